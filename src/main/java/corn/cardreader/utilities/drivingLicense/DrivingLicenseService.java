/*
 * Driving-licence card service whose BAC override builds the key input itself and hands it to the
 * inherited byte-array doBAC. The input is a leading "1", then the document number, birth date and
 * expiry date, each followed by its check digit.
 */
package corn.cardreader.utilities.drivingLicense;

import corn.cardreader.utilities.BaseService;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CardServiceException;

import org.jmrtd.BACKeySpec;
import org.jmrtd.lds.MRZInfo;

public class DrivingLicenseService extends BaseService {

    private static final String TAG = DrivingLicenseService.class.getName();

    public DrivingLicenseService(CardService service) throws CardServiceException {
        super(service);
    }


    @Override
    public void doBAC(BACKeySpec bacKey)
            throws CardServiceException {
        String documentNumber = bacKey.getDocumentNumber();
        String dateOfBirth = bacKey.getDateOfBirth(); /* YYMMDD */
        String dateOfExpiry = bacKey.getDateOfExpiry(); /* YYMMDD */

        // With six-digit dates the string has at least 16 characters. For example, a 5-character
        // document number fills 14 characters through the birth check digit, so the cut keeps two
        // expiry digits.
        String mrzInformation = String.format("1%s", String.format("%s%s%s%s%s%s", documentNumber, MRZInfo.checkDigit(documentNumber), dateOfBirth, MRZInfo.checkDigit(dateOfBirth), dateOfExpiry, MRZInfo.checkDigit(dateOfExpiry)));
        // Only the first 16 characters are used as the BAC key input.
        byte[] input = mrzInformation.substring(0, 16).getBytes(StandardCharsets.US_ASCII);

        try {
            doBAC(input);
        } catch (GeneralSecurityException e) {
            // Security failures are rethrown as the declared CardServiceException, keeping only
            // the exception's string form.
            throw new CardServiceException(e.toString());
        }
    }

}

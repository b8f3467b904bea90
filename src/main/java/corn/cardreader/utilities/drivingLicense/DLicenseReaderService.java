package corn.cardreader.utilities.drivingLicense;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import corn.cardreader.model.dgFiles.DLicenseDG1File;
import corn.cardreader.model.dgFiles.DLicenseDG2File;
import corn.cardreader.utilities.BaseLDS;
import corn.cardreader.utilities.BaseReaderService;

import java.io.IOException;

import net.sf.scuba.smartcards.CardFileInputStream;
import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CardServiceException;

import org.jmrtd.BACKeySpec;
import org.jmrtd.PassportService;

/**
 * Reads a driving licence chip from the tag of a TAG_DISCOVERED intent: selects the licence application,
 * does BAC with the licence's number and dates, then reads DG1 and DG2. It blocks while it talks to the
 * card, so it runs off the main thread; the delegate is called on the same thread.
 */
public class DLicenseReaderService extends BaseReaderService {

    /** The intent holds no tag, or one without IsoDep. */
    public static final int ERROR_TAG = 1;
    /** The card refused access: the number or the dates do not match the licence. */
    public static final int ERROR_BAC = 2;
    /** The card was lost or a file could not be read. */
    public static final int ERROR_READ = 3;

    /** Driving licence application (ISO/IEC 18013-3). */
    private static final byte[] DRIVING_LICENSE_AID = {(byte) 0xA0, 0x00, 0x00, 0x02, 0x48, 0x02, 0x00};

    public static void read(Intent intent, BACKeySpec bacKey, DLicenseReaderDelegate delegate) {
        ERROR_CODE = NO_ERROR;
        Tag tag;
        try {
            tag = getTag(intent);
        } catch (IllegalArgumentException | NullPointerException e) {
            fail(ERROR_TAG, delegate);
            return;
        }
        DrivingLicenseService service = null;
        try {
            service = new DrivingLicenseService(CardService.getInstance(IsoDep.get(tag)));
            service.open();
            service.sendSelectApplet(DRIVING_LICENSE_AID);
            try {
                service.doBAC(bacKey);
            } catch (CardServiceException e) {
                fail(ERROR_BAC, delegate);
                return;
            }
            BaseLDS lds = new BaseLDS();
            for (short fid : new short[]{PassportService.EF_DG1, PassportService.EF_DG2}) {
                CardFileInputStream inputStream = service.getInputStream(fid);
                lds.add(fid, inputStream, inputStream.getLength());
            }
            DLicenseDG1File dLicenseDG1File = new DLicenseDG1File(lds.getResponseBytes(PassportService.EF_DG1));
            DLicenseDG2File dLicenseDG2File = new DLicenseDG2File(lds.getResponseBytes(PassportService.EF_DG2));
            delegate.onUserImageRead(decode(dLicenseDG2File.getUserImage()));
            delegate.onSignImageRead(decode(dLicenseDG2File.getSignImage()));
            delegate.onFinish(dLicenseDG1File, dLicenseDG2File);
        } catch (CardServiceException | IOException | RuntimeException e) {
            fail(ERROR_READ, delegate);
        } finally {
            if (service != null) {
                service.close();
            }
        }
    }

    private static void fail(int error, DLicenseReaderDelegate delegate) {
        ERROR_CODE = error;
        delegate.onError(error);
    }

    private static Bitmap decode(byte[] image) {
        return BitmapFactory.decodeByteArray(image, 0, image.length);
    }
}

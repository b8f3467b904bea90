package corn.cardreader.utilities;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CardServiceException;

import org.jmrtd.PassportService;
import org.jmrtd.Util;

/**
 * jmrtd's document service for the cards read over NFC. Subclasses build their document's key input and
 * hand it to doBAC(byte[]).
 */
public class BaseService extends PassportService {

    public BaseService(CardService service) throws CardServiceException {
        super(service);
    }

    /**
     * Basic access control with keys from the given key input: the first 16 bytes of its SHA-1 digest are
     * the key seed of the encryption and MAC keys. Secure messaging is on once this returns.
     */
    public void doBAC(byte[] input) throws CardServiceException, GeneralSecurityException {
        byte[] keySeed = Arrays.copyOf(MessageDigest.getInstance("SHA-1").digest(input), 16);
        doBAC(Util.deriveKey(keySeed, Util.ENC_MODE), Util.deriveKey(keySeed, Util.MAC_MODE));
    }

    @Override
    public boolean isConnectionLost(Exception e) {
        return false;
    }
}

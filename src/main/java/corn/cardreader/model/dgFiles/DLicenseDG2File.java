/*
 * Parses a driving licence DG2 in the constructor, which checks the outer tag and then walks the
 * template's nested elements. It keeps the photo and signature values and reads past every other
 * tag. Both arrays start empty, so a missing image yields a zero-length array rather than null. If
 * a tag repeats, its last value wins. The getters return the stored arrays themselves.
 */
package corn.cardreader.model.dgFiles;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import net.sf.scuba.tlv.TLVInputStream;

/**
 * The driving licence's DG2: a template (tag 75) holding the holder's photo and signature images as
 * encoded image bytes.
 */
public class DLicenseDG2File {

    public static final int DG2_TAG = 0x75;

    private static final int USER_IMAGE_TAG = 0x5F2E;
    private static final int SIGN_IMAGE_TAG = 0x5F43;

    private byte[] userImage = new byte[0];
    private byte[] signImage = new byte[0];

    public DLicenseDG2File(byte[] encoded) throws IOException {
        TLVInputStream tlvInputStream = new TLVInputStream(new ByteArrayInputStream(encoded));
        int tag = tlvInputStream.readTag();
        if (tag != DG2_TAG) {
            throw new IOException("Not a licence DG2, tag " + Integer.toHexString(tag));
        }
        // Read only to advance to the value, which readValue returns in full.
        tlvInputStream.readLength();
        TLVInputStream content = new TLVInputStream(new ByteArrayInputStream(tlvInputStream.readValue()));
        while (content.available() > 0) {
            int elementTag = content.readTag();
            content.readLength();
            byte[] value = content.readValue();
            // Elements with any other tag are read, to move past them, and then dropped.
            if (elementTag == USER_IMAGE_TAG) {
                userImage = value;
            } else if (elementTag == SIGN_IMAGE_TAG) {
                signImage = value;
            }
        }
    }

    public byte[] getUserImage() {
        return userImage;
    }

    public byte[] getSignImage() {
        return signImage;
    }
}

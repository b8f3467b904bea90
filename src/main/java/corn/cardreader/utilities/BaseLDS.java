/*
 * Reads a whole LDS file, chosen by its file identifier, from the inherited LDS into a byte array.
 */
package corn.cardreader.utilities;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.jmrtd.lds.LDS;

/** Reads the contents of LDS files. */
public class BaseLDS extends LDS {
    public BaseLDS() {
        super();
    }

    public byte[] getResponseBytes(short fileFID) throws IOException {
        InputStream inputStream = getInputStream(fileFID);
        try {
            return IOUtils.toByteArray(inputStream);
        } finally {
            // Closing in finally releases the stream even when copying throws.
            inputStream.close();
        }
    }
}

package corn.cardreader.utilities;

import net.sf.scuba.util.Hex;

public class MRZUtil {
    public static byte[] decode(byte[] bytes) {

        // Drops trailing zero bytes, so 41 42 00 00 becomes 41 42. An empty or all-zero array
        // throws ArrayIndexOutOfBoundsException.
        int datalength = bytes.length - 1;

        while (bytes[datalength] == 0) datalength--;

        datalength++;

        //make/size new byte data for content
        byte[] data = new byte[datalength];

        //copy only that first filled part of input to content
        System.arraycopy(bytes, 0, data, 0, datalength);

        //return that content
        return data;
    }

    public static String ByteArrayToString(byte[] bytes) {
        return Hex.bytesToHexString(bytes).replace("-", "");
    }
}

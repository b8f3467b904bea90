package corn.cardreader.utilities;

public class BitConverter {

    // Int shifts are taken modulo 32, so the bytes are combined in little-endian order.
    public static int toInt32(byte[] bytes, int startIndex) {
        // Example: bytes 01 02 00 00 give 0x0201 = 513. Needs startIndex + 3 within the array.
        int value = 0;
        int ishift = 32; //bit shift
        for (int i = startIndex; i <= startIndex + 3; i++) {
            int shift = ishift + (i - startIndex) * 8;  //bit shift
            value |= (bytes[i] & 0xFF) << shift; //| bitwise or
        }
        return value;
    }
}

/*
 * Base callback that reports a reading failure as an integer error code.
 */
package corn.cardreader.utilities;

public interface ReaderDelegate {
    public void onError(int error);
}

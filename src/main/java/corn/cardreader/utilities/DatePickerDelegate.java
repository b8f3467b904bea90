/*
 * Callback that reports a picked date together with a position value.
 */
package corn.cardreader.utilities;

public interface DatePickerDelegate {
    void updateDate(int year, int month, int dayOfMonth, int position);
}

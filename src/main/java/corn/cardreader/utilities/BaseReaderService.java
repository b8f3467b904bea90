package corn.cardreader.utilities;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import java.util.Arrays;

public class BaseReaderService {

    public static final int NO_ERROR = 0;

    /**
     * Static and mutable, so one value is shared by every caller.
     */
    public static int ERROR_CODE = NO_ERROR;


    /**
     * Get the NFC Tag object from the launched Intent.
     *
     * @param intent The intent launched to the predefined Activity.
     * @return The NFC Tag detected.
     */
    protected static Tag getTag(Intent intent) {
        // Throws IllegalArgumentException unless the intent is a tag discovery whose tag supports
        // IsoDep.
        if (!NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction()))
            throw new IllegalArgumentException();

        Tag tag = intent.getExtras().getParcelable(NfcAdapter.EXTRA_TAG);
        if (!Arrays.asList(tag.getTechList()).contains("android.nfc.tech.IsoDep"))
            throw new IllegalArgumentException();
        return tag;
    }
}

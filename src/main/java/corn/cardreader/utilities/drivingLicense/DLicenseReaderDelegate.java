/*
 * Adds callbacks for the user photo, the signature image, and a completion call carrying both
 * parsed driving-licence data group files, to the error callback.
 */
package corn.cardreader.utilities.drivingLicense;

import android.graphics.Bitmap;

import corn.cardreader.model.dgFiles.DLicenseDG1File;
import corn.cardreader.model.dgFiles.DLicenseDG2File;
import corn.cardreader.utilities.ReaderDelegate;

public interface DLicenseReaderDelegate extends ReaderDelegate {
    void onUserImageRead(Bitmap userImage);

    void onSignImageRead(Bitmap signImage);

    void onFinish(DLicenseDG1File dLicenseDG1File, DLicenseDG2File dLicenseDG2File);
}

package uz.mvd.domain.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * A text the user sees, kept as a resource so it is read in the app's language.
 */
sealed class ResourceString

class StringResource(@StringRes val resId: Int) : ResourceString()

/**
 * An error that carries the text to show for it.
 */
interface LocalizableResource {
    val resourceString: ResourceString
}

/**
 * True when the camera may be used; otherwise asks for it and returns false.
 */
fun Activity.hasCameraPermission(requestCode: Int): Boolean {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
        return true
    }
    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), requestCode)
    return false
}

/*
 * Extension helpers for activities and contexts: show or hide the keyboard for the focused view,
 * convert dp to pixels, show short toasts, run a callback once a Lottie animation ends, and look
 * up string resources by name. Both keyboard helpers get the input method service through one
 * private lookup, and the throwable toast hands off to the resource-id overload or shows text
 * directly, depending on the exception type.
 */
package uz.mvd.support.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import com.airbnb.lottie.LottieAnimationView
import java.net.ConnectException
import kotlin.math.roundToInt
import uz.mvd.R
import uz.mvd.domain.util.LocalizableResource
import uz.mvd.domain.util.StringResource

/**
 * Does nothing when no view has focus; flag 0 requests no special show mode.
 */
fun Activity.showSoftInput() {
    currentFocus?.let {
        getInputMethodManager(this).showSoftInput(currentFocus, 0)
    }

}

/**
 * Hiding uses the focused view's window token, so with no focus the call is skipped.
 */
fun Activity.hideSoftInput() {
    currentFocus?.let {
        getInputMethodManager(this).hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }
}

private fun getInputMethodManager(context: Context): InputMethodManager {
    return context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

fun Context.dpToPx(dp: Int): Int {
    val displayMetrics = resources.displayMetrics
    // Scales by the logical density (densityDpi / 160). With density 2, 10 dp gives 20 px.
    return ((dp * displayMetrics.density).roundToInt())
}

fun Context.makeToast(@StringRes stringRes: Int) {
    Toast.makeText(
        this,
        getString(stringRes),
        Toast.LENGTH_SHORT
    ).show()
}

fun Context.makeToast(text: String) {
    Toast.makeText(
        this,
        text,
        Toast.LENGTH_SHORT
    ).show()
}

/**
 * A LocalizableResource shows its string by id, which requires resourceString to be a
 * StringResource; a ConnectException shows a fixed unknown-error string; any other throwable shows
 * its own message.
 */
fun Context.makeToast(throwable: Throwable) {
    when (throwable) {
        is LocalizableResource -> {
            makeToast((throwable.resourceString as StringResource).resId)
        }

        is ConnectException -> makeToast(R.string.data_source_http_error_unknown)

        else -> {
            Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
        }
    }
}

fun LottieAnimationView.startLottieAnimation(action: (() -> Unit)) {
    playAnimation()
    // The listener removes itself at the end, so each action runs once, for this call's animation.
    addAnimatorListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            removeAnimatorListener(this)
            action()
        }
    })
}

/**
 * getIdentifier returns 0 when no string has that name, getString then throws, and the name itself
 * is returned as the text.
 */
fun Context.getStringResourcesByName(name: String): String {
    val resId = resources.getIdentifier(name, "string", packageName)
    return try {
        getString(resId)
    } catch (ex: java.lang.Exception) {
        name
    }
}

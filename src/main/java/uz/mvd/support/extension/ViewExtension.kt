/*
 * Small helpers for fragments and views: click wiring, visibility, dialing, toasts, resource and
 * HTML lookups, inflation, child listing and paging setup. Most of them forward to one platform or
 * AndroidX call. getDeviceID and getDrawable get their context through requireContext, so they
 * must run while the fragment is attached, while hideSoftInput goes through the nullable activity
 * and does nothing without one.
 */
package uz.mvd.support.extension

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

fun Fragment.onClick(view: View, action: (View) -> Unit) {
    view.onClick(action)
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE also frees the view's layout space, so the views around it move into its place.
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * Opens the dialer with the number filled in; the user places the call.
 */
fun call(context: Context, phone: String) {
    // ACTION_DIAL opens the dialer without placing the call, so the app needs no call permission
    // for it.
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}

/**
 * Both this extension and the top-level call(context, phone) compile to a static call(Context,
 * String) in the same file class, so this one needs its own JVM name to avoid a clash.
 */
@JvmName("callFrom")
fun Context.call(phone: String) {
    call(this, phone)
}

fun makeToast(context: Context, text: String) {
    context.makeToast(text)
}

fun makeToast(context: Context, throwable: Throwable) {
    context.makeToast(throwable)
}

fun Fragment.hideSoftInput() {
    activity?.hideSoftInput()
}

fun Fragment.getDeviceID(): String {
    // orEmpty turns an unset ANDROID_ID, which comes back as null, into an empty string, so
    // callers always get a String.
    return Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}

fun Fragment.getDrawable(@DrawableRes id: Int): Drawable? {
    return ContextCompat.getDrawable(requireContext(), id)
}

fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layout, this, attachToRoot)
}

fun fromHtml(html: String): Spanned {
    return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun <Key : Any, Value : Any> initializedPagedListBuilder(
    config: PagedList.Config,
    factory: DataSource.Factory<Key, Value>
): LivePagedListBuilder<Key, Value> {
    // The builder takes the factory first and the config second, the reverse of this helper's
    // parameters.
    return LivePagedListBuilder(factory, config)
}

fun EditText.isEmpty(): Boolean {
    return text.isNullOrEmpty()
}

fun ViewGroup.views(): List<View> {
    // The list is taken once from the current children; children added or removed later do not
    // show up in it.
    return (0 until childCount).map { getChildAt(it) }
}

/**
 * Shows the view sliding up from below its place, then runs onEnd.
 */
fun View.showAnimWithSlideUp(onEnd: () -> Unit) {
    // Starting one full height down puts the view just below its place: with a height of 200 px it
    // starts 200 px lower and slides to 0. A view with a height of 0 that has not been laid out
    // yet does not visibly slide.
    translationY = height.toFloat()
    show()
    animate().translationY(0f).withEndAction(onEnd).start()
}

package uz.mvd.support.customview

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * A button that shows its own progress: while loading it is disabled and shows an ellipsis in
 * place of its text, which hideLoading puts back.
 */
class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(context, attrs) {

    /** The text to restore, or null when the button is not loading. */
    private var textBeforeLoading: CharSequence? = null

    fun showLoading() {
        if (textBeforeLoading == null) {
            textBeforeLoading = text
        }
        text = "…"
        isEnabled = false
    }

    fun hideLoading() {
        textBeforeLoading?.let { text = it }
        textBeforeLoading = null
        isEnabled = true
    }
}

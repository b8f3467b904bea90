/*
 * Shorthand extensions that set a BottomSheetBehavior's state to collapsed, expanded or hidden, or
 * test for those states. Each test is a plain equality check on the state field, so intermediate
 * states such as dragging or settling return false from all three tests.
 */
package uz.mvd.support.extension

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

fun <T : View?> BottomSheetBehavior<T>.collapsed() {
    state = BottomSheetBehavior.STATE_COLLAPSED
}

fun <T : View?> BottomSheetBehavior<T>.expanded() {
    state = BottomSheetBehavior.STATE_EXPANDED
}

fun <T : View?> BottomSheetBehavior<T>.hidden() {
    state = BottomSheetBehavior.STATE_HIDDEN
}

fun <T : View?> BottomSheetBehavior<T>.isCollapsed() : Boolean{
    return state == BottomSheetBehavior.STATE_COLLAPSED
}

fun <T : View?> BottomSheetBehavior<T>.isExpanded() : Boolean{
    return state == BottomSheetBehavior.STATE_EXPANDED
}
fun <T : View?> BottomSheetBehavior<T>.isHidden() : Boolean{
    return state == BottomSheetBehavior.STATE_HIDDEN
}

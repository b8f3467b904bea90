/*
 * Describes one input field to build; label defaults to -1 and every other setting except type has
 * a default.
 */
package uz.mvd.domain.model

data class InputItemView(
    val label: Int= -1,
    val type: ViewType,
    val tag: String =  "",
    val defaultValue: String = "",
    val defaultSelectedPosition: Int = 0,
    val inputType: InputType = InputType.TEXT,
    val singleLine: Boolean = true,
    val weight: Float = 1f
)

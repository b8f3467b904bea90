/*
 * Enumerates four view kinds: text, text input, drop-down, date picker.
 */
package uz.mvd.domain.model

enum class ViewType {
    TEXT,
    TEXT_INPUT,
    DROP_DOWN,
    DATE_PICKER
}

/*
 * Kinds of input an InputItemView field accepts, where TEXT is the default.
 */
package uz.mvd.domain.model

enum class InputType {
    NUMBER,
    TEXT,
    PHONE_NUMBER,
    PASSWORD
}

/*
 * Availability flags per document kind; bioRegister and idRegister are nullable, idRegister
 * untyped.
 */
package uz.mvd.domain.model

data class ResAvailableDocument(
    val bio: Boolean,
    val bioRegister: Boolean?,
    val dl: Boolean,
    val id: Boolean,
    val idRegister: Any?,
    val vl: Boolean
)

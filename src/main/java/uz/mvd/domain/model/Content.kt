/*
 * Holds one question with its description, and userType accepts any value or null.
 */
package uz.mvd.domain.model

data class Content(
    val description: String,
    val id: Int,
    val isForAll: Boolean,
    val question: String,
    val userType: Any?
)

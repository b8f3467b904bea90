/*
 * Reports success and a description, with an optional objectId that defaults to null.
 */
package uz.mvd.domain.model

data class ResSmsCode(
    val success: Boolean,
    val description: String,
    val objectId: Long? = null,
)

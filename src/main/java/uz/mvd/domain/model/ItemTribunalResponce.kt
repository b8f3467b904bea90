/*
 * Serializable holder of soni and modda; unlike the other models, it has no @Json key mappings.
 */
package uz.mvd.domain.model

import java.io.Serializable

data class ItemTribunalResponce(
    val soni : Int,
    val modda : String,
) : Serializable

/*
 * Groups a region's total crime count with its list of report items; all fields stay mutable.
 */
package uz.mvd.domain.model

import java.io.Serializable

data class TribunalResponce(
    var region: String,
    var totalCrime: Int,
    var reports: List<ItemTribunalResponce>
) : Serializable

/*
 * Per-region report with a crime total and its items; the @Json names equal the property names.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json
import java.io.Serializable

data class MamuriyResponse(
    @Json(name = "region") val region: String,
    @Json(name = "totalCrime") val totalCrime: Int,
    @Json(name = "reports") val reports: List<ItemMamuriyResponce>
) : Serializable

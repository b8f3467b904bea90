/*
 * Moshi-mapped inspector detail, combining contact numbers, division, map coordinates and sector
 * data. Fields with defaults fall back to empty strings or 0.0 when their key is absent, while
 * lastname, sektorName, id and isInspector have no default.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json

data class MyInspectorDetailResponse(
    @Json(name = "lastname") val lastname: String,
    @Json(name = "middlename") val middlename: String = String(),
    @Json(name = "firstname") val firstname: String? = String(),
    @Json(name = "phoneNumber") val phoneNumber: String? = String(),
    @Json(name = "organPhoneNumber") val organPhoneNumber: String? = String(),
    @Json(name = "division") val division: Division?,
    @Json(name = "lat") val lat: Double? = 0.0,
    @Json(name = "lon") val lon: Double? = 0.0,
    @Json(name = "homeNumber") val homeNumber: String? = String(),
    @Json(name = "neighborhoodName") val neighborhoodName: String? = String(),
    @Json(name = "tpnumber") val tpnumber: String? = String(),
    @Json(name = "tpphoneNumber") val tpphoneNumber: String? = String(),
    @Json(name = "sektorName") val sektorName: String,
    @Json(name = "rate") val rate: Byte?,
    @Json(name = "id") val id: Int,
    @Json(name = "isInspector") val isInspector: Boolean,
)

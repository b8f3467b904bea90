/*
 * Mutable request parameters giving a region id and a date range.
 */
package uz.mvd.domain.model

data class MamuriyReq(
    var regionId: Int,
    var startDate: String,
    var endDate: String
)

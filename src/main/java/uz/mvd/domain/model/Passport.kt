/*
 * Identity document details read from matching JSON keys; all four fields are required non-null
 * strings, and Serializable allows Java serialization of instances.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json

import java.io.Serializable

data class Passport(
    @Json(name = "typeDocument") val typeDocument: String,
    @Json(name = "passportSeriaNum") val passportSeriaNum: String,
    @Json(name = "documentIssueDate") val documentIssueDate: String,
    @Json(name = "issuingAuthority") val issuingAuthority: String
): Serializable

/*
 * Moshi model of one FAQ entry, with each field read from the JSON key of the same name.
 */
package uz.mvd.domain.model

import com.squareup.moshi.Json

/**
 * photoId is nullable, so an entry may come without a photo.
 */
data class FaqItem(
    @Json(name = "id")
    val id: Int,
    @Json(name = "question")
    val question: String,
    @Json(name = "appealTypeId")
    val appealTypeId: Int,
    @Json(name = "answer")
    val answer: String,
    @Json(name = "photoId")
    val photoId: Int?,
    @Json(name = "taps")
    val taps: Int
)

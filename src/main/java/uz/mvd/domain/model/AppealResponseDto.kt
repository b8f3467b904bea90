/*
 * A mutable holder for one appeal's status, optional rating, text and attached files.
 */
package uz.mvd.domain.model

data class AppealResponseDto(
    var status: String,
    var rate: Byte?,
    var id: Int,
    var content: String,
    var filesDto: MutableList<AppealFilesDto>
)

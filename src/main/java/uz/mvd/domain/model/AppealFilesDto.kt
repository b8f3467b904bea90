/*
 * Describes one appeal file by id, name, path, Int size and content type.
 */
package uz.mvd.domain.model

data class AppealFilesDto(
    var id: String,
    var fileName: String,
    var filePath: String,
    var size: Int,
    var contentType: String
)

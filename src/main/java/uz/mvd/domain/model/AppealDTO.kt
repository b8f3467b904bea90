/*
 * Carries an appeal's text, attached file ids and referenced ids, with every field mutable.
 */
package uz.mvd.domain.model

data class AppealDTO(
    var content: String,
    var filesId: List<String>,
    var appealTransparencyId: Long,
    var mahallaId: Long?,
    var appealTypeId: Long?,
    var applicantId: Long?,
    var applicantDto: ApplicantDto? = null,
    var status: String = "SENDED",
    var id: Int? = 0,
    var appealResponseDto: AppealResponseDto? = null,
    var appealTransparencyName: String = "",
    var appealTypeName: String = ""
)

/*
 * Error body with three optional texts, any of which may be null, plus the status code that
 * HttpErrorResponse requires.
 */
package uz.mvd.data.datasource.network.okhttp.response

data class RestErrorResponse(
    val title: String?,
    val detail: String?,
    val message: String?,
    override val httpErrorCode: Int
) : HttpErrorResponse

/*
 * Common shape of a parsed error body: every implementation exposes the HTTP status code it came
 * with.
 */
package uz.mvd.data.datasource.network.okhttp.response

interface HttpErrorResponse {
    val httpErrorCode: Int
}

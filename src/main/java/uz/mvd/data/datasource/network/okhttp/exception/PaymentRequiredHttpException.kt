/*
 * An HttpException subtype carrying the error answer, so callers can catch it on its own.
 */
package uz.mvd.data.datasource.network.okhttp.exception

import uz.mvd.data.datasource.network.okhttp.response.HttpErrorResponse

class PaymentRequiredHttpException(errorResponse: HttpErrorResponse) : HttpException(errorResponse)

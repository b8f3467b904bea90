/*
 * Turns an HTTP error status and its parsed body into a typed exception and throws it, so callers
 * can catch one class per status instead of checking numbers.
 */
package uz.mvd.data.datasource.network.okhttp.interceptor.handler

import uz.mvd.data.datasource.network.okhttp.exception.BadRequestHttpException
import uz.mvd.data.datasource.network.okhttp.exception.ForbiddenHttpException
import uz.mvd.data.datasource.network.okhttp.exception.HttpException
import uz.mvd.data.datasource.network.okhttp.exception.InternalServerErrorHttpException
import uz.mvd.data.datasource.network.okhttp.exception.NotFoundHttpException
import uz.mvd.data.datasource.network.okhttp.exception.PaymentRequiredHttpException
import uz.mvd.data.datasource.network.okhttp.exception.ServiceUnavailableHttpException
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException
import uz.mvd.data.datasource.network.okhttp.response.HttpErrorResponse

object HttpErrorHandler {

    /**
     * Every branch throws, so the declared HttpException is never returned. The switch reads the
     * httpErrorCode argument, not errorResponse.httpErrorCode, so the two may differ. Example: 418
     * matches no branch and throws a plain HttpException, while 503 and 500 each get their own
     * type.
     */
    fun handle(httpErrorCode: Int, errorResponse: HttpErrorResponse): HttpException = when (httpErrorCode) {
        400 -> throw BadRequestHttpException(errorResponse)

        401 -> throw UnauthorizedHttpException(errorResponse)

        402 -> throw PaymentRequiredHttpException(errorResponse)

        403 -> throw ForbiddenHttpException(errorResponse)

        404 -> throw NotFoundHttpException(errorResponse)

        503 -> throw ServiceUnavailableHttpException(errorResponse)

        500 -> throw InternalServerErrorHttpException(errorResponse)

        else -> throw HttpException(errorResponse)
    }

}

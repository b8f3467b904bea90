package uz.mvd.data.datasource.network.okhttp.exception

import java.io.IOException
import uz.mvd.data.datasource.network.okhttp.response.HttpErrorResponse
import uz.mvd.data.datasource.network.okhttp.response.RestErrorResponse

/**
 * An error answer of the server, thrown from the OkHttp chain (hence an IOException).
 */
open class HttpException(val errorResponse: HttpErrorResponse) :
    IOException((errorResponse as? RestErrorResponse)?.let { it.message ?: it.detail ?: it.title }
        ?: "HTTP ${errorResponse.httpErrorCode}")

package com.melrorix.view.cop.api

import java.io.IOException

/**
 * Result of a Retrofit call made through NetworkResponseAdapterFactory: the parsed body on a 2xx
 * answer, the parsed error body with its HTTP code otherwise, an IOException when the server could
 * not be reached, or any other failure.
 */
sealed class NetworkResponse<out T : Any, out U : Any> {

    data class Success<T : Any>(val body: T) : NetworkResponse<T, Nothing>()

    data class ApiError<U : Any>(val body: U, val code: Int) : NetworkResponse<Nothing, U>()

    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
}

package com.melrorix.view.cop.api

import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets service methods (suspend functions) return NetworkResponse<Body, Error> instead of throwing:
 * the call is wrapped so that every outcome, HTTP error or failure, arrives as a NetworkResponse.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Suspend functions are seen by Retrofit as returning Call<NetworkResponse<...>>.
        if (Call::class.java != getRawType(returnType)) return null
        check(returnType is ParameterizedType) {
            "return type must be parameterized as Call<NetworkResponse<Foo, Bar>>"
        }
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java) return null
        check(responseType is ParameterizedType) {
            "Response must be parameterized as NetworkResponse<Foo, Bar>"
        }
        val successType = getParameterUpperBound(0, responseType)
        val errorType = getParameterUpperBound(1, responseType)
        val errorConverter =
            retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return NetworkResponseAdapter<Any, Any>(successType, errorConverter)
    }
}

class NetworkResponseAdapter<S : Any, E : Any>(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, E>
) : CallAdapter<S, Call<NetworkResponse<S, E>>> {

    override fun responseType(): Type = successType

    override fun adapt(call: Call<S>): Call<NetworkResponse<S, E>> =
        NetworkResponseCall(call, errorConverter)
}

internal class NetworkResponseCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>
) : Call<NetworkResponse<S, E>> {

    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                val networkResponse = when (throwable) {
                    is IOException -> NetworkResponse.NetworkError(throwable)
                    else -> NetworkResponse.UnknownError(throwable)
                }
                callback.onResponse(this@NetworkResponseCall, Response.success(networkResponse))
            }
        })
    }

    private fun toNetworkResponse(response: Response<S>): NetworkResponse<S, E> {
        val body = response.body()
        if (response.isSuccessful) {
            // A 2xx without a body has nothing the caller could use.
            return if (body != null) NetworkResponse.Success(body) else NetworkResponse.UnknownError(null)
        }
        val errorBody = response.errorBody()
        val converted = if (errorBody == null || errorBody.contentLength() == 0L) null else {
            try {
                errorConverter.convert(errorBody)
            } catch (e: Exception) {
                return NetworkResponse.UnknownError(e)
            }
        }
        return if (converted != null) NetworkResponse.ApiError(converted, response.code())
        else NetworkResponse.UnknownError(null)
    }

    override fun isExecuted() = delegate.isExecuted

    override fun clone() = NetworkResponseCall(delegate.clone(), errorConverter)

    override fun isCanceled() = delegate.isCanceled

    override fun cancel() = delegate.cancel()

    override fun execute(): Response<NetworkResponse<S, E>> {
        val networkResponse = try {
            toNetworkResponse(delegate.execute())
        } catch (e: IOException) {
            NetworkResponse.NetworkError(e)
        } catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }
        return Response.success(networkResponse)
    }

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}

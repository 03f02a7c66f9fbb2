package com.melrorix.view.cop.api

import com.google.gson.annotations.SerializedName

/**
 * Error body of the back end ({"status":0,"statusCode":...,"message":...,"error":...}), also built
 * by the app for its own failure messages. message falls back to errorMessage, so either one can
 * be shown.
 */
class GenericError(
    message: String? = null,
    @SerializedName("error") val errorMessage: String? = null
) {
    @SerializedName("message")
    private val rawMessage: String? = message

    @SerializedName("status")
    val status: Int? = null

    @SerializedName("statusCode")
    val statusCode: Int? = null

    val message: String?
        get() = rawMessage ?: errorMessage

    override fun toString(): String = "GenericError(message=$message, statusCode=$statusCode)"
}

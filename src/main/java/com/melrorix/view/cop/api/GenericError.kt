package com.melrorix.view.cop.api

import com.google.gson.annotations.SerializedName

/**
 * Error body of the back end ({"status":0,"statusCode":...,"message":...,"error":...}), also built
 * by the app for its own failure messages. message falls back to errorMessage when it is empty, so
 * either one can be shown.
 */
class GenericError(
    message: String? = null,
    @SerializedName("statusCode") val code: Int? = null,
    @SerializedName("error") val errorMessage: String? = null
) {
    @SerializedName("message")
    private val rawMessage: String? = message

    @SerializedName("status")
    val status: Int? = null

    val message: String?
        get() = rawMessage?.takeIf { it.isNotEmpty() } ?: errorMessage

    override fun toString(): String = "GenericError(message=$message, code=$code)"
}

/*
 * Runs a Parse query on Dispatchers.IO under a time limit and reports through the callbacks, which
 * therefore run on that background thread, not the caller's.
 */
package com.melrorix.view.new_signup

import com.parse.FindCallback
import com.parse.ParseObject
import com.parse.ParseQuery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

fun <T : ParseObject> runParseQueryWithTimeout(
    query: ParseQuery<T>,
    timeoutDuration: Long,
    onResult: (List<T>?, Exception?) -> Unit,
    onTimeout: () -> Unit
) {

    CoroutineScope(Dispatchers.IO).launch {
        try {
            withTimeout(timeoutDuration) {
                val result = suspendCancellableCoroutine<List<T>> { cont ->
                    cont.invokeOnCancellation { query.cancel() }
                    query.findInBackground(FindCallback<T> { objects, e ->
                        if (e != null) cont.resumeWithException(e) else cont.resume(objects)
                    })
                }
                onResult(result, null)
            }
        } catch (e: TimeoutCancellationException) {
            onTimeout()
        } catch (e: Exception) {
            onResult(null, e)
        }
    }
}

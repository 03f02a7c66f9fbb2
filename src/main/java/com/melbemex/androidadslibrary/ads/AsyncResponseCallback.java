package com.melbemex.androidadslibrary.ads;

/**
 * Hands the result of a DownloadTask to a ResponseCallback: the body's stream (or the saved file,
 * when the download goes to a folder), or the error.
 */
public class AsyncResponseCallback {

    private final ResponseCallback callback;

    public AsyncResponseCallback(ResponseCallback callback) {
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    public void onSuccess(Object data) {
        if (callback != null) callback.onSuccess(data);
    }

    @SuppressWarnings("unchecked")
    public void onError(Object error, String message) {
        if (callback != null) callback.onError(error, message);
    }
}

package com.melbemex.androidadslibrary.ads;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Turns the steps of a retried request (AdRequestManager.RetryingRequestTask) into one answer to
 * a ResponseCallback on the main thread: the body text of the first successful response, or, once
 * every try failed, the last error.
 */
public class CallbackWrapper {

    private static final String TAG = "CallbackWrapper";

    private final ResponseCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Object lastError;
    private String lastMessage;

    public CallbackWrapper(ResponseCallback callback) {
        this.callback = callback;
    }

    public void sendStartMessage() {
        lastError = null;
        lastMessage = null;
    }

    /**
     * @return true when the response was successful and its body was handed on; false asks for
     * another try.
     */
    @SuppressWarnings("unchecked")
    public boolean sendResponseMessage(Response response) {
        try {
            ResponseBody body = response.body();
            String text = body != null ? body.string() : "";
            if (response.isSuccessful()) {
                mainHandler.post(() -> {
                    if (callback != null) callback.onSuccess(text);
                });
                return true;
            }
            lastError = text;
            lastMessage = "HTTP " + response.code();
            return false;
        } catch (IOException e) {
            lastError = e;
            lastMessage = e.getMessage();
            return false;
        } finally {
            response.close();
        }
    }

    public void sendErrorMessage(Exception error, String message) {
        TaggedLogger.withTag(TAG).log(message + ": " + error);
        lastError = error;
        lastMessage = message;
    }

    /**
     * Called when no try succeeded: reports the last error.
     */
    @SuppressWarnings("unchecked")
    public void sendFinishMessage(int tries) {
        final Object error = lastError;
        final String message = (lastMessage != null ? lastMessage : "Request failed") + " after " + tries + " tries";
        mainHandler.post(() -> {
            if (callback != null) callback.onError(error, message);
        });
    }
}

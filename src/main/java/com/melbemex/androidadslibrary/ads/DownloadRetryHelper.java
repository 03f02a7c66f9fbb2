package com.melbemex.androidadslibrary.ads;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;

import javax.net.ssl.SSLException;

/**
 * Decides whether a failed download attempt is retried, and waits before a retry.
 */
public final class DownloadRetryHelper {
    public static final String TAG = "DownloadRetryHelper";

    //Keeping 1500ms as the default value in between each retry
    private static final long RETRY_SLEEP_TIME_MILLIS = 1500;

    private int maxRetries;

    private static HashSet<Class<?>> whiteListedExceptions = new HashSet<>();
    private static HashSet<Class<?>> blackListedExceptions = new HashSet<>();

    static {
        whiteListedExceptions.add(UnknownHostException.class);
        whiteListedExceptions.add(SocketException.class);
        whiteListedExceptions.add(IOException.class);

        // Don't retry
        blackListedExceptions.add(InterruptedIOException.class);
        blackListedExceptions.add(SSLException.class);
    }

    public DownloadRetryHelper(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    /**
     * Retries while executionCount <= maxRetries. With 10, counts 1 through 10 return true and 11
     * returns false. Returning true blocks the calling thread for 1500 ms.
     */
    public boolean retryRequest(IOException exception, int executionCount) {

        TaggedLogger
                .withTag(TAG)
                .log(" Exception class"
                        + exception.getClass().getName() + " executionCount = " + executionCount);

        boolean retry = false;
        retry = executionCount <= this.maxRetries; /* see if the count has exceeded max retry value*/

        /* black-listed exceptions that are not white-listed are not retried */
        if (retry && !whiteListedExceptions.contains(exception.getClass())
                && isInstanceOfAny(blackListedExceptions, exception)) {
            retry = false;
        }

        if (retry) {
            SystemClock.sleep(RETRY_SLEEP_TIME_MILLIS);
        } else {
            Log.d(DownloadRetryHelper.class.getName(), String.valueOf(exception.getMessage()));
        }
        return retry;
    }

    private static boolean isInstanceOfAny(HashSet<Class<?>> classes, Throwable error) {
        for (Class<?> cls : classes) {
            if (cls.isInstance(error)) {
                return true;
            }
        }
        return false;
    }
}

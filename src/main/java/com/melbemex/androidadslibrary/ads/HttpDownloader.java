package com.melbemex.androidadslibrary.ads;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Runs each download as a DownloadTask on a thread pool with up to 10 retries. Futures are grouped
 * by request tag so they can be cancelled.
 */
public final class HttpDownloader {

    private static final int DEFAULT_CONNECT_TIMEOUT = 30000;
    private static final int DEFAULT_READ_TIMEOUT = 30000;
    private static final int DEFAULT_WRITE_TIMEOUT = 30000;
    private static final int DEFAULT_MAX = 3;

    private static final int DEFAULT_RETRIES = 10;

    private OkHttpClient client;
    /**
     * Static, so each new instance, and any call to setThreadPool, replaces the pool for every
     * instance.
     */
    private static RequestPoolManager.RequestPool threadPool;
    private final Map<Object, List<WeakReference<Future<?>>>> requestsMap;
    private String name;
    private DownloadRetryHelper downloadRetryHelper;

    public HttpDownloader(String name) {
        this.name = name;
        // Connect, read and write time out after 30 seconds each.
        client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .followRedirects(true)
                .followSslRedirects(true)
                .connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
        // Builds the pool with DEFAULT_MAX, which is 3.
        threadPool = RequestPoolManager.buildPool(name, DEFAULT_MAX);
        requestsMap = new HashMap<>();
        downloadRetryHelper = new DownloadRetryHelper(DEFAULT_RETRIES);
    }

    public static HttpDownloader build(String name) {
        return new HttpDownloader(name);
    }

    /**
     * Sets the thread pool used for requests
     */
    public static void setThreadPool(RequestPoolManager.RequestPool threadPool) {
        HttpDownloader.threadPool = threadPool;
    }

    /**
     * Cancel all calls of the client and the thread pool
     */
    public void cancelAll() {
        // Also cancels the shared static pool, which affects every instance using it.
        client.dispatcher().cancelAll();
        threadPool.cancel(true);
    }

    /**
     * Cancel outgoing or ongoing request
     */
    public void cancelRequests(Object tag, boolean mayInterrupt) {
        // Futures are held weakly, so ones already collected are skipped. The tag's entry is
        // removed either way.
        List<WeakReference<Future<?>>> requests = requestsMap.get(tag);
        if (requests != null) {
            for (WeakReference<Future<?>> reference : requests) {
                Future<?> request = reference.get();
                if (request != null) {
                    request.cancel(mayInterrupt);
                }
            }
        }
        requestsMap.remove(tag);

        // OkHttp calls are matched against the tag argument.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }

        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public DownloadRetryHelper getDownloadRetryHelper() {
        return downloadRetryHelper;
    }

    /**
     * The header "bytes=N-" requests everything from byte offset N to the end, which resumes a
     * partial file. For example, currentSize 1024 starts at byte 1024, and 0 requests the whole
     * file.
     */
    public Future<?> send(Object tag, String url, AsyncResponseCallback callback, long currentSize, String directoryPath) {
        Request.Builder requestBuilder = new Request.Builder().tag(tag).addHeader("Range",
                "bytes=" + currentSize + "-").url(url);
        Request request = requestBuilder.build();
        return sendRequest(request, callback, directoryPath);
    }

    /**
     * A request without a tag still runs, but it is not recorded for cancelRequests.
     */
    public Future<?> sendRequest(Request request, AsyncResponseCallback callback, String directoryPath) {
        Future<?> future = threadPool.submit(new DownloadTask(callback, this, client, request,
                directoryPath));
        if (request.tag() != null) {
            List<WeakReference<Future<?>>> requests = requestsMap.get(request.tag());
            if (requests == null) {
                requests = new LinkedList<>();
                requestsMap.put(request.tag(), requests);
            }
            requests.add(new WeakReference<>(future));
        }
        return future;
    }

    /**
     * No Range header is sent and the directory path is null.
     */
    public Future<?> send(Object tag, String url, AsyncResponseCallback callback) {
        Request.Builder requestBuilder = new Request.Builder().tag(tag).url(url);
        Request request = requestBuilder.build();
        return sendRequest(request, callback, null);
    }
}

package com.melbemex.androidadslibrary.ads;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One download of HttpDownloader, retried as its DownloadRetryHelper allows. Without a folder the
 * callback gets the open body stream; with one, the body is saved there (appended when the
 * request asks for a range) and the callback gets the file.
 */
public final class DownloadTask implements Runnable {

    private static final String TAG = "DownloadTask";

    private final AsyncResponseCallback callback;
    private final HttpDownloader downloader;
    private final OkHttpClient client;
    private final Request request;
    private final String directoryPath;

    public DownloadTask(AsyncResponseCallback callback, HttpDownloader downloader, OkHttpClient client,
                        Request request, String directoryPath) {
        this.callback = callback;
        this.downloader = downloader;
        this.client = client;
        this.request = request;
        this.directoryPath = directoryPath;
    }

    @Override
    public void run() {
        int executionCount = 0;
        while (!Thread.currentThread().isInterrupted()) {
            executionCount++;
            try {
                Response response = client.newCall(request).execute();
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    int code = response.code();
                    response.close();
                    callback.onError(code, "HTTP " + code);
                    return;
                }
                if (directoryPath == null) {
                    callback.onSuccess(body.byteStream());
                } else {
                    callback.onSuccess(saveTo(body, request.header("Range") != null));
                    response.close();
                }
                return;
            } catch (IOException e) {
                if (!downloader.getDownloadRetryHelper().retryRequest(e, executionCount)) {
                    TaggedLogger.withTag(TAG).withCause(e);
                    callback.onError(e, e.getMessage());
                    return;
                }
            }
        }
    }

    private File saveTo(ResponseBody body, boolean append) throws IOException {
        File dir = new File(directoryPath);
        if (!dir.exists()) dir.mkdirs();
        String name = request.url().pathSegments().isEmpty() ? "download"
                : request.url().pathSegments().get(request.url().pathSegments().size() - 1);
        File file = new File(dir, name.isEmpty() ? "download" : name);
        long start = append ? file.length() : 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
        } catch (IOException e) {
            try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                raf.setLength(start);
            }
            throw e;
        }
        return file;
    }
}

package com.melbemex.androidadslibrary.ads;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad library's downloads can be cancelled by their tag. */
@RunWith(RobolectricTestRunner.class)
public class HttpDownloaderTest {

    @Test
    public void cancellingATagWhileAnUntaggedDownloadRunsGoesThrough() throws Exception {
        HttpDownloader downloader = HttpDownloader.build("test");
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            server.setSoTimeout(10000);
            downloader.send(null, "http://127.0.0.1:" + server.getLocalPort() + "/", new AsyncResponseCallback(null));
            // the untagged download is running once its connection is taken
            try (Socket connection = server.accept()) {
                downloader.cancelRequests("another tag", true);
            } finally {
                downloader.cancelAll();
            }
        }
    }
}

package com.melbemex.androidadslibrary.ads;

import static com.melrorix.testing.AppFlow.waitUntil;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad library's requests answer their caller. */
@RunWith(RobolectricTestRunner.class)
public class AdRequestManagerTest {

    @Test
    public void aLinkThatIsNoUrlReportsAnError() {
        String[] error = {null};
        AdRequestManager.getInstance().sendDataNetwork(RuntimeEnvironment.getApplication(), null, "test",
                "not a link", null, null, recordingErrorIn(error), 1, 0L);
        waitUntil(() -> error[0] != null, 5000, () -> "no error reported");
    }

    @Test
    public void cancellingATagWhileAnUntaggedRequestRunsGoesThrough() throws Exception {
        String[] error = {null};
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            server.setSoTimeout(10000);
            AdRequestManager.getInstance().sendDataNetwork(RuntimeEnvironment.getApplication(), null, null,
                    "http://127.0.0.1:" + server.getLocalPort() + "/", null, null,
                    recordingErrorIn(error), 1, 0L);
            // the untagged request is running once its connection is taken
            try (Socket connection = server.accept()) {
                AdRequestManager.getInstance().cancelRequests("another tag", true);
            }
        }
        waitUntil(() -> error[0] != null, 40000, () -> "the untagged request did not end");
    }

    /** A caller that keeps the message of the error it is told of. */
    private static CallbackWrapper recordingErrorIn(String[] error) {
        return new CallbackWrapper(new ResponseCallback<Object, Object>() {
            @Override
            public void onSuccess(Object response) {
            }

            @Override
            public void onError(Object errorResponse, String message) {
                error[0] = message;
            }
        });
    }
}

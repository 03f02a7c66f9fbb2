package com.melbemex.androidadslibrary.ads;

import static com.melrorix.testing.AppFlow.waitUntil;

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
                "not a link", null, null, new CallbackWrapper(new ResponseCallback<Object, Object>() {
                    @Override
                    public void onSuccess(Object response) {
                    }

                    @Override
                    public void onError(Object errorResponse, String message) {
                        error[0] = message;
                    }
                }), 1, 0L);
        waitUntil(() -> error[0] != null, 5000, () -> "no error reported");
    }
}

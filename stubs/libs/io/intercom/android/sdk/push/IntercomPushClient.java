// Stand-in for the Intercom Android SDK (not on the class path): recognises the support
// service's pushes by their "receiver" field; with no such service none are shown, and the
// device token is only kept.
package io.intercom.android.sdk.push;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.Map;

public class IntercomPushClient {

    private static volatile String token;

    public boolean isIntercomPush(@NonNull Map<String, String> message) {
        return "intercom_sdk".equals(message.get("receiver"));
    }

    public void handlePush(@NonNull Application application, @NonNull Map<String, String> message) {
    }

    public void sendTokenToIntercom(@NonNull Application application, @NonNull String deviceToken) {
        token = deviceToken;
    }

    public static String getToken() {
        return token;
    }
}

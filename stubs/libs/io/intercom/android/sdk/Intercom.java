// Stand-in for the Intercom Android SDK (not on the class path): the support messenger is an
// outside service, so this client keeps the logged-in user, its attributes and the logged events
// in memory and reports success on the main thread; the messenger, carousels and surveys have no
// server to show from and open nothing.
package io.intercom.android.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {

    private static final String TAG = "Intercom";
    private static final Intercom INSTANCE = new Intercom();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> userAttributes = new HashMap<>();
    private final List<String> loggedEvents = new ArrayList<>();
    private String userId;
    private boolean unidentified;

    /** Kotlin callers reach the client as Intercom.Companion.client(). */
    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public static Intercom client() {
            return INSTANCE;
        }
    }

    @NonNull
    public static Intercom client() {
        return INSTANCE;
    }

    public synchronized void loginIdentifiedUser(@NonNull Registration registration,
                                                 @Nullable IntercomStatusCallback callback) {
        String id = registration.getUserId();
        String email = registration.getEmail();
        if ((id == null || id.isEmpty()) && (email == null || email.isEmpty())) {
            fail(callback, new IntercomError(400, "A user id or email is required to log in"));
            return;
        }
        userId = id != null ? id : email;
        unidentified = false;
        succeed(callback);
    }

    public synchronized void loginUnidentifiedUser(@Nullable IntercomStatusCallback callback) {
        userId = null;
        unidentified = true;
        succeed(callback);
    }

    public synchronized void updateUser(@NonNull UserAttributes attributes,
                                        @Nullable IntercomStatusCallback callback) {
        if (userId == null && !unidentified) {
            fail(callback, new IntercomError(401, "No user is logged in"));
            return;
        }
        userAttributes.putAll(attributes.toMap());
        succeed(callback);
    }

    public void logEvent(@NonNull String eventName) {
        logEvent(eventName, Collections.emptyMap());
    }

    public synchronized void logEvent(@NonNull String eventName, @Nullable Map<String, ?> metaData) {
        loggedEvents.add(eventName);
        Log.d(TAG, "event " + eventName + (metaData == null || metaData.isEmpty() ? "" : " " + metaData));
    }

    public void displayMessenger() {
        Log.i(TAG, "messenger: no support service is available");
    }

    public void displayCarousel(@NonNull String carouselId) {
        Log.i(TAG, "carousel " + carouselId + ": no support service is available");
    }

    public void displaySurvey(@NonNull String surveyId) {
        Log.i(TAG, "survey " + surveyId + ": no support service is available");
    }

    /** Opens the conversation a tapped push named; with no pushes arriving there is none. */
    public void handlePushMessage() {
    }

    public synchronized void logout() {
        userId = null;
        unidentified = false;
        userAttributes.clear();
    }

    /** The logged-in user's id, or null. */
    @Nullable
    public synchronized String getUserId() {
        return userId;
    }

    @NonNull
    public synchronized Map<String, Object> getUserAttributes() {
        return new HashMap<>(userAttributes);
    }

    @NonNull
    public synchronized List<String> getLoggedEvents() {
        return new ArrayList<>(loggedEvents);
    }

    private void succeed(@Nullable IntercomStatusCallback callback) {
        if (callback != null) mainHandler.post(callback::onSuccess);
    }

    private void fail(@Nullable IntercomStatusCallback callback, IntercomError error) {
        if (callback != null) mainHandler.post(() -> callback.onFailure(error));
    }
}

// Stand-in for the Intercom Android SDK (not on the class path): the outcome of a user call.
package io.intercom.android.sdk;

import androidx.annotation.NonNull;

public interface IntercomStatusCallback {
    void onSuccess();

    void onFailure(@NonNull IntercomError intercomError);
}

// Stand-in for the Intercom Android SDK (not on the class path): an error code and message.
package io.intercom.android.sdk;

import androidx.annotation.NonNull;

public class IntercomError {

    private final int errorCode;
    private final String errorMessage;

    public IntercomError(int errorCode, @NonNull String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @NonNull
    public String getErrorMessage() {
        return errorMessage;
    }
}

// Stand-in for the Intercom Android SDK (not on the class path): who logs in, by id or email.
package io.intercom.android.sdk.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Registration {

    private String userId;
    private String email;

    @NonNull
    public static Registration create() {
        return new Registration();
    }

    @NonNull
    public Registration withUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    @NonNull
    public Registration withEmail(@NonNull String email) {
        this.email = email;
        return this;
    }

    @Nullable
    public String getUserId() {
        return userId;
    }

    @Nullable
    public String getEmail() {
        return email;
    }
}

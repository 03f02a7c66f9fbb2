// Stand-in for the Intercom Android SDK (not on the class path): the attributes sent with
// updateUser, standard ones under their own keys and custom ones under "custom_attributes".
package io.intercom.android.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class UserAttributes {

    private final Map<String, Object> attributes;
    private final Map<String, Object> customAttributes;

    UserAttributes(Builder builder) {
        attributes = new HashMap<>(builder.attributes);
        customAttributes = new HashMap<>(builder.customAttributes);
    }

    @NonNull
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(attributes);
        if (!customAttributes.isEmpty()) {
            map.put("custom_attributes", new HashMap<>(customAttributes));
        }
        return map;
    }

    public boolean isEmpty() {
        return attributes.isEmpty() && customAttributes.isEmpty();
    }

    public static final class Builder {
        final Map<String, Object> attributes = new HashMap<>();
        final Map<String, Object> customAttributes = new HashMap<>();

        @NonNull
        public Builder withUserId(@Nullable String userId) {
            attributes.put("user_id", userId);
            return this;
        }

        @NonNull
        public Builder withEmail(@Nullable String email) {
            attributes.put("email", email);
            return this;
        }

        @NonNull
        public Builder withName(@Nullable String name) {
            attributes.put("name", name);
            return this;
        }

        @NonNull
        public Builder withCustomAttribute(@NonNull String key, @Nullable Object value) {
            customAttributes.put(key, value);
            return this;
        }

        @NonNull
        public Builder withCustomAttributes(@Nullable Map<String, ?> custom) {
            if (custom != null) customAttributes.putAll(custom);
            return this;
        }

        @NonNull
        public UserAttributes build() {
            return new UserAttributes(this);
        }
    }
}

// Stand-in for firebase-dynamic-links (no registry serves it): a long dynamic link built from
// its parameters, e.g. https://prefix/?link=<deep link>&apn=<package>&amv=<min version>.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

public final class DynamicLink {

    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    @NonNull
    public Uri getUri() {
        return uri;
    }

    public static final class Builder {
        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;
        private IosParameters iosParameters;

        Builder() {
        }

        @NonNull
        public Builder setLink(@NonNull Uri link) {
            this.link = link;
            return this;
        }

        @NonNull
        public Builder setDomainUriPrefix(@NonNull String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        @NonNull
        public Builder setAndroidParameters(@NonNull AndroidParameters androidParameters) {
            this.androidParameters = androidParameters;
            return this;
        }

        @NonNull
        public Builder setIosParameters(@NonNull IosParameters iosParameters) {
            this.iosParameters = iosParameters;
            return this;
        }

        @NonNull
        public DynamicLink buildDynamicLink() {
            if (domainUriPrefix == null || domainUriPrefix.isEmpty()) {
                throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix().");
            }
            Uri.Builder b = Uri.parse(domainUriPrefix).buildUpon();
            if (b.build().getPath() == null || b.build().getPath().isEmpty()) {
                b.path("/");
            }
            if (link != null) b.appendQueryParameter("link", link.toString());
            if (androidParameters != null) {
                b.appendQueryParameter("apn", androidParameters.packageName);
                if (androidParameters.minimumVersion > 0) {
                    b.appendQueryParameter("amv", Integer.toString(androidParameters.minimumVersion));
                }
                if (androidParameters.fallbackUrl != null) {
                    b.appendQueryParameter("afl", androidParameters.fallbackUrl.toString());
                }
            }
            if (iosParameters != null) {
                b.appendQueryParameter("ibi", iosParameters.bundleId);
                if (iosParameters.appStoreId != null) b.appendQueryParameter("isi", iosParameters.appStoreId);
                if (iosParameters.minimumVersion != null) b.appendQueryParameter("imv", iosParameters.minimumVersion);
                if (iosParameters.fallbackUrl != null) b.appendQueryParameter("ifl", iosParameters.fallbackUrl.toString());
            }
            return new DynamicLink(b.build());
        }

        /**
         * No shortening service is reached: the task succeeds at once with the long link as the
         * "short" link, or fails when the link cannot be built.
         */
        @NonNull
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            try {
                final Uri uri = buildDynamicLink().getUri();
                final Uri preview = uri.buildUpon().appendQueryParameter("d", "1").build();
                return Tasks.forResult(new ShortDynamicLink() {
                    @Override
                    public Uri getShortLink() {
                        return uri;
                    }

                    @Override
                    public Uri getPreviewLink() {
                        return preview;
                    }

                    @Override
                    public List<? extends Warning> getWarnings() {
                        return Collections.emptyList();
                    }
                });
            } catch (RuntimeException e) {
                return Tasks.forException(e);
            }
        }
    }

    public static final class AndroidParameters {
        final String packageName;
        final int minimumVersion;
        final Uri fallbackUrl;

        AndroidParameters(Builder b) {
            packageName = b.packageName;
            minimumVersion = b.minimumVersion;
            fallbackUrl = b.fallbackUrl;
        }

        public static final class Builder {
            private final String packageName;
            private int minimumVersion;
            private Uri fallbackUrl;

            public Builder(@NonNull String packageName) {
                this.packageName = packageName;
            }

            @NonNull
            public Builder setMinimumVersion(int minimumVersion) {
                this.minimumVersion = minimumVersion;
                return this;
            }

            @NonNull
            public Builder setFallbackUrl(@NonNull Uri fallbackUrl) {
                this.fallbackUrl = fallbackUrl;
                return this;
            }

            @NonNull
            public AndroidParameters build() {
                return new AndroidParameters(this);
            }
        }
    }

    public static final class IosParameters {
        final String bundleId;
        final String appStoreId;
        final String minimumVersion;
        final Uri fallbackUrl;

        IosParameters(Builder b) {
            bundleId = b.bundleId;
            appStoreId = b.appStoreId;
            minimumVersion = b.minimumVersion;
            fallbackUrl = b.fallbackUrl;
        }

        public static final class Builder {
            private final String bundleId;
            private String appStoreId;
            private String minimumVersion;
            private Uri fallbackUrl;

            public Builder(@NonNull String bundleId) {
                this.bundleId = bundleId;
            }

            @NonNull
            public Builder setAppStoreId(@NonNull String appStoreId) {
                this.appStoreId = appStoreId;
                return this;
            }

            @NonNull
            public Builder setMinimumVersion(@NonNull String minimumVersion) {
                this.minimumVersion = minimumVersion;
                return this;
            }

            @NonNull
            public Builder setFallbackUrl(@NonNull Uri fallbackUrl) {
                this.fallbackUrl = fallbackUrl;
                return this;
            }

            @NonNull
            public IosParameters build() {
                return new IosParameters(this);
            }
        }
    }
}

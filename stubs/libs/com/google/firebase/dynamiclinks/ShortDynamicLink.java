// Stand-in for firebase-dynamic-links (no registry serves it): the result of building a link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import java.util.List;

public interface ShortDynamicLink {

    Uri getShortLink();

    Uri getPreviewLink();

    List<? extends Warning> getWarnings();

    interface Warning {
        String getCode();

        String getMessage();
    }
}

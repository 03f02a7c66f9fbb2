// Stand-in for play-services-ads (not on the class path): the banner view the app creates.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

public final class AdView extends BaseAdView {

    public AdView(@NonNull Context context) {
        super(context);
    }

    public AdView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

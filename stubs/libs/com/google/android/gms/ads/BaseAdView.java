// Stand-in for play-services-ads (not on the class path): ads are a service and no ad server is
// reached, so a load shows nothing and reports a no-fill failure to the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class BaseAdView extends ViewGroup {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;
    private boolean loading;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected BaseAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(@NonNull AdListener adListener) {
        this.adListener = adListener;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(@NonNull AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(@NonNull String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Reports the outcome on the main thread, after the caller has returned, as a real load
     * would: a request without unit id or size is invalid, any other finds no ad to fill.
     */
    public void loadAd(@NonNull AdRequest adRequest) {
        loading = true;
        final LoadAdError error = (adUnitId == null || adUnitId.isEmpty() || adSize == null)
                ? new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Ad unit id and size must be set", "com.google.android.gms.ads")
                : new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad server is available", "com.google.android.gms.ads");
        handler.post(() -> {
            loading = false;
            if (!destroyed && adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
    }

    /** Takes no room: there is never an ad to show. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}

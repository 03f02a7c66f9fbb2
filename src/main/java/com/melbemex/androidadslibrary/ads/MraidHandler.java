package com.melbemex.androidadslibrary.ads;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The app's side of the MRAID bridge of MraidUtils: runs the creative's commands (open, expand,
 * close, custom close) through the MraidListener, tells the creative its state and visibility,
 * and shows a close button over the ad.
 */
public final class MraidHandler {

    private static final String TAG = "MraidHandler";

    private final MraidListener listener;
    private final Context context;
    private WebView webView;
    private View closeButton;
    private String state = "loading";

    public MraidHandler(MraidListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * The page is loaded: the creative is told it is ready in its default state.
     */
    public void initialize(WebView view) {
        webView = view;
        setState("default");
        fireMRAIDEvent("ready", null);
        if (listener != null) listener.onLoaded(view);
    }

    public void setMRAIDIsVisible(boolean visible) {
        evaluate("mraid._setViewable(" + visible + ")");
    }

    /**
     * Fires the event at the creative's listeners, with data as its argument (a JavaScript
     * expression, or null for none).
     */
    public void fireMRAIDEvent(String event, String data) {
        evaluate("mraid._fireEvent(" + quote(event) + "," + (data == null ? "undefined" : quote(data)) + ")");
    }

    /**
     * Runs a command URL of the bridge, such as "mraid://open?url=https%3A%2F%2Fexample.com".
     */
    public void handleEndpoint(String url) {
        if (url == null) return;
        Uri uri = Uri.parse(url);
        String command = uri.getHost() != null ? uri.getHost() : "";
        String target = uri.getQueryParameter("url");
        TaggedLogger.withTag(TAG).log("MRAID command " + command);
        switch (command) {
            case "open":
                if (listener != null) {
                    listener.open(target);
                    listener.onLeavingApplication();
                }
                break;
            case "expand":
                setState("expanded");
                if (listener != null) listener.expand(target);
                break;
            case "close":
                close();
                break;
            case "usecustomclose":
                if (closeButton != null) closeButton.setVisibility(View.GONE);
                break;
            case "usedefaultclose":
                if (closeButton != null) closeButton.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Puts a close button ("×") in the given corner of the WebView's parent.
     */
    public void addCloseButton(WebView view, boolean visible, CloseButtonPosition position) {
        webView = view;
        if (!(view.getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) view.getParent();
        TextView button = new TextView(context);
        button.setText("\u00D7");
        button.setTextSize(20);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.argb(150, 0, 0, 0));
        int size = DimensionUtils.getDimenInPixels(context, 28);
        button.setGravity(android.view.Gravity.CENTER);
        button.setContentDescription("Close ad");
        button.setVisibility(visible ? View.VISIBLE : View.GONE);
        button.setOnClickListener(v -> close());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, position.getGravity());
        if (parent instanceof FrameLayout) {
            parent.addView(button, params);
        } else {
            parent.addView(button, new ViewGroup.LayoutParams(size, size));
        }
        closeButton = button;
    }

    private void close() {
        if ("expanded".equals(state)) {
            setState("default");
        } else {
            setState("hidden");
            if (webView != null) webView.setVisibility(View.GONE);
            if (closeButton != null) closeButton.setVisibility(View.GONE);
        }
        if (listener != null) listener.close();
    }

    private void setState(String newState) {
        state = newState;
        evaluate("mraid._setState(" + quote(newState) + ")");
    }

    private void evaluate(String script) {
        if (webView == null) return;
        webView.post(() -> webView.evaluateJavascript("window.mraid&&" + script, null));
    }

    private static String quote(String text) {
        return "'" + text.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }
}

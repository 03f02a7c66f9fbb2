// Stand-in for android-pdf-viewer (com.github.barteksc, no registry serves it), written from the
// app's calls: a rounded tab on the right (or, inverted, the left) edge showing the current
// page number; it follows the scroll position and dragging it scrolls the document.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

public class DefaultScrollHandle extends RelativeLayout implements ScrollHandle {

    private static final int WIDTH_DP = 65;
    private static final int HEIGHT_DP = 40;

    private final boolean inverted;
    private final TextView textView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideRunnable = this::hide;
    private PDFView pdfView;
    private float touchOffset;

    public DefaultScrollHandle(Context context) {
        this(context, false);
    }

    public DefaultScrollHandle(Context context, boolean inverted) {
        super(context);
        this.inverted = inverted;
        textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.argb(230, 220, 220, 220));
        float r = dp(40);
        bg.setCornerRadii(inverted ? new float[]{0, 0, r, r, r, r, 0, 0} : new float[]{r, r, 0, 0, 0, 0, r, r});
        setBackground(bg);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(View.INVISIBLE);
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setupLayout(PDFView pdfView) {
        this.pdfView = pdfView;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(dp(WIDTH_DP), dp(HEIGHT_DP));
        lp.addRule(inverted ? ALIGN_PARENT_LEFT : ALIGN_PARENT_RIGHT);
        pdfView.addView(this, lp);
    }

    @Override
    public void destroyLayout() {
        if (pdfView != null) pdfView.removeView(this);
    }

    @Override
    public void setScroll(float position) {
        if (!shown()) show();
        else handler.removeCallbacks(hideRunnable);
        if (pdfView == null) return;
        float range = pdfView.getHeight() - dp(HEIGHT_DP);
        setY(Math.max(0, Math.min(range, position * range)));
    }

    @Override
    public void setPageNum(int pageNum) {
        String text = String.valueOf(pageNum);
        if (!text.contentEquals(textView.getText())) textView.setText(text);
    }

    @Override
    public boolean shown() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(INVISIBLE);
    }

    @Override
    public void hideDelayed() {
        handler.postDelayed(hideRunnable, 1000);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pdfView == null || pdfView.getPageCount() == 0) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handler.removeCallbacks(hideRunnable);
                touchOffset = event.getRawY() - getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float range = pdfView.getHeight() - dp(HEIGHT_DP);
                float y = Math.max(0, Math.min(range, event.getRawY() - touchOffset));
                setY(y);
                pdfView.setPositionOffset(range > 0 ? y / range : 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                hideDelayed();
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

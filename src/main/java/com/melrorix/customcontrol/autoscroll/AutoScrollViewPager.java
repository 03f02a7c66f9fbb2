package com.melrorix.customcontrol.autoscroll;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torvivel.framework.log.CustomLogHandler;

import java.lang.reflect.Field;

/**
 * ViewPager that moves to the next page every interval milliseconds while auto scroll runs,
 * wrapping from the last page to the first. A touch pauses it until the finger is lifted.
 */
public class AutoScrollViewPager extends ViewPager {

    public static final long DEFAULT_INTERVAL = 1500;

    private long interval = DEFAULT_INTERVAL;
    private boolean isAutoScroll = false;
    private boolean stoppedByTouch = false;
    private CustomDurationScroller scroller;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scrollNext = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            if (isAutoScroll) handler.postDelayed(this, interval + scrollDuration());
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
        setViewPagerScroller();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setViewPagerScroller();
    }

    /**
     * ViewPager keeps its Scroller in a private field; it is replaced with one whose duration can
     * be scaled.
     */
    private void setViewPagerScroller() {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            scroller = new CustomDurationScroller(getContext(), (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            CustomLogHandler.printErrorlog(e);
        }
    }

    private long scrollDuration() {
        return scroller == null ? 0 : (long) (scroller.getDuration());
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    /**
     * Makes the page change animation factor times slower (or faster below 1).
     */
    public void setScrollDurationFactor(double factor) {
        if (scroller != null) scroller.setScrollDurationFactor(factor);
    }

    public void startAutoScroll() {
        startAutoScroll((int) interval);
    }

    /**
     * Starts scrolling, the first page change after delayTimeInMills.
     */
    public void startAutoScroll(int delayTimeInMills) {
        isAutoScroll = true;
        handler.removeCallbacks(scrollNext);
        handler.postDelayed(scrollNext, delayTimeInMills);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeCallbacks(scrollNext);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() <= 1) return;
        int next = getCurrentItem() + 1;
        if (next >= adapter.getCount()) setCurrentItem(0, false);
        else setCurrentItem(next, true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && isAutoScroll) {
            stoppedByTouch = true;
            stopAutoScroll();
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && stoppedByTouch) {
            stoppedByTouch = false;
            startAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scrollNext);
        super.onDetachedFromWindow();
    }
}

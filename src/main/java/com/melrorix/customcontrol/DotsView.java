package com.melrorix.customcontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Row of page dots under a pager. Pages before the selected one show the "passed" dot, the
 * selected page the "selected" dot and the pages after it the "normal" dot.
 */
public class DotsView extends LinearLayout {

    private int normalDotRes;
    private int passedDotRes;
    private int selectedDotRes;
    private int marginLeft, marginTop, marginRight, marginBottom;
    private int dotSize = LayoutParams.WRAP_CONTENT;
    private int numberOfPages;
    private int selectedPosition;

    public DotsView(Context context) {
        super(context);
        init();
    }

    public DotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DotsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * @param normalDotRes   dot of the pages after the selected one
     * @param passedDotRes   dot of the pages before the selected one
     * @param selectedDotRes dot of the selected page
     */
    public void setDotResource(int normalDotRes, int passedDotRes, int selectedDotRes) {
        this.normalDotRes = normalDotRes;
        this.passedDotRes = passedDotRes;
        this.selectedDotRes = selectedDotRes;
        refresh();
    }

    /**
     * Margins around each dot, in pixels.
     */
    public void setMarginOfDots(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        rebuild();
    }

    /**
     * Size (width and height) of each dot, in pixels; unset, the dot drawable's own size.
     */
    public void isHeight(int size) {
        dotSize = size;
        rebuild();
    }

    public void setNumberOfPage(int pages) {
        numberOfPages = Math.max(0, pages);
        if (selectedPosition >= numberOfPages) selectedPosition = 0;
        rebuild();
    }

    public void selectDots(int position) {
        if (position < 0 || position >= numberOfPages) return;
        selectedPosition = position;
        refresh();
    }

    public void selectDot(int position) {
        selectDots(position);
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < numberOfPages; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(dotSize, dotSize);
            params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
            dot.setLayoutParams(params);
            addView(dot);
        }
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            ImageView dot = (ImageView) getChildAt(i);
            int res = i < selectedPosition ? passedDotRes : i == selectedPosition ? selectedDotRes : normalDotRes;
            if (res != 0) dot.setImageResource(res);
            dot.setSelected(i == selectedPosition);
        }
    }
}

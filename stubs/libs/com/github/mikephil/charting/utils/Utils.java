// Stand-in for MPAndroidChart (com.github.PhilJay, no registry serves it), written from the
// app's calls: unit conversion and text measuring and drawing helpers.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class Utils {

    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    /** Height of one line of text in this paint. */
    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /**
     * Draws text so that the anchor point of its box (0..1 across its width and line height) lies
     * at (x, y), turned by angleDegrees around that point.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor,
                                      float angleDegrees) {
        if (text == null) return;
        Paint.Align saved = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float width = paint.measureText(text);
        float lineHeight = fm.descent - fm.ascent;
        float dx = -anchor.x * width;
        float dy = -anchor.y * lineHeight - fm.ascent;
        if (angleDegrees != 0f) {
            c.save();
            c.translate(x, y);
            c.rotate(angleDegrees);
            c.drawText(text, dx, dy, paint);
            c.restore();
        } else {
            c.drawText(text, x + dx, y + dy, paint);
        }
        paint.setTextAlign(saved);
    }

    /** Digits after the point needed to show steps of the given size. */
    public static int getDecimals(float number) {
        if (Float.isInfinite(number) || Float.isNaN(number) || number == 0f) return 0;
        double magnitude = Math.log10(Math.abs(number));
        return magnitude >= 0 ? 0 : (int) Math.ceil(-magnitude) + 1;
    }

    /** The number rounded up to one significant digit, e.g. 0.0347 to 0.04 and 347 to 400. */
    public static float roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) return 0;
        int digits = (int) Math.ceil(Math.log10(number < 0 ? -number : number));
        int pw = 1 - digits;
        double magnitude = Math.pow(10, pw);
        long shifted = Math.round(number * magnitude);
        return (float) (shifted / magnitude);
    }
}

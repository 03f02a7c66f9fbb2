// Stand-in for android-pdf-viewer (com.github.barteksc, no registry serves it), written from the
// app's calls: a View that shows a PDF with android.graphics.pdf.PdfRenderer. Pages are laid
// one after the other (down, or across with swipeHorizontal), each fitted to the view's width
// (height); the document scrolls and flings, zooms by pinch or double tap, and taps on links go
// to the link handler. Documents come from a file, URI, byte array, stream or asset through the
// from...() builder; opening happens off the main thread and ends with onLoad or onError.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.util.LruCache;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.OverScroller;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.link.DefaultLinkHandler;
import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.model.LinkTapEvent;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PDFView extends RelativeLayout {

    private static final String TAG = "PDFView";
    private static final int MAX_BITMAP_SIDE = 2048;
    private static final float MAX_ZOOM = 10f;
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint pageBackground = new Paint();
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private final LruCache<Integer, Bitmap> pageCache = new LruCache<Integer, Bitmap>(6) {
        @Override
        protected void entryRemoved(boolean evicted, Integer key, Bitmap oldValue, Bitmap newValue) {
            if (oldValue != newValue && !oldValue.isRecycled()) oldValue.recycle();
        }
    };

    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private float[] pageWidths = new float[0];
    private float[] pageHeights = new float[0];
    private int loadGeneration;

    private float zoom = 1f;
    private float scrollX;
    private float scrollY;
    private int currentPage;

    private boolean swipeEnabled = true;
    private boolean swipeHorizontal;
    private boolean doubleTapEnabled = true;
    private boolean antialiasing = true;
    private int spacingPx;
    private LinkHandler linkHandler = new DefaultLinkHandler(this);
    private ScrollHandle scrollHandle;
    private OnPageChangeListener onPageChangeListener;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        pageBackground.setColor(Color.WHITE);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new Gestures());
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                zoomCenteredTo(zoom * d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
    }

    // ---- sources ----

    private interface Source {
        ParcelFileDescriptor open(Context context) throws IOException;
    }

    public Configurator fromFile(File file) {
        return new Configurator(c -> ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(c -> {
            ParcelFileDescriptor pfd = c.getContentResolver().openFileDescriptor(uri, "r");
            if (pfd == null) throw new IOException("Cannot open " + uri);
            return pfd;
        });
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(c -> copyToCache(c, new java.io.ByteArrayInputStream(bytes)));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(c -> copyToCache(c, stream));
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(c -> copyToCache(c, c.getAssets().open(assetName)));
    }

    /** PdfRenderer needs a seekable file, so other sources are copied to the cache first. */
    private static ParcelFileDescriptor copyToCache(Context c, InputStream in) throws IOException {
        File f = File.createTempFile("pdfview", ".pdf", c.getCacheDir());
        f.deleteOnExit();
        try (InputStream src = in; OutputStream out = new FileOutputStream(f)) {
            byte[] buf = new byte[16384];
            for (int n; (n = src.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
        f.delete();
        return pfd;
    }

    /** Settings for one document, applied by load(). */
    public class Configurator {
        private final Source source;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal = false;
        private boolean enableDoubletap = true;
        private boolean enableAntialiasing = true;
        private int defaultPage = 0;
        private int spacing = 0;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;
        private OnPageChangeListener onPageChange;
        private LinkHandler linkHandler;
        private ScrollHandle scrollHandle;

        private Configurator(Source source) {
            this.source = source;
        }

        public Configurator enableSwipe(boolean enable) {
            enableSwipe = enable;
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            swipeHorizontal = horizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            enableDoubletap = enable;
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            enableAntialiasing = enable;
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /** Gap between pages, in dp. */
        public Configurator spacing(int spacingDp) {
            spacing = spacingDp;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator linkHandler(LinkHandler handler) {
            linkHandler = handler;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle handle) {
            scrollHandle = handle;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }

    private void load(Configurator cfg) {
        recycle();
        final int generation = ++loadGeneration;
        swipeEnabled = cfg.enableSwipe;
        swipeHorizontal = cfg.swipeHorizontal;
        doubleTapEnabled = cfg.enableDoubletap;
        antialiasing = cfg.enableAntialiasing;
        bitmapPaint.setAntiAlias(antialiasing);
        bitmapPaint.setFilterBitmap(antialiasing);
        spacingPx = Math.round(cfg.spacing * getResources().getDisplayMetrics().density);
        linkHandler = cfg.linkHandler != null ? cfg.linkHandler : new DefaultLinkHandler(this);
        onPageChangeListener = cfg.onPageChange;
        if (cfg.scrollHandle != null) {
            scrollHandle = cfg.scrollHandle;
            scrollHandle.setupLayout(this);
        }
        final Context context = getContext().getApplicationContext() != null
                ? getContext().getApplicationContext() : getContext();
        LOADER.execute(() -> {
            ParcelFileDescriptor pfd = null;
            try {
                pfd = cfg.source.open(context);
                PdfRenderer r = new PdfRenderer(pfd);
                int n = r.getPageCount();
                float[] w = new float[n];
                float[] h = new float[n];
                for (int i = 0; i < n; i++) {
                    try (PdfRenderer.Page page = r.openPage(i)) {
                        w[i] = page.getWidth();
                        h[i] = page.getHeight();
                    }
                }
                final ParcelFileDescriptor opened = pfd;
                mainHandler.post(() -> {
                    if (generation != loadGeneration) {
                        r.close();
                        closeQuietly(opened);
                        return;
                    }
                    descriptor = opened;
                    renderer = r;
                    pageWidths = w;
                    pageHeights = h;
                    jumpTo(Math.max(0, Math.min(cfg.defaultPage, n - 1)), false);
                    invalidate();
                    if (cfg.onLoad != null) cfg.onLoad.loadComplete(n);
                });
            } catch (Throwable t) {
                closeQuietly(pfd);
                Log.e(TAG, "Cannot open the document", t);
                mainHandler.post(() -> {
                    if (generation == loadGeneration && cfg.onError != null) cfg.onError.onError(t);
                });
            }
        });
    }

    private static void closeQuietly(ParcelFileDescriptor pfd) {
        if (pfd == null) return;
        try {
            pfd.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** Closes the document and frees its pages. */
    public void recycle() {
        loadGeneration++;
        pageCache.evictAll();
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        closeQuietly(descriptor);
        descriptor = null;
        pageWidths = new float[0];
        pageHeights = new float[0];
        zoom = 1f;
        scrollX = scrollY = 0;
        currentPage = 0;
        if (scrollHandle != null) {
            scrollHandle.destroyLayout();
            scrollHandle = null;
        }
    }

    public boolean isRecycled() {
        return renderer == null;
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    // ---- geometry ----

    public int getPageCount() {
        return pageWidths.length;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public float getZoom() {
        return zoom;
    }

    /** Size of a page in pixels at the current zoom: fitted across the view. */
    private float pageLength(int i) {
        float across = swipeHorizontal ? getHeight() : getWidth();
        float ratio = swipeHorizontal ? pageWidths[i] / pageHeights[i] : pageHeights[i] / pageWidths[i];
        return across * ratio * zoom;
    }

    private float pageAcross() {
        return (swipeHorizontal ? getHeight() : getWidth()) * zoom;
    }

    private float pageStart(int page) {
        float pos = 0;
        for (int i = 0; i < page; i++) pos += pageLength(i) + spacingPx * zoom;
        return pos;
    }

    private float documentLength() {
        int n = getPageCount();
        return n == 0 ? 0 : pageStart(n - 1) + pageLength(n - 1);
    }

    private void clampScroll() {
        float viewAlong = swipeHorizontal ? getWidth() : getHeight();
        float viewAcross = swipeHorizontal ? getHeight() : getWidth();
        float maxAlong = Math.max(0, documentLength() - viewAlong);
        float maxAcross = Math.max(0, pageAcross() - viewAcross);
        if (swipeHorizontal) {
            scrollX = Math.max(0, Math.min(maxAlong, scrollX));
            scrollY = Math.max(0, Math.min(maxAcross, scrollY));
        } else {
            scrollY = Math.max(0, Math.min(maxAlong, scrollY));
            scrollX = Math.max(0, Math.min(maxAcross, scrollX));
        }
    }

    /** Moves to the start of a (zero-based) page. */
    public void jumpTo(int page) {
        jumpTo(page, false);
    }

    public void jumpTo(int page, boolean withAnimation) {
        if (getPageCount() == 0) return;
        page = Math.max(0, Math.min(page, getPageCount() - 1));
        float target = pageStart(page);
        if (withAnimation) {
            scroller.forceFinished(true);
            int sx = Math.round(scrollX), sy = Math.round(scrollY);
            if (swipeHorizontal) scroller.startScroll(sx, sy, Math.round(target) - sx, 0, 400);
            else scroller.startScroll(sx, sy, 0, Math.round(target) - sy, 400);
            postInvalidateOnAnimation();
        } else {
            if (swipeHorizontal) scrollX = target;
            else scrollY = target;
            clampScroll();
            onScrolled();
            invalidate();
        }
    }

    /** Scrolls to a fraction (0 to 1) of the document. */
    public void setPositionOffset(float progress) {
        float viewAlong = swipeHorizontal ? getWidth() : getHeight();
        float pos = progress * Math.max(0, documentLength() - viewAlong);
        if (swipeHorizontal) scrollX = pos;
        else scrollY = pos;
        clampScroll();
        onScrolled();
        invalidate();
    }

    public float getPositionOffset() {
        float viewAlong = swipeHorizontal ? getWidth() : getHeight();
        float range = documentLength() - viewAlong;
        return range <= 0 ? 0 : (swipeHorizontal ? scrollX : scrollY) / range;
    }

    public void zoomTo(float zoom) {
        zoomCenteredTo(zoom, getWidth() / 2f, getHeight() / 2f);
    }

    public void resetZoom() {
        zoomTo(1f);
    }

    private void zoomCenteredTo(float newZoom, float focusX, float focusY) {
        newZoom = Math.max(1f, Math.min(MAX_ZOOM, newZoom));
        float factor = newZoom / zoom;
        zoom = newZoom;
        scrollX = (scrollX + focusX) * factor - focusX;
        scrollY = (scrollY + focusY) * factor - focusY;
        clampScroll();
        onScrolled();
        invalidate();
    }

    private void onScrolled() {
        int n = getPageCount();
        if (n == 0) return;
        float middle = (swipeHorizontal ? scrollX + getWidth() / 2f : scrollY + getHeight() / 2f);
        int page = n - 1;
        for (int i = 0; i < n; i++) {
            if (middle < pageStart(i) + pageLength(i) + spacingPx * zoom / 2) {
                page = i;
                break;
            }
        }
        if (page != currentPage) {
            currentPage = page;
            if (onPageChangeListener != null) onPageChangeListener.onPageChanged(page, n);
        }
        if (scrollHandle != null) {
            scrollHandle.setPageNum(page + 1);
            scrollHandle.setScroll(getPositionOffset());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (getPageCount() > 0 && oldw > 0 && oldh > 0) {
            float offset = getPositionOffset();
            pageCache.evictAll();
            setPositionOffset(offset);
        }
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (renderer == null || getWidth() == 0 || getHeight() == 0) return;
        clampScroll();
        float along = swipeHorizontal ? scrollX : scrollY;
        float viewAlong = swipeHorizontal ? getWidth() : getHeight();
        for (int i = 0; i < getPageCount(); i++) {
            float start = pageStart(i) - along;
            float len = pageLength(i);
            if (start + len < 0) continue;
            if (start > viewAlong) break;
            RectF r = swipeHorizontal
                    ? new RectF(start, -scrollY, start + len, -scrollY + pageAcross())
                    : new RectF(-scrollX, start, -scrollX + pageAcross(), start + len);
            canvas.drawRect(r, pageBackground);
            Bitmap b = pageBitmap(i, r.width(), r.height());
            if (b != null) canvas.drawBitmap(b, null, r, bitmapPaint);
        }
    }

    /** The page rendered at (about) the size it is shown at, from the cache when it matches. */
    private Bitmap pageBitmap(int index, float shownW, float shownH) {
        float scale = Math.min(1f, MAX_BITMAP_SIDE / Math.max(shownW, shownH));
        int w = Math.max(1, Math.round(shownW * scale));
        int h = Math.max(1, Math.round(shownH * scale));
        Bitmap cached = pageCache.get(index);
        if (cached != null && !cached.isRecycled() && Math.abs(cached.getWidth() - w) <= 2) return cached;
        try (PdfRenderer.Page page = renderer.openPage(index)) {
            Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            b.eraseColor(Color.WHITE);
            page.render(b, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            pageCache.put(index, b);
            return b;
        } catch (RuntimeException e) {
            Log.e(TAG, "Cannot render page " + index, e);
            return null;
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getPageCount() == 0) return super.onTouchEvent(event);
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && scrollHandle != null) scrollHandle.hideDelayed();
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            scrollX = scroller.getCurrX();
            scrollY = scroller.getCurrY();
            clampScroll();
            onScrolled();
            postInvalidateOnAnimation();
        }
    }

    private final class Gestures extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            scroller.forceFinished(true);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
            if (!swipeEnabled) return false;
            scrollX += dx;
            scrollY += dy;
            clampScroll();
            onScrolled();
            invalidate();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
            if (!swipeEnabled) return false;
            int maxX = Math.round(Math.max(0, (swipeHorizontal ? documentLength() : pageAcross()) - getWidth()));
            int maxY = Math.round(Math.max(0, (swipeHorizontal ? pageAcross() : documentLength()) - getHeight()));
            scroller.fling(Math.round(scrollX), Math.round(scrollY), Math.round(-vx), Math.round(-vy), 0, maxX, 0, maxY);
            postInvalidateOnAnimation();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (!doubleTapEnabled) return false;
            float next = zoom < 1.75f ? 1.75f : zoom < 3f ? 3f : 1f;
            zoomCenteredTo(next, e.getX(), e.getY());
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (!tapLink(e.getX(), e.getY()) && scrollHandle != null) {
                if (scrollHandle.shown()) scrollHandle.hide();
                else scrollHandle.show();
            }
            performClick();
            return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Sends a tap on a link of the page under it to the link handler. */
    private boolean tapLink(float x, float y) {
        if (renderer == null || Build.VERSION.SDK_INT < 35) return false;
        float docAlong = (swipeHorizontal ? x + scrollX : y + scrollY);
        float docAcross = (swipeHorizontal ? y + scrollY : x + scrollX);
        for (int i = 0; i < getPageCount(); i++) {
            float start = pageStart(i);
            if (docAlong < start || docAlong > start + pageLength(i)) continue;
            float scale = (swipeHorizontal ? pageLength(i) : pageAcross()) / pageWidths[i];
            float pageX = (swipeHorizontal ? docAlong - start : docAcross) / scale;
            float pageY = (swipeHorizontal ? docAcross : docAlong - start) / scale;
            try (PdfRenderer.Page page = renderer.openPage(i)) {
                List<android.graphics.pdf.content.PdfPageLinkContent> links = page.getLinkContents();
                for (android.graphics.pdf.content.PdfPageLinkContent link : links) {
                    for (RectF b : link.getBounds()) {
                        if (!b.contains(pageX, pageY)) continue;
                        float left = swipeHorizontal ? start + b.left * scale - scrollX : b.left * scale - scrollX;
                        float top = swipeHorizontal ? b.top * scale - scrollY : start + b.top * scale - scrollY;
                        RectF mapped = new RectF(left, top, left + b.width() * scale, top + b.height() * scale);
                        String uri = link.getUri() != null ? link.getUri().toString() : null;
                        linkHandler.handleLinkEvent(new LinkTapEvent(x, y, pageX, pageY, mapped,
                                new LinkTapEvent.Link(b, uri, null)));
                        return true;
                    }
                }
            } catch (Throwable t) {
                Log.w(TAG, "Links unavailable", t);
            }
            return false;
        }
        return false;
    }
}

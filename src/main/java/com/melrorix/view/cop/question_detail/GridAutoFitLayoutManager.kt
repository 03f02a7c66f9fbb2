/*
 * Lays out a grid whose span count comes from a fixed column width in pixels and the space along
 * the layout axis. The constructors convert the dp width once, falling back to 200dp when it is
 * zero or negative. Each layout pass checks for a size or column-width change and resets spanCount
 * before the superclass lays out the children.
 */
package com.melrorix.view.cop.question_detail

import android.content.Context
import android.util.TypedValue

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * GridLayoutManager whose span count adjusts automatically to fit columns of the
 * given width whenever the RecyclerView width changes.
 *
 * Usage:
 *   val lm = GridAutoFitLayoutManager(context, columnWidthDp = 100)
 *   recyclerView.layoutManager = lm
 */
class GridAutoFitLayoutManager : GridLayoutManager {

    /**
     * Column width in pixels; setColumnWidth only stores a value that is positive.
     */
    private var columnWidth: Int = 0
    private var lastWidth: Int = 0
    private var lastHeight: Int = 0
    private var needsSpanRecalc: Boolean = true
    /**
     * Starts true so that the first layout pass computes the span count.
     */
    private var sizeChanged: Boolean = true

    companion object {
        private fun columnWidthToPx(context: Context, columnWidthDp: Int): Int {
            return if (columnWidthDp <= 0) {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 200f,
                    context.resources.displayMetrics
                ).toInt()
            } else {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, columnWidthDp.toFloat(),
                    context.resources.displayMetrics
                ).toInt()
            }
        }
    }

    constructor(context: Context, columnWidthDp: Int) : super(context, 1) {
        setColumnWidth(columnWidthToPx(context, columnWidthDp))
    }

    constructor(context: Context, columnWidthDp: Int, orientation: Int, reverseLayout: Boolean)
            : super(context, 1, orientation, reverseLayout) {
        setColumnWidth(columnWidthToPx(context, columnWidthDp))
    }

    private fun setColumnWidth(newWidth: Int) {
        if (newWidth > 0 && newWidth != columnWidth) {
            columnWidth = newWidth
            needsSpanRecalc = true
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val width = width
        val height = height

        if (width != lastWidth || height != lastHeight) {
            sizeChanged = true
            lastWidth = width
            lastHeight = height
        }

        // A size change forces a recalculation even when the size is not yet positive.
        if ((needsSpanRecalc && columnWidth > 0 && width > 0 && height > 0) || sizeChanged) {
            // Vertical grids divide the width and horizontal grids the height, each minus padding.
            // For example, a 100dp column at density 3 is 300px, and a 1080px width with 24px
            // padding on each side gives 1032 / 300 = 3 spans.
            val totalSpace = if (orientation == RecyclerView.VERTICAL) {
                width - paddingRight - paddingLeft
            } else {
                height - paddingTop - paddingBottom
            }
            // max keeps at least one span when the space is smaller than a column or not yet
            // positive.
            spanCount = max(1, totalSpace / columnWidth)
            needsSpanRecalc = false
            sizeChanged = false
        }

        super.onLayoutChildren(recycler, state)
    }
}

/*
 * Wraps an ad's WebView in a RelativeLayout and overlays two small buttons in its top-right
 * corner. The report button opens the consent view at once. The info button first slides out an
 * "Ads by melbemex" label. Both paths end in the same listener call, which receives the wrapper
 * layout and the caller's layout params.
 */
package com.melbemex.androidadslibrary.ads

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import com.melbemex.androidadslibrary.R

internal class ShowConsentIcons constructor(context: Context, viewGroup: BaseAdView) {
    val viewGroup: BaseAdView
    val context: Context
    fun showIcons(
        webView: WebView? = null,
        params: ViewGroup.LayoutParams,
        listener: ConsentViewInterface
    ) {
        val relativeLayout = RelativeLayout(context)
        // The wrapper takes the caller's params and the WebView reuses them inside it, so the ad
        // keeps the size the caller chose.
        viewGroup.addView(relativeLayout, params)
        relativeLayout.addView(webView, params)
        // Both buttons are 27 units square, converted for this context by LibUtils.getSizeInPx.
        val infoButtonParams = RelativeLayout.LayoutParams(
            LibUtils.getSizeInPx(context, 27),
            LibUtils.getSizeInPx(context, 27)
        )
        val reportButtonParams = RelativeLayout.LayoutParams(
            LibUtils.getSizeInPx(context, 27),
            LibUtils.getSizeInPx(context, 27)
        )
        val infoButton = ImageButton(context)
        infoButton.id = ViewCompat.generateViewId()
        infoButton.setImageResource(R.drawable.ic_info_action)
        infoButton.layoutParams = infoButtonParams
        val reportButton = ImageButton(context)
        reportButton.id = ViewCompat.generateViewId()
        reportButton.setImageResource(R.drawable.ic_report_action)
        reportButton.layoutParams = reportButtonParams
        // The report button is pinned to the wrapper's top-right corner and serves as the anchor
        // for the info button and, later, the label.
        reportButtonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        reportButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        // The info button sits to the left of the report button, and a negative right margin of
        // offSet pulls it 4 units closer so the two icons overlap slightly.
        val offSet = LibUtils.getSizeInPx(context, 4)
        infoButtonParams.addRule(RelativeLayout.LEFT_OF, reportButton.id)
        infoButtonParams.addRule(RelativeLayout.ALIGN_BASELINE, reportButton.id)
        infoButtonParams.rightMargin = -offSet
        relativeLayout.addView(infoButton)
        relativeLayout.addView(reportButton)
        // The listener gets the wrapper, not the WebView, together with the same params, so it can
        // place the consent view over the whole ad.
        reportButton.setOnClickListener { v: View? ->
            listener.openAdConsentView(
                relativeLayout,
                params
            )
        }
        // This body runs on the first tap and clears itself, so taps during the animation do
        // nothing. At the end of the animation onAnimationEnd sets the next listener.
        infoButton.setOnClickListener { v: View? ->
            infoButton.setOnClickListener(null)
            val textParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // The label's right edge is anchored to the info button, and the -4 right margin tucks
            // it against the icon.
            textParams.addRule(RelativeLayout.LEFT_OF, infoButton.id)
            textParams.addRule(RelativeLayout.START_OF, infoButton.id)
            textParams.topMargin = LibUtils.getSizeInPx(context, 6)
            textParams.rightMargin = LibUtils.getSizeInPx(context, -4)
            val animator = ValueAnimator.ofInt(0)
            val adByMelbemex = AppCompatTextView(context)
            adByMelbemex.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            adByMelbemex.text = "Ads by melbemex"
            adByMelbemex.setTextColor(Color.parseColor("#6C40F7"))
            adByMelbemex.setBackgroundColor(Color.parseColor("#F2F2F2"))
            relativeLayout.addView(adByMelbemex, textParams)
            adByMelbemex.maxLines = 1
            // measure(0, 0) passes unspecified specs, so measuredWidth is the label's natural
            // single-line width, which becomes the animation's end value.
            adByMelbemex.measure(0, 0)
            val measureWidth = adByMelbemex.measuredWidth
            animator.setIntValues(0, measureWidth)
            // Each frame sets the width to the animated int, going from 0 to measureWidth over 500
            // ms. Because the right edge is anchored, the label grows leftward.
            animator.addUpdateListener { valueAnimator ->
                val layoutParams = adByMelbemex.layoutParams
                layoutParams.width = valueAnimator.animatedValue as Int
                adByMelbemex.layoutParams = layoutParams
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                // Once the label is fully shown, a tap on either the label or the info button
                // opens the consent view and removes the label.
                override fun onAnimationEnd(animator: Animator) {
                    adByMelbemex.setOnClickListener {
                        listener.openAdConsentView(
                            relativeLayout,
                            params
                        )
                        relativeLayout.removeView(adByMelbemex)
                    }
                    infoButton.setOnClickListener {
                        listener.openAdConsentView(
                            relativeLayout,
                            params
                        )
                        relativeLayout.removeView(adByMelbemex)
                    }
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            animator.duration = 500
            animator.start()
        }
    }

    /**
     * Stores the constructor arguments that showIcons uses for building views and attaching the
     * wrapper.
     */
    init {
        this.context = context
        this.viewGroup = viewGroup
    }
}

/*
 * A Glide target that shows a loaded inline-ad bitmap at a fixed height, or marks the ad as
 * failed. On success the image view replaces the web view and the placeholder. On failure the
 * adapter item at the position captured at construction is flagged and rebound.
 */
package com.melrorix.view.news.general

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melrorix.view.news.GeneralNewsFeedAdapter

class InlineAdImageTarget(
    private val height: Int,
    private val imageView: ImageView,
    private val webView: WebView,
    private val placeholderView: View,
    private val adapter: GeneralNewsFeedAdapter,
    private val position: Int
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

        // Calculate aspect ratio
        val aspectRatio = resource.width.toFloat() / resource.height
        // Width follows the bitmap's shape: a 600x300 bitmap with height 100 gives an aspect of
        // 2.0 and a width of 200.
        val width = (height * aspectRatio).toInt()

        // Update the ImageView layout params to have the correct fixed width and height
        val layoutParams = imageView.layoutParams
        layoutParams.height = height
        layoutParams.width = width
        imageView.layoutParams = layoutParams

        imageView.setImageBitmap(resource) // Set the loaded image to the ImageView

        imageView.visibility = View.VISIBLE          // Show the image
        webView.visibility = View.GONE
        placeholderView.visibility = View.GONE
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Drop the bitmap so the view no longer holds it once the load is cleared
        imageView.setImageDrawable(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // If allItems is null nothing is flagged, but the item is still rebound.
        adapter.allItems?.get(position)?.inlineBannerItem?.isAdShowingFailed = true
        adapter.notifyItemChanged(position)
    }
}

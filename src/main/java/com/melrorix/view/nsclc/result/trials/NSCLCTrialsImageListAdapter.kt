/*
 * Lists trial figures as rows with a caption, an optional description and an image that Glide
 * loads from the app's assets. Tapping a row's expand icon opens the same image full screen. Both
 * paths build the file location as NSCLC_ASSETS_PATH plus the figure's image field plus ".webp".
 */
package com.melrorix.view.nsclc.result.trials

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melrorix.core.databinding.ImageListItemBinding
import com.melrorix.model.nsclc.NSCLCTrialsData
import com.melrorix.view.FullScreenImageViewActivity

class NSCLCTrialsImageListAdapter(val figures: List<NSCLCTrialsData.Figures>, val context: Context) :
    RecyclerView.Adapter<NSCLCTrialsImageListAdapter.ImageVH>() {

    companion object {
        const val NSCLC_ASSETS_PATH = "file:///android_asset/NSCLC/NSCLCImages/"
    }

    override fun getItemCount() = figures.size

    override fun onBindViewHolder(holder: ImageVH, position: Int) {
        holder.bind(figures[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageVH {
        // No parent is passed, so the row root's XML layout attributes are not resolved against
        // the RecyclerView.
        val binding = ImageListItemBinding.inflate(LayoutInflater.from(parent.context))
        return ImageVH(binding)
    }

    inner class ImageVH(val binding: ImageListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is set once per holder. It reads bindingAdapterPosition at click time, so a
         * recycled holder opens the figure it currently shows.
         */
        init {
            binding.expandIV.setOnClickListener {
                FullScreenImageViewActivity.start(
                    itemView.context,
                    0,
                    NSCLC_ASSETS_PATH,
                    "${figures[bindingAdapterPosition].image}.webp"
                )
            }
        }

        /**
         * The caption is set on every bind, while the description view's visibility is reset each
         * time so recycled rows don't keep a previous figure's state.
         */
        fun bind(figure: NSCLCTrialsData.Figures) {
            binding.apply {
                titleTv.text = figure.caption
                // A null or empty description hides the text view.
                if (!figure.description.isNullOrEmpty()) {
                    descriptionTv.visibility = View.VISIBLE
                    descriptionTv.text = figure.description
                } else {
                    descriptionTv.visibility = View.GONE
                }

                // Loading goes through the adapter's context rather than the holder's, for example
                // "$NSCLC_ASSETS_PATH" + "fig1" + ".webp".
                Glide.with(context).load("$NSCLC_ASSETS_PATH${figure.image}.webp")
                    .into(contentIV)
            }

        }
    }
}

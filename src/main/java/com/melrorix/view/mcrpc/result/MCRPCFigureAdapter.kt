/*
 * Shows a list of figures, each a caption over an image loaded from the bundled MCRPC image
 * assets. Each row holder keeps the shared click listener. Tapping the full-screen icon passes the
 * figure's bare image name, not its asset path, back to that listener. Figures with an empty image
 * name hide their contents instead.
 */
package com.melrorix.view.mcrpc.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melrorix.core.databinding.McrpcFigureBinding
import com.melrorix.view.mcrpc.result.data.Figure

class MCRPCFigureAdapter(
    private val figureList: List<Figure>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<MCRPCFigureAdapter.FigureVH>() {

    interface OnItemClickListener {
        fun onItemClick(imageName: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FigureVH {
        // The row is inflated without attaching it, because RecyclerView adds the view to the
        // parent itself.
        val binding = McrpcFigureBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FigureVH(binding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: FigureVH, position: Int) {
        holder.bind(figureList[position])
    }

    override fun getItemCount(): Int = figureList.size

    class FigureVH(
        val binding: McrpcFigureBinding,
        val listener: OnItemClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun onFullScreenClick(item: Figure) {
            listener.onItemClick(item.image)
        }

        fun bind(item: Figure) {
            // The asset path adds a png extension to the name, so "fig1" loads
            // MCRPC/images/fig1.png from assets.
            if (item.image.isNotEmpty()) {
                binding.pfsTitleTv.visibility = View.VISIBLE
                binding.mcrpcImageRpfs.visibility = View.VISIBLE
                binding.fullScreenIV.visibility = View.VISIBLE
                binding.pfsTitleTv.text = item.caption

                // Load image using Glide
                Glide.with(binding.root.context)
                    .load("file:///android_asset/MCRPC/images/${item.image}.png")
                    .into(binding.mcrpcImageRpfs)
                binding.fullScreenIV.setOnClickListener { onFullScreenClick(item) }
            } else {
                // With no image name, the caption, the picture and the full-screen button are all
                // hidden, which leaves an empty row.
                binding.pfsTitleTv.visibility = View.GONE
                binding.mcrpcImageRpfs.visibility = View.GONE
                binding.fullScreenIV.visibility = View.GONE
            }
        }
    }
}

/*
 * Binds each hazard ratio item to a row showing its title, the ratio, the confidence interval text
 * and a display-only seek bar. The bar spans the lower to upper interval bound, and its thumb
 * marks the ratio. Its track is made transparent so only the thumb shows. Rows with a positive
 * ratio but no interval still show the bar, and rows with neither switch to a not-reported label.
 */
package com.melrorix.view.mcrpc.result

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.melrorix.core.databinding.HazardRatioRowLayoutBinding
import com.melrorix.view.mcrpc.result.data.HazardRatioItem

/**
 * # This class is responsible for display hazard ratio list adapter.
 */
class MCRPCHazardRtAdapter(var hazardRatioList: List<HazardRatioItem>) : RecyclerView.Adapter<MCRPCHazardRtAdapter.ViewHolder>() {

    /**
     * ## This nested class is responsible for ViewHolder.
     */
    inner class ViewHolder(val binding: HazardRatioRowLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HazardRatioItem) {
            binding.tvTitle.text = item.title
            binding.tvTitle.text = item.title
            // Two decimals in the default locale, so 0.756 shows as 0.76.
            binding.tvValue.text = String.format("%.2f", item.hazardRatio)

            val builder = StringBuilder()
            // Both bounds must be positive for a range: lowerCI 0.61 and upperCI 0.89 give the
            // text 0.61-0.89.
            if (item.lowerCI > 0.0 && item.upperCI > 0.0) {
                binding.seekBar.visibility = View.VISIBLE
                binding.llRangeData.visibility = View.VISIBLE
                binding.tvNotReported.visibility = View.GONE
                builder.append(String.format("%.2f", item.lowerCI)).append("-").append(String.format("%.2f", item.upperCI))
            } else {
                // The range text reads Not Reported in both branches below, and only the
                // visibility of the views differs.
                builder.append("Not Reported")
                //if value is > 0 means we have a hazard ratio, but no range given
                if (item.hazardRatio > 0) {
                    //then show the seek bar
                    binding.seekBar.visibility = View.VISIBLE
                    binding.llRangeData.visibility = View.VISIBLE
                    binding.tvNotReported.visibility = View.GONE
                } else {
                    binding.seekBar.visibility = View.GONE
                    binding.llRangeData.visibility = View.GONE
                    binding.tvNotReported.visibility = View.VISIBLE
                }
            }
            binding.tvRange.text = builder.toString()

            // The bar's ends come straight from the interval bounds, so the thumb shows the ratio
            // relative to them.
            binding.seekBar.setMin(item.lowerCI.toFloat())
            binding.seekBar.setMax(item.upperCI.toFloat())
            binding.seekBar.setValue(item.hazardRatio.toFloat())
            // Hide the track and tint the thumb
            val progressDrawable = binding.seekBar.progressDrawable
            // SRC_IN with a transparent colour blanks the track drawable while keeping its size.
            progressDrawable.setColorFilter(
                ContextCompat.getColor(binding.root.context, android.R.color.transparent),
                PorterDuff.Mode.SRC_IN
            )
            val thumb = binding.seekBar.thumb
            thumb.setColorFilter(ContextCompat.getColor(binding.root.context, android.R.color.holo_blue_dark), PorterDuff.Mode.SRC_IN)
            // Redraws the bar so the new colour filters take effect.
            binding.seekBar.invalidate()

            // The seek bar is display-only: consume all touches
            binding.seekBar.setOnTouchListener { _, _ ->
                true
            }
        }
    }

    /* for on create view holder for this class we create and hold the view for each row in the list */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HazardRatioRowLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /* for on bind view holder for this class we data of the each row in the list */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list is read at bind time, so a list assigned to hazardRatioList appears in rows
        // bound after that.
        val item = hazardRatioList[position]
        holder.bind(item)
    }

    /* returns the number of rows in the list */
    override fun getItemCount(): Int {
        return hazardRatioList.size
    }

}

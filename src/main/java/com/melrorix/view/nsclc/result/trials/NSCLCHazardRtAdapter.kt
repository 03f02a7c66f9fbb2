/*
 * Fills a list of rows from hazard ratio entries, each row showing the title, the hazard ratio to
 * two decimals and its confidence interval. RecyclerView asks getItemCount for the size, creates
 * holders in onCreateViewHolder and passes each position to ViewHolder.bind. That bind method does
 * all the formatting and chooses what is visible. Only the first element of each entry's values
 * list is ever read.
 */
package com.melrorix.view.nsclc.result.trials

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.melrorix.core.databinding.HazardRatioRowLayoutBinding
import com.melrorix.model.nsclc.NSCLCTrialsData

/**
 * mContext is used only to resolve the colors that tint the bar.
 */
class NSCLCHazardRtAdapter(
    var hazardRatioList: List<NSCLCTrialsData.HazardRatios>,
    val mContext: Context
) : RecyclerView.Adapter<NSCLCHazardRtAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return hazardRatioList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(hazardRatioList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val biding = HazardRatioRowLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(biding)
    }

    inner class ViewHolder(val binding: HazardRatioRowLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NSCLCTrialsData.HazardRatios) {
            // values must be non-null and non-empty: null throws NullPointerException here and an
            // empty list throws IndexOutOfBoundsException at trial[0].
            val trial = item.values!!
            binding.tvTitle.text = trial[0].title
            binding.tvTitle.text = trial[0].title
            // "%.2f" rounds with the default locale, so 0.756 shows as 0.76, or 0,76 where the
            // comma is the decimal mark.
            binding.tvValue.text = String.format("%.2f", trial[0].hazardRatio)
            val textRange = StringBuilder()
            // The range text is built only when both bounds are above zero, so lowerCI 0.61 and
            // upperCI 0.93 give "0.61-0.93".
            if (trial[0].lowerCI > 0.0 && trial[0].upperCI > 0.0) {
                binding.seekBar.visibility = View.VISIBLE
                binding.llRangeData.visibility = View.VISIBLE
                binding.tvNotReported.visibility = View.GONE
                textRange
                    .append(String.format("%.2f", trial[0].lowerCI))
                    .append("-")
                    .append(String.format("%.2f", trial[0].upperCI))
            } else {
                textRange.append("Not Reported")
                // Without a usable interval, a positive hazard ratio keeps the bar and the range
                // row, with the range reading Not Reported. A ratio of zero or less hides both and
                // shows the not-reported view instead.
                if (trial[0].hazardRatio > 0) {
                    binding.seekBar.visibility = View.VISIBLE
                    binding.llRangeData.visibility = View.VISIBLE
                    binding.tvNotReported.visibility = View.GONE
                } else {
                    binding.seekBar.visibility = View.GONE
                    binding.llRangeData.visibility = View.GONE
                    binding.tvNotReported.visibility = View.VISIBLE
                }
            }
            binding.tvRange.text = textRange.toString()
            // The interval sets the bar's bounds and the thumb sits at the hazard ratio, for
            // example 0.61 to 0.93 with the thumb at 0.76.
            binding.seekBar.setMin(trial[0].lowerCI.toFloat())
            binding.seekBar.setMax(trial[0].upperCI.toFloat())
            binding.seekBar.setValue(trial[0].hazardRatio.toFloat())
            // The track is tinted transparent so that only the blue thumb stays visible as a
            // marker.
            binding.seekBar.progressDrawable.setColorFilter(
                ContextCompat.getColor(mContext, android.R.color.transparent), PorterDuff.Mode.SRC_IN)
            binding.seekBar.thumb.setColorFilter(ContextCompat.getColor(mContext, android.R.color.holo_blue_dark), PorterDuff.Mode.SRC_IN)
            binding.seekBar.invalidate()
            // Consume all touches so the bar only displays the value
            binding.seekBar.setOnTouchListener { v: View?, event: MotionEvent? -> true }
        }
    }
}

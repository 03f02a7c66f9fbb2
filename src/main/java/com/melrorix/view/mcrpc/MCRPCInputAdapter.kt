/*
 * Binds each MCRPCInput to a row with a two-option switch and writes the user's choice back into
 * the shared inputList. Rows whose id is 2 or 3 use the No/Unknown and Yes labels, and all others
 * use No and Yes. Every bind shows the item's stored answer. Each toggle stores the new index on
 * the item at the holder's current position and then calls the listener, so the activity can
 * validate again.
 */
package com.melrorix.view.mcrpc

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melrorix.common.Utils
import com.melrorix.core.R
import com.melrorix.core.databinding.WellsScorePeInputItemBinding

class MCRPCInputAdapter(val inputList: ArrayList<MCRPCInput>,private val listener: OnToggledListener): RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    companion object
    {
        // Ids whose rows show BRCAnonBRCAOptions instead of MCRPCOptions.
        const val BRCA_ID = 2
        const val NON_BRCA_ID = 3
    }

    override fun getItemCount(): Int
    {
        return inputList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val binding = WellsScorePeInputItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MCRPCViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        (holder as MCRPCViewHolder).bind(inputList[position])
    }

    fun interface OnToggledListener
    {
        fun onToggled(position: Int)
    }

    inner class MCRPCViewHolder(val binding: WellsScorePeInputItemBinding): RecyclerView.ViewHolder(binding.root)
    {

        init
        {
            binding.noScorePE.setTextColor(Utils.getColorBasedOnTheme(R.attr.themeTextColor, binding.root.context))
            binding.yesScorePE.setTextColor(ContextCompat.getColor(binding.root.context, R.color.light_gray_text))
            // The listener is attached once per holder. It finds the item through
            // bindingAdapterPosition when the toggle happens, so a recycled holder updates the
            // item it currently shows.
            binding.multiSwitch.setOnToggleListener {  handleToggle(this, this@MCRPCInputAdapter,it)}
        }

        private fun handleToggle(holder:MCRPCViewHolder, adapter: MCRPCInputAdapter,selected:Int) {
            val position = holder.bindingAdapterPosition
            // Toggles that arrive while the holder has no adapter position are dropped without
            // changing any item.
            if (position == RecyclerView.NO_POSITION) return
            adapter.inputList[position].selected = selected
            // The listener receives the selected index, 0 or 1 here, and not the row position.
            adapter.listener.onToggled(selected)
        }

        fun bind(mcrpcInput: MCRPCInput)
        {
            binding.noScorePE.visibility = View.GONE
            binding.yesScorePE.visibility = View.GONE

            binding.qnTV.text = mcrpcInput.title
            binding.qnTV.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black_text))
            if (mcrpcInput.id == BRCA_ID || mcrpcInput.id == NON_BRCA_ID ) {
                binding.multiSwitch.setData(mcrpcInput.BRCAnonBRCAOptions)
            } else {
                binding.multiSwitch.setData(mcrpcInput.MCRPCOptions)
            }
            // The item's stored answer (-1 until one is given), so a row that scrolls back into
            // view shows the answer it had.
            binding.multiSwitch.setCurrentSelection(mcrpcInput.selected)

            if (mcrpcInput.isMandatory)
            {
                val astriskText = (mcrpcInput.title ?: "") + "*"
                val spannableString = SpannableString(astriskText)
                // A mandatory question's title gets an asterisk, and only that last character is red.
                spannableString.setSpan(ForegroundColorSpan(Color.RED), astriskText.length - 1, astriskText.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.qnTV.text = spannableString
            }
        }
    }
}

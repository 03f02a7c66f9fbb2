/*
 * RecyclerView adapter that lists the options of one ASSURE question. Each row shows the option
 * text and its DFS weight, bolds and checks the selected option, fades the text when interactions
 * are disabled, hides the radio button on the info page, and hides the weight when showScore is
 * false. Row taps are reported to the OnItemClickListener as adapter positions. The adapter only
 * reads isSelected and never changes it, so selection changes must come from the listener's side.
 */
package com.melrorix.view.prognostic_scores.assure

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melrorix.core.R

class ASSUREOptionAdapter(
    private val items: List<ASSURETitleQnInputItem.OptionItem>,
    private val disableInteractions: Boolean,
    private val isFromInfoPage: Boolean,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<ASSUREOptionAdapter.OptionVH>() {

    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * The two flags are passed to each holder so that bind and the click setup can read them
     * without reaching back into the adapter.
     */
    class OptionVH(itemView: View,
                   private val disableInteractions: Boolean,
                   private val isFromInfoPage: Boolean,
                   onItemClickListener: OnItemClickListener)
        : RecyclerView.ViewHolder(itemView) {

        private val optionTextView: TextView = itemView.findViewById(R.id.optionTV)
        private val weightTextView: TextView = itemView.findViewById(R.id.wtTV)
        private val optionRadioButton: RadioButton = itemView.findViewById(R.id.optionRB)

        private val boldTypeface = Typeface.DEFAULT_BOLD
        private val regularTypeface = Typeface.DEFAULT

        private val blackTextColor = ContextCompat.getColor(itemView.context, R.color.black_text)
        private val transparentBlackTextColor = ContextCompat.getColor(itemView.context, R.color.black_transparent)

        /**
         * With interactions disabled no click listener is attached, so rows cannot be tapped at
         * all.
         */
        init {
            if (!disableInteractions) {
                itemView.setOnClickListener { onOptionClicked(this, onItemClickListener) }
            }
        }

        fun bind(model: ASSURETitleQnInputItem.OptionItem) {
            optionTextView.text = model.option
            // The weight column always shows weightDFS as plain text.
            weightTextView.text = model.weightDFS.toString()

            if (model.isSelected) {
                optionTextView.typeface = boldTypeface
                weightTextView.typeface = boldTypeface
                optionRadioButton.isChecked = true
            } else {
                optionTextView.typeface = regularTypeface
                weightTextView.typeface = regularTypeface
                optionRadioButton.isChecked = false
            }

            if (!disableInteractions) {
                optionTextView.setTextColor(blackTextColor)
                weightTextView.setTextColor(blackTextColor)
            } else {
                optionTextView.setTextColor(transparentBlackTextColor)
                weightTextView.setTextColor(transparentBlackTextColor)
            }

            if (isFromInfoPage) {
                optionRadioButton.visibility = View.GONE
            }

            if (!model.showScore) {
                weightTextView.visibility = View.INVISIBLE
            } else {
                weightTextView.visibility = View.VISIBLE
            }
        }

        companion object {
            private fun onOptionClicked(holder: OptionVH, listener: OnItemClickListener) {
                // bindingAdapterPosition is NO_POSITION when the holder is not bound to a
                // position, for example during removal. Such taps are dropped rather than passing
                // -1 to the listener.
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return
                }

                listener.onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionVH {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself,
        // while parent still supplies the layout params.
        val optionView = layoutInflater.inflate(R.layout.cci_option_item, parent, false)
        return OptionVH(optionView, disableInteractions, isFromInfoPage, onItemClickListener)
    }

    override fun onBindViewHolder(holder: OptionVH, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

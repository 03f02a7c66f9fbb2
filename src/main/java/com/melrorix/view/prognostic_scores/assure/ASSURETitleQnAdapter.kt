/*
 * Shows ASSURE questions as a list in which each row holds a title, an optional question and a
 * nested option list. Selecting an option marks only that option as selected in the row's model,
 * then reports the row position through Informer, so the owner decides what to refresh. The
 * disable and info-page flags pass through to every row; on the info page, title and question text
 * are drawn in a transparent colour.
 */
package com.melrorix.view.prognostic_scores.assure

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrorix.core.R

class ASSURETitleQnAdapter(
    private val context : Context,
    val items : ArrayList<ASSURETitleQnInputItem>,
    val disableInteractions : Boolean,
    val isFromInfoPage : Boolean,
    private val informer: Informer
) : RecyclerView.Adapter<ASSURETitleQnAdapter.QnVH>() {

    interface Informer {
        fun onOptionSelected(pos : Int)
    }

    val inputItems: ArrayList<ASSURETitleQnInputItem> get() = items

    class QnVH(itemView: View, private val context: Context, private val informer: Informer) : RecyclerView.ViewHolder(itemView) {

        private val questionTV : TextView = itemView.findViewById(R.id.qnTV)
        private val titleTV : TextView = itemView.findViewById(R.id.titleTV)
        private val optionRV : RecyclerView = itemView.findViewById(R.id.optionRV)
        private val dividerTop : View = itemView.findViewById(R.id.dividerTop)
        val transparentColor = ContextCompat.getColor(itemView.context, R.color.black_transparent)

        private fun onOptionClicked(model: ASSURETitleQnInputItem, i: Int) {
            val pos = bindingAdapterPosition
            // A position of -1 means the holder is no longer bound to an adapter row, so the click
            // is dropped.
            if (pos == -1) return

            val options = model.options

            // This makes each row single choice: tapping index 2 of four options leaves only
            // option 2 selected, even if it was already selected.
            options.forEachIndexed { i1, option ->
                option.isSelected = i == i1
            }
            informer.onOptionSelected(pos)
        }

        fun bind(model: ASSURETitleQnInputItem, disableInteractions: Boolean, isFromInfoPage: Boolean) {
            if (model.question.isNullOrEmpty()) {
                questionTV.text = ""
                questionTV.visibility = View.GONE
            } else {
                questionTV.text = model.question
                questionTV.visibility = View.VISIBLE
            }
            titleTV.text=model.title
            // Only the first row hides the top divider.
            if (bindingAdapterPosition != 0) {
                dividerTop.visibility = View.VISIBLE
            } else {
                dividerTop.visibility = View.GONE
            }
            // A new layout manager and option adapter are created on every bind and wired to this
            // row's model, so clicks update the right item.
            optionRV.layoutManager = LinearLayoutManager(context)
            optionRV.adapter = ASSUREOptionAdapter(model.options, disableInteractions,isFromInfoPage) { i ->
                onOptionClicked(model, i)
            }
            if (isFromInfoPage) {
                questionTV.setTextColor(transparentColor)
                titleTV.setTextColor(transparentColor)
            }

            // A row whose question text is empty gets a bold title that acts as a heading; other
            // rows get a regular title.
            if (questionTV.text == "") {
                titleTV.typeface = Typeface.DEFAULT_BOLD
                questionTV.visibility = View.GONE
            } else {
                titleTV.typeface = Typeface.DEFAULT
            }
        }
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: QnVH, position: Int) {
        val model = items[position]
        holder.bind(model, disableInteractions,isFromInfoPage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QnVH {
        val inflater = LayoutInflater.from(parent.context)
        // Uses the frail_qn_item row layout, which must contain qnTV, titleTV, optionRV and
        // dividerTop for QnVH to find them.
        val view = inflater.inflate(R.layout.frail_qn_item, parent, false)
        return QnVH(view, context, informer)
    }

}

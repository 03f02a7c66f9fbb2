/*
 * Shows each question item as a row with a title, optional question text, an optional link button
 * and a nested option list. User actions are reported back by row position through Informer.
 * Selecting an option changes the shared items list in place, so getInputItems returns the same
 * objects carrying the user's current selections. The disableInteractions flag is passed to every
 * nested option adapter.
 */
package com.melrorix.view.prognostic_scores.cps_eg

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrorix.core.databinding.CpsEgQnItemBinding
import com.melrorix.model.TitleAndQnInputItem
import com.melrorix.view.geriatric_dashboard.GeriatricOptionAdapter

class CpsEgTitleAndQnAdapter (
    private val context : Context,
    private val items : ArrayList<TitleAndQnInputItem>,
    private val disableInteractions : Boolean,
    private val informer : Informer,
) : RecyclerView.Adapter<CpsEgTitleAndQnAdapter.QnVH>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: QnVH, position: Int) {
        holder.bind(items[position], disableInteractions)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QnVH {
        return QnVH(CpsEgQnItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), context, informer)
    }

    val inputItems : ArrayList<TitleAndQnInputItem>
        get() = items

    class QnVH(
        private val binding : CpsEgQnItemBinding,
        private val context : Context,
        private val informer : Informer
    ) : RecyclerView.ViewHolder(binding.root){

        fun bind(model: TitleAndQnInputItem, disableInteractions: Boolean) {
            if(model.question.isEmpty()) {
                binding.qnTV.text = ""
                binding.qnTV.visibility = View.GONE
            }
            else {
                binding.qnTV.visibility = View.VISIBLE
                binding.qnTV.text = model.question
            }

            if(model.titleButton.isEmpty()) {
                binding.clickableBtn.visibility = View.GONE
            }
            else {
                binding.clickableBtn.visibility = View.VISIBLE
                // Appends a tab and an HTML character entity to the button label. The overload
                // that takes flags exists only from API 24 (N), so the older single-argument form
                // is used below that.
                binding.clickableBtn.text = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(model.titleButton + " \t&#x276F;",
                        Html.FROM_HTML_MODE_LEGACY)
                else
                    Html.fromHtml(model.titleButton + " \t&#x276F;")
            }

            binding.titleTV.text = model.title

            // The top divider separates rows from the one above, so the first row has none.
            if(bindingAdapterPosition != 0)
                binding.dividerTop.visibility = View.VISIBLE
            else
                binding.dividerTop.visibility = View.GONE

            // A new layout manager and option adapter are created on every bind, so a recycled
            // holder shows the current model's options, and the selection callback captures this
            // model.
            binding.optionRV.layoutManager = LinearLayoutManager(context)
            binding.optionRV.adapter = GeriatricOptionAdapter(
                model.options, disableInteractions, isFromInfoPage = false, onItemClickListener = { position : Int ->
                    selectOption(model, position)
                })

            // This checks the displayed text rather than model.question. When there is no
            // question, the title is made bold so that it serves as the row's heading.
            if(binding.qnTV.text == "") {
                binding.titleTV.typeface = Typeface.DEFAULT_BOLD
                binding.qnTV.visibility = View.GONE
            } else {
                binding.titleTV.typeface = Typeface.DEFAULT
            }
            binding.clickableBtn.setOnClickListener {
                onButtonClick(it)
            }
        }

        private fun selectOption(model: TitleAndQnInputItem, position: Int) {
            // The position is read when the user clicks, not when the row is bound, because rows
            // can move. NO_POSITION means the holder is detached or waiting for layout, so the
            // click is dropped.
            val adapterPosition = bindingAdapterPosition
            if(adapterPosition == RecyclerView.NO_POSITION) return
            // Exactly one option ends up selected. For example, tapping index 2 of four options
            // leaves false, false, true, false.
            model.options.forEachIndexed { index, optionItem ->
                optionItem.isSelected = position == index
            }
            // This reports the row position, not the option index. The chosen option is recorded
            // only in the changed options list.
            informer.onOptionSelected(adapterPosition)
        }

        private fun onButtonClick(v: View?) {
            val adapterPosition = bindingAdapterPosition
            if(adapterPosition == RecyclerView.NO_POSITION) return
            informer.onButtonClicked(adapterPosition)
        }
    }

    /**
     * These are callbacks to the hosting screen, and both receive the adapter position of the
     * affected row.
     */
    interface Informer {
        fun onOptionSelected(pos : Int)
        fun onButtonClicked(pos : Int)
    }
}

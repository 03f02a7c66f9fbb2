/*
 * Displays the inner options of a type-4 checklist entry, either as editable rows or, when
 * isSummary is set, as read-only summary rows. The item type picks the layout: content and
 * drop-down items get a segmented selector, and any other typed item gets a plain title row. When
 * a selector is toggled, the chosen index is written into the shared items list and the whole list
 * is handed to the listener. The summary rows later read that same index back to show the chosen
 * option text.
 */
package com.melrorix.view.emea_drugs.checklist.input.type_4

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melrorix.core.databinding.RowEmeaChecklistType1ContentBinding
import com.melrorix.core.databinding.RowEmeaChecklistType4OptionBinding
import com.melrorix.core.databinding.RowEmeaChecklistType4Type1SummaryBinding
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.core.utils.setSymbolsToSuperscript
import com.melrorix.model.drug_info.checklist.EmeaChecklistType4InnerOption

/**
 * The items list is shared with the caller and changed in place by selections, so the caller's
 * list always reflects the current choices.
 */
class EmeaChecklistType4OptionsAdapter(
    private val isSummary: Boolean,
    private val items: List<EmeaChecklistType4InnerOption>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Content rows are keyed by 1, and the other constants match the values an item's type may
     * carry.
     */
    companion object {
        const val ITEM_CONTENT_TYPE = 1
        const val ITEM_OPTIONS_TYPE_DROP_DOWN_ONE_SELECTION = 2
        const val ITEM_OPTIONS_TYPE_CHIPS_MULTI_SELECTION = 4
    }

    override fun getItemCount(): Int = items.size

    // Items without a type are shown as content rows
    override fun getItemViewType(position: Int) =
        if (items[position].type == null) ITEM_CONTENT_TYPE
        else items[position].type ?: ITEM_OPTIONS_TYPE_CHIPS_MULTI_SELECTION

    /**
     * In summary mode the viewType is ignored and every row uses the summary layout; otherwise
     * types 1 and 2 share the selector layout and all other types fall to the title layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (isSummary) {
            OptionSummaryViewHolder(
                RowEmeaChecklistType4Type1SummaryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else when (viewType) {
            ITEM_CONTENT_TYPE, ITEM_OPTIONS_TYPE_DROP_DOWN_ONE_SELECTION -> Type1ViewHolder(
                RowEmeaChecklistType1ContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> Type4ViewHolder(
                RowEmeaChecklistType4OptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    /**
     * Dispatch is by holder class rather than viewType, because in summary mode any viewType can
     * produce an OptionSummaryViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Type4ViewHolder)
            holder.bind(items[position])
        else if (holder is Type1ViewHolder)
            holder.bind(items[position])
        else
            (holder as OptionSummaryViewHolder).bind(items[position])
    }

    /**
     * Receives the full items list after one item's selected field was updated, not just the
     * changed item.
     */
    interface OnItemClickListener {
        fun onSelectType4InnerOption(updatedOptions: List<EmeaChecklistType4InnerOption>)
    }

    inner class Type4ViewHolder(
        val binding: RowEmeaChecklistType4OptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnSingleClickListener {
                onItemClicked(this)
            }
        }

        private fun onItemClicked(holder: Type4ViewHolder) {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION)
                return
        }

        fun bind(item: EmeaChecklistType4InnerOption) {
            // A null title is shown as empty text.
            binding.nameTV.text = item.title ?: ""
        }
    }

    inner class Type1ViewHolder(
        val binding: RowEmeaChecklistType1ContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The toggle listener is attached once per holder. The row is looked up through
         * bindingAdapterPosition when the toggle happens, so a recycled holder writes to the item
         * it currently shows.
         */
        init {
            binding.optionsMS.setOnToggleListener {
                onToggleSelected(this@EmeaChecklistType4OptionsAdapter, it)
            }
        }

        private fun onToggleSelected(defaultAdapter: EmeaChecklistType4OptionsAdapter, index: Int) {
            // The index counts positions in the filtered array given to setData, not in the raw
            // options list.
            defaultAdapter.items[bindingAdapterPosition].selected = index
            defaultAdapter.listener.onSelectType4InnerOption(defaultAdapter.items)
        }

        @SuppressLint("SetTextI18n")
        fun bind(checklist: EmeaChecklistType4InnerOption) {
            // A reused row drops the last item's title, options and selection first.
            binding.title = ""
            binding.optionsMS.setData(arrayOf())
            if (checklist.options != null) {
                binding.title = (checklist.title ?: "").setSymbolsToSuperscript().toString()
                // Flushes the data-binding title right away instead of waiting for the next frame.
                binding.executePendingBindings()
                // Null and empty entries are dropped, so ["A", "", "B"] becomes ["A", "B"]; a
                // stored index of 1 then means "B".
                val options = checklist.options?.filterNotNull()?.filter { it.isNotEmpty() } ?: listOf()
                if (options.isNotEmpty()) {
                    binding.optionsMS.setData(options.toTypedArray())
                    // A selected value of -1 or null means nothing has been chosen, and the
                    // selector keeps its default state.
                    val selected = checklist.selected ?: -1
                    if (selected != -1)
                        binding.optionsMS.setCurrentSelection(selected)
                }
            }
        }
    }

    inner class OptionSummaryViewHolder(val binding: RowEmeaChecklistType4Type1SummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: EmeaChecklistType4InnerOption) {
            binding.tvItemTitle.text = (item.title ?: "").setSymbolsToSuperscript()
            binding.optionsTV.text = ""

            val selected = item.selected ?: -1
            if (selected != -1) {
                // Uses the same filtering as the editable row, so the stored index resolves to the
                // same text, e.g. index 1 over ["A", "", "B"] shows "B".
                val options = item.options?.filterNotNull()?.filter { it.isNotEmpty() } ?: listOf()
                if (options.isNotEmpty())
                    binding.optionsTV.text = options[selected]
            }
        }
    }
}

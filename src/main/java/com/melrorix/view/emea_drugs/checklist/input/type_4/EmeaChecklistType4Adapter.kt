/*
 * Shows type 4 checklist items in a RecyclerView. Each item is either a single yes/no choice held
 * in type1Option or a cascade of inner options drawn by a nested EmeaChecklistType4OptionsAdapter.
 * The summary flag picks read-only holders for the whole adapter, and getItemViewType chooses
 * between yes/no rows and cascade rows. Edits travel upward: a toggle or an inner adapter's
 * callback writes into the shared items list in place, and then the listener receives the whole
 * list. Summary cascades list only the inner options whose show is true.
 */
package com.melrorix.view.emea_drugs.checklist.input.type_4

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melrorix.core.databinding.RowEmeaChecklistType1ContentBinding
import com.melrorix.core.databinding.RowEmeaChecklistType4OptionBinding
import com.melrorix.core.databinding.RowEmeaChecklistType4Type1SummaryBinding
import com.melrorix.model.drug_info.checklist.EmeaChecklistType4InnerOption
import com.melrorix.model.drug_info.checklist.EmeaChecklistType4Option

class EmeaChecklistType4Adapter(
    private val summary: Boolean,
    private val items: List<EmeaChecklistType4Option>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class Type1SummaryViewHolder(val binding: RowEmeaChecklistType4Type1SummaryBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(type1Option: EmeaChecklistType4InnerOption?) {
            binding.tvItemTitle.text = ""
            binding.optionsTV.text = ""
            // If there is no inner option or no option list, the row stays empty.
            if (type1Option == null || type1Option.options == null) return
            // Null and empty entries are dropped only to decide whether there is anything to show.
            val optionData = type1Option.options.filterNotNull().filter { it.isNotEmpty() }
            binding.tvItemTitle.text = type1Option.title
            if (optionData.isNotEmpty()) {
                val idx = type1Option.selected ?: -1
                if (idx != -1)
                    // selected indexes the filtered options list, and -1 or null leaves the
                    // answer text unset.
                    binding.optionsTV.text = optionData[idx]
            }
        }
    }

    inner class Type1ViewHolder(
        val binding: RowEmeaChecklistType1ContentBinding,
        val listener: OnItemClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The toggle callback passes the index of the option that was tapped.
            binding.optionsMS.setOnToggleListener {
                onOptionSelected(this@Type1ViewHolder, this@EmeaChecklistType4Adapter, it)
            }
        }

        private fun onOptionSelected(
            holder: Type1ViewHolder,
            adapter: EmeaChecklistType4Adapter,
            option: Int
        ) {
            val position = holder.bindingAdapterPosition
            val items = adapter.items
            val item = items[position]

            // The choice is stored on the item inside the shared list, so the next bind restores
            // it through setCurrentSelection.
            item.type1Option?.selected = option

            // This listener is the adapter's own, handed in by onCreateViewHolder.
            holder.listener.onSelectOption(items)
        }

        fun bind(type1Option: EmeaChecklistType4InnerOption?) {
            // A reused row drops the last item's title, options and selection first.
            binding.title = ""
            binding.optionsMS.setData(arrayOf())
            if (type1Option == null || type1Option.options == null) return
            val options = type1Option.options
            binding.title = type1Option.title ?: ""
            // executePendingBindings applies the title right away instead of on the next frame.
            binding.executePendingBindings()

            val optionData = options.filterNotNull().filter { it.isNotEmpty() }
            Log.e("optionData", "${type1Option.title} $optionData")
            if (optionData.isNotEmpty()) {
                // The control receives only non-empty strings, so for example ["Yes", "", null,
                // "No"] becomes ["Yes", "No"].
                binding.optionsMS.setData(optionData.toTypedArray())
                val idx = type1Option.selected ?: -1
                if (idx != -1)
                    binding.optionsMS.setCurrentSelection(idx)
            }

        }

    }

    inner class Type4ViewHolder(val binding: RowEmeaChecklistType4OptionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(checklist: EmeaChecklistType4Option) {
            binding.nameTV.text = checklist.title ?: ""

            // Every bind creates a new nested adapter, so the inner rows are always rebuilt from
            // checklist.options.
            val adapter = EmeaChecklistType4OptionsAdapter(
                isSummary = false,
                items = checklist.options ?: listOf(),
                object : EmeaChecklistType4OptionsAdapter.OnItemClickListener {
                    override fun onSelectType4InnerOption(updatedOptions: List<EmeaChecklistType4InnerOption>) {
                        // bindingAdapterPosition is read when the callback fires, so the new
                        // options land on the item this holder shows at that moment, not the item
                        // it showed when it was bound.
                        items[bindingAdapterPosition].options = updatedOptions
                        listener.onSelectOption(items)
                    }
                }
            )

            binding.rvType4OptionInner.adapter = adapter
        }

    }

    inner class Type4SummaryViewHolder(val binding: RowEmeaChecklistType4OptionBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EmeaChecklistType4Option) {
            binding.nameTV.text = item.title ?: ""

            val adapter = EmeaChecklistType4OptionsAdapter(
                isSummary = true,
                items = (item.options ?: listOf()).toList().filter { it.show == true },
                object : EmeaChecklistType4OptionsAdapter.OnItemClickListener {
                    // Summary rows are read-only, so inner changes are ignored.
                    override fun onSelectType4InnerOption(updatedOptions: List<EmeaChecklistType4InnerOption>) {  }
                }
            )

            binding.rvType4OptionInner.adapter = adapter
        }

    }

    // Items of type 1 are shown as yes/no options, all others as cascades
    override fun getItemViewType(position: Int): Int {
        // A type of null or any value other than 1 falls through to the cascade layout.
        return if (items[position].type == 1) TYPE_4_YES_NO else TYPE_4_CASCADE
    }

    interface OnItemClickListener {
        fun onSelectOption(updatedOptions: List<EmeaChecklistType4Option>)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The final cast relies on onCreateViewHolder making only these four holder kinds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Type4ViewHolder) {
            holder.bind(items[position])
        }
        else if (holder is Type1ViewHolder) {
            // Yes/no holders receive only the inner type1Option, not the whole item.
            holder.bind(items[position].type1Option)
        }
        else if (holder is Type1SummaryViewHolder) {
            holder.bind(items[position].type1Option)
        }
        else {
            (holder as Type4SummaryViewHolder).bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : RecyclerView.ViewHolder {
        // In summary mode, cascades reuse the editable cascade layout but bind a nested adapter
        // with summary set to true.
        return if (summary) {
            when(viewType) {
                TYPE_4_YES_NO -> {
                    Type1SummaryViewHolder(RowEmeaChecklistType4Type1SummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }
                else -> {
                    Type4SummaryViewHolder(RowEmeaChecklistType4OptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }
            }
        }
        else {
            when(viewType) {
                TYPE_4_YES_NO -> {
                    // Only this holder takes the listener as a parameter, while the cascade
                    // holders reach the adapter's listener through the inner class.
                    Type1ViewHolder(RowEmeaChecklistType1ContentBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
                }
                else -> {
                    Type4ViewHolder(RowEmeaChecklistType4OptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }
            }

        }
    }

    companion object {
        const val TYPE_4_YES_NO = 110
        const val TYPE_4_CASCADE = 220
    }
}

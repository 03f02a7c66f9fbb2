/*
 * Shows a list of EmeaChecklist entries as read-only summary rows, choosing a row layout from each
 * entry's type. The flow runs getItemViewType, then onCreateViewHolder, then onBindViewHolder,
 * which dispatches on the holder class to a per-type bind. Options arrive as loosely typed,
 * JSON-parsed values, so each holder turns them into typed option classes with a Gson round trip
 * at bind time. Disclaimer rows are appended with addInnerDisclaimer and are marked by view type
 * 1011. The adapter shares and mutates the caller's list.
 */
package com.melrorix.view.emea_drugs.checklist.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.melrorix.core.databinding.RowEmeaChecklistDisclaimerBinding
import com.melrorix.core.databinding.RowEmeaChecklistType1SummaryBinding
import com.melrorix.core.databinding.RowEmeaChecklistType3Binding
import com.melrorix.core.databinding.RowEmeaChecklistType4Binding
import com.melrorix.model.drug_info.checklist.EmeaChecklist
import com.melrorix.model.drug_info.checklist.EmeaChecklistOptions
import com.melrorix.model.drug_info.checklist.EmeaChecklistType3Option
import com.melrorix.model.drug_info.checklist.EmeaChecklistType4Option
import com.melrorix.view.emea_drugs.checklist.input.type_3.EmeaChecklistType3OptionsAdapter
import com.melrorix.view.emea_drugs.checklist.input.type_4.EmeaChecklistType4Adapter
import com.melrorix.view.emea_drugs.checklist.list.DisclaimerViewHolder

class EmeaChecklistSummaryAdapter(
    private val checklists: MutableList<EmeaChecklist>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Appends a disclaimer pseudo-item to the end of the shared list, so size - 1 is exactly the
     * new row's index. Calling this after the real items keeps the disclaimer last.
     */
    fun addInnerDisclaimer(innerDisclaimer: String) {
        checklists.add(
            EmeaChecklist(title = innerDisclaimer, isDisclaimer = true)
        )
        notifyItemInserted(checklists.size - 1)
    }

    override fun getItemCount(): Int {
        return checklists.size
    }

    override fun getItemViewType(position: Int): Int {
        // 1011 marks a disclaimer row
        return if (checklists[position].isDisclaimer) {
            1011
        } else {
            // A null type becomes -1, which has no case in onCreateViewHolder and so gets the
            // type-1 layout.
            checklists[position].type ?: -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class, not view type, so types 1, 2 and any unknown type all go
        // through Type1SummaryViewHolder.bind.
        if (holder is Type1SummaryViewHolder) {
            holder.bind(checklists[position])
        } else if (holder is Type3SummaryViewHolder) {
            holder.bind(checklists[position])
        } else if (holder is Type4SummaryViewHolder) {
            holder.bind(checklists[position])
        } else if (holder is DisclaimerViewHolder) {
            holder.bind(checklists[position].title ?: "")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Types 1 and 2 share the same summary layout.
            1, 2 -> {
                val binding = RowEmeaChecklistType1SummaryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                Type1SummaryViewHolder(binding)
            }
            3 -> {
                val binding = RowEmeaChecklistType3Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                Type3SummaryViewHolder(binding)
            }
            4 -> {
                val binding = RowEmeaChecklistType4Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                Type4SummaryViewHolder(binding)
            }
            1011 -> {
                val binding = RowEmeaChecklistDisclaimerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DisclaimerViewHolder(binding)
            }
            else -> {
                val binding = RowEmeaChecklistType1SummaryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                Type1SummaryViewHolder(binding)
            }
        }
    }

    inner class Type1SummaryViewHolder(
        val binding: RowEmeaChecklistType1SummaryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(checklist: EmeaChecklist) {

            // Gson parses an untyped JSON object into a LinkedTreeMap, and serializing it back
            // turns it into EmeaChecklistOptions. Any other runtime type gives null, and then
            // the row is left blank.
            val options: EmeaChecklistOptions? = if (checklist.options is LinkedTreeMap<*, *>) {
                Gson().fromJson(Gson().toJson(checklist.options), EmeaChecklistOptions::class.java)
            } else {
                null
            }

            binding.tvHeader.text = ""
            binding.tvItemTitle.text = ""
            binding.optionsTV.text = ""
            options?.let {
                binding.tvHeader.text = checklist.title ?: ""
                binding.tvItemTitle.text = it.title ?: ""
                // selected is used as an index into the non-empty option texts, as the input row
                // lists them. Null or -1 means no choice and shows empty text.
                binding.optionsTV.text = if (checklist.selected != null && checklist.selected != -1) {
                    it.options?.filterNotNull()?.filter { o -> o.isNotEmpty() }?.get(checklist.selected!!)
                } else {
                    ""
                }
            }
        }
    }

    inner class Type3SummaryViewHolder(
        val binding: RowEmeaChecklistType3Binding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(checklist: EmeaChecklist) {
            // The subtitle and its underline are hidden in the summary, which leaves only the
            // header and the option list.
            binding.tvItemSubTitle.visibility = View.GONE
            binding.underlineSubtitle.visibility = View.GONE
            binding.tvHeader.text = checklist.title ?: ""

            // Options must arrive as a raw list. Any other shape makes the safe cast yield null,
            // and then no options adapter is attached.
            @Suppress("UNCHECKED_CAST")
            val options = checklist.options as? ArrayList<Any>

            binding.rvType3Options.adapter = null

            options?.let {
                // Each raw element is re-serialized into a typed EmeaChecklistType3Option.
                val listOptions: List<EmeaChecklistType3Option> = it.mapNotNull { checklistOption ->
                    Gson().fromJson(
                        Gson().toJson(checklistOption),
                        EmeaChecklistType3Option::class.java
                    )
                }

                // Only options with selected == 1 are listed. For example, options flagged 1, 0, 1
                // show the first and third.
                val finalList: List<EmeaChecklistType3Option> = listOptions.filter { option ->
                    option.selected == 1
                }

                val adapter = EmeaChecklistType3OptionsAdapter(
                    true,
                    finalList,
                    object : EmeaChecklistType3OptionsAdapter.OnItemClickListener {
                        // Writes the updated options both into the bound item and into the shared
                        // list at the holder's current adapter position.
                        override fun onSelectionChanged(updatedOptions: List<EmeaChecklistType3Option>) {
                            checklist.options = updatedOptions
                            checklists[bindingAdapterPosition].options = updatedOptions
                        }
                    }
                )
                binding.rvType3Options.adapter = adapter
            }
        }
    }

    inner class Type4SummaryViewHolder(
        val binding: RowEmeaChecklistType4Binding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(checklist: EmeaChecklist) {

            // Only entries with show == true are listed, so a null show hides the entry. A null
            // type4Data gives an empty list.
            val options: List<EmeaChecklistType4Option> =
                checklist.type4Data?.filter { it.show == true } ?: emptyList()

            binding.tvHeader.text = checklist.title ?: ""
            val adapter = EmeaChecklistType4Adapter(
                true,
                options,
                object : EmeaChecklistType4Adapter.OnItemClickListener {
                    override fun onSelectOption(updatedOptions: List<EmeaChecklistType4Option>) {
                        // No action needed as it's read-only in summary
                    }
                }
            )
            binding.rvType4Options.adapter = adapter
        }
    }

}

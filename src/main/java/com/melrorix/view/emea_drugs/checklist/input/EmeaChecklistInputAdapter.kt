/*
 * Shows an editable checklist as a RecyclerView, picking each row's layout from the item's
 * disclaimer flag or its numeric type. Type 1 and 2 rows offer a single choice from a toggle
 * control. Type 3 and 4 rows host nested adapters whose selection callbacks write back into the
 * row's item. Type 5 rows host a nested adapter that is given no callback. Every reported change
 * mutates the caller's own checklists list in place and then passes that same list to
 * ChecklistDataListener.onUpdateData. addInnerDisclaimer can append a disclaimer row at the end at
 * any time.
 */
package com.melrorix.view.emea_drugs.checklist.input

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.melrorix.core.databinding.RowEmeaChecklistDisclaimerBinding
import com.melrorix.core.databinding.RowEmeaChecklistType1Binding
import com.melrorix.core.databinding.RowEmeaChecklistType3Binding
import com.melrorix.core.databinding.RowEmeaChecklistType4Binding
import com.melrorix.core.databinding.RowEmeaChecklistType5Binding
import com.melrorix.core.utils.setSymbolsToSuperscript
import com.melrorix.model.drug_info.checklist.EmeaChecklist
import com.melrorix.model.drug_info.checklist.EmeaChecklistOptions
import com.melrorix.model.drug_info.checklist.EmeaChecklistType3Option
import com.melrorix.model.drug_info.checklist.EmeaChecklistType4Option
import com.melrorix.view.emea_drugs.checklist.input.type_3.EmeaChecklistType3OptionsAdapter
import com.melrorix.view.emea_drugs.checklist.input.type_4.EmeaChecklistType4Adapter
import com.melrorix.view.emea_drugs.checklist.input.type_5.EmeaChecklistType5Adapter
import com.melrorix.view.emea_drugs.checklist.list.DisclaimerViewHolder

/**
 * The list is held by reference, not copied, so selections, options, type4Data and appended
 * disclaimers all land in the caller's list.
 */
class EmeaChecklistInputAdapter(
    private val checklists: MutableList<EmeaChecklist>,
    val checklistDataListener: ChecklistDataListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values are compared against EmeaChecklist.type; TYPE_2 shares the type-1 layout and
     * holder.
     */
    companion object {
        const val TYPE_1 = 1
        const val TYPE_2 = 2
        const val TYPE_3 = 3
        const val TYPE_4 = 4
        const val TYPE_5 = 5
    }

    /**
     * The disclaimer flag wins over the type, so an item with isDisclaimer true and type 3 still
     * gets 1011. A null type becomes -1, which falls into the else branch below.
     */
    override fun getItemViewType(position: Int): Int {
        return if (checklists[position].isDisclaimer) {
            // view type used for disclaimer rows
            1011
        } else {
            checklists[position].type ?: -1
        }
    }

    override fun getItemCount(): Int = checklists.size

    /**
     * Types 1 and 2 and any unknown value, including the -1 used for a null type, all produce a
     * Type1ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_1, TYPE_2 -> {
                val binding = RowEmeaChecklistType1Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                Type1ViewHolder(binding)
            }

            TYPE_3 -> {
                val binding = RowEmeaChecklistType3Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                Type3ViewHolder(binding)
            }

            TYPE_4 -> {
                val binding = RowEmeaChecklistType4Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                Type4ViewHolder(binding)
            }

            TYPE_5 -> {
                val binding = RowEmeaChecklistType5Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                Type5ViewHolder(binding)
            }

            1011 -> {
                val binding = RowEmeaChecklistDisclaimerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DisclaimerViewHolder(binding)
            }

            else -> {
                val binding = RowEmeaChecklistType1Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                Type1ViewHolder(binding)
            }

        }
    }

    /**
     * Binding dispatches on the holder class rather than the view type; a disclaimer row receives
     * only its title, or an empty string when that is null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is Type1ViewHolder -> {
                holder.bind(checklists[position])
            }

            is Type3ViewHolder -> {
                holder.bind(checklists[position])
            }

            is Type4ViewHolder -> {
                holder.bind(checklists[position])
            }

            is DisclaimerViewHolder -> {
                holder.bind(checklists[position].title ?: "")
            }

            is Type5ViewHolder -> {
                holder.bind(checklists[position])
            }
        }
    }


    inner class Type1ViewHolder(val binding: RowEmeaChecklistType1Binding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The toggle listener is set once per holder, and it looks up the row by position only
         * when it fires, so it reports against whatever item the holder is bound to at that
         * moment.
         */
        init {
            binding.optionsMS.setOnToggleListener {
                onToggleSelection(this@Type1ViewHolder, this@EmeaChecklistInputAdapter, it)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(checklist: EmeaChecklist) {
            // A reused row drops the last item's header, title, options and selection first.
            binding.tvHeader.text = ""
            binding.tvItemTitle.text = ""
            binding.optionsMS.setData(arrayOf())
            // Gson parses untyped JSON objects into LinkedTreeMap, so the map is serialized back
            // to JSON and re-read as EmeaChecklistOptions. When options is not a map, the row
            // stays empty.
            if (checklist.options is LinkedTreeMap<*, *>) {
                val options = Gson().fromJson(
                    Gson().toJson(checklist.options),
                    EmeaChecklistOptions::class.java
                )

                binding.executePendingBindings()

                binding.tvHeader.text = checklist.title ?: ""
                binding.tvItemTitle.text = setSymbolsToSuperscript(options.title ?: "")

                // Null and empty entries are dropped, so ["Yes", "", null, "No"] becomes ["Yes",
                // "No"]. A stored selection is then an index into this filtered list.
                val list: List<String> = options.options?.filterNotNull()?.filter { it.isNotEmpty() } ?: listOf()
                if (list.isNotEmpty()) {
                    binding.optionsMS.setData(list.toTypedArray())
                    // Null or -1 means nothing was chosen, so no selection is restored.
                    checklist.selected?.let {
                        if (it != -1) {
                            binding.optionsMS.setCurrentSelection(it)
                        }
                    }
                }
            }
        }
    }

    inner class Type3ViewHolder(val binding: RowEmeaChecklistType3Binding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(checklist: EmeaChecklist) {
            binding.tvHeader.text = checklist.title ?: ""
            binding.tvItemSubTitle.text = checklist.subtitle ?: ""
            // Type-3 options are expected as an ArrayList. Each element is round-tripped through
            // JSON into EmeaChecklistType3Option, and mapNotNull drops any element that Gson turns
            // into null.
            if (checklist.options is ArrayList<*>) {
                val options = (checklist.options as ArrayList<*>).mapNotNull {
                    Gson().fromJson(
                        Gson().toJson(it),
                        EmeaChecklistType3Option::class.java
                    )
                }

                // A new nested adapter is built on every bind, carrying the options and a callback
                // tied to this row's item.
                val adapter =
                    EmeaChecklistType3OptionsAdapter(false, options,
                        object : EmeaChecklistType3OptionsAdapter.OnItemClickListener {
                            override fun onSelectionChanged(updatedOptions: List<EmeaChecklistType3Option>) {
                                // The untyped options are replaced by the typed list that the
                                // nested adapter reports.
                                checklist.options = updatedOptions

                                // The same list is also written at the holder's current position
                                // before the whole list goes to the listener.
                                checklists[bindingAdapterPosition].options = updatedOptions
                                checklistDataListener.onUpdateData(checklists)
                            }
                        })

                binding.rvType3Options.adapter = adapter
            }
        }
    }

    inner class Type4ViewHolder(val binding: RowEmeaChecklistType4Binding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(checklist: EmeaChecklist) {
            binding.tvHeader.text = checklist.title ?: ""

            if (binding.rvType4Options.itemDecorationCount == 0) binding.rvType4Options.addItemDecoration(
                DividerItemDecoration(
                    binding.root.context,
                    DividerItemDecoration.VERTICAL
                )
            )

            // A null type4Data shows an empty nested list.
            val data: List<EmeaChecklistType4Option> = checklist.type4Data ?: listOf()
            val adapter =
                EmeaChecklistType4Adapter(false, data,
                    object : EmeaChecklistType4Adapter.OnItemClickListener {
                        override fun onSelectOption(updatedOptions: List<EmeaChecklistType4Option>) {
                            // The update goes to options and also into type4Data as a fresh
                            // ArrayList copy, which the next bind reads.
                            checklist.options = updatedOptions

                            checklists[bindingAdapterPosition].type4Data =
                                ArrayList(updatedOptions)
                            checklistDataListener.onUpdateData(checklists)
                        }
                    })

            binding.rvType4Options.adapter = adapter
        }
    }

    /**
     * This row's nested adapter gets no callback, so nothing in it reaches ChecklistDataListener.
     */
    inner class Type5ViewHolder(val binding: RowEmeaChecklistType5Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(checklist: EmeaChecklist) {
            binding.title = checklist.title ?: ""

            binding.executePendingBindings()

            if (binding.rvType5Options.itemDecorationCount == 0) binding.rvType5Options.addItemDecoration(
                DividerItemDecoration(
                    binding.root.context,
                    DividerItemDecoration.VERTICAL
                )
            )

            val data = checklist.type5Data ?: listOf()
            val adapter = EmeaChecklistType5Adapter(data)
            binding.rvType5Options.adapter = adapter
        }
    }

    /**
     * Stores the toggled index on the item at the holder's current adapter position, then sends
     * the whole live list to the listener.
     */
    private fun onToggleSelection(
        holder: Type1ViewHolder,
        adapter: EmeaChecklistInputAdapter,
        selected: Int,
    ) {
        holder.let { viewHolder ->
            val position = viewHolder.bindingAdapterPosition

            adapter.checklists[position].selected = selected
            adapter.checklistDataListener.onUpdateData(adapter.checklists)
        }
    }

    /**
     * Appends a disclaimer item whose title is the given text and announces it at the last index.
     * With 5 rows, it is inserted at position 5. Each call adds another row.
     */
    fun addInnerDisclaimer(innerDisclaimer: String) {
        val disclaimer = EmeaChecklist(
            title = innerDisclaimer,
            isDisclaimer = true
        )

        checklists.add(disclaimer)
        notifyItemInserted(checklists.size - 1)
    }

    /**
     * The adapter's live mutable list is passed, not a snapshot.
     */
    interface ChecklistDataListener {
        fun onUpdateData(checklists: List<EmeaChecklist?>)
    }
}

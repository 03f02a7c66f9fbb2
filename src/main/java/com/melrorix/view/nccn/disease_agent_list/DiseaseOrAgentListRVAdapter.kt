/*
 * Shows a list of NCCN items with a single tick and a text search. submitList sets the full list
 * and the shown list. getFilter narrows the shown list by display name and reports the result to
 * ItemSelectListener. Positions are indices into the shown list. Row taps go to the listener, and
 * markSelection moves the tick by setting isSelected on the items.
 */
package com.melrorix.view.nccn.disease_agent_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrorix.core.R
import com.melrorix.core.databinding.RowDiseaseAgentListBinding
import com.melrorix.model.nccn.NCCNListItem
import java.util.ArrayList
import java.util.Locale

class DiseaseOrAgentListRVAdapter(private val onItemSelectListener: ItemSelectListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Index in filteredItems of the ticked row, or -1 for none; onBindViewHolder and
     * publishResults also set it.
     */
    var selectedPos = -1
    private var items: List<NCCNListItem> = ArrayList()
    private var filteredItems: List<NCCNListItem> = ArrayList()
    /**
     * Tapping the ticked row again clears it only when isTypeDisease is false. Tapping another row
     * redraws the old one and ticks the new one, but does not write selectedPos; rebinding the new
     * row sets it. E.g. with selectedPos 2, tapping row 5 notifies rows 2 and 5, and binding row 5
     * sets selectedPos to 5.
     */
    fun markSelection(position: Int, isTypeDisease: Boolean) {
        if (selectedPos == position) {
            if (!isTypeDisease) {
                filteredItems[selectedPos].isSelected = false
                selectedPos = -1
            }
        } else {
            if (selectedPos != -1) notifyItemChanged(selectedPos)
            // A tick on a row that the search hides is cleared too.
            items.forEach { it.isSelected = false }
            filteredItems[position].isSelected = true
        }
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rebinding a ticked row is what records its index after markSelection moves the tick.
        if (filteredItems[position].isSelected) selectedPos = position
        (holder as TagsListViewHolder).bindData(filteredItems[position], position)
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<RowDiseaseAgentListBinding>(
            LayoutInflater.from(
                parent.context
            ), R.layout.row_disease_agent_list, parent, false
        )
        return TagsListViewHolder(binding, onItemSelectListener)
    }

    class TagsListViewHolder(
        private val binding: RowDiseaseAgentListBinding,
        private val onItemSelectListener: ItemSelectListener
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener keeps the position from bind time, which is the row's index in the
         * list shown at that bind.
         */
        fun bindData(nccnListItem: NCCNListItem, position: Int) {
            binding.nccnListItem = nccnListItem
            binding.executePendingBindings()
            binding.tvDisease.setOnClickListener { view ->
                onDiseaseClicked(
                    nccnListItem,
                    position,
                    view
                )
            }
        }

        private fun onDiseaseClicked(
            nccnListItem: NCCNListItem,
            position: Int,
            view: View
        ) {
            onItemSelectListener.onDiseaseSelected(nccnListItem, position)
        }

    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * An empty query returns the full list. Otherwise the items whose display name
             * contains the query, ignoring case in the default locale, are kept in their original
             * order; e.g. "lung" keeps "Small Cell Lung Cancer".
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val charString = constraint.toString()
                val result = if (charString.isEmpty()) {
                    items
                } else {
                    val filteredList: MutableList<NCCNListItem> = ArrayList()
                    for (row in items) {
                        // case-insensitive match on the display name
                        if (row.displayName
                                .lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                if (filterResults.values == null) return
                // The shown list is replaced, so selectedPos is found again in it and becomes -1
                // if the ticked item was filtered out.
                filteredItems = filterResults.values as List<NCCNListItem>
                selectedPos = filteredItems.indexOfFirst { it.isSelected }
                onItemSelectListener.onSearchResult(filteredItems)
                notifyDataSetChanged()
            }
        }
    }

    interface ItemSelectListener {
        fun onDiseaseSelected(nccnListItem: NCCNListItem, position: Int)
        fun onSearchResult(filteredList: List<NCCNListItem>)
    }

    /**
     * Both lists take the new list, which drops any earlier filter; no change is notified here.
     */
    fun submitList(listItems: List<NCCNListItem>) {
        items = listItems
        filteredItems = listItems
    }
}

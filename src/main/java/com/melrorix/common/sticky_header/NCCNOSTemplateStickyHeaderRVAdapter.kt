/*
 * Feeds a RecyclerView a flat list of sections in which header entries and template rows are
 * interleaved, and the library StickyAdapter pins the header of the visible group. Filtering swaps
 * which list is shown. An empty query restores the full list, and any other query is handed to the
 * filtered-section listener; the returned list then replaces filteredList before a full redraw.
 * Every lookup by position reads filteredList, so it must always match what the RecyclerView was
 * last notified about. Row holders send taps and dropdown toggles back through the template select
 * listener.
 */
package com.melrorix.common.sticky_header

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrorix.core.R
import com.melrorix.core.databinding.RecyclerViewHeaderOsItemBinding
import com.melrorix.core.databinding.RowNccnTemplateListBinding
import com.melrorix.model.nccn.template_list.NCCNTemplateListItem
import com.melrorix.view.nccn.template_list.NCCNTemplateListRVAdapter
import com.shuhart.stickyheader.StickyAdapter

class NCCNOSTemplateStickyHeaderRVAdapter(
    val data: List<Section>,
    private val templateSelectListener: NCCNTemplateListRVAdapter.TemplateSelectListener,
    private val filteredSectionListener: FilteredSectionListener,
    val context: Context
) : StickyAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder>(), Filterable {

    var items: List<Section> = data
    var filteredList: List<Section> = data
    /**
     * Gathers the template of every entry whose type is 1, relying on each such entry being a
     * SectionItem.
     */
    val templates: List<NCCNTemplateListItem> = data.filter { it.type() == 1 }.map { (it as SectionItem).templateItem }
    /**
     * Reset to the full template list only when an empty query is filtered.
     */
    var searchResult: List<NCCNTemplateListItem> = templates

    interface FilteredSectionListener {
        fun onSectionListFiltered(searchStr: String): List<Section>
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs performFiltering on a background thread, so the listener call below
             * runs off the main thread.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val charString = constraint.toString()
                val filtered: List<Section>
                // An empty query shows items unchanged rather than asking the listener, and also
                // restores searchResult.
                if (charString.isEmpty()) {
                    filtered = items
                    searchResult = templates
                } else {
                    filtered = filteredSectionListener.onSectionListFiltered(charString)
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(
                constraint: CharSequence,
                results: FilterResults
            ) {
                // Null results keep the previous list and skip the redraw.
                val values = results.values ?: return
                @Suppress("UNCHECKED_CAST")
                filteredList = values as List<Section>
                // publishResults runs on the UI thread, so the listener sees the new list before
                // the rows are rebuilt.
                templateSelectListener.onAgentTemplateSearchResult(filteredList)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * StickyAdapter asks which position holds the header for an item. Each section supplies its
     * own index, which must be valid within filteredList, not the unfiltered list.
     */
    override fun getHeaderPositionForItem(itemPosition: Int) = filteredList[itemPosition].headerPosition()

    override fun getItemCount() = filteredList.size

    override fun getItemViewType(position: Int) = filteredList[position].type()

    @SuppressLint("SetTextI18n")
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, headerPosition: Int) {
        // Holders made by onCreateHeaderViewHolder always use type 0, so this is a
        // HeaderViewHolder.
        holder as HeaderViewHolder
        holder.bindData(filteredList[headerPosition])
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (filteredList[position].type()) {
            0 -> {
                holder as HeaderViewHolder
                holder.bindData(filteredList[position])
            }
            1 -> {
                holder as TemplateListViewHolder
                holder.bindData(filteredList[position], context)
            }
            else -> {
                holder as HeaderViewHolder
                holder.bindData(filteredList[position])
            }
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The pinned header reuses the type-0 path, so it gets the same layout as header rows in
        // the list.
        return createViewHolder(parent, 0)
    }

    // View types 0 and 2 are headers; any other type is a template row.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0, 2 -> HeaderViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.recycler_view_header_os_item, parent, false)
            )
            else -> TemplateListViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.row_nccn_template_list, parent, false),
                templateSelectListener
            )
        }
    }

    class HeaderViewHolder constructor(private val binding: RecyclerViewHeaderOsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(section: Section) {
            // Only valid for SectionHeader entries, which the callers pick by view type.
            binding.header = (section as SectionHeader).headerName
            binding.executePendingBindings()
        }
    }

    class TemplateListViewHolder(private val binding: RowNccnTemplateListBinding, private val templateSelectListener: NCCNTemplateListRVAdapter.TemplateSelectListener) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(sectionItem: Section, context: Context) {
            val nccnTemplateListItem = (sectionItem as SectionItem).templateItem
            binding.template = nccnTemplateListItem
            binding.executePendingBindings()
            // Holders are recycled, so old listeners are cleared first. Without this, a row once
            // bound as itemType 1 would still react to taps when rebound as a message row.
            binding.root.setOnClickListener(null)
            binding.ivDropDown.setOnClickListener(null)
            // Only itemType 1 is clickable. Types 3 and 4 show two different no-result messages,
            // and any other type gets neither listeners nor text.
            when (nccnTemplateListItem.itemType) {
                1 -> {
                    binding.root.setOnClickListener { onItemClicked(nccnTemplateListItem) }
                    binding.ivDropDown.setOnClickListener { onDropDownClicked(nccnTemplateListItem) }
                }
                3 -> {
                    binding.templateNoDataTxt.text = context.getString(R.string.nccn_os_no_template_result_text)
                }
                4 -> {
                    binding.templateNoDataTxt.text = context.getString(R.string.nccn_os_no_template_filter_text)
                }
            }
        }

        private fun onDropDownClicked(nccnTemplateListItem: NCCNTemplateListItem) {
            // A null isOpen counts as closed, so the first tap opens the row. The row is rebound
            // before the listener is told.
            nccnTemplateListItem.isOpen = !(nccnTemplateListItem.isOpen ?: false)
            binding.template = nccnTemplateListItem
            binding.executePendingBindings()
            templateSelectListener.onTemplateExpanded(nccnTemplateListItem)
        }

        private fun onItemClicked(nccnTemplateListItem: NCCNTemplateListItem) {
            templateSelectListener.onTemplateSelected(nccnTemplateListItem)
        }

    }
}

/*
 * Shows a list of GenericTemplateItem rows and reports taps only on rows whose showArrow is 1.
 * submitList swaps in a new list, redraws every row and rebuilds eliItems, the subset of openable
 * items. Each row's click handler passes the tapped item and its position in the full list to the
 * shared TemplateContentListItemListener. getOriginalPosition turns an item into its index within
 * eliItems instead, so callers can move between the two index spaces.
 */
package com.melrorix.view.nccn.template_details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrorix.core.R
import com.melrorix.core.databinding.RowNccnTemplateContentListBinding
import com.melrorix.model.nccn.template_details.GenericTemplateItem

class ContentListRVAdapter(
    private val listener: TemplateContentListItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the list passed to submitList by reference, and getItemCount and onBindViewHolder read
     * from it.
     */
    private var items: List<GenericTemplateItem> = mutableListOf()

    // Items that can be opened (showArrow == 1)
    var eliItems: ArrayList<GenericTemplateItem> = arrayListOf()

    private fun updateEligibleItems(newItems: List<GenericTemplateItem>) {
        eliItems = ArrayList(newItems.filter { it.showArrow == 1 })
    }

    fun getEligibleItems(): ArrayList<GenericTemplateItem> {
        return eliItems
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Looks the item up by title in eliItems, not in items, and returns the first match, or 0 when
     * no title matches. For example, items [A(0), B(1), C(1)] give eliItems [B, C], so C returns 1
     * while its adapter position is 2.
     */
    fun getOriginalPosition(genericTemplateItem: GenericTemplateItem): Int {
        for ((index, item) in eliItems.withIndex()) {
            if (item.title == genericTemplateItem.title) {
                return index
            }
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TemplateListViewHolder).bindData(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RowNccnTemplateContentListBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_nccn_template_content_list,
                parent,
                false
            )

        return TemplateListViewHolder(binding, listener)
    }

    fun submitList(templateItems: List<GenericTemplateItem>) {
        items = templateItems
        notifyDataSetChanged()
        // eliItems is rebuilt on every submit, so it always reflects the latest list.
        updateEligibleItems(templateItems)
    }

    interface TemplateContentListItemListener {
        fun onContentItemSelected(template: GenericTemplateItem, contentPosition: Int)
    }

    @Suppress("UNUSED_PARAMETER")
    class TemplateListViewHolder(
        val binding: RowNccnTemplateContentListBinding,
        val listener: TemplateContentListItemListener
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun handleItemClick(
            templateContentItem: GenericTemplateItem,
            holder: TemplateListViewHolder,
            view: View
        ) {
            if (templateContentItem.showArrow == 1) {
                // absoluteAdapterPosition counts all rows, including those without an arrow, and
                // is RecyclerView.NO_POSITION (-1) while the holder is detached from the adapter.
                holder.listener.onContentItemSelected(templateContentItem, holder.absoluteAdapterPosition)
            }
        }

        fun bindData(templateContentItem: GenericTemplateItem) {
            binding.template = templateContentItem
            binding.executePendingBindings()

            val holder = this
            // The listener is replaced on each bind, so a recycled holder reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                handleItemClick(templateContentItem, holder, it)
            }
        }
    }

}

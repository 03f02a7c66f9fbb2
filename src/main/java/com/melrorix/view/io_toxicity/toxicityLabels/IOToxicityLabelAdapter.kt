/*
 * Shows toxicity rows in a RecyclerView, where each IOToxicityLabelRVItem becomes either the fixed
 * tool entry or a label card, depending on its isIOToxicityItem flag. getItemViewType picks the
 * type, onCreateViewHolder wraps the same row layout in the matching holder, and onBindViewHolder
 * fills in the title. Each holder wires its card click once, and the overloaded onCardClicked
 * passes the holder's current position to the registered listener. The position-based getters let
 * that listener read a row's content back after a click.
 */
package com.melrorix.view.io_toxicity.toxicityLabels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melrorix.core.R
import com.melrorix.core.databinding.ToxicityLabelRowLayoutBinding

class IOToxicityLabelAdapter(ioToxicityAndToxLabelItemsList: List<IOToxicityLabelRVItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: List<IOToxicityLabelRVItem> = ioToxicityAndToxLabelItemsList

    companion object {
        /**
         * View-type ids returned by getItemViewType; IS_SPONSORED is the isSponsered value that
         * shows the sponsored badge.
         */
        const val IO_TOXICITY_ITEM = 0
        const val TOX_LABEL_ITEM = 1
        const val IS_SPONSORED = 1

        /**
         * Codes matched against ToxicityLabelItem.contentType by the hosting screen to decide how
         * a clicked label opens.
         */
        const val CONTENT_TYPE_DEEPLINK = 1
        const val CONTENT_TYPE_PDF = 2
        const val CONTENT_TYPE_EXTERNAL_URL = 3
    }

    /**
     * Stays null until setOnItemClickListener is called; the safe calls in onCardClicked drop
     * clicks until then.
     */
    private var listener: IOToxicityToxLabelListener? = null


    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position].isIOToxicityItem) {
            IO_TOXICITY_ITEM
        } else {
            TOX_LABEL_ITEM
        }

    }

    /**
     * Returns null for a row whose ioToxicityItem is null; position must be within items.
     */
    fun getContentType(position: Int): Int? {
        return items[position].ioToxicityItem?.contentType
    }

    fun getContent(position: Int): String? {
        return items[position].ioToxicityItem?.content
    }

    fun getToxLabelItem(position: Int): ToxicityLabelItem? {
        return items[position].ioToxicityItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the holder's adapter position for both the item and the view type, so the cast
        // below matches the holder built for that type.
        val item = items[holder.bindingAdapterPosition]
        if (getItemViewType(holder.bindingAdapterPosition) == IO_TOXICITY_ITEM) {
            (holder as IOToxicityVH).binding.apply {
                // The tool row always shows this fixed string, whatever its item holds.
                tvTitle.text = root.context.getString(R.string.ioToxicityTool)
            }
        } else {
            (holder as ToxicityLabelVH).binding.apply {
                tvTitle.text = item.ioToxicityItem?.toxicityTitle ?: ""
                // The badge is shown only when isSponsered equals IS_SPONSORED (1); a null label
                // never matches.
                if (item.ioToxicityItem?.isSponsered == IS_SPONSORED) {
                    toxLabelSponsoredIV.visibility = View.VISIBLE
                } else {
                    toxLabelSponsoredIV.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Both branches inflate the same layout; only the holder class differs, and that decides
        // which listener method a click reaches.
        return if (viewType == IO_TOXICITY_ITEM) {
            val binding: ToxicityLabelRowLayoutBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.toxicity_label_row_layout,
                parent,
                false
            )
            IOToxicityVH(binding)
        } else {
            val binding: ToxicityLabelRowLayoutBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.toxicity_label_row_layout,
                parent,
                false
            )
            ToxicityLabelVH(binding)
        }
    }

    fun setOnItemClickListener(ioToxicityToxLabelListener: IOToxicityToxLabelListener) {
        this.listener = ioToxicityToxLabelListener
    }

    inner class ToxicityLabelVH(var binding: ToxicityLabelRowLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Here this is the ToxicityLabelVH, so the compiler picks the onCardClicked overload
            // that reports a label click.
            binding.card.setOnClickListener { view: View ->
                onCardClicked(
                    this@IOToxicityLabelAdapter,
                    this,
                    view
                )
            }
        }
    }

    inner class IOToxicityVH(var binding: ToxicityLabelRowLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Here this is an IOToxicityVH, which selects the overload that reports a tool-row
            // click.
            binding.card.setOnClickListener { view: View ->
                onCardClicked(
                    this@IOToxicityLabelAdapter,
                    this,
                    view
                )
            }
        }
    }

    private fun onCardClicked(
        adapter: IOToxicityLabelAdapter,
        holder: ToxicityLabelVH,
        view: View
    ) {
        // Sends the position at click time, which is RecyclerView.NO_POSITION if the holder is no
        // longer bound.
        adapter.listener?.onToxLabelItemSelected(holder.bindingAdapterPosition)
    }

    private fun onCardClicked(
        adapter: IOToxicityLabelAdapter,
        holder: IOToxicityVH,
        view: View
    ) {
        adapter.listener?.onIOToxicityItemSelected(holder.bindingAdapterPosition)
    }

    /**
     * Each method gets an adapter position that the getters above accept.
     */
    interface IOToxicityToxLabelListener {
        fun onToxLabelItemSelected(pos: Int);
        fun onIOToxicityItemSelected(pos: Int);
    }
}

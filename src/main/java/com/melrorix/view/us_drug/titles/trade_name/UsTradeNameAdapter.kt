/*
 * Shows drugs with their ingredients in a RecyclerView, one row each with the title, a
 * comma-joined ingredient list and a label shown only for enhanced content. The adapter starts
 * from the constructor list, and updateItems swaps in another list and redraws every row. Clicks
 * read the row's item from the current list by binding position and pass it to the listener given
 * at construction.
 */
package com.melrorix.view.us_drug.titles.trade_name

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrorix.core.R
import com.melrorix.view.us_drug.data.UsDrugWithIngredients

class UsTradeNameAdapter(
    private val allItems: List<UsDrugWithIngredients>,
    private val itemClickListener: UsTradeNameInformer
) : RecyclerView.Adapter<UsTradeNameAdapter.TradeNameVH>() {

    private var items: List<UsDrugWithIngredients> = allItems

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newList: List<UsDrugWithIngredients>) {
        this.items = newList
        // Redraws every row, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TradeNameVH, position: Int) {
        try {
            // Uses the holder's own binding position instead of the position argument, and skips
            // binding when the holder is no longer attached to the adapter.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val item = items[holder.bindingAdapterPosition]
            holder.bind(item)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradeNameVH =
        TradeNameVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.us_emea_drug_trade_item, parent, false), itemClickListener
        )

    inner class TradeNameVH(itemView: View, listener: UsTradeNameInformer) :
        RecyclerView.ViewHolder(itemView) {

        private val tradeNameView: TextView = itemView.findViewById(R.id.tradeNameTV)
        private val ingredientsView: TextView = itemView.findViewById(R.id.ingTV)
        private val enhancedContentView: TextView = itemView.findViewById(R.id.labelEnhancedContent)

        init {
            itemView.setOnClickListener { v ->
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = items[bindingAdapterPosition]
                listener.onItemClick(item)
            }
        }

        fun bind(model: UsDrugWithIngredients) {
            try {
                tradeNameView.text = model.usDrug.title
                val builder = StringBuilder()
                // A separator is added only before the second and later names, so ingredients A
                // and B give "A, B" and no ingredients give an empty string.
                model.ingredients.forEach { ing ->
                    if (builder.isNotEmpty()) builder.append(", ")
                    builder.append(ing.ingredient)
                }
                ingredientsView.text = builder.toString()

                if (model.isEnhancedContent) {
                    enhancedContentView.visibility = View.VISIBLE
                } else {
                    // Both branches set visibility because holders are reused across rows; GONE
                    // also frees the label's space.
                    enhancedContentView.visibility = View.GONE
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun interface UsTradeNameInformer {
        /**
         * The adapter only passes items read from its own list.
         */
        fun onItemClick(drug: UsDrugWithIngredients?)
    }

    companion object {
        val TAG: String = UsTradeNameAdapter::class.java.simpleName
    }
}

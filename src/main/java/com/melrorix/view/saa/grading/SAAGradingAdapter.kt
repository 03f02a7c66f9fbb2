/*
 * Shows each grading item as a row with a title and a multi-option switch, and reports switch
 * changes to a listener. An item whose type is 1 gets the single-line layout, and any other type
 * gets the multi-line layout. Both row kinds are bound the same way: the title is set, the info
 * button and description are hidden, the switch receives the option titles in list order, and its
 * current selection is set from the item's selected index. A toggle passes the row position and
 * the chosen switch index to the listener. The adapter changes no item itself; the listener's
 * owner must update the data and refresh the adapter.
 */
package com.melrorix.view.saa.grading

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrorix.core.R
import com.melrorix.core.utils.CommonUtills
import com.melrorix.customcontrol.MultiSwitch

internal class SAAGradingAdapter(
    val context: Context,
    val items: ArrayList<SAAGradingModel>?,
    private val toggledListener: OnToggledListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view type values are 0 and 1; onCreateViewHolder compares against these same fields to
     * choose the layout.
     */
    private var singleLineViewType: Int = 0
    private val multiLineViewType: Int = 1

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items?.get(position)!!
        // For example, an item with type 1 maps to view type 0 and inflates saa_single_line_input,
        // while one with type 2 or 0 maps to view type 1 and inflates saa_multi_line_input.
        return if ((item.type == 1)) {
            singleLineViewType
        } else {
            multiLineViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if ((holder is SingleLineVH)) {
            val model = items?.get(position)
            val vh: SingleLineVH = holder
            vh.qnTV.text = model?.title ?: ""
            vh.infoBtn.visibility = View.GONE
            vh.descTV.visibility = View.GONE
            // Option titles are collected in list order, so switch index i corresponds to
            // options[i]; an item with three options gives a three-entry array, and a null options
            // list gives an empty one.
            val options = ArrayList<String?>()
            model?.options?.forEach { options.add(it.optionTitle) }
            vh.multiSwitch.setData(options.toTypedArray<String?>())
            model?.let { vh.multiSwitch.setCurrentSelection(it.selected) }
            // The listener captures the position this row was bound at; it stays correct only
            // while the list is rebound after changes, as notifyDataSetChanged does.
            vh.multiSwitch.setOnToggleListener { switchPos -> dispatchSingleLineToggle(position, this, switchPos) }
            return
        }
        if ((holder is MultiLineVH)) {
            val model = items?.get(position)
            val vh: MultiLineVH = holder
            vh.qnTV2.text = model?.title ?: ""
            vh.infoBtn2.visibility = View.GONE
            vh.descTV.visibility = View.GONE
            val options = ArrayList<String?>()
            model?.options?.forEach { options.add(it.optionTitle) }
            vh.multiSwitch2.setData(options.toTypedArray<String?>())
            model?.let { vh.multiSwitch2.setCurrentSelection(it.selected) }
            vh.multiSwitch2.setOnToggleListener { switchPos -> dispatchMultiLineToggle(position, this, switchPos) }
            return
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if ((viewType == singleLineViewType)) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.saa_single_line_input, parent, false)
            SingleLineVH(context, view)
        } else if ((viewType == multiLineViewType)) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.saa_multi_line_input, parent, false)
            MultiLineVH(context, view)
        } else {
            // Reached only for view type values other than the two fields above.
            throw IllegalStateException("Invalid viewType $viewType")
        }
    }

    private class SingleLineVH(context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
        val qnTV: TextView = itemView.findViewById(R.id.qnTV)
        val descTV: TextView = itemView.findViewById(R.id.singleLineDescriptionTV)
        val multiSwitch: MultiSwitch = itemView.findViewById(R.id.multiSwitch)
        val infoBtn: ImageView = itemView.findViewById(R.id.infoBtn)

        init {
            // The description color is set once per holder, when the holder is created, and not on
            // each bind.
            descTV.setTextColor(
                CommonUtills.getColorFromAttribute(
                    context,
                    R.attr.secondary_color
                )
            )
        }
    }

    private class MultiLineVH(context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
        val qnTV2: TextView = itemView.findViewById(R.id.qn2TV)
        val descTV: TextView = itemView.findViewById(R.id.multiLineDescriptionTV)
        val multiSwitch2: MultiSwitch = itemView.findViewById(R.id.multiSwitch2)
        val infoBtn2: ImageView = itemView.findViewById(R.id.infoBtn2)

        init {
            descTV.setTextColor(
                CommonUtills.getColorFromAttribute(
                    context,
                    R.attr.secondary_color
                )
            )
        }
    }

    /**
     * A position of -1 is ignored, and any other position is forwarded unchanged with the chosen
     * switch index.
     */
    private fun dispatchSingleLineToggle(pos: Int, adapter: SAAGradingAdapter, switchPos: Int) {
        if ((pos == -1)) {
            return
        }
        adapter.toggledListener.onToggled(pos, switchPos)
    }

    private fun dispatchMultiLineToggle(pos: Int, adapter: SAAGradingAdapter, switchPos: Int) {
        if ((pos == -1)) {
            return
        }
        adapter.toggledListener.onToggled(pos, switchPos)
    }


    /**
     * Implemented by the owner of the adapter to react to a new selection, given the row position
     * and the index of the chosen option.
     */
    internal interface OnToggledListener {
        fun onToggled(pos: Int, switchPos: Int)
    }
}

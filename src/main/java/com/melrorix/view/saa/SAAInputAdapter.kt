/*
 * Builds the rows of a list of questions, each showing a title, a MultiSwitch of option titles, an
 * optional info button and an optional description of the chosen option. getItemViewType maps each
 * model's type to one of four view types, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder hands the holder to a bind method for its class. Every bind method fills the
 * views from the model at that position and restores the description through getDescription. Each
 * bind method also reports switch changes to OnToggledListener. Four-line rows add a grade panel,
 * shown when option 0 is chosen, that reads its score from the hosting SAAInputActivity and
 * reports clicks to OnCalculateGradeClickListener.
 */
package com.melrorix.view.saa

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.melrorix.core.Dialogs
import com.melrorix.core.R
import com.melrorix.core.utils.CommonUtills
import com.melrorix.customcontrol.MultiSwitch

/**
 * items must not be null, because getItemCount and getDescription dereference it with !!. The
 * adapter only reads the list; getItems hands the same reference to callers.
 */
class SAAInputAdapter(
    val context: Context,
    private val items: ArrayList<SAAInputModel>?,
    private val toggledListener: OnToggledListener,
    private val calculateGradeClickListener: OnCalculateGradeClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The four view type values are distinct, so onCreateViewHolder can tell them apart. The
     * vertical multi-line type reuses the multi-line layout and holder.
     */
    private var singleLineViewType = 0
    private val multiLineViewType = 1
    private val fourLineViewType = 2
    private val verticalMultiLineViewType = 3

    override fun getItemCount(): Int {
        return items!!.size
    }

    /**
     * Model types other than 1, 2, 4 and 5 fall back to the single-line row. For example, type 4
     * maps to view type 2, which builds a FourLineVH, and type 3 maps to view type 0.
     */
    override fun getItemViewType(position: Int): Int {
        val model = items?.get(position)
        // Maps the model's input type to the view type used by this adapter
        return when (model!!.type) {
            1 -> singleLineViewType
            2 -> multiLineViewType
            4 -> fourLineViewType
            5 -> verticalMultiLineViewType
            else -> singleLineViewType
        }
    }

    /**
     * The else branch throws only for a view type that getItemViewType never returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            singleLineViewType -> SingleLineVH(
                context,
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.saa_single_line_input, parent, false)
            )

            // The last argument is isVertical. Here it is false, so the switch keeps the layout's
            // own orientation.
            multiLineViewType -> MultiLineVH(
                context,
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.saa_multi_line_input, parent, false),
                false
            )


            fourLineViewType -> FourLineVH(
                context,
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.saa_custom_input, parent, false),
            )


            // This uses the same layout as the multi-line row, but passes true so that
            // MultiLineVH's init turns the switch vertical.
            verticalMultiLineViewType -> MultiLineVH(
                context,
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.saa_multi_line_input, parent, false),
                true
            )

            else -> throw IllegalStateException("Invalid viewType $viewType")
        }
    }

    /**
     * MultiLineVH serves both multi-line view types, so three holder classes cover all four types.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SingleLineVH -> {
                bindSingleLine(position, holder)
            }

            is MultiLineVH -> {
                bindMultiLine(position, holder)
            }

            is FourLineVH -> {
                bindFourLine(position, holder, context)
            }
        }
    }

    /**
     * Holders are recycled, so the info button and description are first set to GONE, which keeps
     * a previous row's state from showing through.
     */
    private fun bindSingleLine(position: Int, holder: SingleLineVH) {
        val model = items?.get(position)
        holder.qnTV.text = model?.title ?: ""
        holder.infoBtn.visibility = View.GONE
        holder.descTV.visibility = View.GONE

        val list = ArrayList<String>()
        model?.options?.forEach {
            list.add(it.optionTitle)
        }
        // The switch segments follow the order of model.options, so the index the switch reports
        // is an index into options.
        holder.multiSwitch.setData(list.toTypedArray())
        model?.let {
            holder.multiSwitch.setCurrentSelection(it.selected)
        }

        // The info button appears for any info other than the empty string.
        if (model?.info != "") {
            holder.infoBtn.visibility = View.VISIBLE
        }
        // The listener captures position and model at bind time and is replaced on each rebind. It
        // calls toggledListener before it updates the views. getDescription reads
        // model.selectedOption, so the shown text depends on what that field holds once onToggled
        // returns.
        holder.multiSwitch.setOnToggleListener { pos ->
            if (position == RecyclerView.NO_POSITION) return@setOnToggleListener
            toggledListener.onToggled(position, pos)
            holder.descTV.visibility = View.GONE
            // A value of -1 in selected or selectedOption means no choice, so the description is
            // shown only when both hold an index.
            if (model?.selected!! > -1 && model.selectedOption > -1) {
                if (model.options[pos].comments.isNotEmpty()) {
                    holder.descTV.text = getDescription(position)
                    holder.descTV.visibility = View.VISIBLE
                }
            }
        }

        // This restores the description at bind time from the stored selectedOption, not from a
        // toggle.
        if (model?.selected!! > -1 && model.selectedOption > -1) {
            if (model.options[model.selectedOption].comments.isNotEmpty()) {
                holder.descTV.text = getDescription(position)
                holder.descTV.visibility = View.VISIBLE
            }
        }

        // The click reads model.title and model.info at click time through the captured model.
        holder.infoBtn.setOnClickListener {
            showInfoDialog(model.title, model.info)
        }
    }


    /**
     * context is cast to SAAInputActivity whenever option 0 is selected, so this row type must be
     * shown inside that activity.
     */
    private fun bindFourLine(position: Int, holder: FourLineVH, context: Context) {
        val model = items?.get(position)
        holder.qnTV2.text = model?.title ?: ""
        holder.infoBtn2.visibility = View.GONE
        holder.gradeConstraintLayout.visibility = View.GONE
        holder.calculatedGradeTV.visibility = View.GONE
        holder.descTV.visibility = View.GONE

        val list = ArrayList<String>()
        model?.options?.forEach {
            list.add(it.optionTitle)
        }
        holder.multiSwitch2.setData(list.toTypedArray())
        model?.let {
            holder.multiSwitch2.setCurrentSelection(it.selected)
        }

        if (model?.info != "") {
            holder.infoBtn2.visibility = View.VISIBLE
        }
        // This follows the same flow as the single-line toggle, and it also shows or hides the
        // grade panel for the tapped option.
        holder.multiSwitch2.setOnToggleListener { pos ->
            if (position == RecyclerView.NO_POSITION) return@setOnToggleListener
            toggledListener.onToggled(position, pos)
            holder.descTV.visibility = View.GONE
            if (model?.selected!! > -1 && model.selectedOption > -1) {
                if (model.options[pos].comments.isNotEmpty()) {
                    holder.descTV.text = getDescription(position)
                    holder.descTV.visibility = View.VISIBLE
                }
                // Only the first option opens the grade panel. The score is shown only when
                // setGradingScore returns more than 0, for example 7 gives "Calculated Grade is :
                // 7". A score of 0 or less hides the text but keeps the panel visible.
                if (pos == 0) {
                    holder.gradeConstraintLayout.visibility = View.VISIBLE
                    val activity = context as SAAInputActivity
                    if (activity.setGradingScore() > 0) {
                        holder.calculatedGradeTV.text =
                            "Calculated Grade is : ${activity.setGradingScore()}"
                        holder.calculatedGradeTV.visibility = View.VISIBLE
                    } else {
                        holder.calculatedGradeTV.visibility = View.GONE
                    }

                } else {
                    holder.gradeConstraintLayout.visibility = View.GONE
                    holder.calculatedGradeTV.visibility = View.GONE
                }
            }
        }

        // On rebind, the description text is written to descTV and shown again.
        if (model?.selected!! > -1 && model.selectedOption > -1) {
            if (model.options[model.selectedOption].comments.isNotEmpty()) {
                holder.descTV.text = getDescription(position)
                holder.descTV.visibility = View.VISIBLE
            }
            // At bind time, the stored selectedOption of 0, rather than the tapped pos, decides
            // whether the grade panel is visible.
            if (model.selectedOption == 0) {
                holder.gradeConstraintLayout.visibility = View.VISIBLE
                val activity = context as SAAInputActivity
                if (activity.setGradingScore() > 0) {
                    holder.calculatedGradeTV.text =
                        "Calculated Grade is : ${activity.setGradingScore()}"
                    holder.calculatedGradeTV.visibility = View.VISIBLE
                } else {
                    holder.calculatedGradeTV.visibility = View.GONE
                }
            } else {
                holder.gradeConstraintLayout.visibility = View.GONE
                holder.calculatedGradeTV.visibility = View.GONE
            }
        }

        holder.infoBtn2.setOnClickListener {
            showInfoDialog(model.title, model.info)
        }

        // model.selectedOption is read when the click happens, so the listener receives the
        // current choice, not the one present at bind time.
        holder.gradeConstraintLayout.setOnClickListener {
            calculateGradeClickListener.onCalculateGradeClicked(position, model.selectedOption)
        }
    }


    /**
     * This works the same way as bindSingleLine but uses the holder's second set of views, and it
     * has no grade panel.
     */
    private fun bindMultiLine(
        position: Int,
        holder: MultiLineVH,
    ) {
        val model = items?.get(position)
        holder.qnTV2.text = model?.title ?: ""
        holder.infoBtn2.visibility = View.GONE
        holder.descTV.visibility = View.GONE

        val list = ArrayList<String>()
        model?.options?.forEach {
            list.add(it.optionTitle)
        }
        holder.multiSwitch2.setData(list.toTypedArray())
        model?.let {
            holder.multiSwitch2.setCurrentSelection(it.selected)
        }

        if (model?.info != "") {
            holder.infoBtn2.visibility = View.VISIBLE
        }
        holder.multiSwitch2.setOnToggleListener { pos ->
            if (position == RecyclerView.NO_POSITION) return@setOnToggleListener
            toggledListener.onToggled(position, pos)
            holder.descTV.visibility = View.GONE
            if (model?.selected!! > -1 && model.selectedOption > -1) {
                if (model.options[pos].comments.isNotEmpty()) {
                    holder.descTV.text = getDescription(position)
                    holder.descTV.visibility = View.VISIBLE
                }
            }
        }

        if (model?.selected!! > -1 && model.selectedOption > -1) {
            if (model.options[model.selectedOption].comments.isNotEmpty()) {
                holder.descTV.text = getDescription(position)
                holder.descTV.visibility = View.VISIBLE
            }
        }

        holder.infoBtn2.setOnClickListener {
            showInfoDialog(model.title, model.info)
        }
    }

    /**
     * The views are looked up once per holder. The init block colours the description from the
     * theme's secondary_color attribute.
     */
    class SingleLineVH(context: Context, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val qnTV: TextView = itemView.findViewById(R.id.qnTV)
        val descTV: TextView = itemView.findViewById(R.id.singleLineDescriptionTV)
        val multiSwitch: MultiSwitch = itemView.findViewById(R.id.multiSwitch)
        val infoBtn: ImageView = itemView.findViewById(R.id.infoBtn)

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
     * With isVertical true, the switch's options are laid out vertically.
     */
    class MultiLineVH(context: Context, itemView: View, isVertical: Boolean) :
        RecyclerView.ViewHolder(itemView) {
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
            if (isVertical) {
                multiSwitch2.setOrientation(LinearLayout.VERTICAL)
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so
     * gradeConstraintLayout is found only after init runs. init must therefore not touch it.
     */
    class FourLineVH(context: Context, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val qnTV2: TextView = itemView.findViewById(R.id.qn2TV)
        val descTV: TextView = itemView.findViewById(R.id.multiLineDescriptionTV)
        val multiSwitch2: MultiSwitch = itemView.findViewById(R.id.multiSwitch2)
        val infoBtn2: ImageView = itemView.findViewById(R.id.infoBtn2)
        val calculatedGradeTV: TextView = itemView.findViewById(R.id.gradingValueTV)
        val calculateGradeTxt: TextView = itemView.findViewById(R.id.calculateGradeTxt)

        init {
            descTV.setTextColor(
                CommonUtills.getColorFromAttribute(
                    context,
                    R.attr.secondary_color
                )
            )
            calculatedGradeTV.setTextColor(
                CommonUtills.getColorFromAttribute(
                    context,
                    R.attr.secondary_color
                )
            )
            calculateGradeTxt.setTextColor(
                CommonUtills.getColorFromAttribute(
                    context,
                    R.attr.secondary_color
                )
            )

        }

        val gradeConstraintLayout: ConstraintLayout = itemView.findViewById(R.id.gradeCLayout)
    }


    /**
     * The model at position must have a selectedOption that is a valid index into its options.
     * Otherwise the lookup throws.
     */
    private fun getDescription(position: Int): String {
        val model = items?.get(position)
        var description = model!!.options[model.selectedOption].comments
        // "##" is replaced by the title of the option selected in the first item
        if (description.contains("##") && items!![0].selectedOption > -1) {
            // Runs only when the first item has a selectedOption. Only the first
            // occurrence's placement doesn't matter, because replace substitutes every "##".
            description = description.replace("##", items!![0].options[items[0].selectedOption].optionTitle, true)
        }
        return description
    }

    /**
     * This returns the adapter's own list, not a copy, so a caller's edits show up on the next
     * bind.
     */
    fun getItems(): ArrayList<SAAInputModel>? {
        return items
    }

    /**
     * info is parsed as HTML in legacy mode and shown in a dialog with one OK button.
     */
    private fun showInfoDialog(title: String?, info: String) {
        Dialogs.showSingleActionDialogSpannedMsg(
            context,
            title,
            HtmlCompat.fromHtml(info, HtmlCompat.FROM_HTML_MODE_LEGACY),
            context.getString(R.string.ok),
            null
        )
    }

    /**
     * pos is the adapter position of the row, and switchPos is the tapped index into that row's
     * options. As a fun interface, it can be passed as a lambda.
     */
    fun interface OnToggledListener {
        fun onToggled(pos: Int, switchPos: Int)
    }

    /**
     * switchPos is the row's selectedOption at the moment the grade panel was clicked.
     */
    fun interface OnCalculateGradeClickListener {
        fun onCalculateGradeClicked(pos: Int, switchPos: Int)
    }
}

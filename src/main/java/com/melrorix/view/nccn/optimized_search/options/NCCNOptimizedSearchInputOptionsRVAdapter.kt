package com.melrorix.view.nccn.optimized_search.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melrorix.core.R
import com.melrorix.core.databinding.RowNccnOptimizedSearchOptionBinding
import com.melrorix.customcontrol.MultiSwitch
import com.melrorix.model.nccn.optimized_search.inputs.NCCNOptimizedSearchInputRVItem

/**
 * @param data list of input options to be displayed on the RecyclerView
 */
class NCCNOptimizedSearchInputOptionsRVAdapter(
    val data: List<NCCNOptimizedSearchInputRVItem>,
    private val optionsInteractionListener: OptionsInteractionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter reads from items, while data keeps the list passed to the constructor.
     */
    var items = data

    /**
     * This only swaps the backing list and sends no change notification, so the caller has to
     * trigger the refresh.
     */
    fun submitList(rvItems: MutableList<NCCNOptimizedSearchInputRVItem>) {
        items = rvItems
    }

    interface OptionsInteractionListener {
        fun selectSingleSelectionItem(position: Int)
        fun handleMultiSwitchSelection(
            optionMultiSwitch: MultiSwitch,
            position: Int,
            selectedTxt: String?,
            ivSelected: AppCompatImageView
        )
    }

    class InputOptionsViewHolder(
        private val binding: RowNccnOptimizedSearchOptionBinding,
        private val interactionListener: OptionsInteractionListener
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            // Combined title and option length above which the multiswitch is placed below the title
            const val WIDTH_THRESHOLD = 30
        }

        private val defaultConstraints = ConstraintSet().apply { clone(binding.rootCL) }
        private val defaultTitlePaddingTop = binding.multiSelectTitle.paddingTop

        /**
         * Trigger to pass single selection item
         *
         * @param view triggers the single selection item
         */
        private fun onSingleSelectionClick(view: View) {
            // The position is read at click time, so a recycled holder reports the row it
            // currently shows.
            interactionListener.selectSingleSelectionItem(position = absoluteAdapterPosition)
        }

        private fun onMultiSwitchToggle(position: Int) {
            // The listener receives the switch, its selected text and the tick icon, so it can
            // update both the model and the row's selection state.
            interactionListener.handleMultiSwitchSelection(
                optionMultiSwitch = binding.optionsMultiSwitch,
                position = absoluteAdapterPosition,
                selectedTxt = binding.optionsMultiSwitch.selectedTxt,
                ivSelected = binding.ivSelected,
            )
        }

        /**
         * Function:
         * - Execute binding data and triggers
         * @param inputRVItem represents input options to be displayed on the recycler view
         */
        fun bindData(inputRVItem: NCCNOptimizedSearchInputRVItem) {
            // The layout is adjusted before the data is bound, and executePendingBindings applies
            // the bound values now rather than on the next frame. This way the row is measured
            // with its current content.
            applySelectionLayout(inputRVItem, binding)
            binding.apply {
                option = inputRVItem
                executePendingBindings()
            }
            // The listeners are set again on every bind so that a recycled view calls back for the
            // item it now shows.
            binding.tvSingleSelectionItem.setOnClickListener { onSingleSelectionClick(it) }
            binding.optionsMultiSwitch.setOnToggleListener { onMultiSwitchToggle(it) }
        }

        /**
         * Function:
         * - Evaluates the text length of the respective [NCCNOptimizedSearchInputRVItem], used to decide whether the multiswitch is drawn below the title.
         * @param inputRVItem represents the data model for recyclerview's item
         *
         * @return Integer combination of the item title and options content
         */
        private fun getContentLength(inputRVItem: NCCNOptimizedSearchInputRVItem): Int {
            // The sum covers every option's length plus the title's. For example, the title
            // "Stage" (5) with options "Yes" and "No" (3 + 2) gives 10, which stays on one line. A
            // 25-character title with "Positive" and "Negative" (8 + 8) gives 41, which goes below
            // the title.
            val contentLength =
                inputRVItem.multiOptionContent.value.fold(initial = 0) { acc, optionsItem -> acc + optionsItem.length }
            return contentLength + inputRVItem.title.length
        }

        /**
         * Function:
         * - Bind width changes to a multiswitch layout
         * - Up to the threshold of 30 chars the multiswitch is placed on the same line as the title
         * - Above 30 characters the multiswitch is placed below the title.
         */
        private fun applySelectionLayout(
            inputRVItem: NCCNOptimizedSearchInputRVItem,
            binding: RowNccnOptimizedSearchOptionBinding
        ) {
            // Only rows with selectionType 2 get layout changes. Other rows keep the inflated
            // layout.
            if (inputRVItem.selectionType == 2) {
                // The comparison is strictly greater than, so a total of exactly 30 characters
                // stays on one line.
                if (getContentLength(inputRVItem) > WIDTH_THRESHOLD) {
                    binding.rootCL.run {
                        binding.multiSelectTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            // these constraints are set to make sure that the title is read above a multiswitch that will be drawn below
                            this.topToTop = binding.tvSingleSelectionItem.id
                            this.bottomToBottom = ConstraintSet.UNSET
                            topMargin = 16
                        }
                        binding.optionsMultiSwitch.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            // ties the multiswitch below the title and to the parent's bottom and end
                            this.topToBottom = binding.multiSelectTitle.id
                            this.bottomToBottom = ConstraintSet.PARENT_ID
                            this.endToEnd = ConstraintSet.PARENT_ID
                            bottomMargin = 16
                        }
                        // A single option gets 16 px of padding on the left and right and none on
                        // the top or bottom. Several options use setPadding(8) instead.
                        if (inputRVItem.multiOptionContent.value.size == 1) {
                            binding.optionsMultiSwitch.setPadding(16, 0, 16, 0)
                        } else {
                            binding.optionsMultiSwitch.setPadding(8)
                        }
                        requestLayout()
                        // Only the top padding is set, to 12 px; the other sides keep their
                        // current values.
                        binding.multiSelectTitle.run {
                            setPadding(
                                paddingLeft,
                                12,
                                binding.multiSelectTitle.paddingRight,
                                binding.multiSelectTitle.paddingBottom
                            )
                        }
                    }
                } else {
                    binding.optionsMultiSwitch.setPadding(8)
                    binding.multiSelectTitle.run {
                        setPadding(paddingLeft, defaultTitlePaddingTop, paddingRight, paddingBottom)
                    }
                    // The inflated constraints are cloned first, so only the title's
                    // top and bottom change. This aligns the title vertically with the switch on
                    // the same line.
                    ConstraintSet().run {
                        clone(defaultConstraints)
                        connect(
                            binding.multiSelectTitle.id,
                            ConstraintSet.TOP,
                            binding.optionsMultiSwitch.id,
                            ConstraintSet.TOP
                        )
                        connect(
                            binding.multiSelectTitle.id,
                            ConstraintSet.BOTTOM,
                            binding.optionsMultiSwitch.id,
                            ConstraintSet.BOTTOM
                        )
                        applyTo(binding.rootCL)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_nccn_optimized_search_option,
            parent,
            false
        )
        return InputOptionsViewHolder(
            binding as RowNccnOptimizedSearchOptionBinding,
            optionsInteractionListener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InputOptionsViewHolder).bindData(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

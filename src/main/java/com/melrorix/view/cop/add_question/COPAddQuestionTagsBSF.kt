/*
 * Shows a bottom sheet where the user searches and checks tags for a question, then applies the
 * choice. Tags with their selection come from the activity-scoped add-question model and are
 * copied into a sheet-scoped tag-select model. That model's filtered list feeds the adapter
 * through diffing, and the search header binds to the same model. Check toggles update the
 * tag-select model, and Apply sends the checked uids back to the activity model before dismissing.
 */
package com.melrorix.view.cop.add_question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.animation.ScaleInAnimation
import com.melrorix.core.R
import com.melrorix.core.databinding.CopAddQuestionTagsBottomSheetBinding
import com.melrorix.core.databinding.RowSelectTagSearchBinding
import com.melrorix.view.cop.common.COPTagSelectQuickAdapter
import com.melrorix.view.cop.common.COPTagSelectViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class COPAddQuestionTagsBSF : Hilt_COPAddQuestionTagsBSF() {

    // Data Binding
    private lateinit var binding: CopAddQuestionTagsBottomSheetBinding

    // Adapters
    private var tagAdapter: COPTagSelectQuickAdapter? = null

    // View Models
    private val addQuestionViewModel by activityViewModels<COPAddQuestionViewModel>()
    /**
     * Scoped to this sheet, so search text and unapplied checks belong only to it.
     */
    private val selectTagViewModel by viewModels<COPTagSelectViewModel>()

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.cop_add_question_tags_bottom_sheet,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        // Runs before observeChanges so the adapter exists when the first filtered list is
        // delivered.
        setupRecyclerView()
        observeChanges()
    }

    private fun setupRecyclerView() {
        if (tagAdapter != null) return

        tagAdapter = COPTagSelectQuickAdapter(arrayListOf())
        val gridLayoutManager =
            LinearLayoutManager(
                context
            )
        // A vertical single-column list, whatever the variable name suggests.
        binding.copQuestionTags.layoutManager = gridLayoutManager
        binding.copQuestionTags.setHasFixedSize(false)
        binding.copQuestionTags.adapter = tagAdapter
        tagAdapter?.apply {
            // Animation and Diff callback
            animationEnable = true
            adapterAnimation = ScaleInAnimation()
            // Rows animate only the first time they appear, not on every rebind.
            isAnimationFirstOnly = true
            // setDiffNewData in observeChanges depends on this callback being set.
            setDiffCallback(COPTagSelectQuickAdapter.DiffCallback())
            // Tag check
            setTagCheckListener(::onTagCheckChanged)
            setTagCheckListener(::onTagCheckChangedDuplicate)
            // Header View
            val headerBinding: RowSelectTagSearchBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.row_select_tag_search, binding.copQuestionTags, false
            )
            // The search field in the header writes to the same model, so typing changes
            // filteredTagList.
            headerBinding.viewModel = selectTagViewModel
            setHeaderView(headerBinding.root)
        }
    }

    private fun observeChanges() {
        addQuestionViewModel.tagListWithSelection.observe(viewLifecycleOwner) {
            // Each emission replaces the whole list in the tag model, and its filter then runs on
            // the new data.
            selectTagViewModel.setTagsList(it)
        }
        selectTagViewModel.filteredTagList.observe(viewLifecycleOwner) {
            tagAdapter?.setDiffNewData(it.toMutableList())
        }
    }

    private fun setupClickListeners() {
        binding.copBtnClose.setOnClickListener(::onCloseClicked)
        binding.copBtnApply.setOnClickListener(::onApplyClicked)
    }

    /**
     * Writes to the view model rather than the adapter; the new state comes back through
     * filteredTagList.
     */
    private fun onTagCheckChanged(tagId: String, newValue: Boolean) {
        selectTagViewModel.setTagChecked(tagId, newValue)
    }

    private fun onTagCheckChangedDuplicate(tagId: String, newValue: Boolean) {
        selectTagViewModel.setTagChecked(tagId, newValue)
    }

    /**
     * Dismisses without sending anything, so the activity model keeps its previous selection.
     */
    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Sends the uids of the checked tags in the whole list, rows hidden by the search included, or
     * an empty list if there are no tags yet.
     */
    private fun onApplyClicked(view: View) {
        // Pass the ids of the selected tags back to the question model
        addQuestionViewModel.updateTagSelection(
            selectTagViewModel.tagsList.value?.filter { it.selected }?.map { it.uid } ?: listOf()
        )
        // Close the sheet
        dismiss()
    }

}

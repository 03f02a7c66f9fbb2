/*
 * A bottom-sheet fragment lets the user edit a FilterData for a questions list: sort order, filter
 * kind, date category or custom range, and tags. newInstance puts the FilterData in the arguments,
 * and onCreate reads it back into the working filterData field. Each handler changes that shared
 * object in place and then pushes it to the layout again through binding.setFilterData.
 * onViewCreated starts observing tags before it asks the view model to fetch them. Apply copies
 * the selected tag uids into filterData, hands it to the host's FilterActionListener and dismisses
 * the sheet.
 */
package com.melrorix.view.cop.questions_list.filter

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.melrorix.core.R
import com.melrorix.core.databinding.FilterBottomSheetBinding
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.model.cop.filter.FilterData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class COPQuestionsListFilterBSF : Hilt_COPQuestionsListFilterBSF() {

    /**
     * The view model is scoped to this fragment and supplies the tag list, the picker's starting
     * calendars and the date conversions.
     */
    private val filterViewModel: COPQuestionsFilterVM by viewModels()

    /**
     * Set in onAttach and cleared in onDetach, so an apply that happens after detach notifies no
     * one.
     */
    private var listener: FilterActionListener? = null
    /**
     * Created only on the first tag emission, so until tags arrive the clear-all, apply and search
     * handlers skip all tag work.
     */
    var copQuestionListFilterTagAdapter: COPQuestionListFilterTagAdapter? = null

    private lateinit var binding: FilterBottomSheetBinding

    /**
     * The working copy that every handler changes in place; clear-all replaces it with a new
     * FilterData.
     */
    lateinit var filterData: FilterData

    companion object {
        const val TAG = "QuestionsListFilterBSF"

        /**
         * FilterData must be Serializable to be stored here, and the "filterData" key must match
         * the one onCreate reads.
         */
        fun newInstance(filterMap: FilterData): COPQuestionsListFilterBSF {
            val f = COPQuestionsListFilterBSF()
            val args = Bundle()
            args.putSerializable("filterData", filterMap)
            f.arguments = args
            return f
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throwing here makes a host without the callback fail on attach, rather than silently
        // drop the result on apply.
        listener = if (context is FilterActionListener) {
            context
        } else {
            throw RuntimeException("$context must implement ItemClickListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast does not allow null, so creating the sheet without newInstance arguments throws
        // at this point.
        filterData = arguments?.getSerializable("filterData") as FilterData
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.filter_bottom_sheet,
            container,
            false
        ) as FilterBottomSheetBinding

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Each matching id sets one field: tvSortByLatest and tvSortByOldest switch orderByLatest, and
     * tvUrgent, tvDate and tvTag set selectedFilter to 1, 2 and 3. An unknown id changes nothing
     * but still rebinds, and a null view is ignored.
     */
    fun onFilterItemClick(v: View?) {
        if (null != v) {
            if (v.id == R.id.tvSortByLatest) {
                filterData.orderByLatest = true
            }
            if (v.id == R.id.tvSortByOldest) {
                filterData.orderByLatest = false
            }
            if (v.id == R.id.tvUrgent) {
                filterData.selectedFilter = 1
            }
            if (v.id == R.id.tvDate) {
                filterData.selectedFilter = 2
            }
            if (v.id == R.id.tvTag) {
                filterData.selectedFilter = 3
            }

            binding.setFilterData(filterData)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the layout binding a reference to this fragment and its public members.
        binding.fragment = this
        observeTags()
        filterViewModel.fetchTagsFromServer()
        setupUi()
        // Binds last, after all listeners are in place, so the initial state is shown.
        binding.setFilterData(filterData)
    }

    private fun onFromDateClick(origin: View) {
        showDatePicker()
    }

    private fun onToDateClick(origin: View) {
        showDatePicker()
    }

    private fun onToDateFocusChanged(origin: View, hasFocus: Boolean) {
        if (hasFocus) {
            showDatePicker()
        }
    }

    private fun onFromDateFocusChanged(origin: View, hasFocus: Boolean) {
        if (hasFocus) {
            showDatePicker()
        }
    }

    private fun onCloseClick(origin: View) {
        dismiss()
    }

    private fun onDateCategoryChanged(group: RadioGroup, checkedId: Int) {
        // This must run before getSelectedDateFor, because a preset category clears startDate and
        // endDate first. For example, rbLastMonth gives category 2, empty dates and
        // showCustomDates false.
        filterData.dateCategory = mapCheckedIdToCategory(checkedId)
        filterData.dateSelected = filterViewModel.getSelectedDateFor(filterData)
        filterData.showCustomDates = checkedId == R.id.rbCustomDates
        binding.setFilterData(filterData)
    }

    private fun observeTags() {
        filterViewModel.observeTags().observe(viewLifecycleOwner) {
            // Skips the update once the fragment is no longer attached to an activity.
            if (activity != null) {
                for (tag in it) {
                    // Only sets flags for uids found in selectedTagIDs; it never clears a flag
                    // that is already true.
                    if (filterData.selectedTagIDs.contains(tag.uid)) {
                        tag.selected = true
                    }
                }
                setupTagsRecyclerView()
                // setupTagsRecyclerView builds the adapter only once, but the adapter is
                // reassigned and a new list is submitted on every emission.
                binding.rvTags.adapter = copQuestionListFilterTagAdapter
                copQuestionListFilterTagAdapter?.submitList(it)
            }
        }
    }

    private fun setupDateFieldListeners() {
        val fromDateOnClick = View.OnClickListener { onFromDateClick(it) }
        val toDateOnClick = View.OnClickListener { onToDateClick(it) }
        // Both a click and a gained focus open the picker, so the first tap on an unfocused field
        // also shows it.
        val toDateFocusChange = View.OnFocusChangeListener { v, hasFocus ->
            onToDateFocusChanged(v, hasFocus)
        }
        val fromDateFocusChange = View.OnFocusChangeListener { v, hasFocus ->
            onFromDateFocusChanged(v, hasFocus)
        }

        binding.etFromDate.setOnClickListener(fromDateOnClick)
        binding.etToDate.setOnClickListener(toDateOnClick)
        binding.etToDate.onFocusChangeListener = toDateFocusChange
        binding.etFromDate.onFocusChangeListener = fromDateFocusChange
    }

    private fun setupUi() {
        binding.tvClose.setOnClickListener { onCloseClick(it) }

        // TYPE_NULL keeps the soft keyboard closed, so dates can be entered only through the
        // picker.
        binding.etToDate.inputType = InputType.TYPE_NULL
        binding.etFromDate.inputType = InputType.TYPE_NULL

        setupDateFieldListeners()

        binding.rgDate.setOnCheckedChangeListener { group, checkedId ->
            onDateCategoryChanged(group, checkedId)
        }


        binding.tvClearAll.setOnSingleClickListener {
            // If a button was checked, clearCheck fires the listener with -1, which maps to
            // category 3 on the old filterData; the new FilterData then replaces that object.
            binding.rgDate.clearCheck()
            filterData = FilterData()
            copQuestionListFilterTagAdapter?.let {
                // Clears the selected flags on the tag objects held in the LiveData and submits a
                // new list copy.
                val allTags = filterViewModel.observeTags().value.orEmpty()
                allTags.forEach {tag -> tag.selected = false }
                it.submitList(allTags.toMutableList())
            }
            binding.setFilterData(filterData)
        }

        binding.btnApply.setOnSingleClickListener {
            val list: MutableList<String> = mutableListOf()
            // If no adapter exists yet, the list stays empty, so applying sets selectedTagIDs to
            // empty.
            copQuestionListFilterTagAdapter?.getSelectedTags()?.filter { it.selected }
                ?.forEach { list.add(it.uid) }
            filterData.selectedTagIDs = list
            listener?.onFilterSaved(filterData)
            dismiss()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit runs the adapter's filter on the search text.
                copQuestionListFilterTagAdapter?.filter?.filter(s)
            }

        })
    }

    private fun setupTagsRecyclerView() {
        context?.let {
            // The early return keeps the first adapter, and the tag state it holds, across later
            // emissions.
            if (copQuestionListFilterTagAdapter != null) return
            copQuestionListFilterTagAdapter = COPQuestionListFilterTagAdapter(it)
            val layoutManager = LinearLayoutManager(context)
            with(binding.rvTags) {
                this.layoutManager = layoutManager
                setHasFixedSize(false)
                adapter = copQuestionListFilterTagAdapter
            }
        }
    }


    // Any preset range clears the custom start/end dates
    private fun mapCheckedIdToCategory(checkedId: Int) = when(checkedId) {
        R.id.rbCustomDates -> {
            // Custom range is category 4 and keeps whatever start and end dates are already set.
            4
        }
        else -> {
            filterData.endDate = ""
            filterData.startDate = ""
            // Any other id, including -1 from clearCheck, falls through to 3.
            when (checkedId) {
                R.id.rbLastWeek -> 1
                R.id.rbLastMonth -> 2
                else -> 3
            }
        }
    }


    /**
     * Opens a range picker preselected with the view model's calendars for the current filter.
     * DateValidatorPointBackward.now() allows only dates up to the present.
     */
    private fun showDatePicker() {
        val (startDate, endDate) = filterViewModel.getCalendars(filterData)
        val constraints =
            CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now())
                .build()
        val datePicker: MaterialDatePicker<androidx.core.util.Pair<Long, Long>> =
            MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText("Select dates")
                .setSelection(
                    androidx.core.util.Pair(
                        startDate,
                        endDate
                    )
                )
                .setCalendarConstraints(constraints)
                .build()
        datePicker.addOnPositiveButtonClickListener {
            // The first and second values of the picked pair are the range start and end; each is
            // converted by parseDateFromLong, with true for the start and false for the end.
            filterData.startDate = filterViewModel.parseDateFromLong(it.first, true)
            filterData.endDate = filterViewModel.parseDateFromLong(it.second, false)
            filterData.dateSelected = filterViewModel.getSelectedDateFor(filterData)
            binding.setFilterData(filterData)
        }
        datePicker.show(
            childFragmentManager,
            "MyDatePicker"
        )
    }
    /**
     * Must be implemented by the Context the sheet attaches to, or onAttach throws.
     */
    interface FilterActionListener {
        fun onFilterSaved(filterData: FilterData)
    }
}

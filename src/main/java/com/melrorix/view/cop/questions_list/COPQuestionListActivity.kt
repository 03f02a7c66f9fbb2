/*
 * Shows a paged, searchable and filterable list of questions, with the view model doing the
 * fetching and this screen turning its states into views. Every fetch goes through loadQuestions,
 * which records the page number and sets the loading flag. The QuestionListResult state clears
 * that flag and decides endReached, and the scroll listener uses both flags to request the next
 * page. Search, the filter sheet and the add-question result all restart at page 1 with the shared
 * filterData. Results from the detail and bookmark screens update single adapter rows instead of
 * reloading the list.
 */
package com.melrorix.view.cop.questions_list

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityCopQuestionListBinding
import com.melrorix.core.utils.hideKeyboard
import com.melrorix.core.utils.increaseHitArea
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.model.cop.bookmarks.COPBookmarkContractData
import com.melrorix.model.cop.filter.FilterData
import com.melrorix.model.cop.profile.COPUserProfile
import com.melrorix.model.cop.question_detail.QuestionDetailsContractData
import com.melrorix.model.cop.question_list.Question
import com.melrorix.view.cop.add_question.AddQuestionActivityContract
import com.melrorix.view.cop.bookmarks.COPBookmarkContract
import com.melrorix.view.cop.notifications.COPNotificationActivity
import com.melrorix.view.cop.profile.COPProfileBSF
import com.melrorix.view.cop.question_detail.COPQuestionDetailContract
import com.melrorix.view.cop.questions_list.filter.COPQuestionsListFilterBSF
import com.melrorix.view.cop.questions_list.susar.COPAdverseLangSelectBSF
import com.melrorix.view.cop.user_agreement.COPUserAgreementContract
import com.melrorix.view.settings.SettingsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class COPQuestionListActivity : Hilt_COPQuestionListActivity(),
    COPQuestionsListFilterBSF.FilterActionListener {
    /**
     * Assigned in onCreate by setContentView, so any view access before that throws.
     */
    private lateinit var binding: ActivityCopQuestionListBinding
    private val viewModel: COPQuestionsListViewModel by viewModels()
    /**
     * Last page requested; it stays 0 until onCreate calls loadQuestions(1), and page 1 tells
     * updateQuestions to replace the list.
     */
    var pageNumber = 0
    /**
     * Stops scroll paging once the total is covered or an empty page arrives; only a page-1 load
     * resets it.
     */
    private var endReached = false
    /**
     * Starts true so scrolling cannot ask for a page before the first result; it is cleared only
     * when a QuestionListResult arrives.
     */
    private var loading = true
    /**
     * Scroll metrics, recomputed on each downward scroll and read only by the paging check.
     */
    var pastVisibleItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    private lateinit var copQuestionsListAdapter: COPQuestionsListAdapter
    /**
     * Current filter and search term, sent with every fetch; the filter sheet replaces it and the
     * search box changes its searchTerm.
     */
    private lateinit var filterData: FilterData
    /**
     * Passed unchanged as the bookmarks screen input; it may be null.
     */
    var bookmarkContract: COPBookmarkContractData? = null
    /**
     * Any non-null result reloads page 1 so a newly added question or draft shows up.
     */
    private val addQuestionLauncher =
        registerForActivityResult(AddQuestionActivityContract()) { isDraftAdded ->
            if (isDraftAdded != null) {
                loadQuestions(1)
            }
        }
    /**
     * A deleted question is removed at its position and an edited one replaced there, so the list
     * and its scroll position stay in place without a reload.
     */
    private val questionDetailLauncher =
        registerForActivityResult(COPQuestionDetailContract()) { result ->
            if (result != null) {
                if (result.questionDeleted) {
                    copQuestionsListAdapter.getRemovedQnIdAndUpdateList(result.position)
                } else {
                    copQuestionsListAdapter.updateQuestionAt(result.position, result.question)
                }
            }
        }
    /**
     * Only an explicit true result continues to the add-question screen.
     */
    private val userAgreementLauncher =
        registerForActivityResult(COPUserAgreementContract()) { result ->
            if (result == true) {
                openAddQuestion()
            }
        }
    /**
     * Removed bookmarks, possibly null, go straight to the adapter to refresh those rows.
     */
    private val bookmarksLauncher =
        registerForActivityResult(COPBookmarkContract()) { result ->
            copQuestionsListAdapter.updateRemovedBookmarks(result?.removedItems)
        }

    /**
     * Setting loading before the fetch keeps the scroll listener from asking for the same page
     * twice; storing pageNumber lets the result handler compute endReached and choose replace or
     * append.
     */
    private fun loadQuestions(pageNumber: Int) {
        if (pageNumber == 1) {
            endReached = false
        }
        loading = true
        this.pageNumber = pageNumber
        viewModel.fetchQuestions(pageNumber, filterData)
    }

    private fun observeViewModel() {
        viewModel.observeViewState().observe(this) { viewState ->
            if (viewState is QuestionListViewState.LoadingMore) {
                binding.pbLoadMore.visibility = View.VISIBLE
            } else if (viewState is QuestionListViewState.Loading) {
                binding.progressTV.text = getString(R.string.please_wait)
                binding.loadingGroup.visibility = View.VISIBLE
                binding.contentGroup.visibility = View.GONE
            } else if (viewState is QuestionListViewState.QuestionListResult) {
                loading = false
                binding.loadingGroup.visibility = View.GONE
                binding.pbLoadMore.visibility = View.GONE
                binding.contentGroup.visibility = View.VISIBLE
                // With a page size of 10 and recordsTotal 25, page 2 gives 25 <= 20, which is
                // false, so paging goes on; page 3 gives 25 <= 30, so paging stops.
                endReached = viewState.response.result.recordsTotal <= pageNumber * COPQuestionsRepository.KEY_DEFAULT_PER_PAGE_VALUE
                // An empty page shows the no-questions label and ends paging; on page 1 it also
                // clears the list.
                if (viewState.response.result.questions.isEmpty()) {
                    showEmptyState(emptyList())
                } else {
                    updateQuestions(viewState.response.result.questions)
                }
            } else if (viewState is QuestionListViewState.Error) {
                binding.loadingGroup.visibility = View.GONE
                binding.pbLoadMore.visibility = View.GONE
                // Hides both spinners but leaves loading true, so scroll paging stays blocked
                // until a later load succeeds.
                Toast.makeText(this, viewState.error.message, Toast.LENGTH_LONG).show()
            } else if (viewState is QuestionListViewState.AddQuestionButtonClick) {
                if (viewState.isCOPAgreementAccepted) {
                    openAddQuestion()
                } else {
                    openUserAgreement()
                }
            }
        }
        // Any emitted status enables the add button, whatever its value.
        viewModel.observeUserAgreementStatus().observe(this) {
            binding.copAddQuestionBtn.isEnabled = true
        }
        // The warning icon shows only while the emitted value is non-empty.
        viewModel.observeShowWarningStatus().observe(this) {
            if (it.isNotEmpty()) {
                binding.ivCopWarning.visibility = View.VISIBLE
            } else
                binding.ivCopWarning.visibility = View.GONE
        }

    }

    private fun openAddQuestion() {
        viewModel.sendAddQstnAnalytics()
        addQuestionLauncher.launch(null)
        // The slide transition is applied right after launch, as with the other screen openings
        // here.
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left)
    }

    private fun openBookmarks() {
        bookmarksLauncher.launch(bookmarkContract)
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left)
    }

    private fun openUserAgreement() {
        userAgreementLauncher.launch(null)
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left)
    }

    private fun openQuestionDetail(question: Question, position: Int) {
        questionDetailLauncher.launch(QuestionDetailsContractData(position, question))
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left)
    }

    /**
     * Marks the end of paging before showing the label so no further page is requested.
     */
    private fun showEmptyState(response: List<Question>) {
        endReached = true
        binding.progressTV.text = getString(R.string.label_cop_no_questions)
        binding.progressTV.visibility = View.VISIBLE
        updateQuestions(response)
    }

    /**
     * Page 1 replaces the whole list through submitList; every later page goes through updateList.
     */
    private fun updateQuestions(response: List<Question>) {
        if (pageNumber == 1) {
            copQuestionsListAdapter.submitList(response)
        } else {
            copQuestionsListAdapter.updateList(response)
        }
    }

    private fun setupScrollListener() {
        binding.rvCOPQuestions.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    visibleItemCount = binding.rvCOPQuestions.layoutManager?.childCount ?: 0
                    totalItemCount = binding.rvCOPQuestions.layoutManager?.itemCount ?: 0
                    // The cast throws if the list uses a layout manager other than
                    // LinearLayoutManager.
                    pastVisibleItems =
                        (binding.rvCOPQuestions.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (!loading && !endReached) {
                        // For example, 5 visible rows starting at position 15 with 20 items gives
                        // 5 + 15 >= 20, so the next page loads.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loadQuestions(pageNumber + 1)
                        }
                    }
                }
            }
        })
    }

    private fun setupAdapter() {
        copQuestionsListAdapter = COPQuestionsListAdapter(
            this,
            false,
            object : COPQuestionsListAdapter.ItemClickListener {
                override fun onItemClick(question: Question, position: Int) {
                    viewModel.copQuestionClickAnalytics(question)
                    openQuestionDetail(question, position)
                }

                // Bookmark taps need no action on this screen.
                override fun onItemBookmarkClick(position: Int, question: Question) {}
                override fun onProfileItemClick(question: Question) {
                    // The profile is built from fields already on the question, so the sheet opens
                    // without a fetch.
                    val profile = COPUserProfile(
                        question.userId,
                        question.userName,
                        question.userCountry,
                        question.userProfession,
                        question.userState,
                        question.userProfileURL
                    )
                    showUserProfile(profile)
                }
            })
        binding.rvCOPQuestions.adapter = copQuestionsListAdapter
        setupScrollListener()
    }

    private fun setupSearch() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear icon is shown only while the box holds text.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (s.isEmpty()) {
                        binding.closeIV.visibility = View.GONE
                    } else {
                        binding.closeIV.visibility = View.VISIBLE
                    }
                }
            }
        })
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // An empty search, or one equal to the term already applied, only hides the
                    // keyboard, returns false and does not reload.
                    val searchTerm = v.text.toString().trim()
                    val filterSearchTerm = this.filterData.searchTerm ?: ""
                    if (searchTerm.isEmpty() || searchTerm == filterSearchTerm) {
                        hideKeyboard(binding.root)
                        return@setOnEditorActionListener false
                    }
                    // The new term is stored in filterData before the page-1 reload, so this fetch
                    // and every later one use it.
                    this.filterData.searchTerm = searchTerm
                    loadQuestions(1)
                    hideKeyboard(binding.root)
                    return@setOnEditorActionListener true
                }

                else -> {
                    // Editor actions other than search only hide the keyboard.
                    hideKeyboard(binding.root)
                    return@setOnEditorActionListener false
                }
            }
        }

        binding.closeIV.setOnClickListener {
            // Reloads only when a term was actually applied; then it empties the box and hides the
            // icon.
            if (filterData.searchTerm.isNotEmpty()) {
                filterData.searchTerm = ""
                loadQuestions(1)
            }
            binding.etSearch.setText("")
            it.visibility = View.GONE
        }
    }

    private fun setupViews() {
        setupAdapter()
        setupSearch()


        binding.ivCOPBack.increaseHitArea(20f)
        binding.ivCopMore.increaseHitArea(15f)
        binding.ivCopFilter.increaseHitArea(15f)
        binding.ivCopWarning.increaseHitArea(15f)
        binding.ivCopFilter.setOnSingleClickListener {
            // The sheet gets the current filter and cannot be cancelled from outside; a saved
            // filter comes back through onFilterSaved.
            val filterFragment = COPQuestionsListFilterBSF.newInstance(filterData)
            filterFragment.isCancelable = false
            filterFragment.show(supportFragmentManager, "QuestionsListFilterBSF")
        }
        binding.ivCopMore.setOnSingleClickListener {
            showOverflowMenu(binding.ivCopMore)
        }
        binding.ivCopWarning.setOnSingleClickListener {
            COPAdverseLangSelectBSF().show(supportFragmentManager, "COPSUSARBSF")
        }
        binding.copAddQuestionBtn.setOnSingleClickListener {
            // The answer arrives later as an AddQuestionButtonClick state handled in
            // observeViewModel.
            viewModel.isCOPTermsAgreedByUser()
        }
        binding.ivCOPBack.increaseHitArea(20f)
        binding.ivCOPBack.setOnSingleClickListener {
            onBackPressed()
        }

        binding.ivCopNotification.setOnSingleClickListener {
            val notifyIntent = Intent(this, COPNotificationActivity::class.java)
            startActivity(notifyIntent)
            overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left)
        }
    }

    private fun showOverflowMenu(anchorView: View) {

        // The themed wrapper applies the popup style to the menu.
        val wrapper = ContextThemeWrapper(this, R.style.COP_PopupMenu)
        PopupMenu(wrapper, anchorView, Gravity.END).apply {
            menuInflater.inflate(R.menu.cop_question_list_settings_menu, menu)
            // setForceShowIcon exists only from API 29 on, so older devices show the menu without
            // icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setForceShowIcon(true)
            }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.cop_list_bookmarks -> {
                        openBookmarks()
                        return@setOnMenuItemClickListener true
                    }

                    R.id.cop_list_settings -> {
                        SettingsActivity.start(this@COPQuestionListActivity)
                        return@setOnMenuItemClickListener true
                    }
                }
                // Items not handled above return false.
                return@setOnMenuItemClickListener false
            }
            setOnDismissListener {

            }
        }.show()
    }

    private fun showUserProfile(userProfile: COPUserProfile) {
        COPProfileBSF.newInstance(userProfile).show(supportFragmentManager, "UserProfileBSF")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false;
        m_isFavRequired = false;
        super.onCreate(savedInstanceState)
        infoScreenName = COPQuestionListActivity::class.java.simpleName
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cop_question_list)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Must be set before setupViews and loadQuestions, which read this lateinit field.
        filterData = FilterData()
        // Observers are registered before the first fetch so its Loading state is shown.
        observeViewModel()
        setupViews()
        viewModel.fetchCOPTermsAgreementStatus()
        viewModel.handleWarningButton()
        // First load; loading is already true from the field default, and this call sets it again.
        loadQuestions(1)
        sendIntercomEvent(R.string.sn_activity_cop)
        BaseActionBarActivity.updateCurrentScreenInIntercom(this, "CoP Screen")
    }


    /**
     * The saved filter replaces the current one, and the page-1 reload resets endReached.
     */
    override fun onFilterSaved(filterData: FilterData) {
        this.filterData = filterData
        loadQuestions(1)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the notification count refreshes when returning from other
        // screens.
        viewModel.getNotificationCount()
    }
}

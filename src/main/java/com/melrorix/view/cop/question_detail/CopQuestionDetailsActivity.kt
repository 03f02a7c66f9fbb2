/*
 * Shows one community question with its attached media, the current user's own comments and
 * everyone else's comments, and routes voting, editing, deleting, closing, reporting and
 * bookmarking to CopQuestionDetailsVM. onCreate reads the question id and optional contract data
 * from the intent and passes the id to the view model. setup then builds the adapters and click
 * listeners, and observe binds the view model's LiveData to those adapters and to the loading and
 * alert views. Delete, close and report actions all go through showConfirmationDialog before
 * reaching the view model. questionDetailsContract is shared state: setup reads its closed flag,
 * and finishWithResult rewrites it to hand the latest question and a deleted flag back to the
 * caller.
 */
package com.melrorix.view.cop.question_detail

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.animation.ScaleInAnimation
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melrorix.common.full_screen_pager.FullScreenSwipeImageViewActivity
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.custom_tab.CustomTabActivityHelper
import com.melrorix.core.databinding.ActivityCopQuestionDetailBinding
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.model.cop.common.COPMedia
import com.melrorix.model.cop.profile.COPUserProfile
import com.melrorix.model.cop.question_detail.QuestionDetail
import com.melrorix.model.cop.question_detail.QuestionDetailsContractData
import com.melrorix.model.cop.question_detail.comment_details.Comment
import com.melrorix.model.cop.question_detail.comment_details.Reply
import com.melrorix.view.cop.add_comment_reply.COPCommentSavedListener
import com.melrorix.view.cop.add_comment_reply.COPPostCommentReplyBSF
import com.melrorix.view.cop.add_question.AddQuestionActivityContract
import com.melrorix.view.cop.profile.COPProfileBSF
import com.melrorix.view.cop.question_detail.comment_list.COPCommentListAdapter
import com.melrorix.view.cop.question_detail.media_list.COPMediaListAdapter
import com.melrorix.view.cop.questions_list.susar.COPAdverseLangSelectBSF
import com.melrorix.view.cop.report.COPReportBSF
import com.melrorix.view.pdf_viewer.PDFViewerActivity
import com.melrorix.vo.User
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CopQuestionDetailsActivity :
    Hilt_CopQuestionDetailsActivity<ActivityCopQuestionDetailBinding, CopQuestionDetailsVM>(),
    COPCommentSavedListener {

    /**
     * The item-type constants share one when in showConfirmationDialog's positive button with the
     * COPReportBSF report types, so their values must stay distinct from those types or an action
     * would run the wrong branch.
     */
    companion object {
        const val ITEM_TYPE_QUESTION = 1000
        const val ITEM_TYPE_COMMENT = 1001
        const val ITEM_TYPE_REPLY = 1002
        const val ITEM_TYPE_CLOSE_QUESTION = 1003
        /**
         * Intent extra key under which the caller passes the question id.
         */
        const val COP_QUESTION_ID = "questionId"
    }

    /**
     * The three adapters stay null until setup runs, and observe only reaches them through safe
     * calls.
     */
    private var mediaAdapter: COPMediaListAdapter? = null
    private var commentsAdapter: COPCommentListAdapter? = null
    private var yourCommentsAdapter: COPCommentListAdapter? = null
    private lateinit var binding: ActivityCopQuestionDetailBinding
    /**
     * The JvmName keeps this property's generated getter from clashing with the overridden
     * getViewModel() method that returns it.
     */
    @get:JvmName("delegatedViewModel") private val viewModel: CopQuestionDetailsVM by viewModels()

    /**
     * Taken once from the intent and possibly null; edit, close and report use it, while most
     * other actions read viewModel.questionId instead.
     */
    var questionId: String? = null

    /**
     * Holds the last sheet opened by showReportSheet, so a later bookmark result can dismiss it.
     */
    private var reportSheet: COPReportBSF? = null

    /**
     * Present only when the caller sent it; it is mutated and returned as the activity result on
     * exit.
     */
    var questionDetailsContract : QuestionDetailsContractData? = null

    override fun getViewModel(): CopQuestionDetailsVM {
        return viewModel
    }

    override fun getBindingVariable(): Int {
        return 46
    }

    @LayoutRes
    override fun getLayoutId() = R.layout.activity_cop_question_detail

    private val customTabHelper = CustomTabActivityHelper()

    /**
     * The launcher is registered as a field initializer so it exists before the activity starts,
     * as the Activity Result API requires. A null result returns without refreshing, and any
     * non-null result reloads the question.
     */
    private val addQuestionLauncher =
        registerForActivityResult(AddQuestionActivityContract()) { result ->
            result ?: return@registerForActivityResult
            viewModel.refreshQuestion()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both flags are assigned before super.onCreate so they are already set while the base
        // class's onCreate runs.
        m_isCustomActionBarRequired = false
        m_isFavRequired = false
        super.onCreate(savedInstanceState)
        infoScreenName = this::class.java.simpleName
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cop_question_detail)
        // A lifecycle owner is needed for LiveData used in the layout's binding expressions to
        // update the views.
        binding.lifecycleOwner = this
        binding.questionDetailsVM = viewModel

        questionId = intent.getStringExtra(COP_QUESTION_ID)

        // When the extra is absent the contract stays null, so setup treats the question as open
        // and finishWithResult returns a null extra.
        if (intent?.hasExtra("question_details_contract_data") == true) {
            questionDetailsContract = intent.getSerializableExtra("question_details_contract_data" )as QuestionDetailsContractData
        }
        // The id reaches the view model only if the intent carried one; otherwise actions that
        // read viewModel.questionId return early.
        questionId?.let {
            viewModel.setQuestionId(it)
        }
        // setup must run before observe so the adapters exist when the first LiveData values are
        // delivered.
        setup()
        observe()
    }

    override fun onStart() {
        super.onStart()
        // The custom tab service is bound in onStart and unbound in onStop, so the two calls stay
        // paired across each visible period.
        customTabHelper.bindCustomTabsService(this)
    }

    override fun onStop() {
        super.onStop()
        customTabHelper.unbindCustomTabsService(this)
    }

    /**
     * Returns early when an adapter already exists, so repeated calls never replace the one bound
     * to rvImages. The grid shows four items per row, and a tap passes the whole media list with
     * the tapped position.
     */
    private fun setupMediaList() {
        mediaAdapter?.let {
            return
        }
        mediaAdapter = COPMediaListAdapter(arrayListOf())
        binding.rvImages.apply {
            layoutManager = GridLayoutManager(this@CopQuestionDetailsActivity, 4)
            setHasFixedSize(false)
            adapter = mediaAdapter
        }
        mediaAdapter?.apply {
            animationEnable = true
            adapterAnimation = ScaleInAnimation()
            isAnimationFirstOnly = true
            setDiffCallback(COPMediaListAdapter.DiffCallback())
            setOnItemClickListener { a, i, p ->
                openMedia(data, p)
            }
        }
    }

    /**
     * A PDF opens by its path. For any other type, the position is converted to an index among
     * images only, because the viewer receives a list filtered to images. Example: for [Image,
     * PDF, Image, Image] and p = 3, the first three items hold two images, so the viewer opens at
     * index 2, which is the fourth item.
     */
    private fun openMedia(
        data: List<COPMedia.SavedMedia>,
        p: Int,
    ) {
        if (data[p].mediaType == "PDF")
            openPdf(data[p].path)
        else
            openImageViewer(data.take(p).count { it.mediaType == "Image" }, data)
    }

    /**
     * Returns the given adapter unchanged if it is non-null. Otherwise it builds a new one,
     * attaches it to rvYourComments or rvComments, and returns it for the caller to store.
     * isQuestionClosed is fixed at construction, so a later change of the closed state does not
     * reach this adapter.
     */
    private fun setupCommentList(
        commentAdapter: COPCommentListAdapter?,
        isYourComment: Boolean,
        isQuestionClosed:Boolean,
    ): COPCommentListAdapter? {
        commentAdapter?.let {
            return commentAdapter
        }
        // This local lazy adapter shadows the field of the same name; it is created on first
        // access inside rv.apply, and setup stores it through the return value.
        val commentsAdapter by lazy {
            COPCommentListAdapter(arrayListOf(),isQuestionClosed)
        }
        val rv: RecyclerView = (if (isYourComment) binding.rvYourComments else binding.rvComments)
        rv.apply {
            layoutManager = LinearLayoutManager(this@CopQuestionDetailsActivity)
            setHasFixedSize(false)
            adapter = commentsAdapter
        }
        commentsAdapter.apply {
            animationEnable = true
            adapterAnimation = ScaleInAnimation()
            isAnimationFirstOnly = true
            setDiffCallback(COPCommentListAdapter.DiffCallback())
            // Each branch casts data[position] to Comment, so the list is expected to hold only
            // Comment items.
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.btn_reply -> {
                        // Uses the view model's question id, not the activity field; if it is null
                        // the click does nothing.
                        val questionId = viewModel.questionId.value
                        questionId ?: return@setOnItemChildClickListener
                        viewModel.copAddReplyAnalytics(
                            (commentsAdapter.data[position] as Comment).answerUid
                        )
                        showReplyDialog(questionId, commentsAdapter.data[position] as Comment)
                    }
                    R.id.btn_edit -> {
                        val questionId = viewModel.questionId.value
                        questionId ?: return@setOnItemChildClickListener
                        viewModel.copEditCommentAnalytics(
                            (commentsAdapter.data[position] as Comment).answerUid
                        )
                        showCommentDialog(
                            questionId,
                            (commentsAdapter.data[position] as Comment).answerUid
                        )
                    }
                    // Deleting needs only the comment uid, so this branch does not check the
                    // question id.
                    R.id.btn_delete -> {
                        showConfirmationDialog(
                            getString(R.string.cop_delete_comment_title),
                            getString(R.string.cop_delete_comment_description),
                            ITEM_TYPE_COMMENT,
                                commentUid = (commentsAdapter.data[position] as Comment).answerUid,
                            isDelete = true
                        )
                    }
                    R.id.btn_upvote -> {
                        viewModel.voteComment(
                            (commentsAdapter.data[position] as Comment).answerUid,
                            upVote = true
                        )
                    }
                    R.id.btn_downvote -> {
                        viewModel.voteComment(
                            (commentsAdapter.data[position] as Comment).answerUid,
                            upVote = false
                        )
                    }
                    // The name, profession and picture views open the same author profile sheet.
                    R.id.tvDrName,
                    R.id.tvProfession,
                    R.id.ivProfilePic -> {
                        val item = (commentsAdapter.data[position] as Comment)
                        showUserProfile(
                            COPUserProfile(item.userId,
                                item.userName,
                                item.userCountry,
                                item.userProfession,
                                item.userState,
                                item.profileURL)
                        )
                    }
                }
            }
            // Only comments by other users get the report menu. Returning false leaves the long
            // click unconsumed.
            setOnItemLongClickListener { adapter, view, position ->
                commentsAdapter.getItem(position)?.let {
                    val isCurrentUser = User.getUserId(applicationContext) == it.userId
                    if (!isCurrentUser) {
                        // Report type 2: comment
                        showPostMenu(
                            isCurrentUser,
                            view,
                            COPReportBSF.COP_REPORT_TYPE_COMMENT,
                            getString(R.string.title_report_comment),
                            getString(R.string.msg_report_comment),
                            uId = it.answerUid
                        )
                    }
                }
                return@setOnItemLongClickListener false
            }
            // Here position indexes that comment's own media list, and openMedia applies the same
            // PDF and image mapping as for the question's media.
            setChildMediaClickListener(object : COPCommentListAdapter.ChildMediaClickListener {
                override fun onChildMediaClick(
                    position: Int,
                    data: List<COPMedia.SavedMedia>,
                ) {
                    openMedia(data.toMutableList(), position)
                }
            })
            setCommentReplyActionsClickListener(object :
                COPCommentListAdapter.CommentReplyActionsListener {
                override fun onUpVoteReply(comment: Comment, reply: Reply) {
                    viewModel.voteReply(reply.replyUid, true)
                }

                override fun onDownVoteReply(comment: Comment, reply: Reply) {
                    viewModel.voteReply(reply.replyUid, false)
                }

                // Replies written by the current user get no menu.
                override fun onReportReply(
                    anchorView: View,
                    reply: Reply,
                ) {
                    val isCurrentUser = User.getUserId(applicationContext) == reply.userId
                    if (!isCurrentUser) {
                        // Report type 3: reply
                        showPostMenu(
                            isCurrentUser,
                            anchorView,
                            COPReportBSF.COP_REPORT_TYPE_REPLY,
                            getString(R.string.title_report_reply),
                            getString(R.string.msg_report_reply),
                            uId = reply.replyUid,
                        )
                    }
                }

                // Edits reuse the reply sheet, with the reply uid passed so it targets that
                // existing reply.
                override fun onEditReply(comment: Comment, reply: Reply) {
                    val questionId = viewModel.questionId.value
                    questionId ?: return
                    viewModel.copEditReplyAnalytics(
                        reply.replyUid
                    )
                    showReplyDialog(questionId, comment, reply.replyUid)
                }

                override fun onDeleteReply(comment: Comment, reply: Reply) {
                    showConfirmationDialog(
                        getString(R.string.cop_delete_reply_title),
                        getString(R.string.cop_delete_reply_description),
                        ITEM_TYPE_REPLY,
                        replyUid = reply.replyUid,
                        isDelete = true
                    )
                }

                override fun onProfileClick(reply: Reply) {
                    showUserProfile(
                        COPUserProfile(reply.userId,
                            reply.userName,
                            reply.userCountry,
                            reply.userProfession,
                            reply.userState,
                            reply.profileURL)
                    )
                }
            })
        }
        // The caller must assign this back to its field; otherwise a later call would build a
        // second adapter.
        return commentsAdapter
    }

    fun setup() {
        setupMediaList()
        // isClosed == 1 counts as closed, and a null contract or question counts as open.
        yourCommentsAdapter =
            setupCommentList(yourCommentsAdapter, true, questionDetailsContract?.question?.isClosed == 1)
        commentsAdapter =
            setupCommentList(commentsAdapter, false, questionDetailsContract?.question?.isClosed == 1)
        binding.btnUpvote.setOnSingleClickListener {
            viewModel.voteQuestion(true)
        }
        binding.btnDownvote.setOnSingleClickListener {
            viewModel.voteQuestion(false)
        }
        binding.btnMore.setOnSingleClickListener {
            // The author check compares against questionDetail, which holds no author until the
            // detail has loaded.
            val isCurrentUser = User.getUserId(applicationContext) == viewModel.questionDetail.value?.userId
            showPostMenu(isCurrentUser,
                binding.btnMore,
                ITEM_TYPE_QUESTION,
                getString(R.string.cop_report_question_title),
                getString(R.string.msg_report_question))
        }
        binding.btnAddComment.setOnSingleClickListener {
            val id = viewModel.questionId.value
            id ?: return@setOnSingleClickListener
            viewModel.addCommentAnalytics(questionId!!)
            showCommentDialog(id)
        }
        binding.ivCOPBack.setOnSingleClickListener {
            // The back icon finishes with the same not-deleted result as the system back press.
            finishWithResult(false)
        }
        binding.ivAddBookmark.setOnSingleClickListener {
            viewModel.updateBookmarkStatus()
        }
        binding.ivProfilePic.setOnSingleClickListener {
            showQuestionAuthorProfile(viewModel.questionDetail.value)
        }
        binding.tvDrName.setOnSingleClickListener {
            showQuestionAuthorProfile(viewModel.questionDetail.value)
        }
        binding.tvProfession.setOnSingleClickListener {
            showQuestionAuthorProfile(viewModel.questionDetail.value)
        }
        binding.ivCopWarning.setOnSingleClickListener {
            COPAdverseLangSelectBSF().show(supportFragmentManager, "COPSUSARBSF")
        }
    }

    /**
     * Returns when the intent carried no id. The launched editor's result comes back to
     * addQuestionLauncher, which refreshes the question.
     */
    private fun editQuestion() {
        val questionId = questionId ?: return
        viewModel.copEditQnClickAnalytics(questionId = questionId)
        addQuestionLauncher.launch(viewModel.questionId.value!!)
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left)
    }

    /**
     * Builds the popup for a question, comment or reply. Edit and close appear only to the author
     * of an open question, delete appears to the author whatever the closed state, and report
     * appears only to non-authors. For comment and reply types, the question-only items keep the
     * visibility set by the inflated menu.
     */
    private fun showPostMenu(
        isAuthorMe: Boolean,
        anchorView: View,
        reportItemType: Int,
        reportMenuItemTitle: String,
        reportMenuItemMsg: String,
        uId: String = "",
    ) {
        val menu = PopupMenu(applicationContext, anchorView, Gravity.END).apply {
            menuInflater.inflate(R.menu.cop_question_menu, this.menu)
            // setForceShowIcon exists only from API 29 (Q), so older devices show the menu without
            // icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setForceShowIcon(true)
            }
        }
        val data = viewModel.questionDetail.value
        // A missing detail or a null isClosed maps to -1, so the question is treated as open.
        val isQnClosed = (data?.isClosed ?: -1) == 1
        if (reportItemType == ITEM_TYPE_QUESTION) {
            menu.menu.findItem(R.id.cop_question_edit).isVisible = isAuthorMe && !isQnClosed
            menu.menu.findItem(R.id.cop_question_delete).isVisible = isAuthorMe
            menu.menu.findItem(R.id.cop_question_close).isVisible = isAuthorMe && !isQnClosed
        }
        menu.menu.findItem(R.id.cop_question_report).isVisible = !isAuthorMe
        menu.menu.findItem(R.id.cop_question_report).title = reportMenuItemTitle

        // Every handled item only opens a confirmation dialog or the editor; the actual change
        // happens after the user confirms.
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.cop_question_edit -> {
                    editQuestion()
                    true
                }
                R.id.cop_question_delete -> {
                    showConfirmationDialog(
                        getString(R.string.cop_delete_question_title),
                        getString(R.string.cop_delete_question_description),
                        ITEM_TYPE_QUESTION,
                        isDelete = true
                    )
                    true
                }
                R.id.cop_question_close -> {
                    showConfirmationDialog(
                        getString(R.string.cop_close_question_page_title),
                        getString(R.string.cop_close_question_description),
                        ITEM_TYPE_CLOSE_QUESTION,
                            commentUid = uId,
                        replyUid = uId)
                    false
                }
                R.id.cop_question_report -> {
                    // A question is reported as report type 1
                    showConfirmationDialog(
                        reportMenuItemTitle,
                        reportMenuItemMsg,
                        if (reportItemType == ITEM_TYPE_QUESTION) COPReportBSF.COP_REPORT_TYPE_QUESTION else reportItemType
                        ,commentUid = uId,
                        replyUid = uId)
                    false
                }
                else -> false
            }
        }
        menu.setOnDismissListener {
            //do nothing.
        }
        menu.show()
    }

    /**
     * The positive button's label follows a fixed priority: delete comes first, then close, then
     * report. For example, ITEM_TYPE_CLOSE_QUESTION with isDelete false gets the close label. On
     * confirm, itemType chooses the view-model call; report types send analytics and then open the
     * report sheet. The neutral button only dismisses the dialog.
     */
    private fun showConfirmationDialog(
        title: String,
        description: String,
        itemType: Int,
        commentUid: String? = null,
        replyUid: String? = null,
        isDelete: Boolean = false,
    ) {
        val reportBtnText = if (isDelete) getString(R.string.dialog_delete_button)
        else if (itemType == ITEM_TYPE_CLOSE_QUESTION)
            getString(R.string.confirm_yes_close)
        else getString(R.string.dialog_report_btn)

        MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(description)
            .setNeutralButton(resources.getString(R.string.dialog_cancel_button)) { _, _ ->
            }.setPositiveButton(reportBtnText) { _, _ ->
                when (itemType) {
                    ITEM_TYPE_QUESTION -> {
                        viewModel.deleteQuestion()
                    }
                    ITEM_TYPE_REPLY -> {
                        // A reply or comment delete without a uid closes the dialog with no call.
                        replyUid ?: return@setPositiveButton
                        viewModel.deleteReply(replyUid = replyUid)
                    }
                    ITEM_TYPE_COMMENT -> {
                        commentUid ?: return@setPositiveButton
                        viewModel.deleteComment(commentUid = commentUid)
                    }
                    ITEM_TYPE_CLOSE_QUESTION -> {
                        // Closing uses the activity's intent id and falls back to an empty string
                        // when it is null.
                        viewModel.closeQuestion(questionId ?: "")
                    }
                    // Report types: 1 question, 2 comment, 3 reply
                    COPReportBSF.COP_REPORT_TYPE_QUESTION, COPReportBSF.COP_REPORT_TYPE_COMMENT, COPReportBSF.COP_REPORT_TYPE_REPLY -> {
                        when (itemType) {
                            COPReportBSF.COP_REPORT_TYPE_QUESTION -> questionId?.let { viewModel.sendQnReportAnalytics(it) }
                            COPReportBSF.COP_REPORT_TYPE_COMMENT -> commentUid?.let { uid ->
                                viewModel.sendCommentReportAnalytics(
                                    uid
                                )
                            }
                            COPReportBSF.COP_REPORT_TYPE_REPLY -> replyUid?.let { uid ->
                                viewModel.sendReplyReportAnalytics(uid)
                            }
                        }

                        // isLoading is false here, so the sheet opens as a report form rather than
                        // the bookmark progress sheet.
                        showReportSheet(itemType,  commentUid,replyUid, false)
                    }
                }
            }.show()
    }

    /**
     * With a null commentUid the sheet targets the question; with a uid it targets that existing
     * comment. It cannot be dismissed by tapping outside, and a save reaches onCommentSaved.
     */
    private fun showCommentDialog(
        questionId: String,
        commentUid: String? = null,
    ) {
        val dialog = COPPostCommentReplyBSF.newCommentInstance(questionId, commentUid)
        dialog.setCancelable(false)
        dialog.show(supportFragmentManager, TAG)
    }

    fun observe() {
        // Each view state sets loadingGroup; the deleted and bookmark states leave its visibility
        // unchanged.
        viewModel.observeChanges().observe(this) {
            when (it) {
                is QuestionDetailsViewState.Loading -> {
                    binding.loadingGroup.visibility = View.VISIBLE
                }
                is QuestionDetailsViewState.Ready -> {
                    binding.loadingGroup.visibility = View.GONE
                }
                is QuestionDetailsViewState.QuestionNotFound -> {
                    binding.loadingGroup.visibility = View.GONE
                    showAlert(getString(R.string.cop_question_not_found),
                        getString(R.string.cop_question_not_found_msg),
                        positiveBtnText = getString(R.string.ok),
                        positiveBtnListener = { dialog, _ ->
                            dialog.dismiss()
                            finish()
                        }, negativeBtnText = null, negativeBtnListener = null)
                }
                is QuestionDetailsViewState.Error -> {
                    binding.loadingGroup.visibility = View.GONE
                    // An error without a message shows an empty body.
                    showSimpleAlert(getString(R.string.label_error), it.error.message ?: "")
                }
                is QuestionDetailsViewState.QuestionDeleted -> {
                    finishWithResult(true)
                }
                is QuestionDetailsViewState.QuestionClosed -> {
                    binding.loadingGroup.visibility = View.GONE
                    showSimpleAlert(
                        getString(R.string.cop_close_question_page_title),
                        getString(R.string.cop_close_question_success_msg)
                    )
                }
                is QuestionDetailsViewState.LoadingBookmark -> {
                    // A bookmark request reuses the report sheet as a loading sheet, with type -1,
                    // which showReportSheet maps to an empty id.
                    showReportSheet(-1, "", "", true)
                }
                is QuestionDetailsViewState.BookmarkApiResult ->{
                    // The result is shown only if that loading sheet is still visible.
                    // isBookmarked == 1 gives the bookmark text, and any other value, including
                    // null, gives the unbookmark text.
                    if(reportSheet?.isVisible == true) {
                        val bookmarkStatus = viewModel.question?.isBookmarked

                        if (bookmarkStatus != 1) {
                            reportSheet?.dismissSlowly(getString(R.string.unbookmark))
                        } else {
                            reportSheet?.dismissSlowly(getString(R.string.bookmark))
                        }
                    }
                }
                else -> {}
            }
        }
        // A null detail or null media list clears the grid through the diff.
        viewModel.questionDetail.observe(this) { resource ->
            mediaAdapter?.setDiffNewData(resource?.media.orEmpty().toMutableList())
        }
        // A null comment detail is ignored, so both lists keep their previous content.
        viewModel.commentDetail.observe(this) { detail ->
            detail?.let {
                yourCommentsAdapter?.setDiffNewData(it.yourComment.toMutableList())
                commentsAdapter?.setDiffNewData(it.comments.toMutableList())
            }
        }
    }

    /**
     * Only items whose mediaType is "Image" are sent, so position must already be an index into
     * that filtered list, as openMedia computes.
     */
    private fun openImageViewer(position: Int, mediaList: List<COPMedia.SavedMedia>) {
        var intent = Intent(this, FullScreenSwipeImageViewActivity::class.java).apply {
            putStringArrayListExtra("URI_LIST_DATA",
                ArrayList(mediaList.filter { it.mediaType == "Image" }.map { it.path }))
            putExtra("IMAGE_FULL_SCREEN_CURRENT_POS", position)
        }
        startActivity(intent)
    }

    private fun openPdf(url: String) {
        val intent = Intent(this@CopQuestionDetailsActivity, PDFViewerActivity::class.java).apply {
            putExtra("KEY_URL", url)
        }
        // The viewer's title is this activity's title.
        intent.putExtra("title", title)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left)
    }

    /**
     * Called when the comment or reply sheet reports a save, so both comment lists reload.
     */
    override fun onCommentSaved() {
        viewModel.refreshComments()
    }

    private fun showReplyDialog(questionId: String, comment: Comment, replyUid: String? = null) {
        val dialog: DialogFragment =
            COPPostCommentReplyBSF.newReplyInstance(questionId, comment, replyUid)
        dialog.setCancelable(false)
        // Uses the base class's TAG, the same tag that showCommentDialog uses.
        dialog.show(supportFragmentManager, BaseActionBarActivity.TAG)
    }

    private fun showUserProfile(userProfile: COPUserProfile) {
        val dialog = COPProfileBSF.newInstance(userProfile)
        dialog.show(supportFragmentManager, "UserProfileBSF")
    }

    /**
     * A null detail still opens the profile sheet, with every field null.
     */
    private fun showQuestionAuthorProfile(viewModelData:QuestionDetail?) {
        val dialog = COPProfileBSF.newInstance(COPUserProfile(viewModelData?.userId,
            viewModelData?.userName,
            viewModelData?.userCountry,
            viewModelData?.userProfession,
            viewModelData?.userState,
            viewModelData?.userProfileURL))
        dialog.show(supportFragmentManager, "UserProfileBSF")
    }

    /**
     * super is not called here; finishWithResult does the finishing, so going back always returns
     * a result.
     */
    override fun onBackPressed() {
        finishWithResult(false)
    }

    /**
     * The result is always RESULT_OK. The contract takes the view model's latest question when one
     * exists, plus the deleted flag. If the contract is null both assignments are skipped and a
     * null extra is returned.
     */
    private fun finishWithResult(isQuestionDeleted:Boolean) {
        val question = viewModel.question
        setResult(Activity.RESULT_OK,
            Intent().also {

                if(question!=null){
                    questionDetailsContract?.question = question
                }

                questionDetailsContract?.questionDeleted=isQuestionDeleted

                it.putExtra(
                    "question_details_contract_data", questionDetailsContract)
            })
        finish()
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }

    /**
     * The id passed to the sheet depends on reportType: the question id, comment uid or reply uid
     * for the three report types, and an empty string for anything else, including -1. Each call
     * replaces reportSheet, and the sheet cannot be cancelled by the user.
     */
    private fun showReportSheet(reportType:Int, commentUId:String?=null, replyUid:String?=null,isLoading:Boolean=false){
        reportSheet = COPReportBSF.newInstance(reportType,
            when (reportType) {
                COPReportBSF.COP_REPORT_TYPE_QUESTION -> questionId ?: ""
                COPReportBSF.COP_REPORT_TYPE_COMMENT -> commentUId ?: ""
                COPReportBSF.COP_REPORT_TYPE_REPLY -> replyUid ?: ""
                else -> ""
            }
            ,
            isLoading)
        reportSheet?.setCancelable(false)
        reportSheet?.show(supportFragmentManager, "COPReportBSF")
    }


}

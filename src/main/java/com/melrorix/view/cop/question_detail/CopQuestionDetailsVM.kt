/*
 * Drives a question-detail screen. It holds the current question id, the question detail and its
 * comment lists in LiveData, and reports progress and outcomes through a single view-state stream
 * returned by observeChanges. setQuestionId starts the flow: it loads the question first and loads
 * the comments only if that succeeds. Later actions (close, delete, bookmark, vote) each call a
 * repository on an IO coroutine, post a result state, log an analytics event on success, and then
 * refresh or patch the held data. Every write uses postValue, so a value posted from a background
 * thread is not visible through .value until the main thread delivers it. Rapid successive posts
 * may reach observers only as the last one.
 */
package com.melrorix.view.cop.question_detail

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrorix.common.BaseViewModel
import com.melrorix.model.cop.bookmarks.COPAddBookmarkRequest
import com.melrorix.model.cop.question_detail.COPQuestionDetailsResponse
import com.melrorix.model.cop.question_detail.QuestionDetail
import com.melrorix.model.cop.question_detail.comment_details.COPCommentDetailsResponse
import com.melrorix.model.cop.question_detail.comment_details.Comment
import com.melrorix.model.cop.question_detail.comment_details.CommentDetails
import com.melrorix.model.cop.question_list.Question
import com.melrorix.model.cop.vote.VoteRequest
import com.melrorix.view.cop.analytics.CoPFBAnalytics
import com.melrorix.view.cop.api.GenericError
import com.melrorix.view.cop.api.NetworkResponse
import com.melrorix.view.cop.bookmarks.COPBookmarksRepository
import com.melrorix.view.cop.vote.COPVoteRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class CopQuestionDetailsVM @Inject constructor(
    private val repository: CopQuestionDetailsRepository,
    private val voteRepository: COPVoteRepository,
    private val bookmarkRepository: COPBookmarksRepository,
    private val coPFBAnalytics: CoPFBAnalytics
) : BaseViewModel<CopQuestionDetailsVM>() {

    /**
     * Single stream of screen states. It has no value until the first load or action posts one.
     */
    private val viewState = MutableLiveData<QuestionDetailsViewState>()
    /**
     * Id of the question on screen. refreshComments, refreshQuestion, deleteQuestion and
     * voteQuestion do nothing while it is null, and a successful delete sets it back to null.
     */
    private val questionIdState = MutableLiveData<String?>(null)
    /**
     * This and the other two LiveData fields are read-only views of the MutableLiveData objects
     * above them. Reads go through the views, and writes go through the mutable objects.
     */
    private val questionIdLive: LiveData<String?> = questionIdState
    /**
     * The held detail object is changed in place by closeQuestion, loadCommentDetails and
     * updateBookmarkStatus, then reposted so observers are notified.
     */
    private val questionDetailState = MutableLiveData<QuestionDetail?>(null)
    private val questionDetailLive: LiveData<QuestionDetail?> = questionDetailState
    private val commentDetailsState = MutableLiveData<CommentDetails?>(null)
    private val commentDetailLive: LiveData<CommentDetails?> = commentDetailsState
    /**
     * Limits the question-details analytics event to one per ViewModel instance, so refreshes
     * after votes or deletes do not fire it again.
     */
    private var analyticsSent = false

    /**
     * Returns a new CommentDetails with both lists ordered newest first by createdAt, each sorted
     * on its own. The input lists are left as they are because sortedByDescending builds copies.
     */
    fun sortByDate(result: CommentDetails): CommentDetails {
        val comments = result.comments.sortedByDescending { it.createdAt }
        val yourComment = result.yourComment.sortedByDescending { it.createdAt }
        return CommentDetails(comments, yourComment)
    }

    val commentDetail: LiveData<CommentDetails?>
        get() = commentDetailLive

    fun addCommentAnalytics(questionId: String) {
        coPFBAnalytics.copAddComment(questionId)
    }

    /**
     * Builds the request with the state the bookmark should move to, not the current one. A
     * question with isBookmarked 1 yields type 0, and one with 0 yields type 1.
     */
    fun createBookmarkRequest(type: Int, questionId: String): COPAddBookmarkRequest {
        val newType = toggleFlag(type)
        return COPAddBookmarkRequest(newType, questionId)
    }

    // Flips a 0/1 flag: 1 becomes 0, anything else becomes 1
    fun toggleFlag(data: Int): Int = if (data == 1) 0 else 1

    /**
     * Drops matching entries from yourComment only and keeps the comments list as is. It does
     * nothing when no comment details are held yet. Example: yourComment with answerUids a, b, c
     * and commentUid b leaves a, c.
     */
    fun removeLocalComment(commentUid: String) {
        // Reads the last delivered value, so a comment-details post still pending from another
        // coroutine is not seen here.
        val commentDetails = commentDetailLive.value ?: return
        val comments = commentDetails.comments
        val newReplies = mutableListOf<Comment>()
        for (reply in commentDetails.yourComment) {
            if (reply.answerUid != commentUid) {
                newReplies.add(reply)
            }
        }
        commentDetailsState.postValue(CommentDetails(comments, newReplies))
    }

    /**
     * Posts Loading on the caller's thread before the request starts. On success the held question
     * is marked closed locally rather than refetched. Each error variant posts an Error with its
     * own message.
     */
    fun closeQuestion(qId: String) {
        viewState.postValue(QuestionDetailsViewState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            val response: NetworkResponse<Any, GenericError> = repository.closeQuestion(qId)
            when (response) {
                is NetworkResponse.Success<*> -> {
                    coPFBAnalytics.copCloseQn(qId)
                    // Expects a question detail to be loaded already. The same object is changed
                    // and then reposted.
                    val question = questionDetailState.value!!
                    question.isClosed = 1
                    questionDetailState.postValue(question)
                    viewState.postValue(QuestionDetailsViewState.QuestionClosed)
                }

                is NetworkResponse.ApiError -> {
                    viewState.postValue(
                        QuestionDetailsViewState.Error(
                            GenericError(errorMessage = "Could not close the question. Please try again.")
                        )
                    )
                }

                is NetworkResponse.NetworkError -> {
                    viewState.postValue(
                        QuestionDetailsViewState.Error(
                            GenericError(errorMessage = "Network error occurred. Please try again.")
                        )
                    )
                }

                is NetworkResponse.UnknownError -> {
                    viewState.postValue(
                        QuestionDetailsViewState.Error(
                            GenericError(errorMessage = "Unknown error occurred. Please try again.")
                        )
                    )
                }
            }

        }
    }

    fun copAddReplyAnalytics(answerUid: String) {
        coPFBAnalytics.copAddReply(answerUid)
    }

    fun copEditCommentAnalytics(answerUid: String) {
        coPFBAnalytics.copEditComment(answerUid)
    }

    fun copEditQnClickAnalytics(questionId: String) {
        coPFBAnalytics.copEditQn(questionId)
    }

    fun copEditReplyAnalytics(replyUid: String) {
        coPFBAnalytics.copEditReply(replyUid)
    }

    /**
     * Suspends in the caller's coroutine rather than launching its own, so loadData, deleteReply
     * and refreshComments run it in sequence with their own steps. On success it sets the held
     * question's answerCount to the number of comments returned, publishes the sorted lists and
     * posts Ready.
     */
    suspend fun loadCommentDetails(qId: String) {
        viewState.postValue(QuestionDetailsViewState.Loading)
        val response: NetworkResponse<Any, GenericError> = repository.fetchCommentDetails(qId)
        when (response) {
            is NetworkResponse.Success<*> -> {
                // Both lists count toward answerCount: 2 entries in yourComment and 5 in comments
                // give 7. After this cast, response.body is treated as COPCommentDetailsResponse
                // in the uses below.
                val commentCount =
                    (response.body as COPCommentDetailsResponse).result.yourComment.size + response.body.result.comments.size
                // If no question detail is held yet, the computed count is not stored anywhere (the
                // detail loaded just before may still be a pending post: posting null would erase it).
                val questionDetail = questionDetailState.value
                questionDetail?.answerCount = commentCount
                questionDetail?.let { questionDetailState.postValue(it) }
                commentDetailsState.postValue(
                    sortByDate(response.body.result)
                )
                viewState.postValue(QuestionDetailsViewState.Ready)
            }

            is NetworkResponse.ApiError -> {
                viewState.postValue(
                    QuestionDetailsViewState.Error(
                        GenericError(errorMessage = "Loading failed. Please try again.")
                    )
                )
            }

            is NetworkResponse.NetworkError -> {
                Log.e("COPQDVM", "onNetworkError()")
                viewState.postValue(
                    QuestionDetailsViewState.Error(
                        GenericError(errorMessage = "Network error occurred. Please try again.")
                    )
                )
            }

            is NetworkResponse.UnknownError -> {
                Log.e("COPQDVM", "onUnknownError()")
                viewState.postValue(
                    QuestionDetailsViewState.Error(
                        GenericError(errorMessage = "Unknown error occurred. Please try again.")
                    )
                )
            }
        }
    }

    /**
     * On success it reloads the question but not the comment list. The deleted comment is removed
     * locally instead, and that only affects yourComment. Network and unknown errors are only
     * logged and leave the view state unchanged.
     */
    fun deleteComment(commentUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response: NetworkResponse<Any, GenericError> = repository.deleteComment(commentUid)

            when (response) {
                is NetworkResponse.Success<*> -> {
                    coPFBAnalytics.copDeleteComment(commentUid)
                    // refreshQuestion launches its own coroutine, so it is not finished before the
                    // local removal below runs.
                    refreshQuestion()
                    removeLocalComment(commentUid)
                }

                is NetworkResponse.ApiError -> {
                    viewState.postValue(
                        QuestionDetailsViewState.Error(
                            GenericError(errorMessage = "Deletion failed. Please try again.")
                        )
                    )
                }

                is NetworkResponse.NetworkError -> {
                    Log.e("ApiTestVM", "onNetworkError()")
                }

                is NetworkResponse.UnknownError -> {
                    Log.e("ApiTestVM", "onUnknownError()")
                }
            }
        }
    }

    /**
     * Uses the stored id rather than a parameter, and returns without a request if none is set.
     */
    fun deleteQuestion() {
        viewModelScope.launch(Dispatchers.IO) {
            val qId = questionIdState.value ?: return@launch
            val response: NetworkResponse<Any, GenericError> = repository.deleteQuestion(qId)

            when (response) {
                is NetworkResponse.Success<*> -> {
                    coPFBAnalytics.copDeleteQuestion(qId)
                    // Clearing the id makes later refresh and question-vote calls return early.
                    questionIdState.postValue(null)
                    viewState.postValue(QuestionDetailsViewState.QuestionDeleted)
                }

                is NetworkResponse.ApiError -> {
                    viewState.postValue(
                        QuestionDetailsViewState.Error(
                            GenericError(errorMessage = "Loading failed. Please try again.")
                        )
                    )
                }

                is NetworkResponse.NetworkError -> {
                    Log.e("ApiTestVM", "onNetworkError()")
                }

                is NetworkResponse.UnknownError -> {
                    Log.e("ApiTestVM", "onUnknownError()")
                }
            }
        }
    }

    /**
     * Unlike deleteComment, this reloads the whole comment list from the server in the same
     * coroutine, so entries and answerCount come from the response. After success it does nothing
     * more if no question id is held.
     */
    fun deleteReply(replyUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response: NetworkResponse<Any, GenericError> = repository.deleteReply(replyUid)
            when (response) {
                is NetworkResponse.Success<*> -> {
                    coPFBAnalytics.copDeleteReply(replyUid)
                    val qId = questionIdLive.value ?: return@launch
                    loadCommentDetails(qId)
                }

                is NetworkResponse.ApiError -> {
                    viewState.postValue(
                        QuestionDetailsViewState.Error(
                            GenericError(errorMessage = "Deletion failed. Please try again.")
                        )
                    )
                }

                is NetworkResponse.NetworkError -> {
                    Log.e("ApiTestVM", "onNetworkError()")
                }

                is NetworkResponse.UnknownError -> {
                    Log.e("ApiTestVM", "onUnknownError()")
                }
            }
        }
    }

    /**
     * Runs the two loads in order in one coroutine. Comments are fetched only when the question
     * load returned true, so a missing (404) or failed question never triggers a comment request.
     */
    fun loadData(qId: String) {

        viewModelScope.launch(Dispatchers.IO) {
            val success = loadQuestionDetail(qId)
            if (!success) return@launch
            loadCommentDetails(qId)
        }
    }

    /**
     * Returns true only on Success; every error branch posts its state and falls through to false.
     * It is called directly by loadData, and through refreshQuestion after question votes and
     * comment deletes.
     */
    suspend fun loadQuestionDetail(qId: String): Boolean {
        viewState.postValue(QuestionDetailsViewState.Loading)
        val response: NetworkResponse<Any, GenericError> = repository.fetchQuestionDetails(qId)
        when (response) {
            is NetworkResponse.Success<*> -> {
                questionDetailState.postValue((response.body as COPQuestionDetailsResponse).result)
                // Fires a separate request on each successful load, refreshes included, without
                // waiting for it. Its outcome is only logged.
                markQuestionViewed(qId)
                viewState.postValue(QuestionDetailsViewState.Ready)
                if (!analyticsSent) {
                    coPFBAnalytics.copQuestionDetails(response.body.result)
                    analyticsSent = true
                }
                return true
            }

            is NetworkResponse.ApiError -> {
                // A 404 is shown as its own not-found state. Any other API error code becomes a
                // generic loading error.
                val state = if (response.code == 404) {
                    QuestionDetailsViewState.QuestionNotFound
                } else {
                    QuestionDetailsViewState.Error(
                        GenericError(errorMessage = "Loading failed. Please try again.")
                    )
                }
                viewState.postValue(state)
            }

            is NetworkResponse.NetworkError -> {
                Log.e("ApiTestVM", "onNetworkError()")
                viewState.postValue(
                    QuestionDetailsViewState.Error(
                        GenericError(errorMessage = "Network error occurred. Please try again.")
                    )
                )
            }

            is NetworkResponse.UnknownError -> {
                Log.e("ApiTestVM", "onUnknownError()")
                viewState.postValue(
                    QuestionDetailsViewState.Error(
                        GenericError(errorMessage = "Unknown error occurred. Please try again.")
                    )
                )
            }
        }

        return false
    }

    /**
     * Rebuilt on every read from the last delivered detail, so it is null before the first load
     * arrives. A null userProfession becomes an empty string.
     */
    val question: Question?
        get() {
            val qDetails = questionDetailLive.value
            return qDetails?.let {
                Question(
                    isBookmarked = it.isBookmarked,
                    isClosed = it.isClosed,
                    answerCount = it.answerCount,
                    userProfileURL = it.userProfileURL,
                    userProfession = it.userProfession ?: "",
                    userState = it.userState,
                    userCountry = it.userCountry,
                    stateCode = it.stateCode,
                    createdAt = it.createdAt,
                    description = it.description,
                    isImportant = it.isImportant,
                    questionUid = it.questionUid,
                    tag = it.tag,
                    title = it.title,
                    userId = it.userId,
                    userName = it.userName,
                    isAnonymous = it.isAnonymous
                )
            }
        }

    val questionDetail: LiveData<QuestionDetail?>
        get() = questionDetailLive

    val questionId: LiveData<String?>
        get() = questionIdLive

    /**
     * Launches its own coroutine so the view update never delays the question load. No view state
     * is posted, whatever the result.
     */
    fun markQuestionViewed(qId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response: NetworkResponse<Any, GenericError> = repository.updateQuestionViewed(qId)
            when (response) {
                is NetworkResponse.Success<*> -> {
                    Log.d("updateQuestionViewed", "Success")
                }

                is NetworkResponse.ApiError -> {
                    Log.d("updateQuestionViewed", "ApiError")
                }

                is NetworkResponse.NetworkError -> {
                    Log.d("updateQuestionViewed", "onNetworkError()")
                }

                is NetworkResponse.UnknownError -> {
                    Log.d("updateQuestionViewed", "onUnknownError()")
                }
            }
        }
    }

    /**
     * Returns the MutableLiveData itself rather than a read-only view.
     */
    fun observeChanges(): MutableLiveData<QuestionDetailsViewState> {
        return viewState
    }

    /**
     * Reads the id on the calling thread before launching, and returns silently when none is set.
     */
    fun refreshComments() {
        val qId = questionIdState.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            loadCommentDetails(qId)
        }
    }

    fun refreshQuestion() {
        val qId = questionIdState.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            loadQuestionDetail(qId)
        }
    }

    fun sendCommentReportAnalytics(commentUid: String) {
        coPFBAnalytics.copReportComment(commentUid)
    }

    fun sendQnReportAnalytics(questionId: String) {
        coPFBAnalytics.copReportQuestion(questionId)
    }

    fun sendReplyReportAnalytics(replyUid: String) {
        coPFBAnalytics.copReportReply(replyUid)
    }

    /**
     * Starts loading with the argument itself, since the posted id may not yet be readable through
     * questionIdState.value. Later refresh, delete and vote calls depend on the posted id.
     */
    fun setQuestionId(id: String) {
        questionIdState.postValue(id)
        loadData(id)
    }

    /**
     * Posts LoadingBookmark instead of Loading, so progress can be shown for the bookmark alone.
     * The request carries the toggled flag, and the local flag is toggled only after success, so a
     * failed call leaves isBookmarked unchanged.
     */
    fun updateBookmarkStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            viewState.postValue(QuestionDetailsViewState.LoadingBookmark)
            // Requires a loaded question detail. The same object is changed and reposted on
            // success.
            val questionDetail = questionDetailLive.value!!
            val request =
                createBookmarkRequest(questionDetail.isBookmarked, questionDetail.questionUid)
            val response: NetworkResponse<Any, GenericError> =
                bookmarkRepository.updateBookmark(request)
            when (response) {
                is NetworkResponse.Success<*> -> {
                    questionDetail.isBookmarked = toggleFlag(questionDetail.isBookmarked)
                    questionDetailState.postValue(questionDetail)
                    viewState.postValue(QuestionDetailsViewState.BookmarkApiResult)
                    // Checks the new value: going from 0 to 1 logs an added bookmark, and going
                    // from 1 to 0 logs a removed one.
                    if (questionDetail.isBookmarked == 1) {
                        coPFBAnalytics.addCoPBookmark(questionDetail.questionUid, questionDetail.title)
                    } else {
                        coPFBAnalytics.copRemoveBookmark(questionDetail.questionUid, questionDetail.title, true)
                    }
                }

                is NetworkResponse.ApiError -> {
                    viewState.postValue(
                        QuestionDetailsViewState.Error(
                            GenericError(errorMessage = "Could not update the bookmark. Please try again.")
                        )
                    )
                }

                is NetworkResponse.NetworkError -> {
                    // Network and unknown errors use the bookmark-specific error state, while API
                    // errors use the general Error state.
                    val msg = "Network error, please try again."
                    viewState.postValue(QuestionDetailsViewState.BookmarkApiError(msg))
                }

                is NetworkResponse.UnknownError -> {
                    val msg = "Unknown error occurred, please try again."
                    viewState.postValue(QuestionDetailsViewState.BookmarkApiError(msg))
                }
            }
        }
    }

    /**
     * Maps the Boolean to a vote type. On success it posts CommentVoteResult with the same
     * Boolean, then reloads the comments so vote data comes from the server. Network and unknown
     * errors are only logged.
     */
    fun voteComment(aId: String, upVote: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val vType = if (upVote) VoteRequest.VoteType.UPVOTE else VoteRequest.VoteType.DOWNVOTE
            val response: NetworkResponse<Any, GenericError> =
                voteRepository.voteComment(aId, vType)
            when (response) {
                is NetworkResponse.Success<*> -> {
                    if (upVote) {
                        coPFBAnalytics.copUpVoteComment(aId)
                    } else {
                        coPFBAnalytics.copDownVoteComment(aId)
                    }
                    viewState.postValue(QuestionDetailsViewState.CommentVoteResult(upVote))
                    refreshComments()
                }

                is NetworkResponse.ApiError -> {
                    viewState.postValue(
                        QuestionDetailsViewState.Error(
                            GenericError(errorMessage = "Loading failed. Please try again.")
                        )
                    )
                }

                is NetworkResponse.NetworkError -> {
                    Log.e("ApiTestVM", "onNetworkError()")
                }

                is NetworkResponse.UnknownError -> {
                    Log.e("ApiTestVM", "onUnknownError()")
                }
            }
        }
    }

    /**
     * Same flow as voteComment but for the held question id. It refreshes the question rather than
     * the comments, and returns without a request if no id is set.
     */
    fun voteQuestion(upVote: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val qId = questionIdState.value ?: return@launch
            val vType = if (upVote) VoteRequest.VoteType.UPVOTE else VoteRequest.VoteType.DOWNVOTE
            val response: NetworkResponse<Any, GenericError> =
                voteRepository.voteQuestion(qId, vType)
            when (response) {
                is NetworkResponse.Success<*> -> {
                    if (upVote) {
                        coPFBAnalytics.copUpVoteQn(qId)
                    } else {
                        coPFBAnalytics.copDownVoteQn(qId)
                    }
                    viewState.postValue(QuestionDetailsViewState.QuestionVoteResult(upVote))
                    refreshQuestion()
                }

                is NetworkResponse.ApiError -> {
                    viewState.postValue(
                        QuestionDetailsViewState.Error(
                            GenericError(errorMessage = "Loading failed. Please try again.")
                        )
                    )
                }

                is NetworkResponse.NetworkError -> {
                    Log.e("ApiTestVM", "onNetworkError()")
                }

                is NetworkResponse.UnknownError -> {
                    Log.e("ApiTestVM", "onUnknownError()")
                }
            }
        }
    }

    /**
     * Same flow as voteComment, for a reply. After success the comment details are reloaded, as
     * they are after deleteReply.
     */
    fun voteReply(rId: String, upVote: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val vType = if (upVote) VoteRequest.VoteType.UPVOTE else VoteRequest.VoteType.DOWNVOTE
            val response: NetworkResponse<Any, GenericError> = voteRepository.voteReply(rId, vType)

            when (response) {
                is NetworkResponse.Success<*> -> {
                    if (upVote) {
                        coPFBAnalytics.copUpVoteReply(rId)
                    } else {
                        coPFBAnalytics.copDownVoteReply(rId)
                    }
                    viewState.postValue(QuestionDetailsViewState.ReplyVoteResult(upVote))
                    refreshComments()
                }

                is NetworkResponse.ApiError -> {
                    viewState.postValue(
                        QuestionDetailsViewState.Error(
                            GenericError(errorMessage = "Loading failed. Please try again.")
                        )
                    )
                }

                is NetworkResponse.NetworkError -> {
                    Log.e("ApiTestVM", "onNetworkError()")
                }

                is NetworkResponse.UnknownError -> {
                    Log.e("ApiTestVM", "onUnknownError()")
                }
            }
        }
    }
}

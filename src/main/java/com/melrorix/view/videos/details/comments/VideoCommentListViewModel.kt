/*
 * A Hilt ViewModel that loads, pages and posts comments for one video through VideoRepository and
 * the shared VideoListPaginationLogic, and emits the results as one-shot LiveData events.
 * setContentId must be called first, because every fetch and post reads the stored id.
 * fetchComments reloads from scratch, while loadMoreComments appends the next page. Loading state
 * is sent as a pair: 2 marks a refresh and 1 marks a page load, and the Boolean says whether
 * loading is active. A successful post starts a full reload.
 */
package com.melrorix.view.videos.details.comments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.common.SingleLiveEvent
import com.melrorix.common.SingleObserveEvent
import com.melrorix.core.utils.CommonUtills
import com.melrorix.models.CommentListResponse
import com.melrorix.models.CommentsContent
import com.melrorix.models.Data
import com.melrorix.view.cop.COPTextFormatter
import com.melrorix.view.cop.api.NetworkResponse
import com.melrorix.view.videos.VideoRepository
import com.melrorix.view.videos.list.VideoListPaginationLogic
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class VideoCommentListViewModel @Inject constructor(
    private val videoRepository: VideoRepository,
    private val paginationLogic: VideoListPaginationLogic
) : ViewModel() {

    private val loadingEvent = SingleLiveEvent<Pair<Int, Boolean>>()
    var loadingMLD = loadingEvent
    private var contentId = ""
    /**
     * The merged list across pages. It is replaced on reload and extended on each later page.
     */
    private var comments: MutableList<CommentsContent> = mutableListOf()
    private val videoCommentsLiveData =
        MutableLiveData<SingleObserveEvent<Pair<Boolean, List<CommentsContent>>>>()
    var videoComments = videoCommentsLiveData

    private val commentsCountLiveData =
        MutableLiveData<SingleObserveEvent<String>>()
     var commentsCount = commentsCountLiveData

    private val videoItems = mutableListOf<CommentsContent>()

    private val postedCommentLiveData =  MutableLiveData<SingleObserveEvent<String?>>()

    var postedComment = postedCommentLiveData


    /**
     * Ends the loading indicator for the matching mode, then posts only this batch with the
     * refresh flag, so the observer decides whether to replace or append.
     */
    private fun publishComments(isRefresh: Boolean, videosAndAds: List<CommentsContent>) {
        if (isRefresh) {
            loadingEvent.postValue(Pair(2, false))
        } else {
            loadingEvent.postValue(Pair(1, false))
        }
        synchronized(videoItems) {
            videoItems.addAll(videosAndAds)
        }

        videoCommentsLiveData.postValue(
            SingleObserveEvent(Pair(isRefresh, videosAndAds))
        )

    }

    private suspend fun fetchCommentList(
        contentId: String
    ): CommentListResponse? {
        val response = videoRepository.fetchVideoComments(
            contentId,
            paginationLogic
        )
        // Only a Success with a nonzero status returns the body. Any other response or status 0
        // gives null, which callers turn into an empty list.
        when (response) {
            is NetworkResponse.Success -> if (response.body.status != 0) return response.body
            else -> {}
        }

        return null
    }

    private suspend fun fetchCommentsFromAPI(isReload: Boolean): ArrayList<CommentsContent> {
        return coroutineScope {
            // The async is awaited at once, so this runs in sequence, and a null result becomes an
            // empty list.
            val serverVideos = async {
                getVideoCommentsFromAPI(
                    isReload
                )
            }.await() ?: listOf()

            ArrayList(serverVideos)
        }
    }


    private suspend fun getVideoCommentsFromAPI(
        reload: Boolean
    ): List<CommentsContent>? {
        // Runs before the fetch because fetchVideoComments receives this same paginationLogic
        // object.
        paginationLogic.updateVariablesOnGetVideos(reload)
        val commentList = fetchCommentList(contentId)

        var videoItemsWithAds: List<CommentsContent>? = null
        val contentlist: Data? = commentList?.data

        try {
            if (contentlist != null) {

                // The total is posted as humanized text before the page is merged.
                commentsCountLiveData.postValue(
                    SingleObserveEvent(COPTextFormatter.humanizeVoteCount(contentlist.total))
                )



                paginationLogic.updateVariablesOnGetCommentsSuccess(
                    contentlist
                )

                // A null content list becomes empty, so the result is non-null whenever data
                // arrived.
                val page = contentlist.content ?: listOf()
                videoItemsWithAds = page

                // For example, a reload of 10 items leaves 10 here, and a following page of 10
                // brings it to 20.
                synchronized(videoItems) {
                    comments = if (reload) {
                        page.toMutableList()
                    } else {
                        (comments + page).toMutableList()
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception while merging makes the caller see an empty page.
            videoItemsWithAds = null
        }

        return videoItemsWithAds
    }


    fun fetchComments() {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (CommonUtills.isNetConnectedCheck()) {

                    loadingEvent.postValue(Pair(2, true))

                    val videosAndAds =
                        fetchCommentsFromAPI(true)
                    // Cleared only after the fetch returns, then refilled by publishComments.
                    synchronized(videoItems) {
                        videoItems.clear()
                        val listOfContent = videosAndAds.toList()


                        publishComments(true, listOfContent)
                    }

                } else {
                    // When offline, only the refresh indicator is turned off and nothing is
                    // fetched.
                    loadingEvent.postValue(Pair(2, false))

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    fun getTotalPageCount(): Int {
        return paginationLogic.totalPageCount
    }

    fun isLastPage(): Boolean {
        return paginationLogic.isLastPage
    }

    fun isLoading(): Boolean {
        return paginationLogic.isLoading
    }

    fun loadMoreComments() {
        // Skips the call while pagination reports a load in progress.
        if (paginationLogic.isLoading) {
            return
        }
        // Posted from the calling thread before the background fetch starts.
        loadingEvent.postValue(Pair(1, true))

        viewModelScope.launch(Dispatchers.IO) {
            val videosAndAds =
                fetchCommentsFromAPI(false)

            publishComments(false, videosAndAds)

        }
    }

    fun postComment(comment: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val postedCommentResposne = videoRepository.postComment(contentId, comment, 0)
            when (postedCommentResposne) {
                is NetworkResponse.Success ->{
                    // On success, the posted text is emitted and fetchComments launches its own
                    // coroutine to reload the list.
                    postedCommentLiveData.postValue(SingleObserveEvent(comment))
                    fetchComments()
                }
                else -> {
                    // A null event signals that the post did not succeed.
                    postedCommentLiveData.postValue(SingleObserveEvent(null))
                }
            }

        }

    }

    /**
     * Must be set before any fetch or post.
     */
    fun setContentId(id: String) {
        contentId = id
    }

}

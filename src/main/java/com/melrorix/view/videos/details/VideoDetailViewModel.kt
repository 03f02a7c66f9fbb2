/*
 * Backs a video detail screen. It loads one video's details and a paged list of related videos
 * from VideoRepository on the injected dispatcher, and hands results to the UI as one-shot
 * SingleObserveEvent values in LiveData. It also forwards analytics, up-votes and share-link
 * creation. setVideoId must be called before either fetch; otherwise the fetch reports an unknown
 * error and loads nothing. fetchRelatedVideos restarts paging and loadMoreVideos appends the next
 * page. Both go through loadRelatedVideosFromApi and then publishPairRelatedVideoItem, which
 * clears the loader state in `loader` and posts the new page. Share outcomes go out on eventFlow,
 * not LiveData.
 */
package com.melrorix.view.videos.details

import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrorix.common.BaseViewModel
import com.melrorix.common.RandomNumberGenerator
import com.melrorix.common.SingleObserveEvent
import com.melrorix.core.CommercialAnalytics
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.video.VideoListRVItem
import com.melrorix.models.AudioVideoUpVoteResponse
import com.melrorix.models.VideoDetail
import com.melrorix.models.VideoItem
import com.melrorix.view.cop.api.NetworkResponse
import com.melrorix.view.videos.VideoAnalytics
import com.melrorix.view.videos.VideoRepository
import com.melrorix.view.videos.list.VideoListPaginationLogic
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class VideoDetailViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val videoRepository: VideoRepository,
    private val paginationLogic: VideoListPaginationLogic,
    private val videoAnalytics: VideoAnalytics,
    private val commercialAnalytics: CommercialAnalytics,
) : BaseViewModel<VideoDetailViewModel>() {
    private val videoDetailsLoaderDefault = MutableLiveData<Boolean>()
    /**
     * Public var that points at the same LiveData instance as the private field. If it is
     * reassigned, observers of the new object no longer see the values that fetchVideoDetails
     * keeps posting to the private source.
     */
    var videoDetailsLoader = videoDetailsLoaderDefault
    private val defaultLoader = MutableLiveData<Triple<String, Int, Boolean>>()
    var loader = defaultLoader
    private val videoDetailSource = MutableLiveData<SingleObserveEvent<VideoDetail>>()
    var videoDetail = videoDetailSource
    /**
     * Holds every related item published since the last reload. fetchRelatedVideos clears it only
     * after the new page has been fetched, so the old items remain until the replacement arrives.
     */
    private val relatedVideoList: MutableList<VideoListRVItem> = mutableListOf()
    /**
     * Rebuilt on every page load. A reload replaces it with the new page; a load-more appends to
     * it. For example, 10 existing items plus a 5-item page give a new 15-item list.
     */
    private var relatedVideoItems: MutableList<VideoListRVItem> = mutableListOf()
    private val relatedVideosSource = MutableLiveData<SingleObserveEvent<Pair<Boolean, List<VideoListRVItem>>>>()
    var relatedVideos = relatedVideosSource
    private val upVoteResponseSource = MutableLiveData<SingleObserveEvent<AudioVideoUpVoteResponse>>()
    val upVoteResponse = upVoteResponseSource
    /**
     * -1 means no id has been set; both fetch methods check for it before doing any work.
     */
    private var videoId: Int = -1
    var currentWindow = 0
    var playbackPosition: Long = 0
    @Volatile
    private var isLoadingMoreVideos = false
    /**
     * Created with no replay and no buffer, so an event emitted while nothing is collecting is
     * dropped, unlike a LiveData value, which is kept for later observers.
     */
    private val mutableEventFlow = MutableSharedFlow<UIEvent>()
    val eventFlow: SharedFlow<UIEvent> = mutableEventFlow.asSharedFlow()

    /**
     * Paging state is read straight from paginationLogic; this class keeps no copy of it.
     */
    val totalPageCount: Int
        get() = paginationLogic.totalPageCount

    val isLastPage: Boolean
        get() = paginationLogic.isLastPage

    val isLoading: Boolean
        get() = paginationLogic.isLoading

    fun fetchVideoDetails() {
        viewModelScope.launch(ioDispatcher) {
            // This check runs before the loader is shown, so a missing id never flashes the
            // loading state.
            if (videoId == -1) {
                onUnknownError(true)
                return@launch
            }
            // The true posted here is always paired with the false in finally, so the loader also
            // clears when the repository call throws.
            videoDetailsLoaderDefault.postValue(true)
            try {
                when (val response = videoRepository.getVideoDetailFromApi(videoId)) {
                    is NetworkResponse.Success<*> -> {
                        // The body is cast to a nullable type, and a null body is reported as an
                        // unknown error rather than posted as a detail.
                        val videoDetail = response.body as VideoDetail?
                        if (videoDetail == null) {
                            onUnknownError(true)
                        } else {
                            videoDetailSource.postValue(SingleObserveEvent(videoDetail))
                        }
                        Log.e("Videos", "fetchVideoDetails() NetworkResponse.Success<*>")
                    }
                    is NetworkResponse.ApiError -> {
                        onApiError(response.body.message, true)
                    }
                    is NetworkResponse.NetworkError -> {
                        onNetworkError(true)
                    }
                    is NetworkResponse.UnknownError -> {
                        onUnknownError(true)
                    }
                }
            } finally {
                Log.e("Videos", "fetchVideoDetails() finally")
                videoDetailsLoaderDefault.postValue(false)
            }
        }
    }

    // Loader triple: (type, 2 = reload / 1 = pagination, is loading)
    private fun publishPairRelatedVideoItem(type: String, isReload: Boolean, relatedVideo: List<VideoListRVItem>) {
        if (isReload) {
            defaultLoader.postValue(Triple(type, 2, false))
        } else {
            defaultLoader.postValue(Triple(type, 1, false))
        }

        relatedVideoList.addAll(relatedVideo)
        relatedVideosSource.postValue(SingleObserveEvent(Pair(isReload, relatedVideo)))
    }

    fun fetchRelatedVideos() {
        viewModelScope.launch(ioDispatcher) {
            try {
                if (videoId == -1) {
                    onUnknownError(false)
                    return@launch
                }
                val isInternetConnected = CommonUtills.isNetConnectedCheck()
                // When offline, the reload-mode loader is posted as stopped and no request is
                // made. The previously published list stays as it was.
                if (!isInternetConnected) {
                    defaultLoader.postValue(Triple(TYPE_RELATED_VIDEOS, 2, false))
                    return@launch
                }
                defaultLoader.postValue(Triple(TYPE_RELATED_VIDEOS, 2, true))
                val videoList = loadRelatedVideosFromApi(true)
                // If the load returned null, the list is still cleared and an empty reload is
                // published.
                relatedVideoList.clear()
                publishPairRelatedVideoItem(TYPE_RELATED_VIDEOS, true, videoList ?: emptyList())
            } catch (ex: Exception) {
                ex.printStackTrace()
                defaultLoader.postValue(Triple(TYPE_RELATED_VIDEOS, 2, false))
                onUnknownError(false)
            }
        }
    }

    fun loadMoreVideos() {
        // This read is synchronous on the caller's thread. While paginationLogic reports a load in
        // progress, the call returns without posting a loader state or launching anything.
        if (paginationLogic.isLoading || isLoadingMoreVideos) return
        isLoadingMoreVideos = true
        // The pagination loader (mode 1) is posted before the coroutine starts, so the spinner
        // appears immediately.
        defaultLoader.postValue(Triple(TYPE_RELATED_VIDEOS, 1, true))
        viewModelScope.launch(ioDispatcher) {
            try {
                val videoList = loadRelatedVideosFromApi(false)
                publishPairRelatedVideoItem(TYPE_RELATED_VIDEOS, false, videoList ?: emptyList())
            } finally {
                isLoadingMoreVideos = false
            }
        }
    }

    /**
     * Paging variables are updated for a fresh load or the next page before the request, because
     * the repository receives paginationLogic itself. The method returns null when the response
     * has no data or mapping throws. Otherwise it returns only the new page, and relatedVideoItems
     * receives the merged list.
     */
    private suspend fun loadRelatedVideosFromApi(reload: Boolean): List<VideoListRVItem>? {
        return coroutineScope {
            paginationLogic.updateVariablesOnGetVideos(reload)
            val videoListData = videoRepository.getRelatedVideoListFromApi(paginationLogic, videoId)?.data
            videoListData?.let {
                return@coroutineScope try {
                    // The success update runs before the content is mapped, so paging state
                    // advances even when the page content is empty.
                    paginationLogic.updateVariablesOnGetVideosSuccess(it)
                    val videos = videoListData.content ?: emptyList()
                    val videoList = if (videos.isNotEmpty()) toRelatedVideoItems(videos) else emptyList()
                    val videoItems = (if (reload) {
                        videoList
                    } else {
                        relatedVideoItems + videoList
                    }).toMutableList()
                    relatedVideoItems = videoItems
                    videoList
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }
            }
            // This line is reached only when the data is null; the non-null path has already
            // returned from inside let.
            return@coroutineScope null
        }
    }

    /**
     * Each video is wrapped with a fresh id from generateUniqueLong and null for the last two
     * arguments. For example, three videos yield three wrappers with three different ids. A null
     * or empty input yields an empty list.
     */
    private fun toRelatedVideoItems(videoItems: List<VideoItem>?): List<VideoListRVItem> {
        val relatedVideoItems: MutableList<VideoListRVItem> = mutableListOf()
        if (videoItems.isNullOrEmpty()) {
            return relatedVideoItems
        }
        for (video in videoItems) {
            relatedVideoItems.add(VideoListRVItem(RandomNumberGenerator.generateUniqueLong(), video, null, null))
        }
        return relatedVideoItems
    }

    fun postUpVote(videoID: Int, upVote: Int) {
        // Runs on Dispatchers.IO rather than the injected dispatcher. A null repository result
        // (the vote was not saved) is sent as UpvoteErrorReceived on eventFlow.
        viewModelScope.launch(Dispatchers.IO) {
            videoRepository.postAudioVideoUpVote(videoID, upVote)?.let {
                upVoteResponseSource.postValue(SingleObserveEvent(it))
            } ?: mutableEventFlow.emit(VideoEvent.UpvoteErrorReceived(null))
        }
    }

    /**
     * Like the other analytics senders below, this launches a coroutine on Dispatchers.IO, does
     * not wait for it, and reports no result back to the UI.
     */
    fun sendAlertCancelEvent(id: String, title: String, url: String?, alertMessage: String) {
        viewModelScope.launch(Dispatchers.IO) {
            videoAnalytics.sendAlertCancelEvent(
                id, title, url, alertMessage
            )
        }
    }

    fun sendAlertOkEvent(id: String, title: String, url: String?, alertMessage: String) {
        viewModelScope.launch(Dispatchers.IO) {
            videoAnalytics.sendAlertOkEvent(
                id, title, url, alertMessage
            )
        }
    }

    fun sendChapterAnalytics(id: String, title: String?, timeStamp: String) {
        viewModelScope.launch(Dispatchers.IO) {
            videoAnalytics.sendChapterAnalytics(
                id, title, timeStamp
            )
        }
    }

    fun sendHyperlinkAlertEvent(id: String, title: String) {
        viewModelScope.launch(Dispatchers.IO) {
            videoAnalytics.sendHyperlinkAlertEvent(
                id, title
            )
        }
    }

    fun sendPIPEvents(isInPipMode: Boolean, videoId: String, videoName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The PIP flag is the first parameter here but is passed last to videoAnalytics.
            videoAnalytics.sendPIPEvents(
                videoId, videoName, isInPipMode
            )
        }
    }

    fun sendVideoCloseAnalytics(
        id: String,
        videoTitle: String,
        videoPerc: Float,
        duration: Long,
        videoPlayedFully: Boolean,
        selectedDrugName: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            videoAnalytics.sendVideoCloseAnalytics(
                id, videoTitle, videoPerc, duration, videoPlayedFully, selectedDrugName
            )
        }
    }

    fun sendVideoDetailsEvent(title: String, id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            videoAnalytics.sendVideoDetailsEvent(title, id)
        }
    }

    fun sendVideoShareEvent(id: String, title: String) {
        viewModelScope.launch(Dispatchers.IO) {
            videoAnalytics.sendVideoShareEvent(id, title)
        }
    }

    fun sendVideoShareAnalytics(sharingVideoItem: VideoItem, shortLink: Uri?) {
        viewModelScope.launch(Dispatchers.IO) {
            videoAnalytics.sendVideoShareAnalytics(
                sharingVideoItem, shortLink
            )
        }
    }

    /**
     * Unlike the analytics senders, this method checks the server response and reports failures
     * through the base error handlers.
     */
    fun sendVideoTrackingAnalytics(videoId: Int, action: String) {
        viewModelScope.launch(ioDispatcher) {
            when (val response = videoRepository.sendVideoTrackingAnalytics(videoId, action)) {
                is NetworkResponse.Success -> {
                    // A Success whose status is anything other than 1 is still treated as an API
                    // error, using the message from the body.
                    if (response.body.status != 1) {
                        onApiError(response.body.message, false)
                    }
                }
                is NetworkResponse.ApiError -> {
                    onApiError(response.body.message, false)
                }
                is NetworkResponse.NetworkError -> {
                    onNetworkError(false)
                }
                is NetworkResponse.UnknownError -> {
                    onUnknownError(false)
                }
            }
        }
    }

    fun sendVideoVoteEvent(isLiked: Boolean, id: String, title: String) {
        viewModelScope.launch(Dispatchers.IO) {
            videoAnalytics.sendVideoVoteEvent(
                isLiked, id, title
            )
        }
    }

    fun createDynamicLinkAndShare(videoItem: VideoItem) {
        viewModelScope.launch(Dispatchers.IO) {
            val shareIntent = videoRepository.createDynamicLinkAndShare(videoItem)
            // Success is judged only by whether the first element of the returned pair is
            // non-null; the whole pair is then sent in the ShareIntent event.
            if (shareIntent.first != null) {
                mutableEventFlow.emit(UIEvent.ShareIntent(shareIntent))
            } else {
                mutableEventFlow.emit(UIEvent.FailedToCreateIntent)
            }
        }
    }

    /**
     * This only stores the id. It does not trigger a fetch or reset the related-video lists, so
     * callers must fetch again afterwards.
     */
    fun setVideoId(id: Int) {
        this.videoId = id
    }

    companion object {
        /**
         * These type tags are carried as the first element of the loader triple.
         */
        const val TYPE_VIDEO_DETAIL = "videoDetail"
        const val TYPE_RELATED_VIDEOS = "relatedVideos"
    }

}

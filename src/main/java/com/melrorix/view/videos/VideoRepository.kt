/*
 * Wraps VideoApiService by adding the stored user identity, and builds short share links for
 * videos. List calls read the page number, size, order and search text from a
 * VideoListPaginationLogic and reduce the reply to a body or null. Detail, comment and tracking
 * calls pass the raw NetworkResponse back to the caller. User ids and country are read from User
 * on every call, so they always reflect what is stored at that moment.
 */
package com.melrorix.view.videos

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.melrorix.core.Constant
import com.melrorix.core.utils.toInt
import com.melrorix.model.CommentRequestModel
import com.melrorix.models.AudioVideoTrackingResponse
import com.melrorix.models.AudioVideoUpVoteResponse
import com.melrorix.models.CommentListResponse
import com.melrorix.models.PostCommentResponse
import com.melrorix.models.VideoDetail
import com.melrorix.models.VideoItem
import com.melrorix.models.VideoListData
import com.melrorix.view.cop.api.GenericError
import com.melrorix.view.cop.api.NetworkResponse
import com.melrorix.view.videos.list.VideoListPaginationLogic
import com.melrorix.vo.User
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VideoRepository(
    private val appContext: Context,
    private val videoApiService: VideoApiService,
    private val videoAnalytics: VideoAnalytics,
) {

    /**
     * Creates a short Firebase Dynamic Link for the video and returns its task together with the item.
     */
    suspend fun createDynamicLinkAndShare(videoItem: VideoItem?): Pair<Task<ShortDynamicLink>, VideoItem> =
        suspendCoroutine { continuation ->
            //build the deep link to the video details page
            val link = Uri.Builder()
            with(link) {
                scheme("https")
                authority("webapp.mediaportal.example")
                appendPath("public")
                appendPath("index.php")
                appendPath("audio_video")
                appendPath("details")
                // The path segment is the id's decimal text encoded as URL-safe Base64, with no
                // padding and no line breaks. For id 12, the bytes of "12" encode to MTI. The !!
                // makes a null videoItem throw before any link is built, and lets the later lines
                // use videoItem without further checks.
                appendPath(
                    Base64.encodeToString(
                        videoItem!!.id.toString().toByteArray(Charsets.UTF_8),
                        Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
                    )
                )
                // The query carries the plain id as well as the encoded path segment, together
                // with the video type, the stored country and user id, and the fixed value
                // videodetail.
                appendQueryParameter("videoId", videoItem.id.toString())
                appendQueryParameter("countryId", User.getCountry(appContext))
                appendQueryParameter("videoType", videoItem.type.toString())
                appendQueryParameter("userId", User.getUserId(appContext))
                appendQueryParameter("videoScreen", "videodetail")
            }

            val dynamicLinkBuilder =
                DynamicLink.IosParameters.Builder("example.MediaPortal")
            dynamicLinkBuilder.setFallbackUrl(Uri.parse(Constant.APP_STORE_URL))
            dynamicLinkBuilder.setAppStoreId("APP_STORE_ID_PLACEHOLDER")
            dynamicLinkBuilder.setMinimumVersion("8.1.4")

            val dynamicLinkAndroidParams =
                DynamicLink.AndroidParameters.Builder(appContext.packageName)
            dynamicLinkAndroidParams.setMinimumVersion(366)
            dynamicLinkAndroidParams.setFallbackUrl(Uri.parse(Constant.PLAY_STORE_URL))

            // buildShortDynamicLink only starts the request, and the returned Task is still
            // pending. A listener on it is needed to obtain the short URL or the failure.
            val shortLinkTask = FirebaseDynamicLinks.getInstance().createDynamicLink() // Or getInstance(FirebaseApp app)
                .setLink(link.build())
                .setDomainUriPrefix("https://links.mediaportal.example")
                .setAndroidParameters(dynamicLinkAndroidParams.build())
                .setIosParameters(dynamicLinkBuilder.build())
                .buildShortDynamicLink()

            // The coroutine resumes at once with the pending Task, so this function never waits on
            // the network and never throws for a link failure. It also returns the item, now known
            // to be non-null.
            continuation.resume(Pair(shortLinkTask, videoItem!!))
        }

    suspend fun fetchVideoComments(
        contentId: String, paginationLogic: VideoListPaginationLogic
    ): NetworkResponse<CommentListResponse, GenericError> {
        // The page values are only read here, never advanced. Calling this twice with an unchanged
        // paginationLogic requests the same page again.
        return videoApiService.fetchVideoComments(
            id = contentId,
            page = paginationLogic.nextPageNumber,
            pageSize = paginationLogic.pageSize,
        )
    }

    suspend fun getRelatedVideoListFromApi(
        paginationLogic: VideoListPaginationLogic, selectedVideoId: Int
    ): VideoListData? {
        val result = videoApiService.getRelatedVideoList(
            id = selectedVideoId,
            page = paginationLogic.nextPageNumber,
            pageSize = paginationLogic.pageSize,
            includeHTML = 1,
        )
        // Data comes back only from a Success whose body status is not 0. A status of 0 and every
        // failure kind become the same null, so a caller cannot tell a rejected reply from a
        // network error.
        return when (result) {
            is NetworkResponse.Success -> if (result.body.status != 0) result.body else null
            else -> null
        }
    }

    suspend fun getVideoDetailFromApi(videoId: Int): NetworkResponse<VideoDetail, GenericError> {
        return videoApiService.getVideoDetail(id = videoId, userObjectId = User.getUserId(appContext))
    }

    suspend fun getVideoListFromApi(
        paginationLogic: VideoListPaginationLogic,
        specialties: String
    ): VideoListData? {
        Log.e(
            "Videos",
            "Loading page ${paginationLogic.nextPageNumber}"
        )
        // Ordering and search text come from paginationLogic. Country, profession, job description
        // and the verification flag come from the stored user. includeHTML and version are fixed
        // values.
        val result = videoApiService.getAudioVideoList(
            page = paginationLogic.nextPageNumber,
            pageSize = paginationLogic.pageSize,
            countryObjectId = User.getCountry(appContext),
            orderBy = paginationLogic.orderBy,
            specialityId = specialties,
            searchString = paginationLogic.searchText,
            includeHTML = 1,
            profession = User.getJobTwo(appContext),
            jobDescription = User.getJobOne(appContext),
            hcpValidation = User.getHCPVerified(appContext).toInt(),
            version = 3
        )
        return when (result) {
            is NetworkResponse.Success -> if (result.body.status != 0) result.body else null
            else -> null
        }
    }

    suspend fun postAudioVideoUpVote(videoID: Int, upVote: Int): AudioVideoUpVoteResponse? {
        // Only Success produces a response, while ApiError, NetworkError and UnknownError all map
        // to null. The when is used as a value, so it must cover every kind.
        return when (val result = videoApiService.postUpVote(videoID, upVote, User.getUserId(appContext))) {
            is NetworkResponse.ApiError -> null
            is NetworkResponse.NetworkError -> null
            is NetworkResponse.Success -> result.body
            is NetworkResponse.UnknownError -> null
        }
    }

    suspend fun postComment(
        contentId: String, comment: String, ratings: Int
    ): NetworkResponse<PostCommentResponse, GenericError> {
        val commentRequestModel = CommentRequestModel()
        commentRequestModel.audioVideoStreamingId = contentId
        commentRequestModel.comment = comment
        // The rating is sent as text, so 4 becomes "4". The user id is filled in here, so callers
        // pass only the content id, the comment and the rating.
        commentRequestModel.rating = java.lang.String.valueOf(ratings)
        commentRequestModel.userObjectId = User.getUserId(appContext)
        return videoApiService.postComment(commentRequestModel)
    }

    /**
     * The return type is inferred from the service, so callers receive the raw tracking
     * NetworkResponse and must handle its failure kinds themselves.
     */
    suspend fun sendVideoTrackingAnalytics(videoId: Int, action: String) =
        videoApiService.trackAudioVideoStreamingAnalytics(
            videoID = videoId,
            action = action,
            userObjectId = User.getUserId(appContext),
        )
}

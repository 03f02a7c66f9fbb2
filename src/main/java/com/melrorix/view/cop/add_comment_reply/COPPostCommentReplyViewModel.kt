/*
 * ViewModel for a screen that writes a new comment or reply on a question, or edits an existing
 * one. setIds stores the ids and type, and when an existing id is given, fillSavedComment fetches
 * the question's comments and fills the description, media and flags. The media list mixes
 * LocalMedia files picked or captured on the device with SavedMedia already on the server;
 * removing a SavedMedia item queues it in deletedMedia. postCommentReply validates, compresses
 * local images, deletes the queued media, then saves through the comment or reply endpoint,
 * reporting each stage through viewState.
 */
package com.melrorix.view.cop.add_comment_reply

import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.core.R
import com.melrorix.model.cop.add_comment_reply.CommentPreview
import com.melrorix.model.cop.common.COPMedia
import com.melrorix.model.cop.question_detail.comment_details.Comment
import com.melrorix.model.cop.question_detail.comment_details.Reply
import com.melrorix.view.cop.api.NetworkResponse
import com.melrorix.view.cop.question_detail.CopQuestionDetailsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class COPPostCommentReplyViewModel @Inject constructor(
    private val copPostCommentRepository: COPPostCommentReplyRepository,
    private val questionDetailsRepository: CopQuestionDetailsRepository,
    private val commentReplyValidator: COPPostCommentReplyValidator,
) : ViewModel() {

    /**
     * Starts as Ready. Background coroutines write it with postValue, so a new state reaches
     * observers only after the main thread runs the posted update.
     */
    private val mutableViewState: MutableLiveData<COPPostCommentReplyViewState> =
        MutableLiveData(COPPostCommentReplyViewState.Ready)
    val viewState: LiveData<COPPostCommentReplyViewState> = mutableViewState

    /**
     * Written only by setIds through postValue, so a read of .value straight after setIds can
     * still return the previous value.
     */
    private val questionId: MutableLiveData<String?> = MutableLiveData(null)
    private val parentId: MutableLiveData<String?> = MutableLiveData(null)
    /**
     * Non-null only when setIds received an id, which is also what starts loading the saved
     * content; it is passed unchanged to the saveOrUpdate calls.
     */
    private val commentId: MutableLiveData<String?> = MutableLiveData(null)
    /**
     * Chooses the save endpoint, which id the fetched entry is matched on and which id Saved
     * carries.
     */
    private val commentType: MutableLiveData<CommentType> = MutableLiveData(CommentType.COMMENT)
    /**
     * Public and mutable so the screen can write them directly; postCommentReply treats a null
     * value as false.
     */
    val isUrgent: MutableLiveData<Boolean> = MutableLiveData(false)
    val isAnonymous: MutableLiveData<Boolean> = MutableLiveData(false)
    val commentPreview: MutableLiveData<CommentPreview?> = MutableLiveData(null)

    /**
     * Starts as an empty string; the validator receives it as it is, and a null is sent to the
     * server as "".
     */
    val description: MutableLiveData<String?> = MutableLiveData("")
    /**
     * Each change replaces the list with a new immutable copy instead of mutating it, so observers
     * always receive a fresh list.
     */
    private val images: MutableLiveData<List<COPMedia>> = MutableLiveData(emptyList())
    /**
     * Set by getImageUriForCapture and consumed once by addCapturedMedia.
     */
    var capturedImagePath: String? = null

    // Saved media removed by the user; deleted on the server before saving
    private val deletedMedia: MutableList<COPMedia.SavedMedia> = mutableListOf()

    /**
     * The server flags are integers: only 1 becomes true, and 0 or any other value becomes false.
     * postValue lets fillSavedComment call this from its IO coroutine.
     */
    fun fillFromComment(comment: Comment) {
        description.postValue(comment.description)
        images.postValue(comment.media)
        isUrgent.postValue(comment.isImportant == 1)
        isAnonymous.postValue(comment.isAnonymous == 1)
    }

    /**
     * Same mapping as fillFromComment, applied to a Reply.
     */
    fun fillFromReply(reply: Reply) {
        description.postValue(reply.description)
        images.postValue(reply.media)
        isUrgent.postValue(reply.isImportant == 1)
        isAnonymous.postValue(reply.isAnonymous == 1)
    }

    fun imagesObservable(): LiveData<List<COPMedia>> = images

    /**
     * The path is recorded before the Uri is returned, so a later addCapturedMedia can find the
     * file the camera writes to. The file work runs on the IO dispatcher.
     */
    suspend fun getImageUriForCapture(): Uri = withContext(Dispatchers.IO) {
        val image = copPostCommentRepository.createTempImageFile()
        capturedImagePath = image.absolutePath
        copPostCommentRepository.getUriForFile(image)
    }

    /**
     * Does nothing when no capture path is pending. The path is cleared before the append, so a
     * second call cannot add the same capture twice. If images has no value, the path is still
     * cleared and that capture is dropped.
     */
    fun addCapturedMedia() {
        viewModelScope.launch {
            capturedImagePath?.let {
                capturedImagePath = null
                images.value?.let { images ->
                    val newList = images.toMutableList()
                    newList.add(COPMedia.LocalMedia(it))
                    this@COPPostCommentReplyViewModel.images.postValue(newList.toList())
                }
            }
        }
    }

    /**
     * storeUriToFile copies the content into a local file first, and that file's path is appended.
     * Direct .value assignment is allowed here because viewModelScope runs on the main dispatcher.
     */
    fun addMedia(uri: Uri, mediaType: String = "Image") {
        viewModelScope.launch {
            val file = copPostCommentRepository.storeUriToFile(uri, mediaType)
            images.value?.let { images ->
                val newList = images.toMutableList()
                newList.add(COPMedia.LocalMedia(file.absolutePath, mediaType))
                this@COPPostCommentReplyViewModel.images.value = newList.toList()
            }
        }
    }

    /**
     * position must be a valid index into the current list, or the lookup throws. Server-side
     * media is remembered for deletion at save time; local media is just dropped.
     */
    fun removeMedia(position: Int) {
        images.value?.let { images ->
            val newList = images.toMutableList()
            when (val removed = newList[position]) {
                is COPMedia.SavedMedia -> {
                    deletedMedia.add(removed)
                }

                is COPMedia.LocalMedia -> {}
            }
            newList.removeAt(position)
            this.images.postValue(newList.toList())
        }
    }

    /**
     * Runs on the IO dispatcher. The stages are validate, compress local images, delete removed
     * server media, then save, and the first failing stage ends the coroutine.
     */
    fun postCommentReply() {
        viewModelScope.launch(Dispatchers.IO) {
            // Saving with progress 0 is posted before validation, so a validation failure replaces
            // it right away.
            mutableViewState.postValue(
                COPPostCommentReplyViewState.Saving(
                    COPPostCommentReplyViewState.SaveStatus.SAVE_IMAGE_COMPRESS, 0
                )
            )
            // Any non-empty result stops the save and is shown as a ValidationError.
            val validationErrors =
                commentReplyValidator.validate(commentType.value, description.value)
            if (validationErrors.length > 0) {
                mutableViewState.postValue(COPPostCommentReplyViewState.ValidationError(validationErrors))
                return@launch
            }

            // Compression replaces the path on each LocalMedia object in place. Only media typed
            // "Image" is compressed; other types keep their path. With no local media the loop
            // never runs, so count is never used as a divisor.
            images.value?.let { images ->
                val count = images.filterIsInstance<COPMedia.LocalMedia>().size
                for (imageIndex in images.filterIsInstance<COPMedia.LocalMedia>().withIndex()) {
                    val image = imageIndex.value
                    image.path = if (image.mediaType == "Image") {
                        copPostCommentRepository.compressImage(image).absolutePath
                    } else {
                        image.path
                    }
                    // count and the index both cover local media only. With 4 images of which 2
                    // are local, this reports 50 and then 100.
                    val progress = (imageIndex.index + 1) * 100 / count
                    mutableViewState.postValue(
                        COPPostCommentReplyViewState.Saving(
                            COPPostCommentReplyViewState.SaveStatus.SAVE_IMAGE_COMPRESS, progress
                        )
                    )
                }
            }
            // The upload stage has no finer progress; it is posted once at 100.
            mutableViewState.postValue(
                COPPostCommentReplyViewState.Saving(
                    COPPostCommentReplyViewState.SaveStatus.SAVE_UPLOAD, 100
                )
            )
            // Taken after compression, so the paths point at the compressed files. Only local
            // media is sent; SavedMedia that was kept is not resent.
            val localImages = (images.value ?: emptyList()).filterIsInstance<COPMedia.LocalMedia>()
            // Deletions run one at a time before the save. The first failed deletion ends the
            // coroutine without saving, and deletions that already succeeded are not undone.
            for (deletedImage in deletedMedia) {
                when (val response = copPostCommentRepository.deleteImage(deletedImage)) {
                    is NetworkResponse.ApiError -> {
                        mutableViewState.postValue(COPPostCommentReplyViewState.Error(response.body))
                        return@launch
                    }

                    is NetworkResponse.NetworkError -> {
                        Log.e("ApiTestVM", "onNetworkError()")
                        mutableViewState.postValue(COPPostCommentReplyViewState.OtherError(R.string.something_went_wrong))
                        return@launch
                    }

                    is NetworkResponse.UnknownError -> {
                        Log.e("ApiTestVM", "onUnknownError()")
                        mutableViewState.postValue(COPPostCommentReplyViewState.OtherError(R.string.something_went_wrong))
                        return@launch
                    }

                    is NetworkResponse.Success -> {}
                }
            }

            // A null type ends the coroutine without posting another state.
            when (commentType.value) {
                CommentType.COMMENT -> {
                    // parentId.value must already hold the value posted by setIds, or the !!
                    // throws. On success, Saved carries the answerId from the response.
                    when (val response = copPostCommentRepository.saveOrUpdateComment(
                        parentId.value!!,
                        description.value ?: "",
                        localImages,
                        commentId.value,
                        isUrgent.value ?: false,
                        isAnonymous.value ?: false,
                    )) {
                        is NetworkResponse.Success -> {
                            mutableViewState.postValue(COPPostCommentReplyViewState.Saved(response.body.result.answerId))
                        }

                        is NetworkResponse.ApiError -> {
                            mutableViewState.postValue(COPPostCommentReplyViewState.Error(response.body))
                        }

                        is NetworkResponse.NetworkError -> {
                            Log.e("ApiTestVM", "onNetworkError()")
                            mutableViewState.postValue(COPPostCommentReplyViewState.OtherError(R.string.something_went_wrong))
                        }

                        is NetworkResponse.UnknownError -> {
                            Log.e("ApiTestVM", "onUnknownError()")
                            mutableViewState.postValue(COPPostCommentReplyViewState.OtherError(R.string.something_went_wrong))
                        }
                    }
                }

                // Same handling as the comment branch, except that Saved carries the replyId.
                CommentType.REPLY -> {
                    when (val response = copPostCommentRepository.saveOrUpdateReply(
                        parentId.value!!,
                        description.value ?: "",
                        localImages,
                        commentId.value,
                        isUrgent.value ?: false,
                        isAnonymous.value ?: false,
                    )) {
                        is NetworkResponse.Success -> {
                            mutableViewState.postValue(COPPostCommentReplyViewState.Saved(response.body.result.replyId))
                        }

                        is NetworkResponse.ApiError -> {
                            mutableViewState.postValue(COPPostCommentReplyViewState.Error(response.body))
                        }

                        is NetworkResponse.NetworkError -> {
                            Log.e("ApiTestVM", "onNetworkError()")
                            mutableViewState.postValue(COPPostCommentReplyViewState.OtherError(R.string.something_went_wrong))
                        }

                        is NetworkResponse.UnknownError -> {
                            Log.e("ApiTestVM", "onUnknownError()")
                            mutableViewState.postValue(COPPostCommentReplyViewState.OtherError(R.string.something_went_wrong))
                        }
                    }
                }

                null -> {}
            }
        }
    }

    /**
     * All four values are posted, not set, so they become readable only after the main thread
     * processes them. fillSavedComment gets its arguments directly and does not wait for those
     * posts.
     */
    fun setIds(
        questionId: String,
        type: CommentType,
        parentId: String,
        commentId: String? = null
    ) {
        this.questionId.postValue(questionId)
        this.parentId.postValue(parentId)
        this.commentId.postValue(commentId)
        this.commentType.postValue(type)
        if (commentId != null) {
            fillSavedComment(questionId, commentId, type)
        }
    }

    /**
     * On a match, the fields are filled and Ready is posted. A missing entry posts a type-specific
     * fetch error and leaves the fields untouched. An ApiError shows the server body, and network
     * or unknown errors map to the same type-specific message.
     */
    fun fillSavedComment(questionId: String, commentId: String, commentType: CommentType) {
        viewModelScope.launch(Dispatchers.IO) {
            mutableViewState.postValue(COPPostCommentReplyViewState.Loading)
            when (val response = questionDetailsRepository.fetchCommentDetails(questionId)) {
                is NetworkResponse.Success -> {
                    // The user's own comments come first, so find returns a match from them before
                    // one in the general list.
                    val list = (response.body.result.yourComment + response.body.result.comments)
                    when (commentType) {
                        CommentType.COMMENT -> {
                            val comment = list.find { it.answerUid == commentId }
                            if (comment == null) {
                                mutableViewState.postValue(
                                    COPPostCommentReplyViewState.OtherError(
                                        R.string.cop_edit_question_comment_fetch_error
                                    )
                                )
                                return@launch
                            } else {
                                fillFromComment(comment)
                            }
                        }

                        CommentType.REPLY -> {
                            // Replies from every comment are gathered into one list, so a reply id
                            // is found whichever comment holds it.
                            val allReplies = mutableListOf<Reply>()
                            list.forEach { comm ->
                                allReplies += comm.replies
                            }
                            val reply = allReplies.find { it.replyUid == commentId }
                            if (reply == null) {
                                mutableViewState.postValue(
                                    COPPostCommentReplyViewState.OtherError(
                                        R.string.cop_edit_question_reply_fetch_error
                                    )
                                )
                                return@launch
                            } else {
                                fillFromReply(reply)
                            }
                        }
                    }
                    // Reached only after a successful fill; the not-found paths return earlier and
                    // leave the error state in place.
                    mutableViewState.postValue(COPPostCommentReplyViewState.Ready)
                }

                is NetworkResponse.ApiError -> {
                    mutableViewState.postValue(COPPostCommentReplyViewState.Error(response.body))
                }

                is NetworkResponse.NetworkError -> {
                    Log.e("ApiTestVM", "onNetworkError()")
                    when (commentType) {
                        CommentType.COMMENT -> {
                            mutableViewState.postValue(COPPostCommentReplyViewState.OtherError(R.string.cop_edit_question_comment_fetch_error))
                        }

                        CommentType.REPLY -> {
                            mutableViewState.postValue(COPPostCommentReplyViewState.OtherError(R.string.cop_edit_question_reply_fetch_error))
                        }
                    }
                }

                is NetworkResponse.UnknownError -> {
                    Log.e("ApiTestVM", "onUnknownError()")
                    when (commentType) {
                        CommentType.COMMENT -> {
                            mutableViewState.postValue(COPPostCommentReplyViewState.OtherError(R.string.cop_edit_question_comment_fetch_error))
                        }

                        CommentType.REPLY -> {
                            mutableViewState.postValue(COPPostCommentReplyViewState.OtherError(R.string.cop_edit_question_reply_fetch_error))
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts the preview for observers of commentPreview.
     */
    fun setPreview(preview: CommentPreview) {
        this.commentPreview.postValue(preview)
    }

    /**
     * COMMENT entries are matched by answerUid and saved through saveOrUpdateComment; REPLY
     * entries by replyUid through saveOrUpdateReply.
     */
    enum class CommentType {
        COMMENT,
        REPLY,
    }
}

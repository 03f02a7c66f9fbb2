/*
 * Holds the form state for creating or editing a question and sends it through the repositories.
 * The constructor starts a tag fetch. A MediatorLiveData merges the full tag list with the
 * selected tags into copies whose selected flag is set. Media from capture or the picker goes into
 * one list of local and saved items; saved items the user removes are remembered so they can be
 * deleted later. setQuestionId loads an existing question into the same fields. submitQuestion
 * then validates, compresses images, deletes removed media and saves, in that order, reporting
 * each stage through viewState.
 */
package com.melrorix.view.cop.add_question

import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.core.R
import com.melrorix.model.cop.common.COPMedia
import com.melrorix.model.cop.question_detail.QuestionDetail
import com.melrorix.model.cop.question_list.Tag
import com.melrorix.view.cop.analytics.CoPFBAnalytics
import com.melrorix.view.cop.api.NetworkResponse
import com.melrorix.view.cop.common.COPTagsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class COPAddQuestionViewModel @Inject constructor(
    private val tagsRepository: COPTagsRepository,
    private val questionRepository: COPAddQuestionRepository,
    private val validator: COPAddQuestionValidator,
    private val analytics: CoPFBAnalytics
) : ViewModel() {

    /**
     * Starts at Ready. Fetch and submit move it through Loading or Saving and end on Ready, Saved
     * or one of the error states.
     */
    private val mutableViewState = MutableLiveData<AddQuestionViewState>(AddQuestionViewState.Ready)
    val viewState: LiveData<AddQuestionViewState> = mutableViewState

    /**
     * Stays null unless setQuestionId is called, and is passed to saveOrUpdateQuestion as it
     * stands at submit.
     */
    private val mutableQuestionId = MutableLiveData<String>(null)
    private val mutableUrgent = MutableLiveData(false)
    private val mutableTitle = MutableLiveData("")
    private val mutableDescription = MutableLiveData("")
    private val mutableAnonymous = MutableLiveData(false)

    private val mutableAllTags = MutableLiveData<List<Tag>>(null)
    private val mutableSelectedTags = MutableLiveData<List<Tag>>(emptyList())
    val selectedTags: LiveData<List<Tag>> = mutableSelectedTags

    private val mutableImages = MutableLiveData<List<COPMedia>>(emptyList())
    /**
     * Filled only by removeMedia with SavedMedia items, and read by submitQuestion, which deletes
     * each one before the save call.
     */
    private val deletedMedia: MutableList<COPMedia> = mutableListOf()

    /**
     * getImageUriForCapture sets this and addCapturedImage clears it, so one capture adds at most
     * one media item.
     */
    var capturedImagePath: String? = null

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this starts the
     * tag fetch only after the fields above are assigned.
     */
    init {
        fetchTags()
    }

    /**
     * Returned as MutableLiveData so callers can write the field directly; submitQuestion reads
     * whatever value it holds at that moment.
     */
    val title: MutableLiveData<String>
        get() = mutableTitle

    val description: MutableLiveData<String>
        get() = mutableDescription

    val isAnonymous: MutableLiveData<Boolean>
        get() = mutableAnonymous

    val isUrgent: MutableLiveData<Boolean>
        get() = mutableUrgent

    /**
     * Any read while no tag list has arrived, for example after the init fetch failed, starts
     * another fetchTags request.
     */
    val allTags: LiveData<List<Tag>>
        get() {
            if (mutableAllTags.value == null) {
                fetchTags()
            }
            return mutableAllTags
        }

    /**
     * Does nothing when no capture path is pending. The path is cleared before the list is copied,
     * so a second call for the same capture adds nothing.
     */
    fun addCapturedImage() {
        viewModelScope.launch {
            capturedImagePath?.let {
                capturedImagePath = null
                mutableImages.value?.toMutableList()?.apply {
                    this.add(COPMedia.LocalMedia(it))
                    mutableImages.postValue(this.toList())
                }
            }
        }
    }

    /**
     * The default "Image" is the only media type that submitQuestion compresses; other types are
     * uploaded as stored.
     */
    fun addMedia(uri: Uri, mediaType: String = "Image") {
        viewModelScope.launch {
            val file = questionRepository.storeUriToFile(uri, mediaType)
            // The list is copied and then replaced, so the previously published list is never
            // changed. It is set directly because viewModelScope resumes on the main thread after
            // storeUriToFile.
            mutableImages.value?.toMutableList()?.let { list ->
                list.add(COPMedia.LocalMedia(file.absolutePath, mediaType))
                mutableImages.value = list.toList()
            }
        }
    }

    /**
     * Built on the first read of tagListWithSelection. A change on either source republishes using
     * the latest value of the other, so it does not matter which list arrives first.
     */
    private val tagListWithSelectionLazy = lazy {
        MediatorLiveData<List<Tag>>().apply {
            addSource(mutableSelectedTags) {
                publishTagSelection(
                    tags = mutableAllTags.value ?: emptyList(),
                    selectedTags = it
                )
            }
            addSource(mutableAllTags) {
                publishTagSelection(
                    tags = it ?: emptyList(),
                    selectedTags = mutableSelectedTags.value ?: emptyList()
                )
            }
        }
    }

    /**
     * Matches by uid on copies, so tags in mutableAllTags are not changed. Example: all tags A, B
     * and C with selected [B] gives A(false), B(true), C(false). A selected tag missing from the
     * full list does not appear in the output.
     */
    fun publishTagSelection(tags: List<Tag>, selectedTags: List<Tag>) {
        tags.map { tag ->
            tag.copy().apply {
                selected = selectedTags.firstOrNull { it.uid == tag.uid } != null
            }
        }.let {
            tagListWithSelection.postValue(it)
        }
    }

    val tagListWithSelection: MediatorLiveData<List<Tag>>
        get() = tagListWithSelectionLazy.value

    /**
     * Runs on the IO dispatcher, so every update is posted. Loading is posted first, then Ready
     * after the fields are applied, or an error state.
     */
    fun fetchQuestionDetails(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mutableViewState.postValue(AddQuestionViewState.Loading)

            val response = questionRepository.getQuestionDetails(id)
            when (response) {
                is NetworkResponse.Success -> {
                    applyQuestionDetails(response.body.result)
                    mutableViewState.postValue(AddQuestionViewState.Ready)
                }
                is NetworkResponse.ApiError -> {
                    mutableViewState.postValue(
                        AddQuestionViewState.Error(
                            response.body
                        )
                    )
                }
                is NetworkResponse.NetworkError -> {
                    Log.e("ApiTestVM", "onNetworkError()")
                    mutableViewState.postValue(
                        AddQuestionViewState.OtherError(
                            R.string.cop_edit_question_fetch_error
                        )
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Log.e("ApiTestVM", "onUnknownError()")
                    mutableViewState.postValue(
                        AddQuestionViewState.OtherError(
                            R.string.cop_edit_question_fetch_error
                        )
                    )
                }
            }
        }
    }

    /**
     * On any failure mutableAllTags stays null, which lets the allTags getter retry later.
     * ApiError is ignored and not logged.
     */
    fun fetchTags() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = tagsRepository.fetchTags()
            when (response) {
                is NetworkResponse.Success -> {
                    mutableAllTags.postValue(response.body.result)
                }
                is NetworkResponse.ApiError -> { }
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
     * Removes every entry with that uid. The list is posted again even when nothing matched.
     */
    fun deselectTag(tag: Tag) {
        mutableSelectedTags.value?.filter {
            tag.uid != it.uid
        }?.let {
            mutableSelectedTags.postValue(it)
        }
    }

    fun applyQuestionDetails(details: QuestionDetail) {
        // The server sends these flags as integers; only 1 maps to true.
        mutableUrgent.postValue(details.isImportant == 1)
        mutableTitle.postValue(details.title)
        mutableDescription.postValue(details.description)
        // Marks the server's own tag objects as selected in place before publishing them as the
        // selection.
        details.tag.forEach { it.selected = true }
        mutableSelectedTags.postValue(details.tag)
        mutableAnonymous.postValue(details.isAnonymous == 1)

        // Replaces the whole media list, so items added before the details arrived are lost.
        mutableImages.postValue(details.media)
    }

    /**
     * Must run before addCapturedImage, since it records the path that call consumes. The file is
     * created on IO and its Uri comes from getUriForFile.
     */
    suspend fun getImageUriForCapture(): Uri {
        return withContext(Dispatchers.IO) {
            val file = questionRepository.createTempImageFile()
            capturedImagePath = file.absolutePath
            questionRepository.getUriForFile(file)
        }
    }

    fun imagesObservable(): LiveData<List<COPMedia>> = mutableImages

    /**
     * position must be valid for the current list, or get throws. Only SavedMedia is recorded for
     * deletion; LocalMedia is simply dropped.
     */
    fun removeMedia(position: Int) {
        mutableImages.value?.toMutableList()?.apply {
            val item = get(position)
            if (item is COPMedia.SavedMedia) {
                deletedMedia.add(item)
            }
            removeAt(position)
        }?.let {
            mutableImages.postValue(it.toList())
        }
    }

    /**
     * The id is posted and the details fetch starts in the same call, so the fields are
     * overwritten when the response arrives.
     */
    fun setQuestionId(id: String) {
        mutableQuestionId.postValue(id)
        fetchQuestionDetails(id)
    }

    fun submitQuestion() {
        viewModelScope.launch(Dispatchers.IO) {
            // Progress starts at 0 before validation runs.
            mutableViewState.postValue(AddQuestionViewState.Saving(AddQuestionViewState.SaveStatus.SAVE_IMAGE_COMPRESS, 0))
            // Validate
            val error = validator.validate(
                mutableTitle.value,
                mutableDescription.value,
                mutableSelectedTags.value
            )
            // Any validation error stops the submit before compression or network calls, leaving
            // media and deletions untouched.
            if (error.isNotEmpty()) {
                mutableViewState.postValue(AddQuestionViewState.ValidationError(error))
                return@launch
            }

            // Compression writes the new path into each LocalMedia object in place, so
            // uploadMediaList below picks up the compressed paths.
            mutableImages.value?.apply {
                // With no local items the loop body never runs, so the division below never sees a
                // zero total.
                val totalImages = filterIsInstance(COPMedia.LocalMedia::class.java).size

                // Progress divides by the local items only. With 4 items of which 2 are local, it
                // reports 50 and then 100.
                filterIsInstance(COPMedia.LocalMedia::class.java)
                    .forEachIndexed { index, image ->
                    if (image.mediaType == "Image") {
                        // Only items of type "Image" are compressed, but progress still advances
                        // for every local item.
                        val compressedFile = questionRepository.compressImage(image)
                        image.path = compressedFile.absolutePath
                    }
                    mutableViewState.postValue(AddQuestionViewState.Saving(
                        AddQuestionViewState.SaveStatus.SAVE_IMAGE_COMPRESS,
                        (index + 1) * 100 / totalImages
                    ))
                }
            }

            mutableViewState.postValue(AddQuestionViewState.Saving(AddQuestionViewState.SaveStatus.SAVE_UPLOAD, 100))
            // Only LocalMedia is sent for upload; SavedMedia stays as it is unless it was queued
            // in deletedMedia.
            val uploadMediaList = mutableImages.value?.filterIsInstance(COPMedia.LocalMedia::class.java) ?: emptyList()

            // Delete deletedImages
            deletedMedia.forEach {
                // Deletions run one at a time. The first failure posts an error and stops before
                // the save call; deletions already done are not undone.
                val deleteResponse = questionRepository.deleteImage(it as COPMedia.SavedMedia)
                when (deleteResponse) {
                    is NetworkResponse.Success -> { }
                    is NetworkResponse.ApiError -> {
                        mutableViewState.postValue(AddQuestionViewState.Error(deleteResponse.body))
                        return@launch
                    }
                    is NetworkResponse.NetworkError -> {
                        Log.e("ApiTestVM", "onNetworkError()")
                        mutableViewState.postValue(AddQuestionViewState.OtherError(R.string.cop_add_question_submit_error))
                        return@launch
                    }
                    is NetworkResponse.UnknownError -> {
                        Log.e("ApiTestVM", "onUnknownError()")
                        mutableViewState.postValue(AddQuestionViewState.OtherError(R.string.cop_add_question_submit_error))
                        return@launch
                    }
                }

            }


            // Upload
            val response =
                questionRepository.saveOrUpdateQuestion(
                    mutableTitle.value ?: "",
                    mutableDescription.value ?: "",
                    mutableUrgent.value ?: false,
                    mutableSelectedTags.value ?: emptyList(),
                    uploadMediaList,
                    mutableQuestionId.value,
                    mutableAnonymous.value ?: false
                )

            // Analytics is recorded only on success, and Saved carries the questionId returned by
            // the server.
            when (response) {
                is NetworkResponse.Success -> {
                    analytics.copSubmitQuestion()
                    mutableViewState.postValue(AddQuestionViewState.Saved(response.body.result.questionId))
                }

                is NetworkResponse.ApiError -> mutableViewState.postValue(AddQuestionViewState.Error(response.body))
                is NetworkResponse.NetworkError -> {
                    Log.e("ApiTestVM", "onNetworkError()")
                    mutableViewState.postValue(AddQuestionViewState.OtherError(R.string.cop_add_question_submit_error))
                }
                is NetworkResponse.UnknownError -> {
                    Log.e("ApiTestVM", "onUnknownError()")
                    mutableViewState.postValue(AddQuestionViewState.OtherError(R.string.cop_add_question_submit_error))
                }
            }
        }
    }

    /**
     * Takes uids and selects copies of the matching tags from the full list. Unknown uids are
     * ignored, and if the full list has not loaded yet the selection becomes empty.
     */
    fun updateTagSelection(tags: List<String>) {
        (mutableAllTags.value ?: emptyList()).filter { tags.contains(it.uid) }.apply {
            mutableSelectedTags.postValue(map { it.copy() })
        }
    }
}

/*
 * Builds multipart form parts for creating or editing a question and sends them through
 * COPService; it also fetches an existing question's details. Every request passes the token from
 * the inherited getToken(). A null or empty questionId picks addQuestion; otherwise updateQuestion
 * is called with an extra id part.
 */
package com.melrorix.view.cop.add_question

import android.content.Context
import com.melrorix.core.PrefManager
import com.melrorix.model.cop.add_question.AddQuestionResponse
import com.melrorix.model.cop.common.COPMedia
import com.melrorix.model.cop.question_detail.COPQuestionDetailsResponse
import com.melrorix.model.cop.question_detail.QuestionDetailsRequest
import com.melrorix.model.cop.question_list.Tag
import com.melrorix.view.cop.api.COPService
import com.melrorix.view.cop.api.GenericError
import com.melrorix.view.cop.api.NetworkResponse
import com.melrorix.view.cop.common.COPBaseMediaRepository
import com.melrorix.view.cop.common.ImagePickerUtils
import com.melrorix.vo.User
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class COPAddQuestionRepository(
    private val context: Context,
    copService: COPService,
    prefManager: PrefManager,
) : COPBaseMediaRepository(context, copService, prefManager){

    /**
     * Wraps the id in a QuestionDetailsRequest so it is sent with the token in one call.
     */
    suspend fun getQuestionDetails(qId: String): NetworkResponse<COPQuestionDetailsResponse, GenericError> =
        copService.fetchQuestionDetails(getToken(), QuestionDetailsRequest(qId))

    suspend fun saveOrUpdateQuestion(
        title: String,
        desc: String,
        isUrgent: Boolean,
        tags: List<Tag>,
        media: List<COPMedia>,
        questionId: String? = null,
        isAnonymous: Boolean
    ): NetworkResponse<AddQuestionResponse, GenericError> =
        copService.run {
            // The country part is only sent on the add path; the update call takes the question id
            // in its place.
            val countryBody = User.getCountry(context).toRequestBody(MultipartBody.FORM)
            val titleBody = title.toRequestBody(MultipartBody.FORM)
            val questionBody = desc.toRequestBody(MultipartBody.FORM)
            // Flags are sent as "1" / "0"
            val isUrgentBody = isUrgent.compareTo(false).toString().toRequestBody(MultipartBody.FORM)
            // Each tag becomes its own form part from its uid, in list order, so an empty tag list
            // sends no tag parts.
            val tagsBody = tags.map { it.uid.toRequestBody(MultipartBody.FORM) }
            val isAnonymousBody = isAnonymous.compareTo(false).toString().toRequestBody(MultipartBody.FORM)

            // Only LocalMedia items are uploaded; other media kinds are filtered out here.
            val filesBody = media.filterIsInstance<COPMedia.LocalMedia>().map { mediaDetails ->
                val file = ImagePickerUtils.getFileForPath(mediaDetails.path)
                val uri = ImagePickerUtils.getUriForFile(context, file)
                // The MIME type comes from the content resolver for the file's uri; if it is null,
                // the part is sent with no media type.
                val fileBody = file.asRequestBody(context.contentResolver.getType(uri)?.toMediaTypeOrNull())
                // Every file shares the field name "qMedia[]" and is sent under its own file name.
                MultipartBody.Part.createFormData("qMedia[]", file.name, fileBody)
            }

            if (questionId.isNullOrEmpty()) {
                addQuestion(getToken(), countryBody, titleBody, questionBody, isUrgentBody, tagsBody, filesBody, isAnonymousBody)
            } else {
                val questionIdBody = questionId.toRequestBody(MultipartBody.FORM)
                updateQuestion(getToken(), questionIdBody, titleBody, questionBody, isUrgentBody, tagsBody, filesBody, isAnonymousBody)
            }
        }
}

/*
 * Wraps COPService calls for one question's detail screen. Each suspend method builds a request
 * object from a single id and passes it, along with the value from the inherited getToken(), to
 * the matching service call. It returns the service's NetworkResponse unchanged, typed with either
 * the success body or GenericError. The class keeps no state of its own beyond the service
 * reference, so the calls can be made in any order, and getToken() is called again for every
 * request.
 */
package com.melrorix.view.cop.question_detail

import android.content.Context

import com.melrorix.core.PrefManager
import com.melrorix.model.cop.BasicCOPResponse
import com.melrorix.model.cop.add_question.COPSimpleActionRequest
import com.melrorix.model.cop.add_question.DeleteResponse
import com.melrorix.model.cop.question_detail.COPQuestionDetailsResponse
import com.melrorix.model.cop.question_detail.QuestionDetailsRequest
import com.melrorix.model.cop.question_detail.QuestionViewedRequest
import com.melrorix.model.cop.question_detail.comment_details.COPCommentDetailsResponse
import com.melrorix.view.cop.api.COPService
import com.melrorix.view.cop.api.GenericError
import com.melrorix.view.cop.api.NetworkResponse
import com.melrorix.view.cop.questions_list.COPBaseRepository

class CopQuestionDetailsRepository(
    context: Context,
    private val copService: COPService,
    prefManager: PrefManager
) : COPBaseRepository(context, copService, prefManager) {

    suspend fun fetchQuestionDetails(qId: String): NetworkResponse<COPQuestionDetailsResponse, GenericError> =
        copService.fetchQuestionDetails(getToken(), QuestionDetailsRequest(qId))

    suspend fun fetchCommentDetails(qId: String): NetworkResponse<COPCommentDetailsResponse, GenericError> =
        copService.fetchCommentDetails(getToken(), QuestionDetailsRequest(qId))

    /**
     * The question id goes into the request's uId field by name, while the other methods pass
     * their id positionally.
     */
    suspend fun updateQuestionViewed(qId: String): NetworkResponse<BasicCOPResponse, GenericError> =
        copService.updateQuestionViewed(getToken(), QuestionViewedRequest(uId = qId))

    suspend fun closeQuestion(qId: String): NetworkResponse<BasicCOPResponse, GenericError> =
        copService.closeQuestion(getToken(), COPSimpleActionRequest(qId))

    suspend fun deleteQuestion(qId: String): NetworkResponse<DeleteResponse, GenericError> =
        copService.deleteQuestion(getToken(), COPSimpleActionRequest(qId))

    /**
     * Comments and replies reuse the same simple action request as questions, carrying their own
     * uid in place of a question id.
     */
    suspend fun deleteComment(commentUid: String): NetworkResponse<DeleteResponse, GenericError> =
        copService.deleteComment(getToken(), COPSimpleActionRequest(commentUid))

    suspend fun deleteReply(replyUid: String): NetworkResponse<DeleteResponse, GenericError> =
        copService.deleteReply(getToken(), COPSimpleActionRequest(replyUid))

}

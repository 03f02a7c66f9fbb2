/*
 * Gives the rules view model its remote and local access. The two suspend calls go to COPService
 * with the token from the base repository, while the agreement status is cached in preference
 * storage as an Int.
 */
package com.melrorix.view.cop.user_agreement

import android.content.Context
import com.melrorix.core.PrefManager
import com.melrorix.model.cop.common.COPGenericStringResponse
import com.melrorix.model.cop.user_agreement.AcceptUserAgreementRequest
import com.melrorix.model.cop.user_agreement.UserAgreementStatusResponse
import com.melrorix.shared_prefs.PreferenceStorage
import com.melrorix.view.cop.api.COPService
import com.melrorix.view.cop.api.GenericError
import com.melrorix.view.cop.api.NetworkResponse
import com.melrorix.view.cop.questions_list.COPBaseRepository

class COPUserAgreementRepository(
    context: Context,
    private val copService: COPService,
    private val preferenceStorage: PreferenceStorage,
    prefManager: PrefManager
) : COPBaseRepository(context, copService, prefManager) {
    /**
     * Sends an empty AcceptUserAgreementRequest and returns the raw NetworkResponse for the caller
     * to branch on.
     */
    suspend fun acceptCOPUserAgreementStatus(): NetworkResponse<COPGenericStringResponse, GenericError> {
        return copService.acceptCOPUserAgreement(
            getToken(), AcceptUserAgreementRequest()
        )
    }

    suspend fun fetchCOPUserAgreementStatus(): NetworkResponse<UserAgreementStatusResponse, GenericError> {
        return copService.fetchCOPAgreementStatus(
            getToken()
        )
    }

    /**
     * Only a stored value of 1 counts as agreed; every other value reads as false.
     */
    fun fetchCOPUserAgreementStatusLocal(): Boolean {
        return preferenceStorage.copUserAgreementStatus == 1
    }

    fun updateCOPUserAgreementStatusInLocal(status: Int) {
        preferenceStorage.copUserAgreementStatus = status
    }
}

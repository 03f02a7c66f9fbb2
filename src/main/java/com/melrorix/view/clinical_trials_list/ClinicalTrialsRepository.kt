/*
 * Singleton repository that serves the clinical trials screens. It builds the trials request from
 * the stored user profile and specialities, and reads the welcome label from the locally stored
 * feature config. It also keeps a persistent preference flag that records whether the welcome
 * screen was already shown.
 */
package com.melrorix.view.clinical_trials_list

import android.content.Context
import com.melrorix.core.user.UserDataManager
import com.melrorix.core.utils.toInt
import com.melrorix.view.config.ActiveFeatureLocalStore
import com.melrorix.view.cop.api.GenericError
import com.melrorix.view.cop.api.NetworkResponse
import com.melrorix.vo.User
import com.torvivel.framework.util.AppSetting
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClinicalTrialsRepository @Inject constructor(@ApplicationContext val context: Context,
                                                   val api: ClinicalTrialsApiService, val localStore: ActiveFeatureLocalStore,
                                                   val userDataManager: UserDataManager) {

    suspend fun getClinicalTrialsList(): NetworkResponse<ClinicalTrialsResponse, GenericError> {
        val country = User.getCountry(context)
        val regionJobOne = User.getJobOne(context)
        val regionJobTwo = User.getJobTwo(context)
        // The HCP verification status is converted with toInt before it is sent.
        val isVerifiedHcp = User.getHCPVerified(context).toInt()
        val specialities = userDataManager.specialities
        // Arguments are positional, so the second job value is passed before the first one;
        // reordering them changes which value goes in which parameter.
        val response = api.fetchClinicalTrials(
            country,
            regionJobTwo,
            regionJobOne,
            isVerifiedHcp,
            specialities
        )
        return response
    }

    fun getWelcomeText(): String? {
        // A blocking lookup by feature id; a missing feature gives null welcome text.
        val feature = localStore.getByIdBlocking("sponsored_clinical_trial")
        return feature?.label
    }


    fun isWelcomeScreenShown(): Boolean {
        // Defaults to false, so a fresh install reports the welcome as not shown until
        // updateWelcomeScreenShown writes the same key.
        return AppSetting.getBooleanSharedPref(context, "ctWelcomeShown", false)
    }

    fun updateWelcomeScreenShown() {
        AppSetting.setBooleanSharedPref(context, "ctWelcomeShown", true)
    }

}

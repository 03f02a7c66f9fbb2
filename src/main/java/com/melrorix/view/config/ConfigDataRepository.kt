/*
 * Fetches the app configuration from the back end (config-url) and keeps it in preferences: the
 * NCCN template URL patterns, the news tab order, the terms and privacy documents (downloaded into
 * the cache directory when their last-updated stamp changes), the clinician-validation trial
 * settings and the list of active features.
 */
package com.melrorix.view.config

import android.content.Context
import com.google.gson.JsonObject
import com.melrorix.common.CommonFileDownloader
import com.melrorix.common.SharedPrefsManager
import com.melrorix.core.user.UserDataManager
import com.melrorix.model.config.nccn.ConfigData
import com.melrorix.model.config.nccn.OncoDocumentData
import com.melrorix.view.cop.api.NetworkResponse
import com.melrorix.view.nccn.input.NCCNOAService
import com.melrorix.view.new_signup.clinician_validation.warning.ClinicianValidationWarningRepository
import com.melrorix.vo.User
import com.torvivel.framework.util.AppSetting
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class ConfigDataRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val nccnOAService: NCCNOAService,
    private val fileDownloader: CommonFileDownloader,
    private val clinicianValidationWarningRepository: ClinicianValidationWarningRepository? = null,
    // CommonHiltModule builds this repository with three arguments; the store over the same file
    // keeps the active features (the sponsored trials' welcome text) that config-url sends.
    private val activeFeatureLocalStore: ActiveFeatureLocalStore? = ActiveFeatureLocalStore(context, com.google.gson.Gson()),
    private val userDataManager: UserDataManager? = null
) {

    private val prefs = SharedPrefsManager(context)

    /**
     * Calls config-url with the user's country, profession and specialities and stores what comes
     * back. The result is a failure when the server could not be reached or answered with an error.
     */
    suspend fun fetchConfigDataFromServer(): Result<ConfigData?> {
        val request = JsonObject().apply {
            addProperty("country_object_id", User.getAvailableCountryId(context) ?: "")
            addProperty("user_object_id", User.getUserId(context) ?: "")
            addProperty("profession", User.getJobOne(context) ?: "")
            addProperty("doc_os", "android")
            userDataManager?.specialities?.forEach { (key, value) -> addProperty(key, value) }
        }
        return when (val response = nccnOAService.fetchConfigData(request)) {
            is NetworkResponse.Success -> {
                val data = response.body.result
                saveConfigData(data)
                Result.success(data)
            }
            is NetworkResponse.ApiError ->
                Result.failure(IllegalStateException(response.body.message ?: "config-url ${response.code}"))
            is NetworkResponse.NetworkError -> Result.failure(response.error)
            is NetworkResponse.UnknownError ->
                Result.failure(response.error ?: IllegalStateException("config-url failed"))
        }
    }

    private suspend fun saveConfigData(data: ConfigData?) {
        if (data == null) return
        data.nccnConfigData?.let {
            AppSetting.setStringSharedPref(context, KEY_NCCN_AGENT_URL, it.nccnAgent)
            AppSetting.setStringSharedPref(context, KEY_NCCN_AGENT_DISEASE_URL, it.nccnAgentDisease)
            AppSetting.setStringSharedPref(context, KEY_NCCN_DISEASE_URL, it.nccnDisease)
        }
        data.newsConfigData?.let {
            AppSetting.setBooleanSharedPref(context, KEY_GENERAL_TAB_FIRST, it.isGeneralTabFirst)
        }
        data.termsAndConditionsData?.let {
            try {
                saveTermsAndPolicyInPrefs(it, isTnc = true, forceDownload = false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        data.privacyPolicyData?.let {
            try {
                saveTermsAndPolicyInPrefs(it, isTnc = false, forceDownload = false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        clinicianValidationWarningRepository?.syncTrialData(data)
        activeFeatureLocalStore?.let { store ->
            data.featureConfigData?.activeFeatures?.let { store.save(it) }
        }
    }

    /**
     * Stores the document's URL and last-updated stamp (tnc-* or privacy-* keys) and downloads the
     * PDF into the cache directory when the stamp changed, the file is missing or forceDownload is
     * set. Returns whether the file is now in the cache. Blocking: call it off the main thread.
     */
    fun saveTermsAndPolicyInPrefs(
        termsData: OncoDocumentData,
        isTnc: Boolean,
        forceDownload: Boolean
    ): Boolean {
        val prefix = if (isTnc) "tnc" else "privacy"
        val fileName = if (isTnc) TERMS_PDF else PRIVACY_POLICY_PDF
        if (termsData.fileUrl.isEmpty()) return false
        val cacheDir = context.cacheDir.absolutePath
        val file = File(cacheDir, fileName)
        // A new stamp makes the cached copy stale: it is removed so that only the new one is shown.
        if (prefs.getStringPref("$prefix-last-updated-on") != termsData.lastUpdated) file.delete()
        prefs.setStringPref("$prefix-latest-url", termsData.fileUrl)
        prefs.setStringPref("$prefix-last-updated-on", termsData.lastUpdated)
        if (!forceDownload && file.exists()) return true
        return fileDownloader.downloadPdf(termsData.fileUrl, cacheDir, fileName)
    }

    companion object {
        const val KEY_NCCN_AGENT_URL = "nccn-agent-url"
        const val KEY_NCCN_AGENT_DISEASE_URL = "nccn-agent-disease-url"
        const val KEY_NCCN_DISEASE_URL = "nccn-disease-url"
        const val KEY_GENERAL_TAB_FIRST = "isGeneralTabFirst"
        const val TERMS_PDF = "MelroRix_TermsConditions.pdf"
        const val PRIVACY_POLICY_PDF = "MelroRix_PrivacyPolicy.pdf"
    }
}

/*
 * Loads one template's details from the API, flattens its items into a display list and sorts its
 * custom links into those of type 6 or 7 (resolved to authorized drugs through the ingredients
 * repository) and all others. Each outcome goes out as a view state on one LiveData, which reads
 * Loading, then Success, NotFound, Error or OtherError. Work runs in viewModelScope coroutines on
 * background dispatchers, so every LiveData here is updated with postValue. Reading and saving the
 * item list through a file repository, alert checks for a custom link, and sending interaction
 * records are separate calls whose results reach the UI only through the observe getters.
 */
package com.melrorix.view.nccn.template_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.internal.LinkedTreeMap
import com.melrorix.common.BaseViewModel
import com.melrorix.common.CommonRepository
import com.melrorix.core.R
import com.melrorix.model.nccn.template_details.CustomLink
import com.melrorix.model.nccn.template_details.GenericTemplateItem
import com.melrorix.model.nccn.template_details.NCCNTemplateData
import com.melrorix.model.nccn.template_details.NCCNTemplateDetailsResponse
import com.melrorix.models.SpcCustomLinkAlertVO
import com.melrorix.view.cop.api.GenericError
import com.melrorix.view.cop.api.NetworkResponse
import com.melrorix.view.emea_drugs.ingredients.SPCDrugsFromIngredientsRepository
import com.melrorix.view.nccn.input.NCCNAPIRepository
import com.melrorix.view.nccn.template_details.NCCNTemplateDetailsViewState.Loading
import com.melrorix.view.nccn.template_details.NCCNTemplateDetailsViewState.NotFound
import com.melrorix.view.nccn.template_details.NCCNTemplateDetailsViewState.OtherError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class NCCNTemplateDetailsVM @Inject constructor(
    private val nccnApiRepository: NCCNAPIRepository,
    private val drugIngredientsRepository: SPCDrugsFromIngredientsRepository,
    private val commonRepository: CommonRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val nccnTemplateDetailsRepository: NCCNTemplateDetailsRepository
) : BaseViewModel<NCCNTemplateDetailsVM>() {

    /**
     * Latest screen state, exposed read-only by observeChanges.
     */
    private val viewState = MutableLiveData<NCCNTemplateDetailsViewState>()

    /**
     * Holds the request last passed to fetchTemplateDetails; until the first call all four fields
     * are empty.
     */
    private var templateData = NCCNTemplateData("", "", "", "")

    /**
     * Receives the Boolean returned by the repository's save call.
     */
    private val saveDataToFileResult = MutableLiveData<Boolean>()

    /**
     * Posted only when the file yields at least one item.
     */
    private val detailsFromFile = MutableLiveData<ArrayList<GenericTemplateItem>>()

    /**
     * Keeps every link whose type is neither 6 nor 7, the complement of getAuthorizedDrugs'
     * filter; for types [1, 6, 3, 7] it returns the links of type 1 and 3. It never returns null
     * despite the nullable type.
     */
    private fun getNonIngredientLinks(customLinkItems: List<CustomLink>): List<CustomLink>? {
        val nonIngredients = ArrayList<CustomLink>()

        for (customLink in customLinkItems) {
            if (customLink.type == 6 || customLink.type == 7) {

            } else {
                nonIngredients.add(customLink)
            }
        }

        return nonIngredients
    }

    /**
     * Collects links of type 6 or 7 and hands them to the ingredients repository, which returns
     * the matching authorized-drug links.
     */
    private fun getAuthorizedDrugs(customLinkItems: List<CustomLink>): List<CustomLink>? {
        val ingredientsCustomLinks = ArrayList<CustomLink>()

        for (customLink in customLinkItems) {
            if (customLink.type == 6 || customLink.type == 7) {
                ingredientsCustomLinks.add(customLink)
            }
        }

        // With no ingredient links the repository is not called at all.
        return if (ingredientsCustomLinks.isEmpty()) {
            emptyList()
        } else {
            drugIngredientsRepository.getAuthorizedDrugsFromIngredientIDs(ingredientsCustomLinks)
        }
    }

    /**
     * Builds the flattened list shown on screen. If the body has no result, the method returns
     * before posting, so the Loading state posted earlier remains.
     */
    private fun handleTemplateDetailsSuccess(response: NetworkResponse.Success<NCCNTemplateDetailsResponse>) {
        val templateItems = ArrayList<GenericTemplateItem>()
        val authorizedCustomLinks =
            response.body.result?.let { getAuthorizedDrugs(it.customLinks) } ?: emptyList()
        // Null rather than empty when the body has no result.
        val additionalLinks = response.body.result?.let { getNonIngredientLinks(it.customLinks) }
        val result = response.body.result ?: return
        for (item in result.genericTemplateItems) {
            //If 'array_level' is '2' the item holds an internal value
            if (item.arrayLevel == "2") {
                //This value type can be GenericTemplateItem or List of child rows
                if (item.value is List<*>) {
                    //If value is of type List, then the 1st row is same as title of the item and subsequent rows are children of the item
                    templateItems.add(
                        GenericTemplateItem(
                            "1",
                            item.title,
                            item.value,
                            item.note,
                            0
                        )
                    )

                    // Each child row is read as a string map; a missing key becomes an empty
                    // string. A list value of three rows therefore yields four entries: the header
                    // at depth 0, which still carries the whole list as its value, and three
                    // children at depth 1.
                    templateItems.addAll((item.value as List<LinkedTreeMap<String, String>>).map {
                        //Child rows are created with depth 1
                        GenericTemplateItem(
                            it["array_level"] ?: "",
                            it["title"] ?: "",
                            it["value"] ?: "",
                            it["note"] ?: "",
                            1
                        )
                    })

                } else if (item.value is GenericTemplateItem) {
                    // The nested item replaces the outer one in the list, so the outer title and
                    // note are not shown.
                    val internalItem = item.value as GenericTemplateItem
                    internalItem.showArrow = 1 //Arrow is visible if internal value is GenericTemplateItem
                    templateItems.add(internalItem)
                } else {
                    //Arrow is visible is internal value is any other type
                    item.showArrow = 1
                    templateItems.add(item)

                }
            } else {
                //If 'array_level' isn't '2' then it does not have internal value.
                item.showArrow = 1 //Arrow is visible when internal value does not exists
                templateItems.add(item)
            }
        }
        // Success carries the raw result alongside the flattened items and both link lists.
        viewState.postValue(
            NCCNTemplateDetailsViewState.Success(
                response.body.result,
                templateItems,
                authorizedCustomLinks,
                additionalLinks
            )
        )
    }

    /**
     * Posts Loading first, then calls the API on Dispatchers.IO. A response counts as success only
     * when its status is 1; any other status becomes NotFound with the server message.
     */
    fun fetchTemplateDetails(data: NCCNTemplateData) {
        templateData = data
        viewState.postValue(Loading)
        viewModelScope.launch(Dispatchers.IO) {
            with(nccnApiRepository.fetchTemplateDetails(data.templateId)) {
                when (this) {
                    is NetworkResponse.Success -> {
                        if (this.body.status == 1)
                            handleTemplateDetailsSuccess(this)
                        else viewState.postValue(NotFound(this.body.message))
                    }
                    is NetworkResponse.ApiError -> {
                        // The message is passed to the base class handler and also posted as an
                        // Error with code -1.
                        onApiError(this.body.message)
                        viewState.postValue(
                            NCCNTemplateDetailsViewState.Error(
                                GenericError(
                                    "",
                                    -1,
                                    this.body.message
                                )
                            )
                        )
                    }
                    is NetworkResponse.NetworkError -> {
                        // Network failures are reported to the base class and shown with the
                        // no-connection string.
                        onNetworkError(true)
                        viewState.postValue(OtherError(R.string.no_internet_connection))
                    }
                    is NetworkResponse.UnknownError -> {
                        viewState.postValue(OtherError(R.string.msg_unknown_error))
                    }
                }
            }
        }
    }

    /**
     * Nothing is returned here; the repository publishes its result on customLinkAlertLD, which
     * the UI reads through observeCustomLinkAlertLD.
     */
    fun getMsgTextIfAlertNeeded(btnVal: String, selectedItem: CustomLink) {
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.getMsgTextIfAlertNeeded(btnVal, selectedItem)
        }
    }

    fun getTemplateListFromFile() {
        // Uses the injected dispatcher, unlike the API calls, which name Dispatchers.IO directly.
        viewModelScope.launch(ioDispatcher) {
            val templateListFromFile = nccnTemplateDetailsRepository.getTemplateListFromFile()
            // An empty list posts nothing, so observers keep whatever value they last received.
            if (templateListFromFile.size > 0) {
                detailsFromFile.postValue(templateListFromFile)
            }
        }
    }

    /**
     * A null list is passed to the repository unchanged; its Boolean result is posted as is.
     */
    fun saveTemplateListToFile(templateItemList: ArrayList<GenericTemplateItem>?) {
        viewModelScope.launch(ioDispatcher) {
            saveDataToFileResult.postValue(
                nccnTemplateDetailsRepository.saveTemplateListToFile(
                    templateItemList
                )
            )
        }
    }

    fun saveTemplateInteractionAPI(
        apiRequest: String,
        userId: String, cancerSpeciality: String,
        profession: String,
        jobDescription: String,
        templateID: String,
        templateListCount: Int
    ) {
        // Whatever the response type, no LiveData in this class changes.
        viewModelScope.launch(Dispatchers.IO) {
            with(
                nccnApiRepository.saveTemplateInteraction(
                    apiRequest,
                    userId,
                    cancerSpeciality,
                    profession,
                    jobDescription,
                    templateID,
                    templateListCount
                )
            ) {
                when (this) {
                    is NetworkResponse.Success -> {
                    }
                    is NetworkResponse.ApiError -> {

                    }
                    is NetworkResponse.NetworkError -> {

                    }
                    is NetworkResponse.UnknownError -> {
                    }
                }
            }
        }
    }

    /**
     * Exposed as LiveData so observers cannot post states themselves.
     */
    fun observeChanges(): LiveData<NCCNTemplateDetailsViewState> = viewState

    /**
     * Returns the repository's own LiveData instance, so its values come from commonRepository.
     */
    fun observeCustomLinkAlertLD():
            MutableLiveData<Pair<SpcCustomLinkAlertVO?, CustomLink>> =
        commonRepository.customLinkAlertLD

    fun observeSaveDataToFile(): MutableLiveData<Boolean> = saveDataToFileResult

    fun observeDetailsFromFile(): MutableLiveData<ArrayList<GenericTemplateItem>> =
        detailsFromFile
}

/*
 * Fetches the lists a signup flow shows (countries, professions, job descriptions, hospitals,
 * provinces, cancer specialties and NPI registry matches) and turns each into a
 * BaseSignupPrefetchViewState for the screen. Parse-backed lists are fetched through
 * runParseQueryWithTimeout wrapped in suspendCoroutine, while professions, specialties and NPI
 * data go through injected services that return NetworkResponse. Saved choices in
 * SignupPrefManager are read back and reconciled against fresh server data, so fetched lists
 * arrive with selections marked and stale saved values cleared. Each category keeps its own
 * first-attempt flag, so its first failure reports differently from later ones.
 */
package com.melrorix.view.new_signup

import android.content.Context
import com.melrorix.core.R
import com.melrorix.core.utils.CommonUtills
import com.melrorix.core.utils.convertToCamelCase
import com.melrorix.model.npi_registry.NpiRegistryApiResponse
import com.melrorix.model.specialities.Speciality
import com.melrorix.view.cop.api.NetworkResponse
import com.melrorix.view.login.hcp_validation.ProvincesData
import com.melrorix.view.new_signup.clinician_validation.NpiListData
import com.melrorix.view.new_signup.clinician_validation.npi_registry.NpiRegistryApiService
import com.melrorix.view.new_signup.hospital_selection.Hospital
import com.melrorix.view.new_signup.specialty.Specialty
import com.melrorix.view.signup.speciality.ProfessionSpecialityRepository
import com.melrorix.vo.Country
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.torvivel.framework.log.CustomLogHandler
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.melrorix.network.ApiClient

/**
 * The instance holds mutable first-failure flags, so the same instance must be reused across
 * retries for the FirstTimeLoadFailed, then NoInternet or Failed sequence to appear.
 */
class SignupPrefetchRepository(
    private val context: Context,
    private val professionSpecialityRepository: ProfessionSpecialityRepository,
    private val prefManager: SignupPrefManager,
    private val npiRegistryApiService: NpiRegistryApiService
) {

    /**
     * One flag per category, each read and flipped only by its matching failure-state helper;
     * nothing shown sets any of them back to true.
     */
    private var countriesFirstAttempt = true
    private var professionsFirstAttempt = true
    private var jobDescriptionsFirstAttempt = true
    private var cancerSpecialtiesFirstAttempt = true
    private var hospitalsFirstAttempt = true
    private var npiFirstAttempt = true

    /**
     * Counts entries after trailing empty slots are dropped, so a saved value of "A,B,," counts as
     * 2.
     */
    fun getSelectedSpecialityCount(): Int {
        val list = getSavedSpecialtiesList()
        return list.size
    }

    /**
     * Splits the comma-joined saved value and keeps everything up to the last non-empty entry,
     * which strips trailing empties but keeps empty entries in the middle. For example, "A,B,,"
     * splits to [A, B, "", ""], the scan from the end stops at index 1, and the result is [A, B].
     * "A,,B" keeps all three entries, and an empty saved string splits to [""], so the result is
     * an empty list.
     */
    fun getSavedSpecialtiesList(): ArrayList<String> {
        val list : ArrayList<String> = arrayListOf()
        val specialities: String = prefManager.savedSpecialties
        val sub = specialities.split(",").toTypedArray()

        // The scan runs from the end so that the first non-empty hit marks the cut point, and
        // break stops it after one prefix is added.
        for (i in sub.size - 1 downTo 0) {
            if (sub[i].isNotEmpty()) {
                list.addAll(sub.toCollection(ArrayList()).take(i + 1))
                break
            }
        }
        return list
    }

    /**
     * Uses the same trailing-empty trimming as getSavedSpecialtiesList, applied to the saved
     * primary specialties value.
     */
    fun getSavedPrimarySpecialtiesList(): ArrayList<String> {
        val list : ArrayList<String> = arrayListOf()
        val specialities: String = prefManager.savedPrimarySpecialities
        val sub = specialities.split(",").toTypedArray()

        for (i in sub.size - 1 downTo 0) {
            if (sub[i].isNotEmpty()) {
                list.addAll(sub.toCollection(ArrayList()).take(i + 1))
                break
            }
        }
        return list
    }

    /**
     * When offline it returns without calling the service. Otherwise any non-Success
     * NetworkResponse becomes a failure state with the network flag set to true.
     */
    suspend fun fetchProfessions(countryId: String): BaseSignupPrefetchViewState<Any> {

        if (!CommonUtills.isNetConnectedCheck()) {
            return professionsFailureState(false)
        }

        val response = professionSpecialityRepository.fetchProfessions(countryId)
        return when (response) {
            is NetworkResponse.Success -> {
                val professions = response.body.result
                val professionList: ArrayList<String> = ArrayList()
                var hasMatchingProfession = false
                val selectedProfession: String = prefManager.profession

                // Collects every profession name in server order and records the index of the
                // saved profession. If the name appears twice, the later index overwrites the
                // earlier one.
                for (i in professions.indices) {
                    professionList.add(professions[i].profession)
                    if (selectedProfession.isNotEmpty() && professions[i].profession == selectedProfession) {
                        prefManager.updateProfessionData(selectedProfession, i)
                        hasMatchingProfession = true
                    }
                }

                // This also runs when no profession was saved, so an empty selection is rewritten
                // as ("", -1).
                if (!hasMatchingProfession) {
                    //Profession does not match the HCP Profession list so clear the prefManager data
                    prefManager.updateProfessionData("", -1)
                }

                BaseSignupPrefetchViewState.Success(professionList)
            }

            else -> professionsFailureState(isNetworkAvailable = true)
        }
    }

    /**
     * The JobDescription class is read sorted by creation time. A saved job description that
     * matches gets its index refreshed, but unlike professions, a saved value with no match is
     * left as it is.
     */
    suspend fun fetchJobDescriptions(): BaseSignupPrefetchViewState<Any> {

        if (!CommonUtills.isNetConnectedCheck()) {
            return jobDescriptionsFailureState(false)
        }

        val jobDescriptionList: ArrayList<String> = ArrayList()

        // The try catches exceptions thrown while the query is built or started and maps them to a
        // failure state with the network flag set to true.
        return try {
            suspendCoroutine { continuation ->

                val query: ParseQuery<ParseObject> = ParseQuery.getQuery("JobDescription")
                query.addAscendingOrder("createdAt")
                // suspendCoroutine must be resumed exactly once. The result lambda resumes with
                // either the list or a failure, and the second lambda passed to
                // runParseQueryWithTimeout also resumes with a failure.
                runParseQueryWithTimeout(query, TIMEOUT, { jobDescriptionsList, e ->
                    if (e == null && jobDescriptionsList != null) {

                        var selectedJobDescription: String = prefManager.jobDescription
                        for (i in jobDescriptionsList.indices) {
                            val jobDescription = jobDescriptionsList[i].getString("jobDescription")
                            jobDescriptionList.add(jobDescription)
                            // The comparison uses the same getString value as the line above. Its
                            // index in the server order is what gets stored with the match.
                            if (selectedJobDescription.isNotEmpty() && jobDescriptionsList[i].getString("jobDescription") == selectedJobDescription) {
                                prefManager.updateJobDescriptionData(selectedJobDescription, i)
                            }
                        }

                        continuation.resume(BaseSignupPrefetchViewState.Success(jobDescriptionList))

                    } else {
                        continuation.resume(jobDescriptionsFailureState(isNetworkAvailable = true))
                    }
                }, {
                    continuation.resume(jobDescriptionsFailureState(isNetworkAvailable = true))
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            jobDescriptionsFailureState(true)
        }
    }

    /**
     * Hospitals are fetched sorted by HospitalName and capped at 300 rows, so any hospitals beyond
     * the first 300 in that order are not returned.
     */
    suspend fun fetchHospitals(): BaseSignupPrefetchViewState<Any> {

        if (!CommonUtills.isNetConnectedCheck()) {
            return hospitalsFailureState(false)
        }

        return try {
            suspendCoroutine { continuation ->

                val mParseQuery: ParseQuery<ParseObject> = ParseQuery.getQuery("Hospitals")
                mParseQuery.addAscendingOrder("HospitalName")
                mParseQuery.setLimit(300)
                runParseQueryWithTimeout(mParseQuery, TIMEOUT, { hospitalList, e ->
                    if (e == null && hospitalList != null) {
                        // The outer try covers list building as a whole, and any exception there
                        // resumes with a failure so the coroutine is never left waiting.
                        try {

                            val arrayHospitals: ArrayList<Hospital> = ArrayList()

                            for (i in hospitalList.indices) {
                                // Each row is wrapped on its own, so a row that throws while being
                                // read is logged and skipped and the rest of the list still loads.
                                try {
                                    val hospitalName = hospitalList[i].getString("HospitalName") ?: ""
                                    // Rows with a missing or empty HospitalName are dropped,
                                    // because the null name is turned into "" on the line above.
                                    if (hospitalName.isNotEmpty()) {
                                        val hospital = Hospital(
                                            hospitalList[i].objectId,
                                            hospitalList[i].getString("updatedAt"),
                                            hospitalList[i].getString("createdAt"),
                                            hospitalName,
                                            hospitalList[i].getString("HospitalRegion"),
                                            hospitalList[i].getString("CountryID"),
                                            hospitalList[i].getString("ACL")
                                        )
                                        arrayHospitals.add(hospital)
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            continuation.resume(BaseSignupPrefetchViewState.Success(arrayHospitals))

                        } catch (e: Exception) {
                            CustomLogHandler.printErrorlog(e)
                            continuation.resume(hospitalsFailureState(isNetworkAvailable = true))
                        }
                    } else {
                        continuation.resume(hospitalsFailureState(isNetworkAvailable = true))
                    }
                }, {
                    continuation.resume(hospitalsFailureState(isNetworkAvailable = true))
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            hospitalsFailureState(true)
        }
    }

    /**
     * Unlike the other Parse fetches, the connectivity check runs inside suspendCoroutine. The
     * offline case therefore has to resume and return from the lambda, and it must not fall
     * through to start the query.
     */
    suspend fun fetchCountries(): BaseSignupPrefetchViewState<Any> {

        return suspendCoroutine { continuation ->
            if (!CommonUtills.isNetConnectedCheck()) {
                continuation.resume(countriesFailureState(false))
                return@suspendCoroutine
            }
            val query: ParseQuery<ParseObject> = ParseQuery.getQuery("Country")
            query.addAscendingOrder("countryName")
            // Countries are sorted by countryName and capped at 300 rows.
            query.setLimit(300)
            runParseQueryWithTimeout(query, TIMEOUT, { countriesList, e ->
                if (e == null && countriesList != null) {
                    try {

                        val arraycountry: ArrayList<Country> = ArrayList<Country>()
                        for (i in countriesList.indices) {

                            val country = Country()
                            country.setsObjectId(countriesList[i].objectId)
                            country.setsCountryName(countriesList[i].getString("countryName"))

                            // A missing url is stored as an empty image string rather than null.
                            if (countriesList[i].get("url") != null)
                                country.setsCountryImage(countriesList[i].getString("url"))
                            else {
                                country.setsCountryImage("")
                            }

                            // A missing isHospitalSelectionAllowed key is treated as false.
                            if (countriesList[i].get("isHospitalSelectionAllowed") != null) {
                                country.setHospitalSelectionAllowed(countriesList[i].getBoolean("isHospitalSelectionAllowed"))
                            } else {
                                country.setHospitalSelectionAllowed(false)
                            }
                            val countryCode: String? =
                                countriesList[i].getString("countryCode")
                            // countryCode is applied only when present, so a country without a
                            // code keeps whatever default Country has.
                            countryCode?.let {
                                country.setCountryCode(it)
                            }
                            country.setsCountryHCPSupported(
                                countriesList[i].getBoolean("isHCPSupportedV2")
                            )
                            country.setShowEnhancedContent(
                                countriesList[i].getBoolean("showEnhancedContent")
                            )
                            arraycountry.add(country)
                        }

                        continuation.resume(BaseSignupPrefetchViewState.Success(arraycountry))

                    } catch (e: Exception) {
                        CustomLogHandler.printErrorlog(e)
                        continuation.resume(countriesFailureState(isNetworkAvailable = true))
                    }
                } else {
                    continuation.resume(countriesFailureState(isNetworkAvailable = true))
                }
            }, {
                continuation.resume(countriesFailureState(isNetworkAvailable = true))
            })
        }
    }

    /**
     * There is no connectivity check and no timeout wrapper here. The query uses findInBackground
     * directly and returns a plain list instead of a view state.
     */
    suspend fun fetchProvincesList(
        countryId: String
    ): List<ProvincesData> {
        return suspendCoroutine { continuation ->
            val query: ParseQuery<ParseObject> = ParseQuery.getQuery("State")
            query.whereEqualTo("status", true)
            // whereContains is a substring match on countryId, and the active-status filter plus a
            // cap of 100 rows narrow the result.
            query.whereContains("countryId", countryId)
            query.setLimit(100)
            query.findInBackground { provincesList: List<ParseObject>?, e: ParseException? ->
                if (e == null && provincesList != null) {
                    val arrayList = ArrayList<ProvincesData>()
                    for (provinces in provincesList) {
                        val stateName = provinces.getString("stateName")
                        val stateCode = provinces.getString("stateCode")
                        // A state is dropped when its name or its code equals "None", in any
                        // letter case.
                        if (!stateName.equals("None", ignoreCase = true) && !stateCode.equals(
                                "None", ignoreCase = true
                            )
                        ) {
                            arrayList.add(
                                ProvincesData(
                                    provinces.objectId,
                                    stateName!!,
                                    stateCode!!,
                                    false
                                )
                            )
                        }
                    }
                    continuation.resume(arrayList)
                } else {
                    continuation.resume(emptyList())
                }
            }
        }
    }

    /**
     * Builds the selectable cancer specialty list with a leading "All" entry. The saved selection
     * is used both to pre-select entries and to decide whether the saved data is still valid.
     */
    suspend fun fetchCancerSpecialties(countryId: String): BaseSignupPrefetchViewState<Any> {
        if (!CommonUtills.isNetConnectedCheck()) {
            return cancerSpecialtiesFailureState(false)
        }

        val response = professionSpecialityRepository.fetchCancerSpecialtiesFromCoroutine(countryId)
        return when (response) {
            is NetworkResponse.Success -> {

                val specialties: List<Speciality> = response.body.result
                // The trimmed saved list is read once and reused below for selection, the All
                // check and validation.
                val selectedSavedSpecialityList: ArrayList<String> = getSavedSpecialtiesList()
                // Server entries named exactly "None" are removed, and each remaining entry is
                // selected when its name appears in the saved list.
                val cancerSpecialties = specialties.mapNotNull { specialties ->
                    if (specialties.name != "None") {
                        Specialty(
                            title = specialties.name,
                            id = specialties.objectId,
                            selected = selectedSavedSpecialityList.contains(specialties.name),
                            isPrimary = false
                        )
                    } else {
                        null
                    }
                }.toMutableList().also { list ->
                    if (specialties.size == selectedSavedSpecialityList.size || (specialties.size == selectedSavedSpecialityList.size + 1 && specialties[specialties.size - 1].name == context.getString(
                            R.string.speciality_not_applicable
                        ))
                    ) {
                        // Both branches insert All at index 0 with an empty id. Only isSelected
                        // differs between them.
                        list.add(
                            0,
                            Specialty(
                                title = context.getString(R.string.cts_all),
                                id = "",
                                selected = true,
                                isPrimary = false
                            )
                        )
                    } else {
                        list.add(
                            0,
                            Specialty(
                                title = context.getString(R.string.cts_all),
                                id = "",
                                selected = false,
                                isPrimary = false
                            )
                        )
                    }
                }
                val cancerSpecialtiesForComparison = cancerSpecialties.map { it.title }

                // If any saved name is missing from the built titles, all saved specialty data is
                // cleared. An empty saved list passes, because containsAll of an empty list is
                // true.
                if (!cancerSpecialtiesForComparison.containsAll(selectedSavedSpecialityList)) {
                    //Existing/Selected specialities DO NOT match the HCP specialities list so clear the prefManager data
                    prefManager.clearSpecialityData()
                }

                BaseSignupPrefetchViewState.Success(cancerSpecialties)
            }

            else -> cancerSpecialtiesFailureState(isNetworkAvailable = true)
        }
    }

    /**
     * Looks up clinicians by name in the NPI registry and keeps only the results that pass
     * parseNpiResults. An empty list is still returned as Success.
     */
    suspend fun fetchNpiRegistryData(
        firstName: String, lastName: String
    ): BaseSignupPrefetchViewState<Any> {

        if (!CommonUtills.isNetConnectedCheck()) {
            return npiFailureState(false)
        }

        val npiRegistryApiUrl = buildNpiRegistryUrl(firstName, lastName)
        val response = npiRegistryApiService.fetchDataFromNpiRegistry(npiRegistryApiUrl)
        return when (response) {
            is NetworkResponse.Success -> {

                val npiList = parseNpiResults(response.body, firstName, lastName)

                BaseSignupPrefetchViewState.Success(data = npiList)
            }

            else -> npiFailureState(isNetworkAvailable = true)
        }
    }

    /**
     * A result is kept only when all of these hold: at least one taxonomy matches
     * specialtyTaxonomies; first name, last name and NPI number are non-empty; and both names
     * equal the user's names, ignoring case.
     */
    private fun parseNpiResults(
        data: NpiRegistryApiResponse, userFirstName: String, userLastName: String
    ): List<NpiListData> {
        val parsedList = mutableListOf<NpiListData>()

        val resultCount = data.resultCount
        val results = data.results

        // A zero resultCount or a null or empty results list returns an empty list without
        // iterating.
        if (resultCount != 0 && !results.isNullOrEmpty()) {
            data.results?.filterNotNull()?.forEach { result ->
                val taxonomyList =
                    result.taxonomies?.filterNotNull()?.map { it.desc ?: "" } ?: emptyList()
                val matchingSpecialties = matchSpecialtiesFromTaxonomies(taxonomyList)
                if (matchingSpecialties.isEmpty()) {
                    return@forEach // Skip if no matching specialties found
                }

                // The result's createdEpoch, turned into a string, becomes the list item id.
                val id = result.createdEpoch.toString()
                // The displayed specialty is the first raw taxonomy's description, which can
                // differ from the taxonomy that made the match.
                val specialty = result.taxonomies?.get(0)?.desc ?: ""
                val firstName = result.basic?.firstName ?: ""
                val middleName = result.basic?.middleName ?: ""
                val lastName = result.basic?.lastName ?: ""
                val npi = result.number ?: ""
                // State comes from the first address whose purpose is LOCATION, or "" when there
                // is none.
                val state = result.addresses?.firstOrNull{it?.addressPurpose == "LOCATION"}?.state ?: ""
                if (firstName.isNotEmpty() && lastName.isNotEmpty() && npi.isNotEmpty()) {
                    // Compare first name and last name case-insensitively
                    if (firstName.equals(userFirstName, true) && lastName.equals(
                            userLastName, true
                        )
                    ) {
                        // A blank middle name is left out, so "FIRST LAST" is built instead of
                        // "FIRST  LAST" with a double space. The result is then passed through
                        // convertToCamelCase.
                        val fullName = if (middleName.isNotBlank()) {
                            "$firstName $middleName $lastName"
                        } else {
                            "$firstName $lastName"
                        }

                        val modifiedName = fullName.convertToCamelCase()
                        parsedList.add(
                            NpiListData(
                                id,
                                modifiedName,
                                state,
                                npi,
                                specialty,
                                false
                            )
                        )
                    }
                }
            }
        }

        return parsedList
    }

    /**
     * Returns the known specialties that appear as a case-insensitive substring of any taxonomy
     * description, in specialtyTaxonomies order and without duplicates. For example, "Thoracic
     * Surgery (Cardiothoracic Vascular Surgery)" yields both "Surgery" and the thoracic entry. The
     * caller only checks whether the result is empty.
     */
    private fun matchSpecialtiesFromTaxonomies(taxonomies: List<String>): List<String> {
        val matchedSpecialties = mutableListOf<String>()
        for (specialty in specialtyTaxonomies) {
            for (taxonomy in taxonomies) {
                // Case-insensitive & substring match
                if (taxonomy.contains(specialty, ignoreCase = true) && !matchedSpecialties.contains(
                        specialty
                    )
                ) {
                    matchedSpecialties.add(specialty)
                }
            }
        }
        return matchedSpecialties
    }

    /**
     * Builds its list from saved preferences alone, with no network call, so it reflects whatever
     * fetchCancerSpecialties left saved. Entries named "None" are removed, and an entry is marked
     * both selected and primary exactly when it is in the saved primary list.
     */
    fun fetchPrimarySpecialties(): List<Specialty> {
        val selectedSavedSpecialityList: ArrayList<String> = getSavedSpecialtiesList()
        val selectedSavedPrimarySpecialityList: ArrayList<String> =
            getSavedPrimarySpecialtiesList()
        return selectedSavedSpecialityList.mapNotNull {
            if (it != "None") {
                Specialty(
                    title = it,
                    id = "",
                    selected = selectedSavedPrimarySpecialityList.contains(it),
                    isPrimary = selectedSavedPrimarySpecialityList.contains(it)
                )
            } else {
                null
            }
        }.toMutableList()
    }

    /**
     * The names are placed into the query string as given, with no encoding step in this method.
     */
    private fun buildNpiRegistryUrl(firstName: String, lastName: String): String {
        return ApiClient.outside("https://npiregistry.cms.hhs.gov/api?version=2.1&first_name=$firstName&last_name=$lastName")
    }

    /**
     * The first failure for a category returns FirstTimeLoadFailed whatever the network flag says,
     * and flips the flag. Later failures return NoInternet when offline and Failed otherwise. For
     * example, two offline attempts give FirstTimeLoadFailed and then NoInternet.
     */
    private fun professionsFailureState(isNetworkAvailable: Boolean): BaseSignupPrefetchViewState<Any> {
        return if (professionsFirstAttempt) {
            professionsFirstAttempt = false
            BaseSignupPrefetchViewState.FirstTimeLoadFailed
        } else {
            if (!isNetworkAvailable) {
                BaseSignupPrefetchViewState.NoInternet
            } else {
                BaseSignupPrefetchViewState.Failed
            }
        }
    }

    /**
     * Follows the same first-failure-then-network rule, using the job description flag.
     */
    private fun jobDescriptionsFailureState(isNetworkAvailable: Boolean): BaseSignupPrefetchViewState<Any> {
        return if (jobDescriptionsFirstAttempt) {
            jobDescriptionsFirstAttempt = false
            BaseSignupPrefetchViewState.FirstTimeLoadFailed
        } else {
            if (!isNetworkAvailable) {
                BaseSignupPrefetchViewState.NoInternet
            } else {
                BaseSignupPrefetchViewState.Failed
            }
        }
    }

    /**
     * Follows the same first-failure-then-network rule, using the hospitals flag.
     */
    private fun hospitalsFailureState(isNetworkAvailable: Boolean): BaseSignupPrefetchViewState<Any> {
        return if (hospitalsFirstAttempt) {
            hospitalsFirstAttempt = false
            BaseSignupPrefetchViewState.FirstTimeLoadFailed
        } else {
            if (!isNetworkAvailable) {
                BaseSignupPrefetchViewState.NoInternet
            } else {
                BaseSignupPrefetchViewState.Failed
            }
        }
    }

    /**
     * Follows the same first-failure-then-network rule, using the countries flag. The inner return
     * statements end the function directly with the same value the outer if-expression would give.
     */
    private fun countriesFailureState(isNetworkAvailable: Boolean): BaseSignupPrefetchViewState<Any> {
        return if (countriesFirstAttempt) {
            countriesFirstAttempt = false
            return BaseSignupPrefetchViewState.FirstTimeLoadFailed
        } else {
            if (!isNetworkAvailable) {
                return BaseSignupPrefetchViewState.NoInternet
            } else {
                return BaseSignupPrefetchViewState.Failed
            }
        }
    }

    /**
     * Follows the same first-failure-then-network rule, using the cancer specialties flag.
     */
    private fun cancerSpecialtiesFailureState(isNetworkAvailable: Boolean): BaseSignupPrefetchViewState<Any> {
        return if (cancerSpecialtiesFirstAttempt) {
            cancerSpecialtiesFirstAttempt = false
            BaseSignupPrefetchViewState.FirstTimeLoadFailed
        } else {
            if (!isNetworkAvailable) {
                BaseSignupPrefetchViewState.NoInternet
            } else {
                BaseSignupPrefetchViewState.Failed
            }
        }
    }

    /**
     * Follows the same first-failure-then-network rule, using the NPI flag.
     */
    private fun npiFailureState(isNetworkAvailable: Boolean): BaseSignupPrefetchViewState<Any> {
        return if (npiFirstAttempt) {
            npiFirstAttempt = false
            BaseSignupPrefetchViewState.FirstTimeLoadFailed
        } else {
            if (!isNetworkAvailable) {
                BaseSignupPrefetchViewState.NoInternet
            } else {
                BaseSignupPrefetchViewState.Failed
            }
        }
    }

    companion object {
        /**
         * Passed as the timeout to every runParseQueryWithTimeout call in this class.
         * fetchProvincesList does not use it.
         */
        const val TIMEOUT = 30000L

        /**
         * These are known taxonomy names, matched as case-insensitive substrings of NPI taxonomy
         * descriptions. Order matters, because the match results follow this list's order.
         */
        private val specialtyTaxonomies = listOf(
            "Colon & Rectal Surgery",
            "Dermatology",
            "Emergency Medicine",
            "Family Medicine",
            "General Practice",
            "Hospitalist",
            "Independent Medical Examiner",
            "Internal Medicine",
            "Medical Genetics",
            "Neurological Surgery",
            "Nuclear Medicine",
            "Obstetrics & Gynecology",
            "Ophthalmology",
            "Oral & Maxillofacial Surgery",
            "Orthopaedic Surgery",
            "Pain Medicine",
            "Pathology",
            "Pediatrics",
            "Preventive Medicine",
            "Psychiatry & Neurology",
            "Radiology",
            "Surgery",
            "Thoracic Surgery (Cardiothoracic Vascular Surgery)",
            "Transplant Surgery",
            "Urology",
            "Licensed Practical Nurse",
            "Registered Nurse",
            "Pharmacist",
            "Pharmacy Technician",
            "Clinical Nurse Specialist",
            "Nurse Practitioner",
            "Physician Assistant",
            "Radiology Practitioner Assistant",
            "Specialist/Technologist, Pathology",
            "Technician, Pathology"
        )

        /**
         * Returns the shared list instance itself, typed as a read-only List.
         */
        fun getTaxonomies(): List<String> {
            return specialtyTaxonomies
        }
    }
}

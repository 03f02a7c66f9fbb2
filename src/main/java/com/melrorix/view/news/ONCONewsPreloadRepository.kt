/*
 * Prefetches three feeds from the API (general news, conference news and inline banners) and
 * writes each one as JSON into its own internal file. fetchNewsAndAds starts three child
 * coroutines, and each one builds a Retrofit call and enqueues it. Results arrive later in
 * Retrofit callbacks, which wrap every item in a NewsFeedRVItem and save the JSON. When a response
 * succeeds but has no items, the file is overwritten with an empty JSON array. A failed request or
 * a non-successful response only logs or returns, so whatever the file held before stays in place.
 */
package com.melrorix.view.news

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.melrorix.common.RandomNumberGenerator
import com.melrorix.core.utils.CommonUtills
import com.melrorix.core.utils.getSpecialities
import com.melrorix.model.onco_news.NewsFeedEventData
import com.melrorix.model.onco_news.NewsFeedRVItem
import com.melrorix.model.onco_news.inline_banner.InlineBannerData
import com.melrorix.model.onco_news.inline_banner.InlineBannerResponse
import com.melrorix.model.onco_news.v2.GetNewsFeedResponseV2
import com.melrorix.model.onco_news.v2.NewsDetailsData
import com.melrorix.network.ApiClient
import com.melrorix.network.ApiInterface
import com.melrorix.vo.User
import com.torvivel.framework.exception.CustomException
import com.torvivel.framework.util.AppSetting
import com.torvivel.framework.view.ActivityHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context is used to build the API client, read shared preferences and user fields, and write
 * internal files. The ioDispatcher is the dispatcher for the prefetch coroutine.
 */
class ONCONewsPreloadRepository(val context: Context, val gson:Gson, val ioDispatcher:CoroutineDispatcher) {
    /**
     * Wraps each banner in a row whose only payload is inlineBannerItem, keeping the input order.
     * Each row gets an id from RandomNumberGenerator.generateUniqueLong(). An empty input returns
     * an empty list.
     */
    fun toInlineAdItems(inlineAdsData: List<InlineBannerData>): List<NewsFeedRVItem> {
        val newsFeedRVItems = mutableListOf<NewsFeedRVItem>()
        inlineAdsData.forEach {
            val row = NewsFeedRVItem(
                id = RandomNumberGenerator.generateUniqueLong(),
                newsFeedItem = null,
                inlineBannerItem = it,
                programmaticAdItem = null
            )
            newsFeedRVItems.add(row)
        }
        return newsFeedRVItems
    }

    /**
     * Same wrapping as toInlineAdItems, but the payload goes in newsFeedItem. It returns a
     * MutableList so the result can be passed straight into NewsFeedEventData.
     */
    fun toNewsFeedItems(getNewsFeedDataItems: List<NewsDetailsData>): MutableList<NewsFeedRVItem> {
        val newsFeedRVItems = mutableListOf<NewsFeedRVItem>()
        getNewsFeedDataItems.forEach {
            val row = NewsFeedRVItem(
                id = RandomNumberGenerator.generateUniqueLong(),
                newsFeedItem = it,
                inlineBannerItem = null,
                programmaticAdItem = null
            )
            newsFeedRVItems.add(row)
        }
        return newsFeedRVItems
    }

    /**
     * Returns to the caller at once. Because enqueue is asynchronous, joinAll waits only until all
     * three calls have been enqueued, not until their responses arrive. Nothing signals when the
     * files have actually been written.
     */
    fun fetchNewsAndAds() {
        GlobalScope.launch(ioDispatcher) {
            listOf(
                launch { saveGeneralNewsLocally() },//get general list
                launch { saveConferenceNewsLocally() },//get conference list
                launch { saveNewsAdsLocally() },//get inline banners
            ).joinAll()
        }
    }

    /**
     * The lock on this serializes building and enqueueing the three requests, which are launched
     * at the same time. The lock is released once enqueue returns, so the callbacks run outside
     * it.
     */
    fun saveConferenceNewsLocally() = synchronized(this){
        run {
            // Requests page REQUESTED_PAGE with ITEM_PER_PAGE items in "DESC" order. The sort
            // field is the stored "NewsSortBy" preference if one exists, otherwise
            // "publication_date". For example, with no preference saved, this asks for page 1 of
            // 10 items sorted by publication_date, descending.
            val call = ApiClient.getInstance(context).client1.create(ApiInterface::class.java)
                .loadConferenceNews(
                    true, true,
                    REQUESTED_PAGE, ITEM_PER_PAGE,
                    if (AppSetting.getStringSharedPref(
                            context,
                            "NewsSortBy",
                            null
                        ) != null
                    ) AppSetting.getStringSharedPref(context, "NewsSortBy", null) else "publication_date",
                    "DESC",
                    User.getUserId(context)
                )
            call.enqueue(object : Callback<GetNewsFeedResponseV2> {
                override fun onResponse(
                    call: Call<GetNewsFeedResponseV2>,
                    response: Response<GetNewsFeedResponseV2>
                ) {
                    // The progress dialog is dismissed on every response, successful or not. A
                    // CustomException thrown here is printed so that the body handling below still
                    // runs.
                    try {
                        ActivityHelper.dismissProgressDialog()
                    } catch (e: CustomException) {
                        e.printStackTrace()
                    }

                    // A missing body or a non-2xx status skips the save entirely, so the previous
                    // file contents are kept.
                    if (response.body() != null && response.isSuccessful) {
                        try {
                            // If conferenceNews is null, or its newsList is null or empty, the
                            // file is overwritten with "[]" through saveEmptyFileInLocal.
                            if (response.body()!!.data.conferenceNews != null) {
                                val newsList = response.body()!!.data.conferenceNews?.newsList
                                if (newsList?.isNotEmpty() == true) {
                                    // The list is stored as a NewsFeedEventData object, while the
                                    // empty case stores an array. Code reading
                                    // ONCOnews_Conference.txt therefore sees either a JSON object
                                    // or a JSON array.
                                    val gson = GsonBuilder().create()
                                    val jsonTree = gson.toJsonTree(
                                        NewsFeedEventData(
                                            toNewsFeedItems(
                                                newsList
                                            ), false
                                        ),
                                        object : TypeToken<NewsFeedEventData?>() {}.type
                                    )
                                   // error() throws IllegalStateException, and the handler around
                                   // this block catches only NullPointerException.
                                   val data = jsonTree.run {
                                        if (jsonTree.isJsonObject) {
                                            asJsonObject
                                        } else {
                                            error("Invalid json")
                                        }
                                    }
                                    CommonUtills.saveToInternalFile(data.toString(),context,"ONCOnews_Conference.txt")
                                }else{
                                    saveEmptyFileInLocal("ONCOnews_Conference.txt")
                                }
                            }else {
                                saveEmptyFileInLocal("ONCOnews_Conference.txt")
                            }
                        } catch (exception: NullPointerException) {
                            exception.printStackTrace()
                        }
                    }
                }

                // On a network or conversion failure, only the message is logged under the tag
                // "ConferenceNewsFailed". No file is written.
                override fun onFailure(call: Call<GetNewsFeedResponseV2>, t: Throwable) {
                    Log.e("ConferenceNewsFailed", t.message.toString())
                }
            })
        }
    }

    /**
     * Serializes an empty NewsFeedRVItem list, which gives a JsonArray whose text is "[]", and
     * writes it under the given file name. For example,
     * saveEmptyFileInLocal("ONCOnews_Inline.txt") leaves that file containing "[]".
     */
    fun saveEmptyFileInLocal(onconewsFile: String?) {
        val gson = GsonBuilder().create()
        val jsonTree = gson.toJsonTree(
            mutableListOf<NewsFeedRVItem>(),
            object : TypeToken<List<NewsFeedRVItem>>() {}.type
        )
        val data = jsonTree.run {
            if (jsonTree.isJsonArray) {
                asJsonArray
            } else {
                error("Invalid json")
            }
        }
        CommonUtills.saveToInternalFile(data.toString(), context, onconewsFile)
    }

    /**
     * Follows the same flow as saveConferenceNewsLocally, but for general news and the file
     * ONCOnews_General.txt. It also stores the isGeneralTabFirst preference.
     */
    fun saveGeneralNewsLocally() = synchronized(this){
        run {
            val call = ApiClient.getInstance(context).client1.create(ApiInterface::class.java)
                .loadGeneralNews(
                    true, true,
                    REQUESTED_PAGE, ITEM_PER_PAGE,
                    if (AppSetting.getStringSharedPref(
                            context,
                            "NewsSortBy",
                            null
                        ) != null
                    ) AppSetting.getStringSharedPref(context, "NewsSortBy", null) else "publication_date",
                    "DESC",
                    User.getUserId(context)
                )
            call.enqueue(object : Callback<GetNewsFeedResponseV2> {
                override fun onResponse(
                    call: Call<GetNewsFeedResponseV2>,
                    response: Response<GetNewsFeedResponseV2>
                ) {
                    try {
                        ActivityHelper.dismissProgressDialog()
                    } catch (e: CustomException) {
                        e.printStackTrace()
                    }

                    if (response.body() != null && response.isSuccessful) {
                        try {
                            // Both data and generalNews must be non-null for the preference to be
                            // saved.
                            if (response.body()!!.data != null && response.body()!!.data.generalNews != null) {
                                // The isGeneralTabFirst flag is stored before the list is checked.
                                // So a response with an empty newsList still updates the flag and
                                // then writes "[]".
                                AppSetting.setBooleanSharedPref(
                                    context,
                                    "isGeneralTabFirst",
                                    response.body()!!.isGeneralTabFirst
                                )
                                val newsList = response.body()!!.data.generalNews?.newsList
                                if (newsList?.isNotEmpty() == true) {
                                    val gson = GsonBuilder().create()
                                    val jsonTree = gson.toJsonTree(
                                        NewsFeedEventData(
                                            toNewsFeedItems(
                                                newsList
                                            ), false
                                        ),
                                        object : TypeToken<NewsFeedEventData?>() {}.type
                                    )
                                    val data = jsonTree.run {
                                        if (jsonTree.isJsonObject) {
                                            asJsonObject
                                        } else {
                                            error("Invalid json")
                                        }
                                    }
                                    // On success the file holds a NewsFeedEventData object. In the
                                    // empty cases it holds "[]".
                                    CommonUtills.saveToInternalFile(data.toString(),context,"ONCOnews_General.txt")
                                }else{
                                    saveEmptyFileInLocal("ONCOnews_General.txt")
                                }
                            }else {
                                saveEmptyFileInLocal("ONCOnews_General.txt")
                            }
                        } catch (exception: Exception) {
                            // This catch is broader than the one in the conference path. Any
                            // Exception, including one thrown by error() above, is printed here.
                            exception.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<GetNewsFeedResponseV2>, t: Throwable) {
                    // The general-news failure is logged under the tag "NewsFailed", and the file
                    // is left untouched.
                    Log.e("NewsFailed", t.message.toString())
                }
            })
        }
    }

    /**
     * Builds the banner request from the user's country, both job values, HCP verification sent as
     * "1" or "0", and the specialities taken from the context.
     */
    fun saveNewsAdsLocally() =synchronized(this) {
        run {
            val call =
                ApiClient.getInstance(context).client1.create(ApiInterface::class.java)
                    .fetchInlineBannerData(
                        true,
                        true,
                        User.getCountry(context),
                        0,
                        "1",
                        User.getJobTwo(context),
                        User.getJobOne(context),
                        if (User.getHCPVerified(context)) "1" else "0",
                        context.getSpecialities()
                    )
            call.enqueue(object : Callback<InlineBannerResponse> {
                override fun onResponse(
                    call: Call<InlineBannerResponse>,
                    response: Response<InlineBannerResponse>
                ) {
                    try {
                        ActivityHelper.dismissProgressDialog()
                    } catch (e: CustomException) {
                        e.printStackTrace()
                    }

                    // This path has no try/catch around the body handling, so an exception thrown
                    // while building or writing the JSON is not caught in this callback.
                    if (response.body() != null && response.isSuccessful) {
                        val inlineAdsData = response.body()!!.inlineBannerData
                        if (inlineAdsData?.isNotEmpty() == true) {
                            val gson = GsonBuilder().create()
                            // Banner rows are written as a JSON array. Because the empty case is
                            // also an array, ONCOnews_Inline.txt holds an array in both cases.
                            val jsonTree = gson.toJsonTree(
                                toInlineAdItems(inlineAdsData).toMutableList(),
                                object : TypeToken<List<NewsFeedRVItem>>() {}.type
                            )
                            val data = jsonTree.run {
                                if (jsonTree.isJsonArray) {
                                    asJsonArray
                                } else {
                                    error("Invalid json")
                                }
                            }
                            CommonUtills.saveToInternalFile(data.toString(),context,"ONCOnews_Inline.txt")
                        }else{
                            saveEmptyFileInLocal("ONCOnews_Inline.txt")
                        }
                    }
                }

                // The banner failure is logged under the tag "NewsAdsFailed", and the file is left
                // untouched.
                override fun onFailure(call: Call<InlineBannerResponse>, t: Throwable) {
                    Log.e("NewsAdsFailed", t.message.toString())
                }
            })
        }
    }

    /**
     * Only the first page is prefetched, with 10 items per page. Both news requests use these
     * values.
     */
    companion object{
        const val ITEM_PER_PAGE = 10
        const val REQUESTED_PAGE = 1
    }
}

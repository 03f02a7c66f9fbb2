/*
 * Keeps a locally saved list of tool tags in step with a tag definition JSON bundled in the app's
 * assets. updateToolTags runs on the injected dispatcher. It reads the asset JSON and the saved
 * file, merges them keyed by button type and tool id, writes the result back as a JSON array and
 * posts true to the LiveData from observeTagsUpdation. tagsListForHomeItems only reads the saved
 * file. Both lock on the repository instance, so a read never lands between an update's delete and
 * its rewrite of the file.
 */
package com.melrorix.common

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.tags.TagJsonVO
import com.melrorix.model.tags.ToolTagModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ToolTagsRepository(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val gson: Gson
) {
    /**
     * Only ever set to true, through postValue because updates run on the background dispatcher;
     * observers take it as a signal that the saved file has been rewritten.
     */
    private val tagsUpdateStatus = MutableLiveData<Boolean>()
    fun observeTagsUpdation():MutableLiveData<Boolean> = tagsUpdateStatus

    /**
     * get data [List<ToolTagModel>] for tags items
     */
    fun tagsListForHomeItems(): ArrayList<ToolTagModel> {
        // Uses the same lock as updateToolTags, so a read waits for any merge in progress to save
        // its result instead of seeing the empty array written mid-update.
        synchronized(this) {
            return getToolTagsDataFromLocal()
        }
    }

    /**
     * Update all Tags Data
     */
    fun updateToolTags() {
        GlobalScope.launch(ioDispatcher) {
            synchronized(this@ToolTagsRepository) {
                val tagsListFromJson = readTagsJSON()
                // Declared var because the empty-data branch replaces it with a freshly built
                // list.
                var tagsList = getToolTagsDataFromLocal()
                // checking tags local data exists or not
                // if tags data exists then update local json tags file
                if(tagsList.size > 0) {
                    // Overwrites the saved file with an empty array; the stored entries already
                    // sit in tagsList, and the merged list is written back at the end.
                    deleteAllTagsData()
                    // If the asset parse gave null, the merge is skipped and the previously saved
                    // list is written back unchanged.
                    tagsListFromJson?.let { jsonList ->
                        //updating new or changed tags
                        jsonList.firstOrNull()?.tagsToDisplay?.forEach { tagsJsonData ->
                            tagsJsonData.tagDetailsList?.forEach { jsonTool ->
                                val index = tagsList.indexOfFirst { tag ->
                                    return@indexOfFirst tag.buttonType == tagsJsonData.buttonType && tag.toolId == jsonTool.toolId
                                }
                                // A button type and tool id pair not yet stored is appended,
                                // stamped with the current UTC time.
                                if (index == -1) {
                                    tagsList.add(
                                        ToolTagModel(
                                            tagsJsonData.buttonType,
                                            jsonTool.toolId,
                                            jsonTool.name,
                                            jsonTool.modifiedOn,
                                            jsonTool.tagType,
                                            jsonTool.days,
                                            Utils.getCurrentUTCTime().toString(),
                                            jsonTool.isChildTool
                                        )
                                    )
                                } else {
                                    // Only a change in modifiedOn, days or tagType replaces the
                                    // entry and refreshes its timestamp. For example, stored days
                                    // 3 against asset days 5 replaces it, while a differing name
                                    // alone keeps the stored entry.
                                    if (tagsList[index].modifiedOn != jsonTool.modifiedOn
                                        || tagsList[index].days != jsonTool.days
                                        || tagsList[index].tagType != jsonTool.tagType
                                    ) {
                                        tagsList[index] = ToolTagModel(
                                            tagsJsonData.buttonType,
                                            jsonTool.toolId,
                                            jsonTool.name,
                                            jsonTool.modifiedOn,
                                            jsonTool.tagType,
                                            jsonTool.days,
                                            Utils.getCurrentUTCTime().toString(),
                                            jsonTool.isChildTool
                                        )
                                    }
                                }
                            }
                        }

                        //removing deleted from local JSON file
                        val indexList = arrayListOf<Int>()
                        // Collects the index of every stored entry whose button type and tool id
                        // match an entry in deletedTags.
                        jsonList.firstOrNull()?.deletedTags?.forEach { deleted ->
                            tagsList.forEachIndexed { index: Int, localTagsData: ToolTagModel ->
                                if (localTagsData.buttonType == deleted.buttonType && localTagsData.toolId == deleted.toolId) {
                                    indexList.add(index)
                                }
                            }
                        }

                        // Removing from the highest index down keeps the lower indices valid. For
                        // indices [1, 4], removing 4 and then 1 is correct, whereas removing 1
                        // first would shift the old index 4 to 3.
                        indexList.sortDescending()
                        indexList.forEach {
                            tagsList.removeAt(it)
                        }
                    }
                }else{
                    // No saved entries, including a file that could not be read, means every asset
                    // tag is built fresh; deletedTags is not consulted in this branch.
                    val allTagsList = arrayListOf<ToolTagModel>()

                    tagsListFromJson?.firstOrNull()?.tagsToDisplay?.forEach { tagsJsonData ->
                        tagsJsonData.tagDetailsList?.forEach { jsonTool ->
                            allTagsList.add(ToolTagModel(
                                tagsJsonData.buttonType,
                                jsonTool.toolId,
                                jsonTool.name,
                                jsonTool.modifiedOn,
                                jsonTool.tagType,
                                jsonTool.days,
                                Utils.getCurrentUTCTime().toString(),
                                jsonTool.isChildTool
                            ))
                        }
                    }
                    tagsList = ArrayList(allTagsList)
                }
                // Runs after both branches, so the file ends up holding either the merged list or
                // the freshly built one.
                saveNewUpdateTagsData(tagsList)
                tagsUpdateStatus.postValue(true)
            }
        }
    }

    /**
     * Read Tags JSON from assets folder
     */
    private fun readTagsJSON(): ArrayList<TagJsonVO>? {
        var tagsList: ArrayList<TagJsonVO>? = arrayListOf()
        try {
            // get string from assets
            val tagsFile = CommonUtills.getStringFromAssets(context, "Tags.json")
            // convert json into object

            val token = object : TypeToken<ArrayList<TagJsonVO>>() {}.type
            tagsList = gson.fromJson(tagsFile, token)
        } catch (e: Exception) {
            // Any failure reading or parsing the asset gives an empty list, so an update then
            // finds no tags to add.
            tagsList = arrayListOf()
        }
        return tagsList
    }

    /**
     * Delete Local tags file
     */
    private fun deleteAllTagsData() {
        val taskArray = arrayListOf<ToolTagModel>()

        // Serializes an empty list, so the saved file becomes an empty JSON array.
        val array = gson.toJsonTree(
            ArrayList(taskArray),
            object : com.google.gson.reflect.TypeToken<List<ToolTagModel>>() {}.type
        )

        // A serialized list is expected to be a JSON array; any other tree shape throws instead of
        // being saved.
        when {
            array.isJsonArray -> CommonUtills.saveToInternalFile(
                array.asJsonArray.toString(),
                context,
                "SavedTagData.txt"
            )
            else -> throw IllegalStateException("Invalid json")
        }
    }

    /**
     *  Get Local tags file
     */
    private fun getToolTagsDataFromLocal(): ArrayList<ToolTagModel> {
        // A missing or unparsable file falls back to an empty list, which updateToolTags treats as
        // having no local data.
        return try {
            val tagsFile = CommonUtills.readFromFile(context, "SavedTagData.txt")
            val token = object : TypeToken<ArrayList<ToolTagModel>>() {}.type
            gson.fromJson(tagsFile, token)
        } catch (e: Exception) {
            arrayListOf<ToolTagModel>()
        }
    }

    /**
     * @param data new Tags data to save in local data
     */
    private fun saveNewUpdateTagsData(data: ArrayList<ToolTagModel>) {
        // Serializes the whole list with the List<ToolTagModel> type, so each entry becomes one
        // element of the saved JSON array.
        val array = gson.toJsonTree(
            data,
            object : TypeToken<List<ToolTagModel>>() {}.type
        )

        when {
            array.isJsonArray -> CommonUtills.saveToInternalFile(
                array.asJsonArray.toString(),
                context,
                "SavedTagData.txt"
            )
            else -> throw IllegalStateException("Invalid json")
        }
    }
}

package com.melrorix.view.geriatric_dashboard.mini_cog

import android.content.Context
import android.os.Build

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.melrorix.common.CommonFileDownloader
import com.melrorix.core.utils.CommonUtills
import com.melrorix.core.utils.getRandomNumberWithinRange
import com.melrorix.model.MiniCogInputData

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Loads the Mini Cog versions bundled in assets and removes the cached drawing. Background work
 * runs on ioDispatcher.
 */
class MiniCogRepository(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val gson: Gson,
    private val commonFileDownloader: CommonFileDownloader
) {

    companion object {
        const val MINI_COG_INPUTS = "miniCog_inputs"
        const val MINI_COG_SCORE = "miniCog_score"
        const val MINI_COG_SCORE_DESCRIPTION = "miniCog_scoreDescription"
        const val MINI_COG_RESULT_COLOR = "miniCog_resultColor"
        /**
         * Key under which MiniCogVM saves the current inputs in its SavedStateHandle.
         */
        const val MINI_COG_SELECTIONS = "inputData"
        const val MINI_COG_DRAWING_IMAGE = "minicog_drawing.png"

        //Versions of Mini Cog kept in json.
        const val MINI_COG_VERSIONS_JSON = "GeriatricDashBoard/mini_cog_versions.json"

        const val MINI_COG_ITEM = "miniCog_item"

        //Name and asset path of the Mini Cog PDF.
        const val MINI_COG_PDF_NAME = "minicog_clock.pdf"
        const val MINI_COG_PDF_ASSET_PATH = "GeriatricDashBoard/minicog_clock.pdf"
    }

    /**
     * Variable to hold all Mini Cog versions read from json file.
     */
    val allVersionsLD = MutableLiveData<ArrayList<MiniCogInputData>>()

    /**
     * Used to deserialise json into list of Mini Cog versions.
     */
    fun readJson(): ArrayList<MiniCogInputData> {
        // Reads and parses the whole asset on every call, and parse errors propagate to the
        // caller. The type token keeps the ArrayList element type, so Gson builds MiniCogInputData
        // objects.
        return gson.fromJson(
            CommonUtills.getStringFromAssets(context, MINI_COG_VERSIONS_JSON),
            MiniCogVersionsTypeToken().type
        )
    }

    /**
     * Used to delete Mini Cog Drawing if exists from cache dir.
     * @see [CommonFileDownloader.deleteFileIfExists], [CommonFileDownloader.deleteFileIfExistsInOldVersions]
     */
    fun deleteMiniCogDrawing() {
        // Launched in GlobalScope, so the deletion is not cancelled when the caller goes away.
        GlobalScope.launch(ioDispatcher) {
            // API 26 and above use deleteFileIfExists, and older devices use
            // deleteFileIfExistsInOldVersions. Both look in cacheDir.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                commonFileDownloader.deleteFileIfExists(
                    context.cacheDir.absolutePath.toString(),
                    MINI_COG_DRAWING_IMAGE
                )
            else commonFileDownloader.deleteFileIfExistsInOldVersions(
                context.cacheDir.absolutePath.toString(), MINI_COG_DRAWING_IMAGE
            )
        }
    }

    /**
     * It fetches all available Mini Cog inputs/versions from json file asynchronously and puts value to [MutableLiveData]
     * @see [allVersionsLD]
     */
    fun fetchAllMiniCogInputs() {
        GlobalScope.launch(ioDispatcher) {
            // postValue because this runs off the main thread. Observers receive the list later on
            // the main thread.
            allVersionsLD.postValue(readJson())
        }
    }

    /**
     * Returns a randomly picked Mini Cog version from the json file, or null if reading fails.
     */
    fun fetchMiniCogInputs(): MiniCogInputData? {
        return try {
            val list = readJson()
            // The result is used directly as an index. With three versions it must be 0, 1 or 2.
            // Any exception from parsing or indexing ends in null.
            val itemIndex = list.size.getRandomNumberWithinRange()
            return list[itemIndex]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

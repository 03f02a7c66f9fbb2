/*
 * Resolves a PDF address to a file in the app's "SPCImages" directory, either one already stored
 * or one freshly downloaded. Both methods derive the name with URLUtil.guessFileName, so a file
 * saved by downloadFileNew is found again by a later getFileFromLocal. Each download builds its
 * own Retrofit client for the address's folder.
 */
package com.melrorix.view.pdf_viewer.download_and_view

import android.content.Context
import android.webkit.URLUtil
import com.melrorix.core.utils.CommonUtills
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

class DownloadAndViewPDFRepo(private val context: Context) {

    suspend fun downloadFileNew(url: String): File? = withContext(Dispatchers.IO) {
        var fileToReturn: File? = null
        val fileName = URLUtil.guessFileName(url, null, null)
        val dir = CommonUtills.getCMSSdcardpath(context, "SPCImages")
        val retrofit = Retrofit.Builder().baseUrl(url.substringBeforeLast("/") + "/").build()
        val service = retrofit.create(FileDownloadService::class.java)
        val call = service.downloadFile(url.substringAfterLast("/"))
        // execute blocks the thread, which is why the work runs on Dispatchers.IO. A
        // non-successful status returns null, while a thrown exception reaches the caller.
        val response = call.execute()
        if (response.isSuccessful) {
            val file = File(dir, fileName)
            try {
                FileOutputStream(file).use { outputStream ->
                    outputStream.write(response.body()?.bytes())
                }
            } catch (e: Exception) {
                file.delete()
                throw e
            }
            fileToReturn = file
        }
        fileToReturn
    }

    fun getFileFromLocal(url: String): File? {
        val fileName = URLUtil.guessFileName(url, null, null)
        val dir = CommonUtills.getCMSSdcardpath(context, "SPCImages")
        val path = "${dir}$fileName"
        return if (CommonUtills.isFileExists(context, path)) File(dir, fileName) else null
    }
}

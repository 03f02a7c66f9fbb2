/*
 * Copies picked content into temp files under the app cache and shrinks images into JPEGs, doing
 * the file work on Dispatchers.IO. storeContentUriToTempImageFile streams the uri into a fresh
 * .jpg or .pdf file from createTempImageFile or createTempPdfFile. Images then pass through
 * compressRawImageFile, which writes a second temp file and deletes its input, so callers only
 * ever hold the compressed copy. getUriForFile turns a resulting file into a content uri through
 * FileProvider.
 */
package com.melrorix.view.cop.common

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImagePickerUtils {
    val RESOLUTION_1440P = ImageResolution(1440, 1440)
    val RESOLUTION_1080P = ImageResolution(1080, 1080)

    /**
     * JPEG quality values on the 0–100 scale for Compressor's quality constraint; only
     * QUALITY_HIGH is used here, as the default.
     */
    const val QUALITY_HIGH = 82
    const val QUALITY_MEDIUM = 70
    const val QUALITY_LOW = 50

    data class ImageResolution(val width: Int, val height: Int)

    // Copies the content behind the uri into a temp file on the device; images are compressed, other media (PDF) are returned as copied
    suspend fun storeContentUriToTempImageFile(context: Context, uri: Uri, mediaType: String = "Image"): File {
        return withContext(Dispatchers.IO) {
            // If the resolver returns null, the copy below is skipped and opFile stays empty.
            val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
            // Any mediaType other than exactly "Image" (for example "image") gets a .pdf file and
            // skips compression.
            val opFile = if (mediaType != "Image") createTempPdfFile(context) else createTempImageFile(context)
            val rawImageFile = FileOutputStream(opFile)
            // Both streams are closed even if copyTo throws, so the file is complete before
            // compression reads it.
            rawImageFile.use { out -> inputStream.use { it?.copyTo(out) } }
            // if not an image, then a PDF, so return the PDF file directly
            if(mediaType != "Image") {
                opFile
            }
            else {
                // compressRawImageFile deletes this raw copy, so only the compressed file
                // survives.
                compressRawImageFile(context, opFile, RESOLUTION_1440P, QUALITY_HIGH)
            }
        }
    }

    // Convenience method to accept a filePath String
    @Throws(IOException::class)
    suspend fun compressRawImageFile(context: Context, filePath: String, resolution: ImageResolution = RESOLUTION_1440P, quality: Int = QUALITY_HIGH): File {
        return withContext(Dispatchers.IO) {
            compressRawImageFile(context, File(filePath), resolution, quality)
        }
    }

    @Throws(IOException::class)
    suspend fun compressRawImageFile(context: Context, rawFile: File, resolution: ImageResolution = RESOLUTION_1440P, quality: Int = QUALITY_HIGH): File {
        return withContext(Dispatchers.IO) {
            // create a new temp file to hold the compressed version
            val tempCompressedFile: File = createTempImageFile(context)
            // compress a copy of that raw image file into the temp file
            val compressedFile: File = Compressor.compress(context, rawFile) {
                destination(tempCompressedFile)
                resolution(resolution.width, resolution.height)
                quality(quality)
                format(Bitmap.CompressFormat.JPEG)
            }
            // delete the old raw image file copy
            rawFile.delete()
            compressedFile
        }
    }

    @Throws(IOException::class)
    suspend fun createTempImageFile(context: Context): File {
        return withContext(Dispatchers.IO) {
            // This is only a name prefix; createTempFile adds a random part, so two calls in the
            // same second still get distinct files such as image_yyyyMMdd_HHmmss<digits>.jpg.
            var timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFrameFolder = File(context.cacheDir, "AddQuestionImages")
            if(!imageFrameFolder.exists()) {
                // If the folder cannot be made, createTempFile below throws IOException.
                imageFrameFolder.mkdir()
            }
            File.createTempFile("image_${timeStamp}", ".jpg", imageFrameFolder)
        }
    }

    @Throws(IOException::class)
    suspend fun createTempPdfFile(context: Context): File {
        return withContext(Dispatchers.IO) {
            var timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val pdfFolder = File(context.cacheDir, "AddQuestionDocs")
            if(!pdfFolder.exists()) {
                pdfFolder.mkdir()
            }
            File.createTempFile("doc_${timeStamp}", ".pdf", pdfFolder)
        }
    }

    fun getFileForPath(path: String): File {
        return File(path)
    }

    fun getUriForFile(context: Context, file: File): Uri {
        // The file must lie under a path this authority's provider is configured for, or
        // FileProvider throws IllegalArgumentException.
        return  FileProvider.getUriForFile(
            context,
            "com.melrorix.core.provider",
            file)
    }
}

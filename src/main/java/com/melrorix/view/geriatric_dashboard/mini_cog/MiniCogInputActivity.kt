/*
 * Collects Mini-Cog answers in one screen: a normal or abnormal clock drawing and yes/no recall
 * for three words. It hands the filled MiniCogInputData back to the caller as the activity result.
 * Data arrives from the intent, from saved state, or from the view model's fetch, always through
 * viewModel.inputsValue. Each non-null value sets inputData and rebuilds the views, and
 * submitResult writes the switch choices back into that same object. A side path exports a clock
 * PDF from assets for printing, and takes a photo that is downsampled, turned upright from its
 * EXIF tag and saved over the captured file. Display-only mode locks every control.
 */
package com.melrorix.view.geriatric_dashboard.mini_cog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import android.provider.MediaStore
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface

import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityMiniCogInputBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.MiniCogInputData
import com.torvivel.framework.io.FileIO
import com.torvivel.framework.log.CustomLogHandler

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import javax.inject.Inject

import kotlin.math.sqrt

/**
 * Hilt injects miniCogAnalytics during super.onCreate, which is why onCreate can call it right
 * after the super call.
 */
@AndroidEntryPoint
class MiniCogInputActivity : Hilt_MiniCogInputActivity() {
    /**
     * Appended to the app name to form the print job name in printPdfDocument.
     */
    private val documentNameSuffix = " Document"
    /**
     * Both launchCamera and saveDrawingBitmap point this at the same filesDir path, so the
     * processed photo overwrites what the camera wrote; it stays null until the camera is
     * launched.
     */
    private var drawingFile: File? = null
    /**
     * Cache copy of the asset PDF; prepareClockPdfFile assigns it and ensureClockPdf fills it.
     */
    private var clockPdfFile: File? = null
    private val viewModel: MiniCogVM by viewModels()
    /**
     * Matched in onActivityResult to recognise the camera's reply.
     */
    private val cameraRequestCode = 1
    /**
     * Replaced by each LiveData emission and mutated in place by submitResult before it is
     * returned.
     */
    var inputData: MiniCogInputData? = null
    private lateinit var overlayLayout: View
    /**
     * Read from the intent; when true, switches and capture buttons are locked and the done button
     * stays disabled.
     */
    var isDisplayOnly = false
    lateinit var binding: ActivityMiniCogInputBinding

    @Inject
    lateinit var miniCogAnalytics: MiniCogAnalytics

    /**
     * MINI_COG_INPUTS and DISPLAY_ONLY are read on the way in; MINI_COG_ITEM carries the result
     * back.
     */
    companion object {
        private const val MINI_COG_INPUTS = "miniCog_inputs"
        private const val MINI_COG_ITEM = "miniCog_item"
        private const val DISPLAY_ONLY = "display_only"

        /**
         * A null item is allowed; initInputData then falls back to saved state or a version fetch.
         */
        fun newIntent(context: Context?, item: MiniCogInputData?, isForDisplayOnly: Boolean): Intent =
            Intent(context, MiniCogInputActivity::class.java).putExtra(MINI_COG_INPUTS, item).putExtra(DISPLAY_ONLY, isForDisplayOnly)
    }

    /**
     * The base-class flags are set before the layout is inflated. The done button is disabled
     * before any data arrives, and initInputData runs last because its observer needs the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        m_isCustomActionBarRequired = false
        m_isInfoRequired = true
        isJavaInfoRequired = true
        infoScreenName = MiniCogInputActivity::class.java.simpleName
        binding = DataBindingUtil.setContentView<ActivityMiniCogInputBinding>(this, R.layout.activity_mini_cog_input)
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.geriatric_assessment), getString(R.string.miniCog_title))
        sendIntercomEvent(getString(R.string.sn_activity_minicog))
        updateCurrentScreenInIntercom(this, "Mini-Cog Frailty Tool")
        miniCogAnalytics.miniCogHomeFBandGA()
        setDoneButtonState(false)
        initInputData(savedInstanceState)
    }

    /**
     * Saves the current LiveData value so a recreated activity without an intent item restores the
     * answers instead of fetching again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("inputData", viewModel.inputsValue.value)
    }


    /**
     * The camera app writes straight into drawingFile, so only a successful camera result triggers
     * decoding from that file; the returned bitmap is not used here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {
            drawingFile?.let {
                val uri = Uri.fromFile(it)
                loadScaledBitmap(uri, true)
            }
        }
    }

    /**
     * Reads EXIF orientation, measures the image without decoding pixels, picks a sample size,
     * decodes, resizes to about 2,000,000 pixels, then rotates and saves. Returns null on
     * IOException.
     */
    private fun loadScaledBitmap(uri: Uri, isFromCamera: Boolean): Bitmap? {
        try {
            var exifInterface: ExifInterface? = null
            if (isFromCamera) {
                // Camera results are file URIs, so their path is used directly; other URIs are
                // resolved to a path through CommonUtills.
                exifInterface = ExifInterface(uri.path!!)
            } else {
                val filePath = CommonUtills.getPathFromURI(this, uri)
                exifInterface = ExifInterface(filePath!!)
            }
            // The default 0 is the undefined orientation, which rotateBitmap returns unchanged.
            val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
            val inputStream = contentResolver.openInputStream(uri)
            CustomLogHandler.printDebuglog("InputStream Size", "Size $inputStream")
            // A bounds-only pass fills outWidth and outHeight without allocating pixels; it
            // consumes the stream, so a second stream is opened for the real decode.
            var o = BitmapFactory.Options()
            o.inJustDecodeBounds = true
            BitmapFactory.decodeStream(inputStream, null, o)
            inputStream!!.close()
            var scale = 1
            var imageSizeLimit = 2000000.0
            // Finds the smallest whole scale where width*height/scale² is at most the limit. For
            // example, 4000x3000 gives 12,000,000 pixels; scale 2 leaves 3,000,000, still above
            // the limit, and scale 3 leaves 1,333,333, so the loop stops at 3.
            while (o.outWidth * o.outHeight * (1 / Math.pow(scale.toDouble(), 2.0)) > imageSizeLimit) {
                scale++
            }
            Log.d("", "scale = " + scale + ", orig-width: " + o.outWidth + ", orig-height: " + o.outHeight)
            val bitmap: Bitmap?
            var inputStream2: InputStream? = contentResolver.openInputStream(uri)
            if (scale > 1) {
                // Stepping back one keeps the decoded image above the limit (scale 2 gives
                // 2000x1500), so createScaledBitmap only ever shrinks it to the exact target.
                scale--
                o = BitmapFactory.Options()
                o.inSampleSize = scale
                var b = BitmapFactory.decodeStream(inputStream2, null, o)
                var height = b!!.height
                var width = b.width

                Log.d("", "scale operation dimenions - width: " + width + ",height: " + height)
                // The target height is sqrt(limit/ratio) and the width follows the ratio, so
                // width*height ≈ limit with the aspect ratio kept. For 2000x1500 the ratio is
                // 1.333 and sqrt(1,500,000) ≈ 1224.7, giving a height of 1224 and a width of 1632,
                // about 1.998M pixels.
                var bitmapRatio = width.toDouble() / height.toDouble()
                imageSizeLimit /= bitmapRatio
                imageSizeLimit = sqrt(imageSizeLimit)
                var desiredWidth = (imageSizeLimit / height.toDouble() * width.toDouble()).toInt()
                var desiredHeight = (imageSizeLimit).toInt()
                var scaledBitmap = Bitmap.createScaledBitmap(b, desiredWidth, desiredHeight, true)
                // The sampled decode is freed once the resized copy exists.
                b.recycle()
                b = scaledBitmap

                bitmap = b
                System.gc()
            } else {
                // Images already within the limit are decoded at full size with no resizing.
                bitmap = BitmapFactory.decodeStream(inputStream2)
            }
            inputStream2!!.close()
            // saveDrawingBitmap writes the upright bitmap over drawingFile.
            bitmap?.let {
                val rotatedBitmap = rotateBitmap(it, orientation)
                rotatedBitmap?.let { it1 -> saveDrawingBitmap(it1) }
            }
            return bitmap
        } catch (e: IOException) {
            Log.e("", e.message, e)
            return null
        }
    }


    /**
     * Overwrites the camera's file with the resized, upright image as PNG, where the quality
     * argument has no effect. It recycles the bitmap it is given, and only FileNotFoundException
     * is caught.
     */
    private fun saveDrawingBitmap(bitmap: Bitmap) {
        try {
            drawingFile = File(filesDir, "minicog_drawing.png")
            FileOutputStream(drawingFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            }
            bitmap.recycle()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }


    /**
     * Maps an EXIF orientation to a matrix. Normal and unknown values return the input unchanged;
     * otherwise it returns a new bitmap and recycles the input. For example, ROTATE_90 turns a
     * 1632x1224 image into 1224x1632. On OutOfMemoryError it returns null without recycling the
     * input.
     */
    private fun rotateBitmap(original: Bitmap, orientation: Int): Bitmap? {
        val matrix = Matrix()

        when (orientation) {
            ExifInterface.ORIENTATION_NORMAL -> return original
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1F, 1F)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180F)
            // Mirror orientations are built as a rotation followed by a horizontal mirror; a
            // vertical flip equals a 180° rotation plus a horizontal mirror.
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                matrix.setRotate(180F)
                matrix.postScale(-1F, 1F)
            }
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.setRotate(90F)
                matrix.postScale(-1F, 1F)
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90F)
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.setRotate(-90F)
                matrix.postScale(-1F, 1F)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90F)
            else -> return original
        }
        try {
            // The last argument enables filtering, which smooths the transformed pixels.
            val bmRotated = Bitmap.createBitmap(original, 0, 0, original.width, original.height, matrix, true)
            original.recycle()
            return bmRotated
        }
        catch (e:OutOfMemoryError){
            e.printStackTrace()
        }
        return null

    }

    /**
     * Requests portrait whenever the new configuration reports any other orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * The sources are tried in order: intent extra, then saved state, then a view-model fetch. The
     * observer is registered in every case, so setupViews runs on every non-null value and re-sets
     * all listeners each time.
     */
    private fun initInputData(savedInstanceState: Bundle?) {
        isDisplayOnly = intent.getBooleanExtra(DISPLAY_ONLY, false)
        inputData = intent.getSerializableExtra(MINI_COG_INPUTS) as MiniCogInputData?
        if (inputData != null) {
            viewModel.setInputsValue(inputData!!)
        }
        if (inputData == null) {
            val data = savedInstanceState?.getSerializable("inputData") as MiniCogInputData?
            if (data == null) {
                viewModel.fetchMiniCogVersion()
            } else {
                viewModel.setInputsValue(data)
            }
        }
        // Bound to this activity's lifecycle, so emissions stop once it is destroyed.
        viewModel.inputsValue.observe(this) {
            inputData = it
            if (inputData != null) {
                setupViews()
            }
        }
    }


    /**
     * Populates labels, restores selections, wires listeners and applies the display-only lock.
     * Switch indices mean 0 = normal or yes and 1 = abnormal or no, while -1 means no selection;
     * submitResult relies on the same mapping.
     */
    private fun setupViews() {
        binding.multiSwitchClock.setData(arrayOf(getString(R.string.txt_normal_clock), getString(R.string.txt_abnormal_clock)))
        binding.mutliSwitchInput1.setData(arrayOf(getString(R.string.yes_lbl), getString(R.string.no_lbl)))
        binding.mutliSwitchInput2.setData(arrayOf(getString(R.string.yes_lbl), getString(R.string.no_lbl)))
        binding.mutliSwitchInput3.setData(arrayOf(getString(R.string.yes_lbl), getString(R.string.no_lbl)))

        // Copies the PDF into the cache up front so the print button usually finds it ready.
        ensureClockPdf(false)
        // If the cached file is missing, ensureClockPdf(true) copies it and then re-clicks this
        // button to print.
        binding.step2PrintClock.setOnClickListener {
            val clockFile = clockPdfFile
            if (clockFile != null && clockFile.exists()) {
                printPdfDocument(clockFile.absolutePath)
            } else {
                ensureClockPdf(true)
            }
        }

        binding.versionNameTV.text = inputData?.versionName ?: ""
        binding.versionNameInputTV.text = inputData?.versionName ?: ""
        // Expects at least three items; with fewer, the later labels keep their previous text and
        // the IndexOutOfBoundsException is only printed.
        val items = inputData?.versionItems
        if (items != null) {
            try {
                binding.item1TV.text = items[0].itemName
                binding.item1InputTV.text = items[0].itemName
                binding.item2TV.text = items[1].itemName
                binding.item2InputTV.text = items[1].itemName
                binding.item3TV.text = items[2].itemName
                binding.item3InputTV.text = items[2].itemName
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }

        // NONE leaves the switch untouched; NORMAL selects 0, ABNORMAL selects 1, and any other
        // value maps to -1.
        if (inputData?.clockTypeDrawn != MiniCogInputData.MiniCogClockType.NONE) {
            val state = if (inputData?.clockTypeDrawn == MiniCogInputData.MiniCogClockType.NORMAL) {
                0
            } else if (inputData?.clockTypeDrawn == MiniCogInputData.MiniCogClockType.ABNORMAL) {
                1
            } else {
                -1
            }
            binding.multiSwitchClock.setCurrentSelection(state)
        }

        // setInputSwitchesEnabled covers only the three recall switches; the clock switch is
        // locked only through disableInputSwitches.
        if (isDisplayOnly) {
            disableInputSwitches()
        } else {
            setInputSwitchesEnabled(true)
        }
        // isRecalled true maps to 0 (yes), false to 1 (no), and null to -1 (nothing selected).
        items?.take(3)?.forEachIndexed { index, item ->
            val selection = when (item.isRecalled) {
                null -> {
                    -1
                }

                false -> {
                    1
                }

                else -> {
                    0
                }
            }
            when (index) {
                0 -> binding.mutliSwitchInput1.setCurrentSelection(selection)
                1 -> binding.mutliSwitchInput2.setCurrentSelection(selection)
                2 -> binding.mutliSwitchInput3.setCurrentSelection(selection)
            }
        }
        // Every toggle re-checks whether all four answers are present.
        binding.multiSwitchClock.setOnToggleListener {
            updateDoneButtonState()
        }

        binding.mutliSwitchInput1.setOnToggleListener {
            updateDoneButtonState()
        }

        binding.mutliSwitchInput2.setOnToggleListener {
            updateDoneButtonState()
        }

        binding.mutliSwitchInput3.setOnToggleListener {
            updateDoneButtonState()
        }
        // Evaluated once for restored selections, so a complete stored record enables done at once
        // unless the screen is display-only.
        updateDoneButtonState()

        binding.btnDone.setOnClickListener {
            submitResult()
        }
        // The overlay eats every touch and is placed above its siblings; lockCaptureButtons makes
        // it visible.
        overlayLayout = findViewById(R.id.overlayLayout)
        // Swallow all touches on the overlay.
        overlayLayout.setOnTouchListener { v, event -> true }
        overlayLayout.bringToFront()

        if (isDisplayOnly) {
            lockCaptureButtons()
        }

        // onImagePickerPermissionGranted is the public entry that opens the camera.
        binding.takePhotoBtn.setOnClickListener {
            checkForCameraPermission(this)
        }
    }

    /**
     * Copies the asset only when the cached file is missing; with isFromButtonClick true, a
     * successful copy triggers printing.
     */
    private fun ensureClockPdf(isFromButtonClick: Boolean) {
        prepareClockPdfFile()
        val clockFile = clockPdfFile
        if (clockFile == null || !clockFile.exists()) {
            copyClockPdfFromAssets(isFromButtonClick)
        }
    }
    private fun prepareClockPdfFile() {
        clockPdfFile = File(cacheDir.absolutePath, "minicog_clock.pdf")
    }

    /**
     * performClick re-enters the print listener, which now finds the file and prints. Because any
     * exception skips performClick, a failing copy cannot loop.
     */
    private fun copyClockPdfFromAssets(isFromButtonClick: Boolean) {
        try {
            var inputStream: InputStream? = assets.open("GeriatricDashBoard/minicog_clock.pdf")
            var outputStream: OutputStream? = FileOutputStream(clockPdfFile?.absolutePath)
            CommonUtills.copyAssetFiles(inputStream, outputStream)
            prepareClockPdfFile()
            if (isFromButtonClick) {
                binding.step2PrintClock.performClick()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clock index 0 becomes NORMAL and any other index ABNORMAL; a word counts as recalled only
     * when its switch is at 0. The button is enabled only when all four switches have a selection.
     */
    private fun submitResult() {
        inputData?.clockTypeDrawn = if (binding.multiSwitchClock.selectedIndex == 0) MiniCogInputData.MiniCogClockType.NORMAL else MiniCogInputData.MiniCogClockType.ABNORMAL
        inputData?.versionItems?.take(3)?.forEachIndexed { index, item -> item.isRecalled = (when (index) { 0 -> binding.mutliSwitchInput1.selectedIndex; 1 -> binding.mutliSwitchInput2.selectedIndex; else -> binding.mutliSwitchInput3.selectedIndex } == 0) }
        val intent = Intent().putExtra(MINI_COG_ITEM, inputData)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    /**
     * Done is allowed only when the clock switch and all three recall switches have a selection.
     */
    private fun updateDoneButtonState() {
        setDoneButtonState(binding.multiSwitchClock.hasSelection() && binding.mutliSwitchInput1.hasSelection() && binding.mutliSwitchInput2.hasSelection() && binding.mutliSwitchInput3.hasSelection())
    }

    /**
     * Display-only mode forces the disabled look and state whatever the argument.
     */
    private fun setDoneButtonState(isVisible: Boolean) {
        if (isVisible && !isDisplayOnly) {
            binding.btnDone.isEnabled = true
            binding.btnDone.setBackgroundColor(getColorFromAttribute(R.attr.mainButtonColor))
        } else {
            binding.btnDone.setBackgroundColor(getColorFromAttribute(R.attr.disabledBtnColor))
            binding.btnDone.isEnabled = false
        }
    }

    /**
     * Greys out the print and photo buttons and shows the touch-blocking overlay.
     */
    private fun lockCaptureButtons() {
        binding.step2PrintClock.setBackgroundColor(getColorFromAttribute(R.attr.disabledBtnColor))
        binding.step2PrintClock.isEnabled = false
        binding.takePhotoBtn.setBackgroundColor(getColorFromAttribute(R.attr.disabledBtnColor))
        binding.takePhotoBtn.isEnabled = false
        overlayLayout.visibility = View.VISIBLE
    }

    private fun setInputSwitchesEnabled(isEnabled: Boolean) {
        binding.mutliSwitchInput1.isEnabled = isEnabled
        binding.mutliSwitchInput2.isEnabled = isEnabled
        binding.mutliSwitchInput3.isEnabled = isEnabled
    }

    /**
     * Covers the clock switch as well as the three recall switches.
     */
    private fun disableInputSwitches() {
        binding.multiSwitchClock.isClickable = false
        binding.multiSwitchClock.isFocusable = false
        binding.multiSwitchClock.isFocusableInTouchMode = false
        binding.mutliSwitchInput1.isClickable = false
        binding.mutliSwitchInput1.isFocusable = false
        binding.mutliSwitchInput1.isFocusableInTouchMode = false
        binding.mutliSwitchInput2.isClickable = false
        binding.mutliSwitchInput2.isFocusable = false
        binding.mutliSwitchInput2.isFocusableInTouchMode = false
        binding.mutliSwitchInput3.isClickable = false
        binding.mutliSwitchInput3.isFocusable = false
        binding.mutliSwitchInput3.isFocusableInTouchMode = false
    }

    fun onImagePickerPermissionGranted() {
        launchCamera()
    }

    /**
     * Exposes the filesDir file through the FileProvider authority packageName + ".provider". Read
     * and write access is granted to every activity that can handle the capture intent so the
     * camera app can write to it. Any Throwable is logged and no camera is started.
     */
    fun launchCamera() {
        try {
            drawingFile = File(filesDir, "minicog_drawing.png")
            var photoURI = FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", drawingFile!!)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            val resInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivityForResult(intent, cameraRequestCode)
        } catch (t: Throwable) {
            Log.e("Error", "" + t.message)
        }
    }

    /**
     * The adapter passes the PDF file through unchanged. Layout reports only a document name and
     * type, with no page count, and the true flag tells the framework the layout changed.
     */
    fun printPdfDocument(pdfToPrint: String?) {
        val printManager: PrintManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
        val printAdapter = object : PrintDocumentAdapter() {
            override fun onLayout(
                oldAttributes: PrintAttributes, newAttributes: PrintAttributes, cancellationSignal: CancellationSignal,
                callback: LayoutResultCallback, extras: Bundle
            ) {
                if (cancellationSignal.isCanceled) {
                    callback.onLayoutCancelled()
                    return
                }
                // The document name shown to the print service is the file path.
                val pdi = PrintDocumentInfo.Builder(pdfToPrint).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build()
                callback.onLayoutFinished(pdi, true)
            }

            override fun onWrite(
                pages: Array<PageRange>, destination: ParcelFileDescriptor, cancellationSignal: CancellationSignal,
                callback: WriteResultCallback
            ) {
                var input: InputStream? = null
                var output: OutputStream? = null

                try {
                    val fileToPrint = File(pdfToPrint)
                    if (fileToPrint.exists()) {
                        input = FileIO.getFileInputstream(fileToPrint.absolutePath)
                        input?.close()
                        // Copy the PDF into the print destination.
                        input = FileInputStream(fileToPrint)
                        output = FileOutputStream(destination.fileDescriptor)
                        val buf = ByteArray(1024)
                        var bytesRead: Int
                        // Copies 1 KB chunks until read returns no more bytes, then reports all
                        // pages written.
                        while (input.read(buf).also { bytesRead = it } > 0) {
                            output.write(buf, 0, bytesRead)
                        }
                        callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
                    } else {
                        callback.onWriteFailed("File not found")
                    }
                } catch (e: Throwable) {
                    CustomLogHandler.printErrorlog(e)
                    callback.onWriteFailed(e.message)
                } finally {
                    try {
                        input!!.close()
                        output!!.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // A null attribute set leaves the page and media choices to the system print dialog.
        printManager.print(getString(R.string.app_name) + documentNameSuffix, printAdapter, null)
    }

}

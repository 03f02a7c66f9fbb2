/*
 * Runs the screen for composing a question with attached images or PDFs and tags, then submits it
 * through COPAddQuestionViewModel. The activity only renders state and forwards user actions:
 * camera, gallery and PDF results go to the view model, which publishes the media list, the
 * selected tags and a viewState that this activity observes. The viewState drives the loading
 * shimmer, the save progress row and the allowInput flag. allowInput gates taps on media items,
 * the add-media footer and tag-chip close icons. On Saved, the activity returns the question id to
 * its caller and finishes.
 */
package com.melrorix.view.cop.add_question

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.animation.ScaleInAnimation
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityCopAddEditQuestionBinding
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.model.cop.common.COPMedia
import com.melrorix.model.cop.question_list.Tag
import com.melrorix.view.cop.common.COPMediaAttachQuickAdapter
import com.melrorix.view.cop.questions_list.susar.COPAdverseLangSelectBSF
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

/**
 * Hilt injects the view model, and PermissionsDispatcher wraps takeImage so the camera is opened
 * only after the CAMERA permission is granted.
 */
@AndroidEntryPoint
@RuntimePermissions
class COPAddQuestionActivity : Hilt_COPAddQuestionActivity() {

    companion object {
        /**
         * Fragment tag for the tags bottom sheet shown in showTagsSheet.
         */
        const val TAG = "AddQuestionTagsBSF"
    }

    private val viewModel: COPAddQuestionViewModel by viewModels()
    lateinit var binding: ActivityCopAddEditQuestionBinding
    var mediaAdapter: COPMediaAttachQuickAdapter? = null
    /**
     * Starts false, so taps guarded by it are ignored until a state calls setLoading(false); it is
     * also bound into the layout.
     */
    val allowInput = MutableLiveData<Boolean>(false)

    /**
     * The result launchers are registered as property initializers, during construction, because
     * registration has to happen before the activity is started. TakePicture only reports success,
     * so addCapturedImage receives no URI; the photo is the one written to the URI that
     * getImageUriForCapture supplied in takeImage.
     */
    val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) {
            // If the photo was captured and saved to the URI, we can now process it.
            viewModel.addCapturedImage()
        }
    }

    /**
     * GetContent yields null when the user backs out of the picker, and then nothing is added. The
     * second argument is the media type string, and "PDF" is the value the delete path later tests
     * for.
     */
    val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { viewModel.addMedia(it, "Image") }
    }

    val pdfPickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { viewModel.addMedia(it, "PDF") }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the reverse slide animation replaces the default transition for
        // the finishing activity.
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }

    private fun showImageSourceDialog() {
        // The order of these entries defines the positions handled in onImageSourceSelected: 0 is
        // camera, 1 is gallery and 2 is PDF.
        val options = arrayOf(
            resources.getString(R.string.cop_add_question_images_source_camera),
            resources.getString(R.string.cop_add_question_images_source_gallery),
            resources.getString(R.string.cop_add_question_pdf_source_gallery)
        )
        MaterialAlertDialogBuilder(this)
            .setTitle(resources.getString(R.string.cop_add_question_images_source_prompt))
            .setItems(options) { dialog, which ->
                onImageSourceSelected(dialog, which)
            }
            .show()
    }

    private fun onImageSourceSelected(di: DialogInterface, pos: Int) {
        // Any other position does nothing.
        when (pos) {
            0 -> takeImageWithPermissionCheck()      // First item is Camera
            1 -> launchImagePicker() // Second item is Gallery
            2 -> launchPdfPicker()
        }
    }

    /**
     * pos is the adapter data index of the tapped item and goes unchanged to removeMedia on
     * confirm; isMediaPdf only picks the title text.
     */
    private fun showDeleteMediaDialog(pos: Int, isMediaPdf: Boolean) {
        val msg: String
        if (isMediaPdf) {
            msg = resources.getString(R.string.cop_add_question_pdf_delete_confirm_title)
        } else {
            msg = resources.getString(R.string.cop_add_question_images_delete_confirm_title)
        }
        MaterialAlertDialogBuilder(this)
            .setTitle(msg)
            .setNeutralButton(resources.getString(R.string.dialog_cancel_button)) { dialog, which ->
                onDeleteDialogCancel(dialog, which)
            }
            .setPositiveButton(resources.getString(R.string.dialog_delete_button)) { dialog, which ->
                onMediaDeleteConfirmed(pos, dialog, which)
            }
            .show()
    }

    private fun onDeleteDialogCancel(dialog: DialogInterface, which: Int) {
        // Just dismiss the dialog
    }

    private fun onMediaDeleteConfirmed(pos: Int, dialog: DialogInterface, which: Int) {
        viewModel.removeMedia(pos)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so any use of them in the base class's onCreate already
        // sees false.
        m_isCustomActionBarRequired = false
        m_isFavRequired = false
        super.onCreate(savedInstanceState)
        infoScreenName = COPAddQuestionActivity::class.java.simpleName
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cop_add_edit_question)
        // Setting the lifecycle owner lets the layout's LiveData bindings, including allowInput,
        // update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.allowInput = allowInput

        // Without a questionId extra, setQuestionId is not called.
        intent.getStringExtra("questionId")?.let {
            viewModel.setQuestionId(it)
        }

        setup()
    }

    @SuppressLint("NeedOnRequestPermissionsResult", "MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the grant result to the PermissionsDispatcher helper, which calls takeImage when
        // CAMERA was granted; without it the camera request would not continue after the system
        // prompt.
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

    private fun setup() {
        setupImageList()
        observe()

        binding.copBtnAddTags.setOnSingleClickListener {
            showTagsSheet()
        }

        binding.copBtnSubmit.setOnSingleClickListener {
            viewModel.submitQuestion()
        }

        binding.ivCOPBack.setOnSingleClickListener {
            onBackPressed()
        }
        binding.ivCopWarning.setOnSingleClickListener {
            COPAdverseLangSelectBSF().show(supportFragmentManager, "COPSUSARBSF")
        }
    }

    private fun setupImageList() {
        // The list is only set up once
        if (mediaAdapter != null) {
            // mediaAdapter is created only here, so a second call returns early instead of
            // replacing the adapter and its listeners.
            return
        }
        val diffCallback = COPMediaAttachQuickAdapter.DiffCallback()
        mediaAdapter = COPMediaAttachQuickAdapter(mutableListOf())
        // Four columns; the footer prompt takes one of these cells after the media items because
        // it is set as a flow footer below.
        val layoutManager = GridLayoutManager(this, 4)
        binding.copAddImageList.layoutManager = layoutManager
        binding.copAddImageList.setHasFixedSize(false)
        binding.copAddImageList.adapter = mediaAdapter

        mediaAdapter?.let {
            it.animationEnable = true
            it.setAdapterAnimation(ScaleInAnimation())
            // Each item animates only on its first appearance, not when it is rebound or scrolled
            // back into view.
            it.isAnimationFirstOnly = true
            it.setOnItemChildClickListener { _, _, pos ->
                if (allowInput.value == false) {
                    return@setOnItemChildClickListener
                }
                // pos indexes the adapter's data list, as last set from imagesObservable, and is
                // the index later handed to removeMedia.
                val media = it.data[pos] as COPMedia
                showDeleteMediaDialog(pos, media.mediaType == "PDF")
            }
            // The diff callback lets setDiffNewData compare the old and new media lists and update
            // only the changed cells.
            it.setDiffCallback(diffCallback)

            // Inflated with the RecyclerView as parent but not attached, so its layout params fit
            // the list; the adapter adds it as the footer.
            val footerView = layoutInflater.inflate(R.layout.cop_add_question_image_prompt, binding.copAddImageList, false)
            it.setFooterView(footerView)
            it.setFooterViewAsFlow(true)
            footerView.setOnClickListener {
                if (allowInput.value == false) {
                    return@setOnClickListener
                }
                showImageSourceDialog()
            }
        }
    }

    private fun observe() {
        // toMutableList hands the adapter a new list, so the adapter's edits do not reach the list
        // the view model emitted.
        viewModel.imagesObservable().observe(this) { mediaList ->
            mediaAdapter?.setDiffNewData(mediaList.toMutableList())
        }
        viewModel.selectedTags.observe(this) {
            // A null tag list is rendered as empty, clearing all chips.
            renderTags(it ?: listOf())
        }
        // Each state sets the loading flag and the visibility of the submit button and the save
        // progress group. The three error states restore the same layout as Ready and differ only
        // in their toast.
        viewModel.viewState.observe(this) {
            when (it) {
                AddQuestionViewState.Loading -> {
                    setLoading(true)
                }
                is AddQuestionViewState.Ready -> {
                    setLoading(false)
                    binding.copBtnSubmit.visibility = View.VISIBLE
                    binding.copAddQuestionSaveGroup.visibility = View.GONE
                }
                is AddQuestionViewState.Saving -> {
                    setLoading(true)
                    binding.copBtnSubmit.visibility = View.GONE
                    binding.copAddQuestionSaveGroup.visibility = View.VISIBLE
                    when (it.status) {
                        AddQuestionViewState.SaveStatus.SAVE_IMAGE_COMPRESS -> {
                            binding.copAddQuestionSaveStatus.text = resources.getString(R.string.cop_submit_status_image_compress)
                            binding.copAddQuestionSaveProgress.isIndeterminate = false
                            // setProgress with animation exists only from API 24. On older
                            // versions the bar becomes determinate, but its progress is not
                            // updated here.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                binding.copAddQuestionSaveProgress.setProgress(it.progress, true)
                            }
                        }
                        AddQuestionViewState.SaveStatus.SAVE_UPLOAD -> {
                            binding.copAddQuestionSaveStatus.text = resources.getString(R.string.cop_submit_status_save_question)
                            // Upload progress is not reported, so the bar spins instead.
                            binding.copAddQuestionSaveProgress.isIndeterminate = true
                        }
                    }
                }
                is AddQuestionViewState.Saved -> {
                    // The caller gets RESULT_OK with the saved question's id under the same
                    // questionId key this screen reads on start.
                    val i = Intent()
                    i.putExtra("questionId", it.questionId)
                    setResult(RESULT_OK, i)
                    finish()
                }
                is AddQuestionViewState.ValidationError -> {
                    // Re-enables input and the submit button so the user can correct the data and
                    // submit again.
                    setLoading(false)
                    binding.copBtnSubmit.visibility = View.VISIBLE
                    binding.copAddQuestionSaveGroup.visibility = View.GONE
                    Toast.makeText(this, it.validationMsg, Toast.LENGTH_LONG).show()
                }
                is AddQuestionViewState.Error -> {
                    setLoading(false)
                    binding.copBtnSubmit.visibility = View.VISIBLE
                    binding.copAddQuestionSaveGroup.visibility = View.GONE
                    Toast.makeText(this, R.string.cop_add_question_submit_error, Toast.LENGTH_LONG).show()
                }
                is AddQuestionViewState.OtherError -> {
                    setLoading(false)
                    binding.copBtnSubmit.visibility = View.VISIBLE
                    binding.copAddQuestionSaveGroup.visibility = View.GONE
                    Toast.makeText(this, R.string.cop_add_question_submit_error, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun setLoading(set: Boolean) {
        if (set) {
            binding.shimmerViewContainer.showShimmer(true)
            // postValue applies the value on a later main-thread pass, so guards reading
            // allowInput.value see the change only after that pass.
            allowInput.postValue(false)
        } else {
            binding.shimmerViewContainer.hideShimmer()
            allowInput.postValue(true)
        }
    }

    private fun renderTags(tags: List<Tag>) {
        // The chip group is rebuilt from scratch on every emission, so the chips mirror the latest
        // list.
        binding.copAddQuestionTagsList.removeAllViews()
        tags.forEach { item ->
            val chip = layoutInflater.inflate(R.layout.cop_tag_chip_removable, binding.copAddQuestionTagsList, false) as Chip
            chip.text = item.tag
            // The chip's text shows the tag name, and its view tag keeps the tag's uid.
            chip.tag = item.uid
            chip.isCheckable = false
            binding.copAddQuestionTagsList.addView(chip)
            // The chip is not removed here. The group changes only when selectedTags emits again
            // and renderTags rebuilds it.
            chip.setOnCloseIconClickListener {
                if (allowInput.value == false) {
                    return@setOnCloseIconClickListener
                }
                viewModel.deselectTag(item)
            }
        }
    }

    /**
     * Reached through takeImageWithPermissionCheck or the permission result, once CAMERA is
     * granted.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun takeImage() {
        // The coroutine is tied to the activity's lifecycle, so it is cancelled if the activity is
        // destroyed before the URI is ready.
        lifecycleScope.launch {
            val photoUri = viewModel.getImageUriForCapture()
            takePictureLauncher.launch(photoUri)
        }
    }

    private fun launchImagePicker() {
        imagePickerLauncher.launch("image/*") // MIME Type for all image files
    }

    private fun launchPdfPicker() {
        pdfPickerLauncher.launch("application/pdf") // MIME Type for all PDF files
    }

    private fun showTagsSheet() {
        val bsf = COPAddQuestionTagsBSF().also { bsf ->
            bsf.isCancelable = false
        }
        bsf.show(supportFragmentManager, TAG)
    }
}

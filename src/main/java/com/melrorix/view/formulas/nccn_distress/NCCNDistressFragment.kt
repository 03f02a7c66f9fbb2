/*
 * Shows the bundled distress thermometer PDF and lets the user share a printable copy through the
 * system chooser. The view is inflated in onCreateView and configured in onViewCreated. There the
 * viewer loads the asset, and the share button is wired to log analytics and then start sharing.
 * The view model comes from the host activity, so it is the same instance the activity uses.
 */
package com.melrorix.view.formulas.nccn_distress

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.github.barteksc.pdfviewer.model.LinkTapEvent
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentNccnDistressBinding
import com.melrorix.core.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * This fragment is the home fragment of the NCCN distress thermometer, which shows the
 * thermometer PDF and the option to share it.
 */
@AndroidEntryPoint
class NCCNDistressFragment : Hilt_NCCNDistressFragment() {
    @Inject
    lateinit var nccnDistressAnalytics: NCCNDistressAnalytics
    private val sharedVM: SharedNCCNDistressVM by activityViewModels()
    lateinit var binding: FragmentNccnDistressBinding

    companion object {
        @JvmStatic
        fun newInstance() = NCCNDistressFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNccnDistressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the bundled PDF into the viewer
        binding.llPdfViewer.fromAsset("nccn_distress_thermometer.pdf")
            .enableSwipe(true) // Allows swipe to navigate pages
            .swipeHorizontal(false) // Disables horizontal swiping
            .enableDoubletap(true) // Allows double-tap zoom
            .enableAntialiasing(true) // Smooth rendering
            .spacing(10) // Page spacing
            .linkHandler { handleLinkTapEvent(it) } // Taps on PDF links are ignored
            .load()

        // Onclick listener for the share button.
        binding.btnShare.setOnSingleClickListener {
            // Logged before sharePdf runs, so a tap is counted even when no share sheet appears.
            nccnDistressAnalytics.logNCCNDistressPdfShareEvent()
            sharePdf()
        }
        // Runs on every view creation, including when this fragment is shown again after the info
        // fragment is popped.
        getSharedViewModel().rotatePdf()
    }

    /**
     * Does nothing unless the fragment is attached and the print PDF already exists in the app's
     * files directory; that file is separate from the asset the viewer shows.
     */
    private fun sharePdf() {
        val activity = getActivity()
        activity?.let { nonNullActivity ->
            val pdfFile = File(getContext()?.filesDir, "nccn_distress_thermometer_print.pdf")
            if (pdfFile.exists()) {
                // getUriForFile throws IllegalArgumentException when no provider with this
                // authority is declared or the file lies outside its configured paths.
                val uri: Uri = FileProvider.getUriForFile(
                    nonNullActivity,
                    nonNullActivity.packageName + ".provider",
                    pdfFile
                )

                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // Lets the receiving app read the content URI without holding any storage
                    // permission.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    setDataAndType(uri, nonNullActivity.contentResolver.getType(uri))
                    putExtra(Intent.EXTRA_STREAM, uri)
                }


                // If no installed activity handles the intent, the chooser is skipped silently;
                // the text extra is added only once a handler is known.
                val resInfoList = nonNullActivity.packageManager.queryIntentActivities(
                    shareIntent,
                    0
                );
                if (resInfoList.isNotEmpty()) {
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT, getString(R.string.distress_thermometer_title)
                    );
                    startActivity(
                        Intent.createChooser(
                            shareIntent,
                            getString(R.string.share_pdf_via)
                        )
                    );
                }
            }
        }
    }

    private fun handleLinkTapEvent(event: LinkTapEvent) {

    }

    private fun getSharedViewModel(): SharedNCCNDistressVM {
        return sharedVM
    }
}

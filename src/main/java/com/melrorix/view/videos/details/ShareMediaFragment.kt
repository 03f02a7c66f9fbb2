package com.melrorix.view.videos.details

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrorix.core.R
import java.io.File

/**
 * Bottom sheet that previews an image with its description and shares both through the system
 * share sheet. Built with Builder; the values are kept in the arguments so they survive
 * recreation.
 */
class ShareMediaFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = args.getString(ARG_TITLE)
                textSize = 18f
                setTypeface(typeface, Typeface.BOLD)
            })
            args.getString(ARG_IMAGE_FILE)?.let { path ->
                addView(ImageView(context).apply {
                    adjustViewBounds = true
                    setImageURI(Uri.fromFile(File(path)))
                })
            }
            addView(TextView(context).apply { text = args.getString(ARG_IMAGE_DESCRIPTION) })
            addView(Button(context).apply {
                setText(R.string.share_title)
                setOnClickListener { share() }
            })
        }
    }

    private fun share() {
        val args = requireArguments()
        val imageUrl: Uri? = args.getParcelable(ARG_SHARE_IMAGE_URL)
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, args.getString(ARG_IMAGE_DESCRIPTION))
            if (imageUrl != null) {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, imageUrl)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                type = "text/plain"
            }
        }
        startActivity(Intent.createChooser(intent, args.getString(ARG_TITLE)))
        dismiss()
    }

    class Builder {
        private val args = Bundle()

        fun setTitle(title: String) = apply { args.putString(ARG_TITLE, title) }

        fun setImageDescription(description: String) = apply { args.putString(ARG_IMAGE_DESCRIPTION, description) }

        fun setImageFile(file: File) = apply { args.putString(ARG_IMAGE_FILE, file.path) }

        fun setShareImageUrl(uri: Uri) = apply { args.putParcelable(ARG_SHARE_IMAGE_URL, uri) }

        fun build() = ShareMediaFragment().apply { arguments = args }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_IMAGE_DESCRIPTION = "imageDescription"
        private const val ARG_IMAGE_FILE = "imageFile"
        private const val ARG_SHARE_IMAGE_URL = "shareImageUrl"
    }
}

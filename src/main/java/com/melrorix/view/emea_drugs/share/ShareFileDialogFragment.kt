/*
 * Shows a list dialog for picking an export format and passes the chosen FileType to listener,
 * which newInstance sets on the fragment. onCreateDialog maps the tapped row to a FileType and,
 * once the dialog is shown, tints the Cancel button with the theme's colorPrimary.
 */
package com.melrorix.view.emea_drugs.share

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.melrorix.core.R
import com.melrorix.core.utils.getColorFromAttribute

class ShareFileDialogFragment : DialogFragment() {
    var listener: OnFileTypeSelectedListener? = null

    interface OnFileTypeSelectedListener {
        fun onFileTypeSelected(fileType: FileType)
    }

    companion object {
        fun newInstance(listener: OnFileTypeSelectedListener): ShareFileDialogFragment {
            val fragment = ShareFileDialogFragment()
            fragment.listener = listener
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Share file")

        val options = arrayOf("PDF", "CSV", "PDF + CSV")
        builder.setItems(options) { _, which ->
            val type = when (which) {
                0 -> FileType.PDF
                1 -> FileType.CSV
                2 -> FileType.PDF_CSV
                else -> null
            }
            type?.let { listener?.onFileTypeSelected(it) }
        }

        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        val alertDialog = builder.create()
        // The dialog's buttons can be fetched only after it is shown, so the tint is applied here;
        // it returns early if the fragment has no context at that moment.
        alertDialog.setOnShowListener { _ ->
            val context = context ?: return@setOnShowListener
            val colorFromAttribute = context.getColorFromAttribute(R.attr.colorPrimary)
            val btnNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            btnNegative?.setTextColor(colorFromAttribute)
        }
        return alertDialog
    }
}

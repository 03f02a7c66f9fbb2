/*
 * Shows a patient ID prompt that cannot be cancelled and passes the result to the listener set
 * through newInstance. onCreateDialog inflates the view through data binding, and every later
 * access goes through getBinding, which needs the binding to still be set. Continue sends the
 * typed text only when it is not empty and otherwise shows an error on the input layout, which
 * typing then clears. Skip sends an empty string, so the listener gets an empty ID when no ID was
 * entered.
 */
package com.melrorix.common.patient_id

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.melrorix.core.R
import com.melrorix.core.databinding.PatientIdFrailtyAlertBinding

class PatientIdDialogFragment :
    DialogFragment() {

    /**
     * This is set in onCreateDialog and cleared in onDestroyView, and getBinding throws if it is
     * read outside that window.
     */
    private var binding: PatientIdFrailtyAlertBinding? = null
    var listener: OnPatientIdEnteredListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())

        builder.setTitle(R.string.app_name)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.patient_id_frailty_alert, null, false)
        builder.setView(getBinding().root)

        val dialog = builder.create()
        // Back presses and outside taps do not close the dialog, so Continue with text or Skip is
        // the only way out.
        dialog.setCancelable(false)

        getBinding().patientIdET.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // clear the error once something has been typed
                if (text != null && text.isNotEmpty()) {
                    getBinding().patientIdTIL.error = null
                }
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        getBinding().tvContinue.setOnClickListener { view ->
            val patientId = getBinding().patientIdET.text.toString()
            if (patientId.isNotEmpty()) {
                listener?.onPatientIdEntered(patientId)
                dialog.dismiss()
            } else getBinding().patientIdTIL.error = getString(R.string.txt_patient_id_error)
        }

        getBinding().tvSkip.setOnClickListener { view ->
            listener?.onPatientIdEntered("")
            dialog.dismiss()
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    private fun getBinding(): PatientIdFrailtyAlertBinding {
        return binding!!
    }

    interface OnPatientIdEnteredListener {
        fun onPatientIdEntered(patientId: String)
    }

    companion object {
        fun newInstance(listener: OnPatientIdEnteredListener): PatientIdDialogFragment {
            return PatientIdDialogFragment().also { it.listener = listener }
        }
    }
}

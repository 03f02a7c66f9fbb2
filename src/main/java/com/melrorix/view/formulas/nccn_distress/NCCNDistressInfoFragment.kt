/*
 * Shows a static info screen for the distress thermometer by inflating a fixed layout; it has no
 * arguments or state.
 */
package com.melrorix.view.formulas.nccn_distress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melrorix.core.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NCCNDistressInfoFragment : Hilt_NCCNDistressInfoFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): NCCNDistressInfoFragment {
            return NCCNDistressInfoFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_nccn_distress_info, container, false)
    }
}

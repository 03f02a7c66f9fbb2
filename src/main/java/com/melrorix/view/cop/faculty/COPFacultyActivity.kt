/*
 * Shows a CoP faculty screen. onCreate sets the base-class flags, binds the layout and toolbar,
 * fills one text view from a tutorial string and then logs an analytics event. Back navigation
 * adds a slide-out transition.
 */
package com.melrorix.view.cop.faculty

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityCopfacultyBinding
import com.melrorix.view.cop.analytics.CoPFBAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class COPFacultyActivity() : Hilt_COPFacultyActivity() {
    private lateinit var binding: ActivityCopfacultyBinding

    @Inject
    lateinit var analytics: CoPFBAnalytics

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These two flags are assigned before super.onCreate, so they are already set when the
        // base class's onCreate runs.
        m_isCustomActionBarRequired = false
        m_isFavRequired = false
        super.onCreate(savedInstanceState)
        m_isInfoRequired = false
        isJavaInfoRequired = false
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_copfaculty
        )
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.settings),"")
        val tutorialdesc = getString(R.string.cop_tut02_description)
        // The text after the first "Faculty" is kept: "A Faculty B" gives " B". The string must
        // contain "Faculty", because otherwise index 1 is out of range.
        val tutorialdesc2 = tutorialdesc.split("Faculty")[1]
        binding.tvFacultyData.text = tutorialdesc2

        sendAnalytics()
    }

    fun sendAnalytics() {
        analytics.openCOPFacultyAnalytics()
    }

}

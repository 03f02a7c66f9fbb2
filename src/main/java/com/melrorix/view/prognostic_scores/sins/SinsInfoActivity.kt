/*
 * SINS info screen: lists the score's questions with the weight of each option (display only) and
 * reports the view once, when the screen is created. Going back plays a slide animation.
 */
package com.melrorix.view.prognostic_scores.sins

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivitySinsInfoBinding
import com.melrorix.view.geriatric_dashboard.GeriatricTitleAndQnAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SinsInfoActivity : Hilt_SinsInfoActivity() {
    private lateinit var binding: ActivitySinsInfoBinding

    @Inject
    lateinit var sinsAnalytics: SinsAnalytics

    private val viewModel: SinsInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false
        m_isInfoRequired = false
        m_isFavRequired = false
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sins_info)
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.prognostic_scores), getString(R.string.sins_title))
        binding.sinsRV.layoutManager = LinearLayoutManager(this)
        viewModel.observeSINSInputs().observe(this) { list ->
            list?.let {
                binding.sinsRV.adapter = GeriatricTitleAndQnAdapter(this, it, true, true,
                    object : GeriatricTitleAndQnAdapter.Informer {
                        override fun onOptionSelected(pos: Int) {}
                    })
            }
        }
        viewModel.fetchInputs()
        sinsAnalytics.sinsInfoFBandGA()
    }

    override fun onBackPressed() {
        super.onBackPressedDispatcher.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }
}

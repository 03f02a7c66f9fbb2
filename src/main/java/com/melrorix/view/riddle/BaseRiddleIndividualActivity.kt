/*
 * Hosts a single riddle screen: it reads the riddle ID from the launching intent's "subModule"
 * extra and places a RiddleIndividualFragment for that ID into the fragment container. It gives
 * its base class a view binding, a toolbar configuration and an activity-scoped
 * SharedRiddleIndividualViewModel, and turns toolbar up-navigation into a back press.
 */
package com.melrorix.view.riddle

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.melrorix.common.CustomToolbarConfig
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityBaseRiddleIndividualBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BaseRiddleIndividualActivity : Hilt_BaseRiddleIndividualActivity<SharedRiddleIndividualViewModel>() {

    private lateinit var binding: ActivityBaseRiddleIndividualBinding

    /**
     * The viewModels delegate creates this lazily on first access and scopes it to this activity,
     * so it survives configuration changes.
     */
    private val sharedRiddleViewModel: SharedRiddleIndividualViewModel by viewModels()

    override fun getActivityName(): String {
        // canonicalName can be null, so an empty string is returned in that case.
        return BaseRiddleIndividualActivity::class.java.canonicalName ?: ""
    }

    /**
     * Riddle ID which needs to open in this activity.
     */
    var riddleId: String = ""

    private fun loadSubModuleFromIntent() {
        intent?.let {
            // If the extra is missing, riddleId becomes an empty string, and that empty value is
            // passed on to the fragment.
            riddleId = it.getStringExtra("subModule") ?: ""
        }
    }

    fun getSharedViewModel(): SharedRiddleIndividualViewModel {
        return sharedRiddleViewModel
    }

    override fun getCalculatorName(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the fragment transaction below, because newInstance receives riddleId.
        loadSubModuleFromIntent() // Load riddle ID from intent

        binding = ActivityBaseRiddleIndividualBinding.inflate(LayoutInflater.from(this))
        // On recreation the fragment manager restores the earlier fragment itself, so the fragment
        // is added only on a fresh start, which avoids a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_riddle, RiddleIndividualFragment.newInstance(riddleId))
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes up-navigation through the back dispatcher so registered back callbacks run;
        // returning true marks the event as handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun provideToolbarConfig(): CustomToolbarConfig {
        return CustomToolbarConfig("", "", false, false, false, true)
    }

    override fun provideViewBinding(): ViewDataBinding {
        binding = ActivityBaseRiddleIndividualBinding.inflate(LayoutInflater.from(this))
        return binding
    }

    override fun getViewModel(): SharedRiddleIndividualViewModel {
        return getSharedViewModel()
    }
}

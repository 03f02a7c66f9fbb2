/*
 * Hosts the sponsored clinical trials screen and chooses between a welcome fragment and the trials
 * list fragment inside the single content container. On a fresh start it reads from the shared
 * view model whether the welcome was already shown and opens the list directly if so; otherwise it
 * shows the welcome. Both fragment helpers look up their fragment by tag first, so a fragment the
 * manager already holds is only shown again rather than created twice. The toolbar title comes
 * from the launching intent.
 */
package com.melrorix.view.clinical_trials_list

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.commit
import androidx.media3.common.util.UnstableApi
import com.melrorix.common.CustomToolbarConfig
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityClinicalTrialsListNewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BaseClinicalTrialsListActivity : Hilt_BaseClinicalTrialsListActivity<SharedClinicalTrialsListViewModel>() {
    /**
     * One view model per activity instance, kept across configuration changes, which the fragments
     * can share through the activity.
     */
    private val viewModelLazy by viewModels<SharedClinicalTrialsListViewModel>()

    override fun getViewModel(): SharedClinicalTrialsListViewModel {
        return viewModelLazy
    }

    lateinit var viewBinding: ActivityClinicalTrialsListNewBinding

    @Inject
    lateinit var analytics: ClinicalTrialsAnalytics

    override fun provideViewBinding(): ViewDataBinding {
        // Kept in a field as well as returned, so the activity can reach its typed views after the
        // base class inflates the layout.
        viewBinding = ActivityClinicalTrialsListNewBinding.inflate(LayoutInflater.from(this))
        return viewBinding
    }

    override fun getActivityName(): String {
        return BaseClinicalTrialsListActivity::class.java.name
    }

    override fun getCalculatorName(): String {
        return ""
    }

    private var title: String = ""

    override fun provideToolbarConfig(): CustomToolbarConfig {
        return CustomToolbarConfig(
            title = title,
            showBackButton = true
        )
    }

    @UnstableApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The list opens only when there is no saved state and the view model reports the welcome
        // as shown; every other case, including recreation after a configuration change, goes
        // through the welcome helper.
        if (savedInstanceState == null && getViewModelInstance().isWelcomeShown) {
            openClinicalTrialsList()
        } else {
            showWelcomeFragment()
        }

        // Falls back to an empty string when the launching intent carries no "title" extra.
        title = intent.getStringExtra("title").orEmpty()
        updateTitle(title)
    }

    @UnstableApi
    fun openClinicalTrialsList(addToBackStack: Boolean = false) {
        // Logged on every call, including when an existing list fragment is only shown again.
        analytics.sendSponsoredTrialsListEvent()

        val tag = "tag_trials"
        val existingFragment = supportFragmentManager.findFragmentByTag(tag)

        // A fragment found under the tag is only un-hidden; a new list fragment is created only
        // when none exists.
        if (existingFragment != null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                show(existingFragment)
            }
        } else {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                // Replace removes whatever fragment occupies the container, such as the welcome,
                // before adding the list.
                replace(R.id.contentContainer, ClinicalTrialsListFragment(), tag)
                if (addToBackStack) {
                    addToBackStack(tag)
                }
            }
        }
    }

    private fun showWelcomeFragment(addToBackStack: Boolean = false) {
        val tag = "tag_welcome"
        val existingFragment = supportFragmentManager.findFragmentByTag(tag)

        if (existingFragment != null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                show(existingFragment)
            }
        } else {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                replace(R.id.contentContainer, ClinicalTrialsListWelcomeFragment.newInstance(), tag)
                if (addToBackStack) {
                    addToBackStack(tag)
                }
            }
        }
    }

    private fun getViewModelInstance() = viewModelLazy

    companion object
}

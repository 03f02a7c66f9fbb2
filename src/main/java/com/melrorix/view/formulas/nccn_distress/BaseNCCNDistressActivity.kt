/*
 * Hosts the distress thermometer screens in one fragment container. The home fragment is loaded on
 * creation as the root, and the info fragment is pushed on top when the toolbar info action fires.
 * Back presses pop the info fragment off again. A back stack listener keeps the toolbar icons in
 * step with whichever fragment is showing. The activity owns the view model its fragments share
 * and forwards screen, info and favourite actions to the analytics helper.
 */
package com.melrorix.view.formulas.nccn_distress

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.melrorix.common.BaseLightWeightActivity
import com.melrorix.common.CustomToolbarConfig
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityNccnDistressBaseBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BaseNCCNDistressActivity : Hilt_BaseNCCNDistressActivity<SharedNCCNDistressVM>() {
    @Inject
    lateinit var nccnDistressAnalytics: NCCNDistressAnalytics
    /**
     * Scoped to this activity; the fragments get the same instance through activityViewModels, so
     * state set on it is visible to them.
     */
    private val sharedVM: SharedNCCNDistressVM by viewModels()
    lateinit var binding: ActivityNccnDistressBaseBinding
    override fun provideViewBinding(): ViewDataBinding {
        binding = ActivityNccnDistressBaseBinding.inflate(LayoutInflater.from(this))
        return binding
    }

    override fun getViewModel(): SharedNCCNDistressVM {
        return getSharedViewModel()
    }

    override fun getCalculatorName(): String {
        return getString(R.string.distress_thermometer_title)
    }

    override fun getActivityName(): String {
        // canonicalName is nullable in the Java API, and orEmpty turns a null into an empty
        // string.
        return BaseNCCNDistressActivity::class.java.canonicalName.orEmpty()
    }

    override fun provideToolbarConfig(): CustomToolbarConfig {
        return CustomToolbarConfig(
            title = getString(R.string.formulas),
            subtitle = getString(R.string.distress_thermometer_title),
            showBackButton = true,
            showFavorite = true,
            showInfo = true
        )
    }

    /**
     * The fragment's simple class name serves as its tag. The home fragment is never added to the
     * back stack, so it stays the root and a back press from it falls through to the default
     * handling; every other fragment is added, so back returns to home. The info analytics event
     * is logged when the transaction is built, before commit.
     */
    fun loadFragment(fragment: Fragment) {
        val tag = fragment::class.java.simpleName
        val transaction = supportFragmentManager.beginTransaction()
        transaction.apply {
            setCustomAnimations(
                R.anim.fragment_slide_in_left,
                R.anim.fragment_slide_out_right,
                R.anim.fragment_slide_in_right,
                R.anim.fragment_slide_out_left,
            )
            replace(R.id.fragment_container, fragment, tag)
            if (fragment !is NCCNDistressFragment) addToBackStack(null)
        }
        if (fragment is NCCNDistressInfoFragment) {
            nccnDistressAnalytics.logNCCNDistressInfoEvent()
        }
        transaction.commit()
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) loadFragment(NCCNDistressFragment.newInstance()) else updateToolbarItems()
        // Registered after the first load. Because the home transaction is not on the back stack,
        // this listener fires only when the info fragment is pushed or popped.
        supportFragmentManager.addOnBackStackChangedListener { updateToolbarItems() }
        nccnDistressAnalytics.logNCCNDistressHomeEvent()
    }

    internal fun getSharedViewModel(): SharedNCCNDistressVM {
        return sharedVM
    }

    /**
     * Method to update the toolbar items (i.e favIcon and info icon)
     * depending upon the current fragment being displayed
     */
    fun updateToolbarItems() {
        val currentFragment: Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // Any other fragment, or an empty container, leaves the toolbar as it is.
        when (currentFragment) {
            is NCCNDistressFragment -> setToolbarItemVisibility(
                showFav = true,
                showInfo = true
            )

            is NCCNDistressInfoFragment -> setToolbarItemVisibility()
        }
    }

    /**
     * Methods to override the callbacks of the base activity
     */
    override fun onInfoClicked() {
        super.onInfoClicked()
        loadFragment(NCCNDistressInfoFragment.newInstance())
    }

    override fun onFavouriteToggled(isFavourite: Boolean) {
        super.onFavouriteToggled(isFavourite)
        nccnDistressAnalytics.logNCCNDistressFavEvent(isFavourite)
    }
}

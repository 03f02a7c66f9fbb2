/*
 * Hosts the Fong score screens in one fragment container: the input, info, result and PDF preview
 * fragments are swapped in through loadFragment, and each is pushed on the back stack. A back
 * stack listener re-runs onPrepareOptionsMenu and resyncs the favourite icon whenever the stack
 * changes, so the toolbar keeps matching the visible fragment. Sharing starts on the result
 * screen, which asks for a patient ID, generates the PDF through the view model and opens the
 * preview. From the preview, the share button sends the PDF, and both the preview and the share
 * are logged.
 */
package com.melrorix.view.prognostic_scores.fong

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.melrorix.common.patient_id.PatientIdDialogFragment
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityFongBinding
import com.melrorix.view.prognostic_scores.fong.pdf.FongPdfPreviewFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FongActivity : Hilt_FongActivity<ActivityFongBinding, FongBaseVM>() {

    private val fongViewModel: FongBaseVM by viewModels()
    @Inject
    lateinit var fongAnalytics: FongAnalytics

    override fun getViewModel(): FongBaseVM {
        return fongViewModel
    }

    override fun getBindingVariable(): Int = 66

    override fun getLayoutId(): Int {
        return R.layout.activity_fong
    }

    /**
     * Starts on the input fragment, and loadFragment pushes even this first fragment onto the back
     * stack, which is why onBackPressed finishes instead of popping it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        m_isInfoRequired = false
        m_isFavRequired = true
        m_favKeywordForTracking = "Fong_Favourite"
        super.onCreate(savedInstanceState)
        initToolbar()
        if (savedInstanceState == null) {
            val fongFragment = FongInputFragment.newInstance()
            loadFragment(fongFragment, supportFragmentManager)
        } else {
            supportFragmentManager.findFragmentById(R.id.fragment_container_fong)?.let { updateFavIconVisibility(it) }
        }

        // Set up back stack listener
        supportFragmentManager.addOnBackStackChangedListener {
            invalidateOptionsMenu()

            // Get the current fragment and update UI accordingly
            val currentFragment =
                supportFragmentManager.findFragmentById(R.id.fragment_container_fong)
            currentFragment?.let { updateFavIconVisibility(it) }
        }
    }

    /**
     * Menu id of the share item, which is created in code rather than inflated, so it must not
     * equal any id in info_menu.
     */
    val DYNAMIC_SHARE_ID = 1001

    /**
     * Fragment class names in load order, skipping a repeat of the last one: loading Input, Info,
     * Input stores three entries, while loading Input twice stores one.
     */
    private val screenHistory = arrayListOf<String>()

    /**
     * Share is added before info_menu is inflated; whether each item is shown is decided
     * afterwards in onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Add the share menu item dynamically to the right
        menu.add(0, DYNAMIC_SHARE_ID, 0, "Dynamic")
            .setIcon(R.drawable.ic_share)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        menuInflater.inflate(R.menu.info_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_info -> {
                val infoFragment = FongInfoFragment.newInstance()
                loadFragment(infoFragment, supportFragmentManager)
                return true
            }
            // Up rebuilds the toolbar and then follows the same back logic, so Up on the first
            // screen also closes the activity.
            android.R.id.home -> {
                initToolbar()
                onBackPressed()
                return true
            }
            // Share behaves according to the visible fragment: on the result screen it first
            // collects a patient ID, on the preview it shares the PDF already generated, and on
            // any other fragment it does nothing.
            DYNAMIC_SHARE_ID -> {
                val currentFragment =
                    supportFragmentManager.findFragmentById(R.id.fragment_container_fong)
                if (currentFragment is FongResultFragment) {
                    showPatientIdDialog()
                } else if (currentFragment is FongPdfPreviewFragment) {
                    currentFragment.sharePdf()
                    fongAnalytics.logFongPdfShareEvent()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Visibility by fragment: info is hidden on the info and preview screens, share shows only on
     * result and preview, and the subtitle row is hidden only on preview. info_menu holds no
     * favourite item, so the favourite lookup finds nothing.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        var currentFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container_fong)
        val infoMenuItem = menu.findItem(R.id.action_info)
        val isInfoFragment = currentFragment is FongInfoFragment || currentFragment is FongPdfPreviewFragment
        // Hide the info icon on the info screen and the PDF preview
        infoMenuItem?.isVisible = !isInfoFragment

        val favMenuItem = menu.findItem(R.id.action_favorite)
        val isInputFragment = currentFragment is FongInputFragment

        favMenuItem?.isVisible = isInputFragment

        // Control visibility of the share button
        val shareMenuItem = menu.findItem(DYNAMIC_SHARE_ID)
        val isResultFragment = currentFragment is FongResultFragment || currentFragment is FongPdfPreviewFragment
        shareMenuItem?.isVisible = isResultFragment

        if (currentFragment is FongPdfPreviewFragment) {
            setSubTitleVisibility(View.GONE)
        } else {
            setSubTitleVisibility(View.VISIBLE)
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * With one entry left, the only fragment is the one pushed in onCreate; popping it would leave
     * an empty container, so the activity closes instead.
     */
    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        // Check if it's the last fragment in the back stack
        if (fragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Sets the toolbar titles and favourite icon, then reads the favourite-navigation extras; it
     * is called from onCreate and again before handling Up.
     */
    fun initToolbar() {
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(
            getString(R.string.prognostic_scores),
            getString(R.string.fong_title)
        )
        setToolbarFavIcon()
        checkForTheFavourites()
    }

    fun setSubTitleVisibility(subTitleView: Int) {
        getViewDataBinding().titleLl.visibility = subTitleView
    }

    /**
     * Replaces the container contents and always pushes onto the back stack, tagging the fragment
     * with its class simple name; the four animations are, in order, enter, exit, pop enter and
     * pop exit.
     */
    fun loadFragment(fragment: Fragment, fragmentManager: FragmentManager) {
        val fragmentTag = fragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction =
            fragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            R.anim.enter_frm_right,
            R.anim.exit_to_left,
            R.anim.enter_frm_left,
            R.anim.exit_to_right
        )
        if (screenHistory.isEmpty() || screenHistory.last() != fragmentTag) {
            screenHistory.add(fragmentTag)
        }
        fragmentTransaction.replace(
            R.id.fragment_container_fong,
            fragment,
            fragmentTag
        )
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
        // Uses the passed fragment because commit is asynchronous, so findFragmentById would still
        // return the previous fragment at this point.
        updateFavIconVisibility(fragment)
    }

    /**
     * Shows or hides the toolbar's favourite icon that setToolbarFavIcon set up.
     */
    private fun showOrHideFavIcon(show: Boolean) {
        findViewById<ImageView>(R.id.ivfav)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun updateFavIconVisibility(fragment: Fragment) {
        if (fragment is FongInputFragment) {
            // Show the favorites icon only for FongInputFragment
            showOrHideFavIcon(true)
        } else {
            // Hide for other fragments
            showOrHideFavIcon(false)
        }
    }

    fun showPatientIdDialog() {
        val dialog =
            PatientIdDialogFragment.newInstance(object :
                PatientIdDialogFragment.OnPatientIdEnteredListener {
                // Runs once the dialog returns an ID: the PDF is requested first, then the preview
                // is opened and the view is logged.
                override fun onPatientIdEntered(patientId: String) {
                    // Generate PDF with the patient ID
                    fongViewModel.generatePDF(patientId)
                    // Load preview fragment after generating PDF
                    val previewFragment = FongPdfPreviewFragment.newInstance()
                    loadFragment(previewFragment, supportFragmentManager)
                    fongAnalytics.logFongPdfViewEvent()
                }
            })
        dialog.show(supportFragmentManager, "PatientIdDialog")
    }

    /**
     * Here we are checking whether the activity is coming from favourite as it navigated from favourites fragment
     */

    private fun checkForTheFavourites() {
        // Absent extras are replaced by an empty string before checkFav uses calName and
        // favActivityName.
        calName = if (intent.getStringExtra("ScreenName") != null) {
            intent.getStringExtra("ScreenName")
        } else {
            ""
        }

        favActivityName = if (intent.getStringExtra("ActiivityName") != null) {
            intent.getStringExtra("ActiivityName")
        } else {
            ""
        }

        /**
         * Navigation from the favourites fragment.
         */
        checkFav()

    }

}

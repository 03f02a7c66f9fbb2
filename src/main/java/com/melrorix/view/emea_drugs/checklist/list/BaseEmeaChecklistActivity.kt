/*
 * Hosts the checklist flow in a single fragment container. It reads the deep link extras to open
 * either the checklist list or one checklist's input screen, then swaps screens through
 * loadFragment, which puts every screen on the back stack. The toolbar's info and share items
 * depend on which fragment is in the container and on the individual flag. Fragments call back
 * into the activity to set the title, share a PDF file and record whether the summary events have
 * fired.
 */
package com.melrorix.view.emea_drugs.checklist.list

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityEmeachecklistBinding
import com.melrorix.view.emea_drugs.checklist.ChecklistAnalytics
import com.melrorix.view.emea_drugs.checklist.info.EmeaChecklistInfoFragment
import com.melrorix.view.emea_drugs.checklist.input.EmeaChecklistInputFragment
import com.melrorix.view.emea_drugs.checklist.summary.EmeaChecklistSummaryFragment
import com.melrorix.view.emea_drugs.checklist.summary.EmeaChecklistSummaryListFragment
import com.melrorix.view.emea_drugs.checklist.summary.pdf_summary.EmeaChecklistPdfPreviewFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class BaseEmeaChecklistActivity :
    Hilt_BaseEmeaChecklistActivity<ActivityEmeachecklistBinding, SharedEmeaChecklistViewModel>() {
    /**
     * Kept so the info analytics event can report it, and set through setChecklistTitle.
     */
    private var checklistTitle:String = ""
    private val sharedViewModel: SharedEmeaChecklistViewModel by viewModels()
    private var individualChecklist: Boolean = false
    private var checklistId:String = ""
    @Inject
    lateinit var checklistAnalytics: ChecklistAnalytics
    /**
     * Class names of loaded screens, in load order, with no two equal names next to each other.
     */
    private val backStackNames: MutableList<String> = mutableListOf()
    /**
     * Makes sure the main-screen analytics event is sent at most once for each activity instance.
     */
    private var checklistTitleSent:Boolean = false
    /**
     * Readable from outside but changed only through the update methods below.
     */
    var summaryListEventStatus: Boolean = false
        private set
    var summaryEventStatus: Boolean = false
        private set

    /**
     * Helper method to read the checklist id from the deep link params and whether it opens an
     * individual checklist
     */
    private fun parseDeepLinkParams() {
        intent?.let {
            // Without this extra both fields keep their defaults, which are false and an empty id.
            if (intent?.hasExtra("checklistDeepLinkParams") == true) {
                val checklistDeepLinkParams =
                    intent?.getStringArrayExtra("checklistDeepLinkParams")
                        ?: arrayOf()
                // The id's position depends on the form of the link: index 2 when any element
                // equals "individual", otherwise index 1.
                if(checklistDeepLinkParams.contains("individual")) {
                    individualChecklist = true
                    checklistId = checklistDeepLinkParams[2]
                }
                else {
                    checklistId = checklistDeepLinkParams[1]
                    individualChecklist = false
                }
            }
        }
    }
    /**
     * Helper method to replace the shown fragment and remember its class name as the last shown screen
     */
    fun loadFragment(fragment: Fragment)
    {
        val clsName = fragment::class.java.simpleName
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(R.anim.enter_frm_right, R.anim.exit_to_left, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        // Loading the same screen twice in a row records its name once, while the transaction
        // still runs both times.
        if(backStackNames.isEmpty() || backStackNames.last() != clsName)
            backStackNames.add(clsName)
        fragmentTransaction.replace(R.id.fragment_container_checklist, fragment, clsName)
        // Every screen goes on the back stack, including the first one, so the first screen is
        // entry 1.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    override fun onBackPressed() {
        // With one entry left, popping would leave the container empty, so the activity closes.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false
        m_isInfoRequired = false
        // Runs before the fragment is chosen because individualChecklist and checklistId decide
        // which screen opens first.
        parseDeepLinkParams()
        super.onCreate(savedInstanceState)
        // A deep link to a single checklist skips the list and opens its input screen directly.
        val fragment = if (individualChecklist)
            EmeaChecklistInputFragment.newInstance(-1, checklistId, "", individualChecklist)
        else
            EmeaChecklistFragment.newInstance(checklistId)
        if (savedInstanceState == null) loadFragment(fragment)
        sendIntercomEvent(R.string.sn_activity_checklist)
        BaseActionBarActivity.updateCurrentScreenInIntercom(this, "Checklist Tool")
    }

    override fun getBindingVariable(): Int {
        return 66
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_emeachecklist
    }

    override fun getViewModel(): SharedEmeaChecklistViewModel {
        return sharedViewModel
    }
    // Inflate the menu; this adds items to the action bar if it is present
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.info_menu, menu)
        menuInflater.inflate(R.menu.share_menu, menu)
        return true
    }
    /**
     * Handles the info, share and home items of the toolbar
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.action_info -> {
                checklistAnalytics.checklistInfo(checklistTitle)
                loadFragment(EmeaChecklistInfoFragment.newInstance(checklistId, individualChecklist))
                return true
            }
            // This branch returns nothing itself, so the result comes from the super call below.
            R.id.action_share -> sharedViewModel.handleShareIconFromPDF()
            android.R.id.home -> {
                // Home goes through the same back handling, so on the first screen it closes the
                // activity.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Hide the info item on the toolbar when the current fragment is info, summary, pdf preview or summary list,
     * or when an individual checklist is shown; show the share item only on the pdf preview
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Reads the fragment currently in the container; it is null before any fragment is
        // attached, and then info stays visible and share stays hidden.
        val f = supportFragmentManager.findFragmentById(R.id.fragment_container_checklist)

        val isInfo = f is EmeaChecklistInfoFragment || f is EmeaChecklistSummaryFragment || f is EmeaChecklistPdfPreviewFragment || f is EmeaChecklistSummaryListFragment || individualChecklist

        menu.findItem(R.id.action_info)?.apply {
            isVisible = !isInfo
        }
        menu.findItem(R.id.action_share)?.apply {
            isVisible = f is EmeaChecklistPdfPreviewFragment
        }

        return super.onPrepareOptionsMenu(menu)
    }

    fun setChecklistTitle(checkListTitle : String) {
        checklistTitle = checkListTitle
        // Later calls only update the stored title; the analytics event keeps the first one.
        if(!checklistTitleSent) {
            checklistAnalytics.checklistMainScreen(checklistTitle)
            checklistTitleSent = true
        }
    }

    fun shareChecklistFile(pdfFile: File?, shareText: String) {
        // A null file does nothing.
        pdfFile?.let {
            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared for this app or getUriForFile throws.
            val uriPdfFile: Uri = FileProvider.getUriForFile(
                this@BaseEmeaChecklistActivity,
                this@BaseEmeaChecklistActivity.packageName+".provider", pdfFile
            )
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.apply {
                setDataAndType(
                    uriPdfFile,
                    contentResolver.getType(uriPdfFile)
                )
                putExtra(Intent.EXTRA_STREAM, uriPdfFile)
                putExtra(Intent.EXTRA_TEXT, shareText)
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.checklist_summary))
                // Lets the receiving app read the content URI without broader file access.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            val resInfoList: List<ResolveInfo> =
                packageManager.queryIntentActivities(shareIntent, 0)
            // If no installed app takes ACTION_SEND for this type, nothing opens and no error is
            // shown.
            if(resInfoList.size > 0) {
                startActivity(
                    Intent.createChooser(
                        shareIntent,
                        getString(R.string.share_pdf_via)
                    )
                )
            }
        }
    }

    fun updateSummaryEventStatus(isFired: Boolean) {
        summaryEventStatus = isFired
    }

    fun updateSummaryListEventStatus(isFired: Boolean) {
        summaryListEventStatus = isFired
        // Clearing the list status also clears the summary status; setting it to true leaves the
        // summary status as it was. For example, the pair (true, true) becomes (false, false)
        // after calling with false.
        if(!isFired) {
            updateSummaryEventStatus(isFired)
        }
    }

    fun updateTitle(title: String, subTitle: String) {
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(title, subTitle)
    }
}

/*
 * Shows the NSCLC biomarker testing guidelines screen. It has three parts: a list of guideline
 * items from the view model, a clinical-trial button that appears or hides as trial data is
 * observed, and a reference text whose web links open in a custom tab. onCreate sets the
 * base-class flags, inflates the binding and sets the toolbar. It then calls initViews to wire the
 * list, observer and links, and sends analytics last. onStart and onStop bind and unbind the
 * custom tabs service, following the activity's visible lifetime.
 */
package com.melrorix.view.nsclc.guideLine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.LinkSpanCustomTab
import com.melrorix.core.R
import com.melrorix.core.custom_tab.CustomTabActivityHelper
import com.melrorix.core.databinding.ActivityNsclcbiomarkerGuidelineBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.NsclcClinicalTrial
import com.melrorix.view.WebviewActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NSCLCBiomarkerGuidelineActivity : BaseActionBarActivity() {
    lateinit var nsclcGuidelineBinding : ActivityNsclcbiomarkerGuidelineBinding
    var context : Context? = null
    private val viewModel by viewModels<NSCLCGuidelineVM>()
    private val customTabHelper = CustomTabActivityHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags are set before super.onCreate, so they are already in place when the base
        // class's onCreate runs.
        m_isCustomActionBarRequired = false
        m_isInfoRequired = false
        m_isFavRequired = false
        super.onCreate(savedInstanceState)
        nsclcGuidelineBinding = DataBindingUtil.setContentView(this, R.layout.activity_nsclcbiomarker_guideline)
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.biomarker_testing_guidelines_title), "")
        context = this
        initViews()
        sendAnalytics()
    }

    override fun onStart() {
        super.onStart()
        customTabHelper.bindCustomTabsService(this)
    }
    override fun onStop() {
        super.onStop()
        customTabHelper.unbindCustomTabsService(this)
    }

    /**
     * Logs the tap with a trimmed title and link, then opens the trial URL in WebviewActivity.
     */
    private fun openClinicalTrialLink() {
        val bundle = Bundle()
        // Relies on the LiveData already holding a value. The observer shows the button only for
        // data that has both a title and a URL.
        bundle.putString("button_title", CommonUtills.trimForFirebase(viewModel.observeNSCLCData().value!!._buttonTitle))
        bundle.putString("button_link",CommonUtills.trimTo90Char( viewModel.observeNSCLCData().value!!._buttonUrl ))
        bundle.putString("screen", "biomarker_guidelines")
        logEventCategoryGlobalParamsInFirebase(this,getString(R.string.event_nsclc_clinical),bundle)
        val intent =  Intent(this, WebviewActivity::class.java)
        intent.putExtra(getString(R.string.item_url),viewModel.observeNSCLCData().value!!._buttonUrl)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        startActivity(intent)
    }

    private fun initViews() {
        nsclcGuidelineBinding.nsclcGuidelineRV.layoutManager = LinearLayoutManager(this)
       // The adapter gets the view model's guideline items and an empty second list. The callback
       // logs a view only when the clicked item's isExpanded is false at callback time.
       nsclcGuidelineBinding.nsclcGuidelineRV.adapter  = NSCLCGuildlineAdapter(this, viewModel.guidelineItems,
            listOf(),
            NSCLCGuildlineAdapter.OnClickListener { item : NSCLCBiomarkerData ->
                if(!item.isExpanded) {
                    logBiomarkerViewed(item.title)
                }
            })

        // Starts the trial-info request. The observer below then reacts to each value the LiveData
        // delivers.
        viewModel.getNSCLCCliniclaTrialInfo()
            viewModel.observeNSCLCData().observe(this, Observer { it : NsclcClinicalTrial ->
                if(!it._buttonUrl.isNullOrEmpty() && !it._buttonTitle.isNullOrEmpty()) {
                    nsclcGuidelineBinding.nsclcClinicalResourceBtn.visibility = View.VISIBLE
                    nsclcGuidelineBinding.nsclcClinicalResourceBtn.text = it._buttonTitle
                }else{
                    nsclcGuidelineBinding.nsclcClinicalResourceBtn.visibility = View.GONE
                }
            })
            nsclcGuidelineBinding.nsclcClinicalResourceBtn.setOnClickListener {
            openClinicalTrialLink()
        }
        val refText = getString(R.string.nsclcGuidelineReference)
        val spannable = SpannableStringBuilder(refText)
        // Linkify attaches one URLSpan to each web URL it finds. For example, a reference with two
        // URLs yields two spans.
        Linkify.addLinks(spannable, Linkify.WEB_URLS)
        val urlSpans: Array<URLSpan> = spannable.getSpans(
            0,
            spannable.length, URLSpan::class.java
        )
        // Replace the plain URL spans so that links open in a custom tab
        for (urlSpan in urlSpans) {
            var url = urlSpan.url
            var linkSpan = LinkSpanCustomTab(this, url)
            // The custom-tab span is added over the exact range of the URLSpan before that span is
            // removed. Once a span is removed, getSpanStart and getSpanEnd return -1.
            spannable.setSpan(
                linkSpan,
                spannable.getSpanStart(urlSpan),
                spannable.getSpanEnd(urlSpan),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.removeSpan(urlSpan)
        }
        // Without LinkMovementMethod, taps on the text would not reach the link spans' click
        // handling.
        nsclcGuidelineBinding.nsclcGuidelineRefTV.setMovementMethod(LinkMovementMethod.getInstance())
        nsclcGuidelineBinding.nsclcGuidelineRefTV.setText(spannable, TextView.BufferType.SPANNABLE)
    }
    private fun logBiomarkerViewed(viewedGuideLine: String) {
        val bundle = Bundle()
        bundle.putString("guideline_viewed", viewedGuideLine)
        logEventCategoryGlobalParamsInFirebase(
            this,
            getString(R.string.event_nsclc_biomarker_viewed),
            bundle
        )
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the slide-back animation after the default back handling finishes the activity.
        overridePendingTransition(
            R.anim.slide_in_left_1,
            R.anim.slide_out_right
        )
    }
    private fun sendAnalytics() {
        // Records the screen view, then logs a Firebase event with an empty bundle.
        sendScreen(R.string.event_nsclc_biomarker_GA)
        val bundle = Bundle()
        logEventCategoryGlobalParamsInFirebase(this, getString(R.string.event_nsclc_biomarker), bundle)
    }
}

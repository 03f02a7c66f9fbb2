/*
 * Binds a disclaimer row: loads the cms.html asset, puts the content in place of every #BODY#
 * marker, and renders the result in the row's WebView.
 */
package com.melrorix.view.emea_drugs.checklist.list

import androidx.recyclerview.widget.RecyclerView
import com.melrorix.core.databinding.RowEmeaChecklistDisclaimerBinding
import com.melrorix.core.utils.CommonUtills

class DisclaimerViewHolder(private val binding: RowEmeaChecklistDisclaimerBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(content: String) {
        var strHtml = CommonUtills.getStringFromAssets(binding.root.context, "cms.html")!!
        strHtml = strHtml.replace("#BODY#", content)
        binding.webViewDisclaimer.isVerticalScrollBarEnabled = false
        // With the asset folder as base URL, relative links in the HTML resolve to files bundled
        // in the app's assets.
        binding.webViewDisclaimer.loadDataWithBaseURL(
            "file:///android_asset/", strHtml,
            "text/html",
            "utf-8", null
        )
    }
}

/*
 * Shows one content item of a template as a page hosted by GenericContentDetailsActivity, fetching
 * the item by position from that activity and rendering it in a WebView. newInstance packs the
 * position, template data and screen type into the arguments. onViewCreated reads them back, asks
 * the activity for the item and calls bindContent, or sends the out-of-range details to the
 * activity's exception analytics. bindContent branches on the screen type: "AJCC" wraps the note
 * in an asset HTML template with image taps and offline image paths, while "NCCN" shows the note
 * as text, loads the value as HTML and logs a title event.
 */
package com.melrorix.view.nccn.template_details.content_details

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentTemplateDetailsBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.nccn.template_details.GenericTemplateItem
import com.melrorix.model.nccn.template_details.NCCNTemplateData
import com.melrorix.view.ajcc.AJCCZoomInImageActivity
import com.melrorix.view.nccn.analytics.NCCNAnalytics
import com.torvivel.framework.log.CustomLogHandler
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Argument key read with getString in onViewCreated; newInstance writes the same literal
 * "screenType".
 */
const val ARG_PARAM_TYPE = "screenType"

@AndroidEntryPoint
class GenericContentFragment : Hilt_GenericContentFragment() {

    private lateinit var binding: FragmentTemplateDetailsBinding
    private var templateItem: GenericTemplateItem? = null
    private var templateData: NCCNTemplateData? = null
    private var screenType: String = ""

    @Inject
    lateinit var analytics: NCCNAnalytics

    companion object {
        @JvmStatic
        fun newInstance(responseItemPos: Int, data: NCCNTemplateData, screenType: String) =
            GenericContentFragment().apply {
                arguments = Bundle().apply {
                    // A String stored with putSerializable is still returned by getString, since
                    // Bundle hands back any value that is a String.
                    putSerializable("templateItemPos", responseItemPos)
                    putSerializable("templateData", data)
                    putSerializable("screenType", screenType)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_template_details, container, false
        ) as FragmentTemplateDetailsBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // The cast to Int throws if the key is absent, so the fragment has to be created
            // through newInstance.
            val contentItemPos = it.getSerializable("templateItemPos") as Int

            templateData = it.getSerializable("templateData") as NCCNTemplateData?
            screenType = it.getString(ARG_PARAM_TYPE) ?: ""
            // The host must be GenericContentDetailsActivity, or this cast throws
            // ClassCastException.
            val listSize = (activity as GenericContentDetailsActivity).contentItemsSize

            // The position must fall inside the activity's list: with listSize 3, position 2
            // binds, but position 3 goes to the analytics branch and nothing is bound.
            if (listSize > 0 && contentItemPos < listSize) {
                templateItem =
                    (activity as GenericContentDetailsActivity?)?.getTemplateContentItem(
                        contentItemPos
                    )

                bindContent()
            } else {
                // Describes the mismatch for analytics: list size, requested index, screen type
                // and template identity, with the name shortened by trimTo90Char.
                val bundle = Bundle()
                bundle.putString("jira", "ON-5849")
                bundle.putString("listSize", listSize.toString())
                bundle.putString("selectedIndex", contentItemPos.toString())
                bundle.putString("screenType", screenType)
                bundle.putString("templateId", templateData?.templateId)
                bundle.putString("templateName", CommonUtills.trimTo90Char(templateData?.templateName))
                (activity as GenericContentDetailsActivity).sendExceptionAnalytics(bundle)
            }
        }
    }

    private fun bindContent() {
        // JavaScript runs the onclick handlers injected into images and the callToADR bridge; file
        // access lets the page load images from local storage paths.
        binding.wvDescription.settings.javaScriptEnabled = true
        binding.wvDescription.settings.allowFileAccess = true
        binding.txtTitle.text = templateItem?.title ?: ""
        if (screenType.equals("AJCC")) {
            // Links tapped in the AJCC page go to MyCustomWebviewClient, which hands them to the
            // activity instead of loading them in the WebView.
            binding.wvDescription.webViewClient = MyCustomWebviewClient(activity)
            var formattedHTML: String = templateItem?.note.toString()
                .replace("href=\"www.", "href=\"https://www.")
                .replace("<img", "<img onclick=\"getimageUrl(this)\" width=\"100%\"")
                .replace("<table ", "<table style=\"overflow: auto;\"")
                .replace('"', '"')
            // Offline, remote image URLs cannot load, so sources are pointed at files on local
            // storage.
            if (!CommonUtills.isNetConnectedCheck()) {
                formattedHTML = resolveImagePaths(formattedHTML)
            }
            // Page scripts can reach JsObject under the name callToADR and call fetchImageUrl on
            // it.
            binding.wvDescription.addJavascriptInterface(
                JsObject(requireContext()),
                "callToADR"
            )
            var htmlFile = CommonUtills.getStringFromAssets(getContext(), "ajcc_image.html")
            htmlFile = htmlFile.replace("#BODY#", formattedHTML)
            binding.wvDescription.loadDataWithBaseURL(
                "file:///android_asset/",
                "<head><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no, shrink-to-fit=NO'><link href=\"css/style.css\" type=\"text/css\" rel=\"stylesheet\">$htmlFile</body></html>",
                "text/html",
                "utf-8",
                null
            )
        } else if (screenType == "NCCN") {
            binding.txtNote.text = templateItem?.note ?: ""
            // The note text is hidden when it is null or empty.
            binding.txtNote.visibility =
                if (templateItem?.note != null && templateItem?.note!!.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The value is URI-encoded so that characters such as # and % in the HTML are not read
            // as URL syntax by loadData.
            binding.wvDescription.loadData(
                Uri.encode(templateItem?.value.toString()),
                "text/html; charset=utf-8",
                "UTF-8"
            )
            analytics.templateTitleSelectedAnalytics(
                templateItem?.title ?: "",
                templateData
            )
        }
    }

    /**
     * fetchImageUrl is callable from page JavaScript and opens AJCCZoomInImageActivity with the
     * passed string as the image name and empty disease and stage names.
     */
    class JsObject(private val context: Context) {
        @JavascriptInterface
        fun fetchImageUrl(html: String?) {
            val i = Intent(context, AJCCZoomInImageActivity::class.java)
            i.putExtra("KEY_AJCC_IMAGE_NAME", html)
            i.putExtra("AJCC_DISEASE_NAME", "")
            i.putExtra("AJCC_STAGE_NAME", "")
            context.startActivity(i)
        }
    }

    class MyCustomWebviewClient(private val activity: FragmentActivity?) : WebViewClient() {

        /**
         * Each URL is trimmed of leading and trailing spaces and control characters, logged, and
         * passed to the activity's openExternalLink. NullPointerException and
         * ArrayIndexOutOfBoundsException are printed and swallowed, and returning true keeps the
         * WebView from loading the URL itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            try {
                CustomLogHandler.printDebuglog("URL:", url.trim { it <= ' ' })
                (activity as GenericContentDetailsActivity).openExternalLink(
                    url.trim { it <= ' ' }
                )
            } catch (e: java.lang.NullPointerException) {
                (e).printStackTrace()
            } catch (e: java.lang.ArrayIndexOutOfBoundsException) {
                (e).printStackTrace()
            }

            return true
        }
    }


    /**
     * Replaces the image sources in the HTML with local paths under the AJCCImages folder,
     * falling back to a placeholder image when the file is not stored locally.
     *
     * @param html  The HTML content
     * @return   The HTML with the image paths updated to local paths.
     */
    private fun resolveImagePaths(html: String): String {
        var formattedHTML = html
        // Matches src= with an optional backslash before the quote and captures the value up to
        // the next quote. For src="img/a/stage.png" it captures img/a/stage.png, and guessFileName
        // gives stage.png.
        val pattern: Pattern = Pattern.compile("src=\\\\?['\"]([^'\"]+)['\"]")
        val matcher: Matcher = pattern.matcher(formattedHTML)

        while (matcher.find()) {
            if (matcher.groupCount() == 1) {
                val fileName: String = URLUtil.guessFileName(matcher.group(1), null, null)

                // A file missing from the AJCCImages folder is replaced by placeholder.png there.
                // replace changes every occurrence of the captured text in the working copy, while
                // the matcher keeps scanning the unmodified input.
                if (!File(CommonUtills.getSDCardPath(context) + File.separator + "AJCCImages" + File.separator, fileName).exists()) {
                    formattedHTML =
                        formattedHTML.replace(matcher.group(1), (CommonUtills.getSDCardPath(context) +
                                File.separator + "AJCCImages" + File.separator + "placeholder.png"))
                } else {
                    formattedHTML = formattedHTML.replace(matcher.group(1), (CommonUtills.getSDCardPath(context) +
                            File.separator + "AJCCImages" + File.separator + fileName))
                }
            }
        }

        return formattedHTML
    }
}

/*
 * Backs a list that mixes plain text rows with inline banner rows, deciding each row's kind by
 * whether its item carries an inline banner. getView inflates a new view or reuses convertView,
 * then hands it to bindSectionRow or bindInlineBanner. getItemViewType and getViewTypeCount report
 * the same split, so the list only hands a recycled view to a row of the same kind. Every banner
 * tap, and any link followed inside a banner, goes through openAdUrl, which builds an analytics
 * bundle and routes the URL. searchQuery is read at bind time, so it must be set before the list
 * redraws.
 */
package com.melrorix.adapter

import android.app.ActionBar
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.SectionListInlineItem
import com.melrorix.view.PdfViewActivity
import com.melrorix.view.ajcc.AJCCMainActivity
import com.melrorix.view.ctcae.CTCAEActivity
import com.melrorix.view.ctcae.CTCAECategoryActivity
import com.melrorix.view.emea_drugs.titles.SpcTitlesActivity

import java.io.UnsupportedEncodingException
import java.util.Locale

/**
 * When items is null the superclass gets an empty array, so the count is zero and getView is never
 * asked for a row; the bind methods can therefore assert items non-null.
 */
class StandardArrayInlineAdapter(
    private val context: Context,
    textViewResourceId: Int,
    private val items: Array<SectionListInlineItem>?
) : ArrayAdapter<SectionListInlineItem>(context, textViewResourceId, items ?: arrayOf()) {

    private var rows: List<StandardArrayAdapter.Row>? = null
    /**
     * When non-null, section rows highlight their first match of this text and skip the
     * second-line text; null restores plain rows.
     */
    var searchQuery: String? = null

    fun setRows(rows: List<StandardArrayAdapter.Row>?) {
        this.rows = rows
    }

    /**
     * Reads the banner at position for the bundle fields, trimming text through CommonUtills. The
     * first and last routes cast context to BaseActionBarActivity, and a ClassCastException is not
     * caught, since only UnsupportedEncodingException is.
     */
    fun openAdUrl(position: Int, url: String) {
        try {
            val bundle = Bundle().apply {
                putString(
                    "banner_description",
                    CommonUtills.trimForFirebase(items?.get(position)?.inlineBannerItem?.description)
                )
                putString(
                    "sponsored",
                    if (items?.get(position)?.inlineBannerItem?.isSponsored==1) "true" else "false"
                )
                putString(
                    "banner_title",
                    CommonUtills.trimForFirebase(items?.get(position)?.inlineBannerItem?.title)
                )
                putString("redirection_url", CommonUtills.trimTo90Char(url))
                putString(
                    "impression_url",
                    items?.get(position)?.inlineBannerItem?.impressionUrl
                )
            }

            if (!url.contains("http:") && !url.contains("https:")) {
                (context as BaseActionBarActivity).extractData(url, "HomeScreenBanner")
            } else if (url.endsWith(".pdf", ignoreCase = true)) {
                val intent = Intent(context, PdfViewActivity::class.java).apply {
                    putExtra("KEY_URL", url)
                }
                context.startActivity(intent)
            } else {
                (context as BaseActionBarActivity).openLinkInExternalBrowser(url)
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    fun bindInlineBanner(position: Int, view: View) {
        val sponsorIv = view.findViewById<ImageView>(R.id.sponsorInlineIV)
        val rootInlineBanner = view.findViewById<RelativeLayout>(R.id.rootInlineBanner)
        val inlineBannerIv = view.findViewById<ImageView>(R.id.adContentIV)
        val inlineBannerWv = view.findViewById<WebView>(R.id.adContentWV)
        val webViewFG = view.findViewById<View>(R.id.webViewFG)

        // Settings are reapplied on every bind, so recycled rows get them too.
        inlineBannerWv.settings.javaScriptEnabled = true
        inlineBannerWv.settings.domStorageEnabled = true
        inlineBannerWv.settings.loadWithOverviewMode = true
        inlineBannerWv.settings.databaseEnabled = true
        inlineBannerWv.settings.useWideViewPort = true
        inlineBannerWv.settings.userAgentString = "Android WebView"
        // The next assignment overrides this one, so cache-first loading is what takes effect.
        inlineBannerWv.settings.cacheMode = WebSettings.LOAD_DEFAULT
        inlineBannerWv.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        // Only called when the banner is non-null; getView checks this before calling.
        items!![position].inlineBannerItem!!.let { bi ->
            val rl = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // inlineBannerHeight is in dp; at density 2.0 a height of 100 becomes a 200 px
            // minimum.
            val adContentHeight = bi.inlineBannerHeight
            inlineBannerIv.minimumHeight =
                (adContentHeight * context.resources.displayMetrics.density).toInt()

            // A sponsored banner shows its logo and sits below it with a 40 px bottom margin.
            // Otherwise the logo is hidden and the content gets 40 px above and below.
            if (bi.isSponsored==1) {
                sponsorIv.visibility = View.VISIBLE
                if (bi.sponsoredLogo.isNotEmpty() && bi.sponsoredLogo != "") {
                    Glide.with(context).load(bi.sponsoredLogo).into(sponsorIv)
                }
                rl.addRule(RelativeLayout.BELOW, sponsorIv.id)
                rl.setMargins(0, 0, 0, 40)
            } else {
                sponsorIv.visibility = View.GONE
                rl.setMargins(0, 40, 0, 40)
            }
            // bannerType 0 shows a static image; any other value shows web content.
            if (bi.bannerType==0) {
                rl.addRule(RelativeLayout.CENTER_IN_PARENT)
                rl.height = adContentHeight
                // Overwrites the raw value set just above, leaving the height in pixels, such as
                // 100 dp becoming 200 px at density 2.0.
                rl.height = (adContentHeight * context.resources.displayMetrics.density).toInt()
                inlineBannerIv.layoutParams = rl
                inlineBannerIv.visibility = View.VISIBLE
                inlineBannerWv.visibility = View.GONE
                webViewFG.visibility = View.GONE
                Glide.with(context).load(bi.image).into(inlineBannerIv)
                // The click captures this position and URL, and each bind replaces the listener on
                // a reused view.
                inlineBannerIv.setOnClickListener {
                    openAdUrl(position, bi.url)
                }
            } else {
                inlineBannerWv.visibility = View.VISIBLE
                webViewFG.visibility = View.VISIBLE
                inlineBannerIv.visibility = View.GONE
                // Prefers htmlFileName and falls back to the banner URL when it is empty.
                val urlToLoad = if (TextUtils.isEmpty(bi.htmlFileName)) bi.url else bi.htmlFileName
                val bannerURl = bi.url
                // When both are empty nothing is loaded, and the view keeps whatever sizing and
                // content it had before.
                if (!TextUtils.isEmpty(urlToLoad) || !TextUtils.isEmpty(bi.url)) {
                    // With urlRedirectHtml set to 1 the overlay is hidden, so the page gets
                    // touches, and every navigation is intercepted; returning true stops the
                    // WebView from loading it itself.
                    if (bi.urlRedirectHtml == 1) {
                        webViewFG.visibility = View.GONE
                        // Links navigated inside the banner are opened as ad clicks
                        inlineBannerWv.webViewClient = object : WebViewClient() {
                            override fun shouldOverrideUrlLoading(
                                view: WebView,
                                request: WebResourceRequest
                            ): Boolean {
                                val url = request.url.toString()
                                openAdUrl(position, url)
                                return true
                            }
                        }
                    } else {
                        // Otherwise the overlay covers the page and turns any tap into a click on
                        // the banner URL.
                        webViewFG.visibility = View.VISIBLE
                        webViewFG.setOnClickListener {
                            openAdUrl(position, bannerURl)
                        }
                    }
                    rl.height = adContentHeight
                    rl.height = (adContentHeight * context.resources.displayMetrics.density).toInt()
                    inlineBannerWv.layoutParams = rl
                    // Both views share one params object, so the overlay matches the WebView's
                    // size and position exactly.
                    webViewFG.layoutParams = rl
                    inlineBannerWv.loadUrl(urlToLoad)
                }
            }
        }
    }

    /**
     * Does nothing when the item has no sectionListItem. Margins, padding and sizes depend on
     * which activity hosts the list; other hosts only hide the arrow and keep the layout's
     * defaults.
     */
    fun bindSectionRow(position: Int, view: View) {
        items!![position].sectionListItem?.let { item ->
            val countryNameTv = view.findViewById<TextView>(R.id.country_text_view)
            val ingredienTv = view.findViewById<TextView>(R.id.tv_ingredient)
            val rightArrow: ImageView = view.findViewById(R.id.rightArrow)
            val layoutParams: LinearLayout.LayoutParams

            when (context) {
                is CTCAEActivity -> {
                    layoutParams = LinearLayout.LayoutParams(
                        ActionBar.LayoutParams.MATCH_PARENT,
                        ActionBar.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(20, 0, 0, 0)
                    countryNameTv.layoutParams = layoutParams
                    countryNameTv.setPadding(20, 16, 5, 16)
                    countryNameTv.textSize = 18f
                    rightArrow.visibility = View.GONE
                }

                is AJCCMainActivity, is CTCAECategoryActivity -> {
                    layoutParams = LinearLayout.LayoutParams(
                        ActionBar.LayoutParams.MATCH_PARENT,
                        ActionBar.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(30, 8, 0, 8)
                    countryNameTv.layoutParams = layoutParams
                    countryNameTv.setPadding(20, 8, 5, 8)
                    countryNameTv.textSize = 18f
                    rightArrow.visibility = View.GONE
                }

                is SpcTitlesActivity -> {
                    layoutParams = LinearLayout.LayoutParams(
                        ActionBar.LayoutParams.MATCH_PARENT,
                        ActionBar.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(0, 0, 0, 0)
                    countryNameTv.layoutParams = layoutParams
                    // With a second line the title's bottom padding shrinks to 4 and the
                    // ingredient line takes the 16, so the pair keeps the same outer spacing.
                    if (item.secondItem == null) {
                        countryNameTv.setPadding(0, 16, 5, 16)
                    } else {
                        countryNameTv.setPadding(0, 16, 5, 4)
                        ingredienTv.setPadding(0, 0, 0, 16)
                    }
                    countryNameTv.textSize = 18f
                    ingredienTv.textSize = 14f
                    rightArrow.visibility = View.GONE
                }

                else -> {
                    rightArrow.visibility = View.GONE
                }
            }
            val lctns: String = item.item.toString()
            // In search mode only the title text is set, and ingredienTv keeps the visibility and
            // text it already had. For "Breast Cancer" and query "cancer" the match starts at 7
            // and ends at 13, so "Cancer" is styled.
            searchQuery?.let { query ->
                // Highlight the first case-insensitive match of the query in bold blue
                val startIndexTrade: Int = lctns.lowercase(Locale.ROOT)
                    .indexOf(query.lowercase(Locale.ROOT))
                // Computed before the match check, and not used when the index is -1.
                val endIndexTrade: Int = startIndexTrade + query.length
                if (startIndexTrade != -1) {
                    val str = SpannableString(lctns)
                    // A single empty state set matches every view state, so the colour is always
                    // blue.
                    val csl = ColorStateList(
                        arrayOf(IntArray(0)),
                        intArrayOf(Color.BLUE)
                    )
                    // The null family and size -1 keep the text's existing font and size; only the
                    // bold style and colour change.
                    val spSpan = TextAppearanceSpan(
                        null,
                        Typeface.BOLD,
                        -1,
                        csl, null
                    )
                    str.setSpan(spSpan, startIndexTrade, endIndexTrade, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    countryNameTv.text = str
                } else {
                    countryNameTv.text = lctns
                }
            } ?: run {
                countryNameTv.text = item.item.toString()
                if (item.secondItem == null) {
                    ingredienTv.visibility = View.GONE
                } else {
                    ingredienTv.visibility = View.VISIBLE
                    val strItemName: String = item.secondItem!!.take(1)
                        .uppercase(Locale.getDefault()) + item.secondItem!!.drop(1)
                    ingredienTv.text = strItemName
                }
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        if (convertView == null) {
            val sectionListItemInline = items?.get(position)?.inlineBannerItem
            if (sectionListItemInline==null) {
                val vi = context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                view = vi.inflate(R.layout.country_list_view, null)
                bindSectionRow(position, view)
            } else {
                val vi = context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                view = vi.inflate(R.layout.row_inline_banner, null)
                bindInlineBanner(position, view)
            }
        } else {
            // Reuse is safe only because getItemViewType gives the list a matching view, so a
            // reused view always has the IDs this row's bind method looks up.
            view = convertView
            if (items?.get(position)?.inlineBannerItem == null) {
                bindSectionRow(position, view)
            } else {
                bindInlineBanner(position, view)
            }
        }
        return view
    }

    /**
     * Matches the two values, 0 and 1, returned by getItemViewType.
     */
    override fun getViewTypeCount(): Int = 2

    override fun getItemViewType(position: Int): Int =
        if (items?.get(position)?.inlineBannerItem == null) 0 else 1

    /**
     * Section extends this class's own Row, while Item extends StandardArrayAdapter.Row, the type
     * that setRows accepts.
     */
    abstract class Row

    class Section(val text: String) : Row()

    class Item(val text: String) : StandardArrayAdapter.Row()
}

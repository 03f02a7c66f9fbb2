package com.melrorix.model

import com.google.gson.annotations.SerializedName

/**
 * The "bannerspeciality" answer: one banner for a screen location, chosen by the server for the
 * user's country, profession and specialities. Gson fills the fields directly, so a key missing
 * from the JSON leaves its field null (or 0 / false), even where the type is non-null.
 */
data class BannerSpecialityModel(
    @SerializedName("data")
    val data: Data
) {
    data class Data(
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("isSponsored")
        val isSponsored: Boolean,
        @SerializedName("sponsored_logo")
        val sponsoredLogo: String?,
        /** Where a click on the banner leads. */
        @SerializedName("url")
        val url: String,
        /** Called when the banner is clicked, to count the click on the sponsor's side. */
        @SerializedName("impression_url")
        val impression_url: String,
        @SerializedName("image")
        val image: String?,
        /** HTML banner page; when empty, webview_url is shown instead, and the image when both are. */
        @SerializedName("html_path")
        val htmlPath: String?,
        @SerializedName("webview_url")
        val webview_url: String?,
        /** 1: links inside the HTML banner count as a banner click. */
        @SerializedName("url_redirect_html")
        val urlRedirectHtml: Int,
        @SerializedName("android_text_zoom")
        val wvTextZoomValue: Int?
    ) {
        /** The WebView text zoom in percent; 100 when the server sends none. */
        val actualTextZoomValue: Int
            get() = wvTextZoomValue ?: 100
    }
}

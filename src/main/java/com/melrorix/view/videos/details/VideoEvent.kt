package com.melrorix.view.videos.details

import android.net.Uri

/**
 * One-shot events of the video detail screen. They travel on the view model's eventFlow beside
 * the share events, so they are UIEvents too.
 */
sealed class VideoEvent : UIEvent() {
    /** Shows the share sheet for the video's dynamic link, with the preview image at imageUri. */
    data class ShowDynamicLinkBottomSheet(val imageUri: Uri, val id: String, val title: String) : VideoEvent()

    /** An up-vote request failed; error tells why. */
    data class UpvoteErrorReceived(val error: String?) : VideoEvent()
}

/*
 * Plays one video or audio item with Media3 ExoPlayer and shows its details, votes, comments,
 * sharing and a paged list of related items. onCreate reads the VideoItem from the intent, wires
 * views and observers, and then asks VideoDetailViewModel for details. Each detail result rebinds
 * the UI, rebuilds the related list and recreates the player through loadVideoContent. On Android
 * O and later the screen is left by entering picture-in-picture, whose remote actions come back as
 * broadcasts to pipActionReceiver, registered between onStart and onStop. Full screen forces
 * landscape and hides the system bars, and is undone with layout values captured once in
 * setupViews; a new intent for a different item reuses the activity by resetting playback and
 * refetching.
 */
package com.melrorix.view.videos.details

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.PictureInPictureUiState
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Rational
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.updateLayoutParams
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melrorix.common.CustomToolbarConfig
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityVideoDetailBinding
import com.melrorix.core.timed_alert.TimedAlert
import com.melrorix.core.timed_alert.TimedAlertViewModel
import com.melrorix.core.timed_alert.TimedAlertViewModelFactory
import com.melrorix.core.utils.CommonUtills
import com.melrorix.core.utils.getTimeStampInMilliSec
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.model.onco_news.inline_banner.InlineBannerData
import com.melrorix.model.video.VideoListRVItem
import com.melrorix.models.VideoDetail
import com.melrorix.models.VideoItem
import com.melrorix.view.videos.details.comments.VideoCommentListFragment
import com.melrorix.view.videos.list.AudioVideoListAdapter
import com.melrorix.vo.User
import com.torvivel.framework.util.AppSetting

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import kotlinx.coroutines.launch

import me.saket.bettermovementmethod.BetterLinkMovementMethod

import timber.log.Timber

/**
 * Opts the whole activity into Media3 APIs marked unstable, such as the AnalyticsListener and the
 * media source factories used below.
 */
@UnstableApi
@AndroidEntryPoint
class VideoDetailActivity :
    Hilt_VideoDetailActivity<VideoDetailViewModel>() {

    /**
     * Broadcast actions for the picture-in-picture remote actions, and the argument keys handed to
     * the comment list fragment.
     */
    companion object {
        /**
         * These four values must match both the IntentFilter built in onStart and the intents
         * wrapped by createPipAction, or PiP buttons stop reaching pipActionReceiver.
         */
        const val ACTION_PLAY = "com.melrorix.action.PLAY"
        const val ACTION_PAUSE = "com.melrorix.action.PAUSE"
        const val ACTION_FORWARD = "com.melrorix.action.FORWARD"
        const val ACTION_REWIND = "com.melrorix.action.REWIND"

        /**
         * Bundle keys that showCommentsFragment fills for VideoCommentListFragment.
         */
        const val IS_COMMENT_ALLOWED = "isCommentAllowed"
        const val COMMENT_COUNT = "commentCount"
        const val CONTENT_ID = "contentId"

        /**
         * Builds the launch intent: the VideoItem travels as a Serializable extra under
         * "videoData", read back by getVideoFromIntent, and selectedDrugName is always sent empty
         * from here.
         */
        fun newInstance(context: Context?, videoItem: VideoItem?, fromWhere: String): Intent {
            val intent = Intent(context, VideoDetailActivity::class.java)
            intent.putExtra("fromWhere", fromWhere)
            intent.putExtra("videoData", videoItem)
            intent.putExtra("selectedDrugName", "")
            return intent
        }
    }

    /**
     * Assigned in provideViewBinding, so every view access depends on that having run before
     * setupViews.
     */
    private lateinit var viewBinding: ActivityVideoDetailBinding
    /**
     * Starts as a default item; readIntentData treats id 0 as nothing loaded and replaces it, and
     * the detail observer later overwrites it with the fetched copy.
     */
    private var videoItem = VideoItem()

    /**
     * Created in the detail observer, so it stays null until the first detail response arrives.
     */
    private var timedAlertViewModel: TimedAlertViewModel? = null
    override fun getViewModel() = videoDetailViewModel

    private val videoDetailViewModel: VideoDetailViewModel by viewModels()

    private var fromWhere = ""
    /**
     * Set when onNewIntent switches to another item and cleared in onResume after a PiP restore;
     * onPictureInPictureModeChanged uses it to skip the PiP-exit event for the old item.
     */
    private var switchingVideo = false

    /**
     * Player layout params and resize mode captured in setupViews before any full-screen or PiP
     * change, so exitFullScreen and PiP exit can put the player back as it was.
     */
    private lateinit var normalPlayerLayoutParams: ViewGroup.LayoutParams
    private var normalResizeMode = 0

    /**
     * Legacy system UI flags, saved before Android R so showSystemBars can restore them.
     */
    private var savedSystemUiVisibility = 0
    /**
     * Remembers whether an action bar existed at setup, so leaving PiP only shows one that was
     * there.
     */
    private var hadSupportActionBar = false

    /**
     * Desired full-screen state, reapplied in onResume; cleared on playback end, on a downward
     * fling and when the full-screen button exits.
     */
    private var isFullScreen = false

    private lateinit var gestureDetector: GestureDetector

    private lateinit var videoListAdapter: AudioVideoListAdapter

    /**
     * Set when PiP was entered to hand off a link or text, so onResume can reapply the full-screen
     * or normal layout afterwards.
     */
    private var pendingPipRestore = false
    /**
     * Set by the analytics listener at STATE_ENDED; sendCloseAnalytics reports it and then clears
     * it.
     */
    private var playbackCompleted = false

    /**
     * Captures the untouched layout first, then wires controls, the description toggle and the
     * swipe-down gesture; it must run before initializePlayer, which uses the lateinit control
     * views bound here.
     */
    private fun setupViews() {
        normalPlayerLayoutParams = viewBinding.playerView.layoutParams
        normalResizeMode = viewBinding.playerView.resizeMode
        hadSupportActionBar = supportActionBar != null
        // Save current system bars visibility state
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On R and later the current bar behaviour is kept; when insetsController is null the
            // swipe-to-show behaviour is used instead.
            systemBarsBehavior = window.insetsController?.systemBarsBehavior
                ?: WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            @Suppress("DEPRECATION")
            savedSystemUiVisibility = window.decorView.systemUiVisibility
        }
        // bindPlayerControls must come before updateCloseIcon, which reads closeButton.
        bindPlayerControls()
        updateCloseIcon()
        setDescriptionVisible(descriptionVisible)
        // The arrow and the title flip the same flag, so both stay in sync with the shown state.
        viewBinding.imgShowDescriptionArrow.setOnClickListener {
            descriptionVisible = !descriptionVisible
            setDescriptionVisible(descriptionVisible)
        }

        viewBinding.txtTitle.setOnClickListener {
            descriptionVisible = !descriptionVisible
            setDescriptionVisible(descriptionVisible)
        }

        gestureDetector =
            GestureDetector(this@VideoDetailActivity, object : GestureDetector.SimpleOnGestureListener() {
                @SuppressLint("SourceLockedOrientationActivity")
                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // Fires for a downward drag longer than flingMinDistance with vertical speed
                    // above flingMinVelocity; a null start event counts as y = 0. Example: start y
                    // 200 and end y 350 give 150 > 100, so at 500 px/s it triggers.
                    if ((e2.y - (e1?.y ?: 0f)) > flingMinDistance
                        && kotlin.math.abs(velocityY) > flingMinVelocity
                    ) {
                        // On O and later the swipe forces portrait and tries PiP; older versions
                        // consume the fling and do nothing else.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            isFullScreen = false
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            safelyEnterPipOnBackNavigation()
                        }
                        return true
                    }
                    return false
                }
            })
        // Returns false so the PlayerView still receives the touch for its own controller
        // handling; the detector only watches.
        viewBinding.playerView.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            false
        }
    }

    /**
     * Connects view-model LiveData to the UI and, while STARTED, collects one-shot VideoEvent
     * values.
     */
    private fun observeVM() {
        videoDetailViewModel.videoDetailsLoader.observe(this) {
            setEmptyState(false)
            setLoadingState(it)
        }

        // The triple is (target, type, visible). For "videoDetail" only hiding is applied here,
        // since showing comes from videoDetailsLoader; for "relatedVideos" only type 2 drives the
        // footer progress bar.
        videoDetailViewModel.loader.observe(this) { triple ->
            setEmptyState(false)
            val loaderFor = triple.first
            val type = triple.second
            val isVisible = triple.third
            when (loaderFor) {
                "videoDetail" -> {
                    if (!isVisible) {
                        setLoadingState(isVisible)
                    }
                }

                "relatedVideos" -> {
                    if (type == 2) {
                        viewBinding.pbLoading.visibility = if (isVisible) View.VISIBLE else View.GONE
                    }
                }
            }
        }

        // A non-null data replaces the current item, while bindVideoItem receives the raw,
        // possibly null, data. The adapter is rebuilt before loadVideoContent requests related
        // videos, so the relatedVideos observer always finds the lateinit videoListAdapter set.
        videoDetailViewModel.videoDetail.observe(this) { videoDetailResponse ->
            videoDetailResponse.getContentIfNotHandled()?.let {
                val videoItem = it.data
                if (videoItem != null) {
                    this.videoItem = videoItem
                }
                bindVideoItem(videoItem)
                setupRelatedVideos(it)
                loadVideoContent()
                videoDetailViewModel.sendVideoDetailsEvent(
                    it.data?.title ?: "",
                    it.data?.id.toString()
                )
                // Built after each detail response, keyed by the "video" module and this item's
                // id; onHyperlinkClicked reads its timedAlertVO.
                timedAlertViewModel = ViewModelProvider(
                    this,
                    TimedAlertViewModelFactory("video", it.data?.id.toString(), null)
                )[TimedAlertViewModel::class.java]
            }
        }

        // The pair is (isNewData, items): new data replaces the list and sets the empty state,
        // while a later page appends non-empty items and always removes the loading footer.
        videoDetailViewModel.relatedVideos.observe(this) { relatedVideos ->
            val event = relatedVideos.getContentIfNotHandled()
            event?.let {
                val isNewData = it.first
                val data = it.second
                if (isNewData) {
                    videoListAdapter.clear()
                    videoListAdapter.addAll(data)
                    if (data.isNotEmpty()) setEmptyState(false) else setEmptyState(true)
                } else {
                    if (data.isNotEmpty()) videoListAdapter.addAll(data)
                    videoListAdapter.removeLoading()
                }
            }
        }

        // Reading contentIfNotHandled only consumes the upvote response; the UI already changed in
        // updateVoteState.
        videoDetailViewModel.upVoteResponse.observe(this) {
            it.getContentIfNotHandled()
        }

        // repeatOnLifecycle cancels the collector below STARTED and restarts it on the next start,
        // so events are handled only while the screen is visible.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectViewModelEvents { event ->
                    handleCommonEvents(event)
                    when (event) {
                        is VideoEvent.ShowDynamicLinkBottomSheet -> {
                            // The share sheet is given a File built from the image URI, so
                            // event.imageUri.path must be non-null here or the !! throws.
                            ShareMediaFragment.Builder()
                                .setTitle("Share via")
                                .setImageDescription(videoItem.title ?: "")
                                .setImageFile(File(event.imageUri.path!!))
                                .setShareImageUrl(event.imageUri)
                                .build().show(supportFragmentManager, "share_media")
                            videoDetailViewModel.sendVideoShareEvent(event.id, event.title)
                        }

                        is VideoEvent.UpvoteErrorReceived -> {
                            Timber.e("UpvoteErrorReceived: ${event.error}")
                            // The vote was not saved, so the local vote state and count go back.
                            val restoredUpvote = if (videoItem.audioVideoUpvote == 0) 1 else 0
                            videoItem.audioVideoUpvote = restoredUpvote
                            videoItem.audioVideoUpvoteCount =
                                ((videoItem.audioVideoUpvoteCount?.toInt() ?: 0) +
                                        (if (restoredUpvote == 1) 1 else -1)).toString()
                            viewBinding.videoItem = videoItem
                            viewBinding.executePendingBindings()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Hands every event of the view model's eventFlow to onEvent, until the collecting coroutine
     * is cancelled.
     */
    private suspend fun collectViewModelEvents(onEvent: suspend (UIEvent) -> Unit) {
        videoDetailViewModel.eventFlow.collect { onEvent(it) }
    }

    /**
     * The share events every video screen handles alike: a created dynamic link is shared as text.
     */
    private suspend fun handleCommonEvents(event: UIEvent) {
        ShareEventCollector(this).emit(event)
    }

    /**
     * Converts the timestamp with getTimeStampInMilliSec, seeks the player if one exists and
     * reports the chapter jump.
     */
    private fun seekToTimestamp(timeStamp: String) {
        val timeStampMills = getTimeStampInMilliSec(timeStamp)
        player?.seekTo(timeStampMills)
        videoDetailViewModel.sendChapterAnalytics(
            videoItem.id.toString(),
            videoItem.title,
            timeStamp
        )
    }

    /**
     * Routes a tapped description link: timestamp links seek in place, and other links pass
     * through a notice or a timed alert before the helper broadcast opens them.
     */
    fun onHyperlinkClicked(url: String?) {
        // The view model is asserted non-null, so this must only run after the first detail
        // response has created it.
        val timedAlertVO = timedAlertViewModel!!.timedAlertVO
        if (url != null && url.contains("melrorix://timestamp/")) {
            val timeParts = url.replace("melrorix://", "").split("/")
            val timeStamp = timeParts[1]
            seekToTimestamp(timeStamp)
        } else if (timedAlertVO == null) {
            // With no timed alert, users for whom User.isUKUser is true get the link opened
            // directly with both events logged; others first see the internet notice with OK and
            // Cancel.
            if (User.isUKUser(this)) {
                videoDetailViewModel.sendHyperlinkAlertEvent(
                    videoItem.id.toString(),
                    videoItem.title ?: ""
                )
                videoDetailViewModel.sendAlertOkEvent(
                    videoItem.id.toString(),
                    videoItem.title ?: "",
                    url,
                    getString(R.string.internet_access_notification)
                )
                sendUrlViaHelper(url ?: "")
            } else {
                videoDetailViewModel.sendHyperlinkAlertEvent(
                    videoItem.id.toString(),
                    videoItem.title ?: ""
                )
                showAlert(
                    getString(R.string.app_name),
                    getString(R.string.internet_access_notification),
                    getString(R.string.ok),
                    { dialog, _ ->
                        videoDetailViewModel.sendAlertOkEvent(
                            videoItem.id.toString(),
                            videoItem.title ?: "",
                            url,
                            getString(R.string.internet_access_notification)
                        )
                        sendUrlViaHelper(url ?: "")
                        dialog.dismiss()
                    },
                    getString(R.string.cancel), { dialog, _ ->
                        videoDetailViewModel.sendAlertCancelEvent(
                            videoItem.id.toString(),
                            videoItem.title ?: "",
                            url,
                            getString(R.string.internet_access_notification)
                        )
                        dialog?.dismiss()
                    }
                )
            }
        } else {
            videoDetailViewModel.sendHyperlinkAlertEvent(
                videoItem.id.toString(),
                videoItem.title ?: ""
            )
            videoDetailViewModel.sendAlertOkEvent(
                videoItem.id.toString(),
                videoItem.title ?: "",
                url,
                timedAlertVO.message
            )
            // With a timed alert, the alert is shown when it belongs to a different item or its
            // isShowAlert flag is set; only a same-item alert with isShowAlert false opens the
            // link straight away.
            if (timedAlertVO.subModuleID != videoItem.id.toString()) {
                val timedAlert = TimedAlert.newInstance(timedAlertVO, url)
                timedAlert.show(supportFragmentManager, "timed_alert")
            } else if (timedAlertVO.isShowAlert) {
                val timedAlert = TimedAlert.newInstance(timedAlertVO, url)
                timedAlert.show(supportFragmentManager, "timed_alert")
            } else {
                sendUrlViaHelper(url ?: "")
            }
        }
    }

    /**
     * Requests related videos, then rebuilds the player so the current videoItem's URL is used.
     * PiP params depend on the player view's final size, so they are set now if layout is done, or
     * after the next layout pass.
     */
    private fun loadVideoContent() {
        videoDetailViewModel.fetchRelatedVideos()
        releasePlayer()
        initializePlayer()
        setupArtwork()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val pv = viewBinding.playerView
            if (pv.isLaidOut && !pv.isLayoutRequested) {
                updatePictureInPictureParams()
            } else {
                pv.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so it runs once per load and does not
                        // pile up across video switches.
                        v.removeOnLayoutChangeListener(this)
                        updatePictureInPictureParams()
                    }
                })
            }
        }
    }

    /**
     * Opens comments as a dialog fragment with the current id, permission flag and count.
     */
    private fun showCommentsFragment() {
        val frag = VideoCommentListFragment()
        val args = Bundle()
        args.putString(CONTENT_ID, videoItem.id.toString())
        args.putInt(IS_COMMENT_ALLOWED, videoItem.isCommentAllowed)
        args.putString(COMMENT_COUNT, videoItem.audioVideoCommentsCount)
        frag.arguments = args
        frag.show(supportFragmentManager, frag.tag)
    }

    /**
     * Applies a vote locally before the server answers: movedFrom 0 adds a vote, any other value
     * removes one. Example: a count of "4" becomes "5" on upvote and back to "4" on removal; a
     * null count is read as 0.
     */
    private fun updateVoteState(movedFrom: Int) {
        if (movedFrom == 0) {
            videoItem.audioVideoUpvote = 1
            videoItem.audioVideoUpvoteCount =
                ((videoItem.audioVideoUpvoteCount?.toInt() ?: 0) + 1).toString()
            videoDetailViewModel.sendVideoVoteEvent(
                true,
                videoItem.id.toString(),
                videoItem.title ?: ""
            )
        } else {
            videoItem.audioVideoUpvote = 0
            videoItem.audioVideoUpvoteCount =
                ((videoItem.audioVideoUpvoteCount?.toInt() ?: 0) - 1).toString()
            videoDetailViewModel.sendVideoVoteEvent(
                false,
                videoItem.id.toString(),
                videoItem.title ?: ""
            )
        }
        // Reassigning the binding variable and executing pending bindings refreshes the shown
        // counts at once.
        viewBinding.videoItem = videoItem
        viewBinding.executePendingBindings()
    }

    /**
     * Posts the state (1 add, 0 remove) when online; offline only a dialog appears and the
     * optimistic local change stays.
     */
    private fun postVote(state: Int) {
        if (CommonUtills.isNetConnectedCheck()) {
            videoDetailViewModel.postUpVote(videoItem.id, state)
        } else {
            CommonUtills.showDialog(
                this@VideoDetailActivity,
                getString(R.string.no_internet_connection),
                0
            )
        }
    }

    /**
     * Null whenever no player exists; initializePlayer builds one only when null, and
     * releasePlayer nulls it after release.
     */
    private var player: ExoPlayer? = null

    /**
     * Stores the current media item index and writes position 0, so the next initializePlayer seek
     * starts that item from its beginning.
     */
    private fun savePlaybackState() {
        player?.let { exoPlayer ->
            videoDetailViewModel.playbackPosition = 0
            videoDetailViewModel.currentWindow = exoPlayer.currentMediaItemIndex
            exoPlayer.playWhenReady = exoPlayer.playWhenReady
        }
    }

    private lateinit var closeButton: ImageView
    private lateinit var shareVideoIcon: ImageView
    private lateinit var artworkView: ImageView
    private lateinit var previewImageView: ImageView
    private lateinit var fullScreenButton: ImageView
    private lateinit var playButton: ImageButton
    private lateinit var pauseButton: ImageButton
    private lateinit var forward15Button: ImageButton
    private lateinit var rewind15Button: ImageButton
    private lateinit var playbackSpeedText: TextView

    /**
     * The controls live inside the PlayerView's controller layout, so they are looked up by id
     * from the root rather than through the binding.
     */
    private fun bindPlayerControls() {
        playButton = viewBinding.root.findViewById<ImageButton>(R.id.exo_play)
        pauseButton = viewBinding.root.findViewById<ImageButton>(R.id.exo_pause)
        rewind15Button = viewBinding.root.findViewById<ImageButton>(R.id.exo_rew_15)
        forward15Button = viewBinding.root.findViewById<ImageButton>(R.id.exo_ffwd_15)
        closeButton = viewBinding.root.findViewById<ImageView>(R.id.ivClose)
        shareVideoIcon = viewBinding.root.findViewById<ImageView>(R.id.shareVideo)
        artworkView = viewBinding.root.findViewById<ImageView>(R.id.exo_artwork)
        previewImageView = viewBinding.root.findViewById<ImageView>(R.id.ivPreviewImage)
        fullScreenButton = viewBinding.root.findViewById<ImageView>(R.id.exo_fullscreen_button)
        playbackSpeedText = viewBinding.root.findViewById<TextView>(R.id.exo_speed_tv)
    }

    private var descriptionVisible = true

    /**
     * Expanded shows the up arrow, collapsed shows the down arrow.
     */
    private fun setDescriptionVisible(show: Boolean) {
        if (show) {
            viewBinding.txtDescription.visibility = View.VISIBLE
            val dArrow = ContextCompat.getDrawable(this, R.drawable.ic_action_up_arrow_gray)
            viewBinding.imgShowDescriptionArrow.setImageDrawable(dArrow)
        } else {
            viewBinding.txtDescription.visibility = View.GONE
            val upArrow = ContextCompat.getDrawable(this, R.drawable.ic_action_down_arrow_gray)
            viewBinding.imgShowDescriptionArrow.setImageDrawable(upArrow)
        }
    }

    /**
     * On O and later closing means moving to PiP, so a down arrow is shown; older versions get a
     * close icon.
     */
    private fun updateCloseIcon() {
        closeButton.setImageResource(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                R.drawable.downarrow else R.drawable.close
        )
    }

    /**
     * The first call builds one ExoPlayer with 15 s seek steps and adaptive track selection,
     * attaches it and starts playback; later calls with a live player only reseek to the saved
     * window and position. Control click handlers are rebound on every call.
     */
    private fun initializePlayer() {
        if (player == null) {
            val renderersFactory = DefaultRenderersFactory(this)
            val trackSelector = DefaultTrackSelector(this, AdaptiveTrackSelection.Factory())

            player = ExoPlayer.Builder(this)
                .setSeekBackIncrementMs(15_000L)
                .setSeekForwardIncrementMs(15_000L)
                .setRenderersFactory(renderersFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(DefaultLoadControl())
                .build()
                .apply {
                    // This flag feeds the completion value that sendCloseAnalytics reports.
                    addAnalyticsListener(object : AnalyticsListener {
                        override fun onPlaybackStateChanged(
                            eventTime: AnalyticsListener.EventTime,
                            state: Int
                        ) {
                            if (state == Player.STATE_ENDED) {
                                playbackCompleted = true
                            }
                        }
                    })
                }

            viewBinding.playerView.player = player

            // Type 0 items play audioName as the media URL; every other type uses videoUrl. A null
            // or empty value becomes "".
            val videoUrl = when (videoItem.type) {
                0 -> videoItem.audioName?.takeIf { it.isNotEmpty() } ?: ""
                else -> videoItem.videoUrl?.takeIf { it.isNotEmpty() } ?: ""
            }

            // Any URL containing "m3u8" is played as HLS, everything else as a progressive file;
            // for example ".../master.m3u8" goes to createHlsSource.
            val mediaSource = if (videoUrl.contains("m3u8")) {
                createHlsSource(videoUrl.toUri())
            } else {
                createProgressiveSource(videoUrl.toUri())
            }

            player?.apply {
                addMediaSource(mediaSource)
                prepare()
                playWhenReady = true
            }

            viewBinding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            // Tracking code "0" is sent here and on play clicks, "2" on pause clicks, and "1" on
            // end, switch, related-item tap and PiP close.
            videoDetailViewModel.sendVideoTrackingAnalytics(
                videoItem.id, "0"
            )

            player?.addListener(object : Player.Listener {
                // Keeps exactly one of play and pause visible and refreshes the PiP actions so the
                // PiP button matches playback.
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying) {
                        playButton.visibility = View.GONE
                        pauseButton.visibility = View.VISIBLE
                    } else {
                        playButton.visibility = View.VISIBLE
                        pauseButton.visibility = View.GONE
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        updatePictureInPictureParams()
                    }
                }

                // At the end the player rewinds to 0 without autoplay and leaves full screen, so
                // the next play restarts the item.
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        videoDetailViewModel.sendVideoTrackingAnalytics(
                            videoItem.id, "1"
                        )
                        player?.seekTo(0)
                        player?.playWhenReady = false
                        isFullScreen = false
                        exitFullScreen()
                    }
                }

                // Fits the PiP ratio and the inline player height to the video. The ratio is
                // clamped to 0.4185..2.39, within the range Android accepts for PiP. Example: 1920x1080
                // gives 1.7778, stored as Rational(17777, 10000); a 1080 px wide player with
                // square pixels becomes 1080 / 1.7778 = 607 px tall, animated over 300 ms.
                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    val videoWidth = videoSize.width
                    val videoHeight = videoSize.height
                    val pixelRatio = videoSize.pixelWidthHeightRatio

                    if (videoWidth > 0 && videoHeight > 0) {
                        val ratio = videoWidth.toFloat() / videoHeight.toFloat()
                        val clamped = ratio.coerceIn(0.4185f, 2.39f)

                        // Scaling by 10000 keeps four decimals in the integer Rational.
                        aspectRatio = Rational((clamped * 10000).toInt(), 10000)

                        // Including pixelWidthHeightRatio gives the displayed shape, so
                        // non-square-pixel video gets its visible height rather than its stored
                        // one.
                        val displayAspectRatio = videoWidth.toFloat() * pixelRatio / videoHeight.toFloat()
                        val screenWidth = viewBinding.playerView.width

                        val scaledHeight = (screenWidth / displayAspectRatio).toInt()

                        val autoTransition = AutoTransition().apply {
                            duration = 300
                        }

                        TransitionManager.beginDelayedTransition(
                            viewBinding.constraintRoot,
                            autoTransition
                        )

                        viewBinding.playerView.updateLayoutParams {
                            height = scaledHeight
                        }
                    }
                }
            })

            // Seeks to the view model's saved window and position, which resetPlayback and
            // savePlaybackState leave at position 0.
            player?.seekTo(videoDetailViewModel.currentWindow, videoDetailViewModel.playbackPosition)
            viewBinding.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
            viewBinding.playerView.setPlayer(player)
            viewBinding.playerView.requestFocus()
        } else {
            player?.seekTo(videoDetailViewModel.currentWindow, videoDetailViewModel.playbackPosition)
        }

        playButton.setOnClickListener {
            videoDetailViewModel.sendVideoTrackingAnalytics(
                videoItem.id, "0"
            )
            player?.playWhenReady = true
        }
        pauseButton.setOnClickListener {
            if (player != null) {
                if (player?.isPlaying == true) {
                    videoDetailViewModel.sendVideoTrackingAnalytics(
                        videoItem.id, "2"
                    )
                    player?.playWhenReady = false
                }
            }
        }
        // Clamped to the duration: 50 s into a 60 s item moves to 60 s, not 65 s.
        forward15Button.setOnClickListener {
            val currentPosition = player?.currentPosition ?: 0L
            val duration = player?.duration ?: 0L
            val newPosition = minOf(currentPosition + 15_000, duration)
            player?.seekTo(newPosition)
        }
        // Floored at 0: at 10 s it goes to 0.
        rewind15Button.setOnClickListener {
            val currentPosition = player?.currentPosition ?: 0L
            val newPosition = maxOf(currentPosition - 15_000, 0L)
            player?.seekTo(newPosition)
        }
        closeButton.setOnSingleClickListener {
            safelyEnterPipOnBackNavigation()
        }
        // Full screen toggles only for items whose type is not 0, once playback is running or has
        // moved off 0; the current orientation picks the direction.
        fullScreenButton.setOnSingleClickListener {
            if (videoItem.type != 0 && (player?.isPlaying == true || player?.currentPosition != 0L)) {
                when (resources.configuration.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> {
                        isFullScreen = true
                        enterFullScreen()
                    }

                    Configuration.ORIENTATION_LANDSCAPE -> {
                        isFullScreen = false
                        exitFullScreen()
                    }
                }
            }
        }
        shareVideoIcon.setOnSingleClickListener {
            videoDetailViewModel.createDynamicLinkAndShare(videoItem)
        }
        playbackSpeedText.setOnSingleClickListener {
            showPlaybackSpeedPopup()
        }
    }

    /**
     * Receives the PiP remote-action broadcasts. Pause refreshes the PiP params directly, while
     * play relies on onIsPlayingChanged; the controller is hidden after every action so it does
     * not cover the small window.
     */
    private val pipActionReceiver = object : BroadcastReceiver() {
        @OptIn(UnstableApi::class)
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.e("Videos", "Action onReceived: ${intent?.action}")
            when (intent?.action) {
                ACTION_PLAY -> player?.playWhenReady = true
                ACTION_PAUSE ->{ player?.playWhenReady = false
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        updatePictureInPictureParams()
                    }
                }

                // Uses the same clamping as the on-screen 15 s buttons.
                ACTION_FORWARD -> player?.seekTo(
                    minOf(player?.duration ?: 0L, (player?.currentPosition ?: 0L) + 15_000)
                )

                ACTION_REWIND -> player?.seekTo(
                    maxOf(0L, (player?.currentPosition ?: 0L) - 15_000)
                )
            }
            viewBinding.playerView.hideController()
        }
    }

    /**
     * DefaultDataSource reads http(s), file and content URIs alike, so one factory covers all
     * progressive sources.
     */
    private fun createProgressiveSource(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSource.Factory(this)
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))
    }

    /**
     * HLS playlists and their segments load through the same DefaultDataSource factory.
     */
    private fun createHlsSource(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSource.Factory(this)
        return HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))
    }

    /**
     * Swipe-down thresholds, in pixels and pixels per second.
     */
    private val flingMinDistance = 100

    private val flingMinVelocity = 100

    /**
     * Registered on start and removed on stop, the span in which PiP actions can arrive. On
     * Tiramisu and later RECEIVER_NOT_EXPORTED stops other apps from delivering these actions;
     * createPipAction sets the package so the app's own intents still arrive.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onStart() {
        super.onStart()
        val filter = IntentFilter().apply {
            addAction(ACTION_PLAY)
            addAction(ACTION_PAUSE)
            addAction(ACTION_FORWARD)
            addAction(ACTION_REWIND)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(pipActionReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(pipActionReceiver, filter)
            }
        }
    }

    /**
     * The unregister is wrapped because removing a receiver that is not registered throws
     * IllegalArgumentException.
     */
    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                unregisterReceiver(pipActionReceiver)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        // Stopping while still in picture-in-picture is treated as the PiP window being closed:
        // the end code and close analytics are sent, the player released and the activity
        // finished.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode) {
            videoDetailViewModel.sendVideoTrackingAnalytics(
                videoItem.id, "1"
            )
            sendCloseAnalytics()
            releasePlayer()
            finish()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.e("Videos", "onNewIntent")
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        fullScreenButton.setImageResource(
            R.drawable.zoom_in
        )
        val newVideoId = getVideoFromIntent(intent).id
        if (videoItem.id != newVideoId) {
            switchingVideo = true
            saveCurrentVideoId(0)
            descriptionVisible = true
            setDescriptionVisible(true)
            resetPlayback()
            // Must run before readIntentData replaces videoItem, so the close event carries the
            // old item's id and position.
            sendCloseAnalytics()
            readIntentData(intent)
            videoDetailViewModel.fetchVideoDetails()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        readIntentData(intent)
        setupViews()
        observeVM()
        setupBackPress()
        resetPlayback()
        videoDetailViewModel.fetchVideoDetails()
    }

    /**
     * Type 1 shows the full-screen button with the icon for the current orientation and uses the
     * preview image as fallback artwork; other types hide that button and show the preview as
     * fitted artwork.
     */
    private fun setupArtwork() {
        when (videoItem.type) {
            1 -> {
                fullScreenButton.visibility = View.VISIBLE
                when (resources.configuration.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> {
                        fullScreenButton.setImageResource(R.drawable.zoom_in)
                    }

                    Configuration.ORIENTATION_LANDSCAPE -> {
                        fullScreenButton.setImageResource(R.drawable.zoom_out)
                        viewBinding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                        player?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
                    }
                }
                Glide.with(this)
                    .asBitmap()
                    .load(videoItem.previewImage)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            viewBinding.playerView.defaultArtwork =
                                BitmapDrawable(resources, resource)
                        }

                        // No placeholder is needed when the load is cleared; the artwork keeps
                        // whatever was last set.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }

            else -> {
                fullScreenButton.visibility = View.GONE

                artworkView.visibility = View.VISIBLE
                previewImageView.visibility = View.VISIBLE
                viewBinding.playerView.controllerHideOnTouch = true
                viewBinding.playerView.setArtworkDisplayMode(PlayerView.ARTWORK_DISPLAY_MODE_FIT)

                Glide.with(this)
                    .asBitmap()
                    .load(videoItem.previewImage)
                    .into(object : CustomTarget<Bitmap>() {
                        @SuppressLint("UseKtx")
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            viewBinding.playerView.defaultArtwork = BitmapDrawable(
                                resources, resource
                            )
                            viewBinding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        }
    }

    /**
     * Each speed is paired with its label, which playbackSpeedText shows after selection.
     */
    private val playbackSpeeds = listOf(
        Pair(0.5f, ".5x"),
        Pair(1.0f, "1x"),
        Pair(1.25f, "1.25x"),
        Pair(1.5f, "1.5x"),
        Pair(2.0f, "2x")
    )

    /**
     * Builds a fresh popup each time with one row per speed; picking a row sets the player speed,
     * updates the label and dismisses the popup.
     */
    private fun showPlaybackSpeedPopup() {
        val inflater = LayoutInflater.from(this)
        val popupView = inflater.inflate(R.layout.popup_playback_speed, null)
        val speedListLayout = popupView.findViewById<LinearLayout>(R.id.speedList)

        // The last argument makes the popup focusable, so back or an outside tap dismisses it; a
        // background drawable is set because outside-touch dismissal relies on one.
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.elevation = 8f
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        for (speed in playbackSpeeds) {
            val speedItem = TextView(this).apply {
                text = speed.second
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                // Padding values are raw pixels, not dp.
                setPadding(24, 16, 24, 16)
                setTextColor(Color.BLACK)
                background = ContextCompat.getDrawable(this@VideoDetailActivity, R.drawable.selector_popup_item)
                setOnClickListener {
                    player?.setPlaybackSpeed(speed.first)
                    playbackSpeedText.text = speed.second
                    popupWindow.dismiss()
                }
            }
            speedListLayout.addView(speedItem)
        }
        popupWindow.showAsDropDown(playbackSpeedText, 0, 0)
    }

    /**
     * Back in landscape acts as the full-screen button; in portrait on O and later it acts as the
     * close button, which tries PiP; older versions simply finish.
     */
    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    fullScreenButton.performClick()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        closeButton.performClick()
                    } else {
                        releasePlayer()
                        finish()
                    }
                }
            }
        })
    }

    /**
     * Forces landscape, hides the bars, swaps the icon to zoom_out and makes the player fill its
     * parent.
     */
    fun enterFullScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        hideSystemBars()
        fullScreenButton.setImageResource(
            R.drawable.zoom_out
        )
        // Replaces the params with plain ViewGroup params; the originals are kept in
        // normalPlayerLayoutParams for exitFullScreen.
        viewBinding.playerView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        viewBinding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
    }

    /**
     * Reverses enterFullScreen with the values captured in setupViews.
     */
    fun exitFullScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        showSystemBars()
        fullScreenButton.setImageResource(
            R.drawable.zoom_in
        )
        viewBinding.playerView.layoutParams = normalPlayerLayoutParams
        viewBinding.playerView.resizeMode = normalResizeMode
    }

    /**
     * On R and later bars are hidden through WindowInsetsController with swipe-to-reveal; older
     * versions use immersive sticky flags.
     */
    private fun hideSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.apply {
                hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
        }
    }

    /**
     * Holds the bar behaviour that setupViews reads on R and later.
     */
    private var systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

    /**
     * Before R it restores the flags saved in setupViews rather than clearing them.
     */
    private fun showSystemBars() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            window.insetsController?.show(
                WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
            )
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = savedSystemUiVisibility
        }
    }

    /**
     * Delegates to the base-class overlay methods.
     */
    private fun setLoadingState(show: Boolean) {
        if (show) showLoadingOverlay() else hideLoadingOverlay()
    }

    /**
     * The empty view stays hidden either way; only the related-videos heading toggles, hidden when
     * there are no related items.
     */
    private fun setEmptyState(show: Boolean) {
        if (show) {
            viewBinding.tvEmptyView.visibility = View.GONE
            viewBinding.txtRelatedVideos.visibility = View.GONE
        } else {
            viewBinding.tvEmptyView.visibility = View.GONE
            viewBinding.txtRelatedVideos.visibility = View.VISIBLE
        }
    }

    /**
     * Binds the item and its interaction handlers. Description HTML is linkified and taps go to
     * onHyperlinkClicked, with true marking the click handled. Sharing controls show only when
     * isShareAllowed is 1.
     */
    private fun bindVideoItem(videoItem: VideoItem?) {
        viewBinding.videoItem = videoItem
        viewBinding.executePendingBindings()
        BetterLinkMovementMethod.linkifyHtml(viewBinding.txtDescription).setOnLinkClickListener {
                _, url -> onHyperlinkClicked(url)
            true
        }
        viewBinding.llComment.setOnSingleClickListener {
            showCommentsFragment()
        }
        viewBinding.ivCommentsLogo.setOnSingleClickListener {
            showCommentsFragment()
        }
        viewBinding.txtComment.setOnSingleClickListener {
            showCommentsFragment()
        }
        viewBinding.ivLikesLogo.setOnSingleClickListener {
            toggleVote()
        }
        viewBinding.llLike.setOnSingleClickListener {
            toggleVote()
        }
        viewBinding.ivShareLogo.setOnSingleClickListener {
            // Uses the field this.videoItem rather than the parameter, which may be null.
            videoDetailViewModel.createDynamicLinkAndShare(this.videoItem)
        }
        viewBinding.llShare.visibility =
            if (this.videoItem.isShareAllowed == 1) View.VISIBLE else View.GONE
        shareVideoIcon.visibility = if (this.videoItem.isShareAllowed == 1) View.VISIBLE else View.GONE
    }

    /**
     * Voting works only when isUpvoteAllowed is 1; audioVideoUpvote 0 adds a vote and posts 1,
     * otherwise the vote is removed and 0 is posted.
     */
    private fun toggleVote() {
        if (videoItem.isUpvoteAllowed == 1) {
            if (videoItem.audioVideoUpvote == 0) {
                updateVoteState(0)
                postVote(1)
            } else {
                updateVoteState(1)
                postVote(0)
            }
        } else {
            CommonUtills.showDialog(
                this@VideoDetailActivity, getString(R.string.av_voting_not_allowed), 0
            )
        }
    }

    /**
     * Reads the extras. The item is replaced when nothing is loaded (id 0) or the id differs; the
     * same id keeps the current, possibly fetched, object. The resulting id is always pushed to
     * the view model.
     */
    private fun readIntentData(intent: Intent?) {
        Log.e("Videos", "getDataFromIntent()")
        intent?.let {
            fromWhere = it.getStringExtra("fromWhere") ?: ""
            selectedDrugName = it.getStringExtra("selectedDrugName") ?: ""
            val vData = getVideoFromIntent(it)
            val videoId = videoItem.id
            if (videoId == 0) {
                videoItem = vData
            } else if (vData.id != videoId) {
                videoItem = vData
            }
            videoDetailViewModel.setVideoId(videoItem.id)
        }
    }

    private var selectedDrugName = ""
    /**
     * Inflates the binding, keeps it in viewBinding and returns it to the base class.
     */
    override fun provideViewBinding(): ViewDataBinding {
        viewBinding = ActivityVideoDetailBinding.inflate(LayoutInflater.from(this))
        return viewBinding
    }

    /**
     * Updated by the video-size listener with the clamped video ratio.
     */
    private var aspectRatio = Rational(16, 9)

    /**
     * Builds PiP params with rewind, a play or pause action matching current state, and forward,
     * at the measured video ratio; on S and later auto-enter and seamless resize are enabled too. Params
     * are applied only while the activity is alive, and are returned for
     * enterPictureInPictureMode.
     */
    private fun updatePictureInPictureParams(): PictureInPictureParams {
        val isPlaying = player?.isPlaying == true
        val actions = mutableListOf<RemoteAction>()

        actions.add(
            createPipAction(
                R.drawable.rew, "Rewind", ACTION_REWIND
            )
        )

        if (isPlaying) {
            actions.add(
                createPipAction(
                    R.drawable.pause, "Pause", ACTION_PAUSE
                )
            )
        } else {
            actions.add(
                createPipAction(
                    R.drawable.play, "Play", ACTION_PLAY
                )
            )
        }

        actions.add(
            createPipAction(
                R.drawable.forw, "FastForward", ACTION_FORWARD
            )
        )
        val aspectRatio = this.aspectRatio
        val paramsBuilder = PictureInPictureParams.Builder()
            .setAspectRatio(aspectRatio)
            .setActions(actions)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            paramsBuilder.setAutoEnterEnabled(true)
            paramsBuilder.setSeamlessResizeEnabled(true)
        }

        val params = paramsBuilder.build()
        Log.e("Videos", "updatePictureInPictureParams()")
        if (!isFinishing && !isDestroyed) {
            setPictureInPictureParams(params)
        } else {
            Log.w("Videos", "Skipping setPictureInPictureParams() - Activity is finishing or destroyed.")
        }
        return params
    }

    /**
     * All actions use request code 0; their PendingIntents stay distinct because the Intent
     * actions differ. FLAG_IMMUTABLE is required from S onward, and setPackage keeps the broadcast
     * inside the app.
     */
    private fun createPipAction(iconResId: Int, title: String, action: String): RemoteAction {
        val intent = PendingIntent.getBroadcast(
            this, 0,
            Intent(action).setPackage(packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val icon = Icon.createWithResource(this, iconResId)
        return RemoteAction(icon, title, title, intent)
    }

    /**
     * Entering PiP hides the controller and other UI, fills the window with the player, stores the
     * item id and drops this task from recents. Leaving restores the controller, layout, bars and
     * action bar.
     */
    @OptIn(UnstableApi::class)
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean, newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (isInPictureInPictureMode) {
            viewBinding.playerView.hideController()
            viewBinding.playerView.useController = false
            // Hide all UI elements except the player view
            viewBinding.pbLoading.visibility = View.GONE
            viewBinding.tvEmptyView.visibility = View.GONE
            supportActionBar?.hide()
            hideSystemBars()

            viewBinding.playerView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            viewBinding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

            saveCurrentVideoId(videoItem.id)

            // Finds the task whose base activity is this class; only that task is excluded from
            // recents.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val appTasks =
                    am.appTasks
                var mine: ActivityManager.AppTask? = null
                for (task in appTasks) {
                    if (task.taskInfo.baseActivity?.className == VideoDetailActivity::class.java.name
                    ) {
                        mine = task
                        break
                    }
                }
                mine?.setExcludeFromRecents(true)
            }
        } else {
            viewBinding.playerView.useController = true
            viewBinding.playerView.layoutParams = normalPlayerLayoutParams
            viewBinding.playerView.resizeMode = normalResizeMode
            if (hadSupportActionBar) supportActionBar?.show()
            showSystemBars()
            // On exit, the PIP event is skipped while a switch is under way and the stored id
            // differs from the intent's item; otherwise leaving PiP is reported.
            val currentSavedVideoId = AppSetting.getIntSharedPref(
                this, "PREF_CURRENT_VIDEO_ID", 0
            )
            if (!isFinishing) {
                if (switchingVideo && currentSavedVideoId != getVideoFromIntent(intent).id) {
                    return
                } else {
                    videoDetailViewModel.sendPIPEvents(
                        false, videoItem.id.toString(), videoItem.title ?: ""
                    )
                }
            }
        }
    }

    @OptIn(UnstableApi::class)
    override fun onPictureInPictureUiStateChanged(pipState: PictureInPictureUiState) {
        super.onPictureInPictureUiStateChanged(pipState)
        // isStashed means the PiP window is tucked at the screen edge, so the controller is
        // hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (pipState.isStashed) {
                viewBinding.playerView.hideController()
            }
        }
    }

    /**
     * Ending list animations stops them running while paused; playback pauses only outside PiP, so
     * it keeps going in the small window.
     */
    override fun onPause() {
        super.onPause()
        viewBinding.rvRelatedVideoList.itemAnimator?.endAnimations()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !isInPictureInPictureMode) {
            player?.pause()
        }
    }

    /**
     * savePlaybackState runs before release because it reads the player; the reference is then
     * nulled so initializePlayer builds a new one.
     */
    private fun releasePlayer() {
        savePlaybackState()
        player?.let {
            it.stop()
            it.playWhenReady = false
            it.release()
            player = null
        }
    }

    /**
     * Zeroes the window and position so the next player starts at the beginning of the first item.
     */
    private fun resetPlayback() {
        Log.e("Videos", "resetPlayback")
        videoDetailViewModel.playbackPosition = 0
        videoDetailViewModel.currentWindow = 0
        videoDetailViewModel.playbackPosition = 0
    }

    /**
     * Reports the close with the percentage watched: 30 s of 120 s gives 25. playbackCompleted is
     * cleared so the next item starts unflagged.
     */
    private fun sendCloseAnalytics() {
        val knownDuration = player?.duration?.takeIf { it > 0 } ?: 0L
        val watchedPercent = if (knownDuration > 0)
            ((player?.currentPosition?.toFloat() ?: 0f) / knownDuration.toFloat()) * 100 else 0f
        videoDetailViewModel.sendVideoCloseAnalytics(
            videoItem.id.toString(),
            videoItem.title ?: "",
            watchedPercent,
            knownDuration,
            playbackCompleted,
            selectedDrugName
        )
        playbackCompleted = false
    }

    /**
     * Tiramisu and later use the typed getSerializableExtra; older versions cast and fall back to
     * a new VideoItem when the extra is missing or of another type.
     */
    private fun getVideoFromIntent(intent: Intent): VideoItem {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return intent.getSerializableExtra("videoData", VideoItem::class.java) ?: VideoItem()
        } else {
            @Suppress("DEPRECATION")
            try {
                return intent.getSerializableExtra("videoData") as VideoItem
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return VideoItem()
        }
    }

    /**
     * After returning from a PiP hand-off, the layout for the saved full-screen state is reapplied
     * and the switching phase ends; otherwise full screen is reapplied only if it was on.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onResume() {
        super.onResume()
        if (pendingPipRestore) {
            pendingPipRestore = false
            if (isFullScreen) enterFullScreen()
            else exitFullScreen()
            switchingVideo = false
        } else if (isFullScreen) {
            enterFullScreen()
        }
    }

    /**
     * A new adapter is built per detail response, seeded empty, with item.data passed as the
     * current item; a null itemAnimator stops change animations. Tapping a row sends code "1" for
     * the current item, then starts this activity for the tapped one.
     */
    private fun setupRelatedVideos(item: VideoDetail) {
        val layoutManager = LinearLayoutManager(this)
        val videoList = ArrayList<VideoListRVItem>()
        videoListAdapter = AudioVideoListAdapter(
            this,
            videoList,
            item.data,
            false,
            object : AudioVideoListAdapter.OnRecyclerItemClickListener {
                override fun onItemClick(videoItem: VideoItem?) {
                    videoDetailViewModel.sendVideoTrackingAnalytics(
                        this@VideoDetailActivity.videoItem.id, "1"
                    )
                    startActivity(
                        newInstance(this@VideoDetailActivity, videoItem, "VideoListing")
                    )
                }

                override fun onShareIconClicked(videoItem: VideoItem?) {
                    if (videoItem != null) {
                        videoDetailViewModel.createDynamicLinkAndShare(videoItem)
                    }
                }

                override fun onInlineAdClicked(bannerData: InlineBannerData) {
                }

                override fun onLassoAdFailed(listIndex: Int, adIndex: Int) {
                }
            }
        )
        viewBinding.rvRelatedVideoList.layoutManager = layoutManager
        viewBinding.rvRelatedVideoList.adapter = videoListAdapter
        viewBinding.rvRelatedVideoList.itemAnimator = null
        videoListAdapter.notifyDataSetChanged()
        setupPagination(layoutManager)
    }

    /**
     * The pagination listener gets the layout manager and the view model returned by getViewModel.
     */
    private var paginationListener: VideoDetailPaginationListener? = null

    private fun setupPagination(linearLayoutManager: LinearLayoutManager) {
        paginationListener?.let { viewBinding.rvRelatedVideoList.removeOnScrollListener(it) }
        val listener = VideoDetailPaginationListener(
            linearLayoutManager,
            getViewModel()
        )
        paginationListener = listener
        viewBinding.rvRelatedVideoList.addOnScrollListener(
            listener
        )
    }

    /**
     * Before sending text (task 0) to VideoHelperReceiver, PiP is tried so the video stays
     * visible; if PiP is refused or unavailable, playback pauses, and pendingPipRestore records
     * success for onResume.
     */
    internal fun sendTextViaHelper(text: String = "") {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val entered = enterPictureInPictureMode(updatePictureInPictureParams())
            if (!entered) player?.pause()
            pendingPipRestore = entered
        } else {
            player?.pause()
        }
        sendBroadcast(
            Intent(
                this,
                VideoHelperReceiver::class.java
            ).putExtra("extra_task", 0).putExtra("extra_text", text)
        )
    }

    /**
     * Same flow as sendTextViaHelper, sending the URL as task 1.
     */
    private fun sendUrlViaHelper(url: String = "") {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val entered = enterPictureInPictureMode(updatePictureInPictureParams())
            if (!entered) player?.pause()
            pendingPipRestore = entered
        } else {
            player?.pause()
        }
        sendBroadcast(
            Intent(
                this,
                VideoHelperReceiver::class.java
            ).putExtra("extra_task", 1).putExtra("extra_url", url)
        )
    }

    /**
     * Euclid's algorithm: gcd(1920, 1080) → gcd(1080, 840) → gcd(840, 240) → gcd(240, 120) →
     * gcd(120, 0) = 120.
     */
    fun gcd(a: Int, b: Int): Int = if (b == 0) a else gcd(b, a % b)

    /**
     * Public hook that stores a new comment count and rebinds so the count shows at once.
     */
    fun updateCommentCount(commentCount: String) {
        videoItem.audioVideoCommentsCount = commentCount
        viewBinding.videoItem = videoItem
        viewBinding.executePendingBindings()
    }

    /**
     * Persists the id under PREF_CURRENT_VIDEO_ID; PiP entry stores the item id and a video switch
     * writes 0.
     */
    fun saveCurrentVideoId(videoId: Int) {
        AppSetting.setIntSharedPref(this, "PREF_CURRENT_VIDEO_ID", videoId)
    }

    /**
     * Base-class overrides supplying the screen name, label and toolbar configuration.
     */
    override fun getActivityName(): String =
        VideoDetailActivity::class.java.canonicalName ?: ""
    override fun getCalculatorName(): String = getString(R.string.onco_videos)
    override fun provideToolbarConfig(): CustomToolbarConfig =
        CustomToolbarConfig()

    /**
     * Leaves the screen through PiP on O and later, reporting a PiP event even when entry fails.
     * On failure, on older versions or on any exception, the player is released where reached and
     * the activity finishes.
     */
    fun safelyEnterPipOnBackNavigation() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val pipParams = updatePictureInPictureParams()
                val entered = enterPictureInPictureMode(pipParams)
                videoDetailViewModel.sendPIPEvents(
                    true, videoItem.id.toString(), videoItem.title ?: ""
                )
                if (!entered) {
                    releasePlayer()
                    finish()
                }
            } else {
                releasePlayer()
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }
}

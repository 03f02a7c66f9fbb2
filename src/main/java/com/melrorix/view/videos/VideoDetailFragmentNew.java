/*
 * Plays one video item with ExoPlayer and shows its detail and a paged list of related items, all
 * held in an AudioVideoViewModel that is shared at activity scope. Creation resets that shared
 * model. The view then loads the detail, and the detail result replaces videoItem and starts the
 * related-list request. The player is built on start or resume and released on pause, stop or
 * close. Each release saves the window and position into the model, so the next build resumes
 * there. Tracking calls, analytics events, short-link sharing and guarded opening of header links
 * run around playback, and all of them read the current videoItem.
 */
package com.melrorix.view.videos;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.Constant;
import com.melrorix.core.FragmentController;
import com.melrorix.core.PaginationListener;
import com.melrorix.core.R;
import com.melrorix.core.databinding.ActivityVideoPlayerNewBinding;
import com.melrorix.core.timed_alert.TimedAlert;
import com.melrorix.core.timed_alert.TimedAlertVO;
import com.melrorix.core.timed_alert.TimedAlertViewModel;
import com.melrorix.core.timed_alert.TimedAlertViewModelFactory;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.customcontrol.VerticalSpaceItemDecoration;
import com.melrorix.fragment.BaseFragment;
import com.melrorix.models.VideoDetail;
import com.melrorix.models.VideoItem;
import com.melrorix.network.ApiClient;
import com.melrorix.network.ApiInterface;
import com.melrorix.view.PdfViewActivity;
import com.melrorix.view.cms.CMSExternalWebviewActivity;
import com.melrorix.vo.User;

import java.util.ArrayList;

/**
 * Expects arguments with "fromWhere" and a serializable "videoData" VideoItem. Most lifecycle
 * paths and handlers read videoItem and the player, so callers should build it through
 * newInstance.
 */
public class VideoDetailFragmentNew extends BaseFragment {

    public View rootView;
    public Context context;
    public VideoItem videoItem;
    /**
     * Compared with "deeplink" in onVideoDetailLoaded to decide whether the player is rebuilt once
     * the server detail arrives.
     */
    public String sourceScreen = "";
    public ActivityVideoPlayerNewBinding binding;
    public ExoPlayer player;
    public PlayerView playerView;
    public ImageButton playButton, pauseButton;
    public ImageView closeButton, shareButton, artworkView, previewImage, fullscreenButton;
    public TextView positionText;
    public AudioVideoViewModel viewModel;
    public AudioVideoListAdapter relatedAdapter;
    /**
     * True while a next page of related items is being requested. Both result observers clear it
     * instead of rebuilding the adapter, and the pagination listener reads it as its loading
     * state.
     */
    public boolean loadingMore = false;
    /**
     * Set by the analytics listener when playback reaches STATE_ENDED. logCloseEventData reads it
     * once to report 100 percent and then clears it.
     */
    public boolean playedToEnd = false;
    public AlertDialog dialog;
    public TimedAlertViewModel timedAlertViewModel;


    /**
     * Portrait player height in dp, turned into pixels by multiplying by the display density. At
     * density 2.0 it becomes 440 px.
     */
    public int heightDp = 220;
    /**
     * Built again by every network call method just before it is used, so it is null until the
     * first such call.
     */
    public ApiInterface apiInterface;

    /**
     * Click handler passed to the related-list adapter. It switches playback to another item and
     * guards links shown in the list header.
     */
    private final AudioVideoListAdapter.OnRecyclerItemClickListener relatedItemClickListener = new AudioVideoListAdapter.OnRecyclerItemClickListener() {

        @Override
        public void onItemClick(VideoItem item) {
            // Duration and position are read as floats so the division below keeps its fraction.
            // For example, 30000 ms of 120000 ms gives 25.0.
            float endTime = player.getDuration();
            float startTime = player.getCurrentPosition();
            float percentage = (startTime / endTime) * 100;
            // Tracking call when going to click on related video item
            callAudioVideoTrackingWS("1");
            // This must run before releasePlayer, because logCloseEventData reads the player's
            // duration and releasePlayer sets player to null.
            logCloseEventData(String.valueOf(videoItem.id), User.getCountryName(getActivity()), videoItem.title, percentage);
            releasePlayer();
            // If the current detail fragment can be removed, a fresh detail fragment is added for
            // the clicked item. Otherwise the old player was already released, so it is rebuilt
            // for the same item.
            if (FragmentController.removeFragment(getActivity(), "VideoDetailsFragment")) {
                Bundle bundle = new Bundle();
                bundle.putString("fromWhere", "VideoListing");
                bundle.putSerializable("videoData", item);
                FragmentController.addVideoDetailFragmentNew(getActivity(), bundle);
            } else {
                startPlayer();
            }

        }

        @Override
        public void onHeaderLinkClicked(final String link) {
            // A non-null TimedAlertVO from the view model switches this handler to the timed alert
            // dialog instead of the plain confirmation.
            TimedAlertVO timedAlertVO = timedAlertViewModel.getTimedAlertVO();

            if (timedAlertVO == null) {

                // UK users open the link directly. The event is still logged as if OK had been
                // pressed, with the standard notification message.
                if (User.isUKUser(context)) {
                    logAlertEventData(getString(R.string.action_event_video_hyperlink_alert), User.getCountryName(getActivity()), videoItem.title, String.valueOf(videoItem.id));
                    logVideoEvent(link, getString(R.string.internet_access_notification), getString(R.string.action_event_video_hyperlink_ok));
                    handleLink(link);
                } else {
                    logAlertEventData(getString(R.string.action_event_video_hyperlink_alert), User.getCountryName(getActivity()), videoItem.title, String.valueOf(videoItem.id));
                    // The dialog is kept in the field so that dismissDialog can close it from the
                    // Cancel path. It cannot be dismissed by back or outside touch, so one of its
                    // two buttons must be chosen.
                    dialog = new AlertDialog.Builder(requireContext())
                            .setTitle(R.string.app_name)
                            .setMessage(R.string.internet_access_notification)
                            .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                                confirmLinkOpen(link, dialogInterface, i);
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) -> {
                                cancelLinkOpen(link, dialog, which);
                            })
                            .setCancelable(false).create();
                    dialog.show();
                }

            } else {
                logAlertEventData(getString(R.string.action_event_video_hyperlink_alert), User.getCountryName(getActivity()), videoItem.title, String.valueOf(videoItem.id));
                logVideoEvent(link, timedAlertVO.getMessage(), getString(R.string.action_event_video_hyperlink_ok));
                // An alert that belongs to a different video id is always shown. An alert for this
                // video is shown only when isShowAlert is true; otherwise the link opens at once.
                if (!timedAlertVO.getSubModuleID().equals(String.valueOf(videoItem.id))) {
                    TimedAlert alertDialog = TimedAlert.newInstance(timedAlertVO, link);
                    alertDialog.show(getChildFragmentManager(), "timed_alert");
                } else {
                    if (timedAlertVO.isShowAlert()) {
                        TimedAlert alertDialog = TimedAlert.newInstance(timedAlertVO, link);
                        alertDialog.show(getChildFragmentManager(), "timed_alert");
                    } else
                        handleLink(link);

                }

            }

        }

        // Logs the cancel action with the standard notification text and closes the stored dialog
        // without opening the link.
        private void cancelLinkOpen(String link, DialogInterface dialog, int which) {
            logVideoEvent(link, getString(R.string.internet_access_notification), getString(R.string.action_event_video_hyperlink_cancel));
            dismissDialog();
        }

        // Logs the OK action and opens the link. The dialog closes through its own button
        // handling.
        private void confirmLinkOpen(String link, DialogInterface dialog, int which) {
            logVideoEvent(link, getString(R.string.internet_access_notification), getString(R.string.action_event_video_hyperlink_ok));
            handleLink(link);
        }

    };

    /**
     * Sends the link to one of three targets by prefix. tel: links go to a dialer view intent,
     * mailto: links go to an email send intent, and anything else goes to openUrl.
     */
    public final void handleLink(String link) {
        if (link.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(intent);
        } else if (link.startsWith("mailto:")) {
            String[] partArray = link.split(":");
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{partArray[1]});
            startActivity(intent);
        } else {
            openUrl(link);
        }

    }

    /**
     * Relies on dialog having been set by the confirmation path in onHeaderLinkClicked.
     */
    public final void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * Called when the Firebase short-link task completes. A failed task is ignored, so nothing is
     * shared.
     */
    private void shareShortLink(Task<ShortDynamicLink> task) {
        if (task.isSuccessful()) {
            // Short link created
            Uri shortLink = task.getResult().getShortLink();
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            // The shared text is the title, a colon and a space, then the short link, for example
            // "Title: <short link>".
            String share = videoItem.title + ": " + shortLink.toString();
            sharingIntent.putExtra(Intent.EXTRA_TEXT, share);
            sharingIntent.setType("text/plain");
            context.startActivity(sharingIntent);
        }
    }

    /**
     * Tracking type "0" goes with play; type "2" goes with pause in onPauseClicked. The player
     * only toggles playWhenReady, so position is kept.
     */
    private void onPlayClicked(View v) {
        callAudioVideoTrackingWS("0");
        player.setPlayWhenReady(true);
    }

    private void onPauseClicked(View v) {
        callAudioVideoTrackingWS("2");
        player.setPlayWhenReady(false);
    }

    /**
     * Close acts on the current orientation. In landscape it only leaves fullscreen, restoring the
     * portrait layout and system UI. In portrait it logs, releases the player, sends tracking and
     * leaves the screen.
     */
    private void onCloseClicked(View v) {
        int orientation = getResources().getConfiguration().orientation;
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: {
                fullscreenButton.setImageResource(R.drawable.zoom_in);
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) playerView.getLayoutParams();
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                // Same dp-to-pixel sizing as resizePlayerHeight, applied to the existing layout
                // params so the other constraints are kept.
                layoutParams.height = (int) (heightDp * context.getResources().getDisplayMetrics().density);
                playerView.setLayoutParams(layoutParams);
                break;
            }
            case Configuration.ORIENTATION_PORTRAIT: {
                float endTime = player.getDuration();
                float startTime = player.getCurrentPosition();
                float percentage = (startTime / endTime) * 100;
                // Logged before releasePlayer because the close event reads player.getDuration().
                logCloseEventData(String.valueOf(videoItem.id), User.getCountryName(getActivity()), videoItem.title, percentage);
                releasePlayer();
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                // Sent before resetState, which sets videoItem to null, because the tracking call
                // reads videoItem.id.
                callAudioVideoTrackingWS("1");
                resetState();
                // resetState has already removed the model observers, so no late result can update
                // this fragment while it is being popped.
                getActivity().onBackPressed();
                break;
            }
        }
    }

    /**
     * Sends one hyperlink alert event both to the activity's event tracker and to Firebase. Link
     * and message are shortened with trimForFirebase so they fit Firebase parameter limits.
     */
    public final void logVideoEvent(String link, String message, String action) {
        BaseActionBarActivity.sendEvent(getActivity(), User.getCountryName(getActivity()), action, videoItem.title);
        Bundle bundle = new Bundle();
        bundle.putString("video_id", String.valueOf(videoItem.id));
        bundle.putString("country_name", User.getCountryName(getActivity()));
        bundle.putString("video_name", videoItem.title);
        bundle.putString("redirection_url", CommonUtills.trimForFirebase(link));
        bundle.putString("alert_message", CommonUtills.trimForFirebase(message));
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(context, action, bundle);
    }

    /**
     * Does nothing for type 0 items. Otherwise it swaps between the portrait layout at heightDp
     * and a landscape layout that fills the screen with immersive, sticky system UI.
     */
    private void onFullscreenClicked(View v) {
        if (videoItem.type == 0) {
            return;
        }
        final int orientation = getResources().getConfiguration().orientation;
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: {
                fullscreenButton.setImageResource(R.drawable.zoom_in);
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) playerView.getLayoutParams();
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = (int) (heightDp * context.getResources().getDisplayMetrics().density);
                playerView.setLayoutParams(layoutParams);
                break;
            }
            case Configuration.ORIENTATION_PORTRAIT: {
                fullscreenButton.setImageResource(R.drawable.zoom_out);
                // Hides the navigation and status bars. The sticky immersive flag lets a swipe
                // show them only for a moment.
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                if (((AppCompatActivity) getActivity()).getSupportActionBar() != null)
                    ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) playerView.getLayoutParams();
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
                playerView.setLayoutParams(layoutParams);
                break;
            }
        }
    }

    private void onShareClicked(View v) {
        createShareLink();
    }

    /**
     * Factory that stores the bundle as arguments, which onCreate reads for "fromWhere" and
     * "videoData".
     */
    public static VideoDetailFragmentNew newInstance(Bundle bundle) {
        VideoDetailFragmentNew fragment = new VideoDetailFragmentNew();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds an HLS source over a default data source for this context. startPlayer picks it for
     * URLs containing "m3u8".
     */
    public final MediaSource createHlsSource(Uri uri) {
        DefaultDataSource.Factory dataSourceFactory =
                new DefaultDataSource.Factory(context);
        return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
    }

    /**
     * Builds a progressive source for every other URL, including an empty one when the item has no
     * URL.
     */
    public final MediaSource createProgressiveSource(Uri uri) {
        DefaultDataSource.Factory dataSourceFactory =
                new DefaultDataSource.Factory(context);
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
    }

    /**
     * Builds a web link for this item and asks Firebase Dynamic Links for a short link. The share
     * sheet opens only when the asynchronous task succeeds, in shareShortLink.
     */
    public final void createShareLink() {
        Uri.Builder builder = new Uri.Builder();
        // The last path segment is the item id encoded as URL-safe Base64 with no wrapping and no
        // padding. For example, id 42 becomes "NDI".
        builder.scheme("https") // "http" or "https"
                .authority("webapp.example")
                .appendPath("public")
                .appendPath("index.php")
                .appendPath("audio_video")
                .appendPath("details")
                .appendPath(Base64.encodeToString(String.valueOf(videoItem.id).getBytes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
        // Query parameters carry the id, country, type, user and a screen marker so the link can
        // be matched to this detail screen.
        builder.appendQueryParameter("videoId", String.valueOf(videoItem.id));
        builder.appendQueryParameter("countryId", User.getCountry(context));
        builder.appendQueryParameter("videoType", String.valueOf(videoItem.type));
        builder.appendQueryParameter("userId", User.getUserId(context));
        builder.appendQueryParameter("videoScreen", "videodetail");

        // The iOS and Android parameter blocks set the fallback store URLs and minimum app
        // versions used when the link is opened on each platform.
        DynamicLink.IosParameters.Builder iosBuilder =
                new DynamicLink.IosParameters.Builder("com.example.app");
        iosBuilder.setFallbackUrl(Uri.parse(Constant.APP_STORE_URL));
        iosBuilder.setAppStoreId("YOUR_APP_STORE_ID");
        iosBuilder.setMinimumVersion("8.1.4");
        DynamicLink.AndroidParameters.Builder androidBuilder = new DynamicLink.AndroidParameters.Builder(context.getPackageName());
        androidBuilder.setMinimumVersion(366);
        androidBuilder.setFallbackUrl(Uri.parse(Constant.PLAY_STORE_URL));
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(builder.build())
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(androidBuilder.build())
                .setIosParameters(iosBuilder.build())
                .buildShortDynamicLink()
                .addOnCompleteListener(getActivity(), task -> shareShortLink(task));
    }

    /**
     * Logs a hyperlink alert display with the video id, country and trimmed title, both to the
     * activity tracker and to Firebase.
     */
    public final void logAlertEventData(String event, String cName, String vTitle, String vId) {
        BaseActionBarActivity.sendEvent(getActivity(), cName, event, vTitle);
        Bundle bundle = new Bundle();
        bundle.putString("video_id", vId);
        bundle.putString("country_name", cName);
        bundle.putString("video_name", CommonUtills.trimForFirebase(vTitle));
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(context, event, bundle);
    }

    /**
     * Logs a close event whose action name is a string resource with the video id appended.
     * Callers must run it while player is non-null, because total time is read from the player.
     */
    public final void logCloseEventData(String vId, String cName, String vTitle, float percentage) {
        BaseActionBarActivity.sendEvent(getActivity(), cName, getString(R.string.action_event_video_close_new) + vId, vTitle);
        Bundle bundle = new Bundle();
        bundle.putString("country_name", cName);
        bundle.putString("video_name", CommonUtills.trimForFirebase(vTitle));
        bundle.putString("video_id", vId);
        // Total time is in whole seconds from integer division. A duration of 125500 ms gives
        // "125".
        bundle.putString("video_total_time", String.valueOf(player.getDuration() / 1000));
        // The end-of-playback flag wins over the computed percentage and is consumed here, so only
        // the next close after an end reports 100.
        if (playedToEnd) {
            bundle.putString("video_percent_played", "100");
            playedToEnd = false;
        } else {
            bundle.putString("video_percent_played", Float.toString(percentage));
        }
        // The drug name comes from the host activity, which must be a BaseActionBarActivity. It is
        // added only when it is not the empty string, trimmed to 90 characters.
        if (!"".equals(((BaseActionBarActivity) context).getSelectedDrugName()))
            bundle.putString("selected_drug_name", CommonUtills.trimTo90Char(((BaseActionBarActivity) context).getSelectedDrugName()));

        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(context, getString(R.string.action_event_video_close_new) + vId, bundle);
    }

    /**
     * Builds the player only when none exists, then resumes at the window and position saved in
     * the view model. Buttons are rewired on every call, so calling it from both onStart and
     * onResume is harmless.
     */
    public final void startPlayer() {
        if (player == null) {
            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(getActivity());
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(getActivity(), trackSelectionFactory);
            DefaultLoadControl loadControl = new DefaultLoadControl();

            ExoPlayer.Builder builder = new ExoPlayer.Builder(context)
                    .setSeekBackIncrementMs(15 * 1000)
                    .setSeekForwardIncrementMs(15 * 1000)
                    .setRenderersFactory(renderersFactory)
                    .setTrackSelector(trackSelector)

                    .setLoadControl(loadControl);

            player = builder.build();
            // Records reaching the end for analytics, separately from the Player.Listener below,
            // which rewinds the player.
            player.addAnalyticsListener(new AnalyticsListener() {
                @Override
                public void onPlaybackStateChanged(AnalyticsListener.EventTime eventTime, int state) {
                    AnalyticsListener.super.onPlaybackStateChanged(eventTime, state);
                    if (state == Player.STATE_ENDED) {
                        playedToEnd = true;
                    }
                }
            });
            playerView.setPlayer(player);

            // Type 0 items take their URL from audioName and all other types from videoUrl. A null
            // or empty value leaves the URL as "".
            String url = "";

            if (videoItem.type == 0) {
                if (videoItem.audioName != null && !videoItem.audioName.isEmpty()) {
                    url = videoItem.audioName;
                }
            } else {
                if (videoItem.videoUrl != null && !videoItem.videoUrl.isEmpty()) {
                    url = videoItem.videoUrl;
                }
            }
            MediaSource mediaSource;
            // Only the URL text decides the source type. Any URL containing "m3u8" is treated as
            // HLS.
            if (url.contains("m3u8"))
                mediaSource = createHlsSource(Uri.parse(url));
            else
                mediaSource = createProgressiveSource(Uri.parse(url));

            player.addMediaSource(mediaSource);
            player.prepare();
            player.setPlayWhenReady(true);
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            // When playback ends it sends tracking type "1", rewinds to 0 and pauses. The end
            // screen therefore shows the start of the item, ready to play again.
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    if (playbackState == Player.STATE_ENDED) {
                        callAudioVideoTrackingWS("1");
                        player.seekTo(0);
                        player.setPlayWhenReady(false);
                    }
                    Player.Listener.super.onPlaybackStateChanged(playbackState);
                }
            });
            // Restores the saved position. onCreate sets it to 0, and releasePlayer updates it
            // through savePlaybackState.
            player.seekTo(viewModel.getCurrentWindow(), viewModel.getPlaybackPosition());
            playerView.setShutterBackgroundColor(Color.TRANSPARENT);
            playerView.setPlayer(player);
            playerView.requestFocus();
        } else {
            player.seekTo(viewModel.getCurrentWindow(), viewModel.getPlaybackPosition());
        }

        playButton.setOnClickListener(this::onPlayClicked);
        pauseButton.setOnClickListener(this::onPauseClicked);
        closeButton.setOnClickListener(this::onCloseClicked);
        fullscreenButton.setOnClickListener(this::onFullscreenClicked);
        shareButton.setOnClickListener(this::onShareClicked);
    }

    /**
     * Observer of the detail LiveData. A null value, such as the reset done in onCreate, is
     * ignored.
     */
    public final void onVideoDetailLoaded(VideoDetail videoDetail) {
        if (videoDetail != null) {
            binding.pbLoading.setVisibility(GONE);
            VideoListingFragment.hideKeyboard(getActivity());
            // A result that arrives during pagination only clears the flag. The detail is not
            // applied and the related list is not requested again.
            if (loadingMore) {
                loadingMore = false;
            } else {
                // The server's item replaces the one from the arguments, so later tracking,
                // sharing and logging use the loaded data.
                videoItem = videoDetail.data;
                // A deeplink starts with the item from the arguments, so the player is rebuilt
                // from the loaded item and the controls are set for its type.
                if (sourceScreen.equalsIgnoreCase("deeplink")) {
                    releasePlayer();
                    startPlayer();
                    videoControlsVisibility();
                }

                callRelatedVideoListWS();

            }

        }

    }

    /**
     * URLs ending in ".pdf" open in the PDF viewer; every other URL opens in the external web view
     * activity.
     */
    public final void openUrl(String selectedUrl) {
        if (selectedUrl.endsWith(".pdf")) {
            Intent pdfIntent = new Intent(getContext(), PdfViewActivity.class);
            pdfIntent.putExtra("KEY_URL", selectedUrl);
            startActivity(pdfIntent);
        } else {
            Intent intent = new Intent(getContext(), CMSExternalWebviewActivity.class);
            intent.putExtra("CMS_EXTERNAL_LINK", selectedUrl);
            startActivity(intent);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments set by newInstance. Both keys must be present, because videoItem.id
        // is used on the next lines.
        sourceScreen = getArguments().getString("fromWhere");
        videoItem = (VideoItem) getArguments().getSerializable("videoData");
        // Scoped to the activity, so this model is shared with other fragments. The resets below
        // clear state left from a previous item.
        viewModel = new ViewModelProvider(getActivity()).get(AudioVideoViewModel.class);
        // The timed-alert model is scoped to this fragment and keyed by "video" and this item's
        // id.
        timedAlertViewModel = new ViewModelProvider(this, new TimedAlertViewModelFactory("video", String.valueOf(videoItem.id), null)).get(TimedAlertViewModel.class);
        // Page 1 and a remove-loading flag of -1 form the fresh state for the related list. -1
        // means no loading row needs removing.
        viewModel.setPlaybackPosition(0);
        viewModel.audioVideoDetail.setValue(null);
        // mRelatedAudioVideoList here is field of AudioVideoViewModel
        viewModel.mRelatedAudioVideoList.setValue(null);
        viewModel.setCurrentWindow(0);
        viewModel.setPlaybackPosition(0);
        viewModel.setTotalNoOfRecords(0);
        viewModel.getCurrentPage().setValue(1);
        viewModel.getRemoveLoadingViewFlag().setValue(-1);
    }

    /**
     * Inflates the data-bound layout, binds the shared model and this fragment, then initialises
     * views, requests the detail and attaches observers, in that order.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_video_player_new, parent, false);
        binding.setAudioVideoViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.setVideoDetailFragment(this);
        rootView = binding.getRoot();
        // initViews sets context, which the detail request below uses for its unavailable message.
        initViews();
        callVideoDetailWS();
        setUpListener();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also runs from onDestroyView, so the second call only repeats resets that are already in
        // place.
        resetState();
    }

    public void onErrorListener(String errorMessage) {
        // "" is the no-error value that PostCommentFragment leaves on the shared view model.
        if ("".equals(errorMessage)) {
            return;
        }
        VideoListingFragment.hideKeyboard(getActivity());
        CommonUtills.showDialog(getActivity(), errorMessage, 100);
    }

    /**
     * Any non-empty callback name triggers a fresh detail request.
     */
    public void onPostCommentListner(String wsName) {
        if (!wsName.isEmpty()) {
            callVideoDetailWS();
        }
    }

    /**
     * -1 is the reset value and is ignored. Any other position removes the loading row from the
     * related adapter.
     */
    public void onRemoveLoadingViewListener(Integer pos) {
        if (relatedAdapter != null && pos != -1) {
            relatedAdapter.removeLoading(pos);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // After onPause the player is already null, so in the normal lifecycle this block is
        // skipped and the close is logged only once.
        if (player != null) {
            float endTime = player.getDuration();
            float startTime = player.getCurrentPosition();
            float percentage = (startTime / endTime) * 100;
            logCloseEventData(String.valueOf(videoItem.id), User.getCountryName(getActivity()), videoItem.title, percentage);
        }
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        releasePlayer();

    }

    /**
     * Observer of the related list. During pagination it only clears the flag; otherwise it
     * rebuilds the adapter from the model.
     */
    public final void onUpdateListListener(ArrayList<VideoItem> response) {
        binding.pbLoading.setVisibility(GONE);
        VideoListingFragment.hideKeyboard(getActivity());
        if (loadingMore) {
            loadingMore = false;
        } else {
            populateData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Logs the close event at the current position before releasing, because the player is
        // needed to compute the percentage.
        if (player != null) {
            float endTime = player.getDuration();
            float startTime = player.getCurrentPosition();
            float percentage = (startTime / endTime) * 100;
            logCloseEventData(String.valueOf(videoItem.id), User.getCountryName(getActivity()), videoItem.title, percentage);
        }
        releasePlayer();
    }

    public void onUpVoteListener(String response) {
    }

    /**
     * Stores the current window and position in the activity-scoped model so that the next
     * startPlayer seeks back to them.
     */
    public final void savePlaybackState() {
        if (player != null) {
            viewModel.setPlaybackPosition(player.getCurrentPosition());
            viewModel.setCurrentWindow(player.getCurrentWindowIndex());
            player.setPlayWhenReady(player.getPlayWhenReady());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        // videoItem is null after resetState, so a closed screen does not rebuild the player.
        if (videoItem != null) {
            startPlayer();
            videoControlsVisibility();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (videoItem != null) {
            startPlayer();
        }
    }

    /**
     * Safe to call more than once. The position is saved first, and only an existing player is
     * stopped, released and set to null.
     */
    public final void releasePlayer() {
        savePlaybackState();
        if (player != null) {
            player.stop();
            player.setPlayWhenReady(false);
            player.release();
            player = null;
        }

    }

    /**
     * Clears state that outlives this view in the shared model: removes this fragment's observers
     * and resets the page, the remove-loading flag and the upvote callback. It then sets videoItem
     * to null, releases the player and restores normal system UI.
     */
    public final void resetState() {
        viewModel.getRelatedAudioVideoList().removeObservers(this);
        viewModel.getAudioVideoDetail().removeObservers(this);
        viewModel.getRemoveLoadingViewFlag().removeObservers(this);
        viewModel.getErrorInListingAPI().removeObservers(this);
        viewModel.getCurrentPage().setValue(1);
        viewModel.getRemoveLoadingViewFlag().setValue(-1);
        viewModel.getmPostCommentCallback().removeObservers(this);
        viewModel.getUpVoteCallback().removeObservers(this);
        viewModel.getUpVoteCallback().setValue("");
        videoItem = null;
        releasePlayer();
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Replaces the player's layout params with new ones of full width and heightDp in pixels.
     */
    public final void resizePlayerHeight() {
        playerView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, (int) (heightDp * context.getResources().getDisplayMetrics().density)));
    }

    public void setUpListener() {

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed even
        // without resetState.
        viewModel.getAudioVideoDetail().observe(getViewLifecycleOwner(), this::onVideoDetailLoaded);
        viewModel.getRelatedAudioVideoList().observe(getViewLifecycleOwner(), this::onUpdateListListener);
        viewModel.getmPostCommentCallback().observe(getViewLifecycleOwner(), this::onPostCommentListner);
        viewModel.getUpVoteCallback().observe(getViewLifecycleOwner(), this::onUpVoteListener);
        viewModel.getRemoveLoadingViewFlag().observe(getViewLifecycleOwner(), this::onRemoveLoadingViewListener);
        viewModel.getErrorInListingAPI().observe(getViewLifecycleOwner(), this::onErrorListener);


        // The scroll pagination listener is attached only when the list already has a layout
        // manager.
        if (binding.rvRelatedVideoList.getLayoutManager() != null)
            binding.rvRelatedVideoList.addOnScrollListener(new PaginationListener((LinearLayoutManager) binding.rvRelatedVideoList.getLayoutManager()) {
                @Override
                public void loadMoreItems() {
                    if (CommonUtills.isNetConnectedCheck()) {
                        // The flag and the loading row are set before the request, so scrolling
                        // cannot start a second request for the same page.
                        loadingMore = true;
                        relatedAdapter.addLoading();
                        // Advances the page in the model and requests it with page size 30. Page 1
                        // becomes page 2, and so on.
                        viewModel.getCurrentPage().setValue(viewModel.getCurrentPage().getValue() + 1);
                        viewModel.getRelatedAudioVideoList(apiInterface, videoItem.id, viewModel.getCurrentPage().getValue(), 30);
                    } else {
                        CommonUtills.showDialog(getActivity(), getActivity().getString(R.string.no_internet_connection), 0);
                        loadingMore = false;
                    }
                }

                @Override
                public boolean isLastPage() {
                    // The last page is reached when the loaded list size equals the server's
                    // total. For example, 60 of 60 stops paging, while 30 of 60 continues.
                    return viewModel.getRelatedAudioVideoList().getValue() != null && (viewModel.getRelatedAudioVideoList().getValue()).size() == viewModel.getTotalNoOfRecords();
                }

                @Override
                public boolean isLoading() {
                    return loadingMore;
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }


                @Override
                public void firstAndLastVisibleItemPos() {
                }
            });
    }

    /**
     * Builds a new adapter whenever either the related list or the detail is present. The detail's
     * item becomes the main video passed to the adapter.
     */
    public void populateData() {
        if (viewModel.getRelatedAudioVideoList().getValue() != null || viewModel.getAudioVideoDetail().getValue() != null) {
            VideoItem mainVideo = null;

            if (viewModel.getAudioVideoDetail().getValue() != null) {
                mainVideo = viewModel.getAudioVideoDetail().getValue().data;
            }

            relatedAdapter = new AudioVideoListAdapter(getActivity(), VideoDetailFragmentNew.this,
                    null, viewModel.getRelatedAudioVideoList().getValue(),
                    mainVideo, false, relatedItemClickListener);

            binding.setRAdapter(relatedAdapter);
            relatedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends one tracking event for this item and user. Offline, it shows a no-connection dialog
     * and the event is dropped.
     */
    public void callAudioVideoTrackingWS(String eventType) {
        if (CommonUtills.isNetConnectedCheck()) {
            apiInterface = ApiClient.getInstance(getActivity()).getClient1().create(ApiInterface.class);
            viewModel.postAudioVideoTracking(apiInterface, videoItem.id, eventType, User.getUserId(getActivity()));
        } else {
            CommonUtills.showDialog(getActivity(), getActivity().getString(R.string.no_internet_connection), 0);
        }
    }

    /**
     * Starts the related list again from page 1 with page size 30 and shows the progress bar until
     * a result arrives.
     */
    public void callRelatedVideoListWS() {
        if (CommonUtills.isNetConnectedCheck()) {
            binding.pbLoading.setVisibility(VISIBLE);
            apiInterface = ApiClient.getInstance(getActivity()).getClient1().create(ApiInterface.class);
            viewModel.getCurrentPage().setValue(1);
            viewModel.getRelatedAudioVideoList(apiInterface, videoItem.id, viewModel.getCurrentPage().getValue(), 30);
        } else {
            CommonUtills.showDialog(getActivity(), getActivity().getString(R.string.no_internet_connection), 0);
        }
    }

    /**
     * Posts an upvote for this item, passing wsType through to the model unchanged.
     */
    public void callUpVoteWS(int wsType) {
        if (CommonUtills.isNetConnectedCheck()) {
            apiInterface = ApiClient.getInstance(getActivity()).getClient1().create(ApiInterface.class);
            viewModel.postAudioVideoUpVote(apiInterface, videoItem.id, User.getUserId(getActivity()), wsType);
        } else {
            CommonUtills.showDialog(getActivity(), getActivity().getString(R.string.no_internet_connection), 0);
        }
    }

    /**
     * Requests the detail and passes the unavailable message for the model to use. The result
     * arrives through onVideoDetailLoaded.
     */
    public void callVideoDetailWS() {
        if (CommonUtills.isNetConnectedCheck()) {
            binding.pbLoading.setVisibility(VISIBLE);
            apiInterface = ApiClient.getInstance(getActivity()).getClient1().create(ApiInterface.class);
            viewModel.getAudioVideoDetail(apiInterface, videoItem.id, User.getUserId(getActivity()), context.getString(R.string.av_video_unavailable));
        } else {
            CommonUtills.showDialog(getActivity(), getActivity().getString(R.string.no_internet_connection), 0);
        }
    }

    /**
     * Runs from onCreateView. It must come before callVideoDetailWS and before any handler that
     * uses context or the player view.
     */
    public final void initViews() {

        context = getActivity();

        // The tracking type "0" event is sent once when the view is created, before playback
        // starts.
        callAudioVideoTrackingWS("0");
        playerView = rootView.findViewById(R.id.playerView);

        playButton = rootView.findViewById(R.id.exo_play);
        pauseButton = rootView.findViewById(R.id.exo_pause);
        closeButton = rootView.findViewById(R.id.ivClose);
        shareButton = rootView.findViewById(R.id.shareVideo);
        artworkView = rootView.findViewById(R.id.exo_artwork);
        previewImage = rootView.findViewById(R.id.ivPreviewImage);
        positionText = rootView.findViewById(R.id.exo_position);
        fullscreenButton = rootView.findViewById(R.id.exo_fullscreen_button);
        resizePlayerHeight();
        // The decoration is added each time the view is created, and the view is inflated fresh
        // each time.
        binding.rvRelatedVideoList.addItemDecoration(new VerticalSpaceItemDecoration(30));
        videoControlsVisibility();
        // A share flag of 1 shows the share button and any other value hides it. A
        // NullPointerException here also hides it.
        try {
            shareButton.setVisibility(videoItem.isShareAllowed == 1 ? VISIBLE : GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
            shareButton.setVisibility(GONE);
        }
    }

    /**
     * Type 1 items get a fullscreen button and an orientation-based layout. All other types hide
     * the button and show the preview image as artwork.
     */
    public void videoControlsVisibility() {
        if (videoItem.type == 1) {
            fullscreenButton.setVisibility(VISIBLE);
            final int orientation = getResources().getConfiguration().orientation;
            switch (orientation) {
                // In landscape, the video fills the view. The scaling mode is set only when a
                // player exists.
                case Configuration.ORIENTATION_LANDSCAPE:
                    fullscreenButton.setImageResource(R.drawable.zoom_out);
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                    if (player != null)
                        player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                    break;

                case Configuration.ORIENTATION_PORTRAIT:
                    fullscreenButton.setImageResource(R.drawable.zoom_in);
                    break;
            }
            // The preview bitmap is loaded asynchronously and set as the player's default artwork
            // when ready. A cleared load leaves the artwork unchanged.
            Glide.with(this).asBitmap().load(videoItem.previewImage).into(new CustomTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    playerView.setDefaultArtwork(new BitmapDrawable(context.getResources(), resource));
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });

        } else {
            fullscreenButton.setVisibility(GONE);
            artworkView.setVisibility(VISIBLE);
            previewImage.setVisibility(VISIBLE);
            // Touching the player hides its controls, and artwork is enabled so the preview image
            // shows in place of video.
            playerView.setControllerHideOnTouch(true);
            playerView.setUseArtwork(true);
            Glide.with(this).asBitmap().load(videoItem.previewImage).into(new CustomTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    playerView.setDefaultArtwork(new BitmapDrawable(context.getResources(), resource));
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs resetState on the view's teardown, so observers and system UI are restored even if
        // onDestroy does not follow right away.
        resetState();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}

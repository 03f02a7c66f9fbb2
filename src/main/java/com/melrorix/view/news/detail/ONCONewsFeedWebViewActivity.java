/*
 * Shows a news article's link in a WebView and lets the user upvote, share, bookmark and open
 * comments from the toolbar. The article comes either serialized in the launching intent or, for
 * deep links, from a network fetch by id. Both paths then set up the toolbar, load the link and
 * mark the item read if it was unread. Vote, comment and bookmark changes are applied in place to
 * the shared newsDetails object, and finish() hands it back with the list position so the caller
 * can refresh its row. One progress dialog covers page loads, the deep-link fetch and bookmark
 * requests.
 */
package com.melrorix.view.news.detail;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.melrorix.common.DialogUtils;
import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.R;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.customcontrol.ObservableWebView;
import com.melrorix.model.onco_news.NewsDetailsResponseModel;
import com.melrorix.model.onco_news.ReadNewsFeedResponse;
import com.melrorix.model.onco_news.bookmarks.add.NewsAddRemoveBookmarkViewState;
import com.melrorix.model.onco_news.v2.NewsDetailsData;
import com.melrorix.network.ApiClient;
import com.melrorix.network.ApiInterface;
import com.melrorix.view.news.OncoNewsFeedCommentsActivity;
import com.melrorix.vo.User;
import com.torvivel.framework.log.CustomLogHandler;

import dagger.hilt.android.AndroidEntryPoint;

import java.net.MalformedURLException;
import java.net.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class ONCONewsFeedWebViewActivity extends Hilt_ONCONewsFeedWebViewActivity {

    /**
     * Holds this activity, set in onCreate and used as the context for network calls, tracking and
     * intents.
     */
    Context context;
    ObservableWebView webView;
    /**
     * One dialog is reused for every wait; its message is swapped to the bookmark text before
     * bookmark requests.
     */
    ProgressDialog progressDialog = null;
    /**
     * Null until the intent or the deep-link fetch supplies it, then mutated in place by votes,
     * bookmarks, comments and the read flag.
     */
    NewsDetailsData newsDetails;
    /**
     * Read from the intent and used only by the deep-link fetch; it defaults to 0 when the extra
     * is missing.
     */
    private int newsId;
    /**
     * The caller's list index, echoed back in the result; it is -1 when absent.
     */
    private int position;
    private boolean commentsUpdated = false;
    private boolean voteChanged = false;
    /**
     * The bookmark flag at load time, with null stored as 0, kept for comparison in
     * isBookmarkChanged.
     */
    private int initialBookmarked = 0;
    private boolean browserDialogShown = false;

    private boolean isFromDeepLink = false;
    ONCONewsDetailVM viewModel;
    /**
     * Defaults to true when the extra is missing; it picks the screen name and is passed to the
     * bookmark request.
     */
    private boolean isGeneralNews = false;

    /**
     * Set only when the read request gets a response; finish() then reports the article as read.
     */
    private boolean isRead = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place when the base class's creation
        // runs.
        m_isCustomActionBarRequired = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onconews_feed_web_view);
        context = this;
        viewModel = new ViewModelProvider(this).get(ONCONewsDetailVM.class);
        setToolBarAJCC();
        // Order matters: initViews must create the WebView and dialog before initFromIntent uses
        // them, and trackOpenArticle reads newsDetails, which initFromIntent fills for
        // non-deep-link launches.
        observeVM();
        initViews();
        initFromIntent();
        trackOpenArticle();
        // A deep-link article is still being fetched asynchronously at this point, so a fixed
        // screen name is logged instead of article events.
        if (!isFromDeepLink) {
            sendScreenForArticle();
        }

    }

    private void initViews() {
        webView = findViewById(R.id.nfwvl_wvNewsFeed);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading_article));
    }

    /**
     * Requires newsDetails to be set. Link and title are cut with trimTo90Char, and an empty
     * speciality is logged as "General".
     */
    private void trackArticleEvent(String event) {
        Bundle params = new Bundle();
        params.putString("url", CommonUtills.trimTo90Char(newsDetails.getLink()));
        params.putString("title", CommonUtills.trimTo90Char(newsDetails.getTitle()));
        if (TextUtils.isEmpty(newsDetails.getSpeciality_name())) {
            params.putString("cancer_type", "General");
        } else {
            params.putString("cancer_type", newsDetails.getSpeciality_name());
        }
        params.putString("id", String.valueOf(newsDetails.getId()));
        logEventCategoryGlobalParamsInFirebase(context, event, params);
    }

    private void observeVM() {
        viewModel.observeAddOrRemoveBookmark().observe(this, this::onBookmarkStateChanged);
    }

    private void sendScreenForArticle() {
        if (isGeneralNews) {
            sendScreen(R.string.sn_activity_onco_newsitem);
            trackArticleEvent(getString(R.string.sn_activity_onco_newsitem));
        } else {
            sendScreen(R.string.sn_activity_onco_newsconferenceArticle);
            trackArticleEvent(getString(R.string.sn_activity_onco_newsconferenceArticle));
        }
    }

    private void initFromIntent() {
        isGeneralNews = getIntent().getBooleanExtra("KEY_ONCO_NEWS_FEED_IS_GENERAL", true);
        isFromDeepLink = getIntent().getBooleanExtra("isFromDeepLink", false);
        this.newsId = getIntent().getIntExtra("newsId", 0);
        position = getIntent().getIntExtra("position", -1);
        // JavaScript and DOM storage are enabled before any loadUrl call so the first page gets
        // them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new MyCustomWebviewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // Deep links carry only an id, so the article is fetched; other launches carry the whole
        // article as a serializable extra.
        if (isFromDeepLink) {
            this.fetchNewsDetail();
        } else {
            NewsDetailsData data = (NewsDetailsData) (getIntent()
                    .getSerializableExtra("KEY_ONCO_NEWS_FEED_LINK"));
            newsDetails = data;
            if (this.newsDetails != null) {
                initialBookmarked = this.newsDetails.is_bookmarked() != null ? this.newsDetails.is_bookmarked() : 0;
            }
            setToolBarIcon();
            setToolBarTitleFromHost();
            webView.loadUrl(newsDetails.getLink());
        }
        // On a deep link newsDetails is still null here, so this is skipped; the fetch callback
        // makes the same check once data arrives.
        if (newsDetails != null && newsDetails.getReadornot() == 0)
            markNewsFeedRead();
    }

    /**
     * Shows the dialog, then on status 1 takes the first item of the returned list, refreshes the
     * toolbar and loads the link. The WebView client dismisses the dialog when the page finishes.
     */
    private void fetchNewsDetail() {
        showProgressDialog();
        ApiClient.getInstance(this)
                .getClient1().create(ApiInterface.class)
                .getNewsDetail(newsId, User.getUserId(this))
                .enqueue(new Callback<NewsDetailsResponseModel>() {
                    @Override
                    public void onResponse(Call<NewsDetailsResponseModel> call, Response<NewsDetailsResponseModel> response) {
                        // A missing body or an empty data list dismisses the dialog and shows the
                        // article as unavailable.
                        if (response.body() == null || response.body().getData() == null || response.body().getData().isEmpty()) {
                            if (!isFinishing()) {
                                dismissProgressDialog();
                                showUnavailableDialog();
                            }
                            return;
                        }
                        if (!isFinishing()) {
                            // Any status other than 1 is treated as an unavailable article.
                            if (response.body().getStatus() == 1) {
                                newsDetails = response.body().getData().get(0);
                                initialBookmarked = newsDetails.is_bookmarked() != null ? newsDetails.is_bookmarked() : 0;
                                setToolBarTitleFromHost();
                                setToolBarIcon();
                                if (newsDetails != null && newsDetails.getReadornot() == 0)
                                    markNewsFeedRead();
                                webView.loadUrl(newsDetails.getLink());
                            } else {
                                if (!isFinishing() && progressDialog != null) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }
                                showUnavailableDialog();
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<NewsDetailsResponseModel> call, Throwable t) {
                        if (!isFinishing() && progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }
                });

    }

    @Override
    public void clearView() {
        webView = null;
    }

    /**
     * Drives the progress dialog from page start and finish events and filters which links the
     * WebView may follow.
     */
    public class MyCustomWebviewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Dismissal is wrapped so that an exception thrown while closing the dialog is only
            // logged.
            try {
                if (!isFinishing() && progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (progressDialog != null && !progressDialog.isShowing()) {
                // No dialog is shown once the activity is finishing.
                if (!isFinishing()) {
                    progressDialog.setMessage(getString(R.string.loading_article));
                    progressDialog.show();
                }
            }
        }

        // Non-http links are blocked; the "view in browser" dialog is shown only once until reset.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                CustomLogHandler.printDebuglog("URL:", url.trim());
                // Example: a "mailto:" link does not start with "http", so the dialog shows once,
                // the flag is set and true blocks the load. While the flag stays set, every later
                // link, even https, is blocked silently. An http link seen with the flag clear
                // resets it and returns false, so the WebView loads it itself.
                if (!(url.startsWith("http") || url.startsWith("https"))
                        || browserDialogShown) {
                    if (!browserDialogShown) {
                        CommonUtills.showDialog(ONCONewsFeedWebViewActivity.this, getString(R.string.app_name),
                                getString(R.string.view_in_browser), 12);
                        browserDialogShown = true;
                    }
                    return true;
                } else {
                    browserDialogShown = false;
                    return false;
                }
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException exception) {
                exception.printStackTrace();
            }
            // Reached when a caught exception occurs, such as trim on a null url; the load is then
            // blocked.
            return true;
        }
    }

    /**
     * Null-safe; it does nothing when there is no dialog or the dialog is already hidden.
     */
    private void dismissProgressDialog() {
        if (progressDialog == null) return;
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void showProgressDialog() {
        if (progressDialog == null) return;
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Compares against the load-time value, so adding and then removing a bookmark (0, then 1,
     * then 0) counts as unchanged.
     */
    private boolean isBookmarkChanged() {
        return newsDetails != null && newsDetails.is_bookmarked() != null &&
                initialBookmarked != newsDetails.is_bookmarked();
    }

    /**
     * States are ignored when the article has no bookmark flag. During Loading the flag has not
     * flipped yet, so 0 means an add is in progress. The local flag is flipped only on Success;
     * any other state is shown as an error.
     */
    private void onBookmarkStateChanged(NewsAddRemoveBookmarkViewState state) {
        if (newsDetails != null && newsDetails.is_bookmarked() != null) {
            if (state instanceof NewsAddRemoveBookmarkViewState.Loading) {
                if (newsDetails.is_bookmarked() == 0) {
                    progressDialog.setMessage(getString(R.string.adding_bookmark));
                } else {
                    progressDialog.setMessage(getString(R.string.removing_bookmark));
                }
                showProgressDialog();
            } else if (state instanceof NewsAddRemoveBookmarkViewState.Success) {
                dismissProgressDialog();
                if (newsDetails.is_bookmarked() == 0) {
                    newsDetails.set_bookmarked(1);
                    Toast.makeText(this, getString(R.string.added_bookmark), Toast.LENGTH_SHORT).show();
                } else {
                    newsDetails.set_bookmarked(0);
                    Toast.makeText(this, getString(R.string.removed_bookmark), Toast.LENGTH_SHORT).show();
                }
                setToolBarIcon();
            } else {
                dismissProgressDialog();
                DialogUtils.INSTANCE.showSimpleDialog(this, "", getString(R.string.something_went_wrong));
            }
        }
    }

    @Override
    public void finish() {
        // A result is set only when something changed; otherwise the caller gets the default
        // result.
        if (commentsUpdated || voteChanged || isBookmarkChanged() || isRead) {
            Intent intent = new Intent();
            // The read flag is copied into the returned data only when one of the changes above
            // triggers a result.
            if (isRead)
                newsDetails.setReadornot(1);
            intent.putExtra("KEY_NEWS_FEED_DATA", newsDetails);
            intent.putExtra("position", position);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    private void openComments(View view) {
        generalTracking(context, CommonUtills.setNewsFeedUrl(context,
                newsDetails.getLink(), getString(R.string.sn_activity_onco_news_feed_details_view_comment_article)));
        // Request code 102 is matched in onActivityResult to pick up the new comment count.
        startActivityForResult(new Intent(context, OncoNewsFeedCommentsActivity.class)
                        .putExtra("KEY_ONCO_NEWS_FEED", newsDetails),
                102);
        overridePendingTransition(R.anim.slide_bottom_up, R.anim.slide_up_bottom);
    }

    /**
     * Updates the vote locally by one. For example, a count of 5 becomes 6 on upvote and goes back
     * to 5 when the upvote is removed. Only upvotes are tracked.
     */
    private void onVoteChanged(ImageView upVoteIcon, boolean upVoted, int vote) {
        voteChanged = true;
        if (upVoted) {
            newsDetails.setVotedornot(1);
            upVoteIcon.setImageResource(R.drawable.ic_thumb_up_filled);
            upVoteIcon.setColorFilter(getResources().getColor(R.color.white));
            newsDetails.setVote_count(newsDetails.getVote_count() + 1);
            trackArticleEvent(getString(R.string.sn_activity_onco_news_feed_details_upVote_open_article));
        } else {
            newsDetails.setVotedornot(0);
            upVoteIcon.setImageResource(R.drawable.ic_thumb_up_outlined);
            upVoteIcon.setColorFilter(getResources().getColor(R.color.white));
            newsDetails.setVote_count(newsDetails.getVote_count() - 1);
        }
    }

    private void onUpVoteClicked(ImageView upVoteIcon, View v) {
        // The vote request is made through upVoteNewsFeed, and its callback routes the outcome to
        // onVoteChanged.
        upVoteNewsFeed(context, newsDetails, 0, (upVoted, vote) -> {
            onVoteChanged(upVoteIcon, upVoted, vote);
        });
    }

    private void onShareClicked(View v) {
        trackArticleEvent(getString(R.string.sn_activity_onco_news_feed_details_share_article));
        // The share is reported to the server only while getShareornot is 0, but the link is
        // always shared.
        if (newsDetails.getShareornot() == 0)
            shareNewsFeed(context, newsDetails.getId());
        CommonUtills.shareLink(context, newsDetails.getLink());
    }

    private void onBookmarkClicked(View v) {
        // Requests the opposite of the current flag; the outcome arrives through the observer set
        // in observeVM.
        viewModel.addOrRemoveBookmark(newsDetails.getId(),
                newsDetails.is_bookmarked() == 0 ? 1 : 0,
                isGeneralNews);
    }

    /**
     * Clears the guard so the next non-http link shows the browser dialog again.
     */
    public void resetDialog() {
        browserDialogShown = false;
    }


    /**
     * Requires newsDetails to be set, since it is read before the null check below. Listeners are
     * rebound on every call; this runs after data loads and after each successful bookmark change.
     */
    public void setToolBarIcon() {
        final ImageView shareImg = findViewById(R.id.ivShare1);
        final ImageView upVoteIcon = findViewById(R.id.ivUpload1);
        final TextView comments = findViewById(R.id.tvComments1);
        final ImageView bookmarkIcon = findViewById(R.id.ivBookmark);
        shareImg.setVisibility(View.VISIBLE);
        upVoteIcon.setVisibility(View.VISIBLE);
        // The comments label is hidden but still receives a click listener.
        comments.setVisibility(View.INVISIBLE);
        comments.setOnClickListener(this::openComments);
        if (newsDetails.getVotedornot() != 0) {
            upVoteIcon.setImageResource(R.drawable.ic_thumb_up_filled);
            upVoteIcon.setColorFilter(getResources().getColor(R.color.white));
        } else {
            upVoteIcon.setImageResource(R.drawable.ic_thumb_up_outlined);
            upVoteIcon.setColorFilter(getResources().getColor(R.color.white));
        }
        upVoteIcon.setOnClickListener(v -> onUpVoteClicked(upVoteIcon, v));
        shareImg.setOnClickListener(this::onShareClicked);

        // The bookmark icon is hidden when the article carries no bookmark flag.
        if (newsDetails != null && newsDetails.is_bookmarked() != null) {
            bookmarkIcon.setVisibility(View.VISIBLE);
            if (newsDetails.is_bookmarked() == 1) {
                bookmarkIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_bookmarked));
            } else {
                bookmarkIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add_bookmark));
            }
            bookmarkIcon.setOnClickListener(this::onBookmarkClicked);
        } else {
            bookmarkIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Any response, including an error status, sets isRead; a failure leaves it false.
     */
    protected void markNewsFeedRead() {
        ApiClient.getInstance(context).getClient1()
                .create(ApiInterface.class)
                .readNewsFeed(newsDetails.getId(), User.getUserId(context))
                .enqueue(new Callback<ReadNewsFeedResponse>() {
                    @Override
                    public void onResponse(Call<ReadNewsFeedResponse> call, Response<ReadNewsFeedResponse> response) {
                        isRead = true;

                    }

                    @Override
                    public void onFailure(Call<ReadNewsFeedResponse> call, Throwable t) {

                    }
                });
    }

    private void trackOpenArticle() {
        if (!isFromDeepLink) {
            // Only non-deep-link launches have newsDetails at this point, so deep links log a
            // fixed screen name.
            openArticleTracking(newsDetails.getLink());
        } else {
            generalTracking(this, getString(R.string.sn_activity_onco_news_feed_banner_special));
        }
    }

    private void setToolBarTitleFromHost() {
        try {
            setToolBarLeftTitleAJCC((new URL(newsDetails.getLink())).getHost().replaceAll("^www\\.", ""), "");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // commentsUpdated is set even when no data comes back; only the comment count is copied
        // from the returned article.
        if (resultCode == RESULT_OK &&
                requestCode == 102) {
            commentsUpdated = true;
            NewsDetailsData newsDetailsData =
                    (NewsDetailsData) data.getSerializableExtra("KEY_NEWS_FEED_DATA");
            if (newsDetailsData != null) {
                newsDetails.setComment_count(newsDetailsData.getComment_count());
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super.onBackPressed so the slide animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearView();
    }


    private void showUnavailableDialog() {
        // Shown when the deep-link fetch returns no article or a non-success status.
        CommonUtills.showDialog(this, getString(R.string.txt_unavailable_news), 100,
                getString(R.string.app_name),
                getString(R.string.dialog_button_text));
    }
}

/*
 * Shows one news item's header (title, comment and vote counts, channel, news type) with a
 * paginated, pull-to-refresh list of its comments. Setup reads the item from the launching intent,
 * then fetchComments loads the first page, while scrolling advances currentPage and calls
 * fetchNextPage after a one-second delay. Both fetch methods share the comments list, the
 * currentPage, totalPages, isLoading and isLastPage fields, and the adapter's loading footer.
 * Adding a comment or getting a changed count back from another screen sets commentsChanged, and
 * finish then hands the updated item back to the caller.
 */
package com.melrorix.view.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melrorix.adapter.CommentsAdapter;
import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.BaseThemingActivity;
import com.melrorix.core.R;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.customcontrol.PaginationScrollListener;
import com.melrorix.model.GetCommentData;
import com.melrorix.model.GetCommentDataItem;
import com.melrorix.model.GetCommentResponse;
import com.melrorix.model.onco_news.v2.NewsDetailsData;
import com.melrorix.network.ApiClient;
import com.melrorix.network.ApiInterface;
import com.melrorix.vo.User;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.view.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OncoNewsFeedCommentsActivity extends BaseThemingActivity {
    private RecyclerView commentsRecyclerView;
    private NewsDetailsData newsDetails;
    private TextView titleView, linkView, commentCountView, voteCountView, channelView;
    /**
     * Created in initView and handed to the adapter in setupContent; both fetch methods append
     * server rows to this same list.
     */
    private List<GetCommentDataItem> comments;
    private CommentsAdapter commentsAdapter;
    private Context context;
    private SwipeRefreshLayout swipeRefreshLayout;
    private FloatingActionButton addCommentButton;
    private boolean isLoading = false; // Flag to indicate if loading is in progress
    private boolean isLastPage = false; // Flag to indicate if the last page is reached
    private TextView noDataView, newsTypeView;
    /**
     * Last page number reported by the most recent response; it stays 0 until the first response
     * with data arrives.
     */
    private int totalPages;
    /**
     * Page most recently asked for; the refresh handler and request 101 reset it to 1, and failed
     * next-page requests roll it back by one.
     */
    private int currentPage = 1;
    /**
     * Holds the payload of the last first-page response.
     */
    private GetCommentData commentData;
    /**
     * Decides in finish whether the caller gets RESULT_OK with the updated item or
     * RESULT_CANCELED.
     */
    private boolean commentsChanged = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so it already holds false while the base class's
        // onCreate runs.
        m_isCustomActionBarRequired = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onco_news_feed_comments);
        setToolBarAJCC();
        setToolBarLeftTitleAJCC(getString(R.string.onco_news_feed_comments_toolbar_title), "");
        // initView must come before setupContent, because setupContent writes into the views and
        // hands the comments list to the adapter.
        initView();
        setupContent();

        // Set up the SwipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Perform the refresh operation
                if (commentsAdapter != null) {
                    // Resetting to page 1 also makes a pending delayed load drop its page: with
                    // currentPage at 3 when it was scheduled and reset to 1 here, run sees 3 != 1
                    // and only clears isLoading.
                    setLastPageToFalse();
                    // No progress dialog here, because the swipe indicator already shows progress
                    // and the first-page callback turns it off.
                    fetchComments(false);
                }
            }
        });

        // Customize the appearance of the refresh indicator
        swipeRefreshLayout.setColorSchemeResources(R.color.color_primary);
    }

    public void setLastPageToFalse() {
        currentPage = 1;
        isLastPage = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; cancelled screens leave the list and counts
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // The list is reloaded from page 1 so the new comment is fetched from the
                    // server.
                    setLastPageToFalse();
                    commentsChanged = true;
                    fetchComments(true);
                    // The count is bumped locally rather than read back from the server, so a
                    // count of 5 shows 6 straight away.
                    newsDetails.setComment_count(newsDetails.getComment_count()+1);
                    commentCountView.setText(String.valueOf(newsDetails.getComment_count()));
                break;
                case 104:
                    NewsDetailsData resultDetails = (NewsDetailsData) data.getSerializableExtra("KEY_NEWS_FEED_DATA");
                    // The returned count is adopted only when it differs, so commentsChanged is
                    // set only on a real change.
                    if(resultDetails != null && resultDetails.getComment_count() != this.newsDetails.getComment_count()){
                        commentsChanged = true;
                        this.newsDetails.setComment_count(resultDetails.getComment_count());
                        commentCountView.setText(String.valueOf(resultDetails.getComment_count()));
                    }

            }
        }
    }

    private void setupContent() {
        context = this;
        // Without extras, newsDetails stays unset and the header views keep their layout text.
        if (getIntent().getExtras() != null) {
            newsDetails = (NewsDetailsData) getIntent().getSerializableExtra("KEY_ONCO_NEWS_FEED");
            titleView.setText(newsDetails.getTitle());
            linkView.setText(newsDetails.getLink());
            commentCountView.setText(String.valueOf(newsDetails.getComment_count()));
            voteCountView.setText(String.valueOf(newsDetails.getVote_count()));
            channelView.setText(newsDetails.getRss_feed().getChannel().getName());
            newsTypeView.setText(CommonUtills.getCurrentNewsFeedType(context,newsDetails));
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_grey));
        commentsRecyclerView.addItemDecoration(dividerItemDecoration);
        commentsRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the comments list built in initView; later rows are appended to that
        // list, followed by notifyDataSetChanged.
        commentsAdapter = new CommentsAdapter(context, comments);
        commentsRecyclerView.setAdapter(commentsAdapter);

        // Scroll Listener
        commentsRecyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            public void loadMoreItems() {
                isLoading = true;
                // The page number is advanced before the delayed request; run() drops it when a
                // refresh has reset the counter meanwhile. isLoading stays true until the
                // next-page request completes, which blocks further loadMoreItems calls.
                currentPage ++;
                final int pageToLoad = currentPage;
                // Delay loading the next page by one second
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pageToLoad == currentPage) fetchNextPage(pageToLoad); else isLoading = false;
                    }
                }, 1000);
            }

            @Override
            public int getTotalPageCount() {
                // Returns 0 until the first response sets totalPages.
                return totalPages;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public void firstAndLastVisibleItemPos() {
            }
        });

        // Initial load shows the blocking progress dialog, unlike a swipe refresh.
        fetchComments(true);

        addCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent addIntent = new Intent(context,OncoNewsFeedAddCommentsActivity.class);
                addIntent.putExtra("KEY_ONCO_NEWS_FEED",newsDetails);
                // Request code 101 is the one onActivityResult treats as a successfully added
                // comment.
                startActivityForResult(addIntent,101);
            }
        });

        // The link text is filled in setupContent's header block but the view is hidden here
        // regardless.
        linkView.setVisibility(View.GONE);
    }

    /**
     * Loads the first page and replaces the shown list; showLoader picks the blocking dialog over
     * relying on the swipe indicator. With no network it returns without a request.
     */
    private void fetchComments(boolean showLoader) {
        if (CommonUtills.isNetConnectedCheck(context)) {
            try {
                if (showLoader) {
                    ActivityHelper.showProgressDialog(OncoNewsFeedCommentsActivity.this, getString(R.string.please_wait), false);
                }

                ApiInterface apiService = ApiClient.getInstance(context).getClient1().create(ApiInterface.class);
                // No page number is passed; the result is compared with currentPage, which is 1 at
                // start and is reset to 1 by both callers that reload.
                Call<GetCommentResponse> call = apiService.getComments(String.valueOf(newsDetails.getId()),User.getUserId(context));
                call.enqueue(new Callback<GetCommentResponse>() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        // A response without a body only clears the loading indicators.
                        if (response.body() == null) {
                            try {
                                ActivityHelper.dismissProgressDialog();
                            } catch (CustomException e) {
                                e.printStackTrace();
                            }
                            swipeRefreshLayout.setRefreshing(false);
                            return;
                        }
                        if (response.isSuccessful()) {
                            try {
                                ActivityHelper.dismissProgressDialog();
                                commentData = ((GetCommentResponse) response.body()).getData();
                                swipeRefreshLayout.setRefreshing(false);
                                if(commentData != null) {
                                    commentsAdapter.clear();
                                    totalPages = commentData.getLastPage();
                                    List<GetCommentDataItem> commentList = commentData.getData();
                                    if (commentList != null && commentList.size() > 0) {
                                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                                        noDataView.setVisibility(View.GONE);
                                        comments.addAll(commentList);
                                        // With lastPage 3 and currentPage 1 a loading footer is
                                        // added for more pages; with lastPage 1 the list is marked
                                        // complete and scrolling stops loading.
                                        if (currentPage < commentData.getLastPage()) {
                                            commentsAdapter.addLoadingFooter();
                                        } else {
                                            isLastPage = true;
                                        }
                                        commentsAdapter.notifyDataSetChanged();
                                    } else {
                                        swipeRefreshLayout.setVisibility(View.GONE);
                                        noDataView.setVisibility(View.VISIBLE);
                                    }
                                }
                            } catch (CustomException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        try {
                            ActivityHelper.dismissProgressDialog();
                        } catch (CustomException e) {
                            e.printStackTrace();
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        // A failed request keeps the rows already shown and only logs the error.
                        Log.d(BaseActionBarActivity.TAG, "Failure======" + t);
                    }
                });
            } catch (CustomException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads one further page and appends it; page is the value captured when scrolling asked for
     * it. With no network it sends no request.
     */
    private void fetchNextPage(int page) {
        if (CommonUtills.isNetConnectedCheck(context)) {
            ApiInterface apiService = ApiClient.getInstance(context).getClient1().create(ApiInterface.class);
            Call<GetCommentResponse> call = apiService.getNextPageComments(page, String.valueOf(newsDetails.getId()),User.getUserId(context));
            call.enqueue(new Callback<GetCommentResponse>() {
                @Override
                public void onResponse(Call call, Response response) {
                    if (response.body() == null) {
                        // Rolling currentPage back to page - 1 lets the next scroll retry the same
                        // page: if page 3 fails, currentPage becomes 2 and loadMoreItems raises it
                        // to 3 again.
                        isLoading = false;
                        currentPage = page - 1;
                        return;
                    }
                    if (response.isSuccessful()) {
                        try {
                            ActivityHelper.dismissProgressDialog();
                            GetCommentData commentsData = ((GetCommentResponse) response.body()).getData();
                            if(commentsData != null) {
                                // totalPages is refreshed on every page, so a changed page count
                                // on the server is picked up while scrolling.
                                totalPages = commentsData.getLastPage();

                                List<GetCommentDataItem> commentList = commentsData.getData();
                                if (commentList != null && commentList.size() > 0) {
                                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                                    noDataView.setVisibility(View.GONE);
                                    // The loading footer is removed before the new rows are
                                    // appended and added back afterwards only if more pages
                                    // remain.
                                    commentsAdapter.removeLoadingFooter();
                                    isLoading = false;
                                    comments.addAll(commentList);

                                    // With lastPage 4, reaching currentPage 4 marks the list
                                    // complete instead of adding another footer.
                                    if (currentPage != commentsData.getLastPage())
                                        commentsAdapter.addLoadingFooter();
                                    else isLastPage = true;
                                    commentsAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty next page is treated as the end of the data, even
                                    // when lastPage is higher.
                                    commentsAdapter.removeLoadingFooter();
                                    isLoading = false;
                                    isLastPage = true;
                                    commentsAdapter.notifyDataSetChanged();
                                    // The no-data text appears only when no rows were loaded at
                                    // all, not when a later page is empty.
                                    if (comments.isEmpty()) {
                                        swipeRefreshLayout.setVisibility(View.GONE);
                                        noDataView.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                        } catch (CustomException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    try {
                        ActivityHelper.dismissProgressDialog();
                    } catch (CustomException e) {
                        e.printStackTrace();
                    }
                    isLoading = false;
                    // Same rollback as an empty body, so the failed page is asked for again on the
                    // next scroll.
                    currentPage = page - 1;
                    Log.d(BaseActionBarActivity.TAG, "Failure======" + t);
                }
            });

        }
    }

    @Override
    public void finish() {
        // The caller receives the item under KEY_NEWS_FEED_DATA, the same key onActivityResult
        // reads for request 104.
        if(commentsChanged){
            Intent intent = new Intent();
            intent.putExtra("KEY_NEWS_FEED_DATA", newsDetails);
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        super.finish();
    }

    // Initialize Views
    private void initView() {
        commentsRecyclerView = findViewById(R.id.onfc_rv_comments);
        titleView = findViewById(R.id.onfd_tv_news_details_title);
        linkView = findViewById(R.id.onfd_tv_news_details_link);
        commentCountView = findViewById(R.id.onfd_tv_news_details_comments);
        voteCountView = findViewById(R.id.onfd_tv_news_details_vote);
        channelView = findViewById(R.id.onfd_tv_news_details_channel);
        swipeRefreshLayout = findViewById(R.id.comment_swipeRefreshLayout);
        addCommentButton = findViewById(R.id.fabAddComment);
        noDataView = findViewById(R.id.tv_no_data_found);
        newsTypeView = findViewById(R.id.onf_tv_news_type);

        // The list is created here, so initView must run before setupContent passes it to the
        // adapter.
        comments = new ArrayList<>();
    }
}

/*
 * Shows a bottom sheet that lists the comments for one content item and has a field for posting a
 * new comment, all driven by the view model of the hosting AudioVideoActivity. onCreateView reads
 * the content id and the comment permission from the arguments, requests page 1 of 30 comments and
 * registers observers; results arrive through the view model's live data in onUpdateListListener,
 * which rebuilds the adapter. Scrolling to the end requests the next page, and the loading flag
 * makes the list callback skip the rebuild for those pages. A successful post clears the field and
 * reloads from page 1, and resetState removes the observers and restores the shared view model's
 * defaults when the view is destroyed.
 */
package com.melrorix.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melrorix.adapter.CommentListAdapter;
import com.melrorix.core.FragmentController;
import com.melrorix.core.OnTextChangeWatcher;
import com.melrorix.core.PaginationListener;
import com.melrorix.core.R;
import com.melrorix.core.databinding.FragmentCommentListingBinding;
import com.melrorix.core.utils.CommonUtills;
import com.melrorix.models.CommentsContent;
import com.melrorix.network.ApiClient;
import com.melrorix.network.ApiInterface;
import com.melrorix.view.videos.AudioVideoActivity;
import com.melrorix.view.videos.AudioVideoViewModel;
import com.melrorix.vo.User;
import com.torvivel.framework.log.CustomLogHandler;

import java.util.ArrayList;

public class CommentListingFragment extends BottomSheetDialogFragment {

    public FragmentCommentListingBinding binding;
    public AudioVideoViewModel audioVideoViewModel;
    public static String CONTENT_ID = "contentId";
    public String contentId;
    public CommentListAdapter commentAdapter;
    /**
     * True from the moment a further page is requested until the next list update or error
     * arrives; the scroll listener reports it through isLoading.
     */
    public boolean loading;
    public static String IS_COMMENT_ALLOWED = "isCommentAllowed";
    /**
     * Comments are allowed only when this is 1; a missing argument reads as 0 from Bundle.getInt,
     * which disables the field and the post action.
     */
    public int commentAllowed;
    public static String COMMENT_COUNT = "commentCount";
    public ApiInterface apiInterface;

    public static CommentListingFragment newInstance(Bundle args) {
        CommentListingFragment commentFragment = new CommentListingFragment();
        commentFragment.setArguments(args);
        return commentFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the sheet undimmed.
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The cast means this fragment only works inside AudioVideoActivity. The view model
        // belongs to that activity and outlives this fragment, which is why resetState restores
        // its values.
        audioVideoViewModel = ((AudioVideoActivity) getActivity()).getmAudioVideoViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((AudioVideoActivity) getActivity()).setToolBarLeftTitle(getString(R.string.comments_listing_title), "");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment_listing, container, false);
        View view = binding.getRoot();
        // initData must run first because the request below uses contentId.
        initData();
        callCommentListWS();
        setUpListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        resetState();
    }

    /**
     * The observers were registered with this fragment as lifecycle owner, so they are removed
     * explicitly. The page, flags, post callback and record total are then reset, so a later
     * instance starts from page 1; -1 and "" are the values that onRemoveLoadingViewListener and
     * onPostCommentCallBack ignore.
     */
    public final void resetState() {
        //Destroy the observers
        audioVideoViewModel.getmCommentList().removeObservers(this);
        audioVideoViewModel.getAudioVideoDetail().removeObservers(this);
        audioVideoViewModel.getRemoveLoadingViewFlag().removeObservers(this);
        audioVideoViewModel.getRemoveCommentLoadingViewFlag().removeObservers(this);
        audioVideoViewModel.getErrorInListingAPI().removeObservers(this);
        audioVideoViewModel.getmPostCommentCallback().removeObservers(this);
        audioVideoViewModel.getErrorInListingAPI().removeObservers(this);

        //Reset the viewmodel values
        audioVideoViewModel.getCurrentPage().setValue(1);
        audioVideoViewModel.getRemoveLoadingViewFlag().setValue(-1);
        audioVideoViewModel.getRemoveCommentLoadingViewFlag().setValue(-1);
        audioVideoViewModel.getmPostCommentCallback().setValue("");
        audioVideoViewModel.setTotalNoOfRecords(0);
    }

    /**
     * Always restarts from page 1 with a page size of 30, and the spinner stays visible until
     * onUpdateListListener hides it. When offline, a dialog is shown and nothing is requested. The
     * apiInterface created here is reused by loadMoreItems.
     */
    public void callCommentListWS() {
        if (CommonUtills.isNetConnectedCheck()) {
            binding.pbLoading.setVisibility(View.VISIBLE);
            apiInterface = ApiClient.getInstance(getActivity()).getClient1().create(ApiInterface.class);
            audioVideoViewModel.getCurrentPage().setValue(1);
            audioVideoViewModel.getCommentList(apiInterface, contentId, audioVideoViewModel.getCurrentPage().getValue(), 30);
        } else {
            CommonUtills.showDialog(getActivity(), getActivity().getString(R.string.no_internet_connection), 0);
        }
    }

    public void initData() {
        if (getArguments() != null) {
            contentId = getArguments().getString(CONTENT_ID);
            commentAllowed = getArguments().getInt(IS_COMMENT_ALLOWED);
            if (commentAllowed == 1) {
                binding.etComment.setFocusableInTouchMode(true);
            } else {
                binding.etComment.setFocusableInTouchMode(false);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.comment_listing_menu, menu);
        MenuItem itemNext = menu.findItem(R.id.action_post);
        // The post action is shown only when commentAllowed, read from the arguments in initData,
        // equals 1.
        if (commentAllowed == 1) {
            itemNext.setVisible(true);
        } else {
            itemNext.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_post) {
            Bundle bundle = new Bundle();
            bundle.putString(CONTENT_ID, contentId);
            FragmentController.addPostCommentFragment(getActivity(), bundle);
            return false;
        }
        return super.onOptionsItemSelected(item);
    }


    //Adapter and pagination
    public void populateData() {
        commentAdapter = new CommentListAdapter(getActivity(), audioVideoViewModel.getmCommentList().getValue(), new CommentListAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        binding.setMAdapter(commentAdapter);
        commentAdapter.notifyDataSetChanged();
        binding.pbLoading.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.color_primary), android.graphics.PorterDuff.Mode.SRC_ATOP);
    }


    //Function to set up observer
    public void setUpListener() {
        audioVideoViewModel.getmCommentList().observe(this, this::onUpdateListListener);
        audioVideoViewModel.getRemoveCommentLoadingViewFlag().observe(this, this::onRemoveLoadingViewListener);
        audioVideoViewModel.getErrorInListingAPI().observe(this, this::onErrorListener);

        // Pagination is attached only when the RecyclerView already has a layout manager; without
        // one, no further pages are requested.
        if (binding.fclRvComments.getLayoutManager() != null)
            binding.fclRvComments.addOnScrollListener(new PaginationListener((LinearLayoutManager) binding.fclRvComments.getLayoutManager()) {
                @Override
                public boolean isLastPage() {
                    // The last page is reached when the loaded count equals the server total, for
                    // example 60 of 60.
                    return audioVideoViewModel.getmCommentList().getValue().size() == audioVideoViewModel.getTotalNoOfRecords();
                }

                @Override
                public boolean isLoading() {
                    return loading;
                }

                @Override
                public void loadMoreItems() {
                    if (CommonUtills.isNetConnectedCheck()) {
                        loading = true;
                        // The placeholder row added here is removed later through
                        // onRemoveLoadingViewListener, using the position that the view model
                        // reports.
                        commentAdapter.addLoading();
                        // After the first load the page is 1, so successive scrolls request pages
                        // 2, 3 and so on with the same page size of 30.
                        int page = audioVideoViewModel.getCurrentPage().getValue() + 1;
                        audioVideoViewModel.getCurrentPage().setValue(page);
                        audioVideoViewModel.getCommentList(apiInterface, contentId, audioVideoViewModel.getCurrentPage().getValue(), 30);
                    } else {
                        CommonUtills.showDialog(getActivity(), getActivity().getString(R.string.no_internet_connection), 0);
                        // Clearing the flag lets a later scroll try again.
                        loading = false;
                    }
                }


                @Override
                public void firstAndLastVisibleItemPos() {

                }
            });
        audioVideoViewModel.getmPostCommentCallback().observe(this, this::onPostCommentCallBack);

        //To handle the edit text input action
        binding.etComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done action is treated like a tap on the post button.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onPublishClicked(v);
                    return true;
                }
                return false;
            }
        });

        binding.btnPostComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPublishClicked(binding.etComment);
            }
        });

        //To disable the post button initially
        binding.btnPostComment.setEnabled(false);

        //To handle the editcomment field state
        binding.etComment.addTextChangedListener(new OnTextChangeWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The watcher can fire while no context is attached, and ContextCompat needs one
                // to resolve the colors.
                if (getContext() != null) {
                    // Whitespace-only text counts as empty, which matches the check in
                    // onPublishClicked.
                    if (s.toString().trim().isEmpty()) {
                        //Set the color
                        binding.btnPostComment.setColorFilter(ContextCompat.getColor(getContext(), R.color.light_gray));
                        binding.btnPostComment.setEnabled(false);
                    } else {
                        //Set the color
                        binding.btnPostComment.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_primary));
                        binding.btnPostComment.setEnabled(true);
                    }
                }

            }
        });

        binding.imgCloseComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * For an appended page (loading is true) only the flag is cleared, and the adapter, empty view
     * and count are left as they were. Otherwise the empty view is shown for a null or empty list,
     * and the label is singular unless the total is above 1: a total of 0 gives "Comment 0", and 2
     * gives "Comments 2".
     */
    public void onUpdateListListener(ArrayList<CommentsContent> list) {
        binding.pbLoading.setVisibility(View.GONE);
        if (loading) {
            loading = false;
        } else {
            if (list != null && list.size() != 0) {
                binding.tvEmptyView.setVisibility(View.GONE);
            } else {
                binding.tvEmptyView.setVisibility(View.VISIBLE);
            }
            if (audioVideoViewModel.getTotalNoOfRecords() > 1) {
                binding.tvCommentCount.setText("Comments " + audioVideoViewModel.getTotalNoOfRecords());
            } else {
                binding.tvCommentCount.setText("Comment " + audioVideoViewModel.getTotalNoOfRecords());
            }

            populateData();
        }
    }

    public void onRemoveLoadingViewListener(Integer position) {
        // -1 means there is no placeholder to remove; resetState writes that value.
        if (commentAdapter != null && position != -1)
            commentAdapter.removeLoading(position);
    }

    public void onPostCommentCallBack(String resp) {
        // A non-empty response clears the field and reloads from page 1 so the new comment is
        // shown; "" is the value left by resetState.
        if (!resp.isEmpty()) {
            binding.etComment.setText("");
            callCommentListWS();
        }
    }

    public void onErrorListener(String errorMsg) {
        // "" is the no-error value that PostCommentFragment leaves on the shared view model.
        if ("".equals(errorMsg)) {
            return;
        }
        // Clearing the flag lets the scroll listener request the page again.
        loading = false;
        CommonUtills.showDialog(getActivity(), errorMsg, 100);
    }


    /**
     * The full, untrimmed text is posted together with the current user's id, and the keyboard is
     * hidden from the view passed in, either the field or the one given by the button's listener.
     */
    public void onPublishClicked(View view) {
        // An empty or whitespace-only field is rejected here.
        if (!binding.etComment.getText().toString().trim().isEmpty()) {
            apiInterface = ApiClient.getInstance(getActivity()).getClient1().create(ApiInterface.class);
            audioVideoViewModel.postComment(apiInterface, contentId, binding.etComment.getText().toString(), 0, User.getUserId(getActivity()));
            CommonUtills.hideKeyboard(view, getActivity());
        } else {
            showDialog(getActivity().getString(R.string.av_commenting_insert_comment));
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its button, which also hides the
     * keyboard; any exception thrown while building or showing it is logged instead of thrown.
     */
    public void showDialog(String msg) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(msg);
            builder.setTitle(getString(R.string.app_name));
            builder.setCancelable(false);
            builder.setPositiveButton("Return", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    CommonUtills.hideKeyboard(binding.etComment, getActivity());
                }
            });

            AlertDialog dialog = builder.create();
            dialog.show();
        } catch (Throwable t) {
            CustomLogHandler.printErrorlog(t);
        }
    }

}

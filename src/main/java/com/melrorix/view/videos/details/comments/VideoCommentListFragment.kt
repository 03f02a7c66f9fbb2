/*
 * Shows a video's comments in a paged list and lets the user post a new one. The arguments are
 * read in onCreate, so the view model gets the content id before any view exists. onViewCreated
 * then builds the views, attaches the LiveData observers and only after that asks for the first
 * page. Scrolling near the end requests the next page and shows a loading row, which the next
 * appending emission removes. Posting keeps the send button disabled until the view model reports
 * the posted comment.
 */
package com.melrorix.view.videos.details.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.adapter.VideoCommentListAdapter
import com.melrorix.common.BaseLightWeightActivity
import com.melrorix.core.OnTextChangeWatcher
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentVideoCommentListBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.customcontrol.PaginationScrollListener
import com.melrorix.view.videos.details.VideoDetailActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoCommentListFragment : Hilt_VideoCommentListFragment() {
    private lateinit var videoCommentListAdapter: VideoCommentListAdapter
    /**
     * Only the value 1 counts as allowed; a missing argument falls back to 0.
     */
    private var isCommentAllowed: Int = 0
    private lateinit var binding: FragmentVideoCommentListBinding
    private val viewModel: VideoCommentListViewModel by viewModels()
    private var contentId = ""


    companion object {
        const val CONTENT_ID = "contentId"
        const val COMMENT_COUNT = "commentCount"
        const val IS_COMMENT_ALLOWED = "isCommentAllowed"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, setContentId is never called and contentId stays empty.
        arguments?.let {
            contentId = it.getString(CONTENT_ID, "")
            isCommentAllowed = it.getInt(IS_COMMENT_ALLOWED, 0)
            viewModel.setContentId(contentId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoCommentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        viewModel.fetchComments()
    }

    private fun setupViews() {
        // Any value other than 1 stops the comment field from taking focus by touch.
        binding.etComment.isFocusableInTouchMode = (isCommentAllowed == 1)
        setupAdapter()
        binding.imgCloseComments.setOnClickListener { dismiss() }
        setupListeners()
    }

    private fun observeViewModel() {
        // Every emission hides the empty view, whatever its state, and only state 2 changes the
        // progress bar.
        viewModel.loadingMLD.observe(viewLifecycleOwner) { (state, isLoading) ->
            setEmptyViewVisible(false)
            when (state) {
                2 -> {
                    binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
            }
        }

        viewModel.videoComments.observe(viewLifecycleOwner) { commentEvent ->
            val (isUpdate, list) = commentEvent.getContentIfNotHandled() ?: return@observe
            // When isUpdate is true the adapter contents are replaced, and the empty view shows
            // only if the new list is empty. When it is false a page is appended, and
            // removeLoading runs even for an empty page so the footer row added by loadMoreItems
            // never lingers.
            if (isUpdate) {
                videoCommentListAdapter.clear()
                videoCommentListAdapter.addAll(list)
                if (list.isEmpty()) {
                    setEmptyViewVisible(true)
                } else {
                    setEmptyViewVisible(false)
                }
            } else {
                if (list.isNotEmpty()) {
                    videoCommentListAdapter.addAll(list)
                }
                videoCommentListAdapter.removeLoading()
            }
        }

        viewModel.postedComment.observe(viewLifecycleOwner) { commentEvent ->
            commentEvent.getContentIfNotHandled()?.let {
                // Clearing the text fires the text watcher with a length of 0, which disables and
                // greys the button again right away.
                binding.btnPostComment.isEnabled = true
                binding.etComment.setText("")
            }
        }

        viewModel.commentsCount.observe(viewLifecycleOwner) { countEvent ->
            countEvent.getContentIfNotHandled()?.let { count ->
                binding.tvCommentCount.text =
                    getString(R.string.comments_count_txt, count)
                (activity as VideoDetailActivity).updateCommentCount(count)
            }
        }
    }

    private fun setupAdapter() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        // The adapter starts with an empty list, and taps on items are ignored.
        videoCommentListAdapter = VideoCommentListAdapter(ArrayList(), object : VideoCommentListAdapter.OnRecyclerItemClickListener {
            override fun onItemClick(position: Int) {
                // Not Implemented
            }
        })
        binding.fclRvComments.apply {
            layoutManager = linearLayoutManager
            adapter = videoCommentListAdapter
        }
        // The scroll listener gets the same layout manager as the RecyclerView, so the visible
        // positions it reads match the list.
        setupPagination(linearLayoutManager)
    }

    private fun setupPagination(layoutManager: LinearLayoutManager?) {
        binding.fclRvComments.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            // Paging state is read from the view model on every check and never cached here.
            override fun getTotalPageCount(): Int = viewModel.getTotalPageCount()
            override fun isLastPage(): Boolean = viewModel.isLastPage()
            override fun isLoading(): Boolean = viewModel.isLoading()
            override fun loadMoreItems() {
                if (CommonUtills.isNetConnectedCheck()) {
                    // Posting delays the adapter insert until after the scroll callback, since
                    // RecyclerView rejects adapter changes made during one.
                    binding.fclRvComments.post { showLoadingItem() }
                    viewModel.loadMoreComments()
                } else {
                    // When offline no request is made and no loading row is added, so a later
                    // scroll can try again.
                    CommonUtills.showDialog(requireContext(), getString(R.string.no_internet_connection), 0)
                }
            }

            override fun firstAndLastVisibleItemPos() {
                // Not Implemented
            }
        })
    }

    private fun showLoadingItem() {
        videoCommentListAdapter.addLoading()
    }

    private fun setEmptyViewVisible(isVisible: Boolean) {
        binding.tvEmptyView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun postComment(v: View) {
        val comment = binding.etComment.text.toString().trim()
        // The comparison ignores case against an empty string, so it acts as an empty check on the
        // trimmed text.
        if (!comment.equals("", ignoreCase = true)) {
            // The button stays disabled to block a second post until postedComment delivers.
            binding.btnPostComment.isEnabled = false
            viewModel.postComment(comment)
            CommonUtills.hideKeyboard(v, activity)
        } else {
            (activity as BaseLightWeightActivity<*>).showSimpleAlert(
                getString(R.string.app_name),
                getString(R.string.av_commenting_insert_comment)
            )
        }
    }

    private fun setupListeners() {
        binding.btnPostComment.setOnClickListener { postComment(binding.etComment) }
        // The button starts disabled until the text watcher sees non-blank input.
        binding.btnPostComment.isEnabled = false

        binding.etComment.addTextChangedListener(object : OnTextChangeWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The watcher can fire after the fragment is detached, and requireContext would
                // throw then.
                if (context == null) return  // Check for context availability

                // Trim leading and trailing whitespace and control characters
                val trimmed = s.toString().trim { it <= ' ' }
                val length = trimmed.length

                if (length == 0) {
                    binding.btnPostComment.setColorFilter(ContextCompat.getColor(requireContext(), R.color.light_gray))
                    binding.btnPostComment.isEnabled = false
                } else {
                    binding.btnPostComment.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_primary))
                    binding.btnPostComment.isEnabled = true
                }
            }
        })
    }
}

/*
 * Data binding calls these adapters when a bound layout attribute changes, and each one writes a
 * model value onto a view. Depending on the adapter, it sets text, visibility, margins, colors,
 * icons, chips, switch selections, or images loaded through Glide. A few adapters only repackage
 * their input and hand it to a shared helper: the media adapters share one image routine, and the
 * four profession/province adapters share one text formatter. Nothing is stored between calls, so
 * each call depends only on its arguments, the view's current state and, for the author checks,
 * the user id returned by `User.getUserId`. Many adapters change a property only in some branches,
 * so on recycled views the other branches keep whatever an earlier binding set.
 */
package com.melrorix.view.cop

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.text.Html
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.imageview.ShapeableImageView
import com.melrorix.common.Utils
import com.melrorix.core.R
import com.melrorix.core.utils.CommonUtills
import com.melrorix.customcontrol.MultiSwitch
import com.melrorix.model.cop.carousal.COPCarousalVO
import com.melrorix.model.cop.common.COPMedia
import com.melrorix.model.cop.question_detail.QuestionDetail
import com.melrorix.model.cop.question_detail.comment_details.Comment
import com.melrorix.model.cop.question_detail.comment_details.CommentDetails
import com.melrorix.model.cop.question_detail.comment_details.Reply
import com.melrorix.model.cop.question_list.Question
import com.melrorix.model.cop.question_list.Tag
import com.melrorix.model.nccn.optimized_search.inputs.NCCNOptimizedSearchInputRVItem
import com.melrorix.model.notification.list.Notification
import com.melrorix.view.cop.questions_list.tags_list.TagsHorizontalListAdapter
import com.melrorix.vo.User
import java.text.SimpleDateFormat
import java.util.Locale

object BindingAdapter {

    @BindingAdapter("fallbackText")
    @JvmStatic
    fun TextView.fallbackText(text: String?) {
        // Null and empty text both show a dash, so "" displays "-".
        if (text != null && text.isNotEmpty()) {
            this.text = text
        } else {
            this.text = "-"
        }
    }

    /**
     * `title` is a string resource id, and -1 marks "no title". `INVISIBLE` hides the view but
     * keeps its space in the layout. Each branch of the expression body evaluates to Unit.
     */
    @JvmStatic
    @BindingAdapter("carousalTitleBinding")
    fun carousalTitleBinding(titleTV: TextView, copCarousalVO: COPCarousalVO) =
        if (copCarousalVO.title == -1) {
            titleTV.visibility = View.INVISIBLE
        } else {
            titleTV.text = titleTV.context.getString(copCarousalVO.title)
            titleTV.visibility = View.VISIBLE
        }


    @JvmStatic
    @BindingAdapter("loadProfilePic")
    fun ShapeableImageView.loadProfilePic(imageUrl: String?) {
        // With no URL, the bundled avatar is loaded. Both branches circle-crop the image.
        if (imageUrl.isNullOrEmpty()) {
            Glide.with(context)
                .load(R.drawable.ic_avatar_dummy)
                .apply(RequestOptions().circleCrop().error(R.drawable.imageview_round_corner))
                .into(this)
        } else {
            // Glide merges the two option sets in order, so the later error drawable replaces the
            // first. A failed URL therefore shows the dummy avatar, still circle-cropped.
            Glide.with(context)
                .load(imageUrl)
                .apply(RequestOptions().circleCrop().error(R.drawable.imageview_round_corner))
                .apply(RequestOptions().error(R.drawable.ic_avatar_dummy))
                .into(this)
        }
    }

    @JvmStatic
    @BindingAdapter("loadNotificationPic")
    fun ShapeableImageView.loadNotificationPic(imageUrl: String?) {
        // This mirrors the profile picture adapter, but the fallback for a missing or failed image
        // is the launcher foreground drawable.
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(context)
                .load(imageUrl)
                .apply(RequestOptions().circleCrop().error(R.drawable.imageview_round_corner))
                .apply(RequestOptions().error(R.drawable.ic_launcher_foreground))
                .into(this)
        } else {
            Glide.with(context)
                .load(R.drawable.ic_launcher_foreground)
                .apply(RequestOptions().circleCrop().error(R.drawable.imageview_round_corner))
                .apply(RequestOptions().error(R.drawable.ic_launcher_foreground))
                .into(this)
        }
    }

    /**
     * The name is split on single spaces and the first character of each piece is kept. Empty
     * pieces from repeated spaces give null and are dropped, so "Ann  Marie Lee" becomes "AML".
     */
    fun buildInitials(question : Question) : String{
        val userName = question.userName
        return userName.split(" ").mapNotNull { it.firstOrNull()?.toString() }.joinToString("")
    }

    @JvmStatic
    @BindingAdapter("generateProfilePic")
    fun generateProfilePic(profilePicIV: ShapeableImageView, question : Question) {
        // Before layout the width is 0, so nothing is drawn and the image is left unchanged.
        if (profilePicIV.width > 0) {
            val paint = Paint()
            paint.color = Color.BLUE
            // The bitmap matches the view's current size. The initials are drawn in blue with the
            // default paint size, at x 0, with their baseline on the bitmap's bottom edge.
            val bitmap =
                Bitmap.createBitmap(profilePicIV.width, profilePicIV.height, Bitmap.Config.ARGB_8888)
            val c = Canvas(bitmap)
            val str = buildInitials(question)
            c.drawText(str, 0f, bitmap.height.toFloat(), paint)
            profilePicIV.setImageBitmap(bitmap)
        }
    }

    @JvmStatic
    @BindingAdapter("loadSponsoredImage")
    fun ShapeableImageView.loadSponsoredImage(imageUrl: String?) {
        // Only null loads the logo directly. Any other string, even an empty one, goes to the URL
        // branch, which falls back to the same logo on error.
        if (imageUrl == null) {
            Glide.with(context)
                .load(R.drawable.sponsored_logo_long)
                .into(this)
        } else {
            Glide.with(context)
                .load(imageUrl)
                .apply(RequestOptions().error(R.drawable.sponsored_logo_long))
                .into(this)
        }
    }

    @JvmStatic
    @BindingAdapter("loadGlideImage")
    fun ShapeableImageView.loadGlideImage(imageUrl: String?) {
        // A null URL starts no load and leaves any previously shown image in place.
        if (imageUrl != null) {
            Glide.with(context)
                .load(imageUrl)
                .into(this)
        }
    }

    @JvmStatic
    @BindingAdapter("changeTVColorBasedOnEnabledMB")
    fun TextView.changeTVColorBasedOnEnabledMB(isEnabled: Boolean) {
        // The flag only picks the text color (black when true, gray when false). It does not
        // change the view's enabled state.
        this.setTextColor(
            ContextCompat.getColor(
                context, if (isEnabled) R.color.black_text
                else R.color.gray
            )
        )
    }

    @JvmStatic
    @BindingAdapter("handleMediaImage")
    fun handleMediaImage(imageView: ImageView, media: COPMedia.SavedMedia) {
        // The type comparison is exact and case-sensitive. A PDF gets the themed blue tint over
        // the bundled thumbnail.
        if (media.mediaType == "PDF") {
            imageView.setColorFilter(CommonUtills.getColorFromAttribute(imageView.context,R.attr.copPrimaryBlue))
            Glide.with(imageView.context).load(R.drawable.ic_cop_pdf_thumbnail)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(
                    imageView
                )
        } else {
            // An empty path does nothing, so the old image and any tint from an earlier PDF
            // binding stay.
            if (media.path.isNotEmpty()) {
                // The tint is cleared first so that a recycled view that last showed a PDF does
                // not tint a photo.
                imageView.clearColorFilter()
                Glide.with(imageView.context).load(media.path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(
                        imageView
                    )
            }
        }
    }

    @JvmStatic
    @BindingAdapter("handleCOPMediaImage")
    fun handleCOPMediaImage(imageView: ImageView, media: COPMedia) {
        // The media is rewrapped as a `SavedMedia` with an empty first field, so that both media
        // types follow the same PDF and path rules.
        handleMediaImage(imageView, COPMedia.SavedMedia("", media.path, media.mediaType))
    }

    @JvmStatic
    @BindingAdapter("removeMargins")
    fun removeMargins(view: View, media : List<COPMedia.SavedMedia>){
        // The cast needs the parent to supply margin layout params; other params throw.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Only an empty list changes anything. A non-empty list leaves the existing top margin, so
        // a margin zeroed earlier is not restored.
        if(media.isEmpty()){
            layoutParams.topMargin = 0
        }
        // Assigning the params back makes the view pick up the new margin.
        view.layoutParams = layoutParams
    }




    @JvmStatic
    @BindingAdapter("formatYourAnswerCount")
    fun AppCompatTextView.formatYourAnswerCount(commentDetails: CommentDetails?){
        // A count of one reads "Your Answer", and three reads "Your 3 Answers". A null or empty
        // list hides the view.
        if(commentDetails != null && commentDetails.yourComment.isNotEmpty()) {
            this.visibility = View.VISIBLE
            val yourResponse = if (commentDetails.yourComment.size == 1) "Your Answer" else "Your ${commentDetails.yourComment.size} Answers"
            this.text = yourResponse
        } else
            this.visibility = View.GONE
    }

    @JvmStatic
    @BindingAdapter("formatOtherAnswerCount")
    fun AppCompatTextView.formatOtherAnswerCount(commentDetails: CommentDetails?) {

        if(commentDetails == null) this.visibility = View.GONE
        else{
            this.visibility = View.VISIBLE
            // The `yourComment` size is added and then subtracted, so the count equals
            // `comments.size`. For example, 4 comments and 2 of your own give 4.
            val otherCommentCount = commentDetails.comments.size + commentDetails.yourComment.size - commentDetails.yourComment.size
            // Without any answers of your own, the label reads "4 Answers". With some, it reads "4
            // Other Answers", and a count of one uses the singular form.
            this.text = if (commentDetails.yourComment.isEmpty())
                if(otherCommentCount == 1) "1 Answer" else "$otherCommentCount Answers"
            else
                if(otherCommentCount == 1) "1 Other Answer" else "$otherCommentCount Other Answers"
        }
    }

    @JvmStatic
    @BindingAdapter("formatViewAllReplies")
    fun AppCompatTextView.formatViewAllReplies(replyCount : Int) {
        // The singular or plural template is chosen first, and the count is then formatted into
        // whichever one was picked.
        val viewAllReplies = (if(replyCount == 1) context.getString(R.string.label_view_one_reply) else context.getString(R.string.label_view_all_replies))
            .format(replyCount)
        this.text = viewAllReplies
    }

    @JvmStatic
    @BindingAdapter("bind:amIAuthor", "bind:isClosed",  requireAll = false)
    fun View.handleVisibility(authorId: String?, isClosed : Boolean?) {
        // With `requireAll = false`, a missing attribute arrives as null. If either value is null,
        // visibility is left as it was.
        if(authorId != null && isClosed != null) {
            val isAuthorMe = (authorId == User.getUserId(context))
            // The view is shown only on an open item whose author id equals the stored user id.
            if (isClosed.not() && isAuthorMe) this.visibility = View.VISIBLE
            else this.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("displayText")
    fun displayText(view: TextView?, text: String?) {
        if (view != null) {
            // Null text clears the view instead of leaving the old text.
            view.text = text ?: ""
        }
    }

    @JvmStatic
    @BindingAdapter("handleProfessionProvinceFromQuestion")
    fun TextView.handleProfessionProvinceFromQuestion(question: Question?) {
        // A null model leaves the text unchanged, which also holds for the three sibling adapters
        // below.
        if (question != null)
            displayProfessionAndProvince(this, question.userProfession, question.stateCode)
    }

    @JvmStatic
    @BindingAdapter("handleProfessionProvinceFromReply")
    fun TextView.handleProfessionProvinceFromReply(reply: Reply?) {
        if (reply != null)
            displayProfessionAndProvince(this, reply.userProfession, reply.stateCode)
    }

    @JvmStatic
    @BindingAdapter("handleProfessionProvinceFromComment")
    fun TextView.handleProfessionProvinceFromComment(comment: Comment?) {
        if (comment != null)
            displayProfessionAndProvince(this, comment.userProfession, comment.stateCode)
    }

    @JvmStatic
    @BindingAdapter("handleProfessionProvinceFromQuestionDetails")
    fun TextView.handleProfessionProvinceFromQuestionDetails(questionDetail: QuestionDetail?) {
        if (questionDetail != null)
            displayProfessionAndProvince(this, questionDetail.userProfession, questionDetail.stateCode)
    }

    @JvmStatic
    fun displayProfessionAndProvince(textView: TextView, profession: String?, stateCode: String?) {
        // A null or empty profession leaves the text as it was.
        profession?.let {
            if (it.isNotEmpty()) {
                // "Nurse" with state "ON" gives "Nurse, ON". The `return` leaves the whole
                // function from inside the inline `let`, which skips the profession-only
                // assignment below.
                stateCode?.let { stateCode ->
                    if (stateCode.isNotEmpty()) {
                        textView.text = "$it, $stateCode"
                        return
                    }
                }
                // This line is reached only when the state code is null or empty, and it shows
                // just the profession.
                textView.text = it
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setMarginTop")
    fun setMarginTop(view: View, isImportant: Boolean) {
        val params =
            view.layoutParams as ViewGroup.MarginLayoutParams
        // Layout param margins are in pixels, so 12 here is 12 px, not density-scaled.
        params.topMargin = if (isImportant) 12 else 0
        view.layoutParams = params
    }

    @JvmStatic
    @BindingAdapter("isAuthorMe")
    fun isAuthorMe(view: MaterialButton, authorId : String) {
        // The button shows only for the author and is hidden for everyone else.
        view.visibility = if (authorId == User.getUserId(view.context)) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("initializeSimpleMS")
    fun MultiSwitch.initializeSimpleMS(defaultSelection : String) {
        // The two options are set before the selection so that index 0 means "Yes" and index 1
        // means "No". Any other string keeps the switch's default selection.
        setData(arrayOf("Yes", "No"))
        // Any exception from setting the selection is printed and swallowed, leaving the data
        // already set.
        try {
            if (defaultSelection == "Yes")
                setCurrentSelection(0)
            else if (defaultSelection == "No")
                setCurrentSelection(1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    @BindingAdapter("putSelectionItemsToMultiSwitch")
    fun putSelectionItemsToMultiSwitch(view: MultiSwitch?, optionItem: NCCNOptimizedSearchInputRVItem) {
        // A null view ends the binding without doing anything.
        view ?: return
        view.setData(optionItem.multiOptionContent.value.toTypedArray())
        try {
            // The answer's position in the option list becomes the selected index. `indexOf`
            // returns -1 when the answer is not in the list. Unselected items keep the switch's
            // default.
            if (optionItem.selected)
                view.setCurrentSelection(
                    optionItem.multiOptionContent.value.indexOf(
                        optionItem.answer
                    )
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    @BindingAdapter("enableOrDisableButton")
    fun Button.enableOrDisableButton (isEnabled: Boolean) {
        this.isEnabled = isEnabled
        // Theme attributes, not colors, are picked here, and `Utils.getColorBasedOnTheme` resolves
        // them against the button's context: primary blue when enabled, the disabled color
        // otherwise.
        val color = when (isEnabled) {
            true -> R.attr.copPrimaryBlue
            else -> R.attr.disabledBtnColor
        }
        this.setBackgroundColor(Utils.getColorBasedOnTheme(color, this.context))
    }

    @JvmStatic
    @BindingAdapter("handleDateFormat")
    fun handleDateFormat (view: TextView?, date: String?) {
        if (view != null && date != null) {
            try {
                // `contains` also matches strings with extra text around a date-time. `parse`
                // reads from the start of the string and ignores any trailing characters.
                if (date.contains(Regex("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}"))) {
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.ENGLISH)
                    // The output keeps only month, day and year, formatted with the default
                    // locale.
                    val sdfNew = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                    val date = sdf.parse(date)
                    view.text = sdfNew.format(date)
                } else {
                    // Strings without the date-time pattern are shown unchanged.
                    view.text = date
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // If parsing fails, the raw string is shown instead of leaving stale text.
                view.text = date
            }
        }
    }

    @JvmStatic
    @BindingAdapter("notificationTitle")
    fun TextView.setNotificationTitle(notification: Notification) {
        val notificationTitle = StringBuilder();
        // Only the value 1 makes the title bold. The description, if present, goes on a second
        // line after a `<br />`.
        if (notification.isBoldTitle == 1) {
            notificationTitle.append("<b>" + notification.title + "</b>");
        } else {
            notificationTitle.append(notification.title);
        }
        if (notification.description.isNullOrEmpty().not()) {
            notificationTitle.append("<br />");
            notificationTitle.append(notification.description);
        }

        // API N and later use the two-argument `fromHtml` with legacy mode, and older versions use
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            this.text = Html.fromHtml(notificationTitle.toString(), Html.FROM_HTML_MODE_LEGACY);
        else
            this.text = Html.fromHtml(notificationTitle.toString());
    }

    @JvmStatic
    @BindingAdapter("notificationBkgOnReadStatus")
    fun View.setNotificationBkgOnReadStatus(readStatus: Int) {
        // Unread (0) gets the themed highlight background, and any other value gets white.
        if (readStatus == 0) {
            this.setBackgroundColor(
                CommonUtills.getColorFromAttribute(
                    this.context,
                    R.attr.themed_search_layout_bg
                )
            );
        } else {
            this.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
        }
    }

    @JvmStatic
    @BindingAdapter("setTags")
    fun RecyclerView.setTags(tags: List<Tag>?) {
        // A null list keeps the current adapter. Otherwise every call builds a fresh adapter and
        // submits the list to it.
        tags?.let {
            val adapter = TagsHorizontalListAdapter(this.context)
            adapter.submitList(it)
            this.adapter = adapter
        }
    }

    @JvmStatic
    @BindingAdapter("setTagAsChips")
    fun ChipGroup.setTagAsChips(tags: List<Tag>?) {
        // All chips are removed first so that rebinding does not duplicate them. A null list
        // leaves the group empty.
        this.removeAllViews()
        tags?.forEach { tag ->
            val chip = LayoutInflater.from(this.context).inflate(R.layout.cop_tag_chip, this, false) as Chip
            chip.text = tag.tag
            // The chip's view tag holds the tag's uid so that it can be read back from the chip.
            chip.tag = tag.uid
            this.addView(chip)
        }
    }

    @JvmStatic
    @BindingAdapter("isUserUpVoted")
    fun setUserUpvoted(button: MaterialButton, isUpVoted: Boolean) {
        // Only the icon changes. The button's checked or enabled state is left alone.
        if (isUpVoted) {
            button.setIconResource(R.drawable.ic_cop_upvoted)
        } else {
            button.setIconResource(R.drawable.ic_cop_upvote)
        }
    }

    @JvmStatic
    @BindingAdapter("isUserDownVoted")
    fun setUserDownVoted(button: MaterialButton, isDownVoted: Boolean) {
        if (isDownVoted) {
            button.setIconResource(R.drawable.ic_cop_down_voted)
        } else {
            button.setIconResource(R.drawable.ic_cop_down_vote)
        }
    }

    @JvmStatic
    @BindingAdapter("setupLinkify")
    fun setupLinkify(textView: TextView, text: String?) {
        // Linkify scans the text the view holds at call time, not the `text` argument, and turns
        // web URLs into clickable links.
        Linkify.addLinks(textView, Linkify.WEB_URLS);
    }

    @JvmStatic
    @BindingAdapter("simpleTextApply")
    fun simpleTextApply(view: TextView, text: String?) {
        // Null text becomes empty, and visibility is not touched.
        view.text = text ?: ""
    }

    @JvmStatic
    @BindingAdapter("simpleTextApplyAndGoneIfNeeded")
    fun simpleTextApplyAndGoneIfNeeded(view: TextView, text: String?) {
        // Null or empty text hides the view, so it takes no space.
        view.text = text ?: ""
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("emeaChecklistStatus")
    fun setEmeaChecklistStatus(view: ImageView, isUpdated: Boolean) {
        // A filled-in checklist shows the check mark, one not yet filled in an empty circle.
        view.setImageResource(if (isUpdated) R.drawable.ic_themed_check_circle else R.drawable.radio_unchecked_default)
    }

    @JvmStatic
    @BindingAdapter("showSimpleDate")
    fun showSimpleDate(view: EditText, date: String?) {
        // A null date leaves the field as it is, while an empty date clears it.
        date ?: return
        if (date.isNotEmpty()) {
            try {
                // The input must follow the "yyyy-MM-dd HH:mm:ss" pattern. The output looks like
                // "Mar 05, 2024", with the month name in the default locale.
                val shipDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(date) ?: return
                view.setText(SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(shipDate) ?: "")
            } catch (e: Exception) {
                // A parse failure is printed and swallowed, and the field keeps its previous text.
                e.printStackTrace()
            }
        } else {
            view.setText("")
        }
    }
}

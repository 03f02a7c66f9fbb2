package com.melrorix.view.cop;

import static com.melrorix.testing.AppFlow.find;
import static com.melrorix.testing.AppFlow.waitForText;
import static com.melrorix.testing.AppFlow.texts;
import static com.melrorix.testing.AppFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.core.databinding.ActivityCopAddEditQuestionBinding;
import com.melrorix.core.databinding.ActivityCopQuestionDetailBinding;
import com.melrorix.core.databinding.CopQuestionAddAnswerBottomSheetBinding;
import com.melrorix.view.cop.add_comment_reply.COPPostCommentReplyBSF;
import com.melrorix.view.cop.bookmarks.COPBookmarkContract;
import com.melrorix.view.cop.faculty.COPFacultyActivity;
import com.melrorix.view.cop.intro.COPInterestedTopicSelectionActivity;
import com.melrorix.view.cop.intro.carousal.COPCarousalActivity;
import com.melrorix.view.cop.survey.COPSurveyActivity;
import com.melrorix.view.cop.question_detail.CopQuestionDetailsActivity;
import com.melrorix.view.cop.add_question.AddQuestionActivityContract;
import com.melrorix.view.cop.add_question.COPAddQuestionActivity;
import com.melrorix.view.cop.questions_list.COPQuestionListActivity;
import com.melrorix.view.cop.user_agreement.COPUserAgreementWebViewActivity;
import com.melrorix.vo.User;

import androidx.databinding.DataBindingUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * The community as a signed-in member uses it: the intro and survey, the question list with its
 * search and filter, asking with tags, answering, votes, bookmarks, notifications, profiles,
 * reports and the faculty page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the survey's options fit below its questions
public class COPCommunityTest {

    @Before
    public void signIn() {
        AppFlow.signIn();
    }

    /** OAHomeActivity.openCopScreen's intent for a member with topics. */
    private static Activity openQuestionList() {
        return AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), COPQuestionListActivity.class));
    }

    /**
     * Taps a view. The community's buttons drop a tap that comes within a second of the last
     * one, counted from the device's start: the clock is moved on first, as time passes for a user.
     */
    static void tap(View view) {
        AppFlow.tap(view, 2000);
    }

    static String shown(View root) {
        StringBuilder out = new StringBuilder();
        AppFlow.collectTexts(root, out);
        return out.toString();
    }

    /** Taps "Ask a question"; accepts the rules first when the app asks for them. */
    static COPAddQuestionActivity openAskQuestion(Activity list) {
        waitUntil(() -> list.findViewById(R.id.copAddQuestionBtn).isEnabled(), 10000);
        tap(list.findViewById(R.id.copAddQuestionBtn));
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(list).getNextStartedActivity()) != null, 10000);
        if (next[0].getComponent().getClassName().equals(COPUserAgreementWebViewActivity.class.getName())) {
            Activity rules = AppFlow.start(next[0]);
            tap(((com.melrorix.core.databinding.ActivityCopuserAgreementWebViewBinding)
                    DataBindingUtil.findBinding(rules.findViewById(R.id.webview))).btnCOPTnCIAgree);
            waitUntil(rules::isFinishing, 10000);
            shadowOf(list).receiveResult(next[0], shadowOf(rules).getResultCode(), shadowOf(rules).getResultIntent());
            waitUntil(() -> (next[0] = shadowOf(list).getNextStartedActivity()) != null, 10000);
        }
        assertEquals(COPAddQuestionActivity.class.getName(), next[0].getComponent().getClassName());
        return (COPAddQuestionActivity) AppFlow.start(next[0]);
    }

    static ActivityCopAddEditQuestionBinding form(Activity ask) {
        return DataBindingUtil.findBinding(ask.findViewById(R.id.appbar));
    }

    /** Picks tags in the tags sheet and applies them. */
    static void chooseTags(COPAddQuestionActivity ask, String... tags) {
        tap(form(ask).copBtnAddTags);
        androidx.fragment.app.Fragment sheet = ask.getSupportFragmentManager().findFragmentByTag("AddQuestionTagsBSF");
        for (String tag : tags) {
            waitUntil(() -> {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                return find(sheet.getView(), tag) != null;
            }, 10000);
            find(sheet.getView(), tag).performClick();
        }
        sheet.getView().findViewById(R.id.cop_btn_apply).performClick();
        AppFlow.idle();
    }

    static String submitAndReadToast(COPAddQuestionActivity ask) {
        ShadowToast.reset();
        tap(form(ask).copBtnSubmit);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void memberAsksAQuestionWithTags() {
        Activity list = openQuestionList();
        COPAddQuestionActivity ask = openAskQuestion(list);
        String title = "Dose capping in obese patients " + System.currentTimeMillis();
        form(ask).copTitleInput.setText(title);
        form(ask).copDetailsInput.setText("Do you cap carboplatin doses above a BMI of 40?");
        chooseTags(ask, "Lung");
        assertTrue(shown(form(ask).copAddQuestionTagsList).contains("Lung"));
        tap(form(ask).copBtnSubmit);
        waitUntil(ask::isFinishing, 10000);

        // back on the list, which reloads the questions from the server
        shadowOf(list).receiveResult(new Intent(list, COPAddQuestionActivity.class),
                shadowOf(ask).getResultCode(), shadowOf(ask).getResultIntent());
        waitForText(list, title);
    }

    @Test
    public void aQuestionNeedsATitleADescriptionAndATag() {
        Activity list = openQuestionList();
        COPAddQuestionActivity ask = openAskQuestion(list);
        assertEquals("Please enter a title.", submitAndReadToast(ask));
        form(ask).copTitleInput.setText("Neutropenic diet");
        assertEquals("Please enter a description.", submitAndReadToast(ask));
        form(ask).copDetailsInput.setText("Still recommended anywhere?");
        assertEquals("Please select at least one tag.", submitAndReadToast(ask));
        assertTrue(!ask.isFinishing());
    }

    private static final String SEEDED = "Scalp cooling availability";

    /** Searches the list for the seeded question and opens it. */
    static CopQuestionDetailsActivity openSeededQuestion(Activity list) {
        return openQuestion(list, "Scalp", SEEDED);
    }

    /** Searches the list for a word and opens the question with that title. */
    static CopQuestionDetailsActivity openQuestion(Activity list, String word, String title) {
        searchAndTapQuestion(list, word, title);
        CopQuestionDetailsActivity detail = (CopQuestionDetailsActivity) AppFlow.next(list);
        waitForText(detail, title);
        return detail;
    }

    /** Searches the list for a word and taps the row of the question with that title. */
    static void searchAndTapQuestion(Activity list, String word, String title) {
        EditText search = list.findViewById(R.id.etSearch);
        search.setText(word);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForText(list, title);
        rowOf(list, title).performClick();
    }

    /** The list row that shows this title. */
    static View rowOf(Activity screen, String title) {
        View row = find(screen.getWindow().getDecorView(), title);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    static ActivityCopQuestionDetailBinding page(Activity detail) {
        return DataBindingUtil.findBinding(detail.findViewById(R.id.tvTitle));
    }

    static CopQuestionAddAnswerBottomSheetBinding openAnswerSheet(CopQuestionDetailsActivity detail) {
        tap(find(detail.getWindow().getDecorView(), "Add your comment"));   // the bottom button, by its word
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof COPPostCommentReplyBSF) {
                return DataBindingUtil.getBinding(f.getView());
            }
        }
        throw new AssertionError("no answer sheet");
    }

    @Test
    public void memberAnswersVotesAndBookmarksAQuestion() {
        Activity list = openQuestionList();
        CopQuestionDetailsActivity detail = openSeededQuestion(list);

        // answer
        CopQuestionAddAnswerBottomSheetBinding sheet = openAnswerSheet(detail);
        String answer = "The regional cancer centre has two units " + System.currentTimeMillis();
        sheet.copAnswerInput.setText(answer);
        tap(sheet.copBtnSubmit);
        waitForText(detail, answer);

        // vote: the count comes back from the server
        String votes = page(detail).btnUpvote.getText().toString();
        tap(page(detail).btnUpvote);
        waitUntil(() -> !page(detail).btnUpvote.getText().toString().equals(votes), 10000);

        // bookmark (a bookmark left by an earlier run is taken back first), then find it under bookmarks
        if (detail.getViewModel().getQuestionDetail().getValue().isBookmarked() == 1) {
            tap(page(detail).ivAddBookmark);
            waitUntil(() -> detail.getViewModel().getQuestionDetail().getValue().isBookmarked() == 0, 10000);
        }
        tap(page(detail).ivAddBookmark);
        waitUntil(() -> detail.getViewModel().getQuestionDetail().getValue().isBookmarked() == 1, 10000);
        Activity bookmarks = AppFlow.start(new COPBookmarkContract().createIntent(list, null));
        waitForText(bookmarks, SEEDED);
    }

    @Test
    public void anEmptyAnswerIsRefused() {
        CopQuestionDetailsActivity detail = openSeededQuestion(openQuestionList());
        CopQuestionAddAnswerBottomSheetBinding sheet = openAnswerSheet(detail);
        ShadowToast.reset();
        tap(sheet.copBtnSubmit);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("Your comment cannot be empty", ShadowToast.getTextOfLatestToast());
    }

    /** The message of the dialog shown last. */
    static String dialogMessage() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void newMemberGoesThroughTheIntroAndChoosesTopics() {
        // OAHomeActivity.openCopScreen opens the carousel for a member without topics
        Activity carousel = AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), COPCarousalActivity.class));
        tap(carousel.findViewById(R.id.skipBtn));
        Activity survey = AppFlow.next(carousel);
        assertEquals(COPSurveyActivity.class, survey.getClass());
        waitForText(survey, "Neurologic");
        // the survey wants an answer to its second question
        tap(survey.findViewById(R.id.btnSubmit));
        assertEquals(survey.getString(R.string.cop_survey_select_all_answers_msg), dialogMessage());
        tap(survey.findViewById(R.id.skipBtn));
        Activity topics = AppFlow.next(survey);
        assertEquals(COPInterestedTopicSelectionActivity.class, topics.getClass());
        waitForText(topics, "Supportive care");

        // five topics at least (a choice saved by an earlier run is taken back first)
        View submit = topics.findViewById(R.id.cop_btn_submit);
        String[] five = {"Breast", "Lung", "Haematology", "Toxicity", "Supportive care"};
        for (String tag : five) {
            if (((android.widget.CompoundButton) find(topics.getWindow().getDecorView(), tag)).isChecked()) {
                tap(find(topics.getWindow().getDecorView(), tag));
            }
        }
        for (int i = 0; i < 4; i++) {
            tap(find(topics.getWindow().getDecorView(), five[i]));
        }
        assertTrue(!submit.isEnabled());
        tap(find(topics.getWindow().getDecorView(), five[4]));
        assertTrue(submit.isEnabled());
        tap(submit);
        Activity list = AppFlow.next(topics);
        assertEquals(COPQuestionListActivity.class, list.getClass());
    }

    @Test
    public void submittedSurveyShowsItsResultAndMovesOnToTopics() {
        Activity carousel = AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), COPCarousalActivity.class));
        tap(carousel.findViewById(R.id.skipBtn));
        Activity survey = AppFlow.next(carousel);
        waitForText(survey, "Neurologic");
        tap(find(survey.getWindow().getDecorView(), "Neurologic"));
        tap(survey.findViewById(R.id.btnSubmit));
        // the reply comes while the "Please wait" sheet is still being put up; the sheet shows it
        waitUntil(() -> {
            androidx.fragment.app.Fragment sheet = ((FragmentActivity) survey).getSupportFragmentManager().findFragmentByTag("COPReportBSF");
            return sheet != null && sheet.getView() != null && shown(sheet.getView()).contains("Survey submitted successfully!");
        }, 10000);
        Activity topics = AppFlow.next(survey);
        assertEquals(COPInterestedTopicSelectionActivity.class, topics.getClass());
    }

    /** A call to the community back end as another member would make it (form fields). */
    static String asMember(String userId, String path, String form) throws Exception {
        String root = RuntimeEnvironment.getApplication().getString(R.string.server_url);
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(root + "api/cop/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("copftoken", "cop." + userId);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    @Test
    public void memberIsNotifiedOfAnAnswer() throws Exception {
        String me = com.melrorix.vo.User.getUserId(RuntimeEnvironment.getApplication());
        String title = "Biosimilar switching " + System.currentTimeMillis();
        String asked = asMember(me, "question", "qTitle=" + title + "&qDescription=Any+experience%3F&qTag[]=tag4");
        String qId = asked.replaceAll(".*\"questionId\":\"(\\w+)\".*", "$1");
        asMember("userSample1", "answer", "qId=" + qId + "&aDescription=We+switch+at+the+next+cycle");

        // the bell on the question list opens the notifications
        Activity list = openQuestionList();
        tap(list.findViewById(R.id.ivCopNotification));
        Activity notifications = AppFlow.next(list);
        waitForText(notifications, "New answer on \"" + title + "\"");
    }

    @Test
    public void aCanadianMemberReadsTheAdverseReactionReportingForm() throws Exception {
        User.setCountryName(RuntimeEnvironment.getApplication(), "Canada");
        Activity list = openQuestionList();
        waitUntil(() -> list.findViewById(R.id.ivCopWarning).isShown(), 10000);
        tap(list.findViewById(R.id.ivCopWarning));
        View sheet = ((FragmentActivity) list).getSupportFragmentManager().findFragmentByTag("COPSUSARBSF").getView();
        tap(find(sheet, "English"));
        Activity viewer = AppFlow.next(list);
        // this host has no PdfRenderer to show it: the document is read from the address the viewer loads
        try (InputStream in = new URL(viewer.getIntent().getStringExtra("KEY_URL")).openStream()) {
            String pdf = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(pdf.contains("(Serious Adverse Drug Reaction Reporting Form for Hospitals) Tj"));
        }
    }

    @Test
    public void memberReadsAboutTheFaculty() {
        // SettingsFragment's faculty row
        Activity faculty = AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), COPFacultyActivity.class));
        assertEquals(": oncology specialists who guide the discussions.",
                ((TextView) faculty.findViewById(R.id.tvFacultyData)).getText().toString());
    }

    @Test
    public void memberFiltersTheQuestionsByTopic() {
        Activity list = openQuestionList();
        RecyclerView rows = list.findViewById(R.id.rvCOPQuestions);
        waitUntil(() -> rows.getAdapter().getItemCount() > 1, 10000);
        tap(list.findViewById(R.id.ivCopFilter));
        androidx.fragment.app.Fragment sheet = ((androidx.fragment.app.FragmentActivity) list)
                .getSupportFragmentManager().findFragmentByTag("QuestionsListFilterBSF");
        tap(sheet.getView().findViewById(R.id.tvTag));
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return find(sheet.getView(), "Supportive care") != null;
        }, 10000);
        // the member's own topics come ticked: untick them, tick one
        for (String tag : new String[] {"Breast", "Lung", "Haematology", "Toxicity", "Supportive care"}) {
            android.widget.CompoundButton box = (android.widget.CompoundButton) find(sheet.getView(), tag);
            if (box.isChecked() != tag.equals("Supportive care")) {
                box.performClick();
            }
        }
        tap(sheet.getView().findViewById(R.id.btnApply));

        // only the question about scalp cooling carries that topic
        waitUntil(() -> rows.getAdapter().getItemCount() == 1, 10000);
        waitForText(list, SEEDED);
        assertTrue(!texts(list).contains("Toxicity") && !texts(list).contains("Lung"));
    }

    @Test
    public void memberReportsAQuestion() {
        CopQuestionDetailsActivity detail = openSeededQuestion(openQuestionList());
        tap(page(detail).btnMore);
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        android.view.MenuItem report = menu.getMenu().findItem(R.id.cop_question_report);
        assertTrue(report.isVisible());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(report);
        AppFlow.idle();
        androidx.appcompat.app.AlertDialog confirm =
                (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
        androidx.fragment.app.Fragment sheet = detail.getSupportFragmentManager().findFragmentByTag("COPReportBSF");
        // the sheet says so once the server has taken the report
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return shown(sheet.getView()).contains(detail.getString(R.string.label_success));
        }, 10000);
    }

    @Test
    public void memberOpensTheAuthorsProfile() {
        CopQuestionDetailsActivity detail = openQuestion(openQuestionList(), "Colitis",
                "Colitis on checkpoint inhibitors: when to restart?");
        tap(page(detail).tvDrName);
        androidx.fragment.app.Fragment profile = detail.getSupportFragmentManager().findFragmentByTag("UserProfileBSF");
        String card = shown(profile.getView());
        assertTrue(card, card.contains("Aoife Byrne") && card.contains("Medical Oncologist"));
    }

    @Test
    public void memberRepliesToAnAnswer() {
        CopQuestionDetailsActivity detail = openQuestion(openQuestionList(), "Colitis",
                "Colitis on checkpoint inhibitors: when to restart?");
        String answer = "We restart once symptoms are grade 1";
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return texts(detail).contains(answer);
        }, 10000);
        View row = find(detail.getWindow().getDecorView(), texts(detail).lines()
                .map(String::trim).filter(t -> t.startsWith(answer)).findFirst().get());
        while (row.findViewById(R.id.btn_reply) == null) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.btn_reply));
        COPPostCommentReplyBSF sheet = null;
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof COPPostCommentReplyBSF) {
                sheet = (COPPostCommentReplyBSF) f;
            }
        }
        CopQuestionAddAnswerBottomSheetBinding form = DataBindingUtil.getBinding(sheet.getView());
        assertEquals(detail.getString(R.string.cop_question_post_reply), form.copBtnSubmit.getText().toString());
        String reply = "Same here, with steroids tapered over 4 weeks " + System.currentTimeMillis();
        form.copAnswerInput.setText(reply);
        tap(form.copBtnSubmit);
        // the replies open under the answer
        waitForText(detail, "View all replies");
        tap(find(detail.getWindow().getDecorView(), "View all replies"));
        waitForText(detail, reply);
    }

    @Test
    public void aQuestionDeletedOnItsPageLeavesTheList() throws Exception {
        String me = com.melrorix.vo.User.getUserId(RuntimeEnvironment.getApplication());
        String title = "Withdrawn question " + System.currentTimeMillis();
        asMember(me, "question", "qTitle=" + title + "&qDescription=No+longer+needed&qTag[]=tag4");
        Activity list = openQuestionList();
        CopQuestionDetailsActivity detail = openQuestion(list, "Withdrawn", title);
        RecyclerView rows = list.findViewById(R.id.rvCOPQuestions);
        int before = rows.getAdapter().getItemCount();

        detail.getViewModel().deleteQuestion();
        waitUntil(detail::isFinishing, 10000);
        shadowOf(list).receiveResult(new Intent(list, CopQuestionDetailsActivity.class),
                shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        AppFlow.idle();
        assertEquals(before - 1, rows.getAdapter().getItemCount());
        assertTrue(!AppFlow.screen(list).contains(title));
    }

    @Test
    public void theListWithADateFilterChosenCanGoToTheBackground() {
        Activity list = openQuestionList();
        tap(list.findViewById(R.id.ivCopFilter));
        com.melrorix.core.databinding.FilterBottomSheetBinding filter = DataBindingUtil.findBinding(
                ((FragmentActivity) list).getSupportFragmentManager().findFragmentByTag("QuestionsListFilterBSF").getView());
        tap(filter.tvDate);
        tap(filter.rbLastWeek);
        // the system keeps the screen's state, written to a parcel, while the app is away
        android.os.Bundle state = new android.os.Bundle();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(list, state);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.recycle();
    }

    /**
     * The phone loses its connection: the app's one HTTP client for its back end (kept by the app's
     * Hilt component) takes no more calls, and each call fails as it does offline.
     */
    static void loseConnection() throws Exception {
        Object app = ((dagger.hilt.internal.GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        java.lang.reflect.Field client = app.getClass().getDeclaredField("provideOkHttpClientProvider");
        client.setAccessible(true);
        ((okhttp3.OkHttpClient) ((javax.inject.Provider<?>) client.get(app)).get()).dispatcher().executorService().shutdown();
    }

    @Test
    public void anAnswerThatCannotBeSentCanBeSentAgain() throws Exception {
        CopQuestionDetailsActivity detail = openSeededQuestion(openQuestionList());
        CopQuestionAddAnswerBottomSheetBinding sheet = openAnswerSheet(detail);
        sheet.copAnswerInput.setText("Sent as the train enters the tunnel");
        loseConnection();
        ShadowToast.reset();
        tap(sheet.copBtnSubmit);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals(detail.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, sheet.copBtnSubmit.getVisibility());
    }

    @Test
    public void aQuestionThatCannotBeSentCanBeSentAgain() throws Exception {
        COPAddQuestionActivity ask = openAskQuestion(openQuestionList());
        form(ask).copTitleInput.setText("Asked as the train enters the tunnel");
        form(ask).copDetailsInput.setText("Do you flush ports every four weeks?");
        chooseTags(ask, "Lung");
        loseConnection();
        assertEquals(ask.getString(R.string.cop_add_question_submit_error), submitAndReadToast(ask));
        assertEquals(View.VISIBLE, form(ask).copBtnSubmit.getVisibility());
    }

    /** Asks a question as a member, with a picture attached as the app sends one (a multipart form). */
    static String askWithPicture(String userId, String title) throws Exception {
        String root = RuntimeEnvironment.getApplication().getString(R.string.server_url);
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(root + "api/cop/question").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("copftoken", "cop." + userId);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=part");
        String form = "--part\r\nContent-Disposition: form-data; name=\"qTitle\"\r\n\r\n" + title
                + "\r\n--part\r\nContent-Disposition: form-data; name=\"qDescription\"\r\n\r\nIs this a hand-foot reaction?"
                + "\r\n--part\r\nContent-Disposition: form-data; name=\"qTag[]\"\r\n\r\ntag4"
                + "\r\n--part\r\nContent-Disposition: form-data; name=\"qImage[]\"; filename=\"hand.png\"\r\nContent-Type: image/png\r\n\r\nhand"
                + "\r\n--part--\r\n";
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll(".*\"questionId\":\"(\\w+)\".*", "$1");
        }
    }

    @Test
    public void anEditWhosePictureCannotBeRemovedCanBeSentAgain() throws Exception {
        String title = "Rash on the palms " + System.currentTimeMillis();
        String qId = askWithPicture(User.getUserId(RuntimeEnvironment.getApplication()), title);
        COPAddQuestionActivity ask = (COPAddQuestionActivity) AppFlow.start(
                new AddQuestionActivityContract().createIntent(RuntimeEnvironment.getApplication(), qId));
        View[] delete = new View[1];
        waitUntil(() -> {
            AppFlow.layOut(ask);
            delete[0] = form(ask).copAddImageList.findViewById(R.id.cop_add_question_image_btn_delete);
            return delete[0] != null && form(ask).copTitleInput.getText().toString().equals(title);
        }, 10000);
        tap(delete[0]);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
        loseConnection();
        assertEquals(ask.getString(R.string.cop_add_question_submit_error), submitAndReadToast(ask));
        assertEquals(View.VISIBLE, form(ask).copBtnSubmit.getVisibility());
    }

    @Test
    public void commentsThatCannotBeReloadedStopTheWait() throws Exception {
        CopQuestionDetailsActivity detail = openSeededQuestion(openQuestionList());
        loseConnection();
        detail.getViewModel().refreshComments();   // as once a comment is saved
        waitUntil(() -> dialogMessage().equals("Network error occurred. Please try again."), 10000);
        assertEquals(View.GONE, page(detail).loadingGroup.getVisibility());
    }

    @Test
    public void aQuestionThatCannotBeReloadedStopsTheWait() throws Exception {
        CopQuestionDetailsActivity detail = openSeededQuestion(openQuestionList());
        loseConnection();
        detail.getViewModel().refreshQuestion();   // as once the question is edited
        waitUntil(() -> dialogMessage().equals("Network error occurred. Please try again."), 10000);
        assertEquals(View.GONE, page(detail).loadingGroup.getVisibility());
    }

    @Test
    public void aTagTickedBeforeASearchThatHidesItIsKept() {
        COPAddQuestionActivity ask = openAskQuestion(openQuestionList());
        tap(form(ask).copBtnAddTags);
        androidx.fragment.app.Fragment sheet = ask.getSupportFragmentManager().findFragmentByTag("AddQuestionTagsBSF");
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return find(sheet.getView(), "Lung") != null;
        }, 10000);
        find(sheet.getView(), "Lung").performClick();
        ((EditText) sheet.getView().findViewById(R.id.db_v1)).setText("Breast");
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return find(sheet.getView(), "Lung") == null;
        }, 10000);
        sheet.getView().findViewById(R.id.cop_btn_apply).performClick();
        AppFlow.idle();
        assertTrue(shown(form(ask).copAddQuestionTagsList).contains("Lung"));
    }
}

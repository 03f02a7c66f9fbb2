package com.melrorix.view.cms;

import static com.melrorix.view.GuideScreens.pause;
import static com.melrorix.view.GuideScreens.tap;
import static com.melrorix.view.GuideScreens.texts;
import static com.melrorix.view.GuideScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import android.webkit.WebView;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.melrorix.common.BaseLightWeightActivity;
import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.DeepLinkActivity;
import com.melrorix.view.signup.SignupFlowTest;
import com.melrorix.view.videos.list.VideoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** The CMS resources: synced at sign-in by SyncCmsDataWorker (cms/v2), read from the local table. */
@RunWith(RobolectricTestRunner.class)
public class CMSResourcesTest {

    /** Runs the sync worker the way WorkManager runs the work CmsSyncManager enqueues at sign-in. */
    private static ListenableWorker.Result syncCms() throws Exception {
        return syncCms(Data.EMPTY);
    }

    private static ListenableWorker.Result syncCms(Data input) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), null, null, null);
        return new SyncCmsDataWorker(app, params).startWork().get(30, TimeUnit.SECONDS);
    }

    /** BaseActionBarActivity.openCMS: the CMS tile of home. */
    private static Activity openCmsList() {
        return AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), CMSListActivity.class));
    }

    @Test
    public void signedInUserOpensAResourceFolderAndItsDocument() throws Exception {
        AppFlow.signIn();
        assertEquals(ListenableWorker.Result.success(), syncCms());

        Activity list = openCmsList();
        waitForText(list.getWindow().getDecorView(), "Guidelines library");
        tap(list, "Guidelines library");
        Activity folder = AppFlow.next(list);
        assertEquals(CMSActivity.class, folder.getClass());
        waitForText(folder.getWindow().getDecorView(), "Febrile neutropenia quick reference");
        String rows = texts(folder);
        assertTrue(rows.contains("Antiemetic guidance"));
        assertEquals("a row shows its title once", rows.indexOf("Antiemetic guidance"), rows.lastIndexOf("Antiemetic guidance"));

        tap(folder, "Febrile neutropenia quick reference");
        Activity document = AppFlow.next(folder);
        assertEquals(CMSActivity.class, document.getClass());
        assertEquals("2", document.getIntent().getStringExtra("subModule"));
        waitForText(document.getWindow().getDecorView(), "Febrile neutropenia quick reference");
    }

    @Test
    public void linkResourceOpensInTheExternalWebView() throws Exception {
        AppFlow.signIn();
        syncCms();
        Activity list = openCmsList();
        waitForText(list.getWindow().getDecorView(), "Guidelines library");
        tap(list, "Guidelines library");
        Activity folder = AppFlow.next(list);
        waitForText(folder.getWindow().getDecorView(), "Oncology nursing guidance (web)");

        tap(folder, "Oncology nursing guidance (web)");
        Activity web = AppFlow.next(folder);
        assertEquals(CMSExternalWebviewActivity.class, web.getClass());
        String link = RuntimeEnvironment.getApplication().getString(R.string.server_url) + "files/nursing-guidance.html";
        assertEquals(link, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void syncWithoutASignedInUserIsRetriedLater() throws Exception {
        assertEquals(ListenableWorker.Result.retry(), syncCms());
        Activity list = openCmsList();
        assertFalse(texts(list).contains("Guidelines library"));
    }

    @Test
    public void aSyncRequestedForOneSubModuleFetchesThatModule() throws Throwable {
        // CmsSyncManager.requestSync(context, "2") puts the module into the work's input data
        assertEquals(ListenableWorker.Result.success(), syncCms(new Data.Builder().putString("subModule", "2").build()));
        assertEquals("Febrile neutropenia quick reference",
                new com.melrorix.dao.CMSDao(RuntimeEnvironment.getApplication()).getCmsdata(2).getTitle());
    }

    @Test
    public void aPageBehindAnAccessCodeOpensWithItsCodeOnly() {
        // a new user: the right code records the user's validation on the server
        AppFlow.startFirebase();
        SignupFlowTest.signUp(SignupFlowTest.newEmail());
        Activity home = AppFlow.next(AppFlow.start(new Intent(Intent.ACTION_VIEW, Uri.parse("melrorix://cms/6"))
                .setClass(RuntimeEnvironment.getApplication(), DeepLinkActivity.class)));
        refusesAWrongCodeThenOpensWithTheRightOne(home);
    }

    @Test
    public void aLinkToThePageFromAVideoScreenAlsoRefusesAWrongCode() {
        AppFlow.startFirebase();
        SignupFlowTest.signUp(SignupFlowTest.newEmail());
        BaseLightWeightActivity<?> videos = (BaseLightWeightActivity<?>) AppFlow.start(
                new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class).putExtra("fromWhere", "deeplink"));
        videos.handleDeeplinkAction("melrorix://cms/6");
        refusesAWrongCodeThenOpensWithTheRightOne(videos);
    }

    /** The access-code dialog over {@code from}: a wrong code is refused, the seeded one opens the page. */
    private static void refusesAWrongCodeThenOpensWithTheRightOne(Activity from) {
        AppFlow.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.etAccessCode) != null, 10000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText code = dialog.findViewById(R.id.etAccessCode);

        code.setText("IRAE0000");
        dialog.findViewById(R.id.tvContinue).performClick();
        assertEquals(from.getString(R.string.incorrect_access_code), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        code.setText("IRAE2291");
        dialog.findViewById(R.id.tvContinue).performClick();
        Activity page = AppFlow.next(from);
        assertEquals(CMSActivity.class, page.getClass());
        assertEquals("6", page.getIntent().getStringExtra("subModule"));
    }
}

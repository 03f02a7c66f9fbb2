package com.melrorix.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.melrorix.common.DeepLinkRouterActivity;
import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.calculator.CalculatorCategoryListActivity;
import com.melrorix.view.formulas.bmi.BodyMassIndexActivity;
import com.melrorix.view.home.OAHomeActivity;
import com.melrorix.view.prognostic_scores.eutos.EUTOSPrognosticScoreActivity;
import com.melrorix.view.toxicity_levels.ToxicityLevel1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Test
    public void aLinkOpensTheScreenItNames() {
        AppFlow.startFirebase();
        // signed out, a link leads to sign-in
        Activity link = AppFlow.start(view("melrorix://formulas/2"));
        assertEquals(SigninActivity.class, AppFlow.next(link).getClass());

        AppFlow.signIn();
        link = AppFlow.start(view("melrorix://formulas/2"));
        assertTrue(link.isFinishing());
        Activity home = AppFlow.next(link);
        assertEquals(OAHomeActivity.class, home.getClass());
        Activity formulas = AppFlow.next(home);
        assertEquals(CalculatorCategoryListActivity.class, formulas.getClass());
        assertEquals(BodyMassIndexActivity.class, AppFlow.next(formulas).getClass());

        // in-app links go through DeepLinkRouterActivity
        Intent routed = new Intent(RuntimeEnvironment.getApplication(), DeepLinkRouterActivity.class)
                .putExtra("url", "melrorix://prognostic/4");
        Activity router = AppFlow.start(routed);
        Activity prognostic = AppFlow.next(router);
        assertEquals(CalculatorCategoryListActivity.class, prognostic.getClass());
        assertEquals(EUTOSPrognosticScoreActivity.class, AppFlow.next(prognostic).getClass());

        // the clinician validation link: home again, which sends a user whose validation is
        // pending to the validation screen
        Activity viaHome = AppFlow.next(AppFlow.start(view("melrorix://hcp_validation")));
        Activity hcpHome = AppFlow.next(viaHome);
        assertTrue(hcpHome.getIntent().getBooleanExtra("openHCPfromDeeplink", false));
        Activity validation = AppFlow.next(hcpHome);
        assertEquals(CountrySelectionNewActivity.class, validation.getClass());
        assertEquals(2, validation.getIntent().getIntExtra("IS_HCP", 0));

        // a link this version does not know: the app's own message
        Activity unknown = AppFlow.next(AppFlow.start(view("melrorix://hologram")));
        assertEquals(OAHomeActivity.class, unknown.getClass());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(unknown.getString(R.string.unsupported_deeplink_text), message.getText().toString());
    }

    @Test
    public void aToxicityLinkWithFourLevelsHandsOnTheFourthLevel() {
        AppFlow.startFirebase();
        Intent level1 = AppFlow.nextIntent(AppFlow.start(routed("melrorix://toxicity/skin/rash/grade/management")));
        assertEquals(ToxicityLevel1Activity.class.getName(), level1.getComponent().getClassName());
        assertEquals("management", level1.getStringExtra("FOURTH LEVEL"));
    }

    @Test
    public void aConferenceNewsLinkWithATrailingSlashOpensTheConferenceNews() {
        AppFlow.startFirebase();
        Intent news = AppFlow.nextIntent(AppFlow.start(routed("melrorix://news/conference/12/")));
        assertTrue(news.getBooleanExtra("isConferenceDeeplink", false));
    }

    private static Intent routed(String link) {
        return new Intent(RuntimeEnvironment.getApplication(), DeepLinkRouterActivity.class).putExtra("url", link);
    }

    private static Intent view(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setClass(RuntimeEnvironment.getApplication(), DeepLinkActivity.class);
    }

}

package com.melrorix.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.antonyt.infiniteviewpager.InfinitePagerAdapter;
import com.melrorix.core.R;
import com.melrorix.testing.AppFlow;
import com.melrorix.view.NewsBannerActivity;
import com.melrorix.view.nccn.input.NCCNInputActivity;
import com.melrorix.view.news.OncoNewsFeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeBannerTest {

    @Test
    public void userTapsAHomeBannerAndLandsOnTheScreenItLinksTo() {
        OAHomeActivity home = HomeFlow.signInAndOpenHome();
        ViewGroup pager = home.findViewById(R.id.bannerVP);
        AppFlow.waitUntil(() -> home.binding.bannerVP.getAdapter() != null, 10000);
        // the three banners the server has for a user in Ireland who is not a validated HCP
        assertEquals(3, ((InfinitePagerAdapter) home.binding.bannerVP.getAdapter()).getRealCount());
        assertEquals(View.VISIBLE, home.binding.bannerContentGrp.getVisibility());

        bannerCard(pager, "Latest oncology news").performClick();
        assertEquals(OncoNewsFeedActivity.class, AppFlow.next(home).getClass());
        bannerCard(pager, "NCCN regimen templates").performClick();
        assertEquals(NCCNInputActivity.class, AppFlow.next(home).getClass());
    }

    @Test
    public void userTapsTheSpecialityBannerOverAToolList() {
        OAHomeActivity home = HomeFlow.signInAndOpenHome();
        home.onToolSelected(OaHomeItem.TYPE_ITEM, OAHomeButtonItem.TYPE_PROGONOSTIC, null);
        Activity list = AppFlow.next(home);
        View banner = list.findViewById(R.id.bannerLayoutCCA);
        AppFlow.waitUntil(() -> banner.getVisibility() == View.VISIBLE
                && list.findViewById(R.id.wvFg).getVisibility() == View.VISIBLE, 10000);
        AppFlow.click(list, R.id.wvFg);
        Activity opened = AppFlow.next(list);
        assertEquals(NewsBannerActivity.class, opened.getClass());
        WebView page = opened.findViewById(R.id.wv_news_banner);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.server_url) + "files/banner-3.html",
                shadowOf(page).getLastLoadedUrl());
    }

    /** The card of the banner page with this title, among the pages the pager holds. */
    private static View bannerCard(ViewGroup pager, String title) {
        AppFlow.idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            TextView titleView = page.findViewById(R.id.tvBannerTitle);
            if (titleView != null && title.contentEquals(titleView.getText())) {
                return page.findViewById(R.id.bannerCard);
            }
        }
        assertNotNull("no banner page '" + title + "'", null);
        return null;
    }
}

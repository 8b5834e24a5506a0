package com.rendara.superapp.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.home.FastMsgActivity;
import com.rendara.superapp.ui.home.HomepageFragment;
import com.rendara.superapp.ui.home.entity.BannerEntity;
import com.rendara.superapp.ui.notify.RemindActivity;
import com.rendara.superapp.ui.task.TaskMonitorActivity;

import org.junit.Test;

/** The mid version's home page (banners, news, yesterday's charts) and its news list, hosted in the main screen it casts to. */
public class HomePageTest extends AdminTest {

    private HomepageFragment openHome() {
        // Every test builds a fresh fragment from its factory and places it in the main screen,
        // the host the fragment casts its activity to.
        return hostInMain(HomepageFragment.Companion.newInstance());
    }

    @Test
    public void homePageShowsBannersNewsAndYesterdaysCharts() {
        HomepageFragment home = openHome();
        TextView news = home.requireView().findViewById(R.id.tvNewsTitle);
        RecyclerView charts = home.requireView().findViewById(R.id.rvThreeChart);
        // Each load has its own answer, so each is awaited on its own; the charts count as loaded
        // only when all three cards are laid out.
        waitFor("the news", () -> news.getText().length() > 0);
        waitFor("the charts", () -> charts.getChildCount() == 3);
        waitFor("the banner", () -> ((com.youth.banner.Banner<?, ?>) home.requireView().findViewById(R.id.banner)).getRealCount() == 1);

        assertEquals("安全行车提醒", news.getText().toString());
        BannerEntity banner = (BannerEntity) ((com.youth.banner.Banner<?, ?>) home.requireView().findViewById(R.id.banner)).getAdapter().getData(0);
        assertEquals("https://fleet.example/activity/safe-driving", banner.getContent());
        // Index 0 is the first chart card and index 2 the third; the third card's value is checked
        // below.
        assertEquals("里程", ((TextView) charts.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("风险", ((TextView) charts.getChildAt(2).findViewById(R.id.tvTitle)).getText().toString());
        // Yesterday's risk count: one risk of the admin's trucks started yesterday.
        assertEquals("1", ((TextView) charts.getChildAt(2).findViewById(R.id.tvData)).getText().toString());
    }

    @Test
    public void newsZoneOpensTheNewsList() {
        HomepageFragment home = openHome();
        // The zone is tapped only after the news has loaded, so the tap lands on a filled page.
        waitFor("the news", () -> ((TextView) home.requireView().findViewById(R.id.tvNewsTitle)).getText().length() > 0);
        tap(home.requireView().findViewById(R.id.clNewsZone));
        Activity list = follow(home.requireActivity());
        assertTrue(list instanceof FastMsgActivity);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // Both the adapter count and the laid-out child count are awaited, because getChildAt(0)
        // needs a row that is really laid out before it can be tapped.
        waitFor("the news list", () -> rows.getAdapter().getItemCount() >= 2 && rows.getChildCount() >= 2);
        // A news item without a page asks the user to follow the official account instead.
        tap(rows.getChildAt(0));
        assertTrue(toastText().contains("公众号"));
    }

    @Test
    public void messagesAndTasksOpenFromTheHomePage() {
        HomepageFragment home = openHome();
        android.view.View messages = home.requireView().findViewById(R.id.ivViewNewMsg);
        // A width above zero means the page has been laid out, so the tap reaches a measured view.
        waitFor("the page", () -> messages.getWidth() > 0);
        tap(messages);
        assertTrue(follow(home.requireActivity()) instanceof RemindActivity);
        tap(home.requireView().findViewById(R.id.tvEfficiencyCenter));
        assertTrue(follow(home.requireActivity()) instanceof TaskMonitorActivity);
    }
}

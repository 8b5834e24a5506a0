/*
 * Drives the live video flow: function "702" lists teams, a team expands into its trucks, and a
 * truck opens its channel panels. The test then checks on the server that channels are subscribed,
 * a heartbeat is sent, and the subscriptions are removed on leaving. A second test makes the
 * team-list refresh fail and shows that team rows stay usable. A third test starts the panel
 * screen directly with two channels and checks each panel opens its own channel.
 */
package com.rendara.superapp.risk;

import static com.rendara.superapp.work.Rows.inRow;
import static com.rendara.superapp.work.Rows.listIn;
import static com.rendara.superapp.work.Rows.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.risk.VideoListActivity;
import com.rendara.superapp.ui.risk.VideoMonitorActivity;
import com.rendara.superapp.ui.risk.VideoPlayActivity;
import com.rendara.superapp.ui.risk.adapter.VideoSectionAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Reply;
import stubs.server.StandInServer;

/** Job 38: live in-cab video of a truck: teams, trucks, channels, subscribe / heartbeat / unsubscribe. */
public class VideoTest extends RiskScreens {

    /** The row of the team header or truck of that name. */
    private static int row(VideoSectionAdapter a, String name) {
        // A row either holds a truck, matched by its plate, or a team section header, matched by
        // its team name. The first match wins, and -1 means not loaded yet, which the waits poll
        // on.
        for (int i = 0; i < a.getItemCount(); i++) {
            if (a.getSectionItem(i) != null ? name.equals(a.getSectionItem(i).getCarNo())
                    : a.getSection(i) != null && name.equals(a.getSection(i).getHeader().getTeamName())) return i;
        }
        return -1;
    }

    @Test
    public void aTrucksChannelsAreSubscribedKeptAliveAndDroppedOnLeaving() {
        VideoMonitorActivity monitor = openFunction("702", VideoMonitorActivity.class); // 视频监控
        RecyclerView rows = listIn(monitor.binding.stickySection);
        waitFor("the teams", () -> row(monitor.adapter, "北辰一队") >= 0);
        // Tapping the team's row makes the adapter gain that team's truck rows, which the next
        // wait looks for.
        tap(inRow(rows, row(monitor.adapter, "北辰一队"), View.NO_ID));
        waitFor("the team's trucks", () -> row(monitor.adapter, "京A10001") >= 0);
        tap(inRow(rows, row(monitor.adapter, "京A10001"), View.NO_ID));

        VideoListActivity video = opened(VideoListActivity.class);
        // The server's list of video subscriptions must reach four entries.
        waitFor("four channels subscribed", () -> server.data().list("videoSubscriptions").size() == 4);
        waitFor("the heartbeat", () -> server.calls().stream().anyMatch(c -> c.endsWith("media/heartbeat")));
        // playUrls is keyed by channel number, so key 1 means the first channel has an address.
        waitFor("channel 1 playing", () -> video.playUrls.containsKey(1));

        tap(video.getViewBinding().checkView2); // hides channel 2
        assertEquals(View.GONE, video.getViewBinding().channelLayoutTwo.getVisibility());
        tap(video.getViewBinding().overlayLayoutOne);
        VideoPlayActivity play = opened(VideoPlayActivity.class);
        // 990001 is the same value the third test passes as slaveGpsno.
        assertTrue(play.getIntent().getStringExtra("video").contains("990001"));
        tap(play.binding.loadingIcon);
        // Tapping the loading icon finishes the play screen.
        assertTrue(play.isFinishing());

        tap(video.getViewBinding().titleBar.findViewById(R.id.toolbar_back_icon));
        // Leaving the panel screen must empty the server's subscription list.
        waitFor("the channels dropped", () -> server.data().list("videoSubscriptions").isEmpty());
    }

    /** A team list refresh that fails keeps the shown teams, and a team's trucks still load into them. */
    @Test
    public void aFailedRefreshKeepsTheTeamsUsable() {
        VideoMonitorActivity monitor = openFunction("702", VideoMonitorActivity.class); // 视频监控
        RecyclerView rows = listIn(monitor.binding.stickySection);
        waitFor("the teams", () -> row(monitor.adapter, "北辰一队") >= 0);
        // From here on, the team-list endpoint answers 500 with the message "系统繁忙".
        server.get(StandInServer.CORE + "app/truck/teamList/adas", r -> Reply.fail(500, "系统繁忙"));
        pull(monitor.binding.swipeRefresh);
        // The failed refresh shows the server's message as a toast.
        waitFor("the failed refresh", () -> "系统繁忙".equals(toastText()));
        // The team row is looked up again and still expands into its trucks after the failure.
        tap(inRow(rows, row(monitor.adapter, "北辰一队"), View.NO_ID));
        waitFor("the team's trucks", () -> row(monitor.adapter, "京A10001") >= 0);
    }

    /** With cameras on channels 2 and 4 only, each panel plays its own channel. */
    @Test
    public void eachPanelPlaysItsOwnChannel() {
        logInAsAdmin();
        // The extras supply the plate, the channels "2,4" and the device number directly, without
        // going through the team list.
        VideoListActivity video = start(VideoListActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
                .putExtra("plate", "京A10001").putExtra("channelId", "2,4").putExtra("slaveGpsno", "990001"));
        waitFor("channels 2 and 4 playing", () -> video.playUrls.containsKey(2) && video.playUrls.containsKey(4));

        tap(video.getViewBinding().overlayLayoutFour);
        // The '&' on both sides makes sure channel 4 is matched as a whole parameter, not a prefix
        // such as 40.
        assertTrue(opened(VideoPlayActivity.class).getIntent().getStringExtra("video").contains("&channelNo=4&"));
        tap(video.getViewBinding().overlayLayoutTwo);
        assertTrue(opened(VideoPlayActivity.class).getIntent().getStringExtra("video").contains("&channelNo=2&"));
    }
}

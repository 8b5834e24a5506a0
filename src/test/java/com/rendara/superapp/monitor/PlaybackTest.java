/*
 * Tests the track playback screen when it is opened the way the monitoring card opens it, with the
 * truck's ids only, and the way a report row opens it, with a period. Each test signs in, starts
 * the activity, taps the range tabs and buttons on its binding, then reads the view model's track
 * result, the map's overlays, the seek bar and the intents it starts. One test keeps an
 * ActivityController so it can drive stop and restart while the main looper's clock moves. The
 * trend and fuel tests check that the dates sent on match the period shown.
 */
package com.rendara.superapp.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.baidu.mapapi.map.Polyline;
import com.rendara.superapp.R;
import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.data.activity.FuelCostAnalyseActivity;
import com.rendara.superapp.ui.data.activity.MileageTrendActivity;
import com.rendara.superapp.ui.monitor.event.EventDetailAct;
import com.rendara.superapp.ui.monitor.track.TrackThePlaybackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import app.ui.binding.MileageTrendBinding;
import app.ui.binding.TrackPlaybackBinding;

/** Job 17: track playback as the monitoring list opens it; the track and its figures load, the range changes, events open. */
public class PlaybackTest extends SignedInTest {

    /**
     * Dot-separated year, month and day, the form in which the playback and trend screens write
     * their dates.
     */
    private static final DateTimeFormatter DOTTED = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    /** Playback as a truck's card or list row opens it: the truck's ids only. */
    private static TrackThePlaybackActivity fromCard() {
        // No timeType, startTime or endTime extras are passed, so the screen falls back on its own
        // default period, which trendAndFuelOpenOnTheShownPeriod expects to be today.
        return start(TrackThePlaybackActivity.class, new Intent(RuntimeEnvironment.getApplication(), TrackThePlaybackActivity.class)
                .putExtra("vin", "LFWSRXRJ1M1A00001").putExtra("plate", "京A10001").putExtra("truckId", "3001"));
    }

    @Test
    public void trackLoadsWithItsFiguresAndOpensTheTripsEvents() throws Exception {
        signIn("admin", "Admin@123");
        TrackThePlaybackActivity play = fromCard();
        String noData = play.getString(R.string.no_data);
        // Waiting for today's result first means the start address checked below comes after the
        // switch to yesterday.
        waitFor("today's track", () -> play.getViewModel().getTrackHistoryResult().getValue() != null);
        tap(play.getViewBinding().tvYesterday);
        // The start address counts as loaded only when it is non-empty and is not the no-data
        // text.
        waitFor("yesterday's track", () -> play.getViewBinding().tvStartAddress.getText().length() > 0
                && !noData.contentEquals(play.getViewBinding().tvStartAddress.getText()));
        waitFor("figures", () -> play.getViewBinding().tvMile.getText().length() > 0);

        tap(play.getViewBinding().tvWarnDetail);
        Intent events = shadowOf(play).getNextStartedActivity();
        assertEquals(EventDetailAct.class.getName(), events.getComponent().getClassName());
        assertEquals("LFWSRXRJ1M1A00001", events.getStringExtra("vin"));
        // The events link must pass on the truck's vin and a non-empty start of the trip's window.
        assertFalse(events.getStringExtra("beginTime").isEmpty());
    }

    /** A track the user paused stays paused when the user comes back from another screen. */
    @Test
    public void aPausedTrackStaysPausedAfterAnotherScreen() throws Exception {
        signIn("admin", "Admin@123");
        // Built with setup() instead of start so the controller stays at hand for the pause, stop
        // and restart calls below.
        ActivityController<TrackThePlaybackActivity> shown = Robolectric.buildActivity(TrackThePlaybackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrackThePlaybackActivity.class)
                        .putExtra("vin", "LFWSRXRJ1M1A00001").putExtra("plate", "京A10001").putExtra("truckId", "3001")).setup();
        TrackPlaybackBinding v = shown.get().getViewBinding();
        tap(v.tvYesterday);
        // The Polyline overlay is the drawn track; playing only means something once there are
        // points to move along.
        waitFor("yesterday's track", () -> v.mapviewPlayback.getMap().getOverlays().stream().anyMatch(o -> o instanceof Polyline));

        tap(v.ivPlay);
        // Moving the main looper's clock on by 30 seconds runs the playback's posted steps, so a
        // progress above 0 shows that it played.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(v.seekBar.getProgress() > 0);
        // The second tap pauses, and the progress at that moment is the value that must survive.
        tap(v.ivPlay);
        int pausedAt = v.seekBar.getProgress();
        shown.pause().stop();
        shown.restart().start().resume();
        // A further 30 seconds after returning would move the seek bar if playback had resumed by
        // itself, so both the play state and the progress are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(v.ivPlay.isSelected());
        assertEquals(pausedAt, v.seekBar.getProgress());
    }

    /** The trend and fuel screens get the period the playback shows (from the card no period is handed in). */
    @Test
    public void trendAndFuelOpenOnTheShownPeriod() throws Exception {
        signIn("admin", "Admin@123");
        TrackThePlaybackActivity play = fromCard();
        TrackPlaybackBinding v = play.getViewBinding();
        // LocalDate.toString gives yyyy-MM-dd, the form the extras carry, while DOTTED is the form
        // the labels use.
        String today = LocalDate.now().toString();
        tap(v.tvMileageTrend);
        Intent trend = shadowOf(play).getNextStartedActivity();
        assertEquals(MileageTrendActivity.class.getName(), trend.getComponent().getClassName());
        assertEquals("day", trend.getStringExtra("timeType"));
        assertEquals(today, trend.getStringExtra("startTime"));
        MileageTrendActivity screen = (MileageTrendActivity) start(MileageTrendActivity.class, trend);
        assertEquals(LocalDate.now().format(DOTTED), ((MileageTrendBinding) screen.getViewBinding()).labelText1.getText().toString());

        // the last three days: a range of days
        tap(v.tvThreeDays);
        tap(v.tvFuelCost);
        Intent fuel = shadowOf(play).getNextStartedActivity();
        assertEquals(FuelCostAnalyseActivity.class.getName(), fuel.getComponent().getClassName());
        // Three days sends the "any" type, with a start three days back and an end of today, so
        // four calendar dates in all; for example, today the 10th gives the 7th through the 10th.
        assertEquals("any", fuel.getStringExtra("timeType"));
        assertEquals(LocalDate.now().minusDays(3).toString(), fuel.getStringExtra("startTime"));
        assertEquals(today, fuel.getStringExtra("endTime"));
    }

    /** A report row's single-truck playback labels the row's day, the day it asks for. */
    @Test
    public void aReportRowsPlaybackLabelsItsDay() throws Exception {
        signIn("admin", "Admin@123");
        LocalDate day = LocalDate.now().minusDays(3);
        // A report row passes isSingleTruckTrack and a one-day "day" period whose start and end
        // are the same date.
        TrackThePlaybackActivity play = start(TrackThePlaybackActivity.class, new Intent(RuntimeEnvironment.getApplication(), TrackThePlaybackActivity.class)
                .putExtra("isSingleTruckTrack", true).putExtra("plate", "京A10001").putExtra("vin", "LFWSRXRJ1M1A00001")
                .putExtra("timeType", "day").putExtra("startTime", day.toString()).putExtra("endTime", day.toString()));
        // The label covers the whole day, from 00:00:00 to 23:59:59, with the dotted date written
        // on both sides of the dash.
        assertEquals("查询时间: " + day.format(DOTTED) + " 00:00:00 — " + day.format(DOTTED) + " 23:59:59",
                play.getViewBinding().tvQueryTime.getText().toString());
    }
}

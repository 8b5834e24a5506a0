package com.rendara.superapp.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.rendara.superapp.R;
import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.monitor.event.EventDetailAct;
import com.rendara.superapp.ui.monitor.track.TrackThePlaybackActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 17: track playback as the monitoring list opens it; the track and its figures load, the range changes, events open. */
public class PlaybackTest extends SignedInTest {

    @Test
    public void trackLoadsWithItsFiguresAndOpensTheTripsEvents() throws Exception {
        signIn("admin", "Admin@123");
        TrackThePlaybackActivity play = start(TrackThePlaybackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrackThePlaybackActivity.class)
                        .putExtra("vin", "LFWSRXRJ1M1A00001").putExtra("plate", "京A10001").putExtra("truckId", "3001"));
        String noData = play.getString(R.string.no_data);
        waitFor("today's track", () -> play.getViewModel().getTrackHistoryResult().getValue() != null);
        play.getViewBinding().tvYesterday.performClick();
        waitFor("yesterday's track", () -> play.getViewBinding().tvStartAddress.getText().length() > 0
                && !noData.contentEquals(play.getViewBinding().tvStartAddress.getText()));
        waitFor("figures", () -> play.getViewBinding().tvMile.getText().length() > 0);

        play.getViewBinding().tvWarnDetail.performClick();
        Intent events = shadowOf(play).getNextStartedActivity();
        assertEquals(EventDetailAct.class.getName(), events.getComponent().getClassName());
        assertEquals("LFWSRXRJ1M1A00001", events.getStringExtra("vin"));
        assertFalse(events.getStringExtra("beginTime").isEmpty());
    }
}

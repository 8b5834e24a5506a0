/*
 * Opens the old camera list for a truck with two channels, checks that each channel subscribes to
 * its stream and that only the matching camera zones show, opens the first stream full screen,
 * then presses back and checks that both channels unsubscribe as the screen finishes. Stream
 * addresses come back asynchronously, so the full-screen tap is retried until it starts an
 * activity.
 */
package com.rendara.superapp.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.main.home.risk.VideoPlayActivity;
import com.rendara.superapp.ui.main.home.video.VideoListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The old version's in-cab video: a truck's cameras subscribe to their live streams, full screen, and leaving unsubscribes. */
public class OldVideoTest extends LegacyScreens {

    @Test
    public void theTrucksCamerasPlayTheirStreamsAndStopOnLeaving() {
        logInAsAdmin();
        VideoListActivity cameras = start(VideoListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                VideoListActivity.class).putExtra("carPlate", "京A10001").putExtra("channelId", "1,2").putExtra("slaveGpsno", "990001"));
        waitFor("the streams", () -> server.calls().stream().filter(c -> c.endsWith("app/media/subscribe")).count() == 2);
        assertEquals(View.VISIBLE, cameras.findViewById(R.id.cameraTwoZone).getVisibility());
        assertEquals(View.GONE, cameras.findViewById(R.id.cameraThreeZone).getVisibility());

        View first = ((PlayerView) cameras.findViewById(R.id.monitorVideoOne)).getVideoSurfaceView();
        // A tap before the stream address arrives starts nothing, so the wait taps again on each
        // poll until an activity is queued.
        waitFor("the first stream's address", () -> {
            tap(first);
            return shadowOf(cameras).peekNextStartedActivity() != null;
        });
        VideoPlayActivity full = (VideoPlayActivity) follow(cameras);
        // The full-screen address ends with the slaveGpsno and channel 1.
        assertTrue(full.getIntent().getStringExtra("video").endsWith("/files/live-990001-1.flv"));

        // The back key is what sends one unsubscribe per channel and finishes the screen.
        cameras.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor("the unsubscribes", () -> server.calls().stream().filter(c -> c.endsWith("app/media/unSubscribe")).count() == 2);
        assertTrue(cameras.isFinishing());
    }
}

/*
 * Robolectric tests of Scanneracts, driven by touch events on the scan area. A press starts the
 * bar animation, the pulse animation, the scanning background and a looping sound. An early
 * release restores the idle drawables and stops the sound without a result, while holding for five
 * seconds of looper time opens Rsultactis. Pausing stops the sound and back starts Nameedtiro.
 */
package finger.blood.group.detector.scanner.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScanneractsTest {
    private ActivityController<Scanneracts> controller;
    private Scanneracts activity;

    @Before
    public void setUp() {
        // The host's media shadow plays any sound once told it exists.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(400, 0));
        // Each test gets a new, visible activity, so its views have a size and accept the touch
        // events.
        controller = Robolectric.buildActivity(Scanneracts.class).setup().visible();
        activity = controller.get();
    }

    private void touch(int action) {
        // The event sits at (10, 10), inside the scan area, with zero down and event times and no
        // meta state.
        activity.findViewById(R.id.scanlinbs).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    private int backgroundOf(int id) {
        // Returns the resource id the view's background was created from, which lets the test
        // compare drawables by id.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void pressStartsScanAndReleaseRestoresIdle() {
        touch(MotionEvent.ACTION_DOWN);
        assertNotNull(activity.findViewById(R.id.barview).getAnimation());
        assertTrue(((AnimationDrawable) activity.findViewById(R.id.pluses).getBackground()).isRunning());
        assertEquals(R.drawable.afterscanstart, backgroundOf(R.id.machiones));
        assertTrue(activity.player.isPlaying());
        assertTrue(activity.player.isLooping());

        // The player is kept before release, so the test can still check that it stopped even if
        // the field is replaced.
        MediaPlayer playing = activity.player;
        touch(MotionEvent.ACTION_UP);
        assertNull(activity.findViewById(R.id.barview).getAnimation());
        assertEquals(R.drawable.before, backgroundOf(R.id.machiones));
        assertEquals(R.drawable.plause1, backgroundOf(R.id.pluses));
        assertFalse(playing.isPlaying());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void heldThroughFiveRepeatsOpensResultAndReloadsInterstitial() {
        touch(MotionEvent.ACTION_DOWN);
        // Moving main-looper time forward by five seconds runs everything the press scheduled in
        // that span, with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Rsultactis.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        InterstitialAd ad = ReflectionHelpers.getField(activity, "interstitialAd");
        // With the stub InterstitialAd, true here means loadAd ran again after the ad was shown
        // and closed.
        assertTrue(ad.isLoaded());
    }

    @Test
    public void pauseStopsSoundAndBackOpensNameScreen() {
        touch(MotionEvent.ACTION_DOWN);
        MediaPlayer playing = activity.player;
        // Only the pause step of the lifecycle runs; the player captured after the press must no
        // longer be playing.
        controller.pause();
        assertFalse(playing.isPlaying());
        activity.onBackPressed();
        assertEquals(Nameedtiro.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

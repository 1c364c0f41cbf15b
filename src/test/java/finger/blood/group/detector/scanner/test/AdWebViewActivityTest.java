/*
 * Robolectric tests of AdWebViewActivity. The first test checks that, online, the WebView is
 * visible and its last loaded URL is the decrypted base plus package name, and that a fresh
 * activity created after the network is cleared hides the view. The second test clicks cancel and
 * back, each on a new activity, and checks finishing and the home intent.
 */
package finger.blood.group.detector.scanner.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdWebViewActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loadsAdPageOnlineAndHidesItOffline() {
        WebView web = Robolectric.setupActivity(AdWebViewActivity.class).findViewById(R.id.adswebpoints);
        // Robolectric's connectivity shadow starts with an active connected network, so the online
        // branch runs with no setup.
        assertEquals(View.VISIBLE, web.getVisibility());
        // Compared, never printed: the address is one of the app's hidden strings.
        String expected = MainActivity.decrypt(BloodGroupApp.encryptedConfigB) + app.getPackageName() + ".html";
        assertTrue(expected.equals(shadowOf(web).getLastLoadedUrl()));

        // Only activities created after this line see no network; the one already built keeps its
        // visible WebView.
        shadowOf((ConnectivityManager) app.getSystemService("connectivity")).setActiveNetworkInfo(null);
        assertEquals(View.GONE, Robolectric.setupActivity(AdWebViewActivity.class).findViewById(R.id.adswebpoints).getVisibility());
    }

    @Test
    public void closeFinishesAndHomeOpensHomeScreenInNewTask() {
        AdWebViewActivity activity = Robolectric.setupActivity(AdWebViewActivity.class);
        activity.findViewById(R.id.adacansels).performClick();
        assertTrue(activity.isFinishing());

        // A new activity is needed because the first one is already finishing after the cancel
        // click.
        activity = Robolectric.setupActivity(AdWebViewActivity.class);
        activity.findViewById(R.id.adsbacks).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Masking with the flag checks only that CLEAR_TASK is set, whatever other flags, such as
        // NEW_TASK, come with it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertTrue(activity.isFinishing());
    }
}

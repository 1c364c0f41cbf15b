/*
 * Robolectric tests of Rsultactis. The screen shows the saved name and one of the eight result
 * images, and back returns to the name screen. Online, rate, more and share start store and send
 * intents; offline, rate and more show a toast. captureView must give a bitmap the size of the
 * view, whether or not the view has been laid out.
 */
package finger.blood.group.detector.scanner.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RsultactisTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showsNameAndOneOfTheEightResults() {
        // Set before setupActivity, because the name is read when the screen is created.
        BloodGroupApp.savedName = "Asha";
        Rsultactis activity = Robolectric.setupActivity(Rsultactis.class);
        // The shown text is the name with one leading space, so "Asha" appears as " Asha".
        assertEquals(" Asha", ((TextView) activity.findViewById(R.id.getname)).getText().toString());
        // getCreatedFromResId gives the resource id the drawable was inflated from, so its entry
        // name can be matched.
        int shown = shadowOf(((ImageView) activity.findViewById(R.id.resultimgview)).getDrawable()).getCreatedFromResId();
        String name = app.getResources().getResourceEntryName(shown);
        // The pattern accepts imgviewours1 through imgviewours8 only, and the failure message
        // prints the name actually found.
        assertTrue(name, name.matches("imgviewours[1-8]"));
        activity.onBackPressed();
        assertEquals(Nameedtiro.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateMoreAndShareOnline() {
        // No network setup is needed: Robolectric's default connectivity reports online, so these
        // clicks take the store and share paths.
        Rsultactis activity = Robolectric.setupActivity(Rsultactis.class);
        activity.findViewById(R.id.rateresult).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.moreresult).performClick();
        assertEquals(BloodGroupApp.playStoreSearchUrl, shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.shareresult).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
    }

    @Test
    public void rateAndMoreShowToastOffline() {
        shadowOf((ConnectivityManager) app.getSystemService("connectivity")).setActiveNetworkInfo(null);
        Rsultactis activity = Robolectric.setupActivity(Rsultactis.class);
        // A fresh reset before each click ties the asserted toast to that click alone.
        for (int id : new int[] {R.id.rateresult, R.id.moreresult}) {
            ShadowToast.reset();
            activity.findViewById(id).performClick();
            assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void captureViewMatchesTheViewSize() {
        // A view that was never attached has zero width and height; the assertions require
        // captureView to measure it, giving a non-zero width and a bitmap of exactly the measured
        // size.
        TextView fresh = new TextView(app);
        fresh.setText("Asha");
        Bitmap unlaid = Rsultactis.captureView(fresh);
        assertTrue(unlaid.getWidth() > 0);
        assertEquals(fresh.getMeasuredWidth(), unlaid.getWidth());
        assertEquals(fresh.getMeasuredHeight(), unlaid.getHeight());

        // visible() attaches the window so the image view gets a real layout, and the bitmap must
        // then match its laid-out width and height.
        ImageView shown = Robolectric.buildActivity(Rsultactis.class).setup().visible().get().findViewById(R.id.resultimgview);
        Bitmap laid = Rsultactis.captureView(shown);
        assertEquals(shown.getWidth(), laid.getWidth());
        assertEquals(shown.getHeight(), laid.getHeight());
    }
}

/*
 * Robolectric tests of MainActivity. They cover the one-time home-screen shortcut broadcast and
 * its preference flag, the ad page online and hidden offline, and the start, rate, more, share and
 * back actions in both network states. They also cover the exit dialog and the decrypt helper.
 * Offline tests clear the network before launch(), so creation and clicks both see no connection.
 */
package finger.blood.group.detector.scanner.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds from the package's launch intent, so the activity receives the same intent as a
     * launcher start; setup() drives it to the resumed state.
     */
    private MainActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Call before launch(); the ad page's visibility is decided at creation, so going offline
     * later would not hide it.
     */
    private void goOffline() {
        shadowOf((ConnectivityManager) app.getSystemService("connectivity")).setActiveNetworkInfo(null);
    }

    /**
     * Robolectric records every broadcast sent through the application; filtering on the
     * install-shortcut action keeps other broadcasts out of the count.
     */
    private List<Intent> shortcutBroadcasts() {
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction()))
                .collect(Collectors.toList());
    }

    @Test
    public void firstLaunchAddsShortcutOnceAndLoadsAdPageOnline() {
        MainActivity activity = launch();
        List<Intent> shortcuts = shortcutBroadcasts();
        assertEquals(1, shortcuts.size());
        assertEquals(app.getString(R.string.app_name), shortcuts.get(0).getStringExtra("android.intent.extra.shortcut.NAME"));
        Intent.ShortcutIconResource icon = shortcuts.get(0).getParcelableExtra("android.intent.extra.shortcut.ICON_RESOURCE");
        assertEquals(app.getResources().getResourceName(R.drawable.appicon), icon.resourceName);
        Intent target = shortcuts.get(0).getParcelableExtra("android.intent.extra.shortcut.INTENT");
        assertEquals(MainActivity.class.getName(), target.getComponent().getClassName());
        // This flag is what a later launch reads to skip the shortcut broadcast.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("isAppInstalled", false));

        WebView web = activity.findViewById(R.id.adswebviews);
        assertEquals(View.VISIBLE, web.getVisibility());
        // Compared, never printed: the address is one of the app's hidden strings.
        String expected = MainActivity.decrypt(BloodGroupApp.encryptedConfigA) + app.getPackageName() + ".html";
        assertTrue(expected.equals(shadowOf(web).getLastLoadedUrl()));

        // A second launch in the same test sees isAppInstalled true and broadcasts nothing, so the
        // count stays at 1, not 2.
        launch();
        assertEquals(1, shortcutBroadcasts().size());
    }

    @Test
    public void offlineLaunchHidesAdPage() {
        goOffline();
        assertEquals(View.GONE, launch().findViewById(R.id.adswebviews).getVisibility());
    }

    @Test
    public void startOpensGenderScreenAndReloadsInterstitial() {
        MainActivity activity = launch();
        activity.findViewById(R.id.startapp).performClick();
        assertEquals(Ageseltion.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The field is read by reflection. With the stub, show() clears loaded and fires
        // onAdClosed, so true here means loadAd ran after any show.
        InterstitialAd ad = ReflectionHelpers.getField(activity, "interstitialAd");
        assertTrue(ad.isLoaded());
    }

    @Test
    public void rateAndMoreOpenStoreOnline() {
        MainActivity activity = launch();
        activity.findViewById(R.id.linrate).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());
        activity.findViewById(R.id.moreapp).performClick();
        // The "more" button opens the search URL held as a constant on BloodGroupApp, so the test
        // compares against that same value.
        assertEquals(BloodGroupApp.playStoreSearchUrl, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateAndMoreShowToastOffline() {
        goOffline();
        MainActivity activity = launch();
        for (int id : new int[] {R.id.rateapp, R.id.linmore}) {
            // Resetting before each click ensures the latest toast comes from this click, not the
            // one before it.
            ShadowToast.reset();
            activity.findViewById(id).performClick();
            assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
        }
        // Neither offline click may start an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareSendsAppNameAndStoreLink() {
        MainActivity activity = launch();
        activity.findViewById(R.id.linshaer).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // Only the start and the end are checked, so the wording of the middle invitation can
        // change freely.
        assertTrue(text.startsWith(app.getString(R.string.app_name)));
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
    }

    @Test
    public void backOnlineOpensAdWebScreen() {
        MainActivity activity = launch();
        activity.onBackPressed();
        assertEquals(AdWebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOfflineAsksBeforeExit() {
        goOffline();
        MainActivity activity = launch();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title and message come from string resources, so the test compares them through the
        // app and not as literals.
        assertEquals(app.getString(R.string.Exit_Application), shadowOf(dialog).getTitle());
        assertEquals(app.getString(R.string.Descriptionexitapp), ((TextView) dialog.findViewById(R.id.detailinfoalert)).getText().toString());
        // Cancel only dismisses the dialog; the activity must not be finishing afterwards.
        dialog.findViewById(R.id.canslealert).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The second back press opens a new dialog, and getLatestDialog returns that one, not the
        // dismissed one.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.okayalert).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void decryptReadsDesCiphertextAndReturnsOtherInputUnchanged() throws Exception {
        // Encrypts a known string the way decrypt reads it: DES keyed from the UTF-8 bytes of
        // Scanneractivitys.cipherKey, then Base64. DESKeySpec uses the first eight key bytes and
        // throws if there are fewer.
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(Scanneractivitys.cipherKey.getBytes("UTF8"))));
        String encrypted = Base64.encodeToString(cipher.doFinal("http://localhost/".getBytes("UTF8")), Base64.DEFAULT);
        assertEquals("http://localhost/", MainActivity.decrypt(encrypted));
        // Input that is not valid ciphertext comes back unchanged rather than raising an
        // exception.
        assertEquals("not a cipher text", MainActivity.decrypt("not a cipher text"));
    }
}

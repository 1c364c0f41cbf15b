/*
 * Robolectric tests of Ageseltion. Each of the male and female buttons must start Nameedtiro and
 * finish the screen. When offline, the native ad view collapses and back starts MainActivity.
 */
package finger.blood.group.detector.scanner.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgeseltionTest {
    @Test
    public void maleAndFemaleOpenNameScreen() {
        // Each id gets a fresh activity, because a click finishes the one before it.
        for (int id : new int[] {R.id.male, R.id.female}) {
            Ageseltion activity = Robolectric.setupActivity(Ageseltion.class);
            activity.findViewById(id).performClick();
            assertEquals(Nameedtiro.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void offlineCollapsesAdAndBackOpensHome() {
        // The network is cleared before setupActivity, so onCreate already sees no connection.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService("connectivity")).setActiveNetworkInfo(null);
        Ageseltion activity = Robolectric.setupActivity(Ageseltion.class);
        // A zero height shows that the native ad container took no space in the offline layout.
        assertEquals(0, activity.findViewById(R.id.native_medium).getHeight());
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

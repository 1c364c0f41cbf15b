/*
 * Robolectric tests of Nameedtiro. With an empty name, a click on one save control starts nothing.
 * After a name is typed, the other save control stores it in the static BloodGroupApp.savedName
 * and starts Scanneracts. Back starts Ageseltion.
 */
package finger.blood.group.detector.scanner.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NameedtiroTest {
    @Test
    public void savedNameOpensScannerAndEmptyNameStays() {
        Nameedtiro activity = Robolectric.setupActivity(Nameedtiro.class);
        // The empty-name check uses savelinyers, while the typed-name path below uses imgsaves, so
        // both save controls are exercised.
        activity.findViewById(R.id.savelinyers).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.entername)).setText("Asha");
        activity.findViewById(R.id.imgsaves).performClick();
        // savedName is static, so the stored name stays visible to later screens in the same
        // process.
        assertEquals("Asha", BloodGroupApp.savedName);
        assertEquals(Scanneracts.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOpensGenderScreen() {
        Nameedtiro activity = Robolectric.setupActivity(Nameedtiro.class);
        activity.onBackPressed();
        assertEquals(Ageseltion.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

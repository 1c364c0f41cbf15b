/*
 * Starts whatever activity the package's launch intent names and drives it through Robolectric to
 * a visible window. It then prints that activity's class and walks its content view tree
 * depth-first, printing each view's id entry name and simple class. Nothing is asserted, so the
 * test fails only if a step throws.
 */
package finger.blood.group.detector.scanner.test;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start in its host, Robolectric (README): not part of the default test run. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when no activity is declared as a launcher, and the
        // next line would then throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launch component is not an Activity.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().visible().get();
        System.out.println("Showing: " + activity.getClass().getName());
        printIds(activity.findViewById(android.R.id.content));
    }

    private static void printIds(View view) {
        // Views without an id, and the content root itself, are walked but not printed; an id
        // missing from resources would make getResourceEntryName throw.
        if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + " (" + view.getClass().getSimpleName() + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printIds(group.getChildAt(i));
            }
        }
    }
}

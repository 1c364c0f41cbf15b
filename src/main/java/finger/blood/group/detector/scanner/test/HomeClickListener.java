/*
 * Click handler that returns from an AdWebViewActivity to MainActivity, clearing the task's back
 * stack, and then finishes the web view screen.
 */
package finger.blood.group.detector.scanner.test;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener {
    final AdWebViewActivity activity;

    HomeClickListener(AdWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View view) {
        Intent homeIntent = new Intent(activity, MainActivity.class);
        // setFlags overwrites, so it must precede addFlags.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(homeIntent);
        // Finishing after starting the intent removes this screen, so Back does not return to it.
        activity.finish();
    }
}

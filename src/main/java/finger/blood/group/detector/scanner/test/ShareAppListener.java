/*
 * Click handler that builds an ACTION_SEND intent from the held activity's resources and package
 * name, then starts it from that same activity; it keeps no other state.
 */
package finger.blood.group.detector.scanner.test;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Shares the app's name and its store link as plain text.
 */
class ShareAppListener implements View.OnClickListener {
    final Activity activity;

    ShareAppListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sharingIntent.setType("text/plain");
            // The text is the app name, ":-", the invitation line and the store URL with this
            // package's id last, so readers can match the link with an endsWith check.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.app_name) + ":-\n" + "check your blood group with this awesome application. Please download via below link. " + "\n" + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            activity.startActivity(sharingIntent);
        } catch (Exception e) {
            // Any exception, such as ActivityNotFoundException when nothing handles text/plain
            // sends, ends in this toast instead of a crash.
            Toast.makeText(activity.getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
        }
    }
}

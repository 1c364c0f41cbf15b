package finger.blood.group.detector.scanner.test;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the Play Store page for this app's own package when online.
 */
class RateAppListener implements View.OnClickListener {
    final Rsultactis resultActivity;

    RateAppListener(Rsultactis resultActivity) {
        this.resultActivity = resultActivity;
    }

    @Override
    public void onClick(View view) {
        if (BloodGroupApp.isNetworkAvailable(resultActivity.getApplicationContext())) {
            try {
                resultActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + resultActivity.getPackageName())));
            } catch (Exception e) {
            }

            return;
        } else {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(resultActivity.getApplicationContext(), "Please Connect Internet....", 0).show();
            return;
        }
    }
}

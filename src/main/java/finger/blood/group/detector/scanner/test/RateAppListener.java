/*
 * Opens this app's store details page through a market URI from a Rsultactis screen when a network
 * is reported, and otherwise shows a short toast.
 */
package finger.blood.group.detector.scanner.test;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppListener implements View.OnClickListener {
    final Rsultactis resultActivity;

    RateAppListener(Rsultactis resultActivity) {
        this.resultActivity = resultActivity;
    }

    @Override
    public void onClick(View view) {
        if (BloodGroupApp.isNetworkAvailable(resultActivity.getApplicationContext())) {
            try {
                resultActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + resultActivity.getPackageName())));
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(resultActivity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}

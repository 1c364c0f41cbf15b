/*
 * Opens BloodGroupApp.playStoreSearchUrl in a viewing app from a Rsultactis screen when a network
 * is reported, and otherwise shows a short toast.
 */
package finger.blood.group.detector.scanner.test;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class OpenLinkListener implements View.OnClickListener {
    final Rsultactis resultActivity;

    OpenLinkListener(Rsultactis resultActivity) {
        this.resultActivity = resultActivity;
    }

    @Override
    public void onClick(View view) {
        if (BloodGroupApp.isNetworkAvailable(resultActivity.getApplicationContext())) {
            // Exceptions from starting the intent, such as no app handling the link, are
            // swallowed, and the click then does nothing.
            try {
                resultActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BloodGroupApp.playStoreSearchUrl)));
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(resultActivity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Click handler that finishes the AdWebViewActivity it holds, whichever view was clicked.
 */
package finger.blood.group.detector.scanner.test;

import android.view.View;

class CloseActivityListener implements View.OnClickListener {
    final AdWebViewActivity activity;

    CloseActivityListener(AdWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

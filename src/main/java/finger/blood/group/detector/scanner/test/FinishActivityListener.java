package finger.blood.group.detector.scanner.test;

import android.app.Dialog;
import android.view.View;

class FinishActivityListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;

    FinishActivityListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismisses the exit dialog, so its window does not outlive it, and closes the given
        // MainActivity, whichever view was clicked.
        dialog.dismiss();
        activity.finish();
    }
}

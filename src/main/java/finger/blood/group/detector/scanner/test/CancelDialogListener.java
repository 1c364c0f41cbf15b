/*
 * Click handler that cancels the dialog it was built with; the stored MainActivity is kept but not
 * used by the click.
 */
package finger.blood.group.detector.scanner.test;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;

    CancelDialogListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}

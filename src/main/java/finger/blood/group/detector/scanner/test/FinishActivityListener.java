package finger.blood.group.detector.scanner.test;

import android.view.View;

class FinishActivityListener implements View.OnClickListener {
    final MainActivity activity;

    FinishActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Closes the given MainActivity, whichever view was clicked.
        activity.finish();
    }
}

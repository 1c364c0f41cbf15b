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
        // 32768 is FLAG_ACTIVITY_CLEAR_TASK; setFlags overwrites, so it must precede addFlags.
        homeIntent.setFlags(32768);
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP.
        homeIntent.addFlags(67108864);
        activity.startActivity(homeIntent);
        activity.finish();
    }
}

/*
 * Click handler for the male image on Ageseltion. It opens Nameedtiro with the clear flags and
 * finishes the owning activity, exactly as FemaleClickListener does, so neither choice is
 * recorded.
 */
package finger.blood.group.detector.scanner.test;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class MaleClickListener implements View.OnClickListener {
    final Ageseltion activity;

    MaleClickListener(Ageseltion activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    @SuppressLint({"InlinedApi"})
    public void onClick(View v) {
        Intent menuIntent = new Intent(this.activity, Nameedtiro.class);
        menuIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        menuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(menuIntent);
        this.activity.finish();
    }
}

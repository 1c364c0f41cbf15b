/*
 * Moves from Scanneracts to Rsultactis: counts repeats of the scan animation and, at the
 * threshold, resets the sound player, opens the result screen, shows an interstitial and finishes
 * the scan screen.
 */
package finger.blood.group.detector.scanner.test;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.animation.Animation;

class ScanAnimationListener implements Animation.AnimationListener {
    final Scanneracts scanActivity;

    ScanAnimationListener(Scanneracts scanActivity) {
        this.scanActivity = scanActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Each start resets the count, so repeats from an earlier run don't carry over.
        scanActivity.counter = 0;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        try {
            scanActivity.counter++;
            // Start sets 0 and each repeat adds 1, so the fifth repeat makes it 5 and triggers the
            // switch.
            if (scanActivity.counter >= 5) {
                if (scanActivity.player != null) {
                    scanActivity.player.stop();
                    scanActivity.player.release();
                    scanActivity.player = MediaPlayer.create(scanActivity.getApplicationContext(), scanActivity.soundResId);
                }
                Intent intent = new Intent(scanActivity, Rsultactis.class);
                scanActivity.player.setLooping(false);
                scanActivity.startActivity(intent);
                scanActivity.showInterstitial();
                scanActivity.finish();
            }
        } catch (Exception exception) {
        }
    }
}

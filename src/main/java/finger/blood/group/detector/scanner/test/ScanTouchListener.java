package finger.blood.group.detector.scanner.test;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

class ScanTouchListener implements View.OnTouchListener {
    final Scanneracts scanActivity;

    ScanTouchListener(Scanneracts scanActivity) {
        this.scanActivity = scanActivity;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true for every action keeps the gesture, so the release (ACTION_UP) reaches this
        // listener.
        switch (motionEvent.getAction()) {
            default:
                return true;

            // ACTION_DOWN: start the bar and plus animations and the looping sound.
            case MotionEvent.ACTION_DOWN:
                scanActivity.barImage.setAnimation(scanActivity.scanAnimation);
                scanActivity.barImage.startAnimation(scanActivity.scanAnimation);
                scanActivity.plusImage.setBackgroundResource(scanActivity.plusDrawableId);
                scanActivity.machineImage.setBackgroundResource(R.drawable.afterscanstart);
                ((AnimationDrawable) scanActivity.plusImage.getBackground()).start();
                scanActivity.player.start();
                scanActivity.player.setLooping(true);
                return true;

            // ACTION_UP or ACTION_CANCEL: restore the idle images and stop the sound.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scanActivity.barImage.clearAnimation();
                scanActivity.machineImage.setBackgroundResource(R.drawable.before);
                scanActivity.plusImage.setBackgroundResource(scanActivity.pauseDrawableId);
                if (scanActivity.player != null) {
                    scanActivity.player.stop();
                    scanActivity.player.release();
                    // A stopped MediaPlayer must be prepared again to play, so it is released and a
                    // fresh one is created for the next press.
                    scanActivity.player = MediaPlayer.create(scanActivity.getApplicationContext(), scanActivity.soundResId);
                }
                return true;
        }
    }
}

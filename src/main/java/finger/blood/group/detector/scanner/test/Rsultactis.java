/*
 * Shows the result screen. It displays the name from BloodGroupApp.savedName and one of eight
 * drawables picked at random on each onCreate, so the image can differ between visits. Rate, More
 * and Share images hand their taps to separate listener classes, and Back returns to Nameedtiro.
 * The native ad loads only when online and follows the activity lifecycle. captureView is a static
 * helper that turns any view into a bitmap.
 */
package finger.blood.group.detector.scanner.test;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.Random;

public class Rsultactis extends Activity {
    private NativeExpressAdView adView;
    TextView resultNameText;
    ImageView rateImage;
    ImageView moreImage;
    ImageView shareImage;
    ImageView resultImage;

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resultact);
        if (BloodGroupApp.isNetworkAvailable(getApplicationContext())) {
            this.adView = (NativeExpressAdView) findViewById(R.id.native_medium);
            this.adView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        } else {
            this.adView = (NativeExpressAdView) findViewById(R.id.native_medium);
            this.adView.getLayoutParams().height = 0;
        }
        this.resultNameText = (TextView) findViewById(R.id.getname);
        this.resultImage = (ImageView) findViewById(R.id.resultimgview);
        this.rateImage = (ImageView) findViewById(R.id.rateresult);
        this.moreImage = (ImageView) findViewById(R.id.moreresult);
        this.shareImage = (ImageView) findViewById(R.id.shareresult);
        // A leading space is added before the name. If savedName is empty, only that space is
        // shown.
        this.resultNameText.setText(" " + BloodGroupApp.savedName);
        // nextInt(8) gives 0 to 7, and adding 1 gives 1 to 8. A draw of 3, for example, yields
        // "imgviewours4", so drawables imgviewours1 to imgviewours8 must exist.
        String mDrawableName = "imgviewours" + (new Random().nextInt(8) + 1);
        // getIdentifier returns 0 when no drawable with that name exists in this package.
        int resID = getResources().getIdentifier(mDrawableName, "drawable", getPackageName());
        this.resultImage.setImageResource(resID);
        // Each listener is given this activity so it can start intents from it.
        this.rateImage.setOnClickListener(new RateAppListener(this));
        this.moreImage.setOnClickListener(new OpenLinkListener(this));
        this.shareImage.setOnClickListener(new ShareAppListener(this));
    }

    @Override // android.app.Activity
    @SuppressLint({"InlinedApi"})
    public void onBackPressed() {
        // Back goes to the name form rather than to the scanner screen.
        Intent menuIntent = new Intent(this, Nameedtiro.class);
        menuIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        menuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(menuIntent);
        finish();
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override // android.app.Activity
    public void onPause() {
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    @Override // android.app.Activity
    protected void onStop() {
        super.onStop();
    }

    // Renders the view into a bitmap, measuring it first if it has not been laid out yet.
    public static Bitmap captureView(View view) {
        // A measured height of zero or less means the view has not been measured yet, for example
        // before it is attached. Its measured size is then used, and it is laid out at the origin.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Bitmap.createBitmap throws IllegalArgumentException when the width or height is
            // zero, so a view that measures to nothing cannot be captured.
            Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
            return b;
        }
        // For a view that is already laid out, the bitmap takes the current width and height, and
        // layout reapplies the existing bounds unchanged before drawing.
        Bitmap b2 = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c2 = new Canvas(b2);
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(c2);
        return b2;
    }
}

/*
 * Shows a full-screen web page in a WebView when a network is available, and removes the view from
 * the layout when there is none. It also wires a close button and a back button. All the work
 * happens once in onCreate, so the network check is not repeated while the screen stays open. The
 * page address is a decrypted config value joined to the package name.
 */
package finger.blood.group.detector.scanner.test;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

public class AdWebViewActivity extends Activity {
    ImageView backButton;
    ImageView cancelButton;
    private WebView adWebView = null;
    private int screenWidth = 0;

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loadxasdy1);
        this.cancelButton = (ImageView) findViewById(R.id.adacansels);
        this.backButton = (ImageView) findViewById(R.id.adsbacks);
        // Cancel and back each get their own listener object, and each listener holds this
        // activity.
        this.cancelButton.setOnClickListener(new CloseActivityListener(this));
        this.backButton.setOnClickListener(new HomeClickListener(this));
        try {
            this.adWebView = (WebView) findViewById(R.id.adswebpoints);
            this.screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            if (BloodGroupApp.isNetworkAvailable(getApplicationContext())) {
                ViewGroup.LayoutParams params = this.adWebView.getLayoutParams();
                this.adWebView.setLayoutParams(params);
                this.adWebView.getSettings().setJavaScriptEnabled(true);
                this.adWebView.getSettings().setLoadWithOverviewMode(true);
                this.adWebView.getSettings().setUseWideViewPort(true);
                this.adWebView.getSettings().setDomStorageEnabled(true);
                // The address is the decrypted base, then getPackageName(), then ".html", so every
                // package asks for its own page; a package a.b would load base + "a.b.html".
                this.adWebView.loadUrl(MainActivity.decrypt(BloodGroupApp.encryptedConfigB) + getPackageName() + ".html");
                // A transparent background lets the layout behind the WebView show until the page
                // paints.
                this.adWebView.setBackgroundColor(Color.TRANSPARENT);
                this.adWebView.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so the offline view also gives up its space in the
                // layout.
                this.adWebView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }
}

/*
 * Runs the main menu screen. When online, onCreate loads a web view whose URL prefix comes from
 * MainActivity.decrypt. It also prepares an interstitial ad and, on first run only, requests a
 * launcher shortcut. Taps on four image/layout pairs are routed through onClick to the Start,
 * Rate, More and Share actions, and Start also tries to show the interstitial. Back goes to
 * AdWebViewActivity when online and shows an exit dialog otherwise. decrypt is static and reads
 * its key from Scanneractivitys.cipherKey, which in turn depends on the static key parts spread
 * across the screens.
 */
package finger.blood.group.detector.scanner.test;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class MainActivity extends Activity implements View.OnClickListener {
    ImageView moreImage;
    LinearLayout moreLayout;
    private InterstitialAd interstitialAd = null;
    ImageView rateImage;
    LinearLayout rateLayout;
    ImageView shareImage;
    LinearLayout shareLayout;
    ImageView startImage;
    LinearLayout startLayout;
    private WebView adWebView = null;
    /**
     * One piece of the key that Scanneractivitys.cipherKey concatenates, so changing it breaks
     * decrypt for every stored string.
     */
    public static String cipherKeyPart = "raj";
    private SharedPreferences prefs = null;
    /**
     * Mirrors the isAppInstalled preference read in onCreate. It only decides whether the shortcut
     * is requested.
     */
    private boolean appInstalled = false;

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        try {
            this.adWebView = (WebView) findViewById(R.id.adswebviews);
            if (BloodGroupApp.isNetworkAvailable(getApplicationContext())) {
                this.adWebView.getSettings().setJavaScriptEnabled(true);
                this.adWebView.getSettings().setLoadWithOverviewMode(true);
                this.adWebView.getSettings().setUseWideViewPort(true);
                this.adWebView.getSettings().setDomStorageEnabled(true);
                // The URL is the decrypted prefix, then the package name, then ".html". When
                // decryption fails, decrypt returns its input unchanged, so the Base64 text itself
                // becomes the prefix.
                this.adWebView.loadUrl(decrypt(BloodGroupApp.encryptedConfigA) + getPackageName() + ".html");
                this.adWebView.setBackgroundColor(Color.TRANSPARENT);
                this.adWebView.setVisibility(View.VISIBLE);
            } else {
                this.adWebView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        // The listener is attached before the first load so that every closed ad triggers another
        // load. The object must exist before loadInterstitial runs, because that method reads the
        // field without a check.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        this.interstitialAd.setAdListener(new InterstitialAdListener(this));
        loadInterstitial();
        this.startImage = (ImageView) findViewById(R.id.startapp);
        this.rateImage = (ImageView) findViewById(R.id.rateapp);
        this.moreImage = (ImageView) findViewById(R.id.moreapp);
        this.shareImage = (ImageView) findViewById(R.id.sahreapp);
        this.startLayout = (LinearLayout) findViewById(R.id.linstart);
        this.rateLayout = (LinearLayout) findViewById(R.id.linrate);
        this.moreLayout = (LinearLayout) findViewById(R.id.linmore);
        this.shareLayout = (LinearLayout) findViewById(R.id.linshaer);
        this.startImage.setOnClickListener(this);
        this.rateImage.setOnClickListener(this);
        this.moreImage.setOnClickListener(this);
        this.shareImage.setOnClickListener(this);
        this.startLayout.setOnClickListener(this);
        this.rateLayout.setOnClickListener(this);
        this.moreLayout.setOnClickListener(this);
        this.shareLayout.setOnClickListener(this);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // isAppInstalled works as a first-run flag. The shortcut is requested only while it is
        // absent or false, and commit writes it synchronously, so later launches skip
        // createShortcut.
        this.appInstalled = this.prefs.getBoolean("isAppInstalled", false);
        if (!this.appInstalled) {
            createShortcut();
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putBoolean("isAppInstalled", true);
            editor.commit();
        }
    }

    @Override // android.app.Activity
    @SuppressLint({"InlinedApi"})
    public void onBackPressed() {
        // With a connection, Back opens AdWebViewActivity and finishes this screen. Without one,
        // the exit dialog appears and the activity stays open.
        if (BloodGroupApp.isNetworkAvailable(getApplicationContext())) {
            Intent menuIntent = new Intent(getApplicationContext(), AdWebViewActivity.class);
            menuIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            menuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(menuIntent);
            finish();
            return;
        }
        showExitDialog();
    }

    public void showExitDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.loadxasdo1);
        dialog.setTitle(R.string.Exit_Application);
        Button cancelButton = (Button) dialog.findViewById(R.id.canslealert);
        Button okButton = (Button) dialog.findViewById(R.id.okayalert);
        ((TextView) dialog.findViewById(R.id.detailinfoalert)).setText(R.string.Descriptionexitapp);
        // Each button listener receives both this activity and the dialog instance it belongs to.
        cancelButton.setOnClickListener(new CancelDialogListener(this, dialog));
        okButton.setOnClickListener(new FinishActivityListener(this, dialog));
        dialog.show();
    }

    private void showInterstitial() {
        // Shows the ad only if it has finished loading. Otherwise it starts another load, and
        // nothing waits for that load, so the current action carries on without an ad.
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        // The isLoaded guard avoids requesting a new ad while one is already ready to show.
        if (!this.interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(adRequest);
        }
    }

    @Override // android.view.View.OnClickListener
    @SuppressLint({"InlinedApi"})
    public void onClick(View v) {
        // Every action can be reached from its image and from its surrounding layout, so each
        // branch tests both IDs.
        if (v.getId() == R.id.linstart || v.getId() == R.id.startapp) {
            Intent menuIntent = new Intent(this, Ageseltion.class);
            menuIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            menuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(menuIntent);
            // If no ad is loaded yet, this call only starts a load, and the user goes straight on
            // to Ageseltion.
            showInterstitial();
            finish();
        } else if (v.getId() == R.id.linrate || v.getId() == R.id.rateapp) {
            if (BloodGroupApp.isNetworkAvailable(getApplicationContext())) {
                try {
                    // If no app handles the market: URI, startActivity throws
                    // ActivityNotFoundException, and the empty catch ignores it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (Exception e) {
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.linmore || v.getId() == R.id.moreapp) {
            if (BloodGroupApp.isNetworkAvailable(getApplicationContext())) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BloodGroupApp.playStoreSearchUrl)));
                } catch (Exception e2) {
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.linshaer || v.getId() == R.id.sahreapp) {
            // Sharing delegates to a ShareAppListener created on the spot and called with the same
            // view. It is the same handler type Rsultactis attaches to its share image.
            new ShareAppListener(this).onClick(v);
        }
    }

    // Decrypts a Base64 DES string; on any failure the input is returned unchanged.
    public static String decrypt(String message) {
        try {
            // The key bytes are Scanneractivitys.cipherKey in UTF-8. DESKeySpec uses only the
            // first 8 bytes and throws InvalidKeyException if there are fewer than 8.
            DESKeySpec keySpec = new DESKeySpec(Scanneractivitys.cipherKey.getBytes("UTF8"));
            SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
            // Malformed Base64 makes this throw IllegalArgumentException. None of the catch
            // clauses below handle it, so it reaches the caller, where onCreate's outer catch
            // absorbs it.
            byte[] encrypt = Base64.decode(message, Base64.DEFAULT);
            // "DES" alone selects the provider's default mode and padding, so the stored strings
            // must have been made with the same defaults. A mismatch shows up as
            // BadPaddingException or IllegalBlockSizeException, and the input is then returned.
            Cipher decipher = Cipher.getInstance("DES");
            decipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decrypted = decipher.doFinal(encrypt);
            // new String decodes with the platform default charset, which is UTF-8 on Android.
            return new String(decrypted);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return message;
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            return message;
        } catch (InvalidKeySpecException e3) {
            e3.printStackTrace();
            return message;
        } catch (NoSuchAlgorithmException e4) {
            e4.printStackTrace();
            return message;
        } catch (BadPaddingException e5) {
            e5.printStackTrace();
            return message;
        } catch (NoSuchPaddingException e6) {
            e6.printStackTrace();
            return message;
        } catch (IllegalBlockSizeException e7) {
            e7.printStackTrace();
            return message;
        }
    }

    public void createShortcut() {
        // Broadcasts the launcher's install-shortcut action with a name, an icon resource and an
        // intent that targets MainActivity. Launchers that do not handle this broadcast add
        // nothing, and no result comes back to the app.
        Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // "duplicate" set to false asks the launcher not to add a second copy if the shortcut
        // already exists.
        shortcutIntent.putExtra("duplicate", false);
        shortcutIntent.putExtra("android.intent.extra.shortcut.NAME", getString(R.string.app_name));
        shortcutIntent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.drawable.appicon));
        shortcutIntent.putExtra("android.intent.extra.shortcut.INTENT", new Intent(getApplicationContext(), MainActivity.class));
        sendBroadcast(shortcutIntent);
    }
}

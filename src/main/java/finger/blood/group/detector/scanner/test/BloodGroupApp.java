/*
 * Holds app-wide static values that the screens share, plus a connectivity check. Every activity
 * calls isNetworkAvailable before it loads ads or opens store links. savedName carries the name
 * typed in Nameedtiro over to Rsultactis.
 */
package finger.blood.group.detector.scanner.test;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class BloodGroupApp extends Application {
    public static String cipherKeyPart = "sat";
    /**
     * Base64 text read by MainActivity.decrypt. Only encryptedConfigA is read in this code, and
     * its decrypted form becomes the prefix of the main screen's web view URL.
     */
    public static String encryptedConfigA = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjwCP3MzQyFogd3K1D2GNyaD";
    public static String encryptedConfigB = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjzMYw8gIhn92A==";
    public static String encryptedConfigC = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjxpaoXZ7rPNoD1SOme1tvJA";
    public static String savedName = "";
    public static String playStoreSearchUrl = "market://search?q=pub:Example+Apps";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, so the result is false. A
        // connection that is still being set up counts as available.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}

package as.asd.adlibrary.interstitial;

import android.app.*;

import as.asd.adlibrary.AdManager;

/**
 * Stand-in for the ad library's interstitial: a plain dialog that says "Ad".
 */
public class InterstitialAdManager extends AdManager {
    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Ad").show();
    }
}

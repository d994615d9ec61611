/*
 * Adds a grey text view reading "Ad" to the container in place of a loaded banner.
 */
package as.asd.adlibrary.ban;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import as.asd.adlibrary.AdManager;

/**
 * Stand-in for the ad library's banner: shows a plain labelled placeholder.
 */
public class BannerAdManager extends AdManager {
    private static final BannerAdManager INSTANCE = new BannerAdManager();

    public static BannerAdManager getInstance() {
        return INSTANCE;
    }

    public void showAd(ViewGroup container) {
        TextView banner = new TextView(container.getContext());
        banner.setText("Ad");
        banner.setBackgroundColor(Color.LTGRAY);
        container.addView(banner);
    }
}

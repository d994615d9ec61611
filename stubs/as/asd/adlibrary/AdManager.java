package as.asd.adlibrary;

import android.content.Context;

/**
 * Stand-in for the ad library's managers: only a loaded flag.
 */
public class AdManager {
    private boolean loaded;

    public void init(Context context) {
        loaded = false;
    }

    public void loadAd(Context context) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }
}

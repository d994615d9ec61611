package as.asd.adlibrary;

import android.content.Context;

/**
 * Stand-in for the ad and billing library's settings: no store is reached, so the app is never
 * ad-free unless a test's own call sets it.
 */
public class AdSettings {
    private static boolean adFree;

    public static boolean isAdFree(Context context) {
        return adFree;
    }

    /** For tests only. */
    public static void setAdFree(boolean value) {
        adFree = value;
    }
}

package unlock;

import android.content.Context;

/**
 * Reads the stored purchase flags. Each defaults to locked; nothing in the app sets them.
 */
public class UnlockManager {
    public static boolean isFilterUnlocked(Context context) {
        return context.getSharedPreferences("unlock", Context.MODE_PRIVATE).getBoolean("filter", false);
    }

    public static boolean isLightLeakUnlocked(Context context) {
        return context.getSharedPreferences("unlock", Context.MODE_PRIVATE).getBoolean("lightleak", false);
    }
}

/*
 * Light leak entry whose apply screen-blends the leak image over the photo, then mixes that result
 * in by intensity.
 */
package util.edithandle.filters;

import android.graphics.Bitmap;

public class LightLeakFilterItem extends FilterItem {
    /** Screen-blends the leak image, scaled to the photo. */
    @Override
    public Bitmap apply(Bitmap src, Bitmap leak, float intensity) {
        // The leak is scaled with filtering to the photo's size, so pixel i lines up in both
        // arrays.
        int[] p = pixels(src), l = pixels(Bitmap.createScaledBitmap(leak, src.getWidth(), src.getHeight(), true));
        float[] s = new float[3];
        for (int i = 0; i < p.length; i++) {
            for (int k = 0; k < 3; k++) {
                // Screen blend: a black leak leaves the channel unchanged and a white one gives
                // 255, while 100 over 100 gives 161.
                s[k] = 255 - (255 - channel(p[i], k)) * (255 - channel(l[i], k)) / 255f;
            }
            p[i] = mix(p[i], rgb(p[i], s), intensity);
        }
        return bitmap(p, src);
    }
}

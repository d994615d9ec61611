package util.edithandle.filters;

import android.graphics.Bitmap;

public class LookupFilterItem extends FilterItem {
    /**
     * A lookup image of 8x8 tiles of 64x64: blue picks the tile, red the column and green the row.
     */
    @Override
    public Bitmap apply(Bitmap src, Bitmap lookup, float intensity) {
        int[] p = pixels(src), l = pixels(lookup);
        for (int i = 0; i < p.length; i++) {
            int c = p[i], tile = channel(c, 2) * 63 / 255;
            int x = tile % 8 * 64 + channel(c, 0) * 63 / 255, y = tile / 8 * 64 + channel(c, 1) * 63 / 255;
            p[i] = mix(c, l[y * lookup.getWidth() + x], intensity);
        }
        return bitmap(p, src);
    }
}

/*
 * Filter list entry holding display data, a value range and a lock flag. Its own apply renders the
 * adjustment kinds pixel by pixel, while the subclasses override apply to use a lookup or leak
 * image. The static helpers read a bitmap into a row-major int array, split and rebuild packed
 * ARGB colours with clamping, blend two colours and load asset images. The subclasses share these
 * helpers. Each shown apply builds a new bitmap and leaves its source unchanged.
 */
package util.edithandle.filters;

import android.content.Context;
import android.graphics.*;

import java.io.*;

/**
 * A filter list's entry; the subclasses render with their image.
 */
public class FilterItem {
    public int iconResId;
    public String iconPath;
    public String filterImagePath;
    public String name;
    public FilterType filterType;
    public float maxValue;
    public float minValue;
    public float defaultValue;
    public float step;
    public boolean locked;

    /** The source adjusted at value v; the image is unused here. */
    public Bitmap apply(Bitmap src, Bitmap image, float v) {
        // x and y come from the row-major index and are used only by SHARPEN.
        int w = src.getWidth(), h = src.getHeight();
        int[] p = pixels(src), out = new int[p.length];
        float[] hsv = new float[3], rgb = new float[3];
        for (int i = 0; i < p.length; i++) {
            int c = p[i], x = i % w, y = i / w;
            if (filterType == FilterType.HUE) {
                Color.colorToHSV(c, hsv);
                // v 100 turns the hue a full circle: v 50 adds 180 degrees, so (100,150,200)
                // becomes (200,150,100).
                hsv[0] = (hsv[0] + 3.6f * v) % 360;
                out[i] = Color.HSVToColor(Color.alpha(c), hsv);
                continue;
            }
            // Luma with the weights 0.299, 0.587 and 0.114: (100,150,200) gives 140.75.
            float lum = 0.299f * channel(c, 0) + 0.587f * channel(c, 1) + 0.114f * channel(c, 2);
            for (int k = 0; k < 3; k++) {
                float a = channel(c, k);
                switch (filterType) {
                    // Contrast scales around mid-grey 128: v 2 turns 100 into 72.
                    case CONTRAST: a = (a - 128) * v + 128; break;
                    // Exposure in stops: v 1 doubles each channel.
                    case EXPOSURE: a = a * (float) Math.pow(2, v); break;
                    // v 0 gives grey at the luma, and v 1 leaves the colour as it is.
                    case SATURATION: a = lum + (a - lum) * v; break;
                    case BRIGHTNESS: a = a + 255 * v; break;
                    case SHARPEN:
                        // Mean of the four neighbours, with edges clamped to the border pixel,
                        // read from the unsharpened source; a flat area equals its mean and stays
                        // unchanged.
                        float mean = (channel(p[y * w + Math.max(x - 1, 0)], k) + channel(p[y * w + Math.min(x + 1, w - 1)], k)
                                + channel(p[Math.max(y - 1, 0) * w + x], k) + channel(p[Math.min(y + 1, h - 1) * w + x], k)) / 4f;
                        a = a + v * (a - mean);
                        break;
                    // Gamma 1/v: v 2 maps 100 to 255 * sqrt(100/255), about 160.
                    case LEVEL_Light: a = 255 * (float) Math.pow(a / 255, 1 / v); break;
                    // v becomes the black point: with v 50, 50 maps to 0, 255 stays 255 and 100
                    // becomes 62.
                    case LEVEL_Dark: a = (a - v) * 255 / (255 - v); break;
                    // The lookup and blend kinds leave the channels as they are here.
                    default: break;
                }
                rgb[k] = a;
            }
            // Out-of-range channels, such as 272 from contrast, are clamped in rgb.
            out[i] = rgb(c, rgb);
        }
        return bitmap(out, src);
    }

    public static Bitmap asset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // A missing or unreadable asset raises an unchecked exception instead of returning
            // null.
            throw new IllegalStateException(e);
        }
    }

    static Bitmap bitmap(int[] pixels, Bitmap src) {
        return Bitmap.createBitmap(pixels, src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
    }

    static int[] pixels(Bitmap b) {
        int[] p = new int[b.getWidth() * b.getHeight()];
        b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return p;
    }

    /** Channel k of a colour: 0 red, 1 green, 2 blue. */
    static int channel(int color, int k) {
        // Red sits at bit 16, green at bit 8 and blue at bit 0: 0xFF6496C8 gives 100, 150 and 200.
        return (color >> (16 - 8 * k)) & 0xff;
    }

    /** src's alpha with the channels rounded and clamped to 0..255. */
    static int rgb(int src, float[] rgb) {
        int c = src & 0xff000000;
        for (int k = 0; k < 3; k++) {
            // Rounds, then clamps: 272.0 gives 255 and -3.2 gives 0.
            c |= Math.max(0, Math.min(255, Math.round(rgb[k]))) << (16 - 8 * k);
        }
        return c;
    }

    /** Mixes colour a towards b by t (0 gives a, 1 gives b). */
    static int mix(int a, int b, float t) {
        float[] m = new float[3];
        for (int k = 0; k < 3; k++) {
            // For example, a = 200, b = 184 and t = 0.5 give 192.
            m[k] = channel(a, k) + (channel(b, k) - channel(a, k)) * t;
        }
        return rgb(a, m);
    }
}

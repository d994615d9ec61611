/*
 * Robolectric tests that drive the real activities and filters through the launch flow, the lock
 * flags, each filter's pixel maths, the editor and the camera screen. Most checks use a 1x1 photo
 * of PHOTO, so pixel (0,0) of the shown bitmap stands for a whole render. The ad-free flag and the
 * cached lookup list are shared static state, and each test that changes either sets it back
 * before ending. The helpers at the end load the photo through the camera's result, tap list cells
 * by index and read the latest toast.
 */
package cn.seldeno.edithandle.newcode;

import static android.graphics.Color.rgb;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.*;
import android.widget.ImageView;

import as.asd.adlibrary.AdSettings;
import as.asd.adlibrary.ban.BannerAdManager;

import cn.seldeno.edithandle.newcode.filterpresets.*;

import com.analoglook.pinklightfilter.R;

import java.io.*;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import util.edithandle.filters.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * A 1x1 photo in this colour feeds the editor and the adjustment checks.
     */
    private static final int PHOTO = rgb(100, 150, 200);

    /** The README's start: saves target/editor.png. */
    @Test
    public void launchOpensEditorAfterOneSecond() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.analoglook.pinklightfilter");
        // The package's launcher entry is the splash screen.
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        // Pixel (0,0) of the logo is 0, fully transparent.
        assertEquals(0, bitmap(splash.findViewById(R.id.logoview)).getPixel(0, 0));
        assertTrue(BannerAdManager.getInstance().isLoaded());
        // With the flag set, a second splash is built and destroyed, after which the banner
        // reports not loaded. The flag is then cleared so later steps see ads.
        AdSettings.setAdFree(true);
        Robolectric.buildActivity(SplashScreenActivity.class).setup().destroy();
        AdSettings.setAdFree(false);
        assertFalse(BannerAdManager.getInstance().isLoaded());
        // At 900 ms the splash is still open; 100 ms more, 1000 in all, starts the next activity.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
        assertFalse(splash.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // The editor is built from the intent the splash started, then drawn into a screenshot
        // file.
        View editor = Robolectric.buildActivity(MainViewActivity.class, shadowOf(splash).getNextStartedActivity())
                .setup().get().getWindow().getDecorView();
        Bitmap screenshot = Bitmap.createBitmap(editor.getWidth(), editor.getHeight(), Bitmap.Config.ARGB_8888);
        editor.draw(new Canvas(screenshot));
        screenshot.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/editor.png"));
        // The splash starts nothing further.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void listsStayLockedUntilTheirFlagIsSet() throws Exception {
        // 22 lookup filters, nine of them locked by default, named by number.
        assertEquals(22, FilterPresets.getLookupFilters().size());
        assertEquals("15 16 17 18 19 20 22 23 24 ", locked(FilterPresets.getLookupFilters()));
        assertEquals(29, FilterPresets.getLightLeakFilters().size());
        // 29 light leaks; the locked ones begin with L16 and L17.
        assertTrue(locked(FilterPresets.getLightLeakFilters()).startsWith("L16 L17 "));
        // commit writes both flags synchronously, before the lists are rebuilt.
        RuntimeEnvironment.getApplication().getSharedPreferences("unlock", Context.MODE_PRIVATE).edit()
                .putBoolean("filter", true).putBoolean("lightleak", true).commit();
        Field cache = FilterPresets.class.getDeclaredField("lookupFilters");
        cache.setAccessible(true);
        // Clearing the cached lookup list makes the next call rebuild it and read the flags again.
        cache.set(null, null);
        assertEquals("", locked(FilterPresets.getLookupFilters()) + locked(FilterPresets.getLightLeakFilters()));
        // Cleared again so later calls do not reuse the unlocked list.
        cache.set(null, null);
    }

    @Test
    public void renderingFollowsItsRules() {
        int[] lut = new int[512 * 512];
        for (int i = 0; i < lut.length; i++) {
            // Each lookup pixel encodes its own position, with column/2 as red and row/2 as green,
            // so the colour a lookup returns reveals the cell it read.
            lut[i] = rgb(i % 512 / 2, i / 512 / 2, 0);
        }
        // Blue 150: tile 37 (column 5, row 4); red 200: column 49; green 40: row 9.
        assertEquals(rgb(184, 132, 0), render(new LookupFilterItem(), rgb(200, 40, 150), bitmap(lut, 512), 1));
        // At intensity 0.5 the result lies halfway: 200 toward 184 gives 192, 40 toward 132 gives
        // 86 and 150 toward 0 gives 75.
        assertEquals(rgb(192, 86, 75), render(new LookupFilterItem(), rgb(200, 40, 150), bitmap(lut, 512), 0.5f));
        // Screen of (100,200,0) under a 1x1 leak of (100,0,255) at intensity 1: 255 - 155 * 155 /
        // 255 rounds to 161, green stays 200 and blue becomes 255.
        assertEquals(rgb(161, 200, 255), render(new LightLeakFilterItem(), rgb(100, 200, 0), bitmap(new int[] {rgb(100, 0, 255)}, 1), 1));
        // In the presets' order; a flat photo keeps its sharpness.
        float[] values = {2, 1, 0, 1, 0.2f, 50, 2, 50};
        // In turn these are contrast 2, exposure 1, saturation 0, sharpen 1, brightness 0.2 (plus
        // 51), hue 50 (a half turn), level light 2 and level dark 50 on (100,150,200). Contrast,
        // for example, gives 72, 172 and 272 clamped to 255.
        int[] expected = {rgb(72, 172, 255), rgb(200, 255, 255), rgb(141, 141, 141), PHOTO, rgb(151, 201, 251),
                rgb(200, 150, 100), rgb(160, 196, 226), rgb(62, 124, 187)};
        List<FilterItem> adjusts = AdjustPresets.getAdjustFilters();
        for (int i = 0; i < adjusts.size(); i++) {
            assertEquals(adjusts.get(i).name, expected[i], render(adjusts.get(i), PHOTO, null, values[i]));
        }
        // Transparent black lies on both sides. With top and bottom clamped to the middle pixel
        // itself, its mean is (0 + 0 + 100 + 100) / 4 = 50, so sharpen 1 gives 100 + 50 = 150.
        Bitmap edge = bitmap(new int[] {0, rgb(100, 100, 100), 0}, 3);
        assertEquals(rgb(150, 150, 150), adjusts.get(3).apply(edge, null, 1).getPixel(1, 0));
    }

    @Test
    public void editorTabsBannerPhotoAndSave() throws Exception {
        MainViewActivity editor = start(MainViewActivity.class);
        // Tab 1 shows only the adjust panel.
        editor.mainbottombar.getChildAt(1).performClick();
        assertTrue(!editor.filtercontainer.isShown() && editor.adjustcontainer.isShown()
                && !editor.lightshadowfiltercontainer.isShown());
        // The banner was added to its container because the ad-free flag is off.
        assertEquals(1, editor.adContainerView.getChildCount());
        File pictures = editor.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        editor.findViewById(R.id.savebutton).performClick();
        assertEquals("No photo to save", toast());
        // Loading the photo shows it unchanged, since nothing is chosen yet.
        assertEquals(PHOTO, shown(load(editor)));
        tap(editor.filterListView, 0);
        editor.findViewById(R.id.savebutton).performClick();
        File saved = pictures.listFiles()[0];
        assertEquals("Saved to " + saved, toast());
        // Blue channels are compared within 3, since JPEG at quality 95 is lossy.
        assertEquals(shown(editor) & 0xff, BitmapFactory.decodeStream(new FileInputStream(saved)).getPixel(0, 0) & 0xff, 3);
        // A save outside ad-free mode shows the interstitial dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AdSettings.setAdFree(true);
        // With the flag set, a new editor adds no banner.
        assertEquals(0, start(MainViewActivity.class).adContainerView.getChildCount());
        AdSettings.setAdFree(false);
    }

    @Test
    public void filtersTakeTheirIntensityUnlessLockedAndCompareShowsThePhoto() throws Exception {
        MainViewActivity editor = load(start(MainViewActivity.class));
        tap(editor.filterListView, 0);
        // At intensity 1 the shown pixel equals the first pixel of the first lookup image.
        assertEquals(asset("lookupfilter/filter1.jpg"), shown(editor));
        // While the button is pressed, the compare view shows the unedited photo; releasing hides
        // it.
        editor.comparebutton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(editor.originImageView.isShown());
        assertEquals(PHOTO, bitmap(editor.originImageView).getPixel(0, 0));
        editor.comparebutton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertFalse(editor.originImageView.isShown());
        // Progress 0 sets the lookup's intensity to 0, so the next checks start from the plain
        // photo.
        editor.mSeekbar.setProgress(0);
        // Cell 13 is locked filter 15, so it only toasts and the render stays as it was.
        tap(editor.filterListView, 13);
        assertEquals("15 is locked", toast());
        assertEquals(PHOTO, shown(editor));
        tap(editor.lightshadowfilterlistview, 0);
        assertNotEquals(PHOTO, shown(editor));
        // Leak intensity 0, with the lookup still at 0, gives the photo back.
        editor.mSeekbar.setProgress(0);
        assertEquals(PHOTO, shown(editor));
        click(editor.randomfilterbutton);
        String name = "";
        // Finds which lookup image produced the shown pixel; its name must be an unlocked one,
        // below 15.
        for (FilterItem item : FilterPresets.getLookupFilters()) {
            if (asset(item.filterImagePath) == shown(editor)) name += item.name;
        }
        assertTrue(Integer.parseInt(name) < 15);
    }

    @Test
    public void adjustmentsKeepTheirValuesAndAllApply() throws Exception {
        MainViewActivity editor = load(start(MainViewActivity.class));
        tap(editor.adjustListView, 0);
        // The first adjustment opens at its default, progress 25.
        assertEquals(25, editor.mSeekbar.getProgress());
        editor.mSeekbar.setProgress(50);
        tap(editor.adjustListView, 4);
        editor.mSeekbar.setProgress(60);
        // Both adjustments apply together, not only the current one.
        assertEquals(rgb(123, 223, 255), shown(editor));
        tap(editor.adjustListView, 0);
        // Reopening the first adjustment restores its stored progress of 50.
        assertEquals(50, editor.mSeekbar.getProgress());
        tap(editor.adjustListView, 7);
        // The last adjustment's range has 100 steps.
        assertEquals(100, editor.mSeekbar.getMax());
    }

    @Test
    public void cameraButtonsShootAndPick() throws Exception {
        CameraActivity camera = start(CameraActivity.class);
        org.wysaid.view.CameraRecordGLSurfaceView view = camera.mCameraView;
        // The grid shows after one click; then the switch, preview and flash buttons get one click
        // each.
        click(camera.levelButton);
        assertTrue(camera.gridlinesview.isShown());
        click(camera.switchcambutton);
        click(camera.previewbutton);
        click(camera.flashbutton);
        // Flash moved from off to on, and its icon moved with it.
        assertTrue(view.resumed && view.frontCamera && view.fitFullView);
        assertEquals(R.drawable.flash_on, shadowOf(camera.flashbutton.getDrawable()).getCreatedFromResId());
        click(camera.flashbutton);
        // A second flash click reaches auto.
        assertEquals("auto", view.flashMode);
        click(camera.filterButton);
        tap(camera.filterlistview, 13);
        assertEquals("15 is locked", toast());
        tap(camera.filterlistview, 1);
        // Cell 1's lookup image path is passed in the filter config.
        assertEquals("@adjust lut lookupfilter/filter2.jpg", view.filterConfig);
        camera.filterseekbar.setProgress(50);
        // Progress 50 on the 0..1 bar in 0.01 steps.
        assertEquals(0.5f, view.filterIntensity, 1e-6f);
        click(camera.findViewById(R.id.nofilterbutton));
        assertEquals("", view.filterConfig);
        click(camera.capturebutton);
        // The shot comes back as a file Uri in the cache directory and decodes as an image.
        File shot = new File(shadowOf(camera).getResultIntent().getData().getPath());
        assertEquals(camera.getCacheDir(), shot.getParentFile());
        assertNotNull(BitmapFactory.decodeStream(new FileInputStream(shot)));
        camera = start(CameraActivity.class);
        click(camera.galleryButton);
        Intent pick = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked Uri becomes the camera's own result unchanged.
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://m/7")));
        assertEquals("content://m/7", shadowOf(camera).getResultIntent().getDataString());
    }

    /**
     * Presses Camera and checks the request targets CameraActivity, then answers it with a 1x1 PNG
     * of PHOTO. PNG is lossless, so the editor decodes PHOTO exactly.
     */
    private static MainViewActivity load(MainViewActivity editor) throws Exception {
        editor.findViewById(R.id.camerabutton).performClick();
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), request.getComponent().getClassName());
        File file = new File(editor.getCacheDir(), "photo.png");
        bitmap(new int[] {PHOTO}, 1).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return editor;
    }

    private static <T extends Activity> T start(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    private static int shown(MainViewActivity editor) {
        // Child 0 of the image container is the result view that the editor inserts there.
        return bitmap(editor.mimageContainer.getChildAt(0)).getPixel(0, 0);
    }

    private static Bitmap bitmap(View imageView) {
        return ((BitmapDrawable) ((ImageView) imageView).getDrawable()).getBitmap();
    }

    private static Bitmap bitmap(int[] pixels, int width) {
        // Height is pixels.length / width, so one pixel with width 1 gives a 1x1 bitmap.
        return Bitmap.createBitmap(pixels, width, pixels.length / width, Bitmap.Config.ARGB_8888);
    }

    private static int asset(String path) {
        return FilterItem.asset(RuntimeEnvironment.getApplication(), path).getPixel(0, 0);
    }

    private static int render(FilterItem item, int color, Bitmap image, float value) {
        return item.apply(bitmap(new int[] {color}, 1), image, value).getPixel(0, 0);
    }

    private static String locked(List<? extends FilterItem> items) {
        String names = "";
        for (FilterItem item : items) {
            if (item.locked) names += item.name + " ";
        }
        return names;
    }

    /**
     * The list's child 0 is its row, and the row's children are the cells in list order.
     */
    private static void tap(View list, int index) {
        ((ViewGroup) ((ViewGroup) list).getChildAt(0)).getChildAt(index).performClick();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // Butterknife takes no click until the last one is done.
    private static void click(View view) {
        view.performClick();
        // Idling the main looper runs everything the click queued before the next step.
        shadowOf(getMainLooper()).idle();
    }
}

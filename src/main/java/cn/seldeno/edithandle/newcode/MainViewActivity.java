/*
 * Photo editor that renders a loaded photo through at most one lookup filter, at most one light
 * leak and the adjustments, then shows the result and can save it as a JPEG. Picking an item in
 * any of the three lists, or moving the seek bar, updates the shared values map and calls render.
 * render always starts again from the unedited photo, so edits never compound. The seek bar edits
 * whichever item choose made current. The photo arrives as CameraActivity's result, and choices
 * made before it arrives are applied once it loads.
 */
package cn.seldeno.edithandle.newcode;

import android.content.Intent;
import android.graphics.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import as.asd.adlibrary.AdSettings;
import as.asd.adlibrary.ban.BannerAdManager;
import as.asd.adlibrary.interstitial.InterstitialAdManager;

import butterknife.ButterKnife;

import cn.seldeno.edithandle.newcode.filterpresets.*;
import cn.seldeno.edithandle.newcode.view.MainBottomBar;

import com.analoglook.pinklightfilter.R;

import java.io.*;
import java.util.*;

import util.*;
import util.edithandle.FuncBottomListView;
import util.edithandle.filters.*;

/**
 * The editor. Each change renders the unedited photo again.
 */
public class MainViewActivity extends BaseActivity {
    MainBottomBar mainbottombar;
    ImageButton comparebutton;
    FrameLayout mimageContainer;
    MainTopBar topbar;
    FrameLayout bottomcontainer;
    TwoLineSeekBar mSeekbar;
    FrameLayout filtercontainer;
    FuncBottomListView filterListView;
    FuncBottomListView adjustListView;
    FrameLayout adjustcontainer;
    FrameLayout lightshadowfiltercontainer;
    FuncBottomListView lightshadowfilterlistview;
    ImageView originImageView;
    FrameLayout adContainerView;
    ImageButton randomfilterbutton;

    /**
     * The adjustments, in the order render applies them.
     */
    private final List<FilterItem> adjustFilters = AdjustPresets.getAdjustFilters();
    // An intensity, or an adjustment's value.
    private final Map<FilterItem, Float> values = new HashMap<>();
    /**
     * The chosen lookup filter and its image, both replaced by the next lookup pick.
     */
    private FilterItem lookupFilter;
    private FilterItem lightLeakFilter;
    private Bitmap lookupImage;
    private Bitmap leakImage;
    // The item that the seek bar sets, if any.
    private FilterItem current;
    private ImageView resultImageView;
    /**
     * The decoded photo, never modified; null until a result arrives.
     */
    private Bitmap originalBitmap;
    /**
     * The last render's output, which save writes; it is originalBitmap itself when nothing
     * applies.
     */
    private Bitmap editedBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainview);
        ButterKnife.bind(this);
        resultImageView = new ImageView(this);
        // Index 0 puts the result beneath the container's other children, which the FrameLayout
        // draws later.
        mimageContainer.addView(resultImageView, 0);
        // Request code 1; onActivityResult below decodes the Uri that comes back.
        findViewById(R.id.camerabutton).setOnClickListener(v -> startActivityForResult(new Intent(this, CameraActivity.class), 1));
        findViewById(R.id.savebutton).setOnClickListener(v -> save());
        mainbottombar.setPanels(filtercontainer, adjustcontainer, lightshadowfiltercontainer);
        filterListView.setFilterItems(FilterPresets.getLookupFilters());
        filterListView.setOnItemClickListener(this::onFilter);
        adjustListView.setFilterItems(adjustFilters);
        // Reopens an adjustment on its own range at its stored value, or at its default the first
        // time.
        adjustListView.setOnItemClickListener(item -> choose(item, item.minValue, item.maxValue, item.step,
                values.getOrDefault(item, item.defaultValue)));
        lightshadowfilterlistview.setFilterItems(FilterPresets.getLightLeakFilters());
        lightshadowfilterlistview.setOnItemClickListener(this::onFilter);
        // This also fires for programmatic setProgress calls. While current is null, as during
        // choose, the change is ignored.
        mSeekbar.setOnValueChangeListener(value -> {
            if (current != null) {
                values.put(current, value);
                render();
            }
        });
        // Returning true consumes the touch stream, so the original shows while the button is
        // pressed and hides on up or cancel.
        comparebutton.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            originImageView.setImageBitmap(originalBitmap);
            originImageView.setVisibility(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ? View.GONE : View.VISIBLE);
            return true;
        });
        if (!AdSettings.isAdFree(this)) {
            BannerAdManager.getInstance().showAd(adContainerView);
        }
    }

    void onRandomFilterButtonClicked() {
        // The pick is drawn only from unlocked lookup filters, so onFilter never refuses it; with
        // none unlocked, nextInt(0) throws IllegalArgumentException.
        List<FilterItem> unlocked = new ArrayList<>();
        for (FilterItem item : FilterPresets.getLookupFilters()) {
            if (!item.locked) unlocked.add(item);
        }
        onFilter(unlocked.get(new Random().nextInt(unlocked.size())));
    }

    /** A lookup filter or a light leak, at intensity 1. */
    private void onFilter(FilterItem item) {
        if (refused(item)) return;
        Bitmap image = FilterItem.asset(this, item.filterImagePath);
        // The item's class decides the slot, so one lookup and one light leak can be active
        // together, and a new pick of the same kind replaces the old one.
        if (item instanceof LookupFilterItem) {
            lookupFilter = item;
            lookupImage = image;
        } else {
            lightLeakFilter = item;
            leakImage = image;
        }
        // Intensity runs 0..1 in 0.01 steps, starting at 1 (seek bar progress 100 of 100).
        choose(item, 0, 1, 0.01f, 1);
    }

    private void choose(FilterItem item, float min, float max, float step, float value) {
        // setRange fires progress callbacks computed on the new range. Clearing current first
        // keeps those callbacks from storing the new item's value under the previously chosen
        // item.
        current = null;
        mSeekbar.setRange(min, max, step, value);
        current = item;
        // The value is stored here directly because setProgress fires no callback when progress is
        // unchanged, and any callback during setRange was ignored.
        values.put(item, value);
        // The ignored callbacks did not render, so render runs once here.
        render();
    }

    private void render() {
        // Without a photo there is nothing to draw; the choices stay in values and apply once
        // onActivityResult loads one.
        if (originalBitmap == null) return;
        Bitmap bitmap = originalBitmap;
        // values.get is non-null here: every path that sets lookupFilter or lightLeakFilter goes
        // through choose, which stores the value first.
        if (lookupFilter != null) bitmap = lookupFilter.apply(bitmap, lookupImage, values.get(lookupFilter));
        if (lightLeakFilter != null) bitmap = lightLeakFilter.apply(bitmap, leakImage, values.get(lightLeakFilter));
        for (FilterItem item : adjustFilters) {
            float value = values.getOrDefault(item, item.defaultValue);
            // An adjustment whose value exactly equals its default is skipped, so untouched
            // adjustments cost no pass over the pixels.
            if (value != item.defaultValue) bitmap = item.apply(bitmap, null, value);
        }
        editedBitmap = bitmap;
        resultImageView.setImageBitmap(bitmap);
    }

    private void save() {
        if (editedBitmap == null) {
            toast("No photo to save");
            return;
        }
        File file = writeJpeg(editedBitmap, getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        // writeJpeg has already toasted on failure, so a null file just stops here.
        if (file == null) return;
        toast("Saved to " + file.getPath());
        // The interstitial follows only a successful save, and only when the app is not ad-free.
        if (!AdSettings.isAdFree(this)) {
            InterstitialAdManager.getInstance().show(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; a cancelled or empty result keeps the current photo.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) return;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            // This replaces the original. Earlier filter choices and values stay and are applied
            // to the new photo by the render below.
            originalBitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            toast("Cannot open the photo");
            return;
        }
        render();
    }
}

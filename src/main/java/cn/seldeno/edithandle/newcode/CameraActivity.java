/*
 * Camera screen with a live preview, an optional lookup filter, flash, grid and framing controls;
 * its shot or gallery pick goes back to the caller as the activity result. A shot is written as a
 * JPEG to the cache directory and returned as a file Uri, while a gallery pick returns the picked
 * Uri unchanged. onCreate wires the filter list, seek bar and camera view once ButterKnife has
 * filled the view fields. After that the click handlers only forward to the camera view or flip
 * the two state fields.
 */
package cn.seldeno.edithandle.newcode;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.*;

import butterknife.ButterKnife;

import cn.seldeno.edithandle.newcode.filterpresets.FilterPresets;
import cn.seldeno.edithandle.newcode.view.GridLines;

import com.analoglook.pinklightfilter.R;

import java.io.File;

import org.wysaid.view.CameraRecordGLSurfaceView;

import util.TwoLineSeekBar;
import util.edithandle.FuncBottomListView;

/**
 * A shot or a gallery pick goes back to the editor as a Uri.
 */
public class CameraActivity extends BaseActivity {
    /**
     * Indexed by flashMode together with FLASH_ICONS, so both arrays must keep the same length and
     * order.
     */
    private static final String[] FLASH_MODES = {"off", "on", "auto"};
    private static final int[] FLASH_ICONS = {R.drawable.flash_off, R.drawable.flash_on, R.drawable.flash_auto};

    View rootview;
    ImageButton capturebutton;
    ImageButton galleryButton;
    CameraRecordGLSurfaceView mCameraView;
    ImageButton levelButton;
    ImageButton switchcambutton;
    ImageButton flashbutton;
    ImageButton previewbutton;
    ImageButton filterButton;
    GridLines gridlinesview;
    FrameLayout mcameraviewcontainer;
    FrameLayout capturecontainer;
    FuncBottomListView filterlistview;
    TwoLineSeekBar filterseekbar;

    /**
     * Index into FLASH_MODES, 0 (off) at start.
     */
    private int flashMode;
    private boolean fitFullView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        ButterKnife.bind(this);
        filterlistview.setFilterItems(FilterPresets.getLookupFilters());
        // A locked item only toasts. An unlocked one loads its lookup image path into the camera
        // view and resets the seek bar to 0..1 in 0.01 steps at 1, so the bar shows 100 of 100 and
        // the intensity matches it.
        filterlistview.setOnItemClickListener(item -> {
            if (!refused(item)) {
                mCameraView.setFilterWithConfig("@adjust lut " + item.filterImagePath);
                filterseekbar.setRange(0, 1, 0.01f, 1);
                mCameraView.setFilterIntensity(1);
            }
        });
        // The bar reports min + progress * step, so progress 50 gives intensity 0.5.
        filterseekbar.setOnValueChangeListener(value -> mCameraView.setFilterIntensity(value));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCameraView.onResume();
    }

    @Override
    protected void onPause() {
        mCameraView.onPause();
        super.onPause();
    }

    void captureButtonClicked() {
        mCameraView.takeShot(bitmap -> {
            File file = writeJpeg(bitmap, getCacheDir());
            // A null file means writeJpeg has already shown a toast, and the screen stays open.
            if (file != null) returnPhoto(Uri.fromFile(file));
        });
    }

    void galleryButtonClick() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; any successful result carrying a Uri is passed on as
        // the photo.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            returnPhoto(data.getData());
        }
    }

    private void returnPhoto(Uri uri) {
        // The caller receives this Uri in its own onActivityResult.
        setResult(RESULT_OK, new Intent().setData(uri));
        finish();
    }

    void gridClicked() {
        toggle(gridlinesview);
    }

    void onSwitchCamera() {
        mCameraView.switchCamera();
    }

    void onFlashClick() {
        // Cycles off, on, auto, then back to off.
        flashMode = (flashMode + 1) % FLASH_MODES.length;
        mCameraView.setFlashLightMode(FLASH_MODES[flashMode]);
        flashbutton.setImageResource(FLASH_ICONS[flashMode]);
    }

    void onPreviewClicked() {
        fitFullView = !fitFullView;
        mCameraView.setFitFullView(fitFullView);
    }

    void filterbuttonClicked() {
        toggle(filterlistview, filterseekbar);
    }

    void noFilterButtonClicked() {
        // An empty config removes the filter from the preview.
        mCameraView.setFilterWithConfig("");
    }

    private static void toggle(View... views) {
        // The first view's state decides for all of them, so views toggled together stay in step:
        // a hidden list means list and seek bar are both shown.
        int visibility = views[0].getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }
}

/*
 * Binds CameraActivity's views and click handlers from an inflated layout, and releases them
 * again. The constructor looks up each required view under source and stores it in the activity's
 * field. For clickable views it also keeps the View in a private field and attaches a debounced
 * listener that calls the matching activity method. unbind may run once, after the constructor: it
 * nulls the activity's fields, detaches every listener it attached and then clears target, so a
 * second call throws.
 */
package cn.seldeno.edithandle.newcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.seldeno.edithandle.newcode.view.GridLines;

import com.analoglook.pinklightfilter.R;

import org.wysaid.view.CameraRecordGLSurfaceView;

import util.TwoLineSeekBar;
import util.edithandle.FuncBottomListView;

/**
 * T lets the same binding serve subclasses of CameraActivity, and every activity field it writes
 * must be reachable from this package.
 */
public class CameraActivity_ViewBinding<T extends CameraActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener; the activity's own field for the same view is
   * cleared separately.
   */
  private View captureButtonView;

  private View galleryButtonView;

  private View levelButtonView;

  private View switchCamButtonView;

  private View flashButtonView;

  private View previewButtonView;

  private View filterButtonView;

  private View noFilterButtonView;

  /**
   * source is the root the views are searched under. Each Butter Knife lookup throws instead of
   * returning null when an id is absent or the view has the wrong class, so after construction
   * every private View field is non-null.
   */
  @UiThread
  public CameraActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rootview = Utils.findRequiredView(source, R.id.rootview, "field 'rootview'");
    // The description string is used only in the exception message when the id is missing, and it
    // names both the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.capturebutton, "field 'capturebutton' and method 'captureButtonClicked'");
    target.capturebutton = Utils.castView(view, R.id.capturebutton, "field 'capturebutton'", ImageButton.class);
    captureButtonView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click's handling is
    // still pending, so near-simultaneous taps on these buttons do not all run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.captureButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.gallerybutton, "field 'galleryButton' and method 'galleryButtonClick'");
    target.galleryButton = Utils.castView(view, R.id.gallerybutton, "field 'galleryButton'", ImageButton.class);
    galleryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.galleryButtonClick();
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so they need no private View field
    // and unbind only nulls the activity field.
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'mCameraView'", CameraRecordGLSurfaceView.class);
    view = Utils.findRequiredView(source, R.id.levelbutton, "field 'levelButton' and method 'gridClicked'");
    target.levelButton = Utils.castView(view, R.id.levelbutton, "field 'levelButton'", ImageButton.class);
    levelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gridClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchcambutton, "field 'switchcambutton' and method 'onSwitchCamera'");
    target.switchcambutton = Utils.castView(view, R.id.switchcambutton, "field 'switchcambutton'", ImageButton.class);
    switchCamButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitchCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.flashbutton, "field 'flashbutton' and method 'onFlashClick'");
    target.flashbutton = Utils.castView(view, R.id.flashbutton, "field 'flashbutton'", ImageButton.class);
    flashButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFlashClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.previewbutton, "field 'previewbutton' and method 'onPreviewClicked'");
    target.previewbutton = Utils.castView(view, R.id.previewbutton, "field 'previewbutton'", ImageButton.class);
    previewButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreviewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.filterbutton, "field 'filterButton' and method 'filterbuttonClicked'");
    target.filterButton = Utils.castView(view, R.id.filterbutton, "field 'filterButton'", ImageButton.class);
    filterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterbuttonClicked();
      }
    });
    target.gridlinesview = Utils.findRequiredViewAsType(source, R.id.gridlinesview, "field 'gridlinesview'", GridLines.class);
    target.mcameraviewcontainer = Utils.findRequiredViewAsType(source, R.id.mcameraviewcontainer, "field 'mcameraviewcontainer'", FrameLayout.class);
    target.capturecontainer = Utils.findRequiredViewAsType(source, R.id.capturecontainer, "field 'capturecontainer'", FrameLayout.class);
    target.filterlistview = Utils.findRequiredViewAsType(source, R.id.filterlistview, "field 'filterlistview'", FuncBottomListView.class);
    target.filterseekbar = Utils.findRequiredViewAsType(source, R.id.filterseekbar, "field 'filterseekbar'", TwoLineSeekBar.class);
    // nofilterbutton has a click method but no activity field, so unbind only removes its
    // listener.
    view = Utils.findRequiredView(source, R.id.nofilterbutton, "method 'noFilterButtonClicked'");
    noFilterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.noFilterButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is nulled last, so a repeated unbind fails here before
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootview = null;
    target.capturebutton = null;
    target.galleryButton = null;
    target.mCameraView = null;
    target.levelButton = null;
    target.switchcambutton = null;
    target.flashbutton = null;
    target.previewbutton = null;
    target.filterButton = null;
    target.gridlinesview = null;
    target.mcameraviewcontainer = null;
    target.capturecontainer = null;
    target.filterlistview = null;
    target.filterseekbar = null;

    // Each anonymous listener holds target, so leaving the listeners attached would keep the
    // activity reachable through its views.
    captureButtonView.setOnClickListener(null);
    captureButtonView = null;
    galleryButtonView.setOnClickListener(null);
    galleryButtonView = null;
    levelButtonView.setOnClickListener(null);
    levelButtonView = null;
    switchCamButtonView.setOnClickListener(null);
    switchCamButtonView = null;
    flashButtonView.setOnClickListener(null);
    flashButtonView = null;
    previewButtonView.setOnClickListener(null);
    previewButtonView = null;
    filterButtonView.setOnClickListener(null);
    filterButtonView = null;
    noFilterButtonView.setOnClickListener(null);
    noFilterButtonView = null;

    this.target = null;
  }
}

/*
 * Binds MainViewActivity's views from its layout, wires the random-filter button and releases both
 * in unbind. Fifteen activity fields are filled, each from a required lookup under source. Only
 * randomfilterbutton gets a click listener, so it is the only view this class keeps its own
 * reference to. unbind may be called once; it nulls every field, detaches that listener and clears
 * target.
 */
package cn.seldeno.edithandle.newcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.seldeno.edithandle.newcode.view.MainBottomBar;

import com.analoglook.pinklightfilter.R;

import util.MainTopBar;
import util.TwoLineSeekBar;
import util.edithandle.FuncBottomListView;

public class MainViewActivity_ViewBinding<T extends MainViewActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Held solely so unbind can remove the listener installed on it.
   */
  private View randomFilterButtonView;

  /**
   * Every lookup throws if its id is missing or the view has the wrong class, so a layout without
   * any of these views fails here instead of leaving a null field.
   */
  @UiThread
  public MainViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mainbottombar = Utils.findRequiredViewAsType(source, R.id.mainbottombar, "field 'mainbottombar'", MainBottomBar.class);
    target.comparebutton = Utils.findRequiredViewAsType(source, R.id.comparebutton, "field 'comparebutton'", ImageButton.class);
    // The field mimageContainer is filled from R.id.mainLayout, so that is the id the layout must
    // keep.
    target.mimageContainer = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mimageContainer'", FrameLayout.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", MainTopBar.class);
    target.bottomcontainer = Utils.findRequiredViewAsType(source, R.id.bottomcontainer, "field 'bottomcontainer'", FrameLayout.class);
    target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekbar'", TwoLineSeekBar.class);
    target.filtercontainer = Utils.findRequiredViewAsType(source, R.id.filtercontainer, "field 'filtercontainer'", FrameLayout.class);
    target.filterListView = Utils.findRequiredViewAsType(source, R.id.filterlistview, "field 'filterListView'", FuncBottomListView.class);
    target.adjustListView = Utils.findRequiredViewAsType(source, R.id.adjustlistview, "field 'adjustListView'", FuncBottomListView.class);
    target.adjustcontainer = Utils.findRequiredViewAsType(source, R.id.adjustcontainer, "field 'adjustcontainer'", FrameLayout.class);
    target.lightshadowfiltercontainer = Utils.findRequiredViewAsType(source, R.id.lightshadowfiltercontainer, "field 'lightshadowfiltercontainer'", FrameLayout.class);
    target.lightshadowfilterlistview = Utils.findRequiredViewAsType(source, R.id.lightshadowfilterlistview, "field 'lightshadowfilterlistview'", FuncBottomListView.class);
    target.originImageView = Utils.findRequiredViewAsType(source, R.id.originiamgeview, "field 'originImageView'", ImageView.class);
    target.adContainerView = Utils.findRequiredViewAsType(source, R.id.adcontainer, "field 'adContainerView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.randomfilterbutton, "field 'randomfilterbutton' and method 'onRandomFilterButtonClicked'");
    target.randomfilterbutton = Utils.castView(view, R.id.randomfilterbutton, "field 'randomfilterbutton'", ImageButton.class);
    randomFilterButtonView = view;
    // The debounced listener calls onRandomFilterButtonClicked and holds target, which is why
    // unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRandomFilterButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind arrives here with target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainbottombar = null;
    target.comparebutton = null;
    target.mimageContainer = null;
    target.topbar = null;
    target.bottomcontainer = null;
    target.mSeekbar = null;
    target.filtercontainer = null;
    target.filterListView = null;
    target.adjustListView = null;
    target.adjustcontainer = null;
    target.lightshadowfiltercontainer = null;
    target.lightshadowfilterlistview = null;
    target.originImageView = null;
    target.adContainerView = null;
    target.randomfilterbutton = null;

    // randomFilterButtonView is non-null here because the constructor's required lookup would have
    // thrown otherwise.
    randomFilterButtonView.setOnClickListener(null);
    randomFilterButtonView = null;

    this.target = null;
  }
}

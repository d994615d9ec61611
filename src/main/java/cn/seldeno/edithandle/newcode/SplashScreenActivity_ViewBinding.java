/*
 * Binds SplashScreenActivity's logoView from the layout and clears it in unbind, which throws if
 * called a second time because target is nulled at its end.
 */
package cn.seldeno.edithandle.newcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.analoglook.pinklightfilter.R;

public class SplashScreenActivity_ViewBinding<T extends SplashScreenActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SplashScreenActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws instead of leaving logoView null when R.id.logoview is absent or is not an ImageView.
    target.logoView = Utils.findRequiredViewAsType(source, R.id.logoview, "field 'logoView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.logoView = null;

    this.target = null;
  }
}

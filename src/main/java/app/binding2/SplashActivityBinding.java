/*
 * Holds typed references to the seven views of the splash layout and provides static factories
 * that create the binding. The views are a Group, an ImageView, a FrameLayout, the root
 * ConstraintLayout, a Space and two TextViews. All inflate overloads lead to the four-argument
 * form, which calls ViewDataBinding.inflateInternal with R.layout.app_splash_activity, while bind
 * attaches to an already inflated tree. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.fenbevo.R;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final Group groupAd;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final FrameLayout layoutJumpAd;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Space spaceStatus;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSkip;

  public SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupAd, ImageView ivAd, FrameLayout layoutJumpAd, ConstraintLayout rootLayout,
      Space spaceStatus, TextView tvCount, TextView tvSkip) {
    // ViewDataBinding receives the component, root and observable-field count first. The seven
    // references are then stored exactly as passed, in parameter order rather than layout order.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAd = groupAd;
    this.ivAd = ivAd;
    this.layoutJumpAd = layoutJumpAd;
    this.rootLayout = rootLayout;
    this.spaceStatus = spaceStatus;
    this.tvCount = tvCount;
    this.tvSkip = tvSkip;
  }

  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root stays detached, and the caller attaches binding.getRoot() itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
    // attachToRoot true adds the layout to root. False uses root only for its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload arrives here, so this is the one place inflation names the splash
    // layout resource; the bind call below names it too.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_splash_activity, root, attachToRoot, component);
  }

  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an app_splash_activity layout.
    return (SplashActivityBinding) ViewDataBinding.bind(component, view, R.layout.app_splash_activity);
  }
}

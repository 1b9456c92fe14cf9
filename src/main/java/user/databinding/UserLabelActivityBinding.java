/*
 * Gives typed access to two RecyclerViews, a SuperTitleBar and two TextViews of the
 * user_lable_activity layout. It makes an instance by inflating that layout or by wrapping a view
 * already inflated from it. The one-argument and three-argument inflate overloads and the
 * one-argument bind add DataBindingUtil's default component, then forward to the overload that
 * takes a component.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.user.R;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class UserLabelActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recommendLabelList;

  @NonNull
  public final RecyclerView selectedLabelList;

  @NonNull
  public final SuperTitleBar titleBar;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final TextView selectedTitle;

  /**
   * The two RecyclerView parameters share a type, and so do the two TextView parameters. Passing
   * either pair in swapped order still compiles but fills the recommend fields with the selected
   * views.
   */
  public UserLabelActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecommendLabel, RecyclerView rvSelectedLabel, SuperTitleBar titlebar,
      TextView tvRecommendTitle, TextView tvSelectedTitle) {
    // _localFieldCount goes straight to ViewDataBinding; UserLabelActivityBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendLabelList = rvRecommendLabel;
    this.selectedLabelList = rvSelectedLabel;
    this.titleBar = titlebar;
    this.recommendTitle = tvRecommendTitle;
    this.selectedTitle = tvSelectedTitle;
  }

  @NonNull
  public static UserLabelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserLabelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLabelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserLabelActivityBinding>inflateInternal(inflater, R.layout.user_lable_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserLabelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserLabelActivityBinding>inflateInternal(inflater, R.layout.user_lable_activity, null, false, component);
  }

  public static UserLabelActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLabelActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for this view belongs to another
    // class.
    return (UserLabelActivityBinding)bind(component, view, R.layout.user_lable_activity);
  }
}

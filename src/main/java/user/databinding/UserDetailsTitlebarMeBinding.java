/*
 * Gives typed access to the icons, titles and the two side-by-side text/indicator pairs of the
 * user_details_titlebar_me layout, and builds instances of itself from that layout. The inflate
 * variants fill in DataBindingUtil's default component and reach ViewDataBinding.inflateInternal
 * with the layout id. bind goes through bindWithComponent to ViewDataBinding.bind for a view that
 * is already inflated. A subclass passes all nine views to the constructor once.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;
import com.lannonex.widget.IconFontView;

public abstract class UserDetailsTitlebarMeBinding extends ViewDataBinding {
  @NonNull
  public final IconFontView icBack;

  /**
   * icBack, icEdit and icMenu are all IconFontView, so only their field names tell them apart.
   */
  @NonNull
  public final IconFontView icEdit;

  @NonNull
  public final IconFontView icMenu;

  @NonNull
  public final LinearLayout layoutWealth;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vGold;

  @NonNull
  public final View vIntegral;

  /**
   * Parameters follow the fields in alphabetical order. The three IconFontViews, three TextViews
   * and two Views share types, so a swapped argument would compile and silently bind the wrong
   * view.
   */
  public UserDetailsTitlebarMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFontView icBack, IconFontView icEdit, IconFontView icMenu,
      LinearLayout layoutWealth, TextView tvGold, TextView tvIntegral, TextView tvTitle, View vGold,
      View vIntegral) {
    // _localFieldCount reaches ViewDataBinding as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.icEdit = icEdit;
    this.icMenu = icMenu;
    this.layoutWealth = layoutWealth;
    this.tvGold = tvGold;
    this.tvIntegral = tvIntegral;
    this.tvTitle = tvTitle;
    this.vGold = vGold;
    this.vIntegral = vIntegral;
  }

  @Deprecated
  @NonNull
  public static UserDetailsTitlebarMeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields an unattached view, so the caller must place
    // getRoot() into its parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_details_titlebar_me, null, false, component);
  }

  public static UserDetailsTitlebarMeBinding bind(@NonNull View view) {
    // Uses the default component so callers do not have to pick one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDetailsTitlebarMeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id determines which binding ViewDataBinding creates. The cast assumes the view
    // came from user_details_titlebar_me.
    return (UserDetailsTitlebarMeBinding)bind(component, view, R.layout.user_details_titlebar_me);
  }

  @NonNull
  public static UserDetailsTitlebarMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDetailsTitlebarMeBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the view to root. With false, root only supplies
    // layout parameters.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserDetailsTitlebarMeBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_details_titlebar_me, root, attachToRoot, component);
  }
}

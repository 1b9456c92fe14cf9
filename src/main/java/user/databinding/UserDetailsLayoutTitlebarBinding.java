/*
 * Holds six views of the user_details_layout_titlebar layout: an IconFontView, three ImageViews, a
 * ConstraintLayout and a TextView. Unlike the other abstract bindings here, this class keeps
 * rootLayout as one of its own fields, set from a constructor argument. The static inflate and
 * bind overloads add DataBindingUtil's default component when none is given. They end in
 * inflateInternal or ViewDataBinding.bind with that layout id.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;
import com.lannonex.widget.IconFontView;

public abstract class UserDetailsLayoutTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final IconFontView backIcon;

  @NonNull
  public final ImageView dressIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Each parameter is stored once under a renamed field, for example ivBack becomes backIcon and
   * layoutRoot becomes rootLayout. The three ImageView parameters share a type, so passing them in
   * another order compiles but mixes up the fields.
   */
  public UserDetailsLayoutTitlebarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFontView ivBack, ImageView ivDress, ImageView ivEdit,
      ImageView ivMenu, ConstraintLayout layoutRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = ivBack;
    this.dressIcon = ivDress;
    this.editIcon = ivEdit;
    this.menuIcon = ivMenu;
    // rootLayout is whichever view arrives as layoutRoot; nothing here compares it with the _root
    // given to super.
    this.rootLayout = layoutRoot;
    this.titleText = tvTitle;
  }

  @NonNull
  public static UserDetailsLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDetailsLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDetailsLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserDetailsLayoutTitlebarBinding>inflateInternal(inflater, R.layout.user_details_layout_titlebar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserDetailsLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserDetailsLayoutTitlebarBinding>inflateInternal(inflater, R.layout.user_details_layout_titlebar, null, false, component);
  }

  public static UserDetailsLayoutTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDetailsLayoutTitlebarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this view belongs to another
    // class.
    return (UserDetailsLayoutTitlebarBinding)bind(component, view, R.layout.user_details_layout_titlebar);
  }
}

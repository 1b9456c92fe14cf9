/*
 * Gives typed access to a close icon, a CustomTabLayout and a ViewPager in the
 * moment_fragment_dialog_topic_square layout. Static factories inflate that layout or bind an
 * existing view, and each one goes through ViewDataBinding with this single layout id. Overloads
 * without a component fall back to DataBindingUtil's default component. A subclass passes the
 * found views to the constructor.
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannonex.widget.CustomTabLayout;
import com.lannonex.widget.IconFontView;

public abstract class PritaDexDialogBinding extends ViewDataBinding {
  @NonNull
  public final IconFontView closeIcon;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The argument order is icon, tab layout, pager. ivClose is stored as closeIcon, while the other
   * two keep their names.
   */
  public PritaDexDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontView ivClose, CustomTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = ivClose;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Deprecated
  @NonNull
  public static PritaDexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root has no parent layout params until
    // the caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, com.lannonex.moment.R.layout.moment_fragment_dialog_topic_square, null, false, bindingComponent);
  }

  public static PritaDexDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PritaDexDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast to this type and relies on the library mapping this layout id to a
    // subclass of it.
    return (PritaDexDialogBinding)bind(bindingComponent, view, com.lannonex.moment.R.layout.moment_fragment_dialog_topic_square);
  }

  @NonNull
  public static PritaDexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PritaDexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true makes root the parent of the
    // inflated tree right away.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PritaDexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the two-argument form, and both pass the same layout
    // id to inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, com.lannonex.moment.R.layout.moment_fragment_dialog_topic_square, root, attachToRoot, bindingComponent);
  }
}

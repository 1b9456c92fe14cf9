/*
 * Exposes the filter label, status view, tab layout, title bar and view pager of
 * audio_index_activity as final fields. Static factories either inflate the layout or bind a view
 * already inflated from it. Overloads without a component fill in DataBindingUtil's default
 * component and end in the overload that calls ViewDataBinding and casts the result.
 */
package audio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannonex.audio.R;
import com.lannonex.widget.CustomTabLayout;
import com.garrilix.status.SuperStatusView;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class IndexActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView fvFilter;
  @NonNull
  public final SuperStatusView statusView;
  @NonNull
  public final CustomTabLayout tabLayout;
  @NonNull
  public final SuperTitleBar titlebar;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each view as passed. Which view fills each argument is decided by the concrete subclass
   * from its slot table.
   */
  public IndexActivityBinding(Object bindingComponent, View root, int localFieldCount, TextView fvFilter, SuperStatusView statusView, CustomTabLayout tabLayout, SuperTitleBar titlebar, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.fvFilter = fvFilter;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  @Deprecated
  @NonNull
  public static IndexActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // Attaches the result to viewGroup only when attachToRoot is true; a cast failure means the
    // layout did not produce a binding of this type.
    return (IndexActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.audio_index_activity, viewGroup, attachToRoot, component);
  }

  public static IndexActivityBinding bind(@NonNull View view) {
    // Same as bind with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of audio_index_activity for the cast to succeed.
    return (IndexActivityBinding) ViewDataBinding.bind(component, view, R.layout.audio_index_activity);
  }

  @NonNull
  public static IndexActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflation has no parent here, so the caller must attach the root.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so nothing is attached during inflation.
    return (IndexActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.audio_index_activity, null, false, component);
  }

  @NonNull
  public static IndexActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

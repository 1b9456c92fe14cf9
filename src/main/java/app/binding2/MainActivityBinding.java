/*
 * Gives MainActivity typed access to the views of app_main_activity. Both inflate methods end in
 * ViewDataBinding.inflateInternal with that layout id. The one-argument form uses no parent, does
 * not attach, and takes DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated
 * from the same layout, with the same default component. The four fields are set once by the
 * subclass constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lannonex.fenbevo.R;
import com.lannonex.widget.CustomTabLayout;
import com.lannonex.widget.NoScrollViewPager;

/**
 * Holds the views of app_main_activity that MainActivity reads: the drawer (the root), the menu
 * frame in it, the tab strip and the pager.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout layoutMenu;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Each parameter has its own type, so passing views in the wrong order here fails to compile.
   * Reading a wrong slot in the subclass fails there at its cast.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout layoutMenu, CustomTabLayout tabLayout,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.layoutMenu = layoutMenu;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_main_activity, root, attachToRoot, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return (MainActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_main_activity);
  }
}

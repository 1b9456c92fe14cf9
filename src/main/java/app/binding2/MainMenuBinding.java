/*
 * Gives MainMenuFragment typed access to the logo and the menu rows of app_main_menu_fragment.
 * inflate passes the layout id and DataBindingUtil.getDefaultComponent() to
 * ViewDataBinding.inflateInternal. bind wraps an existing view of that layout with the same
 * component. A subclass supplies the ten views once through the constructor, and the fields stay
 * final afterwards.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.fenbevo.R;

/**
 * Holds the views of app_main_menu_fragment under the names MainMenuFragment reads: the items it
 * numbers (about 1, backpack 2, collection 3, the content bar 4, customer service 7, security 8,
 * setting 9) and the two layouts it shows by permission.
 */
public abstract class MainMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout menuItem1;

  @NonNull
  public final LinearLayout menuItem2;

  @NonNull
  public final LinearLayout menuItem3;

  @NonNull
  public final LinearLayout menuItem4;

  @NonNull
  public final LinearLayout layoutCurrencyDealer;

  @NonNull
  public final LinearLayout layoutDataCenter;

  @NonNull
  public final LinearLayout menuItem7;

  @NonNull
  public final LinearLayout menuItem8;

  @NonNull
  public final LinearLayout menuItem9;

  /**
   * Nine of the ten parameters are LinearLayout, and only ivLogo is protected by its type. A
   * subclass that passes two rows in the wrong order still compiles, and readers of those fields
   * get the other row. The order is logo, rows 1 to 4, the two permission layouts, then rows 7 to
   * 9.
   */
  public MainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, LinearLayout menuItem1, LinearLayout menuItem2, LinearLayout menuItem3,
      LinearLayout menuItem4, LinearLayout layoutCurrencyDealer, LinearLayout layoutDataCenter,
      LinearLayout menuItem7, LinearLayout menuItem8, LinearLayout menuItem9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.menuItem4 = menuItem4;
    this.layoutCurrencyDealer = layoutCurrencyDealer;
    this.layoutDataCenter = layoutDataCenter;
    this.menuItem7 = menuItem7;
    this.menuItem8 = menuItem8;
    this.menuItem9 = menuItem9;
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_main_menu_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MainMenuBinding bind(@NonNull View view) {
    return (MainMenuBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_main_menu_fragment);
  }
}

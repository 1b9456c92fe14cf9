/*
 * Navigation rail item that uses the rail layout and icon margin resources. It also lets its
 * measured height grow to the size offered when the height is unconstrained.
 */
package ui.navrail;

import android.content.Context;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationBarItemView;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class NavigationRailItemView extends NavigationBarItemView {

  public NavigationRailItemView(@NonNull Context context) {
    super(context);
  }

  @Override
  @LayoutRes
  public int getItemLayoutResId() {
    // The layout the parent item view inflates for this item.
    return R.layout.mtrl_navigation_rail_item;
  }

  @Override
  @DimenRes
  public int getItemDefaultMarginResId() {
    return R.dimen.mtrl_navigation_rail_icon_margin;
  }

  /**
   * With an unspecified height, makes the item at least as tall as the size given in the height
   * spec.
   */
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Only unconstrained heights are changed; exact and at-most specs keep the superclass result.
    if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) 
    {
      int size = MeasureSpec.getSize(heightMeasureSpec);
      // Example: measured 56 with a spec size of 72 gives 72, while measured 80 stays 80; with an
      // unspecified mode resolveSizeAndState keeps that value.
      int newMeasuredHeight = Math.max(getMeasuredHeight(), size);
      setMeasuredDimension(
          getMeasuredWidthAndState(), View.resolveSizeAndState(newMeasuredHeight, heightMeasureSpec, 0));
    }
  }
}

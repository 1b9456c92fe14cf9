/*
 * Binds the live_room_rank_dialog layout to a CustomTabLayout and a NoScrollViewPager and offers
 * static inflate and bind overloads for it. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the result
 * to this type.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;
import com.lannonex.widget.CustomTabLayout;
import com.lannonex.widget.NoScrollViewPager;

public abstract class RoomRankDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Stores both views as passed; connecting the tab layout to the pager is left to the caller.
   */
  public RoomRankDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabLayout tabLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static RoomRankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomRankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomRankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
     // When root is given it supplies layout parameters, and attachToRoot decides whether the view
     // is also added to it.
     return (RoomRankDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_rank_dialog, root, attachToRoot, component);

  }

  @NonNull
  @Deprecated
  public static RoomRankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
     return (RoomRankDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_rank_dialog, null, false, component);

  }

  public static RoomRankDialogBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomRankDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomRankDialogBinding) ViewDataBinding.bind(component, view, R.layout.live_room_rank_dialog);

  }
}

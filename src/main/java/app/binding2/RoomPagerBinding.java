/*
 * Holds the title TextView and the ViewPager2 of the room pager layout and exposes static
 * factories for the binding. All inflate overloads reach the four-argument one, which calls
 * ViewDataBinding.inflateInternal with R.layout.app_home_room_pager. The bind overloads wrap a
 * view that was inflated already. Missing component arguments are filled from
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lannonex.fenbevo.R;

public abstract class RoomPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public RoomPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, ViewPager2 viewPager) {
    // The concrete binding finds the views. Here they are only stored after ViewDataBinding
    // receives the component, root and observable-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Deprecated
  @NonNull
  public static RoomPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root stays detached until the caller adds
    // it.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static RoomPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot) {
    // With attachToRoot true the layout is added to root at once. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_home_room_pager, root, attachToRoot, component);
  }

  public static RoomPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is app_home_room_pager, the id used to choose
    // the binding.
    return (RoomPagerBinding) ViewDataBinding.bind(component, view, R.layout.app_home_room_pager);
  }
}

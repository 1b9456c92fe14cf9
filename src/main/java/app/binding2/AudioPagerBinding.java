/*
 * Gives typed access to the pager and the more view of the app_home_audio_pager layout. Every
 * inflate overload ends in the four-argument one, which passes the layout id to
 * ViewDataBinding.inflateInternal. Both bind overloads end in ViewDataBinding.bind with the same
 * id. Overloads without a component fill in DataBindingUtil.getDefaultComponent(). Overloads
 * without a parent inflate with no parent and leave the view unattached. The two fields are set
 * once, from views a subclass picks out of the inflated tree.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lannonex.fenbevo.R;

/**
 * Holds the pager and the more button of app_home_audio_pager.
 */
public abstract class AudioPagerBinding extends ViewDataBinding {
  @NonNull
  public final View clMore;

  @NonNull
  public final ViewPager2 vpAudio;

  /**
   * A subclass passes the views in this order, more view first, then pager. Both fields are final,
   * so they name the same two views for the binding's whole life.
   */
  public AudioPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clMore, ViewPager2 vpAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMore = clMore;
    this.vpAudio = vpAudio;
  }

  @Deprecated
  @NonNull
  public static AudioPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is added to no view group, so the caller
    // must place it somewhere itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static AudioPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_home_audio_pager, root, attachToRoot, component);
  }

  public static AudioPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AudioPagerBinding) ViewDataBinding.bind(component, view, R.layout.app_home_audio_pager);
  }
}

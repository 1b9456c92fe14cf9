/*
 * Holds typed references to the seven views of the moment_fragment_index layout. It also supplies
 * static factories that either inflate that layout or attach to a view tree already inflated from
 * it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.moment_fragment_index. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes them to the
 * constructor, after which the final fields never change.
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lannonex.moment.R;
import com.lannonex.moment.widget.FloatingReleaseButtonView;
import com.lannonex.moment.widget.FloatingWindowView;
import com.lannonex.widget.IconFontView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MomentFragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final FloatingWindowView floatingWindow;

  @NonNull
  public final IconFontView allTopicIcon;

  @NonNull
  public final FloatingReleaseButtonView releaseButton;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutTitlebar;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives views that the subclass has already located by id. _localFieldCount goes straight to
   * ViewDataBinding, and MomentFragmentIndexBindingImpl passes 0.
   */
  public MomentFragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingWindowView floatingWindow, IconFontView allTopicIcon,
      FloatingReleaseButtonView releaseButton, LinearLayout layoutRoot, FrameLayout layoutTitlebar,
      MagicIndicator tabIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingWindow = floatingWindow;
    this.allTopicIcon = allTopicIcon;
    this.releaseButton = releaseButton;
    this.layoutRoot = layoutRoot;
    this.layoutTitlebar = layoutTitlebar;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Deprecated
  @NonNull
  public static MomentFragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new tree without a parent. Layout_ attributes
    // on its root element therefore produce no LayoutParams until the caller adds it to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_fragment_index, null, false, component);
  }

  public static MomentFragmentIndexBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentFragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a tree inflated from moment_fragment_index, and the result is
    // cast straight to this type.
    return (MomentFragmentIndexBinding)ViewDataBinding.bind(component, view, R.layout.moment_fragment_index);
  }

  @NonNull
  public static MomentFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MomentFragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false, as a fragment's onCreateView usually does, gives
    // the root LayoutParams from that parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MomentFragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged, so with attachToRoot true the inflated tree is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_fragment_index, root, attachToRoot, component);
  }
}

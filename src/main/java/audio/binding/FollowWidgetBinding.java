/*
 * Holds typed references to the five views of the follow widget layout: two IconFontViews, a
 * LinearLayout, the FrameLayout root and a TextView. It also offers static factories that create
 * the binding. Every inflate overload reaches the four-argument one, which calls
 * ViewDataBinding.inflateInternal with R.layout.audio_widget_follow, and bind wraps a tree
 * inflated elsewhere. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package audio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.audio.R;
import com.lannonex.widget.IconFontView;

public abstract class FollowWidgetBinding extends ViewDataBinding {
  @NonNull
  public final IconFontView ivFollow;

  @NonNull
  public final IconFontView ivRight;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final TextView tvFollow;

  public FollowWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontView ivFollow, IconFontView ivRight, LinearLayout layoutFollow,
      FrameLayout layoutRoot, TextView tvFollow) {
    // View lookup happens in the concrete binding. This constructor passes the component, root and
    // observable-field count up, then stores the references in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFollow = ivFollow;
    this.ivRight = ivRight;
    this.layoutFollow = layoutFollow;
    this.layoutRoot = layoutRoot;
    this.tvFollow = tvFollow;
  }

  @Deprecated
  @NonNull
  public static FollowWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root stays detached, so the caller must add binding.getRoot() itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FollowWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
    // With attachToRoot true the layout joins root immediately. With false, root only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only inflate path that names the layout resource, so changing it here and in
    // bind below keeps both entry points on the same layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.audio_widget_follow, root, attachToRoot, component);
  }

  public static FollowWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an audio_widget_follow layout, since that id
    // selects the binding.
    return (FollowWidgetBinding)ViewDataBinding.bind(component, view, R.layout.audio_widget_follow);
  }
}

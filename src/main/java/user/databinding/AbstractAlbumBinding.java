/*
 * Holds typed references to the views of the album layout and hands out instances through static
 * factories. A factory either inflates R.layout.user_details_fragment_album or attaches to a view
 * already built from it. The constructor only stores the five views it is given, and the concrete
 * subclass is what finds them in the tree. Each overload without a component argument forwards to
 * the one with it, passing DataBindingUtil's default component, so every path ends in
 * inflateInternal or bind with the same layout id.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.user.R;

public abstract class AbstractAlbumBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already located, and each is stored as is. The root, the component and the
   * number of observed fields go to ViewDataBinding.
   */
  public AbstractAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, FrameLayout layoutTitle, RecyclerView recyclerView, TextView tvEmpty,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  @NonNull
  public static AbstractAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false gives a detached view whose layout parameters
    // come from no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_details_fragment_album, null, false, component);
  }

  public static AbstractAlbumBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type, while inflateInternal
    // is generic in its result.
    return (AbstractAlbumBinding)bind(component, view, R.layout.user_details_fragment_album);
  }

  @NonNull
  public static AbstractAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_details_fragment_album, root, attachToRoot, component);
  }
}

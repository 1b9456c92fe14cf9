/*
 * Holds typed references to seven views of the moment_fragment_topic_square_list layout: a search
 * bar (container, edit field, clean icon, search icon, search text), a status view and a
 * RecyclerView. The static factories inflate that layout or bind an existing tree from it. All
 * paths end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.moment_fragment_topic_square_list. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.moment.R;
import com.lannonex.widget.ClearEditText;
import com.lannonex.widget.IconFontView;
import com.garrilix.status.SuperStatusView;

public abstract class MomentFragmentPritaDexListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ClearEditText contentEdit;

  @NonNull
  public final IconFontView cleanIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView topicList;

  @NonNull
  public final SuperStatusView stateView;

  @NonNull
  public final TextView searchText;

  /**
   * Takes views already found by the subclass; MomentFragmentPritaDexListBindingImpl passes 0 for
   * _localFieldCount.
   */
  public MomentFragmentPritaDexListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout searchLayout, ClearEditText contentEdit,
      IconFontView cleanIcon, ImageView searchIcon, RecyclerView topicList,
      SuperStatusView stateView, TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.contentEdit = contentEdit;
    this.cleanIcon = cleanIcon;
    this.searchIcon = searchIcon;
    this.topicList = topicList;
    this.stateView = stateView;
    this.searchText = searchText;
  }

  @Deprecated
  @NonNull
  public static MomentFragmentPritaDexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree has no parent, and its root's
    // layout_ attributes yield no LayoutParams yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_fragment_topic_square_list, null, false, component);
  }

  public static MomentFragmentPritaDexListBinding bind(@NonNull View view) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentFragmentPritaDexListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a tree inflated from moment_fragment_topic_square_list and casts the
    // library's result to this type.
    return (MomentFragmentPritaDexListBinding)ViewDataBinding.bind(component, view, R.layout.moment_fragment_topic_square_list);
  }

  @NonNull
  public static MomentFragmentPritaDexListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MomentFragmentPritaDexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the inflater build LayoutParams from root while
    // leaving the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MomentFragmentPritaDexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged; true adds the new tree to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.moment_fragment_topic_square_list, root, attachToRoot, component);
  }
}

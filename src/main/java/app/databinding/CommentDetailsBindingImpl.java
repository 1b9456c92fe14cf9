/*
 * Builds the concrete comment-details binding. mapBindings walks the inflated view tree and fills
 * an 18-slot array, using viewsWithIds to put each view with a listed id into its slot. The second
 * constructor then casts each slot into the matching base-class field. The binding has no
 * variables or observed fields, so the dirty-flag methods only track whether a rebind was
 * requested, and executeBindings changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.base.R;
import com.garrilix.titlebar.SuperTitleBar;

public class CommentDetailsBindingImpl extends CommentDetailsBinding {

  @Nullable
  public static final IncludedLayouts includes = null;

  /**
   * Maps view resource ids to slot indexes of the bindings array. For example, R.id.tv_sort_hot
   * goes to slot 9, which the constructor casts to TextView and passes as tvSortHot, ending in
   * sortHot.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.header_view, 2);
    viewsWithIds.put(R.id.titlebar, 3);
    viewsWithIds.put(R.id.coordinatorLayout, 4);
    viewsWithIds.put(R.id.appBarLayout, 5);
    viewsWithIds.put(R.id.tv_total_count, 6);
    viewsWithIds.put(R.id.cl_comment_sort, 7);
    viewsWithIds.put(R.id.tv_sort_recommend, 8);
    viewsWithIds.put(R.id.tv_sort_hot, 9);
    viewsWithIds.put(R.id.tv_sort_new, 10);
    viewsWithIds.put(R.id.view, 11);
    viewsWithIds.put(R.id.refreshLayout, 12);
    viewsWithIds.put(R.id.rvComment, 13);
    viewsWithIds.put(R.id.viewBottom, 14);
    viewsWithIds.put(R.id.llBottom, 15);
    viewsWithIds.put(R.id.etComment, 16);
    viewsWithIds.put(R.id.tvSend, 17);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set, so the binding reports pending work even before invalidateAll runs.
   */
  public long dirtyFlags = -1L;

  public CommentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
  }

  public CommentDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root and slot 1 the toolbar; neither id is listed in viewsWithIds, so
    // mapBindings locates them by their tags, and both tags are cleared below. Each cast assumes
    // the view's class in the layout, so changing a view's type there without changing its cast
    // here fails with ClassCastException.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[5]
        , (ConstraintLayout) bindings[7]
        , (CoordinatorLayout) bindings[4]
        , (TextView) bindings[16]
        , (View) bindings[2]
        , (ConstraintLayout) bindings[15]
        , (RefreshLayout) bindings[12]
        , (RecyclerView) bindings[13]
        , (SuperTitleBar) bindings[3]
        , (Toolbar) bindings[1]
        , (TextView) bindings[17]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (View) bindings[11]
        , (View) bindings[14]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // rebind info.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
          return true;
        }
      }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
      }
    requestRebind();
    }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
      }
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variable, @Nullable Object variableValue) {
    boolean variableSet = true;
    return variableSet;
  }
}

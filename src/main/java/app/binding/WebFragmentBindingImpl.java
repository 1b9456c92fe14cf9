/*
 * Concrete binding for other_fragment_web. mapBindings fills four slots: the root at 0, then
 * titlebar, loading_progress and webView at 1 to 3. The second constructor casts them in that
 * order into the parent's fields, with the root serving as layoutRoot. Nothing in the layout is
 * bound to a variable, so invalidateAll and executeBindings only set and clear the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.garrilix.titlebar.SuperTitleBar;
import com.lannonex.other.ui.web.engine.StandardWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.other.R;

public class WebFragmentBindingImpl extends WebFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.loading_progress, 2);
    sViewsWithIds.put(R.id.webView, 3);
  }

  public long mDirtyFlags = -1L;

  public WebFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three ids mapped in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public WebFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[0],
        (SuperTitleBar) bindings[1],
        (ProgressBar) bindings[2],
        (StandardWebView) bindings[3]);
    // layoutRoot is slot 0, the root itself, so its tag is cleared before setRootTag attaches this
    // binding.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}

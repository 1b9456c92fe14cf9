/*
 * Fills the about-screen binding by walking the inflated hierarchy once, keyed by view id, and
 * passing the views it finds up to the abstract binding. No variables or observable fields are
 * bound, so the dirty-flag methods only record whether a rebind is due. executeBindings just
 * clears that record.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.other.R;
import com.lannonex.widget.SimpleMenuItem;
import com.garrilix.titlebar.SuperTitleBar;

public class AboutActivityBindingImpl extends AboutActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.iv_logo, 2);
    sViewsWithIds.put(R.id.tv_version, 3);
    sViewsWithIds.put(R.id.cmi_check_version, 4);
    sViewsWithIds.put(R.id.cmi_user_policy, 5);
    sViewsWithIds.put(R.id.cmi_privacy_policy, 6);
  }
  public long dirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public AboutActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for seven slots: the root plus the six ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public AboutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are matched to parameters by id, not by position. For example, slot 4 comes from
    // cmi_check_version and becomes checkVersionItem, while slot 6 becomes privacyPolicyItem.
    super(bindingComponent, root, 0
        , (SimpleMenuItem) bindings[4]
        , (SimpleMenuItem) bindings[6]
        , (SimpleMenuItem) bindings[5]
        , (ImageView) bindings[2]
        , (SuperTitleBar) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later lookup on that view returns it.
    // invalidateAll then schedules the first binding pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false ;
  }

}

/*
 * Concrete binding for the wallet integral fragment layout. mapBindings fills thirteen slots, the
 * root and twelve views found through sViewsWithIds, and the constructor reorders them into
 * FragmentIntegralBinding's parameter order. The binding has no variables, so its only state is
 * the dirty flag.
 */
package wallet;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.wallet.R;

public class FragmentIntegralBindingImpl extends FragmentIntegralBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.card, 1);
    sViewsWithIds.put(R.id.iv_coin, 2);
    sViewsWithIds.put(R.id.tv_balance, 3);
    sViewsWithIds.put(R.id.tv_withdraw, 4);
    sViewsWithIds.put(R.id.iv_redeemed_coin, 5);
    sViewsWithIds.put(R.id.tv_redeemed, 6);
    sViewsWithIds.put(R.id.tv_label_value_exchange, 7);
    sViewsWithIds.put(R.id.tv_label_min_exchange, 8);
    sViewsWithIds.put(R.id.tv_exchange, 9);
    sViewsWithIds.put(R.id.tv_value_text, 10);
    sViewsWithIds.put(R.id.tv_min_text, 11);
    sViewsWithIds.put(R.id.fl_describe, 12);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root plus twelve mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public FragmentIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered into parameter order: describe layout from slot 12 comes second,
    // withdraw text from slot 4 comes last. A wrong index here would throw a ClassCastException or
    // set the wrong field.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (FrameLayout) bindings[12]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root ConstraintLayout carried now that it has been processed.
    this.mboundView0.setTag(null);
    // Keeps this binding on the root view so a later bind of that view can find it.
    setRootTag(root);
    // Forces a first bind pass through the dirty flag and requestRebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending until executeBindings has reset the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets a single dirty bit before requesting the rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        // No expressions exist in this layout, so the pass only clears the flag.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any variable id and does not keep the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change leads to a rebind.
    return false;
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

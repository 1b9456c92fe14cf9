/*
 * Fills the edit dialog fields, including the child binding for the included title bar, and keeps
 * that child in step with this one. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to titlebar, so a refresh or bind pass on the dialog also reaches
 * the title. A change the child reports sets bit 0x1; invalidateAll sets 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public class EditInputDialogBindingImpl extends EditInputDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Inside the view at slot 0, the include named base_include_edit_dialog_titlebar becomes slot
    // 1 and is created as its own binding for that layout id.
    sIncludes.setIncludes(0, 
        new String[] {"base_include_edit_dialog_titlebar"},
        new int[] {1},
        new int[] {R.layout.base_include_edit_dialog_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_content, 2);
  }
  @NonNull
  public final LinearLayout rootLayout;

  public EditInputDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root layout, the title bar binding and the text field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public EditInputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[2]
        , (EditDialogTitlebarBinding) bindings[1]
        );
    // Must follow the super call, which assigns titlebar. It makes the child route its rebind
    // requests through this binding.
    setContainedBinding(this.titlebar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    titlebar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titlebar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titlebar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTitlebar((EditDialogTitlebarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Returns true only for field id 0, the child as a whole; any other id leaves this binding's
   * flags untouched.
   */
  public final boolean onChangeLayoutTitlebar(EditDialogTitlebarBinding LayoutTitlebar, int fieldId) {
    switch (fieldId) {
      // 0 marks a change of the whole included binding
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared first, then the child runs its own pending bindings in the same pass, so a
    // pending title change is applied together with this binding's pass.
    ViewDataBinding.executeBindingsOn(titlebar);
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titlebar
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the vote setting layout. It resolves sixteen views that have ids, plus the
 * root, in a single pass and hands them to the base constructor. The layout has no variables or
 * expressions, so after construction the only state is the dirty flag, which invalidateAll sets
 * and executeBindings clears.
 */
package live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;
import com.lannonex.widget.SwitchButton;

public class LiveVoteSettingFragmentBindingImpl extends LiveVoteSettingFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      // Slots 1 to 16 follow these puts and slot 0 is the root, which gives the array size of 17
      // used below. Adding an id means raising that count and inserting its cast in the super
      // call.
      sViewsWithIds.put(R.id.tv_title, 1);
      sViewsWithIds.put(R.id.ic_close, 2);
      sViewsWithIds.put(R.id.layout_content, 3);
      sViewsWithIds.put(R.id.v_content_bg, 4);
      sViewsWithIds.put(R.id.et_content, 5);
      sViewsWithIds.put(R.id.v_line_content, 6);
      sViewsWithIds.put(R.id.rv_image, 7);
      sViewsWithIds.put(R.id.rv_options, 8);
      sViewsWithIds.put(R.id.tv_time_title, 9);
      sViewsWithIds.put(R.id.tv_time_tips, 10);
      sViewsWithIds.put(R.id.et_time, 11);
      sViewsWithIds.put(R.id.tv_time_unit, 12);
      sViewsWithIds.put(R.id.tv_anonymous_title, 13);
      sViewsWithIds.put(R.id.tv_anonymous_tips, 14);
      sViewsWithIds.put(R.id.sb_anonymous, 15);
      sViewsWithIds.put(R.id.tv_submit, 16);
  }

  public LiveVoteSettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  public LiveVoteSettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts reorder slots into parameter order: slot 5 (et_content) feeds content, slot 11
      // (et_time) feeds time, and slot 0, the root, feeds rootLayout.
      super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (EditText) bindings[11]
            , (IconFontView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (SwitchButton) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (View) bindings[4]
            , (View) bindings[6]
            );
      // The root carries the layout's binding tag; it is set to null so the view holds only the
      // tag that setRootTag writes next.
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Bit 1 is the only flag this binding uses, and any nonzero value makes
          // hasPendingBindings report true.
          mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
      }
      return false;
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          // There are no expressions to evaluate, so executing the bindings only marks the binding
          // clean.
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Holds final references to the six views of the live_blackboard_setting_image_fragment layout and
 * gives static ways to obtain them, either by inflating that layout or by attaching to a view tree
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload in ViewDataBinding.bind, both with that one layout id. The instance they
 * return is the concrete subclass that the data binding library registers for the layout.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;
import com.lannonex.widget.SquareConstraintLayout;

public abstract class LiveBlackboardSettingImageBinding extends ViewDataBinding {


  @NonNull
  public final IconFontView addIcon;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final SquareConstraintLayout imageLayout;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView submitText;

  public LiveBlackboardSettingImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFontView icAdd, ImageFilterView ivImage,
      SquareConstraintLayout layoutImage, LinearLayout layoutRetry, TextView tvAdd,
      TextView tvSubmit) {
    // The local field count goes to the base class, which sizes its per-field observer slots from
    // it; the views are then stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = icAdd;
    this.imageView = ivImage;
    this.imageLayout = layoutImage;
    this.retryLayout = layoutRetry;
    this.addText = tvAdd;
    this.submitText = tvSubmit;
  }

  @NonNull
 public static LiveBlackboardSettingImageBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   // Fills in DataBindingUtil's default component so callers need not pass one.
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

  @Deprecated
  @NonNull
 public static LiveBlackboardSettingImageBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
   // With attachToRoot false the parent only supplies layout params, and the new root is left for
   // the caller to add.
   return ViewDataBinding.inflateInternal(inflater, R.layout.live_blackboard_setting_image_fragment, root, attachToRoot, component);
 }

  @NonNull
 public static LiveBlackboardSettingImageBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

  @Deprecated
  @NonNull
 public static LiveBlackboardSettingImageBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
   // A null parent means the root view gets no parent layout params and is returned detached.
   return ViewDataBinding.inflateInternal(inflater, R.layout.live_blackboard_setting_image_fragment, null, false, component);
 }

 public static LiveBlackboardSettingImageBinding bind(@NonNull View view) {
   return bind(view, DataBindingUtil.getDefaultComponent());
 }

  @Deprecated
 public static LiveBlackboardSettingImageBinding bind(@NonNull View view,
     @Nullable Object component) {
   // view must be the root of a tree inflated from this layout, since both the lookup and the cast
   // rely on that layout id.
   return (LiveBlackboardSettingImageBinding) ViewDataBinding.bind(component, view, R.layout.live_blackboard_setting_image_fragment);
 }
}

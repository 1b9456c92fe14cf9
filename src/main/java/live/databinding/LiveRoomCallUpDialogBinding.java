/*
 * Binds the seven views of live_room_call_up_dialog to final fields: a ConstraintLayout, an
 * ImageView and five TextViews. It also offers static ways to create the binding. The inflate
 * overloads build a fresh view tree through ViewDataBinding.inflateInternal, while bind attaches
 * to a tree already inflated from the same layout id. Each result is cast to this abstract type,
 * and the data binding mapper supplies its concrete subclass.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public abstract class LiveRoomCallUpDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order, with clContent and ivFlag before the TextViews.
   * Five of them are TextView, so swapping two still compiles.
   */
  public LiveRoomCallUpDialogBinding(Object component, View root, int localFieldCount,
      ConstraintLayout clContent, ImageView ivFlag, TextView tvCall, TextView tvDesc, TextView tvSkip,
      TextView tvSubTitle, TextView tvTitle) {
    super(component, root, localFieldCount);
    this.clContent = clContent;
    this.ivFlag = ivFlag;
    this.tvCall = tvCall;
    this.tvDesc = tvDesc;
    this.tvSkip = tvSkip;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  @NonNull
  public static LiveRoomCallUpDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation is detached: there is no parent and attachToRoot is false. The caller must add the
    // returned root to a hierarchy or window itself.
    return (LiveRoomCallUpDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_room_call_up_dialog, null, false, component);
  }

  public static LiveRoomCallUpDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveRoomCallUpDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LiveRoomCallUpDialogBinding)ViewDataBinding.bind(component, view, R.layout.live_room_call_up_dialog);
  }

  @NonNull
  public static LiveRoomCallUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflateWithComponent, with the component read from DataBindingUtil at call time.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveRoomCallUpDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards unchanged apart from the default component, and root may be null.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveRoomCallUpDialogBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveRoomCallUpDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_room_call_up_dialog, root, attachToRoot, component);
  }
}

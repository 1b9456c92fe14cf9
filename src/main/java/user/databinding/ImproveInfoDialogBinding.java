/*
 * Abstract binding for user_dialog_improve_info with one final field per view that has an id. The
 * constructor sets each field once. The concrete subclass reads the views out of its mapped
 * bindings array and passes them in. The static inflate and bind methods go through
 * ViewDataBinding with the default component and the dialog layout id. The fields carry no state
 * beyond the view references.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

/**
 * The fill-in-your-profile dialog: avatar, nickname field with its edit and clean icons, the two gender choices and done.
 */
public abstract class ImproveInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieWelcome;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivEdit;

  /**
   * viewEditShadow and lineEdit are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View viewEditShadow;

  @NonNull
  public final View lineEdit;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvDone;

  /**
   * The parameter order must match the order in which ImproveInfoDialogBindingImpl casts
   * bindings[1] through bindings[17]. Reordering one side alone assigns views to the wrong fields
   * or fails the casts.
   */
  public ImproveInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent,
      ImageView ivClose,
      LottieAnimationView lottieWelcome,
      ImageView ivAvatar,
      ConstraintLayout clName,
      EditText etName,
      ImageView ivClean,
      ImageView ivEdit,
      View viewEditShadow,
      View lineEdit,
      LinearLayout llMale,
      ImageView ivMale,
      TextView tvMale,
      LinearLayout llFemale,
      ImageView ivFemale,
      TextView tvFemale,
      TextView tvDone) {
    // _localFieldCount is the number of observed local fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivClose = ivClose;
    this.lottieWelcome = lottieWelcome;
    this.ivAvatar = ivAvatar;
    this.clName = clName;
    this.etName = etName;
    this.ivClean = ivClean;
    this.ivEdit = ivEdit;
    this.viewEditShadow = viewEditShadow;
    this.lineEdit = lineEdit;
    this.llMale = llMale;
    this.ivMale = ivMale;
    this.tvMale = tvMale;
    this.llFemale = llFemale;
    this.ivFemale = ivFemale;
    this.tvFemale = tvFemale;
    this.tvDone = tvDone;
  }

  @NonNull
  public static ImproveInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImproveInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ImproveInfoDialogBinding>inflateInternal(inflater, R.layout.user_dialog_improve_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ImproveInfoDialogBinding bind(@NonNull View view) {
    // The view must be the root of user_dialog_improve_info, inflated with data binding, for the
    // cast to succeed.
    return (ImproveInfoDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_dialog_improve_info);
  }
}

/*
 * Holds typed references to the profile-editing layout's views. These include an avatar image, row
 * containers for gender, id, label, name and signature, a RecyclerView for labels and a title bar.
 * The fields are final and set once in the constructor, which a concrete subclass calls after it
 * resolves each view. Static factories either inflate the layout through
 * ViewDataBinding.inflateInternal or attach to an existing tree through ViewDataBinding.bind,
 * casting the library's result to this type. The plain inflate, inflateAttach and bind methods
 * forward to the deprecated component overloads with DataBindingUtil.getDefaultComponent().
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.user.R;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class ModifyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final LinearLayout layoutId;

  @NonNull
  public final LinearLayout layoutLabel;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutSignature;

  /**
   * Only a reference is kept here; this class gives rvLabel no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSignatureTitle;

  /**
   * Assigns fourteen views in the order received, so swapping two arguments of the same type, such
   * as two TextViews, would compile yet bind the wrong view.
   */
  public ModifyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, LinearLayout layoutGender, LinearLayout layoutId,
      LinearLayout layoutLabel, LinearLayout layoutName, LinearLayout layoutSignature,
      RecyclerView rvLabel, SuperTitleBar titlebar, TextView tvGender, TextView tvId,
      TextView tvName, TextView tvNameTitle, TextView tvSignature, TextView tvSignatureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.layoutGender = layoutGender;
    this.layoutId = layoutId;
    this.layoutLabel = layoutLabel;
    this.layoutName = layoutName;
    this.layoutSignature = layoutSignature;
    this.rvLabel = rvLabel;
    this.titlebar = titlebar;
    this.tvGender = tvGender;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvSignature = tvSignature;
    this.tvSignatureTitle = tvSignatureTitle;
  }

  @Deprecated
  @NonNull
  public static ModifyInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root into a window or
    // container.
    return (ModifyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_details_activity_modify_info, null, false, component);
  }

  public static ModifyInfoBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModifyInfoBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Expects the view to come from the modify-info layout.
    return (ModifyInfoBinding)ViewDataBinding.bind(component, view, R.layout.user_details_activity_modify_info);
  }

  @NonNull
  public static ModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModifyInfoBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModifyInfoBinding inflateAttachWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the library, which adds the views to root only when
    // attachToRoot is true.
    return (ModifyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_details_activity_modify_info, root, attachToRoot, component);
  }
}

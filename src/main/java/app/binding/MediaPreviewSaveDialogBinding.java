/*
 * Exposes the save and cancel labels of the media preview save dialog layout as typed fields.
 * Callers inflate the layout through one of four inflate overloads or wrap an existing view with
 * bind. The overloads that omit a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, so every route ends at ViewDataBinding with the same layout
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.other.R;

public abstract class MediaPreviewSaveDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView saveButton;

  /**
   * Receives the two labels from the subclass, which looks them up by id: tvCancel becomes
   * cancelButton and tvSave becomes saveButton.
   */
  public MediaPreviewSaveDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = tvCancel;
    this.saveButton = tvSave;
  }

  @NonNull
  public static MediaPreviewSaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediaPreviewSaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.other_media_preview_save_dialog, null, false, component);
  }

  @NonNull
  public static MediaPreviewSaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the root and attach flags reach inflateInternal
    // unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediaPreviewSaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.other_media_preview_save_dialog, root, attachToRoot, component);
  }

  public static MediaPreviewSaveDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaPreviewSaveDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against the dialog layout id before casting.
    return (MediaPreviewSaveDialogBinding)ViewDataBinding.bind(component, view, R.layout.other_media_preview_save_dialog);
  }
}

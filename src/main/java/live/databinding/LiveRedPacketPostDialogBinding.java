/*
 * Holds non-null references to the twenty-seven views of live_red_packet_post_dialog, along with
 * static factories that inflate that layout or bind to a copy already inflated. Three of the views
 * are EditText inputs; the rest are containers, images, icon views and TextViews. The class has no
 * logic beyond storing these references, so reading input, showing errors and reacting to clicks
 * happen wherever the binding is held. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The overloads without a component just forward
 * DataBindingUtil's default component.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;

public abstract class LiveRedPacketPostDialogBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier is a layout helper rather than a visible widget. It is kept here so
   * callers can reach it like any other view.
   */
  @NonNull
  public final Barrier barrierCharge;

  @NonNull
  public final ConstraintLayout clCoin;

  @NonNull
  public final ConstraintLayout clCountInput;

  @NonNull
  public final ConstraintLayout clDescInput;

  @NonNull
  public final ConstraintLayout clTotalInput;

  /**
   * The three EditText fields are the only editable views in this binding. Text read from them is
   * whatever the user typed, and nothing in this class checks it.
   */
  @NonNull
  public final EditText etCountInput;

  @NonNull
  public final EditText etDescInput;

  @NonNull
  public final EditText etTotalInput;

  @NonNull
  public final IconFontView ivChargeArrow;

  @NonNull
  public final IconFontView ivClose;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivTotalCoin;

  @NonNull
  public final IconFontView ivTypeArrow;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountInputError;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvRedPackCountLabel;

  @NonNull
  public final TextView tvRedPackDescLabel;

  @NonNull
  public final TextView tvRedPackTotalLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCoin;

  @NonNull
  public final TextView tvTotalInputError;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow the alphabetical order of the field names. Many of them share the TextView
   * type, so passing two of them swapped still compiles and only shows up at runtime as the wrong
   * view behind a field.
   */
  public LiveRedPacketPostDialogBinding(Object component, View root, int localFieldCount,
      Barrier barrierCharge, ConstraintLayout clCoin, ConstraintLayout clCountInput,
      ConstraintLayout clDescInput, ConstraintLayout clTotalInput, EditText etCountInput,
      EditText etDescInput, EditText etTotalInput, IconFontView ivChargeArrow,
      IconFontView ivClose, ImageView ivCoin, ImageView ivTotalCoin, IconFontView ivTypeArrow,
      ConstraintLayout layoutContent, TextView tvCharge, TextView tvCoinCount, TextView tvCount,
      TextView tvCountInputError, TextView tvHistory, TextView tvPost, TextView tvRedPackCountLabel,
      TextView tvRedPackDescLabel, TextView tvRedPackTotalLabel, TextView tvTitle,
      TextView tvTotalCoin, TextView tvTotalInputError, TextView tvType) {
    super(component, root, localFieldCount);
    this.barrierCharge = barrierCharge;
    this.clCoin = clCoin;
    this.clCountInput = clCountInput;
    this.clDescInput = clDescInput;
    this.clTotalInput = clTotalInput;
    this.etCountInput = etCountInput;
    this.etDescInput = etDescInput;
    this.etTotalInput = etTotalInput;
    this.ivChargeArrow = ivChargeArrow;
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.ivTotalCoin = ivTotalCoin;
    this.ivTypeArrow = ivTypeArrow;
    this.layoutContent = layoutContent;
    this.tvCharge = tvCharge;
    this.tvCoinCount = tvCoinCount;
    this.tvCount = tvCount;
    this.tvCountInputError = tvCountInputError;
    this.tvHistory = tvHistory;
    this.tvPost = tvPost;
    this.tvRedPackCountLabel = tvRedPackCountLabel;
    this.tvRedPackDescLabel = tvRedPackDescLabel;
    this.tvRedPackTotalLabel = tvRedPackTotalLabel;
    this.tvTitle = tvTitle;
    this.tvTotalCoin = tvTotalCoin;
    this.tvTotalInputError = tvTotalInputError;
    this.tvType = tvType;
  }

  @Deprecated
  @NonNull
  public static LiveRedPacketPostDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached from any view hierarchy and
    // gets no parent-derived layout params.
    return (LiveRedPacketPostDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_red_packet_post_dialog, null, false, component);
  }

  public static LiveRedPacketPostDialogBinding bind(@NonNull View view) {
    // The view passed in must have been inflated from live_red_packet_post_dialog. The cast throws
    // ClassCastException if the binding found for it is of another type.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveRedPacketPostDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LiveRedPacketPostDialogBinding)ViewDataBinding.bind(component, view, R.layout.live_red_packet_post_dialog);
  }

  @NonNull
  public static LiveRedPacketPostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveRedPacketPostDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the layout attributes on the root be resolved against it, even when
    // attachToRoot is false.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveRedPacketPostDialogBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveRedPacketPostDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_red_packet_post_dialog, root, attachToRoot, component);
  }
}

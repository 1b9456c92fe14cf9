/*
 * Declares the typed binding for the base_gift_rule_dialog layout. It exposes six views: an
 * ImageView, two TextViews, a plain View, a FrameLayout and a ConstraintLayout. The static inflate
 * and bind overloads pass this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. When no component is supplied they use
 * DataBindingUtil.getDefaultComponent(), and they cast the result to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public abstract class GiftRuleDialogBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the subclass's bindings array.
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * Filled from slot 6, the last id the subclass registers.
   */
  @NonNull
  public final FrameLayout layoutContent;

  /**
   * Filled from slot 1.
   */
  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Filled from slot 4.
   */
  @NonNull
  public final TextView tvRight;

  /**
   * Filled from slot 3.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Filled from slot 5 and typed only as View, so callers need a cast for anything beyond base
   * View methods.
   */
  @NonNull
  public final View view;

  /**
   * Parameters come in alphabetical field order, not slot order; the subclass reorders its slots
   * to match.
   */
  public GiftRuleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, FrameLayout layoutContent, ConstraintLayout layoutTitle, TextView tvRight,
      TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static GiftRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static GiftRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the library maps this layout id to another binding type.
    return (GiftRuleDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_gift_rule_dialog, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static GiftRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GiftRuleDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_gift_rule_dialog, null, false, component);
  }

  public static GiftRuleDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static GiftRuleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftRuleDialogBinding)ViewDataBinding.bind(component, view, R.layout.base_gift_rule_dialog);
  }
}

/*
 * Abstract data binding for the app_sign_in_gift_playing_dialog layout. It holds final references
 * to a LottieAnimationView, a RecyclerView, an ImageView and two TextViews. Its inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id, and the shorter forms add DataBindingUtil.getDefaultComponent(). A concrete subclass passes
 * the five views to the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lannonex.fenbevo.R;

public abstract class SignInGiftPlayingDialogBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The argument order is animationView, recyclerView, titleText, iconImage, subtitleText.
   * titleText and subtitleText share a type, so swapping them compiles but binds each field to the
   * other's view.
   */
  public SignInGiftPlayingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, RecyclerView recyclerView, TextView titleText,
      ImageView iconImage, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
  }

  /**
   * Inflates under root, which may be null, and attaches only when attachToRoot is true.
   */
  @NonNull
  public static SignInGiftPlayingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInGiftPlayingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignInGiftPlayingDialogBinding>inflateInternal(inflater, R.layout.app_sign_in_gift_playing_dialog, root, attachToRoot, component);
  }

  /**
   * Never attaches: the component overload it calls passes a null parent and false.
   */
  @NonNull
  public static SignInGiftPlayingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInGiftPlayingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInGiftPlayingDialogBinding>inflateInternal(inflater, R.layout.app_sign_in_gift_playing_dialog, null, false, component);
  }

  /**
   * Expects a view inflated from app_sign_in_gift_playing_dialog and casts the library result to
   * this type.
   */
  public static SignInGiftPlayingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInGiftPlayingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignInGiftPlayingDialogBinding)bind(component, view, R.layout.app_sign_in_gift_playing_dialog);
  }
}

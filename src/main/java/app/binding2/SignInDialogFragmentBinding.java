/*
 * Abstract data binding for the app_sign_in_dialog_fragment layout. It holds final references to
 * 23 views, among them three RecyclerViews, a DailySignGiftView, a SuperStatusView, an
 * ImageTextView and an IconFontView. It exposes static inflate and bind factories keyed by that
 * layout id, the shorter forms supplying DataBindingUtil.getDefaultComponent(). A subclass passes
 * the views to the constructor in an order that differs from the field order.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.fenbevo.R;
import com.lannonex.fenbevo.ui.main.home.sign.widget.DailySignGiftView;
import com.lannonex.widget.IconFontView;
import com.lannonex.widget.ImageTextView;
import com.garrilix.status.SuperStatusView;

public abstract class SignInDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final IconFontView closeIcon;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final DailySignGiftView dailySignView;

  @NonNull
  public final ImageTextView dayImageText;

  @NonNull
  public final TextView holidayText;

  @NonNull
  public final View leftLine;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final ImageView newBgImage;

  @NonNull
  public final TextView oldCalendarText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final RecyclerView rewardRecycler;

  @NonNull
  public final View rightLine;

  @NonNull
  public final ConstraintLayout signParen;

  @NonNull
  public final TextView signInText;

  @NonNull
  public final SuperStatusView statusView;

  @NonNull
  public final RecyclerView suitableRecycler;

  @NonNull
  public final ImageView suitableText;

  @NonNull
  public final RecyclerView tabooRecycler;

  @NonNull
  public final ImageView tabooText;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final TextView yearText;

  /**
   * Declared and assigned last, after yearText, although in the constructor it is the third of the
   * four plain View parameters.
   */
  @NonNull
  public final View maskView;

  /**
   * The parameters are positional: contentParent comes first and rightLine last. bgView, leftLine,
   * maskView and rightLine close the list and all share the type View. Swapping any two of them
   * compiles silently but puts, for example, the maskView reference into leftLine.
   */
  public SignInDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentParent, DailySignGiftView dailySignView, TextView holidayText, ImageView newBgImage,
      RecyclerView rewardRecycler, ConstraintLayout signParen, SuperStatusView statusView,
      RecyclerView suitableRecycler, RecyclerView tabooRecycler, IconFontView closeIcon,
      ImageTextView dayImageText, TextView monthText, TextView oldCalendarText, TextView rewardText,
      TextView signInText, ImageView suitableText, ImageView tabooText, TextView weekText, TextView yearText,
      View bgView, View leftLine, View maskView, View rightLine) {
    // The component, the root and the observed-field count go to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.closeIcon = closeIcon;
    this.contentParent = contentParent;
    this.dailySignView = dailySignView;
    this.dayImageText = dayImageText;
    this.holidayText = holidayText;
    this.leftLine = leftLine;
    this.monthText = monthText;
    this.newBgImage = newBgImage;
    this.oldCalendarText = oldCalendarText;
    this.rewardText = rewardText;
    this.rewardRecycler = rewardRecycler;
    this.rightLine = rightLine;
    this.signParen = signParen;
    this.signInText = signInText;
    this.statusView = statusView;
    this.suitableRecycler = suitableRecycler;
    this.suitableText = suitableText;
    this.tabooRecycler = tabooRecycler;
    this.tabooText = tabooText;
    this.weekText = weekText;
    this.yearText = yearText;
    this.maskView = maskView;
  }

  /**
   * Inflates under root and attaches only if attachToRoot is true, using the default component.
   */
  @NonNull
  public static SignInDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignInDialogFragmentBinding>inflateInternal(inflater, R.layout.app_sign_in_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and never attaches, through the component overload below.
   */
  @NonNull
  public static SignInDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInDialogFragmentBinding>inflateInternal(inflater, R.layout.app_sign_in_dialog_fragment, null, false, component);
  }

  /**
   * Binds an existing view inflated from app_sign_in_dialog_fragment and narrows the generic
   * result to this type.
   */
  public static SignInDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignInDialogFragmentBinding)bind(component, view, R.layout.app_sign_in_dialog_fragment);
  }
}

/*
 * Data-binding class for the wallet_fragment_integral layout, exposing a card, a describe
 * container, two coin images and eight text views. The static helpers inflate or bind that layout
 * through ViewDataBinding, using the default component unless one is passed.
 * FragmentIntegralBindingImpl supplies the twelve views.
 */
package wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.wallet.R;

public abstract class FragmentIntegralBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout card;

  /**
   * FrameLayout container for the describe area; its id is fl_describe.
   */
  @NonNull
  public final FrameLayout describeLayout;
  /**
   * Takes the iv_coin view, the same id the coins layout uses for its coin image.
   */
  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final ImageView redeemedCoinImage;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView exchangeText;

  @NonNull
  public final TextView minExchangeLabel;

  @NonNull
  public final TextView valueExchangeLabel;

  @NonNull
  public final TextView minText;

  @NonNull
  public final TextView redeemedText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView withdrawText;

  /**
   * Twelve views in alphabetical order of their layout ids. Each field gets a shorter name:
   * tvLabelMinExchange goes to minExchangeLabel, tvValueText to valueText, tvWithdraw to
   * withdrawText.
   */
  public FragmentIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout card,
      FrameLayout flDescribe, ImageView ivCoin,
      ImageView ivRedeemedCoin, TextView tvBalance, TextView tvExchange,
      TextView tvLabelMinExchange, TextView tvLabelValueExchange, TextView tvMinText,
      TextView tvRedeemed, TextView tvValueText, TextView tvWithdraw) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.describeLayout = flDescribe;
    this.coinImage = ivCoin;
    this.redeemedCoinImage = ivRedeemedCoin;
    this.balanceText = tvBalance;
    this.exchangeText = tvExchange;
    this.minExchangeLabel = tvLabelMinExchange;
    this.valueExchangeLabel = tvLabelValueExchange;
    this.minText = tvMinText;
    this.redeemedText = tvRedeemed;
    this.valueText = tvValueText;
    this.withdrawText = tvWithdraw;
  }

  @Deprecated
  @NonNull
  public static FragmentIntegralBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is not added anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.wallet_fragment_integral, null, false, component);
  }

  public static FragmentIntegralBinding bind(@NonNull View view) {
    // Binds an already inflated view with DataBindingUtil's default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntegralBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Cast after bind has checked the view against the integral layout id.
    return (FragmentIntegralBinding)bind(component, view, R.layout.wallet_fragment_integral);
  }

  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that fills in the default component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under a given parent; attachToRoot decides whether the root is added to it.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntegralBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the rooted inflate helpers, always with the integral layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.wallet_fragment_integral, root, attachToRoot, component);
  }
}

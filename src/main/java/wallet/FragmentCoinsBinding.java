/*
 * Data-binding class for the wallet_fragment_coins layout, exposing a card container, a coin
 * image, a recycler and a balance text. The inflate and bind helpers all pass that layout id to
 * ViewDataBinding, using the default component unless one is given. FragmentCoinsBindingImpl looks
 * the views up and passes them in.
 */
package wallet;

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

import com.lannonex.wallet.R;

public abstract class FragmentCoinsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout card;

  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView balanceText;

  /**
   * Parameter names follow the layout ids, the fields use other names: ivCoin becomes coinImage,
   * recyclerView becomes recycler, tvBalance becomes balanceText.
   */
  public FragmentCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout card, ImageView ivCoin,
      RecyclerView recyclerView, TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.coinImage = ivCoin;
    this.recycler = recyclerView;
    this.balanceText = tvBalance;
  }

  @Deprecated
  @NonNull
  public static FragmentCoinsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds the root view where it is needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.wallet_fragment_coins, null, false, component);
  }

  public static FragmentCoinsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, with the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoinsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind returns a ViewDataBinding after checking the layout id, hence the cast.
    return (FragmentCoinsBinding)bind(component, view, R.layout.wallet_fragment_coins);
  }

  @NonNull
  public static FragmentCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument deprecated helper, with the default component filled in.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For inflating into a parent such as a container, with the choice of attaching left to the
    // caller.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoinsBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate helpers end here or at inflateWithComponent with the same layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.wallet_fragment_coins, root, attachToRoot, component);
  }
}

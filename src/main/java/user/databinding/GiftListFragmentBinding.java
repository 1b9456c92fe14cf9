/*
 * Abstract binding for user_details_fragment_gift_list; it exposes the single RecyclerView. The
 * static inflate and bind methods go through ViewDataBinding with the default component and return
 * the concrete binding. GiftListFragmentBindingImpl passes the list in from its mapped views.
 */
package user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.user.R;

/**
 * The gift wall of the user page: one list, user_details_fragment_gift_list.
 */
public abstract class GiftListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public GiftListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static GiftListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<GiftListFragmentBinding>inflateInternal(inflater, R.layout.user_details_fragment_gift_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GiftListFragmentBinding bind(@NonNull View view) {
    // The view must be the root of this layout, inflated with data binding, for the cast to
    // succeed.
    return (GiftListFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_details_fragment_gift_list);
  }
}

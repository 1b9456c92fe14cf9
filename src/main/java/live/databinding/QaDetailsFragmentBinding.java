/*
 * Gives typed access to twelve views of the live_qa_details_fragment layout: a refresh layout with
 * its RecyclerView and footer, a status view, a close icon, several text views, a bottom bar and a
 * content frame. Inflation and binding both run through ViewDataBinding with that one layout id;
 * the short overloads fill in DataBindingUtil's default component and forward to the longer ones.
 * No variables are declared, so the binding carries only the view references set once in the
 * constructor.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.adapter.refresh.RefreshLayout;
import com.lannonex.adapter.widget.CustomClassicsFooterView;
import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;
import com.garrilix.status.SuperStatusView;

public abstract class QaDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomClassicsFooterView footerView;

  @NonNull
  public final IconFontView closeIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final SuperStatusView statusView;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Each argument is stored unchanged, but parameter names differ from field names: icClose is
   * stored as closeIcon, and layoutContent, the last argument, as contentLayout.
   */
  public QaDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomClassicsFooterView footerView, IconFontView icClose, LinearLayout layoutBottom,
      RecyclerView recyclerView, RefreshLayout refreshLayout, SuperStatusView statusView,
      TextView tvNegative, TextView tvPositive, TextView tvSort, TextView tvState, TextView tvTitle,
      FrameLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerView = footerView;
    this.closeIcon = icClose;
    this.bottomLayout = layoutBottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.negativeText = tvNegative;
    this.positiveText = tvPositive;
    this.sortText = tvSort;
    this.stateText = tvState;
    this.titleText = tvTitle;
    this.contentLayout = layoutContent;
  }

  @NonNull
  public static QaDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload below, which inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QaDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QaDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given inflater and returns the binding for
    // the inflated root.
    return ViewDataBinding.<QaDetailsFragmentBinding>inflateInternal(inflater, R.layout.live_qa_details_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QaDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QaDetailsFragmentBinding>inflateInternal(inflater, R.layout.live_qa_details_fragment, null, false, component);
  }

  public static QaDetailsFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QaDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (QaDetailsFragmentBinding)bind(component, view, R.layout.live_qa_details_fragment);
  }
}

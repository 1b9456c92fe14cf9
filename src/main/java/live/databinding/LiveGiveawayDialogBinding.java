/*
 * Gives typed, non-null access to the eleven views of the live_giveaway_dialog layout, and static
 * entry points that create that layout or attach to it. Every factory ends in one of two
 * ViewDataBinding calls. inflateInternal builds a new view tree from
 * R.layout.live_giveaway_dialog, and bind wraps a tree already inflated from that layout. The
 * overloads that take no component fill in DataBindingUtil's default component and forward. The
 * cast on each result assumes the binding returned for this layout id is of this class.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;

public abstract class LiveGiveawayDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final IconFontView close;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final ImageView pack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rule;

  @NonNull
  public final ScrollView ruleLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRule;

  public LiveGiveawayDialogBinding(Object component, View root, int localFieldCount,
      TextView button, IconFontView close, TextView date, ConstraintLayout layoutContent,
      FrameLayout layoutRoot, ImageView pack, RecyclerView recyclerView, TextView rule,
      ScrollView ruleLayout, TextView title, TextView tvRule) {
    super(component, root, localFieldCount);
    this.button = button;
    this.close = close;
    this.date = date;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.pack = pack;
    this.recyclerView = recyclerView;
    this.rule = rule;
    this.ruleLayout = ruleLayout;
    this.title = title;
    this.tvRule = tvRule;
  }

  @Deprecated
  @NonNull
  public static LiveGiveawayDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new tree is returned detached. The
    // layout params on its root element are not resolved against any parent.
    return (LiveGiveawayDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_giveaway_dialog, null, false, component);
  }

  public static LiveGiveawayDialogBinding bind(@NonNull View view) {
    // The default component is read at call time, so a component set later through
    // DataBindingUtil.setDefaultComponent is picked up by later calls.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveGiveawayDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LiveGiveawayDialogBinding)ViewDataBinding.bind(component, view, R.layout.live_giveaway_dialog);
  }

  @NonNull
  public static LiveGiveawayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveGiveawayDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveGiveawayDialogBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveGiveawayDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_giveaway_dialog, root, attachToRoot, component);
  }
}

/*
 * Collects twelve views of R.layout.live_vote_details_dialog as final fields: a close icon, two
 * LinearLayouts, two lists, a SuperStatusView and six TextViews. Static factories inflate the
 * layout or bind a view already inflated from it. Each factory path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the
 * overloads without a component use DataBindingUtil's default one.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;
import com.lannonex.widget.recycleview.MaxHeightRecycleView;
import com.garrilix.status.SuperStatusView;

/**
 * Abstract; the concrete binding resolves the views and passes them to the constructor.
 */
public abstract class LiveVoteDetailsBinding extends ViewDataBinding {
  @NonNull
  public final IconFontView closeIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout viewResultLayout;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final MaxHeightRecycleView optionList;

  @NonNull
  public final SuperStatusView statusView;

  @NonNull
  public final TextView anonymousText;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView titleText;

  /**
   * Order matters for subclasses. rvImage becomes imageList, rvOptions becomes optionList and
   * statusView keeps its name. The six TextView parameters are assigned positionally, so passing
   * tvNegative and tvPositive in swapped order would compile and wire the wrong buttons.
   */
  public LiveVoteDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontView icClose, LinearLayout layoutBottom, LinearLayout layoutViewResult,
      RecyclerView rvImage, MaxHeightRecycleView rvOptions, SuperStatusView statusView,
      TextView tvAnonymous, TextView tvNegative, TextView tvPositive, TextView tvResult,
      TextView tvState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = icClose;
    this.bottomLayout = layoutBottom;
    this.viewResultLayout = layoutViewResult;
    this.imageList = rvImage;
    this.optionList = rvOptions;
    this.statusView = statusView;
    this.anonymousText = tvAnonymous;
    this.negativeText = tvNegative;
    this.positiveText = tvPositive;
    this.resultText = tvResult;
    this.stateText = tvState;
    this.titleText = tvTitle;
  }

  @NonNull
  public static LiveVoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveVoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the given root provides layout parameters only; adding the view is
    // left to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_vote_details_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LiveVoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveVoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view that has no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_vote_details_dialog, null, false, component);
  }

  public static LiveVoteDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveVoteDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from live_vote_details_dialog.
    return (LiveVoteDetailsBinding)ViewDataBinding.bind(component, view, R.layout.live_vote_details_dialog);
  }
}

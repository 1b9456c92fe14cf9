/*
 * Holds typed, final references to the two edit fields, labels, type list, close icon and title
 * bar of the live_programme_dialog_programme_edit layout, set once by a concrete subclass through
 * the constructor. The static methods either inflate that layout or bind a view already inflated
 * from it. Each overload without a component fills in DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload, and only those overloads name the layout id.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class ProgrammeEditDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNj;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView programNjTitle;

  @NonNull
  public final RecyclerView programTypeRecycler;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final IconFontView tvClose;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvProgramTime;

  @NonNull
  public final TextView tvProgramTitle;

  @NonNull
  public final TextView tvProgramTitleTips;

  @NonNull
  public final TextView tvProgramTypeTitle;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTo;

  /**
   * Fields are assigned in parameter order; nine of the fourteen views are TextViews and two are
   * EditTexts, so a subclass passing them out of order still compiles but binds the wrong view.
   */
  public ProgrammeEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNj, EditText etTitle, TextView programNjTitle, RecyclerView programTypeRecycler,
      SuperTitleBar titlebar, IconFontView tvClose, TextView tvEndTime, TextView tvProgramTime,
      TextView tvProgramTitle, TextView tvProgramTitleTips, TextView tvProgramTypeTitle,
      TextView tvStartTime, TextView tvSubmit, TextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNj = etNj;
    this.etTitle = etTitle;
    this.programNjTitle = programNjTitle;
    this.programTypeRecycler = programTypeRecycler;
    this.titlebar = titlebar;
    this.tvClose = tvClose;
    this.tvEndTime = tvEndTime;
    this.tvProgramTime = tvProgramTime;
    this.tvProgramTitle = tvProgramTitle;
    this.tvProgramTitleTips = tvProgramTitleTips;
    this.tvProgramTypeTitle = tvProgramTypeTitle;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
    this.tvTo = tvTo;
  }

  @NonNull
  public static ProgrammeEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgrammeEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false return a detached root; the caller adds binding.getRoot()
    // wherever it is shown.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_programme_dialog_programme_edit, null, false, component);
  }

  @NonNull
  public static ProgrammeEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false a non-null root only supplies layout params; with true the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgrammeEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_programme_dialog_programme_edit, root, attachToRoot, component);
  }

  public static ProgrammeEditDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgrammeEditDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast throws ClassCastException if the
    // base bind returns a binding of another class.
    return (ProgrammeEditDialogBinding)bind(component, view, R.layout.live_programme_dialog_programme_edit);
  }
}

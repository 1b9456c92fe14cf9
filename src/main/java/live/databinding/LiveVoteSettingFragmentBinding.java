/*
 * Typed view holder for the live_vote_setting_fragment layout. It covers a content input and a
 * time input, a close icon, image and option lists, an anonymity switch with its title and tips,
 * the time labels, a submit text view, and background and divider views. Callers get it through
 * the static inflate or bind factories, all of which end in the ViewDataBinding runtime with this
 * layout's resource id. They then use the final fields directly instead of looking views up by id.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;
import com.lannonex.widget.SwitchButton;

public abstract class LiveVoteSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText content;

  @NonNull
  public final EditText time;

  @NonNull
  public final IconFontView close;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final SwitchButton anonymousSwitch;

  @NonNull
  public final TextView anonymousTips;

  @NonNull
  public final TextView anonymousTitle;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView timeTips;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView timeUnit;

  @NonNull
  public final TextView title;

  @NonNull
  public final View contentBg;

  @NonNull
  public final View contentLine;

  /**
   * Seventeen views arrive by position and are stored under shorter names: for example, etContent
   * becomes content, layoutRoot becomes rootLayout and vLineContent becomes contentLine. A
   * subclass that swaps two arguments of the same type, such as the two EditTexts or any of the
   * seven TextViews, still compiles but wires the wrong views.
   */
  public LiveVoteSettingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, EditText etTime, IconFontView icClose,
      ConstraintLayout layoutContent, ConstraintLayout layoutRoot, RecyclerView rvImage,
      RecyclerView rvOptions, SwitchButton sbAnonymous, TextView tvAnonymousTips,
      TextView tvAnonymousTitle, TextView tvSubmit, TextView tvTimeTips, TextView tvTimeTitle,
      TextView tvTimeUnit, TextView tvTitle, View vContentBg, View vLineContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = etContent;
    this.time = etTime;
    this.close = icClose;
    this.contentLayout = layoutContent;
    this.rootLayout = layoutRoot;
    this.imageList = rvImage;
    this.optionList = rvOptions;
    this.anonymousSwitch = sbAnonymous;
    this.anonymousTips = tvAnonymousTips;
    this.anonymousTitle = tvAnonymousTitle;
    this.submit = tvSubmit;
    this.timeTips = tvTimeTips;
    this.timeTitle = tvTimeTitle;
    this.timeUnit = tvTimeUnit;
    this.title = tvTitle;
    this.contentBg = vContentBg;
    this.contentLine = vLineContent;
  }

  @NonNull
  public static LiveVoteSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveVoteSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params from the XML are not resolved against a
    // container. Use the overload with a parent when the view will be added to a ViewGroup.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_vote_setting_fragment, null, false, component);
  }

  @NonNull
  public static LiveVoteSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveVoteSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_vote_setting_fragment, root, attachToRoot, component);
  }

  public static LiveVoteSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveVoteSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from live_vote_setting_fragment, so that the binding the runtime
    // builds matches this type.
    return (LiveVoteSettingFragmentBinding) ViewDataBinding.bind(component, view, R.layout.live_vote_setting_fragment);
  }
}

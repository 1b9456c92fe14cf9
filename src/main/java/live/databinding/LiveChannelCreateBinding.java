/*
 * Holds typed references to the seventeen views of R.layout.live_channel_create_dialog and offers
 * static ways to get them, either by inflating that layout or by binding a view already inflated
 * from it. Every field is final and set once in the constructor, so a subclass must pass each view
 * in the constructor's parameter order. Callers then reach views through these fields instead of
 * looking them up by id. The overloads without a component argument fill in DataBindingUtil's
 * default component and then delegate to the full forms.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;

/**
 * Abstract because it only stores view references; a concrete subclass finds the views and
 * supplies the rebinding behaviour that ViewDataBinding requires.
 */
public abstract class LiveChannelCreateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout createLayout;

  @NonNull
  public final EditText introEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final IconFontView addCoverIcon;

  @NonNull
  public final TextView avatarText;

  @NonNull
  public final TextView introCountText;

  @NonNull
  public final TextView introTitleText;

  @NonNull
  public final TextView nameCountText;

  @NonNull
  public final TextView nameTitleText;

  @NonNull
  public final IconFontView closeIcon;

  @NonNull
  public final TextView coverChangeText;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View maskView;

  @NonNull
  public final View introLinkView;

  @NonNull
  public final View nameLinkView;

  /**
   * Parameter names differ from field names, so the mapping is purely positional:
   * etChannelIntroduction becomes introEdit and etChannelName becomes nameEdit. Swapping two
   * arguments of the same type, such as the two EditTexts, would compile and silently wire the
   * wrong views.
   */
  public LiveChannelCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout createLayout, EditText etChannelIntroduction, EditText etChannelName,
      ImageView ivImage, IconFontView tvAddCover, TextView tvAvatar,
      TextView tvChannelIntroductionCount, TextView tvChannelIntroductionTitle,
      TextView tvChannelNameCount, TextView tvChannelNameTitle, IconFontView tvClose,
      TextView tvCoverChange, TextView tvDone, TextView tvTitle, View vMask,
      View viewLinkChannelIntroduction, View viewLinkChannelName) {
    // _localFieldCount sizes the base class's table of observed fields that it listens to for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.createLayout = createLayout;
    this.introEdit = etChannelIntroduction;
    this.nameEdit = etChannelName;
    this.coverImage = ivImage;
    this.addCoverIcon = tvAddCover;
    this.avatarText = tvAvatar;
    this.introCountText = tvChannelIntroductionCount;
    this.introTitleText = tvChannelIntroductionTitle;
    this.nameCountText = tvChannelNameCount;
    this.nameTitleText = tvChannelNameTitle;
    this.closeIcon = tvClose;
    this.coverChangeText = tvCoverChange;
    this.doneText = tvDone;
    this.titleText = tvTitle;
    this.maskView = vMask;
    this.introLinkView = viewLinkChannelIntroduction;
    this.nameLinkView = viewLinkChannelName;
  }

  /**
   * Uses DataBindingUtil's default component, so a caller that needs a custom component must use
   * the four-argument form.
   */
  @NonNull
  public static LiveChannelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveChannelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, the root still supplies layout parameters
    // for the inflated view, but the view stays detached until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_channel_create_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LiveChannelCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveChannelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the top-level view are not resolved against
    // any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_channel_create_dialog, null, false, component);
  }

  public static LiveChannelCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveChannelCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an inflated live_channel_create_dialog layout, because the result is
    // cast to this type.
    return (LiveChannelCreateBinding)ViewDataBinding.bind(component, view, R.layout.live_channel_create_dialog);
  }
}

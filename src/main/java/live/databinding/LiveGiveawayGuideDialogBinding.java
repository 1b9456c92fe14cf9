/*
 * Typed view holder for the live_giveaway_guide_dialog layout. It exposes the close icon, the
 * image, the inner linear layout and the root frame as final fields, and offers static inflate and
 * bind factories. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's resource id, so the data binding runtime chooses which concrete subclass is
 * returned. The shorter overloads only fill in DataBindingUtil's default binding component.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;

public abstract class LiveGiveawayGuideDialogBinding extends ViewDataBinding {
  @NonNull
  public final IconFontView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final FrameLayout layoutRoot;

  public LiveGiveawayGuideDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFontView close, ImageView image, LinearLayout layout,
      FrameLayout layoutRoot) {
    // The superclass keeps the root view and the count of observed local fields; the shown
    // subclass passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.image = image;
    this.layout = layout;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static LiveGiveawayGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveGiveawayGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not added anywhere and gets
    // no parent layout params, so the caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_giveaway_guide_dialog, null, false, component);
  }

  @NonNull
  public static LiveGiveawayGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveGiveawayGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_giveaway_guide_dialog, root, attachToRoot, component);
  }

  public static LiveGiveawayGuideDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveGiveawayGuideDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class by the layout id, so the cast expects a view inflated
    // from live_giveaway_guide_dialog.
    return (LiveGiveawayGuideDialogBinding) ViewDataBinding.bind(component, view, R.layout.live_giveaway_guide_dialog);
  }
}

/*
 * Gives typed access to the four views of the live_room_audio_widget_interactive layout: an icon,
 * a ConstraintLayout, an SVGA player and a text view. Callers either inflate the layout with the
 * static factories or wrap a view that is already inflated with bind. Each path goes through
 * ViewDataBinding, which builds the concrete subclass and passes the views it found to the
 * constructor. The helpers without a component argument forward to the WithComponent variants,
 * passing DataBindingUtil's default component.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.support.player.svga.SVGAPlayer;
import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;

public abstract class AudioWidgetBinding extends ViewDataBinding {
  @NonNull
  public final IconFontView arrowIcon;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final SVGAPlayer svgaPlayer;

  @NonNull
  public final TextView contentText;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields it
   * tracks; each view argument is stored unchanged in its final field.
   */
  public AudioWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontView icArrow, ConstraintLayout layoutRoot, SVGAPlayer svgaPlayer, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = icArrow;
    this.layoutRoot = layoutRoot;
    this.svgaPlayer = svgaPlayer;
    this.contentText = tvContent;
  }

  @NonNull
  @Deprecated
  public static AudioWidgetBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout params from
    // a container. The cast throws ClassCastException if the layout resolves to a different
    // binding type.
    return (AudioWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_room_audio_widget_interactive, null, false, component);
  }

  public static AudioWidgetBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioWidgetBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from this layout id, so the view should be the
    // root of this layout.
    return (AudioWidgetBinding)ViewDataBinding.bind(component, view, R.layout.live_room_audio_widget_interactive);
  }

  @NonNull
  public static AudioWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioWidgetBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateIntoWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioWidgetBinding inflateIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view; attachToRoot true also adds
    // that view to root as a child.
    return (AudioWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_room_audio_widget_interactive, root, attachToRoot, component);
  }
}

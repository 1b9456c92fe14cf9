/*
 * Abstract data binding for the app_home_room_item_title layout, holding final references to an
 * IconFontView, two LinearLayouts and two TextViews. Its static inflate and bind overloads all end
 * in ViewDataBinding calls keyed by that layout id. The shorter forms supply
 * DataBindingUtil.getDefaultComponent() as the component. A concrete subclass hands the five views
 * to the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.fenbevo.R;
import com.lannonex.widget.IconFontView;

public abstract class RoomItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final IconFontView iconView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView tipText;

  /**
   * The argument order is iconView, leftLayout, rightLayout, nameText, tipText. The two
   * LinearLayouts and the two TextViews form same-typed pairs, so a swapped pair still compiles
   * but cross-wires the fields.
   */
  public RoomItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontView iconView, LinearLayout leftLayout, LinearLayout rightLayout, TextView nameText,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.leftLayout = leftLayout;
    this.nameText = nameText;
    this.rightLayout = rightLayout;
    this.tipText = tipText;
  }

  @NonNull
  public static RoomItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomItemTitleBinding>inflateInternal(inflater, R.layout.app_home_room_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static RoomItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parameterless-parent path: it passes a null root and false for attachToRoot, so the
   * returned views are never added to a parent.
   */
  @NonNull
  @Deprecated
  public static RoomItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomItemTitleBinding>inflateInternal(inflater, R.layout.app_home_room_item_title, null, false, component);
  }

  /**
   * Passes this layout's id so the library can pick the binding for it, then narrows the generic
   * result to this type.
   */
  public static RoomItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomItemTitleBinding)bind(component, view, R.layout.app_home_room_item_title);
  }
}

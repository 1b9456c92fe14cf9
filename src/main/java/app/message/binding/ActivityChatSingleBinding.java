/*
 * Exposes the nine views of the single-chat layout as typed final fields: the title bar, the name,
 * the certification icon, the friend and follow labels, the location-room row, an animation view,
 * the room label and the content frame. The inflate overloads build the
 * message_activity_chat_single layout. The bind overloads wrap a view already inflated from that
 * layout. The short forms pass DataBindingUtil.getDefaultComponent() as the component. Each field
 * is assigned once in the constructor from the views the subclass takes out of its mapped array.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lannonex.message.R;
import com.garrilix.titlebar.SuperTitleBar;

public abstract class ActivityChatSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCertification;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutLocationRoom;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoom;

  /**
   * Arguments come in alphabetical field order, not in layout order. The subclass must cast each
   * slot to the matching type; a view of any other type fails with ClassCastException before this
   * constructor runs.
   */
  public ActivityChatSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCertification, FrameLayout layoutContent, LinearLayout layoutLocationRoom,
      LottieAnimationView lottieAnimationView, SuperTitleBar titlebar, TextView tvFollow,
      TextView tvFriend, TextView tvName, TextView tvRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCertification = ivCertification;
    this.layoutContent = layoutContent;
    this.layoutLocationRoom = layoutLocationRoom;
    this.lottieAnimationView = lottieAnimationView;
    this.titlebar = titlebar;
    this.tvFollow = tvFollow;
    this.tvFriend = tvFriend;
    this.tvName = tvName;
    this.tvRoom = tvRoom;
  }

  /**
   * Same as inflate(inflater, null, false) with the default component, so the root is returned
   * unattached.
   */
  @NonNull
  public static ActivityChatSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityChatSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatSingleBinding>inflateInternal(inflater, R.layout.message_activity_chat_single, null, false, component);
  }

  /**
   * When attachToRoot is true, root must be non-null, because LayoutInflater needs a parent to
   * attach the new view to.
   */
  @NonNull
  public static ActivityChatSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityChatSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatSingleBinding>inflateInternal(inflater, R.layout.message_activity_chat_single, root, attachToRoot, component);
  }

  /**
   * Wraps a root already inflated from this layout instead of inflating a new one.
   */
  public static ActivityChatSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatSingleBinding)bind(component, view, R.layout.message_activity_chat_single);
  }
}

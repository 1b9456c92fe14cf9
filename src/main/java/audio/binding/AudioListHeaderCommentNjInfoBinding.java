/*
 * Holds the views of the audio_list_header_comment_nj_info layout and offers static factories to
 * inflate or bind it. The views are an AvatarView, a Barrier, a FollowButton, three
 * ConstraintLayouts, an ImageView, an IconFontView, a LottieAnimationView and three TextViews.
 * Inflate overloads route to ViewDataBinding.inflateInternal and bind overloads route to
 * ViewDataBinding.bind. The shorter forms supply DataBindingUtil's default component. The
 * constructor only stores the views it is given, and the subclass in this package passes the
 * layout's root as clNjInfo.
 */
package audio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lannonex.audio.R;
import com.lannonex.audio.support.widget.FollowButton;
import com.lannonex.base.support.widget.AvatarView;
import com.lannonex.widget.IconFontView;

public abstract class AudioListHeaderCommentNjInfoBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views from their edges rather than
   * drawing anything itself.
   */
  @NonNull
  public final Barrier barrierRightBtn;

  @NonNull
  public final FollowButton btnFollow;

  @NonNull
  public final ConstraintLayout clLiveLabel;

  @NonNull
  public final ConstraintLayout clLiveState;

  @NonNull
  public final ConstraintLayout clNjInfo;

  @NonNull
  public final ImageView ivLiveBorder;

  @NonNull
  public final IconFontView ivRightArrow;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvNickname;

  /**
   * Twelve views are passed by position and several share a type (three ConstraintLayouts, three
   * TextViews). A caller that reorders them still compiles but fills the wrong fields.
   */
  public AudioListHeaderCommentNjInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatar, Barrier barrierRightBtn, FollowButton btnFollow,
      ConstraintLayout clLiveLabel, ConstraintLayout clLiveState, ConstraintLayout clNjInfo,
      ImageView ivLiveBorder, IconFontView ivRightArrow, LottieAnimationView lottieView,
      TextView tvFansCount, TextView tvLive, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.barrierRightBtn = barrierRightBtn;
    this.btnFollow = btnFollow;
    this.clLiveLabel = clLiveLabel;
    this.clLiveState = clLiveState;
    this.clNjInfo = clNjInfo;
    this.ivLiveBorder = ivLiveBorder;
    this.ivRightArrow = ivRightArrow;
    this.lottieView = lottieView;
    this.tvFansCount = tvFansCount;
    this.tvLive = tvLive;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static AudioListHeaderCommentNjInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioListHeaderCommentNjInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and gets no
    // container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.audio_list_header_comment_nj_info, null, false, component);
  }

  @NonNull
  public static AudioListHeaderCommentNjInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioListHeaderCommentNjInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.audio_list_header_comment_nj_info, root, attachToRoot, component);
  }

  public static AudioListHeaderCommentNjInfoBinding bind(@NonNull View view) {
    // Resolves the binding for an existing root of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioListHeaderCommentNjInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from audio_list_header_comment_nj_info.
    return (AudioListHeaderCommentNjInfoBinding) ViewDataBinding.bind(component, view, R.layout.audio_list_header_comment_nj_info);
  }
}

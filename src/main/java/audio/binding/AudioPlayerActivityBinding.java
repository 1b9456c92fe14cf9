/*
 * Declares the views of the audio_player_activity layout and provides static factories to inflate
 * or bind it. The views are an AppBarLayout with a CollapsingToolbarLayout, six ConstraintLayout
 * containers, a FrameLayout, eight IconFontViews, a RecyclerView, a seek bar and six TextViews.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with that layout id, and every
 * bind overload reaches ViewDataBinding.bind. Overloads without a component pass DataBindingUtil's
 * default. The constructor only copies the views it receives into final fields.
 */
package audio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lannonex.audio.R;
import com.lannonex.widget.IconFontView;

public abstract class AudioPlayerActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clHeaderInfo;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clPlayer;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ConstraintLayout clTopTitleContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final IconFontView ivAudioList;

  @NonNull
  public final IconFontView ivBack;

  @NonNull
  public final IconFontView ivNext;

  @NonNull
  public final IconFontView ivPen;

  @NonNull
  public final IconFontView ivPlay;

  @NonNull
  public final IconFontView ivPlayType;

  @NonNull
  public final IconFontView ivPre;

  @NonNull
  public final IconFontView ivShare;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final AppCompatSeekBar seekbarPlay;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvNextTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final TextView tvTotalDuration;

  /**
   * All 25 views are positional and many share a type (eight IconFontViews, six TextViews, six
   * ConstraintLayouts), so the subclass must pass them in exactly this order. A swap still
   * compiles but puts, say, the view meant for ivNext into ivPre.
   */
  public AudioPlayerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, ConstraintLayout clHeaderInfo, ConstraintLayout clInfo,
      ConstraintLayout clInput, ConstraintLayout clPlayer, ConstraintLayout clTitleBar,
      ConstraintLayout clTopTitleContainer, CollapsingToolbarLayout collapsingLayout,
      FrameLayout flCommont, IconFontView ivAudioList, IconFontView ivBack, IconFontView ivNext,
      IconFontView ivPen, IconFontView ivPlay, IconFontView ivPlayType, IconFontView ivPre,
      IconFontView ivShare, RecyclerView rvLabel, AppCompatSeekBar seekbarPlay, TextView tvComment,
      TextView tvCurrentTime, TextView tvNextTips, TextView tvTitle, TextView tvTitleTop,
      TextView tvTotalDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appbarlayout;
    this.clHeaderInfo = clHeaderInfo;
    this.clInfo = clInfo;
    this.clInput = clInput;
    this.clPlayer = clPlayer;
    this.clTitleBar = clTitleBar;
    this.clTopTitleContainer = clTopTitleContainer;
    this.collapsingLayout = collapsingLayout;
    this.flComment = flCommont;
    this.ivAudioList = ivAudioList;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPen = ivPen;
    this.ivPlay = ivPlay;
    this.ivPlayType = ivPlayType;
    this.ivPre = ivPre;
    this.ivShare = ivShare;
    this.rvLabel = rvLabel;
    this.seekbarPlay = seekbarPlay;
    this.tvComment = tvComment;
    this.tvCurrentTime = tvCurrentTime;
    this.tvNextTips = tvNextTips;
    this.tvTitle = tvTitle;
    this.tvTitleTop = tvTitleTop;
    this.tvTotalDuration = tvTotalDuration;
  }

  @NonNull
  public static AudioPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, so no container layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is handed to the binding so binding adapters can be resolved through it; null
    // is allowed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.audio_player_activity, null, false, component);
  }

  @NonNull
  public static AudioPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot go to the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root; otherwise root only provides layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.audio_player_activity, root, attachToRoot, component);
  }

  public static AudioPlayerActivityBinding bind(@NonNull View view) {
    // Binds an already-inflated root of audio_player_activity using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioPlayerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to this layout.
    return (AudioPlayerActivityBinding) ViewDataBinding.bind(component, view, R.layout.audio_player_activity);
  }
}

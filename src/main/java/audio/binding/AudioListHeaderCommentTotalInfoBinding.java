/*
 * Exposes the two views of audio_list_header_comment_total_info, its ConstraintLayout container
 * and a count TextView, with static factories that inflate or bind that layout. inflate overloads
 * call ViewDataBinding.inflateInternal with the layout id, and bind overloads call
 * ViewDataBinding.bind. The forms without a component use DataBindingUtil's default. The
 * constructor just stores both views.
 */
package audio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.audio.R;

public abstract class AudioListHeaderCommentTotalInfoBinding extends ViewDataBinding {
  /**
   * The subclass fills this with the layout's root view.
   */
  @NonNull
  public final ConstraintLayout clTotalInfo;

  @NonNull
  public final TextView tvTotalCount;

  public AudioListHeaderCommentTotalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTotalInfo, TextView tvTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTotalInfo = clTotalInfo;
    this.tvTotalCount = tvTotalCount;
  }

  @NonNull
  public static AudioListHeaderCommentTotalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioListHeaderCommentTotalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.audio_list_header_comment_total_info, null, false, component);
  }

  @NonNull
  public static AudioListHeaderCommentTotalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioListHeaderCommentTotalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.audio_list_header_comment_total_info, root, attachToRoot, component);
  }

  public static AudioListHeaderCommentTotalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioListHeaderCommentTotalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (AudioListHeaderCommentTotalInfoBinding) ViewDataBinding.bind(component, view, R.layout.audio_list_header_comment_total_info);
  }
}

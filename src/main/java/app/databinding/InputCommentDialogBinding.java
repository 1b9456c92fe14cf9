/*
 * Gives typed access to ten views of the base_dialog_input_comment layout, among them a
 * MotionLayout, the comment text field, the send button, an emoji toggle, an EmojiListView and a
 * delete icon. The class binds no data and only hands out these views. They come either from
 * inflating the layout fresh or from wrapping an existing view, and every inflate and bind
 * overload resolves to the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;
import com.lannonex.base.support.widget.emoji.EmojiListView;

public abstract class InputCommentDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final FrameLayout emojiLayout;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final EmojiListView emojiList;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView sendButton;

  /**
   * Parameter names follow the layout ids and differ from most field names; for example, clBottom
   * becomes bottomLayout and ivDelete becomes deleteIcon.
   */
  public InputCommentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clBottom, ConstraintLayout clComment, ConstraintLayout clInput,
      EditText etComment, FrameLayout flEmoji, ImageView ivDelete, ImageView ivEmoji,
      EmojiListView lvEmoji, MotionLayout motionLayout, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = clBottom;
    this.commentLayout = clComment;
    this.inputLayout = clInput;
    this.commentEdit = etComment;
    this.emojiLayout = flEmoji;
    this.deleteIcon = ivDelete;
    this.emojiIcon = ivEmoji;
    this.emojiList = lvEmoji;
    this.motionLayout = motionLayout;
    this.sendButton = tvSend;
  }

  @NonNull
  public static InputCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null when none was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // receives it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputCommentDialogBinding>inflateInternal(inflater, R.layout.base_dialog_input_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InputCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the XML root are dropped.
    return ViewDataBinding.<InputCommentDialogBinding>inflateInternal(inflater, R.layout.base_dialog_input_comment, null, false, component);
  }

  public static InputCommentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputCommentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from base_dialog_input_comment, whose layout id selects this
    // binding class.
    return (InputCommentDialogBinding)bind(component, view, R.layout.base_dialog_input_comment);
  }
}

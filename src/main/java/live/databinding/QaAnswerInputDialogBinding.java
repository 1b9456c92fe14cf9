/*
 * Exposes the four views of the live_qa_answer_input_dialog layout: an EditText, an IconFontView
 * and two TextViews. All inflate overloads reach ViewDataBinding.inflateInternal, and both bind
 * overloads reach ViewDataBinding.bind, with that layout id. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which do the work.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;

public abstract class QaAnswerInputDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final IconFontView icAnonymous;

  @NonNull
  public final TextView tvAnonymous;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The constructor only stores what it is given. Which view lands in which field is decided by
   * the argument order the concrete subclass uses.
   */
  public QaAnswerInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, IconFontView icAnonymous, TextView tvAnonymous, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.icAnonymous = icAnonymous;
    this.tvAnonymous = tvAnonymous;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static QaAnswerInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking form, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QaAnswerInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QaAnswerInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
     // The result is cast to this type, which holds only because the layout id belongs to this
     // class.
     return (QaAnswerInputDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_qa_answer_input_dialog, root, attachToRoot, component);

  }

  @NonNull
  @Deprecated
  public static QaAnswerInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
     return (QaAnswerInputDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_qa_answer_input_dialog, null, false, component);

  }

  public static QaAnswerInputDialogBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QaAnswerInputDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (QaAnswerInputDialogBinding) ViewDataBinding.bind(component, view, R.layout.live_qa_answer_input_dialog);

  }
}

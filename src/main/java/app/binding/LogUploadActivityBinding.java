/*
 * Gives the log upload screen typed access to its submit TextView. inflate creates the view tree
 * from other_log_upload_activity with the default binding component, and bind wraps a view already
 * inflated from that layout; both cast the generated subclass to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.other.R;

/**
 * Binding for other_log_upload_activity. It exposes the upload button.
 */
public abstract class LogUploadActivityBinding extends ViewDataBinding {
  public final TextView submit;

  public LogUploadActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
  }

  public static LogUploadActivityBinding inflate(LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned unattached and its XML layout params are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  public static LogUploadActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return (LogUploadActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.other_log_upload_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LogUploadActivityBinding bind(View view) {
    return (LogUploadActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.other_log_upload_activity);
  }
}

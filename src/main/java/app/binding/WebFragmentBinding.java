/*
 * Gives the web screen typed fields for other_fragment_web: the root LinearLayout, the title bar,
 * the loading progress bar and the StandardWebView. The inflate overloads and bind go through
 * ViewDataBinding with the default binding component, which builds the generated implementation
 * for this layout. Each then casts the result to this abstract type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.garrilix.titlebar.SuperTitleBar;
import com.lannonex.other.ui.web.engine.StandardWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.other.R;

/**
 * Binding for other_fragment_web.
 */
public abstract class WebFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final StandardWebView webView;

  public WebFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, SuperTitleBar titlebar, ProgressBar loadingProgress, StandardWebView webView) {
    // The four views arrive already found and cast by the implementation's constructor; this class
    // only keeps them.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.titlebar = titlebar;
    this.loadingProgress = loadingProgress;
    this.webView = webView;
  }

  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (WebFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.other_fragment_web, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is not attached and the XML root's layout params are
    // not applied against a container.
    return inflate(inflater, null, false);
  }

  public static WebFragmentBinding bind(@NonNull View view) {
    return (WebFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.other_fragment_web);
  }
}

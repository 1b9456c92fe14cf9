/*
 * Exposes the single content frame of the chat-tips popup layout. Its inflate and bind entry
 * points all reach ViewDataBinding with the popup layout's resource id, and the overloads without
 * a component fall back to DataBindingUtil's default component.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public abstract class ChatTipsPopupBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout layoutContent;
    /**
     * Only the content frame is kept. _localFieldCount is passed through to ViewDataBinding to
     * size its observed-field table.
     */
    public ChatTipsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layoutContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
    }

    @Deprecated
    @NonNull
    public static ChatTipsPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_popup_chat_tips, null, false, component);
    }
    public static ChatTipsPopupBinding bind(@NonNull View view) {
        // This form only adds the default component, and both bind forms expect a view inflated
        // from the popup layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatTipsPopupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatTipsPopupBinding)ViewDataBinding.bind(component, view, R.layout.live_room_popup_chat_tips);
    }
    @NonNull
    public static ChatTipsPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatTipsPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the popup content is added to root; when false, root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatTipsPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_popup_chat_tips, root, attachToRoot, component);
    }
}

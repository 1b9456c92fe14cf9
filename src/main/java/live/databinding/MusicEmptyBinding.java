/*
 * Abstract binding for the live_music_include_empty_music layout that exposes its single icon view
 * and supplies static factories. The inflate factories go through ViewDataBinding.inflateInternal
 * and bindView goes through ViewDataBinding.bind, each with that layout id. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() to the component-taking versions,
 * so both routes end in the same two library calls.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public abstract class MusicEmptyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMusicIcon;
    public MusicEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMusicIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMusicIcon = ivMusicIcon;
    }

    @Deprecated
    @NonNull
    public static MusicEmptyBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false inflate the layout detached, so the caller must add the returned
        // root view to a parent itself.
        return (MusicEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_music_include_empty_music, null, false, component);
    }

    public static MusicEmptyBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MusicEmptyBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from this layout for bind to match it to a binding of
        // this type, otherwise the cast can fail.
        return (MusicEmptyBinding)(ViewDataBinding.bind(component, view, R.layout.live_music_include_empty_music));
    }

    @NonNull
    public static MusicEmptyBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MusicEmptyBinding inflateViewInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MusicEmptyBinding inflateViewIntoWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new root is added to the given parent; with a null parent it
        // stays detached whatever the flag says.
        return (MusicEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_music_include_empty_music, root, attachToRoot, component);
    }
}

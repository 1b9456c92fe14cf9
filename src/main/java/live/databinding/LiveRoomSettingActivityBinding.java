/*
 * Gives typed access to the twelve named views of the live_room_setting_activity layout: a title
 * bar, cover and background image views with two MaterialCardViews, name and briefing rows with
 * their content text, a skin row, and a music row with a switch. Static factories inflate this
 * layout or bind an inflated tree to it via ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.live_room_setting_activity and cast to this type. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The constructor only
 * stores what it is given.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public abstract class LiveRoomSettingActivityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBackground;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final com.google.android.material.card.MaterialCardView layoutBackground;
    @NonNull
    public final android.widget.LinearLayout layoutBriefing;
    @NonNull
    public final com.google.android.material.card.MaterialCardView layoutCover;
    @NonNull
    public final android.widget.FrameLayout layoutMusic;
    @NonNull
    public final android.widget.LinearLayout layoutName;
    @NonNull
    public final android.widget.LinearLayout layoutSkin;
    @NonNull
    public final com.lannonex.widget.SwitchButton sbMusic;
    @NonNull
    public final com.garrilix.titlebar.SuperTitleBar titlebar;
    @NonNull
    public final android.widget.TextView tvBriefingContent;
    @NonNull
    public final android.widget.TextView tvNameContent;

    /**
     * layoutBackground and layoutCover are both MaterialCardView, and layoutBriefing, layoutName
     * and layoutSkin are all LinearLayout, so a swapped argument of the same type compiles
     * unnoticed.
     */
    public LiveRoomSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
                                             , android.widget.ImageView ivBackground, android.widget.ImageView ivCover
                                             , com.google.android.material.card.MaterialCardView layoutBackground
                                             , android.widget.LinearLayout layoutBriefing, com.google.android.material.card.MaterialCardView layoutCover
                                             , android.widget.FrameLayout layoutMusic, android.widget.LinearLayout layoutName
                                             , android.widget.LinearLayout layoutSkin, com.lannonex.widget.SwitchButton sbMusic
                                             , com.garrilix.titlebar.SuperTitleBar titlebar, android.widget.TextView tvBriefingContent
                                             , android.widget.TextView tvNameContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.ivCover = ivCover;
        this.layoutBackground = layoutBackground;
        this.layoutBriefing = layoutBriefing;
        this.layoutCover = layoutCover;
        this.layoutMusic = layoutMusic;
        this.layoutName = layoutName;
        this.layoutSkin = layoutSkin;
        this.sbMusic = sbMusic;
        this.titlebar = titlebar;
        this.tvBriefingContent = tvBriefingContent;
        this.tvNameContent = tvNameContent;
    }

    /**
     * Inflates detached: the parent is null and attachToRoot is false, so no parent layout params
     * apply.
     */
    @Deprecated
    @NonNull
    public static LiveRoomSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LiveRoomSettingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_setting_activity, null, false, bindingComponent);
    }

    /**
     * Expects the root of a tree inflated from live_room_setting_activity and uses the default
     * component.
     */
    public static LiveRoomSettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveRoomSettingActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LiveRoomSettingActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.live_room_setting_activity);
    }

    /**
     * Delegates to the deprecated overload with the default component.
     */
    @NonNull
    public static LiveRoomSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated view is added to root; otherwise root only lends its
     * layout params.
     */
    @NonNull
    public static LiveRoomSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the mapping for this layout id yields this type.
     */
    @Deprecated
    @NonNull
    public static LiveRoomSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LiveRoomSettingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_room_setting_activity, root, attachToRoot, component);
    }
}

/*
 * Holds typed references to the views of the live_red_packet_open_dialog layout: three constraint
 * containers, avatar, background, close, coin and open images, user-info and detail rows, and six
 * text views. The static factories either inflate the layout or build the binding over an existing
 * view. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * component-taking ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * cast the result to this abstract type. The fields are final and assigned once in the
 * constructor.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.support.widget.AvatarView;
import com.lannonex.live.R;
import com.lannonex.widget.IconFontView;

public abstract class RedPacketOpenBinding extends ViewDataBinding {

    /**
     * The three ConstraintLayout fields share one type, so only the constructor's argument order
     * keeps coinGetLayout, openLayout and rootLayout apart.
     */
    @NonNull
    public final ConstraintLayout coinGetLayout;

    @NonNull
    public final ConstraintLayout openLayout;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AvatarView avatarImage;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final IconFontView closeIcon;
    @NonNull
    public final ImageView coinImage;
    @NonNull
    public final ImageView openImage;
    @NonNull
    public final LinearLayout userInfoLayout;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final TextView coinText;
    @NonNull
    public final TextView packetTypeText;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final TextView walletText;
    @NonNull
    public final TextView wishDescText;

    /**
     * Stores sixteen views after passing the component, root and local field count to
     * ViewDataBinding. Order matters because tvCoin and tvWallet are both TextViews, for example,
     * and would still compile if swapped.
     */
    public RedPacketOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout clCoinGet, ConstraintLayout clOpen, ConstraintLayout clRoot,
                                   AvatarView ivAvatar, ImageView ivBg, IconFontView ivClose,
                                   ImageView ivCoin, ImageView ivOpen, LinearLayout llUserInfo,
                                   LinearLayout llViewDetail, TextView tvCoin, TextView tvPacketType, TextView tvState,
                                   TextView tvUserName, TextView tvWallet, TextView tvWishDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinGetLayout = clCoinGet;
        this.openLayout = clOpen;
        this.rootLayout = clRoot;
        this.avatarImage = ivAvatar;
        this.backgroundImage = ivBg;
        this.closeIcon = ivClose;
        this.coinImage = ivCoin;
        this.openImage = ivOpen;
        this.userInfoLayout = llUserInfo;
        this.detailLayout = llViewDetail;
        this.coinText = tvCoin;
        this.packetTypeText = tvPacketType;
        this.stateText = tvState;
        this.userNameText = tvUserName;
        this.walletText = tvWallet;
        this.wishDescText = tvWishDesc;
    }

    @NonNull
    @Deprecated
    public static RedPacketOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so placing the root view is up to the
        // caller.
        return (RedPacketOpenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_red_packet_open_dialog, null, false, component);
    }

    public static RedPacketOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RedPacketOpenBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates no views; it builds the binding over a view that must be the root of
        // live_red_packet_open_dialog.
        return (RedPacketOpenBinding)ViewDataBinding.bind(component, view, R.layout.live_red_packet_open_dialog);
    }

    @NonNull
    public static RedPacketOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedPacketOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RedPacketOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies the layout params, and attachToRoot true also adds the inflated
        // view to it.
        return (RedPacketOpenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_red_packet_open_dialog, root, attachToRoot, component);
    }
}

/*
 * Holds references to the views of app_sign_in_daily_gift_view: seven day slots with a layout,
 * frame, icon and text each; a gift slot; a reward slot; a reminder switch; a sign-in button text
 * with a checked icon; and close, help, title and divider views. The constructor only stores the
 * views a subclass passes in, grouped by view type. The static factories bind an existing root or
 * inflate the layout, default to DataBindingUtil's default component, and cast the binding the
 * library maps to that layout id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.fenbevo.R;
import com.lannonex.widget.IconFontView;
import com.lannonex.widget.SwitchButton;

public abstract class SignInDailyGiftViewBinding extends ViewDataBinding {

    /**
     * The day layouts declared out of order here are assigned together with the other
     * ConstraintLayouts at the start of the constructor. Field order carries no meaning; only the
     * constructor's parameter order does.
     */
    @NonNull
    public final ConstraintLayout dayFifthLayout;

    @NonNull
    public final ConstraintLayout dayFourthLayout;

    @NonNull
    public final ConstraintLayout daySecondLayout;

    /**
     * checkedIcon is passed near the end of the constructor, after the reward count text and apart
     * from the other ImageViews. A subclass that swaps it with another ImageView would compile but
     * wire the wrong view.
     */
    @NonNull
    public final ImageView checkedIcon;

    @NonNull
    public final TextView signInButtonText;

    @NonNull
    public final ImageView dayFifthIcon;

    @NonNull
    public final ImageView dayFourthIcon;

    /**
     * helpIcon and closeIcon are the only IconFontView fields, and helpIcon is the last
     * constructor argument.
     */
    @NonNull
    public final IconFontView helpIcon;

    @NonNull
    public final ConstraintLayout dayOneLayout;

    @NonNull
    public final ConstraintLayout daySeventhLayout;

    /**
     * reminderSwitch is the only SwitchButton and comes from the same widget package as
     * IconFontView.
     */
    @NonNull
    public final SwitchButton reminderSwitch;

    @NonNull
    public final ImageView daySecondIcon;

    @NonNull
    public final ImageView daySeventhIcon;

    @NonNull
    public final FrameLayout dayThirdFrame;

    @NonNull
    public final FrameLayout dayOneFrame;

    @NonNull
    public final FrameLayout daySeventhFrame;

    @NonNull
    public final FrameLayout daySixthFrame;

    /**
     * The reward slot has a layout, frame, icon, name text and count text; the gift slot has the
     * same views except a frame.
     */
    @NonNull
    public final FrameLayout rewardFrame;

    @NonNull
    public final ImageView rewardIcon;

    @NonNull
    public final TextView rewardNameText;

    @NonNull
    public final ConstraintLayout daySixthLayout;

    @NonNull
    public final ConstraintLayout giftSlotLayout;

    @NonNull
    public final TextView giftCountText;

    @NonNull
    public final TextView daySeventhText;

    /**
     * Typed as a plain View, so only View methods are reachable on it without a cast.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout daySecondFrame;

    @NonNull
    public final TextView rewardCountText;

    @NonNull
    public final ConstraintLayout rewardSlotLayout;

    @NonNull
    public final ImageView daySixthIcon;

    @NonNull
    public final TextView daySecondText;

    @NonNull
    public final TextView daySixthText;

    @NonNull
    public final ImageView giftIcon;

    @NonNull
    public final ConstraintLayout dayThirdLayout;

    @NonNull
    public final FrameLayout dayFifthFrame;

    @NonNull
    public final TextView giftNameText;

    @NonNull
    public final TextView dayFifthText;

    @NonNull
    public final IconFontView closeIcon;

    @NonNull
    public final TextView dayFourthText;

    @NonNull
    public final FrameLayout dayFourthFrame;

    @NonNull
    public final ImageView dayOneIcon;

    @NonNull
    public final TextView dayOneText;

    @NonNull
    public final ImageView dayThirdIcon;

    @NonNull
    public final TextView dayThirdText;

    /**
     * Parameters are grouped by view type. In each group, days one to seven come in order before
     * gift and reward; for example, the ImageViews run dayOneIcon to daySeventhIcon, then giftIcon
     * and rewardIcon. A subclass must pass its views in this order.
     */
    public SignInDailyGiftViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout dayOneLayout, ConstraintLayout daySecondLayout
        , ConstraintLayout dayThirdLayout, ConstraintLayout dayFourthLayout
        , ConstraintLayout dayFifthLayout, ConstraintLayout daySixthLayout
        , ConstraintLayout daySeventhLayout, ConstraintLayout giftSlotLayout
        , ConstraintLayout rewardSlotLayout, FrameLayout dayOneFrame, FrameLayout daySecondFrame
        , FrameLayout dayThirdFrame, FrameLayout dayFourthFrame, FrameLayout dayFifthFrame
        , FrameLayout daySixthFrame, FrameLayout daySeventhFrame, FrameLayout rewardFrame
        , ImageView dayOneIcon, ImageView daySecondIcon, ImageView dayThirdIcon
        , ImageView dayFourthIcon, ImageView dayFifthIcon, ImageView daySixthIcon
        , ImageView daySeventhIcon, ImageView giftIcon, ImageView rewardIcon, View dividerView
        , SwitchButton reminderSwitch, TextView dayOneText, TextView daySecondText
        , TextView dayThirdText, TextView dayFourthText, TextView dayFifthText, TextView daySixthText
        , TextView daySeventhText, TextView giftNameText, TextView giftCountText
        , TextView rewardNameText, TextView rewardCountText, ImageView checkedIcon
        , TextView signInButtonText, IconFontView closeIcon, TextView titleText
        , IconFontView helpIcon) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches;
        // the views stored below are not observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.dayOneLayout = dayOneLayout;
        this.daySecondLayout = daySecondLayout;
        this.dayThirdLayout = dayThirdLayout;
        this.dayFourthLayout = dayFourthLayout;
        this.dayFifthLayout = dayFifthLayout;
        this.daySixthLayout = daySixthLayout;
        this.daySeventhLayout = daySeventhLayout;
        this.giftSlotLayout = giftSlotLayout;
        this.rewardSlotLayout = rewardSlotLayout;
        this.dayOneFrame = dayOneFrame;
        this.daySecondFrame = daySecondFrame;
        this.dayThirdFrame = dayThirdFrame;
        this.dayFourthFrame = dayFourthFrame;
        this.dayFifthFrame = dayFifthFrame;
        this.daySixthFrame = daySixthFrame;
        this.daySeventhFrame = daySeventhFrame;
        this.rewardFrame = rewardFrame;
        this.dayOneIcon = dayOneIcon;
        this.daySecondIcon = daySecondIcon;
        this.dayThirdIcon = dayThirdIcon;
        this.dayFourthIcon = dayFourthIcon;
        this.dayFifthIcon = dayFifthIcon;
        this.daySixthIcon = daySixthIcon;
        this.daySeventhIcon = daySeventhIcon;
        this.giftIcon = giftIcon;
        this.rewardIcon = rewardIcon;
        this.dividerView = dividerView;
        this.reminderSwitch = reminderSwitch;
        this.dayOneText = dayOneText;
        this.daySecondText = daySecondText;
        this.dayThirdText = dayThirdText;
        this.dayFourthText = dayFourthText;
        this.dayFifthText = dayFifthText;
        this.daySixthText = daySixthText;
        this.daySeventhText = daySeventhText;
        this.giftNameText = giftNameText;
        this.giftCountText = giftCountText;
        this.rewardNameText = rewardNameText;
        this.rewardCountText = rewardCountText;
        this.checkedIcon = checkedIcon;
        this.signInButtonText = signInButtonText;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.helpIcon = helpIcon;
    }

    public static SignInDailyGiftViewBinding bindLayout(@NonNull View view) {
        return bindLayoutWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignInDailyGiftViewBinding bindLayoutWithComponent(@NonNull View view,
                                                                     @Nullable Object bindingComponent) {
        // The cast holds only while the library maps this layout id to a subclass of this type.
        // The view must be the root of an inflated app_sign_in_daily_gift_view.
        return (SignInDailyGiftViewBinding)bind(bindingComponent, view,
            R.layout.app_sign_in_daily_gift_view);
    }

    @NonNull
    public static SignInDailyGiftViewBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SignInDailyGiftViewBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
                                                                        @Nullable Object bindingComponent) {
        // Inflated without a parent, so the view is not attached and parent-dependent layout
        // parameters are not resolved.
        return (SignInDailyGiftViewBinding)inflateInternal(inflater,
            R.layout.app_sign_in_daily_gift_view, null, false, bindingComponent);
    }

    @NonNull
    public static SignInDailyGiftViewBinding inflateLayout(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SignInDailyGiftViewBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root lets its layout parameters apply to the inflated view; attachToRoot true
        // also adds the view to it.
        return (SignInDailyGiftViewBinding)inflateInternal(inflater,
            R.layout.app_sign_in_daily_gift_view, root, attachToRoot, bindingComponent);
    }
}

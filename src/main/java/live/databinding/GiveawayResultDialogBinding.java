/*
 * Holds typed references to ten views of the live_giveaway_result_dialog layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in one of two ViewDataBinding calls, inflateInternal or bind, always with this same
 * layout id, so callers receive a concrete subclass whose fields were set once in the constructor.
 * Overloads without a component argument first fetch DataBindingUtil's default component and then
 * delegate, so the result is the same either way.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.live.R;

/**
 * Abstract: callers obtain instances only through the static factories below, which return a
 * concrete subclass that looks up the views and passes them to this constructor.
 */
public abstract class GiveawayResultDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView background;

    @NonNull
    public final ImageView centerImage;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ConstraintLayout giftLayout;

    @NonNull
    public final TextView giftName;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView numText;

    @NonNull
    public final RecyclerView recyclerView;

    public GiveawayResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView background, ImageView centerImage, ImageView closeButton, ConstraintLayout giftLayout
        , TextView giftName, ImageView image, LinearLayout contentLayout, FrameLayout rootLayout
        , TextView numText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.centerImage = centerImage;
        this.closeButton = closeButton;
        this.giftLayout = giftLayout;
        this.giftName = giftName;
        this.image = image;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.numText = numText;
        this.recyclerView = recyclerView;
    }

    @Deprecated
    @NonNull
    public static GiveawayResultDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
        // A null parent with attachToRoot false returns a parentless tree whose root layout
        // parameters are not resolved against any container.
        return ViewDataBinding.<GiveawayResultDialogBinding>inflateInternal(inflater, R.layout.live_giveaway_result_dialog, null, false, component);
    }

    public static GiveawayResultDialogBinding bind(@NonNull View view) {
        // DataBindingUtil's default component is process-wide and stays null unless the app has
        // set one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiveawayResultDialogBinding bindWithComponent(@NonNull View view,
                                                                @Nullable Object component) {
        // The cast lets a null result through unchanged but throws ClassCastException if the view
        // was bound as some other binding type.
        return (GiveawayResultDialogBinding)bind(component, view, R.layout.live_giveaway_result_dialog);
    }

    @NonNull
    public static GiveawayResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same standalone, unattached result as inflateWithComponent, using the default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiveawayResultDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added under root; with root null the flag has no
        // effect and the tree comes back parentless.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiveawayResultDialogBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<GiveawayResultDialogBinding>inflateInternal(inflater, R.layout.live_giveaway_result_dialog, root, attachToRoot, component);
    }
}

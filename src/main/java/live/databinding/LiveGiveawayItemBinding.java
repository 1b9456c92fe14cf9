/*
 * Gives typed access to the six views of the live_giveaway_item layout and offers static factories
 * that either inflate that layout or bind a view tree already inflated from it. Each factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.live_giveaway_item and
 * casts the result to this type. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so
 * whichever code calls it decides which inflated view lands in which field.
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

public abstract class LiveGiveawayItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView receive;
    @NonNull
    public final android.widget.TextView received;
    @NonNull
    public final android.view.View receivedBg;
    /**
     * A ConstraintLayout Group, so one visibility change on it shows or hides every view it
     * references together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group receivedLayout;
    @NonNull
    public final android.widget.TextView time;

    /**
     * Stores each view as given. Three parameters are TextViews, so a caller that swaps receive,
     * received or time still compiles but points the fields at the wrong views.
     */
    public LiveGiveawayItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                                      , android.widget.ImageView image, android.widget.TextView receive
                                      , android.widget.TextView received, android.view.View receivedBg
                                      , androidx.constraintlayout.widget.Group receivedLayout
                                      , android.widget.TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.receive = receive;
        this.received = received;
        this.receivedBg = receivedBg;
        this.receivedLayout = receivedLayout;
        this.time = time;
    }

    /**
     * Passes a null parent and attachToRoot false, so the item is inflated detached and without
     * parent layout params.
     */
    @Deprecated
    @NonNull
    public static LiveGiveawayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LiveGiveawayItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_giveaway_item, null, false, bindingComponent);
    }

    public static LiveGiveawayItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveGiveawayItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LiveGiveawayItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.live_giveaway_item);
    }

    @NonNull
    public static LiveGiveawayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static LiveGiveawayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveGiveawayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LiveGiveawayItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_giveaway_item, root, attachToRoot, component);
    }
}

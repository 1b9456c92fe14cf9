/*
 * Declares the typed view fields for the giveaway result item layout and the static entry points
 * that create a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.live_giveaway_result_item, and each bind overload ends in the inherited bind with the
 * same layout id. The overloads without a component fill in DataBindingUtil's default component.
 * LiveGiveawayResultItemBindingImpl supplies the views through the constructor.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;

public abstract class LiveGiveawayResultItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bg;
    @NonNull
    public final TextView giftName;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView num;

    public LiveGiveawayResultItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView bg, TextView giftName, ImageView image, TextView num) {
        // The subclass shown passes 0 here, since it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.giftName = giftName;
        this.image = image;
        this.num = num;
    }

    @NonNull
    public static LiveGiveawayResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveGiveawayResultItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the item is inflated without parent layout parameters
        // and is not attached.
        return inflateInternal(inflater, R.layout.live_giveaway_result_item, null, false, bindingComponent);
    }

    @NonNull
    public static LiveGiveawayResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveGiveawayResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a parent and attachToRoot false, the parent only supplies layout parameters; true
        // also adds the view to it.
        return inflateInternal(inflater, R.layout.live_giveaway_result_item, root, attachToRoot, bindingComponent);
    }

    public static LiveGiveawayResultItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveGiveawayResultItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this layout, so the binding returned is of
        // this type.
        return (LiveGiveawayResultItemBinding)bind(bindingComponent, view, R.layout.live_giveaway_result_item);
    }
}

/*
 * Typed view holder for the moment_time_sort_dialog_fragment layout, exposing three TextViews as
 * final fields. The static inflate and bind factories each resolve the default component when none
 * is given. They then pass this layout id to the ViewDataBinding base and cast the result to this
 * type. TimeSortDialogBindingImpl extends this class and supplies the three views, already
 * located, to the constructor.
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.moment.R;

public abstract class TimeSortDialogBinding extends ViewDataBinding{

    @NonNull
    public final TextView itemCancel;
    @NonNull
    public final TextView tvPositiveSort;
    @NonNull
    public final TextView tvReverseOrderSort;

    /**
     * Parameter order here is itemCancel, tvPositiveSort, tvReverseOrderSort. A subclass must pass
     * views in this order, whatever their slot numbers are.
     */
    public TimeSortDialogBinding(Object component, View root, int localFieldCount, TextView itemCancel, TextView tvPositiveSort, TextView tvReverseOrderSort){
        super(component, root, localFieldCount);
        this.itemCancel = itemCancel;
        this.tvPositiveSort = tvPositiveSort;
        this.tvReverseOrderSort = tvReverseOrderSort;
    }

    @NonNull
    public static TimeSortDialogBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TimeSortDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component){
        // The returned root has no parent and no parent layout parameters, so the dialog or
        // container that shows it must attach it.
        return (TimeSortDialogBinding) inflateInternal(inflater, R.layout.moment_time_sort_dialog_fragment, null, false, component);
    }

    @NonNull
    public static TimeSortDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot){
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TimeSortDialogBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component){
        // attachToRoot true adds the tree to root. With false, root only shapes the layout
        // parameters.
        return (TimeSortDialogBinding) inflateInternal(inflater, R.layout.moment_time_sort_dialog_fragment, root, attachToRoot, component);
    }

    public static TimeSortDialogBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimeSortDialogBinding bind(@NonNull View view, @Nullable Object component){
        // Use this when the view already exists from this layout. It wraps that view rather than
        // inflating a second copy.
        return (TimeSortDialogBinding) bind(component, view, R.layout.moment_time_sort_dialog_fragment);
    }
}

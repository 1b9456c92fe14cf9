/*
 * Gives typed, direct references to the views of the moment_topic_collect_guide_dialog layout: one
 * ImageView, three TextViews and two plain Views. Callers get an instance through the static
 * inflate, inflateWithRoot or bind methods. Each short form fills in DataBindingUtil's default
 * component and calls the matching form marked deprecated. That form passes this layout id to the
 * ViewDataBinding base, and the result is cast to this abstract type. The concrete subclass for
 * the layout locates the views and hands them to the constructor here.
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.moment.R;

public abstract class CollectGuideDialogBinding extends ViewDataBinding{

    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvGo;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final View vLineH;
    @NonNull
    public final View vLineV;

    /**
     * Only a subclass can call this, since the class is abstract. The base constructor runs first,
     * so the root and component are recorded before the six final view fields are assigned, each
     * exactly once.
     */
    public CollectGuideDialogBinding(Object component, View root, int localFieldCount, ImageView ivImage, TextView tvGo, TextView tvOk, TextView tvTips, View vLineH, View vLineV){
        super(component, root, localFieldCount);
        this.ivImage = ivImage;
        this.tvGo = tvGo;
        this.tvOk = tvOk;
        this.tvTips = tvTips;
        this.vLineH = vLineH;
        this.vLineV = vLineV;
    }

    @NonNull
    public static CollectGuideDialogBinding inflate(@NonNull LayoutInflater inflater){
        // Passing the default component keeps the short and long forms equivalent, so later
        // changes belong only in the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CollectGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component){
        // A null root with attachToRoot false leaves the new view tree without a parent and
        // without parent layout parameters. Whoever shows it must add getRoot() to a container or
        // dialog itself.
        return (CollectGuideDialogBinding) inflateInternal(inflater, R.layout.moment_topic_collect_guide_dialog, null, false, component);
    }

    @NonNull
    public static CollectGuideDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot){
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CollectGuideDialogBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component){
        return (CollectGuideDialogBinding) inflateInternal(inflater, R.layout.moment_topic_collect_guide_dialog, root, attachToRoot, component);
    }

    public static CollectGuideDialogBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollectGuideDialogBinding bind(@NonNull View view, @Nullable Object component){
        // Binds to a view tree that already exists instead of inflating a new one. The view must
        // come from this same layout, because the result is cast to this type.
        return (CollectGuideDialogBinding) bind(component, view, R.layout.moment_topic_collect_guide_dialog);
    }
}

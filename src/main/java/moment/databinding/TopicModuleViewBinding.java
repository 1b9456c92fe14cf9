/*
 * Typed view holder for the moment_view_topic_module layout, exposing its title TextView and its
 * recycler view as final fields. The static inflate and bind factories fill in DataBindingUtil's
 * default component when none is supplied. They then hand this layout id to the ViewDataBinding
 * base and cast the result to this abstract type. TopicModuleViewBindingImpl extends it and passes
 * in the views it located.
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
import com.lannonex.widget.recycleview.FixTouchChildRecycleView;

public abstract class TopicModuleViewBinding extends ViewDataBinding{

    @NonNull
    public final FixTouchChildRecycleView rvHotTopic;
    @NonNull
    public final TextView tvTitle;

    /**
     * The recycler view comes before the title in this parameter list. A subclass must match that
     * order even though the title has the lower slot number there.
     */
    public TopicModuleViewBinding(Object component, View root, int localFieldCount, FixTouchChildRecycleView rvHotTopic, TextView tvTitle){
        super(component, root, localFieldCount);
        this.rvHotTopic = rvHotTopic;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static TopicModuleViewBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TopicModuleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component){
        // No parent is set, so the caller attaches the returned root itself, for example when
        // adding this module to another view.
        return (TopicModuleViewBinding) inflateInternal(inflater, R.layout.moment_view_topic_module, null, false, component);
    }

    @NonNull
    public static TopicModuleViewBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot){
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TopicModuleViewBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component){
        // Passing a root with attachToRoot false still lets that root supply layout parameters
        // without adding the view to it.
        return (TopicModuleViewBinding) inflateInternal(inflater, R.layout.moment_view_topic_module, root, attachToRoot, component);
    }

    public static TopicModuleViewBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopicModuleViewBinding bind(@NonNull View view, @Nullable Object component){
        // Wraps a view already inflated from this layout rather than creating a second tree.
        return (TopicModuleViewBinding) bind(component, view, R.layout.moment_view_topic_module);
    }
}

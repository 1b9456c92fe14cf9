/*
 * Gives typed access to the room unlock dialog: a VerifyEditText for the code, a title, a hint,
 * and cancel and submit labels. The inflate overloads route through
 * ViewDataBinding.inflateInternal with R.layout.live_room_unlock_dialog, and the bind overloads
 * through ViewDataBinding.bind. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and a concrete subclass supplies the views through the
 * constructor.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.live.R;
import com.lannonex.widget.VerifyEditText;

public abstract class LiveRoomUnlockDialogBinding extends ViewDataBinding {
    /**
     * Typed as VerifyEditText, so callers can use that widget's own methods without a cast.
     */
    @NonNull
    public final VerifyEditText codeView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;

    /**
     * Four of the parameters are TextView, so whoever calls this must pass them in the declared
     * order; a swap compiles but labels the wrong views.
     */
    public LiveRoomUnlockDialogBinding(Object bindingComponent, View root, int localFieldCount,
            VerifyEditText codeView, TextView tvCancel, TextView tvHint, TextView tvSubmit,
            TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.codeView = codeView;
        this.tvCancel = tvCancel;
        this.tvHint = tvHint;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LiveRoomUnlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveRoomUnlockDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveRoomUnlockDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is handed to the library unchanged and may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_unlock_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LiveRoomUnlockDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_room_unlock_dialog, null, false, component);
    }

    /**
     * The cast in the overload below holds only when view is the root of a tree inflated from the
     * unlock dialog layout.
     */
    public static LiveRoomUnlockDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveRoomUnlockDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveRoomUnlockDialogBinding) ViewDataBinding.bind(component, view, R.layout.live_room_unlock_dialog);
    }
}

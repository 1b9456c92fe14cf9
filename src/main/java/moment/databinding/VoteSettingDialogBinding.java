/*
 * Typed view holder for the moment_vote_setting_dialog layout, exposing nine views as final
 * fields: an EditText, an icon view, two ConstraintLayouts, two RecyclerViews and three TextViews.
 * The static factories either inflate that layout or bind an existing view from it. Each short
 * form resolves DataBindingUtil's default component and then calls the form marked deprecated.
 * That form passes this layout id to the ViewDataBinding base and casts the result. A subclass
 * supplies the located views through the constructor.
 */
package moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.moment.R;
import com.lannonex.widget.IconFontView;

public abstract class VoteSettingDialogBinding extends ViewDataBinding{

    @NonNull
    public final EditText etTitle;
    @NonNull
    public final IconFontView icClose;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final RecyclerView rvOptions;
    @NonNull
    public final RecyclerView rvTime;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * The nine view parameters are in alphabetical order of field name, not layout order, and a
     * subclass must pass its views in that order. Several share a type: two ConstraintLayouts, two
     * RecyclerViews and three TextViews. Mixing up two of the same type still compiles but assigns
     * the wrong view, for instance rvTime receiving the options list.
     */
    public VoteSettingDialogBinding(Object component, View root, int localFieldCount, EditText etTitle, IconFontView icClose, ConstraintLayout layoutContent, ConstraintLayout layoutRoot, RecyclerView rvOptions, RecyclerView rvTime, TextView tvSave, TextView tvTime, TextView tvTitle){
        super(component, root, localFieldCount);
        this.etTitle = etTitle;
        this.icClose = icClose;
        this.layoutContent = layoutContent;
        // layoutRoot is a view field of its own, assigned separately from the root that was handed
        // to the base constructor.
        this.layoutRoot = layoutRoot;
        this.rvOptions = rvOptions;
        this.rvTime = rvTime;
        this.tvSave = tvSave;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static VoteSettingDialogBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VoteSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component){
        // A null root with attachToRoot false returns a tree that has no parent, which the dialog
        // must attach before it is shown.
        return (VoteSettingDialogBinding) inflateInternal(inflater, R.layout.moment_vote_setting_dialog, null, false, component);
    }

    @NonNull
    public static VoteSettingDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot){
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VoteSettingDialogBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component){
        // attachToRoot true adds the tree to root. With false, root only supplies layout
        // parameters, and a null root supplies neither.
        return (VoteSettingDialogBinding) inflateInternal(inflater, R.layout.moment_vote_setting_dialog, root, attachToRoot, component);
    }

    public static VoteSettingDialogBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoteSettingDialogBinding bind(@NonNull View view, @Nullable Object component){
        // Wraps a view that already came from this layout. The cast assumes the view was inflated
        // from moment_vote_setting_dialog.
        return (VoteSettingDialogBinding) bind(component, view, R.layout.moment_vote_setting_dialog);
    }
}

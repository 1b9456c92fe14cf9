/*
 * Abstract binding for the live_vote_result_dialog layout, holding a close icon, a tab strip, a
 * title text and a pager, all final and set once in the constructor. The static factories either
 * inflate that layout or wrap an already inflated tree. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannonex.live.R;
import com.lannonex.widget.CustomTabLayout;
import com.lannonex.widget.IconFontView;

public abstract class VoteResultDialogBinding extends ViewDataBinding {

    @NonNull
    public final IconFontView closeIcon;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The views come in already looked up, so the NonNull fields hold from construction on;
     * localFieldCount is the number of observed fields the base class tracks.
     */
    public VoteResultDialogBinding(Object obj, View view, int localFieldCount, IconFontView iconFontView, CustomTabLayout customTabLayout, TextView textView, ViewPager viewPager) {
        super(obj, view, localFieldCount);
        this.closeIcon = iconFontView;
        this.tabLayout = customTabLayout;
        this.titleText = textView;
        this.viewPager = viewPager;
    }

    @Deprecated
    @NonNull
    public static VoteResultDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and does not attach, so the caller adds the root itself.
        return (VoteResultDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_vote_result_dialog, null, false, obj);
    }

    /**
     * Wraps a view tree that already exists instead of inflating one.
     */
    public static VoteResultDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoteResultDialogBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast holds only for a view inflated from live_vote_result_dialog.
        return (VoteResultDialogBinding) ViewDataBinding.bind(obj, view, R.layout.live_vote_result_dialog);
    }

    @NonNull
    public static VoteResultDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VoteResultDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        // With attachToRoot true, the root is added to viewGroup during inflation.
        return (VoteResultDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_vote_result_dialog, viewGroup, attachToRoot, obj);
    }

    @NonNull
    public static VoteResultDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

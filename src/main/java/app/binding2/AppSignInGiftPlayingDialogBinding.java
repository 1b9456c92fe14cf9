/*
 * mapBindings fills six slots for app_sign_in_gift_playing_dialog: the root LinearLayout at 0,
 * then animationView, iconImage, recyclerView, subtitleText and titleText at 1 to 5. The second
 * constructor hands those views to the parent in the parent's argument order and keeps the root as
 * rootLayout. Because the layout binds nothing, invalidateAll and executeBindings only set and
 * clear mDirtyFlags.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lannonex.fenbevo.R;

/**
 * Concrete binding for app_sign_in_gift_playing_dialog: its views by id, no variables.
 */
public class AppSignInGiftPlayingDialogBinding extends SignInGiftPlayingDialogBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.iconImage, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.titleText, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1;

    public AppSignInGiftPlayingDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppSignInGiftPlayingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in the order 1, 3, 5, 2, 4: the Lottie animation, the
        // RecyclerView, titleText, the ImageView iconImage and subtitleText. Each cast must match
        // the layout's view type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
        );
        // initialize components
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding, so the binding can later
        // be found from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

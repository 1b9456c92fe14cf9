/*
 * Title-less dialog that ties its registration with a QMUISkinManager to its start/stop lifecycle
 * and keeps its own copy of the cancel flags. The manager is registered in onStart and
 * unregistered in onStop, and setSkinManager can swap managers while the dialog is live.
 * cancelable and canceledOnTouchOutside track what was passed to the platform setters. The
 * touch-outside value is read lazily from the theme until a setter fixes it.
 */
package ui.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.LayoutInflaterCompat;

import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;
import com.qmuiteam.qmui.skin.QMUISkinManager;

public class ThemedDialog extends AppCompatDialog {

    @Nullable
    public QMUISkinManager skinManager = null;

    public ThemedDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The no-title feature has to be requested before content is set, and doing it in the
        // constructor guarantees that order.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Starts true to match the platform default, so onCancelableChanged fires only on a real
     * change of value.
     */
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    /**
     * False means canceledOnTouchOutside is still an unread default. isWindowCloseOnTouchOutside
     * then reads it from the theme, and setCanceledOnTouchOutside sets it directly.
     */
    public boolean touchOutsideResolved = false;

    @Override
    @NonNull
    public LayoutInflater getLayoutInflater() {
        LayoutInflater inflater = super.getLayoutInflater();
        LayoutInflater.Factory2 factory2 = inflater.getFactory2();
        // Only an inflater whose Factory2 is a QMUISkinLayoutInflaterFactory is changed; any other is returned as is.
        if (factory2 instanceof QMUISkinLayoutInflaterFactory) {
            LayoutInflaterCompat.setFactory2(inflater, ((QMUISkinLayoutInflaterFactory) factory2).cloneForLayoutInflaterIfNeeded(inflater));
        }
        return inflater;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (skinManager != null) {
            skinManager.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (skinManager != null) {
            skinManager.unRegister(this);
        }
    }

    /**
     * Hook for subclasses, called by setCancelable only when the value actually changes; it does
     * nothing here.
     */
    public void onCancelableChanged(boolean cancelable) {
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Example: calling setCancelable(false) twice on a new dialog runs the hook once, because
        // the second call finds the value unchanged.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            onCancelableChanged(cancelable);
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // A dialog that closes on an outside touch has to be cancelable, so the local flag is
        // forced to true, in line with the platform setter.
        if (cancel && !cancelable) {
            cancelable = true;
        }
        this.canceledOnTouchOutside = cancel;
        this.touchOutsideResolved = true;
    }

    public void setSkinManager(@Nullable QMUISkinManager manager) {
        // The old skin manager gets unRegister as if the dialog stopped, and the new one gets register
        // at once if the dialog is already showing, keeping the onStart/onStop pairing.
        if (skinManager != null) {
            skinManager.unRegister(this);
        }
        skinManager = manager;
        if (isShowing() && skinManager != null) {
            skinManager.register(this);
        }
    }

    public boolean isWindowCloseOnTouchOutside() {
        if (!touchOutsideResolved) {
            // Resolved once: the first call reads the theme attribute, defaulting to true when it
            // is absent, and caches the result. Later calls, and any call after
            // setCanceledOnTouchOutside, skip the lookup.
            int[] attrs = new int[]{android.R.attr.windowCloseOnTouchOutside};
            TypedArray array = getContext().obtainStyledAttributes(attrs);
            canceledOnTouchOutside = array.getBoolean(0, true);
            array.recycle();
            touchOutsideResolved = true;
        }
        return canceledOnTouchOutside;
    }
}

/*
 * Extends ForgotPasswordActivity so that UpdatePasswordActivity is injected through its own entry
 * point. Both the inherited listener and the one added here call injectIfNeeded virtually and
 * reach this override. The injected10 flag turns the second call into a no-op, so injection runs
 * once.
 */
package com.lannonex.user.ui.info.password;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpdatePasswordActivity extends ForgotPasswordActivity {

    public boolean injected10 = false;

    public Hilt_UpdatePasswordActivity() {
        registerOnContextAvailableListener2();
    }

    private void registerOnContextAvailableListener2() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    @Override
    public void injectIfNeeded() {
        // Uses its own flag, separate from the inherited injected field, which this override never
        // reads.
        if (!injected10) {
            injected10 = true;
            ((UpdatePasswordActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUpdatePasswordActivity((UpdatePasswordActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

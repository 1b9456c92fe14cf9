package com.lannonex.user.ui.info.password;

import android.content.Context;

import lk.c_2;
import lk.g_2;

public abstract class Hilt_UpdatePasswordActivity extends ForgotPasswordActivity {

    /**
     * A separate flag from the parent's injected, so this class tracks its own injection.
     */
    public boolean injected10 = false;

    public Hilt_UpdatePasswordActivity() {
        registerOnContextAvailableListener2();
    }

    private void registerOnContextAvailableListener2() {
        addOnContextAvailableListener(new b.c_2() {
            @Override
            public void a(Context context) {
                injectIfNeeded();
            }
        });
    }

    /**
     * Overrides the parent method, so the parent's listener also lands here. The flag turns the
     * second call into a no-op.
     */
    @Override
    public void injectIfNeeded() {
        if (!injected10) {
            injected10 = true;
            ((UpdatePasswordActivityInjector) ((c_2) g_2.a(this)).p0()).injectUpdatePasswordActivity((UpdatePasswordActivity) g_2.a(this));
        }
    }
}

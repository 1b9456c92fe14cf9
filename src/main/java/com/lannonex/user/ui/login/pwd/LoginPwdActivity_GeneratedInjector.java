package com.lannonex.user.ui.login.pwd;

@dagger.hilt.InstallIn({dagger.hilt.android.components.ActivityComponent.class})
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LoginPwdActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LoginPwdActivity_GeneratedInjector {
  // Entry point in ActivityComponent whose implementation injects LoginPwdActivity's fields.
  void injectLoginPwdActivity(LoginPwdActivity loginPwdActivity);
}

package entrypoints;

import com.lannonex.user.ui.info.pack.UserBackPackActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Entry point implemented by the activity component; inject() fills UserBackPackActivity's
 * injected members.
 */
@OriginatingElement(
    topLevelClass = UserBackPackActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface UserBackPackActivityInjector {
  void inject(UserBackPackActivity activity);
}

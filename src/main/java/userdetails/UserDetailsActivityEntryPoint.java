package userdetails;

import com.lannonex.user.ui.details.UserDetailsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Entry point implemented by the activity component; injectActivity() fills UserDetailsActivity's
 * injected members.
 */
@OriginatingElement(
    topLevelClass = UserDetailsActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface UserDetailsActivityEntryPoint {
  void injectActivity(UserDetailsActivity activity);
}

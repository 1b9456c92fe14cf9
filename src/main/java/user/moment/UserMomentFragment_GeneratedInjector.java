package user.moment;

@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = UserMomentFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface UserMomentFragment_GeneratedInjector {
  // Entry point in FragmentComponent whose implementation injects UserMomentFragment's fields.
  void injectUserMomentFragment(UserMomentFragment userMomentFragment);
}

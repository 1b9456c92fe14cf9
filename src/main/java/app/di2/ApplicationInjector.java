package app.di2;

import com.lannonex.fenbevo.App;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the singleton component. Hilt_App casts its component to this type to inject
 * App's members.
 */
@OriginatingElement(
    topLevelClass = App.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface ApplicationInjector {
  void injectApp(App app);
}

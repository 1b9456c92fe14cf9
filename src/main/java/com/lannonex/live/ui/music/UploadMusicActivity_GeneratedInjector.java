package com.lannonex.live.ui.music;

@dagger.hilt.InstallIn({dagger.hilt.android.components.ActivityComponent.class})
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = UploadMusicActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface UploadMusicActivity_GeneratedInjector {
  // Entry point in ActivityComponent whose implementation injects UploadMusicActivity's fields.
  void injectUploadMusicActivity(UploadMusicActivity uploadMusicActivity);
}

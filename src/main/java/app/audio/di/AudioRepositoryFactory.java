/*
 * Builds an AudioService2 for dependency injection by handing a Retrofit instance, pulled from a
 * provider, to the module's provideAudioRepository method. The constructor and create() only store
 * the module and provider, and the work happens on each get().
 */
package app.audio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import com.lannonex.audio.data.repository.AudioService2;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AudioRepositoryFactory implements Factory<AudioService2> {
  public final AudioModule module;

  public final Provider<Retrofit> retrofitProvider;

  public AudioRepositoryFactory(AudioModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AudioService2 get() {
    // Nothing is cached here: each call fetches Retrofit from the provider again and calls the
    // module again.
    return provideAudioRepository(module, retrofitProvider.get());
  }

  public static AudioRepositoryFactory create(AudioModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AudioRepositoryFactory(module, retrofitProvider);
  }

  public static AudioService2 provideAudioRepository(AudioModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioRepository(retrofit));
  }
}

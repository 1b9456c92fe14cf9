/*
 * Dagger factory that builds an AudioControllerProvider with its no-argument constructor. One
 * shared factory object is reached through getInstance. Each call to get or createInstance makes a
 * new instance, so this class records the Singleton scope as metadata but does not enforce it.
 */
package app.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AudioControllerProvider_Factory implements Factory<AudioControllerProvider> {

    public static AudioControllerProvider_Factory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static AudioControllerProvider createInstance() {
        return new AudioControllerProvider();
    }

    @Override
    public AudioControllerProvider get() {
        return createInstance();
    }

    /**
     * The JVM initializes this holder class on the first call to getInstance, which creates the
     * shared factory lazily without any locking here.
     */
    public static final class InstanceHolder {
        public static final AudioControllerProvider_Factory INSTANCE = new AudioControllerProvider_Factory();

        private InstanceHolder() {
        }
    }

}

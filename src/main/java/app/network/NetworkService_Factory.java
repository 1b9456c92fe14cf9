/*
 * Dagger factory that creates NetworkService with its no-argument constructor. getInstance returns
 * one shared factory, while get and createInstance each build a new service, so the Singleton
 * scope here is metadata rather than enforced caching.
 */
package app.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkService_Factory implements Factory<NetworkService> {

    public static NetworkService_Factory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static NetworkService createInstance() {
        return new NetworkService();
    }

    @Override
    public NetworkService get() {
        return createInstance();
    }

    /**
     * Initialized by the JVM on first access from getInstance, giving lazy creation of the shared
     * factory.
     */
    public static final class InstanceHolder {
        public static final NetworkService_Factory INSTANCE = new NetworkService_Factory();

        private InstanceHolder() {
        }
    }

}

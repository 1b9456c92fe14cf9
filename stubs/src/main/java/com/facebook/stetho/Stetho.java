// Stand-in for Facebook Stetho (com.facebook.stetho:stetho), a debug bridge to Chrome DevTools that
// the registry here does not serve. Nothing connects to it under Robolectric, so initialize only
// records that it ran and which parts were asked for.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
    private static Initializer initialized;

    private Stetho() {}

    public interface DumperPluginsProvider {}

    public interface InspectorModulesProvider {}

    public static InitializerBuilder newInitializerBuilder(Context context) {
        return new InitializerBuilder(context);
    }

    /**
     * An empty marker here, while Stetho's own provider carries its built-in dumpapp plugins.
     */
    public static DumperPluginsProvider defaultDumperPluginsProvider(Context context) {
        return new DumperPluginsProvider() {};
    }

    public static InspectorModulesProvider defaultInspectorModulesProvider(Context context) {
        return new InspectorModulesProvider() {};
    }

    /**
     * Only stores the initializer, while Stetho's own initialize starts the dumpapp and DevTools
     * servers.
     */
    public static void initialize(Initializer initializer) {
        initialized = initializer;
    }

    public static boolean isInitialized() {
        return initialized != null;
    }

    public static final class Initializer {
        public final Context context;
        public final DumperPluginsProvider dumper;
        public final InspectorModulesProvider inspector;

        Initializer(Context context, DumperPluginsProvider dumper, InspectorModulesProvider inspector) {
            this.context = context;
            this.dumper = dumper;
            this.inspector = inspector;
        }
    }

    public static final class InitializerBuilder {
        private final Context context;
        private DumperPluginsProvider dumper;
        private InspectorModulesProvider inspector;

        InitializerBuilder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public InitializerBuilder enableDumpapp(DumperPluginsProvider provider) {
            dumper = provider;
            return this;
        }

        public InitializerBuilder enableWebKitInspector(InspectorModulesProvider provider) {
            inspector = provider;
            return this;
        }

        public Initializer build() {
            return new Initializer(context, dumper, inspector);
        }
    }
}

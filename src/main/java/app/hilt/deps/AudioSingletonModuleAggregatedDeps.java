/*
 * Records for Hilt's aggregation that the AudioSingletonModule module is installed in
 * SingletonComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "com.lannonex.audio.di.AudioSingletonModule")
public class AudioSingletonModuleAggregatedDeps {
}

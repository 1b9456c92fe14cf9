/*
 * Records for Hilt's aggregation that RoomNoticeSettingDialogFragment's generated injector is an
 * entry point of FragmentComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.lannonex.live.ui.room.base.notice.RoomNoticeSettingDialogFragment_GeneratedInjector")
public class RoomNoticeSettingDialogInjectorAggregatedDeps {
}

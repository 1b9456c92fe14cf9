/*
 * Registers the "live_new" group in ARouter's path-to-RouteMeta map: ten activity routes and three
 * fragment routes. ARouter$$Root$$live puts this class under the key "live_new", next to the
 * "live" group, so the two groups load separately even though both path prefixes start with
 * "/live". Every key equals the path argument of its RouteMeta and begins with "/live_new/",
 * matching the group argument. Each entry keeps the default priority and extra and has no
 * parameter-type map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.lannonex.live.ui.channel.ChannelActivity;
import com.lannonex.live.ui.channel.ChannelCreateActivity;
import com.lannonex.live.ui.collection.CollectionActivity;
import com.lannonex.live.ui.music.LocalMusicListActivity;
import com.lannonex.live.ui.music.MusicListActivity;
import com.lannonex.live.ui.music.UploadMusicActivity;
import com.lannonex.live.ui.programme.add.AddProgrammeActivity;
import com.lannonex.live.ui.programme.add.ProgrammeSelectDialogFragment;
import com.lannonex.live.ui.programme.index.ProgrammeActivity;
import com.lannonex.live.ui.room.RoomActivity;
import com.lannonex.live.ui.room.base.core.RoomInitActivity;
import com.lannonex.live.ui.room.base.give_gift.panel.RoomBackpackPanelFragment;
import com.lannonex.live.ui.room.base.give_gift.panel.RoomGiftPanelFragment;

import java.util.Map;

/**
 * Routes of the group "live_new", as ARouter's annotation processor writes them from the @Route
 * annotations of the live screens in the build.
 */
public class ARouter$$Group$$live_new implements IRouteGroup {
  /**
   * Called with the map that ARouter fills; put overwrites any entry that already has the same
   * key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ACTIVITY type: on navigation ARouter builds an intent for RoomActivity and starts it.
    // Priority -1 and extra Integer.MIN_VALUE are the @Route defaults.
    atlas.put("/live_new/room/activity", RouteMeta.build(RouteType.ACTIVITY, RoomActivity.class, "/live_new/room/activity", "live_new", null, -1, -2147483648));
    // The backpack and gift panels are separate fragment routes. Navigating to either returns a
    // new fragment instance, which the caller must attach itself.
    atlas.put("/live_new/room/give/gift/dialog/fragment/panel/backpack", RouteMeta.build(RouteType.FRAGMENT, RoomBackpackPanelFragment.class, "/live_new/room/give/gift/dialog/fragment/panel/backpack", "live_new", null, -1, -2147483648));
    atlas.put("/live_new/room/give/gift/dialog/fragment/panel/gift", RouteMeta.build(RouteType.FRAGMENT, RoomGiftPanelFragment.class, "/live_new/room/give/gift/dialog/fragment/panel/gift", "live_new", null, -1, -2147483648));
    atlas.put("/live_new/room/init/activity", RouteMeta.build(RouteType.ACTIVITY, RoomInitActivity.class, "/live_new/room/init/activity", "live_new", null, -1, -2147483648));
    atlas.put("/live_new/room/channel/activity", RouteMeta.build(RouteType.ACTIVITY, ChannelActivity.class, "/live_new/room/channel/activity", "live_new", null, -1, -2147483648));
    // This key ends with a slash, so callers must pass the string exactly as written;
    // "/live_new/room/create/channel_activity" without the slash is a different key and finds no
    // route.
    atlas.put("/live_new/room/create/channel_activity/", RouteMeta.build(RouteType.ACTIVITY, ChannelCreateActivity.class, "/live_new/room/create/channel_activity/", "live_new", null, -1, -2147483648));
    atlas.put("/live_new/collection/activity", RouteMeta.build(RouteType.ACTIVITY, CollectionActivity.class, "/live_new/collection/activity", "live_new", null, -1, -2147483648));
    atlas.put("/live_new/room/music/local", RouteMeta.build(RouteType.ACTIVITY, LocalMusicListActivity.class, "/live_new/room/music/local", "live_new", null, -1, -2147483648));
    atlas.put("/live_new/room/music/list", RouteMeta.build(RouteType.ACTIVITY, MusicListActivity.class, "/live_new/room/music/list", "live_new", null, -1, -2147483648));
    atlas.put("/live_new/room/music/upload_music", RouteMeta.build(RouteType.ACTIVITY, UploadMusicActivity.class, "/live_new/room/music/upload_music", "live_new", null, -1, -2147483648));
    // A dialog fragment registered as FRAGMENT: navigation only creates the instance, so showing
    // it is up to the caller.
    atlas.put("/live_new/programme/dialog/select", RouteMeta.build(RouteType.FRAGMENT, ProgrammeSelectDialogFragment.class, "/live_new/programme/dialog/select", "live_new", null, -1, -2147483648));
    // "/live_new/programme/activity/add" and "/live_new/programme/activity" are distinct keys.
    // Lookup is by exact string, so the shorter path never catches the longer one.
    atlas.put("/live_new/programme/activity/add", RouteMeta.build(RouteType.ACTIVITY, AddProgrammeActivity.class, "/live_new/programme/activity/add", "live_new", null, -1, -2147483648));
    atlas.put("/live_new/programme/activity", RouteMeta.build(RouteType.ACTIVITY, ProgrammeActivity.class, "/live_new/programme/activity", "live_new", null, -1, -2147483648));
  }
}

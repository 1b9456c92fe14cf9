/*
 * Registers eight fragment routes of the "live" group in the route map ARouter passes to loadInto,
 * with one entry per path. ARouter$$Root$$live maps the key "live" to this class. ARouter
 * therefore loads these entries together the first time a path of this group is resolved. Each key
 * repeats the path given to RouteMeta.build, and the path's first segment equals the group
 * argument.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.lannonex.live.ui.management.AdministratorListFragment;
import com.lannonex.live.ui.management.BlackListFragment;
import com.lannonex.live.ui.management.MuteListFragment;
import com.lannonex.live.ui.management.PresenterListFragment;
import com.lannonex.live.ui.management.ShieldListFragment;
import com.lannonex.live.ui.room.base.message.input.RoomSendMessageEmojiMaxFragment;
import com.lannonex.live.ui.room.base.message.input.RoomSendMessageEmojiMinFragment;
import com.lannonex.live.ui.room.base.message.input.RoomSendMessageExpressionGameFragment;

import java.util.Map;

/**
 * Routes of the group "live", as ARouter's annotation processor writes them from the @Route
 * annotations of the live screens in the build.
 */
public class ARouter$$Group$$live implements IRouteGroup {
  /**
   * Each put adds one path or replaces an earlier entry with the same key; nothing is read back or
   * returned.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order: route type, target class, path, group, parameter-type map
    // (null, none recorded), priority -1 and extra Integer.MIN_VALUE written as a literal, both
    // the @Route defaults. A FRAGMENT route makes navigation return a new instance of the class
    // rather than start a screen.
    atlas.put("/live/room/message/emoji/min", RouteMeta.build(RouteType.FRAGMENT, RoomSendMessageEmojiMinFragment.class, "/live/room/message/emoji/min", "live", null, -1, -2147483648));
    atlas.put("/live/room/message/emoji/max", RouteMeta.build(RouteType.FRAGMENT, RoomSendMessageEmojiMaxFragment.class, "/live/room/message/emoji/max", "live", null, -1, -2147483648));
    atlas.put("/live/room/message/emoji/game", RouteMeta.build(RouteType.FRAGMENT, RoomSendMessageExpressionGameFragment.class, "/live/room/message/emoji/game", "live", null, -1, -2147483648));
    atlas.put("/live/fragment/room/muteList", RouteMeta.build(RouteType.FRAGMENT, MuteListFragment.class, "/live/fragment/room/muteList", "live", null, -1, -2147483648));
    atlas.put("/live/fragment/blackList", RouteMeta.build(RouteType.FRAGMENT, BlackListFragment.class, "/live/fragment/blackList", "live", null, -1, -2147483648));
    atlas.put("/live/fragment/preside", RouteMeta.build(RouteType.FRAGMENT, PresenterListFragment.class, "/live/fragment/preside", "live", null, -1, -2147483648));
    atlas.put("/live/fragment/room/administrators", RouteMeta.build(RouteType.FRAGMENT, AdministratorListFragment.class, "/live/fragment/room/administrators", "live", null, -1, -2147483648));
    // Lookup uses the whole key, so "/live/fragment/shieldList" and the other "/live/fragment/"
    // paths never match one another by prefix.
    atlas.put("/live/fragment/shieldList", RouteMeta.build(RouteType.FRAGMENT, ShieldListFragment.class, "/live/fragment/shieldList", "live", null, -1, -2147483648));
  }
}

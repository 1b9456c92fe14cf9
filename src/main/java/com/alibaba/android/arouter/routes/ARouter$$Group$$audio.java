/*
 * Route table for the "audio" group: loadInto fills ARouter's map with six paths, four of them
 * activities and two fragments. Each key is the same string given to RouteMeta.build as the path,
 * so lookup by key and the stored path agree. Every entry names "audio" as its group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.lannonex.audio.ui.audio.AudioIndexActivity;
import com.lannonex.audio.ui.audio.AudioLabelDialogFragment;
import com.lannonex.audio.ui.audio.AudioListFragment;
import com.lannonex.audio.ui.collection.AudioCollectionActivity;
import com.lannonex.audio.ui.player.PlayerActivity;
import com.lannonex.audio.ui.player.comment.PlayerCommentDetailsActivity;

import java.util.Map;

/**
 * Routes of the group "audio", as ARouter's annotation processor writes them from the @Route
 * annotations of the audio screens in the build.
 */
public class ARouter$$Group$$audio implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each route here passes null parameter types, priority -1 and the same Integer.MIN_VALUE
    // extras value, so no route carries its own parameter map or extras.
    atlas.put("/audio/collection/activity", RouteMeta.build(RouteType.ACTIVITY, AudioCollectionActivity.class, "/audio/collection/activity", "audio", null, -1, -2147483648));
    atlas.put("/audio/list/fragment", RouteMeta.build(RouteType.FRAGMENT, AudioListFragment.class, "/audio/list/fragment", "audio", null, -1, -2147483648));
    // The path speaks of a filter dialog while the class is AudioLabelDialogFragment; as a
    // FRAGMENT route, navigating to it returns an instance for the caller to show.
    atlas.put("/audio/filter/dialog/fragment", RouteMeta.build(RouteType.FRAGMENT, AudioLabelDialogFragment.class, "/audio/filter/dialog/fragment", "audio", null, -1, -2147483648));
    atlas.put("/audio/index/activity", RouteMeta.build(RouteType.ACTIVITY, AudioIndexActivity.class, "/audio/index/activity", "audio", null, -1, -2147483648));
    atlas.put("/audio/player/activity", RouteMeta.build(RouteType.ACTIVITY, PlayerActivity.class, "/audio/player/activity", "audio", null, -1, -2147483648));
    atlas.put("/audio/player/comment/details/activity", RouteMeta.build(RouteType.ACTIVITY, PlayerCommentDetailsActivity.class, "/audio/player/comment/details/activity", "audio", null, -1, -2147483648));
  }
}

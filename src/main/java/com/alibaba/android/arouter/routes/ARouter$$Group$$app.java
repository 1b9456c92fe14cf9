/*
 * Route table for the "app" group: loadInto puts five paths into ARouter's map, each tied to the
 * activity or fragment class opened for it. Three fragments and two activities are listed. Each
 * key equals the path passed to RouteMeta.build, and every entry names "app" as its group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.lannonex.fenbevo.ui.main.MainActivity;
import com.lannonex.fenbevo.ui.main.home.HomeFragment;
import com.lannonex.fenbevo.ui.main.home.HomeIndexFragment;
import com.lannonex.fenbevo.ui.main.home.official.OfficialFragment;
import com.lannonex.fenbevo.ui.search.SearchActivity;

import java.util.Map;

/**
 * Routes of the group "app", as ARouter's annotation processor writes them from the @Route
 * annotations of the app screens in the build.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Arguments after the group are the parameter types (null, none declared), the priority -1 and
    // the extras value. Here extras is 1, while every other route here passes Integer.MIN_VALUE.
    atlas.put("/app/main/activity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main/activity", "app", null, -1, 1));
    // A FRAGMENT route differs from these ACTIVITY ones: ARouter's navigation returns a new
    // fragment instance instead of starting a screen.
    atlas.put("/app/search/activity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/search/activity", "app", null, -1, -2147483648));
    atlas.put("/app/main/fragment/fm/home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/app/main/fragment/fm/home", "app", null, -1, -2147483648));
    atlas.put("/app/main/fragment/fm/index", RouteMeta.build(RouteType.FRAGMENT, HomeIndexFragment.class, "/app/main/fragment/fm/index", "app", null, -1, -2147483648));
    atlas.put("/app/main/fragment/fm/official", RouteMeta.build(RouteType.FRAGMENT, OfficialFragment.class, "/app/main/fragment/fm/official", "app", null, -1, -2147483648));
  }
}

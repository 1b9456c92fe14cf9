package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.lannonex.fenbevo.ui.main.MainActivity;

import java.util.Map;

/**
 * Routes of the group "app", as ARouter's annotation processor writes them from the @Route
 * annotations: the ones the start (SplashActivity) navigates to.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/main/activity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main/activity", "app", null, -1, 1));
  }
}

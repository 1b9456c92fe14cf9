package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.lannonex.user.ui.login.LoginActivity;

import java.util.Map;

/**
 * Routes of the group "user", as ARouter's annotation processor writes them from the @Route
 * annotations: the ones the start (SplashActivity) navigates to.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/login/activity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login/activity", "user", null, -1, -2147483648));
  }
}

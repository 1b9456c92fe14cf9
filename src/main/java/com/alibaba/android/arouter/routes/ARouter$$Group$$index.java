package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.lannonex.user.ui.info.pack.UserBackPackActivity;
import com.lannonex.user.ui.info.pack.list.UserBackPackFragment;

import java.util.Map;

/**
 * Routes of the group "index", as ARouter's annotation processor writes them from the @Route
 * annotations of the user module's back-pack screens in the build.
 */
public class ARouter$$Group$$index implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/index/back/pack/activity", RouteMeta.build(RouteType.ACTIVITY, UserBackPackActivity.class, "/index/back/pack/activity", "index", null, -1, -2147483648));
    atlas.put("/index/back/pack/fragment", RouteMeta.build(RouteType.FRAGMENT, UserBackPackFragment.class, "/index/back/pack/fragment", "index", null, -1, -2147483648));
  }
}

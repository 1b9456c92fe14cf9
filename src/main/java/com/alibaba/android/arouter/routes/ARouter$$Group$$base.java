package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.lannonex.base.ui.dialog.SingleDialogActivity;

import java.util.Map;

/**
 * Routes of the group "base", as ARouter's annotation processor writes them from the @Route
 * annotations of the base screens in the build.
 */
public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/base/single/dialog/activity", RouteMeta.build(RouteType.ACTIVITY, SingleDialogActivity.class, "/base/single/dialog/activity", "base", null, -1, -2147483648));
  }
}

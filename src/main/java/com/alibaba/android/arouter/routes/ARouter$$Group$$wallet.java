package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.lannonex.wallet.ui.index.WalletActivity;

import java.util.Map;

/**
 * Routes of the group "wallet", as ARouter's annotation processor writes them from the @Route
 * annotations of the wallet screens in the build.
 */
public class ARouter$$Group$$wallet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/wallet/activity", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/wallet/activity", "wallet", null, -1, -2147483648));
  }
}

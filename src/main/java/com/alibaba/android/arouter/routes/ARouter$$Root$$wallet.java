package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root of the wallet module, as ARouter's annotation processor writes it: the group "wallet" and
 * the class that loads its routes. LogisticsCenter reads it from the route map AppInitializer hands it.
 */
public class ARouter$$Root$$wallet implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("wallet", ARouter$$Group$$wallet.class);
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root of the live module, as ARouter's annotation processor writes it: the groups "live" and
 * "live_new" and the classes that load their routes. LogisticsCenter reads it from the route map
 * AppInitializer hands it.
 */
public class ARouter$$Root$$live implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("live", ARouter$$Group$$live.class);
    routes.put("live_new", ARouter$$Group$$live_new.class);
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root of the user module, as ARouter's annotation processor writes it: the groups "user" and
 * "index" and the classes that load their routes. LogisticsCenter reads it from the route map
 * AppInitializer hands it.
 */
public class ARouter$$Root$$user implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("index", ARouter$$Group$$index.class);
  }
}

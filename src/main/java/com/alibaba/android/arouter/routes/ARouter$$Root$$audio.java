package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root of the audio module, as ARouter's annotation processor writes it: the group "audio" and
 * the class that loads its routes. LogisticsCenter reads it from the route map AppInitializer hands it.
 */
public class ARouter$$Root$$audio implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("audio", ARouter$$Group$$audio.class);
  }
}

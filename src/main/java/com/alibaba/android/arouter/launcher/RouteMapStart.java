package com.alibaba.android.arouter.launcher;

/**
 * Lets initializer.AppInitializer finish ARouter's start once it has loaded the route map:
 * _ARouter.afterInit() (package-private) looks up the interceptor service, which the application's
 * first ARouter.init, run while the map was still empty, could not find.
 */
public final class RouteMapStart {
  private RouteMapStart() {
  }

  public static void afterInit() {
    _ARouter.afterInit();
  }
}

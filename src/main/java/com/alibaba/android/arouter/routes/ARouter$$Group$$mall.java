/*
 * Adds the two "mall" routes, both activities, to the caller's atlas map keyed by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telrovex.karats.ui.mall.MallHomeActivity;
import com.telrovex.karats.ui.mall.MallProductActivity;

import java.util.Map;

public class ARouter$$Group$$mall implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Neither route declares extras: both pass null for the parameter map, with the same -1 and
    // Integer.MIN_VALUE trailing arguments as every other group.
    atlas.put("/mall/home", RouteMeta.build(RouteType.ACTIVITY, MallHomeActivity.class, "/mall/home", "mall", null, -1, -2147483648));
    atlas.put("/mall/product", RouteMeta.build(RouteType.ACTIVITY, MallProductActivity.class, "/mall/product", "mall", null, -1, -2147483648));
  }
}

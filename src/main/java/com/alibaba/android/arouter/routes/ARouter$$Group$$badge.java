/*
 * Registers the two routes of the badge group into the caller's map. Both are activities that
 * declare a "userInfo" extra with code 9.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telrovex.karats.ui.badge.BadgeDetailActivity;
import com.telrovex.karats.ui.badge.BadgeHomeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$badge implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The detail screen also declares "bean" with code 10, a different code from "userInfo", so
    // the two extras are of different declared kinds.
    atlas.put("/badge/detail", RouteMeta.build(RouteType.ACTIVITY, BadgeDetailActivity.class, "/badge/detail", "badge", new HashMap<String, Integer>() {{put("userInfo", 9); put("bean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/badge/home", RouteMeta.build(RouteType.ACTIVITY, BadgeHomeActivity.class, "/badge/home", "badge", new HashMap<String, Integer>() {{put("userInfo", 9); }}, -1, Integer.MIN_VALUE));
  }
}

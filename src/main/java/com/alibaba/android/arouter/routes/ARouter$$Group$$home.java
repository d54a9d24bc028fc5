/*
 * Registers the routes of the "home" group. loadInto fills the caller's atlas map, keyed by route
 * path, with one RouteMeta per destination: two activities and five fragments. Each RouteMeta
 * records the route type, the target class, the path, the group name, a map of extras to their
 * integer type codes, and two trailing ints passed to RouteMeta.build.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telrovex.karats.ui.MainActivity;
import com.telrovex.karats.ui.WebViewActivity;
import com.telrovex.karats.ui.main.HomeClubFrag;
import com.telrovex.karats.ui.main.HomeHomeFrag;
import com.telrovex.karats.ui.main.HomeMessageFrag;
import com.telrovex.karats.ui.main.HomeMineFrag;
import com.telrovex.karats.ui.main.HomeSquareFrag;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameter map uses double-brace initialization: an anonymous HashMap subclass whose
    // instance initializer runs the puts. Here 'toOtherPage' gets type code 0, and every entry in
    // the group passes -1 and Integer.MIN_VALUE as the last two arguments.
    atlas.put("/home/activity/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/home/activity/main", "home", new java.util.HashMap<String, Integer>(){{put("toOtherPage", 0); }}, -1, -2147483648));
    atlas.put("/home/activity/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/home/activity/webview", "home", new java.util.HashMap<String, Integer>(){{put("title", 8); put("url", 8); }}, -1, -2147483648));
    // Fragment routes in this group pass null instead of a parameter map, so they declare no
    // extras.
    atlas.put("/home/fragclub", RouteMeta.build(RouteType.FRAGMENT, HomeClubFrag.class, "/home/fragclub", "home", null, -1, -2147483648));
    atlas.put("/home/fraghome", RouteMeta.build(RouteType.FRAGMENT, HomeHomeFrag.class, "/home/fraghome", "home", null, -1, -2147483648));
    atlas.put("/home/fragmessage", RouteMeta.build(RouteType.FRAGMENT, HomeMessageFrag.class, "/home/fragmessage", "home", null, -1, -2147483648));
    atlas.put("/home/fragmine", RouteMeta.build(RouteType.FRAGMENT, HomeMineFrag.class, "/home/fragmine", "home", null, -1, -2147483648));
    atlas.put("/home/fragsquare", RouteMeta.build(RouteType.FRAGMENT, HomeSquareFrag.class, "/home/fragsquare", "home", null, -1, -2147483648));
  }
}

/*
 * Registers the "rank" group: one activity without extras and two fragments whose extras all use
 * code 9.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telrovex.karats.ui.rank.RankDetailFrag;
import com.telrovex.karats.ui.rank.RankHomeActivity;
import com.telrovex.karats.ui.rank.RankOneLevelFrag;

import java.util.Map;

public class ARouter$$Group$$rank implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // fragDetail takes dateType and rankType, while fragOne takes only rankType; the shared name
    // rankType has code 9 in both maps.
    atlas.put("/rank/fragDetail", RouteMeta.build(RouteType.FRAGMENT, RankDetailFrag.class, "/rank/fragdetail", "rank", new java.util.HashMap<String, Integer>(){{put("dateType", 9); put("rankType", 9); }}, -1, -2147483648));
    atlas.put("/rank/fragOne", RouteMeta.build(RouteType.FRAGMENT, RankOneLevelFrag.class, "/rank/fragone", "rank", new java.util.HashMap<String, Integer>(){{put("rankType", 9); }}, -1, -2147483648));
    // The home activity passes null for its parameter map, so it declares no extras.
    atlas.put("/rank/home", RouteMeta.build(RouteType.ACTIVITY, RankHomeActivity.class, "/rank/home", "rank", null, -1, -2147483648));
  }
}

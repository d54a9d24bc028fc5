/*
 * Registers the six "relation" routes into the caller's atlas: three activities and three
 * fragments. Most extras are code-8 values named userId or hostId. One fragment instead takes a
 * single code-10 extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telrovex.karats.ui.relation.RelationCreateActivity;
import com.telrovex.karats.ui.relation.RelationCreateBgFrag;
import com.telrovex.karats.ui.relation.RelationDetailActivity;
import com.telrovex.karats.ui.relation.RelationHomeActivity;
import com.telrovex.karats.ui.relation.RelationItemInfoFrag;
import com.telrovex.karats.ui.relation.UserRelationFrag;

import java.util.Map;

public class ARouter$$Group$$relation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/relation/create", RouteMeta.build(RouteType.ACTIVITY, RelationCreateActivity.class, "/relation/create", "relation", new java.util.HashMap<String, Integer>(){{put("userId", 8); }}, -1, -2147483648));
    // createBg is a fragment route yet still declares an extra, backgroundImage, with code 8.
    atlas.put("/relation/createBg", RouteMeta.build(RouteType.FRAGMENT, RelationCreateBgFrag.class, "/relation/createbg", "relation", new java.util.HashMap<String, Integer>(){{put("backgroundImage", 8); }}, -1, -2147483648));
    // detail and the following home route declare identical extras, hostId and userId, both with
    // code 8.
    atlas.put("/relation/detail", RouteMeta.build(RouteType.ACTIVITY, RelationDetailActivity.class, "/relation/detail", "relation", new java.util.HashMap<String, Integer>(){{put("hostId", 8); put("userId", 8); }}, -1, -2147483648));
    atlas.put("/relation/home", RouteMeta.build(RouteType.ACTIVITY, RelationHomeActivity.class, "/relation/home", "relation", new java.util.HashMap<String, Integer>(){{put("hostId", 8); put("userId", 8); }}, -1, -2147483648));
    // itemInfo's only extra, relationDetailBean, uses code 10, the same code as the bean extra on
    // '/managerDetail/activeClub'.
    atlas.put("/relation/itemInfo", RouteMeta.build(RouteType.FRAGMENT, RelationItemInfoFrag.class, "/relation/iteminfo", "relation", new java.util.HashMap<String, Integer>(){{put("relationDetailBean", 10); }}, -1, -2147483648));
    // showFrag declares its extra as userId with code 8, matching the userId declared on create,
    // detail and home.
    atlas.put("/relation/showFrag", RouteMeta.build(RouteType.FRAGMENT, UserRelationFrag.class, "/relation/showfrag", "relation", new java.util.HashMap<String, Integer>(){{put("userId", 8); }}, -1, -2147483648));
  }
}

/*
 * Registers the nine family-group routes, all activities, into the map passed to loadInto. Four of
 * them declare only a "familyId" extra with code 8, so the audit, info, room-list and user-list
 * screens all receive a family identifier in the same way. Two classes come from a wallet package
 * and one from a home package. Each is still filed under the family group by its path and group
 * argument.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telrovex.karats.ui.family.FamilyAuditActivity;
import com.telrovex.karats.ui.family.FamilyHomeActivity;
import com.telrovex.karats.ui.family.FamilyInfoActivity;
import com.telrovex.karats.ui.family.FamilyRoomListActivity;
import com.telrovex.karats.ui.family.FamilyRoomRecordActivity;
import com.telrovex.karats.ui.family.FamilyUserListActivity;
import com.telrovex.karats.ui.home.SearchFamilyActivity;
import com.telrovex.karats.ui.wallet.FamilyTixianListActivity;
import com.telrovex.karats.ui.wallet.TixianActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$family implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/family/audit", RouteMeta.build(RouteType.ACTIVITY, FamilyAuditActivity.class, "/family/audit", "family", new HashMap<String, Integer>() {{put("familyId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/family/home", RouteMeta.build(RouteType.ACTIVITY, FamilyHomeActivity.class, "/family/home", "family", null, -1, Integer.MIN_VALUE));
    atlas.put("/family/infoPage", RouteMeta.build(RouteType.ACTIVITY, FamilyInfoActivity.class, "/family/infopage", "family", new HashMap<String, Integer>() {{put("familyId", 8); }}, -1, Integer.MIN_VALUE));
    // Some paths here have three segments, but the group is still the "family" string passed
    // explicitly. Lowercasing changes only the camel-case part; for example,
    // "/family/roomFlow/list" is stored as "/family/roomflow/list".
    atlas.put("/family/room/list", RouteMeta.build(RouteType.ACTIVITY, FamilyRoomListActivity.class, "/family/room/list", "family", new HashMap<String, Integer>() {{put("familyId", 8); }}, -1, Integer.MIN_VALUE));
    // The room-record screen declares "bean" with code 9 instead of a family identifier.
    atlas.put("/family/roomFlow/list", RouteMeta.build(RouteType.ACTIVITY, FamilyRoomRecordActivity.class, "/family/roomflow/list", "family", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/family/search", RouteMeta.build(RouteType.ACTIVITY, SearchFamilyActivity.class, "/family/search", "family", null, -1, Integer.MIN_VALUE));
    // Declares "diamond" with code 8, the same code as "familyId".
    atlas.put("/family/tixian/home", RouteMeta.build(RouteType.ACTIVITY, TixianActivity.class, "/family/tixian/home", "family", new HashMap<String, Integer>() {{put("diamond", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/family/tixian/list", RouteMeta.build(RouteType.ACTIVITY, FamilyTixianListActivity.class, "/family/tixian/list", "family", null, -1, Integer.MIN_VALUE));
    atlas.put("/family/user/list", RouteMeta.build(RouteType.ACTIVITY, FamilyUserListActivity.class, "/family/user/list", "family", new HashMap<String, Integer>() {{put("familyId", 8); }}, -1, Integer.MIN_VALUE));
  }
}

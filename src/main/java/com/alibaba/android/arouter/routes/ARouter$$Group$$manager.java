/*
 * Registers the "manager" group: loadInto puts fourteen RouteMeta entries, ten activities and four
 * fragments, into the caller's atlas. Each map key keeps its mixed case while the path stored
 * inside RouteMeta is lower-cased; for example, the key '/manager/activeRegister' records the path
 * '/manager/activeregister'. Map.put replaces any earlier value for an equal key, so running
 * loadInto again on the same atlas overwrites these entries instead of adding duplicates.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telrovex.karats.ui.managerClub.ActiveRegisterActivity;
import com.telrovex.karats.ui.managerClub.ApplyAnchorActivity;
import com.telrovex.karats.ui.managerClub.ApplySettleActivity;
import com.telrovex.karats.ui.managerClub.ClubManagerActivity;
import com.telrovex.karats.ui.managerClub.CommonManagerActivity;
import com.telrovex.karats.ui.managerClub.ManagerCardFrag;
import com.telrovex.karats.ui.managerClub.ManagerClubFrag;
import com.telrovex.karats.ui.managerClub.ManagerDetailActivity;
import com.telrovex.karats.ui.managerClub.ManagerFocusFrag;
import com.telrovex.karats.ui.managerClub.ManagerMineFrag;
import com.telrovex.karats.ui.managerClub.MySignActivity;
import com.telrovex.karats.ui.managerClub.OpenServiceActivity;
import com.telrovex.karats.ui.managerClub.PersonManagerActivity;
import com.telrovex.karats.ui.managerClub.SettleRecordActivity;

import java.util.Map;

public class ARouter$$Group$$manager implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // clubId is declared with type code 8, and every clubId extra in this group uses that same
    // code.
    atlas.put("/manager/activeRegister", RouteMeta.build(RouteType.ACTIVITY, ActiveRegisterActivity.class, "/manager/activeregister", "manager", new java.util.HashMap<String, Integer>(){{put("clubId", 8); }}, -1, -2147483648));
    // The key '/manager/appleSettle' points to ApplySettleActivity; the atlas is indexed by the
    // key string as written, not by the class name.
    atlas.put("/manager/appleSettle", RouteMeta.build(RouteType.ACTIVITY, ApplySettleActivity.class, "/manager/applesettle", "manager", null, -1, -2147483648));
    atlas.put("/manager/applyAnchor", RouteMeta.build(RouteType.ACTIVITY, ApplyAnchorActivity.class, "/manager/applyanchor", "manager", null, -1, -2147483648));
    atlas.put("/manager/clubHome", RouteMeta.build(RouteType.ACTIVITY, ClubManagerActivity.class, "/manager/clubhome", "manager", null, -1, -2147483648));
    // '/manager/common' carries two extras with distinct type codes, clubInfo with 9 and index
    // with 3, unlike the code-8 extras elsewhere in the group.
    atlas.put("/manager/common", RouteMeta.build(RouteType.ACTIVITY, CommonManagerActivity.class, "/manager/common", "manager", new java.util.HashMap<String, Integer>(){{put("clubInfo", 9); put("index", 3); }}, -1, -2147483648));
    // The four fragment routes declare no extras and pass null for the parameter map.
    atlas.put("/manager/fragCard", RouteMeta.build(RouteType.FRAGMENT, ManagerCardFrag.class, "/manager/fragcard", "manager", null, -1, -2147483648));
    atlas.put("/manager/fragClub", RouteMeta.build(RouteType.FRAGMENT, ManagerClubFrag.class, "/manager/fragclub", "manager", null, -1, -2147483648));
    atlas.put("/manager/fragFocus", RouteMeta.build(RouteType.FRAGMENT, ManagerFocusFrag.class, "/manager/fragfocus", "manager", null, -1, -2147483648));
    atlas.put("/manager/fragMine", RouteMeta.build(RouteType.FRAGMENT, ManagerMineFrag.class, "/manager/fragmine", "manager", null, -1, -2147483648));
    atlas.put("/manager/mangerDetail", RouteMeta.build(RouteType.ACTIVITY, ManagerDetailActivity.class, "/manager/mangerdetail", "manager", new java.util.HashMap<String, Integer>(){{put("clubId", 8); }}, -1, -2147483648));
    // mySign takes two code-8 extras, clubId and anchorId. The map holds them by name, so the
    // order of the puts carries no meaning.
    atlas.put("/manager/mySign", RouteMeta.build(RouteType.ACTIVITY, MySignActivity.class, "/manager/mysign", "manager", new java.util.HashMap<String, Integer>(){{put("clubId", 8); put("anchorId", 8); }}, -1, -2147483648));
    atlas.put("/manager/openService", RouteMeta.build(RouteType.ACTIVITY, OpenServiceActivity.class, "/manager/openservice", "manager", new java.util.HashMap<String, Integer>(){{put("clubId", 8); }}, -1, -2147483648));
    atlas.put("/manager/person", RouteMeta.build(RouteType.ACTIVITY, PersonManagerActivity.class, "/manager/person", "manager", new java.util.HashMap<String, Integer>(){{put("clubId", 8); }}, -1, -2147483648));
    // settleRecord, like appleSettle, applyAnchor and clubHome, declares no extras.
    atlas.put("/manager/settleRecord", RouteMeta.build(RouteType.ACTIVITY, SettleRecordActivity.class, "/manager/settlerecord", "manager", null, -1, -2147483648));
  }
}

/*
 * Registers the "managerDetail" routes, eighteen activities and one fragment, into the caller's
 * atlas. Keys use the 'managerDetail' spelling, but each RouteMeta records a lower-cased path and
 * the group name 'managerdetail', so the stored group string differs in case from the key prefix.
 * Every entry declares at least one extra, most of them a code-8 clubId. All entries share the
 * trailing -1 and Integer.MIN_VALUE arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telrovex.karats.ui.managerClub.AnchorMangerActivity;
import com.telrovex.karats.ui.managerClub.AnchorServiceActivity;
import com.telrovex.karats.ui.managerClub.ClubBlackListActivity;
import com.telrovex.karats.ui.managerClub.MyCountActivity;
import com.telrovex.karats.ui.managerClub.detail.AddOrModifyActiveActivity;
import com.telrovex.karats.ui.managerClub.detail.ClubIncomeActivity;
import com.telrovex.karats.ui.managerClub.detail.ClubRewardListFrag;
import com.telrovex.karats.ui.managerClub.detail.ManagerClubActiveActivity;
import com.telrovex.karats.ui.managerClub.detail.ManagerClubAnchorActivity;
import com.telrovex.karats.ui.managerClub.detail.ManagerClubInfoActivity;
import com.telrovex.karats.ui.managerClub.detail.ManagerClubOverviewActivity;
import com.telrovex.karats.ui.managerClub.detail.ManagerClubRewardActivity;
import com.telrovex.karats.ui.managerClub.detail.ManagerClubTemplateActivity;
import com.telrovex.karats.ui.managerClub.detail.ReviewSignActivity;
import com.telrovex.karats.ui.managerClub.schedule.ScheduleDetailActivity;
import com.telrovex.karats.ui.managerClub.schedule.ScheduleManagerActivity;
import com.telrovex.karats.ui.managerClub.schedule.ScheduleMangerListActivity;
import com.telrovex.karats.ui.managerClub.schedule.ScheduleMyActivity;
import com.telrovex.karats.ui.managerClub.schedule.ScheduleMyStatusActivity;

import java.util.Map;

public class ARouter$$Group$$managerDetail implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/managerDetail/active", RouteMeta.build(RouteType.ACTIVITY, ManagerClubActiveActivity.class, "/managerdetail/active", "managerdetail", new java.util.HashMap<String, Integer>(){{put("clubId", 8); }}, -1, -2147483648));
    // activeClub adds a 'bean' extra with code 10 alongside clubId; it is the only code-10 extra
    // in this group.
    atlas.put("/managerDetail/activeClub", RouteMeta.build(RouteType.ACTIVITY, AddOrModifyActiveActivity.class, "/managerdetail/activeclub", "managerdetail", new java.util.HashMap<String, Integer>(){{put("clubId", 8); put("bean", 10); }}, -1, -2147483648));
    atlas.put("/managerDetail/anchor", RouteMeta.build(RouteType.ACTIVITY, ManagerClubAnchorActivity.class, "/managerdetail/anchor", "managerdetail", new java.util.HashMap<String, Integer>(){{put("clubId", 8); }}, -1, -2147483648));
    // anchorManager and the following anchorServConfig both take clubId and anchorId, each with
    // code 8.
    atlas.put("/managerDetail/anchorManager", RouteMeta.build(RouteType.ACTIVITY, AnchorMangerActivity.class, "/managerdetail/anchormanager", "managerdetail", new java.util.HashMap<String, Integer>(){{put("clubId", 8); put("anchorId", 8); }}, -1, -2147483648));
    atlas.put("/managerDetail/anchorServConfig", RouteMeta.build(RouteType.ACTIVITY, AnchorServiceActivity.class, "/managerdetail/anchorservconfig", "managerdetail", new java.util.HashMap<String, Integer>(){{put("clubId", 8); put("anchorId", 8); }}, -1, -2147483648));
    // blackList pairs clubId (8) with type (9). The rewardList fragment below declares 'type' with
    // code 8, so a shared extra name does not imply a shared code.
    atlas.put("/managerDetail/blackList", RouteMeta.build(RouteType.ACTIVITY, ClubBlackListActivity.class, "/managerdetail/blacklist", "managerdetail", new java.util.HashMap<String, Integer>(){{put("clubId", 8); put("type", 9); }}, -1, -2147483648));
    // daysDetail takes three code-8 extras: date, clubId and startTime.
    atlas.put("/managerDetail/daysDetail", RouteMeta.build(RouteType.ACTIVITY, ScheduleDetailActivity.class, "/managerdetail/daysdetail", "managerdetail", new java.util.HashMap<String, Integer>(){{put("date", 8); put("clubId", 8); put("startTime", 8); }}, -1, -2147483648));
    atlas.put("/managerDetail/income", RouteMeta.build(RouteType.ACTIVITY, ClubIncomeActivity.class, "/managerdetail/income", "managerdetail", new java.util.HashMap<String, Integer>(){{put("clubId", 8); }}, -1, -2147483648));
    // info mixes isPersonRoom, with code 0, and clubId, with code 8.
    atlas.put("/managerDetail/info", RouteMeta.build(RouteType.ACTIVITY, ManagerClubInfoActivity.class, "/managerdetail/info", "managerdetail", new java.util.HashMap<String, Integer>(){{put("isPersonRoom", 0); put("clubId", 8); }}, -1, -2147483648));
    atlas.put("/managerDetail/myCount", RouteMeta.build(RouteType.ACTIVITY, MyCountActivity.class, "/managerdetail/mycount", "managerdetail", new java.util.HashMap<String, Integer>(){{put("clubId", 8); }}, -1, -2147483648));
    atlas.put("/managerDetail/overview", RouteMeta.build(RouteType.ACTIVITY, ManagerClubOverviewActivity.class, "/managerdetail/overview", "managerdetail", new java.util.HashMap<String, Integer>(){{put("clubId", 8); }}, -1, -2147483648));
    // reviewSign is the one route in this group whose extra is orderId rather than clubId.
    atlas.put("/managerDetail/reviewSign", RouteMeta.build(RouteType.ACTIVITY, ReviewSignActivity.class, "/managerdetail/reviewsign", "managerdetail", new java.util.HashMap<String, Integer>(){{put("orderId", 8); }}, -1, -2147483648));
    atlas.put("/managerDetail/reward", RouteMeta.build(RouteType.ACTIVITY, ManagerClubRewardActivity.class, "/managerdetail/reward", "managerdetail", new java.util.HashMap<String, Integer>(){{put("clubId", 8); }}, -1, -2147483648));
    // rewardList is the only fragment route in this group; it declares clubId and type, both with
    // code 8.
    atlas.put("/managerDetail/rewardList", RouteMeta.build(RouteType.FRAGMENT, ClubRewardListFrag.class, "/managerdetail/rewardlist", "managerdetail", new java.util.HashMap<String, Integer>(){{put("clubId", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/managerDetail/scheduleManager", RouteMeta.build(RouteType.ACTIVITY, ScheduleManagerActivity.class, "/managerdetail/schedulemanager", "managerdetail", new java.util.HashMap<String, Integer>(){{put("clubId", 8); }}, -1, -2147483648));
    // scheduleManagerList and scheduleMyStatus declare the same three extras with the same codes
    // (clubId 8, index 3, list 9), so their two parameter maps are equal in content.
    atlas.put("/managerDetail/scheduleManagerList", RouteMeta.build(RouteType.ACTIVITY, ScheduleMangerListActivity.class, "/managerdetail/schedulemanagerlist", "managerdetail", new java.util.HashMap<String, Integer>(){{put("clubId", 8); put("index", 3); put("list", 9); }}, -1, -2147483648));
    atlas.put("/managerDetail/scheduleMy", RouteMeta.build(RouteType.ACTIVITY, ScheduleMyActivity.class, "/managerdetail/schedulemy", "managerdetail", new java.util.HashMap<String, Integer>(){{put("clubId", 8); }}, -1, -2147483648));
    atlas.put("/managerDetail/scheduleMyStatus", RouteMeta.build(RouteType.ACTIVITY, ScheduleMyStatusActivity.class, "/managerdetail/schedulemystatus", "managerdetail", new java.util.HashMap<String, Integer>(){{put("clubId", 8); put("index", 3); put("list", 9); }}, -1, -2147483648));
    atlas.put("/managerDetail/template", RouteMeta.build(RouteType.ACTIVITY, ManagerClubTemplateActivity.class, "/managerdetail/template", "managerdetail", new java.util.HashMap<String, Integer>(){{put("clubId", 8); }}, -1, -2147483648));
  }
}

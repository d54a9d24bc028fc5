/*
 * Registers the settings, credit, teenager-mode and system screens under the "setting" group.
 * loadInto writes one RouteMeta per path into the map the router passes in, keyed by the path
 * exactly as callers write it. Each entry records the route kind, the target class, a lowercased
 * copy of the path, the group name, and a map from extra name to type code where the screen reads
 * named extras. The root class below maps the "setting" group name to this class, which is how the
 * router reaches these entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telrovex.karats.ui.account.TeenagerForgetActivity;
import com.telrovex.karats.ui.account.TeenagerModeActivity;
import com.telrovex.karats.ui.account.UserPrivacyActivity;
import com.telrovex.karats.ui.credit.CreditDetailActivity;
import com.telrovex.karats.ui.credit.CreditHomeActivity;
import com.telrovex.karats.ui.sys.BlackListActivity;
import com.telrovex.karats.ui.sys.NotifySettingActivity;
import com.telrovex.karats.ui.sys.PrivacySettingActivity;
import com.telrovex.karats.ui.sys.ReportActivity;
import com.telrovex.karats.ui.sys.SearchFriendActivity;
import com.telrovex.karats.ui.sys.SettingActivity;
import com.telrovex.karats.ui.sys.SuggestionActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$setting implements IRouteGroup {
  /**
   * Only adds entries: an existing key with the same path is replaced by put, and nothing is
   * removed from atlas.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps camel case ("blackList") while the stored path is lowercased
    // ("/setting/blacklist"). A new route should follow the same pairing, with the group argument
    // equal to the first path segment.
    atlas.put("/setting/blackList", RouteMeta.build(RouteType.ACTIVITY, BlackListActivity.class, "/setting/blacklist", "setting", null, -1, -2147483648));
    atlas.put("/setting/creditDetail", RouteMeta.build(RouteType.ACTIVITY, CreditDetailActivity.class, "/setting/creditdetail", "setting", null, -1, -2147483648));
    atlas.put("/setting/creditHome", RouteMeta.build(RouteType.ACTIVITY, CreditHomeActivity.class, "/setting/credithome", "setting", null, -1, -2147483648));
    atlas.put("/setting/home", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/setting/home", "setting", null, -1, -2147483648));
    atlas.put("/setting/notify", RouteMeta.build(RouteType.ACTIVITY, NotifySettingActivity.class, "/setting/notify", "setting", null, -1, -2147483648));
    atlas.put("/setting/privacy", RouteMeta.build(RouteType.ACTIVITY, PrivacySettingActivity.class, "/setting/privacy", "setting", null, -1, -2147483648));
    // The report screen declares two extras, sourceType and sourceValue, each with its own type
    // code. The double-brace HashMap is an anonymous subclass built fresh on each call.
    atlas.put("/setting/report", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/setting/report", "setting", new HashMap<String, Integer>() {{put("sourceType", 9); put("sourceValue", 8); }}, -1, -2147483648));
    // isGetUser is the only declared extra here. Every other entry in this group passes null, so
    // no extras are injected by name for those screens.
    atlas.put("/setting/search", RouteMeta.build(RouteType.ACTIVITY, SearchFriendActivity.class, "/setting/search", "setting", new HashMap<String, Integer>() {{put("isGetUser", 0); }}, -1, -2147483648));
    atlas.put("/setting/suggestion", RouteMeta.build(RouteType.ACTIVITY, SuggestionActivity.class, "/setting/suggestion", "setting", null, -1, -2147483648));
    atlas.put("/setting/teenagerForget", RouteMeta.build(RouteType.ACTIVITY, TeenagerForgetActivity.class, "/setting/teenagerforget", "setting", null, -1, -2147483648));
    atlas.put("/setting/teenagerMode", RouteMeta.build(RouteType.ACTIVITY, TeenagerModeActivity.class, "/setting/teenagermode", "setting", null, -1, -2147483648));
    atlas.put("/setting/userPrivacy", RouteMeta.build(RouteType.ACTIVITY, UserPrivacyActivity.class, "/setting/userprivacy", "setting", null, -1, -2147483648));
  }
}

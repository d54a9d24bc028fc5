/*
 * Registers the grade group: one activity and four fragments. The level-detail activity and the
 * two detail fragments declare extras, and the two user fragments declare none. The grade
 * package's home activity is not listed here; it is registered under the account group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telrovex.karats.ui.grade.GradeDetailActivity;
import com.telrovex.karats.ui.grade.IdentityLevelDetailFrag;
import com.telrovex.karats.ui.grade.IdentityLevelFrag;
import com.telrovex.karats.ui.grade.LevelDetailFrag;
import com.telrovex.karats.ui.grade.UserLevelFrag;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$grade implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path "/grade/levelDetail" opens GradeDetailActivity, while the class LevelDetailFrag
    // sits behind "/grade/rewardDetail". Path and class names do not line up, so callers must go
    // by the path.
    atlas.put("/grade/levelDetail", RouteMeta.build(RouteType.ACTIVITY, GradeDetailActivity.class, "/grade/leveldetail", "grade", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    // Declares "bean" with code 10, the same code that "bean" has on the badge detail route.
    atlas.put("/grade/rewardDetail", RouteMeta.build(RouteType.FRAGMENT, LevelDetailFrag.class, "/grade/rewarddetail", "grade", new HashMap<String, Integer>() {{put("bean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/grade/userFrag", RouteMeta.build(RouteType.FRAGMENT, UserLevelFrag.class, "/grade/userfrag", "grade", null, -1, Integer.MIN_VALUE));
    atlas.put("/grade/userIdentity", RouteMeta.build(RouteType.FRAGMENT, IdentityLevelFrag.class, "/grade/useridentity", "grade", null, -1, Integer.MIN_VALUE));
    // Declares "level" with code 3, the same code as "type" on the level-detail activity.
    atlas.put("/grade/userIdentityDetail", RouteMeta.build(RouteType.FRAGMENT, IdentityLevelDetailFrag.class, "/grade/useridentitydetail", "grade", new HashMap<String, Integer>() {{put("level", 3); }}, -1, Integer.MIN_VALUE));
  }
}

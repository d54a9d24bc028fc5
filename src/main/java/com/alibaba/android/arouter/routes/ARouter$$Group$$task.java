/*
 * Registers the "task" group: one home activity and two fragments, daily and newer, none of which
 * declares extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telrovex.karats.ui.task.TaskDailyFrag;
import com.telrovex.karats.ui.task.TaskHomeActivity;
import com.telrovex.karats.ui.task.TaskNewerFrag;

import java.util.Map;

public class ARouter$$Group$$task implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null params map means no extras are injected by name into TaskDailyFrag. The path needs no
    // case change because it is already all lowercase.
    atlas.put("/task/daily", RouteMeta.build(RouteType.FRAGMENT, TaskDailyFrag.class, "/task/daily", "task", null, -1, -2147483648));
    atlas.put("/task/home", RouteMeta.build(RouteType.ACTIVITY, TaskHomeActivity.class, "/task/home", "task", null, -1, -2147483648));
    atlas.put("/task/newer", RouteMeta.build(RouteType.FRAGMENT, TaskNewerFrag.class, "/task/newer", "task", null, -1, -2147483648));
  }
}

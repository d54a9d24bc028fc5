/*
 * Maps each route group name to the class that fills that group's paths. This lets the router find
 * a group by the first segment of a path and load only that group's entries. Group names are
 * case-sensitive map keys, so "managerDetail" and "manager" are separate groups with separate
 * classes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("account", ARouter$$Group$$account.class);
    routes.put("badge", ARouter$$Group$$badge.class);
    routes.put("chat", ARouter$$Group$$chat.class);
    routes.put("club", ARouter$$Group$$club.class);
    routes.put("dress", ARouter$$Group$$dress.class);
    routes.put("emoji", ARouter$$Group$$emoji.class);
    routes.put("family", ARouter$$Group$$family.class);
    routes.put("game", ARouter$$Group$$game.class);
    routes.put("grade", ARouter$$Group$$grade.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("invite", ARouter$$Group$$invite.class);
    routes.put("mall", ARouter$$Group$$mall.class);
    routes.put("manager", ARouter$$Group$$manager.class);
    routes.put("managerDetail", ARouter$$Group$$managerDetail.class);
    routes.put("rank", ARouter$$Group$$rank.class);
    routes.put("relation", ARouter$$Group$$relation.class);
    routes.put("setting", ARouter$$Group$$setting.class);
    routes.put("square", ARouter$$Group$$square.class);
    routes.put("sys", ARouter$$Group$$sys.class);
    routes.put("task", ARouter$$Group$$task.class);
    routes.put("wallet", ARouter$$Group$$wallet.class);
  }
}

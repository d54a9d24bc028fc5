/*
 * Registers the single "invite" route, mapping the key '/invite/home' to InviteActivity in the
 * caller's atlas; it declares no extras, so its parameter map is null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telrovex.karats.ui.invite.InviteActivity;

import java.util.Map;

public class ARouter$$Group$$invite implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/invite/home", RouteMeta.build(RouteType.ACTIVITY, InviteActivity.class, "/invite/home", "invite", null, -1, -2147483648));
  }
}

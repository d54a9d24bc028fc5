/*
 * Registers the dress group: an activity at "/dress/home" with no extras, and a fragment at
 * "/dress/listFrag" that declares "dressType" with code 9.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telrovex.karats.ui.dress.DressListFrag;
import com.telrovex.karats.ui.dress.DressUpActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$dress implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dress/home", RouteMeta.build(RouteType.ACTIVITY, DressUpActivity.class, "/dress/home", "dress", null, -1, Integer.MIN_VALUE));
    // A fragment route, so the destination class is a fragment; its stored path is the key
    // lowercased to "/dress/listfrag".
    atlas.put("/dress/listFrag", RouteMeta.build(RouteType.FRAGMENT, DressListFrag.class, "/dress/listfrag", "dress", new HashMap<String, Integer>() {{put("dressType", 9); }}, -1, Integer.MIN_VALUE));
  }
}

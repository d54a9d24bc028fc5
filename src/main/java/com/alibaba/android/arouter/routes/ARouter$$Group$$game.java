/*
 * Registers the game group's three activity routes into the caller's map. Two of them declare
 * extras, and the home list declares none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telrovex.karats.ui.game.FiveCheeseActivity;
import com.telrovex.karats.ui.game.GameHomeActivity;
import com.telrovex.karats.ui.game.GamePrepareActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$game implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/game/fiveCheese", RouteMeta.build(RouteType.ACTIVITY, FiveCheeseActivity.class, "/game/fivecheese", "game", new HashMap<String, Integer>() {{put("gameBean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/game/homeList", RouteMeta.build(RouteType.ACTIVITY, GameHomeActivity.class, "/game/homelist", "game", null, -1, Integer.MIN_VALUE));
    // The prepare page takes two extras with different codes: "gameResBean" with 9 and "gameId"
    // with 8. The fiveCheese route above declares only "gameBean" with 9.
    atlas.put("/game/preparePage", RouteMeta.build(RouteType.ACTIVITY, GamePrepareActivity.class, "/game/preparepage", "game", new HashMap<String, Integer>() {{put("gameResBean", 9); put("gameId", 8); }}, -1, Integer.MIN_VALUE));
  }
}

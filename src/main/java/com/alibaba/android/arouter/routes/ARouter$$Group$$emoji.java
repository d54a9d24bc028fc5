/*
 * Registers two fragment routes in the emoji group, both declaring an "isDark" extra with code 0.
 * The emotion list also declares "type" with code 9.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telrovex.karats.ui.emotion.EmotionListFrag;
import com.telrovex.karats.ui.emotion.LocalEmojiFrag;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$emoji implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string passed here is "emoji", while the classes live in an emotion package; the
    // group argument, not the package, decides which group the route belongs to.
    atlas.put("/emoji/emotionList", RouteMeta.build(RouteType.FRAGMENT, EmotionListFrag.class, "/emoji/emotionlist", "emoji", new HashMap<String, Integer>() {{put("isDark", 0); put("type", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/emoji/localEmoji", RouteMeta.build(RouteType.FRAGMENT, LocalEmojiFrag.class, "/emoji/localemoji", "emoji", new HashMap<String, Integer>() {{put("isDark", 0); }}, -1, Integer.MIN_VALUE));
  }
}

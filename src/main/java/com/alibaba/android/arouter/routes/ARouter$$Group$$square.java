/*
 * Registers the story square routes under the "square" group, mapping each path to its target
 * class. Three of the five entries also list the extra names their target reads. Four entries are
 * activities, and /square/storyItem is a FRAGMENT route, so the router treats that path as a
 * fragment rather than a screen to start.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telrovex.karats.ui.square.ClassifyStoryActivity;
import com.telrovex.karats.ui.square.MyZoneSquareFrag;
import com.telrovex.karats.ui.square.SendStoryActivity;
import com.telrovex.karats.ui.square.ShowMyFriendListActivity;
import com.telrovex.karats.ui.square.StoryDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$square implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/square/aiteFriend", RouteMeta.build(RouteType.ACTIVITY, ShowMyFriendListActivity.class, "/square/aitefriend", "square", null, -1, -2147483648));
    // dynamicId is the only extra the detail screen declares, and it uses the same type code as
    // every other extra in this file.
    atlas.put("/square/detailStory", RouteMeta.build(RouteType.ACTIVITY, StoryDetailActivity.class, "/square/detailstory", "square", new HashMap<String, Integer>() {{put("dynamicId", 8); }}, -1, -2147483648));
    atlas.put("/square/send", RouteMeta.build(RouteType.ACTIVITY, SendStoryActivity.class, "/square/send", "square", null, -1, -2147483648));
    atlas.put("/square/storyClassify", RouteMeta.build(RouteType.ACTIVITY, ClassifyStoryActivity.class, "/square/storyclassify", "square", new HashMap<String, Integer>() {{put("currentTag", 8); put("iconUrl", 8); }}, -1, -2147483648));
    // squareType and memberId are declared for the fragment, so the router can fill these two
    // fields when it builds it.
    atlas.put("/square/storyItem", RouteMeta.build(RouteType.FRAGMENT, MyZoneSquareFrag.class, "/square/storyitem", "square", new HashMap<String, Integer>() {{put("squareType", 8); put("memberId", 8); }}, -1, -2147483648));
  }
}

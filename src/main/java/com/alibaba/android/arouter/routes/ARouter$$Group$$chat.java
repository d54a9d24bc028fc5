/*
 * Adds the seven chat-group routes to the path table passed to loadInto: four activities and three
 * fragments. Each route is stored under its mixed-case path, with a lowercased copy inside the
 * RouteMeta. No state is held, so loading can be repeated and only the map's contents change.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telrovex.karats.ui.chat.AssigningTasksActivity;
import com.telrovex.karats.ui.chat.ChatActivity;
import com.telrovex.karats.ui.chat.ConversationListFrag;
import com.telrovex.karats.ui.chat.FocusFansActivity;
import com.telrovex.karats.ui.chat.FocusFansListFrag;
import com.telrovex.karats.ui.chat.FriendListFrag;
import com.telrovex.karats.ui.chat.SysMsgActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The assigning-tasks, chat and system routes declare the same pair of extras, "userName" and
    // "userId", both with code 8. A caller can therefore pass the same arguments to any of the
    // three.
    atlas.put("/chat/assigningTasks", RouteMeta.build(RouteType.ACTIVITY, AssigningTasksActivity.class, "/chat/assigningtasks", "chat", new HashMap<String, Integer>() {{put("userName", 8); put("userId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/chat", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/chat/chat", "chat", new HashMap<String, Integer>() {{put("userName", 8); put("userId", 8); }}, -1, Integer.MIN_VALUE));
    // Routes with no declared extras pass null in place of a parameter map.
    atlas.put("/chat/conversationList", RouteMeta.build(RouteType.FRAGMENT, ConversationListFrag.class, "/chat/conversationlist", "chat", null, -1, Integer.MIN_VALUE));
    // The key uses "followFans" while the class name uses Focus, so a caller reaching this screen
    // has to use the path string as written here.
    atlas.put("/chat/followFans", RouteMeta.build(RouteType.ACTIVITY, FocusFansActivity.class, "/chat/followfans", "chat", new HashMap<String, Integer>() {{put("index", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/friendList", RouteMeta.build(RouteType.FRAGMENT, FriendListFrag.class, "/chat/friendlist", "chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat/listFrag", RouteMeta.build(RouteType.FRAGMENT, FocusFansListFrag.class, "/chat/listfrag", "chat", new HashMap<String, Integer>() {{put("type", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/system", RouteMeta.build(RouteType.ACTIVITY, SysMsgActivity.class, "/chat/system", "chat", new HashMap<String, Integer>() {{put("userName", 8); put("userId", 8); }}, -1, Integer.MIN_VALUE));
  }
}

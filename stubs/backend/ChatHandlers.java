// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Chat and IM: friends (users who follow each other; following is ProfileHandlers'), the check before a private
 * message, the sticker panels and each user's own stickers. The messages themselves go through
 * the IM service, not this server.
 */
final class ChatHandlers {
    private final State state;
    /** memberId → their own stickers (EmotionListResBean JSON, type "2"), in the order shown. */
    private final Map<String, List<JsonObject>> stickers = new LinkedHashMap<>();
    private long nextStickerId = 1;

    /** FollowAndFansItemBean.relationship: the two follow each other ("互关"). */
    static final int MUTUAL = 3;
    /** EmotionTypeEnum: the built-in emoji keyboard, and each user's own stickers. */
    static final String EMOJI = "1";
    static final String MINE = "2";

    ChatHandlers(State state) {
        this.state = state;
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }

    private static int intParam(Request req, String name, int fallback) {
        try {
            String v = req.param(name);
            return v == null ? fallback : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** UserInfoBean.memberSettings.privateChat: 0 lets anyone write privately, otherwise only the people the user follows. */
    private boolean acceptsPrivateChatFrom(JsonObject receiver, String senderId) {
        JsonObject settings = receiver.getAsJsonObject("memberSettings");
        boolean open = settings == null || !settings.has("privateChat") || settings.get("privateChat").getAsInt() == 0;
        return open || state.follows(receiver.get("memberId").getAsString(), senderId);
    }

    /** SysServices.getFriendList: a page of the users the caller and they follow each other, as FollowAndFansItemBean. */
    @Route("GET member/relationship/friendList")
    Reply friendList(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        int page = Math.max(1, intParam(req, "currentPage", 1));
        int size = Math.max(1, intParam(req, "pageSize", 20));
        List<JsonObject> friends = new ArrayList<>();
        for (String id : state.following(s.memberId)) {
            JsonObject u = state.userById(id);
            if (u != null && state.follows(id, s.memberId)) {
                JsonObject item = new JsonObject();
                item.addProperty("avatar", u.get("avatar").getAsString());
                item.addProperty("memberId", id);
                item.addProperty("nickname", u.get("nickname").getAsString());
                item.addProperty("prettyId", u.get("prettyId").getAsString());
                item.addProperty("sex", u.get("sex").getAsString());
                item.addProperty("relationship", MUTUAL);
                item.addProperty("online", false);
                friends.add(item);
            }
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(friends.size(), page * size); i++) {
            data.add(friends.get(i));
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("page", page);
        pageInfo.addProperty("pageNum", size);
        pageInfo.addProperty("totalPage", Math.max(1, (friends.size() + size - 1) / size));
        pageInfo.addProperty("totalCount", friends.size());
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.add("pageInfo", pageInfo);
        return Reply.ok(result);
    }

    /**
     * SysServices.chatCheck: whether the caller may write privately to toMemberId; refused when
     * that user let only the people they follow write to them and doesn't follow the caller.
     */
    @Route("POST message/check")
    Reply check(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        JsonObject receiver = state.userById(req.param("toMemberId"));
        if (receiver == null) {
            return Reply.fail("用户不存在");
        }
        if (!acceptsPrivateChatFrom(receiver, s.memberId)) {
            return Reply.fail("对方仅接收关注的人的私信");
        }
        state.count("chat", s.memberId, receiver.get("memberId").getAsString());
        return Reply.ok(new JsonPrimitive("ok"));
    }

    /** SysServices.getEmotionType: the sticker panel's categories at this location (seed.json emoji.classify). */
    @Route("GET system/emoji/classify")
    Reply classify(Request req) {
        JsonObject emoji = state.seedSection("emoji").getAsJsonObject();
        JsonElement list = emoji.getAsJsonObject("classify").get(req.param("location") == null ? "" : req.param("location"));
        return list == null ? Reply.fail("表情分类不存在") : Reply.ok(list);
    }

    /** SysServices.getEmotionList: the caller's own stickers for type 2, else the type's stickers (seed.json emoji.stickers). */
    @Route("GET system/emoji/list")
    Reply list(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        String type = req.param("type");
        if (MINE.equals(type)) {
            JsonArray out = new JsonArray();
            synchronized (stickers) {
                for (JsonObject sticker : stickers.getOrDefault(s.memberId, List.of())) {
                    out.add(sticker.deepCopy());
                }
            }
            return Reply.ok(out);
        }
        JsonElement list = state.seedSection("emoji").getAsJsonObject().getAsJsonObject("stickers").get(type == null ? "" : type);
        return Reply.ok(list == null ? new JsonArray() : list);
    }

    /**
     * SysServices.emotionAdd: adds a sticker at the end of the caller's own: an uploaded picture
     * (new id), or another's sticker kept under its id (once).
     */
    @Route("POST member/emoji/add")
    Reply add(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        String imgUrl = req.param("imgUrl");
        String id = req.param("systemEmojiId");
        if (isBlank(imgUrl)) {
            return Reply.fail("请选择表情图片");
        }
        synchronized (stickers) {
            List<JsonObject> own = stickers.computeIfAbsent(s.memberId, k -> new ArrayList<>());
            if (isBlank(id)) {
                id = "m" + nextStickerId++;
            } else if (indexOf(own, id) >= 0) {
                return Reply.fail("已经添加过该表情");
            }
            JsonObject sticker = new JsonObject();
            sticker.addProperty("systemEmojiId", id);
            sticker.addProperty("imgUrl", imgUrl);
            sticker.addProperty("type", MINE);
            sticker.addProperty("width", 0);
            sticker.addProperty("height", 0);
            own.add(sticker);
        }
        return Reply.ok(new JsonPrimitive(true), "添加成功");
    }

    /** SysServices.emotionMove: moves one of the caller's stickers to the front. */
    @Route("PUT member/emoji/move")
    Reply move(Request req) {
        return ownSticker(req, (own, i) -> own.add(0, own.remove(i)), "移动成功");
    }

    /** SysServices.emotionDel: deletes one of the caller's stickers. */
    @Route("DELETE member/emoji/del")
    Reply delete(Request req) {
        return ownSticker(req, List::remove, "删除成功");
    }

    private Reply ownSticker(Request req, java.util.function.ObjIntConsumer<List<JsonObject>> change, String done) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        synchronized (stickers) {
            List<JsonObject> own = stickers.getOrDefault(s.memberId, new ArrayList<>());
            int i = indexOf(own, req.param("systemEmojiId"));
            if (i < 0) {
                return Reply.fail("表情不存在");
            }
            change.accept(own, i);
        }
        return Reply.ok(new JsonPrimitive(true), done);
    }

    private static int indexOf(List<JsonObject> own, String id) {
        for (int i = 0; i < own.size(); i++) {
            if (own.get(i).get("systemEmojiId").getAsString().equals(id)) {
                return i;
            }
        }
        return -1;
    }
}

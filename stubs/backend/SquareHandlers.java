// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The square: stories (StoryItemResBean), their likes and comments (CommentListResBean), the topics
 * (HotTopicResBean), the @friend search and story moderation. Stories and comments are kept here;
 * users, who follows whom and the GM authorities are the State's.
 */
final class SquareHandlers {
    private final State state;
    private final SecureRandom random = new SecureRandom();

    /** A story's visibility (sendStory's status, SendStoryActivity's visibleType): everyone, friends, only the author. */
    static final String SCOPE_ALL = "0";
    static final String SCOPE_FRIENDS = "1";
    static final String SCOPE_SELF = "2";
    /** trendsInMoments type: SquareTypeEnum FRIEND, MINE, SQUARE, OTHER. */
    static final String FEED_FRIENDS = "1";
    static final String FEED_MINE = "2";
    static final String FEED_SQUARE = "3";
    static final String FEED_OTHER = "4";
    /** optDynamic optType as the story screen sends it: ReportDialogClickListener deletes, ReportDialogClick hides. */
    static final int OPT_DELETE = 1;
    static final int OPT_HIDE = 2;
    /** The GM authority (SystemManagerEnum.DYNAMIC_MANAGE) a user needs for optDynamic, among its seed.json home.authorities. */
    static final String DYNAMIC_MANAGE = "dx:app:dynamic:manage";
    /** At most this many pictures go with one story (the picker's limit). */
    static final int MAX_PICTURES = 9;
    /** Replies shown under a comment in the story's comment list (DetailCommentAdapter's two rows). */
    static final int REPLIES_SHOWN = 2;

    /** The topics: id, name. */
    private static final String[][] TOPICS = {
            {"1", "旅行日记"}, {"2", "今日美食"}, {"3", "萌宠"}, {"4", "听歌打卡"}, {"5", "游戏开黑"}, {"6", "晒晒自拍"},
    };

    private static final class Story {
        final String id;
        final String memberId;
        final String text;
        final List<String> pictures;
        final String voiceUrl;
        final String voiceDuration;
        final List<String> topicIds;
        final String location;
        final String scope;
        final long createTime;
        final Set<String> likes = new LinkedHashSet<>();
        boolean hidden;

        Story(String id, String memberId, String text, List<String> pictures, String voiceUrl, String voiceDuration,
              List<String> topicIds, String location, String scope, long createTime) {
            this.id = id;
            this.memberId = memberId;
            this.text = text;
            this.pictures = pictures;
            this.voiceUrl = voiceUrl;
            this.voiceDuration = voiceDuration;
            this.topicIds = topicIds;
            this.location = location;
            this.scope = scope;
            this.createTime = createTime;
        }
    }

    /** A comment (layer 1, layerCommentId its own id) or a reply in a comment's thread (layer 2). */
    private static final class Comment {
        final String id;
        final String storyId;
        final String memberId;
        final String text;
        final String imgList;
        final String layer;
        final String layerCommentId;
        final String parentId;
        final long createTime;

        Comment(String id, String storyId, String memberId, String text, String imgList, String layer,
                String layerCommentId, String parentId, long createTime) {
            this.id = id;
            this.storyId = storyId;
            this.memberId = memberId;
            this.text = text;
            this.imgList = imgList;
            this.layer = layer;
            this.layerCommentId = layerCommentId;
            this.parentId = parentId;
            this.createTime = createTime;
        }
    }

    /** Stories by id, oldest first; comments by id, oldest first. Guarded by this object. */
    private final Map<String, Story> stories = new LinkedHashMap<>();
    private final Map<String, Comment> comments = new LinkedHashMap<>();
    private long lastStoryId = 300000;
    private long lastCommentId = 400000;

    SquareHandlers(State state) {
        this.state = state;
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String topicName(String topicId) {
        for (String[] t : TOPICS) {
            if (t[0].equals(topicId)) {
                return t[1];
            }
        }
        return null;
    }

    /** Whether the viewer may see the story: its author, everyone's, or a friend's friends-only story; never a hidden one. */
    private boolean canSee(Story s, String viewer) {
        if (s.hidden) {
            return false;
        }
        return s.memberId.equals(viewer) || SCOPE_ALL.equals(s.scope)
                || (SCOPE_FRIENDS.equals(s.scope) && state.isFriend(viewer, s.memberId));
    }

    private int commentCount(Story s) {
        int n = 0;
        for (Comment c : comments.values()) {
            n += c.storyId.equals(s.id) ? 1 : 0;
        }
        return n;
    }

    /** A story as StoryItemResBean for this viewer: the author's profile as it is now, the viewer's like. */
    private JsonObject storyJson(Story s, String viewer) {
        JsonObject author = state.userById(s.memberId);
        JsonObject o = new JsonObject();
        o.addProperty("memberDynamicId", s.id);
        o.addProperty("memberId", s.memberId);
        for (String f : new String[] {"nickname", "avatar", "duke", "cardBackground"}) {
            o.addProperty(f, author.has(f) && !author.get(f).isJsonNull() ? author.get(f).getAsString() : "");
        }
        o.addProperty("sex", author.get("sex").getAsInt());
        o.addProperty("level", author.get("level").getAsInt());
        o.addProperty("dynamicText", s.text);
        o.addProperty("dynamicImg", String.join(",", s.pictures));
        o.addProperty("createTime", String.valueOf(s.createTime));
        o.addProperty("voiceUrl", s.voiceUrl);
        o.addProperty("voiceDuration", s.voiceDuration);
        List<String> topics = new ArrayList<>();
        for (String t : s.topicIds) {
            topics.add("#" + topicName(t));
        }
        o.addProperty("topicText", String.join("|", topics));
        o.addProperty("location", s.location);
        o.addProperty("status", s.scope);
        o.addProperty("isRedHeart", s.likes.contains(viewer) ? 1 : 0);
        o.addProperty("redHeartCount", String.valueOf(s.likes.size()));
        o.addProperty("commentCount", String.valueOf(commentCount(s)));
        return o;
    }

    /** Whether the story belongs in this feed (type) for this viewer, beyond being visible to them. */
    private boolean inFeed(Story s, String type, String viewer, String other, String keyword) {
        if (!isBlank(keyword)) {
            String k = keyword.trim();
            if (k.startsWith("#")) {
                for (String t : s.topicIds) {
                    if (k.substring(1).trim().equals(topicName(t))) {
                        return true;
                    }
                }
                return false;
            }
            return k.equals(s.location);
        }
        switch (type) {
            case FEED_FRIENDS:
                return s.memberId.equals(viewer) || state.isFriend(viewer, s.memberId);
            case FEED_MINE:
                return s.memberId.equals(viewer);
            case FEED_OTHER:
                return s.memberId.equals(other);
            default:
                return SCOPE_ALL.equals(s.scope);
        }
    }

    /**
     * SysServices.getStoryList: a page of stories, newest first. keyWord "#topic" gives that topic's
     * stories, another keyWord the stories posted at that place; else type picks the feed (friends:
     * mine and my friends'; mine; otherMemberId's; square: everyone's public stories).
     */
    @Route("POST member/dynamic/trendsInMoments")
    Reply storyList(Request req) {
        State.Session session = state.session(req.token());
        if (session == null) {
            return Reply.loginInvalid();
        }
        String type = orEmpty(req.param("type"));
        String keyword = req.param("keyWord");
        String other = req.param("otherMemberId");
        if (isBlank(keyword) && !Set.of(FEED_FRIENDS, FEED_MINE, FEED_SQUARE, FEED_OTHER).contains(type)) {
            return Reply.fail("动态类型错误");
        }
        if (isBlank(keyword) && FEED_OTHER.equals(type) && state.userById(other) == null) {
            return Reply.fail("用户不存在");
        }
        int page;
        int size;
        try {
            page = Math.max(1, Integer.parseInt(orEmpty(req.param("currentPage"))));
            size = Math.max(1, Integer.parseInt(orEmpty(req.param("pageSize"))));
        } catch (NumberFormatException e) {
            return Reply.fail("分页参数错误");
        }
        synchronized (this) {
            List<Story> found = new ArrayList<>();
            for (Story s : stories.values()) {
                if (canSee(s, session.memberId) && inFeed(s, type, session.memberId, other, keyword)) {
                    found.add(s);
                }
            }
            Collections.reverse(found);
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                data.add(storyJson(found.get(i), session.memberId));
            }
            JsonObject pageInfo = new JsonObject();
            pageInfo.addProperty("page", page);
            pageInfo.addProperty("pageNum", size);
            pageInfo.addProperty("totalPage", Math.max(1, (found.size() + size - 1) / size));
            pageInfo.addProperty("totalCount", found.size());
            JsonObject list = new JsonObject();
            list.add("data", data);
            list.add("pageInfo", pageInfo);
            return Reply.ok(list);
        }
    }

    /** SysServices.getStoryDetail: one story the caller may see. */
    @Route("GET member/dynamic/trendsInMoments/{dynamicId}")
    Reply storyDetail(Request req) {
        State.Session session = state.session(req.token());
        if (session == null) {
            return Reply.loginInvalid();
        }
        synchronized (this) {
            Story s = stories.get(req.param("dynamicId"));
            if (s == null || !canSee(s, session.memberId)) {
                return Reply.fail("该动态已删除或不可见");
            }
            return Reply.ok(storyJson(s, session.memberId));
        }
    }

    /**
     * SysServices.sendStory: a new story of the caller with text (@friends written in it as
     * [[AiteUserBean]]), up to 9 picture paths or one voice, topics, a place and a visibility;
     * type is worked out from what came (the app sends -1).
     */
    @Route("POST member/dynamic/dynamicIssue")
    Reply sendStory(Request req) {
        State.Session session = state.session(req.token());
        if (session == null) {
            return Reply.loginInvalid();
        }
        String text = orEmpty(req.param("dynamicText")).trim();
        List<String> pictures = new ArrayList<>();
        for (String p : req.params("dynamicImgList")) {
            if (!isBlank(p)) {
                pictures.add(p.trim());
            }
        }
        String voiceUrl = orEmpty(req.param("voiceUrl")).trim();
        String scope = isBlank(req.param("status")) ? SCOPE_ALL : req.param("status");
        if (text.isEmpty() && pictures.isEmpty() && voiceUrl.isEmpty()) {
            return Reply.fail("请输入内容");
        }
        if (pictures.size() > MAX_PICTURES) {
            return Reply.fail("最多可以发布9张图片");
        }
        if (!pictures.isEmpty() && !voiceUrl.isEmpty()) {
            return Reply.fail("照片、语音只能添加一种~");
        }
        if (!Set.of(SCOPE_ALL, SCOPE_FRIENDS, SCOPE_SELF).contains(scope)) {
            return Reply.fail("可见范围错误");
        }
        String duration = "";
        if (!voiceUrl.isEmpty()) {
            int seconds;
            try {
                seconds = Integer.parseInt(orEmpty(req.param("voiceDuration")));
            } catch (NumberFormatException e) {
                seconds = 0;
            }
            if (seconds < 1) {
                return Reply.fail("语音时长错误");
            }
            duration = String.valueOf(seconds);
        }
        List<String> topicIds = new ArrayList<>();
        for (String t : req.params("topicId")) {
            if (topicName(t) == null) {
                return Reply.fail("话题不存在");
            }
            if (!topicIds.contains(t)) {
                topicIds.add(t);
            }
        }
        synchronized (this) {
            String id = String.valueOf(++lastStoryId);
            stories.put(id, new Story(id, session.memberId, text, pictures, voiceUrl, duration, topicIds,
                    orEmpty(req.param("location")).trim(), scope, state.clock.millis()));
        }
        return Reply.ok(new JsonPrimitive(true), "发布成功");
    }

    /** SysServices.doDeleteMyStory: the caller's own story goes, with its comments. */
    @Route("POST member/dynamic/dynamicDelete")
    Reply deleteStory(Request req) {
        State.Session session = state.session(req.token());
        if (session == null) {
            return Reply.loginInvalid();
        }
        synchronized (this) {
            Story s = stories.get(req.param("dynamicId"));
            if (s == null) {
                return Reply.fail("该动态已删除");
            }
            if (!s.memberId.equals(session.memberId)) {
                return Reply.fail("只能删除自己的动态");
            }
            remove(s);
        }
        return Reply.ok(new JsonPrimitive(true), "删除成功");
    }

    private void remove(Story s) {
        stories.remove(s.id);
        comments.values().removeIf(c -> c.storyId.equals(s.id));
    }

    /** SysServices.optDynamic: a story manager (DYNAMIC_MANAGE) deletes (1) or hides (2) anyone's story. */
    @Route("DELETE app/authorize/optDynamic")
    Reply optDynamic(Request req) {
        State.Session session = state.session(req.token());
        if (session == null) {
            return Reply.loginInvalid();
        }
        JsonObject authorities = state.seedSection("home").getAsJsonObject("authorities");
        boolean manager = false;
        if (authorities != null && authorities.has(session.memberId)) {
            for (var a : authorities.getAsJsonArray(session.memberId)) {
                manager |= DYNAMIC_MANAGE.equals(a.getAsJsonObject().get("perms").getAsString());
            }
        }
        if (!manager) {
            return Reply.fail("没有动态管理权限");
        }
        String opt = orEmpty(req.param("optType"));
        synchronized (this) {
            Story s = stories.get(req.param("dynamicId"));
            if (s == null) {
                return Reply.fail("该动态已删除");
            }
            if (String.valueOf(OPT_DELETE).equals(opt)) {
                remove(s);
            } else if (String.valueOf(OPT_HIDE).equals(opt)) {
                s.hidden = true;
            } else {
                return Reply.fail("操作类型错误");
            }
        }
        return Reply.ok(new JsonPrimitive(true));
    }

    /** SysServices.doLike: the caller's like of a story it sees goes on, or off if it was on; status 1 is liked. */
    @Route("POST member/dynamic/addTrendsInMomentsRedheart")
    Reply like(Request req) {
        State.Session session = state.session(req.token());
        if (session == null) {
            return Reply.loginInvalid();
        }
        synchronized (this) {
            Story s = stories.get(req.param("memberDynamicId"));
            if (s == null || !canSee(s, session.memberId)) {
                return Reply.fail("该动态已删除或不可见");
            }
            boolean liked = s.likes.add(session.memberId) || !s.likes.remove(session.memberId);
            JsonObject o = new JsonObject();
            o.addProperty("status", liked ? 1 : 0);
            o.addProperty("count", String.valueOf(s.likes.size()));
            return Reply.ok(o);
        }
    }

    /** A comment as CommentListResBean (its replies left to the caller) for this viewer. */
    private JsonObject commentJson(Comment c, String viewer) {
        JsonObject author = state.userById(c.memberId);
        Comment parent = comments.get(c.parentId);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("layerCommentId", c.layerCommentId);
        o.addProperty("memberDynamicId", c.storyId);
        o.addProperty("memberCommentId", c.memberId);
        o.addProperty("nickname", author.get("nickname").getAsString());
        o.addProperty("avatar", author.get("avatar").getAsString());
        o.addProperty("sex", author.get("sex").getAsString());
        o.addProperty("comment", c.text);
        o.addProperty("imgList", c.imgList);
        o.addProperty("createTime", String.valueOf(c.createTime));
        o.addProperty("layer", c.layer);
        o.addProperty("commentParentId", parent == null ? "0" : parent.id);
        o.addProperty("memberCommentParentId", parent == null ? "0" : parent.memberId);
        // a reply to a reply names whom it answers; a reply to the comment itself doesn't
        boolean toReply = parent != null && !parent.id.equals(c.layerCommentId);
        o.addProperty("nicknameBy", toReply ? state.userById(parent.memberId).get("nickname").getAsString() : "");
        o.addProperty("layerMemberId", comments.get(c.layerCommentId).memberId);
        o.addProperty("showDeleteButton", c.memberId.equals(viewer));
        return o;
    }

    private List<Comment> thread(String layerCommentId) {
        List<Comment> replies = new ArrayList<>();
        for (Comment c : comments.values()) {
            if ("2".equals(c.layer) && c.layerCommentId.equals(layerCommentId)) {
                replies.add(c);
            }
        }
        return replies;
    }

    /**
     * SysServices.getCommentList: layer 1, a story's comments, newest first, each with its first two
     * replies and the number of replies; layer 2, the replies in layerCommentId's thread, oldest first.
     */
    @Route("POST member/dynamic/trendsInMomentsComment")
    Reply commentList(Request req) {
        State.Session session = state.session(req.token());
        if (session == null) {
            return Reply.loginInvalid();
        }
        String layer = req.param("layer");
        synchronized (this) {
            Story s = stories.get(req.param("memberDynamicId"));
            if (s == null || !canSee(s, session.memberId)) {
                return Reply.fail("该动态已删除或不可见");
            }
            JsonArray list = new JsonArray();
            if ("1".equals(layer)) {
                List<Comment> top = new ArrayList<>();
                for (Comment c : comments.values()) {
                    if (c.storyId.equals(s.id) && "1".equals(c.layer)) {
                        top.add(0, c);
                    }
                }
                for (Comment c : top) {
                    List<Comment> replies = thread(c.id);
                    JsonObject o = commentJson(c, session.memberId);
                    JsonArray children = new JsonArray();
                    for (Comment r : replies.subList(0, Math.min(REPLIES_SHOWN, replies.size()))) {
                        children.add(commentJson(r, session.memberId));
                    }
                    o.add("dynamicCommentVoChildrenList", children);
                    o.addProperty("total", replies.size());
                    o.addProperty("totalSum", String.valueOf(replies.size()));
                    list.add(o);
                }
            } else if ("2".equals(layer)) {
                Comment top = comments.get(req.param("layerCommentId"));
                if (top == null || !top.storyId.equals(s.id)) {
                    return Reply.fail("该评论已删除");
                }
                for (Comment r : thread(top.id)) {
                    JsonObject o = commentJson(r, session.memberId);
                    o.add("dynamicCommentVoChildrenList", new JsonArray());
                    list.add(o);
                }
            } else {
                return Reply.fail("评论层级错误");
            }
            return Reply.ok(list);
        }
    }

    /**
     * SysServices.addComment: the caller comments on a story it sees (layer 1) or replies in a
     * comment's thread (layer 2) to the comment commentParentId; text (commentType 1) or a sticker
     * (2, imgList). Answers the story's comment count.
     */
    @Route("POST member/dynamic/addTrendsInMomentsComment")
    Reply addComment(Request req) {
        State.Session session = state.session(req.token());
        if (session == null) {
            return Reply.loginInvalid();
        }
        String text = orEmpty(req.param("comment")).trim();
        String img = orEmpty(req.param("imgList")).trim();
        String layer = req.param("layer");
        if ("2".equals(req.param("commentType")) ? img.isEmpty() : text.isEmpty()) {
            return Reply.fail("请输入评论内容");
        }
        synchronized (this) {
            Story s = stories.get(req.param("memberDynamicId"));
            if (s == null || !canSee(s, session.memberId)) {
                return Reply.fail("该动态已删除或不可见");
            }
            String id = String.valueOf(++lastCommentId);
            String layerId = id;
            String parentId = "0";
            if ("2".equals(layer)) {
                Comment top = comments.get(req.param("layerCommentId"));
                Comment parent = comments.get(req.param("commentParentId"));
                if (top == null || !top.storyId.equals(s.id) || !"1".equals(top.layer) || parent == null
                        || !parent.layerCommentId.equals(top.id)) {
                    lastCommentId--;
                    return Reply.fail("该评论已删除");
                }
                layerId = top.id;
                parentId = parent.id;
            } else if (!"1".equals(layer)) {
                lastCommentId--;
                return Reply.fail("评论层级错误");
            }
            comments.put(id, new Comment(id, s.id, session.memberId, text, img, layer, layerId, parentId,
                    state.clock.millis()));
            JsonObject o = new JsonObject();
            o.addProperty("count", commentCount(s));
            return Reply.ok(o, "评论成功");
        }
    }

    /** SysServices.deleteMyComment: the caller's own comment goes, with the replies in its thread. */
    @Route("DELETE member/dynamic/deleteTrendsInMomentsComment/{commentId}")
    Reply deleteComment(Request req) {
        State.Session session = state.session(req.token());
        if (session == null) {
            return Reply.loginInvalid();
        }
        synchronized (this) {
            Comment c = comments.get(req.param("commentId"));
            if (c == null) {
                return Reply.fail("该评论已删除");
            }
            if (!c.memberId.equals(session.memberId)) {
                return Reply.fail("只能删除自己的评论");
            }
            comments.remove(c.id);
            if ("1".equals(c.layer)) {
                comments.values().removeIf(r -> r.layerCommentId.equals(c.id));
            }
        }
        return Reply.ok(new JsonPrimitive(true), "删除成功");
    }

    private JsonObject topicJson(String[] t) {
        JsonObject o = new JsonObject();
        o.addProperty("topicId", t[0]);
        o.addProperty("topicText", t[1]);
        o.addProperty("topicImg", "topic/" + t[0] + ".png");
        o.addProperty("typeStr", "");
        return o;
    }

    /** SysServices.getHotTopic: the topics to pick from when posting, in a new random order each time. */
    @Route("GET topic/management/listRandom")
    Reply topicsRandom(Request req) {
        if (state.session(req.token()) == null) {
            return Reply.loginInvalid();
        }
        List<String[]> topics = new ArrayList<>(List.of(TOPICS));
        Collections.shuffle(topics, random);
        JsonArray list = new JsonArray();
        for (String[] t : topics) {
            list.add(topicJson(t));
        }
        return Reply.ok(list);
    }

    /** SysServices.getRecomTopic: the topics that public stories use, the most used first. */
    @Route("GET topic/management/listHot")
    Reply topicsHot(Request req) {
        if (state.session(req.token()) == null) {
            return Reply.loginInvalid();
        }
        Map<String, Integer> uses = new LinkedHashMap<>();
        synchronized (this) {
            for (Story s : stories.values()) {
                if (!s.hidden && SCOPE_ALL.equals(s.scope)) {
                    for (String t : s.topicIds) {
                        uses.merge(t, 1, Integer::sum);
                    }
                }
            }
        }
        List<String[]> topics = new ArrayList<>();
        for (String[] t : TOPICS) {
            if (uses.containsKey(t[0])) {
                topics.add(t);
            }
        }
        topics.sort((a, b) -> uses.get(b[0]) - uses.get(a[0]));
        JsonArray list = new JsonArray();
        for (String[] t : topics) {
            list.add(topicJson(t));
        }
        return Reply.ok(list);
    }

    /** SysServices.searchMyFriend: the caller's friends (users it follows who follow it back) whose nickname or id holds keyword. */
    @Route("GET member/relationship/friendQuery")
    Reply friendQuery(Request req) {
        State.Session session = state.session(req.token());
        if (session == null) {
            return Reply.loginInvalid();
        }
        String keyword = orEmpty(req.param("keyword")).trim();
        JsonArray list = new JsonArray();
        synchronized (state) {
            for (JsonObject u : state.users()) {
                String id = u.get("memberId").getAsString();
                String name = u.get("nickname").getAsString();
                if (state.isFriend(session.memberId, id)
                        && (keyword.isEmpty() || name.contains(keyword) || id.equals(keyword))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("memberId", id);
                    o.addProperty("avatar", u.get("avatar").getAsString());
                    o.addProperty("nickName", name);
                    list.add(o);
                }
            }
        }
        return Reply.ok(list);
    }
}

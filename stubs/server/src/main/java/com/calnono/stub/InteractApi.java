// Stand-in for the app's backend (which cannot be had): comments, likes and forwards on any content (m=api, c=comment / like / forward).
package com.calnono.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Loaded from seed/interact.json: comments (catid, contentid, userid, content, time), likes and forwards
 * (catid, contentid, userid). The content's own domain reads the counts from here.
 */
public class InteractApi {
    static final int PAGE_SIZE = 10;
    private final JsonArray comments;
    private final JsonArray likes;
    private final JsonArray forwards;
    private final MemberApi member;

    InteractApi(Router router, JsonObject seed, MemberApi member) {
        comments = seed.getAsJsonArray("comments");
        likes = seed.getAsJsonArray("likes");
        forwards = seed.getAsJsonArray("forwards");
        this.member = member;
        router.on("api", "comment", "getCommentList", this::getCommentList);
        router.on("api", "comment", "add_comment", this::addComment);
        router.on("api", "like", "add_like", this::addLike);
        router.on("api", "forward", "add_forward", this::addForward);
    }

    private static boolean on(JsonObject o, String catid, String id) {
        return o.get("catid").getAsString().equals(catid) && o.get("contentid").getAsString().equals(id);
    }

    private static int count(JsonArray list, String catid, String id) {
        int n = 0;
        for (JsonElement e : list) {
            if (on(e.getAsJsonObject(), catid, id)) {
                n++;
            }
        }
        return n;
    }

    /** Adds another domain's seed comments, likes and forwards (same keys as seed/interact.json). */
    public void add(JsonObject seed) {
        comments.addAll(seed.getAsJsonArray("comments"));
        likes.addAll(seed.getAsJsonArray("likes"));
        forwards.addAll(seed.getAsJsonArray("forwards"));
    }

    public int likes(String catid, String id) {
        return count(likes, catid, id);
    }

    public int forwards(String catid, String id) {
        return count(forwards, catid, id);
    }

    public boolean liked(String catid, String id, String userid) {
        for (JsonElement e : likes) {
            JsonObject o = e.getAsJsonObject();
            if (on(o, catid, id) && o.get("userid").getAsString().equals(userid)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject record(Params p, String userid) {
        JsonObject o = new JsonObject();
        o.addProperty("catid", p.get("catid"));
        o.addProperty("contentid", p.get("contentid"));
        o.addProperty("userid", userid);
        return o;
    }

    /** getCommentList: catid, contentid, page (from 1). Newest first. */
    private Object getCommentList(Params p) {
        int skip = (Integer.parseInt(p.get("page")) - 1) * PAGE_SIZE;
        JsonArray list = new JsonArray();
        for (int i = comments.size() - 1; i >= 0 && list.size() < PAGE_SIZE; i--) {
            JsonObject c = comments.get(i).getAsJsonObject();
            if (on(c, p.get("catid"), p.get("contentid")) && skip-- <= 0) {
                JsonObject u = member.user(c.get("userid").getAsString());
                String name = u.get("nickname").getAsString();
                JsonObject row = new JsonObject();
                row.addProperty("username", name.isEmpty() ? u.get("username").getAsString() : name);
                row.addProperty("avatar", u.get("avatar").getAsString());
                row.addProperty("content", c.get("content").getAsString());
                row.addProperty("creat_at_format", c.get("time").getAsString());
                list.add(row);
            }
        }
        return Reply.ok("success", list);
    }

    /** add_comment: userid, catid, contentid, content. */
    private Object addComment(Params p) {
        if (member.user(p.get("userid")) == null) {
            return Reply.fail("1", "请先登录");
        }
        if (p.get("content").isEmpty()) {
            return Reply.fail("2", "请输入评论");
        }
        JsonObject c = record(p, p.get("userid"));
        c.addProperty("content", p.get("content"));
        c.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        comments.add(c);
        return Reply.ok("success", null);
    }

    /** add_like: userid, catid, contentid. Once per user. */
    private Object addLike(Params p) {
        String userid = p.get("userid");
        if (member.user(userid) == null) {
            return Reply.fail("1", "请先登录");
        }
        if (liked(p.get("catid"), p.get("contentid"), userid)) {
            return Reply.fail("2", "您已经赞过了");
        }
        likes.add(record(p, userid));
        return Reply.ok("success", null);
    }

    /** add_forward: userid (empty for a guest), catid, contentid, type. */
    private Object addForward(Params p) {
        forwards.add(record(p, p.get("userid")));
        return Reply.ok("success", null);
    }
}

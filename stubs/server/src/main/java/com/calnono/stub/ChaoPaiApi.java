// Stand-in for the app's backend (which cannot be had): the 潮拍 tab's banners, events and seat requests (m=api, c=chaopai).
package com.calnono.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Loaded from seed/chaopai.json. Each site lists its banners; events (times in unix seconds) are running until
 * their end_time, take requests until signup_end_time and offer seats. registrations records the seats given
 * (userid, id, catid, name, phone, num): {@link #seats} lists a user's as 我的席位 rows. Likes, forwards and
 * comments live in InteractApi; hits count detail views.
 */
public class ChaoPaiApi {
    static final int PAGE_SIZE = 5;
    private final String base;
    private final JsonObject sites;
    private final JsonArray events;
    private final JsonArray registrations;
    private final MemberApi member;
    private final InteractApi interact;

    ChaoPaiApi(Router router, JsonObject seed, MemberApi member, InteractApi interact, SearchApi search) {
        base = seed.get("base").getAsString();
        sites = seed.getAsJsonObject("sites");
        events = seed.getAsJsonArray("events");
        registrations = seed.getAsJsonArray("registrations");
        this.member = member;
        this.interact = interact;
        router.on("api", "chaopai", "init", this::init);
        router.on("api", "chaopai", "actionList", this::actionList);
        router.on("api", "chaopai", "action_details", this::details);
        router.on("api", "chaopai", "registre", this::registre);
        search.add("2", this::site);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String state(JsonObject e) {
        return now() < Long.parseLong(str(e, "end_time")) ? "活动进行中" : "活动已结束";
    }

    private String img(String name) {
        return base + "/img/" + name + ".png";
    }

    private JsonArray site(String siteid) {
        JsonArray list = new JsonArray();
        for (JsonElement e : events) {
            if (str(e.getAsJsonObject(), "siteid").equals(siteid)) {
                list.add(e);
            }
        }
        return list;
    }

    private JsonObject event(String id) {
        for (JsonElement e : events) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private int left(JsonObject e) {
        int n = Integer.parseInt(str(e, "seats"));
        for (JsonElement r : registrations) {
            if (str(r.getAsJsonObject(), "id").equals(str(e, "id"))) {
                n -= Integer.parseInt(str(r.getAsJsonObject(), "num"));
            }
        }
        return n;
    }

    private JsonObject row(JsonObject e) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "catid", "title", "start_time", "address"}) {
            o.addProperty(key, str(e, key));
        }
        o.addProperty("thumb", img("cp_" + str(e, "id")));
        o.addProperty("state", state(e));
        return o;
    }

    /** init: siteid. The site's banners; a site without any gets errcode "1". */
    private Object init(Params p) {
        JsonObject site = sites.getAsJsonObject(p.get("siteid"));
        if (site == null || site.getAsJsonArray("banners").size() == 0) {
            return Reply.fail("1", "暂无广告");
        }
        return Reply.ok("success", site.get("banners").deepCopy());
    }

    /** actionList: siteid, page (from 1). */
    private Object actionList(Params p) {
        int skip = (Integer.parseInt(p.get("page")) - 1) * PAGE_SIZE;
        JsonArray list = new JsonArray();
        for (JsonElement e : site(p.get("siteid"))) {
            if (skip-- <= 0 && list.size() < PAGE_SIZE) {
                list.add(row(e.getAsJsonObject()));
            }
        }
        return Reply.ok("success", list);
    }

    /** action_details: siteid, id, userid. Each call counts a view. */
    private Object details(Params p) {
        JsonObject e = event(p.get("id"));
        if (e == null) {
            return Reply.fail("1", "活动不存在");
        }
        String id = str(e, "id");
        String catid = str(e, "catid");
        e.addProperty("hits", String.valueOf(Integer.parseInt(str(e, "hits")) + 1));
        JsonObject o = row(e);
        o.addProperty("end_time", str(e, "end_time"));
        o.addProperty("signup_end_time", str(e, "signup_end_time"));
        o.addProperty("xiwei", "共" + str(e, "seats") + "位，剩余" + left(e) + "位");
        o.addProperty("share_thumb", o.get("thumb").getAsString());
        o.addProperty("description", str(e, "intro"));
        o.addProperty("url", base + "/?chaopai=" + id);
        o.addProperty("content", "<p>" + str(e, "intro") + "</p><img src=\"" + img("cp_" + id + "_c") + "\"/>");
        o.addProperty("review", "<p>" + str(e, "review") + "</p>");
        o.addProperty("hits_count", str(e, "hits"));
        o.addProperty("like_count", String.valueOf(interact.likes(catid, id)));
        o.addProperty("forward_count", String.valueOf(interact.forwards(catid, id)));
        o.addProperty("is_like", interact.liked(catid, id, p.get("userid")) ? "1" : "0");
        JsonArray image = new JsonArray();
        for (int i = 1; i <= 2; i++) {
            JsonObject u = new JsonObject();
            u.addProperty("url", img("cp_" + id + "_" + i));
            image.add(u);
        }
        o.add("image", image);
        return Reply.ok("success", o);
    }

    /** registre: siteid, id, userid, name, phone, num. Card holders only, while sign-up is open and seats last. */
    private Object registre(Params p) {
        JsonObject u = member.user(p.get("userid"));
        if (u == null) {
            return Reply.fail("1", "请先登录");
        }
        if (!"1".equals(str(u, "vip"))) {
            return Reply.fail("2", "黑精会员才能获取席位");
        }
        JsonObject e = event(p.get("id"));
        if (e == null || now() >= Long.parseLong(str(e, "signup_end_time"))) {
            return Reply.fail("3", "报名已截止");
        }
        if (p.get("name").isEmpty() || !p.get("phone").matches("1\\d{10}") || !p.get("num").matches("[1-9]\\d*")) {
            return Reply.fail("4", "请填写姓名、正确的手机号和人数");
        }
        if (Integer.parseInt(p.get("num")) > left(e)) {
            return Reply.fail("5", "席位不足");
        }
        JsonObject r = new JsonObject();
        for (String key : new String[]{"userid", "id", "name", "phone", "num"}) {
            r.addProperty(key, p.get(key));
        }
        r.addProperty("catid", str(e, "catid"));
        registrations.add(r);
        return Reply.ok("报名成功，已为您保留" + p.get("num") + "个席位", null);
    }

    /** A user's seats, newest first, as 我的席位 rows (myrecord/my_xiwei). */
    public JsonArray seats(String userid) {
        JsonArray list = new JsonArray();
        for (int i = registrations.size() - 1; i >= 0; i--) {
            JsonObject r = registrations.get(i).getAsJsonObject();
            if (str(r, "userid").equals(userid)) {
                JsonObject o = row(event(str(r, "id")));
                long start = Long.parseLong(str(o, "start_time")) * 1000;
                o.addProperty("start_time_format", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(start)));
                o.addProperty("num", str(r, "num"));
                list.add(o);
            }
        }
        return list;
    }
}

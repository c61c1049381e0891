// Stand-in for the app's backend (which cannot be had): the 我的 tab's profile edits, areas, records, feedback and withdrawals (m=api, c=member / area / myrecord / system).
package com.calnono.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Loaded from seed/wode.json. areas form a tree by parentid (joinname: the names from the top, joined by spaces);
 * rewards, fans and sales are the users' record rows as the app reads them; expired lists coupons a user held that
 * ran out (the held ones are the coupon domain's "mine"); genders, feedback and withdrawals are kept as they come.
 * A withdrawal is an application awaiting review: the user's reward stays, applications may not exceed it.
 */
public class WoDeApi {
    static final int PAGE_SIZE = 10;
    private final JsonObject seed;
    private final String base;
    private final JsonArray areas;
    private final JsonArray withdrawals;
    private final Map<String, byte[]> avatars = new HashMap<>();
    private final MemberApi member;
    private final CouponApi coupon;
    private final JsonArray mine;
    private final ChaoPaiApi chaopai;

    WoDeApi(Router router, JsonObject seed, MemberApi member, CouponApi coupon, JsonArray mine, ChaoPaiApi chaopai) {
        this.seed = seed;
        base = seed.get("base").getAsString();
        areas = seed.getAsJsonArray("areas");
        withdrawals = seed.getAsJsonArray("withdrawals");
        this.member = member;
        this.coupon = coupon;
        this.mine = mine;
        this.chaopai = chaopai;
        router.on("api", "member", "mod_user_avatar", this::modAvatar);
        router.on("api", "member", "mod_user_mobile", this::modMobile);
        router.on("api", "member", "mod_user_gender", this::modGender);
        router.on("api", "member", "mod_user_area", this::modArea);
        router.on("api", "area", "get_areas", this::getAreas);
        router.on("api", "area", "search_area", this::searchArea);
        router.on("api", "myrecord", "my_reward", p -> rows("rewards", p));
        router.on("api", "myrecord", "my_fans", p -> rows("fans", p));
        router.on("api", "myrecord", "my_sales", p -> rows("sales", p));
        router.on("api", "myrecord", "my_xiwei", p -> page(chaopai.seats(p.get("userid")), p));
        router.on("api", "myrecord", "my_coupons", this::myCoupons);
        router.on("api", "myrecord", "add_feedback", this::addFeedback);
        router.on("api", "myrecord", "withdrawal", this::withdrawal);
        router.on("api", "system", "get_config", p -> Reply.ok("success", seed.get("config").deepCopy()));
        router.on("api", "system", "get_heijingbi_page", p -> Reply.ok("success", seed.get("heijingbi_page").deepCopy()));
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** The page (from 1) of the list, or a failure for an unknown user. */
    private Object page(JsonArray list, Params p) {
        if (member.user(p.get("userid")) == null) {
            return Reply.fail("1", "用户不存在");
        }
        int from = (Integer.parseInt(p.get("page")) - 1) * PAGE_SIZE;
        JsonArray out = new JsonArray();
        for (int i = from; i < list.size() && i < from + PAGE_SIZE; i++) {
            out.add(list.get(i).deepCopy());
        }
        return Reply.ok("success", out);
    }

    /** The user's rows of a seed list, newest first. */
    private Object rows(String name, Params p) {
        JsonArray list = new JsonArray();
        JsonArray all = seed.getAsJsonArray(name);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (str(all.get(i).getAsJsonObject(), "userid").equals(p.get("userid"))) {
                list.add(all.get(i));
            }
        }
        return page(list, p);
    }

    /** mod_user_avatar: userid, the file part avatar. The picture is kept; the user gets a new avatar URL. */
    private Object modAvatar(Params p) {
        JsonObject u = member.user(p.get("userid"));
        byte[] img = p.files.get("avatar");
        if (u == null || img == null || img.length == 0) {
            return Reply.fail("1", "头像上传失败");
        }
        String name = "avatar_" + str(u, "userid") + "_" + (avatars.size() + 1);
        avatars.put(name, img);
        u.addProperty("avatar", base + "/img/" + name + ".png");
        return Reply.ok("上传成功", u.deepCopy());
    }

    /** mod_user_mobile: userid, mobile, code (texted by send_code to that number). */
    private Object modMobile(Params p) {
        JsonObject u = member.user(p.get("userid"));
        String mobile = p.get("mobile");
        if (u == null) {
            return Reply.fail("1", "用户不存在");
        }
        if (!member.useCode(mobile, p.get("code"))) {
            return Reply.fail("2", "验证码错误");
        }
        if (member.userByMobile(mobile) != null) {
            return Reply.fail("3", "该手机号已被使用");
        }
        u.addProperty("mobile", mobile);
        u.addProperty("username", mobile);
        return Reply.ok("修改成功", null);
    }

    /** mod_user_gender: userid, gender (1 男, 2 女). */
    private Object modGender(Params p) {
        if (member.user(p.get("userid")) == null || !p.get("gender").matches("[12]")) {
            return Reply.fail("1", "修改失败");
        }
        seed.getAsJsonObject("genders").addProperty(p.get("userid"), p.get("gender"));
        return Reply.ok("修改成功", null);
    }

    /** mod_user_area: userid, areaid, areaname. */
    private Object modArea(Params p) {
        JsonObject u = member.user(p.get("userid"));
        if (u == null || area(p.get("areaid")) == null) {
            return Reply.fail("1", "修改失败");
        }
        u.addProperty("areaname", p.get("areaname"));
        return Reply.ok("修改成功", null);
    }

    private JsonObject area(String areaid) {
        for (JsonElement e : areas) {
            if (str(e.getAsJsonObject(), "areaid").equals(areaid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject areaRow(JsonObject a) {
        String join = str(a, "name");
        for (JsonObject up = area(str(a, "parentid")); up != null; up = area(str(up, "parentid"))) {
            join = str(up, "name") + " " + join;
        }
        JsonObject o = new JsonObject();
        o.addProperty("areaid", str(a, "areaid"));
        o.addProperty("name", str(a, "name"));
        o.addProperty("joinname", join);
        return o;
    }

    /** get_areas: parentid ("0": the top level). */
    private Object getAreas(Params p) {
        JsonArray list = new JsonArray();
        for (JsonElement e : areas) {
            if (str(e.getAsJsonObject(), "parentid").equals(p.get("parentid"))) {
                list.add(areaRow(e.getAsJsonObject()));
            }
        }
        return Reply.ok("success", list);
    }

    /** search_area: areaname (e.g. the located city). The areas whose name contains it or is contained in it. */
    private Object searchArea(Params p) {
        String q = p.get("areaname");
        JsonArray list = new JsonArray();
        for (JsonElement e : areas) {
            String name = str(e.getAsJsonObject(), "name");
            if (!q.isEmpty() && (name.contains(q) || q.contains(name))) {
                list.add(areaRow(e.getAsJsonObject()));
            }
        }
        return Reply.ok("success", list);
    }

    /** my_coupons: userid, page. The coupons the user holds (newest first), then the expired ones. */
    private Object myCoupons(Params p) {
        JsonArray list = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject m = mine.get(i).getAsJsonObject();
            if (str(m, "userid").equals(p.get("userid"))) {
                list.add(couponRow(m, str(m, "is_used"), "0"));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("expired")) {
            if (str(e.getAsJsonObject(), "userid").equals(p.get("userid"))) {
                list.add(couponRow(e.getAsJsonObject(), "0", "1"));
            }
        }
        return page(list, p);
    }

    private JsonObject couponRow(JsonObject held, String used, String expired) {
        JsonObject c = coupon.coupon(str(held, "couponid"));
        JsonObject o = new JsonObject();
        for (String key : new String[]{"couponid", "catid", "jingxuanid", "typeid", "title", "thumb", "price"}) {
            o.addProperty(key, str(c, key));
        }
        o.addProperty("is_used", used);
        o.addProperty("is_expired", expired);
        return o;
    }

    /** add_feedback: userid, content. */
    private Object addFeedback(Params p) {
        if (member.user(p.get("userid")) == null || p.get("content").isEmpty()) {
            return Reply.fail("1", "反馈内容不能为空");
        }
        JsonObject f = new JsonObject();
        f.addProperty("userid", p.get("userid"));
        f.addProperty("content", p.get("content"));
        f.addProperty("addtime", now());
        seed.getAsJsonArray("feedback").add(f);
        return Reply.ok("提交成功", null);
    }

    /** withdrawal: userid, money (whole yuan), phone, ali_account, ali_username. */
    private Object withdrawal(Params p) {
        JsonObject u = member.user(p.get("userid"));
        if (u == null) {
            return Reply.fail("1", "用户不存在");
        }
        if (!p.get("money").matches("[1-9]\\d{0,6}")) {
            return Reply.fail("2", "请输入正确的提现金额");
        }
        if (!p.get("phone").matches("1\\d{10}")) {
            return Reply.fail("3", "请输入正确的手机号");
        }
        if (p.get("ali_account").isEmpty() || p.get("ali_username").isEmpty()) {
            return Reply.fail("4", "请填写支付宝账号和真实姓名");
        }
        double left = Double.parseDouble(str(u, "reward"));
        for (JsonElement e : withdrawals) {
            if (str(e.getAsJsonObject(), "userid").equals(p.get("userid"))) {
                left -= Integer.parseInt(str(e.getAsJsonObject(), "money"));
            }
        }
        if (Integer.parseInt(p.get("money")) > left) {
            return Reply.fail("5", "可提现奖励不足");
        }
        JsonObject w = new JsonObject();
        for (String key : new String[]{"userid", "money", "phone", "ali_account", "ali_username"}) {
            w.addProperty(key, p.get(key));
        }
        w.addProperty("status", "0");
        w.addProperty("addtime", now());
        withdrawals.add(w);
        return Reply.ok("提现申请已提交", null);
    }
}

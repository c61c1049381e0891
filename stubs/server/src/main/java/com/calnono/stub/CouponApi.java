// Stand-in for the app's backend (which cannot be had): coupons, their claims and uses (m=api, c=coupon).
package com.calnono.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Loaded from seed/coupon.json. A coupon belongs to a site and a shop (catid, jingxuanid: the shop's entry,
 * whose code the shop shows); typeid "2" is free (claimed, then used once), "1" is 50% off (used on the
 * weekdays in available_time, 0 Sunday .. 6 Saturday). mine holds the users' coupons
 * (userid, couponid, is_used, use_time); a user's "coupon" counts the unused ones.
 */
public class CouponApi {
    static final int PAGE_SIZE = 5;
    private final JsonArray coupons;
    private final JsonArray mine;
    private final MemberApi member;

    CouponApi(Router router, JsonObject seed, MemberApi member) {
        coupons = seed.getAsJsonArray("coupons");
        mine = seed.getAsJsonArray("mine");
        this.member = member;
        router.on("api", "coupon", "get_coupon_list", this::getCouponList);
        router.on("api", "coupon", "receive_coupon", this::receiveCoupon);
        router.on("api", "coupon", "use_coupon_scan", this::useCouponScan);
    }

    /** The coupon with this id, or null. */
    public JsonObject coupon(String couponid) {
        for (JsonElement e : coupons) {
            if (e.getAsJsonObject().get("couponid").getAsString().equals(couponid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static void add(JsonObject o, String key, int by) {
        o.addProperty(key, String.valueOf(Integer.parseInt(str(o, key)) + by));
    }

    /** get_coupon_list: siteid, typeid, page (from 1). */
    private Object getCouponList(Params p) {
        int skip = (Integer.parseInt(p.get("page")) - 1) * PAGE_SIZE;
        JsonArray list = new JsonArray();
        for (JsonElement e : coupons) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "siteid").equals(p.get("siteid")) && str(c, "typeid").equals(p.get("typeid"))
                    && skip-- <= 0 && list.size() < PAGE_SIZE) {
                list.add(c.deepCopy());
            }
        }
        return Reply.ok("success", list);
    }

    /** The user, or null when unknown or not a card holder. */
    private JsonObject vip(String userid) {
        JsonObject u = member.user(userid);
        return u != null && "1".equals(str(u, "vip")) ? u : null;
    }

    /** receive_coupon: userid, couponid. A free coupon goes to a card holder while any are left. */
    private Object receiveCoupon(Params p) {
        JsonObject u = vip(p.get("userid"));
        if (u == null) {
            return Reply.fail("1", "请先开通黑精卡");
        }
        JsonObject c = coupon(p.get("couponid"));
        if (c == null || !"2".equals(str(c, "typeid"))) {
            return Reply.fail("2", "礼券不存在");
        }
        if (Integer.parseInt(str(c, "sold")) >= Integer.parseInt(str(c, "amount"))) {
            return Reply.fail("3", "礼券已领完");
        }
        add(c, "sold", 1);
        add(u, "coupon", 1);
        JsonObject m = new JsonObject();
        m.addProperty("userid", p.get("userid"));
        m.addProperty("couponid", p.get("couponid"));
        m.addProperty("is_used", "0");
        m.addProperty("use_time", "");
        mine.add(m);
        return Reply.ok("success", null);
    }

    /**
     * use_coupon_scan: userid, couponid, shopid (from the shop's code). A free coupon uses one the user
     * claimed; a 50% one is used on its weekdays and joins the user's list as used.
     */
    private Object useCouponScan(Params p) {
        JsonObject u = vip(p.get("userid"));
        if (u == null) {
            return Reply.fail("1", "请先开通黑精卡");
        }
        JsonObject c = coupon(p.get("couponid"));
        if (c == null) {
            return Reply.fail("2", "礼券不存在");
        }
        if (!str(c, "jingxuanid").equals(p.get("shopid"))) {
            return Reply.fail("4", "该礼券不能在此商家使用");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        JsonObject m = null;
        if ("2".equals(str(c, "typeid"))) {
            for (JsonElement e : mine) {
                JsonObject o = e.getAsJsonObject();
                if (m == null && str(o, "userid").equals(p.get("userid")) && str(o, "couponid").equals(p.get("couponid"))
                        && "0".equals(str(o, "is_used"))) {
                    m = o;
                }
            }
            if (m == null) {
                return Reply.fail("5", "请先领取该礼券");
            }
            add(u, "coupon", -1);
        } else {
            int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
            if (!str(c, "available_time").contains(String.valueOf(day))) {
                return Reply.fail("6", "今日不可用");
            }
            add(c, "sold", 1);
            m = new JsonObject();
            m.addProperty("userid", p.get("userid"));
            m.addProperty("couponid", p.get("couponid"));
            mine.add(m);
        }
        m.addProperty("is_used", "1");
        m.addProperty("use_time", now);
        JsonObject data = new JsonObject();
        data.addProperty("typeid", str(c, "typeid"));
        data.addProperty("use_time_format", now);
        data.addProperty("title", str(c, "title"));
        data.addProperty("thumb", str(c, "thumb"));
        data.addProperty("price", str(c, "price"));
        return Reply.ok("success", data);
    }
}

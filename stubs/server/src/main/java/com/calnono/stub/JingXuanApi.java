// Stand-in for the app's backend (which cannot be had): the 精选 tab's banners, columns, shops and goods, and goods exchange (m=api, c=jingxuan).
package com.calnono.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Loaded from seed/jingxuan.json. Each site lists its column catids and banners; items are shops, or goods when
 * their column's stylename is 好物 (price in 黑精币 when is_heijingbi is "1"). A shop names its coupons (from
 * CouponApi) and branch shops. Likes, forwards and comments live in InteractApi; hits count detail views.
 */
public class JingXuanApi {
    static final int PAGE_SIZE = 10;
    private final String base;
    private final JsonObject columns;
    private final JsonObject sites;
    private final JsonArray items;
    private final JsonArray exchanges;
    private final MemberApi member;
    private final CouponApi coupon;
    private final InteractApi interact;

    JingXuanApi(Router router, JsonObject seed, MemberApi member, CouponApi coupon, InteractApi interact, SearchApi search) {
        base = seed.get("base").getAsString();
        columns = seed.getAsJsonObject("columns");
        sites = seed.getAsJsonObject("sites");
        items = seed.getAsJsonArray("items");
        exchanges = seed.getAsJsonArray("exchanges");
        this.member = member;
        this.coupon = coupon;
        this.interact = interact;
        router.on("api", "jingxuan", "spaceList", p -> Sites.banners(sites, p));
        router.on("api", "jingxuan", "columnList", p -> Sites.columns(sites, columns, p));
        router.on("api", "jingxuan", "jingxuanList", this::jingxuanList);
        router.on("api", "jingxuan", "jingxuan_details", this::details);
        router.on("api", "jingxuan", "duihuan", this::duihuan);
        search.add("3", siteid -> site(siteid, false));
        search.add("4", siteid -> site(siteid, true));
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private boolean goods(JsonObject item) {
        return "好物".equals(str(columns.getAsJsonObject(str(item, "catid")), "stylename"));
    }

    private JsonArray site(String siteid, boolean goods) {
        JsonArray list = new JsonArray();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            if (str(it, "siteid").equals(siteid) && goods(it) == goods) {
                list.add(it);
            }
        }
        return list;
    }

    private JsonObject item(String catid, String id) {
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            if (str(it, "catid").equals(catid) && str(it, "id").equals(id)) {
                return it;
            }
        }
        return null;
    }

    private String img(String name) {
        return base + "/img/" + name + ".png";
    }

    /** The distance from the user's lat/lng to the shop's, or "" when either is unknown. */
    private static String distance(Params p, JsonObject it) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(p.get("lat")));
            double la2 = Math.toRadians(Double.parseDouble(str(it, "lat")));
            double dla = la2 - la1;
            double dlo = Math.toRadians(Double.parseDouble(str(it, "lng")) - Double.parseDouble(p.get("lng")));
            double h = Math.pow(Math.sin(dla / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dlo / 2), 2);
            long m = Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
            return m < 1000 ? m + "m" : String.format("%.1fkm", m / 1000.0);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** The list row of an item. */
    private JsonObject row(JsonObject it, Params p) {
        String catid = str(it, "catid");
        String id = str(it, "id");
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "catid", "title", "recommend", "renjun", "address"}) {
            o.addProperty(key, str(it, key));
        }
        o.addProperty("thumb", img("jx_" + id));
        o.addProperty("distance", distance(p, it));
        o.addProperty("hits_count", str(it, "hits"));
        o.addProperty("like_count", String.valueOf(interact.likes(catid, id)));
        o.addProperty("forward_count", String.valueOf(interact.forwards(catid, id)));
        JsonArray coupons = new JsonArray();
        if (it.has("coupons")) {
            for (JsonElement c : it.getAsJsonArray("coupons")) {
                coupons.add(coupon.coupon(c.getAsString()).deepCopy());
            }
        }
        o.add("coupon_list", coupons);
        return o;
    }

    /** jingxuanList: siteid, catid, lat, lng, page (from 1). */
    private Object jingxuanList(Params p) {
        int skip = (Integer.parseInt(p.get("page")) - 1) * PAGE_SIZE;
        JsonArray list = new JsonArray();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            if (str(it, "siteid").equals(p.get("siteid")) && str(it, "catid").equals(p.get("catid"))
                    && skip-- <= 0 && list.size() < PAGE_SIZE) {
                list.add(row(it, p));
            }
        }
        return Reply.ok("success", list);
    }

    /** jingxuan_details: siteid, catid, id, userid, lat, lng. Each call counts a view. */
    private Object details(Params p) {
        JsonObject it = item(p.get("catid"), p.get("id"));
        if (it == null) {
            return Reply.fail("1", "内容不存在");
        }
        String id = str(it, "id");
        it.addProperty("hits", String.valueOf(Integer.parseInt(str(it, "hits")) + 1));
        JsonObject o = row(it, p);
        for (String key : new String[]{"price", "stock", "is_heijingbi", "goods_url"}) {
            o.addProperty(key, str(it, key));
        }
        o.addProperty("share_thumb", o.get("thumb").getAsString());
        o.addProperty("description", str(it, "intro"));
        o.addProperty("url", base + "/?jingxuan=" + id);
        o.addProperty("content", "<p>" + str(it, "intro") + "</p><img src=\"" + img("jx_" + id + "_c") + "\"/>");
        o.addProperty("is_like", interact.liked(p.get("catid"), id, p.get("userid")) ? "1" : "0");
        JsonArray image = new JsonArray();
        for (int i = 1; i <= 2; i++) {
            JsonObject u = new JsonObject();
            u.addProperty("url", img("jx_" + id + "_" + i));
            image.add(u);
        }
        o.add("image", image);
        o.add("shop_list", it.has("shops") ? it.get("shops").deepCopy() : new JsonArray());
        JsonArray relation = new JsonArray();
        for (JsonElement e : site(str(it, "siteid"), goods(it))) {
            JsonObject r = e.getAsJsonObject();
            if (goods(it) && !str(r, "id").equals(id) && relation.size() < 4) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "catid", "title"}) {
                    row.addProperty(key, str(r, key));
                }
                row.addProperty("thumb", img("jx_" + str(r, "id")));
                row.addProperty("hits_count", str(r, "hits"));
                relation.add(row);
            }
        }
        o.add("relation", relation);
        return Reply.ok("success", o);
    }

    /** duihuan: siteid, catid, id, userid, name, phone. Pays the goods' price in the user's 黑精币. */
    private Object duihuan(Params p) {
        JsonObject u = member.user(p.get("userid"));
        if (u == null) {
            return Reply.fail("1", "请先登录");
        }
        JsonObject it = item(p.get("catid"), p.get("id"));
        if (it == null || !goods(it) || !"1".equals(str(it, "is_heijingbi"))) {
            return Reply.fail("2", "该商品不支持兑换");
        }
        if (p.get("name").trim().isEmpty() || !p.get("phone").matches("1\\d{10}")) {
            return Reply.fail("3", "请填写姓名和正确的手机号");
        }
        int stock = Integer.parseInt(str(it, "stock"));
        int price = Integer.parseInt(str(it, "price"));
        int coins = Integer.parseInt(str(u, "heijingbi"));
        if (stock <= 0) {
            return Reply.fail("4", "库存不足");
        }
        if (coins < price) {
            return Reply.fail("5", "黑精币不足");
        }
        it.addProperty("stock", String.valueOf(stock - 1));
        u.addProperty("heijingbi", String.valueOf(coins - price));
        JsonObject order = new JsonObject();
        for (String key : new String[]{"userid", "catid", "id", "name", "phone"}) {
            order.addProperty(key, p.get(key));
        }
        exchanges.add(order);
        return Reply.ok("兑换成功", null);
    }
}

// Stand-in for the app's backend (which cannot be had): buying the card and its intro page (m=api, c=pay / system).
package com.calnono.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Loaded from seed/card.json. create_order records an unpaid order (status "0") and answers what the
 * payment service needs: Alipay (channel "2") an order string, WeChat (channel "1") the pay request fields.
 * Payment itself is billing and never reaches this server, so orders stay unpaid.
 */
public class CardApi {
    private final JsonObject seed;
    private final JsonArray orders;
    private final MemberApi member;

    CardApi(Router router, JsonObject seed, MemberApi member) {
        this.seed = seed;
        orders = seed.getAsJsonArray("orders");
        this.member = member;
        router.on("api", "pay", "create_order", this::createOrder);
        router.on("api", "system", "get_heijing_intro_page", p -> Reply.ok("success", seed.get("intro").deepCopy()));
    }

    /** create_order: userid, channel (1 WeChat, 2 Alipay). */
    private Object createOrder(Params p) {
        String channel = p.get("channel");
        if (member.user(p.get("userid")) == null) {
            return Reply.fail("1", "用户不存在");
        }
        if (!channel.equals("1") && !channel.equals("2")) {
            return Reply.fail("2", "不支持的支付方式");
        }
        String orderid = "HJ" + (10001 + orders.size());
        String price = seed.get("price").getAsString();
        JsonObject order = new JsonObject();
        order.addProperty("orderid", orderid);
        order.addProperty("userid", p.get("userid"));
        order.addProperty("channel", channel);
        order.addProperty("amount", price);
        order.addProperty("status", "0");
        orders.add(order);
        JsonObject data = new JsonObject();
        if (channel.equals("2")) {
            data.addProperty("orderinfo", "out_trade_no=" + orderid + "&subject=黑精卡&total_amount=" + price);
        } else {
            JsonObject info = new JsonObject();
            info.addProperty("appid", "wx_jydp");
            info.addProperty("partnerid", "jydp");
            info.addProperty("prepayid", "wx" + orderid);
            info.addProperty("package", "Sign=WXPay");
            info.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            info.addProperty("timestamp", System.currentTimeMillis() / 1000);
            info.addProperty("sign", Integer.toHexString((orderid + price).hashCode()));
            data.add("orderinfo", info);
        }
        data.addProperty("orderid", orderid);
        return Reply.ok("success", data);
    }
}

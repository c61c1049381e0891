// Stand-in for the app's backend (which cannot be had): users, SMS codes and logins (m=api, c=member).
package com.calnono.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * The user store, loaded from seed/member.json. A user record holds exactly the keys of
 * UserEntity.DataBean; replies carry a copy with "isnew" added.
 */
public class MemberApi {
    private final JsonObject newUser;
    private final JsonArray users;
    private final JsonArray third;
    /** The last code sent to each mobile number, until a login uses it. */
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    MemberApi(Router router, JsonObject seed) {
        newUser = seed.getAsJsonObject("newuser");
        users = seed.getAsJsonArray("users");
        third = seed.getAsJsonArray("third");
        router.on("api", "member", "send_code", this::sendCode);
        router.on("api", "member", "login", this::login);
        router.on("api", "member", "third_login", this::thirdLogin);
        router.on("api", "member", "get_user_info", this::getUserInfo);
        router.on("api", "member", "mod_user_info", this::modUserInfo);
    }

    /** The user with this id, or null. */
    public JsonObject user(String userid) {
        return find("userid", userid);
    }

    /** The user with this mobile number, or null. */
    public JsonObject userByMobile(String mobile) {
        return find("mobile", mobile);
    }

    /** Uses up the code last texted to the number: true when it is the one given. */
    public boolean useCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(codes.get(mobile))) {
            return false;
        }
        codes.remove(mobile);
        return true;
    }

    private JsonObject find(String key, String value) {
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            if (u.get(key).getAsString().equals(value)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject create() {
        int max = 1000;
        for (JsonElement e : users) {
            max = Math.max(max, Integer.parseInt(e.getAsJsonObject().get("userid").getAsString()));
        }
        JsonObject u = newUser.deepCopy();
        u.addProperty("userid", String.valueOf(max + 1));
        users.add(u);
        return u;
    }

    private static JsonObject userReply(String msg, JsonObject u, boolean isnew) {
        JsonObject data = u.deepCopy();
        data.addProperty("isnew", isnew ? "1" : "0");
        return Reply.ok(msg, data);
    }

    /** send_code: mobile, type, userid. The SMS gateway is a device: the code is printed instead. */
    private Object sendCode(Params p) {
        String mobile = p.get("mobile");
        if (!mobile.matches("1\\d{10}")) {
            return Reply.fail("1", "手机号格式错误");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("[sms] to " + mobile + " (type " + p.get("type") + "): code " + code);
        return Reply.ok("发送成功", null);
    }

    /** login: mobile, code. An unknown number becomes a new user (isnew "1"). */
    private Object login(Params p) {
        String mobile = p.get("mobile");
        String code = p.get("code");
        if (mobile.isEmpty() || code.isEmpty()) {
            return Reply.fail("1", "手机号和验证码不能为空");
        }
        if (!code.equals(codes.get(mobile))) {
            return Reply.fail("2", "验证码错误");
        }
        codes.remove(mobile);
        JsonObject u = find("mobile", mobile);
        boolean isnew = u == null;
        if (isnew) {
            u = create();
            u.addProperty("mobile", mobile);
            u.addProperty("username", "u" + mobile);
        }
        return userReply("登录成功", u, isnew);
    }

    /** third_login: type (1 WeChat, 2 QQ, 3 Weibo), openid, name, avatar, js_code, iv, encryptedData. */
    private Object thirdLogin(Params p) {
        String type = p.get("type");
        String openid = p.get("openid");
        if (type.isEmpty() || openid.isEmpty()) {
            return Reply.fail("1", "授权信息不完整");
        }
        for (JsonElement e : third) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("type").getAsString().equals(type) && b.get("openid").getAsString().equals(openid)) {
                return userReply("登录成功", user(b.get("userid").getAsString()), false);
            }
        }
        JsonObject u = create();
        u.addProperty("username", "t" + type + "_" + u.get("userid").getAsString());
        u.addProperty("nickname", p.get("name"));
        u.addProperty("avatar", p.get("avatar"));
        JsonObject b = new JsonObject();
        b.addProperty("type", type);
        b.addProperty("openid", openid);
        b.addProperty("userid", u.get("userid").getAsString());
        third.add(b);
        return userReply("登录成功", u, true);
    }

    /** get_user_info: userid. */
    private Object getUserInfo(Params p) {
        JsonObject u = user(p.get("userid"));
        if (u == null) {
            return Reply.fail("1", "用户不存在");
        }
        return userReply("success", u, false);
    }

    /** mod_user_info: userid, nickname. */
    private Object modUserInfo(Params p) {
        JsonObject u = user(p.get("userid"));
        if (u == null) {
            return Reply.fail("1", "用户不存在");
        }
        String nickname = p.get("nickname");
        if (nickname.isEmpty()) {
            return Reply.fail("2", "昵称不能为空");
        }
        u.addProperty("nickname", nickname);
        return Reply.ok("修改成功", null);
    }
}

// Stand-in for the app's backend (which cannot be had): users' messages (m=api, c=myrecord).
package com.calnono.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Loaded from seed/message.json; a message whose isread is "0" counts as unread until my_message sends it.
 */
public class MessageApi {
    private final JsonArray messages;
    private final MemberApi member;

    MessageApi(Router router, JsonObject seed, MemberApi member) {
        messages = seed.getAsJsonArray("messages");
        this.member = member;
        router.on("api", "myrecord", "unread_message", this::unreadMessage);
        router.on("api", "myrecord", "my_message", this::myMessage);
    }

    /** unread_message: userid. data.num is the count of the user's unread messages. */
    private Object unreadMessage(Params p) {
        String userid = p.get("userid");
        if (member.user(userid) == null) {
            return Reply.fail("1", "用户不存在");
        }
        int num = 0;
        for (JsonElement e : messages) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("userid").getAsString().equals(userid) && "0".equals(m.get("isread").getAsString())) {
                num++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("num", String.valueOf(num));
        return Reply.ok("success", data);
    }

    /** my_message: userid, page (from 1, 10 a page). The user's messages, newest first; those sent are read. */
    private Object myMessage(Params p) {
        String userid = p.get("userid");
        if (member.user(userid) == null) {
            return Reply.fail("1", "用户不存在");
        }
        int skip = (Integer.parseInt(p.get("page")) - 1) * 10;
        JsonArray list = new JsonArray();
        for (int i = messages.size() - 1; i >= 0; i--) {
            JsonObject m = messages.get(i).getAsJsonObject();
            if (m.get("userid").getAsString().equals(userid) && skip-- <= 0 && list.size() < 10) {
                m.addProperty("isread", "1");
                list.add(m.deepCopy());
            }
        }
        return Reply.ok("success", list);
    }
}

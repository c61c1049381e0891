// Stand-in for the app's backend (which cannot be had): users' messages (m=api, c=myrecord).
package com.calnono.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Loaded from seed/message.json; a message whose isread is "0" counts as unread.
 */
public class MessageApi {
    private final JsonArray messages;
    private final MemberApi member;

    MessageApi(Router router, JsonObject seed, MemberApi member) {
        messages = seed.getAsJsonArray("messages");
        this.member = member;
        router.on("api", "myrecord", "unread_message", this::unreadMessage);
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
}

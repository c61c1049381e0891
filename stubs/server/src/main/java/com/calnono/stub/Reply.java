// Stand-in for the app's backend (which cannot be had): the response envelope.
package com.calnono.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The envelope the app's entities read: {"errcode":"0","errmsg":"...","data":...}.
 * A failure has a nonzero errcode and no data.
 */
public final class Reply {
    private Reply() {
    }

    public static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", "0");
        o.addProperty("errmsg", msg);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    public static JsonObject fail(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        return o;
    }
}

// Stand-in for the app's backend (the real one cannot be had here).
package com.calnono.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The banner and column lists that the 精彩 and 精选 domains keep per site:
 * sites = {"&lt;siteid&gt;": {"banners": [...], "columns": [catid, ...]}}, columns = {"&lt;catid&gt;": {...}}.
 */
final class Sites {

    private Sites() {
    }

    /** spaceList: siteid. The site's banners; a site without any gets errcode "1". */
    static Object banners(JsonObject sites, Params p) {
        JsonObject site = sites.getAsJsonObject(p.get("siteid"));
        if (site == null || site.getAsJsonArray("banners").size() == 0) {
            return Reply.fail("1", "暂无广告");
        }
        return Reply.ok("success", site.get("banners").deepCopy());
    }

    /** columnList: siteid. */
    static Object columns(JsonObject sites, JsonObject columns, Params p) {
        JsonObject site = sites.getAsJsonObject(p.get("siteid"));
        if (site == null) {
            return Reply.fail("1", "该城市暂未开通");
        }
        JsonArray list = new JsonArray();
        for (JsonElement catid : site.getAsJsonArray("columns")) {
            JsonObject c = columns.getAsJsonObject(catid.getAsString()).deepCopy();
            c.addProperty("catid", catid.getAsString());
            list.add(c);
        }
        return Reply.ok("success", list);
    }
}

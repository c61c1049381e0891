// Stand-in for the app's backend (which cannot be had): hot words and search over the content domains (m=api, c=search).
package com.calnono.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Loaded from seed/search.json (hot_words per type). The type codes are the app's: 1 精彩, 2 潮拍, 3 精选, 4 好物;
 * each content domain adds the source of its type, which lists {id, catid, title} of a site.
 */
public class SearchApi {

    public interface Source {
        JsonArray items(String siteid);
    }

    private final JsonObject hotWords;
    private final Map<String, Source> sources = new HashMap<>();

    SearchApi(Router router, JsonObject seed) {
        hotWords = seed.getAsJsonObject("hot_words");
        router.on("api", "search", "get_hot_words", this::getHotWords);
        router.on("api", "search", "init", this::search);
    }

    public void add(String type, Source source) {
        sources.put(type, source);
    }

    /** get_hot_words: siteid, type. */
    private Object getHotWords(Params p) {
        JsonArray list = new JsonArray();
        JsonArray words = hotWords.getAsJsonArray(p.get("type"));
        if (words != null) {
            for (JsonElement w : words) {
                JsonObject o = new JsonObject();
                o.addProperty("name", w.getAsString());
                list.add(o);
            }
        }
        return Reply.ok("success", list);
    }

    /** init: siteid, type, keywords. The titles of the type's content that contain the keywords. */
    private Object search(Params p) {
        String keywords = p.get("keywords").trim();
        if (keywords.isEmpty()) {
            return Reply.fail("1", "请输入关键字");
        }
        JsonArray list = new JsonArray();
        Source source = sources.get(p.get("type"));
        if (source != null) {
            for (JsonElement e : source.items(p.get("siteid"))) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("title").getAsString().contains(keywords)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", o.get("id").getAsString());
                    row.addProperty("catid", o.get("catid").getAsString());
                    row.addProperty("title", o.get("title").getAsString());
                    list.add(row);
                }
            }
        }
        return Reply.ok("success", list);
    }
}

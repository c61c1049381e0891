// Stand-in for the app's backend (which cannot be had): the 精彩 tab's banners, columns and articles (m=api, c=marvellous), and the ads under an article (c=system, a=get_page_ad).
package com.calnono.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Loaded from seed/jingcai.json. Each site lists its column catids, banners and page ads; articles belong to a
 * site and a column. Likes, forwards and comments live in InteractApi (the seed's "interact" part is added
 * there); hits count detail views.
 */
public class JingCaiApi {
    static final int PAGE_SIZE = 10;
    private final String base;
    private final JsonObject columns;
    private final JsonObject sites;
    private final JsonArray articles;
    private final InteractApi interact;

    JingCaiApi(Router router, JsonObject seed, InteractApi interact, SearchApi search) {
        base = seed.get("base").getAsString();
        columns = seed.getAsJsonObject("columns");
        sites = seed.getAsJsonObject("sites");
        articles = seed.getAsJsonArray("articles");
        this.interact = interact;
        interact.add(seed.getAsJsonObject("interact"));
        router.on("api", "marvellous", "spaceList", p -> Sites.banners(sites, p));
        router.on("api", "marvellous", "columnList", p -> Sites.columns(sites, columns, p));
        router.on("api", "marvellous", "articleList", this::articleList);
        router.on("api", "marvellous", "article_details", this::details);
        router.on("api", "system", "get_page_ad", this::pageAd);
        search.add("1", this::site);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private JsonArray site(String siteid) {
        JsonArray list = new JsonArray();
        for (JsonElement e : articles) {
            if (str(e.getAsJsonObject(), "siteid").equals(siteid)) {
                list.add(e);
            }
        }
        return list;
    }

    private JsonObject article(String catid, String id) {
        for (JsonElement e : articles) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "catid").equals(catid) && str(a, "id").equals(id)) {
                return a;
            }
        }
        return null;
    }

    private String img(String name) {
        return base + "/img/" + name + ".png";
    }

    /** The list row of an article, is_like for the asking user. */
    private JsonObject row(JsonObject a, String userid) {
        String catid = str(a, "catid");
        String id = str(a, "id");
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "catid", "title", "description", "author"}) {
            o.addProperty(key, str(a, key));
        }
        o.addProperty("thumb", img("jc_" + id));
        o.addProperty("hits_count", str(a, "hits"));
        o.addProperty("like_count", String.valueOf(interact.likes(catid, id)));
        o.addProperty("forward_count", String.valueOf(interact.forwards(catid, id)));
        o.addProperty("is_like", interact.liked(catid, id, userid) ? "1" : "0");
        return o;
    }

    /** articleList: siteid, catid, userid, page (from 1). */
    private Object articleList(Params p) {
        int skip = (Integer.parseInt(p.get("page")) - 1) * PAGE_SIZE;
        JsonArray list = new JsonArray();
        for (JsonElement e : site(p.get("siteid"))) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "catid").equals(p.get("catid")) && skip-- <= 0 && list.size() < PAGE_SIZE) {
                list.add(row(a, p.get("userid")));
            }
        }
        return Reply.ok("success", list);
    }

    /** article_details: siteid, catid, id, userid. Each call counts a view. */
    private Object details(Params p) {
        JsonObject a = article(p.get("catid"), p.get("id"));
        if (a == null) {
            return Reply.fail("1", "文章不存在");
        }
        String id = str(a, "id");
        a.addProperty("hits", String.valueOf(Integer.parseInt(str(a, "hits")) + 1));
        JsonObject o = row(a, p.get("userid"));
        o.addProperty("inputtime", str(a, "inputtime"));
        o.addProperty("video", str(a, "video"));
        o.addProperty("share_thumb", o.get("thumb").getAsString());
        o.addProperty("url", base + "/?article=" + id);
        o.addProperty("content", "<p>" + str(a, "description") + "</p><img src=\"" + img("jc_" + id + "_c") + "\"/>");
        JsonArray relation = new JsonArray();
        for (JsonElement e : site(str(a, "siteid"))) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "catid").equals(str(a, "catid")) && !str(r, "id").equals(id) && relation.size() < 3) {
                relation.add(row(r, ""));
            }
        }
        o.add("relation", relation);
        return Reply.ok("success", o);
    }

    /** get_page_ad: siteid, catid, contentid. The site's ads shown under an article. */
    private Object pageAd(Params p) {
        JsonObject site = sites.getAsJsonObject(p.get("siteid"));
        return Reply.ok("success", site == null ? new JsonArray() : site.get("ads").deepCopy());
    }
}

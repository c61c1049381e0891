// Stand-in for the app's backend (which cannot be had): per-site settings (m=api, c=system).
package com.calnono.stub;

import com.google.gson.JsonObject;

/**
 * Loaded from seed/system.json.
 */
public class SystemApi {
    private final JsonObject startAds;

    SystemApi(Router router, JsonObject seed) {
        startAds = seed.getAsJsonObject("start_ads");
        router.on("api", "system", "get_start_ad", this::getStartAd);
    }

    /** get_start_ad: siteid. A site without a splash ad gets errcode "1". */
    private Object getStartAd(Params p) {
        JsonObject ad = startAds.getAsJsonObject(p.get("siteid"));
        if (ad == null) {
            return Reply.fail("1", "暂无开屏广告");
        }
        return Reply.ok("success", ad.deepCopy());
    }
}

// Stand-in for the app's backend (which cannot be had): the sites (cities) the app serves (m=api, c=city).
package com.calnono.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Loaded from seed/city.json: each city is a site (siteid, name).
 */
public class CityApi {
    private final JsonArray cities;

    CityApi(Router router, JsonObject seed) {
        cities = seed.getAsJsonArray("cities");
        router.on("api", "city", "get_city_list", p -> Reply.ok("success", cities.deepCopy()));
        router.on("api", "city", "get_city", this::getCity);
    }

    /** get_city: cityname. The site of that city. */
    private Object getCity(Params p) {
        for (JsonElement e : cities) {
            if (e.getAsJsonObject().get("name").getAsString().equals(p.get("cityname"))) {
                return Reply.ok("success", e.deepCopy());
            }
        }
        return Reply.fail("1", "该城市暂未开通");
    }
}

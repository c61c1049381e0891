// Stand-in for the app's backend (which cannot be had): loads the seed data it starts from.
package com.calnono.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads seed/&lt;domain&gt;.json from the classpath (stubs/server/src/main/resources/seed). Every
 * "{base}" in it becomes the server's own base URL, so image URLs point at this machine.
 */
public final class Seed {
    private Seed() {
    }

    public static JsonObject load(String domain, String base) {
        String path = "seed/" + domain + ".json";
        try (InputStream in = Seed.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalStateException("missing " + path);
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + path, e);
        }
    }
}

// Stand-in for the app's backend (which cannot be had): m/c/a dispatch of POST /index.php.
package com.calnono.stub;

import java.util.HashMap;
import java.util.Map;

/**
 * One handler per m/c/a. Each domain class registers its handlers in its constructor with
 * {@code router.on("api", "member", "login", this::login)}.
 */
public class Router {

    /** Answers one call; the result is written as JSON with Gson (a String is written as is). */
    public interface Handler {
        Object handle(Params p);
    }

    private final Map<String, Handler> handlers = new HashMap<>();

    public void on(String m, String c, String a, Handler h) {
        handlers.put(m + "/" + c + "/" + a, h);
    }

    /** The handler for the request's m/c/a, or null. */
    public Handler find(Params p) {
        return handlers.get(p.route());
    }
}

// Stand-in for the app's backend (which cannot be had): a small working server on this machine.
package com.calnono.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

/**
 * Start: {@code mvn -q -f stubs/server/pom.xml compile exec:java [-Dexec.args=PORT]}.
 * Listens on 127.0.0.1:PORT (default 8360):
 * GET / answers 200 (the server is up); POST /index.php is dispatched on m/c/a (query or body
 * fields); GET /img/&lt;name&gt;.png answers a generated PNG. State lives in memory, loaded from
 * the seed files at start. Requests are handled one at a time on one thread.
 */
public class StubServer {
    private final Router router = new Router();
    private final Images images = new Images();
    private final Gson gson = new Gson();

    StubServer(String base) {
        // One line per domain: each registers its m/c/a handlers on the router.
        MemberApi member = new MemberApi(router, Seed.load("member", base));
        new SystemApi(router, Seed.load("system", base));
        new MessageApi(router, Seed.load("message", base), member);
        JsonObject coupons = Seed.load("coupon", base);
        CouponApi coupon = new CouponApi(router, coupons, member);
        new CityApi(router, Seed.load("city", base));
        new CardApi(router, Seed.load("card", base), member);
        SearchApi search = new SearchApi(router, Seed.load("search", base));
        InteractApi interact = new InteractApi(router, Seed.load("interact", base), member);
        new JingXuanApi(router, Seed.load("jingxuan", base), member, coupon, interact, search);
        ChaoPaiApi chaopai = new ChaoPaiApi(router, Seed.load("chaopai", base), member, interact, search);
        new JingCaiApi(router, Seed.load("jingcai", base), interact, search);
        new WoDeApi(router, Seed.load("wode", base), member, coupon, coupons.getAsJsonArray("mine"), chaopai);
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8360;
        String base = "http://127.0.0.1:" + port;
        StubServer stub = new StubServer(base);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", stub::serve);
        http.start();
        System.out.println("[stub] stand-in server up at " + base + "/");
        new CountDownLatch(1).await();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/index.php")) {
                api(ex);
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                String name = path.substring("/img/".length(), path.length() - ".png".length());
                send(ex, 200, "image/png", images.png(name));
            } else if (path.equals("/")) {
                send(ex, 200, "text/plain; charset=utf-8", "jydp stub server\n".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("no " + path + "\n").getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace(System.out);
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void api(HttpExchange ex) throws IOException {
        Params p = Params.parse(ex.getRequestURI().getRawQuery(),
                ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody());
        Router.Handler h = router.find(p);
        if (h == null) {
            System.out.println("[stub] " + p.route() + " " + p + " -> no such m/c/a");
            JsonObject err = Reply.fail("404", "no such api: " + p.route());
            send(ex, 404, "application/json; charset=utf-8", gson.toJson(err).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Object result = h.handle(p);
        String json = result instanceof String ? (String) result : gson.toJson(result);
        System.out.println("[stub] " + p.route() + " " + p + " -> " + json);
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}

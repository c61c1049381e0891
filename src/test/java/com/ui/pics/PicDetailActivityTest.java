/*
 * Opens the image viewer through the router and checks which of its image, progress and retry
 * views are visible. open first launches the intro screen, so a screen is running when TRouter.go
 * asks for the pic route, then follows the request to the viewer with a PicEntity that carries the
 * URL. The retry test serves its own local HTTP host, so the first download fails on purpose.
 */
package com.ui.pics;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.C;
import com.Phone;
import com.base.entity.DataExtra;
import com.lanlaza.TRouter;
import com.model.PicEntity;
import com.sun.net.httpserver.HttpServer;
import com.ui.intro.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;

/**
 * The image viewer (route pic): it downloads the tapped image and shows it, with retry on failure.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicDetailActivityTest {

    /** Opens the viewer as a tap on an image of a detail page does. */
    private static PicDetailActivity open(String url) {
        Phone.launch(IntroActivity.class);
        PicEntity entity = new PicEntity();
        entity.setImgUrl(url);
        TRouter.go("pic", new DataExtra("picdata", entity).build());
        return Phone.follow();
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsTheImage() {
        PicDetailActivity pic = open(C.getBaseUrl() + "img/pic_view.png");
        Phone.waitFor("the image", () -> shown(pic.mViewBinding.imgDetail));
        // 320 is the width of the served image, which proves a decoded bitmap was shown; native
        // graphics mode makes the decoding real.
        assertEquals(320, ((BitmapDrawable) pic.mViewBinding.imgDetail.getDrawable()).getBitmap().getWidth());
        assertEquals(View.GONE, pic.mViewBinding.progress.getVisibility());
        assertEquals(View.GONE, pic.mViewBinding.retry.getVisibility());
    }

    @Test
    public void failedDownloadOffersRetryAndRetryLoads() throws Exception {
        byte[] png;
        // Fetches the image bytes once from the app's base URL, so the local host can serve them.
        try (InputStream in = new URL(C.getBaseUrl() + "img/pic_retry.png").openStream()) {
            png = in.readAllBytes();
        }
        // a host whose first answer fails, as a dropped connection would
        AtomicInteger asked = new AtomicInteger();
        // Port 0 picks a free port, which is read back later from getAddress.
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host.createContext("/", ex -> {
            // Only the first request fails: the counter makes request 1 answer 503 with no body
            // (length -1), and every later one answer 200 with the PNG.
            boolean ok = asked.incrementAndGet() > 1;
            ex.sendResponseHeaders(ok ? 200 : 503, ok ? png.length : -1);
            if (ok) {
                ex.getResponseBody().write(png);
            }
            ex.close();
        });
        host.start();
        try {
            PicDetailActivity pic = open("http://127.0.0.1:" + host.getAddress().getPort() + "/pic.png");
            Phone.waitFor("the retry button", () -> shown(pic.mViewBinding.retry));
            assertEquals(View.GONE, pic.mViewBinding.imgDetail.getVisibility());

            pic.mViewBinding.retry.performClick();
            Phone.waitFor("the image", () -> shown(pic.mViewBinding.imgDetail));
            assertEquals(View.GONE, pic.mViewBinding.retry.getVisibility());
            // Exactly two requests means the failed one plus the tapped retry, with no extra
            // attempt by the viewer.
            assertEquals(2, asked.get());
        } finally {
            // Stops the host even when an assertion fails.
            host.stop(0);
        }
    }
}

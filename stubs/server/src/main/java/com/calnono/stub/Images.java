// Stand-in for the app's backend (which cannot be had): the images its data points at.
package com.calnono.stub;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * GET /img/&lt;name&gt;.png answers a small solid PNG whose colour comes from the name, so each
 * picture the seed data names looks different and every image load stays on this machine.
 */
public final class Images {
    static final int SIZE = 320;
    private final Map<String, byte[]> made = new HashMap<>();

    public byte[] png(String name) throws IOException {
        byte[] bytes = made.get(name);
        if (bytes == null) {
            BufferedImage img = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            float hue = (name.hashCode() & 0xffff) / 65536f;
            g.setColor(Color.getHSBColor(hue, 0.5f, 0.85f));
            g.fillRect(0, 0, SIZE, SIZE);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            bytes = out.toByteArray();
            made.put(name, bytes);
        }
        return bytes;
    }
}

// Stand-in for the app's backend (which cannot be had): the fields of one request.
package com.calnono.stub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fields of a request: query parameters, then form-urlencoded or multipart body fields
 * (a body field wins over a query field of the same name). Multipart file parts are kept as bytes.
 */
public class Params {
    public final Map<String, String> fields = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();

    /** A field's value, or "" when it was not sent. */
    public String get(String name) {
        String v = fields.get(name);
        return v == null ? "" : v;
    }

    public boolean has(String name) {
        return fields.containsKey(name);
    }

    /** The m/c/a key the router dispatches on. */
    public String route() {
        return get("m") + "/" + get("c") + "/" + get("a");
    }

    static Params parse(String query, String contentType, InputStream body) throws IOException {
        Params p = new Params();
        if (query != null) {
            p.parseUrlEncoded(query);
        }
        byte[] bytes = readAll(body);
        String ct = contentType == null ? "" : contentType;
        if (ct.startsWith("multipart/form-data")) {
            int i = ct.indexOf("boundary=");
            String boundary = ct.substring(i + "boundary=".length()).replace("\"", "");
            p.parseMultipart(bytes, boundary);
        } else if (bytes.length > 0) {
            p.parseUrlEncoded(new String(bytes, StandardCharsets.UTF_8));
        }
        return p;
    }

    private void parseUrlEncoded(String s) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits the body on the boundary; each part's name (and filename) comes from its Content-Disposition. */
    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = next - 2; // CRLF before the next boundary
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            // A part named like `avatar"; filename="avatar.jpg` arrives as name=avatar, filename=avatar.jpg.
            if (filename != null) {
                files.put(name, data);
            } else if (name != null) {
                fields.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        String marker = key + "=\"";
        int i = 0;
        while ((i = head.indexOf(marker, i)) >= 0) {
            // "name=" must not match the tail of "filename="
            if (i == 0 || head.charAt(i - 1) == ' ' || head.charAt(i - 1) == ';') {
                int end = head.indexOf('"', i + marker.length());
                return head.substring(i + marker.length(), end);
            }
            i += marker.length();
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    @Override
    public String toString() {
        Map<String, String> shown = new LinkedHashMap<>(fields);
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            shown.put(f.getKey(), "<file " + f.getValue().length + " bytes>");
        }
        return shown.toString();
    }
}

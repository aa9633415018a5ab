// Stand-in for the app's REST backend, for tests and the start command: one request as the
// BackendServer received it (method, path, query and form/multipart fields, JSON or raw body).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What reached the backend stand-in. Paths are kept without the leading slash, as the app's
 * Retrofit interfaces write them ("v2/annonces/3/like"). Form fields hold both url-encoded and
 * multipart text fields; uploaded files are listed by part name and file name, their bytes are
 * dropped.
 */
public final class RecordedRequest {
    public final String method;
    public final String path;
    public final Map<String, List<String>> query;
    public final Map<String, List<String>> form;
    /** Raw body as text (for multipart bodies: only the text fields, see form). */
    public final String body;
    /** The body parsed as JSON when it was a JSON body, or null. */
    public final JsonElement json;
    /** Uploaded files as "partName:fileName:byteCount". */
    public final List<String> files;
    /** The bytes of the uploaded files, by part name (the last file of a part). */
    public final Map<String, byte[]> fileBytes = new LinkedHashMap<>();
    public final Map<String, String> headers;
    /** Id of the signed-in user that sent it (from the bearer token), or null. */
    public Long userId;

    RecordedRequest(String method, String path, Map<String, List<String>> query, Map<String, List<String>> form,
                    String body, JsonElement json, List<String> files, Map<String, String> headers) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.form = form;
        this.body = body;
        this.json = json;
        this.files = files;
        this.headers = headers;
    }

    /** First value of a form field, then of a query parameter, then of a top-level JSON member. */
    public String param(String name) {
        List<String> v = form.get(name);
        if (v != null && !v.isEmpty()) return v.get(0);
        v = query.get(name);
        if (v != null && !v.isEmpty()) return v.get(0);
        if (json != null && json.isJsonObject() && json.getAsJsonObject().has(name)
                && !json.getAsJsonObject().get(name).isJsonNull()) {
            JsonElement e = json.getAsJsonObject().get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    /** All values of a repeated parameter ("regions[]"), from the query and the form. */
    public List<String> params(String name) {
        List<String> out = new ArrayList<>();
        if (query.containsKey(name)) out.addAll(query.get(name));
        if (form.containsKey(name)) out.addAll(form.get(name));
        return out;
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    @Override
    public String toString() {
        return method + " " + path + (query.isEmpty() ? "" : " query=" + query) + (form.isEmpty() ? "" : " form=" + form)
                + (json != null ? " json=" + json : "") + (files.isEmpty() ? "" : " files=" + files);
    }

    // ---- parsing

    static RecordedRequest parse(String method, String rawPath, String rawQuery, Map<String, String> headers,
                                 InputStream in) throws IOException {
        byte[] bytes = readAll(in);
        String path = rawPath.startsWith("/") ? rawPath.substring(1) : rawPath;
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (rawQuery != null) decodeForm(rawQuery, query);
        Map<String, List<String>> form = new LinkedHashMap<>();
        List<String> files = new ArrayList<>();
        Map<String, byte[]> fileBytes = new LinkedHashMap<>();
        String contentType = headers.getOrDefault("content-type", "");
        String ct = contentType.toLowerCase();
        String body = "";
        JsonElement json = null;
        if (ct.startsWith("multipart/")) {
            body = parseMultipart(bytes, contentType, form, files, fileBytes);
        } else {
            body = new String(bytes, StandardCharsets.UTF_8);
            if (ct.startsWith("application/x-www-form-urlencoded")) {
                decodeForm(body, form);
            } else if (!body.trim().isEmpty() && (ct.contains("json") || body.trim().startsWith("{") || body.trim().startsWith("["))) {
                try {
                    json = JsonParser.parseString(body);
                } catch (RuntimeException ignored) {
                    json = null;
                }
            }
        }
        RecordedRequest r = new RecordedRequest(method, path, Collections.unmodifiableMap(query), Collections.unmodifiableMap(form),
                body, json, Collections.unmodifiableList(files), Collections.unmodifiableMap(headers));
        r.fileBytes.putAll(fileBytes);
        return r;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void decodeForm(String s, Map<String, List<String>> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.computeIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), x -> new ArrayList<>())
                    .add(URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Keeps the text fields of a multipart body, lists its files; returns the fields as text. */
    static String parseMultipart(byte[] bytes, String contentType, Map<String, List<String>> form, List<String> files,
                                 Map<String, byte[]> fileBytes) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                boundary = p.substring(9);
                if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() > 1)
                    boundary = boundary.substring(1, boundary.length() - 1);
            }
        }
        if (boundary == null) return "";
        // ISO-8859-1 keeps one char per byte, so offsets match the bytes.
        String all = new String(bytes, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        StringBuilder text = new StringBuilder();
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) break;
            int next = all.indexOf("\r\n" + delim, start);
            if (next < 0) break;
            String part = all.substring(start, next);
            if (part.startsWith("\r\n")) part = part.substring(2);
            int headerEnd = part.indexOf("\r\n\r\n");
            String head = headerEnd < 0 ? part : part.substring(0, headerEnd);
            String content = headerEnd < 0 ? "" : part.substring(headerEnd + 4);
            String name = null, fileName = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    fileName = attr(line, "filename");
                }
            }
            if (name != null) {
                if (fileName != null) {
                    files.add(name + ":" + fileName + ":" + content.length());
                    fileBytes.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    String value = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    form.computeIfAbsent(name, x -> new ArrayList<>()).add(value);
                    text.append(name).append('=').append(value).append('\n');
                }
            }
            pos = next + 2;
        }
        return text.toString();
    }

    private static String attr(String line, String key) {
        for (String p : line.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() > 1) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }
}

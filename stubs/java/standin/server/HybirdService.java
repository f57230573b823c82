// Campus-server stand-in: the hybrid (OA) web apps - package version and zip, the pages' HTTP targets, the file upload at fsUrl, OMessageService.sendToIdsNos.
package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.belnevia.scc.api.internal.message.TMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import unnamed.ListMeta;
import unnamed.TProtocol;

/**
 * Collections: "hybirdPackages" {name, version, files: {path in the zip: text}}, "oaTodos" {id,
 * title, status ("todo"/"done"), createAt}, "fsFiles" {id, bizKey, name, size} and "sysMessages"
 * (as AppStoreService reads them).
 * <ul>
 * <li>GET /mobile/getZipVersion.do[?name=oa]: {"msg":"ok","results":{"oazip_version":v,"zip_url":url}}
 * ("msg":"not found" for an unknown package); GET /mobile/&lt;name&gt;.zip: the package's files zipped.</li>
 * <li>Pages' targets (the app's HTTP proxy, relative to meta "domain"): GET /mobile/oa/todos
 * [?status=&amp;keyword=&amp;offset=0&amp;limit=20] gives {"total":n,"rows":[...]} newest first; POST
 * /mobile/oa/todos (form title) adds a todo; POST /mobile/oa/todos/done (form id) marks it done; both
 * answer the record.</li>
 * <li>POST /fs/api/upload, multipart (field bizKey, one file part): {"id":n}; GET /fs/&lt;bizKey&gt;/&lt;id&gt;
 * gives the file back.</li>
 * <li>Thrift oMessageService.sendToIdsNos(1: list&lt;string&gt; idsNos, 2: TSendOption, 3: TMessage): one
 * "sysMessages" record per receiver (found by idsNo or id); an unknown receiver fails with code 1 and
 * records nothing.</li>
 * </ul>
 */
public class HybirdService implements HttpHandler {

    /**
     * One handler serves both the /mobile and /fs/ contexts, and register must run first because
     * it sets the server and creates the temporary folder. handle reads the whole body and merges
     * the URL query into one map, adding the form-encoded body for every POST except the upload.
     * It then dispatches on the exact path, answering 404 for an unknown path and 500 with the
     * exception text for any failure. An uploaded file is saved in the folder under its fsFiles
     * record id, and GET /fs/bizKey/id serves it only when the record's bizKey matches that path
     * segment. upload splits the multipart body at the boundary bytes; the part with a filename
     * becomes the file, and the part named bizKey becomes the field. sendToIdsNos resolves every
     * receiver before writing any message, so one unknown receiver leaves sysMessages unchanged. A
     * missing createAt becomes the current time. sendJson turns a null reply into a 404 whose body
     * is null.
     */
    static final String PACKAGES = "hybirdPackages";
    static final String TODOS = "oaTodos";
    static final String FS_FILES = "fsFiles";

    private CampusServer server;
    private Path folder;

    public void register(CampusServer s, HttpServer http) {
        server = s;
        try {
            folder = Files.createTempDirectory("campus-fs");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/mobile", this);
        http.createContext("/fs/", this);
        s.on("oMessageService", "sendToIdsNos", this::sendToIdsNos);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            boolean post = ex.getRequestMethod().equals("POST");
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
            if (post && !path.equals("/fs/api/upload")) {
                form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            }
            if (path.equals("/mobile/getZipVersion.do")) {
                sendJson(ex, zipVersion(form.getOrDefault("name", "oa")));
            } else if (path.startsWith("/mobile/") && path.endsWith(".zip")) {
                byte[] zip = zip(path.substring("/mobile/".length(), path.length() - ".zip".length()));
                send(ex, zip == null ? 404 : 200, "application/zip", zip == null ? new byte[0] : zip);
            } else if (path.equals("/mobile/oa/todos")) {
                sendJson(ex, post ? addTodo(form) : queryTodos(form));
            } else if (path.equals("/mobile/oa/todos/done") && post) {
                JsonObject changes = new JsonObject();
                changes.addProperty("status", "done");
                JsonObject todo = server.store().find(TODOS, "id", form.get("id"));
                sendJson(ex, todo == null ? null : server.store().put(TODOS, "id", form.get("id"), changes));
            } else if (path.equals("/fs/api/upload") && post) {
                sendJson(ex, upload(ex.getRequestHeaders().getFirst("Content-Type"), body));
            } else if (path.startsWith("/fs/")) {
                String[] parts = path.split("/");
                JsonObject rec = parts.length == 4 ? server.store().find(FS_FILES, "id", parts[3]) : null;
                if (rec == null || !parts[2].equals(rec.get("bizKey").getAsString())) {
                    send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/octet-stream", Files.readAllBytes(folder.resolve(parts[3])));
                }
            } else {
                send(ex, 404, "text/plain", "unknown path".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject zipVersion(String name) {
        JsonObject reply = new JsonObject();
        JsonObject pkg = server.store().find(PACKAGES, "name", name);
        reply.addProperty("msg", pkg == null ? "not found" : "ok");
        if (pkg != null) {
            JsonObject results = new JsonObject();
            results.add("oazip_version", pkg.get("version"));
            results.addProperty("zip_url", server.url() + "/mobile/" + name + ".zip");
            reply.add("results", results);
        }
        return reply;
    }

    private byte[] zip(String name) throws IOException {
        JsonObject pkg = server.store().find(PACKAGES, "name", name);
        if (pkg == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, JsonElement> f : pkg.getAsJsonObject("files").entrySet()) {
                zip.putNextEntry(new ZipEntry(f.getKey()));
                zip.write(f.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    private JsonObject queryTodos(Map<String, String> q) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : server.store().list(TODOS)) {
            if ((q.get("status") == null || q.get("status").equals(t.get("status").getAsString()))
                    && (q.get("keyword") == null || t.get("title").getAsString().contains(q.get("keyword")))) {
                found.add(t);
            }
        }
        found.sort((a, b) -> Long.compare(b.get("createAt").getAsLong(), a.get("createAt").getAsLong()));
        int offset = Integer.parseInt(q.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(q.getOrDefault("limit", "20"));
        JsonArray rows = new JsonArray();
        for (JsonObject t : found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()))) {
            rows.add(t);
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", found.size());
        page.add("rows", rows);
        return page;
    }

    private JsonObject addTodo(Map<String, String> form) {
        JsonObject todo = new JsonObject();
        todo.addProperty("title", form.get("title"));
        todo.addProperty("status", "todo");
        todo.addProperty("createAt", System.currentTimeMillis());
        return server.store().add(TODOS, todo);
    }

    /** Stores the file part of a multipart body; the field bizKey names its folder. */
    private JsonObject upload(String type, byte[] body) throws IOException {
        byte[] delimiter = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        String bizKey = null;
        String name = null;
        byte[] file = null;
        int start = indexOf(body, delimiter, 0);
        int next;
        while (start >= 0 && (next = indexOf(body, delimiter, start + delimiter.length)) >= 0) {
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            if (headers.contains("filename=\"")) {
                name = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                file = content;
            } else if (headers.contains("name=\"bizKey\"")) {
                bizKey = new String(content, StandardCharsets.UTF_8);
            }
            start = next;
        }
        if (file == null || bizKey == null) {
            throw new IOException("a file part and the field bizKey are needed");
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("bizKey", bizKey);
        rec.addProperty("name", name);
        rec.addProperty("size", file.length);
        rec = server.store().add(FS_FILES, rec);
        Files.write(folder.resolve(rec.get("id").getAsString()), file);
        JsonObject reply = new JsonObject();
        reply.add("id", rec.get("id"));
        return reply;
    }

    /** sendToIdsNos(1: list<string> idsNos, 2: TSendOption option, 3: TMessage message) -> void */
    Object sendToIdsNos(Call c) throws Exception {
        List<JsonObject> receivers = new ArrayList<>();
        TProtocol p = c.prot(1);
        ListMeta list = p == null ? new ListMeta((byte) 11, 0) : p.readListBegin();
        for (int i = 0; i < list.size; i++) {
            String idNo = p.readString();
            JsonObject user = c.store().find(IdentityService.USERS, "idsNo", idNo);
            if (user == null) {
                user = c.store().find(IdentityService.USERS, "id", idNo);
            }
            if (user == null) {
                throw c.fail(1, "No user " + idNo);
            }
            receivers.add(user);
        }
        TMessage message = c.struct(3, new TMessage());
        for (JsonObject user : receivers) {
            JsonObject rec = new JsonObject();
            rec.addProperty("receiverId", user.get("id").getAsLong());
            rec.addProperty("senderId", c.userId());
            rec.addProperty("bizKey", message.getBizKey());
            rec.addProperty("url", message.getUrl());
            rec.addProperty("subject", message.getSubject());
            rec.addProperty("body", message.getBody());
            rec.addProperty("timeline", message.getCreateAt() != null && message.getCreateAt() > 0
                    ? message.getCreateAt() : System.currentTimeMillis());
            rec = c.store().add(AppStoreService.MESSAGES, rec);
            rec.addProperty("messageId", "m-" + rec.get("id").getAsLong());
        }
        return null;
    }

    private void sendJson(HttpExchange ex, Object reply) throws IOException {
        send(ex, reply == null ? 404 : 200, "application/json; charset=utf-8",
                (reply == null ? "null" : server.store().gson().toJson(reply)).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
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

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}

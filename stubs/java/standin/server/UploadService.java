// Campus-server stand-in: the cloud file server at fsCloudUrl (/fsCloud) - multipart upload, file download.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

/**
 * POST /fsCloud/upload, multipart/form-data: field "space" and one part per file. Each file is
 * written to a temporary folder and recorded in collection "files" {id, space, name, size, url};
 * the reply is {"id": n} for one file, [{"id": n}, ...] for several (the app's UploadFileIds).
 * GET /fsCloud/files/&lt;id&gt; gives a stored file back.
 */
public class UploadService implements HttpHandler {

    public static final String FILES = "files";

    private final CampusServer server;
    private final Path folder;

    public UploadService(CampusServer server) {
        this.server = server;
        try {
            this.folder = Files.createTempDirectory("campus-upload");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/fsCloud/files/")) {
                JsonObject rec = server.store().byId(FILES, Long.parseLong(path.substring("/fsCloud/files/".length())));
                if (rec == null) {
                    send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/octet-stream", Files.readAllBytes(folder.resolve(rec.get("id").getAsString())));
                }
            } else if (path.equals("/fsCloud/upload") && ex.getRequestMethod().equals("POST")) {
                upload(ex);
            } else {
                send(ex, 404, "text/plain", "unknown path".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private void upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            send(ex, 400, "text/plain", "multipart/form-data expected".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] delimiter = ("--" + type.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = readAll(ex.getRequestBody());
        String space = null;
        JsonArray ids = new JsonArray();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String fileName = value(headers, "filename");
            if (fileName == null) {
                if ("space".equals(value(headers, "name"))) {
                    space = new String(content, StandardCharsets.UTF_8);
                }
            } else {
                JsonObject rec = new JsonObject();
                rec.addProperty("name", fileName);
                rec.addProperty("size", content.length);
                rec = server.store().add(FILES, rec);
                rec.addProperty("space", space);
                rec.addProperty("url", server.url() + "/fsCloud/files/" + rec.get("id").getAsLong());
                Files.write(folder.resolve(rec.get("id").getAsString()), content);
                JsonObject id = new JsonObject();
                id.add("id", rec.get("id"));
                ids.add(id);
            }
            start = next;
        }
        String reply = ids.size() == 1 ? ids.get(0).toString() : ids.toString();
        send(ex, 200, "application/json", reply.getBytes(StandardCharsets.UTF_8));
    }

    /** A quoted parameter of the part's Content-Disposition, e.g. name="space". */
    private static String value(String headers, String key) {
        int i = headers.indexOf(key + "=\"");
        if (i < 0) {
            return null;
        }
        int from = i + key.length() + 2;
        return headers.substring(from, headers.indexOf('"', from));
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

// Campus-server stand-in: HTTP server answering the app's Thrift calls and its JSON gateway from a JSON data file.
package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.belnevia.scc.api.type.TSccException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import unnamed.BinaryProtocol;
import unnamed.StreamTransport;
import unnamed.TField;

/**
 * One POST per call to {@code /<service>} (e.g. /oIdentityService, /tSessionService), body = one
 * Thrift binary message; handlers are looked up by "service/method". To add a method, register a
 * handler in a service class (see {@link IdentityService}) and add that class to
 * {@link #registerServices()}:
 * <pre>
 *   server.on("oFooService", "getBar", c -> c.store().as(c.store().byId("bars", c.i64(1)), TBar.class));
 * </pre>
 * The handler returns field 0 of the reply (null for void; types in {@link Wire#writeValue}) or
 * throws {@link ServiceError}. Methods registered with {@link #on} need an active SCC-ST session
 * (else code 202); those registered with {@link #open} do not.
 *
 * Test hooks: {@link #expireAllSessions()}, {@link #setMaintenance(boolean)} (every call answers
 * HTTP 799), {@link #store()}, {@link #sessions()}; the same over HTTP for a separate process:
 * POST /_admin/expireSessions, POST /_admin/maintenance?on=true|false.
 */
public class CampusServer {

    public static final String SESSION_HEADER = "SCC-ST";
    /** Token of an msc cloud session (as the app passes it to web pages); accepted when SCC-ST is absent. */
    public static final String CLOUD_SESSION_HEADER = "m-st";
    public static final int MAINTENANCE_STATUS = 799;

    /** A method of a service: returns the result (null for void) or throws ServiceError. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final class Entry {
        final Handler handler;
        final boolean open;

        Entry(Handler handler, boolean open) {
            this.handler = handler;
            this.open = open;
        }
    }

    private final Store store;
    private final Sessions sessions = new Sessions();
    private final Map<String, Entry> thrift = new ConcurrentHashMap<>();
    private final Map<String, Entry> json = new ConcurrentHashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private volatile boolean maintenance;

    public CampusServer(Store store, int port) throws IOException {
        this.store = store;
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.http.createContext("/", this::serve);
        this.http.setExecutor(pool);
        registerServices();
    }

    /** Every service class of the stand-in; add new ones here. */
    protected void registerServices() {
        new IdentityService().register(this);
        new UserAttributeService().register(this);
        new MscSessionService().register(this);
        new YellowPageService().register(this);
        new ProfilesService().register(this);
        new CampusViewService().register(this);
        new LostFoundService().register(this);
        new DictService().register(this);
        new CposterService().register(this);
        new MapService().register(this);
        new SalaryService().register(this);
        http.createContext("/fsCloud", new UploadService(this));
        new PosterService().register(this);
        new VersionService().register(this);
        new ApplicationService().register(this);
        new CurriculumService().register(this);
        new ClassroomService().register(this);
        new ReadingroomService().register(this);
        new CalendarService().register(this);
        http.createContext(ScoreService.CAPTCHA_PATH, new ScoreService().register(this));
        new QaService().register(this);
        http.createContext(AppStoreService.DOWNLOAD_PATH, new AppStoreService().register(this));
        http.createContext(SignInService.PATH, new SignInService().register(this));
        new HybirdService().register(this, http);
        new NewsService().register(this, http);
        new AnnouncementService().register(this, http);
        new WeiboService().register(this);
    }

    /** Registers a Thrift method that needs an active session. */
    public void on(String service, String method, Handler h) {
        thrift.put(service + "/" + method, new Entry(h, false));
    }

    /** Registers a Thrift method that runs without a session. */
    public void open(String service, String method, Handler h) {
        thrift.put(service + "/" + method, new Entry(h, true));
    }

    /**
     * Registers a JSON gateway method, as the app's unnamed.ServiceClient2 calls it:
     * {@code POST /<service>?_m=<method>}, header SCC-ST = session token, body = the parameter map as
     * one JSON object (structs as their fields, enums by name; form fields are read too), in
     * {@link Call#params}. Reply: HTTP 200 with the method's result itself as JSON (an object, list,
     * string, number or boolean; "null" for void), which the app hands to the caller's onSuccess(path, json);
     * or, on a ServiceError (202 without a session), HTTP 500 with {"code":<int>,"msg":"..."}, which
     * the app hands to onFailure(path, code, msg). Unknown methods answer 404 with the same body.
     */
    public void onJson(String service, String method, boolean needSession, Handler h) {
        json.put(service + "/" + method, new Entry(h, !needSession));
    }

    public CampusServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    public Sessions sessions() {
        return sessions;
    }

    public void expireAllSessions() {
        sessions.expireAll();
    }

    public void setMaintenance(boolean on) {
        maintenance = on;
    }

    public boolean isMaintenance() {
        return maintenance;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/_admin/")) {
                admin(ex, path.substring("/_admin/".length()), query);
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            if (maintenance) {
                send(ex, MAINTENANCE_STATUS, "text/plain", "server is maintainment status_code 799");
                return;
            }
            String service = path.replaceAll("^/+|/+$", "");
            if (service.equals("upload")) {
                // File upload goes here (multipart POST from the app's upload client); not served yet.
                send(ex, 501, "text/plain", "upload not served");
            } else if (query.containsKey("_m")) {
                serveJson(ex, service, query.get("_m"), body, query);
            } else {
                serveThrift(ex, service, body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void serveThrift(HttpExchange ex, String service, byte[] body) throws IOException {
        Wire.Message m;
        try {
            m = Wire.readHeader(body);
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", "not a Thrift message: " + e.getMessage());
            return;
        }
        Entry entry = thrift.get(service + "/" + m.name);
        if (entry == null) {
            reply(ex, m, Wire.EXCEPTION, null, Wire.UNKNOWN_METHOD, "Invalid method name: '" + m.name + "' of " + service);
            return;
        }
        Object result;
        try {
            Call call = new Call(this, service, m.name, ex.getRequestHeaders(), body, m.argsStart, null);
            if (!entry.open && call.session == null) {
                throw new ServiceError(ServiceError.SESSION_EXPIRED, "Session expired, please log in again");
            }
            result = entry.handler.handle(call);
        } catch (ServiceError e) {
            reply(ex, m, Wire.REPLY, null, e.code, e.getMessage());
            return;
        } catch (TSccException e) {
            reply(ex, m, Wire.REPLY, null, e.getCode() == null ? 1 : e.getCode(), e.getMsg());
            return;
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, m, Wire.EXCEPTION, null, Wire.INTERNAL_ERROR, "Internal error processing " + m.name + ": " + e);
            return;
        }
        reply(ex, m, Wire.REPLY, result, 0, null);
    }

    /**
     * REPLY: field 0 = result (left out when null), or, when msg/code is set, field 1 = the exception
     * {1:code, 2:msg}. EXCEPTION: a TApplicationException {1:message, 2:type = code}.
     */
    private void reply(HttpExchange ex, Wire.Message m, byte type, Object result, int code, String msg)
            throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Wire.writeHeader(out, m.name, type, m.seqid);
        StreamTransport t = new StreamTransport(out);
        BinaryProtocol p = new BinaryProtocol(t);
        if (type == Wire.EXCEPTION) {
            p.writeFieldBegin(new TField((byte) 11, 1));
            p.writeString(msg);
            p.writeFieldEnd();
            p.writeFieldBegin(new TField((byte) 8, 2));
            p.writeI32(code);
            p.writeFieldEnd();
        } else if (code != 0) {
            p.writeFieldBegin(new TField((byte) 12, 1));
            Wire.writeError(p, code, msg);
            p.writeFieldEnd();
        } else if (result != null) {
            p.writeFieldBegin(new TField(Wire.typeOf(result), 0));
            Wire.writeValue(p, result);
            p.writeFieldEnd();
        }
        p.writeFieldStop();
        t.flush();
        ex.getResponseHeaders().set("Content-Type", "application/x-thrift");
        byte[] bytes = out.toByteArray();
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private void serveJson(HttpExchange ex, String service, String method, byte[] body, Map<String, String> query)
            throws IOException {
        Entry entry = json.get(service + "/" + method);
        if (entry == null) {
            send(ex, 404, "application/json", "{\"code\":404,\"msg\":\"unknown method " + service + "/" + method + "\"}");
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        JsonObject params = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        if (!text.startsWith("{")) {
            for (Map.Entry<String, String> e : parseForm(text).entrySet()) {
                params.addProperty(e.getKey(), e.getValue());
            }
        }
        for (Map.Entry<String, String> e : query.entrySet()) {
            if (!e.getKey().equals("_m") && !params.has(e.getKey())) {
                params.addProperty(e.getKey(), e.getValue());
            }
        }
        try {
            Call call = new Call(this, service, method, ex.getRequestHeaders(), null, 0, params);
            if (!entry.open && call.session == null) {
                throw new ServiceError(ServiceError.SESSION_EXPIRED, "Session expired, please log in again");
            }
            send(ex, 200, "application/json", store.gson().toJson(entry.handler.handle(call)));
        } catch (ServiceError e) {
            JsonObject err = new JsonObject();
            err.addProperty("code", e.code);
            err.addProperty("msg", e.getMessage());
            send(ex, 500, "application/json", err.toString());
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    private void admin(HttpExchange ex, String what, Map<String, String> query) throws IOException {
        if (what.equals("expireSessions")) {
            expireAllSessions();
        } else if (what.equals("maintenance")) {
            setMaintenance(Boolean.parseBoolean(query.get("on")));
        } else {
            send(ex, 404, "text/plain", "unknown admin action " + what);
            return;
        }
        send(ex, 200, "text/plain", "ok");
    }

    private static void send(HttpExchange ex, int status, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream os = ex.getResponseBody();
        os.write(bytes);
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

    private static Map<String, String> parseForm(String text) {
        Map<String, String> map = new java.util.LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /**
     * Usage: CampusServer [dataFile] [port]; defaults: system properties campus.data
     * (stubs/campus-data.json) and campus.port (18080). Runs until killed.
     */
    public static void main(String[] args) throws Exception {
        String data = args.length > 0 ? args[0] : System.getProperty("campus.data", "stubs/campus-data.json");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("campus.port", 18080);
        CampusServer server = new CampusServer(Store.load(data), port).start();
        System.out.println("Campus-server stand-in on " + server.url() + " with data " + data);
    }
}

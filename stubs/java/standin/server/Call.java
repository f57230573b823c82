// Campus-server stand-in: one incoming call (arguments, session, headers) as seen by a handler.
package standin.server;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import unnamed.BinaryProtocol;
import unnamed.StreamTransport;
import unnamed.TProtocol;

/**
 * Arguments are taken by field id (the ids of the service's _META row, mostly 1..n in parameter
 * order): {@code call.struct(1, new TCredential())}, {@code call.i64(2)}, {@code call.string(1)};
 * an absent (null) argument gives null. Lists, sets and maps are read from {@link #prot(int)} the
 * way the generated code does. A JSON gateway call has {@link #params} instead.
 */
public final class Call {

    public final CampusServer server;
    public final String service;
    public final String method;
    public final Headers headers;
    /** The caller's active session, or null (only "open" methods run without one). */
    public final Sessions.Session session;
    /** Parameters of a JSON gateway call (the JSON object the app posts); null for a Thrift call. */
    public final JsonObject params;

    private final byte[] body;
    private final Map<Integer, int[]> fields = new HashMap<>();

    Call(CampusServer server, String service, String method, Headers headers, byte[] body, int argsStart,
            JsonObject params) {
        this.server = server;
        this.service = service;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.params = params;
        if (body != null) {
            Wire.indexStruct(body, argsStart, fields);
        }
        this.session = server.sessions().active(token());
    }

    /** The SCC-ST header (session token); failing that the cloud session header m-st; or null. */
    public String token() {
        String t = header(CampusServer.SESSION_HEADER);
        return t != null ? t : header(CampusServer.CLOUD_SESSION_HEADER);
    }

    public String header(String name) {
        return headers == null ? null : headers.getFirst(name);
    }

    public Store store() {
        return server.store();
    }

    public Sessions sessions() {
        return server.sessions();
    }

    /** User id of the session (0 = guest). */
    public long userId() {
        return session == null ? Sessions.GUEST : session.userId;
    }

    public boolean has(int id) {
        return fields.containsKey(id);
    }

    private int at(int id, int type) {
        int[] f = fields.get(id);
        if (f == null) {
            return -1;
        }
        if (f[0] != type) {
            throw new ServiceError(1, "Argument " + id + " of " + method + " has type " + f[0] + ", expected " + type);
        }
        return f[1];
    }

    public String string(int id) {
        int pos = at(id, 11);
        if (pos < 0) {
            return null;
        }
        int len = ByteBuffer.wrap(body).getInt(pos);
        return new String(body, pos + 4, len, StandardCharsets.UTF_8);
    }

    public Long i64(int id) {
        int pos = at(id, 10);
        return pos < 0 ? null : ByteBuffer.wrap(body).getLong(pos);
    }

    public Integer i32(int id) {
        int pos = at(id, 8);
        return pos < 0 ? null : ByteBuffer.wrap(body).getInt(pos);
    }

    public Short i16(int id) {
        int pos = at(id, 6);
        return pos < 0 ? null : ByteBuffer.wrap(body).getShort(pos);
    }

    public Boolean bool(int id) {
        int pos = at(id, 2);
        return pos < 0 ? null : body[pos] != 0;
    }

    public Double dbl(int id) {
        int pos = at(id, 4);
        return pos < 0 ? null : Double.longBitsToDouble(ByteBuffer.wrap(body).getLong(pos));
    }

    /** Reads argument id into the given struct with its own read(); null when the argument is absent. */
    public <T extends TBase> T struct(int id, T into) {
        TProtocol p = prot(id);
        if (p == null) {
            return null;
        }
        if (fields.get(id)[0] != 12) {
            throw new ServiceError(1, "Argument " + id + " of " + method + " is not a struct");
        }
        into.read(p);
        return into;
    }

    /** A protocol positioned at the value of argument id (for lists, sets, maps), or null when absent. */
    public TProtocol prot(int id) {
        int[] f = fields.get(id);
        if (f == null) {
            return null;
        }
        return new BinaryProtocol(new StreamTransport(new ByteArrayInputStream(body, f[1], body.length - f[1])));
    }

    /** Throw the result: {@code throw call.fail(203, "...")} makes the reply carry the declared exception. */
    public ServiceError fail(int code, String msg) {
        return new ServiceError(code, msg);
    }
}

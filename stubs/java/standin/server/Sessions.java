// Campus-server stand-in: session table (token -> user), with the expire hook used by tests.
package standin.server;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sessions live in memory only. User id 0 is the guest. An expired session is kept so that
 * validateSession can tell "timed out" from "never known".
 */
public final class Sessions {

    public static final long GUEST = 0L;

    public static final class Session {
        public final String token;
        public volatile long userId;
        public volatile boolean expired;
        public volatile Long channelId;
        /** Last value a service recorded for this session (terminal environment, signature, ...). */
        public final Map<String, Object> attributes = new ConcurrentHashMap<>();

        Session(String token, long userId) {
            this.token = token;
            this.userId = userId;
        }

        public boolean isGuest() {
            return userId == GUEST;
        }
    }

    private final Map<String, Session> byToken = new ConcurrentHashMap<>();

    public Session create(long userId, String prefix) {
        Session s = new Session(prefix + UUID.randomUUID().toString().replace("-", ""), userId);
        byToken.put(s.token, s);
        return s;
    }

    /** The session of a token, expired or not; null when unknown. */
    public Session get(String token) {
        return token == null ? null : byToken.get(token);
    }

    /** The session of a token when it is known and not expired, else null. */
    public Session active(String token) {
        Session s = get(token);
        return s == null || s.expired ? null : s;
    }

    public void expireAll() {
        for (Session s : byToken.values()) {
            s.expired = true;
        }
    }

    /** First active session holding the given attribute value (e.g. a signature), or null. */
    public Session findByAttribute(String name, Object value) {
        for (Session s : byToken.values()) {
            if (!s.expired && value != null && value.equals(s.attributes.get(name))) {
                return s;
            }
        }
        return null;
    }

    public int size() {
        return byToken.size();
    }
}

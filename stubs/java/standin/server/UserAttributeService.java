// Campus-server stand-in: OIdentityService (/oIdentityService) user attributes - getUserAttributes, setUserAttributes (the message settings' RECV_* switches).
package standin.server;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;

import unnamed.MapMeta;
import unnamed.SetMeta;
import unnamed.TProtocol;

/** A user's attributes are the "attributes" object of the user's record in "users" (string values). */
public class UserAttributeService {

    public void register(CampusServer s) {
        s.on(IdentityService.NAME, "getUserAttributes", this::getUserAttributes);
        s.on(IdentityService.NAME, "setUserAttributes", this::setUserAttributes);
    }

    /** getUserAttributes(1: set<string> names) -> the session user's attributes among the names; a guest has none */
    Object getUserAttributes(Call c) {
        Set<String> names = new HashSet<String>();
        TProtocol p = c.prot(1);
        if (p != null) {
            SetMeta m = p.readSetBegin();
            for (int i = 0; i < m.size; i++) {
                names.add(p.readString());
            }
        }
        Map<String, String> result = new LinkedHashMap<String, String>();
        synchronized (c.store()) {
            JsonObject attributes = attributes(c);
            if (attributes != null) {
                for (String key : attributes.keySet()) {
                    if (names.contains(key)) {
                        result.put(key, attributes.get(key).getAsString());
                    }
                }
            }
        }
        return result;
    }

    /** setUserAttributes(1: map<string,string>) -> void; written into the user's record (a guest: 205) */
    Object setUserAttributes(Call c) {
        synchronized (c.store()) {
            JsonObject attributes = attributes(c);
            if (attributes == null) {
                throw c.fail(ServiceError.LOGIN_REQUIRED, "Please log in first");
            }
            TProtocol p = c.prot(1);
            MapMeta m = p.readMapBegin();
            for (int i = 0; i < m.size; i++) {
                attributes.addProperty(p.readString(), p.readString());
            }
        }
        return null;
    }

    /** The session user's attributes object (created when the record has none), or null for a guest. */
    private static JsonObject attributes(Call c) {
        JsonObject user = c.userId() == Sessions.GUEST ? null : c.store().byId(IdentityService.USERS, c.userId());
        if (user == null) {
            return null;
        }
        if (!user.has("attributes")) {
            user.add("attributes", new JsonObject());
        }
        return user.getAsJsonObject("attributes");
    }
}

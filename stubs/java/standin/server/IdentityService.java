// Campus-server stand-in: OIdentityService (/oIdentityService) - guest sessions, login, current user, profile update, cloud and open-url signatures.
package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.belnevia.scc.api.internal.identity.TCredential;
import com.belnevia.scc.api.internal.identity.TCredentialType;
import com.belnevia.scc.api.internal.session.TSessionStatus;
import com.belnevia.scc.api.internal.session.TTerminalEnvironment;
import com.belnevia.scc.api.open.identity.OUser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Users are the records of the "users" collection: the OUser fields (id, idsNo, nickname, realname,
 * departmentName, gender, ...) plus "loginName" and "password" (and optionally "email", "mobile" for
 * those credential types). Argument ids follow OIdentityService._META.
 */
public class IdentityService {

    /**
     * login treats the IDS5 and OTHER credential types as tickets passed to SignInService. Every
     * other type is matched on loginName, email or mobile, by credential type, and its value is
     * compared with the stored password; both paths fail with BAD_PASSWORD. New sessions get the
     * prefix st-. logout keeps the session but sets its userId to GUEST and drops the signature
     * that signCloudUser stored. signUserByOpenUrl builds a name-based UUID from the user id and
     * the URL, so repeating a call gives the same sign. user maps the guest or an unknown id to an
     * OUser with id GUEST and the nickname guest.
     */
    public static final String NAME = "oIdentityService";
    public static final String USERS = "users";
    public static final String TERMINALS = "terminals";
    /** Session attribute holding the last cloud signature (read by the msc snsLogin). */
    public static final String SIGNATURE = "signature";
    public static final String TERMINAL = "terminal";

    public void register(CampusServer s) {
        s.open(NAME, "createGuestSession", this::createGuestSession);
        s.open(NAME, "login", this::login);
        s.open(NAME, "validateSession", this::validateSession);
        s.on(NAME, "logSessionTerminal", this::logSessionTerminal);
        s.on(NAME, "getSimpleUser", this::getSimpleUser);
        s.on(NAME, "signCloudUser", this::signCloudUser);
        s.on(NAME, "signUserByOpenUrl", this::signUserByOpenUrl);
        s.on(NAME, "logout", this::logout);
        s.on(NAME, "updateSimpleUser", this::updateSimpleUser);
    }

    /** createGuestSession(1: i64 channelId) -> token */
    Object createGuestSession(Call c) {
        Sessions.Session s = c.sessions().create(Sessions.GUEST, "st-");
        s.channelId = c.i64(1);
        return s.token;
    }

    /** login(1: TCredential cred, 2: i64 channelId) -> token of a new session bound to the user */
    Object login(Call c) {
        TCredential cred = c.struct(1, new TCredential());
        JsonObject user;
        if (cred != null && (cred.getType() == TCredentialType.IDS5 || cred.getType() == TCredentialType.OTHER)) {
            // web sign-in ticket (ids5) or OAuth access token (oauth), issued by the sign-in stand-in
            user = SignInService.userOf(c.store(), cred.getValue());
        } else {
            user = cred == null ? null : findUser(c.store(), cred);
            if (user != null && (cred.getValue() == null || !cred.getValue().equals(text(user, "password")))) {
                user = null;
            }
        }
        if (user == null) {
            throw c.fail(ServiceError.BAD_PASSWORD, "Wrong user name or password");
        }
        Sessions.Session s = c.sessions().create(user.get("id").getAsLong(), "st-");
        s.channelId = c.i64(2);
        return s.token;
    }

    /** validateSession() -> ACTIVE for a live SCC-ST token, TIMEOUT for an expired one, INVALID otherwise */
    Object validateSession(Call c) {
        Sessions.Session s = c.sessions().get(c.token());
        if (s == null) {
            return TSessionStatus.INVALID;
        }
        return s.expired ? TSessionStatus.TIMEOUT : TSessionStatus.ACTIVE;
    }

    /** logSessionTerminal(1: TTerminalEnvironment tte) -> void; kept on the session and in "terminals" */
    Object logSessionTerminal(Call c) {
        TTerminalEnvironment tte = c.struct(1, new TTerminalEnvironment());
        if (tte != null) {
            c.session.attributes.put(TERMINAL, tte);
            JsonObject rec = c.store().tree(tte);
            rec.addProperty("token", c.session.token);
            rec.addProperty("userId", c.session.userId);
            c.store().add(TERMINALS, rec);
        }
        return null;
    }

    /** getSimpleUser() -> OUser of the session's user; a guest gets id 0 */
    Object getSimpleUser(Call c) {
        return user(c.store(), c.userId());
    }

    /** signCloudUser() -> a fresh signature for the session's user (checked by msc snsLogin) */
    Object signCloudUser(Call c) {
        String sig = "sig-" + c.session.userId + "-" + UUID.randomUUID().toString().replace("-", "");
        c.session.attributes.put(SIGNATURE, sig);
        return sig;
    }

    /**
     * signUserByOpenUrl(1: string openUrl) -> the session user's sign for the app at that URL (the
     * app hands it on as m-sign / m_sign and keeps it per URL): the same for the same user and URL;
     * 701 for a URL that no application opens, which the app then opens without a sign
     */
    Object signUserByOpenUrl(Call c) {
        String url = c.string(1);
        if (url == null || c.store().find(ApplicationService.APPLICATIONS, "openUrl", url) == null) {
            throw c.fail(ServiceError.NO_OPEN_URL_SIGN, "No application signs users in at this URL");
        }
        byte[] key = (c.userId() + " " + url).getBytes(StandardCharsets.UTF_8);
        return "sign-" + c.userId() + "-" + UUID.nameUUIDFromBytes(key).toString().replace("-", "");
    }

    /** logout() -> void; the session stays valid as a guest session */
    Object logout(Call c) {
        c.session.userId = Sessions.GUEST;
        c.session.attributes.remove(SIGNATURE);
        return null;
    }

    /** updateSimpleUser(1: OUser simpleUser) -> void; its fields (not the id) go into the session user's record */
    Object updateSimpleUser(Call c) {
        OUser u = c.struct(1, new OUser());
        if (c.session.isGuest()) {
            throw c.fail(ServiceError.LOGIN_REQUIRED, "Please log in first");
        }
        if (u != null) {
            JsonObject changes = c.store().tree(u);
            changes.remove("id");
            c.store().put(USERS, "id", c.userId(), changes);
        }
        return null;
    }

    /** The stored user record for a credential (matched on loginName, or email / mobile by type), or null. */
    public static JsonObject findUser(Store store, TCredential cred) {
        String key = "loginName";
        if (cred.getType() == TCredentialType.EMAIL) {
            key = "email";
        } else if (cred.getType() == TCredentialType.MOBILE) {
            key = "mobile";
        }
        return store.find(USERS, key, cred.getName());
    }

    /** OUser of a user id; the guest (or an unknown id) gives an OUser with id 0. */
    public static OUser user(Store store, long userId) {
        JsonObject rec = userId == Sessions.GUEST ? null : store.byId(USERS, userId);
        if (rec == null) {
            OUser guest = new OUser();
            guest.setId(Long.valueOf(Sessions.GUEST));
            guest.setNickname("guest");
            return guest;
        }
        return store.as(rec, OUser.class);
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}

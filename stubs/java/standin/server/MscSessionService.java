// Campus-server stand-in: msc TSessionService (/tSessionService) - cloud login by signature, device registration.
package standin.server;

import com.belnevia.msc.openapi.user.TDevice;
import com.belnevia.msc.openapi.user.TSession;
import com.belnevia.msc.openapi.user.TSnsBind;
import com.google.gson.JsonObject;

/**
 * The app calls snsLogin(bind with the signature from OIdentityService.signCloudUser) and then
 * updateDevice(device id + push token). Argument ids follow TSessionService._META (rows 5 and 8).
 * Errors travel as TAppException {1:code, 2:msg}.
 */
public class MscSessionService {

    public static final String NAME = "tSessionService";
    public static final String DEVICES = "devices";

    public void register(CampusServer s) {
        s.open(NAME, "snsLogin", this::snsLogin);
        s.on(NAME, "updateDevice", this::updateDevice);
    }

    /** snsLogin(1: TSnsBind bind) -> TSession of a new cloud session for the signature's user */
    Object snsLogin(Call c) {
        TSnsBind bind = c.struct(1, new TSnsBind());
        String sig = bind == null ? null : bind.getSignature();
        Sessions.Session owner = c.sessions().findByAttribute(IdentityService.SIGNATURE, sig);
        if (owner == null) {
            throw c.fail(ServiceError.BAD_SIGNATURE, "Invalid or expired signature");
        }
        Sessions.Session cloud = c.sessions().create(owner.userId, "mst-");
        // TSession carries only the token so far; set user / login / signature here when it gains them.
        TSession session = new TSession();
        session.setToken(cloud.token);
        return session;
    }

    /** updateDevice(1: TDevice device) -> void; kept in "devices" by device id, with the user id */
    Object updateDevice(Call c) {
        TDevice device = c.struct(1, new TDevice());
        if (device != null) {
            JsonObject rec = c.store().tree(device);
            rec.addProperty("userId", c.userId());
            c.store().put(DEVICES, "id", device.getId(), rec);
        }
        return null;
    }
}

// Campus-server stand-in: OApplicationService (/oApplicationService) - the apps on each user's home screen.
package standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.belnevia.scc.api.internal.application.TApplication;
import com.belnevia.scc.api.internal.application.TUserApplication;
import com.belnevia.scc.api.internal.application.TUserApplicationPage;
import com.belnevia.scc.api.internal.application.TUserApplicationQuery;
import com.google.gson.JsonObject;

/**
 * Apps are the records of the "applications" collection (the TApplication fields; enums by name).
 * The records of "userApplications" put an app on a user's desktop: uid (0 = what a guest sees),
 * appId, desktop, index. Argument ids follow OApplicationService._META.
 */
public class ApplicationService {

    public static final String NAME = "oApplicationService";
    public static final String APPLICATIONS = "applications";
    public static final String USER_APPLICATIONS = "userApplications";

    public void register(CampusServer s) {
        s.on(NAME, "queryUserApplications", this::queryUserApplications);
    }

    /** queryUserApplications(1: TUserApplicationQuery, 2: TUserAppDataOptions) -> the session user's apps by index, paged */
    Object queryUserApplications(Call c) {
        TUserApplicationQuery q = c.struct(1, new TUserApplicationQuery());
        List<TUserApplication> found = new ArrayList<TUserApplication>();
        for (JsonObject rec : c.store().list(USER_APPLICATIONS)) {
            TUserApplication ua = c.store().as(rec, TUserApplication.class);
            JsonObject appRec = c.store().byId(APPLICATIONS, rec.get("appId").getAsLong());
            if (ua.getUid() != c.userId() || appRec == null) {
                continue;
            }
            ua.setApp(c.store().as(appRec, TApplication.class));
            if ((q.getDesktopIds() == null || q.getDesktopIds().contains(ua.getDesktop()))
                    && (q.getOsTypes() == null || q.getOsTypes().contains(ua.getApp().getOsType()))) {
                found.add(ua);
            }
        }
        found.sort(Comparator.comparing(TUserApplication::getIndex));
        int from = (int) Math.min(q.getOffset() == null ? 0 : q.getOffset(), found.size());
        int to = q.getLimit() == null || q.getLimit() <= 0 ? found.size() : (int) Math.min(from + q.getLimit(), found.size());
        TUserApplicationPage page = new TUserApplicationPage();
        page.setItems(new ArrayList<TUserApplication>(found.subList(from, to)));
        page.setTotal((long) found.size());
        return page;
    }
}

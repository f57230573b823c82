// Campus-server stand-in: OProfilesService (/oProfilesService) - department list and department profiles.
package standin.server;

import java.util.ArrayList;
import java.util.List;

import com.belnevia.scc.api.internal.standard.TDepartment;
import com.google.gson.JsonObject;

/**
 * Departments are the records of "departments" (TDepartment fields: id, name, code, pid, homeUrl,
 * description); a department's profile page is its "description" (HTML). Argument ids follow
 * OProfilesService._META.
 */
public class ProfilesService {

    public static final String NAME = "oProfilesService";
    public static final String DEPARTMENTS = "departments";

    public void register(CampusServer s) {
        s.on(NAME, "queryDepartments", this::queryDepartments);
        s.on(NAME, "getDepartmentInfo", this::getDepartmentInfo);
    }

    /** queryDepartments() -> every department, in file order */
    Object queryDepartments(Call c) {
        List<TDepartment> list = new ArrayList<>();
        for (JsonObject o : c.store().list(DEPARTMENTS)) {
            list.add(c.store().as(o, TDepartment.class));
        }
        return list;
    }

    /** getDepartmentInfo(1: i64 deptId) -> the department's profile HTML */
    Object getDepartmentInfo(Call c) {
        JsonObject o = c.store().byId(DEPARTMENTS, c.i64(1));
        if (o == null) {
            throw c.fail(404, "No such department");
        }
        return o.has("description") ? o.get("description").getAsString() : "";
    }
}

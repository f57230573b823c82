// Campus-server stand-in: oMySalaryService over the JSON gateway - the signed-in user's salary.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Collection "salaries": {userId, idsNo, payCard, salary, salaryMonths: [{year, month, amount,
 * salarys: [{nameType, amount, salaryDetail: [{type, amount}]}]}]}, months newest first.
 */
public class SalaryService {

    public static final String NAME = "oMySalaryService";

    public void register(CampusServer s) {
        s.onJson(NAME, "getHomePage", true, this::getHomePage);
        s.onJson(NAME, "getSalaryMonth", true, this::getSalaryMonth);
    }

    private JsonObject record(Call c) {
        JsonObject rec = c.store().find("salaries", "userId", c.userId());
        if (rec == null) {
            throw c.fail(404, "No salary data");
        }
        return rec;
    }

    /** getHomePage() -> {idsNo, payCard, salary, salaryMonths: the newest three, without their items} */
    Object getHomePage(Call c) {
        JsonObject rec = record(c);
        JsonObject home = new JsonObject();
        home.add("idsNo", rec.get("idsNo"));
        home.add("payCard", rec.get("payCard"));
        home.add("salary", rec.get("salary"));
        JsonArray months = new JsonArray();
        for (JsonElement m : rec.getAsJsonArray("salaryMonths")) {
            if (months.size() == 3) {
                break;
            }
            JsonObject month = m.getAsJsonObject().deepCopy();
            month.remove("salarys");
            months.add(month);
        }
        home.add("salaryMonths", months);
        return home;
    }

    /** getSalaryMonth(year, month) -> that month with its items; a month without data has none */
    Object getSalaryMonth(Call c) {
        String year = c.params.get("year").getAsString();
        String month = c.params.get("month").getAsString();
        for (JsonElement m : record(c).getAsJsonArray("salaryMonths")) {
            JsonObject o = m.getAsJsonObject();
            if (o.get("year").getAsString().equals(year)
                    && Integer.parseInt(o.get("month").getAsString()) == Integer.parseInt(month)) {
                return o;
            }
        }
        JsonObject none = new JsonObject();
        none.addProperty("year", year);
        none.addProperty("month", month);
        return none;
    }
}

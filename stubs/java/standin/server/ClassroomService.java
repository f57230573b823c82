// Campus-server stand-in: oClassroomService over the JSON gateway - campuses, buildings and free rooms.
package standin.server;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Campuses are the "campuses" records {id, name}; buildings the "buildings" records {id, name,
 * campusId}; rooms the "classrooms" records {roomNo, roomName, buildingId, busy}, where busy lists
 * the taken lessons as {date (yyyy-MM-dd), lesson}. A room is free for a query when none of its busy
 * entries falls on the date within st..ed. Parameter names are the app's.
 */
public class ClassroomService {

    /**
     * Registers four JSON calls; both room queries share freeRooms. freeRooms scans every
     * classroom of the building and drops a room when its busy list has an entry on the requested
     * date whose lesson lies within st..ed, ends included. The num of queryBuildingDatas is just
     * the size of that list for each building.
     */
    public static final String NAME = "oClassroomService";

    public void register(CampusServer s) {
        s.onJson(NAME, "queryCampus", false, c -> c.store().list("campuses"));
        s.onJson(NAME, "queryBuildings", false, this::queryBuildings);
        s.onJson(NAME, "queryBuildingDatas", false, this::queryBuildingDatas);
        s.onJson(NAME, "queryClassroomByBid", false, this::queryClassroomByBid);
    }

    /** queryBuildings(campusId) -> the campus's buildings */
    Object queryBuildings(Call c) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : c.store().list("buildings")) {
            if (CurriculumService.text(b, "campusId").equals(CurriculumService.text(c.params, "campusId"))) {
                found.add(b);
            }
        }
        return found;
    }

    /** queryBuildingDatas(campusId, date, st, ed) -> the campus's buildings, num = free rooms */
    Object queryBuildingDatas(Call c) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : c.store().list("buildings")) {
            if (CurriculumService.text(b, "campusId").equals(CurriculumService.text(c.params, "campusId"))) {
                JsonObject item = b.deepCopy();
                item.addProperty("num", freeRooms(c, CurriculumService.text(b, "id")).size());
                found.add(item);
            }
        }
        return found;
    }

    /** queryClassroomByBid(bid, date, st, ed) -> the building's free rooms */
    Object queryClassroomByBid(Call c) {
        return freeRooms(c, CurriculumService.text(c.params, "bid"));
    }

    private List<JsonObject> freeRooms(Call c, String buildingId) {
        String date = CurriculumService.text(c.params, "date");
        long st = CurriculumService.num(c.params, "st");
        long ed = CurriculumService.num(c.params, "ed");
        List<JsonObject> free = new ArrayList<>();
        for (JsonObject room : c.store().list("classrooms")) {
            if (!CurriculumService.text(room, "buildingId").equals(buildingId)) {
                continue;
            }
            boolean taken = false;
            JsonArray busy = room.has("busy") ? room.getAsJsonArray("busy") : new JsonArray();
            for (JsonElement e : busy) {
                JsonObject b = e.getAsJsonObject();
                long lesson = CurriculumService.num(b, "lesson");
                taken |= CurriculumService.text(b, "date").equals(date) && st <= lesson && lesson <= ed;
            }
            if (!taken) {
                free.add(room);
            }
        }
        return free;
    }
}

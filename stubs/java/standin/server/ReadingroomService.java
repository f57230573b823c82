// Campus-server stand-in: oReadingroomService over the JSON gateway - the push settings screen.
package standin.server;

import com.google.gson.JsonObject;

/**
 * Reading rooms are the "readingrooms" records (the TReadingroom fields), push time slots the
 * "readingroomPushTimes" records {id, timeSlot, description}, settings the "readingroomSettings"
 * records: the TReadingroomSetting fields plus userId. A user without a record gets push off.
 */
public class ReadingroomService {

    public static final String NAME = "oReadingroomService";
    public static final String SETTINGS = "readingroomSettings";

    public void register(CampusServer s) {
        s.onJson(NAME, "getUserSettingAll", true, this::getUserSettingAll);
        s.onJson(NAME, "saveUserSetting", true, this::saveUserSetting);
    }

    /** getUserSettingAll() -> {setting, readingrooms, pushTimes} */
    Object getUserSettingAll(Call c) {
        JsonObject setting = c.store().find(SETTINGS, "userId", c.userId());
        if (setting == null) {
            setting = new JsonObject();
            setting.addProperty("push", false);
        }
        JsonObject all = new JsonObject();
        all.add("setting", setting);
        all.add("readingrooms", c.store().gson().toJsonTree(c.store().list("readingrooms")));
        all.add("pushTimes", c.store().gson().toJsonTree(c.store().list("readingroomPushTimes")));
        return all;
    }

    /** saveUserSetting(setting) -> true; the user's record is replaced by the one sent */
    Object saveUserSetting(Call c) {
        JsonObject setting = c.params.getAsJsonObject("setting").deepCopy();
        setting.addProperty("userId", c.userId());
        setting.remove("id");
        c.store().put(SETTINGS, "userId", c.userId(), setting);
        return true;
    }
}

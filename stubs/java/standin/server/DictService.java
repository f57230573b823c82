// Campus-server stand-in: msc TDictService (/tDictService) - dictionaries (lost & found tags, depositories).
package standin.server;

import com.belnevia.msc.openapi.dict.TDict;
import com.google.gson.JsonObject;

/**
 * Collection "dicts": {code, ts, items: [{code, name}]}. An unknown code gives an empty dictionary.
 */
public class DictService {

    /**
     * Only argument 1 is read; the ts argument never changes the result.
     */
    public static final String NAME = "tDictService";

    public void register(CampusServer s) {
        s.open(NAME, "getDict", this::getDict);
    }

    /** getDict(1: string code, 2: i64 ts) -> TDict */
    Object getDict(Call c) {
        JsonObject rec = c.store().find("dicts", "code", c.string(1));
        return rec == null ? new TDict() : c.store().as(rec, TDict.class);
    }
}

/*
 * Pulls file ids out of upload response JSON and returns them as a list, whether the JSON holds an
 * array of file records or a single record.
 */
package unnamed;

import com.belnevia.lostfound.utils.UploadFileBean;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.reflect.TypeToken;

public class UploadFileIds {
    public static List<Long> parseIdList(String json) {
        // The TypeToken supplies the generic list type JsonParser needs to read the array into
        // UploadFileBean objects.
        List<UploadFileBean> files = (List<UploadFileBean>) JsonParser.getInstance().fromJson(json, new TypeToken<List<UploadFileBean>>() {
        }.getType());
        List<Long> idList = new ArrayList<>();
        for (UploadFileBean file : files) {
            idList.add(file.getId());
        }

        return idList;
    }

    /**
     * A single record is wrapped in a one-element list, so callers get the same shape as from
     * parseIdList.
     */
    public static List<Long> parseSingleId(String json) {
        UploadFileBean bean = JsonParser.getInstance().fromJson(json, UploadFileBean.class);
        List<Long> idList = new ArrayList<>();
        idList.add(bean.getId());
        return idList;
    }
}

// Campus-server stand-in: OCampusViewService (/oCampusViewService) - scenery views and favorites.
package standin.server;

import com.belnevia.scc.api.open.campusView.TImageView;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Scenery images are the records of "sceneries" (TImageView fields: id, imageId, description,
 * locationName, favoriteCount, uploader, ...) plus "viewCount". A user's favorites are records
 * {userId, imageId} of "sceneryFavorites". Argument ids follow OCampusViewService._META.
 */
public class CampusViewService {

    public static final String NAME = "oCampusViewService";
    public static final String SCENERIES = "sceneries";
    public static final String FAVORITES = "sceneryFavorites";

    public void register(CampusServer s) {
        s.on(NAME, "index", this::index);
        s.on(NAME, "incrViewCount", this::incrViewCount);
        s.on(NAME, "addFavorite", this::addFavorite);
        s.on(NAME, "removeFavorite", this::removeFavorite);
    }

    /** index(1: i32 count) -> the first count images, each with the user's favorite state */
    Object index(Call c) {
        List<TImageView> images = new ArrayList<>();
        for (JsonObject o : c.store().list(SCENERIES)) {
            if (c.i32(1) != null && images.size() >= c.i32(1)) {
                break;
            }
            TImageView image = c.store().as(o, TImageView.class);
            image.setHasFavorited((short) (favorite(c, o) == null ? 0 : 1));
            images.add(image);
        }
        return images;
    }

    /** incrViewCount(1: i64 id) -> void */
    Object incrViewCount(Call c) {
        JsonObject o = image(c);
        synchronized (c.store()) {
            o.addProperty("viewCount", (o.has("viewCount") ? o.get("viewCount").getAsLong() : 0) + 1);
        }
        return null;
    }

    /** addFavorite(1: i64 id) -> the image's new favorite count; a user counts once */
    Object addFavorite(Call c) {
        JsonObject o = image(c);
        synchronized (c.store()) {
            if (favorite(c, o) == null) {
                JsonObject f = new JsonObject();
                f.addProperty("userId", c.userId());
                f.addProperty("imageId", o.get("id").getAsLong());
                c.store().add(FAVORITES, f);
                o.addProperty("favoriteCount", count(o) + 1);
            }
            return count(o);
        }
    }

    /** removeFavorite(1: i64 id) -> the image's new favorite count */
    Object removeFavorite(Call c) {
        JsonObject o = image(c);
        synchronized (c.store()) {
            JsonObject f = favorite(c, o);
            if (f != null) {
                c.store().remove(FAVORITES, "id", f.get("id").getAsLong());
                o.addProperty("favoriteCount", Math.max(0, count(o) - 1));
            }
            return count(o);
        }
    }

    private static JsonObject image(Call c) {
        if (c.userId() == 0 && !c.method.equals("incrViewCount")) {
            throw c.fail(ServiceError.LOGIN_REQUIRED, "Please log in first");
        }
        JsonObject o = c.store().byId(SCENERIES, c.i64(1));
        if (o == null) {
            throw c.fail(404, "No such image");
        }
        return o;
    }

    private static JsonObject favorite(Call c, JsonObject image) {
        for (JsonObject f : c.store().list(FAVORITES)) {
            if (f.get("userId").getAsLong() == c.userId() && f.get("imageId").getAsLong() == image.get("id").getAsLong()) {
                return f;
            }
        }
        return null;
    }

    private static long count(JsonObject o) {
        return o.has("favoriteCount") ? o.get("favoriteCount").getAsLong() : 0;
    }
}

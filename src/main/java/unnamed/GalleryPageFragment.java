/*
 * Builds a zoomable PhotoView for each page and hands the page's URL to the shared image loader,
 * which fills the view asynchronously.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnevia.widget.activity.gallery.GalleryEntity;
import com.belnevia.widget.gallery.PhotoView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * One page of the gallery: the image of the GalleryEntity in the "data" argument, loaded by URL
 * and kept in the disk cache, which the gallery saves from.
 */
public class GalleryPageFragment extends Fragment {

    /**
     * One options object is shared by every page; caching in both memory and on disk means
     * revisiting a page reuses the image already loaded.
     */
    private static final DisplayImageOptions OPTIONS = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisk(true).build();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PhotoView photoView = new PhotoView(getActivity());
        // The fragment must be created with a serializable GalleryEntity under "data"; without it
        // entity is null and getUrl throws.
        GalleryEntity entity = (GalleryEntity) getArguments().getSerializable("data");
        ImageLoader.getInstance().displayImage(entity.getUrl(), photoView, OPTIONS);
        return photoView;
    }
}

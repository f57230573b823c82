/*
 * Holds one image-loader display setup that caches images on disk and in memory, and shows the
 * same drawable while loading, on failure and for an empty URI.
 */
package unnamed;

import org.androidannotations.annotations.EBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

@EBean
public class PreTermissionOptionsBean {
    public DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(true)
            .showImageOnFail(R.drawable.map_ic_pretermission_all)
            .showImageOnLoading(R.drawable.map_ic_pretermission_all)
            .showImageForEmptyUri(R.drawable.map_ic_pretermission_all).build();
}

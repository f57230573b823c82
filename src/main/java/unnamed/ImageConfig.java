/*
 * Holds one image-loading setup for shared use: disk and memory caching, with the same default
 * avatar shown while loading, on failure and for an empty URI.
 */
package unnamed;

import org.androidannotations.annotations.EBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

@EBean
public class ImageConfig {
    public DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .cacheOnDisk(true).cacheInMemory(true).showImageOnFail(R.drawable.lostfound_ic_defaultavatar)
            .showImageOnLoading(R.drawable.lostfound_ic_defaultavatar).showImageForEmptyUri(R.drawable.lostfound_ic_defaultavatar).build();
}

package unnamed;

import org.androidannotations.annotations.EBean;

@EBean
public class PreTermissionOptionsBean {
    /**
     * One drawable is shown while loading, on failure and for an empty URI. Images are cached in
     * memory and on disk.
     */
    public DisplayOptions displayOptions = new DisplayOptions.ImageOptionsBuilder().cacheOnDisk(true).cacheInMemory(true)
            .showImageOnFail(DrawableResources.DrawableRes.map_ic_pretermission_all)
            .showImageOnLoading(DrawableResources.DrawableRes.map_ic_pretermission_all)
            .showImageForEmptyUri(DrawableResources.DrawableRes.map_ic_pretermission_all).build();
}

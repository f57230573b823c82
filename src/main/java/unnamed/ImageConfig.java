package unnamed;

import org.androidannotations.annotations.EBean;

@EBean
public class ImageConfig {
    public DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .as(true).ar(true).co(LostFoundR.drawable.lostfound_ic_defaultavatar)
            .cm(LostFoundR.drawable.lostfound_ic_defaultavatar).cn(LostFoundR.drawable.lostfound_ic_defaultavatar).build();
}

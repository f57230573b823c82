/*
 * Holds the image loader and display options of the Q&A screens as one shared instance. The first
 * getInstance creates that instance, and its constructor initialises the global loader with
 * default settings unless it was already initialised. After that, every caller gets the same
 * loader and options. The two avatar options copy the rounded-corner base and differ only in the
 * drawable shown while loading and on failure.
 */
package unnamed;

import com.belnevia.sdk.android.AbsApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The image loader and display options of the Q&A screens: round avatars (boy / girl
 * placeholder) and post photos.
 */
public class QaImageConfig {

    /**
     * Created lazily under the class lock in getInstance.
     */
    private static QaImageConfig instance;

    /**
     * Field initialisers run before the constructor body, so imageLoader is already set when the
     * constructor checks isInited.
     */
    public final ImageLoader imageLoader = ImageLoader.getInstance();
    public final DisplayImageOptions userAvatarOptions = new DisplayImageOptions.Builder()
            .cloneFrom(ImageOptions.CORNER_OPTIONS).showImageOnLoading(R.drawable.user_ic_boy_2)
            .showImageOnFail(R.drawable.user_ic_boy_2).build();
    public final DisplayImageOptions userAvatarOptions2 = new DisplayImageOptions.Builder()
            .cloneFrom(ImageOptions.CORNER_OPTIONS).showImageOnLoading(R.drawable.user_ic_girl_2)
            .showImageOnFail(R.drawable.user_ic_girl_2).build();
    /**
     * Refers to the shared ImageOptions.IMAGE_OPTIONS object itself.
     */
    public final DisplayImageOptions itemPhotoOptions = ImageOptions.IMAGE_OPTIONS;

    private QaImageConfig() {
        // Checking first leaves any configuration set elsewhere in the app in place instead of
        // replacing it.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(AbsApplication.getInstance()));
        }
    }

    /**
     * synchronized so that two threads calling at the same moment cannot each create an instance.
     */
    public static synchronized QaImageConfig getInstance() {
        if (instance == null) {
            instance = new QaImageConfig();
        }
        return instance;
    }
}

/*
 * Holds one lazily created cache manager per process, tied to the application context rather than
 * the caller's context. The first getInstance call builds and initialises it with the
 * AndroidAnnotations view-change notifier cleared, then restores the previous notifier.
 */
package unnamed;

import android.content.Context;

import com.belnevia.wisedu.activity.v5.cache.CacheManager;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppCacheManager extends CacheManager {

    private static AppCacheManager instance ;

    private Context context;

    private AppCacheManager(Context context){
	    super();
		this.context = context;
	}

	public static AppCacheManager getInstance(Context context){
		if(null == instance){
		    final OnViewChangedNotifier previousEnv = OnViewChangedNotifier.replaceNotifier(null);
			instance = new AppCacheManager(context.getApplicationContext());
		    instance.init();
		    OnViewChangedNotifier.replaceNotifier(previousEnv);
		}
		return instance;
	}
	

	private void init(){
	    
    }
	
}

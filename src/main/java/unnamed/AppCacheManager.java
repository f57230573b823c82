package unnamed;

import android.content.Context;

import com.belnevia.wisedu.activity.v5.cache.CacheManager;

public final class AppCacheManager extends CacheManager {

    private static AppCacheManager instance ;

    private Context context;

    private AppCacheManager(Context context){
	    super();
		this.context = context;
	}

	public static AppCacheManager getInstance(Context context){
		if(null == instance){
		    final ContextScope previousEnv = ContextScope.swap(null);
			instance = new AppCacheManager(context.getApplicationContext());
		    instance.init();
		    ContextScope.swap(previousEnv);
		}
		return instance;
	}
	

	private void init(){
	    
    }
	
}

/*
 * Binds the theme grid to its layout using the AndroidAnnotations view-change pattern. onCreate
 * registers this fragment with its own notifier, and onCreateView supplies theme_setting when the
 * parent returns no view. onViewCreated then fires onViewChanged, which finds theme_grid and loads
 * the themes.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.belnevia.szjsxy.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ThemeSettingFragment extends ThemeGridFragment implements HasViews,OnViewChangedListener {
    private View rootView;

    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is current, so lifecycleHelper is installed
        // around bindLifecycle and the previous one is restored afterwards.
        final OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        bindLifecycle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousScope);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when rootView is unset.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if(rootView == null)
            rootView = inflater.inflate(R.layout.theme_setting, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }
    
    private void bindLifecycle(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after rootView is set, because onViewChanged looks up theme_grid through
        // internalFindViewById.
        lifecycleHelper.notifyViewChanged(this);
    }
      
    @Override
    public void onViewChanged(HasViews finder){

        this.themeGrid = (GridView) finder.internalFindViewById(R.id.theme_grid);

        loadThemes();
    }
}

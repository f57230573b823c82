package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.belnevia.szjsxy.R;

public final class ThemeSettingFragment extends ThemeGridFragment implements ViewFinder,ContentViewHook {
    private View rootView;

    private final ContextScope lifecycleHelper = new ContextScope();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final ContextScope previousScope = ContextScope.swap(lifecycleHelper);
        bindLifecycle(savedInstanceState);
        super.onCreate(savedInstanceState);
        ContextScope.swap(previousScope);
    }

    @Override
    public View findViewById(int id) {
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
        ContextScope.attach(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleHelper.inject(this);
    }
      
    @Override
    public void initViews(ViewFinder finder){

        this.themeGrid = (GridView) finder.findViewById(R.id.theme_grid);

        loadThemes();
    }
}

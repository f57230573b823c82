package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.widget.views.overscroll.OverscrollListView;

public final class CourseDailyFragment extends CourseDailyBaseFragment implements ViewFinder, ContentViewHook {
    private final ContextScope lifecycleScope = new ContextScope();

    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // presenter is built while lifecycleScope is current, and super.onCreate needs it. The
        // previous scope is restored afterwards.
        ContextScope oldScope = ContextScope.replace(lifecycleScope);

        initPresenter(savedInstanceState);

        super.onCreate(savedInstanceState);

        ContextScope.replace(oldScope);
    }

    @Override
    public View findViewById(int id) {
        // Returns null while no view exists.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass is used if there is one; otherwise the layout is inflated.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(AppResources.layout.fragment_course_daily, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;

        super.onDestroyView();
    }

    private void initPresenter(Bundle savedInstanceState) {
        ContextScope.registerListener(this);
        presenter = CourseDailyItemBuilderBean.getInstance(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Triggers onViewChanged, which binds listView and termText and calls setupList before
        // onStart refreshes the content.
        lifecycleScope.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        listView = (OverscrollListView)finder.findViewById(AppResources.id.daily_list);

        termText = (TextView)finder.findViewById(AppResources.id.daily_term);

        setupList();
    }
}

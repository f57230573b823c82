/*
 * Forwards each command lifecycle callback unchanged to the WindowView given at construction, with
 * no state or filtering of its own; WindowWrapper builds one whenever it has no listener assigned.
 */
package unnamed;

import com.belnevia.sdk.model.entity.Response;

/**
 * Command监听
 */
public class WindowCommandListener implements CommandListener
{
    private WindowView view;

    public WindowCommandListener(WindowView view)
    {
        this.view = view;
    }

    @Override
    public void onCommandStart()
    {
        view.onCommandStart();
    }

    @Override
    public void onCommandSuccess(Response response)
    {
        view.onCommandSuccess(response);
    }

    @Override
    public void onCommandRuning(Response response)
    {
        view.onCommandRuning(response);
    }

    @Override
    public void onCommandFailure(Response response)
    {
        view.onCommandFailure(response);
    }

    @Override
    public void onCommandFinish()
    {
        view.onCommandFinish();
    }
}

/*
 * Base application that sets itself up as a process-wide singleton, installs a crash handler,
 * builds Guice injection from a module list and then lets the subclass start its components.
 * Injected fields supply the image loader, command executor, message service and terminal
 * parameters that the rest of the class and its callers use. Commands are registered by key and
 * run through the injected executor. Configuration is read from either a preference store or a
 * properties store, and the last one chosen is remembered as the current one.
 */
package com.belnevia.sdk.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.inject.Binder;
import com.google.inject.Inject;
import com.google.inject.Module;
import com.belnevia.scc.api.open.message.OMessageService;
import com.belnevia.sdk.db.DbManager;
import com.belnevia.sdk.exception.NoSuchCommandException;
import com.belnevia.sdk.model.entity.Request;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.sdk.model.guice.client.ClientModule;

import java.util.ArrayList;
import java.util.List;

import unnamed.TerminalParam;
import unnamed.PreferenceStore;
import unnamed.PreferenceConfig;
import unnamed.PropertiesConfig;
import unnamed.CrashHandler;
import unnamed.CommandExecutor;
import unnamed.Command;
import unnamed.CommandListener;
import unnamed.HttpManager;
import unnamed.ShareHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Subclasses supply session, user, storage, network and sharing details through the abstract
 * methods.
 */
public abstract class AbsApplication extends Application {

    public abstract boolean isLoggedIn();

    public abstract String getSessionId();

    public abstract String getToken();

    public abstract String getUsername();

    public abstract String getCurrentUserId();

    public boolean isDebug() {
        // Always true here; subclasses override it to turn debug mode off.
        return true;
    }

    public abstract String getPassword();

    public abstract String getSignUser();

    public abstract void openUrl(Context context, String url);

    public abstract String getIdsNo();

    public abstract Object getExtraData();

    public abstract DbManager.DbConfig getDbConfig();

    public abstract HttpManager.Config getHttpConfig();

    /**
     * Set at the start of onCreate; getInstance returns null before that.
     */
    private static AbsApplication mApplication;

    public abstract void onStop();

    public abstract void onStart();

    @Override
    public void onCreate() {
        super.onCreate();

        // initApp's order matters: the instance is published first, the crash handler is installed
        // before injection, and initComponents runs after injection so subclasses can use the
        // injected fields.
        initApp();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        releaseResources();
    }

    private void releaseResources() {
        if (serviceManager != null) {
            // serviceManager is null if injection never filled it, hence the check.
            serviceManager.destroy();
        }
    }

    private void initApp() {
        mApplication = this;

        installExceptionHandler();
        // Injection of this object's @Inject fields is done by GuiceLoader using the modules from
        // initModules.
        GuiceLoader.load(this, initModules(new ArrayList<Module>()));
        initComponents();
    }

    public static AbsApplication getInstance() {
        return mApplication;
    }

    protected List<Module> initModules(List<Module> modules) {
        // ClientModule is added first; the anonymous module after it forwards to initBinds so a
        // subclass can add bindings without overriding initModules.
        modules.add(new ClientModule(this));
        modules.add(new Module() {

            @Override
            public void configure(Binder binder) {
                initBinds(binder);
            }
        });

        return modules;
    }

    /**
     * 初始Guice
     * 
     */
    public void initBinds(Binder binder) {
    }

    /**
     * 对异常的捕获
     * 
     */
    private void installExceptionHandler() {
        // Replaces the process-wide default handler, so uncaught exceptions on any thread without
        // its own handler go to CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.create(this));
    }

    /**
     * 代理默认配置
     */
    private PreferenceStore appConfig;

    public PreferenceStore getDefaultConfig() {
        // Flag 0 selects the preference store and also makes it the current config.
        return getConfigForType(0);
    }

    /**
     * 获取配置
     * 
     * @param flag 标志
     * @return the config
     */
    public PreferenceStore getConfigForType(int flag) {
        // Only 0 selects the preference store; any other flag, such as 1 or 7, selects the
        // properties store. The chosen store is kept in appConfig, so after getConfigForType(1)
        // getCurrentConfig returns the properties store.
        if (flag == 0) {
            appConfig = PreferenceConfig.getInstance(this);
        } else if (flag == 1) {
            appConfig = PropertiesConfig.getInstance(this);
        } else {
            appConfig = PropertiesConfig.getInstance(this);
        }

        // Loading happens once per store; later calls reuse the loaded data.
        if (!appConfig.isLoaded())
            appConfig.load();

        return appConfig;
    }

    public PreferenceStore getCurrentConfig() {
        // With no store chosen yet, the preference store becomes the current one.
        if (appConfig == null) {
            return getDefaultConfig();
        }

        return appConfig;
    }

    /**
     * Config initComponents.
     */
    public abstract void initComponents();

    @Inject
    ImageLoader serviceManager;
    @Inject
    CommandExecutor commandExecutor;

    public void doCommand(String key, Request request, CommandListener commandListener) {
        try {
            // commandExecutor is used without a null check, so this depends on injection having
            // filled it.
            commandExecutor.execute(key, request, commandListener);
        } catch (NoSuchCommandException e) {
            // An unknown key only prints the stack trace; nothing is reported to the caller or the
            // listener from here.
            e.printStackTrace();
        }
    }

    public void registerCommand(String value, Class<? extends Command> c) {
        // A null command class is ignored instead of being registered.
        if (null != c) {
            commandExecutor.register(value, c);
        }
    }

    @Inject
    public OMessageService.AsyncIface messageService;
    @Inject
    public TerminalParam terminalParam;

    public abstract void share(final ShareHelper param, String title, String message, String image, String message1);

    public abstract void setMode(int mode);

    public abstract void restoreSession(Activity activity);

    public abstract boolean checkPermission(Activity activity);

    public abstract void cleanUp(Activity activity);
}

/*
 * Guice module that binds the running application under three types, one main-thread Handler, the
 * SCC-AT string constant, the launcher handler implementation, the shared image loader and a list
 * of remote service interfaces. Each service binding is a provider that asks the injector's
 * ClientFactory for a client every time one is injected, so ClientFactory must be obtainable from
 * the same injector, either bound elsewhere or created just in time. PackageInfo is looked up on
 * demand whenever it is injected.
 */
package com.belnevia.sdk.model.guice.client;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.belnevia.msc.openapi.cposter.TCposterService;
import com.belnevia.msc.openapi.dict.TDictService;
import com.belnevia.msc.openapi.lostfound.TLostFoundService;
import com.belnevia.msc.openapi.map.TMapService;
import com.belnevia.msc.openapi.user.TSessionService;
import com.belnevia.scc.android.sdk.client.ClientFactory;
import com.belnevia.scc.api.open.announcement.OAnnouncementService;
import com.belnevia.scc.api.open.application.OApplicationService;
import com.belnevia.scc.api.open.campusView.OCampusViewService;
import com.belnevia.scc.api.open.identity.OIdentityService;
import com.belnevia.scc.api.open.message.OMessageService;
import com.belnevia.scc.api.open.news.ONewsService;
import com.belnevia.scc.api.open.poster.OPosterService;
import com.belnevia.scc.api.open.profiles.OProfilesService;
import com.belnevia.scc.api.open.version.OVersionService;
import com.belnevia.scc.api.open.weibo.OWeiboService;
import com.belnevia.scc.api.open.yellowpage.OYellowPageService;
import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;
import com.belnevia.wisedu.bean.launcher.LauncherHandlerInject;
import com.google.inject.AbstractModule;
import com.google.inject.Provider;
import com.google.inject.Provides;
import com.google.inject.name.Names;
import com.nostra13.universalimageloader.core.ImageLoader;

import unnamed.AppUtils2;

/**
 * What the app's classes are injected with: the application as its Context, the main-thread
 * Handler, the app token, and each service interface as a ClientFactory proxy.
 */
public class ClientModule extends AbstractModule {

    private final AbsApplication application;

    public ClientModule(AbsApplication application) {
        this.application = application;
    }

    @Override
    protected void configure() {
        // The same instance is bound under Context, Application and AbsApplication, so a class can
        // ask for any of the three.
        bind(Context.class).toInstance(application);
        bind(Application.class).toInstance(application);
        bind(AbsApplication.class).toInstance(application);
        // One Handler is made when configure runs and bound as an instance, so every injection
        // gets this same main-thread handler.
        bind(Handler.class).toInstance(new Handler(Looper.getMainLooper()));
        // Read once when configure runs; injection points ask for it as a String annotated
        // @Named("SCC-AT").
        bindConstant().annotatedWith(Names.named("SCC-AT")).to(AppUtils2.getMetaString(application, "SCC-AT"));
        // Requests for LauncherHandler are served by LauncherHandlerInject, which Guice builds
        // with its own injections.
        bind(LauncherHandler.class).to(LauncherHandlerInject.class);
        // ImageLoader.getInstance is called here, so every injection receives the instance
        // returned at configure time.
        bind(ImageLoader.class).toInstance(ImageLoader.getInstance());

        // Some services are bound only in their async form, for example OVersionService, so for
        // those only the AsyncIface can be injected.
        bindService(OIdentityService.Iface.class);
        bindService(OIdentityService.AsyncIface.class);
        bindService(OVersionService.AsyncIface.class);
        bindService(OApplicationService.Iface.class);
        bindService(OApplicationService.AsyncIface.class);
        bindService(OPosterService.Iface.class);
        bindService(OPosterService.AsyncIface.class);
        bindService(OCampusViewService.AsyncIface.class);
        bindService(OProfilesService.AsyncIface.class);
        bindService(OWeiboService.AsyncIface.class);
        bindService(OYellowPageService.AsyncIface.class);
        bindService(OMessageService.AsyncIface.class);
        bindService(ONewsService.Iface.class);
        bindService(ONewsService.AsyncIface.class);
        bindService(OAnnouncementService.Iface.class);
        bindService(OAnnouncementService.AsyncIface.class);
        bindService(TSessionService.AsyncIface.class);
        bindService(TCposterService.AsyncIface.class);
        bindService(TDictService.AsyncIface.class);
        bindService(TLostFoundService.AsyncIface.class);
        bindService(TMapService.AsyncIface.class);
    }

    /**
     * getProvider may be called inside configure, but the provider it returns works only after the
     * injector is built. That is when get runs. No scope is given, so each injection calls
     * getClient again.
     */
    private <S> void bindService(final Class<S> serviceIface) {
        final Provider<ClientFactory> factory = getProvider(ClientFactory.class);
        bind(serviceIface).toProvider(new Provider<S>() {
            @Override
            public S get() {
                return factory.get().getClient(serviceIface);
            }
        });
    }

    /**
     * Flags 0 asks for no extra parts such as activities or signatures. A NameNotFoundException
     * here reaches the injecting code as a Guice provision error.
     */
    @Provides
    PackageInfo providePackageInfo() throws PackageManager.NameNotFoundException {
        return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
    }
}

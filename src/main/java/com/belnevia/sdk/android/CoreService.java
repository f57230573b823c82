/*
 * Service that logs its lifecycle and gives bound clients a local Binder. Creation and destruction
 * also call the connectivity helpers, which only write debug logs.
 */
package com.belnevia.sdk.android;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import unnamed.AppLogger;
import unnamed.Logger;

public class CoreService extends Service {

    private LocalBinder binder = new LocalBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.e("CoreService", "CoreService onCreate");
        registerConnectivityReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.e("CoreService", "CoreService onStartCommand startId = " + startId);
        // The framework's default return value decides whether the system restarts the service
        // after it is killed.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.e("CoreService", "CoreService onDestroy");
        unregisterConnectivityReceiver();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.e("CoreService", "CoreService onBind");
        // Every bind returns the same binder instance, created with the service.
        return binder;
    }

    // Only logs; no receiver is registered here.
    private void registerConnectivityReceiver() {
        AppLogger.getInstance().logDebug("registerConnectivityReceiver()...");
    }

    // Only logs; no receiver is unregistered here.
    private void unregisterConnectivityReceiver() {
        AppLogger.getInstance().logDebug("unregisterConnectivityReceiver()...");
    }

    /**
     * Its constructor is private, but the enclosing service can still create it because it is a
     * nested class.
     */
    class LocalBinder extends Binder {

        private LocalBinder() {
        }
    }
}

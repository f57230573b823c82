/*
 * Counts app statistics in memory and sends them in batches. event() gives each event type one
 * TEvent, created on first use, with two count maps: app id to count and URL to count. The
 * overloads with arguments bump a count, and track() with none sends every TEvent and starts over.
 * All three are synchronized on this singleton, so counting and sending never interleave.
 */
package com.belnevia.wisedu.track;

import android.util.Log;

import com.belnevia.scc.api.internal.application.TEvent;
import com.belnevia.scc.api.internal.application.TEventType;
import com.belnevia.scc.api.internal.standard.TOSType;
import com.belnevia.scc.api.open.application.OApplicationService;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionCallback;

/**
 * App statistics: hits and downloads are counted per app id or per URL, and track() sends the
 * counts to the server in one batch.
 */
@Singleton
public class StatApp {

    @Inject
    private OApplicationService.AsyncIface applicationService;

    /**
     * One entry per event type, built lazily by event() and emptied by each send.
     */
    private final Map<TEventType, TEvent> events = new HashMap<TEventType, TEvent>();

    public synchronized void track(TEventType type, Long appId) {
        Map<Long, Long> times = event(type).getIdTimes();
        Long count = times.get(appId);
        // A missing key starts at 1: two calls with the same type and id 5 leave 5 mapped to 2.
        times.put(appId, count == null ? 1L : count + 1);
    }

    public synchronized void track(TEventType type, String url) {
        Map<String, Long> times = event(type).getUrlTimes();
        Long count = times.get(url);
        times.put(url, count == null ? 1L : count + 1);
    }

    /**
     * Sends what was counted since the last call; counts of a failed send are lost.
     */
    public synchronized void track() {
        if (events.isEmpty()) {
            return;
        }
        List<TEvent> batch = new ArrayList<TEvent>(events.values());
        // The batch keeps its own list of the TEvents. Clearing the map makes the next count
        // create new TEvents rather than change the ones being sent.
        events.clear();
        try {
            applicationService.statAppBatch(batch, new ActionCallback<Void>() {
                @Override
                public void onComplete(Void result) {
                }

                @Override
                public void onError(Exception ex) {
                    Log.w("StatApp", "statAppBatch failed", ex);
                }
            });
        } catch (Exception e) {
            // A call that throws at once is only logged, just as an error sent to the callback is.
            Log.w("StatApp", "statAppBatch failed", e);
        }
    }

    private TEvent event(TEventType type) {
        TEvent event = events.get(type);
        if (event == null) {
            event = new TEvent();
            event.setEventType(type);
            event.setOsType(TOSType.Android);
            event.setIdTimes(new HashMap<Long, Long>());
            event.setUrlTimes(new HashMap<String, Long>());
            events.put(type, event);
        }
        return event;
    }
}

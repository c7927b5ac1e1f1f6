package app.webbridge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import ads.session.NativeAdSession;

/**
 * Every session that exists, and those of them that have started.
 */
public class ObserverRegistry {

    private static ObserverRegistry instance = new ObserverRegistry();
    /**
     * Holds every session from creation until it is removed. The active list below holds those of
     * them that have started.
     */
    private final ArrayList<NativeAdSession> adSessions = new ArrayList<NativeAdSession>();
    private final ArrayList<NativeAdSession> activeAdSessions = new ArrayList<NativeAdSession>();

    public static ObserverRegistry getInstance() {
        return instance;
    }

    private ObserverRegistry() {
    }

    public void addAdSession(NativeAdSession session) {
        this.adSessions.add(session);
    }

    public void addActiveAdSession(NativeAdSession session) {
        // Starting twice keeps a single entry, so each active session is notified once per event.
        if (!this.activeAdSessions.contains(session)) {
            this.activeAdSessions.add(session);
        }
    }

    public void removeAdSession(NativeAdSession session) {
        // Removes the session from both lists; a session in neither list is ignored.
        this.adSessions.remove(session);
        this.activeAdSessions.remove(session);
    }

    public Collection<NativeAdSession> getAdSessions() {
        // These are read-only views of the live lists, not copies, so they change as sessions come
        // and go.
        return Collections.unmodifiableCollection(this.adSessions);
    }

    public Collection<NativeAdSession> getActiveAdSessions() {
        return Collections.unmodifiableCollection(this.activeAdSessions);
    }
}

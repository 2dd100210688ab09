package server;

/** Tests' cleanup of the stand-in server's promotions (same package), under the store's lock. */
public final class Promotions {
    private Promotions() {
    }

    /**
     * Ends the promotions of uid's items at once (as their days running out would), so the shared server's feeds,
     * which list promoted items first, show the next tests' items on top again.
     */
    public static void end(LuzhouServer s, String uid) {
        synchronized (s.store) {
            // 0 lies in the past, so promotedDays reads 0 at once; other users' items keep their
            // promotions.
            for (Store.Item it : s.store.items.values()) if (uid.equals(it.releaserId)) it.tuijianUntil = 0;
        }
    }
}

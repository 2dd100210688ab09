package server;

/** Tests' read of the stand-in server's state (same package), under the store's lock. */
public final class Peek {
    private Peek() {
    }

    /** The id of user uid's newest item. */
    public static String newestItem(LuzhouServer s, String uid) {
        synchronized (s.store) {
            String id = null;
            for (Store.Item it : s.store.items.values()) if (uid.equals(it.releaserId)) id = it.id;
            return id;
        }
    }

    public static boolean likes(LuzhouServer s, String uid, String itemId) {
        synchronized (s.store) {
            return s.store.items.get(itemId).likers.contains(uid);
        }
    }

    public static boolean collects(LuzhouServer s, String uid, String itemId) {
        synchronized (s.store) {
            for (Store.Entry e : s.store.collects) if (e.userId.equals(uid) && e.targetId.equals(itemId)) return true;
            return false;
        }
    }

    public static boolean follows(LuzhouServer s, String uid, String other) {
        synchronized (s.store) {
            return s.follows(uid, other);
        }
    }

    /** The reason of uid's last report on target, or null. */
    public static String report(LuzhouServer s, String uid, String target) {
        synchronized (s.store) {
            String r = null;
            for (Store.Entry e : s.store.reports) if (e.userId.equals(uid) && e.targetId.equals(target)) r = e.content;
            return r;
        }
    }

    /** How many tips item itemId has been paid. */
    public static int tips(LuzhouServer s, String itemId) {
        synchronized (s.store) {
            return s.rewardCount(s.store.items.get(itemId));
        }
    }

    public static double balance(LuzhouServer s, String uid) {
        synchronized (s.store) {
            return s.store.users.get(uid).balance;
        }
    }

    /** The texts of the comments on itemId that are not deleted, oldest first. */
    public static java.util.List<String> comments(LuzhouServer s, String itemId) {
        synchronized (s.store) {
            java.util.List<String> l = new java.util.ArrayList<>();
            for (Store.Comment c : s.store.comments.values()) if (!c.deleted && itemId.equals(c.itemId)) l.add(c.content);
            return l;
        }
    }

    /** Whole days item itemId stays promoted (rounded up). */
    public static long promotedDays(LuzhouServer s, String itemId) {
        synchronized (s.store) {
            long left = s.store.items.get(itemId).tuijianUntil - System.currentTimeMillis();
            return left <= 0 ? 0 : (left + 86399999L) / 86400000L;
        }
    }

    /** uid's newest order as "count price state name phone address", or null. */
    public static String order(LuzhouServer s, String uid) {
        synchronized (s.store) {
            String r = null;
            for (Store.Order o : s.store.orders.values()) {
                if (uid.equals(o.buyerId)) r = o.shuliang + " " + o.price + " " + o.state + " " + o.name + " " + o.phone + " " + o.address;
            }
            return r;
        }
    }
    /** How many pictures the comment on itemId whose text is content holds, or -1 with no such comment. */
    public static int commentPictures(LuzhouServer s, String itemId, String content) {
        synchronized (s.store) {
            for (Store.Comment c : s.store.comments.values()) if (itemId.equals(c.itemId) && content.equals(c.content)) return c.pictures.size();
            return -1;
        }
    }

    /** Who liked the comment on itemId whose text is content. */
    public static java.util.Set<String> commentLikers(LuzhouServer s, String itemId, String content) {
        synchronized (s.store) {
            for (Store.Comment c : s.store.comments.values()) if (itemId.equals(c.itemId) && content.equals(c.content)) return new java.util.HashSet<>(c.likers);
            return null;
        }
    }

    /** The texts of the replies to the comment on itemId whose text is content, not deleted, oldest first. */
    public static java.util.List<String> replies(LuzhouServer s, String itemId, String content) {
        synchronized (s.store) {
            java.util.List<String> l = new java.util.ArrayList<>();
            for (Store.Comment c : s.store.comments.values()) {
                if (!itemId.equals(c.itemId) || !content.equals(c.content)) continue;
                for (Store.Reply r : s.store.replies.values()) if (!r.deleted && c.id.equals(r.commentId)) l.add(r.content);
            }
            return l;
        }
    }
}

package server;

import java.util.ArrayList;
import java.util.List;

/** Tests' read of the stand-in server's orders and their payments (same package), under the store's lock. */
public final class Orders {
    private Orders() {
    }

    /**
     * buyer's orders, oldest first, each as "item×count ¥price state name/phone/address/note" followed by its
     * payments as " provider:paid|unpaid".
     */
    public static List<String> of(LuzhouServer s, String buyer) {
        synchronized (s.store) {
            List<String> l = new ArrayList<>();
            for (Store.Order o : s.store.orders.values()) {
                if (!o.buyerId.equals(buyer)) continue;
                // The fields are concatenated, so any field the order lacks shows as "null" in its
                // place.
                StringBuilder b = new StringBuilder(o.itemId + "×" + o.shuliang + " ¥" + o.price + " state" + o.state + " "
                        + o.name + "/" + o.phone + "/" + o.address + "/" + o.beizhu);
                // Every payment is scanned, so an order with several payments lists each one, and
                // an order with none ends at its note.
                for (Store.Payment p : s.store.payments.values()) {
                    if (o.id.equals(p.targetId)) b.append(" ").append(p.provider).append(p.confirmed ? ":paid" : ":unpaid");
                }
                l.add(b.toString());
            }
            return l;
        }
    }
}

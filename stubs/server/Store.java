// Stand-in for the app's server (its data): everything the endpoints keep, in memory, starting empty.
package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The server's data: users, items (every kind of post), comments, replies, social links, wallets,
 * orders, payments, ads, messages, certifications and pages, with the JSON shapes the app's entity
 * classes read. Callers hold the lock of the store while they work on it.
 */
public class Store {
    final AtomicLong seq = new AtomicLong(0);
    final SecureRandom random = new SecureRandom();

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    final Set<String> verifiedResets = new LinkedHashSet<>();
    /** Every SMS the server would have sent: "phone code". Nothing is sent. */
    public final List<String> smsLog = new ArrayList<>();
    final Map<String, Item> items = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final Map<String, Reply> replies = new LinkedHashMap<>();
    final List<Entry> collects = new ArrayList<>();
    final List<Entry> footprints = new ArrayList<>();
    final List<Entry> visits = new ArrayList<>();
    final List<Entry> reports = new ArrayList<>();
    final Map<String, Set<String>> follows = new LinkedHashMap<>();
    final Map<String, Set<String>> blacklist = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final List<Record> records = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    final Map<String, Slot> slots = new LinkedHashMap<>();
    final Map<String, Ad> ads = new LinkedHashMap<>();
    final Map<String, Cert> certs = new LinkedHashMap<>();
    final Map<String, String> pages = new LinkedHashMap<>();
    final Map<String, Integer> searches = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    final Set<String> signs = new LinkedHashSet<>();
    /** Price of one day of promotion; 0 until the operator sets one. */
    double tuijianDayPrice;
    String latestVersion;
    byte[] latestApk;

    String nextId() {
        return String.valueOf(seq.incrementAndGet());
    }

    String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    static class User {
        String id, phone, password, name, sex = "", touxiang = "", background = "", qianming = "";
        String ali = "", aliRealName = "", weichat = "", realName = "", thirdUid;
        String shouhuoAddress = "", shouhuoName = "", shouhuoPhone = "";
        int renzhengTag;
        double balance;
        long time;
        final List<String> backgrounds = new ArrayList<>();
    }

    static class Item {
        String id, type, releaserId, title = "", content = "", text = "", pictureText = "", leibie = "";
        String price = "", unit = "", freight = "", phone = "", address = "", touxiang = "";
        String videoUrl = "", videoPicture = "", fileId = "", url = "";
        int muban, number, commodityType, reads;
        boolean draft, deleted;
        /** The commodity was published with a stock (number above 0), which orders then use up. */
        boolean stocked;
        long time;
        List<String[]> pictures = new ArrayList<>();
        final Set<String> likers = new LinkedHashSet<>();
        long tuijianUntil;
        int hbLikeLeft, hbShareLeft;
        double hbLikePrice, hbSharePrice;
        final Set<String> hbLikeTaken = new LinkedHashSet<>(), hbShareTaken = new LinkedHashSet<>();
    }

    static class Comment {
        String id, itemId, userId, content;
        List<String[]> pictures = new ArrayList<>();
        long time;
        boolean deleted;
        final Set<String> likers = new LinkedHashSet<>();
    }

    static class Reply {
        String id, commentId, userId, content, beHuifuId;
        List<String[]> pictures = new ArrayList<>();
        long time;
        boolean deleted;
        final Set<String> likers = new LinkedHashSet<>();
    }

    /** A collection, footprint, visit or report: who, what, when. */
    static class Entry {
        String id, userId, targetId, content = "", type = "";
        long time;
    }

    static class Message {
        String id, uid, type, title = "", content = "", mainContent = "", message = "", picture = "";
        String releaserId = "", tiaomuId = "", pinglunId = "", huifuId = "", orderId = "", url = "";
        long time;
        int isread, watch;
    }

    static class Record {
        String id, userId, type, orderName, orderNo, source;
        double price;
        int topTag;
        long time;
    }

    static class Order {
        String id, itemId, buyerId, sellerId, name = "", phone = "", address = "", beizhu = "";
        int shuliang, state = 1;
        double price;
        long time, paidTime;
        boolean haveProposal, stocked;
        String complaint;
        long complaintTime;
        final List<String[]> complaintHuifu = new ArrayList<>();
        final Set<String> deletedBy = new LinkedHashSet<>();
    }

    /** A payment the app asked for: business recharge/order/tuijian/dashang, by WeChat, Alipay or wallet. */
    static class Payment {
        String no, userId, business, provider, targetId = "", name = "";
        double amount;
        boolean confirmed, applied;
        long time;
        final Map<String, String> fields = new LinkedHashMap<>();
    }

    static class Slot {
        String id, name, description, fengmian, demoPic;
        int weizhi, orderby;
        double price;
    }

    static class Ad {
        String id, userId, slotId, name, url, picture, price, shenhe = "审核中", reason = "";
        int weizhi, shangjia, clicks;
        long time;
    }

    /** A certification request; state as the app reads it: 2 正在审核, 3 认证完成, 4 未通过 (a user's renzhengTag follows it). */
    static class Cert {
        String userId, title, shenfenzheng, name, message, phone;
        int leixingTag, state = 1;
        List<String[]> pictures = new ArrayList<>();
    }
}

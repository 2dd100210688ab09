// Stand-in for the app's server (money): wallets and their records, orders and their states, WeChat/Alipay requests, tips, promotion, red packets, ads.
package server;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.LuzhouServer.FAIL;
import static server.LuzhouServer.NONE;
import static server.LuzhouServer.OK;
import static server.LuzhouServer.done;
import static server.LuzhouServer.fail;
import static server.LuzhouServer.m;
import static server.LuzhouServer.ok;
import static server.LuzhouServer.page;
import static server.LuzhouServer.result;

/**
 * Money. A WeChat or Alipay payment is a Payment the app asked for: the answer is the request the
 * app hands to that SDK, and nothing is paid until the provider's notice
 * ({@link LuzhouServer#confirmPayment}); only then does the payment take effect (credit, order
 * paid, promotion, tip). Wallet payments take effect at once when the balance covers them.
 * Order states: 1 unpaid, 2 paid, 3 accepted, 4 done by seller, 5 finished, 6 complained, 7
 * closed, 8 complaint answered.
 */
class MoneyApi {
    private static final String[] STATES = {"", "待付款", "待接单", "进行中", "待确认收货", "已完成", "投诉中", "已关闭", "处理中"};
    private final LuzhouServer s;
    private final Store st;
    private final String wxAppId, wxMchId, wxKey, aliAppId, aliKey;

    MoneyApi(LuzhouServer s) {
        this.s = s;
        this.st = s.store;
        wxAppId = "wx" + st.code(16);
        wxMchId = st.code(10);
        wxKey = st.code(32);
        aliAppId = "2021" + st.code(12);
        aliKey = st.code(32);
    }

    private PeopleApi people() {
        return new PeopleApi(s);
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static double parse(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    void record(String userId, String type, double price, int topTag, String orderName, String orderNo, String source) {
        Store.Record rec = new Store.Record();
        rec.id = st.nextId();
        rec.userId = userId;
        rec.type = type;
        rec.price = money(price);
        rec.topTag = topTag;
        rec.orderName = orderName;
        rec.orderNo = orderNo;
        rec.source = source;
        rec.time = System.currentTimeMillis();
        st.records.add(rec);
    }

    Map<String, Object> recordJson(Store.Record rec) {
        return m("id", rec.id, "type", rec.type, "price", rec.price, "time", rec.time, "order_name", rec.orderName,
                "order_no", rec.orderNo, "source", rec.source, "top_Tag", rec.topTag);
    }

    /** Moves money from the wallet of from to the wallet of to (null: out of the app). */
    boolean transfer(Store.User from, Store.User to, double amount, String type, String no) {
        if (amount <= 0 || from.balance + 1e-9 < amount) return false;
        from.balance = money(from.balance - amount);
        record(from.id, type, amount, 2, type, no, "余额");
        if (to != null) {
            to.balance = money(to.balance + amount);
            record(to.id, type, amount, 1, type, no, s.name(from.id));
        }
        return true;
    }

    Store.Payment payment(String business, String provider, Store.User user, double amount, String target, String name) {
        Store.Payment p = new Store.Payment();
        p.no = "LZ" + System.currentTimeMillis() + st.code(4);
        p.business = business;
        p.provider = provider;
        p.userId = user.id;
        p.amount = money(amount);
        p.targetId = target;
        p.name = name;
        p.time = System.currentTimeMillis();
        st.payments.put(p.no, p);
        return p;
    }

    /** What a paid payment does. */
    void apply(Store.Payment p) {
        if (p.applied) return;
        p.applied = true;
        Store.User payer = st.users.get(p.userId);
        if ("recharge".equals(p.business)) {
            payer.balance = money(payer.balance + p.amount);
            record(payer.id, "充值", p.amount, 1, p.name, p.no, "wx".equals(p.provider) ? "微信" : "支付宝");
        } else if ("order".equals(p.business)) {
            Store.Order o = st.orders.get(p.targetId);
            if (o != null && o.state == 1) {
                o.state = 2;
                o.paidTime = System.currentTimeMillis();
                sellerMessage(o, "购买了你的商品", "");
            }
        } else if ("tuijian".equals(p.business)) {
            Store.Item it = st.items.get(p.targetId);
            if (it != null) {
                long now = System.currentTimeMillis();
                it.tuijianUntil = Math.max(now, it.tuijianUntil) + 86400000L * Integer.parseInt(p.fields.get("day"));
                it.hbLikeLeft += Integer.parseInt(p.fields.get("dianzan_count"));
                it.hbLikePrice = parse(p.fields.get("dianzan_price"));
                it.hbShareLeft += Integer.parseInt(p.fields.get("fenxiang_count"));
                it.hbSharePrice = parse(p.fields.get("fenxiang_price"));
            }
        } else if ("dashang".equals(p.business)) {
            Store.Item it = st.items.get(p.targetId);
            Store.User to = it == null ? null : st.users.get(it.releaserId);
            if (to != null) {
                to.balance = money(to.balance + p.amount);
                record(to.id, "打赏", p.amount, 1, p.name, p.no, s.name(payer.id));
                people().message(to.id, 12, it.type, payer.id, it.id, "打赏了你" + p.amount + "元", "");
            }
        }
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x));
        return sb.toString();
    }

    private static byte[] digest(String alg, String text) {
        try {
            return MessageDigest.getInstance(alg).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String enc(String v) {
        try {
            return URLEncoder.encode(v, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The request WeChat's SDK takes for payment p (WXPayResponse). */
    Map<String, Object> wechat(Store.Payment p) {
        p.provider = "wx";
        // WeChat's SDK expects the prepayid that WeChat's own unified-order API returns, but this
        // stub builds it locally from the payment number and never calls WeChat.
        String prepay = "wx" + p.no;
        String nonce = st.code(16);
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = hex(digest("MD5", "appid=" + wxAppId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                + wxMchId + "&prepayid=" + prepay + "&timestamp=" + ts + "&key=" + wxKey));
        return m("code", 0, "msg", "访问成功", "out_trade_no", p.no, "data", m("appid", wxAppId, "noncestr", nonce, "package", "Sign=WXPay",
                "partnerid", wxMchId, "prepayid", prepay, "sign", sign, "timestamp", ts));
    }

    /** The order string Alipay's SDK takes for payment p (AliPayResponse). */
    Map<String, Object> alipay(Store.Payment p) {
        p.provider = "ali";
        String biz = s.gson.toJson(m("out_trade_no", p.no, "total_amount", String.format("%.2f", p.amount),
                "subject", p.name.isEmpty() ? "泸州" : p.name, "product_code", "QUICK_MSECURITY_PAY"));
        String content = "app_id=" + aliAppId + "&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&timestamp=" + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(p.time))
                + "&version=1.0";
        // sign_type says RSA2, which Alipay defines as an SHA256withRSA signature made with the
        // merchant's RSA private key. This stub instead Base64-encodes a plain SHA-256 hash of the
        // content with aliKey appended.
        String sign = Base64.getEncoder().encodeToString(digest("SHA-256", content + aliKey));
        StringBuilder b = new StringBuilder();
        for (String kv : content.split("&")) {
            int i = kv.indexOf('=');
            b.append(kv, 0, i + 1).append(enc(kv.substring(i + 1))).append('&');
        }
        return m("code", 0, "msg", "访问成功", "out_trade_no", p.no, "data", b.append("sign=").append(enc(sign)).toString());
    }

    static Map<String, Object> payFail(String msg) {
        return m("code", 1, "msg", msg);
    }

    // ---- orders ----

    Store.Order order(String id) {
        return st.orders.get(id);
    }

    private Map<String, Object> orderStep(LuzhouServer.Req r, int from, int to, String msg) {
        Store.Order o = order(r.s("transaction_id"));
        if (o == null) return fail(NONE, "订单不存在");
        if (o.state != from) return fail(FAIL, "订单状态不允许此操作");
        o.state = to;
        return done(msg);
    }

    /** An order message to the seller, naming the item's publisher (releaser_id): the app opens the seller's view for them. */
    private void sellerMessage(Store.Order o, String message, String content) {
        Store.Message msg = people().message(o.sellerId, 4, "", o.buyerId, o.id, message, content);
        if (msg != null) msg.releaserId = o.sellerId;
    }

    Map<String, Object> dealJson(Store.Order o, boolean buyer) {
        Store.Item it = st.items.get(o.itemId);
        return m("transaction_id", o.id, "title", it == null ? "" : it.title, "name", s.name(buyer ? o.sellerId : o.buyerId),
                "picture", LuzhouServer.pictureJson(it == null ? new ArrayList<String[]>() : it.pictures), "price", o.price,
                "time", o.time, "zhuangtai_Tag", o.state, "zhuangtai_message", STATES[o.state]);
    }

    Map<String, Object> orderJson(Store.Order o) {
        Store.Item it = st.items.get(o.itemId);
        Store.User buyer = st.users.get(o.buyerId);
        List<Object> huifu = new ArrayList<>();
        for (String[] h : o.complaintHuifu) {
            huifu.add(m("name", s.name(h[0]), "touxiang", s.avatar(h[0]), "content", h[1], "time", Long.parseLong(h[2])));
        }
        Map<String, Object> complaint = o.complaint == null ? null : m("name", s.name(o.buyerId), "touxiang",
                s.avatar(o.buyerId), "content", o.complaint, "time", o.complaintTime);
        long left = o.state == 1 ? Math.max(0, o.time + 30 * 60000L - System.currentTimeMillis()) : 0;
        return m("transaction_id", o.id, "title", it == null ? "" : it.title,
                "picture", LuzhouServer.pictureJson(it == null ? new ArrayList<String[]>() : it.pictures), "price", o.price,
                "shuliang", o.shuliang, "freight", it == null ? "" : it.freight, "time", o.time, "surplus_time", left,
                "buyer_name", buyer == null ? "" : buyer.name, "buyer_touxiang", buyer == null ? "" : buyer.touxiang,
                "buyer_qianming", buyer == null ? "" : buyer.qianming, "name", o.name, "phone", o.phone,
                "address", o.address, "beizhu", o.beizhu, "buyer_zhuangtai_Tag", o.state,
                "buyer_zhuangtai_message", STATES[o.state], "seller_zhuangtai_Tag", o.state,
                "seller_zhuangtai_message", STATES[o.state], "haveHuifu", !o.complaintHuifu.isEmpty(),
                "haveProposal", o.haveProposal,
                "tuikuan_message", m("complaint", complaint, "complaint_huifu", huifu, "complaint_proposal", null));
    }

    private Map<String, Object> deals(LuzhouServer.Req r, boolean buyer) {
        List<Store.Order> l = new ArrayList<>();
        for (Store.Order o : st.orders.values()) {
            String who = buyer ? o.buyerId : o.sellerId;
            if (who.equals(r.s("my_id")) && !o.deletedBy.contains(who)) l.add(o);
        }
        List<Object> out = new ArrayList<>();
        for (Store.Order o : page(LuzhouServer.newestFirst(l, Comparator.comparingLong(o -> o.time)), r.page())) {
            out.add(dealJson(o, buyer));
        }
        return result(out);
    }

    /** The payment a transaction_id names: an order's (made on demand) or an earlier payment. */
    private Store.Payment payable(LuzhouServer.Req r) {
        Store.User me = r.me();
        if (me == null) return null;
        Store.Order o = order(r.s("transaction_id"));
        if (o != null) {
            if (o.state != 1 || !o.buyerId.equals(me.id)) return null;
            Store.Item it = st.items.get(o.itemId);
            return payment("order", "", me, o.price, o.id, it == null ? "" : it.title);
        }
        Store.Payment p = st.payments.get(r.s("transaction_id"));
        return p != null && !p.applied && p.userId.equals(me.id) ? p : null;
    }

    // ---- promotion, tips ----

    /** The cost of a promotion: days at the operator's day price plus the red packets. */
    private double tuijianCost(LuzhouServer.Req r) {
        return money(r.i("day", 0) * st.tuijianDayPrice + r.i("dianzan_count", 0) * r.d("dianzan_price")
                + r.i("fenxiang_count", 0) * r.d("fenxiang_price"));
    }

    private Store.Payment tuijian(LuzhouServer.Req r, String provider) {
        Store.User me = r.me();
        Store.Item it = st.items.get(r.s("tiaomu_id"));
        if (me == null || it == null || it.deleted || !it.releaserId.equals(me.id) || st.tuijianDayPrice <= 0
                || r.i("day", 0) < 0 || r.i("dianzan_count", 0) < 0 || r.i("fenxiang_count", 0) < 0
                || r.d("dianzan_price") < 0 || r.d("fenxiang_price") < 0 || tuijianCost(r) <= 0) {
            return null;
        }
        Store.Payment p = payment("tuijian", provider, me, tuijianCost(r), it.id, "推荐 " + it.title);
        for (String k : new String[]{"day", "dianzan_count", "dianzan_price", "fenxiang_count", "fenxiang_price"}) {
            p.fields.put(k, r.s(k).isEmpty() ? "0" : r.s(k));
        }
        return p;
    }

    private Store.Payment dashang(LuzhouServer.Req r, String provider) {
        Store.User me = r.me();
        Store.Item it = st.items.get(r.s("tiaomu_id"));
        double price = parse(r.s("price"));
        if (me == null || it == null || it.deleted || price <= 0 || it.releaserId.equals(me.id)) return null;
        return payment("dashang", provider, me, price, it.id, "打赏 " + it.title);
    }

    private Map<String, Object> redPacket(LuzhouServer.Req r, boolean like) {
        Store.User me = r.me();
        Store.Item it = st.items.get(r.s("tiaomu_id"));
        if (me == null) return fail(NONE, "用户不存在");
        if (it == null || it.deleted) return fail(NONE, "内容已删除");
        if (it.releaserId.equals(me.id)) return fail(FAIL, "不能领取自己的红包");
        if (like && !it.likers.contains(me.id)) return fail(FAIL, "点赞后才能领取");
        if ((like ? it.hbLikeTaken : it.hbShareTaken).contains(me.id)) return fail(FAIL, "已领取过红包");
        if ((like ? it.hbLikeLeft : it.hbShareLeft) <= 0) return fail(FAIL, "红包已领完");
        double amount = like ? it.hbLikePrice : it.hbSharePrice;
        if (like) {
            it.hbLikeLeft--;
            it.hbLikeTaken.add(me.id);
        } else {
            it.hbShareLeft--;
            it.hbShareTaken.add(me.id);
        }
        me.balance = money(me.balance + amount);
        record(me.id, like ? "点赞红包" : "分享红包", amount, 1, it.title, it.id, s.name(it.releaserId));
        people().message(me.id, 14, it.type, it.releaserId, it.id, "获得红包" + amount + "元", "");
        return done("获得红包" + amount + "元");
    }

    // ---- ads ----

    Map<String, Object> slotJson(Store.Slot sl) {
        return m("id", sl.id, "weizhi", sl.weizhi, "name", sl.name, "description", sl.description, "fengmian", sl.fengmian,
                "demo_pic", sl.demoPic);
    }

    void register() {
        s.route("MyQianbaoInq", false, r -> {
            Store.User u = r.me();
            if (u == null) return fail(NONE, "用户不存在");
            double in = 0, out = 0;
            for (Store.Record rec : st.records) {
                if (!rec.userId.equals(u.id)) continue;
                if (rec.topTag == 1) in += rec.price;
                else out += rec.price;
            }
            return ok(m("qianbao", u.balance, "touxiang", u.touxiang, "payments", money(out), "balance", money(in)));
        });
        for (final int tag : new int[]{0, 1, 2}) {
            String path = tag == 0 ? "Get_QianbaoInq" : tag == 1 ? "Get_Balance" : "Get_payments";
            s.route(path, false, r -> {
                List<Object> out = new ArrayList<>();
                List<Store.Record> l = new ArrayList<>();
                for (Store.Record rec : st.records) {
                    if (rec.userId.equals(r.s("my_id")) && (tag == 0 || rec.topTag == tag)) l.add(rec);
                }
                for (Store.Record rec : page(LuzhouServer.newestFirst(l, Comparator.comparingLong(x -> x.time)), r.page())) {
                    out.add(recordJson(rec));
                }
                return ok(out);
            });
        }
        s.route("Qianbao_clickInq", false, r -> {
            for (Store.Record rec : st.records) if (rec.id.equals(r.s("id"))) return ok(recordJson(rec));
            return fail(NONE, "记录不存在");
        });
        s.route("Tixian_clickInq", true, r -> r.me() == null ? fail(NONE, "用户不存在")
                : m("code", OK, "msg", "访问成功", "data", r.me().ali));
        s.route("TixianInq", true, r -> {
            Store.User u = r.me();
            if (u == null) return fail(NONE, "用户不存在");
            if (r.s("ali").isEmpty()) return fail(FAIL, "请填写支付宝账号");
            if (!transfer(u, null, money(r.d("price")), "提现", st.nextId())) return fail(FAIL, "余额不足");
            return done("提现申请已提交");
        });
        s.route("Weixin_Pay_RechargeInq", false, r -> {
            Store.User u = r.me();
            if (u == null || r.d("price") <= 0) return payFail("参数错误");
            return wechat(payment("recharge", "wx", u, r.d("price"), u.id, r.s("orderContent")));
        });
        s.route("Ali_Pay_RechargeInq", false, r -> {
            Store.User u = r.me();
            if (u == null || r.d("price") <= 0) return payFail("参数错误");
            return alipay(payment("recharge", "ali", u, r.d("price"), u.id, r.s("orderName")));
        });
        s.route("RechargeInq", true, r -> {
            for (Store.Payment p : st.payments.values()) {
                if ("recharge".equals(p.business) && p.userId.equals(r.s("my_id")) && p.applied
                        && Math.abs(p.amount - r.d("price")) < 0.005) {
                    return done("充值成功");
                }
            }
            return fail(FAIL, "未支付");
        });
        s.route("Add_OrderInq", true, r -> {
            Store.User me = r.me();
            Store.Item it = st.items.get(r.s("tiaomu_id"));
            if (me == null) return fail(NONE, "用户不存在");
            if (it == null || !s.live(it)) return fail(NONE, "商品已下架");
            if (it.releaserId.equals(me.id)) return fail(FAIL, "不能购买自己的商品");
            int n = Math.max(1, r.i("shuliang", 1));
            if (it.stocked && n > it.number) return fail(FAIL, "库存不足");
            Store.Order o = new Store.Order();
            o.id = "T" + System.currentTimeMillis() + st.code(4);
            o.itemId = it.id;
            o.buyerId = me.id;
            o.sellerId = it.releaserId;
            o.shuliang = n;
            o.price = money(parse(it.price) * n + parse(it.freight));
            o.name = r.s("name");
            o.phone = r.s("phone");
            o.address = r.s("address");
            o.beizhu = r.s("beizhu");
            o.time = System.currentTimeMillis();
            if (it.stocked) {
                it.number -= n;
                o.stocked = true;
            }
            st.orders.put(o.id, o);
            return m("code", OK, "msg", "下单成功", "data", o.id);
        });
        s.route("Weixin_Pay_OrderInq", false, r -> {
            Store.Payment p = payable(r);
            return p == null ? payFail("订单不可支付") : wechat(p);
        });
        s.route("Ali_Pay_OrderInq", false, r -> {
            Store.Payment p = payable(r);
            return p == null ? payFail("订单不可支付") : alipay(p);
        });
        s.route("Weixin_PayInq", false, r -> {
            Store.Payment p = payable(r);
            return p == null ? payFail("订单不可支付") : wechat(p);
        });
        s.route("Ali_PayInq", false, r -> {
            Store.Payment p = payable(r);
            return p == null ? payFail("订单不可支付") : alipay(p);
        });
        s.route("Wallet_PayInq", true, r -> {
            Store.Payment p = payable(r);
            if (p == null) return fail(FAIL, "订单不可支付");
            p.provider = "wallet";
            if (!transfer(r.me(), null, p.amount, p.name.isEmpty() ? "支付" : p.name, p.no)) return fail(FAIL, "余额不足");
            apply(p);
            return done("支付成功");
        });
        s.route("Order_PayInq", true, r -> {
            Store.Order o = order(r.s("transaction_id"));
            if (o == null) return fail(NONE, "订单不存在");
            return o.state >= 2 && o.state != 7 ? done("支付成功") : fail(FAIL, "订单未支付");
        });
        s.route("MyBuy_clickInq", false, r -> deals(r, true));
        s.route("MySell_clickInq", false, r -> deals(r, false));
        s.route("Order_clickInq", false, r -> {
            Store.Order o = order(r.s("transaction_id"));
            if (o == null) return fail(NONE, "订单不存在");
            List<Object> l = new ArrayList<>();
            l.add(orderJson(o));
            return result(l);
        });
        s.route("Cancel", true, r -> {
            Store.Order o = order(r.s("transaction_id"));
            if (o == null) return fail(NONE, "订单不存在");
            if (o.state == 2) {
                Store.User buyer = st.users.get(o.buyerId);
                buyer.balance = money(buyer.balance + o.price);
                record(buyer.id, "退款", o.price, 1, "订单退款", o.id, "订单");
            } else if (o.state != 1) {
                return fail(FAIL, "订单状态不允许此操作");
            }
            Store.Item it = st.items.get(o.itemId);
            if (it != null && o.stocked) it.number += o.shuliang;
            o.state = 7;
            return done("订单已取消");
        });
        s.route("RepriceInq", true, r -> {
            Store.Order o = order(r.s("transaction_id"));
            if (o == null) return fail(NONE, "订单不存在");
            if (o.state != 1 || parse(r.s("total_price")) <= 0) return fail(FAIL, "订单状态不允许此操作");
            o.price = money(parse(r.s("total_price")));
            return done("改价成功");
        });
        s.route("JiedanInq", true, r -> orderStep(r, 2, 3, "已接单"));
        s.route("Seller_finish", true, r -> orderStep(r, 3, 4, "已完成，等待买家确认"));
        s.route("Buyer_finish", true, r -> {
            Store.Order o = order(r.s("transaction_id"));
            if (o == null) return fail(NONE, "订单不存在");
            if (o.state != 3 && o.state != 4) return fail(FAIL, "订单状态不允许此操作");
            o.state = 5;
            Store.User seller = st.users.get(o.sellerId);
            seller.balance = money(seller.balance + o.price);
            record(seller.id, "卖出商品", o.price, 1, "订单收入", o.id, s.name(o.buyerId));
            sellerMessage(o, "确认收货", "");
            return done("交易完成");
        });
        s.route("ComplaintInq", true, r -> {
            Store.Order o = order(r.s("transaction_id"));
            if (o == null) return fail(NONE, "订单不存在");
            if (o.state != 3 && o.state != 4) return fail(FAIL, "订单状态不允许此操作");
            o.state = 6;
            o.complaint = r.s("Complaint_message");
            o.complaintTime = System.currentTimeMillis();
            sellerMessage(o, "投诉了订单", o.complaint);
            return done("投诉已提交");
        });
        s.route("Complaint_huifu", true, r -> {
            Store.Order o = order(r.s("transaction_id"));
            if (o == null) return fail(NONE, "订单不存在");
            if (o.state != 6 || !o.sellerId.equals(r.s("my_id"))) return fail(FAIL, "订单状态不允许此操作");
            o.complaintHuifu.add(new String[]{r.s("my_id"), r.s("content"), String.valueOf(System.currentTimeMillis())});
            o.state = 8;
            return done("回复成功");
        });
        s.route("Delete_order", true, r -> {
            Store.Order o = order(r.s("transaction_id"));
            if (o == null) return fail(NONE, "订单不存在");
            if (o.state != 5 && o.state != 7) return fail(FAIL, "订单状态不允许此操作");
            o.deletedBy.add(r.s("my_id"));
            return done("删除成功");
        });
        s.route("Dashang_clickInq", true, r -> {
            Store.Payment p = dashang(r, "wallet");
            if (p == null) return fail(FAIL, "打赏失败");
            if (!transfer(r.me(), null, p.amount, "打赏", p.no)) {
                st.payments.remove(p.no);
                return fail(FAIL, "余额不足");
            }
            apply(p);
            return done("打赏成功");
        });
        s.route("PayInq", true, r -> {
            Store.User me = r.me();
            Store.User to = r.user("duixiang_id");
            if (me == null) return fail(NONE, "用户不存在");
            if (to == null && st.items.containsKey(r.s("duixiang_id"))) {
                Map<String, String> form = new java.util.LinkedHashMap<>(r.form);
                form.put("tiaomu_id", r.s("duixiang_id"));
                Store.Payment p = dashang(s.new Req(form, r.query), "wallet");
                if (p == null) return fail(FAIL, "支付失败");
                if (!transfer(me, null, p.amount, "打赏", p.no)) {
                    st.payments.remove(p.no);
                    return fail(FAIL, "余额不足");
                }
                apply(p);
                return done("支付成功");
            }
            if (to == null || to.id.equals(me.id)) return fail(NONE, "对象不存在");
            return transfer(me, to, money(r.d("price")), "转账", st.nextId()) ? done("支付成功") : fail(FAIL, "余额不足");
        });
        s.route("Weixin_Pay_DashangInq", false, r -> {
            Store.Payment p = dashang(r, "wx");
            return p == null ? payFail("打赏失败") : wechat(p);
        });
        s.route("Ali_Pay_DashangInq", false, r -> {
            Store.Payment p = dashang(r, "ali");
            return p == null ? payFail("打赏失败") : alipay(p);
        });
        s.route("DashangInq", false, r -> {
            Store.Item it = st.items.get(r.s("tiaomu_id"));
            if (it == null) return fail(NONE, "内容不存在");
            List<Object> list = new ArrayList<>();
            List<Store.Payment> paid = new ArrayList<>();
            for (Store.Payment p : st.payments.values()) {
                if ("dashang".equals(p.business) && p.applied && it.id.equals(p.targetId)) paid.add(p);
            }
            paid = LuzhouServer.newestFirst(paid, Comparator.comparingLong(p -> p.time));
            if (r.i("ispage", 0) == 1) paid = page(paid, r.page());
            for (Store.Payment p : paid) {
                Store.User u = st.users.get(p.userId);
                list.add(m("touxiang", u.touxiang, "price", java.math.BigDecimal.valueOf(p.amount).stripTrailingZeros().toPlainString(), "yonghu_id", u.id, "sex", u.sex,
                        "name", u.name, "time", p.time, "isguanzhu", s.follows(r.s("my_id"), u.id), "fenlei_Tag", it.type,
                        "qianming", u.qianming, "tiaomu_id", it.id));
            }
            Store.User owner = st.users.get(it.releaserId);
            List<Object> l = new ArrayList<>();
            l.add(m("dashang_list", list, "dashang_user", owner == null ? null : m("touxiang", owner.touxiang,
                    "yonghu_id", owner.id, "name", owner.name, "sex", owner.sex, "qianming", owner.qianming,
                    "isguanzhu", s.follows(r.s("my_id"), owner.id))));
            return result(l);
        });
        s.route("Tuijian_PriceInq", true, r -> st.tuijianDayPrice <= 0 ? fail(FAIL, "暂未开放推荐")
                : m("code", OK, "msg", "访问成功", "data", String.valueOf(st.tuijianDayPrice)));
        s.route("TuijianInq", true, r -> {
            Store.Payment p = tuijian(r, "wallet");
            if (p == null) return fail(FAIL, "推荐失败");
            if (!transfer(r.me(), null, p.amount, "推荐", p.no)) {
                st.payments.remove(p.no);
                return fail(FAIL, "余额不足");
            }
            apply(p);
            return done("推荐成功");
        });
        s.route("Weixin_Pay_TuijianInq", false, r -> {
            Store.Payment p = tuijian(r, "wx");
            return p == null ? payFail("推荐失败") : wechat(p);
        });
        s.route("Ali_Pay_TuijianInq", false, r -> {
            Store.Payment p = tuijian(r, "ali");
            return p == null ? payFail("推荐失败") : alipay(p);
        });
        s.route("Dianzan_HongbaoInq", true, r -> redPacket(r, true));
        s.route("Fenxiang_HongbaoInq", true, r -> redPacket(r, false));
        s.route("GuanggaoInq", false, r -> {
            List<Object> l = new ArrayList<>();
            for (Store.Slot sl : st.slots.values()) l.add(slotJson(sl));
            return ok(l);
        });
        s.route("Guanggao_ClickInq", false, r -> {
            Store.Slot sl = st.slots.get(r.s("id"));
            if (sl == null) return fail(NONE, "广告位不存在");
            double max = 0;
            for (Store.Ad ad : st.ads.values()) if (ad.slotId.equals(sl.id)) max = Math.max(max, parse(ad.price));
            return ok(m("description", sl.description, "fengmian", sl.fengmian, "price", sl.price, "max_price", max,
                    "orderby", sl.orderby));
        });
        s.route("Advertisement_AddInq", true, r -> {
            Store.User me = r.me();
            Store.Slot sl = st.slots.get(r.s("guanggao_id"));
            if (me == null) return fail(NONE, "用户不存在");
            if (sl == null) return fail(NONE, "广告位不存在");
            if (parse(r.s("price")) < sl.price) return fail(FAIL, "出价低于底价");
            Store.Ad ad = new Store.Ad();
            ad.id = st.nextId();
            ad.userId = me.id;
            ad.slotId = sl.id;
            ad.weizhi = r.i("weizhi", sl.weizhi);
            ad.name = r.s("name");
            ad.url = r.s("url");
            List<String[]> pictures = s.pictures(r.s("picture"));
            ad.picture = pictures.isEmpty() ? "" : pictures.get(0)[0];
            ad.price = r.s("price");
            ad.time = System.currentTimeMillis();
            st.ads.put(ad.id, ad);
            return done("提交成功，等待审核");
        });
        s.route("Advertisement_ListInq", false, r -> {
            List<Object> l = new ArrayList<>();
            for (Store.Ad ad : st.ads.values()) {
                if (!ad.userId.equals(r.s("my_id"))) continue;
                if (r.has("point") && r.i("point", -1) >= 0 && r.i("point", -1) != ad.shangjia) continue;
                Store.Slot sl = st.slots.get(ad.slotId);
                l.add(m("title", ad.name, "time", ad.time, "shangjiaTag", ad.shangjia, "fenleiTag", ad.weizhi,
                        "pointCount", ad.clicks, "mubanTag", ad.weizhi, "description", sl == null ? "" : sl.description,
                        "guangjieFenleiTag", 0, "picture", ad.picture, "id", ad.id, "singlePrice", parse(ad.price),
                        "lable", sl == null ? "" : sl.name, "guanggaoId", ad.slotId, "jumpUrl", ad.url, "myId", ad.userId,
                        "shenheResult", ad.shenhe, "shenheReson", ad.reason));
            }
            return ok(l);
        });
        s.route("Advertisement_ClickInq", true, r -> {
            Store.Ad ad = st.ads.get(r.s("id"));
            if (ad == null) return fail(NONE, "广告不存在");
            ad.clicks++;
            return done("ok");
        });
        s.route("Advertisement_DeleteInq", true, r -> st.ads.remove(r.s("id")) != null ? done("删除成功")
                : fail(NONE, "广告不存在"));
        s.route("Advertisement_ApplyShangjia", true, r -> {
            Store.Ad ad = st.ads.get(r.s("id"));
            if (ad == null) return fail(NONE, "广告不存在");
            if (!"审核通过".equals(ad.shenhe)) return fail(FAIL, "广告未通过审核");
            ad.shangjia = 1;
            return done("已上架");
        });
        s.route("Advertisement_ApplyXiajia", true, r -> {
            Store.Ad ad = st.ads.get(r.s("id"));
            if (ad == null) return fail(NONE, "广告不存在");
            ad.shangjia = 0;
            return done("已下架");
        });
    }
}

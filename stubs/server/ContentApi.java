// Stand-in for the app's server (content): posts of every kind, feeds, search, details, comments, replies, likes, collections, footprints, reports.
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.LuzhouServer.FAIL;
import static server.LuzhouServer.NONE;
import static server.LuzhouServer.done;
import static server.LuzhouServer.fail;
import static server.LuzhouServer.m;
import static server.LuzhouServer.ok;
import static server.LuzhouServer.page;
import static server.LuzhouServer.pictureJson;
import static server.LuzhouServer.result;

/**
 * Items carry a type code: 101 headline, 102 pictures, 103 hot, 104 video, 105 people, 106 story,
 * 107 help; 201 secret, 202 shop, 203 commodity, 204 service, 205 shopping, 206 periphery, 207
 * activity; 301 说说, 302 video 说说. A feed's type is one code (or a column's leibie), or one
 * digit for a whole family.
 */
class ContentApi {
    private static final Map<String, String> NAMES = new LinkedHashMap<>();

    static {
        String[] n = {"101", "头条", "102", "图片", "103", "热点", "104", "视频", "105", "人物", "106", "故事", "107", "帮助",
                "201", "秘密", "202", "店铺", "203", "商品", "204", "服务", "205", "购物", "206", "周边", "207", "活动",
                "301", "说说", "302", "说说"};
        for (int i = 0; i < n.length; i += 2) NAMES.put(n[i], n[i + 1]);
    }

    static String typeName(String type) {
        String n = NAMES.get(type);
        return n == null ? "" : n;
    }

    private final LuzhouServer s;
    private final Store st;

    ContentApi(LuzhouServer s) {
        this.s = s;
        this.st = s.store;
    }

    private PeopleApi people() {
        return new PeopleApi(s);
    }

    static boolean matches(Store.Item it, String type) {
        if (type == null || type.isEmpty()) return true;
        if (type.length() == 1) return LuzhouServer.family(it.type).equals(type);
        return type.equals(it.type) || type.equals(it.leibie);
    }

    /** Published items of the given types (any of them) and releaser, promoted ones first, newest first. */
    List<Store.Item> feed(String viewer, String releaser, String... types) {
        List<Store.Item> l = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Store.Item it : st.items.values()) {
            if (!s.live(it) || s.blocked(viewer, it.releaserId)) continue;
            if (releaser != null && !releaser.equals(it.releaserId)) continue;
            boolean any = types.length == 0;
            for (String t : types) any |= matches(it, t);
            if (any) l.add(it);
        }
        l.sort(Comparator.comparing((Store.Item it) -> it.tuijianUntil > now).thenComparingLong(it -> it.time).reversed());
        return l;
    }

    private Map<String, Object> items(List<Store.Item> l, int page) {
        List<Object> out = new ArrayList<>();
        for (Store.Item it : page(l, page)) out.add(s.itemJson(it));
        return result(out);
    }

    /** The approved, on-shelf feed ads (weizhi 2) as template-4 rows: the jump address in laiyuan. */
    private List<Object> adRows() {
        List<Object> l = new ArrayList<>();
        for (Store.Ad ad : st.ads.values()) {
            if (ad.shangjia != 1 || ad.weizhi != 2 || !"审核通过".equals(ad.shenhe)) continue;
            List<String[]> pics = s.pictures(ad.picture);
            if (pics.size() > 1) pics.subList(1, pics.size()).clear();
            l.add(m("tiaomu_id", ad.id, "uid", ad.id, "muban_Tag", 4, "fenlei_Tag", 0, "title", ad.name, "name",
                    s.name(ad.userId), "laiyuan", ad.url, "url", ad.url, "picture", pictureJson(pics), "time", String.valueOf(ad.time)));
        }
        return l;
    }

    private Map<String, Object> feedRoute(LuzhouServer.Req r, String releaser, String... types) {
        return items(feed(r.s("my_id"), releaser, types), r.page());
    }

    private List<Store.Item> search(LuzhouServer.Req r, String... types) {
        String field = r.s("field").trim();
        if (!field.isEmpty()) {
            Integer n = st.searches.get(field);
            st.searches.put(field, n == null ? 1 : n + 1);
        }
        List<Store.Item> l = new ArrayList<>();
        for (Store.Item it : feed(r.s("my_id"), null, types)) {
            if (field.isEmpty() || it.title.contains(field) || it.content.contains(field)) l.add(it);
        }
        return l;
    }

    /** The user's own releases (drafts too), or someone else's published ones. */
    private Map<String, Object> releases(LuzhouServer.Req r, String... types) {
        String owner = r.has("friend_id") ? r.s("friend_id") : r.s("my_id");
        boolean own = owner.equals(r.s("my_id"));
        String field = r.s("field");
        List<Store.Item> l = new ArrayList<>();
        for (Store.Item it : st.items.values()) {
            if (it.deleted || !owner.equals(it.releaserId) || (it.draft && !own)) continue;
            if ("3".equals(LuzhouServer.family(it.type)) && types.length == 0) continue;
            boolean any = types.length == 0;
            for (String t : types) any |= matches(it, t);
            if (any && (field.isEmpty() || it.title.contains(field))) l.add(it);
        }
        List<Object> out = new ArrayList<>();
        for (Store.Item it : page(LuzhouServer.newestFirst(l, Comparator.comparingLong(it -> it.time)), r.page())) {
            Map<String, Object> row = s.itemJson(it);
            // my own list: the app edits a picture post by 306 (MyReleaseFragment.switchIntent); a homepage opens it by 102
            if ("102".equals(it.type) && !r.has("friend_id")) row.put("type", "306");
            out.add(row);
        }
        return result(out);
    }

    // ---- comments ----

    Map<String, Object> likes(Set<String> likers) {
        List<Object> heads = new ArrayList<>();
        List<String> ids = new ArrayList<>(likers);
        for (int i = ids.size() - 1; i >= 0 && heads.size() < 6; i--) {
            heads.add(m("yonghu_id", ids.get(i), "dianzan_touxiang", s.avatar(ids.get(i))));
        }
        return m("dianzan_count", likers.size(), "touxiang_list", heads);
    }

    Map<String, Object> replyJson(Store.Reply rp, String viewer) {
        Store.Reply to = st.replies.get(rp.beHuifuId);
        Store.Comment c = st.comments.get(rp.commentId);
        String toUser = to != null ? to.userId : c != null ? c.userId : "";
        String toText = to != null ? to.content : c != null ? c.content : "";
        return m("huifu_id", rp.id, "id", rp.id, "pinglun_id", rp.commentId, "huifuer_id", rp.userId,
                "huifuer_name", s.name(rp.userId), "huifuer_touxiang", s.avatar(rp.userId), "huifu_content", rp.content,
                "be_huifu_content", toText, "pingluner_name", s.name(toUser), "isIdentical", to != null, "time", rp.time,
                "picture", pictureJson(rp.pictures), "dianzan_count", rp.likers.size(),
                "isdianzan", rp.likers.contains(viewer));
    }

    List<Store.Reply> replies(String commentId) {
        List<Store.Reply> l = new ArrayList<>();
        for (Store.Reply rp : st.replies.values()) if (!rp.deleted && commentId.equals(rp.commentId)) l.add(rp);
        return l;
    }

    Map<String, Object> commentJson(Store.Comment c, String viewer) {
        Store.Item it = st.items.get(c.itemId);
        Store.User u = st.users.get(c.userId);
        List<Object> rs = new ArrayList<>();
        List<Store.Reply> all = replies(c.id);
        for (Store.Reply rp : all) rs.add(replyJson(rp, viewer));
        int type = 0;
        try {
            type = Integer.parseInt(it.type);
        } catch (RuntimeException ignored) {
        }
        return m("pinglun_id", c.id, "id", c.id, "tiaomu_id", c.itemId, "type", type, "pingluner_id", c.userId,
                "pingluner_name", s.name(c.userId), "pingluner_touxiang", s.avatar(c.userId),
                "pingluner_qianming", u == null ? "" : u.qianming, "content", c.content, "time", c.time,
                "picture", pictureJson(c.pictures), "dianzan_count", likes(c.likers), "isdianzan", c.likers.contains(viewer),
                "huifu_count", all.size(), "huifu", rs);
    }

    List<Object> comments(String itemId, String viewer, int page) {
        List<Store.Comment> l = new ArrayList<>();
        for (Store.Comment c : st.comments.values()) if (!c.deleted && itemId.equals(c.itemId)) l.add(c);
        List<Object> out = new ArrayList<>();
        for (Store.Comment c : page(LuzhouServer.newestFirst(l, Comparator.comparingLong(c -> c.time)), page)) {
            out.add(commentJson(c, viewer));
        }
        return out;
    }

    // ---- details ----

    Map<String, Object> detailJson(Store.Item it, String viewer) {
        Store.User u = st.users.get(it.releaserId);
        Map<String, Object> j = s.itemJson(it);
        List<String[]> contentPictures = new ArrayList<>();
        for (String[] p : it.pictures) if (!p[1].isEmpty()) contentPictures.add(p);
        boolean collected = false;
        for (Store.Entry e : st.collects) collected |= e.userId.equals(viewer) && e.targetId.equals(it.id);
        Store.Item shop = "202".equals(it.type) ? it : null;
        for (Store.Item x : st.items.values()) {
            if (shop == null && s.live(x) && "202".equals(x.type) && x.releaserId.equals(it.releaserId)) shop = x;
        }
        long left = Math.max(0, it.tuijianUntil - System.currentTimeMillis());
        j.put("content", it.content);
        j.put("time", String.valueOf(it.time));
        j.put("text", it.text);
        j.put("picture_text", it.pictureText);
        j.put("content_picture", pictureJson(contentPictures.isEmpty() ? it.pictures : contentPictures));
        j.put("number", it.number);
        j.put("releaser_qianming", u == null ? "" : u.qianming);
        j.put("releaser_sex", u == null ? "" : u.sex);
        j.put("sex", u == null ? "" : u.sex);
        j.put("isRenzheng", u != null && u.renzhengTag == 3);
        j.put("isAttestation", u != null && u.renzhengTag == 3 ? 1 : 0);
        j.put("dashang_count", s.rewardCount(it));
        j.put("isguanzhu", s.follows(viewer, it.releaserId));
        j.put("isshoucang", collected);
        j.put("isdianzan", it.likers.contains(viewer));
        j.put("isCanPinglun", 1);
        j.put("dianpu_id", shop == null ? "" : shop.id);
        j.put("dianpu_name", shop == null ? "" : shop.title);
        j.put("dianpu_touxiang", shop == null ? "" : shop.touxiang);
        j.put("dianpu_address", shop == null ? "" : shop.address);
        j.put("dianpu_pinglun_count", shop == null ? 0 : s.commentCount(shop));
        j.put("haveDianzanHongbao", it.hbLikeLeft > 0);
        j.put("haveFenxiangHongbao", it.hbShareLeft > 0);
        j.put("dianzan_hongbao", it.hbLikeLeft);
        j.put("fenxiang_hongbao", it.hbShareLeft);
        j.put("tuijian_day", String.valueOf((left + 86399999L) / 86400000L));
        j.put("ad_url", "");
        j.put("share_url", s.shareUrl(it));
        j.put("label", new ArrayList<>());
        j.put("pinglun", comments(it.id, viewer, 1));
        List<Object> rec = new ArrayList<>();
        for (Store.Item x : feed(viewer, null, it.type)) {
            if (rec.size() < 3 && !x.id.equals(it.id)) {
                rec.add(m("tiaomu_id", x.id, "type", x.type, "title", x.title, "releaser_name", s.name(x.releaserId),
                        "time", String.valueOf(x.time), "picture", pictureJson(x.pictures)));
            }
        }
        j.put("tuijian", rec);
        return j;
    }

    /** Looks an item up for viewer: drafts only for their owner. Counts the read and the footprint. */
    private Store.Item open(String id, String viewer) {
        Store.Item it = st.items.get(id);
        if (it == null || it.deleted || (it.draft && !it.releaserId.equals(viewer))) return null;
        if (!it.releaserId.equals(viewer)) {
            it.reads++;
            if (st.users.containsKey(viewer)) {
                st.footprints.removeIf(e -> e.userId.equals(viewer) && e.targetId.equals(id));
                st.footprints.add(entry(viewer, id));
            }
        }
        return it;
    }

    Store.Entry entry(String userId, String targetId) {
        Store.Entry e = new Store.Entry();
        e.id = st.nextId();
        e.userId = userId;
        e.targetId = targetId;
        e.time = System.currentTimeMillis();
        return e;
    }

    private Map<String, Object> detail(LuzhouServer.Req r) {
        Store.Item it = open(r.s("id"), r.s("my_id"));
        if (it == null) return fail(NONE, "内容已删除");
        List<Object> l = new ArrayList<>();
        l.add(detailJson(it, r.s("my_id")));
        return result(l);
    }

    Map<String, Object> shuoshuoJson(Store.Item it, String viewer, int commentPage) {
        Store.User u = st.users.get(it.releaserId);
        List<Map<String, Object>> pics = new ArrayList<>();
        for (String[] p : it.pictures) pics.add(m("picture_url", p[0]));
        Map<String, Object> j = m("shuoshuo_id", it.id, "id", it.id, "releaser_id", it.releaserId,
                "releaser_name", s.name(it.releaserId), "releaser_touxiang", s.avatar(it.releaserId),
                "qianming", u == null ? "" : u.qianming, "sex", u == null ? "" : u.sex,
                "isguanzhu", s.follows(viewer, it.releaserId), "isRenzheng", u != null && u.renzhengTag == 3,
                "content", it.content, "muban_Tag", LuzhouServer.muban(it), "type", it.type, "video_url", it.videoUrl,
                "video_picture", it.videoPicture, "picture", pics, "isdianzan", it.likers.contains(viewer),
                "dianzan_count", likes(it.likers), "pinglun_count", s.commentCount(it), "yuedu_count", it.reads,
                "time", it.time, "now_time", System.currentTimeMillis(), "share_url", s.shareUrl(it));
        if (commentPage > 0) j.put("pinglun", comments(it.id, viewer, commentPage));
        return j;
    }

    private Map<String, Object> shuoshuoList(List<Store.Item> l, LuzhouServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Store.Item it : page(l, r.page())) out.add(shuoshuoJson(it, r.s("my_id"), 0));
        return result(out);
    }

    // ---- collections, footprints ----

    private Map<String, Object> entries(List<Store.Entry> list, String owner, String field, int page, String... types) {
        List<Object> out = new ArrayList<>();
        List<Store.Entry> mine = new ArrayList<>();
        for (Store.Entry e : list) {
            Store.Item it = st.items.get(e.targetId);
            if (!e.userId.equals(owner) || it == null || (it.draft && !it.releaserId.equals(owner))) continue;
            boolean any = types.length == 0;
            for (String t : types) any |= matches(it, t);
            if (any && (field.isEmpty() || it.title.contains(field))) mine.add(e);
        }
        for (Store.Entry e : page(LuzhouServer.newestFirst(mine, Comparator.comparingLong(x -> x.time)), page)) {
            Store.Item it = st.items.get(e.targetId);
            Map<String, Object> j = s.itemJson(it);
            j.put("shoucang_liebiao_id", e.id);
            j.put("time", e.time);
            j.put("delect_Tag", it.deleted ? 1 : 0);
            j.put("flag", 0);
            out.add(j);
        }
        return result(out);
    }

    private Map<String, Object> removeEntries(List<Store.Entry> list, String ids) {
        Set<String> set = new HashSet<>(Arrays.asList(ids.split(",")));
        return list.removeIf(e -> set.contains(e.id)) ? m("code", LuzhouServer.OK, "msg", "删除成功", "data", "删除成功")
                : fail(FAIL, "记录不存在");
    }

    // ---- release ----

    private Map<String, Object> release(LuzhouServer.Req r) {
        Store.User me = r.me();
        if (me == null) return fail(NONE, "用户不存在");
        Store.Item it = st.items.get(r.s("tiaomu_id"));
        boolean fresh = it == null || it.deleted || !me.id.equals(it.releaserId);
        if (fresh) {
            it = new Store.Item();
            it.id = st.nextId();
            it.releaserId = me.id;
            st.items.put(it.id, it);
        }
        it.type = r.s("type");
        it.draft = "1".equals(r.s("caogao"));
        it.time = System.currentTimeMillis();
        if (r.has("title")) it.title = r.s("title");
        it.muban = r.i("muban_Tag", 0);
        List<String[]> contentPictures = new ArrayList<>();
        if (r.has("text")) {
            it.text = r.s("text");
            it.content = s.html(it.text, contentPictures);
        }
        if (r.has("content")) {
            it.text = r.s("content");
            it.content = s.html(it.text, contentPictures);
        }
        if (r.has("picture_text")) {
            it.pictureText = r.s("picture_text");
            it.pictures = s.pictures(it.pictureText);
        }
        if (r.has("picture")) it.pictures = s.pictures(r.s("picture"));
        if (it.pictures.isEmpty()) it.pictures = contentPictures;
        if (r.has("leibie")) it.leibie = r.s("leibie");
        if (r.has("price")) it.price = r.s("price");
        if (r.has("unit")) it.unit = r.s("unit");
        if (r.has("number")) it.number = r.i("number", 0);
        if (r.has("number")) it.stocked = it.number > 0;
        if (r.has("freight")) it.freight = r.s("freight");
        if (r.has("phone")) it.phone = r.s("phone");
        if (r.has("address")) it.address = r.s("address");
        if (r.has("touxiang")) it.touxiang = s.image(r.s("touxiang"));
        if (r.has("video_url")) it.videoUrl = r.s("video_url");
        if (r.has("video_picture")) it.videoPicture = r.s("video_picture");
        if (r.has("file_id")) it.fileId = r.s("file_id");
        if (it.type.startsWith("20")) it.commodityType = "204".equals(it.type) ? 2 : 1;
        // A video's cover is its picture and its address its content, as the video detail reads them.
        if (it.pictures.isEmpty() && !it.videoPicture.isEmpty()) it.pictures = s.pictures(it.videoPicture);
        if ("104".equals(it.type) && !it.videoUrl.isEmpty()) it.content = it.videoUrl;
        // Every feed row's template reads a first picture: a published item has a cover.
        if (!it.draft && it.pictures.isEmpty() && !"3".equals(LuzhouServer.family(it.type))) {
            if (fresh) st.items.remove(it.id);
            else it.draft = true;
            return fail(FAIL, "请上传封面图片");
        }
        String msg = it.draft ? "已保存到草稿箱" : "发布成功";
        return m("code", LuzhouServer.OK, "msg", msg, "data", msg, "tiaomu_id", it.id);
    }

    // ---- likes ----

    private Map<String, Object> like(LuzhouServer.Req r) {
        String kind = r.query.containsKey("type") ? r.query.get("type") : "1";
        Store.User me = r.me();
        if (me == null) return fail(NONE, "用户不存在");
        String id = r.s("tiaomu_id");
        Set<String> likers;
        String owner, itemType, itemId;
        if ("3".equals(kind) || "4".equals(kind)) {
            Store.Comment c = st.comments.get(id);
            Store.Reply rp = st.replies.get(id);
            if ("4".equals(kind) ? rp == null || rp.deleted : c == null || c.deleted) return fail(NONE, "评论已删除");
            likers = "4".equals(kind) ? rp.likers : c.likers;
            owner = "4".equals(kind) ? rp.userId : c.userId;
            itemId = "4".equals(kind) ? st.comments.get(rp.commentId).itemId : c.itemId;
            itemType = "901";
        } else {
            Store.Item it = st.items.get(id);
            if (it == null || it.deleted) return fail(NONE, "内容已删除");
            likers = it.likers;
            owner = it.releaserId;
            itemType = it.type;
            itemId = it.id;
        }
        if (r.i("cancel", 1) == 2) {
            return likers.remove(me.id) ? done("已取消点赞") : done("未点赞");
        }
        if (!likers.add(me.id)) return done("已点赞");
        people().message(owner, 6, itemType, me.id, itemId, "赞了你", "");
        return done("点赞成功");
    }

    void register() {
        String[][] feeds = {{"TupianInq"}, {"ZhoubianInq"}, {"HuodongInq"}, {"WenzhangInq"}, {"MimiInq"}, {"GouwuInq"},
                {"RenwuInq"}, {"BangzhuInq"}, {"GushiInq"}, {"RedianInq"}, {"Tuijian_ToutiaoInq"}, {"ToutiaoInq"},
                {"RijiInq"}, {"FuwuInq"}, {"QuchuInq"}, {"Faxian_MimiInq"}};
        for (String[] f : feeds) s.route(f[0], false, r -> feedRoute(r, null, r.s("type")));
        s.route("Tuijian_FaxianInq", false, r -> {
            Map<String, Object> answer = feedRoute(r, null, "2");
            if (r.page() == 1) ((List<Object>) ((Map<String, Object>) answer.get("data")).get("result")).addAll(0, adRows());
            return answer;
        });
        // Home 推荐 opens a row by its home column's leibie (1 article, 2 pictures; main_tables.json): it lists those columns only.
        s.route("Faxian_TuijianInq", false, r -> feedRoute(r, null, "101", "102", "103", "106"));
        s.route("HaowuInq", false, r -> feedRoute(r, null, "203", "205"));
        s.route("Zhuye_ToutiaoInq", false, r -> feedRoute(r, r.s("friend_id"), "1"));
        s.route("Zhuye_FaxianInq", false, r -> feedRoute(r, r.s("friend_id"), "2"));
        s.route("Zhuye_CommodityInq", false, r -> feedRoute(r, r.s("friend_id"), r.s("type")));
        s.route("ShipinInq", false, r -> feedRoute(r, null, "104"));
        s.route("LunboInq", false, r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Item it : feed("", null)) {
                if (out.size() < 5 && !it.pictures.isEmpty() && !"3".equals(LuzhouServer.family(it.type))) {
                    out.add(s.itemJson(it));
                }
            }
            return result(out);
        });
        s.route("Sousuo_ToutiaoInq", false, r -> items(search(r, "1"), r.page()));
        s.route("Sousuo_FaxianInq", false, r -> items(search(r, "201", "206", "207"), r.page()));
        s.route("Sousuo_CommodityInq", false, r -> items(search(r, "203", "204", "205"), r.page()));
        s.route("Sousuo_DianpuInq", false, r -> items(search(r, "202"), r.page()));
        s.route("Sousuo_AllInq", false, r -> items(search(r), r.page()));
        s.route("Sousuo_HotInq", false, r -> {
            List<Map.Entry<String, Integer>> l = new ArrayList<>(st.searches.entrySet());
            l.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < l.size() && i < 10; i++) out.add(m("str", l.get(i).getKey(), "number", l.get(i).getValue()));
            return result(out);
        });
        s.route("MyReleaseInq", false, r -> releases(r));
        s.route("Sousuo_MyReleaseInq", false, r -> releases(r));
        s.route("MyRelease_Toutiao_clickInq", false, r -> releases(r, "1"));
        s.route("MyRelease_Faxian_clickInq", false, r -> releases(r, "201"));
        s.route("MyRelease_Quchu_clickInq", false, r -> releases(r, "206"));
        s.route("MyRelease_Commodity_clickInq", false, r -> releases(r, "203", "204", "205"));
        s.route("Delete_MyReleaseInq", true, r -> {
            Store.Item it = st.items.get(r.s("tiaomu_id"));
            if (it == null || it.deleted) return fail(NONE, "内容不存在");
            it.deleted = true;
            return done("删除成功");
        });
        s.route("Shuoshuo_DeleteInq", true, r -> {
            Store.Item it = st.items.get(r.s("id"));
            if (it == null || it.deleted) return fail(NONE, "说说不存在");
            it.deleted = true;
            return done("删除成功");
        });
        s.route("Tiaomu_clickInq", false, this::detail);
        s.route("Commodity_clickInq", false, this::detail);
        s.route("ShuoshuoInq", false, r -> shuoshuoList(feed(r.s("my_id"), null, "3"), r));
        s.route("MyShuoshuo_clickInq", false, r -> {
            String owner = r.has("friend_id") ? r.s("friend_id") : r.s("my_id");
            return shuoshuoList(feed(r.s("my_id"), owner, "3"), r);
        });
        s.route("Shuoshuo_clickInq", false, r -> {
            Store.Item it = st.items.get(r.s("id"));
            if (it == null || it.deleted) return fail(NONE, "说说已删除");
            if (!it.releaserId.equals(r.s("my_id"))) it.reads++;
            List<Object> l = new ArrayList<>();
            l.add(shuoshuoJson(it, r.s("my_id"), r.page()));
            return result(l);
        });
        s.route("Dianzan_listInq", false, r -> {
            Store.Item it = st.items.get(r.s("tiaomu_id"));
            Store.Comment c = st.comments.get(r.s("tiaomu_id"));
            Set<String> likers = it != null ? it.likers : c != null ? c.likers : new HashSet<String>();
            List<Object> out = new ArrayList<>();
            for (String id : likers) if (st.users.containsKey(id)) out.add(s.userJson(st.users.get(id), r.s("my_id")));
            return result(page(out, r.page()));
        });
        s.route("Dianzan_userInq", false, r -> {
            Store.Item it = st.items.get(r.s("tiaomu_id"));
            if (it == null) return fail(NONE, "内容不存在");
            List<Object> out = new ArrayList<>();
            for (String id : it.likers) if (st.users.containsKey(id)) out.add(s.userJson(st.users.get(id), r.s("my_id")));
            return result(page(out, r.page()));
        });
        s.route("Pinglun_Dianzan_listInq", false, r -> {
            Store.Comment c = st.comments.get(r.s("pinglun_id"));
            if (c == null) return fail(NONE, "评论已删除");
            List<Object> out = new ArrayList<>();
            for (String id : c.likers) out.add(m("yonghu_id", id, "name", s.name(id), "touxiang", s.avatar(id)));
            return result(out);
        });
        s.route("Dianzan_clickInq", true, this::like);
        s.route("Pinglun_listInq", false, r -> result(comments(r.s("id"), r.s("my_id"), r.page())));
        s.route("AddPinglunInq", false, r -> {
            Store.User me = r.me();
            Store.Item it = st.items.get(r.s("tiaomu_id"));
            if (me == null) return fail(NONE, "用户不存在");
            if (it == null || it.deleted) return fail(NONE, "内容已删除");
            if (s.blocked(it.releaserId, me.id)) return fail(FAIL, "对方已将你拉黑");
            List<String[]> pics = s.pictures(r.s("picture"));
            if (r.s("content").trim().isEmpty() && pics.isEmpty()) return fail(FAIL, "评论内容不能为空");
            Store.Comment c = new Store.Comment();
            c.id = st.nextId();
            c.itemId = it.id;
            c.userId = me.id;
            c.content = r.s("content");
            c.pictures = pics;
            c.time = System.currentTimeMillis();
            st.comments.put(c.id, c);
            Store.Message msg = people().message(it.releaserId, 11, it.type, me.id, it.id, "评论了你", c.content);
            if (msg != null) msg.pinglunId = c.id;
            List<Object> l = new ArrayList<>();
            l.add(commentJson(c, me.id));
            return result(l);
        });
        s.route("AddHuifu", false, r -> {
            Store.User me = r.me();
            if (me == null) return fail(NONE, "用户不存在");
            Store.Reply to = st.replies.get(r.s("be_huifu_id"));
            Store.Comment c = st.comments.get(r.s("tiaomu_id"));
            if (c == null && st.replies.containsKey(r.s("tiaomu_id"))) c = st.comments.get(st.replies.get(r.s("tiaomu_id")).commentId);
            if (c == null || c.deleted) return fail(NONE, "评论已删除");
            List<String[]> pics = s.pictures(r.s("picture"));
            if (r.s("content").trim().isEmpty() && pics.isEmpty()) return fail("0007", "回复内容不能为空"); // the code the reply presenters show as the server's message
            Store.Reply rp = new Store.Reply();
            rp.id = st.nextId();
            rp.commentId = c.id;
            rp.userId = me.id;
            rp.content = r.s("content");
            rp.beHuifuId = to != null && !to.deleted ? to.id : c.id;
            rp.pictures = pics;
            rp.time = System.currentTimeMillis();
            st.replies.put(rp.id, rp);
            Store.Item it = st.items.get(c.itemId);
            Store.Message msg = people().message(to != null ? to.userId : c.userId, 10, it == null ? "" : it.type, me.id, c.itemId, "回复了你", rp.content);
            if (msg != null) {
                msg.pinglunId = c.id;
                msg.huifuId = rp.id;
            }
            List<Object> l = new ArrayList<>();
            l.add(replyJson(rp, me.id));
            return result(l);
        });
        s.route("Huifu_listInq", false, r -> {
            Store.Comment c = st.comments.get(r.s("pinglun_id"));
            if (c == null || c.deleted) return fail(NONE, "评论已删除");
            List<Object> rs = new ArrayList<>();
            for (Store.Reply rp : page(replies(c.id), r.page())) rs.add(replyJson(rp, r.s("my_id")));
            return ok(m("comment", commentJson(c, r.s("my_id")), "result", rs));
        });
        s.route("Shuoshuo_Pinglun_DeleteInq", true, r -> {
            Store.Comment c = st.comments.get(r.s("id"));
            Store.Reply rp = st.replies.get(r.s("id"));
            if (c != null && !c.deleted) c.deleted = true;
            else if (rp != null && !rp.deleted) rp.deleted = true;
            else return fail(NONE, "评论已删除");
            return done("删除成功");
        });
        s.route("Huifu_DeleteInq", true, r -> {
            Store.Reply rp = st.replies.get(r.s("id"));
            if (rp == null || rp.deleted) return fail(NONE, "回复已删除");
            rp.deleted = true;
            return done("删除成功");
        });
        s.route("Pinglun_isDeleteInq", true, r -> {
            Store.Comment c = st.comments.get(r.s("id"));
            return c != null && !c.deleted ? done("评论存在") : fail(NONE, "该评论已删除");
        });
        s.route("Huifu_isDeleteInq", true, r -> {
            Store.Reply rp = st.replies.get(r.s("id"));
            return rp != null && !rp.deleted ? done("回复存在") : fail(NONE, "该回复已删除");
        });
        s.route("Shoucang_clickInq", true, r -> {
            Store.User me = r.me();
            Store.Item it = st.items.get(r.s("duixiang_id"));
            if (me == null) return fail(NONE, "用户不存在");
            if (it == null || it.deleted) return fail(NONE, "内容已删除");
            boolean had = st.collects.removeIf(e -> e.userId.equals(me.id) && e.targetId.equals(it.id));
            if (!Boolean.parseBoolean(r.s("shoucang_Tag"))) return done(had ? "已取消收藏" : "未收藏");
            st.collects.add(entry(me.id, it.id));
            return done("收藏成功");
        });
        s.route("ShoucangInq", false, r -> entries(st.collects, r.s("my_id"), "", r.page()));
        s.route("ZujiInq", false, r -> entries(st.footprints, r.s("my_id"), "", r.page()));
        s.route("Sousuo_ShoucangInq", false, r -> entries(st.collects, r.s("my_id"), r.s("field"), r.page()));
        s.route("Sousuo_ZujiInq", false, r -> entries(st.footprints, r.s("my_id"), r.s("field"), r.page()));
        s.route("Zhuye_ShoucangInq", false, r -> entries(st.collects, r.s("friend_id"), "", r.page()));
        s.route("Zuji_CommodityInq", false, r -> entries(st.footprints, r.s("my_id"), "", r.page(), "203", "205"));
        s.route("Zuji_FaxianInq", false, r -> entries(st.footprints, r.s("my_id"), "", r.page(), "201"));
        s.route("Zuji_ToutiaoInq", false, r -> entries(st.footprints, r.s("my_id"), "", r.page(), "1"));
        s.route("Zuji_QuchuInq", false, r -> entries(st.footprints, r.s("my_id"), "", r.page(), "206"));
        s.route("Delect_shoucangInq", true, r -> removeEntries(st.collects, r.s("tiaomu_id")));
        s.route("Delect_ZujiInq", true, r -> removeEntries(st.footprints, r.s("tiaomu_id")));
        s.route("Delect_AllShoucangInq", true, r -> st.collects.removeIf(e -> e.userId.equals(r.s("my_id")))
                ? done("已清空") : fail(FAIL, "没有收藏"));
        s.route("Delect_AllZujiInq", true, r -> st.footprints.removeIf(e -> e.userId.equals(r.s("my_id")))
                ? done("已清空") : fail(FAIL, "没有足迹"));
        s.route("Jubao_clickInq", true, r -> {
            if (r.me() == null) return fail(NONE, "用户不存在");
            if (!st.items.containsKey(r.s("tiaomu_id")) && !st.comments.containsKey(r.s("tiaomu_id"))) {
                return fail(NONE, "内容不存在");
            }
            Store.Entry e = entry(r.s("my_id"), r.s("tiaomu_id"));
            e.content = r.s("content");
            e.type = r.s("type");
            st.reports.add(e);
            return done("举报成功");
        });
        for (String p : new String[]{"Release_ToutiaoInq", "Release_RedianInq", "Release_RenwuInq", "Release_GushiInq",
                "Release_BangzhuInq", "Release_FaxianInq", "Release_GouwuInq", "Release_ZhoubianInq", "Release_HuodongInq",
                "Release_TupianInq", "Release_MimiInq", "Release_DianpuInq", "Release_CommodityInq", "Release_FuwuInq",
                "Release_ShuoshuoInq", "Release_ShipinInq"}) {
            s.route(p, true, this::release);
        }
    }
}

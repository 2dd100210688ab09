// Stand-in for the app's server (people): accounts, SMS codes, profiles, follows, visitors, black list, messages, certification, pages.
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.LuzhouServer.BAD_CODE;
import static server.LuzhouServer.BAD_PASSWORD;
import static server.LuzhouServer.EXISTS;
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
 * Accounts and the people around them. Message kinds (message_watch) follow the app's message
 * screen: 1 certification, 4 order, 6 like, 7 follow, 10 reply, 11 comment, 12 tip, 13 notice,
 * 14 red packet.
 */
class PeopleApi {
    private final LuzhouServer s;
    private final Store st;

    PeopleApi(LuzhouServer s) {
        this.s = s;
        this.st = s.store;
    }

    Store.User byPhone(String phone) {
        for (Store.User u : st.users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    Store.User newUser(String phone, String password) {
        Store.User u = new Store.User();
        u.id = st.nextId();
        u.phone = phone;
        u.password = password;
        u.name = phone.length() >= 4 ? "用户" + phone.substring(phone.length() - 4) : "用户" + u.id;
        u.time = System.currentTimeMillis();
        st.users.put(u.id, u);
        return u;
    }

    /** Makes a code for phone, keeps it and logs it; nothing is sent. */
    private Map<String, Object> sendCode(String phone) {
        String code = st.code(6);
        st.smsCodes.put(phone, code);
        st.smsLog.add(phone + " " + code);
        System.out.println("[luzhou-server] SMS to " + phone + ": " + code);
        return done("验证码已发送");
    }

    private boolean codeMatches(String phone, String code) {
        return !code.isEmpty() && code.equals(st.smsCodes.get(phone));
    }

    private Map<String, Object> register(LuzhouServer.Req r) {
        String phone = r.s("phone");
        if (byPhone(phone) != null) return fail(EXISTS, "该手机号已注册");
        if (!codeMatches(phone, r.s("yanzhengma"))) return fail(BAD_CODE, "验证码错误");
        if (r.s("password").isEmpty()) return fail(FAIL, "密码不能为空");
        st.smsCodes.remove(phone);
        Store.User u = newUser(phone, r.s("password"));
        return m("code", OK, "msg", "注册成功", "data", u.id);
    }

    /** Adds a message to uid's list and returns it (null when none is added). */
    Store.Message message(String uid, int watch, String type, String fromId, String tiaomuId, String message, String content) {
        if (uid == null || uid.equals(fromId) || !st.users.containsKey(uid)) return null;
        Store.Message msg = new Store.Message();
        msg.id = st.nextId();
        msg.uid = uid;
        msg.watch = watch;
        msg.type = type == null ? "" : type;
        msg.releaserId = fromId == null ? "" : fromId;
        msg.tiaomuId = tiaomuId == null ? "" : tiaomuId;
        msg.message = message;
        msg.content = content == null ? "" : content;
        msg.title = s.name(fromId);
        msg.time = System.currentTimeMillis();
        st.messages.add(msg);
        return msg;
    }

    Set<String> following(String id) {
        Set<String> f = st.follows.get(id);
        if (f == null) st.follows.put(id, f = new LinkedHashSet<>());
        return f;
    }

    int fans(String id) {
        int n = 0;
        for (Set<String> f : st.follows.values()) if (f.contains(id)) n++;
        return n;
    }

    private List<Object> users(Iterable<Store.User> list, String viewer) {
        List<Object> l = new ArrayList<>();
        for (Store.User u : list) l.add(s.userJson(u, viewer));
        return l;
    }

    private List<Store.User> others(String viewer) {
        List<Store.User> l = new ArrayList<>();
        for (Store.User u : st.users.values()) if (!u.id.equals(viewer) && !s.blocked(viewer, u.id)) l.add(u);
        return l;
    }

    private Map<String, Object> listData(List<?> l) {
        return ok(l);
    }

    void register() {
        s.route("Yanzhengma", true, r -> byPhone(r.s("phone")) != null ? fail(EXISTS, "该手机号已注册")
                : r.s("phone").isEmpty() ? fail(FAIL, "手机号不能为空") : sendCode(r.s("phone")));
        s.route("Judge_Yanzhengma", true, this::register);
        s.route("RegistInq", true, this::register);
        s.route("Yanzhengma_Repassword", true, r -> byPhone(r.s("phone")) == null ? fail(NONE, "用户不存在")
                : sendCode(r.s("phone")));
        s.route("Judge_Yanzhengma_Repass", true, r -> {
            String phone = r.s("phone");
            if (byPhone(phone) == null) return fail(NONE, "用户不存在");
            if (!codeMatches(phone, r.s("yanzhengma"))) return fail(BAD_CODE, "验证码错误");
            st.smsCodes.remove(phone);
            st.verifiedResets.add(phone);
            return done("验证成功");
        });
        s.route("RePasswordInq", true, r -> {
            Store.User u = byPhone(r.s("phone"));
            if (u == null) return fail(NONE, "用户不存在");
            if (r.s("password").isEmpty()) return fail(FAIL, "密码不能为空");
            u.password = r.s("password");
            st.verifiedResets.remove(u.phone);
            return done("修改成功");
        });
        s.route("LoginInq", false, r -> {
            Store.User u = byPhone(r.s("phone"));
            if (u == null) return fail(NONE, "用户不存在");
            if (!u.password.equals(r.s("password"))) return fail(BAD_PASSWORD, "密码错误");
            List<Object> l = new ArrayList<>();
            l.add(s.profileJson(u));
            return result(l);
        });
        s.route("ThreeLoginInq", false, r -> {
            Store.User u = null;
            for (Store.User x : st.users.values()) if (r.s("uid").equals(x.thirdUid)) u = x;
            if (r.s("uid").isEmpty()) return fail(FAIL, "缺少uid");
            if (u == null) {
                u = newUser("", "");
                // The app keeps the platform's id as the user's id (LoginActivity), so the
                // server knows such a user by it.
                st.users.remove(u.id);
                u.id = r.s("uid");
                st.users.put(u.id, u);
                u.thirdUid = r.s("uid");
                u.name = r.s("name");
                u.sex = r.s("sex");
                u.touxiang = s.image(r.s("touxiang"));
            }
            return ok(s.profileJson(u));
        });
        s.route("Get_Admin_XinxiInq", false, r -> r.me() == null ? fail(NONE, "用户不存在") : ok(s.profileJson(r.me())));
        s.route("Get_Address", false, r -> {
            Store.User u = r.me();
            if (u == null) return fail(NONE, "用户不存在");
            Map<String, Object> p = s.profileJson(u);
            p.put("phone", u.shouhuoPhone);
            return ok(p);
        });
        s.route("Set_Address", true, r -> {
            Store.User u = r.me();
            if (u == null) return fail(NONE, "用户不存在");
            u.shouhuoAddress = r.s("address");
            u.shouhuoName = r.s("name");
            u.shouhuoPhone = r.s("phone");
            return done("保存成功");
        });
        s.route("Set_Admin_XinxiInq", true, r -> {
            Store.User u = r.me();
            if (u == null) return fail(NONE, "用户不存在");
            if (r.has("phone") && !r.s("phone").equals(u.phone)) {
                if (byPhone(r.s("phone")) != null) return fail(EXISTS, "该手机号已注册");
                u.phone = r.s("phone");
            }
            if (r.has("touxiang")) u.touxiang = s.image(r.s("touxiang"));
            if (r.has("background")) {
                // The background screen sends {"base64Picture": …}; a plain Base64 image or URL comes too.
                String bg = r.s("background").trim();
                List<String[]> pics = s.pictures(bg.startsWith("{") ? "[" + bg + "]" : bg);
                u.background = pics.isEmpty() ? "" : pics.get(0)[0];
                u.backgrounds.add(0, u.background);
            }
            if (r.has("name")) u.name = r.s("name");
            if (r.has("sex")) u.sex = r.s("sex");
            if (r.has("qianming")) u.qianming = r.s("qianming");
            if (r.has("ali")) u.ali = r.s("ali");
            if (r.has("ali_realName")) u.aliRealName = r.s("ali_realName");
            if (r.has("weichat")) u.weichat = r.s("weichat");
            if (r.has("realName")) u.realName = r.s("realName");
            if (r.has("password")) u.password = r.s("password");
            return done("修改成功");
        });
        s.route("Get_background", false, r -> {
            Store.User u = r.me();
            if (u == null) return fail(NONE, "用户不存在");
            List<Object> l = new ArrayList<>();
            for (String b : new LinkedHashSet<>(u.backgrounds)) l.add(m("picture_url", b, "str", ""));
            return result(l);
        });
        s.route("ZhuyeInq", false, r -> {
            Store.User u = r.user("yonghu_id");
            if (u == null) return fail(NONE, "用户不存在");
            String viewer = r.s("my_id");
            if (st.users.containsKey(viewer) && !viewer.equals(u.id)) {
                Store.Entry v = new Store.Entry();
                v.id = st.nextId();
                v.userId = viewer;
                v.targetId = u.id;
                v.time = System.currentTimeMillis();
                st.visits.add(v);
            }
            Map<String, Object> j = s.userJson(u, viewer);
            j.put("guanzhu_count", following(u.id).size());
            j.put("fensi_count", fans(u.id));
            j.put("isheimingdan", s.blocked(viewer, u.id));
            j.put("dianpu", new ArrayList<>());
            List<Object> l = new ArrayList<>();
            l.add(j);
            return listData(l);
        });
        s.route("My_friend_CountInq", false, r -> {
            if (r.me() == null) return fail(NONE, "用户不存在");
            List<Object> l = new ArrayList<>();
            l.add(m("guanzhu_count", following(r.s("my_id")).size(), "fensi_count", fans(r.s("my_id"))));
            return result(l);
        });
        s.route("AddGuanzhuInq", true, r -> {
            Store.User me = r.me(), friend = r.user("friend_id");
            if (me == null || friend == null) return fail(NONE, "用户不存在");
            if (me.id.equals(friend.id)) return fail(FAIL, "不能关注自己");
            if (r.i("focus_Tag", 1) == 2) {
                following(me.id).remove(friend.id);
                return done("已取消关注");
            }
            if (!following(me.id).add(friend.id)) return done("已关注");
            // The message screen marks a message read by its tiaomu_id: a follow message carries its own id there.
            Store.Message msg = message(friend.id, 7, "", me.id, "", "关注了你", "");
            if (msg != null) msg.tiaomuId = msg.id;
            return done("关注成功");
        });
        s.route("Guanzhu_listInq", false, r -> {
            List<Store.User> l = new ArrayList<>();
            for (String id : following(r.s("my_id"))) if (st.users.containsKey(id)) l.add(st.users.get(id));
            return result(page(users(l, r.s("my_id")), r.page()));
        });
        s.route("Friend_listInq", false, r -> {
            List<Store.User> l = new ArrayList<>();
            for (Store.User u : st.users.values()) if (following(u.id).contains(r.s("my_id"))) l.add(u);
            return result(page(users(l, r.s("my_id")), r.page()));
        });
        s.route("AcquaintanceInq", false, r -> {
            List<Store.User> l = new ArrayList<>();
            for (String id : following(r.s("my_id"))) {
                if (st.users.containsKey(id) && following(id).contains(r.s("my_id"))) l.add(st.users.get(id));
            }
            return result(page(users(l, r.s("my_id")), r.page()));
        });
        s.route("Fangke_listInq", false, r -> {
            List<Object> l = new ArrayList<>();
            List<Store.Entry> visits = LuzhouServer.newestFirst(st.visits, Comparator.comparingLong(e -> e.time));
            for (Store.Entry v : visits) {
                if (!v.targetId.equals(r.s("my_id")) || !st.users.containsKey(v.userId)) continue;
                Map<String, Object> j = s.userJson(st.users.get(v.userId), r.s("my_id"));
                j.put("tiaomu_id", v.id);
                j.put("time", v.time);
                l.add(j);
            }
            return result(page(l, r.page()));
        });
        s.route("Fangke_DeleteInq", true, r -> st.visits.removeIf(v -> v.id.equals(r.s("tiaomu_id")))
                ? done("删除成功") : fail(FAIL, "记录不存在"));
        s.route("Get_tuijian_user", false, r -> {
            List<Store.User> l = new ArrayList<>();
            for (Store.User u : others(r.s("my_id"))) if (!s.follows(r.s("my_id"), u.id)) l.add(u);
            l.sort(Comparator.comparingInt((Store.User u) -> fans(u.id)).reversed());
            return listData(page(users(l, r.s("my_id")), r.page()));
        });
        s.route("Get_Authenticated", false, r -> {
            List<Store.User> l = new ArrayList<>();
            for (Store.User u : others(r.s("my_id"))) if (u.renzhengTag == 3) l.add(u);
            return listData(page(users(l, r.s("my_id")), r.page()));
        });
        s.route("Get_Celebrity", false, r -> {
            List<Store.User> l = new ArrayList<>();
            for (Store.User u : others(r.s("my_id"))) {
                Store.Cert c = st.certs.get(u.id);
                if (u.renzhengTag != 3 || c == null) continue;
                // yonghu_Tag "-1" (the search screen's recommendations) means no tag.
                if (r.has("yonghu_Tag") && !"-1".equals(r.s("yonghu_Tag"))
                        && !String.valueOf(c.leixingTag).equals(r.s("yonghu_Tag"))) continue;
                l.add(u);
            }
            l.sort(Comparator.comparingInt((Store.User u) -> fans(u.id)).reversed());
            return listData(page(users(l, r.s("my_id")), r.page()));
        });
        s.route("Get_Most_concerned", false, r -> {
            List<Store.User> l = others(r.s("my_id"));
            l.removeIf(u -> fans(u.id) == 0);
            l.sort(Comparator.comparingInt((Store.User u) -> fans(u.id)).reversed());
            return listData(page(users(l, r.s("my_id")), r.page()));
        });
        s.route("Get_Most_attention", false, r -> {
            List<Store.User> l = others(r.s("my_id"));
            l.removeIf(u -> following(u.id).isEmpty());
            l.sort(Comparator.comparingInt((Store.User u) -> following(u.id).size()).reversed());
            return listData(page(users(l, r.s("my_id")), r.page()));
        });
        s.route("UserGroups_Inq", false, r -> {
            List<Object> l = new ArrayList<>();
            Set<Integer> seen = new LinkedHashSet<>();
            for (Store.Cert c : st.certs.values()) {
                if (c.state != 3 || !seen.add(c.leixingTag)) continue;
                l.add(m("id", c.leixingTag, "name", c.title, "icon", s.avatar(c.userId)));
            }
            return listData(l);
        });
        s.route("Sousuo_user_clickInq", false, r -> {
            List<Store.User> l = new ArrayList<>();
            for (Store.User u : others(r.s("my_id"))) {
                if (!r.s("field").isEmpty() && (u.name.contains(r.s("field")) || r.s("field").equals(u.phone))) l.add(u);
            }
            return result(page(users(l, r.s("my_id")), r.page()));
        });
        s.route("Add_HeimingdanInq", true, r -> {
            if (r.me() == null || r.user("yonghu_id") == null) return fail(NONE, "用户不存在");
            Set<String> b = st.blacklist.get(r.s("my_id"));
            if (b == null) st.blacklist.put(r.s("my_id"), b = new LinkedHashSet<>());
            b.add(r.s("yonghu_id"));
            following(r.s("my_id")).remove(r.s("yonghu_id"));
            return done("已加入黑名单");
        });
        s.route("Delect_HeimingdanInq", true, r -> {
            Set<String> b = st.blacklist.get(r.s("my_id"));
            return b != null && b.remove(r.s("yonghu_id")) ? done("已移出黑名单") : fail(FAIL, "不在黑名单中");
        });
        s.route("HeimingdanInq", false, r -> {
            List<Store.User> l = new ArrayList<>();
            Set<String> b = st.blacklist.get(r.s("my_id"));
            if (b != null) for (String id : b) if (st.users.containsKey(id)) l.add(st.users.get(id));
            return result(page(users(l, r.s("my_id")), r.page()));
        });
        s.route("MessageInq", false, r -> {
            List<Object> l = new ArrayList<>();
            for (Store.Message g : LuzhouServer.newestFirst(st.messages, Comparator.comparingLong(x -> x.time))) {
                if (!g.uid.equals(r.s("my_id"))) continue;
                l.add(m("uid", g.id, "type", g.type, "title", g.title, "content", g.content,
                        "main_content", g.mainContent, "message", g.message, "picture", g.picture,
                        "releaser_id", g.releaserId, "releaser_name", s.name(g.releaserId),
                        "releaser_touxiang", s.avatar(g.releaserId), "releaser_qianming", "",
                        "tiaomu_id", g.tiaomuId, "time", g.time, "isread", g.isread, "message_watch", g.watch,
                        "jump_url", m("url", g.url, "type", g.type, "tiaomu_id", g.tiaomuId, "pinglun_id", g.pinglunId,
                                "huifu_id", g.huifuId, "order_id", g.orderId)));
            }
            return result(page(l, r.page()));
        });
        s.route("MessageReadInq", true, r -> {
            // The message screen sends the item's id (tiaomu_id) of the message opened.
            boolean found = false;
            for (Store.Message g : st.messages) {
                if (!r.s("msg_id").isEmpty() && (g.id.equals(r.s("msg_id")) || g.tiaomuId.equals(r.s("msg_id")))) {
                    g.isread = 1;
                    found = true;
                }
            }
            return found ? done("已读") : fail(FAIL, "消息不存在");
        });
        s.route("Message_isReadInq", false, r -> {
            boolean all = true;
            for (Store.Message g : st.messages) if (g.uid.equals(r.s("my_id")) && g.isread == 0) all = false;
            return m("code", OK, "msg", "访问成功", "data", all);
        });
        // Type "m" deletes the message with that id; "u" (清空) deletes all of the user with that id.
        s.route("deleteMessageInq", true, r -> st.messages.removeIf(g -> g.id.equals(r.s("id"))
                || (g.uid.equals(r.s("id")) && "u".equals(r.s("type")))) ? done("删除成功") : fail(FAIL, "消息不存在"));
        s.route("RenzhengInq", true, r -> {
            Store.User u = r.me();
            if (u == null) return fail(NONE, "用户不存在");
            if (u.renzhengTag == 3) return fail(EXISTS, "已认证");
            Store.Cert c = new Store.Cert();
            c.userId = u.id;
            c.title = r.s("title");
            c.shenfenzheng = r.s("shenfenzheng_id");
            c.name = r.s("name");
            c.message = r.s("message");
            c.phone = r.s("phone");
            c.leixingTag = r.i("leixing_Tag", 0);
            c.pictures = s.pictures(r.s("picture"));
            st.certs.put(u.id, c);
            c.state = 2;
            u.renzhengTag = c.state;
            return done("提交成功，等待审核");
        });
        s.route("Renzheng_message", false, r -> {
            Store.Cert c = st.certs.get(r.s("my_id"));
            // None yet: the screens read the data's state, 0 未认证.
            if (c == null) return m("code", NONE, "msg", "没有认证信息", "data", m("pictures", new ArrayList<>(),
                    "phone", "", "yonghu_id", r.s("my_id"), "title", "", "shenfenzheng_id", "", "name", "", "message", "",
                    "renzheng_Tag", 0));
            return ok(m("pictures", LuzhouServer.pictureJson(c.pictures), "phone", c.phone, "yonghu_id", c.userId,
                    "title", c.title, "shenfenzheng_id", c.shenfenzheng, "name", c.name, "message", c.message,
                    "renzheng_Tag", c.state));
        });
        s.route("AboutInq", false, r -> {
            // The query's type (3001 licence, 3002 protocol, 3003 about us) answers with the text as
            // data; a type sent as a field answers with the page object.
            boolean inQuery = r.query.containsKey("type");
            String type = inQuery ? r.query.get("type") : r.s("type");
            String text = st.pages.get(type);
            // With no page for the type, the page object still comes (WebActivity reads its str), an empty page.
            if (text == null) return inQuery ? m("code", FAIL, "msg", "暂无内容", "data", "暂无内容")
                    : m("code", FAIL, "msg", "暂无内容", "data", m("id", type, "type", type, "str", "about:blank"));
            return inQuery ? m("code", OK, "msg", "访问成功", "data", text) : ok(m("id", type, "type", type, "str", text));
        });
        s.route("Check_VersionInq", false, r -> st.latestVersion == null ? fail(FAIL, "暂无新版本")
                : ok(m("version", st.latestVersion, "downloadUrl", s.baseUrl() + "app.apk")));
        s.route("users", false, r -> {
            List<Object> l = new ArrayList<>();
            for (Store.User u : st.users.values()) {
                if (!u.id.matches("\\d{1,9}")) continue;
                int id = Integer.parseInt(u.id);
                if (id > r.i("since", 0) && l.size() < Math.max(1, r.i("per_page", 10))) {
                    l.add(m("id", id, "login", u.name, "avatar_url", u.touxiang));
                }
            }
            return l;
        });
        s.route("Tencent_sign", true, r -> { // the app asks with my_id "a" (ReleaseModel2.clearDraft)
            // This stub only Base64-encodes the parameter text, with a random secretId and no key.
            // A Tencent Cloud VOD upload signature instead prefixes that text with its HMAC-SHA1
            // under the account's SecretKey, so this string carries no proof of a key.
            String sign = java.util.Base64.getEncoder().encodeToString(("secretId=" + st.code(16) + "&currentTimeStamp="
                    + System.currentTimeMillis() / 1000 + "&random=" + st.code(8) + "&uid=" + r.s("my_id"))
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8));
            st.signs.add(sign);
            return m("code", OK, "msg", "访问成功", "data", sign);
        });
    }
}

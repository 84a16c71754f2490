/*
 * ApiStubServer: a stand-in for the app's own API server (yc.com.physician), which cannot be had here.
 * It is not the real service. It serves the 46 endpoints of app.net.api.ApiService (all POST under /api/,
 * answer always HTTP 200 + {"code":1|0,"msg","data"}) from an in-memory store seeded from classpath /seed.json.
 * Also GET: /uploads/<file> (avatars), the upgrade file at version.down_url, /page/<name>, and /vlue/answerlist
 * (a plain stand-in for the H5 answer page of another product). Plain JDK 17, loopback only.
 * Run: java -cp stubs/server stubs/server/stub/ApiStubServer.java [port]   (port 0 = any free port)
 * SMS codes are printed to System.out; no payment ever completes except through markOrderPaid(..).
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Collectors;

public class ApiStubServer {
    static final java.nio.charset.Charset UTF = StandardCharsets.UTF_8, ISO = StandardCharsets.ISO_8859_1;
    /** A failure answered as {"code":0,"msg":message,"data":null}. */
    static final class Fail extends RuntimeException { Fail(String m) { super(m, null, false, false); } }
    /** JSON object / store row. */
    static final class O extends LinkedHashMap<String, Object> {
        long n(String k) { return num(get(k)); }
        String s(String k) { Object v = get(k); return v == null ? "" : v.toString(); }
        O with(Object... kv) { for (int i = 0; i < kv.length; i += 2) put((String) kv[i], kv[i + 1]); return this; }
    }
    static O o(Object... kv) { return new O().with(kv); }
    static final Set<String> LOGIN = Set.of("user/sendsms", "user/codelogin", "user/oneLogin");

    private final HttpServer http;
    private final O db;                                          // table name -> List<O>, or a singleton O
    private final Map<String, String> sms = new HashMap<>();     // phone -> last issued code
    private final Map<String, Long> tokens = new HashMap<>();    // every issued token -> user id
    private final Map<Long, String> current = new HashMap<>();   // user id -> its only valid token
    private final Map<String, byte[]> files = new HashMap<>();   // uploaded avatars
    private final Set<Long> verified = new HashSet<>();          // passed verifyMobile, may bindNewMobile
    private final Random rnd = new Random();
    private long seq = 10000;

    public ApiStubServer(int port) throws IOException {
        try (InputStream in = ApiStubServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new FileNotFoundException("classpath resource /seed.json");
            db = (O) new P(new String(in.readAllBytes(), UTF)).v();
        }
        for (O c : t("categories")) for (Object x : (List<?>) c.remove("children")) {
            O s = (O) x; s.put("parent_id", c.get("id")); t("subjects").add(s);
            tags((List<?>) s.remove("tags"), s.n("id"), 0);
        }
        for (O n : t("news")) { n.putIfAbsent("content", "<p>" + n.s("title") + "</p>"); n.putIfAbsent("smallimg", "");
            n.putIfAbsent("zan", 0L); n.putIfAbsent("hits", 0L); n.putIfAbsent("is_tj", 0L); }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }
    public static ApiStubServer start(int port) throws IOException { return new ApiStubServer(port); }
    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }
    public void stop() { http.stop(0); }
    /** Last SMS code issued to this phone and not used yet, or null. */
    public synchronized String smsCode(String phone) { return sms.get(phone); }
    /** Snapshot of a store table (users, orders, notes, records, members, awards, feedback, likes, ...). */
    public synchronized List<Map<String, Object>> table(String name) {
        return t(name).stream().map(x -> (Map<String, Object>) new LinkedHashMap<String, Object>(x)).collect(Collectors.toList());
    }
    /** Adds a row to a store table (numbers as Long, as the seed file gives them). */
    public synchronized void insert(String name, Map<String, Object> row) { O x = new O(); x.putAll(row); t(name).add(x); }
    /** Simulated payment notify: marks the order (id or orderno) paid and grants the memberships. False if unknown/already paid. */
    public synchronized boolean markOrderPaid(String order) {
        O ord = t("orders").stream().filter(x -> x.s("id").equals(order) || x.s("orderno").equals(order)).findFirst().orElse(null);
        if (ord == null || ord.n("status") == 1) return false;
        ord.with("status", 1L, "payorder", "STUBPAY" + ord.s("orderno"), "pay_time", now());
        long uid = ord.n("user_id"), days = find("plans", ord.n("member_id")).n("time_day");
        for (Object it : (List<?>) ord.get("order_info")) grant(uid, ((O) it).n("catalog_id"), days);
        for (O i : t("invites")) if (i.n("be_user") == uid) i.put("status", 2L);
        return true;
    }
    public static void main(String[] a) throws IOException {
        System.out.println("ApiStubServer (stand-in API server) at " + start(a.length > 0 ? Integer.parseInt(a[0]) : 8080).baseUrl());
    }

    // ---------------------------------------------------------------- HTTP
    final class R {
        final Map<String, String> p = new HashMap<>();
        String host, msg = "ok", fileName; byte[] file; O user;
        String s(String k) { return p.get(k); }
        Long id(String k) { try { long v = Long.parseLong(p.getOrDefault(k, "").trim()); return v > 0 ? v : null; } catch (NumberFormatException e) { return null; } }
        int i(String k, int d) { Long v = id(k); return v == null ? d : v.intValue(); }
        O u() { if (user == null) throw new Fail("请先登录"); return user; }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), ct = "application/json; charset=utf-8"; byte[] out; int status = 200;
        R r = new R();
        String h = ex.getRequestHeaders().getFirst("Host");
        r.host = "http://" + (h != null ? h : "127.0.0.1:" + port());
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            synchronized (this) {
                if (path.startsWith("/api/")) {
                    O env;
                    try {
                        parse(r, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body);
                        Object d = api(path.substring(5), r);
                        env = o("code", 1L, "msg", r.msg, "data", d);
                    } catch (Fail f) { env = o("code", 0L, "msg", f.getMessage(), "data", null);
                    } catch (RuntimeException e) { e.printStackTrace(); env = o("code", 0L, "msg", "服务器错误: " + e, "data", null); }
                    System.out.println(ex.getRequestMethod() + " " + path + " -> " + env.get("code") + " " + env.get("msg"));
                    out = json(env).getBytes(UTF);
                } else {
                    O v = (O) db.get("version"); String page = path.startsWith("/page/") ? ((O) db.get("pages")).s(path.substring(6)) : "";
                    if (path.startsWith("/uploads/") && files.containsKey(path.substring(9))) { out = files.get(path.substring(9)); ct = path.endsWith(".png") ? "image/png" : "image/jpeg"; }
                    else if (path.equals(v.s("down_url"))) { out = v.s("file").getBytes(UTF); ct = "application/vnd.android.package-archive"; }
                    else if (path.equals("/vlue/answerlist")) { out = ANSWER_HTML.getBytes(UTF); ct = "text/html; charset=utf-8"; }
                    else if (!page.isEmpty()) { out = ("<html><meta charset=utf-8><body>" + page + "</body></html>").getBytes(UTF); ct = "text/html; charset=utf-8"; }
                    else { out = "not found".getBytes(UTF); ct = "text/plain"; status = 404; }
                }
            }
        }
        ex.getResponseHeaders().set("Content-Type", ct);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** Query string + body (form-urlencoded, JSON object or multipart) into r.p / r.file. */
    private static void parse(R r, String query, String ct, byte[] body) {
        form(r, query);
        if (ct != null && ct.startsWith("multipart/")) {
            String all = new String(body, ISO), b = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : all.split(Pattern.quote(b))) {
                int i = part.indexOf("\r\n\r\n"); if (i < 0) continue;
                String head = part.substring(0, i), val = part.substring(i + 4);
                if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
                Matcher n = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"").matcher(head), f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (f.find()) { r.file = val.getBytes(ISO); r.fileName = f.group(1); }
                else if (n.find()) r.p.put(n.group(1), new String(val.getBytes(ISO), UTF));
            }
        } else {
            String s = new String(body, UTF).trim();
            if (s.startsWith("{")) ((O) new P(s).v()).forEach((k, v) -> { if (v != null) r.p.put(k, v instanceof Double d && d == Math.rint(d) ? "" + d.longValue() : v.toString()); });
            else form(r, s);
        }
    }
    private static void form(R r, String s) {
        if (s != null && !s.isEmpty()) for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.p.put(URLDecoder.decode(kv.substring(0, i), UTF), URLDecoder.decode(kv.substring(i + 1), UTF));
        }
    }

    // ---------------------------------------------------------------- API
    private Object api(String path, R r) {
        String tk = r.s("token");
        Long tu = tk == null || tk.isEmpty() ? null : tokens.get(tk);
        if (tu != null) {
            if (!tk.equals(current.get(tu))) { if (!LOGIN.contains(path)) throw new Fail("Token不同,请重新登录"); }
            else r.user = find("users", tu);
        }
        O u = r.user; long uid = u == null ? -1 : u.n("id");
        switch (path) {
            // ----- account
            case "user/sendsms": {
                String m = mobile(r), type = r.p.getOrDefault("send_type", "login");
                if (type.equals("verify") && !m.equals(r.u().s("mobile"))) throw new Fail("请输入当前账号绑定的手机号");
                if (type.equals("newmobile") && r.u().n("id") > 0 && userByMobile(m) != null) throw new Fail("该手机号已被其他账号绑定");
                String c = String.format("%06d", rnd.nextInt(1_000_000));
                sms.put(m, c);
                System.out.println("[sms] " + m + " (" + type + ") code " + c);
                r.msg = "验证码已发送"; return "ok";
            }
            case "user/codelogin": {
                String m = mobile(r); code(m, r);
                O x = userByMobile(m);
                if (x == null) t("users").add(x = o("id", ++seq, "mobile", m, "nick_name", "用户" + m.substring(7), "face", "", "birthday", "",
                        "sex", 0L, "slogan", "", "is_del", 0L, "status", 1L, "reg_time", now(), "reg_date", date("yyyy-MM-dd", now()), "reg_ip", "127.0.0.1"));
                r.msg = "登录成功"; return o("token", login(x));
            }
            case "user/oneLogin": throw new Fail("一键登录在此环境不可用，请使用验证码登录");
            case "user/checkUserToken": r.u(); return "ok";
            case "user/myUserInfo": return userOut(r.u());
            case "user/updPersonalInfo": {
                r.u();
                for (String k : List.of("face", "nick_name", "birthday", "sex", "slogan")) {
                    String v = r.s(k); if (v == null) continue;
                    if (k.equals("nick_name") && v.isBlank()) throw new Fail("昵称不能为空");
                    if (k.equals("sex") && !v.matches("[0-2]")) throw new Fail("性别参数错误");
                    u.put(k, k.equals("sex") ? (Object) num(v) : v.trim());
                }
                r.msg = "修改成功"; return userOut(u);
            }
            case "user/uploadFace": {
                r.u();
                if (r.file == null || r.file.length == 0) throw new Fail("请选择图片");
                String fn = r.fileName == null ? "" : r.fileName.toLowerCase(), ext = fn.matches(".*\\.(png|jpe?g|gif|webp)") ? fn.substring(fn.lastIndexOf('.') + 1) : "jpg";
                String name = "face_" + uid + "_" + (++seq) + "." + ext, url = r.host + "/uploads/" + name;
                files.put(name, r.file); u.put("face", url);
                return List.of(o("url", url));
            }
            case "user/verifyMobile": {
                String m = mobile(r);
                if (!m.equals(r.u().s("mobile"))) throw new Fail("手机号与当前账号不一致");
                code(m, r); verified.add(uid); return userOut(u);
            }
            case "user/bindNewMobile": {
                String m = mobile(r); r.u();
                if (!verified.contains(uid)) throw new Fail("请先验证原手机号");
                if (m.equals(u.s("mobile"))) throw new Fail("新手机号不能与原手机号相同");
                if (userByMobile(m) != null) throw new Fail("该手机号已被其他账号绑定");
                code(m, r); u.put("mobile", m); verified.remove(uid);
                r.msg = "绑定成功"; return o("token", login(u));
            }
            case "user/delMyUser": {
                r.u(); t("users").remove(u); current.remove(uid); tokens.values().removeIf(v -> v == uid);
                for (String tb : List.of("records", "wrongs", "favs", "notes", "members", "likes", "awards", "study", "orders")) t(tb).removeIf(x -> x.n("user_id") == uid);
                t("invites").removeIf(x -> x.n("user_id") == uid || x.n("be_user") == uid);
                r.msg = "账号已注销"; return "ok";
            }
            case "user/orderList": {
                r.u(); List<O> l = mine("orders", uid); Collections.reverse(l); return page(l, r);
            }
            // ----- home, misc
            case "show/index": {
                List<O> kids = new ArrayList<>();
                for (O c : t("categories")) kids.add(o("id", c.get("id"), "catalogname", c.get("catalogname"), "icon", c.s("icon"), "model", "",
                        "last_catalog", subjects(c.n("id")), "calendar_list", ofCat("calendar", c.n("id")), "scoreline_list", ofCat("banners", c.n("id")), "news_list", topNews(u)));
                return o("today", date("yyyyMMdd", now()), "child_catalog", kids, "catalog_list", subjects(0), "calendar_list", ofCat("calendar", 0),
                        "scoreline_list", ofCat("banners", 0), "news_list", topNews(u));
            }
            case "show/aboutus": {
                O a = new O(); a.putAll((O) db.get("about")); a.put("website", r.host.substring(7));
                for (String k : List.of("yinsi", "yonghu")) if (a.s(k).startsWith("/")) a.put(k, r.host + a.s(k));
                return a;
            }
            case "search/upversion": {
                O v = new O(); v.putAll((O) db.get("version")); v.remove("file"); v.put("down_url", r.host + v.s("down_url")); return v;
            }
            case "show/noticeList": {
                List<O> l = new ArrayList<>(t("notices"));
                l.sort(Comparator.comparingLong((O x) -> -x.n("is_top")).thenComparingLong(x -> -x.n("add_time"))); return l;
            }
            case "show/noticeInfo": { O x = need("notices", r.id("id"), "消息"); x.put("hits", x.n("hits") + 1); return x; }
            case "show/questionAdd": {
                String c = r.p.getOrDefault("content", "").trim();
                if (c.isEmpty()) throw new Fail("请输入反馈内容");
                t("feedback").add(o("id", ++seq, "user_id", uid, "content", c, "add_time", now()));
                r.msg = "感谢您的反馈"; return "ok";
            }
            case "search/helpList": return t("helps");
            case "search/helpInfo": return need("helps", r.id("help_id"), "帮助文章");
            case "search/index": return t("hot").stream().map(x -> o("id", x.get("id"), "keyword", x.get("keyword"), "title", x.get("keyword"))).collect(Collectors.toList());
            case "search/searchList": {
                String kw = r.id("hot_id") != null ? need("hot", r.id("hot_id"), "热词").s("keyword") : r.p.getOrDefault("keyword", "").trim();
                if (kw.isEmpty()) throw new Fail("请输入搜索关键词");
                int type = r.i("search_type", 1);
                List<O> l = new ArrayList<>();
                if (type == 1) for (O x : t("tags")) { if (x.s("title").contains(kw)) l.add(search(x, x.n("catalog_id"), x.get("topic_num"))); }
                else if (type == 2) for (O x : t("papers")) { if (x.s("title").contains(kw)) l.add(search(x, x.n("catalog_id"), x.get("sub_num"))); }
                else if (type == 3) { for (O x : sortedNews(0)) if (x.s("title").contains(kw) || x.s("content").contains(kw))
                    l.add(o("id", x.get("id"), "title", x.get("title"), "smallimg", x.get("smallimg"), "add_time", x.get("add_time"), "sub_num", x.get("hits"),
                            "catalog_id", x.get("catalog_id"), "catalogname", find("newsCatalogs", x.n("catalog_id")).get("catalogname"))); }
                else throw new Fail("不支持的搜索类型");
                return page(l, r);
            }
            // ----- headlines
            case "news/catalogList": return t("newsCatalogs");
            case "news/newsList": {
                Long c = r.id("catalog_id"); boolean tj = r.i("is_tj", 0) == 1;
                return page(sortedNews(c == null ? 0 : c).stream().filter(x -> !tj || x.n("is_tj") == 1).map(x -> news(x, u, false)).collect(Collectors.toList()), r);
            }
            case "news/newsInfo": { O x = need("news", r.id("id"), "资讯"); x.put("hits", x.n("hits") + 1); return news(x, u, true); }
            case "news/newsZan": {
                r.u(); O x = need("news", r.id("id"), "资讯");
                boolean had = t("likes").removeIf(l -> l.n("user_id") == uid && l.n("news_id") == x.n("id"));
                if (!had) t("likes").add(o("user_id", uid, "news_id", x.get("id")));
                x.put("zan", Math.max(0, x.n("zan") + (had ? -1 : 1)));
                r.msg = had ? "已取消点赞" : "点赞成功"; return o("news_id", x.get("id"), "is_zan", had ? 0L : 1L, "zan", x.get("zan"));
            }
            // ----- subject study
            case "topic/index": return detail(u, need("subjects", r.id("catalog_id"), "科目"));
            case "topic/updStudy": {
                r.u(); O s = need("subjects", r.id("catalog_id"), "科目"), st = study(uid, s.n("id"));
                st.put("study_sec", st.n("study_sec") + Math.max(0, r.i("study_sec", 0))); return detail(u, s);
            }
            case "topic/tagsIndex": {
                O s = need("subjects", r.id("catalog_id"), "科目");
                return t("tags").stream().filter(x -> x.n("catalog_id") == s.n("id") && x.n("parent_id") == 0).map(x -> tag(x, uid)).collect(Collectors.toList());
            }
            case "topic/tagsList": {
                O p = need("tags", r.id("id"), "章节");
                return t("tags").stream().filter(x -> x.n("parent_id") == p.n("id")).map(x -> tag(x, uid)).collect(Collectors.toList());
            }
            case "topic/repLog": {
                r.u(); Long c = r.id("catalog_id"), lt = r.id("log_type"), tg = r.id("tags_id"), ex = r.id("exam_id"), et = r.id("exam_type");
                int before = t("records").size();
                t("records").removeIf(x -> x.n("user_id") == uid && (c == null || x.n("catalog_id") == c) && (lt == null || x.n("log_type") == lt)
                        && (tg == null || x.n("tags_id") == tg) && (ex == null || x.n("exam_id") == ex) && (et == null || ex == null || x.n("exam_type") == et));
                r.msg = "已重置" + (before - t("records").size()) + "条记录"; return "ok";
            }
            case "topic/getTopicLog": {
                r.u(); long c = r.i("catalog_id", 0), lt = r.i("log_type", 1);
                List<O> l = mine("records", uid); l.removeIf(x -> (c != 0 && x.n("catalog_id") != c) || x.n("log_type") != lt);
                l.sort(Comparator.comparingLong(x -> -x.n("upd_time")));
                return page(l.stream().map(this::record).collect(Collectors.toList()), r);
            }
            case "topic/notesList": {
                r.u(); long c = r.i("catalog_id", 0);
                List<O> l = mine("notes", uid); l.removeIf(x -> c != 0 && x.n("catalog_id") != c);
                l.sort(Comparator.comparingLong(x -> -x.n("upd_time"))); return page(l, r);
            }
            case "topic/delNotes": {
                r.u(); Long id = r.id("info_id");
                if (id == null || !t("notes").removeIf(x -> x.n("id") == id && x.n("user_id") == uid)) throw new Fail("笔记不存在");
                r.msg = "删除成功"; return "ok";
            }
            case "show/wrongIndex": {
                r.u(); long c = r.i("catalog_id", 0), lt = r.i("log_type", 0);
                List<O> all = mine("wrongs", uid); all.removeIf(x -> c != 0 && x.n("catalog_id") != c);
                List<O> l = all.stream().filter(x -> lt == 0 || x.n("log_type") == lt).map(x -> o("id", x.get("id"), "total", x.get("total"), "wrong_title", ref(x).s("title"))).collect(Collectors.toList());
                return o("list", l, "count_topic", sum(all, 1), "count_exam", sum(all, 2), "count", l.stream().mapToLong(x -> x.n("total")).sum());
            }
            case "show/collectIndex": {
                r.u(); Long sc = r.id("search_catalog"); O cat = sc == null ? null : find("categories", sc);
                Map<Long, O> g = new LinkedHashMap<>();
                for (O f : mine("favs", uid)) {
                    O s = find("subjects", f.n("catalog_id"));
                    if (s == null || cat != null && s.n("parent_id") != cat.n("id")) continue;
                    O e = g.computeIfAbsent(s.n("id"), k -> o("id", k, "catalog_id", k, "title", s.get("catalogname"), "icon", s.s("icon"), "total", 0L, "start_num", 0L, "tags_id", 0L));
                    e.put("total", e.n("total") + f.n("total"));
                }
                return page(new ArrayList<>(g.values()), r);
            }
            case "show/collectList": {
                r.u(); long c = r.i("catalog_id", 0), lt = r.i("log_type", 0);
                List<O> l = mine("favs", uid); l.removeIf(x -> (c != 0 && x.n("catalog_id") != c) || (lt != 0 && x.n("log_type") != lt));
                l.sort(Comparator.comparingLong(x -> -x.n("upd_time")));
                return page(l.stream().map(this::record).collect(Collectors.toList()), r);
            }
            case "exam/examList": {
                long c = r.i("catalog_id", 0), ty = r.i("type", 0);
                return page(t("papers").stream().filter(x -> (c == 0 || x.n("catalog_id") == c) && (ty == 0 || x.n("type") == ty))
                        .map(x -> o("id", x.get("id"), "title", x.get("title"), "sub_num", x.get("sub_num"), "hits", x.get("hits"), "time_min", x.get("time_min"),
                                "value", x.get("type"), "parent_id", 0L, "is_free", free(x, uid))).collect(Collectors.toList()), r);
            }
            case "exam/examIndex": {
                O p = need("papers", r.id("exam_id"), "试卷"); p.put("hits", p.n("hits") + 1);
                List<O> ti = new ArrayList<>(); long n = 0;
                for (Object x : (List<?>) p.get("topic_info")) { O q = (O) x; n += q.n("topic_num");
                    ti.add(o("type_name", q.get("type_name"), "topic_num", q.get("topic_num"), "one_score", q.get("one_score"), "total_score", q.n("topic_num") * q.n("one_score"))); }
                return o("kaoshi_arr", examRec(uid, p, 2), "lianxi_arr", examRec(uid, p, 1), "topic_info", ti, "exam_info", o("id", p.get("id"), "sub_num", n,
                        "score", p.get("score"), "time_min", p.get("time_min"), "catalog_id", p.get("catalog_id"), "type", p.get("type"), "title", p.get("title")));
            }
            // ----- pay
            case "pay/memberindex": {
                Long sc = r.id("search_catalog"), c = r.id("catalog_id"); O s = c == null ? null : find("subjects", c);
                O cat = sc != null && find("categories", sc) != null ? find("categories", sc) : s != null ? find("categories", s.n("parent_id")) : null;
                return o("catalog_list", subjects(cat == null ? 0 : cat.n("id")).stream().map(x -> o("id", x.get("id"), "catalogname", x.get("catalogname"), "catalog_id", x.get("id")))
                        .collect(Collectors.toList()), "pay_member", t("plans"));
            }
            case "pay/addPay": {
                r.u(); O plan = need("plans", r.id("member_id"), "会员套餐"); int pt = r.i("pay_type", 0);
                if (pt != 1 && pt != 2) throw new Fail("不支持的支付方式");
                List<O> items = new ArrayList<>();
                for (String c : r.p.getOrDefault("list_catalog", "").split(",")) if (!c.isBlank()) {
                    O s = need("subjects", num(c.trim()), "科目");
                    items.add(o("id", ++seq, "catalog_id", s.get("id"), "catalogname", s.get("catalogname"), "amount", money(((Number) plan.get("price")).doubleValue())));
                }
                if (items.isEmpty()) throw new Fail("请选择科目");
                String no = date("yyyyMMddHHmmss", now()) + (++seq), total = money(((Number) plan.get("price")).doubleValue() * items.size());
                String lc = items.stream().map(x -> x.s("catalog_id")).collect(Collectors.joining(","));
                O ord = o("id", seq, "user_id", uid, "orderno", no, "payorder", "", "list_catalog", lc, "catalog_id", lc, "member_id", plan.get("id"),
                        "pay_type", (long) pt, "pay_money", Double.valueOf(total), "add_time", now(), "status", 0L, "order_info", items);
                t("orders").add(ord);
                O res = o("order_id", seq, "orderno", no);
                // The appid, partnerid, prepayid and sign are made up in this stub, so the WeChat
                // SDK cannot complete a payment with them. This differs from WeChat, where the
                // prepay id must come from WeChat's own order service. The order stays unpaid
                // until markOrderPaid is called.
                if (pt == 1) return res.with("appid", "wxstub0000000000", "partnerid", "1900000000", "prepayid", "wx" + no, "noncestr", hex(16),
                        "timestamp", now(), "package", "Sign=WXPay", "sign", hex(32));
                String biz = json(o("out_trade_no", no, "total_amount", total, "subject", "题库会员", "product_code", "QUICK_MSECURITY_PAY"));
                // This order string carries sign=STUB rather than an RSA2 signature, so Alipay's
                // SDK cannot pay it. This differs from Alipay, which checks the signature against
                // the merchant's key.
                return res.with("pay_msg", "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, UTF) + "&charset=utf-8&method=alipay.trade.app.pay" + "&sign_type=RSA2&timestamp=" + URLEncoder.encode(date("yyyy-MM-dd HH:mm:ss", now()), UTF)
                        + "&version=1.0&sign=STUB");
            }
            // ----- invite / reward
            case "invite/index": {
                r.u(); List<O> inv = mine("invites", uid);
                return o("buy_num", inv.stream().filter(x -> x.n("status") == 2).count(), "invite", db.get("invite"), "invite_code", inviteCode(u),
                        "invite_list", inv.stream().limit(10).map(this::person).collect(Collectors.toList()), "total", (long) inv.size());
            }
            case "invite/inviteList": {
                r.u(); List<O> inv = mine("invites", uid);
                return o("count", (long) inv.size(), "list", page(inv.stream().map(this::person).collect(Collectors.toList()), r));
            }
            case "invite/invitestats": {
                String c = r.p.getOrDefault("invite_code", "");
                if (t("users").stream().noneMatch(x -> inviteCode(x).equals(c))) throw new Fail("邀请码无效");
                t("stats").add(o("invite_code", c, "type", (long) r.i("type", 0), "add_time", now())); return "ok";
            }
            case "invite/awardList": {
                r.u(); List<O> l = mine("awards", uid); l.sort(Comparator.comparingLong(x -> -x.n("add_time")));
                return o("count", (long) l.size(), "list", page(l.stream().map(this::award).collect(Collectors.toList()), r));
            }
            case "invite/awardinfo": {
                List<O> l = mine("awards", uid).stream().map(this::award).filter(x -> x.n("status") == 0).collect(Collectors.toList());
                return o("be_info", l.isEmpty() ? null : l.get(0), "invite_list", l, "is_open", ((O) db.get("invite")).get("is_open"));
            }
            case "invite/getaward": {
                r.u(); Long id = r.id("award_id");
                O a = mine("awards", uid).stream().filter(x -> id != null && x.n("id") == id).findFirst().orElseThrow(() -> new Fail("奖励不存在"));
                if (a.n("status") != 0) throw new Fail("奖励已领取");
                if (a.n("end_time") < now()) throw new Fail("奖励已过期");
                O s = need("subjects", r.id("catalog_id"), "科目");
                a.with("status", 1L, "use_time", now(), "catalog_id", s.get("id"));
                grant(uid, s.n("id"), a.n("award_day"));
                r.msg = "领取成功"; return "ok";
            }
            default: throw new Fail("接口不存在: " + path);
        }
    }

    // ---------------------------------------------------------------- store helpers
    @SuppressWarnings("unchecked") private List<O> t(String name) { return (List<O>) db.computeIfAbsent(name, k -> new ArrayList<O>()); }
    private O find(String table, long id) { for (O x : t(table)) if (x.n("id") == id) return x; return null; }
    private O need(String table, Long id, String what) { O x = id == null ? null : find(table, id); if (x == null) throw new Fail(what + "不存在"); return x; }
    private List<O> mine(String table, long uid) { return t(table).stream().filter(x -> x.n("user_id") == uid).collect(Collectors.toList()); }
    private O userByMobile(String m) { return t("users").stream().filter(x -> x.s("mobile").equals(m)).findFirst().orElse(null); }
    private void tags(List<?> l, long cid, long parent) {
        if (l != null) for (Object x : l) { O g = (O) x; g.with("catalog_id", cid, "parent_id", parent); t("tags").add(g); tags((List<?>) g.remove("children"), cid, g.n("id")); }
    }
    private List<O> subjects(long cat) {
        return t("subjects").stream().filter(s -> cat == 0 || s.n("parent_id") == cat).map(s -> o("id", s.get("id"), "sid", s.get("id"), "catalogname", s.get("catalogname"),
                "icon", s.s("icon"), "model", "", "parent_id", s.get("parent_id"))).collect(Collectors.toList());
    }
    private List<O> ofCat(String table, long cat) {
        return t(table).stream().filter(x -> cat == 0 || x.n("cat") == cat).map(x -> { O y = new O(); y.putAll(x); y.remove("cat"); return y.with("add_user", 1L, "app_id", 1L); }).collect(Collectors.toList());
    }
    private List<O> sortedNews(long cat) {
        return t("news").stream().filter(x -> cat == 0 || x.n("catalog_id") == cat).sorted(Comparator.comparingLong(x -> -x.n("add_time"))).collect(Collectors.toList());
    }
    private List<O> topNews(O u) { return sortedNews(0).stream().filter(x -> x.n("is_tj") == 1).limit(3).map(x -> news(x, u, false)).collect(Collectors.toList()); }
    private O news(O x, O u, boolean full) {
        long uid = u == null ? -1 : u.n("id");
        O y = o("id", x.get("id"), "catalog_id", x.s("catalog_id"), "catalogname", find("newsCatalogs", x.n("catalog_id")).get("catalogname"), "title", x.get("title"),
                "smallimg", x.get("smallimg"), "add_time", x.get("add_time"), "hits", x.get("hits"), "zan", x.get("zan"), "model", "",
                "is_zan", t("likes").stream().anyMatch(l -> l.n("user_id") == uid && l.n("news_id") == x.n("id")) ? 1L : 0L);
        if (full) { List<O> same = sortedNews(x.n("catalog_id")); int i = same.indexOf(x);
            y.with("content", x.get("content"), "next_news", i + 1 < same.size() ? same.get(i + 1).get("id") : 0L); }
        return y;
    }
    private O search(O x, long cid, Object n) {
        O s = find("subjects", cid);
        return o("id", x.get("id"), "title", x.get("title"), "smallimg", "", "add_time", 0L, "sub_num", n, "catalog_id", cid, "catalogname", s == null ? "" : s.get("catalogname"));
    }
    private long memberEnd(long uid, long cid) { return t("members").stream().filter(x -> x.n("user_id") == uid && x.n("catalog_id") == cid).mapToLong(x -> x.n("end_time")).max().orElse(0); }
    private long free(O x, long uid) { return memberEnd(uid, x.n("catalog_id")) > now() ? 1L : x.n("is_free"); }
    private void grant(long uid, long cid, long days) {
        O m = t("members").stream().filter(x -> x.n("user_id") == uid && x.n("catalog_id") == cid).findFirst().orElse(null);
        if (m == null) t("members").add(m = o("user_id", uid, "catalog_id", cid, "end_time", 0L));
        m.put("end_time", Math.max(now(), m.n("end_time")) + days * 86400);
    }
    private O study(long uid, long cid) {
        O st = t("study").stream().filter(x -> x.n("user_id") == uid && x.n("catalog_id") == cid).findFirst().orElse(null);
        if (st == null && uid > 0) t("study").add(st = o("user_id", uid, "catalog_id", cid, "study_sec", 0L, "free_topic", 0L));
        return st == null ? o() : st;
    }
    private long[] progress(long uid, long cid) {
        long[] p = new long[2];
        for (O x : t("records")) if (x.n("user_id") == uid && x.n("catalog_id") == cid && x.n("log_type") == 1) { p[0] += x.n("finish_num"); p[1] += x.n("right_num"); }
        return p;
    }
    private O detail(O u, O s) {
        long uid = u == null ? -1 : u.n("id"), cid = s.n("id"), end = memberEnd(uid, cid), total = 0, lower = 0;
        for (O x : t("tags")) if (x.n("catalog_id") == cid && x.n("parent_id") == 0) total += x.n("topic_num");
        long[] p = progress(uid, cid);
        for (O v : t("users")) if (v.n("id") != uid && progress(v.n("id"), cid)[0] < p[0]) lower++;
        int others = t("users").size() - (u == null ? 0 : 1);
        O st = study(uid, cid);
        return o("id", cid, "catalog_id", cid, "user_id", Math.max(uid, 0), "total", total, "finish_num", p[0], "right_num", p[1],
                "study_time", String.format(Locale.ROOT, "%.1f", st.n("study_sec") / 3600.0), "member_status", end > now() ? 1L : 0L, "end_time", end,
                "free_topic", st.n("free_topic"), "total_free", ((O) db.get("config")).get("daily_free"), "user_percent", "" + (others <= 0 ? 0 : lower * 100 / others), "notice_list", topNews(u));
    }
    private O tag(O x, long uid) {
        List<Long> kids = t("tags").stream().filter(k -> k.n("parent_id") == x.n("id")).map(k -> k.n("id")).collect(Collectors.toList());
        long fin = 0, right = 0;
        for (O r : t("records")) if (r.n("user_id") == uid && r.n("log_type") == 1 && (r.n("tags_id") == x.n("id") || kids.contains(r.n("tags_id")))) { fin += r.n("finish_num"); right += r.n("right_num"); }
        return o("id", x.get("id"), "parent_id", x.get("parent_id"), "title", x.get("title"), "model", "", "topic_num", x.get("topic_num"), "finish_num", fin,
                "right_num", right, "is_free", free(x, uid), "children", kids, "tags_finish", fin >= x.n("topic_num") ? 1L : 0L);
    }
    /** The tag or paper a record / wrong / favourite row points at. */
    private O ref(O x) { O y = x.n("exam_id") > 0 ? find("papers", x.n("exam_id")) : find("tags", x.n("tags_id")); return y == null ? o("title", "") : y; }
    private long refTotal(O y) { long n = y.n("topic_num"); if (y.get("topic_info") instanceof List<?> l) for (Object q : l) n += ((O) q).n("topic_num"); return n; }
    private long sum(List<O> l, long lt) { return l.stream().filter(x -> x.n("log_type") == lt).mapToLong(x -> x.n("total")).sum(); }
    private O record(O x) {
        O y = ref(x), s = find("subjects", x.n("catalog_id"));
        return o("id", x.get("id"), "catalog_id", x.get("catalog_id"), "tags_id", x.n("tags_id"), "exam_id", x.get("exam_id") == null ? null : x.s("exam_id"),
                "title", y.get("title"), "icon", s == null ? "" : s.s("icon"), "start_num", x.n("start_num"),
                "total", x.containsKey("total") ? x.get("total") : refTotal(y), "upd_time", date("yyyy-MM-dd HH:mm", x.n("upd_time")));
    }
    private O examRec(long uid, O p, long type) {
        return t("records").stream().filter(x -> x.n("user_id") == uid && x.n("log_type") == 2 && x.n("exam_id") == p.n("id") && x.n("exam_type") == type)
                .findFirst().map(x -> o("id", x.get("id"), "exam_id", x.get("exam_id"), "start_num", x.get("start_num"), "tags_finish", x.n("finish_num") >= refTotal(p) ? 1L : 0L)).orElse(o());
    }
    private O person(O i) {
        O b = find("users", i.n("be_user"));
        String m = b == null ? "" : b.s("mobile");
        return o("nick_name", b == null ? "" : b.get("nick_name"), "face", b == null ? "" : b.get("face"), "status", i.get("status"), "be_mobile", m.length() == 11 ? m.substring(0, 3) + "****" + m.substring(7) : m);
    }
    private O award(O a) {
        O y = new O(); y.putAll(a); O b = find("users", a.n("be_user"));
        if (a.n("status") == 0 && a.n("end_time") < now()) y.put("status", 2L);
        return y.with("app_id", 1L, "nick_name", b == null ? "" : b.get("nick_name"), "add_date", num(date("yyyyMMdd", a.n("add_time"))), "end_date", num(date("yyyyMMdd", a.n("end_time"))));
    }
    private String inviteCode(O u) { return String.format("YQ%06d", u.n("id")); }
    private O userOut(O u) { O y = new O(); y.putAll(u); y.put("id", u.s("id")); return y; }
    private String login(O u) {
        String tk = hex(32); tokens.put(tk, u.n("id")); current.put(u.n("id"), tk); return tk;
    }
    private static String mobile(R r) {
        String m = r.p.getOrDefault("mobile", "").trim();
        if (!m.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        return m;
    }
    private void code(String m, R r) {
        String c = sms.get(m);
        if (c == null || !c.equals(r.p.getOrDefault("code", "").trim())) throw new Fail("验证码错误");
        sms.remove(m);
    }
    private <T> List<T> page(List<T> l, R r) {
        int p = r.i("page", 1), s = r.i("pagesize", 10), from = (p - 1) * s;
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + s)));
    }
    private String hex(int n) { StringBuilder b = new StringBuilder(); while (b.length() < n) b.append(Integer.toHexString(rnd.nextInt(16))); return b.toString(); }
    static long now() { return System.currentTimeMillis() / 1000; }
    static String date(String f, long sec) { return new SimpleDateFormat(f).format(new Date(sec * 1000)); }
    static String money(double d) { return String.format(Locale.ROOT, "%.2f", d); }
    static long num(Object v) { return v == null ? 0 : v instanceof Number n ? n.longValue() : v.toString().isBlank() ? 0 : (long) Double.parseDouble(v.toString().trim()); }

    // ---------------------------------------------------------------- JSON
    /** Minimal JSON reader: objects -> O, arrays -> ArrayList, integers -> Long, other numbers -> Double. */
    static final class P {
        final String s; int i;
        P(String s) { this.s = s; }
        Object v() {
            ws(); char c = s.charAt(i);
            if (c == '{') { O m = new O(); i++; ws(); if (s.charAt(i) == '}') { i++; return m; }
                do { ws(); String k = (String) v(); ws(); i++; m.put(k, v()); ws(); } while (s.charAt(i++) == ','); return m; }
            if (c == '[') { List<Object> l = new ArrayList<>(); i++; ws(); if (s.charAt(i) == ']') { i++; return l; }
                do { l.add(v()); ws(); } while (s.charAt(i++) == ','); return l; }
            if (c == '"') { StringBuilder b = new StringBuilder(); i++;
                while ((c = s.charAt(i++)) != '"') {
                    if (c == '\\') { c = s.charAt(i++);
                        if (c == 'u') { c = (char) Integer.parseInt(s.substring(i, i + 4), 16); i += 4; }
                        else c = switch (c) { case 'n' -> '\n'; case 't' -> '\t'; case 'r' -> '\r'; case 'b' -> '\b'; case 'f' -> '\f'; default -> c; }; }
                    b.append(c); }
                return b.toString(); }
            for (String w : new String[]{"true", "false", "null"}) if (s.startsWith(w, i)) { i += w.length(); return w.equals("null") ? null : w.equals("true"); }
            int st = i; while (i < s.length() && "+-.eE0123456789".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(st, i);
            return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : Double.valueOf(n);
        }
        void ws() { while (i < s.length() && s.charAt(i) <= ' ') i++; }
    }
    static String json(Object v) { StringBuilder b = new StringBuilder(); w(b, v); return b.toString(); }
    static void w(StringBuilder b, Object v) {
        if (v == null || v instanceof Number || v instanceof Boolean) b.append(v);
        else if (v instanceof Map<?, ?> m) { b.append('{'); String sep = "";
            for (Map.Entry<?, ?> e : m.entrySet()) { b.append(sep); sep = ","; w(b, e.getKey().toString()); b.append(':'); w(b, e.getValue()); } b.append('}'); }
        else if (v instanceof Collection<?> c) { b.append('['); String sep = ""; for (Object x : c) { b.append(sep); sep = ","; w(b, x); } b.append(']'); }
        else { b.append('"');
            for (char c : v.toString().toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c == '\n') b.append("\\n");
                else if (c < ' ') b.append(String.format("\\u%04x", (int) c));
                else b.append(c); }
            b.append('"'); }
    }

    static final String ANSWER_HTML = "<!doctype html><html><head><meta charset=utf-8><meta name=viewport content='width=device-width'><title>答题</title></head>"
            + "<body><h3>答题页（测试替身）</h3><p>真实的 H5 答题页属于另一个产品，此处不可用。</p><pre id=d>等待 getMobileData(...)</pre>"
            + "<button onclick='backFn()'>返回</button><script>"
            + "function getMobileData(j){document.getElementById('d').textContent=typeof j==='string'?j:JSON.stringify(j);}"
            + "function backFn(){if(window.android&&android.mobileBack)android.mobileBack(1);}</script></body></html>";
}

/*
 * Answers every endpoint from the in-memory Store alone: no payment, text-message, identity, map,
 * tracking or chat service is called. The static block fills ROUTES once, at class load, through
 * on(); a path registered twice keeps its last handler. Each handler gets the Store and the
 * request, and either returns the data or throws Fail with a code and a message. s.current, set by
 * the sign-in handlers, is the user whom checkout, withdrawal and bill handlers act for. A sealed
 * order or bill opens only with a key handed out earlier by a queryAESKey path, and parcel actions
 * need a token from aesEncryption first.
 */
package server;

// Part of the stand-in for the shop's backend (see ShopServer): the table from endpoint path
// (module/path, as in UrlUtil, without host and version) to its handler. Most endpoints use the
// generic handlers over the store's collections; a few need their own logic. Paths answered by a
// fixed document come from seed.json's "docs" instead.

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import server.ShopServer.Fail;
import server.ShopServer.Req;

final class Api {
    interface H {
        Object run(Store s, Req q);
    }

    static final Map<String, H> ROUTES = new HashMap<>();

    private static void on(H h, String... paths) {
        for (String p : paths) {
            ROUTES.put(p, h);
        }
    }

    // ---- generic handlers -------------------------------------------------------------------
    // A filter is "param" or "param=field|field2" (the row matches if one field equals the value;
    // "~param=.." matches a part of it); a filter whose parameter is absent or empty is skipped.
    // A parameter may hold a comma-separated list of values. "field:value" is a fixed condition.

    static List<JSONObject> rows(Store s, Req q, String c, String... filters) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : s.rows(c)) {
            if (matches(r, q, filters)) {
                out.add(r);
            }
        }
        return out;
    }

    private static boolean matches(JSONObject r, Req q, String... filters) {
        for (String f : filters) {
            if (f.contains(":")) {
                if (!f.substring(f.indexOf(':') + 1).equals(r.getString(f.substring(0, f.indexOf(':'))))) {
                    return false;
                }
                continue;
            }
            boolean part = f.startsWith("~");
            String[] pf = (part ? f.substring(1) : f).split("=");
            String v = q.p(pf[0]);
            if (v.isEmpty()) {
                continue;
            }
            boolean hit = false;
            for (String field : (pf.length > 1 ? pf[1] : pf[0]).split("\\|")) {
                String have = String.valueOf(r.get(field));
                hit |= part ? have.contains(v) : Arrays.asList(v.split(",")).contains(have);
            }
            if (!hit) {
                return false;
            }
        }
        return true;
    }

    private static String param(String filter) {
        return filter.replace("~", "").split("=")[0];
    }

    /** Paged list: data{nextPage, totalCount, result}; start is the 1-based page, pageSize (or, in
     *  the store-order lists, pageNumber) its size. */
    static JSONObject page(List<?> all, Req q) {
        int size = Math.max(1, q.i("pageSize", q.i("pageNumber", 10)));
        int start = Math.max(1, q.i("start", 1));
        int from = Math.min((start - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        JSONObject d = new JSONObject(true);
        d.put("nextPage", to < all.size());
        d.put("totalCount", all.size());
        d.put("result", new JSONArray(new ArrayList<Object>(all.subList(from, to))));
        return d;
    }

    static H page(String c, String... f) {
        return (s, q) -> page(rows(s, q, c, f), q);
    }

    static H list(String c, String... f) {
        return (s, q) -> new JSONArray(new ArrayList<Object>(rows(s, q, c, f)));
    }

    static H one(String c, String... f) {
        return (s, q) -> one(s, q, c, f);
    }

    static JSONObject one(Store s, Req q, String c, String... f) {
        List<JSONObject> l = rows(s, q, c, f);
        if (l.isEmpty() || q.p(param(f[0])).isEmpty()) {
            throw new Fail(400, "数据不存在");
        }
        return l.get(0);
    }

    /** Adds a row of all parameters (with id and addtime, plus fixed "field=value" pairs); data = id. */
    static H add(String c, String... fixed) {
        return (s, q) -> add(s, q, c, fixed).get("id");
    }

    static JSONObject add(Store s, Req q, String c, String... fixed) {
        JSONObject o = new JSONObject(true);
        o.putAll(q.p);
        for (String kv : fixed) {
            o.put(kv.substring(0, kv.indexOf('=')), lit(kv.substring(kv.indexOf('=') + 1)));
        }
        o.put("addtime", Store.now());
        return s.insert(c, o);
    }

    /** Updates the rows the key filter picks: copies "param=field" pairs, or all other parameters. */
    static H set(String c, String key, String... fields) {
        return (s, q) -> {
            List<JSONObject> l = rows(s, q, c, key);
            if (l.isEmpty() || q.p(param(key)).isEmpty()) {
                throw new Fail(400, "数据不存在");
            }
            for (JSONObject r : l) {
                if (fields.length == 0) {
                    JSONObject v = new JSONObject(true);
                    v.putAll(q.p);
                    v.remove(param(key));
                    r.putAll(v);
                }
                for (String f : fields) {
                    String[] pf = f.split("=");
                    r.put(pf.length > 1 ? pf[1] : pf[0], pf[0].startsWith("'") ? lit(pf[0].substring(1)) : q.p(pf[0]));
                }
            }
            return null;
        };
    }

    /** Removes the rows the key filter picks. */
    static H del(String c, String key, String... more) {
        return (s, q) -> {
            List<JSONObject> l = rows(s, q, c, key);
            l.removeIf(r -> !matches(r, q, more));
            if (q.p(param(key)).isEmpty()) {
                throw new Fail(400, "参数错误");
            }
            s.all(c).removeAll(l);
            return null;
        };
    }

    /** Whether day d (yyyy-MM-dd) lies in the period asked for: timeType 1 today, 2 the last 7 days, 3 the
     *  last 30 days, 0 all; else (4 or none) startTime..endTime (yyyy-MM-dd) when given. */
    static boolean inPeriod(Req q, String d) {
        int back = Arrays.asList("1", "2", "3").indexOf(q.p("timeType"));
        String from = back >= 0 ? java.time.LocalDate.now().minusDays(new int[]{0, 6, 29}[back]).toString() : q.p("timeType").equals("0") ? "" : q.p("startTime");
        String to = back >= 0 ? java.time.LocalDate.now().toString() : q.p("endTime");
        return from.isEmpty() || d.compareTo(from) >= 0 && d.compareTo(to) <= 0;
    }

    /** Paged list of {date, list} groups of the matching rows (by their "date" field, a day) in the period asked for. */
    static H grouped(String c, String... f) {
        return (s, q) -> {
            Map<String, JSONArray> by = new java.util.LinkedHashMap<>();
            for (JSONObject r : rows(s, q, c, f)) {
                String d = r.getString("date");
                if (!inPeriod(q, d)) {
                    continue;
                }
                by.computeIfAbsent(d, k -> new JSONArray()).add(r);
            }
            List<JSONObject> g = new ArrayList<>();
            by.forEach((k, v) -> g.add(new JSONObject(true).fluentPut("date", k).fluentPut("list", v)));
            return page(g, q);
        };
    }

    /** A page with totals: each "name=field" adds the sum of field over all matching rows. */
    static H summed(String c, String[] sums, String... f) {
        return (s, q) -> {
            List<JSONObject> l = rows(s, q, c, f);
            JSONObject d = page(l, q);
            for (String kv : sums) {
                String[] nf = kv.split("=");
                d.put(nf[0], l.stream().mapToDouble(r -> r.getDoubleValue(nf[1])).sum());
            }
            return d;
        };
    }

    /** Orders of the shops owned by shopUserId in the period of type (1 the day of time, else its month). */
    static List<JSONObject> shopOrders(Store s, Req q, String shopUserId) {
        String time = q.p("time");
        String period = time.length() >= 10 ? time.substring(0, "1".equals(q.p("type")) ? 10 : 7) : "";
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject st : s.rows("stores")) {
            if (String.valueOf(st.get("userId")).equals(shopUserId)) {
                for (JSONObject o : s.rows("storeOrders")) {
                    if (String.valueOf(o.get("storeId")).equals(st.getString("id")) && String.valueOf(o.get("createTime")).startsWith(period)) {
                        out.add(o);
                    }
                }
            }
        }
        return out;
    }

    /** The records of month m ("1".."12" of their date) or, for "0" or none, of today. */
    static List<JSONObject> inMonth(List<JSONObject> l, String m) {
        String today = java.time.LocalDate.now().toString();
        l.removeIf(r -> m.isEmpty() || "0".equals(m) ? !String.valueOf(r.get("createTime")).startsWith(today)
                : !String.valueOf(r.get("date")).matches("\\d{4}-0?" + m + "(-.*)?"));
        return l;
    }

    /** The award records of a kind as the award screens send it (0 vip, 1 store, 2 partner, 3 ordinary), by invitee name. */
    static List<JSONObject> awards(Store s, Req q) {
        List<JSONObject> l = rows(s, q, "records", "userId", "kind:award", "~userName");
        l.removeIf(r -> r.getIntValue("type") != (q.i("type", 0) + 1) % 4);
        return l;
    }

    /** The request with its day parameter k as the store writes days (yyyy-MM-dd); the calendar sends yyyy-M-d. */
    static Req day(Req q, String k) {
        if (!q.p(k).isEmpty()) {
            q.p.put(k, java.time.LocalDate.parse(q.p(k), java.time.format.DateTimeFormatter.ofPattern("yyyy-M-d")).toString());
        }
        return q;
    }

    /** A fixed value written in a handler: a number when it reads as one. */
    static Object lit(String v) {
        return v.matches("-?\\d+") ? (Object) Integer.valueOf(v) : v;
    }

    static final H OK = (s, q) -> null;

    /** Copies of the classes, each with its sub classes under the given key. */
    static List<JSONObject> kids(Store s, List<JSONObject> classes, String key) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : classes) {
            JSONArray k = new JSONArray();
            for (JSONObject r : s.rows("classes")) {
                if (c.getString("id").equals(r.getString("parentId"))) {
                    k.add(r);
                }
            }
            out.add(c.clone().fluentPut(key, k));
        }
        return out;
    }

    /** The goods in the order the list screens ask for: priceOrderBy / goodsSaleOrderBy 1 ascending, 0 descending. */
    static List<JSONObject> sorted(List<JSONObject> l, Req q) {
        for (String[] by : new String[][]{{"priceOrderBy", "goodsPrice"}, {"goodsSaleOrderBy", "goodsSalenum"}}) {
            if (!q.p(by[0]).isEmpty()) {
                java.util.Comparator<JSONObject> c = java.util.Comparator.comparingDouble(g -> g.getDoubleValue(by[1]));
                l.sort(q.i(by[0], 1) == 0 ? c.reversed() : c);
            }
        }
        return l;
    }

    /** A platform coupon (or a user's copy of one) as the coupon centre shows it, with its row's circulation and its claims. */
    static JSONObject centre(Store s, JSONObject c, Object id) {
        boolean one = !c.getString("goodsId").isEmpty();
        int circulation = s.find("coupons", "id", id).getIntValue("circulation");
        long led = s.rows("userCoupons").stream().filter(u -> String.valueOf(id).equals(u.getString("couponId"))).count();
        return new JSONObject(true).fluentPut("id", id).fluentPut("title", c.get("couponName")).fluentPut("full", c.get("couponOrderAmount"))
                .fluentPut("reduce", c.get("couponAmount")).fluentPut("discountType", 1).fluentPut("describe", c.getString("couponName"))
                .fluentPut("scopeOfApplication", one ? 4 : 1).fluentPut("applicableSourcesId", c.get("goodsId"))
                .fluentPut("circulation", circulation).fluentPut("alreadyLedNumber", led).fluentPut("alreadyPercentage", led * 100 / circulation + "%").fluentPut("goodsJson", "[]");
    }

    /** A merchant coupon (or a user's copy of one) with the names the coupon screens read, its row's start and quota, its claims, and its store's details. */
    static JSONObject storeCoupon(Store s, JSONObject c) {
        JSONObject o = c.clone();
        JSONObject st = s.find("stores", "id", c.get("storeId"));
        String id = c.getString(c.containsKey("couponId") ? "couponId" : "id");
        JSONObject row = s.find("storeCoupons", "id", id);
        o.fluentPut("money", c.get("couponMoney")).fluentPut("price", c.get("buyMoney")).fluentPut("title", c.get("couponName"))
                .fluentPut("describe", "满" + c.get("fullMoney") + "元可用").fluentPut("startTime", row.get("startTime")).fluentPut("effectiveDateStart", row.get("startTime"))
                .fluentPut("effectiveDate", c.get("endTime")).fluentPut("issue", 0).fluentPut("issueAmount", row.get("issueAmount"))
                .fluentPut("getAmount", s.rows("userStoreCoupons").stream().filter(u -> id.equals(u.getString("couponId"))).count())
                .fluentPut("storePhoto", "store/" + c.get("storeId") + ".jpg").fluentPut("storeStatus", "2");
        if (st != null) {
            o.fluentPut("areaInfo", st.get("address")).fluentPut("mobile", st.get("mobile"));
        }
        return o;
    }

    static long ms(String time) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    static JSONObject user(Store s, Req q) {
        for (String k : new String[]{"userId", "id", "browseUserId", "backUserId", "withUserId", "payUserId"}) {
            JSONObject u = s.find("users", "id", q.p(k));
            if (u != null) {
                return u;
            }
        }
        return s.find("users", "id", s.current);
    }

    /** Copies the goods row's display fields into o. */
    static JSONObject withGoods(Store s, JSONObject o, Object goodsId) {
        JSONObject g = s.find("goods", "id", goodsId);
        if (g == null) {
            throw new Fail(400, "商品不存在");
        }
        for (String k : new String[]{"goodsName", "photoUrl", "goodsMainPhotoId", "photoType", "goodsPrice", "vipprice", "integral", "priceType", "goodsSalenum", "storeId"}) {
            o.putIfAbsent(k, g.get(k));
        }
        o.put("goodsId", g.get("id"));
        return o;
    }

    /** A parameter holding a JSON object. */
    static JSONObject json(Req q, String k) {
        try {
            JSONObject o = JSON.parseObject(q.p(k));
            if (o != null) {
                return o;
            }
        } catch (RuntimeException e) {
            // answered below
        }
        throw new Fail(400, "参数错误: " + k);
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Books the signed-in user's checked cart rows as a new row of c (the request's own, possibly
     *  encrypted, fields are kept as given under "request") and takes them out of the cart. */
    static JSONObject placeOrder(Store s, Req q, String c) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject r : s.rows("cart")) {
            if (s.current.equals(r.getString("userId")) && r.getIntValue("checkedState") == 1) {
                items.add(r);
            }
        }
        s.all("cart").removeAll(items);
        return placeOrder(s, q, c, items);
    }

    /** Books the goods rows as a new order of the signed-in user in c. */
    static JSONObject placeOrder(Store s, Req q, String c, List<JSONObject> items) {
        double money = 0;
        int integral = 0;
        long id = s.id();
        JSONArray goods = new JSONArray();
        for (JSONObject r : items) {
            money += r.getDoubleValue("price") * r.getIntValue("count");
            integral += r.getIntValue("integral") * r.getIntValue("count");
            goods.add(r.clone().fluentPut("orderId", id).fluentPut("state", 1).fluentPut("isCanApplyRefund", 1));
        }
        JSONObject o = new JSONObject(true);
        o.put("id", id);
        o.put("orderId", id);
        o.put("orderNo", new java.text.SimpleDateFormat("'SB'yyyyMMdd").format(new java.util.Date()) + id);
        o.put("orderno", o.get("orderNo"));
        o.put("userId", s.current);
        o.put("orderStatus", 10);
        o.put("priceType", items.isEmpty() ? 1 : items.get(0).get("priceType"));
        o.put("totalprice", money);
        o.put("totalmoney", money);
        o.put("goodsAmount", money);
        o.put("totalIntegral", integral);
        o.put("shipPrice", 0);
        o.put("couponMoney", 0);
        o.put("couponmoney", 0);
        o.put("redPacketsSendAmount", 0);
        o.put("existsComment", 0);
        o.put("isCanApplyRefund", 0);
        o.put("addtime", Store.now());
        for (JSONObject a : s.rows("addresses")) {
            if (s.current.equals(a.getString("userId")) && a.getIntValue("isDefault") == 1) {
                o.put("addressName", a.get("trueName"));
                o.put("addressIphone", a.get("mobile"));
                o.put("deliveryaddress", a.getString("areaName") + " " + a.getString("areaInfo"));
            }
        }
        o.put("goodsList", goods);
        o.put("shoppingGoodsCartlistVOs", goods);
        o.put("request", new JSONObject(new java.util.HashMap<String, Object>(q.p)));
        return s.insert(c, o);
    }

    /** The JSON that the app sealed (AES/ECB/PKCS5Padding, Base64) with the given key. */
    static JSONObject opened(String key, String data) throws Exception {
        javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key.getBytes(java.nio.charset.StandardCharsets.UTF_8), "AES"));
        return JSON.parseObject(new String(c.doFinal(java.util.Base64.getDecoder().decode(data)), java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The AES-sealed (AES/ECB/PKCS5Padding, Base64) JSON of an order or a bill, opened with the last key handed out that fits. */
    static JSONObject unseal(Store s, String data) {
        List<JSONObject> keys = s.rows("aesKeys");
        for (int i = keys.size() - 1; i >= 0; i--) {
            try {
                return opened(keys.get(i).getString("key"), data);
            } catch (Exception e) {
                // sealed with another key
            }
        }
        throw new Fail(400, "数据校验失败");
    }

    /** Starts a payment: WeChat app-pay parameters (paymentId 20 / payFrom 0) or an Alipay order
     *  string; the thing paid for stays unpaid until a payment result says otherwise. */
    static final H PAY = (s, q) -> {
        boolean wx = q.p("paymentId").equals("20") || q.p("payFrom").equals("0");
        JSONObject pay = add(s, q, "payments", "status=unpaid");
        String prepay = "wx" + token();
        if (wx) {
            // No payment provider is called. The app and partner ids are fixed strings, and the
            // nonce, prepay id and sign are random, so together they are no real WeChat payment
            // request.
            JSONObject d = new JSONObject(true);
            d.put("appid", "wx0000000000000000");
            d.put("partnerid", "1000000000");
            d.put("prepayid", prepay);
            d.put("noncestr", token());
            d.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            d.put("sign", token().toUpperCase());
            pay.put("prepayid", prepay);
            return d;
        }
        // The Alipay order string is built locally and carries no signature.
        return "app_id=2021000000000000&biz_content=" + JSON.toJSONString(q.p) + "&method=alipay.trade.app.pay&out_trade_no=" + pay.get("id");
    };

    static void oneDefault(Store s, JSONObject a) {
        if (a.getIntValue("isDefault") == 1) {
            for (JSONObject o : s.rows("addresses")) {
                if (o != a && String.valueOf(a.get("userId")).equals(o.getString("userId"))) {
                    o.put("isDefault", 0);
                }
            }
        }
    }

    static {
        // ---- start flow, main tabs, sign-in ------------------------------------------------------
        on(list("icons"), "auxiliary/AppIcon/queryAppIcon");
        on((s, q) -> {
            List<JSONObject> l = s.rows("maintenance");
            if (l.isEmpty()) {
                throw new Fail(201, "系统正常");
            }
            return l.get(0);
        }, "updateTips/queryUpdateTips");
        on(one("users", "userId=id"), "consumer/getUserInfoByUserId", "consumer/getUserBindInfo");
        // No password is compared here. The user is the first one that user() finds by the id
        // parameters, or else the current user, and that user becomes s.current.
        H signIn = (s, q) -> {
            JSONObject u = user(s, q);
            s.current = u.getString("id");
            return u;
        };
        on(signIn, "consumer/loginUsePwd", "consumer/userRegister");
        // Any code held by any sms row matches, whatever number it was sent for, and a code stays
        // valid after it is used.
        on((s, q) -> { // the code (plain) must be one a text message carried; the number is in the RSA-encrypted data
            if (s.find("sms", "code", q.p("vetifyCode")) == null) {
                throw new Fail(400, "验证码错误");
            }
            return signIn.run(s, q);
        }, "consumer/loginByIphoneCode");
        on((s, q) -> { // signs in the user WeChat is bound to; unbound, the number last checked for it (checkTwo) gets bound
            JSONObject u = s.find("users", "wechatIsBind", 1);
            List<JSONObject> asked = s.rows("wxPhones");
            if (u == null) {
                u = asked.isEmpty() ? null : s.find("users", "mobile", asked.get(asked.size() - 1).get("mobilephone"));
                if (u == null) {
                    throw new Fail(201, "请绑定手机号");
                }
                u.put("wechatIsBind", 1);
                u.put("wechatName", u.get("trueName"));
            }
            u = u.clone();
            s.current = u.getString("id");
            u.put("awardType", 0);
            u.put("awardAmount", 0);
            return u;
        }, "consumer/wxBinding/login");
        // Each call makes a new random token, which no handler here stores or checks.
        on((s, q) -> token(), "consumer/getToken", "token/getTokenInfo");
        on((s, q) -> System.currentTimeMillis(), "payment/timeMillis/getCurrentTimeMillis");
        on((s, q) -> {
            JSONObject d = new JSONObject(true);
            for (String k : new String[]{"banner", "guide", "community", "upperShelf", "mustBuy", "specialSale", "specialSelection", "activitygoodsClass"}) {
                d.put(k, new JSONArray());
            }
            for (JSONObject b : s.rows("banners")) {
                if (d.get(b.getString("slot")) instanceof JSONArray) {
                    d.getJSONArray(b.getString("slot")).add(b);
                }
            }
            d.put("bannerColourValue", d.getJSONArray("banner").isEmpty() ? "#E53935" : d.getJSONArray("banner").getJSONObject(0).get("bannerColourValue"));
            return d;
        }, "goods/queryAppHomeCommunity");
        on((s, q) -> s.rows("hotwords").stream().map(h -> h.getString("hotWords")).toArray(), "goods/getSearchHotword");
        on((s, q) -> s.rows("users").size(), "takeout/getNearbyRiderUserCount");
        on(list("banners", "bannerType"), "notice/banner/queryAdvertisBanner");
        on(list("news", "isHome"), "news/queryHomeNewsInfo");
        on((s, q) -> page(sorted(rows(s, q, "goods", "gcId=gcId|gcPid", "gcIds=gcId|gcPid", "bannerId", "isBest", "isNew", "priceType", "isOnSale", "~goodsName"), q), q),
                "goods/queryGoodsInfoByPage", "goods/queryShoppInfoByType");
        on(list("activities"), "goods/seckill/getGoonlineActivityId");
        on(list("classes", "parentId:0"), "goods/queryWelfareGoodsByClassId", "goods/queryGoodsClass");
        on((s, q) -> kids(s, rows(s, q, "classes", "parentId:0"), "queryPurchaseClassInfoVOList"), "goods/queryPurchaseClassInfo");
        on((s, q) -> s.rows("classes").stream().filter(c -> q.p("classId").equals(c.getString("parentId"))).toArray(), "goods/queryExchangeGoodsByClassId");
        on(list("banners", "slot:welfare"), "goods/queryShoppingSlideshow");
        on(page("goods", "goodsType"), "goods/queryUpgradeVipFreeGoods");
        on(page("goods", "isOnSale:1"), "auxiliary/goodselastic/loadRecommendGoodsInfoToEsByPage");
        on((s, q) -> {
            JSONObject u = user(s, q);
            JSONObject d = new JSONObject(true);
            d.put("totalCommission", u.get("commissionMoney"));
            if (u.getJSONObject("revenue") != null) {
                d.putAll(u.getJSONObject("revenue"));
            }
            return d;
        }, "statistical/revenuePreview");
        // ---- cart --------------------------------------------------------------------------------
        on((s, q) -> {
            JSONObject c = json(q, "data");
            JSONObject u = s.find("users", "id", c.getString("userId"));
            if (u == null) {
                throw new Fail(400, "请先登录");
            }
            for (JSONObject r : s.rows("cart")) {
                if (u.getString("id").equals(r.getString("userId")) && c.getString("goodsId").equals(r.getString("goodsId"))
                        && String.valueOf(r.get("specItemIds")).equals(String.valueOf(c.get("specItemIds")))) {
                    r.put("count", r.getIntValue("count") + Math.max(1, c.getIntValue("count")));
                    return r.get("id");
                }
            }
            c.put("checkedState", 1);
            c.put("effectiveState", 1);
            c.put("addtime", Store.now());
            return s.insert("cart", withGoods(s, c, c.get("goodsId"))).get("id");
        }, "order/addGoodsCart");
        on((s, q) -> {
            List<JSONObject> l = rows(s, q, "cart", "userId");
            if (l.isEmpty()) {
                throw new Fail(201, "购物车没有商品信息");
            }
            return l;
        }, "order/queryGoodsCartAllByUserId");
        on(page("cart", "userId"), "order/queryGoodsCartByUserId");
        on(set("cart", "goodsCartId=id", "count"), "order/modifyGoodsCartCountById");
        on(set("cart", "goodsCartIds=id", "checkedState"), "order/modifyGoodsCartcheckedStateByIds");
        on(del("cart", "ids=id"), "order/removeGoodsCartByIds");
        on((s, q) -> {
            for (String g : q.p("goodsIds").split(",")) {
                if (s.find("favorites", "goodsId", g) == null) {
                    s.insert("favorites", withGoods(s, new JSONObject(true), g)).fluentPut("userId", q.p("userId")).fluentPut("type", 0).put("addtime", Store.now());
                }
            }
            return del("cart", "ids=id").run(s, q);
        }, "order/batchMoveFavorite");
        on((s, q) -> one(s, q, "goods", "goodsId=id").clone().fluentPut("name", s.find("goods", "id", q.p("goodsId")).get("goodsName"))
                .fluentPut("activitySeasonId", ""), "order/queryGoodsSkuInfo");
        on((s, q) -> {
            JSONObject c = json(q, "data");
            JSONObject r = s.find("cart", "id", c.get("id") != null ? c.get("id") : c.get("goodsCartId"));
            if (r == null) {
                throw new Fail(400, "购物车商品不存在");
            }
            c.remove("id");
            r.putAll(c);
            return null;
        }, "order/modifyGoodsCartSku");

        // ---- goods: lists, search, classes, detail -----------------------------------------------
        // isOnSale is the search's wholesale mode: 1 keeps to the goods on wholesale, 0 searches all goods
        on((s, q) -> page(rows(s, q, "goods", "~goodsName", "isNew", "1".equals(q.p("isOnSale")) ? "isOnSale" : "isNew"), q), "auxiliary/goodselastic/queryGoodsInfoToEsByPage");
        on((s, q) -> {
            // A hot word with a jump target answers voType 1 and the page to open instead of goods.
            JSONObject h = s.find("hotwords", "hotWords", q.p("goodsName"));
            if (h != null && h.get("jumpType") != null) {
                return new JSONObject(true).fluentPut("voType", 1).fluentPut("data", new JSONObject(true)
                        .fluentPut("jumpType", h.get("jumpType")).fluentPut("jumpUrl", h.get("jumpUrl")));
            }
            return new JSONObject(true).fluentPut("voType", 0).fluentPut("data", page(rows(s, q, "goods", "~goodsName", "isNew", "1".equals(q.p("isOnSale")) ? "isOnSale" : "isNew"), q));
        }, "auxiliary/goodselastic/shoppingSearch");
        on((s, q) -> page(rows(s, q, "goods", "1".equals(q.p("isOnSale")) ? "isOnSale" : "isNew"), q), "auxiliary/goodselastic/queryGoodsInfoToImgByPage");
        on(list("hotwords", "hotSrc", "typeId"), "auxiliary/queryHotwordsList");
        // Only a row holding a URL, made from a new id and the file parameter's value, is stored;
        // no handler here keeps the uploaded bytes.
        on((s, q) -> {
            String name = q.p("file").isEmpty() ? "upload.jpg" : q.p("file");
            return s.insert("uploads", new JSONObject(true).fluentPut("url", "http://image.shop.example/upload/" + s.id() + "_" + name)).get("url");
        }, "small/uploadtool/uploadImage", "small/uploadtool/uploadVideo", "auxiliary/upUserImageBusiness", "auxiliary/upUserImageCard");
        on((s, q) -> {
            // A special or brand is a class: its name, and its best goods as the hot list.
            JSONObject c = one(s, q, "classes", "classId=id").clone();
            c.putIfAbsent("specialName", c.get("className"));
            c.putIfAbsent("name", c.get("className"));
            c.put("popularShoppingGoodsListVO", rows(s, q, "goods", "classId=gcId|gcPid", "isBest:1"));
            return c;
        }, "goods/getGoodsSpecialById", "goods/getGoodsBrandById");
        on((s, q) -> page(sorted(rows(s, q, "goods", "classId=gcId|gcPid"), q), q), "goods/queryGoodsByClassId");
        on((s, q) -> kids(s, Arrays.asList(one(s, q, "classes", "id")), "goodsClassAllListVO").get(0), "goods/queryGoodsClassInfo");
        on((s, q) -> {
            JSONObject c = one(s, q, "classes", "classId=id");
            return rows(s, q, "classes").stream().filter(r -> String.valueOf(c.get("parentId")).equals(r.getString("parentId"))).toArray();
        }, "goods/querySameLevelClassByClassId");
        on((s, q) -> {
            JSONObject g = one(s, q, "goods", "goodsId=id").clone();
            for (String k : new String[]{"activityState", "advanceIntegral", "advanceGiveIntegral", "advanceMoney"}) {
                g.putIfAbsent(k, 0);
            }
            g.putIfAbsent("activitySeasonId", "0"); // the app reads "0" as no flash sale (coupons apply at checkout)
            g.put("systemTime", System.currentTimeMillis());
            g.put("goodsSpecComment", page(rows(s, q, "comments", "goodsId"), q));
            g.put("goodsSpecCommentAlbumS", page(rows(s, q, "comments", "goodsId"), q));
            return g;
        }, "goods/getGoodsInfoById");
        on((s, q) -> rows(s, q, "favorites", "userId", "goodsId").isEmpty() ? 0 : 1, "goods/judgeGoodsIsFavorite");
        on((s, q) -> {
            if (!rows(s, q, "favorites", "userId", "goodsId", "type").isEmpty()) {
                throw new Fail(400, "已收藏");
            }
            JSONObject f = withGoods(s, new JSONObject(true).fluentPutAll(q.p), q.p("goodsId"));
            f.put("addtime", Store.now());
            return s.insert("favorites", f).get("id");
        }, "small/addFavoriteInfo");
        on(del("favorites", "goodsId", "userId", "type"), "small/modifyFavoriteInfo");
        on(page("favorites", "userId", "type"), "small/queryFavoriteInfo");
        // ---- browsing history --------------------------------------------------------------------
        on((s, q) -> {
            s.all("browse").removeAll(rows(s, q, "browse", "browseUserId", "goodsId"));
            JSONObject b = withGoods(s, new JSONObject(true).fluentPutAll(q.p), q.p("goodsId"));
            b.put("createTime", Store.now());
            return s.insert("browse", b).get("id");
        }, "auxiliary/addGoodsBrowse");
        on((s, q) -> {
            JSONArray days = new JSONArray();
            for (JSONObject b : rows(s, q, "browse", "browseUserId")) {
                JSONObject t = new JSONObject().fluentPut("time", b.getString("createTime").substring(0, 10));
                if (!days.contains(t)) {
                    days.add(t);
                }
            }
            days.sort((a, b) -> ((JSONObject) b).getString("time").compareTo(((JSONObject) a).getString("time"))); // newest first
            return days;
        }, "auxiliary/queryLatelyBrowse");
        on((s, q) -> rows(s, day(q, "createTime"), "browse", "browseUserId", "~createTime").stream() // the history screen deletes by browse_id
                .map(b -> b.clone().fluentPut("browse_id", b.get("id"))).toArray(), "auxiliary/queryGoodsBrowseList");
        on(list("storeBrowse", "browseUserId", "~createTime"), "auxiliary/queryStoreBrowseList");
        on(del("browse", "browseId=id"), "auxiliary/removeGoodsBrowseList");
        on(page("browse", "userId=browseUserId"), "auxiliary/queryUserAllGoodsBrowse");
        // ---- platform coupons --------------------------------------------------------------------
        on((s, q) -> page(rows(s, q, "userCoupons", "userId", "type=status").stream().map(u -> new JSONObject(true) // type 0 unused, 1 used, 2 expired
                .fluentPut("id", u.get("id")).fluentPut("isShow", 0).fluentPut("queryUserCouponCenterVO", centre(s, u, u.get("couponId")))
                .fluentPut("createTime", ms(u.getString("startTime"))).fluentPut("effectiveDate", ms(u.getString("endTime"))))
                .collect(java.util.stream.Collectors.toList()), q), "consumer/queryMyCoupon");
        on((s, q) -> {
            JSONArray can = new JSONArray();
            for (JSONObject c : s.rows("coupons")) {
                boolean fits = c.getString("goodsId").isEmpty() || c.getString("goodsId").equals(q.p("goodsId"));
                if (fits && rows(s, q, "userCoupons", "userId").stream().noneMatch(u -> c.getString("id").equals(u.getString("couponId")))) {
                    can.add(centre(s, c, c.get("id")));
                }
            }
            JSONObject d = new JSONObject(true);
            d.put("canReceiveCouponList", can);
            d.put("unusedCouponsList", rows(s, q, "userCoupons", "userId").stream().filter(u -> u.getIntValue("status") == 0).map(u -> centre(s, u, u.get("couponId"))
                    .fluentPut("couponCollection", 1).fluentPut("effectiveDateStart", ms(u.getString("startTime"))).fluentPut("effectiveDate", ms(u.getString("endTime")))).toArray());
            return d;
        }, "consumer/queryUserCouponByGoodsId");
        on((s, q) -> {
            JSONObject c = one(s, q, "coupons", "couponId=id");
            if (!rows(s, q, "userCoupons", "userId", "couponId").isEmpty()) {
                throw new Fail(400, "已领取过该优惠券");
            }
            JSONObject u = c.clone();
            u.remove("id");
            u.put("couponId", c.get("id"));
            u.put("userId", user(s, q).get("id"));
            u.put("status", 0);
            u.put("type", c.get("couponType"));
            return s.insert("userCoupons", u).get("id");
        }, "consumer/insertUserCoupon");
        // ---- comments ----------------------------------------------------------------------------
        on(list("commentLabels"), "goods/comment/queryEvaluateClassList");
        on(page("comments", "goodsId"), "goods/comment/queryTreasureComment");
        on((s, q) -> { // in the names the app's CommentDetailBean reads
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject r : rows(s, q, "replies", "commentId")) {
                l.add(new JSONObject(true).fluentPutAll(r).fluentPut("replyId", r.get("id"))
                        .fluentPut("createTime", ms(r.getString("addtime"))).fluentPut("praseCount", r.getIntValue("heartNumber")));
            }
            return page(l, q);
        }, "goods/comment/queryReplyByCommentId");
        on((s, q) -> {
            JSONObject c = one(s, q, "comments", "commentId=id");
            if (q.i("isAppendComment", 0) == 1) { // a 追评 is kept on the comment, where My comments reads it
                return c.fluentPut("isAppendComment", 1).fluentPut("appendCommentContent", q.p("replyConent")).get("id");
            }
            c.put("replyNumber", c.getIntValue("replyNumber") + 1);
            JSONObject to = s.find("replies", "id", q.p("parentId")); // a reply to a reply names whom it answers
            return add(s, q, "replies").fluentPut("userName", user(s, q).get("userName"))
                    .fluentPut("fromUserName", to == null ? null : to.get("userName")).get("id");
        }, "goods/comment/replyOrderComment");
        on((s, q) -> {
            JSONObject r = s.find("comments", "id", q.p("id"));
            r = r != null ? r : s.find("replies", "id", q.p("id"));
            if (r == null) {
                throw new Fail(400, "评论不存在");
            }
            r.put("heartNumber", r.getIntValue("heartNumber") + 1);
            return r.get("heartNumber");
        }, "goods/comment/giveHeartToOrderComment");
        on((s, q) -> {
            List<JSONObject> l = rows(s, q, "comments", "goodsId");
            l.removeIf(c -> c.getString("commentImages") == null || c.getString("commentImages").isEmpty());
            JSONObject d = new JSONObject(true);
            d.put("pageBean", page(l, q));
            d.put("totalCount", l.size());
            d.put("commentDate", l.isEmpty() ? "" : l.get(0).get("addtime"));
            JSONObject g = s.find("goods", "id", q.p("goodsId"));
            d.put("goodsImgUrl", g == null ? "" : g.get("photoUrl"));
            return d;
        }, "goods/comment/queryAlbum");
        on((s, q) -> {
            // the user's header and the finished orders not yet reviewed, each with its goods to review
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : rows(s, q, "orders", "userId")) {
                if (o.getIntValue("orderStatus") == 40 && o.getIntValue("existsComment") == 0) {
                    JSONArray goods = new JSONArray();
                    for (Object g : o.getJSONArray("goodsList")) {
                        goods.add(((JSONObject) g).clone().fluentPut("goodsPhotoUrl", ((JSONObject) g).get("photoUrl")));
                    }
                    l.add(new JSONObject(true).fluentPut("orderId", o.get("id")).fluentPut("commentGoodsList", goods));
                }
            }
            JSONObject u = user(s, q);
            List<JSONObject> mine = rows(s, q, "comments", "userId");
            return new JSONObject(true).fluentPut("userName", u.get("userName")).fluentPut("userHeadPortrait", u.get("headimg"))
                    .fluentPut("commentTotal", mine.size()).fluentPut("commentByImgTotal", mine.stream().filter(c -> c.getString("commentImages") != null && !c.getString("commentImages").isEmpty()).count())
                    .fluentPut("commentOrderList", page(l, q));
        }, "goods/comment/queryCommentCenterListByUserId");
        on((s, q) -> {
            JSONObject j = json(q, "json");
            JSONArray items = j.getJSONArray("goodsCommentList") != null ? j.getJSONArray("goodsCommentList") : new JSONArray().fluentAdd(j);
            for (Object o : items) {
                JSONObject c = ((JSONObject) o).clone();
                c.putIfAbsent("userId", j.get("userId"));
                c.putIfAbsent("orderId", j.get("orderId"));
                c.putIfAbsent("commentContent", c.get("content")); // the publish screen writes content, the lists read commentContent
                c.put("addtime", Store.now());
                JSONObject u = s.find("users", "id", c.get("userId"));
                c.put("userName", u == null ? "" : u.get("userName"));
                s.insert("comments", c).put("commentId", c.get("id"));
                JSONObject order = s.find("orders", "id", c.get("orderId"));
                if (order != null) {
                    order.put("existsComment", 1);
                }
            }
            return null;
        }, "goods/comment/addOrderComment");
        on(page("comments", "userId"), "goods/comment/queryMyCommentListByUserId");
        on(one("comments", "commentId=id"), "goods/comment/queryCommentInfoById");

        // ---- checkout, orders, payment -----------------------------------------------------------
        on(page("addresses", "userId", "addressType"), "small/address/queryAddressInfoByUserId");
        on((s, q) -> { // a coupon fits when it covers some of the goods (all, or its goodsId) and their sum reaches its threshold
            List<JSONObject> goods = JSON.parseArray(q.p("goodsInfo"), JSONObject.class);
            JSONObject d = new JSONObject(true).fluentPut("availableList", new JSONArray()).fluentPut("unavailableList", new JSONArray());
            for (JSONObject u : rows(s, q, "userCoupons", "userId", "status:0")) {
                List<JSONObject> in = goods.stream().filter(g -> u.getString("goodsId").isEmpty() || u.getString("goodsId").equals(g.getString("goodsId")))
                        .collect(java.util.stream.Collectors.toList());
                double sum = in.stream().mapToDouble(g -> g.getDoubleValue("price") * g.getIntValue("count")).sum();
                d.getJSONArray(!in.isEmpty() && sum >= u.getDoubleValue("couponOrderAmount") ? "availableList" : "unavailableList").add(u);
            }
            return d;
        }, "order/queryAvailableUserCoupon");
        on((s, q) -> {
            JSONObject c = one(s, q, "userCoupons", "userCouponId=id");
            JSONObject d = new JSONObject(true);
            d.put("goodsList", JSON.parseArray(q.p("goodsList").isEmpty() ? "[]" : q.p("goodsList")));
            d.put("couponTotalMoney", c.get("couponAmount"));
            return d;
        }, "order/chooseACoupon");
        on((s, q) -> new JSONObject().fluentPut("shopPrice", s.rows("cart").stream()
                .filter(r -> s.current.equals(r.getString("userId")) && r.getIntValue("checkedState") == 1)
                .mapToDouble(r -> r.getDoubleValue("shipPrice")).max().orElse(0)), "order/getShopPriceByReceivingAddress");
        // Only the number's shape (17 digits, then a digit or X) and a non-empty name are checked;
        // no identity register is consulted.
        on((s, q) -> {
            boolean ok = q.p("iDCardNo").matches("\\d{17}[\\dXx]") && !q.p("iDCardName").isEmpty();
            return new JSONObject(true).fluentPut("status", ok ? "01" : "00").fluentPut("msg", ok ? "认证通过" : "身份信息有误");
        }, "notice/iDCard/verificationIDCard");
        // A random hex string rather than an RSA key; no handler here decrypts RSA data.
        on((s, q) -> token(), "order/queryRSAKey", "store/order/queryRSAKey", "small/pay/queryRSAKey");
        on((s, q) -> s.insert("aesKeys", new JSONObject().fluentPut("key", token().substring(0, 16))).get("key"),
                "order/queryAESKey", "store/order/queryAESKey", "small/pay/queryAESKey");
        on((s, q) -> { // the order ConfirmationActivity.encryOrderData sealed with a key handed out: its goods leave the cart
            JSONObject d = unseal(s, q.p(""));
            List<JSONObject> items = new ArrayList<>();
            JSON.parseArray(d.getString("goodsList")).forEach(g -> items.add(withGoods(s, (JSONObject) g, ((JSONObject) g).get("goodsId"))));
            s.all("cart").removeIf(r -> items.stream().anyMatch(g -> g.getString("id").equals(((JSONObject) r).getString("id"))));
            JSONObject o = placeOrder(s, q, "orders", items);
            o.putAll(d);
            o.fluentPut("goodsList", o.get("shoppingGoodsCartlistVOs")).fluentPut("totalmoney", d.get("totalprice")).put("couponmoney", d.get("couponMoney"));
            s.rows("userCoupons").stream().filter(u -> u.getString("id").equals(d.getString("userCouponId"))).forEach(u -> u.put("status", 1));
            return o.get("orderNo");
        }, "order/addOrderInfoAes");
        on((s, q) -> placeOrder(s, q, "storeOrders"), "store/order/addOrderInfoTwo", "store/order/addOrderInfo");
        on(PAY, "payment/shoppingOrderPay/primordialPayment", "payment/shoppingRechargePay/primordialPayment",
                "payment/shoppingUpgradePay/primordialPayment", "order/orderPayMent", "store/order/orderPayMent",
                "store/coupon/orderPayMent", "small/pay/appScanPayment", "small/upgrade/upgradePayMent");
        on((s, q) -> {
            JSONObject o = s.find("orders", "orderNo", q.p("orderNo"));
            o = o != null ? o : one(s, q, "storeOrders", "orderNo");
            JSONObject d = o.clone();
            d.put("returnList", rows(s, q, "returns", "orderNo"));
            d.putIfAbsent("returnStatus", d.getJSONArray("returnList").isEmpty() ? -1 : d.getJSONArray("returnList").getJSONObject(0).get("returnStatus"));
            return d;
        }, "store/returnOrder/revokePage");
        on(list("giftCoupons", "orderNo"), "order/giveUserCouponInOrderNo");
        on(OK, "store/coupon/getFullCouponToUser");
        on(one("orders", "orderId=orderNo|id"), "order/getOrderInfoByOrderNo");
        on(one("orders", "id=id|orderNo"), "order/getEvaluateOrderInfoById");
        on((s, q) -> {
            List<JSONObject> l = rows(s, q, "orders", "userId");
            l.removeIf(o -> {
                String st = q.p("orderStatus");
                boolean match = st.isEmpty() || (st.equals("110") ? o.getIntValue("orderStatus") == 40 && o.getIntValue("existsComment") == 0 : st.equals(o.getString("orderStatus")));
                String name = q.p("goodsName");
                return !match || !name.isEmpty() && !o.getString("goodsList").contains(name);
            });
            l.sort((a, b) -> b.getString("addtime").compareTo(a.getString("addtime")));
            return page(l, q);
        }, "order/queryOrderInfoByUserId");
        on((s, q) -> {
            JSONObject o = one(s, q, "orders", "id=id|orderNo");
            if (q.p("orderStatus").equals("100")) {
                s.all("orders").remove(o);
            } else {
                o.put("orderStatus", q.i("orderStatus", o.getIntValue("orderStatus")));
            }
            return null;
        }, "order/modifyOrderStatusById");
        on(set("storeOrders", "orderNos=orderNo", "orderFlag"), "store/order/modifyOrderFlag");
        // ---- refunds and returns -----------------------------------------------------------------
        on(list("reasons"), "order/queryspeechbundles");
        on((s, q) -> {
            JSONObject o = one(s, q, "orders", "orderNo=orderNo|orderId"); // the screens send the order's orderId as orderNo
            JSONObject r = add(s, q, "returns", "returnStatus=1", "deductionUserIntegral=0"); // 1: not yet reviewed
            r.put("returnId", r.get("id"));
            r.put("applyReturnTime", System.currentTimeMillis()); // the return screens read epoch milliseconds
            r.put("shoppingGoodsCartlistVOs", o.getJSONArray("goodsList").stream() // the goods returned (goodsCartId "id,id,")
                    .filter(g -> Arrays.asList(q.p("goodsCartId").split(",")).contains(((JSONObject) g).getString("id"))).toArray());
            o.put("returnId", r.get("id"));
            return r.get("id");
        }, "order/addOrderReturn");
        on(one("returns", "returnId=id"), "order/queryOrderReturnInfoByReturnId");
        on(set("returns", "returnId=id", "'7=returnStatus"), "order/revokeOrderReturnInfoById"); // 7: revoked, as the detail screen shows it
        on(set("returns", "returnId=id", "'4=returnStatus"), "order/orderReturnRecipient"); // 4: finished (5 is rejected on the detail screen)
        on(set("returns", "returnId=id"), "order/modifyOrderReturnInfo");
        on(page("returns", "userId"), "order/queryOrderReturnInfos");
        on((s, q) -> add(s, q, "returns", "returnStatus=0", "returnType=store").get("id"), "store/returnOrder/returnBusinessOrder");
        // ---- addresses ---------------------------------------------------------------------------
        on((s, q) -> {
            JSONObject a = one(s, q, "addresses", "id");
            a.putAll(q.p); // the store-address form edits all its fields here
            a.put("isDefault", q.i("isDefault", 0));
            oneDefault(s, a);
            return null;
        }, "small/address/modifyAddressInfo");
        on(del("addresses", "addressId=id"), "small/address/removeAddressInfoById");
        on((s, q) -> {
            JSONObject a = s.find("addresses", "id", q.p("id"));
            if (a == null) {
                a = add(s, q, "addresses");
                a.putIfAbsent("addressType", 1); // the shop-address form sends no type nor telephone flag ("1")
                a.putIfAbsent("telephone", "1");
            } else {
                a.putAll(q.p);
            }
            oneDefault(s, a);
            return a.get("id");
        }, "small/address/addAddressInfo");
        on(one("addresses", "addressId=id"), "small/address/getAddressById");
        // places around a point (the map picker's POI search): nearest first
        on((s, q) -> {
            // Only the store's pois rows are searched, ranked by plain Euclidean distance over the
            // two coordinates; no map search service is asked.
            String[] c = (q.p("location") + ",0,0").split(",");
            List<JSONObject> l = rows(s, q, "pois");
            l.sort(java.util.Comparator.comparingDouble(r -> Math.hypot(Double.parseDouble(r.getString("location").split(",")[0]) - Double.parseDouble(c[0]),
                    Double.parseDouble(r.getString("location").split(",")[1]) - Double.parseDouble(c[1]))));
            return new JSONArray(new ArrayList<Object>(l));
        }, "takeout/getLocationInfo");

        // ---- account: codes, passwords, phone, binding, profile ----------------------------------
        on((s, q) -> { // the text message: a six-digit code (the sign-in boxes' length) kept and printed in the log
            // Nothing is sent to the phone number.
            String code = String.valueOf(100000 + java.util.concurrent.ThreadLocalRandom.current().nextInt(900000));
            System.out.println("SMS code " + code);
            return add(s, q, "sms").fluentPut("code", code).get("id");
        }, "notice/sms/byIphoneToCode", "notice/sms/byIphoneToCodeUpdate",
                "notice/sms/byIphoneToCodeThree", "store/sms/byIphoneToCode", "takeout/forgetPassword");
        // Any non-empty code passes; it is not compared with the codes that were issued.
        on((s, q) -> {
            if (q.p("phoneCode").isEmpty() && q.p("code").isEmpty()) {
                throw new Fail(400, "请输入验证码");
            }
            return null;
        }, "notice/sms/checkIphoneCode", "notice/sms/verifySms");
        on((s, q) -> new JSONObject().fluentPut("aboolean", s.find("users", "mobile", q.p("phone")) != null), "notice/sms/checkUser");
        on((s, q) -> new JSONObject().fluentPut("status", s.find("users", "mobile", add(s, q, "wxPhones").get("mobilephone")) != null ? 1 : 0), "consumer/wxBinding/checkTwo");
        on(one("users", "userName"), "consumer/returnPhoneNumber");
        on(set("users", "mobile", "newPassword=password"), "consumer/modificationAccountPassword");
        on((s, q) -> user(s, q).fluentPut("paypwd", "1").put("payPassword", q.p("data")), "store/user/modifyUserPayPwdByUserId");
        on((s, q) -> user(s, q).put("password", q.p("data")), "store/user/modifyUserLoginPassWord");
        on(set("users", "id", "mobile"), "consumer/modifyThePhonePhoneNumber");
        H bindWechat = (s, q) -> {
            JSONObject u = user(s, q);
            u.put("wechatIsBind", q.p("isBind").isEmpty() ? 1 : q.i("isBind", 1));
            u.put("wechatName", u.getIntValue("wechatIsBind") == 1 ? u.get("trueName") : "");
            return new JSONObject(true).fluentPut("name", u.get("wechatName")).fluentPut("awardType", 0).fluentPut("awardAmount", 0);
        };
        on(bindWechat, "consumer/wechatAuthLoginAfter");
        on((s, q) -> { // the same fields as JSON in data, AES-encrypted with the key in the app's assets (BindingActivity)
            try {
                opened(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/assets/a.txt")), "UTF-8").trim(), q.p("data"))
                        .forEach((k, v) -> q.p.put(k, String.valueOf(v)));
            } catch (Exception e) {
                throw new Fail(400, "参数错误: data");
            }
            return bindWechat.run(s, q);
        }, "consumer/newWechatAuthLoginAfter");
        on(one("banks", "bankId=id"), "store/bank/getBankInfoByBankId");
        on(add("banks"), "store/bank/addBankInfo");
        on(set("banks", "bankId=id"), "store/bank/modifyBankInfo");
        on((s, q) -> add(s, q, "cancellations"), "consumer/addUserCancellationInfo"); // the reason screen reads data as an object
        on(set("users", "id", "file=headimg"), "consumer/upUserImageBusiness");
        on((s, q) -> {
            JSONObject u = one(s, q, "users", "id");
            if (q.p.containsKey("realName")) {
                u.put("realName", q.p("realName"));
                u.put("trueName", q.p("realName"));
            }
            if (q.p.containsKey("sex")) {
                u.put("sex", q.i("sex", 0));
            }
            if (q.p.containsKey("birthday")) { // kept as epoch milliseconds, as the profile reads it
                try {
                    u.put("birthday", String.valueOf(new java.text.SimpleDateFormat("yyyy-M-d").parse(q.p("birthday")).getTime()));
                } catch (java.text.ParseException e) {
                    throw new Fail(400, "日期格式错误");
                }
            }
            return null;
        }, "consumer/UpdateUserBasicInformation");
        // No account is registered with any chat service, and each call returns a new random
        // password.
        on((s, q) -> new JSONObject(true).fluentPut("username", "shop_" + user(s, q).get("id")).fluentPut("password", token()), "consumer/regIMAccount");
        // ---- messages, notices, news, feedback ---------------------------------------------------
        on((s, q) -> {
            JSONObject d = new JSONObject(true);
            int all = 0;
            int unreadAll = 0;
            String[] kinds = {"article", "notice", "logistics", "interaction"}; // messageType 0..3
            for (int k = 0; k < kinds.length; k++) {
                int unread = 0;
                String last = null;
                for (JSONObject m : rows(s, q, "messages", "userId", "messageType:" + k)) {
                    unread += m.getIntValue("status") == 0 ? 1 : 0;
                    all++;
                    last = m.toJSONString(); // the centre's rows read createTime and content from it
                }
                unreadAll += unread;
                d.put(kinds[k] + "MessageNumber", unread);
                d.put(kinds[k] + "Message", last);
            }
            d.put("allMessageNumber", all);
            d.put("unreadMessageNumber", unreadAll);
            return d;
        }, "notice/message/statisticsMessage");
        // readType 2 marks all of a user's messages read (readId is then the user's id)
        on((s, q) -> set("messages", q.p("readType").equals("2") ? "readId=userId" : "readId=id", "'1=status").run(s, q),
                "notice/message/readMessage");
        on(page("messages", "userId", "messageType"), "notice/message/queryMessagePage");
        on(del("messages", "ids=id", "userId"), "notice/message/batchRemoveMessage");
        on(one("notices", "artileId=id"), "notice/sms/getArtileInfo");
        on((s, q) -> page(rows(s, q, "notices").stream().map(n -> n.clone().fluentPut("isRead", // read by this user (addArtileReadInfo)
                rows(s, q, "noticeReads", "userId").stream().anyMatch(r -> n.getString("id").equals(r.getString("artileId"))) ? 1 : 0))
                .collect(java.util.stream.Collectors.toList()), q), "notice/sms/queryShoppingNotice");
        on(add("noticeReads"), "notice/sms/addArtileReadInfo");
        on((s, q) -> { // class key 0: no class chosen, all news
            q.p.remove(q.p("newsClassKey").equals("0") ? "newsClassKey" : "");
            return page("news", "newsClassKey", "~keywords=title").run(s, q);
        }, "news/queryNewsInfoByFields");
        on(page("newsClasses"), "news/queryNewsClassByFields");
        on((s, q) -> {
            JSONObject n = one(s, q, "news", "newsId=id");
            n.put("readingNumber", n.getIntValue("readingNumber") + 1);
            return n.get("readingNumber");
        }, "news/readingNumber");
        on((s, q) -> {
            JSONObject n = one(s, q, "news", "newsId=id"); // a like that is there already is taken back: data 0, else 1
            JSONArray likers = n.containsKey("likers") ? n.getJSONArray("likers") : new JSONArray();
            boolean had = likers.remove(q.p("userId"));
            if (!had) {
                likers.add(q.p("userId"));
            }
            n.put("likers", likers);
            n.put("likeNumber", Math.max(0, n.getIntValue("likeNumber") + (had ? -1 : 1)));
            return had ? 0 : 1;
        }, "news/cancelNewsLikeById");
        on((s, q) -> add(s, q, "feedback").get("id"), "consumer/addFeedbackInformation");
        // ---- tasks, invitations, sharing, member upgrade -----------------------------------------
        on(one("tasks", "id"), "consumer/getTaskInfoById");
        on((s, q) -> { // a task once started or rewarded keeps its state
            JSONObject t = one(s, q, "tasks", "id");
            if (t.getIntValue("taskStatus") == 0) {
                t.put("taskStatus", 1);
            }
            return null;
        }, "consumer/startTaskReward");
        on((s, q) -> {
            JSONObject t = one(s, q, "tasks", "id");
            if (t.getIntValue("taskStatus") == 2) {
                throw new Fail(400, "奖励已领取");
            }
            t.put("taskStatus", 2);
            JSONObject u = user(s, q);
            u.put("integral", u.getIntValue("integral") + t.getIntValue("rewardAmount"));
            return new JSONObject().fluentPut("rewardDescription", t.get("rewardDescription"));
        }, "consumer/receiveTaskReward");
        on((s, q) -> { // the posters of the chosen invitation type (files under consumer/banner/), each with the user's QR code (under consumer/wechat/)
            JSONArray a = new JSONArray();
            for (int i = 1; i <= 2; i++) {
                a.add(new JSONObject(true).fluentPut("image", "poster_" + q.p("chooseUserType") + "_" + i + ".png")
                        .fluentPut("codeImage", "invite_" + user(s, q).get("id") + "_" + q.p("chooseUserType") + ".png"));
            }
            return a;
        }, "small/share/myShareUpgradeQrCodeTwo");
        on((s, q) -> { // the share cards of each platform
            JSONObject u = user(s, q);
            return new JSONArray().fluentAdd(new JSONObject(true).fluentPut("shareTitle", "邀请你一起来购物").fluentPut("shareContent", "注册即送积分")
                    .fluentPut("shareUrl", "https://api.shop.example/html/invite/index.html?mobile=" + u.get("mobile"))
                    .fluentPut("urlImg", "http://image.shop.example/share/card.png").fluentPut("shareLogo", "http://image.shop.example/share/logo.png"));
        }, "store/share/shareAllPlatForm");
        // the invitation QR code of a chosen type: a file under consumer/wechat/
        on((s, q) -> "invite_" + user(s, q).get("id") + "_" + q.p("chooseUserType") + ".png", "small/share/myShareUpgradeQrCode");
        on((s, q) -> "promote_" + user(s, q).get("id") + ".png", "store/share/myPromoteQrCode");
        on(one("invitationSettings", "type"), "small/share/invitationUserSetting");
        on((s, q) -> user(s, q).get("id") + ".png", "consumer/generateIntegralQrCode"); // file under transfer_qrcodes/
        on((s, q) -> { // invitees and award records per kind: 0 ordinary, 1 vip, 2 store, 3 partner
            List<JSONObject> l = rows(s, q, "users", "userId=parentId");
            List<JSONObject> a = rows(s, q, "records", "userId", "kind:award");
            String[] kinds = {"ordinaryUser", "vipUser", "storeUser", "partnerUser"};
            JSONObject d = new JSONObject(true);
            for (int k = 0; k < 4; k++) {
                int kk = k;
                long n = l.stream().filter(u -> "0,3|4|2,5,6|1,7,8".split("\\|")[kk].contains(u.getString("userType"))).count();
                d.put(kinds[k] + "Number", n);
                d.put(kinds[k] + "Amount", a.stream().filter(r -> r.getIntValue("type") == kk).mapToDouble(r -> r.getDoubleValue("money")).sum());
            }
            d.put("ordinaryUserSuccessNumber", d.get("ordinaryUserNumber"));
            d.put("ordinaryUserIntegral", String.valueOf(a.stream().filter(r -> r.getIntValue("type") == 0).mapToInt(r -> r.getIntValue("integral")).sum()));
            return d;
        }, "consumer/invite/queryInvitationRewardStatistics");
        // the ordinary invitees' awards (kind 0), type 1 arrived / 0 not yet: the buyState the rows colour by
        on(page("records", "userId", "kind:award", "type:0", "type=buyState"), "consumer/invite/getCommonMemberAwardAccountRecords");
        on((s, q) -> page(awards(s, q), q), "consumer/invite/getBigCommonMemberAwardAccountRecords");
        on((s, q) -> new JSONArray(new ArrayList<Object>(awards(s, q))), "consumer/invite/queryInviteDeta");
        on((s, q) -> { // the invitees as recommendations, with the award of each and whether it bought
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject u : rows(s, q, "users", "userId=parentId")) {
                JSONObject a = rows(s, q, "records", "userId", "kind:award").stream().filter(r -> u.get("userName").equals(r.get("userName")))
                        .findFirst().orElse(new JSONObject().fluentPut("buyState", 0));
                l.add(new JSONObject(true).fluentPut("passiveIphone", u.get("mobile")).fluentPut("passiveUserType", u.get("userType"))
                        .fluentPut("recommUserIntegral", a.getIntValue("integral")).fluentPut("buyState", a.getString("buyState"))
                        .fluentPut("buyStateValue", a.getIntValue("buyState") == 1 ? "已购买" : "未购买").fluentPut("buyTime", a.get("buyTime")));
            }
            JSONObject d = page(l, q);
            d.put("totalIntegral", rows(s, q, "records", "userId", "kind:award").stream().mapToInt(r -> r.getIntValue("integral")).sum());
            return d;
        }, "store/recommend/queryRecommendInfoByUserId");
        on((s, q) -> {
            JSONObject u = add(s, q, "upgrades", "status=unpaid");
            u.put("upgradeNo", "UP" + u.get("id"));
            return u.get("upgradeNo");
        }, "small/upgrade/addUserUpgradeInfo");
        on((s, q) -> {
            List<JSONObject> l = rows(s, q, "users", "userId=parentId");
            JSONObject d = new JSONObject(true);
            d.put("cityPartnerNumber", l.stream().filter(u -> u.getIntValue("userType") >= 7).count());
            d.put("storeNumber", l.stream().filter(u -> "2,5,6".contains(u.getString("userType"))).count());
            d.put("vipNumer", l.stream().filter(u -> u.getIntValue("userType") == 4).count());
            return d;
        }, "small/upgrade/getShareUserCount");
        on(page("upgrades", "userId"), "small/upgrade/queryUpgradeInfoByPage");

        // ---- balance, commission, points, withdrawal, transfer -----------------------------------
        on(grouped("records", "userId", "kind:commission"), "small/commission/queryCommissionInfoByPage");
        on(grouped("withdrawals", "withUserId=userId"), "consumer/queryCommissionPostal");
        on(grouped("records", "userId", "kind:integral", "status", "type"), "consumer/queryMyNotYetAssets");
        on(page("records", "userId", "kind:integral"), "consumer/queryAllTypeMyAssets");
        on((s, q) -> page(rows(s, q, "records", "userId", "kind:integral").stream().filter(r -> inPeriod(q, String.valueOf(r.get("date"))))
                .collect(java.util.stream.Collectors.toList()), q), "consumer/queryTimeTypeMyAssets");
        on(page("records", "userId", "kind:integral", "type:0"), "consumer/queryIncomeTypeMyAssets"); // points in (type 0) and out
        on(page("records", "userId", "kind:integral", "type:1"), "consumer/queryExpenditureTypeMyAssets");
        on(page("records", "userId", "kind:recharge", "payType"), "consumer/queryRechargeInfoByUserId");
        // Always the same fixed discount text.
        on((s, q) -> "9.5折", "consumer/getRechargeDiscount");
        on((s, q) -> { // a money recharge order, unpaid until its payment comes back
            JSONObject r = add(s, q, "records", "kind=recharge", "payType=1", "isPay=0");
            r.put("pdAmount", Double.valueOf(q.p("money")));
            r.put("date", r.getString("addtime").substring(0, 10));
            r.put("createTime", System.currentTimeMillis());
            r.put("sn", "CZ" + r.get("id"));
            return r.get("sn");
        }, "consumer/rechargeUserIntegral");
        on(list("records", "userId", "kind:commission"), "small/commission/queryAllWithdrawalCommissionInfo");
        on((s, q) -> {
            JSONObject u = user(s, q);
            return new JSONObject(true).fluentPut("usableQuota", u.get("commissionMoney")).fluentPut("availableBalance", u.get("availableBalance")).fluentPut("integral", u.get("integral"));
        }, "consumer/queryMyAssetsSum");
        // Only records the request: no money is paid out, and the user's balances stay as they
        // are.
        on((s, q) -> {
            JSONObject w = add(s, q, "withdrawals", "status=0");
            w.put("userId", s.current);
            w.put("withRecordId", w.get("id"));
            w.put("orderNo", "TX" + w.get("id"));
            w.put("date", w.getString("addtime").substring(0, 10));
            return w.get("id");
        }, "store/withrecord/wxCommissionWithdrawal");
        on(page("withdrawals", "userId"), "store/withrecord/queryWithRecordInfoByUserId");
        on(one("withRules", "withUserType", "withType"), "store/withrule/queryBusinessWithPoundage"); // the rate and limits of the user's type
        on(one("withdrawals", "withRecordId=id"), "store/withrecord/getWithRecordInfoBywithId");
        on((s, q) -> page(rows(s, q, "stores", "parentId").stream().map(r -> { // the shops' owners, as transfer payees
            JSONObject o = r.clone();
            o.put("id", r.get("userId"));
            o.put("userName", s.find("users", "id", r.get("userId")).get("userName"));
            return o;
        }).collect(java.util.stream.Collectors.toList()), q), "auxiliary/queryUserAllianceShopList");
        on((s, q) -> {
            JSONObject u = user(s, q);
            int n = q.i("integral", 0);
            if (!q.p("cardNum").isEmpty()) {
                JSONObject card = s.find("cards", "cardNum", q.p("cardNum"));
                if (card == null || !card.getString("passWord").equals(q.p("passWord")) || card.getIntValue("used") == 1) {
                    throw new Fail(400, "卡号或密码错误");
                }
                card.put("used", 1);
                u = s.find("users", "id", q.p("toUserId")); // a voucher card credits the scanning user (toUserId)
                u.put("integral", u.getIntValue("integral") + card.getIntValue("integral"));
                return null;
            }
            if (u.getString("paypwd") == null || u.getString("paypwd").isEmpty()) {
                throw new Fail(501, "请先设置支付密码");
            }
            if (!q.p("payPwd").equals(u.getString("payPassword"))) { // the app sends the password's MD5
                throw new Fail(501, "支付密码错误");
            }
            JSONObject to = s.find("users", "id", q.p("toUserId"));
            if (to == null || n <= 0 || n > u.getIntValue("integral")) {
                throw new Fail(400, to == null ? "收款人不存在" : "积分不足");
            }
            u.put("integral", u.getIntValue("integral") - n);
            to.put("integral", to.getIntValue("integral") + n);
            return null;
        }, "consumer/userTransferInfo");
        // ---- alliance stores, store coupons, store orders, offline pay ---------------------------
        on(list("storeClasses", "parentId", "iconType"), "store/queryStoreClassByParentId");
        on(page("stores", "classId", "~truename=trueName", "status"), "store/queryStoreInfoByClassId");
        on(list("stores", "classId"), "store/topShop");
        on(list("storeGoods", "storeId", "~goodsName"), "store/storeBusinessGoods/getStoreGoodsLists", "store/storeBusinessGoods/getSearchStoreGoodsLists");
        on((s, q) -> {
            JSONObject d = one(s, q, "stores", "storeId=id").clone();
            d.putIfAbsent("storeFullReduceVOS", new JSONArray());
            d.put("goodsListVO", rows(s, q, "storeGoods", "storeId"));
            return d;
        }, "store/storeBusinessGoods/getStoreData");
        on((s, q) -> new JSONObject(true).fluentPut("choosable", rows(s, q, "addresses", "userId")).fluentPut("unChoosable", new JSONArray()), "store/order/addOrderAllAddress");
        on((s, q) -> new JSONObject().fluentPut("allCourierCost", one(s, q, "stores", "storeId=id").get("courierCost")), "store/order/songBeideliveryCost");
        on((s, q) -> {
            JSONArray use = new JSONArray(), no = new JSONArray();
            for (JSONObject c : rows(s, q, "userStoreCoupons", "userId", "storeId")) {
                (c.getDoubleValue("fullMoney") <= Double.parseDouble(q.p("totalMoney").isEmpty() ? "0" : q.p("totalMoney")) ? use : no).add(c);
            }
            return new JSONObject(true).fluentPut("usableCoupon", use).fluentPut("unUsableCoupon", no);
        }, "store/coupon/getOrderUserCoupon");
        on(one("stores", "userId=userId|id"), "store/user/getBasicsSettingsInfoByUserId");
        on(one("stores", "storeId=id"), "store/user/queryShoppingStoreInfo");
        on(one("stores", "storeId=userId|id"), "small/pay/getStoreNameFullReduction"); // the home's pay button sends the store's user id
        on((s, q) -> new JSONObject(true).fluentPut("status", 1).fluentPut("goodsList", JSON.parse(q.p("data").isEmpty() ? "[]" : q.p("data"))),
                "store/storeBusinessGoods/commoditySettlement");
        on((s, q) -> {
            JSONObject b = add(s, q, "bills", "isPay=0");
            b.putAll(unseal(s, q.p(""))); // the bill PayBusinessActivity2 sealed with the key handed out: its store and sums
            b.put("no", "PB" + b.get("id"));
            b.put("userId", s.current);
            b.put("createTime", b.get("addtime"));
            return b.get("no");
        }, "small/pay/addPayInfo");
        on((s, q) -> {
            JSONObject b = s.find("bills", "no", q.p("no"));
            b = b != null ? b : one(s, q, "storeOrders", "no=orderNo");
            JSONObject st = s.find("stores", "id", b.get("storeId"));
            st = st != null ? st : s.find("stores", "userId", b.get("storeId")); // a paid bill names the store by its user id, as the pay screen got it
            JSONObject d = b.clone();
            if (st != null) {
                d.putIfAbsent("storeName", st.get("trueName"));
                d.putIfAbsent("storeAddress", st.get("address"));
                d.putIfAbsent("storeMobile", st.get("mobile"));
                d.putIfAbsent("lat", st.get("lat"));
                d.putIfAbsent("lng", st.get("lng"));
            }
            d.putIfAbsent("no", b.get("orderNo"));
            try { // the bill page reads createTime as epoch milliseconds
                d.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(d.getString("createTime")).getTime());
            } catch (java.text.ParseException | NullPointerException e) {
                d.put("createTime", System.currentTimeMillis());
            }
            return d;
        }, "store/order/getBillDetailsByBillId");
        on(set("storeOrders", "orderNo", "'-1=orderStatus"), "store/returnOrder/revokeBusinessOrder");
        on(set("storeOrders", "orderNo", "'0=orderStatus"), "store/returnOrder/cancelBusinessOrder");
        on(set("storeOrders", "orderNo", "orderState", "orderState=orderStatus"), "store/order/modifyOrderStateInfo");
        on((s, q) -> {
            List<JSONObject> l = rows(s, q, "storeOrders", "userId", "buyUserId=userId", "orderStatus", "ispay=isPay");
            int tab = q.i("orderstatus", 0);
            l.removeIf(o -> tab != 0 && o.getIntValue("orderStatus") != tab * 10);
            return page(l, q);
        }, "store/order/queryOrderInfoByBuyUserId");
        on(add("evaluations"), "takeout/evaluationRider", "store/evaluate/evaluateStoreOrder");
        on(set("storeOrders", "orderNo", "'40=orderStatus"), "store/order/confirmUseOrderByOrderNo");
        on((s, q) -> rows(s, q, "userStoreCoupons", "userId", "type=status", "storeId").stream().map(u -> storeCoupon(s, u)
                .fluentPut("userCouponId", u.get("id")).fluentPut("storeCouponId", u.get("couponId")))
                .collect(java.util.stream.Collectors.toList()), "store/coupon/getUserCouponData", "store/coupon/getUserStoreCouponData");
        on((s, q) -> page(rows(s, q, "storeCoupons").stream().map(c -> storeCoupon(s, c)).collect(java.util.stream.Collectors.toList()), q),
                "store/coupon/getUserPurchasableCoupon");
        on((s, q) -> rows(s, q, "storeCoupons", "storeId").stream().map(c -> storeCoupon(s, c)).collect(java.util.stream.Collectors.toList()),
                "store/coupon/getUserStorePurchasableCoupon");
        on((s, q) -> storeCoupon(s, one(s, q, "storeCoupons", "storeCouponId=id")), "store/coupon/getCouponDetails");
        on((s, q) -> {
            JSONObject c = one(s, q, "storeCoupons", "payCouponId=id");
            JSONObject o = add(s, q, "storeOrders", "orderStatus=10");
            o.put("orderNo", "SC" + o.get("id"));
            o.put("userId", q.p("payUserId"));
            o.put("storeId", c.get("storeId"));
            o.put("totalmoney", c.get("buyMoney"));
            o.put("price", c.get("buyMoney"));
            o.put("couponName", c.get("couponName"));
            return o;
        }, "store/coupon/addOrderInfoTwo");
        // ---- merchant centre: statistics, riders, errands, stations ------------------------------
        on((s, q) -> { // result[0] holds the totals and one row per alliance shop of the partner
            JSONArray list = new JSONArray();
            double commission = 0, total = 0;
            int count = 0;
            for (JSONObject st : s.rows("stores")) {
                if (st.getString("parentId") == null || !st.getString("parentId").equals(q.p("userId"))) {
                    continue;
                }
                List<JSONObject> os = shopOrders(s, q, st.getString("userId"));
                double c = os.stream().mapToDouble(o -> o.getDoubleValue("commissionMoney")).sum();
                double t = os.stream().mapToDouble(o -> o.getDoubleValue("totalmoney")).sum();
                list.add(new JSONObject(true).fluentPut("userId", st.get("userId")).fluentPut("trueName", st.get("trueName"))
                        .fluentPut("orderNumber", os.size()).fluentPut("commissionMoney", c).fluentPut("totalMoney", t));
                commission += c;
                total += t;
                count += os.size();
            }
            JSONObject sum = new JSONObject(true).fluentPut("sumCommissionMoney", commission).fluentPut("sumTotalMoney", total)
                    .fluentPut("sumOrderNumber", count).fluentPut("list", list);
            return new JSONObject(true).fluentPut("nextPage", false).fluentPut("result", new JSONArray().fluentAdd(sum));
        }, "statistical/queryConsumerRevenueStatistics");
        on((s, q) -> {
            List<Object> l = new ArrayList<>();
            for (JSONObject o : shopOrders(s, q, q.p("shopId"))) {
                l.add(new JSONObject(true).fluentPut("type", o.get("priceType")).fluentPut("orderStatus", o.get("orderStatus"))
                        .fluentPut("orderAmount", o.get("totalmoney")).fluentPut("trueName", o.get("storeName")).fluentPut("payTime", o.get("createTime")));
            }
            return page(l, q);
        }, "statistical/queryAllianceOrdersList");
        on(page("records", "userId", "kind:commission", "settlementType=status"), "statistical/queryOrderFormRevenue", "statistical/queryPayInfoRevenue", "statistical/queryBusinessOrderRevenue");
        on((s, q) -> {
            List<JSONObject> l = rows(s, q, "users", "id=parentId");
            JSONObject d = new JSONObject(true);
            d.put("cityPartner", l.stream().filter(u -> u.getIntValue("userType") >= 7).count());
            d.put("allianceShop", l.stream().filter(u -> "2,5,6".contains(u.getString("userType"))).count());
            d.put("vip", l.stream().filter(u -> u.getIntValue("userType") == 4).count());
            d.put("regularMembers", l.stream().filter(u -> u.getIntValue("userType") == 0 || u.getIntValue("userType") == 3).count());
            return d;
        }, "statistical/queryUserNumber");
        on((s, q) -> { // members joined under the user (createTime) and those of them disabled (status 1), per period
            java.time.LocalDate today = java.time.LocalDate.now();
            String[][] periods = {{"yesterday", today.minusDays(1).toString()}, {"thisMonth", today.toString().substring(0, 7)},
                    {"lastMonth", today.minusMonths(1).toString().substring(0, 7)}};
            JSONObject d = new JSONObject(true);
            for (String[] p : periods) {
                List<JSONObject> l = rows(s, q, "users", "userId=parentId");
                l.removeIf(u -> !String.valueOf(u.get("createTime")).startsWith(p[1]));
                d.put(p[0] + "AddNumber", l.size());
                d.put(p[0] + "ReduceNumber", l.stream().filter(u -> u.getIntValue("status") == 1).count());
            }
            return d;
        }, "statistical/queryStatisticsPresentationInfo");
        on(page("users", "id=parentId", "userType"), "statistical/queryUserAddDetailed", "statistical/queryUserReduceDetailed");
        on((s, q) -> { // Vip1Activity's tabs: userType 1 city partners, 2 alliance stores, 3 VIPs, 4 regular members
            String[] kinds = {"", "7,8", "2,5,6", "4", "0,3"};
            String kind = kinds[Integer.parseInt(q.p("userType"))];
            return page(rows(s, q, "users", "id=parentId").stream().filter(u -> Arrays.asList(kind.split(",")).contains(u.getString("userType")))
                    .map(u -> new JSONObject(true).fluentPut("userInfo", u.get("mobile")).fluentPut("addTime", u.get("createTime")).fluentPut("userDetails", u.get("userName")))
                    .collect(java.util.stream.Collectors.toList()), q);
        }, "statistical/queryUserDetailed");
        on(list("users", "id=parentId", "type=userType"), "statistical/queryStatisticalVip", "statistical/queryVipList");
        // the marketing and points statistics read their totals and rows from result[0]; month "0" is today
        on((s, q) -> {
            List<JSONObject> l = inMonth(rows(s, q, "records", "userId", "kind:commission"), q.p("month"));
            JSONArray vo = new JSONArray();
            l.forEach(r -> vo.add(new JSONObject(true).fluentPut("leftContent", r.get("title")).fluentPut("rightContent", r.get("money"))));
            long members = s.rows("users").stream().filter(u -> q.p("userId").equals(u.getString("parentId")) && q.p("userType").equals(u.getString("userType"))).count();
            JSONObject sum = new JSONObject(true).fluentPut("totalCount", members)
                    .fluentPut("totalMoney", l.stream().mapToDouble(r -> r.getDoubleValue("money")).sum()).fluentPut("statisticalInfoVO", vo);
            return new JSONObject(true).fluentPut("nextPage", false).fluentPut("result", new JSONArray().fluentAdd(sum));
        }, "consumer/queryStatisticalInfo");
        on((s, q) -> {
            Map<String, Double> byStore = new java.util.LinkedHashMap<>();
            for (JSONObject r : inMonth(rows(s, q, "records", "userId", "kind:integral"), q.p("month"))) {
                byStore.merge(r.getString(r.containsKey("storeName") ? "storeName" : "title"), r.getDoubleValue("integral"), Double::sum);
            }
            JSONArray vo = new JSONArray();
            byStore.forEach((k, v) -> vo.add(new JSONObject(true).fluentPut("storeName", k).fluentPut("storeIntegral", v)));
            JSONObject sum = new JSONObject(true).fluentPut("totalStoreCount", byStore.size())
                    .fluentPut("totalIntegral", byStore.values().stream().mapToDouble(Double::doubleValue).sum()).fluentPut("storeNameIntegralVO", vo);
            return new JSONObject(true).fluentPut("nextPage", false).fluentPut("result", new JSONArray().fluentAdd(sum));
        }, "consumer/getStoreNameIntegralByUserId");
        on(page("riders", "parentId"), "consumer/queryAllRiderByUserId");
        on(del("riders", "riderIds=id", "parentId"), "consumer/batchDeleteRiderByUserId");
        on((s, q) -> {
            JSONObject r = s.find("riders", "riderIphone", q.p("riderIphone"));
            if (r == null) {
                r = add(s, q, "riders", "likability=100", "evaluationNumebr=0", "auditFailed=0");
                r.put("userId", r.get("id"));
                r.put("workerPhone", q.p("riderIphone"));
            } else {
                r.putAll(q.p);
            }
            return r.get("id");
        }, "consumer/addOrModifyRider");
        on(one("riders", "userId"), "consumer/getRiderByUserId");
        on(one("riders", "riderUserId=userId"), "takeout/getMyRiderInfo");
        on(list("stores", "parentId=userId"), "consumer/queryAllStoreByUserId");
        on(set("riders", "riderId=id", "addShopIds=shopIds", "riderRoyalty"), "consumer/addRiderToShop");
        on(one("takeoutAreas", "parentId"), "consumer/getTakeoutAreaData");
        on((s, q) -> { // the screen shows data as its message; the lists come as JSON text
            set("takeoutAreas", "parentId").run(s, q);
            JSONObject a = one(s, q, "takeoutAreas", "parentId");
            a.put("areaWeightList", JSON.parseArray(q.p("areaWeightList")));
            a.put("areaDistanceList", JSON.parseArray(q.p("areaDistanceList")));
            return "保存成功";
        }, "consumer/updateTakeoutAreaData");
        on((s, q) -> {
            List<JSONObject> l = rows(s, q, "takeoutAreas", "areaId", "areaCode");
            if (l.isEmpty() || q.p("areaId").isEmpty() && q.p("areaCode").isEmpty()) {
                throw new Fail(400, "该区域未开通跑腿");
            }
            JSONObject a = l.get(0);
            return new JSONObject(true).fluentPut("basicDistributionAmount", a.get("basicDistributionAmount"))
                    .fluentPut("areaDistanceVOs", a.get("areaDistanceList")).fluentPut("areaWeightVOs", a.get("areaWeightList"))
                    .fluentPut("areaBasicVO", new JSONObject(true).fluentPut("basicDistributionAmount", a.get("basicDistributionAmount"))
                            .fluentPut("basicWeight", a.get("basicWeight")).fluentPut("basicDistance", a.get("basicDistance")));
        }, "takeout/getExpenseTemplate");
        // partners: a shop added under a partner; a person (an existing user, by mobile) bound under one
        on(list("storeClasses"), "auxiliary/queryUserClassList");
        on((s, q) -> {
            if (s.find("stores", "mobile", q.p("mobile")) != null) {
                throw new Fail(400, "该手机号已开通店铺");
            }
            JSONObject o = add(s, q, "stores", "storeScore=5", "saleCount=0");
            o.put("trueName", q.p("storeName"));
            return o.get("id");
        }, "auxiliary/addUserAllianceShop");
        on((s, q) -> {
            JSONObject u = s.find("users", "mobile", q.p("mobile"));
            if (u == null) {
                throw new Fail(400, "该手机号未注册");
            }
            if (!"0".equals(u.getString("parentId"))) {
                throw new Fail(400, "该用户已有上级");
            }
            u.put("parentId", q.p("parentId"));
            u.put("trueName", q.p("userName"));
            u.put("card", q.p("card"));
            u.put("cardImageA", q.p("cardImageA"));
            u.put("cardImageB", q.p("cardImageB"));
            return null;
        }, "consumer/bingdinParent");
        on(page("posthouses", "finalUserId=userId", "~keyWords=name"), "takeout/posthouse/getPosthouseListByFinalUserId");
        on(set("posthouses", "id", "isBusiness"), "takeout/posthouse/updatePosthouseBusiness");
        on(del("posthouses", "ids=id"), "takeout/posthouse/deletePosthouse");
        on(one("posthouses", "id"), "takeout/posthouse/getPosthouseData");
        on((s, q) -> add(s, q, "posthouses", "isBusiness=1").fluentPut("userId", q.p("finalUserId")).get("id"), "takeout/posthouse/addPosthouse");
        on(set("posthouses", "id"), "takeout/posthouse/updatePosthouse");
        on(summed("parcels", new String[]{"aggregateAmount=totalAmount"}, "posthouseId"), "takeout/getStatisticsPosthouseOrder");
        // ---- parcels: actions carry a sealed copy of their fields from aes/aesEncryption ----------
        on(page("parcels", "userId"), "takeout/getPosthouseOrderListByUid");
        on(one("parcels", "id=id|orderNo"), "takeout/getPosthouseOrderById");
        // Nothing is encrypted. The fields are stored as given under a random token, which
        // parcel() later looks up.
        on((s, q) -> s.insert("sealed", new JSONObject(true).fluentPut("token", token()).fluentPut("fields", new JSONObject(new java.util.HashMap<String, Object>(q.p)))).get("token"),
                "takeout/aes/aesEncryption");
        on(parcel("'1=orderStatus", "compensateAmount=pay_amount"), "takeout/confirmPosthouseOrder"); // 1: the user pays the station's fee
        on(parcel("'101=orderStatus", "cancelReason"), "takeout/cancelPosthouseOrder");
        on(parcel(), "takeout/deletePosthouseOrder");
        on(parcel("expressNo"), "takeout/updatePosthouseOrderExpressNo");

        // ---- screens added later: cancellation checks, coupon centre, return waybill, tracking, station couriers
        on((s, q) -> {
            if (!rows(s, q, "cancellations", "userId").isEmpty()) {
                throw new Fail(400, "注销申请审核中");
            }
            return null;
        }, "consumer/getUserCancellationStatus");
        on((s, q) -> {
            if (user(s, q).getString("paypwd") == null || user(s, q).getString("paypwd").isEmpty()) {
                throw new Fail(501, "请先设置支付密码");
            }
            return null;
        }, "consumer/getUserCancellationCheckPwd");
        on((s, q) -> page(rows(s, q, "coupons").stream().map(c -> centre(s, c, c.get("id"))
                .fluentPut("couponCollection", rows(s, q, "userCoupons", "userId").stream().anyMatch(u -> c.get("id").equals(u.get("couponId"))) ? 1 : 0))
                .collect(java.util.stream.Collectors.toList()), q), "consumer/queryUserCouponCenter");
        on(set("returns", "returnId=id", "userShipCode", "userShipName"), "order/orderReturnMailing");
        // Traces come from the store's traces rows; no courier tracking service is queried.
        on((s, q) -> new JSONObject(true).fluentPut("LogisticCode", q.p("logisticCode"))
                .fluentPut("Traces", rows(s, q, "traces", "logisticCode")), "auxiliary/kdniaoQueryExpress");
        on(list("expressCompanies"), "takeout/posthouse/getSupportPosthouseExpressCompany");
        on(set("posthouses", "id", "expressCompanys"), "takeout/posthouse/updatePosthouseExpress");
    }

    /** A parcel action: data is a token from aes/aesEncryption naming the parcel (id or orderNo);
     *  the parcel gets the given fields (a "'value=field" literal, a sealed field, or "field=sealed"),
     *  or is removed when none are given. */
    static H parcel(String... fields) {
        return (s, q) -> {
            JSONObject sealed = s.find("sealed", "token", q.p("data"));
            if (sealed == null) {
                throw new Fail(400, "数据校验失败");
            }
            JSONObject f = sealed.getJSONObject("fields");
            JSONObject p = s.find("parcels", "id", f.get("oid")); // the detail screen seals the parcel's id as oid
            p = p != null ? p : s.find("parcels", "orderNo", f.get("orderNo"));
            if (p == null) {
                throw new Fail(400, "订单不存在");
            }
            if (fields.length == 0) {
                s.all("parcels").remove(p);
            }
            for (String field : fields) {
                String[] kv = field.split("=");
                if (field.startsWith("'")) {
                    p.put(kv[1], lit(kv[0].substring(1)));
                } else {
                    p.put(kv[0], f.get(kv[kv.length - 1]));
                }
            }
            return null;
        };
    }
}

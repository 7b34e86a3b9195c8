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
    // A parameter may hold a comma-separated list of values.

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

    /** Paged list: data{nextPage, totalCount, result}; start is the 1-based page. */
    static JSONObject page(List<?> all, Req q) {
        int size = Math.max(1, q.i("pageSize", 10));
        int start = Math.max(1, q.i("start", q.i("pageNum", q.i("pageNumber", 1))));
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
            o.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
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
                    r.put(pf.length > 1 ? pf[1] : pf[0], pf[0].startsWith("'") ? pf[0].substring(1) : q.p(pf[0]));
                }
            }
            return null;
        };
    }

    /** Removes the rows the key filter picks. */
    static H del(String c, String key) {
        return (s, q) -> {
            List<JSONObject> l = rows(s, q, c, key);
            if (q.p(param(key)).isEmpty()) {
                throw new Fail(400, "参数错误");
            }
            s.all(c).removeAll(l);
            return null;
        };
    }

    static final H OK = (s, q) -> null;

    static H value(Object v) {
        return (s, q) -> v;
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

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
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
        on((s, q) -> {
            JSONObject u = user(s, q);
            s.current = u.getString("id");
            return u;
        }, "consumer/loginUsePwd", "consumer/loginByIphoneCode", "consumer/userRegister");
        on((s, q) -> {
            JSONObject u = (JSONObject) user(s, q).clone();
            s.current = u.getString("id");
            u.put("awardType", 0);
            u.put("awardAmount", 0);
            return u;
        }, "consumer/wxBinding/login");
        on(value(token()), "consumer/getToken", "token/getTokenInfo");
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
        on((s, q) -> s.rows("hotwords").get(0).getString("hotWords"), "goods/getSearchHotword");
        on((s, q) -> s.rows("users").size(), "takeout/getNearbyRiderUserCount");
        on(list("banners", "bannerType"), "notice/banner/queryAdvertisBanner");
        on(list("news", "isHome"), "news/queryHomeNewsInfo");
        on(page("goods", "gcId=gcId|gcPid", "gcIds=gcId|gcPid", "bannerId", "isBest", "isNew", "priceType", "isOnSale", "~goodsName"),
                "goods/queryGoodsInfoByPage", "goods/queryShoppInfoByType");
        on(list("activities"), "goods/seckill/getGoonlineActivityId");
        on(list("classes", "classType=type", "parentId"), "goods/queryWelfareGoodsByClassId", "goods/queryGoodsClass", "goods/queryPurchaseClassInfo");
        on((s, q) -> s.rows("classes").stream().filter(c -> c.getString("parentId").equals(q.p("classId"))).toArray(), "goods/queryExchangeGoodsByClassId");
        on(list("banners", "bannerType=slot"), "goods/queryShoppingSlideshow");
        on(page("goods", "goodsType"), "goods/queryUpgradeVipFreeGoods");
        on(page("goods", "~message=goodsName"), "auxiliary/goodselastic/loadRecommendGoodsInfoToEsByPage");
        on((s, q) -> {
            JSONObject u = user(s, q);
            JSONObject d = new JSONObject(true);
            d.put("totalCommission", u.get("commissionMoney"));
            d.putAll(u.getJSONObject("revenue"));
            return d;
        }, "statistical/revenuePreview");
        // ---- cart (J18) --------------------------------------------------------------------------
        on((s, q) -> {
            JSONObject c = JSON.parseObject(q.p("data"));
            JSONObject u = s.find("users", "id", c.getString("userId"));
            if (u == null) {
                throw new Fail(400, "请先登录");
            }
            for (JSONObject r : s.rows("cart")) {
                if (r.getString("userId").equals(u.getString("id")) && r.getString("goodsId").equals(c.getString("goodsId"))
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
                    s.insert("favorites", withGoods(s, new JSONObject(true), g)).fluentPut("userId", q.p("userId")).fluentPut("type", 1).put("addtime", Store.now());
                }
            }
            return del("cart", "ids=id").run(s, q);
        }, "order/batchMoveFavorite");
        on(one("goods", "goodsId=id"), "order/queryGoodsSkuInfo");
        on((s, q) -> {
            JSONObject c = JSON.parseObject(q.p("data"));
            JSONObject r = s.find("cart", "id", c.get("id") != null ? c.get("id") : c.get("goodsCartId"));
            if (r == null) {
                throw new Fail(400, "购物车商品不存在");
            }
            c.remove("id");
            r.putAll(c);
            return null;
        }, "order/modifyGoodsCartSku");
    }
}

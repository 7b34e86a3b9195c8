/*
 * Builds paged product search requests with OkGo and feeds the parsed HypermarketGood items into
 * the list and adapter the caller passed to the constructor. Two searches are by keyword and use
 * different endpoints; the third is by image URL and is sent as a POST. Each query method first
 * stores its refresh-or-load flag in mUpOrDown. The callbacks later read that field to finish
 * either the pull-to-refresh or the load-more state on the shared SmartRefreshLayout, and they
 * toggle load-more from the server's nextPage flag. The keyword searches also report empty or
 * non-empty results to an optional listener, and the second can instead open a page described by
 * the server and clear the search box.
 */
package com.telrovex.songbeishop.ui.search;

import android.content.Context;
import android.util.Log;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.utils.JumpActivityByTypeId;
import com.telrovex.songbeishop.utils.OnStartLocation;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;

/**
 * 发起超市网络请求搜索的类
 */
public class HypermarketNetSearch {
    private Context mContext;
    private SmartRefreshLayout srl_hypermarket_search_refresh;
    /**
     * Caller-owned result list. The first keyword search appends to it directly, and both keyword
     * searches read its size for the empty check.
     */
    private ArrayList<HypermarketGood> mHypermarketGoods;
    /**
     * Adapter that receives new rows. The second keyword search and the image search append
     * through addData, while the first only notifies it of a range inserted into
     * mHypermarketGoods.
     */
    public HypermarketGoodsAdapter mHypermarketGoodsAdapter;
    /**
     * Callbacks read this field rather than their own argument, so it holds the flag of the most
     * recently started query.
     */
    private boolean mUpOrDown;
    /**
     * Optional; stays null until setOnSeachEmptyLisenter is called.
     */
    private OnSeachEmptyLisenter onSeachEmptyLisenter;
    /**
     * Only handed to JumpActivityByTypeId when the second keyword search receives a jump response.
     */
    private OnStartLocation onStartLocation;
    /**
     * Cleared after that jump is started.
     */
    private EditText et_search;

    /**
     * Keeps references to the caller's views, list and adapter rather than creating its own, so
     * results land in the caller's UI.
     */
    public HypermarketNetSearch(Context mContext, SmartRefreshLayout srl_hypermarket_search_refresh, ArrayList<HypermarketGood> hypermarketGoods, HypermarketGoodsAdapter hypermarketGoodsAdapter, boolean mUpOrDown, OnStartLocation onStartLocation, EditText et_search) {
        this.mContext = mContext;
        this.srl_hypermarket_search_refresh = srl_hypermarket_search_refresh;
        this.mHypermarketGoods = hypermarketGoods;
        this.mHypermarketGoodsAdapter = hypermarketGoodsAdapter;
        this.mUpOrDown = mUpOrDown;
        this.mUpOrDown = mUpOrDown;
        this.onStartLocation = onStartLocation;
        this.et_search = et_search;
    }

    /**
     * 拿数据
     *
     * @param goodsName
     * @param searchSrc          搜索来源 1 超市 2.联盟商    3.社区商城
     * @param isOnSale           是否在售  0未在售  1在售
     * @param mUpOrDown
     * @param goodsSaleOrderBy   按销售排序
     * @param goodsNewOrderBy    按新品排序
     * @param priceOrderBy       按价钱排序
     * @param upAndDown          0.升序 1.降序(升降序规则，适用于所有排序方式)
     * @param hotwordId          搜索词id(非必填)
     */
    public void queryGoodsInfoToEsByPageNoal(int pageNumber, String goodsName, int searchSrc,
                                             boolean showLoad, boolean mUpOrDown, boolean goodsSaleOrderBy, boolean priceOrderBy,
                                             boolean goodsNewOrderBy, int upAndDown, String hotwordId, int isOnSale) {
        Log.e("136", "==================================================================> ");
        Log.e("136", "网址: " + UrlUtil.queryGoodsInfoToEsByPage());
        // Stored in the field because the callback below reads this.mUpOrDown, not the parameter.
        this.mUpOrDown = mUpOrDown;
        // Reads the saved user from preferences key "u". If parsing yields null or an id of 0, no
        // createUserId is sent.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        // Tagging with this instance lets OkGo cancel these requests by tag. pageSize is fixed at
        // 14 and start carries pageNumber as given.
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.queryGoodsInfoToEsByPage())//
                .tag(this)//
                .params("searchType", 1)
                .params("searchSrc", searchSrc)
                .params("start", pageNumber)
                .params("pageSize", 14)
                .params("isOnSale", isOnSale)
                .params("goodsName", goodsName);
        Log.e("136", "searchType: " + 1);
        Log.e("136", "searchSrc: " + searchSrc);
        Log.e("136", "start: " + pageNumber);
        Log.e("136", "pageSize: " + 14);
        Log.e("136", "goodsName: " + goodsName);
        if (userInfo != null && userInfo.getId() != 0) {
            getRequest.params("createUserId", userInfo.getId());
            Log.e("136", "createUserId: " + userInfo.getId());
        }
        // Sales and new-product sorts send a fixed 1; upAndDown is only sent together with the
        // price sort.
        if (goodsSaleOrderBy) {
            getRequest.params("goodsSaleOrderBy", 1);
            Log.e("136", "goodsSaleOrderBy: " + 1);
        }
        if (goodsNewOrderBy) {
            getRequest.params("isNew", 1);
            Log.e("136", "isNew: " + 1);
        }
        // goodsRecomment is 1 only when no sort is chosen. For example, all three flags false
        // sends 1, while priceOrderBy true alone sends 0 plus priceOrderBy=upAndDown.
        if (goodsSaleOrderBy == false && goodsNewOrderBy == false && priceOrderBy == false) {
            getRequest.params("goodsRecomment", 1);
        } else {
            getRequest.params("goodsRecomment", 0);
        }
        if (priceOrderBy) {
            getRequest.params("priceOrderBy", upAndDown);
            Log.e("136", "priceOrderBy: " + upAndDown);
        }
        // hotwordId must not be null; an empty string leaves the parameter out.
        if (!hotwordId.equals("")) {
            getRequest.params("hotwordId", hotwordId);
            Log.e("136", "hotwordId: " + hotwordId);
        }
        Log.e("136", "==================================================================> ");

        getRequest.execute(new JsonObjectCallback(showLoad ? mContext : null) {
                               @Override
                               public void onSuccess(Response<JSONObject> response) {

                                   JSONObject jb = response.body();
                                   Logger.d(jb);
                                   // The body must carry a numeric code. Anything other than 200
                                   // shows the top-level message in a TipDialog and leaves the
                                   // list untouched.
                                   int code = jb.getInteger("code");

                                   if (code == 200) {

                                       // The indicator is finished as successful before the data
                                       // is parsed, so it stops even if parsing below fails.
                                       setRefreshOrLoadmoreState(HypermarketNetSearch.this.mUpOrDown, true);
                                       // From here jb is the data object, so nextPage, result and
                                       // the message in the else branch are all read from inside
                                       // data.
                                       jb = JSON.parseObject(jb.getString("data"));

                                       // Load more stays enabled only while the server reports a
                                       // further page.
                                       srl_hypermarket_search_refresh.setEnableLoadMore(jb.getBoolean("nextPage"));
                                       if (jb.containsKey("result") && jb.getString("result") != null) {

                                           final JSONArray list = JSON.parseArray(jb.getString("result"));
                                           try {

                                               Log.e("136", "查询结果: " + jb.getString("result"));


                                               // Each element is serialised back to text and parsed
                                               // into a HypermarketGood before being appended to
                                               // the shared list.
                                               for (Object o : list) {
                                                   mHypermarketGoods.add(JSON.parseObject(o.toString(), HypermarketGood.class));
                                               }
                                               // Notifies only the new tail. With 14 items already
                                               // shown and 14 parsed, size is 28, so the range
                                               // starts at 28 - 14 = 14 and covers 14 rows.
                                               mHypermarketGoodsAdapter.notifyItemRangeInserted(mHypermarketGoods.size() - list.size(), list.size());
                                               if (onSeachEmptyLisenter != null) {
                                                   // Reports empty only for a first page (pageNumber
                                                   // below 2) that left the list with no items. A list
                                                   // of more than one item reports non-empty, and
                                                   // exactly one item triggers neither call.
                                                   if (mHypermarketGoods.size() < 1 && pageNumber < 2){
                                                       onSeachEmptyLisenter.seachEmpty(true);
                                                   }else if (mHypermarketGoods.size() > 1){
                                                       onSeachEmptyLisenter.seachEmpty(false);
                                                   }

                                               }
                                               // Any page after the first reports non-empty,
                                               // whatever the counts above.
                                               if (pageNumber > 1){
                                                   onSeachEmptyLisenter.seachEmpty(false);
                                               }

                                           } catch (Exception e) {
                                               e.printStackTrace();
                                           }
                                           // The parsed goods are separate objects, so clearing
                                           // the raw array does not affect the rows just added.
                                           list.clear();

                                       } else {
                                           // A missing or null result shows the message from the
                                           // data object instead of adding rows.
                                           new TipDialog(mContext, jb.getString("message")).show();
                                       }

                                   } else {
                                       new TipDialog(mContext, jb.getString("message")).show();
                                   }
                                   // Clears whichever object jb last referenced: the data object
                                   // after a 200, the top-level body otherwise.
                                   jb.clear();
                               }

                               @Override
                               public void onError(Response<JSONObject> response) {
                                   super.onError(response);

                                   // On a failed request the indicator is finished as unsuccessful
                                   // and the list is left unchanged.
                                   setRefreshOrLoadmoreState(HypermarketNetSearch.this.mUpOrDown, false);
                               }

                               @Override
                               public void onFinish() {
                                   super.onFinish();

                               }
                           }
        );
    }

    /**
     * 拿正常儿数据
     *
     * @param goodsName
     * @param searchSrc          搜索来源 1.超市 2.联盟商    3.社区商城
     * @param isOnSale           是否在售  0未在售  1在售
     * @param mUpOrDown          是否是拉取数据(上拉还是下拉)
     * @param goodsSaleOrderBy   按销售排序
     * @param goodsNewOrderBy    按新品排序
     * @param priceOrderBy       按价钱排序
     * @param upAndDown          0.升序 1.降序(升降序规则，适用于所有排序方式)
     * @param hotwordId
     */
    public void queryGoodsInfoToEsByPage(int pageNumber, String goodsName, int searchSrc, boolean showLoad, boolean mUpOrDown, boolean goodsSaleOrderBy, boolean priceOrderBy, boolean goodsNewOrderBy, int upAndDown, String hotwordId, int isOnSale) {
        // Sends the same parameters as queryGoodsInfoToEsByPageNoal but to the second endpoint,
        // whose data may describe a page to open instead of a result list.
        Log.e("136", "==================================================================> ");
        Log.e("136", "网址: " + UrlUtil.queryGoodsInfoToEsByPage2());
        // As in the first search, the callback reads the field, not this parameter.
        this.mUpOrDown = mUpOrDown;
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.queryGoodsInfoToEsByPage2())//
                .tag(this)//
                .params("searchType", 1)
                .params("searchSrc", searchSrc)
                .params("start", pageNumber)
                .params("pageSize", 14)
                .params("isOnSale", isOnSale)
                .params("goodsName", goodsName);
        Log.e("136", "searchType: " + 1);
        Log.e("136", "searchSrc: " + searchSrc);
        Log.e("136", "start: " + pageNumber);
        Log.e("136", "pageSize: " + 14);
        Log.e("136", "goodsName: " + goodsName);
        if (userInfo != null && userInfo.getId() != 0) {
            getRequest.params("createUserId", userInfo.getId());
            Log.e("136", "createUserId: " + userInfo.getId());
        }
        if (goodsSaleOrderBy) {
            getRequest.params("goodsSaleOrderBy", 1);
            Log.e("136", "goodsSaleOrderBy: " + 1);
        }
        if (goodsNewOrderBy) {
            getRequest.params("isNew", 1);
            Log.e("136", "isNew: " + 1);
        }
        // Same goodsRecomment rule: 1 only when no sort flag is set.
        if (goodsSaleOrderBy == false && goodsNewOrderBy == false && priceOrderBy == false) {
            getRequest.params("goodsRecomment", 1);
        } else {
            getRequest.params("goodsRecomment", 0);
        }
        if (priceOrderBy) {
            getRequest.params("priceOrderBy", upAndDown);
            Log.e("136", "priceOrderBy: " + upAndDown);
        }
        // hotwordId must not be null here either.
        if (!hotwordId.equals("")) {
            getRequest.params("hotwordId", hotwordId);
            Log.e("136", "hotwordId: " + hotwordId);
        }
        Log.e("136", "==================================================================> ");

        getRequest.execute(new JsonObjectCallback(showLoad ? mContext : null) {
                               @Override
                               public void onSuccess(Response<JSONObject> response) {

                                   JSONObject jb = response.body();
                                   Logger.d(jb);
                                   int code = jb.getInteger("code");

                                   if (code == 200) {

                                       setRefreshOrLoadmoreState(HypermarketNetSearch.this.mUpOrDown, true);
                                       // Here data carries voType, and the payload sits one level
                                       // deeper in its own data field, giving {code, data:
                                       // {voType, data: {...}}}.
                                       jb = JSON.parseObject(jb.getString("data"));

                                       // voType 为 1 时按返回的跳转信息打开页面
                                       if (jb.getInteger("voType") == 1) {
                                           // A jump response has no list, so loading more is
                                           // turned off.
                                           srl_hypermarket_search_refresh.setEnableLoadMore(false);

                                           jb = JSON.parseObject(jb.getString("data"));
                                           JumpActivityByTypeId jumpActivityByTypeId = new JumpActivityByTypeId(onStartLocation);
                                           // jumpType and jumpUrl come from the inner data; the
                                           // remaining arguments are fixed 0.0, null and
                                           // empty-string values.
                                           jumpActivityByTypeId.go(jb.getInteger("jumpType"), 0.0, 0.0, jb.getString("jumpUrl"), null, "", mContext, "");
                                           et_search.setText("");
                                       } else {
                                           // Any other voType reads nextPage and result from the
                                           // inner data object, the same shape the first search
                                           // reads one level up.
                                           jb = JSON.parseObject(jb.getString("data"));
                                           srl_hypermarket_search_refresh.setEnableLoadMore(jb.getBoolean("nextPage"));
                                           if (jb.getBoolean("nextPage")) {

                                           } else {

                                           }
                                           if (jb.containsKey("result") && jb.getString("result") != null) {

                                               final JSONArray list = JSON.parseArray(jb.getString("result"));
                                               try {

                                                   Log.e("136", "查询结果: " + jb.getString("result"));


                                                   for (Object o : list) {
                                                       // Rows go through the adapter's addData rather than
                                                       // into mHypermarketGoods directly.
                                                       mHypermarketGoodsAdapter.addData(JSON.parseObject(o.toString(), HypermarketGood.class));

                                                   }
                                                   // The empty check reads mHypermarketGoods although
                                                   // rows were added through the adapter, so it counts
                                                   // them only when that list is the adapter's own
                                                   // data.
                                                   if (onSeachEmptyLisenter != null) {
                                                       if (mHypermarketGoods.size() < 1 && pageNumber < 2) {
                                                           onSeachEmptyLisenter.seachEmpty(true);
                                                       } else if (mHypermarketGoods.size() > 1) {
                                                           onSeachEmptyLisenter.seachEmpty(false);
                                                       }

                                                   }
                                                   // Later pages report non-empty, as in the first
                                                   // search.
                                                   if (pageNumber > 1) {
                                                       onSeachEmptyLisenter.seachEmpty(false);
                                                   }
                                               } catch (Exception e) {
                                                   e.printStackTrace();
                                               }
                                               list.clear();

                                           } else {
                                               // jb is the inner data object here, so the message
                                               // is read from two levels down.
                                               new TipDialog(mContext, jb.getString("message")).show();
                                           }
                                       }
                                   } else {
                                       // Non-200 codes show the top-level message.
                                       new TipDialog(mContext, jb.getString("message")).show();
                                   }
                                   jb.clear();
                               }

                               @Override
                               public void onError(Response<JSONObject> response) {
                                   super.onError(response);

                                   // Failure finishes the indicator as unsuccessful.
                                   setRefreshOrLoadmoreState(HypermarketNetSearch.this.mUpOrDown, false);
                               }

                               @Override
                               public void onFinish() {
                                   super.onFinish();

                               }
                           }
        );
    }

    /**
     * Searches by an image URL with a POST and searchType 5. Unlike the keyword searches, it sends
     * no isOnSale or hotwordId and never calls the empty-result listener.
     */
    public void queryGoodsInfoToImgByPage(int pageNumber, String searchUrl, int searchSrc, boolean showLoad, boolean mUpOrDown, boolean goodsSaleOrderBy, boolean priceOrderBy, boolean goodsNewOrderBy, int upAndDown) {
        Log.e("136", "==================================================================> ");
        Log.e("136", "网址: " + UrlUtil.queryGoodsInfoToImgByPage());
        this.mUpOrDown = mUpOrDown;
        // Same user lookup: createUserId goes out only for a parsed user with a non-zero id.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.queryGoodsInfoToImgByPage())//
                .tag(this)//
                .params("searchType", 5)
                .params("searchSrc", searchSrc)
                .params("searchUrl", searchUrl)
                .params("start", pageNumber)
                .params("pageSize", 14);
        Log.e("136", "searchType: " + 5);
        Log.e("136", "searchSrc: " + searchSrc);
        Log.e("136", "start: " + pageNumber);
        Log.e("136", "pageSize: " + 14);
        Log.e("136", "searchUrl: " + searchUrl);
        if (userInfo != null && userInfo.getId() != 0) {
            postRequest.params("createUserId", userInfo.getId());
            Log.e("136", "createUserId: " + userInfo.getId());
        }
        if (goodsSaleOrderBy) {
            postRequest.params("goodsSaleOrderBy", 1);
            Log.e("136", "goodsSaleOrderBy: " + 1);
        }
        if (goodsNewOrderBy) {
            postRequest.params("isNew", 1);
            Log.e("136", "isNew: " + 1);
        }
        if (priceOrderBy) {
            postRequest.params("priceOrderBy", upAndDown);
            Log.e("136", "priceOrderBy: " + upAndDown);
        }
        // goodsRecomment follows the keyword rule and is 1 only when no sort flag is set.
        if (goodsSaleOrderBy == false && goodsNewOrderBy == false && priceOrderBy == false) {
            postRequest.params("goodsRecomment", 1);
        } else {
            postRequest.params("goodsRecomment", 0);
        }
        Log.e("136", "==================================================================> ");
        postRequest.execute(new JsonObjectCallback(showLoad ? mContext : null) {
                               @Override
                               public void onSuccess(Response<JSONObject> response) {

                                   JSONObject jb = response.body();
                                   Logger.d(jb);
                                   int code = jb.getInteger("code");

                                   if (code == 200) {
                                       // Finishes the indicator before parsing, like the keyword
                                       // searches.
                                       setRefreshOrLoadmoreState(HypermarketNetSearch.this.mUpOrDown, true);
                                       jb = JSON.parseObject(jb.getString("data"));
                                       // The image search reads nextPage and result directly under
                                       // data, with no voType layer.
                                       srl_hypermarket_search_refresh.setEnableLoadMore(jb.getBoolean("nextPage"));
                                       if (jb.containsKey("result") && jb.getString("result") != null) {

                                           final JSONArray list = JSON.parseArray(jb.getString("result"));
                                           try {

                                               Log.e("136", "查询结果: " + jb.getString("result"));


                                               for (Object o : list) {
                                                   // Appends through addData; no size check or listener
                                                   // call follows.
                                                   mHypermarketGoodsAdapter.addData(JSON.parseObject(o.toString(), HypermarketGood.class));
                                               }

                                           } catch (Exception e) {
                                               e.printStackTrace();
                                           }
                                           list.clear();

                                       } else {
                                           new TipDialog(mContext, jb.getString("message")).show();
                                       }
                                   } else {
                                       new TipDialog(mContext, jb.getString("message")).show();
                                   }
                                   jb.clear();
                               }

                               @Override
                               public void onError(Response<JSONObject> response) {
                                   super.onError(response);

                                   // Failure finishes the indicator as unsuccessful, leaving the
                                   // rows as they are.
                                   setRefreshOrLoadmoreState(HypermarketNetSearch.this.mUpOrDown, false);
                               }

                               @Override
                               public void onFinish() {
                                   super.onFinish();

                               }
                           }
        );
    }

    /**
     * 结束下拉刷新或上拉加载
     *
     * @param upOrDown true 为刷新，false 为加载更多
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        // Called with the mUpOrDown field from each callback. For example, a pull-to-refresh query
        // (true) that fails calls finishRefresh(false), while a load-more query (false) that
        // succeeds calls finishLoadMore(true).
        if (upOrDown) {
            srl_hypermarket_search_refresh.finishRefresh(successOrFailure);
        } else {
            srl_hypermarket_search_refresh.finishLoadMore(successOrFailure);
        }
    }


    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns the same layout the callbacks finish and whose load-more they toggle.
     */
    public SmartRefreshLayout getSrl_alliance_store_search_refresh() {
        return srl_hypermarket_search_refresh;
    }

    /**
     * Replacing the layout redirects later callbacks, including those of requests already sent,
     * since they read the field when they run.
     */
    public void setSrl_alliance_store_search_refresh(SmartRefreshLayout srl_alliance_store_search_refresh) {
        this.srl_hypermarket_search_refresh = srl_alliance_store_search_refresh;
    }

    public ArrayList<HypermarketGood> getHypermarketGoods() {
        return mHypermarketGoods;
    }

    /**
     * Replacing the list changes where the first keyword search appends and which list both
     * keyword searches measure for the empty check.
     */
    public void setHypermarketGoods(ArrayList<HypermarketGood> hypermarketGoods) {
        this.mHypermarketGoods = hypermarketGoods;
    }

    public HypermarketGoodsAdapter getMainGoodAdapter() {
        return mHypermarketGoodsAdapter;
    }

    /**
     * Later responses add rows to the new adapter.
     */
    public void setMainGoodAdapter(HypermarketGoodsAdapter hypermarketGoodsAdapter) {
        this.mHypermarketGoodsAdapter = hypermarketGoodsAdapter;
    }

    public boolean ismUpOrDown() {
        return mUpOrDown;
    }

    /**
     * The next query call overwrites this value with its own flag.
     */
    public void setmUpOrDown(boolean mUpOrDown) {
        this.mUpOrDown = mUpOrDown;
    }

    /**
     * Only the two keyword searches notify this listener.
     */
    public void setOnSeachEmptyLisenter(OnSeachEmptyLisenter onSeachEmptyLisenter){
        this.onSeachEmptyLisenter = onSeachEmptyLisenter;
    }

    /**
     * Receives true when a first page left the list empty, and false when results are present or a
     * later page arrived.
     */
    public interface OnSeachEmptyLisenter {
        void seachEmpty(boolean seachEmpty);
    }

}

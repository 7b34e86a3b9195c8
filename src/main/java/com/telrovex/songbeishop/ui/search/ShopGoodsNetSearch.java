/*
 * Searches one store's goods by name and appends the results to a list and adapter owned by the
 * caller. The request carries storeId and goodsName; on code 200 the "data" string is parsed again
 * and its "result" array becomes HypermarketGood items. Other cases show a TipDialog with a
 * message. Results are only appended, so the caller must clear the list first if a new search
 * should replace old results.
 */
package com.telrovex.songbeishop.ui.search;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;

public class ShopGoodsNetSearch{

    private Context mContext;
    /**
     * The same list object the caller passed in, so items added here appear in the caller's list.
     */
    private ArrayList<HypermarketGood> mHypermarketGoods;
    private HypermarketGoodsAdapter mHypermarketGoodsAdapter;

    public ShopGoodsNetSearch(Context context, ArrayList<HypermarketGood> mainGoods, HypermarketGoodsAdapter mainGoodAdapter) {
        mContext = context;
        mHypermarketGoods = mainGoods;
        mHypermarketGoodsAdapter = mainGoodAdapter;
    }

    public void getSearchStoreGoodsLists(String storeId, String goodsName, boolean isShow){

        Log.e("136", "==================================================================> ");
        Log.e("136", "网址: "+ UrlUtil.getSearchStoreGoodsLists());
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        Log.e("136", "storeId: "+storeId);
        Log.e("136", "goodsName: "+goodsName);
        // Tagged with this instance, so OkGo can cancel these requests by that tag.
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getSearchStoreGoodsLists())
                .tag(this)
                .params("storeId", storeId)
                .params("goodsName", goodsName);
        Log.e("136", "==================================================================> ");
        // When isShow is false the callback gets a null context instead of mContext.
        request.execute(new JsonObjectCallback(isShow?mContext:null) {

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                if(body.getInteger("code") == 200){
                    // body now points at the inner data object, so the message shown on the next
                    // else comes from data, while the outer else reads it from the top-level
                    // response.
                    body = JSON.parseObject(body.getString("data"));
                    if (body.containsKey("result") && body.getString("result") != null){
                        JSONArray jsonArray = JSON.parseArray(body.getString("result"));
                        Log.e("136", "查询结果: "+body.getString("result"));
                        for (Object o : jsonArray) {
                            // Each element is converted through its string form into a new
                            // HypermarketGood and appended.
                            mHypermarketGoods.add(JSON.parseObject(o.toString(), HypermarketGood.class));
                        }
                        mHypermarketGoodsAdapter.notifyDataSetChanged();
                        jsonArray.clear();
                    }else new TipDialog(mContext, body.getString("message")).show();
                }else new TipDialog(mContext, body.getString("message")).show();
                // Clears whichever object body refers to at this point, the inner data one on the
                // success path.
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                // Leaves error handling to JsonObjectCallback.
                super.onError(response);

            }
        });
    }


    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public ArrayList<HypermarketGood> getHypermarketGoods() {
        return mHypermarketGoods;
    }

    public void setHypermarketGoods(ArrayList<HypermarketGood> mainGoods) {
        this.mHypermarketGoods = mainGoods;
    }

    public HypermarketGoodsAdapter getMainGoodAdapter() {
        return mHypermarketGoodsAdapter;
    }

    public void setMainGoodAdapter(HypermarketGoodsAdapter mainGoodAdapter) {
        this.mHypermarketGoodsAdapter = mainGoodAdapter;
    }
}

/*
 * Shows a swipeable gallery of invite posters loaded from the server and gives the host activity
 * the poster under the current selection. initData reads the stored user JSON, attaches a
 * GalleryLayoutManager with the scaling Transformer, builds the adapter over the shared
 * inviteFriendPosters list, then starts the request. The adapter is set on the RecyclerView only
 * after a successful response has filled that list. getPoster, getQrcode, getPosition and
 * chagePosition all work from the manager's selected position, so they need initData to have run
 * first.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.PosterPhotosAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.InviteFriendPosterBean;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.GalleryLayoutManager;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.InviteFriendActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.BlurImageView;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendPosterFragment extends BaseFragment {
    private PosterPhotosAdapter mPosterPhotosAdapter;
    private GalleryLayoutManager manager;
    /**
     * Sent as request parameters. newInstance must run before initData for these values to be
     * used; otherwise "0", "0" and an empty mobile are sent.
     */
    private String userType = "0";
    private String chooseUserType = "0";
    private String mUserName = "";
    /**
     * The adapter holds this same list, so responses clear and refill it in place rather than
     * replacing it.
     */
    private List<InviteFriendPosterBean> inviteFriendPosters = new ArrayList<>();

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fra_invite_friend_poster,container,false);
    }

    @Override
    protected void initData() {
        // The stored user JSON supplies the id sent as userId; a missing entry would make userInfo
        // null here.
        String u = PreferencesUtil.getString("u", true);
        UserInfo userInfo = JSON.parseObject(u, UserInfo.class);

        manager = new GalleryLayoutManager(0);
        manager.attach(recycler);
        // 设置滑动监听时，我们自定义的动画
        manager.setItemTransformer(new Transformer());
        // Created here but not set on the RecyclerView until posters arrive. initEvent
        // dereferences it, so it must exist before initEvent runs.
        mPosterPhotosAdapter = new PosterPhotosAdapter(R.layout.fra_invite_friend_poster_two,inviteFriendPosters);

        queryMyShareQrcode(""+userInfo.getId());
    }

    @Override
    protected void initEvent() {
        // The cast assumes the host is InviteFriendActivity; it receives the whole poster list
        // plus the tapped index.
        mPosterPhotosAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                ((InviteFriendActivity)getActivity()).showBigBanner(mPosterPhotosAdapter.getData(),position);
            }
        });
    }

    public void newInstance(String userType, String chooseUserType,String mUserName){
        this.userType = userType;
        this.chooseUserType = chooseUserType;
        this.mUserName = mUserName;
    }

    private void queryMyShareQrcode(final String userId){
        OkGo.<JSONObject>get(UrlUtil.queryMyShareQrcode())
            .tag(this)
            .params("userId",userId)
            .params("userType",userType)
            .params("chooseUserType",chooseUserType)
            .params("mobile",mUserName)
            .execute(new JsonObjectCallback() {
                @Override
                public void onSuccess(Response<JSONObject> response) {
                    JSONObject successData = response.body();
                    Logger.d(successData);
                    Log.e("我的分享二维码",""+successData.toString());

                    try {
                        // Posters are read only when code is 200; any other response shows its
                        // message in a toast.
                        if (successData.containsKey("code") &&
                                successData.getInteger("code") == 200) {

                            if (successData.containsKey("data")) {
                                JSONArray paramsJA =
                                        JSON.parseArray(successData.getString("data"));
                                // Clearing first keeps a repeated response from duplicating
                                // posters.
                                inviteFriendPosters.clear();
                                for (Object object : paramsJA) {

                                    inviteFriendPosters.add( JSON.parseObject(object.toString(),InviteFriendPosterBean.class));
                                }

                                // Sizing the view cache to the poster count keeps every poster's
                                // view built as the user swipes, instead of rebinding it.
                                recycler.setItemViewCacheSize(inviteFriendPosters.size());
                                recycler.setAdapter(mPosterPhotosAdapter);

                            }

                        } else {

                            ToastUtil.showShort( successData.getString("message") );
                        }

                    } catch (Exception e) {
                        // Any parsing failure empties and nulls the body, so the trailing clear
                        // below is skipped for it.
                        successData.clear();
                        successData = null;
                        ToastUtil.showShort("获取数据失败");
                    }

                    if (successData != null) {
                        successData.clear();
                    }

                }

                @Override
                public void onError(Response<JSONObject> response) {
                    super.onError(response);
                    ToastUtil.showShort(response.message());
                }
            });
    }

    public Bitmap getPoster () {

        // Captures the view currently at the selected position as a bitmap.
        View view = manager.findViewByPosition(manager.getCurSelectedPosition());
        return BlurImageView.getViewBitmap(view);
    }

    public String getQrcode (){
        // Appends the selected poster's codeImage to a fixed image path.
        String codeImage = mPosterPhotosAdapter.getItem(manager.getCurSelectedPosition()).getCodeImage();
        return "http://image.host.example/consumer/wechat/"+codeImage;
    }

    public void chagePosition(int position){
        // With no posters there is nothing to scroll to. Larger indexes are clamped to the last
        // one: with 3 posters, position 5 becomes 2.
        if(inviteFriendPosters.size() == 0){
            return;
        }
        if(position > inviteFriendPosters.size()-1){
            position = inviteFriendPosters.size()-1;
        }
        manager.smoothScrollToPosition(recycler,null,position);

    }

    public int getPosition () {

        // Returns 0 before any poster has loaded, whatever the manager reports.
        if (inviteFriendPosters.size() == 0)
            return 0;
        return manager.getCurSelectedPosition();
    }

    public void refreshRecy(){
        mPosterPhotosAdapter.notifyDataSetChanged();
    }

    /**
     * 滑动时按偏移量缩放条目的{@link GalleryLayoutManager.ItemTransformer}
     */
    public class Transformer implements GalleryLayoutManager.ItemTransformer {

        /**
         * Pivots are set to the centre so items shrink in place. Scale is 1 - |fraction| × 0.25:
         * fraction 0 gives 1.0, ±0.5 gives 0.875 and ±1 gives 0.75. Both axes use the same value.
         */
        @Override
        public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
            item.setPivotX(item.getWidth() / 2f);
            item.setPivotY(item.getHeight() / 2f);

            float trans = 0.25f;
            float imageScale = 1 - Math.abs(fraction) * trans;
            float imageScale2 = 1 - Math.abs(fraction) * trans;

            item.setScaleX(imageScale);
            item.setScaleY(imageScale2);

        }
    }
}

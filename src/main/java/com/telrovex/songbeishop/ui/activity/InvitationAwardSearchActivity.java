/*
 * Searches the logged-in user's award records by member number and lists the results in a
 * RecyclerView. The user is read from the stored "u" preference and the "type" intent extra is
 * read once in initData. After that, every non-empty edit of logEv and every tap on the search
 * button calls queryInviteDeta. That call cancels earlier requests by the activity tag and ignores
 * any reply whose query text no longer matches the field. Results are parsed from the "data" array
 * into mAwardAccountRecords, the list the adapter draws from, and tapping some rows toggles their
 * showReson flag.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.AwardAccountRecordsAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.newmodel.AwardAccountRecords;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class InvitationAwardSearchActivity extends BaseActivity {

    @BindView(R.id.TvSearch)
    TextView TvSearch;
    @BindView(R.id.logEv)
    EditText logEv;
    @BindView(R.id.dataList)
    RecyclerView dataList;
    /**
     * The adapter is built over this same list instance, so results reach the screen by clearing
     * or filling this list and then calling notifyDataSetChanged.
     */
    private ArrayList<AwardAccountRecords> mAwardAccountRecords;
    private AwardAccountRecordsAdapter mAwardAccountRecordsAdapter;

   /**
    * Parsed from the preference "u" in initData; its id is sent as userId with every query.
    */
   UserInfo userInfo;
   /**
    * Intent extra "type", default 0, sent unchanged as the type query parameter.
    */
   private int type;
    @Override
    protected int initView() {
        return R.layout.activity_invitationawardsearch;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        type=getIntent().getIntExtra("type",0);
        mAwardAccountRecords=new ArrayList<>();
        mAwardAccountRecordsAdapter=new AwardAccountRecordsAdapter(R.layout.item_awardaccount,mAwardAccountRecords);
        dataList.setLayoutManager(new LinearLayoutManager(this));
        dataList.setAdapter(mAwardAccountRecordsAdapter);
        // Binding to dataList lets the adapter attach the empty layouts passed to setEmptyView
        // later on.
        mAwardAccountRecordsAdapter.bindToRecyclerView(dataList);
        // Must run before any query, since both the text listener and the search button read
        // userInfo.getId().
        jsonToUserInfo();
    }

    @Override
    protected void initEvent() {
        mAwardAccountRecordsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows whose passiveUserType is "3" and whose buyState prints as "0" react to
                // taps; showReson goes 0 to 1 on the first tap and back to 0 on the next, and any
                // other value becomes 0.
                if(mAwardAccountRecords.get(position).getPassiveUserType().equals("3")&&mAwardAccountRecords.get(position).getBuyState().toString().equals("0")){
                    if(mAwardAccountRecords.get(position).getShowReson()==0){
                        mAwardAccountRecords.get(position).setShowReson(1);
                    }else{
                        mAwardAccountRecords.get(position).setShowReson(0);
                    }
                    mAwardAccountRecordsAdapter.notifyDataSetChanged();
                }

            }
        });
        logEv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke with non-empty text sends a request; earlier requests are
                // cancelled and only a response matching the current text is shown.
                if(charSequence.length() != 0){
                    // The text is re-read from logEv and trimmed, so "  12 " is sent as "12";
                    // spaces alone have non-zero length and send an empty userName.
                    queryInviteDeta(userInfo.getId()+"",type+"",InvitationAwardSearchActivity.this.logEv.getText().toString().trim() );
                }else{
                    // Cancelling pending requests first stops a late reply from refilling the list
                    // after the field is emptied.
                    OkGo.getInstance().cancelTag(InvitationAwardSearchActivity.this);
                    mAwardAccountRecords.clear();
                    mAwardAccountRecordsAdapter.setEmptyView(R.layout.layout_no_invitationawardlv3);
                    mAwardAccountRecordsAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    /**
     * Reached through the binding's debounced listeners for the search button, the back arrow and
     * the clear icon.
     */
    @OnClick({R.id.TvSearch,R.id.iv_activity_actionbar_left,R.id.delectIv})
    @Nullable
    public void clickView(final View view) {
        switch (view.getId()) {
            case R.id.TvSearch:
                    // Blank or whitespace-only input shows a toast asking for the member number
                    // and sends nothing.
                    if(logEv.getText().toString().trim().equals("")){
                        Toast.makeText(this,"请输入会员号",Toast.LENGTH_SHORT).show();
                    }else {
                        List<View> views=new ArrayList<>();
                        views.add(logEv);
                        hideSoftKeyboard(this,views);
                        queryInviteDeta(userInfo.getId()+"",type+"",logEv.getText().toString().trim() );
                    }
                break;
            case R.id.delectIv:
                // setText("") also fires onTextChanged with empty text, which cancels requests;
                // the lines below clear the list here as well.
                logEv.setText("");
                mAwardAccountRecords.clear();
                mAwardAccountRecordsAdapter.setEmptyView(R.layout.layout_no_invitationawardlv3);
                mAwardAccountRecordsAdapter.notifyDataSetChanged();
               break;
            case R.id.iv_activity_actionbar_left:
                finish(); break;
            default:
                break;
        }
    }

    private void jsonToUserInfo() {
        userInfo= JSON.parseObject(PreferencesUtil.getString("u",true), UserInfo.class);
    }

    /**
     * cancelTag with this activity as tag drops any query still in flight, so only the newest
     * request can still deliver a result.
     */
    private void queryInviteDeta(String userId,String type,final String userName) {
        OkGo.getInstance().cancelTag(this);
        OkGo.<JSONObject>get(UrlUtil.queryInviteDeta()).tag(this).params("userId",userId).params("type",type).params("userName",userName).execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // A reply is dropped unless its userName equals the current trimmed text; for
                // example, a reply for "12" that arrives after the user has typed "123" is
                // ignored.
                if (!userName.equals(logEv.getText().toString().trim())) return;
                JSONObject data = response.body();
                // With code 200 the list is rebuilt from the "data" array; any other code shows
                // the server "message" in a TipDialog and leaves the list unchanged.
                if (data.getInteger("code") == 200) {
                    mAwardAccountRecords.clear();
                    if (data != null) {
                        JSONArray ja = JSONArray.parseArray(data.getString("data"));
                        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                        if (ja != null) {
                            for (Object object:ja) {
                                mAwardAccountRecords.add(JSON.parseObject(object.toString(), AwardAccountRecords.class));
                            }
                            // An empty result array selects the lv2 empty layout; a non-empty one
                            // resets it to lv3, which appears only once the list is cleared again.
                            if(mAwardAccountRecords.size()==0){
                                mAwardAccountRecordsAdapter.setEmptyView(R.layout.layout_no_invitationawardlv2);
                            }else{
                                mAwardAccountRecordsAdapter.setEmptyView(R.layout.layout_no_invitationawardlv3);
                            }
                            mAwardAccountRecordsAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mAwardAccountRecordsAdapter.bindToRecyclerView(dataList);
                        mAwardAccountRecordsAdapter.setEmptyView(R.layout.layout_no_invitationawardlv2);
                        mAwardAccountRecordsAdapter.notifyDataSetChanged();
                    }
                } else {
                    TipDialog tipDialog = new TipDialog(InvitationAwardSearchActivity.this, data.getString("message"));
                    tipDialog.show();
                }
                if (data != null) {
                    data.clear();
                }
            }
        });
    }
    /**
     * Hides the soft keyboard using each given view's window token; a null list does nothing.
     */
    public static void hideSoftKeyboard(Context context,List<View> viewList) {
        if (viewList != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            for (View view : viewList) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

}

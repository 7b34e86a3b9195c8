/*
 * Shows the user's saved addresses, lets them set a default, edit or delete one, and, when opened
 * with the "order" extra, returns a chosen address to the caller. initData reads the user id and
 * intent extras, connects two lists to their adapters and loads the first list from the server,
 * while initEvent installs the click handlers. Selecting, defaulting and deleting all index into
 * mAddressList or mAddressList2 by adapter position, and mDefaultIndex records which position
 * holds the default. After a deletion or a received change event, the lists are cleared and then
 * reloaded, because the fetch appends to the list rather than replacing it.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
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
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.AddressAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.Address;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.WarningDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

@BindEventBus
public class AddressManageActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_address_list)
    RecyclerView mRvList;
    @BindView(R.id.rv_address_list2)
    RecyclerView mRvList2;
    private AddressAdapter mAddressAdapter;
    private AddressAdapter mAddressAdapter2;
    private ArrayList<Address> mAddressList;
    private ArrayList<Address> mAddressList2;
    private String mUserId;
    /**
     * Position of the default address, or -1 when there is none; the handlers of both lists read
     * and write this one field.
     */
    private int mDefaultIndex = -1;
    @BindView(R.id.addShopAddress)
    TextView addShopAddress;
    @BindView(R.id.addStoreAddress)
    TextView addStoreAddress;
    //是否从订单界面进入地址管理界面
    private boolean mOrder;

    //选择地址的类型，决定哪类地址可选
    private int goType;

    @Override
    protected int initView() {
        return R.layout.activity_addressmanage;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("地址管理");
        mUserId = PreferencesUtil.getString("ui", true);
        mOrder = getIntent().getBooleanExtra("order", false);
        goType = getIntent().getIntExtra("goType", 0);
        mAddressList = new ArrayList<>();
        // goType is passed to each adapter and is also checked by the click handlers below.
        mAddressAdapter = new AddressAdapter(R.layout.item_address_list, mAddressList, goType);
        // This layout manager reports that it cannot scroll vertically, so the RecyclerView never
        // scrolls its own items.
        mRvList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止垂直滚动
                return false;
            }
        });
        mRvList.setAdapter(mAddressAdapter);

        mAddressList2 = new ArrayList<>();
        mAddressAdapter2 = new AddressAdapter(R.layout.item_address_list, mAddressList2, goType);
        mRvList2.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止垂直滚动
                return false;
            }
        });
        mRvList2.setAdapter(mAddressAdapter2);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        // Loading starts only after both lists and adapters exist, because the response callback
        // appends to mAddressList and notifies mAddressAdapter.
        initByGoType();
    }

    private void initByGoType() {
        // Only the add-shop-address button is offered and the add-store-address button is hidden;
        // the first list is then loaded with address type 1.
        addShopAddress.setVisibility(View.VISIBLE);
        addStoreAddress.setVisibility(View.GONE);
        getAddressList(mUserId, 1);
    }

    /**
     * Hands the chosen address back under the "address" extra with RESULT_OK and closes the
     * screen; putExtra compiles here only because Address is Serializable or Parcelable.
     */
    private void finishByGoType(Address address) {
        // 数据是使用Intent返回
        Intent intent = new Intent();
        // 把返回数据存入Intent
        intent.putExtra("address", address);
        // 设置返回数据
        this.setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initEvent() {
        /**
         * 如果mOrder = true, 则表示是从订单界面进入，
         * 选中可用的地址后，将该地址带回上一界面
         */
        mAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps select an address only when the screen was opened with order=true. goType 1
                // accepts only addresses whose getTelephone() is "1", goType 2 accepts only the
                // others, and any other goType, including the default 0, does nothing. For
                // example, with goType 2, tapping an address whose telephone is "1" shows the
                // not-available toast and the screen stays open.
                if (mOrder) {
                    if (goType == 1) {
                        if (mAddressList.get(position).getTelephone().equals("1")) {
                            finishByGoType(mAddressList.get(position));
                        } else {
                            Toast.makeText(AddressManageActivity.this, "当前地址不可用", Toast.LENGTH_SHORT).show();
                        }
                    } else if (goType == 2) {
                        if (mAddressList.get(position).getTelephone().equals("1")) {
                            Toast.makeText(AddressManageActivity.this, "当前地址不可用", Toast.LENGTH_SHORT).show();
                        } else {
                            finishByGoType(mAddressList.get(position));
                        }
                    }
                }
            }
        });
        mAddressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final Address address = mAddressList.get(position);
                int id = address.getId();
                switch (view.getId()) {
                    case R.id.ll_item_address_default:
                        /**
                         * 在予以处理前，先有一些逻辑：
                         * 1、如果position = mDefaultIndex, 则说明当前已经是默认地址，什么都不做
                         * 2、如果position != mDefaultIndex, 则分如下情况：
                         *    a、当前没有存在默认，则直接给该item设置为默认并更新UI，同时向后台请求
                         *    b、当前有默认地址了，那么就将原来默认地址的改为非默认，同时把当前item设置为默认并更新UI，同时向后台请求
                         */
                        if (position != mDefaultIndex) {
                            // Example: in a list of three with the default at position 0, tapping
                            // the default control on position 2 sets item 0 to "0" and item 2 to
                            // "1", sets mDefaultIndex to 2, redraws the list, and then posts the
                            // change. The UI changes before the server replies, and a non-200
                            // reply only shows a toast.
                            if (mDefaultIndex != -1) {
                                mAddressList.get(mDefaultIndex).setIsDefault("0");
                            }
                            address.setIsDefault("1");
                            mDefaultIndex = position;
                            mAddressAdapter.notifyDataSetChanged();
                            setDefaultAddress(id, mUserId);
                        }
                        break;
                    case R.id.ll_item_address_delete:
                        // mDefaultIndex is cleared at tap time; the dialog then decides whether
                        // deleteAddress runs, and the list is reloaded only after the server
                        // reports success.
                        if (position == mDefaultIndex) {
                            mDefaultIndex = -1;//此时没有默认地址
                        }
                        showWarningDialog(id, position, 3);
                        break;
                    case R.id.ll_item_address_edit:
                        // Opens the edit screen for this address; addressEdit chooses which screen
                        // opens.
                        addressEdit(address);
                        break;
                }
            }
        });

        mAddressAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Entries in the second list without coordinates cannot be selected; tapping one
                // opens a type-9 warning dialog that offers to edit it. Entries with coordinates
                // follow the same order and goType rules as the first list.
                if (mAddressList2.get(position).getLngAndLat() != null) {
                    if (mOrder) {
                        if (goType == 1) {
                            if (mAddressList2.get(position).getTelephone().equals("1")) {
                                finishByGoType(mAddressList2.get(position));
                            } else {
                                Toast.makeText(AddressManageActivity.this, "当前地址不可用", Toast.LENGTH_SHORT).show();
                            }
                        } else if (goType == 2) {
                            if (mAddressList2.get(position).getTelephone().equals("1")) {
                                Toast.makeText(AddressManageActivity.this, "当前地址不可用", Toast.LENGTH_SHORT).show();
                            } else {
                                finishByGoType(mAddressList2.get(position));
                            }
                        }
                    }
                } else {
                    showWarningDialog2(mAddressList2.get(position), 9);
                }
            }
        });
        mAddressAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final Address address = mAddressList2.get(position);
                int id = address.getId();
                switch (view.getId()) {
                    case R.id.ll_item_address_default:
                        // These are the same default-switching steps as in the first list, but
                        // here mDefaultIndex is read as a position in mAddressList2.
                        if (position != mDefaultIndex) {
                            if (mDefaultIndex != -1) {
                                mAddressList2.get(mDefaultIndex).setIsDefault("0");
                            }
                            address.setIsDefault("1");
                            mDefaultIndex = position;
                            mAddressAdapter2.notifyDataSetChanged();
                            setDefaultAddress(id, mUserId);
                        }
                        break;
                    case R.id.ll_item_address_delete:
                        if (position == mDefaultIndex) {
                            mDefaultIndex = -1;//此时没有默认地址
                        }
                        showWarningDialog(id, position, 3);
                        break;
                    case R.id.ll_item_address_edit:
                        addressEdit(address);
                        break;
                }
            }
        });
    }

    private void addressEdit(Address address) {
        // Chooses the edit screen by getTelephone(): "1" opens AddAddressActivity and any other
        // value opens addStoreAddressActivity. Both screens receive the address id and its
        // isDefault string.
        Intent intent =  new Intent(AddressManageActivity.this, (address.getTelephone().equals("1") ? AddAddressActivity.class : addStoreAddressActivity.class));
        intent.putExtra("id", address.getId());
        intent.putExtra("isDefault", address.getIsDefault());
        startActivity(intent);
    }

    @OnClick({R.id.addStoreAddress, R.id.addShopAddress, R.id.iv_activity_actionbar_left})
    @Nullable
    public void clickView(View view) {
        // Handles the three views bound to this method. The back arrow finishes with RESULT_OK and
        // an empty Intent, so a caller waiting for a result gets OK without an "address" extra.
        switch (view.getId()) {
            case R.id.addStoreAddress:
                startActivity(addStoreAddressActivity.class);
                break;
            case R.id.addShopAddress:
                startActivity(AddAddressActivity.class);
                break;
            case R.id.iv_activity_actionbar_left:
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Asks for confirmation before deleting. The left button only dismisses the dialog; the right
     * button dismisses it and then calls deleteAddress with the id and position captured when the
     * dialog opened.
     */
    private void showWarningDialog(final int id, final int position, int type) {
        final WarningDialog warningDialog = new WarningDialog(this, type);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
                deleteAddress(id, position);
            }
        });
    }

    /**
     * On confirmation this opens AddAddressActivity with the address's id and isDefault string,
     * whatever its telephone value.
     */
    private void showWarningDialog2(final Address address, int type) {
        final WarningDialog warningDialog = new WarningDialog(this, type);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
                Intent intent = new Intent(AddressManageActivity.this, AddAddressActivity.class);
                intent.putExtra("id", address.getId());
                intent.putExtra("isDefault", address.getIsDefault());
                startActivity(intent);
            }
        });
    }

    /**
     * 获取地址列表
     * userId       用户id
     * start        开始（从第一页开始）
     * pageSize     每页条数
     * addressType  地址类型
     */
    private void getAddressList(String userId, int type) {
        Log.e("测试nnn", "" + userId);
        // Requests a single page (start 1, pageSize 150) and never asks for more. On code 200 it
        // parses data.result into Address objects and appends them to mAddressList without
        // clearing it first, so each reload calls clearList beforehand. Every entry whose
        // isDefault is "1" overwrites mDefaultIndex, so the last flagged entry wins; flags
        // "0","1","1" leave it at 2. Any other code shows the server's message.
        OkGo.<JSONObject>get(UrlUtil.getQueryAddressInfoURL())
                .tag(this)
                .params("userId", userId)
                .params("start", 1)
                .params("pageSize", 150)
                .params("addressType", type)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        int code = jsonObject.getInteger("code");
                        if (code == 200) {
                            jsonObject = JSON.parseObject(jsonObject.getString("data"));
                            JSONArray jsonArray = JSON.parseArray(jsonObject.getString("result"));
                            // A null or empty result leaves the list and mDefaultIndex unchanged.
                            if (jsonArray != null && jsonArray.size() > 0) {
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    /**
                                     * 解析该用户的所有地址列表，并定位到默认地址
                                     * 方便后面的程序逻辑处理
                                     */
                                    Address address = JSON.parseObject(jsonArray.get(i).toString(), Address.class);
                                    if (address.getIsDefault().equals("1")) mDefaultIndex = i;
                                    mAddressList.add(address);
                                }
                                mAddressAdapter.notifyDataSetChanged();
                                jsonArray.clear();
                            }
                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                        // On code 200 this clears the parsed data object that replaced the
                        // response body above; on any other code it clears the response body
                        // itself.
                        jsonObject.clear();
                    }
                });
    }

    /**
     * Sends the same request and parsing as getAddressList, but fills mAddressList2 and
     * mAddressAdapter2. It wraps the handling in a try block, so a parse failure or a missing
     * field shows a toast instead of throwing.
     */
    private void getAddressList2(String userId, int type) {
        Log.e("测试nnn", "" + userId);
        OkGo.<JSONObject>get(UrlUtil.getQueryAddressInfoURL())
                .tag(this)
                .params("userId", userId)
                .params("start", 1)
                .params("pageSize", 150)
                .params("addressType", type)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        try {
                            JSONObject jsonObject = response.body();
                            int code = jsonObject.getInteger("code");
                            if (code == 200) {
                                jsonObject = JSON.parseObject(jsonObject.getString("data"));
                                JSONArray jsonArray = JSON.parseArray(jsonObject.getString("result"));
                                if (jsonArray != null && jsonArray.size() > 0) {
                                    for (int i = 0; i < jsonArray.size(); i++) {
                                        /**
                                         * 解析该用户的所有地址列表，并定位到默认地址
                                         * 方便后面的程序逻辑处理
                                         */
                                        Address address = JSON.parseObject(jsonArray.get(i).toString(), Address.class);
                                        if (address.getIsDefault().equals("1")) mDefaultIndex = i;
                                        mAddressList2.add(address);
                                    }
                                    mAddressAdapter2.notifyDataSetChanged();
                                    jsonArray.clear();
                                }
                            } else {
                                ToastUtil.showShort(jsonObject.getString("message"));
                            }
                            jsonObject.clear();
                        } catch (Exception e) {
                            ToastUtil.showShort("数据解析异常");
                        }

                    }
                });
    }

    /**
     * Sends isDefault=1 for the given address id and user. Only a non-200 code has a visible
     * effect, which is a toast with the server's message.
     */
    private void setDefaultAddress(int addressId, String userId) {
        OkGo.<JSONObject>post(UrlUtil.getModifyAddressInfoURL())
                .tag(this)
                .params("isDefault", 1)
                .params("id", addressId)
                .params("userId", userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        int code = jsonObject.getInteger("code");
                        if (code != 200) {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                        jsonObject.clear();
                    }
                });
    }

    private void deleteAddress(int id, int position) {
        // Deletes by addressId. On code 200 it posts a MessageEvent, clears both lists and reloads
        // the first one; any other code shows the server's message.
        OkGo.<JSONObject>get(UrlUtil.getRemoveAddressInfoURL())
                .tag(this)
                .params("addressId", id)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        int code = jsonObject.getInteger("code");
                        //code为200代表删除成功
                        if (code == 200) {
                            // onEventBusCome in this class acts only on code 1119300, so this post
                            // does not cause a second reload here.
                            EventBusUtil.post(new MessageEvent(1124678));
                            clearList();
                            uploadAddress();
                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                        jsonObject.clear();
                    }
                });
    }

    /**
     * 注意，这是一个事件监听方法
     * 收到地址变更的事件后，刷新地址列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        // Runs on the main thread (ThreadMode.MAIN), so clearing lists and notifying adapters here
        // happens on the UI thread; only code 1119300 triggers the clear and reload.
        if (event.getCode() == 1119300) {
            clearList();
            uploadAddress();
        }
    }

    /**
     * 清空列表的所有数据
     */
    private void clearList() {
        // mDefaultIndex is reset first so no old position survives the reload; each list is
        // cleared and its adapter notified only when that list has entries.
        mDefaultIndex = -1;
        if (mAddressList != null && mAddressList.size() > 0) {
            mAddressList.clear();
            mAddressAdapter.notifyDataSetChanged();
        }
        if (mAddressList2 != null && mAddressList2.size() > 0) {
            mAddressList2.clear();
            mAddressAdapter2.notifyDataSetChanged();
        }
    }

    private void uploadAddress() {
        // Reloads only the first list, with address type 1, the same as the initial load in
        // initByGoType.
        getAddressList(mUserId, 1);
    }
}

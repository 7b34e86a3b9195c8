/*
 * Customer-service chat screen that adds two pull-up panels to the base chat fragment: one lists
 * the user's purchase orders and the other lists recently browsed goods, both loaded page by page
 * over HTTP. Tapping an entry copies it into a SendOrderBean, wraps it as an order or track card
 * with the visitor's details, and sends it as a text message through ChatClient. A "type" argument
 * of 1 adds a goods hint to the local conversation only, and onDestroy removes it again; type 3
 * sends the passed order at once. A nested row provider maps extension message types to view-type
 * codes and custom rows, and the hint row's send action replaces the hint with a real goods
 * message. The shared paging state (currentType, the page counters and mUpOrDown) decides which
 * list and which refresh indicator each response updates.
 */
package com.telrovex.songbeishop.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.Message;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.MessageHelper;
import com.hyphenate.helpdesk.model.OrderInfo;
import com.hyphenate.helpdesk.model.VisitorInfo;
import com.hyphenate.helpdesk.model.VisitorTrack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.ChatGoodsListAdapter;
import com.telrovex.songbeishop.adapter.ChatOrderListAdapter;
import com.telrovex.songbeishop.entity.SendOrderBean;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.newmodel.BrowseGoodsAllItem;
import com.telrovex.songbeishop.newmodel.MallOrderItem;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as its own EaseChatFragmentListener in setUpView, so the base fragment's
 * bubble, extend-menu, avatar and row-provider callbacks arrive here.
 */
public class ChatKeFuFragment extends MyChatFragment implements MyChatFragment.EaseChatFragmentListener {
    //定义视图
    private TextView tv_send_order;
    private TextView tv_late_browse;
    /**
     * Dimmed backdrop behind the panel; a tap on it hides ll_goods_list.
     */
    private View view_dialog_bg;
    /**
     * A single panel and a single RecyclerView serve both lists; the show methods swap the title
     * and adapter each time the panel opens.
     */
    private LinearLayout ll_goods_list;
    private TextView tv_goods_list_title;
    private ImageView iv_colse_list;
    private SmartRefreshLayout srl_goods_list_refresh;
    private RecyclerView rv_goods_list;
    //定义数据
    private int currentType = 0;
    //浏览的商品列表页码
    private int mPageNumber = 1;
    /**
     * One page size is shared by the order query and the browsed-goods query.
     */
    private int pageSize = 10;
    private String mUserId;//用户id
    /**
     * Separate page counter for orders, while browsed goods use mPageNumber; both start at 1 and
     * go back to 1 on a pull-down refresh.
     */
    private int mOrderPageNumber = 1;
    //浏览的商品列表
    private ChatGoodsListAdapter mChatGoodsListAdapter;
    /**
     * Backing list of mChatGoodsListAdapter; the query appends to it in place and then notifies
     * the adapter.
     */
    private ArrayList<BrowseGoodsAllItem> browseGoodsAllItems;
    //发送的订单列表
    private ChatOrderListAdapter mChatOrderListAdapter;
    /**
     * Backing list of mChatOrderListAdapter; it is cleared on refresh and appended to page by
     * page.
     */
    private ArrayList<MallOrderItem> mMallOrderItems;
    //加载分页生命周期的标识位，true：加载第一页，或者第一次加载；  false 加载下一页
    private boolean mUpOrDown;

    /**
     * Holds the local-only goods hint built in addGoodsMessage; a non-null value tells onDestroy
     * to remove that hint.
     */
    private Message mMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // userId is sent with both list queries; the panels only open on a click, so this value is
        // set before any query runs.
        mUserId = PreferencesUtil.getString("ui",true);
        // fragmentArgs must carry a SendOrderBean under "trackData" when type is 1 and under
        // "orderData" when type is 3; any other type adds nothing to the chat.
        int type = fragmentArgs.getInt("type");
        if (type == 1) {
            addGoodsMessage();
        } else if (type == 3) {
            addOrdersMessage();
        }

    }

    @Override
    protected void initView() {
        super.initView();
        // getView() must already return the inflated layout here, because every lookup below goes
        // through it.
        tv_send_order = (TextView) getView().findViewById(R.id.tv_send_order);
        tv_late_browse = (TextView) getView().findViewById(R.id.tv_late_browse);
        view_dialog_bg = getView().findViewById(R.id.view_dialog_bg);
        ll_goods_list = (LinearLayout) getView().findViewById(R.id.ll_goods_list);
        tv_goods_list_title = (TextView) getView().findViewById(R.id.tv_goods_list_title);
        iv_colse_list = (ImageView) getView().findViewById(R.id.iv_colse_list);
        srl_goods_list_refresh = (SmartRefreshLayout) getView().findViewById(R.id.srl_goods_list_refresh);
        rv_goods_list = (RecyclerView) getView().findViewById(R.id.rv_goods_list);

        // Load-more stays off until a response reports nextPage as true.
        srl_goods_list_refresh.setEnableLoadMore(false);


    }


    @Override
    protected void setUpView() {
        // Set before super.setUpView() so the listener is already in place while the base setup
        // runs.
        setChatFragmentListener(this);
        super.setUpView();
        // Must run before the listeners below, which call setOnItemClickListener on both adapters
        // and would fail on null fields.
        initAdapter();
        //显示购买订单
        tv_send_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                showSendOrder();
            }
        });
        tv_late_browse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                showLateBrowse();
            }
        });
        // 关闭商品/订单列表
        view_dialog_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_goods_list.setVisibility(View.GONE);
            }
        });
//点击商品条目不消失
        ll_goods_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        iv_colse_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_goods_list.setVisibility(View.GONE);
            }
        });

        mChatGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is only on screen while the
                // goods adapter is set on the list.
                BrowseGoodsAllItem item = mChatGoodsListAdapter.getData().get(position);
                //商品id 商品名称 商品图片 商品价格
                SendOrderBean sendOrderBean = new SendOrderBean();
                sendOrderBean.setGoodsId(item.getGoodsId());
                sendOrderBean.setGoodsName(item.getGoodsName());
                sendOrderBean.setGoodsPhotoUrl(item.getPathName());
                // The goods price carries a space after the sign, for example vipPrice 59.9 gives
                // "￥ 59.9"; order totals below have no space.
                sendOrderBean.setGoodsPrice(String.format("￥ %1$s", item.getVipPrice()));
                // Integral and sales counts are turned into strings by concatenation, because the
                // bean stores them as text.
                sendOrderBean.setGoodsIntegral(item.getIntegral() + "");
                sendOrderBean.setGoodsSales(item.getGoodsSaleNum() + "");
                //发送商品消息
                sendGoodsMessage(sendOrderBean);
                ll_goods_list.setVisibility(View.GONE);
            }
        });
        mChatOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MallOrderItem item = mChatOrderListAdapter.getData().get(position);
                SendOrderBean sendOrderBean = new SendOrderBean();
                sendOrderBean.setOrderId(item.getOrderId());
                // For example a total price of 120 becomes "￥120"; sendOrderMessage later passes
                // this string unchanged into the card price.
                sendOrderBean.setGoodsTotalPrice(String.format("￥%1$s", item.getTotalprice()));
                sendOrderBean.setId(item.getId());
                sendOrderBean.setPriceType(item.getPriceType());
                sendOrderBean.setTotalIntegral(item.getTotalIntegral());
                sendOrderBean.setRealName(item.getAddressName());
                sendOrderBean.setPhoneNum(item.getAddressIphone());
                sendOrderBean.setAddress(item.getDeliveryaddress());
                // The first goods line supplies the card's image and name, and count adds the
                // quantities of every line; for example counts 2 and 3 give "共5件商品". A null or
                // empty goods list falls back to a placeholder name, an empty image path and a
                // count of 0.
                if(item.getGoodsList()!=null && item.getGoodsList().size()>0) {
                    MallOrderItem.GoodsListBean goodsList = item.getGoodsList().get(0);
                    sendOrderBean.setGoodsPhotoUrl(goodsList.getPhotoUrl());
                    sendOrderBean.setGoodsName(goodsList.getGoodsName());
                    int count = 0;
                    for (MallOrderItem.GoodsListBean listBean : item.getGoodsList()) {
                        count += listBean.getCount();
                    }
                    sendOrderBean.setGoodsCount(String.format("共%1$s件商品", count));
                }else{
                    sendOrderBean.setGoodsPhotoUrl("");
                    sendOrderBean.setGoodsName("商品名称");
                    sendOrderBean.setGoodsCount(String.format("共%1$s件商品", 0));
                }
                sendOrderMessage(sendOrderBean);
                ll_goods_list.setVisibility(View.GONE);

            }
        });
        srl_goods_list_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//上拉加载更多
                // false makes the response end the load-more indicator rather than the refresh
                // indicator.
                mUpOrDown = false;
                // currentType is 0 while the order panel is showing and 1 while browsed goods are
                // showing, so the gesture pages whichever list is visible.
                if (currentType == 0) {
                    mOrderPageNumber++;
                    getOrderList();
                } else {
                    mPageNumber++;
                    queryGoodsBrowseList();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新
                mUpOrDown = true;
                if (currentType == 0) {
                    mOrderPageNumber = 1;
                    // The old entries are dropped before the request, so page 1 replaces them; the
                    // list stays empty until the response arrives.
                    mMallOrderItems.clear();
                    getOrderList();
                } else {
                    mPageNumber =1;
                    browseGoodsAllItems.clear();
                    queryGoodsBrowseList();
                }
            }
        });
    }

    private void initAdapter() {
        browseGoodsAllItems = new ArrayList<>();
        // Both adapters are built over the lists created here. The RecyclerView ends up holding
        // whichever adapter is set last, and the show methods set the right one again each time
        // the panel opens.
        mChatGoodsListAdapter = new ChatGoodsListAdapter(R.layout.item_chat_goods_list, browseGoodsAllItems, getActivity());
        rv_goods_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_goods_list.setAdapter(mChatGoodsListAdapter);

        mMallOrderItems = new ArrayList<>();
        mChatOrderListAdapter = new ChatOrderListAdapter(R.layout.item_chat_order_list, mMallOrderItems, getActivity());
        rv_goods_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_goods_list.setAdapter(mChatOrderListAdapter);
    }


    /**
     * 显示浏览记录
     */
    private void showLateBrowse() {
        currentType = 1;
        tv_goods_list_title.setText("在示例商城最近浏览的商品");
        ll_goods_list.setVisibility(View.VISIBLE);
        rv_goods_list.setAdapter(mChatGoodsListAdapter);
        // A fetch runs only when the list is empty; reopening the panel shows the items already
        // loaded, and a pull-down refresh reloads them.
        if (browseGoodsAllItems.size() < 1) {
            queryGoodsBrowseList();
        }
    }

    /**
     * 显示购买订单
     */
    private void showSendOrder() {
        currentType = 0;
        tv_goods_list_title.setText("在示例商城的购买订单");
        ll_goods_list.setVisibility(View.VISIBLE);
        rv_goods_list.setAdapter(mChatOrderListAdapter);
        // The same rule applies to orders: a fetch runs only on an empty list.
        if (mMallOrderItems.size() < 1) {
            getOrderList();
        }
    }


    /**
     * 在本地会话中添加商品信息提示
     */
    private void addGoodsMessage() {
        // Casts without a null check, so a type-1 launch must supply this argument.
        SendOrderBean sendOrderBean = (SendOrderBean) fragmentArgs.getSerializable("trackData");
        // The card's image URL is a fixed image host plus the bean's photo path; the item URL
        // stays empty for the hint.
        VisitorTrack track = ContentFactory.createVisitorTrack(null);
        track.title(sendOrderBean.getGoodsName())
                .price(sendOrderBean.getGoodsPrice())
                .desc("")
                .imageUrl("http://image.mall.example/consumer/" + sendOrderBean.getGoodsPhotoUrl())
                .itemUrl("");
        // The message is only added to the local conversation and never sent. isGoodsHint 1 marks
        // it as a hint, while sent cards use 2, and the trackData JSON lets the hint row rebuild
        // the bean when the user chooses to send it.
        mMessage = Message.createTxtSendMessage("显示商品信息", toChatUsername);
        mMessage.setAttribute("trackData", JSON.toJSONString(sendOrderBean));
        mMessage.addContent(track);
        mMessage.setAttribute("isGoodsHint", 1);
        Conversation conversation = ChatClient.getInstance().chatManager().getConversation(toChatUsername);
        conversation.addMessage(mMessage);
    }

    private void addOrdersMessage() {
        // The order is sent straight away with no local hint, so mMessage stays null and onDestroy
        // removes nothing.
        SendOrderBean sendOrderBean = (SendOrderBean) fragmentArgs.getSerializable("orderData");
        sendOrderMessage(sendOrderBean);
    }

    /**
     * 发送商品信息
     */
    private void sendGoodsMessage(SendOrderBean sendOrderBean) {
        VisitorTrack track = ContentFactory.createVisitorTrack(null);
        // Unlike the hint, this card links to the goods page, built from goodsId.
        track.title(sendOrderBean.getGoodsName())
                .price(sendOrderBean.getGoodsPrice())
                .desc("")//商品描述
                .imageUrl("http://image.mall.example/consumer/" + sendOrderBean.getGoodsPhotoUrl())
                .itemUrl("http://www.mall.example/item_show.html?goodsId=" + sendOrderBean.getGoodsId());//商品链接


        // Visitor contact details travel in the same message as the track card.
        VisitorInfo visitorInfo = getVisitorInfo();
        // The text body is fixed; receivers learn that this is a goods card from the attached
        // VisitorTrack content and the trackData attribute.
        Message message = Message.createTxtSendMessage("发送商品信息", toChatUsername);
        message.setAttribute("trackData", JSON.toJSONString(sendOrderBean));
        message.addContent(track);
        message.addContent(visitorInfo);
        message.setAttribute("isGoodsHint", 2);
        // Success and progress need no handling here; a failure shows the SDK's error text as a
        // toast.
        ChatClient.getInstance().chatManager().sendMessage(message, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {
                ToastUtil.showShort(s);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }


    /**
     * 发送订单信息
     */
    private void sendOrderMessage(SendOrderBean sendOrderBean) {
        // Order card: a fixed title, the goods name as the order title, the preformatted total as
        // the price, "订单号: " followed by the order id as the description, and a details link built
        // from the order id through StringUtil.otherToString.
        OrderInfo trakced = ContentFactory.createOrderInfo(null);
        trakced.title("订单信息")
                .orderTitle(sendOrderBean.getGoodsName())
                .price(String.format("%1$s", sendOrderBean.getGoodsTotalPrice()))
                .desc(String.format("订单号: %1$s", sendOrderBean.getOrderId()))
                .imageUrl("http://image.mall.example/consumer/" + sendOrderBean.getGoodsPhotoUrl())
                .itemUrl("http://www.mall.example/order_details.html?orderId=" + StringUtil.otherToString(sendOrderBean.getOrderId()));
        VisitorInfo visitorInfo = getVisitorInfo();
        // Uses the same body text as the goods message; the OrderInfo content is what marks it as
        // an order card.
        Message message = Message.createTxtSendMessage("发送商品信息", toChatUsername);
        message.setAttribute("trackData", JSON.toJSONString(sendOrderBean));
        message.addContent(trakced);
        message.addContent(visitorInfo);
        // Sent cards carry isGoodsHint 2, the same value as sent goods messages.
        message.setAttribute("isGoodsHint", 2);
        ChatClient.getInstance().chatManager().sendMessage(message, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {
                ToastUtil.showShort(s);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    private VisitorInfo getVisitorInfo() {
        // Reads the stored user JSON from preferences and maps real_name, trueName and
        // mobile_phone onto the visitor's nick name, name and phone.
        String u = PreferencesUtil.getString("u",true);
        UserInfo userInfo = JSON.parseObject(u,UserInfo.class);
        // 设置访客信息
        VisitorInfo visitor = ContentFactory.createVisitorInfo(null);
        visitor.nickName(userInfo.getReal_name())
                .name(userInfo.getTrueName())
                .phone(userInfo.getMobile_phone());
        return visitor;
    }

    @Override
    public void onAvatarClick(String username) {

    }

    private void queryGoodsBrowseList() {
        // GET with start as the 1-based page, pageSize and userId; tag(this) ties the request to
        // this fragment so OkGo can cancel it by tag.
        OkGo.<JSONObject>get(UrlUtil.queryAllGoodsBrowse())
                .tag(this)
                .params("start", mPageNumber)
                .params("pageSize", pageSize)
                .params("userId", mUserId)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The indicator is closed before parsing, with mUpOrDown choosing between
                        // refresh and load-more.
                        setRefreshOrLoadmoreState(mUpOrDown,true);
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        // Only code 200 is treated as data; any other code shows the server's
                        // message as a toast.
                        if (200 == jsonObject.getInteger("code")) {
                            // data arrives as a nested JSON string and is parsed a second time to
                            // reach nextPage and result.
                            jsonObject = JSONArray.parseObject(jsonObject.getString("data"));
                            // nextPage controls load-more; for example, when page 3 reports
                            // nextPage false, load-more turns off and the end-of-list footer is
                            // set.
                            srl_goods_list_refresh.setEnableLoadMore(jsonObject.getBoolean("nextPage"));
                            if (!jsonObject.getBoolean("nextPage")){
                                mChatGoodsListAdapter.setFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_last_flooter2,null));
                            }
                            JSONArray result = JSONArray.parseArray(jsonObject.getString("result"));
                            if (null != result && result.size() > 0) {
                                for (Object j : result) {
                                    // Each element is serialized again and parsed into
                                    // BrowseGoodsAllItem, then appended after the items already
                                    // held.
                                    BrowseGoodsAllItem b = JSON.parseObject(j.toString(), BrowseGoodsAllItem.class);
                                    browseGoodsAllItems.add(b);
                                }
                                // The adapter is notified only when the page brought new items.
                                mChatGoodsListAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                        // Clears whichever object jsonObject now refers to, which on success is
                        // the parsed data object.
                        jsonObject.clear();
                    }
                });
    }

    /**
     * 查询订单列表
     */
    private void getOrderList() {
        // The order query sends the same paging and userId parameters plus an empty goodsName.
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getQueryOrderInfoURL1()).tag(this);
        request.params("start", mOrderPageNumber)
                .params("pageSize", pageSize)
                .params("userId", mUserId)
                .params("goodsName", "");

        // This callback is built with the context, unlike the goods query's callback.
        request.execute(new JsonObjectCallback(getContext()) {

            @Override
            public void onSuccess(Response<JSONObject> response) {
                setRefreshOrLoadmoreState(mUpOrDown,true);
                JSONObject jsonObject = response.body();
                Log.e("测试e", jsonObject.toString());
                // Checks that code exists before reading it; the rest of the parsing follows the
                // goods query.
                if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                    jsonObject = JSON.parseObject(jsonObject.getString("data"));
                    srl_goods_list_refresh.setEnableLoadMore(jsonObject.getBoolean("nextPage"));
                    if (!jsonObject.getBoolean("nextPage")){
                        mChatOrderListAdapter.setFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_last_flooter2,null));
                    }
                    List<MallOrderItem> parseArray = JSON.parseArray(jsonObject.getString("result"), MallOrderItem.class);
                    if (null != parseArray && parseArray.size() > 0) {
                        mMallOrderItems.addAll(parseArray);
                    }
                    // Notifies even when the page is empty, so a refresh that cleared the list
                    // still updates the view.
                    mChatOrderListAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(jsonObject.getString("message"));
                }
                jsonObject.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // A failed request closes the active indicator with a failure state.
                setRefreshOrLoadmoreState(mUpOrDown,false);
            }
        });
    }


    @Override
    public boolean onMessageBubbleClick(Message message) {
        //消息框点击事件，demo这里不做覆盖，如需覆盖，return true
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(Message message) {
        //消息框长按
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        // itemId 13 equals REQUEST_CODE_CONTEXT_MENU and starts a video call; ITEM_EVALUATION (14)
        // asks the SDK to send an evaluation invite to the same user.
        switch (itemId) {
            case REQUEST_CODE_CONTEXT_MENU:
                startVideoCall();
                break;
            case ITEM_EVALUATION:
                ChatClient.getInstance().chatManager().asyncSendInviteEvaluationMessage(toChatUsername, null);
                break;
            default:
                break;
        }
        return false;
    }

    private void startVideoCall() {
        // The extend menu is hidden first, then an invitation message built from a string resource
        // is sent.
        inputMenu.hideExtendMenuContainer();
        Message message = Message.createVideoInviteSendMessage(getString(R.string.em_chat_invite_video_call), toChatUsername);
        ChatClient.getInstance().chatManager().sendMessage(message);
    }

    @Override
    public MyCustomChatRowProvider onSetCustomChatRowProvider() {
        // Gives the base fragment the provider used to choose and build custom rows.
        return new DemoCustomChatRowProvider();
    }

    @Override
    protected void registerExtendMenuItem() {
        super.registerExtendMenuItem();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private final class DemoCustomChatRowProvider implements MyCustomChatRowProvider {
        /**
         * Returns the constant 13; the type codes the provider assigns run from 1 to 10.
         */
        @Override
        public int getCustomChatRowTypeCount() {
            //注意有几类自定义的chatrow就要在这里加几
            return MESSAGE_TYPE_COUNT;
        }

        @Override
        public int getCustomChatRowType(Message message) {
            // Each message kind maps to a pair of codes, sent or received, chosen by message
            // direction; for example a received order message gives 4 and a sent one gives 3.
            if (message.getType() == Message.Type.LOCATION) {
                return message.direct() == Message.Direct.RECEIVE ? MESSAGE_TYPE_RECV_MAP : MESSAGE_TYPE_SENT_MAP;
            } else if (message.getType() == Message.Type.TXT) {
                if (MessageHelper.getMessageExtType(message) == MessageHelper.ExtMsgType.EvaluationMsg) {
                    return message.direct() == Message.Direct.RECEIVE ? MESSAGE_TYPE_RECV_EVAL : MESSAGE_TYPE_SENT_EVAL;
                } else if (MessageHelper.getMessageExtType(message) == MessageHelper.ExtMsgType.OrderMsg) {
                    return message.direct() == Message.Direct.RECEIVE ? MESSAGE_TYPE_RECV_ORDER : MESSAGE_TYPE_SENT_ORDER;
                } else if (MessageHelper.getMessageExtType(message) == MessageHelper.ExtMsgType.TrackMsg) {
                    return message.direct() == Message.Direct.RECEIVE ? MESSAGE_TYPE_RECV_TRACK : MESSAGE_TYPE_SENT_TRACK;
                } else if (MessageHelper.getMessageExtType(message) == MessageHelper.ExtMsgType.FormMsg) {
                    return message.direct() == Message.Direct.RECEIVE ? MESSAGE_TYPE_RECV_FORM : MESSAGE_TYPE_SENT_FORM;
                }
            }
            // Messages that match none of these kinds get -1.
            return -1;// invalid
        }

        @Override
        public MyChatRow getCustomChatRow(Message message, int position, BaseAdapter adapter) {
            // Builds rows only for text messages whose extension type is evaluation, order or
            // track; location and form messages get a type code above but no custom row here.
            if (message.getType() == Message.Type.TXT) {
                if (MessageHelper.getMessageExtType(message) == MessageHelper.ExtMsgType.EvaluationMsg) {
                    return new MyChatRowEvaluation(getActivity(), message, position, adapter);
                } else if (MessageHelper.getMessageExtType(message) == MessageHelper.ExtMsgType.OrderMsg) {
                    return new MyChatRowOrder(getActivity(), message, position, adapter);
                } else if (MessageHelper.getMessageExtType(message) == MessageHelper.ExtMsgType.TrackMsg) {
                    // Track messages use the goods-hint row, and its send action is wired here.
                    MyChatRowGoodsHint mChatRowGoodsHint = new MyChatRowGoodsHint(getActivity(), message, position, adapter);
                    mChatRowGoodsHint.setOnSendListenter(new MyChatRowGoodsHint.OnSendListenter() {
                        @Override
                        public void onSend(Message message) {
                            // 移除商品提示消息
                            Conversation conversation = ChatClient.getInstance().chatManager().getConversation(toChatUsername);
                            // The hint is removed from the local conversation and the list
                            // refreshed before the real message goes out.
                            conversation.removeMessage(message.getMsgId());
                            messageList.refreshSelectLast();
                            SendOrderBean sendOrderBean;
                            try {
                                // The bean is rebuilt from the message's trackData JSON; if the
                                // attribute is null or reading it throws, the "trackData" fragment
                                // argument is used instead.
                                String stringAttribute = message.getStringAttribute("trackData");
                                if (stringAttribute != null) {
                                    sendOrderBean = JSON.parseObject(stringAttribute, SendOrderBean.class);
                                } else {
                                    sendOrderBean = (SendOrderBean) fragmentArgs.getSerializable("trackData");
                                }
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                                sendOrderBean = (SendOrderBean) fragmentArgs.getSerializable("trackData");
                            }
                            // Sent as a real goods message with isGoodsHint 2 and visitor details
                            // attached.
                            sendGoodsMessage(sendOrderBean);
                        }
                    });
                    return mChatRowGoodsHint;
                }
            }
            //demo这里不覆盖其他消息的chatrow
            return null;
        }
    }

    /**
     * Sent and received codes come in pairs, with odd numbers for sent messages and even numbers
     * for received ones.
     */
    public static final int MESSAGE_TYPE_COUNT = 13;
    /**地图信息发送和接收*/
    public static final int MESSAGE_TYPE_SENT_MAP = 1;
    public static final int MESSAGE_TYPE_RECV_MAP = 2;
    /**订单信息发送和接收*/
    public static final int MESSAGE_TYPE_SENT_ORDER = 3;
    public static final int MESSAGE_TYPE_RECV_ORDER = 4;
    /**评价信息发送和接收*/
    public static final int MESSAGE_TYPE_SENT_EVAL = 5;
    public static final int MESSAGE_TYPE_RECV_EVAL = 6;
    /**轨迹信息发送和接收*/
    public static final int MESSAGE_TYPE_SENT_TRACK = 7;
    public static final int MESSAGE_TYPE_RECV_TRACK = 8;
    /**表单信息发送和接收*/
    public static final int MESSAGE_TYPE_SENT_FORM = 9;
    public static final int MESSAGE_TYPE_RECV_FORM = 10;

    /**地图消息*/
    private static final int ITEM_MAP = 11;
    /**留言*/
    private static final int ITEM_LEAVE_MSG = 12;
    /**视频文件*/
    private static final int ITEM_VIDEO = 13;
    /**邀请评价消息订单*/
    private static final int ITEM_EVALUATION = 14;
    /**上下文菜单请求码*/
    public static final int REQUEST_CODE_CONTEXT_MENU = 13;
    /**选择地图*/
    private static final int REQUEST_CODE_SELECT_MAP = 11;
    /**留言*/
    private static final int REQUEST_CODE_SHORTCUT = 12;

    @Override
    public void onMessageSent() {
        // Refreshes the message list and selects its last entry after a send.
        messageList.refreshSelectLast();
    }

    /**
     * upOrDown true ends the pull-down refresh and false ends load-more; state carries success or
     * failure to the layout.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean state) {
        if (upOrDown) {
            srl_goods_list_refresh.finishRefresh(state);
        } else {
            srl_goods_list_refresh.finishLoadMore(state);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mMessage is set only when the screen opened with type 1; removing it by id keeps the
        // local-only hint from staying in the conversation after the screen closes.
        if (null != mMessage) {
            // 移除本地插入的商品提示消息
            Conversation conversation = ChatClient.getInstance().chatManager().getConversation(toChatUsername);
            conversation.removeMessage(mMessage.getMsgId());
        }
    }
}

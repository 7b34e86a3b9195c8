/*
 * Builds the server addresses the app calls. Each public endpoint method feeds a base address and
 * a relative path into one format pattern read from a string resource, then passes the result
 * through handleUrl, which inserts the interface version right after the module segment it
 * recognises. The pattern is loaded once into a static field when the class is first used, so
 * every address depends on the application context being ready by then. The bases come in
 * identical pairs: two end in 'app/store/', two in 'app/', and two point at a platform host.
 * getTokenURL and getTokenInfoURL skip handleUrl and come back without a version. Two helpers turn
 * relative image names into full image addresses.
 */
package com.telrovex.songbeishop.util;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.common.MyApplication;

/**
 * Only static members: each endpoint method rebuilds its string on every call, and nothing is
 * cached apart from the pattern and the version constant.
 */
public class UrlUtil {

    /**
     * Loaded once from the string resource url when the class is first used, so
     * MyApplication.getContext() must already return a context at that moment; if this
     * initialisation throws, the class cannot be used afterwards. Every endpoint passes two
     * arguments, base first and relative path second, and handleUrl can only find a module where
     * base and path meet in the resulting string.
     */
    private static String mStringFormat = MyApplication.getContext().getString(R.string.url);

    /**
     * Returns the same string as getBasicUrl1. Because this base already ends in 'app/store/',
     * handleUrl versions every address built on it at that segment, whatever the relative path
     * starts with.
     */
    private static String getBasicUrl() {
        return "https://api.shop.example/app/store/";
    }

    /**
     * Most order, share, bank and coupon paths use this base. A path such as 'order/addOrderInfo'
     * follows 'store/', so the address holds 'store/order/' rather than 'app/order/', and the
     * version lands after 'app/store/'.
     */
    private static String getBasicUrl1() {
        return "https://api.shop.example/app/store/";
    }
    /**
     * Base ending in 'app/', which leaves the module to the first segment of the relative path.
     * For example, 'takeout/estimate' meets the 'app/takeout/' check, while
     * 'store/order/queryRSAKey' meets 'app/store/' and not 'app/order/'.
     */
    private static String getBasicUrl2() {
        return "https://api.shop.example/app/";
    }
    /**
     * Returns the same 'app/' base as the private getBasicUrl2 but is reachable from other
     * classes; nothing here passes it through handleUrl.
     */
    public static String getBasicUrl6() {
        return "https://api.shop.example/app/";
    }

    /**
     * Base on the platform host under 'api/', returned unchanged by the public getBasicUrl5; it
     * holds no 'app/' segment of its own.
     */
    private static String getBasicUrl3() {
        return "https://platform.shop.example/api/";
    }
    /**
     * Base for the 'html/' area of the api host, handed to other classes as is, with no version
     * inserted.
     */
    public static String getBasicUrl4() {
        return "https://api.shop.example/html/";
    }
    /**
     * Same string as getBasicUrl3, made public and returned without going through handleUrl.
     */
    public static String getBasicUrl5() {
        return "https://platform.shop.example/api/";
    }

    public static String getUserImageUrl(String userHeadUrl) {
        if (userHeadUrl == null) {
            userHeadUrl = "";
        } else {
            // The test is a case-sensitive substring search anywhere in the value, so only a
            // lowercase 'http' counts as already absolute. An empty but non-null value does not
            // contain it and receives the bare folder prefix.
            if (!userHeadUrl.contains("http")) {
                userHeadUrl = "http://image.shop.example/consumer/" + userHeadUrl;
            }
        }
        return userHeadUrl;
    }

    /**
     * Inserted verbatim after the matched module segment. Its trailing slash keeps the rest of the
     * path separate, so 'app/order/addGoodsCart' becomes 'app/order/v330/addGoodsCart'.
     */
    private static final String version = "v330/";//版本号
    // 在模块路径后插入接口版本号，未匹配任何模块时返回空串
    private static String handleUrl(String url1) {
        // url2 stays empty until a check matches, and each match assigns it a rewrite of the
        // untouched input, never of an earlier rewrite; at most one module therefore carries the
        // version in the returned string.
        String url = url1;
        String url2="";
        // The checks are separate ifs, not else-ifs, and each one reads url rather than url2. When
        // a string holds two module segments, the later check in this order wins: input with both
        // 'app/consumer/' and 'app/payment/' comes back versioned only after 'payment/'.
        if (url.indexOf("app/consumer/") != -1){//用户
            // String.replace swaps every occurrence of the segment, not just the first, so a
            // segment that appears twice gets the version at both places.
            url2 = url.replace("app/consumer/", "app/consumer/" + version);
        }
        if (url.indexOf("app/order/") != -1){//订单
            url2 = url.replace("app/order/", "app/order/" + version);
        }
        if (url.indexOf("app/small/") != -1){//小店
            url2 = url.replace("app/small/", "app/small/" + version);
        }
        // Every address built on getBasicUrl or getBasicUrl1 reaches this check, because those
        // bases themselves end in 'app/store/'. So do 'app/' paths starting with 'store/'.
        if (url.indexOf("app/store/") != -1){//店铺
            url2 = url.replace("app/store/", "app/store/" + version);
        }
        if (url.indexOf("app/goods/") != -1){//商品
            url2 = url.replace("app/goods/", "app/goods/" + version);
        }
        // The match is on the literal substring including its trailing slash: 'app/notice/'
        // matches 'app/notice/sms/...', but 'app/noticeboard/' would not.
        if (url.indexOf("app/notice/") != -1){//公告
            url2 = url.replace("app/notice/", "app/notice/" + version);
        }
        if (url.indexOf("app/news/") != -1){//新闻
            url2 = url.replace("app/news/", "app/news/" + version);
        }if (url.indexOf("app/statistical/") != -1){//统计
            url2 = url.replace("app/statistical/", "app/statistical/" + version);
        }if (url.indexOf("app/auxiliary/") != -1){//辅助
            url2 = url.replace("app/auxiliary/", "app/auxiliary/" + version);
        }if (url.indexOf("app/takeout/") != -1){//外卖
            url2 = url.replace("app/takeout/", "app/takeout/" + version);
        }if (url.indexOf("app/payment/") != -1){//支付
            url2 = url.replace("app/payment/", "app/payment/" + version);
        }
        // An empty result reaches the caller as its address. A new module name therefore needs its
        // own check above before endpoints under it get a non-empty string.
        return  url2;
    }

    public static String getQueryGoodsInfoURL() {
        // Base 'app/store/' with a 'goods/' path: the string contains 'store/goods/' but not
        // 'app/goods/', so the version goes after 'app/store/', unlike getNewQueryGoodsInfoURL.
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "goods/queryGoodsInfoByUserId"));
    }

    public static String getQueryGoodsInfoURL2() {
        // Same base and path as getNewQueryGoodsInfoURL. The 'app/goods/' match places the version
        // as 'app/goods/v330/queryGoodsInfoByPage'.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/queryGoodsInfoByPage"));
    }

    public static String getGoodsInfoURL() {
        // On the 'app/store/' base this comes out as 'app/store/v330/goods/getGoodsInfoByGoodsId',
        // the same string getStoreGoodsInfoByGoodsId reaches through the 'app/' base with a
        // 'store/goods/' path.
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "goods/getGoodsInfoByGoodsId"));
    }

    public static String getAddOrderInfoURL() {
        // Order path on the 'app/store/' base, versioned as 'app/store/v330/order/addOrderInfo';
        // getNewAddOrderInfoURL, on the 'app/' base, is versioned under 'app/order/' instead.
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "order/addOrderInfo"));
    }

    public static String getaddOrderInfoTwoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "order/addOrderInfoTwo"));
    }

    public static String getQueryOrderInfoURL() {
        // Like the other getBasicUrl1 order endpoints, the module match comes from the base, not
        // from the 'order/' segment.
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "order/queryOrderInfoByBuyUserId"));
    }

    public static String getOrderInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "order/getOrderInfoByOrderId"));
    }

    public static String getModifyOrderStateURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "order/modifyOrderStateInfo"));
    }

    //申请退款
    public static String returnOrder() {
        // The path starts with 'returnOrder/', which is not one of handleUrl's modules; only the
        // 'app/store/' in the base gives this address a version instead of an empty string.
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "returnOrder/returnBusinessOrder"));
    }

    //撤销
    public static String RevokeOrder() {
        // Depends on the base for its match in the same way. Moving it to getBasicUrl2 would leave
        // handleUrl with no module to find and an empty result.
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "returnOrder/cancelBusinessOrder"));
    }

    public static String getBillDetail() {
        // getBasicUrl returns the same string as getBasicUrl1, so this address is versioned after
        // 'app/store/' exactly like the neighbouring order endpoints.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "order/getBillDetailsByBillId"));
    }

    public static String getConfirmUseOrderURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "order/confirmUseOrderByOrderNo"));
    }

    public static String getModifyOrderFlagURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "order/modifyOrderFlag"));
    }

    public static String getWeChatURL() {
        // 'share/' is not a handleUrl module; the version is placed through the base's
        // 'app/store/', giving 'app/store/v330/share/shareAllPlatForm'.
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "share/shareAllPlatForm"));
    }

    public static String getShareRulesURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "share/queryShareRules"));
    }

    public static String getPromoteQrCodeURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "share/myPromoteQrCode"));
    }

    public static String getQueryRecommendInfoURL() {
        // The 'recommend/' path gets its version from the base in the same way.
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "recommend/queryRecommendInfoByUserId"));
    }

    public static String getOrderPayMentURL() {
        // Same path as getNewOrderPayMentURL but on the 'app/store/' base, so the two strings
        // differ: 'app/store/v330/order/orderPayMent' here against 'app/order/v330/orderPayMent'
        // there.
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "order/orderPayMent"));
    }

    public static String getUpdateVersionInfoURL() {
        // 'android/' is matched only through the base prefix, as is saveShoppingAddressBook.
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "android/getUpdateVersionInfo"));
    }

    public static String getQueryNewsInfoURL() {
        // Base 'app/' plus 'news/' gives the 'app/news/' match, so the version sits between
        // 'news/' and 'queryHomeNewsInfo'.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "news/queryHomeNewsInfo"));
    }

    public static String getQueryAllNewsInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "news/queryNewsInfoByFields"));
    }

    public static String getQueryHomeBannerURL() {
        // The path nests two segments under 'notice/'. Only the first one counts, giving
        // 'app/notice/v330/banner/queryHomeBanner'.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "notice/banner/queryHomeBanner"));
    }

    public static String getQueryHomeManager() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "notice/banner/queryAdvertisBanner"));
    }

    public static String getQueryNearStoreURL() {
        // A 'store/' path on the 'app/' base reaches the same 'app/store/' check as the
        // getBasicUrl1 endpoints.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/queryNearStoreByLng"));
    }

    public static String getQueryStoreClassURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/queryStoreClassByParentId"));
    }

    public static String getQueryStoreInfoURL() {
        // Formats the same base and path as queryStoreInfoByClassId, so both return an identical
        // string.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/queryStoreInfoByClassId"));
    }

    public static String getNewQueryGoodsInfoURL() {
        // Identical to getQueryGoodsInfoURL2. Each method formats its own string, so changing one
        // does not change the other.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/queryGoodsInfoByPage"));
    }

    public static String getGoodsClassIdURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/queryExchangeGoodsByClassId"));
    }

    public static String getWelfareGoodsClassURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/queryWelfareGoodsByClassId"));
    }

    public static String getQueryShoppInfoByTypeURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/queryShoppInfoByType"));
    }

    public static String getStoreNameIntegralURL() {
        // A 'consumer/' path on the 'app/' base is versioned under 'app/consumer/', the first
        // check in handleUrl.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/getStoreNameIntegralByUserId"));
    }

    public static String getQueryStatisticalInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/queryStatisticalInfo"));
    }

    public static String getGoodsInfoByIdURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/getGoodsInfoById"));
    }

    public static String getNewAddOrderInfoURL() {
        // Versioned under 'app/order/', unlike getAddOrderInfoURL, whose base moves the version to
        // 'app/store/'.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/addOrderInfoAes"));
    }

    /**
     * @purpose 获取小店升级二维码
     */
    public static String getUpgradeQrCodeURL() {
        // 'small/' module, so the version goes right after 'app/small/' and before
        // 'share/myShareUpgradeQrCode'.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/share/myShareUpgradeQrCode"));
    }

    /**
     * @purpose 生成升级信息
     */
    public static String getAddUserUpgradeInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/upgrade/addUserUpgradeInfo"));
    }

    /**
     * @purpose 升级Vip订单支付
     */
    public static String getUpgradePayMentURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/upgrade/upgradePayMent"));
    }

    /**
     * @purpose 请求支付信息
     */
    public static String getNewOrderPayMentURL() {
        // Same path as getOrderPayMentURL but on the 'app/' base, giving
        // 'app/order/v330/orderPayMent'.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/orderPayMent"));
    }

    /**
     * @purpose 添加银行卡信息
     */
    public static String getAddBankInfoURL() {
        // Bank paths on the 'app/store/' base rely on the base for their version, for example
        // 'app/store/v330/bank/addBankInfo'.
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "bank/addBankInfo"));
    }

    /**
     * @purpose 修改银行卡信息
     */
    public static String getModifyBankInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "bank/modifyBankInfo"));
    }

    /**
     * @purpose 获取银行卡信息
     */
    public static String getBankInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "bank/getBankInfoByBankId"));
    }

    /**
     * @purpose 查询提现信息
     */
    public static String getQueryWithRecordInfoURL() {
        // Comes out as 'app/store/v330/withrecord/queryWithRecordInfoByUserId', the same string
        // queryWithRecordInfoByUserId builds from a 'store/withrecord/' path on the 'app/' base.
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "withrecord/queryWithRecordInfoByUserId"));
    }

    /**
     * @purpose 获取全场满减数据
     */
    public static String getStoreReductionURL() {
        // 'small/pay/...' is versioned after 'small/', giving
        // 'app/small/v330/pay/getStoreNameFullReduction'.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/pay/getStoreNameFullReduction"));
    }

    /**
     * @purpose 扫码付
     */
    public static String getPayQrCodePaymentURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/pay/scanPayQrCodePayment"));
    }

    public static String getAppScanPaymentURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/pay/appScanPayment"));
    }

    /**
     * @purpose 获取分享人数
     */
    public static String getShareUserCountURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/upgrade/getShareUserCount"));
    }

    /**
     * @purpose 获取我的伙伴
     */
    public static String getQueryUpgradeInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/upgrade/queryUpgradeInfoByPage"));
    }

    /**
     * @purpose 申请提现
     */
    public static String getAddWithRecordURL() {
        // Another 'withrecord/' path that depends on the base's 'app/store/' for a non-empty
        // result.
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "withrecord/wxCommissionWithdrawal"));
    }

    /**
     * @purpose 分页查询佣金详细
     */
    public static String getQueryCommissionURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/commission/queryCommissionInfoByPage"));
    }

    public static String getCommissionPostal() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/queryCommissionPostal"));
    }

    /**
     * @purpose 修改支付密码
     */
    public static String getModifyUserPayPwdURL() {
        // 'user/' is not a handleUrl module; the base supplies the match, giving
        // 'app/store/v330/user/modifyUserPayPwdByUserId'.
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "user/modifyUserPayPwdByUserId"));
    }

    public static String getIphoneToCodeURL() {
        // Ends as 'app/store/v330/sms/byIphoneToCode', the same string getByIphoneToCode reaches
        // through a 'store/sms/' path on the 'app/' base.
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "sms/byIphoneToCode"));
    }

    public static String getIphoneToCodeURL2() {
        // Same base and path as getIphoneToCodeURL1. Both go through 'app/notice/' rather than the
        // 'app/store/' route of getIphoneToCodeURL.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "notice/sms/byIphoneToCode"));
    }

    public static String getGoodsIsFavoriteURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/judgeGoodsIsFavorite"));
    }

    public static String getAddFavoriteInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/addFavoriteInfo"));
    }

    public static String getModifyFavoriteInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/modifyFavoriteInfo"));
    }


    public static String getAddGoodsCartURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/addGoodsCart"));
    }

    public static String getQueryVipURL() {
        // 'statistical/' matches its own check, one of the later ifs in handleUrl.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "statistical/queryStatisticalVip"));
    }

    public static String getQueryVipListURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "statistical/queryVipList"));
    }

    public static String getAuthBindURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/wechatAuthLoginAfter"));
    }

    public static String getUserBindInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/getUserBindInfo"));
    }

    public static String getQueryOrderInfoURL1() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/queryOrderInfoByUserId"));
    }

    public static String getOrderInfoURL1() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/getOrderInfoById"));
    }

    public static String getModifyOrderStatusURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/modifyOrderStatusById"));
    }

    public static String getExpressInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/getExpressInfoByExpressNo"));
    }

    public static String getExpressInfoURLNew() {
        // The 'auxiliary/' module puts the version before 'kdniaoQueryExpress', which is a
        // different string from getExpressInfoURL's 'order/' form.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/kdniaoQueryExpress"));
    }

    public static String getQueryFavoriteInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/queryFavoriteInfo"));
    }

    public static String getQueryNoticeURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "notice/sms/queryShoppingNotice"));
    }

    public static String getAddReadInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "notice/sms/addArtileReadInfo"));
    }

    public static String getModifyGoodsCartCountURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/modifyGoodsCartCountById"));
    }

    public static String getRemoveGoodsCartURL() {
        // Same base and path as removeGoodsCartByIds.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/removeGoodsCartByIds"));
    }

    public static String getLoginByIphoneCodeURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/loginByIphoneCode"));
    }

    public static String getLoginUsePwdURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/loginUsePwd"));
    }

    public static String getUserRegisterURL1() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/userRegister"));
    }

    public static String getIphoneToCodeURL1() {
        // Duplicate of getIphoneToCodeURL2's base and path.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "notice/sms/byIphoneToCode"));
    }

    /**
     * @purpose 检测用户是否已注册
     */
    public static String getCheckUser() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "notice/sms/checkUser"));
    }

    /**
     * @purpose 更新手机/或者修改密码
     */
    public static String getbyIphoneToCodeUpdate() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "notice/sms/byIphoneToCodeUpdate"));
    }

    /**
     * @purpose 发送验证码url
     */
    public static String byIphoneToCodeThree() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "notice/sms/byIphoneToCodeThree"));
    }

    public static String getQueryGoodsCartURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/queryGoodsCartByUserId"));
    }

    public static String getUserInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/getUserInfoByUserId"));
    }

    public static String getQueryAllTypeAssetsURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/queryAllTypeMyAssets"));
    }

    public static String getQueryExpenditureTypeURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/queryExpenditureTypeMyAssets"));
    }

    public static String getQueryIncomeTypeURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/queryIncomeTypeMyAssets"));
    }

    public static String getQueryTimeTypeURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/queryTimeTypeMyAssets"));
    }

    public static String getUpdateUserHeadImgURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/upUserImageBusiness"));
    }

    /**
     * 通过用户Id查询地址列表
     */
    public static String getQueryAddressInfoURL() {
        // The three-level 'small/address/' path is versioned after 'small/' only:
        // 'app/small/v330/address/queryAddressInfoByUserId'.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/address/queryAddressInfoByUserId"));
    }

    /**
     * 删除地址列表
     */
    public static String getRemoveAddressInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/address/removeAddressInfoById"));
    }

    /**
     * 通过addressId 获取地址信息
     */
    public static String getAddressInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/address/getAddressById"));
    }

    /**
     * 添加收货地址
     */
    public static String getAddAddressInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/address/addAddressInfo"));
    }

    /**
     * 修改收货地址
     */
    public static String getModifyAddressInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/address/modifyAddressInfo"));
    }

    public static String getQueryUserShopListURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/queryUserAllianceShopList"));
    }
    //修改店铺贴标
    public static String  updateUserTopShop() {
        // 'auxiliary/' match, versioned as 'app/auxiliary/v330/updateUserTopShop'.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/updateUserTopShop"));
    }
    public static String getAllianceShopURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/queryModificationAllianceShop"));
    }
    public static String getQueryClassListURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/queryUserClassList"));
    }

    public static String getUpImageBusinessURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/upUserImageBusiness"));
    }

    public static String getUpImageCardURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/upUserImageCard"));
    }

    public static String getUpdateUserInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/UpdateUserBasicInformation"));
    }

    public static String getModifyPhoneNumberURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/modifyThePhonePhoneNumber"));
    }

    public static String getModificationAccountPasswordURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/modificationAccountPassword"));
    }

    public static String getOrderNumberURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/getOrderNumberByUserId"));
    }

    public static String getIntegralQrCodeURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/generateIntegralQrCode"));
    }

    public static String getAddAllianceShopURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/addUserAllianceShop"));
    }

    /**
     * @purpose 获取父级分类图标
     */
    public static String getIconType() {
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "/queryStoreClassByParentId"));
    }


    public static String getArea() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/area/getShoppingArea"));
    }

    /**
     * @purpose 获取活动商品
     */
    public static String getActivityGoods() {
        // In the nested 'goods/seckill/' path only 'app/goods/' is matched, so the version sits
        // before 'seckill/'.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/seckill/querySeckillGoodsInfoByPage"));
    }

    /**
     * @purpose 获取活动商品详情
     */
    public static String getActivityGoodsDetails() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/seckill/getSeckillGoodsInfoById"));
    }

    /**
     * 修改联盟店铺
     */
    public static String getUpdateAllianceShopURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/updateUserAllianceShop"));
    }
    /**
     * 余额转账积分
     */
    public static String getUserTransferInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/userTransferInfo"));
    }

    /**
     * 获取充值折扣
     */
    public static String getRechargeDiscountURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/getRechargeDiscount"));
    }

    /**
     * 充值时增加用户积分
     */
    public static String getRechargeURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/rechargeUserIntegral"));
    }

    /**
     * 查询充值记录
     */
    public static String getQueryRechargeInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/queryRechargeInfoByUserId"));
    }
    /**
     * 查询运营商数量
     */
    public static String getQueryOperatorsURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "statistical/queryUserNumber"));
    }
    /**
     * 查询运营商统计数据
     */
    public static String getQueryStatisticsURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "statistical/queryUserDetailed"));
    }

    /**
     * @purpose 获取Token
     */
    public static String getTokenURL() {
        // Returned without handleUrl, so this address keeps whatever the pattern produced, with no
        // 'v330/' inserted and no empty-string fallback.
        return String.format(mStringFormat, getBasicUrl2(), "consumer/getToken");
    }
    /**
     * @purpose 获取手机号码
     */
    public static String getPhoneNumberURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/returnPhoneNumber"));
    }
    public static String getRunerMsg() {
        return handleUrl(String.format(mStringFormat, getBasicUrl3(), "runer/getRunnerByOrderNumber/"));
    }
    /**
     * 是否开启小票打印
     */
    public static String getIsPrintURL() {
        // Ends as 'app/store/v330/user/queryShoppingStoreInfo', the same layout that 'store/user/'
        // paths on the 'app/' base produce.
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "user/queryShoppingStoreInfo"));
    }
    /**
     * 修改登录密码
     */
    public static String getModifyUserLoginPassWordURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "user/modifyUserLoginPassWord"));
    }

    /*
    *添加骑手
     */
    public static String getAddRiderInfoURL() {
        // 'consumer/' module on the 'app/' base; every rider endpoint that follows shares this
        // match.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/addOrModifyRider"));
    }
    /**
     * 查询骑手列表
     */
    public static String getRiderListURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/queryAllRiderByUserId"));
    }
    /**
     * 查询骑手详情
     */
    public static String getRiderDetails() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/getRiderByUserId"));
    }
    /**
     * 查询骑手关联店铺
     */
    public static String getRiderStore() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/queryAllStoreByUserId"));
    }
    /**
     * 关联店铺
     */
    public static String getaddStoreRider() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/addRiderToShop"));
    }
    /**
     * 取消关联骑手
     */
    public static String getRiderDelect() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/batchDeleteRiderByUserId"));
    }

    public static String getTokenInfoURL() {
        // Like getTokenURL, this bypasses handleUrl. The 'token/' path, which matches no module
        // check, therefore still yields a non-empty address.
        return String.format(mStringFormat, getBasicUrl2(), "token/getTokenInfo");
    }
    /**
     * 查询统计数据
     */
    public static String getStatistical() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "statistical/queryConsumerRevenueStatistics"));
    }
    /**
     * 盟主统计明细订单
     */
    public static String getStatisticalOrder() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "statistical/queryAllianceOrdersList"));
    }

    public static String getOrderRururn() {
        // Same base and path as addOrderReturn.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/addOrderReturn"));
    }

    public static String getNewClass() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "news/queryNewsClassByFields"));
    }

    public static String getCancelNewsLikeById() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "news/cancelNewsLikeById"));
    }

    public static String getRevokePage() {
        // The 'returnOrder/' path depends on the 'app/store/' base for its match, as returnOrder
        // and RevokeOrder do.
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "returnOrder/revokePage"));
    }

    public static String getCanelOrder() {
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "returnOrder/revokeBusinessOrder"));
    }
    /**
    * 查询退货订单详情
     */
    public static String getQueryOrderReturnInfos() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/queryOrderReturnInfos"));
    }
    /**
     * 查询赠送积分、金额流水
     */
    public static String getBalanceLogInfoPage() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/queryBalanceLogInfoPage"));
    }
    /**
     * 待回收查询列表
     */
    public static String getMyNotYetAssets() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/queryMyNotYetAssets"));
    }
    /**
     * 查询语音包
     */
    public static String getQueryspeechbundles() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/queryspeechbundles"));
    }
    /**
     * 查询平台布局
     */
    public static String getAppHomeCommunity() {
        // getAppHomeCommunity, queryAppHomeCommunity and newBander all format the same base and
        // path.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/queryAppHomeCommunity"));
    }

    /**
     * 查询商家配置
     */
    public static String getBasicsSettingsInfoByUserId() {
        // Uses getBasicUrl, which is versioned after 'app/store/' as
        // 'app/store/v330/user/getBasicsSettingsInfoByUserId'.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/getBasicsSettingsInfoByUserId"));
    }

    /**
     * 新增退货
     */
    public static String addOrderReturn() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/addOrderReturn"));
    }
    /**
     * 通过退货Id获取单笔退货订单详情
     */
    public static String getOrderReturnInfoByReturnId() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/queryOrderReturnInfoByReturnId"));
    }
    /**
     * 撤销退货订单
     */
    public static String revokeOrderReturnInfoById() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/revokeOrderReturnInfoById"));
    }

    /**
     * 修改退货订单
     */
    public static String modifyOrderReturnInfo() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/modifyOrderReturnInfo"));
    }
    /**
     * 查询物流快递信息
     */
    public static String getExpressInfos() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/queryExpressInfos"));
    }

    /**
     * 退货寄件
     */
    public static String addExpressInfos() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/orderReturnMailing"));
    }

    /**
     * 收货
     */
    public static String orderReturnRecipient() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/orderReturnRecipient"));
    }
    /**
     * 资产总额
     */
    public static String getMyAssetsSum() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/queryMyAssetsSum"));
    }

    /**
     * @purpose 验证码校验
     */
    public static String getCheckCodeURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "notice/sms/checkIphoneCode"));
    }
    /**
     * 新闻阅读量
     */
    public static String readingNumber() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "news/readingNumber"));
    }
    /**
     * 查询平台布局
     */
    public static String queryAppHomeCommunity() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/queryAppHomeCommunity"));
    }

    public static String getOrderInfoByOrderNo() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/getOrderInfoByOrderNo"));
    }

    /**
     * 查询店铺经营信息接口地址 以及分类下商品信息
     */
    public static String getStoreGoodsLists() {
        // 'storeBusinessGoods/' is not a module, so the version comes from the base, as
        // 'app/store/v330/storeBusinessGoods/getStoreGoodsLists'; getSearchStoreGoodsLists reaches
        // the same layout through 'store/' on the 'app/' base.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "storeBusinessGoods/getStoreGoodsLists"));
    }

    /**
     * 购物车结算商品信息
     */
    public static String commoditySettlement() {
        // Same base treatment as getStoreGoodsLists.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "storeBusinessGoods/commoditySettlement"));
    }
    /**
     * app全文检索
     */
    public static String queryGoodsInfoToEsByPage() {
        // In the three-level 'auxiliary/goodselastic/' path the version goes after 'auxiliary/'
        // only.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/goodselastic/queryGoodsInfoToEsByPage"));
    }/**
     * app全文检索
     */
    public static String queryGoodsInfoToEsByPage2() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/goodselastic/shoppingSearch"));
    }

    /***
     * 以图搜索
     */
    public static String queryGoodsInfoToImgByPage() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/goodselastic/queryGoodsInfoToImgByPage"));
    }

    /**
     * 上传图片
     */
    public static String uploadImage() {
        // On the 'app/' base this is 'app/small/v330/uploadtool/uploadImage', a different string
        // from newUploadImage.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/uploadtool/uploadImage"));
    }

    /**
     * 上传视频
     */
    public static String uploadVideo() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/uploadtool/uploadVideo"));
    }

    public static String appendImage(String imageUrl) {
        String serverImageUrl = "http://image.shop.example/consumer/";
        return serverImageUrl + imageUrl;
    }

    /**
     * 全文搜索辅助信息
     */
    public static String queryAuxiliaryInfo() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/goodselastic/queryAuxiliaryInfo"));
    }
    /**
     * 热搜榜
     */
    public static String queryHotwordsList() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/queryHotwordsList"));
    }

    /**
     * 搜索店铺接口地址
     */
    public static String getSearchStoreGoodsLists() {
        // 'store/storeBusinessGoods/' on the 'app/' base comes out as
        // 'app/store/v330/storeBusinessGoods/getSearchStoreGoodsLists'.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/storeBusinessGoods/getSearchStoreGoodsLists"));
    }

    /**
     *
     * @purpose第三方登录
     */
    public static String getClient() {
        // 'consumer/wxBinding/...' is versioned under 'app/consumer/', leaving 'wxBinding/client'
        // after 'v330/'.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/wxBinding/client"));
    }

    public static String getquickLogin() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/wxBinding/quickLogin"));
    }
    /**
     * 绑定
     */
    public static String getwxBinding() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/wxBinding/login"));
    }
    /**
     * 绑定
     */
    public static String getwxInformation() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/wxBinding/information"));
    }
    /**
     * 绑定
     */
    public static String getwxcheckPhone() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/wxBinding/check"));
    }
    /**
     * 绑定
     */
    public static String getwxcheckPhone2() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/wxBinding/checkTwo"));
    }

    /**
     * 查询我的评价
     */
    public static String getMyCommentList() {
        // Nested 'goods/comment/' path, versioned after 'goods/'; the comment endpoints below all
        // follow this form.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/comment/queryMyCommentListByUserId"));
    }

    /**
     * 评价中心
     */
    public static String getMyCommentCenter() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/comment/queryCommentCenterListByUserId"));
    }
    /**
     * 添加评价
     */
    public static String addOrderComment() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/comment/addOrderComment"));
    }
    /**
     * 查询附近好店
     */
    public static String aGoodSahopNearby() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/aGoodSahopNearby"));
    }
    /**
     * 购物车
     */
    public static String queryGoodsCartAllByUserId() {
        // 'order/' module on the 'app/' base, giving 'app/order/v330/queryGoodsCartAllByUserId'.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/queryGoodsCartAllByUserId"));
    }
    /**
     * 批量移入收藏夹
     */
    public static String batchMoveFavorite() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/batchMoveFavorite"));
    }
    /**
     * 批量删除
     */
    public static String removeGoodsCartByIds() {
        // Same base and path as getRemoveGoodsCartURL.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/removeGoodsCartByIds"));
    }
    /**
     * 查询规格
     */
    public static String queryGoodsSkuInfo() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/queryGoodsSkuInfo"));
    }
    /**
     * 修改购物车商品sku
     */
    public static String modifyGoodsCartSku() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/modifyGoodsCartSku"));
    }

    /**
     * 批量修改购物车商品的选择状态
     */
    public static String modifyGoodsCartcheckedStateByIds() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/modifyGoodsCartcheckedStateByIds"));
    }
    /**
     * 查询物流列表
     */
    public static String queryUserExpressByUserId() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/queryUserExpressByUserId"));
    }
    /**
     * 回复评价
     */
    public static String replyOrderComment() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/comment/replyOrderComment"));
    }

    /**
     * 评价回复列表
     */
    public static String getCommentReply() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/comment/queryReplyByCommentId"));
    }
    /**
     * 查询相册列表接口
     */
    public static String getqueryAlbum() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/comment/queryAlbum"));
    }
    /**
     * 查询评价标签
     */
    public static String queryEvaluateClassList() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/comment/queryEvaluateClassList"));
    }
    /**
     * 其他人评论列表
     */
    public static String getCommodityCommentList() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/comment/queryTreasureComment"));
    }
    /**
     * 点赞
     */
    public static String setLikeComment() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/comment/giveHeartToOrderComment"));
    }

    /**
     * 加载推荐商品
     */
    public static String  getLoadRecommendGoods() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/goodselastic/loadRecommendGoodsInfoToEsByPage"));
    }

    /**
     * 新版获取banner
     */
    public static String newBander() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/queryAppHomeCommunity"));
    }
    /**
     * 查询用户是否领取礼品
     */
    public static String getUserIsGetAGift() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/getUserIsGetAGift"));
    }
    /**
     * 查询店铺所属系统
     */
    public static String getSystem() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/getSystem"));
    }
    /**
     * 获取rsa
     */
    public static String getRSAKey() {
        // 'store/order/' on the 'app/' base matches 'app/store/', not 'app/order/'. This string
        // therefore differs from getOrderRSAKey's 'app/order/v330/queryRSAKey'.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/order/queryRSAKey"));
    }
    /**
     * 获取aes
     */
    public static String getAESKey() {
        // Same 'store/order/' layout as getRSAKey, versioned after 'app/store/'.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/order/queryAESKey"));
    }
    /**
     * ------------------------------商家rsa----------------------------------
     */
    public static String getOrderRSAKey() {
        // Versioned under 'app/order/'; see getRSAKey for the 'store/order/' form.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/queryRSAKey"));
    }
    /**
     * ------------------------------商家aes----------------------------------
     */
    public static String getOrderAESKey() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/queryAESKey"));
    }

    /**
     * 查询在线活动
     */
    public static String getGoonlineActivityId() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/seckill/getGoonlineActivityId"));
    }

    /**小店rsa
     */
    public static String getSmallRSAKey() {
        // A third key path, versioned as 'app/small/v330/pay/queryRSAKey'.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/pay/queryRSAKey"));
    }

    /**小店aes
     */
    public static String getSmallAESKey() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/pay/queryAESKey"));
    }
    /**小店提交order
     */
    public static String addPayInfo() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/pay/addPayInfo"));
    }

    /**意见反馈
     */
    public static String addFeedbackInformation() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/addFeedbackInformation"));
    }

    /**运营商累计充值
     */
    public static String queryUserAddDetailed() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "statistical/queryUserAddDetailed"));
    }
    /**运营商累计消耗
     */
    public static String queryUserReduceDetailed() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "statistical/queryUserReduceDetailed"));
    }
    /**运营商数据统计
     */
    public static String queryStatisticsPresentationInfo() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "statistical/queryStatisticsPresentationInfo"));
    }
    /**足迹== 添加商品足迹
     */
    public static String addGoodsBrowse() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/addGoodsBrowse"));
    }
    /**足迹== 添加店铺足迹
     */
    public static String addStoreBrowse() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/addStoreBrowse"));
    }
    /**足迹==查询商品足迹
     */
    public static String queryGoodsBrowseList() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/queryGoodsBrowseList"));
    }
    /**足迹==最近足迹
     */
    public static String queryLatelyBrowse() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/queryLatelyBrowse"));
    }
    /**足迹==查询店铺足迹
     */
    public static String queryStoreBrowseList() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/queryStoreBrowseList"));
    }
    /**足迹==清空足迹
     */
    public static String removeGoodsBrowseList() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/removeGoodsBrowseList"));
    }

    /**收益==动态收益
     */
    public static String revenuePreview() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "statistical/revenuePreview"));
    }
    /**收益==下单赠送
     */
    public static String queryOrderFormRevenue() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "statistical/queryOrderFormRevenue"));
    }
    /**收益==店铺支付手续费返还
     */
    public static String queryBusinessOrderRevenue() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "statistical/queryBusinessOrderRevenue"));
    }
    /**收益==店铺打赏
     */
    public static String queryPayInfoRevenue() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "statistical/queryPayInfoRevenue"));
    }

    /**查优惠券
     */
    public static String queryUserCouponCenter() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/queryUserCouponCenter"));
    }
    /**新增领取优惠券
     */
    public static String insertUserCoupon() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/insertUserCoupon"));
    }
    /**查询未使用优惠券
     */
    public static String queryUnusedCoupons() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/queryUnusedCoupons"));
    }
    /**查询我的优惠券
     */
    public static String queryMyCoupon() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/queryMyCoupon"));
    }
    /**  查询已使用优惠券
     */
    public static String queryUsedCoupons() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/queryUsedCoupons"));
    }
    /**  查询过期优惠券
     */
    public static String queryExpiredCoupon() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/queryExpiredCoupon"));
    }

    /**
     * 查询注销状态信息
     */
    public static String getUserCancellationStatus() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/getUserCancellationStatus"));
    }

    /**
     * 用户申请用户注销
     */
    public static String addUserCancellationInfo() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/addUserCancellationInfo"));
    }

    /**
     * 判断是否有支付密码
     */
    public static String getUserCancellationCheckPwd() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/getUserCancellationCheckPwd"));
    }

    /**
     *确认订单查询优惠券
     */
    public static String queryUserCouponByGoodsId() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/queryUserCouponByGoodsId"));
    }
    /**
     *绑定上级
     */
    public static String bingdinParent() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/bingdinParent"));
    }
    /**
     *享聊通注册账号
     */
    public static String regIMAccount() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/regIMAccount"));
    }
    /**
     *查询全部商品足迹
     */
    public static String queryAllGoodsBrowse() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/queryUserAllGoodsBrowse"));
    }
    /**
     * 确认订单查询优惠券
     */
    public static String queryAvailableUserCoupon() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/queryAvailableUserCoupon"));
    }
    /**
     * 选择优惠券
     */
    public static String chooseACoupon() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/chooseACoupon"));
    }
    /**
     * 查询用户优惠券
     */
    public static String queryMyStoreCoupon() {
        // 'coupon/' paths on getBasicUrl1 depend on the base's 'app/store/' for their version, for
        // example 'app/store/v330/coupon/getUserCouponData'.
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "coupon/getUserCouponData"));
    }
    /**
     * 优惠券详情
     */
    public static String getStoreCouponDetails() {
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "coupon/getCouponDetails"));
    }
    /**
     *  查询用户可购买的优惠券
     */
    public static String getUserPurchasableCoupon() {
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "coupon/getUserPurchasableCoupon"));
    }

    /**
     *查询店铺优惠卷列表
     */
    public static String getStorePageCouponList() {
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "coupon/getStorePageCouponList"));
    }
    /**
     * 查询我的店铺优惠券
     */
    public static String getUserStoreCouponData() {
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "coupon/getUserStoreCouponData"));
    }
    /**
     * 查询用户店铺购买的优惠卷
     */
    public static String getUserStorePurchasableCoupon() {
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "coupon/getUserStorePurchasableCoupon"));
    }
    /**
     * 确认下单
     */
    public static String couponOrderPayMent() {
        // Ends as 'app/store/v330/coupon/orderPayMent', a different string from both order payment
        // endpoints.
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "coupon/orderPayMent"));
    }
    /**
     * 提交订单
     */
    public static String couponAddOrderInfoTwo() {
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "coupon/addOrderInfoTwo"));
    }
    /**
     * 查询订单赠送的券码
     */
    public static String getOrderUserCoupon() {
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "coupon/getOrderUserCoupon"));
    }
    /**
     * 订单赠送优惠券
     */
    public static String giveUserCouponInOrderNo() {
        // Unlike the neighbouring coupon endpoints, this uses the 'app/' base and an 'order/'
        // path, so it is versioned under 'app/order/'.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/giveUserCouponInOrderNo"));
    }
    /**
     * 满额赠送优惠券
     */
    public static String getFullCouponToUser() {
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "coupon/getFullCouponToUser"));
    }
    /**
     * 根据分类ID查询商品分类
     */
    public static String queryGoodsClass() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/queryGoodsClass"));
    }
    /**
     * 查询分类信息
     */
    public static String queryGoodsClassInfo() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/queryGoodsClassInfo"));
    }
    /**
     * 查询同级分类
     */
    public static String querySameLevelClassByClassId() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/querySameLevelClassByClassId"));
    }
    /**
     * 根据ID查询商品特点
     */
    public static String getGoodsSpecialById() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/getGoodsSpecialById"));
    }
    /**
     * 根据分类ID查询商品
     */
    public static String queryGoodsByClassId() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/queryGoodsByClassId"));
    }
    /**
     * 根据ID查询商品品牌
     */
    public static String getGoodsBrandById() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/getGoodsBrandById"));
    }
    /**
     * 查询所有采购分类
     */
    public static String queryPurchaseClassInfo() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/queryPurchaseClassInfo"));
    }/**
     * 实名认证
     */
    public static String verificationIDCard() {
        // Matched on 'app/notice/'. Segments after the module, whatever their case, are left as
        // they are.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "notice/iDCard/verificationIDCard"));
    }

    /**
     * 查询店铺分类商品
     */
    public static String getStoreGoodsTypeGoodsVO() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/storeBusinessGoods/getStoreGoodsTypeGoodsVO"));
    }

    /**
     * 获取店铺数据
     */
    public static String getStoreData() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/storeBusinessGoods/getStoreData"));
    }
    /**
     * 搜索中查询店铺
     */
    public static String getStoreShowGoodsLists() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/storeBusinessGoods/getStoreShowGoodsLists"));
    }
    /**
     *店铺页面查询店铺
     */
    public static String getStorePageTypeGoodsLists() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/storeBusinessGoods/getStorePageTypeGoodsLists"));
    }
    /**
     *查询店铺 商品
     */
    public static String getStoreTypeGoodsLists() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/storeBusinessGoods/getStoreTypeGoodsLists"));
    }

    /**
     *查询App图标
     */
    public static String queryAppIcon() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/AppIcon/queryAppIcon"));
    }

    /**
     *查询物流
     */
    public static String queryExpress() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/queryExpress"));
    }

    /**
     *查询全部可提现佣金信息
     */
    public static String queryAllWithdrawalCommissionInfo() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/commission/queryAllWithdrawalCommissionInfo"));
    }

    /**
     *查询提现记录
     */
    public static String queryWithRecordInfoByUserId() {
        // Produces the same versioned string as getQueryWithRecordInfoURL.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/withrecord/queryWithRecordInfoByUserId"));
    }

    /**
     *通过提现Id获取提现记录
     */
    public static String getWithRecordInfoBywithId() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/withrecord/getWithRecordInfoBywithId"));
    }
    /**
     * 添加订单地址
     */
    public static String addOrderAllAddress() {
        // The 'store/order/' path is versioned after 'app/store/', as with getRSAKey.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/order/addOrderAllAddress"));
    }

    /**
     * 获取普通会员奖金信息
     */
    public static String getCommonMemberAward() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/invite/getCommonMemberAward"));
    }

    /**
     * 获取大会员奖金账入账记录
     */
    public static String getBigCommonMemberAwardAccountRecords() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/invite/getBigCommonMemberAwardAccountRecords"));
    }

    /**
     * 获取普通会员奖金账入账记录
     */
    public static String getCommonMemberAwardAccountRecords() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/invite/getCommonMemberAwardAccountRecords"));
    }

    /**
     * 查询邀请详情
     */
    public static String queryInviteDeta() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/invite/queryInviteDeta"));
    }
    /**
     * 快递费
     */
    public static String getShopPriceByReceivingAddress() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/getShopPriceByReceivingAddress"));
    }

    /**
     * 查询任务详情
     */
    public static String getTaskInfoById() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/getTaskInfoById"));
    }

    /**
     *点击开始完成任务
     */
    public static String startTaskReward() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/startTaskReward"));
    }

    /**
     *返回任务完成状态
     */
    public static String receiveTaskReward() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/receiveTaskReward"));
    }

    /**
     * 查询附近骑手数量
     */
    public static String queryRiderCount() {
        // 'takeout/' is one of the last checks in handleUrl, giving
        // 'app/takeout/v330/getNearbyRiderUserCount'.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/getNearbyRiderUserCount"));
    }
    /**
     * 升级享聊通的二维码
     */
    public static String queryMyShareQrcode() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/share/myShareUpgradeQrCodeTwo"));
    }
    /**
     * 查询首页轮播图
     */
    public static String queryShoppingSlideshow() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/queryShoppingSlideshow"));
    }
    /**
     * 查询店铺贴标
     */
    public static String getStoreTopShop() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/topShop"));
    }

    /**
     * 查询派送费
     */
    public static String songBeideliveryCost() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/order/songBeideliveryCost"));
    }
    /**
     * 查询配送半径
     */
    public static String getTakeoutAreaData() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/getTakeoutAreaData"));
    }
    /**
     * 添加配送半径
     */
    public static String updateTakeoutAreaData() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "consumer/updateTakeoutAreaData"));
    }

    /**
     * 查询单支商品 规格属性
     */
    public static String getStoreGoodsInfoByGoodsId() {
        // Produces the same string as getGoodsInfoURL:
        // 'app/store/v330/goods/getGoodsInfoByGoodsId'.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/goods/getGoodsInfoByGoodsId"));
    }
    /**
     * 享聊通验证码
     */
    public static String getByIphoneToCode() {
        // Produces the same string as getIphoneToCodeURL.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/sms/byIphoneToCode"));
    }
    /**
     * 升级专享优惠
     */
    public static String getUpgradeVipFreeGoods() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/queryUpgradeVipFreeGoods"));
    }
    /**
     * 首页消息统计
     */
    public static String statisticsMessage() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "notice/message/statisticsMessage"));
    }
    /**
     * 点击后修改消息状态
     */
    public static String readMessage() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "notice/message/readMessage"));
    }
    /**
     * 分页查询消息
     */
    public static String queryMessagePage() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "notice/message/queryMessagePage"));
    }

    /**
     * 批量删除消息
     */
    public static String batchRemoveMessage() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "notice/message/batchRemoveMessage"));
    }

    /**
     * 查询搜索关键字
     */
    public static String getSearchHotword() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/getSearchHotword"));
    }

    /**
     * 获取位置信息
     */
    public static String getLocationInfo() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/getLocationInfo"));
    }
    /**
     * 根据evaluateId查询商品评价信息
     */
    public static String queryCommentInfoById() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/comment/queryCommentInfoById"));
    }
    /**
     * 对平台或者商家进行订单评价
     */
    public static String evaluateStoreOrder() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/evaluate/evaluateStoreOrder"));
    }
    /**
     * 找回密码
     */
    public static String forgetPassword() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/forgetPassword"));
    }
    /**
     * 获取文章信息
     */
    public static String getArtileInfo() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "notice/sms/getArtileInfo"));
    }

    /**
     * 查询我的骑手信息
     */
    public static String getMyRiderInfo() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/getMyRiderInfo"));
    }

    /**
     * 评价骑手
     */
    public static String evaluationRider() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/evaluationRider"));
    }
    /**
     * 配送地址 查询
     */
    public static String getPosthouseListByFinalUserId() {
        // 'takeout/posthouse/...' keeps 'posthouse/' after 'v330/'; the posthouse endpoints that
        // follow share this layout.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/posthouse/getPosthouseListByFinalUserId"));
    }
    /**
     * 配送地址 确认修改
     */
    public static String updatePosthouseBusiness() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/posthouse/updatePosthouseBusiness"));
    }
    /**
     * 配送地址 删除
     */
    public static String deletePosthouse() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/posthouse/deletePosthouse"));
    }
    /**
     * 配送地址 添加
     */
    public static String addPosthouse() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/posthouse/addPosthouse"));
    }
    /**
     * 配送地址 查询物流接口
     */
    public static String getSupportPosthouseExpressCompany() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/posthouse/getSupportPosthouseExpressCompany"));
    }
    /**
     * 配送地址 查看物流地址
     */
    public static String getPosthouseData() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/posthouse/getPosthouseData"));
    }
    /**
     * 修改物流完成状态
     */
    public static String updatePosthouseExpress() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/posthouse/updatePosthouseExpress"));
    }
    /**
     * 小哥已经取货，物流中
     */
    public static String updatePosthouse() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/posthouse/updatePosthouse"));
    }
    /**
     * 获取超市商品到家订单列表
     */
    public static String getPosthouseOrderListByUid() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/getPosthouseOrderListByUid"));
    }
    /**
     * 确认超市订单
     */
    public static String confirmPosthouseOrder() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/confirmPosthouseOrder"));
    }
    /**
     * 取消超市订单
     */
    public static String cancelPosthouseOrder() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/cancelPosthouseOrder"));
    }
    /**
     * 超市订单加密接口
     */
    public static String aesEncryption() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/aes/aesEncryption"));
    }
    /**
     * 订单详情接口
     */
    public static String getPosthouseOrderById() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/getPosthouseOrderById"));
    }    /**
     * 删除超市订单
     */
    public static String deletePosthouseOrder() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/deletePosthouseOrder"));
    }
    /**
     * 添加物流单号
     */
    public static String updatePosthouseOrderExpressNo() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/updatePosthouseOrderExpressNo"));
    }
    /**
     * 订单统计
     */
    public static String getStatisticsPosthouseOrder() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/getStatisticsPosthouseOrder"));
    }
    /**
     * 通讯录保存
     */
    public static String saveShoppingAddressBook() {
        // 'android/' path on the 'app/store/' base, versioned as in getUpdateVersionInfoURL.
        return handleUrl(String.format(mStringFormat, getBasicUrl1(), "android/saveShoppingAddressBook"));
    }
    /**
     * 查询提现设置
     */
    public static String queryWithdrawalSetting() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/commission/queryWithdrawalSetting"));
    }

    /**
     * 上传图片
     */
    public static String newUploadImage() {
        // The getBasicUrl base with a 'small/' path yields
        // 'app/store/v330/small/uploadtool/uploadImage'. uploadImage turns the same path into
        // 'app/small/v330/uploadtool/uploadImage'.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "small/uploadtool/uploadImage"));
    }

    /**
     * 首页滚动
     */
    public static String queryAppletHomeSlideshow() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/queryAppletHomeSlideshow"));
    }
    /**
     * 查询小程序主页banner
     */
    public static String queryAppletHomeBanner() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "goods/queryAppletHomeBanner"));
    }
    /**
     * 外卖 查询人气店铺
     */
    public static String popularityShop() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/popularityShop"));
    }
    /**
     * 发现美食
     */
    public static String findGoodFood() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/goods/findGoodFood"));
    }

    /**
     * 获取骑手已完成所有外卖订单
     */
    public static String getAccomplishPosthouseOrderList() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/getAccomplishPosthouseOrderList"));
    }

    /**
     * 查询收藏店铺
     */
    public static String queryFavoriteStoreByUserId() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "small/queryFavoriteStoreByUserId"));
    }

    /**
     * 预估价格接口
     */
    public static String estimate() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/estimate"));
    }
    /**
     * 享聊通选择预估时间
     */
    public static String timeEstimate() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/timeEstimate"));
    }

    /**
     * 查询智能提示标签
     */
    public static String queryTakeoutLableList() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/takeoutlabel/queryTakeoutLableList"));
    }
    /**
     * 查询附近驿站
     */
    public static String nearbyPosthouse() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/posthouse/nearbyPosthouse"));
    }
    /**
     * 下单接口
     */
    public static String addPosthouseOrder() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/addPosthouseOrder"));
    }
    /**
     * 外卖支付接口
     */
    public static String wechatPayMentPosthouse() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/wechatPayMentPosthouse"));
    }
    /**
     * 是否允许创建享聊通外卖订单
     */
    public static String checkRunningBusinessSwitch() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/checkRunningBusinessSwitch"));
    }
    /**
     * 代买代取
     */
    public static String addHelpBuyingOrderInfo() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/addHelpBuyingOrderInfo"));
    }
    /**
     * 代买代取价格预估
     */
    public static String helpBuyingOrderCostCalculation() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/helpBuyingOrderCostCalculation"));
    }

    /**
     * 外卖支付
     */
    public static String wechatPayMent() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/payMent"));
    }

    /**
     * 取消代购状态
     */
    public static String cancelPosthouseOrderByUserId() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "takeout/cancelPosthouseOrderByUserId"));
    }
    /**
     * 通过名字查询商品
     */
    public static String getGoodsInfoByGoodsName() {
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/storeBusinessGoods/getGoodsInfoByGoodsName"));
    }

    /**
     * 通过分类查询店铺
     */
    public static String queryStoreInfoByClassId() {
        // Same base and path as getQueryStoreInfoURL.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "store/queryStoreInfoByClassId"));
    }

    public static String uploadTakeoutAudio() {
        // 'takeout/' match on the 'app/' base, like the other takeout endpoints.
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"takeout/uploadTakeoutAudio"));
    }
    /**
     *查询收藏商家
     */
    public static String getFavoriteByUidAndStoreId() {
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"small/getFavoriteByUidAndStoreId"));
    }
    /**
     * 收藏/取消收藏商家
     */
    public static String addModifyFavoriteInfo() {
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"small/addModifyFavoriteInfo"));
    }
    public static String getOrderById() {
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"takeout/getOrderById"));
    }
    /**
     * 取消外卖
     */
    public static String userCancelOrder() {
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"takeout/userCancelOrder"));
    }
    /**
     * 查询订单状态
     */
    public static String queryTakeoutOrderProgressByOrderId() {
        // The version goes after 'takeout/' and before 'orderprogress/'.
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"takeout/orderprogress/queryTakeoutOrderProgressByOrderId"));
    }
    /**
     * 查询外卖订单
     */
    public static String queryOrderListByUserId() {
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"takeout/queryOrderListByUserId"));
    }
    /**
     * 确认送达
     */
    public static String userConfirmService() {
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"takeout/userConfirmService"));
    }
    /**
     * 撤销外卖订单
     */
    public static String userRevokeOrder() {
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"takeout/userRevokeOrder"));
    }


    /**
     * 查询邀请好友奖励
     */
    public static String queryInvitationRewardStatistics() {
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"consumer/invite/queryInvitationRewardStatistics"));
    }

    /**
     * 查询享聊通设置金额接口
     */
    public static String invitationUserSetting() {
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"small/share/invitationUserSetting"));
    }

    /**
     * 查询运费模板
     */
    public static String getExpenseTemplate() {
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"takeout/getExpenseTemplate"));
    }

    /**
     * 获取商家提现花费
     */
    public static String queryBusinessWithPoundage() {
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"store/withrule/queryBusinessWithPoundage"));
    }

    /**
     * 新授权登录信息绑定
     */
    public static String newWechatAuthLoginAfter() {
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"consumer/newWechatAuthLoginAfter"));
    }

    /**
     * 查询商城渠道接口
     */
    public static String queryUserChannel() {
        // 'store/user/' on the 'app/' base matches 'app/store/', giving
        // 'app/store/v330/user/queryUserChannel'.
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"store/user/queryUserChannel"));
    }

    /**
     * 查询平台分类
     */
    public static String queryUserClass() {
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"store/user/queryUserClass"));
    }

    /**
     * 查询配送费
     */
    public static String getDistributionAmount() {
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"takeout/getDistributionAmount"));
    }

    /**
     * 修改订单地址
     */
    public static String updateOrderAddress() {
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"store/order/updateOrderAddress"));
    }

    /**
     * 通过id查询平台分类
     */
    public static String queryOneUserClass() {
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"store/user/queryOneUserClass"));
    }
    /**
     * 查询平台分类
     */
    public static String queryUserClassList() {
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"store/user/queryUserClassList"));
    }
    /**
     * 查询二次分类
     */
    public static String queryTwoUserClassList() {
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"store/user/queryTwoUserClassList"));
    }

    /**
     * 外卖上传图片
     */
    public static String uploadTakeoutImage() {
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"takeout/uploadTakeoutImage"));
    }

    /**
     * 查询是否可以合并佣金
     */
    public static String querySureMergeCommission() {
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"consumer/querySureMergeCommission"));
    }
    /**
     * 合并佣金
     */
    public static String mergeCommission() {
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"consumer/mergeCommission"));
    }
    /**
     * 验证验证码
     */
    public static String verifySmsCode() {
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"notice/sms/verifySms"));
    }
    /**
     * 本金支出流水
     */
    public static String querySpendingBalanceLogInfoPage() {
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"consumer/querySpendingBalanceLogInfoPage"));
    }
    /**
     * 订单支付
     */
    public static String primordialPayment() {
        // 'payment/' is the last check in handleUrl. The version goes after 'payment/' and before
        // 'shoppingOrderPay/'.
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"payment/shoppingOrderPay/primordialPayment"));
    }
    /**
     * 充值支付
     */
    public static String shoppingRechargePay() {
        // Same final segment as primordialPayment; only the middle segment differs, and both carry
        // the version after 'payment/'.
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"payment/shoppingRechargePay/primordialPayment"));
    }
    /**
     * 升级支付
     */
    public static String shoppingUpgradePay() {
        // A third 'payment/' address, versioned the same way.
        return handleUrl(String.format(mStringFormat,getBasicUrl2(),"payment/shoppingUpgradePay/primordialPayment"));
    }

    public static String getCurrentTimeMillis() {
        // Versioned under 'app/payment/' like the payment endpoints above it.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "payment/timeMillis/getCurrentTimeMillis"));
    }

    public static String getSettingType() {
        // 'auxiliary/' match, giving 'app/auxiliary/v330/getSettingType'.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "auxiliary/getSettingType"));
    }

    /**
     * 查询评价订单信息
     */
    public static String getEvaluateOrderInfoById() {
        // An 'order/' path on the 'app/' base, versioned under 'app/order/'.
        return handleUrl(String.format(mStringFormat, getBasicUrl2(), "order/getEvaluateOrderInfoById"));
    }

}

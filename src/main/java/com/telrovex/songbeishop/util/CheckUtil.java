/*
 * Validates single form fields for login, verification code, password change, goods details,
 * withdrawal, store settings and bank card entry. Each check method takes a field selector what
 * and the field text and applies the rule for that field. When the rule fails, it shows a
 * TipDialog with a matching message and returns false. When it passes, it returns true with no
 * dialog. Content must not be null on any branch that tests it, because those branches call
 * content.isEmpty(). The withdrawal card-number check adds a Luhn check-digit test through
 * checkBankCard(String) and getBankCardCheckCode.
 */
package com.telrovex.songbeishop.util;

import android.content.Context;

import com.telrovex.songbeishop.view.TipDialog;

/**
 * 一个判断工具类
 * SongBeiShop
 */

public class CheckUtil {
    /**
     * what 1 selects the phone-number rule and any other value selects the password rule. A
     * 10-character phone such as 1380013800 fails the format rule, while 11 or more characters
     * pass, since only the minimum length is tested.
     */
    public static boolean checkLogin(Context context, int what, String content){
        boolean checkFlag = true;
        String content1 = "";
        if(what == 1){
            if(content.isEmpty()){
                checkFlag = false;
                content1 = "登录手机账号不能为空！";
            }else if(content.length()<11){
                checkFlag = false;
                content1 = "登录手机账号格式不正确！";
            }
        }else{
            if(content.isEmpty()){
                checkFlag = false;
                content1 = "登录密码不能为空！";
            }else if(content.length()<6){
                checkFlag = false;
                content1 = "登录密码位数不能少于6位！";
            }
        }
        // The dialog appears only after a rule has failed, so content1 stays empty whenever
        // checkFlag stays true.
        if(!checkFlag){
            new TipDialog(context, content1).show();
        }
        return checkFlag;
    }

    /**
     * Only what 1 (verification code) is tested, and it needs at least 4 characters; any other
     * what returns true without a dialog.
     */
    public static boolean checkModify(Context context, int what, String content){
        boolean checkFlag = true;
        String content1 = "";
        if(what == 1){
            if(content.isEmpty()){
                checkFlag = false;
                content1 = "验证码不能为空！";
            }else if(content.length()<4){
                checkFlag = false;
                content1 = "验证码位数不能少于4位！";
            }
        }
        if(!checkFlag){
            new TipDialog(context, content1).show();
        }
        return checkFlag;
    }

    /**
     * what 1 checks the new password and 2 checks the confirmation, each needing at least 6
     * characters. Other values pass, and the two entries are not compared with each other here.
     */
    public static boolean checkPassWord(Context context, int what, String content){
        boolean checkFlag = true;
        String content1 = "";
        if(what == 1){
            if(content.isEmpty()){
                checkFlag = false;
                content1 = "新密码不能为空！";
            }else if(content.length()<6){
                checkFlag = false;
                content1 = "新密码位数不能少于6位！";
            }
        }else if(what == 2){
            if(content.isEmpty()){
                checkFlag = false;
                content1 = "确认密码不能为空！";
            }else if(content.length()<6){
                checkFlag = false;
                content1 = "确认密码位数不能少于6位！";
            }
        }
        if(!checkFlag){
            new TipDialog(context, content1).show();
        }
        return checkFlag;
    }

    /**
     * Cases 1 to 7 each test only that the field is non-empty, with no format or number parsing; a
     * what outside 1 to 7 falls through the switch and returns true.
     */
    public static boolean checkGoodsDetail(Context context,int what,String content){
        boolean checkFlag = true;
        String content1 = "";
        switch (what){
            case 1://商品名称
                if(content.isEmpty()){
                    checkFlag = false;
                    content1 = "商品名称不能为空！";
                }
                break;
            case 2://商品编号
                if(content.isEmpty()){
                    checkFlag = false;
                    content1 = "商品编号不能为空！";
                }
                break;
            case 3://商品现价
                if(content.isEmpty()){
                    checkFlag = false;
                    content1 = "商品现价不能为空！";
                }
                break;
            case 4://商品返积分
                if(content.isEmpty()){
                    checkFlag = false;
                    content1 = "商品返积分不能为空！";
                }
                break;
            case 5://商品市场价
                if(content.isEmpty()){
                    checkFlag = false;
                    content1 = "商品市场价不能为空！";
                }
                break;
            case 6://商品库存
                if(content.isEmpty()){
                    checkFlag = false;
                    content1 = "商品库存不能为空！";
                }
                break;
            case 7://抵扣金额
                if(content.isEmpty()){
                    checkFlag = false;
                    content1 = "抵扣金额不能为空！";
                }
                break;
        }
        if(!checkFlag){
            new TipDialog(context, content1).show();
        }
        return checkFlag;
    }

    /**
     * what 1 checks the payee name, 2 checks the card number, and every other value is treated as
     * the amount field.
     */
    public static boolean checkPutForward(Context context, int what, String content){
        boolean checkFlag = true;
        String content1 = "";
        if(what == 1){
            if(content.isEmpty()){
                checkFlag = false;
                content1 = "提现姓名不能为空！";
            }
        }else if(what == 2){
            if(content.isEmpty()){
                checkFlag = false;
                content1 = "提现银行卡号不能为空！";
            }else{
                // Reached only for non-empty content, which keeps checkBankCard from calling
                // substring with a negative end index.
                if(!checkBankCard(content)){
                    checkFlag = false;
                    content1 = "银行卡号格式不正确！";
                }
            }
        }else{
            if(content.isEmpty()){
                checkFlag = false;
                content1 = "提现金额不能为空！";
            }
        }
        if(!checkFlag){
            new TipDialog(context, content1).show();
        }
        return checkFlag;
    }

    /**
     * Treats the last character as the check digit and recomputes it from the rest. For
     * 79927398713 the body 7992739871 yields '3', which matches, so the result is true. An empty
     * cardId throws StringIndexOutOfBoundsException from substring, and a one-character id leaves
     * an empty body that yields 'N' and false.
     */
    public static boolean checkBankCard(String cardId) {
        char bit = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));
        if(bit == 'N'){
            return false;
        }
        return cardId.charAt(cardId.length() - 1) == bit;
    }

    /**
     * 从不含校验位的银行卡卡号采用 Luhm 校验算法获得校验位
     */
    public static char getBankCardCheckCode(String nonCheckCodeCardId){
        // Any null, blank or non-digit body returns 'N', which checkBankCard turns into false.
        if(nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0
                || !nonCheckCodeCardId.matches("\\d+")) {
            //如果传的不是数据返回N
            return 'N';
        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        // Walks from the rightmost digit, with j counting positions from the right. Digits at even
        // j are doubled because the appended check digit will take position zero and shift these
        // digits into the doubled slots.
        for(int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if(j % 2 == 0) {
                k *= 2;
                // Adds the two digits of the doubled value, e.g. 8 becomes 16 and then 1 + 6 = 7;
                // a doubled digit is at most 18, so one split suffices.
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // Picks the digit that brings the total up to a multiple of 10: a sum of 67 gives 10 - 7 =
        // 3, and a sum already ending in 0 gives '0' rather than 10.
        return (luhmSum % 10 == 0) ? '0' : (char)((10 - luhmSum % 10) + '0');
    }

    /**
     * Same pattern as checkGoodsDetail, applied to the store settings form: cases 1 to 7 require
     * non-empty text only, and other selectors return true.
     */
    public static boolean checkStoreSet(Context context,int what,String content){
        boolean checkFlag = true;
        String content1 = "";
        switch (what){
            case 1://所在区域
                if(content.isEmpty()){
                    checkFlag = false;
                    content1 = "所在区域不能为空！";
                }
                break;
            case 2://详细地址
                if(content.isEmpty()){
                    checkFlag = false;
                    content1 = "详细地址不能为空！";
                }
                break;
            case 3://店铺主图
                if(content.isEmpty()){
                    checkFlag = false;
                    content1 = "店铺主图不能为空！";
                }
                break;
            case 4://店铺电话
                if(content.isEmpty()){
                    checkFlag = false;
                    content1 = "店铺电话不能为空！";
                }
                break;
            case 5://起送价格
                if(content.isEmpty()){
                    checkFlag = false;
                    content1 = "起送价格不能为空！";
                }
                break;
            case 6://配送费用
                if(content.isEmpty()){
                    checkFlag = false;
                    content1 = "配送费用不能为空！";
                }
                break;
            case 7://配送距离
                if(content.isEmpty()){
                    checkFlag = false;
                    content1 = "配送距离不能为空！";
                }
                break;
        }
        if(!checkFlag){
            new TipDialog(context, content1).show();
        }
        return checkFlag;
    }

    /**
     * Overload for the bank card form: what 1 is the card number, 2 is the bank, and anything else
     * is the holder name. Only emptiness is checked, so unlike checkPutForward no Luhn test runs
     * on the number.
     */
    public static boolean checkBankCard(Context context, int what, String content){
        boolean checkFlag = true;
        String content1 = "";
        if(what == 1){
            if(content.isEmpty()){
                checkFlag = false;
                content1 = "银行卡号不能为空！";
            }
        }else if(what == 2){
            if(content.isEmpty()){
                checkFlag = false;
                content1 = "银行卡开户行不能为空！";
            }
        }else{
            if(content.isEmpty()){
                checkFlag = false;
                content1 = "银行卡开户名不能为空！";
            }
        }

        if(!checkFlag){
            new TipDialog(context, content1).show();
        }
        return checkFlag;
    }
}

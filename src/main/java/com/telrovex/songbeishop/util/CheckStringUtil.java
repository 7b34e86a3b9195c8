/*
 * Validates single form fields for login, password, registration, address, business, binding,
 * membership and partner screens. Each method takes a field number and its text, picks that
 * field's rule with a switch, and records one message when the rule fails; it then reports that
 * message and returns false. All methods except checkPassWord report through a short toast, while
 * checkPassWord opens a TipDialog. The text must not be null, because every rule calls a method on
 * it. Phone rules only count characters and require at least 11.
 */
package com.telrovex.songbeishop.util;

import android.content.Context;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.view.TipDialog;

/**
 * 说明：检查EditText的String
 */

public class CheckStringUtil {
    /**
     * 判断登录和忘记密码的验证
     */
    public static boolean checkLoginAndForget(int number, String str) {
        // b stays true unless a rule fails, and str1 holds the message for the single rule that
        // failed, so a call reports at most one message.
        boolean b = true;
        String str1 = "";
        // Field 1 is the account, which only has to be non-empty, and field 2 is the password,
        // which needs 6 or more characters. Every other number is treated as a phone number that
        // needs 11 or more characters, so "12345" fails with the format message.
        switch (number) {
            case 1:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "登录账号不能为空！";
                }
                break;
            case 2:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "登录密码不能为空！";
                } else if (str.length() < 6) {
                    b = false;
                    str1 = "登录密码位数不能少于六位！";
                }
                break;
            default:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "请输入注册的手机号码！";
                } else if (str.length() < 11) {
                    b = false;
                    str1 = "手机号码格式有误！";
                }
                break;
        }
        // Reporting happens after the switch, so each branch only records its message and the
        // caller just reads the returned boolean.
        if (!b)
            ToastUtil.showShort(str1);
        return b;
    }

    /**
     * 密码框内容的验证
     */
    public static boolean checkPassWord(Context mContext, int number, String s) {
        boolean b = true;
        String s1 = "";
        // A number other than 1 or 2 matches no case, so the method returns true and shows nothing.
        switch (number) {
            // An empty string gets the must-not-be-empty message first, "abc" gets the at-least-6
            // message, and any 6-character text passes.
            case 1:
                if (s.isEmpty()) {
                    b = false;
                    s1 = "新密码不能为空！";
                } else if (s.length() < 6) {
                    b = false;
                    s1 = "新密码位数不能少于6位！";
                }
                break;
            case 2:

                if (s.isEmpty()) {
                    b = false;
                    s1 = "确认密码不能为空！";
                } else if (s.length() < 6) {
                    b = false;
                    s1 = "确认密码位数不能少于6位！";
                }
                break;
        }
        // A failure here is reported through a TipDialog built from mContext rather than a toast.
        if (!b)
            new TipDialog(mContext, s1).show();
        return b;
    }


    /**
     * 编辑框判断
     */
    public static boolean checkLogin(int number, String str) {
        boolean b = true;
        String str1 = "";
        // Field 1 is the login phone, which needs 11 or more characters, and field 2 is the
        // verification code, which only has to be non-empty; any other number returns true with no
        // message.
        switch (number) {
            case 1:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "登录手机号码不能为空！";
                } else if (str.length() < 11) {
                    b = false;
                    str1 = "登录手机号码格式有误！";
                }
                break;
            case 2:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "验证码不能为空！";
                }
                break;
        }
        if (!b)
            ToastUtil.showShort(str1);
        return b;
    }


    /**
     * 注册EditText的验证
     */
    public static boolean checkRegist(int number, String str) {
        boolean b = true;
        String str1 = "";
        // Fields 1 to 3 are phone, code and password. The phone needs 11 or more characters and
        // the password 6 or more, so a 10-character phone fails with the format message, while a
        // number outside 1 to 3 passes.
        switch (number) {
            case 1:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "注册手机号码不能为空！";
                } else if (str.length() < 11) {
                    b = false;
                    str1 = "注册手机号码格式有误！";
                }
                break;
            case 2:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "验证码不能为空！";
                }
                break;
            case 3:

                if (str.isEmpty()) {
                    b = false;
                    str1 = "登录密码不能为空！";
                } else if (str.length() < 6) {
                    b = false;
                    str1 = "登录密码位数不能少于六位！";
                }
                break;
        }
        if (!b)
            ToastUtil.showShort(str1);
        return b;
    }


    /**
     * 修改密码
     */
    public static boolean checkModifyPassword(int number, String str) {
        boolean b = true;
        String str1 = "";
        // Field 1 is the new password and every other number is the confirmation. Both need 6 or
        // more characters, and a short value in either field gets the same length message. The two
        // passwords are never compared with each other here.
        switch (number) {
            case 1:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "新密码不能为空！";
                } else if (str.length() < 6) {
                    b = false;
                    str1 = "登录密码位数不能少于六位！";
                }
                break;
            default:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "确认密码不能为空！";
                } else if (str.length() < 6) {
                    b = false;
                    str1 = "登录密码位数不能少于六位！";
                }
                break;
        }
        if (!b)
            ToastUtil.showShort(str1);
        return b;
    }

    /**
     * 收件人EditText的验证
     */
    public static boolean checkReceivingAddress(int number, String str) {
        boolean b = true;
        String str1 = "";
        // Name and phone only have to be non-empty; unlike the login and registration checks, the
        // phone here has no length rule.
        switch (number) {
            case 1:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "收件人姓名不能为空！";
                }
                break;
            case 2:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "联系电话不能为空！";
                }
                break;
            case 3:
                // The area fails only when its text equals the selection_area string resource,
                // read through MyApplication's context; any other text, even an empty one, passes.
                if (str.equals(MyApplication.getContext().getResources().getString(R.string.selection_area))) {
                    b = false;
                    str1 = "请选择地区！";
                }
                break;
            case 4:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "详细地址不能为空！";
                }
            case 5:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "详细地址不能为空！";
                }
                break;

        }
        if (!b)
            ToastUtil.showShort(str1);
        return b;
    }

    /**
     * 添加商家信息时   editext的检测
     */
    public static boolean checkAddBusinessInfo(int number, String str) {
        boolean b = true;
        String str1 = "";
        // Each number maps to one business field, and only field 4, the contact phone, has a
        // length rule of 11 or more characters. Numbers with no case, such as 5 or 12, return
        // true.
        switch (number) {
            case 1:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "商家所属分类不能为空！";
                }
                break;
            case 2:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "商家门店名称不能为空！";
                }
                break;
            case 3:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "商家联系人不能为空！";
                }
                break;
            case 4:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "商家联系人手机号不能为空！";
                } else if (str.length() < 11) {
                    b = false;
                    str1 = "商家联系人手机号格式有误！";
                }
                break;
            case 6:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "商家营业时间不能为空！";
                }
                break;
            case 7:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "商家所在区域不能为空！";
                }
                break;
            case 8:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "商家详细地址不能为空！";
                }
                break;
            case 9:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "商家优惠方式不能为空！";
                }
                break;
            case 10:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "商家简介不能为空！";
                }
                break;
            case 11:
                // The referrer phone is optional. An empty string passes and only non-empty text
                // shorter than 11 characters fails, so "" passes, "138" fails and any 11-character
                // value passes.
                if (!str.isEmpty() && str.length() < 11) {
                    b = false;
                    str1 = "推荐人手机号格式有误！";
                }
                break;
        }
        if (!b)
            ToastUtil.showShort(str1);
        return b;
    }


    /**
     * 点击绑定时  editext的判断
     */

    public static boolean checkBinding(int number, String str) {
        boolean b = true;
        String str1 = "";
        // The rules match checkLogin and only the messages differ: field 1 is a phone needing 11
        // or more characters, field 2 is a code that must be non-empty, and other numbers pass.
        switch (number) {
            case 1:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "绑定手机号码不能为空！";
                } else if (str.length() < 11) {
                    b = false;
                    str1 = "绑定手机号码格式有误！";
                }
                break;
            case 2:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "验证码不能为空！";
                }
                break;
        }
        if (!b)
            ToastUtil.showShort(str1);
        return b;
    }


    /**
     * 判断addVip是输入框的正确性
     */
    public static boolean checkAddVip(int number, String str) {
        boolean b = true;
        String str1 = "";
        // The name (field 1) and code (field 3) only need text. The phone (field 2) needs 11 or
        // more characters, and numbers not listed return true.
        switch (number) {
            case 1:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "添加会员姓名不能为空！";
                }
                break;
            case 2:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "添加会员手机号码不能为空！";
                } else if (str.length() < 11) {
                    b = false;
                    str1 = "添加的手机号码格式有误！";
                }
                break;
            case 3:
                if (str.isEmpty()) {
                    b = false;
                    str1 = "验证码不能为空！";
                }
                break;
        }
        if (!b)
            ToastUtil.showShort(str1);
        return b;
    }


    /**
     * 申请合作商
     */
    public static boolean checkPartner(int number, String str) {
      boolean b = true;
      String str1 = "";
      // All 13 fields use the same non-empty rule and differ only in their message, so any
      // non-empty text passes whatever it contains, and numbers outside 1 to 13 return true.
      switch (number){
          case 1:
              if (str.isEmpty()){
                  b = false;
                  str1 = "请添加店铺照！";
              }
              break;
          case 2:
              if (str.isEmpty()){
                  b = false;
                  str1 = "请添加营业执照和身份证照！";
              }
              break;
          case 3:
              if (str.isEmpty()){
                  b = false;
                  str1 = "请输入店铺名称！";
              }
              break;
          case 4:
              if (str.isEmpty()){
                  b = false;
                  str1 = "请选择店铺所属类型！";
              }
              break;
          case 5:
              if (str.isEmpty()){
                  b = false;
                  str1 = "请选择区域！";
              }
              break;
          case 6:
              if (str.isEmpty()){
                  b = false;
                  str1 = "请输入店铺详细地址！";
              }
              break;
          case 7:
              if (str.isEmpty()){
                  b = false;
                  str1 = "请输入店铺联系人！";
              }
              break;
          case 8:
              if (str.isEmpty()){
                  b = false;
                  str1 = "请输入联系人电话！";
              }
              break;
          case 9:
              if (str.isEmpty()){
                  b = false;
                  str1 = "请输入店铺联系电话！";
              }
              break;
          case 10:
              if (str.isEmpty()){
                  b = false;
                  str1 = "请输入起送价金额！";
              }
              break;
          case 11:
              if (str.isEmpty()){
                  b = false;
                  str1 = "请输入配送费用金额！";
              }
              break;
          case 12:
              if (str.isEmpty()){
                  b = false;
                  str1 = "请输入配送距离！";
              }
              break;
          case 13:
              if (str.isEmpty()){
                  b = false;
                  str1 = "请选择身份证照！";
              }
              break;
      }
      if (!b){
          ToastUtil.showShort(str1);
      }
        return b;
    }

}

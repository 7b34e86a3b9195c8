/*
 * Builds a two-button confirmation dialog on top of the library's NormalDialog, with a title, a
 * message, a left button and a right button. The first two constructors inflate the warning layout
 * and look up the four text views. They then pick fixed wording, and sometimes the caller's
 * message, from a numeric type, wire both buttons to one left/right listener and scale the view
 * with AutoUtils. onCreateView later hands the prepared view to the base dialog at the chosen
 * width. The listener, width and texts can still be changed after construction through the
 * setters.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.songbeishop.R;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * The same type number can produce different dialogs depending on which constructor receives it,
 * so callers must pair a number with the constructor it was written for.
 */
public class WarningDialog extends NormalDialog {

    /**
     * Bound from whichever layout the constructor inflated last; the constructor taking only a
     * String binds just the title and content views.
     */
    private TextView mTvTitle, mTvContent, mTvSure;
    /**
     * Left button, public so callers can adjust it directly, for example hiding it after
     * construction.
     */
    public TextView mTvCancel;
    /**
     * Root view returned from onCreateView; in the type-and-content constructor, types 28 to 30
     * replace it with the second layout.
     */
    private View mView;
    /**
     * Read only by the constructor switches and never consulted afterwards; the String-only
     * constructor leaves it at 0.
     */
    private int mType;
    /**
     * Stays 0 until setWidthScale is called, and onCreateView treats 0 as the 0.75 default.
     */
    private float mScale;

    /**
     * Left always maps to mTvCancel and right to mTvSure, whatever their labels say; several types
     * (e.g. 12, 13, 20, 42) put the confirming label on the left button, so the handler has to be
     * matched to the type.
     */
    public interface OnLeftOrRightClickListener {
        void onLeftClick();

        void onRightClick();
    }

    /**
     * Read at click time rather than captured, so it can be set at any point before the user taps;
     * while it is null, taps do nothing.
     */
    OnLeftOrRightClickListener onLeftOrRightClickListener;

    /**
     * Replaces any earlier listener; the click handlers never dismiss the dialog, so callers close
     * it in their callback if needed.
     */
    public void setOnLeftOrRightClickListener(OnLeftOrRightClickListener onLeftOrRightClickListener) {
        this.onLeftOrRightClickListener = onLeftOrRightClickListener;
    }

    /**
     * Must be called before the dialog is first shown because the value is only consumed in
     * onCreateView; e.g. 0.9f leads to widthScale(0.9f), while 0f falls back to 0.75.
     */
    public void setWidthScale(float scale) {
        mScale = scale;
    }

    /**
     * Recognized types here are 1 to 20, 30 to 33, 40 to 44, 50, 56, 58, 60, 68, 70 and 72; any
     * other value keeps the texts defined in the layout file.
     */
    public WarningDialog(Context context, int type) {
        super(context);
        mType = type;
        // Inflated without a parent because the base dialog attaches whatever view onCreateView
        // returns.
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_warning_dialog, null, false);
        mTvTitle = (TextView) mView.findViewById(R.id.tv_layout_warning_title);
        mTvContent = (TextView) mView.findViewById(R.id.tv_layout_warning_content);
        mTvCancel = (TextView) mView.findViewById(R.id.tv_layout_warning_cancel);
        mTvSure = (TextView) mView.findViewById(R.id.tv_layout_warning_sure);

        // Types 1 to 3, 5 and 6 set only title and message, so their buttons keep the labels from
        // the layout.
        switch (mType) {
            case 1:
                mTvTitle.setText("取消订单");
                mTvContent.setText("您确定取消订单吗?");
                break;
            case 2:
                mTvTitle.setText("确认收货");
                mTvContent.setText("您确定收货吗?");
                break;
            case 3:
                mTvTitle.setText("删除地址");
                mTvContent.setText("您确定删除收货地址吗?");
                break;
            case 4:
                mTvTitle.setText("新版本");
                mTvContent.setText("发现有新版本应用,是否更新?");
                // Forced visible so the update prompt always offers both buttons, whatever
                // visibility the layout gives the left one.
                mTvCancel.setVisibility(View.VISIBLE);
                mTvSure.setText("立即更新");
                break;
            case 5:
                mTvTitle.setText("退出");
                mTvContent.setText("您是否确定退出应用?");
                break;
            case 6:
                mTvTitle.setText("删除");
                mTvContent.setText("您是否确定删除该商品?");
                break;
            case 7:
                // Type 7 sets no title or message; the caller supplies them, e.g. through
                // setDialogText, and only the right button remains.
                mTvCancel.setVisibility(View.GONE);
                mTvSure.setText("确定");
                break;
            case 8:
                mTvTitle.setText("支付成功");
                mTvContent.setText("支付成功,请等待商家确认订单!");
                // Hiding the left button leaves a single acknowledgement, so only onRightClick can
                // fire for this type.
                mTvCancel.setVisibility(View.GONE);
                mTvSure.setText("确定");
                break;
            case 9:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("客官：您的地址失效了，请重新设置？");
                mTvCancel.setText("暂不设置");
                mTvSure.setText("立即设置");
                break;

            case 10:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("请先设置支付密码");
                mTvCancel.setText("取消");
                mTvSure.setText("去设置");
                break;
            case 11:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("支付密码错误");
                mTvCancel.setText("忘记密码");
                mTvSure.setText("重试");
                break;
            case 12:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("删除后骑手信息不可恢复");
                // The destructive choice sits on the left here, so onLeftClick is the deletion and
                // onRightClick backs out; types 13, 14, 20 and 42 to 56 follow the same pattern.
                mTvCancel.setText("确认删除");
                mTvSure.setText("我再想想");
                break;
            case 13:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("确认要删除所选商品吗？");
                mTvCancel.setText("确认删除");
                mTvSure.setText("我再想想");
                break;
            case 14:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("确认要撤销申请？");
                mTvCancel.setText("确认");
                mTvSure.setText("我再想想");
                break;
            case 15:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("该手机号已绑定过其它账号，请更换手机号！或者您可以选择使用该手机号码快捷登录 ");
                mTvCancel.setText("更换手机号");
                mTvSure.setText("快捷登录");

                break;
            case 16:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("该号码已注册示例账号,是否绑定?");
                mTvCancel.setText("否");
                mTvSure.setText("是");

                break;
            case 17:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("确认要清空失效宝贝吗？");
                mTvCancel.setText("确认清空");
                // Unlike most types, the right button is the one that cancels here, so
                // onRightClick must not perform the clearing.
                mTvSure.setText("取消");
                break;
            case 18:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("请在应用权限中允许->示例->定位/位置信息");
                mTvCancel.setText("取消");
                mTvSure.setText("去设置");
                break;

            case 19:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("请开启定位服务");
                mTvCancel.setText("取消");
                mTvSure.setText("去开启");
                break;

            case 20:
                mTvTitle.setText("申请撤单");
                mTvContent.setText("你确认要申请撤单么？");
                mTvCancel.setText("确认");
                mTvSure.setText("我再想想");
                break;
            case 30:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("发现新版本是否更新");
                mTvCancel.setText("取消");
                mTvSure.setText("确认");
                break;
            case 31:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("签到功能需绑定微信后才能使用\n   是否绑定微信");
                mTvCancel.setText("取消");
                mTvSure.setText("去绑定");
                break;
            case 32:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("确认收货");
                mTvCancel.setText("取消");
                mTvSure.setText("确定");
                break;
            case 33:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("确认删除订单");
                mTvCancel.setText("取消");
                mTvSure.setText("确定");
                break;
            case 40:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("该地址已超出配送距离,会新增相应的配送费,您确定要使用该地址吗?");
                mTvCancel.setText("取消");
                mTvSure.setText("确定");
                break;
            case 41:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("确认删除该规则？");
                mTvCancel.setText("取消");
                mTvSure.setText("确定");
                break;
            case 42:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("确认要把所有未读消息标记为已读状态吗？");
                mTvCancel.setText("确认");
                mTvSure.setText("取消");
                break;
            case 43:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("确认删除时段信息？");
                mTvCancel.setText("确认");
                mTvSure.setText("取消");
                break;
            case 44:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("确认要删除所选通知吗？");
                mTvCancel.setText("确认");
                mTvSure.setText("取消");
                break;
            case 50:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("获取定位失败是否重新获取定位？");
                mTvCancel.setText("确认");
                mTvSure.setText("取消");
                break;
            case 56:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("是否删除订单");
                mTvCancel.setText("确认");
                mTvSure.setText("取消");
                break;
            case 58:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("是否删除历史记录");
                mTvCancel.setText("取消");
                mTvSure.setText("确认");
                break;
            case 60:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("是否要取消该订单？");
                mTvCancel.setText("取消");
                mTvSure.setText("确定");

                break;
            case 68:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("修改地址只能修改一次,请确定修改的地址无误？");
                mTvCancel.setText("取消");
                mTvSure.setText("确定");

                break;
            case 70:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("是否确认订单");
                mTvCancel.setText("取消");
                mTvSure.setText("确定");

                break;
            case 72:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("是否清空购物车");
                mTvCancel.setText("取消");
                mTvSure.setText("确定");

                break;
            default:
                break;
        }

        // Both handlers only forward the tap; the listener field is looked up when the tap
        // happens, not when the handler is created.
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLeftOrRightClickListener != null)
                    onLeftOrRightClickListener.onLeftClick();
            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLeftOrRightClickListener != null)
                    onLeftOrRightClickListener.onRightClick();
            }
        });
        //按屏幕尺寸适配布局
        AutoUtils.auto(mView);
    }

    /**
     * Types 17, 18, 22, 23, 26 to 30 and 50 show the content argument as the message; every other
     * type ignores it. Numbers overlap with the first constructor but can mean another dialog,
     * e.g. 30 is a save notice here and an update prompt there, and 50 asks for a cancel reason
     * here.
     */
    public WarningDialog(Context context, int type, String content) {
        super(context);
        mType = type;
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_warning_dialog, null, false);
        mTvTitle = (TextView) mView.findViewById(R.id.tv_layout_warning_title);
        mTvContent = (TextView) mView.findViewById(R.id.tv_layout_warning_content);
        mTvCancel = (TextView) mView.findViewById(R.id.tv_layout_warning_cancel);
        mTvSure = (TextView) mView.findViewById(R.id.tv_layout_warning_sure);

        // Recognized types here are 1 to 18, 22 to 24, 26 to 30 and 50; unknown values keep the
        // layout texts and still use the caller's content nowhere.
        switch (mType) {
            case 1:
                mTvTitle.setText("取消订单");
                mTvContent.setText("您确定取消订单吗?");
                break;
            case 2:
                mTvTitle.setText("确认收货");
                mTvContent.setText("您确定收货吗?");
                break;
            case 3:
                mTvTitle.setText("删除地址");
                mTvContent.setText("您确定删除收货地址吗?");
                break;
            case 4:
                mTvTitle.setText("新版本");
                mTvContent.setText("发现有新版本应用,是否更新?");
                mTvCancel.setVisibility(View.VISIBLE);
                mTvSure.setText("立即更新");
                break;
            case 5:
                mTvTitle.setText("退出");
                mTvContent.setText("您是否确定退出应用?");
                break;
            case 6:
                mTvTitle.setText("删除");
                mTvContent.setText("您是否确定删除该商品?");
                break;
            case 7:
                mTvCancel.setVisibility(View.GONE);
                mTvSure.setText("确定");
                break;
            case 8:
                mTvTitle.setText("支付成功");
                mTvContent.setText("支付成功,请等待商家确认订单!");
                mTvCancel.setVisibility(View.GONE);
                mTvSure.setText("确定");
                break;
            case 9:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("客官：您的地址失效了，请重新设置？");
                mTvCancel.setText("暂不设置");
                mTvSure.setText("立即设置");
                break;

            case 10:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("请先设置支付密码");
                mTvCancel.setText("取消");
                mTvSure.setText("去设置");
                break;
            case 11:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("支付密码错误");
                mTvCancel.setText("忘记密码");
                mTvSure.setText("重试");
                break;
            case 12:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("删除后骑手信息不可恢复");
                mTvCancel.setText("确认删除");
                mTvSure.setText("我再想想");
                break;
            case 13:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("确认要删除所选商品吗？");
                mTvCancel.setText("确认删除");
                mTvSure.setText("我再想想");
                break;
            case 14:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("确认要删除所选商品吗？");
                mTvCancel.setText("确认删除");
                mTvSure.setText("我再想想");
                break;
            case 15:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("该手机号已绑定过其它账号，请更换手机号！或者您可以选择使用该手机号码快捷登录 ");
                mTvCancel.setText("更换手机号");
                mTvSure.setText("快捷登录");

                break;
            case 16:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("该号码已注册示例账号,是否绑定?");
                mTvCancel.setText("否");
                mTvSure.setText("是");

                break;
            case 17:
                mTvTitle.setText("温馨提示");
                // Same buttons as type 17 in the first constructor, but the message comes from the
                // caller instead of being fixed.
                mTvContent.setText(content);
                mTvCancel.setText("确认清空");
                mTvSure.setText("取消");
                break;
            case 18:
                mTvTitle.setText("温馨提示");
                mTvContent.setText(content);
                mTvCancel.setText("确认删除");
                mTvSure.setText("我再想想");
                break;
            case 22:
                mTvTitle.setText("温馨提示");
                mTvContent.setText(content);
                mTvCancel.setText("确认删除");
                mTvSure.setText("我再想想");
                break;
            case 23:
                mTvTitle.setText("审核不通过");
                mTvContent.setText(content);
                mTvCancel.setText("取消");
                mTvSure.setText("再次申请");
                break;
            case 24:
                mTvTitle.setText("温馨提示");
                mTvContent.setText("系统检测到你的账号存在异常，请重新登录");
                mTvCancel.setText("取消");
                mTvSure.setText("重新登录");
                break;
            case 26:
                mTvTitle.setText("温馨提示");
                mTvContent.setText(content);
                mTvCancel.setText("取消");
                mTvSure.setText("确定");
                break;
            case 27:
                mTvTitle.setText("原因");
                mTvContent.setText(content);
                mTvCancel.setText("取消");
                mTvSure.setText("确定");
                break;
            case 28:
                // Inflates the second layout and rebinds all four fields, so everything after the
                // switch, including onCreateView and setDialogText, works on these new views and
                // the first inflated view is dropped.
                mView = LayoutInflater.from(mContext).inflate(R.layout.layout_warning2_dialog, null, false);
                mTvTitle = (TextView) mView.findViewById(R.id.tv_layout_warning_title);
                mTvContent = (TextView) mView.findViewById(R.id.tv_layout_warning_content);
                mTvCancel = (TextView) mView.findViewById(R.id.tv_layout_warning_cancel);
                mTvSure = (TextView) mView.findViewById(R.id.tv_layout_warning_sure);
                // fromHtml renders the font tag, so only the second word of the title is drawn in
                // the given color while the first keeps the layout's color.
                mTvTitle.setText(Html.fromHtml("审核 <font color='#AF31AF'>未通过</font>"));
                mTvContent.setText(content);
                mTvCancel.setText("关闭");
                mTvSure.setText("修改");
                break;

            case 29:
                mView = LayoutInflater.from(mContext).inflate(R.layout.layout_warning2_dialog, null, false);
                mTvTitle = (TextView) mView.findViewById(R.id.tv_layout_warning_title);
                mTvContent = (TextView) mView.findViewById(R.id.tv_layout_warning_content);
                mTvCancel = (TextView) mView.findViewById(R.id.tv_layout_warning_cancel);
                mTvSure = (TextView) mView.findViewById(R.id.tv_layout_warning_sure);

                // The string has no markup, so fromHtml yields the same plain text a direct
                // setText would.
                mTvTitle.setText(Html.fromHtml("是否确定删除"));
                mTvContent.setText(content);
                mTvCancel.setText("取消");
                mTvSure.setText("确定");

                break;
            case 30:
                mView = LayoutInflater.from(mContext).inflate(R.layout.layout_warning2_dialog, null, false);
                mTvTitle = (TextView) mView.findViewById(R.id.tv_layout_warning_title);
                mTvContent = (TextView) mView.findViewById(R.id.tv_layout_warning_content);
                mTvCancel = (TextView) mView.findViewById(R.id.tv_layout_warning_cancel);
                mTvSure = (TextView) mView.findViewById(R.id.tv_layout_warning_sure);

                mTvTitle.setText("保存成功");
                mTvContent.setText(content);
                // The save notice keeps only the right button, so onLeftClick never fires for this
                // type.
                mTvCancel.setVisibility(View.GONE);
                mTvSure.setText("确定");

                break;
            case 50:
                mTvTitle.setText("取消原因");
                mTvContent.setText(content);
                mTvCancel.setText("取消");
                mTvSure.setText("确定");
                break;
            default:
                break;
        }

        // Must stay after the switch: types 28 to 30 swap in new views, and listeners attached
        // earlier would sit on the discarded ones.
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLeftOrRightClickListener != null)
                    onLeftOrRightClickListener.onLeftClick();
            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLeftOrRightClickListener != null)
                    onLeftOrRightClickListener.onRightClick();
            }
        });
        //按屏幕尺寸适配布局
        AutoUtils.auto(mView);
    }

    /**
     * Binds only the title and content views, attaches no button listeners and skips AutoUtils
     * scaling; the button fields stay null, so only the two-argument setDialogText suits a dialog
     * built this way.
     */
    public WarningDialog(Context context, String content) {
        super(context);
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_warning_dialog, null, false);
        mTvTitle = (TextView) mView.findViewById(R.id.tv_layout_warning_title);
        mTvContent = (TextView) mView.findViewById(R.id.tv_layout_warning_content);
    }

    @Override
    public View onCreateView() {
        // A width of 0 means setWidthScale was never called, so the default applies; e.g. mScale 0
        // gives 0.75, mScale 0.6f gives 0.6.
        widthScale(mScale == 0 ? 0.75f : mScale);
        return mView;
    }

    /**
     * Overwrites any text chosen by the type switch and touches only title and message, which
     * makes it usable with all three constructors.
     */
    public void setDialogText(String title, String content) {
        mTvTitle.setText(title);
        mTvContent.setText(content);
    }

    /**
     * A null left label hides the left button instead of labeling it, while the right label is
     * applied as given; both button views must have been bound, so the String-only constructor
     * cannot use this overload.
     */
    public void setDialogText(String title, String content, String left, String right) {
        mTvTitle.setText(title);
        mTvContent.setText(content);
        if (left == null)
            mTvCancel.setVisibility(View.GONE);
        else
            mTvCancel.setText(left);

        mTvSure.setText(right);
    }

    /**
     * Left empty because the constructors already set every text, visibility and listener before
     * the dialog is shown.
     */
    @Override
    public void setUiBeforShow() {
    }
}

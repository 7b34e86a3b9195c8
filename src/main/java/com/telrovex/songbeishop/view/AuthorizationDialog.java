/*
 * Shows the privacy-consent dialog, about 85% of the screen wide, whose text has two red, tappable
 * titles: the user agreement and the privacy policy. Each title opens CommonWebActivity with its
 * own page title and URL, started from the second constructor context. The two bottom buttons only
 * forward taps to the listener given through setOnLeftOrRightClickListener. That listener must be
 * set before either button is tapped, because the click handlers call it without a null check.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.ui.activity.CommonWebActivity;

public class AuthorizationDialog extends NormalDialog {
    /**
     * Typed as DownLoadDialog's listener interface, not the one declared below, so callers pass a
     * DownLoadDialog.OnLeftOrRightClickListener.
     */
    DownLoadDialog.OnLeftOrRightClickListener onLeftOrRightClickListener;
    private Context context;

    /**
     * The first context goes to the base dialog for inflating and showing; the second is stored
     * and only used to start the web activities from the span clicks.
     */
    public AuthorizationDialog(Context context, Context context1) {
        super(context);
        this.context = context1;
    }

    public interface OnLeftOrRightClickListener {

        void onLeftClick();

        void onRightClick();
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.layout_authorizationdialog, null);
        TextView authorizationText = inflate.findViewById(R.id.authorizationText);
        TextView leftTv = inflate.findViewById(R.id.leftTv);
        TextView rightTv = inflate.findViewById(R.id.rightTv);
        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftOrRightClickListener.onLeftClick();
            }
        });
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftOrRightClickListener.onRightClick();
            }
        });
        String content="尊敬的送贝用户，感谢您使用送贝商城！\n" +
                "\t\t我们依据最新的监管要求更新了《用户协议》和《隐私政策》，请您务必阅读同意协议全部条款后再去使用我们的产品和服务。协议涉及部分如下：\n" +
                "\t\t1:为向您提供交易相关的基本功能，我们会收集，使用必要的信息；\n" +
                "\t\t2:基于您的明示授权我们可能会获取您的位置和设备等信息（以便我们为您提供附近的商户信息），您有权拒绝或取消授权；\n" +
                "\t\t3:我们会严格按照协议内容使用和保护您的个人信息安全；\n" +
                "\t\t4:未经您的授权同意我们不会将您的信息共享给第三方使用；\n" +
                "\t\t5:您可以查询、更正、删除您的个人信息，我们也提供了账户注销的渠道；\n" +
                "再次感谢您的使用!";
        SpannableString builder = new SpannableString(content);
        // Spans are located by the first 《 and first 》, so this range covers 《用户协议》 with both
        // brackets, the end being exclusive. If the first 《 is at index i, its 》 is at i+5 and the
        // range is i..i+6.
        builder.setSpan(new ForegroundColorSpan(Color.RED), content.indexOf("《"), content.indexOf("》")+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second title is found by counting: 《用户协议》 is six characters and 和 one more, so
        // 《隐私政策》 runs from i+7 to its 》 at i+12, giving the exclusive end (i+5)+8 = i+13. Editing
        // the wording between the titles breaks these offsets.
        builder.setSpan(new ForegroundColorSpan(Color.RED), content.indexOf("《")+7, content.indexOf("》")+8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AuthorizationDialog.MyClickableSpan2(content), content.indexOf("《"), content.indexOf("》")+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AuthorizationDialog.MyClickableSpan(content), content.indexOf("《")+7, content.indexOf("》")+8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        authorizationText.setText(builder);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        authorizationText.setMovementMethod(LinkMovementMethod.getInstance());
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    public void setOnLeftOrRightClickListener(DownLoadDialog.OnLeftOrRightClickListener onLeftOrRightClickListener) {
        this.onLeftOrRightClickListener = onLeftOrRightClickListener;
    }


    //用户协议
    class MyClickableSpan2 extends ClickableSpan {
        private String content;

        public MyClickableSpan2(String content) {
            this.content = content;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so the span skips ClickableSpan's default link colour and
            // underline, and the red ForegroundColorSpan stays visible without an underline.
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {
            context.startActivity(new Intent(context, CommonWebActivity.class)
                    .putExtra("title","用户协议")
                    .putExtra("url", "https://api.shop.example/html/user_agreement.html"));
        }
    }

    //隐私政策
    class MyClickableSpan extends ClickableSpan {
        private String content;

        public MyClickableSpan(String content) {
            this.content = content;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {
            context.startActivity(new Intent(context, CommonWebActivity.class)
                    .putExtra("title","隐私政策")
                    .putExtra("url", "https://api.shop.example/html/privacy_policy.html"));
        }
    }
}

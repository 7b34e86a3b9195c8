/*
 * Lets the sign-in and task web page drive native navigation. goFinishTask maps a numeric task
 * type to the screen where that task is done, passing taskId along, and builds URLs for web-based
 * tasks. rewardDeatils opens the reward page. taskFinish posts event code 1123397 on the event
 * bus, and task type 10 also posts it right after opening its page.
 */
package com.telrovex.songbeishop.inface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.ui.activity.CommentCenterActivity;
import com.telrovex.songbeishop.ui.activity.CommonWebActivity;
import com.telrovex.songbeishop.ui.activity.FeedbackActivity;
import com.telrovex.songbeishop.ui.activity.InviteFriendActivity;
import com.telrovex.songbeishop.ui.activity.NewsClassActivity;
import com.telrovex.songbeishop.ui.activity.SignInreWardWebActivity;
import com.telrovex.songbeishop.ui.activity.UserInfoActivity;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

public class SignInInfo {
    private AgentWeb agent;
    private Context context;
    private Activity mActivity;

    public SignInInfo(AgentWeb agent, Context context, Activity mActivity) {
        this.agent = agent;
        this.context = context;
        this.mActivity = mActivity;
    }

    /**
     * type : H5页面按钮ID(区分是哪条)
     * tasktype   任务种类（区分对应的任务执行）
     * taskId     任务Id
     * 任务种类对应执行是哪条数据
     */
    @JavascriptInterface
    public void goFinishTask(String type, String tasktype, String taskId) {
        Log.e("签到网页方法", type + " " + tasktype + "  " + taskId);

        // The stored user id (key "ui") is appended to the web task URLs.
        String userId = PreferencesUtil.getString("ui", true);
        String url = "";
        try {
            // A non-numeric tasktype throws inside the try and shows the task-type error toast. A
            // number outside 1–10 matches no case and does nothing.
            switch (Integer.valueOf(tasktype)) {
                case 1://新闻
                    mActivity.startActivity(new Intent(mActivity, NewsClassActivity.class)
                            .putExtra("taskId", taskId));
                    break;
                case 2://评论
                    mActivity.startActivity(new Intent(mActivity, CommentCenterActivity.class)
                            .putExtra("taskId", taskId));
                    break;
                case 3:
                    // Web tasks 3, 4, 8 and 10 share one pattern: base URL, page name, then
                    // taskId, userId and tasking=1. For tasktype 3 with taskId 7 and userId 42,
                    // this gives <base>new_goods.html?taskId=7&userId=42&tasking=1.
                    url = UrlUtil.getBasicUrl4() + "new_goods.html?taskId=" + taskId + "&userId=" + userId + "&tasking=1";
                    mActivity.startActivity(new Intent(mActivity, CommonWebActivity.class)
                            .putExtra("title", "新品上架")
                            .putExtra("url", url));
                    break;
                case 4:
                    url = UrlUtil.getBasicUrl4() + "need_buy.html?taskId=" + taskId + "&userId=" + userId + "&tasking=1";
                    mActivity.startActivity(new Intent(mActivity, CommonWebActivity.class)
                            .putExtra("title", "今日必买")
                            .putExtra("url", url));
                    break;
                case 5:
                    mActivity.startActivity(new Intent(mActivity, InviteFriendActivity.class)
                            .putExtra("taskId", taskId));
                    break;
                case 6://完善个人信息 1
                    // The taskType extra, 1 here and 2 in case 7, tells UserInfoActivity which of
                    // the two profile tasks is being done.
                    mActivity.startActivity(new Intent(mActivity, UserInfoActivity.class)
                            .putExtra("taskId", taskId)
                            .putExtra("taskType", 1));
                    break;
                case 7://完善个人信息 2
                    mActivity.startActivity(new Intent(mActivity, UserInfoActivity.class)
                            .putExtra("taskId", taskId)
                            .putExtra("taskType", 2));
                    break;
                case 8:
                    url = UrlUtil.getBasicUrl4() + "video_teaching.html?taskId=" + taskId + "&userId=" + userId + "&tasking=1";
                    mActivity.startActivity(new Intent(mActivity, CommonWebActivity.class)
                            .putExtra("title", "新人教程")
                            .putExtra("url", url));
                    break;
                case 9://意见反馈
                    mActivity.startActivity(new Intent(mActivity, FeedbackActivity.class)
                            .putExtra("taskId", taskId));
                    break;
                case 10://绑定微信公众号
                    url = UrlUtil.getBasicUrl4() + "wx_binding.html?taskId=" + taskId + "&userId=" + userId + "&tasking=1";
                    mActivity.startActivity(new Intent(mActivity, CommonWebActivity.class)
                            .putExtra("title", "绑定微信公众号")
                            .putExtra("url", url));
                    EventBusUtil.post(new MessageEvent<Integer>(1123397));
                    break;
            }
        } catch (Exception e) {
            ToastUtil.showShort("任务类型错误");
        }
    }

    @JavascriptInterface
    public void rewardDeatils(String signInShow, String userId) {
        Intent intent = new Intent(mActivity, SignInreWardWebActivity.class);
        // Only the exact string "true" sets the flag; any other value, including "TRUE", leaves
        // the extra absent. A null signInShow throws. The userId argument is not used.
        if (signInShow.equals("true")) {
            intent.putExtra("signInShow", true);
        }
        mActivity.startActivity(intent);
    }

    /**
     * 做完任务以后通知签到网页更新
     */
    @JavascriptInterface
    public void taskFinish() {
        EventBusUtil.post(new MessageEvent<Integer>(1123397));
    }
}

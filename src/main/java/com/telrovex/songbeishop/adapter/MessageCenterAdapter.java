/*
 * Binds the rows of a message centre. The message type chooses the icon and title. For each
 * message category, the row's latest message is read from a JSON string, giving the preview text
 * and a yyyy-MM-dd date, and an unread count is shown beside it. Types 0 to 3 share this JSON and
 * unread handling. Type 5 is a customer-service row with fixed text, no date and its own unread
 * count. Other type values change no view.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.MessageCenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MessageCenterAdapter extends BaseQuickAdapter<MessageCenter, BaseViewHolder> {

    /**
     * One formatter is created per adapter and reused for every row; it uses the default locale
     * and time zone.
     */
    private SimpleDateFormat mSimpleDateFormat;

    public MessageCenterAdapter(int layoutResId, @Nullable List<MessageCenter> data) {
        super(layoutResId, data);
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageCenter item) {
        ImageView message_image = helper.getView(R.id.message_image);
        TextView message = helper.getView(R.id.message);
        TextView createTime = helper.getView(R.id.createTime);
        TextView unRead = helper.getView(R.id.unRead);
        TextView title = helper.getView(R.id.title);
        // The types handled are 0 announcements, 1 notices, 2 trade and logistics, 3 user
        // interaction and 5 customer service; 4 falls to default.
        switch (item.getMessageType()){
            case 0:
                message_image.setImageResource(R.drawable.information_icon_announcement);
                title.setText("系统公告");
                if (item.getArticleMessage() != null) {
                    try{
                        // The message string must be JSON with a createTime field in epoch
                        // milliseconds and a content field. If parsing fails, the exception is
                        // caught and the date and preview keep their earlier text.
                        JSONObject jsonObject = JSON.parseObject(item.getArticleMessage());
                        // For example, 1700000000000 milliseconds formats to 2023-11-14 in a UTC+8
                        // time zone.
                        createTime.setText(mSimpleDateFormat.format(new Date(jsonObject.getLong("createTime"))));
                        // The null check inside this branch is always false here, because the
                        // outer check already guarantees a message, so content is always used.
                        message.setText(item.getArticleMessage() == null ? "当前还没有消息哦~" : jsonObject.getString("content"));
                    } catch (Exception e){}
                }else {
                    message.setText("当前还没有消息哦~");
                }
                // INVISIBLE keeps the date's space when there is no message, so the row layout
                // does not shift.
                createTime.setVisibility(item.getArticleMessage() == null ? View.INVISIBLE : View.VISIBLE);
                // A count of 0 removes the badge entirely with GONE; any other count is shown as
                // its number.
                unRead.setVisibility(item.getArticleMessageNumber() == 0 ? View.GONE : View.VISIBLE);
                unRead.setText(item.getArticleMessageNumber() + "");
                break;
            case 1:
                message_image.setImageResource(R.drawable.information_icon_inform);
                title.setText("消息通知");

                // This visibility is overridden a few lines down by the count check.
                unRead.setVisibility(View.VISIBLE);
                if (item.getNoticeMessage() != null) {
                    try{
                        JSONObject jsonObject = JSON.parseObject(item.getNoticeMessage());
                        createTime.setText(mSimpleDateFormat.format(new Date(jsonObject.getLong("createTime"))));
                        message.setText(item.getNoticeMessage() == null ? "当前还没有消息哦~" : jsonObject.getString("content"));
                    } catch (Exception e) {}
                }else {
                    message.setText("当前还没有消息哦~");
                }
                createTime.setVisibility(item.getNoticeMessage() == null ? View.INVISIBLE : View.VISIBLE);
                unRead.setVisibility(item.getNoticeMessageNumber() == 0 ? View.GONE : View.VISIBLE);
                unRead.setText(item.getNoticeMessageNumber() + "");
                break;
            case 2:
                message_image.setImageResource(R.drawable.information_icon_logistics);
                title.setText("交易物流通知");
                if (item.getLogisticsMessage() != null) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(item.getLogisticsMessage());
                        createTime.setText(mSimpleDateFormat.format(new Date(jsonObject.getLong("createTime"))));
                        message.setText(item.getLogisticsMessage() == null ? "当前还没有消息哦~" : jsonObject.getString("content"));
                    } catch (Exception e) {}
                }else {
                    message.setText("当前还没有消息哦~");
                }
                createTime.setVisibility(item.getLogisticsMessage() == null ? View.INVISIBLE : View.VISIBLE);
                unRead.setVisibility(item.getLogisticsMessageNumber() == 0 ? View.GONE : View.VISIBLE);
                unRead.setText(item.getLogisticsMessageNumber() + "");
                break;
            case 3:
                message_image.setImageResource(R.drawable.information_icon_user);
                title.setText("用户互动通知");
                if (item.getInteractionMessage() != null) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(item.getInteractionMessage());
                        createTime.setText(mSimpleDateFormat.format(new Date(jsonObject.getLong("createTime"))));
                        message.setText(item.getInteractionMessage() == null ? "当前还没有消息哦~" : jsonObject.getString("content"));
                    } catch (Exception e) {}
                }else {
                    message.setText("当前还没有消息哦~");
                }
                createTime.setVisibility(item.getInteractionMessage() == null ? View.INVISIBLE : View.VISIBLE);
                // The last visibility call wins, so only the count decides the badge here.
                unRead.setVisibility(View.VISIBLE);
                unRead.setVisibility(item.getInteractionMessageNumber() == 0 ? View.GONE : View.VISIBLE);
                unRead.setText(item.getInteractionMessageNumber() + "");
                break;
            // The service row never parses JSON; it shows a fixed prompt and hides the date.
            case 5:
                message_image.setImageResource(R.drawable.information_icon_service);
                title.setText("平台客服");
                unRead.setText(item.getKefuNumber() + "");
                // Unlike the other rows, a zero count makes the badge INVISIBLE, so it keeps its
                // space.
                unRead.setVisibility(item.getKefuNumber() == 0 ? View.INVISIBLE : View.VISIBLE);
                createTime.setVisibility(View.INVISIBLE);
                message.setText("亲，若有什么疑问可以与我沟通哦");
                break;
            // Unknown types leave every view as it was, so a recycled holder keeps the previous
            // row's content.
            default:
                break;
        }
    }

}

/*
 * Lets a buyer write a first review or an appended review for the goods of an order, submit it,
 * and take part in a reward task when a task id came with the intent. initData reads the order
 * detail and comment type from the intent and fills the list adapter; if a task id exists, it also
 * loads the task. The publish button runs uploadComment, which turns each item's selected media
 * into strings and then posts either the whole detail as JSON or the first item as an append.
 * Picker results come back through onActivityResult into the adapter. A successful submission ends
 * on CommentResultActivity, after the task reward is claimed when task details were loaded.
 */
package com.telrovex.songbeishop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.GoodCommentAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.GoodsCommentListBean;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.PublishCommentDetail;
import com.telrovex.songbeishop.entity.SelectPhotoInfo;
import com.telrovex.songbeishop.entity.TaskDetail;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TaskRewardDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 评论评价页面
 */
public class PublishCommentActivity extends BaseActivity {
    /**
     * 选择图片请求码
     */
    public static final int REQUEST_SELECT_PHOTO = 0x7d1;
    /**
     * 选择视频请求码
     */
    public static final int REQUEST_SELECT_VIDEO = 0x7d2;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView tvActivityActionbarRight;
    /**
     * Still null when the adapter is created in initData; setData later assigns it the detail's
     * list while adding each item to the adapter.
     */
    private List<GoodsCommentListBean> goodsCommentList;
    /**
     * Order detail from the "data" extra; uploadComment writes the user id and each item's media
     * strings into it before it is sent.
     */
    private PublishCommentDetail mPublishCommentLDetail;
    private GoodCommentAdapter goodCommentAdapter;
    /**
     * Set only after getTaskInfo succeeds; publishComment checks it to choose between claiming a
     * reward and opening the result page directly.
     */
    private TaskDetail mTaskDetail;
    /**
     * Read from the "taskId" extra; a null or empty id means no task request is ever made.
     */
    private String mTaskId;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    /**
     * A value of 1 marks an appended review: it changes the title, requires some content and posts
     * through publishCommentAgain. Any other value, including the default 0, publishes a first
     * review.
     */
    private int commentType;
    private TaskRewardDialog mTaskRewardDialog;

    @Override
    protected int initView() {
        return R.layout.activity_publish_comment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.title_publish_comment));
        tvActivityActionbarRight.setText("发布");
        tvActivityActionbarRight.setTextColor(getResources().getColor(R.color.color_AF31AF));
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // When this extra is missing, setData is skipped and the list shows no items.
        mPublishCommentLDetail = (PublishCommentDetail) getIntent().getSerializableExtra("data");
        commentType = getIntent().getIntExtra("commentType", 0);
        if (commentType == 1) {
            mTvTitle.setText(getResources().getString(R.string.title_publish_comment_again));
        } else {
            mTvTitle.setText(getResources().getString(R.string.title_publish_comment));
        }
        // commentType is handed to the adapter as well. The list passed here is still null, so
        // rows appear only through addData in setData.
        goodCommentAdapter = new GoodCommentAdapter(R.layout.item_good_comment, goodsCommentList,commentType, this);
        rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        rvGoodsList.setAdapter(goodCommentAdapter);
        if (mPublishCommentLDetail != null) {
            setData();
        }
        // Task loading is separate from the goods list; only a non-empty id triggers the request.
        mTaskId = getIntent().getStringExtra("taskId");
        if (mTaskId != null && !mTaskId.isEmpty()) {
            getTaskInfo();
        }

    }

    /**
     * 设置商品评论数据
     */
    private void setData() {
        // Each item gets two fresh placeholder entries with types 0 and 1 and empty paths.
        // uploadComment reads only types 2 and 3, so these placeholders never reach a request.
        goodsCommentList = mPublishCommentLDetail.getGoodsCommentList();
        for (GoodsCommentListBean goodsCommentList : goodsCommentList) {
            ArrayList<SelectPhotoInfo> selectPhotoInfos = new ArrayList<>();
            selectPhotoInfos.add(new SelectPhotoInfo(0, ""));
            selectPhotoInfos.add(new SelectPhotoInfo(1, ""));
            goodsCommentList.setSelectPhotoInfos(selectPhotoInfos);
            // Items are appended one at a time, so the adapter shows them in the same order as the
            // detail's list.
            goodCommentAdapter.addData(goodsCommentList);
        }
    }


    @Override
    protected void initEvent() {
        goodCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                // Going back closes the page without sending anything.
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                //发布
                uploadComment();
                break;
            default:
                break;
        }
    }


    /**
     * 发布评论
     */
    private void uploadComment() {
        // Publishing goes ahead only while the adapter's publishType is 0; for any other value the
        // click does nothing.
        if (goodCommentAdapter.publishType == 0) {
            // The user id comes from preferences under the key "ui", the same key the task
            // requests use.
            mPublishCommentLDetail.setUserId(PreferencesUtil.getString("ui", true));
            //上传评论
            List<GoodsCommentListBean> goodsCommentList = mPublishCommentLDetail.getGoodsCommentList();
            for (GoodsCommentListBean listBean : goodsCommentList) {
                ArrayList<SelectPhotoInfo> selectPhotoInfos = listBean.getSelectPhotoInfos();
                StringBuffer imageBuffer = new StringBuffer();
                StringBuffer videoBuffer = new StringBuffer();
                StringBuffer videoFirstImgBuffer = new StringBuffer();
                // Image entries (type 2) are joined with a trailing comma, so paths a.jpg and
                // b.jpg give "a.jpg,b.jpg,". Video entries (type 3) append their path and
                // first-frame image path with no separator.
                for (SelectPhotoInfo info : selectPhotoInfos) {
                    if (info.getType() == 2) {
                        imageBuffer.append(info.getPath()).append(",");
                    } else if (info.getType() == 3) {
                        videoBuffer.append(info.getPath());
                        videoFirstImgBuffer.append(info.getVideoFirstImagePath());
                    }
                }
                // Fields are set only for non-empty buffers, so an item without media keeps the
                // values it already had.
                if (!StringUtil.isEmpty(imageBuffer.toString())) {
                    listBean.setCommentImages(imageBuffer.toString());
                }
                if (!StringUtil.isEmpty(videoBuffer.toString())) {
                    listBean.setCommentVideos(videoBuffer.toString());
                }
                if (!StringUtil.isEmpty(videoBuffer.toString())) {
                    listBean.setCommentVideoImg(videoFirstImgBuffer.toString());
                }
            }
            if (commentType == 1) {
                // 追加评论
                boolean noContent = true;
                boolean noCommentImages = true;
                boolean noCommentVideos = true;
                // Each pass overwrites all three flags, so the check below sees the values of the
                // final item in the list.
                for (GoodsCommentListBean goodsCommentListBean : mPublishCommentLDetail.getGoodsCommentList()) {
                    noContent = StringUtil.isEmpty(goodsCommentListBean.getContent());
                    noCommentImages = StringUtil.isEmpty(goodsCommentListBean.getCommentImages());
                    noCommentVideos = StringUtil.isEmpty(goodsCommentListBean.getCommentVideos());
                }
                if (noContent && noCommentImages && noCommentVideos) {
                    ToastUtil.showShort("请填写追评内容");
                    return;
                }
            }
            if (commentType == 1) {
                publishCommentAgain();
            } else {
                // A first review sends the whole detail as one JSON string under the "json"
                // parameter. That JSON includes each item's media strings and the user id.
                publishComment(JSON.toJSONString(mPublishCommentLDetail));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SELECT_PHOTO) {
                // Photos pass the compressed path of every selected item to the adapter, while a
                // video uses only the first selected item's original path.
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                List<String> photoPaths = new ArrayList<>();
                for (LocalMedia localMedia : localMedias) {
                    photoPaths.add(localMedia.getCompressPath());
                }
                goodCommentAdapter.addPhoto(photoPaths);
            } else if (requestCode == REQUEST_SELECT_VIDEO) {
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                String videoPath = localMedias.get(0).getPath();
                goodCommentAdapter.addVideo(videoPath);
            }
        }
    }

    /**
     * Logs the name and byte length of an existing regular file; directories and missing paths log
     * nothing.
     */
    public void getFileSize1(File file) {
        if (file.exists() && file.isFile()) {
            String fileName = file.getName();
            Log.i("testppp", "文件" + fileName + "的大小是：" + file.length());
        }
    }

    /**
     * Posts the given files under "file" to the image upload endpoint with isAdd 2 and imgSources
     * 11, then shows a toast with the result.
     */
    private void uploadVideoImg(List<File> imagesFiles, String returnVideoPath) {
        OkGo.<JSONObject>post(UrlUtil.uploadImage())
                .tag(this)
                .addFileParams("file", imagesFiles)
                .params("isAdd", 2)
                .params("imgSources", 11)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.getInteger("code") == 200) {
                            ToastUtil.showShort("成功");
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        // The parsed response object is emptied once it has been handled.
                        body.clear();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }


    /**
     * 发布评论
     */
    private void publishComment(String json) {
        OkGo.<JSONObject>post(UrlUtil.addOrderComment())
                .tag(this)
                .params("json", json)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.getInteger("code") == 200) {
                            // With a task present, the result page opens only after the reward is
                            // claimed; if the task details have not loaded, the result page opens
                            // directly as for an ordinary comment.
                            if (mTaskId != null && !mTaskId.isEmpty() && mTaskDetail != null) {
                                receiveTaskReward();
                            } else {
                                // As a sticky event, code 1123333 stays available to subscribers
                                // that register after this post.
                                EventBusUtil.postSticky(new MessageEvent<>(1123333));
                                startActivity(new Intent(PublishCommentActivity.this, CommentResultActivity.class));
                                finish();
                            }
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        body.clear();
                    }

                });
    }

    /**
     * 发布追评
     */
    private void publishCommentAgain() {
        // Only the first goods entry is sent, so an append covers a single item. It goes out with
        // the comment id, the order id, the user id and isAppendComment 1.
        OkGo.<JSONObject>post(UrlUtil.replyOrderComment())
                .tag(this)
                .params("commentId", mPublishCommentLDetail.getCommentId())//评论id
                .params("replyConent", mPublishCommentLDetail.getGoodsCommentList().get(0).getContent())//追评内容
                .params("commentImages", mPublishCommentLDetail.getGoodsCommentList().get(0).getCommentImages())//追评图片
                .params("commentVideos", mPublishCommentLDetail.getGoodsCommentList().get(0).getCommentVideos())//追评视频
                .params("replyVideoImg", mPublishCommentLDetail.getGoodsCommentList().get(0).getCommentVideoImg())//追评视频封面
                .params("orderId", mPublishCommentLDetail.getOrderId())//订单id
                .params("replyUserId", PreferencesUtil.getString("ui", true))//用户id
                .params("isAppendComment", 1)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.getInteger("code") == 200) {
                            // Same sticky event and result page as a first review without a task,
                            // but with no reward step.
                            EventBusUtil.postSticky(new MessageEvent<>(1123333));
                            startActivity(new Intent(PublishCommentActivity.this, CommentResultActivity.class));
                            finish();
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        body.clear();
                    }
                });
    }


    /**
     * 根据任务id获取任务详情
     */
    private void getTaskInfo() {
        String userId = PreferencesUtil.getString("ui", true);
        OkGo.<JSONObject>get(UrlUtil.getTaskInfoById())
                .tag(this)
                .params("id", mTaskId)
                .params("userId", userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if (body.getInteger("code") == 200) {
                            if (body != null) {
                                // The task detail is parsed from the "data" field. A challenge is
                                // started at once only when isUserTaskStatus is true.
                                mTaskDetail = JSON.parseObject(body.getString("data"), TaskDetail.class);
                                if (mTaskDetail.isUserTaskStatus()) {
                                    startTaskReward();
                                }
                            }
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        if (body != null) {
                            body.clear();
                        }
                    }
                });
    }

    /**
     * 挑战任务
     */
    private void startTaskReward() {
        // A failure shows only a toast; a success shows nothing and changes no state in this
        // activity.
        String userId = PreferencesUtil.getString("ui", true);
        OkGo.<JSONObject>post(UrlUtil.startTaskReward())
                .tag(this)
                .params("id", mTaskId)
                .params("userId", userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if (body.getInteger("code") != 200) {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        if (body != null) {
                            body.clear();
                        }
                    }
                });
    }

    /**
     * 完成任务可领取任务
     */
    private void receiveTaskReward() {
        String userId = PreferencesUtil.getString("ui", true);
        OkGo.<JSONObject>post(UrlUtil.receiveTaskReward())
                .tag(this)
                .params("id", mTaskId)
                .params("userId", userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        // On success, a plain event 1123397 and a sticky event 1123333 are posted,
                        // then the result page opens with the task's reward description. On
                        // failure the comment is already published, but the page stays open and
                        // shows only a toast.
                        if (body.getInteger("code") == 200) {
                            EventBusUtil.post(new MessageEvent<>(1123397));
                            EventBusUtil.postSticky(new MessageEvent<>(1123333));
                            startActivity(new Intent(PublishCommentActivity.this, CommentResultActivity.class).putExtra("rewardDescription", mTaskDetail.getRewardDescription()));
                            finish();

                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        if (body != null) {
                            body.clear();
                        }
                    }
                });
    }

}

/*
 * Binds one comment-entry row per goods item: name, detail and goods image, a four-column media
 * grid backed by a nested SelectPhotoAdapter over the item's SelectPhotoInfo list, a comment box,
 * and, for non-follow-up comments, a star rating and an anonymity switch that write straight back
 * into the bean. A tap in a grid records that row and its grid adapter in clickItem and
 * clickSelectPhotoAdapter, then opens the gallery. addPhoto and addVideo take the picked local
 * paths, compress where needed, upload them, and insert the returned server paths into the
 * recorded grid. uploadImages and uploadVideo capture the row and adapter when they start, so taps
 * on other rows during a request do not redirect its result. publishType blocks a second pick of
 * the same media kind while one is being processed.
 */
package com.telrovex.songbeishop.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.GoodsCommentListBean;
import com.telrovex.songbeishop.entity.ImageVideoBean;
import com.telrovex.songbeishop.entity.SelectPhotoInfo;
import com.telrovex.songbeishop.other.MyTextWatcher;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.other.silicompressor.SiliCompressor;
import com.telrovex.songbeishop.ui.activity.ImageAndVideoViewActivity;
import com.telrovex.songbeishop.util.BitmapCompressorUtil;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.StringLoadingDialog;

import java.io.File;
import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each GoodsCommentListBean is one goods item to comment on; per-tap state lives in fields, so one
 * adapter instance serves every row.
 */
public class GoodCommentAdapter extends BaseQuickAdapter<GoodsCommentListBean, BaseViewHolder> {
    private final Context mContext;
    /**
     * Row whose media grid was tapped last; findPhotoBtPosition, getaddPhotoListsize, delPhotoBt
     * and lookBigPhoto all read this field, and it stays null until the first tap.
     */
    private GoodsCommentListBean clickItem = null;
    /**
     * Grid adapter of that same row; it stays paired with clickItem because both are set together
     * in the child click handler and swapped together in uploadImages.
     */
    private SelectPhotoAdapter clickSelectPhotoAdapter = null;
    /**
     * Value 1 hides the rating and anonymity controls in convert; any other value shows them.
     */
    private int commentType; //评论类型 1 追评  2普通评论
    /**
     * Set to 2 by uploadImages and to 1 by addVideo, and reset to 0 in the image and video
     * requests' onFinish; the grid click handler ignores an add-photo tap while it is 2 and an
     * add-video tap while it is 1.
     */
    public int publishType = 0;//发布类型  0 无 1 发布视屏  2发布图片

    /**
     * context must be an Activity if the add buttons are used, because changeUserIcon casts it to
     * open the picker.
     */
    public GoodCommentAdapter(int layoutResId, List<GoodsCommentListBean> data, int commentType, Context context) {
        super(layoutResId, data);
        this.mContext = context;
        this.commentType = commentType;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsCommentListBean item) {
        RecyclerView rvSelectPhoto = helper.getView(R.id.rv_select_photo);  //评论图片
        EditText etCommentContent = helper.getView(R.id.et_comment_content); // 评论内容
        ImageView ivCommentGoodPhoto = helper.getView(R.id.iv_comment_good_photo); //评论商品图片
        TextView tvCommentStarLevelHint = (TextView) helper.getView(R.id.tv_comment_star_level_hint); //评论内容星级说明
        CheckBox cboxChooseAnonymity = (CheckBox) helper.getView(R.id.cbox_choose_anonymity); //是否匿名复选按钮

        helper.setText(R.id.tv_comment_good_name, StringUtil.otherToString(item.getGoodsName()));
        helper.setText(R.id.tv_comment_good_type, StringUtil.otherToString(item.getGoodsDetail()));

        // The check is on getGoodsDetail while the URL is built from getGoodsImage, so a row with
        // an empty detail gets no image request.
        if (!StringUtil.isEmpty(item.getGoodsDetail())) {
            Glide.with(mContext).load("http://image.shop.example/consumer/" + item.getGoodsImage()).into(ivCommentGoodPhoto);
        }

        // A fresh grid adapter is built over the bean's own list on every bind, laid out four per
        // row.
        final SelectPhotoAdapter selectPhotoAdapter = new SelectPhotoAdapter(R.layout.item_select_photo, item.getSelectPhotoInfos(), mContext);
        rvSelectPhoto.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvSelectPhoto.setAdapter(selectPhotoAdapter);
        selectPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded before the switch so the picker result, the close handling through
                // findPhotoBtPosition and getaddPhotoListsize, and lookBigPhoto all act on this
                // row.
                clickItem = item;
                clickSelectPhotoAdapter = selectPhotoAdapter;
                switch (view.getId()) {
                    // changeUserIcon(0) opens the image picker and changeUserIcon(1) the video
                    // picker.
                    case R.id.rl_add_photo:
                        if (publishType != 2) {
                            changeUserIcon(0);
                        }
                        break;
                    case R.id.rl_add_video:
                        if (publishType != 1) {
                            changeUserIcon(1);
                        }
                        break;
                    case R.id.iv_photos_close:
                        // Type 2 is an uploaded image and type 3 a video entry; other types get no
                        // close handling here.
                        int type = selectPhotoAdapter.getData().get(position).getType();
                        if (type == 2) {
                            selectPhotoAdapter.remove(position);
                            // If the add-photo entry (type 0) had been removed because the limit
                            // was reached, it is put back right after the remaining images; e.g.
                            // with 5 images and no button, closing one leaves 4 and inserts the
                            // button at index 4.
                            if (findPhotoBtPosition() == -1) {
                                selectPhotoAdapter.addData(getaddPhotoListsize(), new SelectPhotoInfo(0, ""));
                            }
                        } else if (type == 3) {
                            // The video entry is taken to be last; it is replaced by the add-video
                            // entry (type 1) appended at the end.
                            selectPhotoAdapter.remove(selectPhotoAdapter.getData().size() - 1);
                            selectPhotoAdapter.addData(new SelectPhotoInfo(1, ""));
                        }
                        break;
                    case R.id.rl_photos_small:
                        // position indexes the grid list, which includes button entries;
                        // lookBigPhoto maps it to an index among media only.
                        lookBigPhoto(position);
                        break;
                }
            }
        });
        //判断是否是追评
        if (commentType == 1) {
            helper.getView(R.id.ll_comment_star_level).setVisibility(View.GONE);
            helper.getView(R.id.ll_choose_anonymity).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_comment_star_level).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_choose_anonymity).setVisibility(View.VISIBLE);
            // Listener cleared before setChecked so restoring the state of a recycled checkbox
            // does not fire the previous row's listener and overwrite that bean.
            cboxChooseAnonymity.setOnCheckedChangeListener(null);
            if (item.getAnonymousState() != null) {
                // "0" means not anonymous; any other non-null value checks the box, and null
                // leaves the box as it was.
                cboxChooseAnonymity.setChecked(!item.getAnonymousState().equals("0"));
            }

            cboxChooseAnonymity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Stored as the string "1" or "0", matching the check above.
                    item.setAnonymousState(isChecked ? "1" : "0");
                }
            });

            ScaleRatingBar simpleRatingBar = helper.getView(R.id.simpleRatingBar);
            simpleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                    // Stored as an int, so a fractional rating such as 3.5 becomes 3; the hint
                    // below changes only for whole values 1 to 5, with 4 and 5 in one color and 1
                    // to 3 in another.
                    item.setOverallEvaluationLevel((int) rating);
                    if (rating == 5.0) {
                        tvCommentStarLevelHint.setText("很好");
                        tvCommentStarLevelHint.setTextColor(mContext.getResources().getColor(R.color.color_AF31AF));

                    } else if (rating == 4.0) {
                        tvCommentStarLevelHint.setText("好");
                        tvCommentStarLevelHint.setTextColor(mContext.getResources().getColor(R.color.color_AF31AF));

                    } else if (rating == 3.0) {
                        tvCommentStarLevelHint.setText("一般");
                        tvCommentStarLevelHint.setTextColor(mContext.getResources().getColor(R.color.color_999999));

                    } else if (rating == 2.0) {
                        tvCommentStarLevelHint.setText("差");
                        tvCommentStarLevelHint.setTextColor(mContext.getResources().getColor(R.color.color_999999));

                    } else if (rating == 1.0) {
                        tvCommentStarLevelHint.setText("很差");
                        tvCommentStarLevelHint.setTextColor(mContext.getResources().getColor(R.color.color_999999));

                    }
                }
            });
        }

        // The watcher from a previous bind is kept in a view tag keyed by the EditText's own id;
        // removing it first stops a recycled EditText from also writing its text into the earlier
        // row's bean.
        Object oldWatcher = etCommentContent.getTag(R.id.et_comment_content);
        if (oldWatcher instanceof MyTextWatcher) {
            etCommentContent.removeTextChangedListener((MyTextWatcher) oldWatcher);
        }
        MyTextWatcher commentWatcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // Text over 150 characters only shows a toast and is not stored, so the bean keeps
                // the last value of at most 150 characters; e.g. typing a 151st character leaves
                // the 150-character text in the bean.
                if (str.length() > 150) {
                    ToastUtil.showShort("超过最大字数150");
                } else {//输入进行赋值
                    item.setContent(s.toString());
                }
            }
        };
        etCommentContent.addTextChangedListener(commentWatcher);
        etCommentContent.setTag(R.id.et_comment_content, commentWatcher);
    }

    /**
     * Builds the viewer list from clickItem, so it relies on the click handler having just set
     * clickItem to this row.
     */
    public void lookBigPhoto(int position) {
        List<ImageVideoBean> urlList = new ArrayList<ImageVideoBean>();
        // Images become type-0 viewer entries and videos type-1 entries with a thumbnail URL;
        // button entries are skipped, so viewer indices differ from grid indices.
        for (SelectPhotoInfo selectPhotoInfo : clickItem.getSelectPhotoInfos()) {
            if (selectPhotoInfo.getType() == 2) {
                urlList.add(new ImageVideoBean(0, "http://image.shop.example/consumer/" + selectPhotoInfo.getPath(), ""));
            } else if (selectPhotoInfo.getType() == 3) {
                urlList.add(new ImageVideoBean(1, "http://image.shop.example/consumer/" + selectPhotoInfo.getPath(), "http://image.shop.example/consumer/" + selectPhotoInfo.getVideoFirstImagePath()));
            }
        }

        // Finds the viewer index by matching the tapped entry's URL, defaulting to 0 when nothing
        // matches and taking the last match on duplicates; e.g. grid [image a, image b, add
        // button] with position 1 gives urlList [a, b] and clickPosition 1.
        int clickPosition = 0;
        for (int i = 0; i < urlList.size(); i++) {
            if (urlList.get(i).getUrl().equals("http://image.shop.example/consumer/" + clickItem.getSelectPhotoInfos().get(position).getPath())) {
                clickPosition = i;
            }
        }

        Intent intent = new Intent(mContext, ImageAndVideoViewActivity.class);
        intent.putExtra("list", (Serializable) urlList);
        intent.putExtra("position", clickPosition);
        mContext.startActivity(intent);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // Clears the pending or shown goods image so a load started for the old row cannot land in
        // the recycled view.
        super.onViewRecycled(holder);
        ImageView view = holder.getView(R.id.iv_comment_good_photo);
        if (view != null) {
            Glide.with(mContext).clear(view);
        }
    }

    /**
     * clickItem and clickSelectPhotoAdapter must point at the target row; they are captured here
     * so the response goes to that row even if another row is tapped during the upload.
     */
    private void uploadImages(List<File> imagesFiles) {
        publishType = 2;
        final GoodsCommentListBean uploadItem = clickItem;
        final SelectPhotoAdapter uploadAdapter = clickSelectPhotoAdapter;
        PostRequest postRequest;
        postRequest = OkGo.<JSONObject>post(UrlUtil.uploadImage())
                .tag(this)
                .addFileParams("file", imagesFiles)
                .params("isAdd", 2)
                .params("imgSources", 11);
        postRequest.execute(new JsonObjectCallback(mContext) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                if (body.getInteger("code") == 200) {
                    if (body.getString("data") != null) {
                        // The server returns the uploaded paths as one comma-separated string.
                        List<String> splitReturnPaths = StringUtil.splitString(body.getString("data"), ",");
                        // findPhotoBtPosition, getaddPhotoListsize and delPhotoBt read the shared
                        // fields, so these are swapped to the captured row for the loop and
                        // restored afterwards.
                        GoodsCommentListBean currentItem = clickItem;
                        SelectPhotoAdapter currentAdapter = clickSelectPhotoAdapter;
                        clickItem = uploadItem;
                        clickSelectPhotoAdapter = uploadAdapter;
                        for (String splitReturnPath : splitReturnPaths) {

                            // Each path is inserted at the add-button index so images stay before
                            // it, and once four images exist the button is removed first; e.g.
                            // with 3 images and the button at 3, the first path goes to 3 (button
                            // moves to 4), then the count is 4, so the button at 4 is removed and
                            // the next path lands at 4, giving 5 images and no button.
                            int position = findPhotoBtPosition();
                            if (getaddPhotoListsize() >= 4) {
                                delPhotoBt();
                            }
                            clickSelectPhotoAdapter.addData(position, new SelectPhotoInfo(2, splitReturnPath));
                            clickSelectPhotoAdapter.notifyDataSetChanged();


                        }
                        clickItem = currentItem;
                        clickSelectPhotoAdapter = currentAdapter;

                    }
                } else {
                    ToastUtil.showShort(body.getString("message"));
                }
                body.clear();
            }


            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so the add-photo tap is enabled again in both
                // cases.
                publishType = 0;
            }
        });
    }

    /**
     * Uploads the video thumbnail; on success the last grid entry is replaced by a type-3 entry
     * carrying both the video path and the thumbnail path, using the row and adapter passed in
     * rather than the shared fields.
     */
    private void uploadVideoImg(List<File> imagesFiles, String returnVideoPath, GoodsCommentListBean uploadItem, SelectPhotoAdapter uploadAdapter) {
        PostRequest postRequest;
        postRequest = OkGo.<JSONObject>post(UrlUtil.uploadImage())
                .tag(this)
                .addFileParams("file", imagesFiles)
                .params("isAdd", 2)
                .params("imgSources", 11);
        postRequest.execute(new JsonObjectCallback(mContext) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                if (body.getInteger("code") == 200) {
                    if (body.getString("data") != null) {
                        String returnPaths = body.getString("data");
                        // Size comes from the bean's list while the removal goes through the
                        // adapter, dropping the last entry.
                        uploadAdapter.remove(uploadItem.getSelectPhotoInfos().size() - 1);
                        uploadAdapter.addData(new SelectPhotoInfo(3, returnVideoPath, returnPaths));
                    }
                } else {
                    ToastUtil.showShort(body.getString("message"));
                }
                body.clear();
            }


            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Captures the target row now and hands it on through addVideoImg so the thumbnail upload
     * updates the same grid; videoFiles is the compressed file that is sent, videoPath the local
     * source used for the thumbnail.
     */
    private void uploadVideo(File videoFiles, String videoPath) {
        final GoodsCommentListBean uploadItem = clickItem;
        final SelectPhotoAdapter uploadAdapter = clickSelectPhotoAdapter;
        PostRequest postRequest;
        postRequest = OkGo.<JSONObject>post(UrlUtil.uploadVideo())
                .tag(this)
                .params("file", videoFiles)
                .params("isAdd", 2)
                .params("videoSources", 1);
        postRequest.execute(new JsonObjectCallback(mContext) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                if (body.getInteger("code") == 200) {
                    if (body.getString("data") != null) {
                        String returnVideoPath = body.getString("data");
                        // The grid is not touched here; the video entry appears only after the
                        // thumbnail upload succeeds.
                        addVideoImg(videoPath, returnVideoPath, uploadItem, uploadAdapter);
                    }
                } else {
                    ToastUtil.showShort(body.getString("message"));
                }
                body.clear();
            }


            @Override
            public void onFinish() {
                super.onFinish();
                // Resets publishType when the video request ends, so the add-video tap is enabled
                // again while the thumbnail is still being made and uploaded.
                publishType = 0;
            }
        });
    }

    /**
     * Takes a frame from the local video off the main thread, compresses and saves it through
     * BitmapCompressorUtil, then starts the thumbnail upload from onPostExecute on the main
     * thread.
     */
    public void addVideoImg(String videoPath, String returnVideoPath, GoodsCommentListBean uploadItem, SelectPhotoAdapter uploadAdapter) {
        //   视频文件 压缩生成预览图
        new AsyncTask<Void, Void, File>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected File doInBackground(Void... params) {
                MediaMetadataRetriever media = new MediaMetadataRetriever();   // 创建一个MediaMetadataRetriever对象
                media.setDataSource(videoPath);       // 设置进来源
                // getFrameAtTime() without a time lets the platform pick a representative frame.
                File file = BitmapCompressorUtil.saveFile(BitmapCompressorUtil.compressBitmap(media.getFrameAtTime(), 800), "");
                return file;
            }

            @Override
            protected void onPostExecute(File file) {
                List<File> list = new ArrayList<>();
                list.add(file);
                uploadVideoImg(list, returnVideoPath, uploadItem, uploadAdapter);
            }
        }.

                execute();
    }


    /**
     * type 0 opens the image gallery and any other value the video gallery; the result is
     * delivered to the hosting Activity under request code 2001 or 2002.
     */
    private void changeUserIcon(int type) {
        int maxSelectNum = 1;
        if (type == 0) {
            // Limits the pick to the slots left before the five-item cap; e.g. with the add button
            // at index 2, up to 3 images can be picked.
            maxSelectNum = 5 - findPhotoBtPosition();
        }
        PictureSelector
                .create((Activity) mContext)
                .openGallery(type == 0 ? PictureMimeType.ofImage() : PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_white_style)// 主题样式设置 具体参考 values/styles   用法：R.style.picture.white.style
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选   MULTIPLE or SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(180, 180)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .videoMaxSecond(15).videoMinSecond(1)
                .recordVideoSecond(15)//视频秒数录制 默认60s
                .forResult(type == 0 ? 2001 : 2002);//结果回调onActivityResult code

    }

    // 查找有没有添加按钮
    public int findPhotoBtPosition() {
        // Returns the index of the first type-0 entry in clickItem's list, or -1 when clickItem is
        // null or no such entry exists, which is how callers tell the button was removed at the
        // limit.
        if (clickItem != null) {
            List<SelectPhotoInfo> selectPhotoInfos = clickItem.getSelectPhotoInfos();
            for (int i = 0; i < selectPhotoInfos.size(); i++) {
                if (selectPhotoInfos.get(i).getType() == 0) {
                    return i;
                }
            }
        }

        return -1;
    }

    //添加图片
    public void addPhoto(List<String> photoPaths) {
        // Wraps each local path in a File and sends them all in one upload; clickItem must already
        // point at the target row.
        List<File> files = new ArrayList<>();
        for (String photoPath : photoPaths) {
            files.add(new File(photoPath));
        }
        uploadImages(files);
    }

    //已添加的图片数
    public int getaddPhotoListsize() {
        // Counts only uploaded images (type 2), ignoring videos and buttons; clickItem must be set
        // before calling.
        int size = 0;
        for (SelectPhotoInfo selectPhotoInfo : clickItem.getSelectPhotoInfos()) {
            if (selectPhotoInfo.getType() == 2) {
                size += 1;
            }
        }
        return size;
    }

    //删除添加按钮
    public void delPhotoBt() {
        // Removes only the first type-0 entry, through the grid adapter so the grid is notified.
        List<SelectPhotoInfo> selectPhotoInfos = clickItem.getSelectPhotoInfos();
        for (int i = 0; i < selectPhotoInfos.size(); i++) {
            if (selectPhotoInfos.get(i).getType() == 0) {
                clickSelectPhotoAdapter.remove(i);
                break;
            }
        }
    }

    /**
     * Created on first use in addVideo and reused for later videos.
     */
    StringLoadingDialog stringLoadingDialog;

    //添加视屏
    public void addVideo(String video_path) {
        // Compresses the picked video off the main thread with a loading dialog shown, then
        // uploads it; publishType is set to 1 before any work starts.
        new AsyncTask<Void, Void, File>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                publishType = 1;
                if (stringLoadingDialog == null)
                    stringLoadingDialog = new StringLoadingDialog(mContext);
                stringLoadingDialog.show();
            }

            @Override
            protected File doInBackground(Void... params) {
                String comPressPath = "";
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(video_path);
                    int width = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    int height = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    // 旋转过的视频不传宽高
                    int degree = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                    // e.g. a 1920x1080 clip tagged with 90 degrees goes in as 0, 0, while an
                    // unrotated one passes 1920, 1080; output is written under
                    // BitmapCompressorUtil.SDPATH_VIDEO.
                    comPressPath = SiliCompressor.with(mContext)
                            .compressVideo(
                                    video_path,
                                    BitmapCompressorUtil.SDPATH_VIDEO,
                                    degree == 0 ? width : 0,
                                    degree == 0 ? height : 0,
                                    450000
                            );
                    Log.d("sdkfopdff", "comPressPath  " + comPressPath);
                } catch (URISyntaxException e) {
                    Log.d("sdkfopdff", "URISyntaxException  ");
                    e.printStackTrace();
                }


                Log.d("sdkfopdff", "comPressPath  " + comPressPath);
                File file = new File(comPressPath);
                Log.d("sdkfopdff", "" + file.length());
                return file;
            }

            @Override
            protected void onPostExecute(File file) {
                // The upload runs asynchronously, so the dialog is dismissed right after it starts
                // and covers only compression.
                uploadVideo(file, video_path);
                stringLoadingDialog.dismiss();
            }
        }.

                execute();
    }

}

/*
 * Shows an update prompt whose layout is inflated and wired in the constructor, so its setters can
 * fill the version title, content, progress texts and visibilities before or after show.
 * onCreateView only hands back that prebuilt view at full width and centered. The close icon
 * forwards to onLeftClick and the start button to onRightClick of a single listener, and nothing
 * happens when none is set. The dialog never dismisses itself, so the listener decides when it
 * closes.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.songbeishop.R;
import com.zhy.autolayout.utils.AutoUtils;

public class DownLoadDialog extends NormalDialog {

    private Context mContext;
    private View mView;
    private ImageView mIvClose;
    private TextView mTvStartUpload;
    private TextView mTvVersionTitle;
    private TextView mTvContent;
    OnLeftOrRightClickListener onLeftOrRightClickListener;
    private TextView mTvTextProcess;
    private TextView mTvTextProceSs;

    public DownLoadDialog(Context context) {
        super(context);
        mContext = context;
        // Built here rather than in onCreateView so the lookups below and every setter have views
        // to work on right away.
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_download_dialog, null, false);
        mIvClose = mView.findViewById(R.id.iv_close);
        mTvStartUpload = mView.findViewById(R.id.tv_start_upload);
        mTvVersionTitle = mView.findViewById(R.id.tv_version_title);
        mTvContent = mView.findViewById(R.id.tv_content);
        mTvTextProcess = mView.findViewById(R.id.tv_text_process);
        mTvTextProceSs = mView.findViewById(R.id.tv_text_process_s);
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLeftOrRightClickListener != null)
                    onLeftOrRightClickListener.onLeftClick();
            }
        });
        mTvStartUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLeftOrRightClickListener != null)
                    onLeftOrRightClickListener.onRightClick();
            }
        });

        // Applies AutoUtils scaling to the inflated tree once all its children have been found.
        AutoUtils.auto(mView);
    }

    @Override
    public View onCreateView() {
        widthScale(1f);
        getWindow().setGravity(Gravity.CENTER);
        return mView;
    }

    @Override
    public void setUiBeforShow() {

    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE, as the other visibility
     * setters do.
     */
    public void setStartButtonVisible(int visible) {
        mTvStartUpload.setVisibility(visible);
    }

    /**
     * Affects only the view filled by setTextProcess; the one filled by setTextProceSs keeps its
     * own visibility.
     */
    public void setTextProcessVisible(int visible) {
        mTvTextProcess.setVisibility(visible);
    }

    public void setIvCloseVisible(int visible) {
        mIvClose.setVisibility(visible);
    }


    public void setVersionTitle(String version) {
        // Appends a fixed suffix to the given version string.
        mTvVersionTitle.setText(version + " 更新内容:");
    }

    public void setContent(String mContent) {
        this.mTvContent.setText(mContent);
    }

    public void setTextProcess(String mTextProcess) {
        this.mTvTextProcess.setText(mTextProcess);
    }
    public void setTextProceSs(String mTextProcess) {
        this.mTvTextProceSs.setText(mTextProcess);
    }

    public void setOnLeftOrRightClickListener(OnLeftOrRightClickListener onLeftOrRightClickListener) {
        this.onLeftOrRightClickListener = onLeftOrRightClickListener;
    }

    public interface OnLeftOrRightClickListener {
        void onLeftClick();
        void onRightClick();
    }
}

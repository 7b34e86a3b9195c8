/*
 * Full-width dialog pinned to the bottom of the window, holding a five-column grid of share icons
 * and a cancel text that only dismisses it. The grid's adapter owns the fixed labels and a
 * parallel icon array. setIconsClick hands the caller's listener straight to that adapter, so the
 * caller tells the targets apart by the clicked position, 0 to 4.
 */
package com.telrovex.songbeishop.view;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;

import java.util.Arrays;

/**
 * Bottom share sheet of the goods detail. Icons in this order: poster, WeChat, timeline, QQ,
 * copy link; a tap goes to the listener set with setIconsClick.
 */
public class ShareDialog extends Dialog {
    private final IconAdapter mAdapter;

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.layout_share_dialog);
        // Gravity and size are applied to the window after the content is set: the sheet sits on
        // the bottom edge and spans the screen width, while its height follows the content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView rvIcons = findViewById(R.id.rv_share_icons);
        rvIcons.setLayoutManager(new GridLayoutManager(context, 5));
        mAdapter = new IconAdapter();
        rvIcons.setAdapter(mAdapter);
        findViewById(R.id.tv_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setIconsClick(BaseQuickAdapter.OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }

    private static class IconAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Parallel to the label list passed to super: the label at index i shows ICONS[i], so a
         * new label needs an icon at the same index.
         */
        private static final int[] ICONS = {android.R.drawable.ic_menu_gallery, android.R.drawable.ic_menu_send,
                android.R.drawable.ic_menu_share, android.R.drawable.ic_menu_upload, android.R.drawable.ic_menu_edit};

        IconAdapter() {
            super(R.layout.item_share_dialog_icon, Arrays.asList("分享海报", "微信好友", "朋友圈", "QQ好友", "复制链接"));
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The icon index comes from the label's position in mData; indexOf returns the first
            // match, so equal labels would share the first one's icon.
            helper.setText(R.id.tv_share_name, item)
                    .setImageResource(R.id.iv_share_icon, ICONS[mData.indexOf(item)]);
        }
    }
}

/*
 * DialogFragment showing a swipeable pager of poster pages plus share buttons, all built in
 * onCreateView from fields set beforehand. setDialogData has to come before the view is created,
 * because the pager adapter reads the banner list and texts whenever it counts or builds pages.
 * The three listeners are read only at click or dismiss time, so they may be set any time before
 * then.
 */
package com.telrovex.songbeishop.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.CommodityBanner1;
import com.telrovex.songbeishop.ui.twolevefragment.GoodPosterFragment;

import java.util.List;

/**
 * Goods posters, one page (GoodPosterFragment) per banner picture, with share buttons below: the
 * WeChat, timeline and QQ buttons go to the click listener, the poster button to the share
 * listener.
 */
public class SharePosterDialog extends DialogFragment {
    /**
     * Must be set before the pager asks for its count, since getCount calls size() on it with no
     * null check.
     */
    private List<CommodityBanner1> mBanners;
    private String mContent, mPrice, mIntegral, mGiveIntegral, mQrCode;
    /**
     * Held here rather than on the Dialog, because a DialogFragment makes itself its dialog's
     * dismiss listener; onDismiss forwards to this one.
     */
    private DialogInterface.OnDismissListener mOnDismissListener;
    private View.OnClickListener mOnClickListener;
    private OnShareListener mOnShareListener;

    public interface OnShareListener {
        void onShare();
    }

    public void setDialogData(List<CommodityBanner1> banners, String content, String price, String integral, String giveIntegral, String qrCode) {
        mBanners = banners;
        mContent = content;
        mPrice = price;
        mIntegral = integral;
        mGiveIntegral = giveIntegral;
        mQrCode = qrCode;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void setOnShareListener(OnShareListener listener) {
        mOnShareListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_share_poster_dialog, container, false);
        ViewPager pager = view.findViewById(R.id.vp_share_poster);
        // The child fragment manager ties the page fragments to this dialog.
        // FragmentStatePagerAdapter drops pages that leave the offscreen range and rebuilds them
        // through getItem, so a rebuilt page reads the fields as they are at that moment.
        pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only the photo depends on the position; the other five values are the same on
                // every page.
                Bundle bundle = new Bundle();
                bundle.putString("goodPhoto", mBanners.get(position).getPhotoUrl());
                bundle.putString("goodContent", mContent);
                bundle.putString("goodPrice", mPrice);
                bundle.putString("goodIntegral", mIntegral);
                bundle.putString("goodGiveIntegral", mGiveIntegral);
                bundle.putString("goodQrCode", mQrCode);
                GoodPosterFragment fragment = new GoodPosterFragment();
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                // One page per banner; an empty list gives an empty pager.
                return mBanners.size();
            }
        });
        // One handler serves the three share rows and passes the clicked view on, so the listener
        // tells WeChat, timeline and QQ apart by that view's id.
        View.OnClickListener share = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null)
                    mOnClickListener.onClick(v);
            }
        };
        view.findViewById(R.id.ll_layout_share_wechat).setOnClickListener(share);
        view.findViewById(R.id.ll_layout_share_circle).setOnClickListener(share);
        view.findViewById(R.id.ll_layout_share_qq).setOnClickListener(share);
        // The poster button uses its own listener, which receives no view.
        view.findViewById(R.id.tv_share_poster).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnShareListener != null)
                    mOnShareListener.onShare();
            }
        });
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The fragment's own dismiss handling runs first, then the caller's listener.
        super.onDismiss(dialog);
        if (mOnDismissListener != null)
            mOnDismissListener.onDismiss(dialog);
    }
}

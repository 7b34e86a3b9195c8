/*
 * Wraps a list of CommentPhotoBean items with a totalCount. The count is set separately from the
 * list, so it need not equal result.size(), and result stays null until set.
 */
package com.telrovex.songbeishop.entity;

import java.util.List;

public class GoodsSpecCommentAlbumSDetail {
    private List<CommentPhotoBean> result;
    private int totalCount;

    public GoodsSpecCommentAlbumSDetail() {
    }

    public List<CommentPhotoBean> getResult() {
        return result;
    }

    public void setResult(List<CommentPhotoBean> result) {
        this.result = result;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}

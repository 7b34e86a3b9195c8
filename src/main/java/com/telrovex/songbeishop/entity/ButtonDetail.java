/*
 * Serves as a second-level entry of an expandable multi-type list from the
 * BaseRecyclerViewAdapterHelper library, holding an order id with its list of CommentGoodsListBean
 * entries.
 */
package com.telrovex.songbeishop.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ButtonDetail extends AbstractExpandableItem implements MultiItemEntity {
    private List<CommentGoodsListBean> commentGoodsList;
    private String orderId;

    public ButtonDetail() {
    }

    public ButtonDetail(List<CommentGoodsListBean> commentGoodsList, String orderId) {
        this.commentGoodsList = commentGoodsList;
        this.orderId = orderId;
    }

    public List<CommentGoodsListBean> getCommentGoodsList() {
        return commentGoodsList;
    }

    public void setCommentGoodsList(List<CommentGoodsListBean> commentGoodsList) {
        this.commentGoodsList = commentGoodsList;
    }
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    /**
     * The expandable adapter reads this fixed level 2 to place the item in its expand and collapse
     * tree.
     */
    @Override
    public int getLevel() {
        return 2;
    }

    /**
     * Type 2 selects the layout registered for this key and must stay distinct from other
     * entities' types, such as the 1 returned by CarTitle.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}

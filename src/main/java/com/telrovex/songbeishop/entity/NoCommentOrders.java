/*
 * Represents an order whose goods still await comments, as a top-level entry in an expandable
 * multi-type list: it carries the order id and the goods to comment on, and reports both level and
 * item type as 0.
 */
package com.telrovex.songbeishop.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class NoCommentOrders extends AbstractExpandableItem implements MultiItemEntity {

    /**
     * orderId : AP7XG0JBE7

     * commentGoodsList : [{"goodsName":"这是一个测试商品一号","goodsSpecName":"1,1","goodsNum":1},{"goodsId":"6ZE06VU","goodsName":"这是一个测试商品二号","goodsSpecName":"2,2","goodsNum":1}]
     */

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<CommentGoodsListBean> getCommentGoodsList() {
        return commentGoodsList;
    }

    public void setCommentGoodsList(List<CommentGoodsListBean> commentGoodsList) {
        this.commentGoodsList = commentGoodsList;
    }

    /**
     * Null until setCommentGoodsList is called; the getter hands back this same list object, so
     * edits to it change the entry.
     */
    private List<CommentGoodsListBean> commentGoodsList;
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}

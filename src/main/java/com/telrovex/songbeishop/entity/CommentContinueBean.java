package com.telrovex.songbeishop.entity;

/**
 * 追加评价
 */
public class CommentContinueBean {
}

/*
 * Declares UserBalanceDetailsActivity as an empty class with no members.
 */
package com.telrovex.songbeishop.ui.activity;

public class UserBalanceDetailsActivity {}

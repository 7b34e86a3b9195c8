package com.telrovex.songbeishop.entity;

/**
 * A spec value row of the cart's spec dialog. The dialog's adapter binds its rows as SpaceInfo1,
 * so this is one.
 */
public class SpaceInfo extends SpaceInfo1 {
}

/*
 * Empty class: it declares no fields or methods, so an instance carries no data.
 */
package com.telrovex.songbeishop.entity;

public class NoCommentPhoto {

}

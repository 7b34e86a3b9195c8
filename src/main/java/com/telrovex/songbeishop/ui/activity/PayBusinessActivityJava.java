/*
 * Declares an empty public class with no fields or methods.
 */
package com.telrovex.songbeishop.ui.activity;

public class PayBusinessActivityJava{}

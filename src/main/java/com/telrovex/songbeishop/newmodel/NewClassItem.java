/*
 * Declares an empty class with no fields, methods or explicit constructor.
 */
package com.telrovex.songbeishop.newmodel;

public class NewClassItem {

}

/*
 * Declares an empty class with no fields or methods; only the implicit no-argument constructor
 * exists.
 */
package com.telrovex.songbeishop.entity;

public class ReturnCount {
}

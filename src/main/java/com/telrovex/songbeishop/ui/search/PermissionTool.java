/*
 * Declares a public class that has no fields or methods of its own.
 */
package com.telrovex.songbeishop.ui.search;

public class PermissionTool {
}

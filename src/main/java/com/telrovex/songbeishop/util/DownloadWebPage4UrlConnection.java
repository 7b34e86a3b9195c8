/*
 * Declares an empty utility class with no fields or methods.
 */
package com.telrovex.songbeishop.util;

public class DownloadWebPage4UrlConnection {
}

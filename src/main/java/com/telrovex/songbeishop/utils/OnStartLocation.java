/*
 * Callback with a single Start method; JumpActivityByTypeId holds one.
 */
package com.telrovex.songbeishop.utils;

public interface OnStartLocation {
    void Start();
}

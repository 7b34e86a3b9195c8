// Stand-in for the Umeng push SDK's ITagManager: holds the tag operation result type.
package com.umeng.message.common.inter;

public interface ITagManager {
    /**
     * Holds no fields here, unlike the SDK's Result, which reports the status.
     */
    class Result {
    }
}

// Stand-in for OkGo 3.x Progress: bytes done of a transfer.
package com.lzy.okgo.model;

public class Progress {
    public long totalSize = -1;
    public long currentSize;
}

// Stand-in for Umeng push's ITagManager: holds the Result type tag calls answer with.
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
        public String status = "ok";
    }
}

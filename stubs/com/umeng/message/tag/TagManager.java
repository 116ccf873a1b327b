// Stand-in for Umeng push's TagManager: keeps the device's push tags in memory.
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Tag calls always succeed at once, in memory; Umeng's go to its server.
 */
public class TagManager {
    private final Set<String> tags = new LinkedHashSet<>();

    public interface TCallBack {
        void onMessage(boolean success, ITagManager.Result result);
    }

    public void addTags(TCallBack callBack, String... add) {
        tags.addAll(Arrays.asList(add));
        callBack.onMessage(true, new ITagManager.Result());
    }

    public void deleteTags(TCallBack callBack, String... delete) {
        tags.removeAll(Arrays.asList(delete));
        callBack.onMessage(true, new ITagManager.Result());
    }
}

/*
 * Holds one content page's comment-bar state: the applaud flag and counts, the urls for
 * applauding, commenting, sharing and comment actions, and display switches. Fields are public and
 * set either directly or through setters. Observers hear nothing until notifyChange, so callers
 * can change several fields and publish once.
 */
package net.duohuo.magappx.common.comp.comment;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

/** State of a content page's comment bar. */
public class CommentInfo extends Observable {
    public boolean isApplaud;
    public String commentText;
    public String applaudAddUrl;
    public String applaudCancelUrl;
    public String applaudKey;
    public String applaudValue;
    public String commentUrl;
    public String shareUrl;
    public String commentApplaudAddUrl;
    public String commentApplaudCancelUrl;
    public String commentDeleteUrl;
    public Map<String, String> commentExtra = new HashMap<>();
    public boolean showPage;
    public boolean showShare;
    /**
     * Applaud shows by default, while sharing and paging start hidden.
     */
    public boolean showApplaud = true;
    public int applaudCount;
    public int commentCount;
    public JSONObject redPacket;

    public boolean isApplaud() { return isApplaud; }
    public String getCommentText() { return commentText; }
    public boolean isShowShare() { return showShare; }
    public boolean isShowApplaud() { return showApplaud; }
    public int getApplaudCount() { return applaudCount; }
    public void setApplaudCount(int applaudCount) { this.applaudCount = applaudCount; }
    public int getCommentCount() { return commentCount; }
    public void setCommentCount(int commentCount) { this.commentCount = commentCount; }
    public void setApplaudAddUrl(String url) { this.applaudAddUrl = url; }
    public void setApplaudCancelUrl(String url) { this.applaudCancelUrl = url; }
    public void setApplaudKey(String applaudKey) { this.applaudKey = applaudKey; }
    public void setApplaudValue(String applaudValue) { this.applaudValue = applaudValue; }
    public void setCommentUrl(String commentUrl) { this.commentUrl = commentUrl; }
    public void setShareUrl(String shareUrl) { this.shareUrl = shareUrl; }
    public void setCommentApplaudAddUrl(String url) { this.commentApplaudAddUrl = url; }
    public void setCommentApplaudCancelUrl(String url) { this.commentApplaudCancelUrl = url; }

    /**
     * A repeated key overwrites the earlier value.
     */
    public void addCommentExtra(String key, String value) {
        commentExtra.put(key, value);
    }

    /** Rebinds the views showing this info. */
    public void notifyChange() {
        // Observable notifies only after setChanged, so without it notifyObservers would do
        // nothing; the changed flag is cleared again once observers have been told.
        setChanged();
        notifyObservers();
    }
}

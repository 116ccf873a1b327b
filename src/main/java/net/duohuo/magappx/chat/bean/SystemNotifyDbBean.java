package net.duohuo.magappx.chat.bean;

/** A system notification kept in the local store (DhDB). */
public class SystemNotifyDbBean {
    /**
     * Plain public fields with no accessors; each instance is one stored notification.
     */
    public long id;
    public String content;
    public long timestamp;
}

package net.duohuo.magappx.chat.bean;

/** A system reminder kept in the local store (DhDB). */
public class SystemRemindDbBean {
    /**
     * Same shape as SystemNotifyDbBean, but kept as a separate stored type.
     */
    public long id;
    public String content;
    public long timestamp;
}

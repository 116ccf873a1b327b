package net.duohuo.magappx.circle.circle.model;

/** The post count of a circle when the user last opened it, kept in DhDB by catid. */
public class CircleUpdateCount {
    public String catid;
    /**
     * catid is the key. count is 0 for a freshly made record.
     */
    public int count;
}

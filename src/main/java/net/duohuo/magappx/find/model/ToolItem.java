package net.duohuo.magappx.find.model;

/** A function button of the user's tool list. */
public class ToolItem {
    /**
     * These are plain public fields: unset strings stay null and isAdd stays false.
     */
    public String picId;
    public String marking;
    public boolean isAdd;
}

package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/** A grid of navigation icons: lineItemCount icons a row, at most line rows. */
public class IconNavigatorScrollItem {
    /**
     * Both stay 0 when absent, and items may be null.
     */
    int line, lineItemCount;
    List<IconName> items;

    public int getLine() { return line; }
    public void setLine(int line) { this.line = line; }
    public int getLineItemCount() { return lineItemCount; }
    public void setLineItemCount(int lineItemCount) { this.lineItemCount = lineItemCount; }
    public List<IconName> getItems() { return items; }
    public void setItems(List<IconName> items) { this.items = items; }
}

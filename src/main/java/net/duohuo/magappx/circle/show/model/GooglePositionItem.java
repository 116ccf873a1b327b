package net.duohuo.magappx.circle.show.model;

/** One place of a Google text search ("results" of place/textsearch). */
public class GooglePositionItem {
    /**
     * Field names keep the response's keys, formatted_address included.
     */
    String name;
    String formatted_address;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getFormatted_address() { return formatted_address; }
    public void setFormatted_address(String formatted_address) { this.formatted_address = formatted_address; }
}

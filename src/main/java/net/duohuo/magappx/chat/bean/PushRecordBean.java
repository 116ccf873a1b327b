/*
 * A plain record with public fields. title, link, text and timestamp also have setters, while id
 * has none and is assigned through its field.
 */
package net.duohuo.magappx.chat.bean;

/** A received push kept in the local history (DhDB). */
public class PushRecordBean {
    public long id;
    public String title;
    public String link;
    public String text;
    public long timestamp;

    public void setTitle(String title) { this.title = title; }
    public void setLink(String link) { this.link = link; }
    public void setText(String text) { this.text = text; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
}

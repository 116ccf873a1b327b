package net.duohuo.magappx.main.user.model;

/** A page the user opened, kept in DhDB for the browsing history. */
public class BrowseRecordsDbBean {
    public long id;
    public String title;
    public String url;
    public long time;

    /**
     * Returns the title unchanged; a null title gives null.
     */
    public CharSequence getTitleSpannable() {
        return title;
    }
}

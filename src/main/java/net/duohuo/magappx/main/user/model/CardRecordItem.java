package net.duohuo.magappx.main.user.model;

/** A card the user received; type "2" is a level card with its own picture. */
public class CardRecordItem {
    /**
     * All fields are strings, so type "2" is matched as text, not as a number.
     */
    public String name, businessName, businessIconUrl, type, cardPicUrl, link;
}

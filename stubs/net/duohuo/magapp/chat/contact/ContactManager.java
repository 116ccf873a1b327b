// Stand-in for the Magapp IM client's contact manager: contacts come from the IM server, which
// cannot be had, so none is known.
package net.duohuo.magapp.chat.contact;

import net.duohuo.magapp.chat.contact.bean.Contact;

public class ContactManager {
    public Contact getContact(String id, int type) {
        return null;
    }
}

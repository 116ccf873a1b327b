// Stand-in for the Magapp IM client's contact manager: contacts come from the IM server, which
// cannot be had, so only those a test puts in contacts (by IM id) are known.
package net.duohuo.magapp.chat.contact;

import net.duohuo.magapp.chat.contact.bean.Contact;

import java.util.HashMap;
import java.util.Map;

public class ContactManager {
    public final Map<String, Contact> contacts = new HashMap<>();

    public Contact getContact(String id, int type) {
        return contacts.get(id);
    }
}

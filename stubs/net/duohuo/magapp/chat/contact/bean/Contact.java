// Stand-in for the Magapp IM client's Contact: a user or group as the IM server names it.
package net.duohuo.magapp.chat.contact.bean;

public class Contact {
    public String showName;
}

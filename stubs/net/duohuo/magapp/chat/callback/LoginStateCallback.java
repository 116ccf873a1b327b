// Stand-in for the Magapp IM client's LoginStateCallback: outcome of an IM login.
package net.duohuo.magapp.chat.callback;

public interface LoginStateCallback {
    void onSuccess();

    void onError(int messageCode, String msg);
}

// Stand-in for the Magapp IM client's login service: remembers who is logged in.
package net.duohuo.magapp.chat;

import net.duohuo.magapp.chat.callback.LoginStateCallback;

public class LoginService {
    private String userId;

    public void login(String userId, String token, LoginStateCallback callback) {
        this.userId = userId;
        callback.onSuccess();
    }

    void logout() {
        userId = null;
    }

    public boolean isLogin() {
        return userId != null;
    }
}

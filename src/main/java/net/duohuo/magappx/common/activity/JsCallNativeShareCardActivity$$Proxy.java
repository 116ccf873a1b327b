/*
 * Fills the @Extra and @Inject fields of a JsCallNativeShareCardActivity from its launch intent
 * and the Ioc container. For each extra it reads the camelCase key when the intent has it, and
 * otherwise the key produced by StrUtil.camel2Underline from the same name. Four of the six string
 * fields then fall back to fixed text when the result is null or empty. The two event hooks do
 * nothing.
 */
package net.duohuo.magappx.common.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class JsCallNativeShareCardActivity$$Proxy implements IProxy<JsCallNativeShareCardActivity> {

    @Override
    public void inject(Context context, JsCallNativeShareCardActivity t) {
        t.preference = Ioc.get(context, UserPreference.class);
        // hasExtra picks the key. An extra present under the camelCase name wins even if its value
        // is null, and the underscore form is then never read.
        if (t.getIntent().hasExtra("mShareStr")) {
            t.mShareStr = t.getIntent().getStringExtra("mShareStr");
        } else {
            t.mShareStr = t.getIntent().getStringExtra(StrUtil.camel2Underline("mShareStr"));
        }
        if (t.getIntent().hasExtra("topicHeadBgUrl")) {
            t.topicHeadBgUrl = t.getIntent().getStringExtra("topicHeadBgUrl");
        } else {
            t.topicHeadBgUrl = t.getIntent().getStringExtra(StrUtil.camel2Underline("topicHeadBgUrl"));
        }
        if (t.getIntent().hasExtra("linkUrl")) {
            t.linkUrl = t.getIntent().getStringExtra("linkUrl");
        } else {
            t.linkUrl = t.getIntent().getStringExtra(StrUtil.camel2Underline("linkUrl"));
        }
        // Same default as the field's @Extra(def) in the activity. mShareStr and topicHeadBgUrl
        // get no default and can stay null.
        if (t.linkUrl == null || t.linkUrl.length() == 0) {
            t.linkUrl = "hello";
        }
        if (t.getIntent().hasExtra("naviTitle")) {
            t.naviTitle = t.getIntent().getStringExtra("naviTitle");
        } else {
            t.naviTitle = t.getIntent().getStringExtra(StrUtil.camel2Underline("naviTitle"));
        }
        if (t.naviTitle == null || t.naviTitle.length() == 0) {
            t.naviTitle = "分享";
        }
        if (t.getIntent().hasExtra("tips")) {
            t.tips = t.getIntent().getStringExtra("tips");
        } else {
            t.tips = t.getIntent().getStringExtra(StrUtil.camel2Underline("tips"));
        }
        if (t.tips == null || t.tips.length() == 0) {
            t.tips = "我领到一个红包，你也快来领吧！";
        }
        if (t.getIntent().hasExtra("des")) {
            t.des = t.getIntent().getStringExtra("des");
        } else {
            t.des = t.getIntent().getStringExtra(StrUtil.camel2Underline("des"));
        }
        if (t.des == null || t.des.length() == 0) {
            t.des = "长按识别二维码，进入活动主页";
        }
    }


    /**
     * No event handlers are attached here; the button clicks are wired by the view binding class.
     */
    @Override
	public void injectEvent(JsCallNativeShareCardActivity t) {
	  }

	@Override
    public void unInjectEvent(JsCallNativeShareCardActivity t) {
    }
}

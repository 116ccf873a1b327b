/*
 * Fills a PhoneBindActivity's injected members: it takes the EventBus from Ioc, applies
 * IUtil.touchAlpha to the four views marked @ClickAlpha, and copies the key, value and type extras
 * from the launching Intent. The view fields are read here, so they have to be bound before inject
 * runs.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class PhoneBindActivity$$Proxy implements IProxy<PhoneBindActivity>{
    @Override
    public void inject(Context context, PhoneBindActivity injectee) {
        injectee.bus = Ioc.get(context, EventBus.class);
        IUtil.touchAlpha(injectee.codeGetV);
        IUtil.touchAlpha(injectee.phoneClearV);
        IUtil.touchAlpha(injectee.codeClearV);
        IUtil.touchAlpha(injectee.loginV);
        // Each extra is looked up under its own name first, and only if that is absent under the
        // name passed through StrUtil.camel2Underline; if neither is present the field is left
        // null.
        if(injectee.getIntent().hasExtra("key")){
            injectee.key = injectee.getIntent().getStringExtra("key");
        }else{
            injectee.key = injectee.getIntent().getStringExtra(StrUtil.camel2Underline("key"));
        }
        if(injectee.getIntent().hasExtra("value")){
            injectee.value = injectee.getIntent().getStringExtra("value");
        }else{
            injectee.value = injectee.getIntent().getStringExtra(StrUtil.camel2Underline("value"));
        }
        if(injectee.getIntent().hasExtra("type")){
            injectee.type = injectee.getIntent().getStringExtra("type");
        }else{
            injectee.type = injectee.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        
    }

    @Override
    public void injectEvent(PhoneBindActivity injectee) {

    }

    @Override
    public void unInjectEvent(PhoneBindActivity injectee) {

    }
}

/*
 * Fills a SettingActivity's preference, bus and db fields from the Ioc container and applies
 * touch-alpha feedback to its head, logout and clear-cache views, the three fields marked
 * ClickAlpha.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class SettingActivity$$Proxy implements IProxy<SettingActivity>{

	@Override
	public void inject(Context context, SettingActivity activity) {
		activity.preference = Ioc.get(context,UserPreference.class);
		activity.bus = Ioc.get(context,EventBus.class);
		activity.db = Ioc.get(context,DhDB.class);
		IUtil.touchAlpha(activity.headV);
		IUtil.touchAlpha(activity.logoutV);
		IUtil.touchAlpha(activity.clearCacheV);
	}

	/**
	 * Left empty; SettingActivity registers and unregisters its bus listeners itself in onCreate
	 * and onDestroy.
	 */
	@Override
	public void injectEvent(SettingActivity activity) {
	}

	@Override
	public void unInjectEvent(SettingActivity activity) {
	}

}

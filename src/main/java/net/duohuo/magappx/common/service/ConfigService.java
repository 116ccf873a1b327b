/*
 * Fetches app configuration from the forum backend, keeps it in the CacheManager, and serves
 * pages, ads and the user's tool buttons from that cache. loadPageTask downloads every page
 * setting, stores each non-empty key and fires a bus event with the key's name so listeners can
 * reload. Ads are fetched per place and kept only while running; the cached readers parse the
 * response stored for the same URL and place. The tool list merges the server's full catalogue,
 * its default list and the user's saved list, then stores the default so the next load can detect
 * changes.
 */
package net.duohuo.magappx.common.service;

import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.net.cache.CacheManager;
import net.duohuo.core.net.cache.CachePolicy;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.util.MonitorCenter;
import net.duohuo.magappx.find.model.ToolItem;

public class ConfigService {

	/**
	 * Bus on which each refreshed cache key is announced by name.
	 */
	EventBus bus = Ioc.get(EventBus.class);

	public void loadPage() {
		loadPageTask(null);

	}

	public void loadPageTask(final Task task) {
		String url = "http://mobile.forum.example/mag/index/v2/index/pages";
		Net net = Net.url(url);

		net.showProgress(false);
		net.get(new Task<Result>() {

			@Override
			public void onError() {
				super.onError();
				// asked again after a pause: a server that is down or a device that is offline isn't asked in a loop
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						// Retries without the caller's task, so the retry's outcome is never
						// reported to it; each failure schedules another retry.
						loadPage();
					}
				}, 5000);
				// The caller hears of the failure at once, without waiting for the retry.
				if (task != null) {
					task.onError();
				}

			}

			@Override
			public void onResult(Result result) {
				CacheManager cacheManager = Ioc.get(CacheManager.class);
				JSONObject data = result.json();
				Set<String> keys = data.keySet();
				for (String key : keys) {
					// These are control fields, not page settings, so they are never stored as
					// pages here.
					if (key.equals("success") || key.equals("fragment_key")) {
						continue;
					}
					String value = data.getString(key);
					if (TextUtils.isEmpty(value)) {
						continue;
					}
					if ("index_fragment".equals(key) || "option_list".equals(key)) {//key_fragment增量更新
						// Both entries are skipped only when the new fragment_key equals the
						// stored one and both cached copies are non-empty; if either copy is
						// missing, both are rewritten and announced.
						if (data.getString("fragment_key").equals(cacheManager.get("fragment_key", null)) && !TextUtils.isEmpty(cacheManager.get("index_fragment", null)) && !TextUtils.isEmpty(cacheManager.get("option_list", null))) {//增量更新只有标志符和fragment同时存在才有效
							continue;
						}
					}
					if ("index_fragment".equals(key)) {
						MonitorCenter.loadConfig = value;
					}
					// Overwrites the cached value, then the event tells listeners that this key
					// changed.
					cacheManager.create(key, null, value);
					bus.fireEvent(key);
				}
				// Stored after the loop so that the comparison above always sees the previous
				// response's fragment_key.
				cacheManager.create("fragment_key", null, data.getString("fragment_key"));

				if (task != null) {
					task.onResult(result);
				}


			}
		});
	}

	/**
	 * Returns the raw text that loadPageTask cached under this key.
	 */
	public String loadPage(String page) {
		CacheManager cacheManager = Ioc.get(CacheManager.class);
		return cacheManager.get(page, null);
	}

	/**
	 * Defaults to caching, which is what lets listAdFromCache read the response later.
	 */
	public void loadAd(String place, Task<List<PicAd>> task) {
		loadAd(place, true, task);
	}

	/**
	 * 加载广告
	 */
	public void loadAd(String place, boolean cache, final Task<List<PicAd>> task) {
		String url = "http://mobile.forum.example/mag/operative/v1/ad/listNotEndByPlace";
		Net net = Net.url(url);
		net.showProgress(false);
		net.param("place", place);
		// Caches the response under the URL plus the place parameter, the same key that
		// listAdFromCache builds.
		if (cache) {
			net.cache();
		}
		net.get(new Task<List<PicAd>>() {
			@Override
			public List<PicAd> buildResult(Result result) {
				if (result.success()) {
					List<PicAd> ads = JSON.parseArray(result.getList().toString(), PicAd.class);
					List<PicAd> temp = new ArrayList<PicAd>();
					// Times are compared in Unix seconds with strict bounds: with begin 100 and
					// end 200, an ad is kept at 150 but dropped at 100 or 200.
					long current = System.currentTimeMillis() / 1000;
					for (PicAd picAd : ads) {
						if (picAd.beginTime < current && picAd.endTime > current) {
							temp.add(picAd);
						}
					}
					return temp;
				}
				// On failure the task receives null rather than an empty list.
				return null;
			}

			@Override
			public void onResult(List<PicAd> ads) {
				if (task != null) {
					task.onResult(ads);
				}
			}

		});
	}

	/**
	 * 从缓存中获取广告列表
	 */
	public List<PicAd> listAdFromCache(String place) {
		CacheManager cacheManager = Ioc.get(CacheManager.class);
		String url = "http://mobile.forum.example/mag/operative/v1/ad/listNotEndByPlace";
		Map<String, Object> map = new HashMap<>();
		map.put("place", place);
		// Returns null when nothing was cached for this place, or when the cached text is empty.
		String data = cacheManager.get(url, map);
		if (!TextUtils.isEmpty(data)) {
			JSONObject json = SafeJsonUtil.parseJSONObject(data);
			JSONArray list = SafeJsonUtil.getJSONArray(json, "list");
			return SafeJsonUtil.parseList(list.toString(), PicAd.class);
		}
		return null;
	}

	/**
	 * 从缓存中获取第一个广告
	 */
	public PicAd loadAdFromCache(String place) {
		List<PicAd> ads = listAdFromCache(place);
		// Null covers both no cached response and an empty list.
		if (ads != null && ads.size() > 0) {
			return ads.get(0);
		}
		return null;
	}

	/**
	 * 获取功能按钮
	 */
	public List<ToolItem> loadUserTools() {
		String json = Ioc.get(CacheManager.class).get("userstools", null);
		if (!TextUtils.isEmpty(json)) {
			return JSON.parseArray(json, ToolItem.class);
		}
		// An empty list instead of null when the user has never saved tools.
		return new ArrayList<ToolItem>();
	}

	/**
	 * 保存功能按钮
	 */
	public void saveUserTools(List<ToolItem> toolItems) {
		String json = JSON.toJSONString(toolItems);
		Ioc.get(CacheManager.class).create("userstools", null, json);
		// Announces the change so screens showing tools can refresh.
		Ioc.get(EventBus.class).fireEvent("user_tools_change");
	}

	//对比新旧默认数据 返回true 说明默认数据已改变
	public boolean isDefToolChange(JSONArray tools) {
		CacheManager cacheManager = Ioc.get(CacheManager.class);

		String default_cache = cacheManager.get("default", null);

		// Compares serialized text, so reordering counts as a change, and a missing cached default
		// always counts as changed.
		return !tools.toJSONString().equals(default_cache);
	}

	public void loadUserTools(final Task<List<ToolItem>> task) {
		String url = "http://mobile.forum.example/mag/config/v1/Tools/toolsAllGet";
		Net net = Net.url(url);
		net.cache(CachePolicy.POLICY_BEFORE_AND_AFTER_NET);

		net.showProgress(false);
		net.get(new Task<List<ToolItem>>() {

			@Override
			public List<ToolItem> buildResult(Result result) {
				if (!result.success()) {
					return null;
				}

				Map<String, JSONObject> all = new HashMap<>();
				JSONArray allCategory = result.getData().getJSONArray("all");
				for (int i = 0; i < allCategory.size(); i++) {//遍历所有category 存入map 找表示符为索引方便查找
					JSONArray items = allCategory.getJSONObject(i).getJSONArray("items");
					for (int j = 0; j < items.size(); j++) {
						JSONObject item = items.getJSONObject(j);
						// Keyed by marking; a later item with the same marking replaces an earlier
						// one.
						all.put(item.getString("marking"), item);
					}
				}
				CacheManager cacheManager = Ioc.get(CacheManager.class);
				String cache = cacheManager.get("userstools", null);

				JSONArray itemArray = new JSONArray();

				if (TextUtils.isEmpty(cache)) {//本地缓存为空，加载default列表
					JSONArray default_json = result.getData().getJSONArray("default");
					for (int i = 0; i < default_json.size(); i++) {
						JSONObject json = default_json.getJSONObject(i);
						JSONObject item = all.get(json.getString("marking"));
						if (item != null) {
							// Default entries whose marking is absent from the catalogue are
							// dropped.
							item.put("isAdd", true);
							itemArray.add(item);
						}
					}

				} else if (isDefToolChange(result.getData().getJSONArray("default"))) {
					// Default list changed: merge it with the user's saved list.
					JSONArray userTool = JSONArray.parseArray(cache);
					List<ToolItem> cacheTools = JSON.parseArray(userTool.toJSONString(), ToolItem.class);

					String default_cache = cacheManager.get("default", null);
					List<ToolItem> cacheTools2 = JSON.parseArray(default_cache, ToolItem.class);


					if (cacheTools2 == null) cacheTools2 = new ArrayList<>();
					List<ToolItem> newTools = JSON.parseArray(result.getData().getJSONArray("default").toJSONString(), ToolItem.class);

					List<ToolItem> temp = new ArrayList<ToolItem>();
					//过滤刷新前默认工具列表
					for (int i = 0; i < cacheTools2.size(); i++) {
						// Removes saved tools whose picId was in the old default list. Example:
						// old defaults A,B; saved A,B,X; new defaults A,C gives A,C,X.
						ToolItem cacheTool2 = cacheTools2.get(i);
						for (int j = 0; j < cacheTools.size(); j++) {
							ToolItem cacheTool = cacheTools.get(j);
							if (cacheTool2.picId.equals(cacheTool.picId)) {
								temp.add(cacheTool);
							}
						}
					}
					// temp holds the very objects taken from cacheTools, so removeAll drops
					// exactly the matched entries.
					cacheTools.removeAll(temp);
					temp.clear();
					//过滤刷新后默认工具
					for (int i = 0; i < newTools.size(); i++) {
						ToolItem newTool = newTools.get(i);
						for (int j = 0; j < cacheTools.size(); j++) {
							ToolItem cacheTool = cacheTools.get(j);
							// Saved tools that duplicate a new default by picId are dropped, so
							// each new default appears only once.
							if (newTool.picId.equals(cacheTool.picId)) {
								temp.add(cacheTool);
							}
						}
					}
					cacheTools.removeAll(temp);
					temp.clear();
					//剩余用户工具追加到新默认列表之后
					cacheTools.removeAll(newTools);
					// New defaults come first, then the user's remaining extras, and this order is
					// saved as the user's list.
					newTools.addAll(cacheTools);

					String userTool_new_json = JSON.toJSONString(newTools);
					cacheManager.create("userstools", null, userTool_new_json);
					// In this branch the items come from ToolItem serialization rather than from
					// catalogue entries.
					itemArray = JSON.parseArray(userTool_new_json);


				} else {
					// Defaults unchanged: rebuild the saved list from catalogue entries in the
					// user's order, dropping markings that are no longer served.
					JSONArray userTool = JSONArray.parseArray(cache);
					for (int i = 0; i < userTool.size(); i++) {
						JSONObject json = userTool.getJSONObject(i);
						JSONObject item = all.get(json.getString("marking"));
						if (item != null) {
							item.put("isAdd", true);
							itemArray.add(item);
						}
					}
				}


				//缓存默认列表数据
				cacheManager.create("default", null, result.getData().getJSONArray("default").toJSONString());


				// The default list has just been stored, so the next load compares against this
				// response.
				List<ToolItem> toolItems = JSON.parseArray(itemArray.toJSONString(), ToolItem.class);
				return toolItems;
			}

			@Override
			public void onResult(List<ToolItem> t) {
				// Unlike the ad and page loaders, this calls task without a null check.
				task.onResult(t);
			}

		});
	}

}

/*
 * Fills SearchTopicActivity's extra fields from its launching intent. For each of circle_id, mark,
 * user_id and isInput, it reads the string extra under that exact key when present, and otherwise
 * under the key passed through StrUtil.camel2Underline. mark falls back to "allTopic" and isInput
 * to "no" when null or empty; circle_id and user_id may stay null.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;

public class SearchTopicActivity$$Proxy implements IProxy<net.duohuo.magappx.circle.show.SearchTopicActivity> { 
	public void inject(Context context ,net.duohuo.magappx.circle.show.SearchTopicActivity activity){
		if(activity.getIntent().hasExtra("circle_id")){
			Object obj = activity.getIntent().getStringExtra("circle_id");
			activity.circle_id = (String) obj;
		}else{
			String uderlineKey = net.duohuo.core.util.StrUtil.camel2Underline("circle_id");
			// getStringExtra returns null when this key is absent too, so the field ends up null.
			Object obj = activity.getIntent().getStringExtra(uderlineKey);
			activity.circle_id = (String) obj;
		}
		if(activity.getIntent().hasExtra("mark")){
			Object obj = activity.getIntent().getStringExtra("mark");
			activity.mark = (String) obj;
		}else{
			String uderlineKey = net.duohuo.core.util.StrUtil.camel2Underline("mark");
			Object obj = activity.getIntent().getStringExtra(uderlineKey);
			activity.mark = (String) obj;
		}
		// An empty string counts as missing as well, so mark is never empty after injection.
		if(activity.mark==null || activity.mark.length()==0){
			activity.mark = "allTopic";
		}
		if(activity.getIntent().hasExtra("user_id")){
			Object obj = activity.getIntent().getStringExtra("user_id");
			activity.user_id = (String) obj;
		}else{
			String uderlineKey = net.duohuo.core.util.StrUtil.camel2Underline("user_id");
			Object obj = activity.getIntent().getStringExtra(uderlineKey);
			activity.user_id = (String) obj;
		}
		if(activity.getIntent().hasExtra("isInput")){
			Object obj = activity.getIntent().getStringExtra("isInput");
			activity.isInput = (String) obj;
		}else{
			String uderlineKey = net.duohuo.core.util.StrUtil.camel2Underline("isInput");
			Object obj = activity.getIntent().getStringExtra(uderlineKey);
			activity.isInput = (String) obj;
		}
		if(activity.isInput==null || activity.isInput.length()==0){
			activity.isInput = "no";
		}
	}
	/**
	 * Neither event hook does anything; click and text handlers are wired by
	 * SearchTopicActivity_ViewBinding.
	 */
	public void injectEvent(net.duohuo.magappx.circle.show.SearchTopicActivity activity){
	}
	public void unInjectEvent(net.duohuo.magappx.circle.show.SearchTopicActivity activity){
	}
}

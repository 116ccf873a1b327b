/*
 * Copies the launch intent's string extras into SimpleEditActivity's fields. Each value is first
 * looked up under its camelCase key and then, if that key is absent, under the key produced by
 * StrUtil.camel2Underline. Defaults are filled in afterwards for hint, textEmptyAble, contentKey
 * and max. content, commonJsonStr, url and title keep whatever the intent gave and stay null when
 * neither key is present.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class SimpleEditActivity$$Proxy implements IProxy<SimpleEditActivity>{
	
  /**
   * Must run before the activity reads these fields in onCreate, because setTitle and the content
   * and hint handling depend on them.
   */
  public void inject(Context context, SimpleEditActivity $this){
		if($this.getIntent().hasExtra("hint")){
			$this.hint = $this.getIntent().getStringExtra("hint");
		}else{
      $this.hint = $this.getIntent().getStringExtra(StrUtil.camel2Underline("hint"));
		}
		// The default also applies when the key exists but holds an empty string, so an empty hint
		// extra still yields "请输入内容".
		if($this.hint==null || $this.hint.length()==0){
			$this.hint="请输入内容";
		}
		if($this.getIntent().hasExtra("textEmptyAble")){
			$this.textEmptyAble = $this.getIntent().getStringExtra("textEmptyAble");
		}else{
      $this.textEmptyAble = $this.getIntent().getStringExtra(StrUtil.camel2Underline("textEmptyAble"));
		}
		if($this.textEmptyAble==null || $this.textEmptyAble.length()==0){
			$this.textEmptyAble="false";
		}
		if($this.getIntent().hasExtra("content")){
			$this.content = $this.getIntent().getStringExtra("content");
		}else{
      $this.content = $this.getIntent().getStringExtra(StrUtil.camel2Underline("content"));
		}
		if($this.getIntent().hasExtra("contentKey")){
			$this.contentKey = $this.getIntent().getStringExtra("contentKey");
		}else{
      $this.contentKey = $this.getIntent().getStringExtra(StrUtil.camel2Underline("contentKey"));
		}
		if($this.contentKey==null || $this.contentKey.length()==0){
			$this.contentKey="name";
		}
		if($this.getIntent().hasExtra("commonJsonStr")){
			$this.commonJsonStr = $this.getIntent().getStringExtra("commonJsonStr");
		}else{
      $this.commonJsonStr = $this.getIntent().getStringExtra(StrUtil.camel2Underline("commonJsonStr"));
		}
		// No default is given here. A null url later makes the activity return the text to its
		// caller instead of posting it.
		if($this.getIntent().hasExtra("url")){
			$this.url = $this.getIntent().getStringExtra("url");
		}else{
      $this.url = $this.getIntent().getStringExtra(StrUtil.camel2Underline("url"));
		}
		if($this.getIntent().hasExtra("max")){
			$this.max = $this.getIntent().getStringExtra("max");
		}else{
      $this.max = $this.getIntent().getStringExtra(StrUtil.camel2Underline("max"));
		}
		if($this.max==null || $this.max.length()==0){
			$this.max="2140";
		}
		if($this.getIntent().hasExtra("title")){
			$this.title = $this.getIntent().getStringExtra("title");
		}else{
      $this.title = $this.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
		}
  }

  /**
   * No event hooks are needed for this activity, so both bodies are empty.
   */
  public void injectEvent(SimpleEditActivity $this){
  }

  public void unInjectEvent(SimpleEditActivity $this){
  }

}

/*
 * Runs a chat with a service account. The list pages messages from the server, sorted oldest
 * first, and scrolls to the last row after each successful load. Text from the input box, or the
 * aid of a picture picked through the album screen and uploaded, is posted to the server, and the
 * list refreshes half a second after the result. A text watcher swaps the send and more buttons,
 * and the face button toggles the face panel against the soft keyboard.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ServiceChatBean;
import net.duohuo.magappx.chat.dataview.ServiceChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.RichContent.Pic;

@SchemeName("serviceChat")
public class ServiceChatActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {

	@BindView(R.id.mail_chat_lv)
	MagListView mailChatLv;
	@BindView(R.id.mail_chat_et)
	EditText mailChatEt;
	@BindView(R.id.chat_ll_bottom)
	LinearLayout chatLlBottom;
	@BindView(R.id.chat_face)
	ImageView chatFace;
	@BindView(R.id.chat_bottom_send)
	TextView chatBottomSend;
	@BindView(R.id.chat_more)
	ImageView chatMoreV;
	@BindView(R.id.facelayout)
	FaceLayout facelayout;

	@Extra(name = "name")
	String name;

	@Inject
	FileUploader fileUploader;
	private DataPageAdapter adapter;


	/**
	 * True while the face panel is closed, so the next face tap opens it; onFaceClick flips it on
	 * each tap.
	 */
	boolean isShowFace = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_chat);
		initView();
		initAdapter();
	}

	@OnClick(R.id.chat_face)
	void onFaceClick(){
		// Panel and keyboard are toggled opposite each other so only one is up after a tap.
		if(isShowFace) {   //不显示
			facelayout.show();
			isShowFace = false;
			IUtil.hideSoftInput(mailChatEt);
		}else {
			facelayout.hide();
			isShowFace = true;
			IUtil.showSoftInput(mailChatEt);
		}
		
	}
	@OnClick(R.id.chat_bottom_send)
	void onSendClick(){
		facelayout.hide();
		IUtil.hideSoftInput(mailChatEt);
		String message = mailChatEt.getText().toString();
		// Empty input sends nothing and leaves the box alone; after a send, clearing the box makes
		// the watcher show the more button again.
		if(!TextUtils.isEmpty(message)) {
			sendMessage(message, false);
			mailChatEt.setText("");
		}
	}
	
	
	
	
	@OnClick(R.id.chat_more)
	public void onChatMoreClick() {
		Intent intent = new Intent(this, PicPickAlbumActivity.class);
		intent.putExtra("single", true);
		intent.putExtra("iscamera", 1);
		// 4098 must match the request code checked in onActivityResult, or the picked image is
		// ignored.
		startActivityForResult(intent, 4098);
		
		facelayout.hide();
		IUtil.hideSoftInput(mailChatEt);
	}

	
	private void initView() {
		
		facelayout.bindContentView(mailChatEt);
		
		
		mailChatEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Any text shows send and hides more; an empty box does the reverse. Example:
				// typing one character shows send, and deleting it shows more.
				boolean has = s.length() > 0;
				chatBottomSend.setVisibility(has ? View.VISIBLE : View.GONE);
				chatMoreV.setVisibility(has ? View.GONE : View.VISIBLE);
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
	}
	
	
	private void initAdapter() {
		getNavigator().setTitle(name);
		adapter = new DataPageAdapter(this,"http://mobile.example/mag/user/v1/UserNotify/cmsServiceChatPage",ServiceChatBean.class,ServiceChatDataView.class);
		// Callbacks are set before next() asks for the first page, so that page is built and
		// scrolled like later ones.
		adapter.setDataBuilder(this);
		adapter.addOnLoadSuccessCallBack(this);
		adapter.cache();
		adapter.param("step", 100);
		adapter.next();
		
		mailChatLv.setAdapter(adapter);
	}
	
	@Override
	public List buildList(Result r, int page) {
		List<ServiceChatBean> list = JSON.parseArray(r.getList().toJSONString(), ServiceChatBean.class);
		// Ascending by create_time, so the newest message is the last row, where moveToLast
		// scrolls. Example: times 30, 10, 20 become 10, 20, 30.
		Collections.sort(list, new Comparator<ServiceChatBean>() {
			
			@Override
			public int compare(ServiceChatBean mailChat1, ServiceChatBean mailChat2) {
				if (mailChat2.getCreate_time() == mailChat1.getCreate_time()) {
					return 0;
				} else if (mailChat2.getCreate_time() < mailChat1.getCreate_time()) {
					return 1;
				} else {
					return -1;
				}
			}
		});
		return list;
	}
	
	@Override
	public void onLoadSuccess(Task task, int page) {
		if(task.getResult().success()){
			// Runs on every successful load, including the refresh that follows a send.
			moveToLast();
		}
	}
	
	
	private void moveToLast() {
		mailChatLv.setSelection(adapter.getCount()-1);
	}
	
	
	/**
	 * Text and picture messages share this path: a picture sends its aid as the message with
	 * is_pic set. Whatever the result, the list refreshes 500 ms later so the new message shows.
	 */
	private void sendMessage(String message, boolean is_pic) {
		Net net = Net.url("http://mobile.example/mag/user/v1/UserNotify/cmsServiceChat");
		if(is_pic) {
			net.param("is_pic", true);
		}
		net.param("message", message);
		net.post(new Task() {
			@Override
			public void onResult(Object data) {
				Log.e("sendResult", data.toString());
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						adapter.refresh();
					}
				},500);
				
			}
		});
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && requestCode == 4098) {
			if (data != null) {
				// The result extra is a JSON array of paths; only the first is used, since the
				// picker was asked for a single image.
				JSONArray jsonArray = JSONArray.parseArray(data.getStringExtra("result"));
				String path = jsonArray.getString(0);
				 File f = new File(path);
				 String savePath;
				 if (f.getAbsolutePath().toLowerCase().endsWith(".gif")|| PhotoUtil.isGifFile(f)) {
					 savePath = "pic/" + new SimpleDateFormat("yyyyMMdd").format(new Date())
					 + "/" + System.currentTimeMillis() + (int) (Math.random() * 1000) + "_" + (int) (Math.random() * 1000) + ".gif";
				}else {
					 savePath = "pic/" + new SimpleDateFormat("yyyyMMdd").format(new Date())
					 + "/" + System.currentTimeMillis() + (int) (Math.random() * 1000) + "_" + (int) (Math.random() * 1000) + ".jpg";
				}
				 Pic pic = new Pic();
				// Sending is driven by the upload: on success the aid is read from the pic's JSON
				// form and sent as a picture message; a failed upload sends nothing.
				pic.setMediaUploadCallback(new Pic.MediaUploadCallback() {
					@Override
					public void sucess(Pic pic) {
						String aid =  JSON.parseObject(JSON.toJSONString(pic)).getString("aid");
						sendMessage(aid, true);
					}

					@Override
					public void failed(Pic pic) {}
				});
				pic.isUpload = false;
				pic.url = path;
				// The message goes out only from the callback above, never directly here.
				fileUploader.uploadPic(pic);
			}
			
		}
		
		
	}
	
	
	
}

/*
 * Builds one show post from several parts: text with faces, up to nine pictures or one video, a
 * topic, a place, vote options and a goods card. Each picker runs as a child activity, and its
 * result lands in onActivityResult, which updates the state fields and the views. post() reads
 * those same fields to build a single request. After every change to the pictures or video,
 * onContentTextChanged decides whether sending is allowed. In onCreate, the topic and predata are
 * applied before the send button is first set. The optional auto-start flags are handled last.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.ImageUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.SharePostPopWindow;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.main.user.SimpleEditActivity;

import java.io.File;
import java.io.IOException;

/** Writes a show for a circle (text, pictures or a video, topic, place, vote, goods from predata) and announces "show_post". */
public class ShowPostActivity extends MagBaseActivity {
    /**
     * Each code selects its own branch in onActivityResult. The album, the camera-video recorder
     * and predata all use PicUploadLayout.REQUEST_PICK instead.
     */
    static final int REQUEST_TOPIC = 4201, REQUEST_POSITION = 4202, REQUEST_AT = 4203, REQUEST_VOTE = 4204, REQUEST_CAMERA = 4205;

    /**
     * Values set from the launching intent. ShowListFragment passes only circle_id; the other
     * values may be null.
     */
    @Extra String circle_id;
    @Extra String circleTitle;
    @Extra String hint;
    @Extra String topicTitle;
    @Extra String predata;
    /**
     * Auto-start flags read by isOn. Each one opens its picker as soon as the page is created.
     */
    @Extra String addPicFromPick;
    @Extra String addPicFromCamera;
    @Extra String addVideoFromCamera;
    /**
     * Passed to the place search as its starting city and point; latitude and longitude are parsed
     * to doubles first.
     */
    @Extra String position_city;
    @Extra String latitude;
    @Extra String longitude;

    FlowLayout topicFlowLayoutV;
    PicUploadLayout picUploadLayoutV;
    EditText contentV;
    LayoutChangeLayout commentBar;
    FaceLayout facelayout;
    TextView locPlaceV;
    VideoUploadView videoThumbnailV;
    ImageView arrowV;
    View topicLine;
    LinearLayout sortBox;
    View typeLineV;
    LinearLayout llGoodsV;
    FrescoImageView goodPicV;
    TextView goodTitleV;
    TextView goodCostV;
    ImageView closeGoodsV;
    TextView showToastV;
    View goodsContentBoxV;
    FrescoImageView goodsPicV;
    TextView goodsTitlev;
    TextView goodsLikeNumV;
    TextView goodsPriceV;
    View closeBox;
    TextView voteContentV;
    TextView votetipV;
    View votelayout;
    View videoLayoutV;
    View picselectV;
    View topicLayoutV;
    View voteV;
    View voteDeleteV;
    int white;
    int grey_dark;

    TextView sendV;
    /**
     * Values chosen through pickers. post() sends each one only when it is present, so null or
     * empty means that part is left out.
     */
    String topic, address, lat, lng, goodsId;
    /**
     * Null means there is no vote. onActivityResult never keeps an empty array here.
     */
    JSONArray voteOptions;
    /**
     * Set while a send is in progress, so repeated taps cannot post twice. It is cleared when the
     * result arrives.
     */
    boolean posting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_post);
        setSwipeBackEnable(false);
        ((TextView) findViewById(R.id.navi_title)).setText(TextUtils.isEmpty(circleTitle) ? getString(R.string.show_post_title) : circleTitle);
        sendV = (TextView) findViewById(R.id.show_post_send);
        sendV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });
        // Uses the caller's hint when one is given, and the default string otherwise.
        contentV.setHint(TextUtils.isEmpty(hint) ? getString(R.string.show_post_hint) : hint);
        picUploadLayoutV.setUploadType("circle");
        videoThumbnailV.setUploadType("circle");
        facelayout.bindContentView(contentV);
        // When the keyboard appears, the face panel closes, so the two are never open together.
        commentBar.setOnKeyboardChangeListener(new LayoutChangeLayout.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardChange(boolean show) {
                if (show) facelayout.hide();
            }
        });
        // The topic and predata are applied before onContentTextChanged, so predata's pictures are
        // already counted when the send button is first set.
        setTopic(topicTitle);
        JSONObject pre = SafeJsonUtil.parseJSONObject(predata);
        if (pre != null) fillPredata(pre);
        onContentTextChanged();
        if (isOn(addPicFromPick)) picDefSelect();
        // A camera intent without an output file; the image comes back as a Bitmap in the "data"
        // extra, which the REQUEST_CAMERA branch uses.
        if (isOn(addPicFromCamera)) startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        // The recorder's result comes back under REQUEST_PICK, and that branch uses mediatype to
        // tell a video from pictures.
        if (isOn(addVideoFromCamera)) UrlSchemeProxy.seniorShortVideo(this).uploadType("circle").goForResult(PicUploadLayout.REQUEST_PICK);
    }

    /** A builder flag: "1" or "true". */
    static boolean isOn(String flag) {
        // The check is case-sensitive: only "1" and "true" count. null, "0" and "TRUE" all count
        // as off.
        return "1".equals(flag) || "true".equals(flag);
    }

    /**
     * Collects the "url" of every picture in every richContent block, in order, and feeds them to
     * the picture grid as if they had been picked. For example, [{pic:[{url:a},{url:b}]},{text:…}]
     * adds a then b. A block without "pic" adds nothing.
     */
    void fillPredata(JSONObject pre) {
        JSONArray rich = pre.getJSONArray("richContent");
        JSONArray paths = new JSONArray();
        for (int i = 0; rich != null && i < rich.size(); i++) {
            JSONArray pics = rich.getJSONObject(i).getJSONArray("pic");
            for (int j = 0; pics != null && j < pics.size(); j++) paths.add(pics.getJSONObject(j).getString("url"));
        }
        if (!paths.isEmpty()) {
            Intent data = new Intent();
            data.putExtra("result", paths.toJSONString());
            picUploadLayoutV.onActivityResult(PicUploadLayout.REQUEST_PICK, RESULT_OK, data);
        }
        // A goods object shows the card and sets goodsId for post(). The close button clears
        // goodsId, so goods_id is no longer sent.
        JSONObject goods = pre.getJSONObject("goods");
        if (goods != null) {
            goodsId = goods.getString("id");
            llGoodsV.setVisibility(View.VISIBLE);
            goodPicV.loadView(goods.getString("pic"), R.color.image_def);
            goodTitleV.setText(goods.getString("title"));
            goodCostV.setText(goods.getString("price"));
            closeGoodsV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goodsId = null;
                    llGoodsV.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Stores the raw name, which is the value sent, and shows it as a link-coloured chip. "travel"
     * is shown as "#travel#", while "#travel" is shown as it is. A null or empty name removes the
     * chip and clears the topic.
     */
    void setTopic(String name) {
        topic = name;
        topicFlowLayoutV.removeAllViews();
        if (TextUtils.isEmpty(name)) return;
        TextView topicV = new TextView(this);
        topicV.setText(name.startsWith("#") ? name : "#" + name + "#");
        topicV.setTextColor(getResources().getColor(R.color.link));
        topicFlowLayoutV.addView(topicV);
    }

    /**
     * Only text, at least one picture or a video makes the post sendable. A topic, place, vote or
     * goods card on its own does not.
     */
    boolean hasContent() {
        return contentV.length() > 0 || !picUploadLayoutV.getPics().isEmpty() || videoThumbnailV.getPic() != null;
    }

    public void onContentTextChanged() {
        sendV.setEnabled(hasContent());
        sendV.setTextColor(hasContent() ? white : grey_dark);
    }

    /**
     * Removes the video and switches back to the picture grid, then checks again whether sending
     * is allowed.
     */
    public void videoLayoutClick() {
        videoThumbnailV.setPic(null);
        videoLayoutV.setVisibility(View.GONE);
        picUploadLayoutV.setVisibility(View.VISIBLE);
        onContentTextChanged();
    }

    public void picDefSelect() {
        Intent intent = new Intent(this, PicPickAlbumActivity.class);
        // Asks for at most the remaining picture slots out of nine. For example, with 3 pictures
        // already chosen, max is 6.
        intent.putExtra("max", 9 - picUploadLayoutV.getPics().size());
        startActivityForResult(intent, PicUploadLayout.REQUEST_PICK);
    }

    /**
     * The topic search is limited to this circle. Its result returns the topic's "name".
     */
    public void topicLayoutClick(View v) {
        Intent intent = new Intent(this, SearchTopicActivity.class);
        intent.putExtra("circle_id", circle_id);
        startActivityForResult(intent, REQUEST_TOPIC);
    }

    public void onVote(View v) {
        Intent intent = new Intent(this, SimpleEditActivity.class);
        intent.putExtra("title", getString(R.string.show_post_vote));
        intent.putExtra("hint", getString(R.string.show_post_vote_hint));
        // Current options are passed in one per line for editing, for example ["A","B"] becomes
        // "A\nB". With no vote, the editor starts empty.
        intent.putExtra("content", voteOptions == null ? "" : TextUtils.join("\n", voteOptions));
        startActivityForResult(intent, REQUEST_VOTE);
    }

    /**
     * Removes the vote, so post() no longer sends it.
     */
    public void onVoteDelete() {
        voteOptions = null;
        votelayout.setVisibility(View.GONE);
    }

    public void onAt() {
        startActivityForResult(new Intent(this, AtFansActivity.class), REQUEST_AT);
    }

    /**
     * Toggles the face panel. The keyboard is hidden before the panel opens, so they do not
     * overlap.
     */
    public void onFace(View v) {
        if (facelayout.getVisibility() == View.VISIBLE) {
            facelayout.hide();
        } else {
            IUtil.hideSoftInput(contentV);
            facelayout.show();
        }
    }

    public void locationClick() {
        Intent intent = new Intent(this, SearchPositionActivity.class);
        intent.putExtra("position_city", position_city);
        intent.putExtra("latitude", SafeJsonUtil.getDouble(latitude));
        intent.putExtra("longitude", SafeJsonUtil.getDouble(longitude));
        startActivityForResult(intent, REQUEST_POSITION);
    }

    /**
     * An empty draft closes at once. Otherwise the user must confirm giving up, and only the
     * positive button closes the page. The back key takes this same path.
     */
    public void naviBackClick() {
        if (!hasContent()) {
            finish();
            return;
        }
        Ioc.get(IDialog.class).showDialog(this, null, getString(R.string.show_post_giveup), new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        naviBackClick();
    }

    /**
     * Checks run in order: a send already in progress, no content, then unfinished uploads. Each
     * stops the send; the last two show a toast first.
     */
    void post() {
        if (posting) return;
        if (!hasContent()) {
            showToast(getString(R.string.show_post_empty));
            return;
        }
        if (!picUploadLayoutV.isUploadOk() || !videoThumbnailV.checkUploadVideoOk()) {
            showToast(getString(R.string.show_post_uploading));
            return;
        }
        posting = true;
        Net net = Net.url(API.Show.show_post);
        net.param("circle_id", circle_id);
        net.param("content", contentV.getText().toString());
        // With a video, "pics" carries the video's thumbnail aid. Otherwise "pics" carries the
        // picture aids.
        if (videoThumbnailV.getPic() != null) {
            net.param("video", videoThumbnailV.getPic().videoAid);
            net.param("pics", videoThumbnailV.getPic().thumbAid);
        } else {
            net.param("pics", picUploadLayoutV.getPicAids());
        }
        if (!TextUtils.isEmpty(topic)) net.param("topic", topic);
        // location, lat and lng are sent together, and only when a place was chosen.
        if (!TextUtils.isEmpty(address)) {
            net.param("location", address);
            net.param("lat", lat);
            net.param("lng", lng);
        }
        // Options are sent as a JSON array string, for example ["A","B"].
        if (voteOptions != null) net.param("vote", voteOptions.toJSONString());
        if (goodsId != null) net.param("goods_id", goodsId);
        net.showProgress(true);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Cleared before the result is checked, so a failed send can be tried again.
                posting = false;
                if (result.success()) {
                    showToast(getString(R.string.show_post_success));
                    // setResult(RESULT_OK) makes ShowListFragment reload. Without "sharedata" the
                    // page closes now; with it, the share sheet opens and the page closes when the
                    // sheet is dismissed.
                    Ioc.get(EventBus.class).fireEvent(API.Event.show_post);
                    setResult(RESULT_OK);
                    JSONObject shareData = SafeJsonUtil.getJSONObject(result.getData(), "sharedata");
                    if (shareData == null) {
                        finish();
                        return;
                    }
                    // The new post's share sheet; the page closes with it.
                    SharePostPopWindow pop = new SharePostPopWindow(getActivity(), ShareConfig.of(getActivity(), shareData.toJavaObject(Share.class)));
                    pop.setConfig(result.getData());
                    pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                    pop.show(getActivity());
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored in every branch.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        if (requestCode == REQUEST_TOPIC) {
            setTopic(data.getStringExtra("name"));
        } else if (requestCode == REQUEST_POSITION) {
            address = data.getStringExtra("address");
            // A missing coordinate becomes "0.0".
            lat = String.valueOf(data.getDoubleExtra("lat", 0));
            lng = String.valueOf(data.getDoubleExtra("lng", 0));
            locPlaceV.setText(address);
        } else if (requestCode == REQUEST_AT) {
            // Inserts "@name " at the cursor. A selection start of -1 is clamped to 0, so the text
            // goes at the beginning.
            contentV.getText().insert(Math.max(contentV.getSelectionStart(), 0), "@" + data.getStringExtra("atName") + " ");
        } else if (requestCode == REQUEST_VOTE) {
            // Splits the edited text into lines, trims each one and drops blank ones. "A\n\n B "
            // becomes ["A","B"], shown as "A / B" with a count of 2. If no lines remain, the vote
            // box is hidden and voteOptions goes back to null.
            voteOptions = new JSONArray();
            for (String line : data.getStringExtra("content").split("\n")) if (line.trim().length() > 0) voteOptions.add(line.trim());
            votelayout.setVisibility(voteOptions.isEmpty() ? View.GONE : View.VISIBLE);
            voteContentV.setText(TextUtils.join(" / ", voteOptions));
            votetipV.setText(getString(R.string.show_post_vote_tip, voteOptions.size()));
            if (voteOptions.isEmpty()) voteOptions = null;
        } else if (requestCode == REQUEST_CAMERA) {
            // Saves the captured Bitmap to the gallery and passes its path to the grid as a picked
            // picture. If saving fails, nothing is added.
            JSONArray paths = new JSONArray();
            try {
                paths.add(ImageUtil.saveImageToGallery(this, (Bitmap) data.getExtras().get("data")));
            } catch (IOException e) {
                return;
            }
            picUploadLayoutV.onActivityResult(PicUploadLayout.REQUEST_PICK, resultCode, new Intent().putExtra("result", paths.toJSONString()));
            onContentTextChanged();
        } else if (requestCode == PicUploadLayout.REQUEST_PICK) {
            // mediatype 2 switches to video mode: the grid is hidden and the first path in the
            // "result" array is shown as the video. Any other mediatype goes to the picture grid.
            if (data.getIntExtra("mediatype", 0) == 2) {
                picUploadLayoutV.setVisibility(View.GONE);
                videoLayoutV.setVisibility(View.VISIBLE);
                videoThumbnailV.displayVideo(new File(JSONArray.parseArray(data.getStringExtra("result")).getString(0)));
            } else {
                picUploadLayoutV.onActivityResult(requestCode, resultCode, data);
            }
            onContentTextChanged();
        }
    }
}

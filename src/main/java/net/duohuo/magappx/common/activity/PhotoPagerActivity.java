/*
 * Full-screen picture browser. The intent supplies the picture urls and a start index, and for a
 * post also the author, the comment and applaud counts, and the applaud urls. A ViewPager shows
 * one picture per page with an "n/total" counter. The other public methods handle the bars,
 * saving, sharing, opening the author or the post, and applauding. Saving and sharing both read
 * the pager's current item, so they act on whichever picture is on screen.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.util.RecognitionUtil;

import java.io.File;

/** Full-screen pager over "pics" from "index"; a post's ("link") counts show in the bottom bar. */
public class PhotoPagerActivity extends MagBaseActivity {
    /**
     * None of these views is assigned in this class; onCreate uses them right after
     * setContentView, so the binding step there must fill them.
     */
    ViewPager mViewPager;
    View bottomLayoutV;
    View saveV;
    TextView countV;
    View titleBoxV;
    ProgressBar progressBar;
    ImageView shrinkV;
    TextView commentNumV;
    ImageView thumbsUpIcon;
    TextView thumbsUpNum;
    View menuBoxV;
    View bottomBoxV;
    FrescoImageView headV;
    FrescoImageView headTagV;
    TextView nameV;
    TextView countsV;
    /**
     * Never null after onCreate, because an intent without pics gives an empty array.
     */
    String[] pics;
    String link;
    /**
     * Starts false and flips only after a successful applaud or cancel request.
     */
    boolean applauded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_pager);
        pics = getIntent().getStringArrayExtra("pics");
        if (pics == null) pics = new String[0];
        link = getIntent().getStringExtra("link");
        progressBar.setVisibility(View.GONE);
        menuBoxV.setVisibility(View.GONE);
        // A picture set with no post link hides the author, comment and applaud bar.
        bottomBoxV.setVisibility(TextUtils.isEmpty(link) ? View.GONE : View.VISIBLE);
        nameV.setText(getIntent().getStringExtra("userName"));
        headV.loadView(getIntent().getStringExtra("userHead"), R.drawable.default_card_head);
        headTagV.setVisibility(View.GONE);
        commentNumV.setText(String.valueOf(getIntent().getIntExtra("commentCount", 0)));
        thumbsUpNum.setText(String.valueOf(getIntent().getIntExtra("applaudCount", 0)));
        // For example, 3 pictures show "3张".
        countsV.setText(pics.length + "张");
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its own view, so identity is the whole test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A fresh view is made for each page and destroyItem removes it, so only the pages
                // the pager keeps alive stay attached.
                FrescoImageView v = new FrescoImageView(container.getContext());
                v.loadView(pics[position], R.color.image_def);
                container.addView(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions start at 0, so the third page shows "3/N".
                countV.setText((position + 1) + "/" + pics.length);
            }
        });
        // Clamps the start index to the valid range. With 5 pictures, 7 becomes 4 and -2 becomes
        // 0; with no pictures it is 0.
        int index = Math.min(Math.max(getIntent().getIntExtra("index", 0), 0), Math.max(pics.length - 1, 0));
        mViewPager.setCurrentItem(index);
        // Set directly because selecting page 0, which is already current, fires no
        // onPageSelected.
        countV.setText((index + 1) + "/" + pics.length);
    }

    public void onSavePic() {
        menuBoxV.setVisibility(View.GONE);
        // Without pictures or storage permission nothing is saved; the menu is hidden in either
        // case.
        if (pics.length == 0 || !new PermissionChecker(this).isStoragePermissionOK()) return;
        String url = pics[mViewPager.getCurrentItem()];
        File file;
        try {
            // The name is the MD5 of the url, so saving the same picture again targets the same
            // file; a failure to build the path ends the save silently.
            file = new File(FileUtil.getExternalFilesDir("Pictures"), MD5Encoder.encode(url) + ".jpg");
        } catch (Exception e) {
            return;
        }
        // Shown only once a download is about to start; both callbacks hide it again.
        progressBar.setVisibility(View.VISIBLE);
        Net.url(url).showProgress(false).download(file.getAbsolutePath(), new Task<File>() {
            @Override
            public void onResult(File f) {
                progressBar.setVisibility(View.GONE);
                // A null or missing file counts as no result and shows no toast.
                if (f == null || !f.exists()) return;
                RecognitionUtil.scanSystemFile(getActivity(), f.getAbsolutePath());
                showToast("保存成功");
            }

            @Override
            public void onError() {
                progressBar.setVisibility(View.GONE);
                showToast("保存失败");
            }
        });
    }

    public void bottomBoxClikc() {
        // Both bars follow the title bar's current state, so they always toggle together.
        int v = titleBoxV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        titleBoxV.setVisibility(v);
        bottomLayoutV.setVisibility(v);
    }

    public void shrinkClick() {
        finish();
    }

    public void headBoxClick() {
        String userId = getIntent().getStringExtra("userId");
        // With no author id nothing happens.
        if (!TextUtils.isEmpty(userId)) UrlSchemeProxy.userHome(this).userId(userId).go();
    }

    public void naviActionClick() {
        menuBoxV.setVisibility(menuBoxV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void shareBox() {
        Share share = new Share();
        // Without a post link, the url of the current picture is shared instead.
        share.url = TextUtils.isEmpty(link) ? pics[mViewPager.getCurrentItem()] : link;
        share.pic = pics.length > 0 ? pics[mViewPager.getCurrentItem()] : null;
        share.title = nameV.getText().toString();
        new ShareDynamicPopWindow(this, share).show(this);
    }

    public void commentBoxClick() {
        UrlScheme.toUrl(this, link);
    }

    public void thumbsUpBoxClick() {
        // Uses the cancel url when already applauded and the add url otherwise; a missing url
        // sends no request.
        String url = getIntent().getStringExtra(applauded ? "applaudCancelUrl" : "applaudUrl");
        if (TextUtils.isEmpty(url)) return;
        Net.url(url).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) return;
                // The local state and the count change only after the server reports success.
                applauded = !applauded;
                thumbsUpIcon.setImageResource(applauded ? R.drawable.share_list_praise_f : R.drawable.icon_detail_praise_h);
                // Adjusts the number on screen instead of refetching it: 12 becomes 13 on applaud
                // and goes back to 12 on cancel.
                int count = Integer.parseInt(thumbsUpNum.getText().toString()) + (applauded ? 1 : -1);
                thumbsUpNum.setText(String.valueOf(count));
            }
        });
    }
}

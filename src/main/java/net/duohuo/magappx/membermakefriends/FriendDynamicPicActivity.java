/*
 * Shows a full-screen, swipeable pager of album items with the caption of the current item beneath
 * it. onCreate reads the "picList" and "position" extras, builds one VideoPicFragment per item
 * carrying its index and item, and opens the pager at the given position. The current index is
 * written to the "video_position" cache key at start and on every page change, and the caption
 * follows the selected page. The close view finishes the activity.
 */
package net.duohuo.magappx.membermakefriends;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.main.user.adapter.UserFragmentAdapter;
import net.duohuo.magappx.main.user.fragment.VideoPicFragment;
import net.duohuo.magappx.main.user.model.UserPhotoAlbumItem;

public class FriendDynamicPicActivity extends MagBaseActivity {
    /**
     * Holds one fragment per picture in list order, so pager page i shows pics.get(i); 50 is only
     * the starting capacity.
     */
    private List<Fragment> mFragmentList = new ArrayList<Fragment>(50);

    private List<UserPhotoAlbumItem.ItemsBean> pics;
    private int position;

    @BindView(net.duohuo.magapp.R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.content)
    TextView contentV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.friend_dynamic_pic_activity);

        // From Android M on, the layout extends under the status bar and the placeholder view at
        // the top is made fully transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            findViewById(net.duohuo.magapp.R.id.blank_for_statue).setBackgroundColor(Color.parseColor("#00000000"));
        }
        setSwipeBackEnable(false);

        pics = (ArrayList) getIntent().getSerializableExtra("picList");
        position = getIntent().getIntExtra("position", 0);

        // A missing or empty list returns before any adapter is set, leaving the pager empty.
        if (pics == null || pics.isEmpty()) {
            return;
        }
        for (int i = 0; i < pics.size(); i++) {
            VideoPicFragment videoPicFragment = new VideoPicFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            bundle.putSerializable("item", pics.get(i));
            videoPicFragment.setArguments(bundle);
            mFragmentList.add(videoPicFragment);
        }

        UserFragmentAdapter mPageAdapter = new UserFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        viewPager.setAdapter(mPageAdapter);
        // The "position" extra (default 0) is expected to index into picList, since the caption
        // below reads pics.get(position).
        viewPager.setCurrentItem(position);

        contentV.setText(pics.get(position).getContent());
        CacheUtils.putInt(getActivity(), "video_position", position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Here position is the newly selected page; it shadows the field, which keeps the
                // start index.
                CacheUtils.putInt(getActivity(), "video_position", position);
                contentV.setText(pics.get(position).getContent());
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick(net.duohuo.magapp.R.id.close)
    public void onClose(View v) {
        finish();
    }
}

/*
 * Builds one pager page from the serialized item in its arguments. It shows either the picture
 * view or the video view and hides the other, and it releases the video view when the page's view
 * is destroyed.
 */
package net.duohuo.magappx.main.user.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.UserPhotoAlbumItem;
import net.duohuo.magappx.video.videoplay.view.VideoPicView;

/** One page of a picture pager (argument "item"): the picture, or the video played over its cover; a tap closes the page. */
public class VideoPicFragment extends Fragment {
    VideoPicView videoPicView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_pic_fragment, container, false);
        // The "item" argument must be set; without it the first getter call throws.
        UserPhotoAlbumItem.ItemsBean item = (UserPhotoAlbumItem.ItemsBean) getArguments().getSerializable("item");
        FrescoImageView picV = view.findViewById(R.id.pic);
        videoPicView = view.findViewById(R.id.videoPicView);
        // An empty video URL selects the picture; any non-empty one selects the video.
        if (TextUtils.isEmpty(item.getVideo())) {
            videoPicView.setVisibility(View.GONE);
            picV.loadView(item.getPic(), R.color.image_def);
        } else {
            picV.setVisibility(View.GONE);
            videoPicView.downVideo(item.getVideo(), item.getPic());
        }
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // finish() ends the whole hosting activity, not just this page.
                getActivity().finish();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs for picture pages too, where the video view was only hidden.
        videoPicView.onRelease();
    }
}

package net.duohuo.magappx.video.fragment;

import net.duohuo.magappx.API;

/** The video columns ("videoColumn"): the tools bar and each column with its first videos, from columnList. */
public class VideoContainerFragment extends VideoGridFragment {
    public VideoContainerFragment() {
        url = API.Video.columnList;
    }
}

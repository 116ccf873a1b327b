package net.duohuo.magappx.video.fragment;

import net.duohuo.magappx.API;

/** The video columns ("videoColumn"): tools bar and each column's first videos. */
public class VideoContainerFragment extends VideoGridFragment {
    /**
     * Set before onCreateView, so the adapter is built on columnList instead of videoHome.
     */
    public VideoContainerFragment() {
        url = API.Video.columnList;
    }
}

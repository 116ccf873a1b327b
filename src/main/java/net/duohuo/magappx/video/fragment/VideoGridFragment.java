package net.duohuo.magappx.video.fragment;

import net.duohuo.magappx.main.indextab.TabFragment;

public class VideoGridFragment extends TabFragment {}

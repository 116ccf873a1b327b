package net.duohuo.magappx.circle.show;

/** The "showList" tab: a circle's posts, for the link's circleId. */
public class ShowFragment extends ShowListFragment {}

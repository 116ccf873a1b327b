package net.duohuo.magappx.circle.show.model;

/** A member of a circle's friend strip (ShowMultipleFragment only declares a list of them). */
public class ShowCircleFriendInfo {
}

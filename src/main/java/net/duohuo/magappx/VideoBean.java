package net.duohuo.magappx;

/** A downloaded ad video: its remote url and the file it was saved to (DhDB). */
public class VideoBean {
    public long id;
    public String remotePath;
    public String localPath;
}

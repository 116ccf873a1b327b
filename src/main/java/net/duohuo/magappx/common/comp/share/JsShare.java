package net.duohuo.magappx.common.comp.share;

import android.graphics.Bitmap;

/** A share asked for by a web page; it may carry a page title and a ready-made image. */
public class JsShare extends Share {
    public String naviTitle;
    /**
     * Transient, so Java serialization of a JsShare leaves the bitmap out.
     */
    public transient Bitmap mBitmap;
}

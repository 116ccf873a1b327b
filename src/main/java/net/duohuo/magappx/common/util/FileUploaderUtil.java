package net.duohuo.magappx.common.util;

import android.text.TextUtils;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.service.file.LocalFileUpload;
import net.duohuo.magappx.common.service.file.MagFileUpload;
import net.duohuo.magappx.common.view.RichContent;

public class FileUploaderUtil {
    /** Type "1", voice, or a site without a forum domain upload to the app server, other pictures to the forum. */
    public static FileUploader getFileUploader(String type, RichContent.Pic pic) {
        // pic must be non-null unless type is "1", since isAudio is read otherwise. Voice always
        // goes to LocalFileUpload.
        if ("1".equals(type) || pic.isAudio || TextUtils.isEmpty(Ioc.get(SiteConfig.class).dz_domain)) {
            return Ioc.get(LocalFileUpload.class);
        }
        return Ioc.get(MagFileUpload.class);
    }
}

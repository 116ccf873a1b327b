/*
 * One way to upload a rich-content picture; FileUploaderUtil picks the implementation.
 */
package net.duohuo.magappx.common.service.file;

import net.duohuo.magappx.common.view.RichContent;

public interface FileUploader {
    void uploadPic(RichContent.Pic pic);
}

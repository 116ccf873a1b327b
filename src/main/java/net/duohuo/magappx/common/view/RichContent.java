/*
 * Holds one attachment of post content, picture or voice, with its server ids and urls, an upload
 * flag, location strings and an optional upload callback.
 */
package net.duohuo.magappx.common.view;

/** Rich post content; Pic is one attachment (picture or voice) and its upload state. */
public class RichContent {
    public static class Pic {
        public boolean isPic = true;
        public boolean isAudio;
        public boolean isUpload;
        public String url;
        public String aid;
        public String pic_url;
        public String audio_url;
        public String time_stamp;
        public String latitude;
        public String longitude;
        /**
         * transient keeps the callback out of Java serialization, so only the data fields are
         * written.
         */
        public transient MediaUploadCallback callback;

        public void setMediaUploadCallback(MediaUploadCallback callback) {
            this.callback = callback;
        }

        public interface MediaUploadCallback {
            void sucess(Pic pic);

            void failed(Pic pic);
        }
    }
}

/*
 * Builds the H5 video player link for a device channel, with the source, device model, app version
 * string and stored login token as query parameters.
 */
package app.video;

import android.os.Build;

import app.util.PrefsHelper;

import kotlin.jvm.internal.Intrinsics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/*
 * 功能描述：视频链接
 */
public final class VideoUrlBuilder {

    /**
     * A single shared instance with no fields, so every call reads Build.MODEL and the stored
     * token again.
     */
    public static final VideoUrlBuilder INSTANCE = new VideoUrlBuilder();

    private VideoUrlBuilder() {
    }

    public final String buildVideoUrl(String videoUrl,
                                      String slaveGpsNo,
                                      String channelNo) {
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(slaveGpsNo, "slaveGpsNo");
        Intrinsics.checkNotNullParameter(channelNo, "channelNo");
        try {
            // Only videoUrl is URL-encoded, as UTF-8; slaveGpsNo, channelNo, the model and the
            // token are appended as they are, and a missing LOGIN_TOKEN gives an empty token
            // value.
            StringBuilder url = (new StringBuilder())
                    .append("https://portal.fleetapp.example/h5/#/pages/videoPlayerNew/index?source=")
                    .append(URLEncoder.encode(videoUrl, "UTF-8"))
                    .append("&slaveGpsNo=")
                    .append(slaveGpsNo)
                    .append("&channelNo=")
                    .append(channelNo)
                    .append("&platformSource=2").append("&mobileModel=")
                    .append(Build.MODEL)
                    .append("&softVersion=")
                    .append("2.9.7")
                    .append("&token=")
                    .append(PrefsHelper.getInstance().getStringWithDefault("LOGIN_TOKEN", ""));
            return url.toString();
        } catch (UnsupportedEncodingException e) {
            // Java platforms must support UTF-8, so this branch is not expected to run; it wraps
            // the checked exception in an unchecked one, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}

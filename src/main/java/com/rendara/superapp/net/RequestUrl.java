/*
 * Holds the fixed endpoints of the app's services, plus toServer, which rewrites any URL to point
 * at a server chosen by a system property. Both Retrofit clients pass their base URL and every
 * request URL through it, so one setting redirects all traffic while paths stay the same.
 */
package com.rendara.superapp.net;

import okhttp3.HttpUrl;

public class RequestUrl {

    /**
     * Java system property naming the server to talk to instead of the hosts below, e.g.
     * -Dsuperapp.server=http://127.0.0.1:8080. Unset, every URL stays as given.
     */
    public static final String SERVER_PROPERTY = "superapp.server";

    /**
     * Replaces the scheme, host and port of url with those of the superapp.server setting (read on
     * every call); the path and query stay. Without the setting, or for a URL that is not http(s),
     * url is returned as it is.
     */
    public static String toServer(String url) {
        // The interceptors call this for each request, so a change to the property takes effect on
        // the next request without rebuilding a client.
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.trim().isEmpty() || url == null) {
            return url;
        }
        // HttpUrl.parse returns null for text that is not a well-formed http or https URL, which
        // sends both cases back unchanged below. If the setting has no port, target.port() gives
        // the scheme default, so an http host without a port means port 80.
        HttpUrl target = HttpUrl.parse(server.trim());
        HttpUrl given = HttpUrl.parse(url);
        if (target == null || given == null) {
            return url;
        }
        // Only scheme, host and port are swapped; path, query and fragment come from the given
        // URL. For example, an https URL with path /api/team-core/ and a setting of an http host
        // on port 8080 keeps that path and becomes http on port 8080.
        return given.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build()
                .toString();
    }


    /**
     * These base URLs end in "/", which Retrofit requires before it will resolve relative endpoint
     * paths.
     */
    public static final String BASE_URL = "https://fms.fleetcloud.example/api/team-core/";
    public static final String BASE_TCO_URL = "https://tco.fleetcloud.example/tco-gateway/";
    public static final String BASE_TCO_H5_URL = "https://tco.fleetcloud.example/TCO-H5/#/";
    public static final String TEST_URL = "http://sy.fleettech.example:81/smartteam/test/";
    public static final String DEV_URL = "https://sy.fleetcloud.example:44300/smartteam/comn/";
    public static final String UAT_URL = "https://uat-iov-ec.truckworks.example/smartteam/api/";
    public static final String RELEASE_URL = "https://iov-ec.truckworks.example/slt/api/oem/fleet/";

    public interface WebResConst {
        String APP_ID = "com.rendara.superapp";
        String DEVICE_ID = "1";
    }
    public static final String URL_DRIVER_APP_DOWNLOAD="https://wx.truckdealer.example/qqWeChatOfficialRelease3/web/download/download.html";
    public static final String URL_PRIVACY_PROTOCOL="https://fms.fleetcloud.example/smartteamtools/app/PrivacyAgreement.htm";
    public static final String URL_USER_PROTOCOL="https://fms.fleetcloud.example/smartteamtools/app/ServiceSubscriptionAgreement.htm";

    /**
     * The %s placeholders take a key through String.format. The entries ending in key= or token=
     * have no placeholder, so their value can only be appended.
     */
    public static final String URL_LIVE_TRACK_SHARE_LIVE = "https://fms.fleetcloud.example/smart-team-appshare-h5/#/realTimeAppShare?key=%s";     //实时轨迹分享
    public static final String URL_LIVE_TRACK_SHARE_CURRENT = "https://fms.fleetcloud.example/smart-team-appshare-h5/#/locationShare?key=%s";    //位置分享
    public static final String URL_RISK_EVENT_SHARE = "https://fms.fleetcloud.example/smart-team-appshare-h5/#/eventDetail?key=%s";    //事件分享
    public static final String URL_TRACK_PLAY_SHARE="https://fms.fleetcloud.example/smart-team-appshare-h5/#/trackPlayback?key=";

    //运营报告
    public static final String URL_OPERATE_REPORT = "https://iov-ec.truckworks.example/smart-team-appshare-h5/#/databoard/index?token=";
    public static final String URL_TEST_OPERATE_REPORT = "http://sy.fleettech.example:81/web/test/smart-team-appshare-h5/#/databoard/index?token=";
    public static final String URL_UAT_OPERATE_REPORT = "https://uat-iov-ec.truckworks.example/smart-team-appshare-h5/#/databoard/index?token=";

    public static final String BASE_UPLOAD_URL = "https://iov-fsm.fleetcloud.example/fsevice/uploadFile";
    public static final String TEST_UPLOAD_URL = "http://sy.fleettech.example:81/fsm/fsevice/uploadFile?account=www";
    public static final String UAT_UPLOAD_URL = "https://uat-iov-ec.truckworks.example/app/fsm/fsevice/uploadFile?account=www";
    public static final String RELEASE_UPLOAD_URL = "https://iov-ec.truckworks.example/app/fsm/fsevice/uploadFile";
}

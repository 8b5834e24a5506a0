// Stand-in for the Baidu Map search SDK (com.baidu.mapapi.search, not served here): the small local place list that geocoding,
// reverse geocoding, suggestions and the location client answer from (places in China, bd09ll coordinates).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class LocalPlaces {
    public static final class Place {
        public final String name;
        public final String province;
        public final String city;
        public final String district;
        public final String street;
        public final LatLng location;

        Place(String name, String province, String city, String district, String street, double lat, double lng) {
            this.name = name;
            this.province = province;
            this.city = city;
            this.district = district;
            this.street = street;
            this.location = new LatLng(lat, lng);
        }

        public String address() {
            return (province.equals(city) ? "" : province) + city + district + street;
        }

        /**
         * Real uids come from the search service; this one is the hex hashCode of name plus city,
         * so it is stable per place but two places can share one.
         */
        public String uid() {
            return Integer.toHexString((name + city).hashCode());
        }

        public PoiInfo toPoi(LatLng from) {
            PoiInfo poi = new PoiInfo();
            poi.name = name;
            poi.uid = uid();
            poi.address = address();
            poi.province = province;
            poi.city = city;
            poi.area = district;
            poi.location = location;
            poi.distance = from == null ? 0 : (int) Math.round(DistanceUtil.getDistance(from, location));
            return poi;
        }
    }

    public static final List<Place> PLACES = Collections.unmodifiableList(java.util.Arrays.asList(
            new Place("天安门", "北京市", "北京市", "东城区", "东长安街", 39.915119, 116.403963),
            new Place("北京站", "北京市", "北京市", "东城区", "毛家湾胡同甲13号", 39.909580, 116.433900),
            new Place("北京西站", "北京市", "北京市", "丰台区", "莲花池东路118号", 39.901370, 116.328070),
            new Place("北京首都国际机场", "北京市", "北京市", "顺义区", "机场西路", 40.085350, 116.610200),
            new Place("中关村", "北京市", "北京市", "海淀区", "中关村大街", 39.989430, 116.322350),
            new Place("望京SOHO", "北京市", "北京市", "朝阳区", "阜通东大街1号", 40.002600, 116.486690),
            new Place("北京大兴国际机场", "北京市", "北京市", "大兴区", "大兴机场高速", 39.515300, 116.418250),
            new Place("天津站", "天津市", "天津市", "河北区", "新纬路1号", 39.141250, 117.216340),
            new Place("天津港", "天津市", "天津市", "滨海新区", "津港路", 38.984100, 117.794500),
            new Place("上海虹桥站", "上海市", "上海市", "闵行区", "申虹路", 31.200360, 121.327730),
            new Place("外滩", "上海市", "上海市", "黄浦区", "中山东一路", 31.244330, 121.497890),
            new Place("洋山港", "上海市", "上海市", "浦东新区", "同汇路", 30.627500, 122.073000),
            new Place("广州南站", "广东省", "广州市", "番禺区", "石兴大道", 22.994960, 113.275880),
            new Place("广州白云国际机场", "广东省", "广州市", "白云区", "机场路", 23.398790, 113.313940),
            new Place("深圳北站", "广东省", "深圳市", "龙华区", "致远中路", 22.615590, 114.036580),
            new Place("盐田港", "广东省", "深圳市", "盐田区", "沿港路", 22.590520, 114.276330),
            new Place("杭州东站", "浙江省", "杭州市", "上城区", "天城路1号", 30.296320, 120.219870),
            new Place("宁波舟山港", "浙江省", "宁波市", "北仑区", "明州路", 29.928100, 121.856500),
            new Place("南京南站", "江苏省", "南京市", "雨花台区", "玉兰路98号", 31.975890, 118.804040),
            new Place("苏州工业园区", "江苏省", "苏州市", "吴中区", "星湖街", 31.323340, 120.720580),
            new Place("武汉站", "湖北省", "武汉市", "洪山区", "白云路", 30.613360, 114.431440),
            new Place("长沙南站", "湖南省", "长沙市", "雨花区", "花侯路", 28.153400, 113.071360),
            new Place("郑州东站", "河南省", "郑州市", "金水区", "心怡路", 34.764800, 113.784820),
            new Place("郑州国际物流园", "河南省", "郑州市", "管城回族区", "经开第二十二大街", 34.688500, 113.820500),
            new Place("西安北站", "陕西省", "西安市", "未央区", "元朔路", 34.384690, 108.945870),
            new Place("成都东站", "四川省", "成都市", "成华区", "邛崃山路333号", 30.636620, 104.146580),
            new Place("重庆北站", "重庆市", "重庆市", "渝北区", "昆仑大道51号", 29.613220, 106.558260),
            new Place("济南西站", "山东省", "济南市", "槐荫区", "齐鲁大道6号", 36.673870, 116.897930),
            new Place("青岛港", "山东省", "青岛市", "黄岛区", "前湾港路", 36.004100, 120.220000),
            new Place("石家庄站", "河北省", "石家庄市", "桥西区", "中山西路", 38.017300, 114.492500),
            new Place("太原南站", "山西省", "太原市", "小店区", "南内环街", 37.796600, 112.599600),
            new Place("沈阳北站", "辽宁省", "沈阳市", "沈河区", "北站路102号", 41.822800, 123.443600),
            new Place("大连港", "辽宁省", "大连市", "中山区", "港湾街", 38.928700, 121.671300),
            new Place("长春站", "吉林省", "长春市", "宽城区", "长白路5号", 43.913300, 125.331000),
            new Place("哈尔滨西站", "黑龙江省", "哈尔滨市", "南岗区", "哈西大街501号", 45.710100, 126.583600),
            new Place("合肥南站", "安徽省", "合肥市", "包河区", "徽州大道", 31.806500, 117.296600),
            new Place("福州南站", "福建省", "福州市", "仓山区", "南江滨西大道", 25.987000, 119.400700),
            new Place("厦门港", "福建省", "厦门市", "湖里区", "东港北路", 24.483200, 118.080800),
            new Place("南昌西站", "江西省", "南昌市", "红谷滩区", "西站大街", 28.631400, 115.799400),
            new Place("昆明南站", "云南省", "昆明市", "呈贡区", "春融西路", 24.880700, 102.878800),
            new Place("贵阳北站", "贵州省", "贵阳市", "观山湖区", "北站路", 26.626900, 106.684800),
            new Place("南宁东站", "广西壮族自治区", "南宁市", "青秀区", "凤岭北路", 22.835400, 108.434700),
            new Place("兰州西站", "甘肃省", "兰州市", "七里河区", "西站东路", 36.073900, 103.771700),
            new Place("乌鲁木齐站", "新疆维吾尔自治区", "乌鲁木齐市", "头屯河区", "高铁北五路", 43.851200, 87.533700),
            new Place("呼和浩特东站", "内蒙古自治区", "呼和浩特市", "新城区", "东二环路", 40.862200, 111.767900),
            new Place("海口美兰国际机场", "海南省", "海口市", "美兰区", "机场路", 19.946400, 110.466400)
    ));

    private LocalPlaces() {
    }

    /**
     * Reverse geocoding here gives the nearest listed place however far away the point is, rather
     * than the address at the point itself.
     */
    public static Place nearest(LatLng point) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place p : PLACES) {
            double d = DistanceUtil.getDistance(point, p.location);
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return best;
    }

    /** The places within radius metres of the point, nearest first (at least the nearest one). */
    public static List<Place> around(LatLng point, double radius, int limit) {
        List<Place> list = new ArrayList<>(PLACES);
        list.sort((a, b) -> Double.compare(DistanceUtil.getDistance(point, a.location), DistanceUtil.getDistance(point, b.location)));
        List<Place> out = new ArrayList<>();
        for (Place p : list) {
            if (out.size() >= limit) {
                break;
            }
            if (out.isEmpty() || DistanceUtil.getDistance(point, p.location) <= radius) {
                out.add(p);
            }
        }
        return out;
    }

    private static String norm(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    /** Places whose name, address or city holds the keyword (those of the city first when one is given). */
    public static List<Place> search(String keyword, String city, boolean cityLimit) {
        String k = norm(keyword);
        String c = norm(city);
        List<Place> inCity = new ArrayList<>();
        List<Place> others = new ArrayList<>();
        if (k.isEmpty()) {
            return inCity;
        }
        for (Place p : PLACES) {
            // A plain case-folded substring test against each listed place; a keyword found in no
            // name, address or name-plus-city gives an empty list, where an online search would
            // look further.
            boolean hit = norm(p.name).contains(k) || norm(p.address()).contains(k) || norm(p.name + p.city).contains(k);
            if (!hit) {
                continue;
            }
            // Either side may hold the other, so city "北京" matches "北京市" and so does "北京市朝阳区";
            // with cityLimit, places of other cities are dropped only when a city was given.
            boolean sameCity = !c.isEmpty() && (norm(p.city).contains(c) || c.contains(norm(p.city)));
            if (sameCity) {
                inCity.add(p);
            } else if (!cityLimit || c.isEmpty()) {
                others.add(p);
            }
        }
        inCity.addAll(others);
        return inCity;
    }

    /** The place an address text names: a place whose name it holds, else the main place of the city it names. */
    public static Place geocode(String address, String city) {
        String a = norm(address);
        String c = norm(city);
        Place best = null;
        for (Place p : PLACES) {
            String name = norm(p.name);
            // Unlike the online geocoder, only listed names count and the longest matching name
            // wins, with ties kept by list order: address "西站" is held in 北京西站, 济南西站, 兰州西站, 南昌西站
            // and 哈尔滨西站, and gives 哈尔滨西站.
            if (!a.isEmpty() && (a.contains(name) || name.contains(a)) && (best == null || p.name.length() > best.name.length())) {
                best = p;
            }
        }
        if (best != null) {
            return best;
        }
        for (Place p : PLACES) {
            // Fallback by city with 市 stripped, giving the first listed place of that city, so
            // address or city "北京" gives 天安门; null when neither names a listed city.
            String pc = norm(p.city).replace("市", "");
            if (!pc.isEmpty() && (a.contains(pc) || c.contains(pc))) {
                return p;
            }
        }
        return null;
    }
}

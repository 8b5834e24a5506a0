// Stand-in for the Baidu Map search SDK (com.baidu.mapapi.search, not served here): the suggested places.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResult extends SearchResult {
    private List<SuggestionInfo> suggestions = new ArrayList<>();

    public List<SuggestionInfo> getAllSuggestions() { return suggestions; }

    void setSuggestions(List<SuggestionInfo> suggestions) { this.suggestions = suggestions; }

    public static class SuggestionInfo {
        public String key;
        public String city;
        public String district;
        public LatLng pt;
        public String uid;
        public String tag;
        public String address;

        public String getKey() { return key; }

        public String getCity() { return city; }

        public String getDistrict() { return district; }

        public LatLng getPt() { return pt; }

        public String getUid() { return uid; }

        public String getTag() { return tag; }

        public String getAddress() { return address; }
    }
}

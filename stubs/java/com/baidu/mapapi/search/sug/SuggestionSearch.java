// Stand-in for the Baidu Map search SDK (com.baidu.mapapi.search, not served here): place suggestions answered from the
// local place list (places whose name or address holds the keyword, those of the given city first), on the main thread.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.LocalPlaces;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /**
     * Answered from the fixed local list, not Baidu's online suggestion service as in the SDK.
     */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (option == null || option.keyword == null) {
            return false;
        }
        SuggestionResult result = new SuggestionResult();
        List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
        for (LocalPlaces.Place p : LocalPlaces.search(option.keyword, option.city, option.cityLimit)) {
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.key = p.name;
            info.city = p.city;
            info.district = p.district;
            info.pt = p.location;
            info.uid = p.uid();
            info.address = p.address();
            list.add(info);
        }
        result.setSuggestions(list);
        if (list.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        OnGetSuggestionResultListener l = listener;
        if (l != null) {
            main.post(() -> l.onGetSuggestionResult(result));
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}

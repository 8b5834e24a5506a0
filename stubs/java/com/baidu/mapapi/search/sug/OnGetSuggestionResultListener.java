// Stand-in for the Baidu Map search SDK (com.baidu.mapapi.search, not served here): the suggestions answer.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}

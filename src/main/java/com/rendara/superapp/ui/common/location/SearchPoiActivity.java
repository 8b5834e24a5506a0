/*
 * Lets the user type a place name and shows matching places from the Baidu suggestion search. Each
 * result is shown with its distance from a reference point that the caller supplies. initData
 * reads the city name and reference point from the launching Intent. initView creates the search
 * client, the view binding and the adapter, and initAction wires the listeners to them. Each text
 * change sends a suggestion request for the current text. The asynchronous response rebuilds the
 * shared result list, which the adapter displays. Tapping a row returns that place to the caller
 * under "search_result" and closes the screen. onDestroy releases the search client.
 */
package com.rendara.superapp.ui.common.location;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.baidu.mapapi.utils.DistanceUtil;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.ui.common.entity.SearchPlaceBean;

import app.ui.binding.ActivitySearchPoiBinding;
import app.ui.adapter.SearchPlaceHighlightAdapter;
import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every update clears and rebuilds the whole list, so the code uses full-list refreshes instead of
 * item-level notifications.
 */
@SuppressLint("NotifyDataSetChanged")
public final class SearchPoiActivity extends BaseActivity<Object> implements TextView.OnEditorActionListener {

    private ActivitySearchPoiBinding binding;
    private SearchPlaceHighlightAdapter adapterSearch;
    private SuggestionSearch suggestionSearch;

    /**
     * The adapter is built on this same list object, so changing it and then calling
     * notifyDataSetChanged is all that is needed to update the display.
     */
    private final List<SearchPlaceBean> searchResults = new ArrayList<>();
    /**
     * Holds the latest input text, set on each edit. The response handler reads it to decide
     * whether the results still apply.
     */
    private String keyword = "";
    private String cityName = "南京";
    /**
     * Origin for the distance labels. It stays null when the Intent carries no "city_location"
     * extra.
     */
    private LatLng cityLocation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_poi;
    }

    @Override
    public void initAction() {
        super.initAction();
        binding.searchInput.setOnEditorActionListener(this);
        adapterSearch.setOnItemClickListener((adapter, view, position) -> {
            // Marks as selected every item that equals the tapped one and clears the mark on all
            // other items, before the place is handed back.
            for (SearchPlaceBean searchItem : searchResults) {
                searchItem.setSelect(searchItem.equals(searchResults.get(position)));
            }
            adapterSearch.notifyDataSetChanged();

            Intent intent = new Intent();
            intent.putExtra("search_result", searchResults.get(position));
            // -1 is the value of Activity.RESULT_OK, so the caller receives the chosen
            // SearchPlaceBean as a successful result.
            setResult(-1, intent);
            finish();
        });
        binding.backButton.setOnClickListener(v -> finish());
        // initView has created suggestionSearch, so the listener is attached here.
        if (suggestionSearch != null) {
            suggestionSearch.setOnGetSuggestionResultListener(suggestionResult -> {
                // Responses arrive asynchronously. The list is cleared first, and results are
                // added only while the keyword is non-empty. A response that arrives after the
                // user has erased the text therefore leaves the list empty instead of showing
                // stale places.
                searchResults.clear();
                if (!keyword.isEmpty()) {
                    if (suggestionResult.getAllSuggestions() != null) {
                        for (SuggestionResult.SuggestionInfo info : suggestionResult.getAllSuggestions()) {
                            // Formats this place's distance from cityLocation. Any failure yields
                            // an empty label.
                            String distance = calculateDistance(cityLocation, info.getPt());
                            SearchPlaceBean result = new SearchPlaceBean(info.key, info.address, info.getPt(), false, distance, 0, info.city, info.district);
                            result.setHeightText(getKeyword());
                            getSearchResults().add(result);
                        }
                    }
                }
                adapterSearch.notifyDataSetChanged();

                // The "no address found" toast appears only when the service returned no
                // suggestions, not when results were dropped because of an empty keyword.
                if (suggestionResult.getAllSuggestions() == null || suggestionResult.getAllSuggestions().isEmpty()) {
                    if (searchResults.isEmpty()) {
                        showToast("没有搜索到地址");
                    }
                }
            });
        }
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setKeyword(String.valueOf(s));

                // Clearing the text empties the list at once and sends no request.
                if (s == null || s.length() == 0) {
                    getSearchResults().clear();
                    adapterSearch.notifyDataSetChanged();
                } else if (suggestionSearch != null) {
                    suggestionSearch.requestSuggestion(new SuggestionSearchOption()
                            .keyword(s.toString())
                            .citylimit(false)
                            .city(cityName));
                }
            }
        });
    }

    @Override
    public void initData() {
        String city = getIntent().getStringExtra("city_name");
        cityLocation = getIntent().getParcelableExtra("city_location");
        // An empty or missing extra keeps the default city name.
        if (!TextUtils.isEmpty(city)) {
            cityName = city;
        }
    }

    @Override
    public void initView() {
        super.initView();
        // binding, adapterSearch and suggestionSearch must exist before initAction uses them.
        suggestionSearch = SuggestionSearch.newInstance();
        binding = ActivitySearchPoiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.searchInput.requestFocus();

        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        adapterSearch = new SearchPlaceHighlightAdapter(searchResults);
        binding.searchList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.searchList.setAdapter(adapterSearch);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v == null || TextUtils.isEmpty(v.getText())) {
            showToast("搜索内容不能为空");
        } else if (suggestionSearch != null) {
            suggestionSearch.requestSuggestion(new SuggestionSearchOption()
                    .keyword(String.valueOf(v.getText()))
                    .citylimit(false)
                    .city(cityName));
        }
        // Returning false leaves the editor action unconsumed, so the default keyboard handling
        // still runs after the request.
        return false;
    }

    public final String getKeyword() {
        return keyword;
    }

    public final String calculateDistance(LatLng myLocation, LatLng pointBLatlng) {
        String distance = "";
        try {
            // Math.abs ensures the value is not negative. For example, 850.9 metres takes the else
            // branch and is truncated to "850m". At 1000 or more, the value is divided by 1000
            // with scale 2 and suffixed "km".
            double mDistance = Math.abs(DistanceUtil.getDistance(myLocation, pointBLatlng));
            if (mDistance >= 1000) {
                distance = DisplayUtils.divide(mDistance, 1000, 2) + "km";
            } else {
                distance = (int) mDistance + "m";
            }
        } catch (Exception ignored) {
        }

        // Returns an empty string if DistanceUtil or DisplayUtils threw an exception, so the row
        // shows no distance instead of crashing.
        return distance;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final List<SearchPlaceBean> getSearchResults() {
        return searchResults;
    }
}

/*
 * Search screen over the app's function entries. initView loads every entry from
 * HomeFunctionManager into allFunctions once and builds two adapters, one over searchResults and
 * one over historyFunctions. Each text change, and each IME search action, clears searchResults
 * and refills it with the entries whose name contains the typed text, matched case-sensitively. It
 * then attaches the highlight adapter and refreshes it. Empty text always leaves the results
 * empty. Both listeners dereference the highlight adapter, so initView must have run before the
 * first edit.
 */
package com.rendara.superapp.ui.function;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.vm.BaseFawViewModel;
import com.rendara.superapp.ui.data.entity.FunctionChildBean;

import app.ui.binding.SearchListBinding2;
import app.function.chat.FunctionChildHighlightAdapter;
import app.function.chat.FunctionChildAdapter2;
import app.home.function.HomeFunctionManager;
import app.util.statusbar.StatusBarUtils;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class FunctionSearchActivity extends BaseVmActivity<SearchListBinding2, BaseFawViewModel> {
    /**
     * Null until initView; both filter paths call methods on it directly.
     */
    public FunctionChildHighlightAdapter functionSearchRvAdapter;
    /**
     * Built over historyFunctions in initView.
     */
    public FunctionChildAdapter2 functionSearchSecondAdapter;
    /**
     * Filled once in initView and only read afterwards; it is the source for every search.
     */
    public final List<FunctionChildBean> allFunctions = new ArrayList();
    /**
     * Cleared and refilled in place instead of being replaced, so the reference handed to the
     * highlight adapter in initView stays the same list.
     */
    public final List<FunctionChildBean> searchResults = new ArrayList();
    public final List<FunctionChildBean> historyFunctions = new ArrayList();

    public static final void onCloseClick(FunctionSearchActivity functionSearchActivity, View view) {
        functionSearchActivity.finish();
    }

    public static final void runFilter(FunctionSearchActivity functionSearchActivity, Editable editable) {
        functionSearchActivity.filterFunctions(editable);
    }

    /**
     * Casts the base class's generic binding to this screen's concrete binding type for the static
     * listener helpers.
     */
    public static final SearchListBinding2 bindingOf(FunctionSearchActivity functionSearchActivity) {
        return (SearchListBinding2) functionSearchActivity.getViewBinding();
    }

    @Override
    public SearchListBinding2 getBinding() {
        return SearchListBinding2.inflate(getLayoutInflater());
    }

    public final FunctionChildHighlightAdapter getFunctionSearchRvAdapter() {
        return this.functionSearchRvAdapter;
    }

    public final List<FunctionChildBean> getAllFunctions() {
        return this.allFunctions;
    }

    public final List<FunctionChildBean> getSearchResults() {
        return this.searchResults;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Tapping the empty-text view closes the screen.
        getViewBinding().emptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FunctionSearchActivity.onCloseClick(FunctionSearchActivity.this, view);
            }
        });
        getViewBinding().searchInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
                // Re-attaches the highlight adapter on every edit, so the list shows search
                // results from the first keystroke on.
                FunctionSearchActivity.bindingOf(FunctionSearchActivity.this).recyclerView.setAdapter(FunctionSearchActivity.this.getFunctionSearchRvAdapter());
                FunctionSearchActivity.this.getSearchResults().clear();
                FunctionChildHighlightAdapter functionSearchRvAdapter = FunctionSearchActivity.this.getFunctionSearchRvAdapter();
                functionSearchRvAdapter.setHighlightKeyword(editable.toString());
                Iterable<FunctionChildBean> allFunctions = FunctionSearchActivity.this.getAllFunctions();
                FunctionSearchActivity functionSearchActivity = FunctionSearchActivity.this;
                for (FunctionChildBean functionChildBean : allFunctions) {
                    // The third argument is ignoreCase = false, so "Map" matches "Map Search" but
                    // "map" does not. Every name contains the empty string, so the length check
                    // below keeps empty text from adding every entry.
                    if (StringsKt.contains(functionChildBean.getName(), editable.toString(), false)) {
                        boolean notEmpty = true;
                        if (editable.toString().length() <= 0) {
                            notEmpty = false;
                        }
                        if (notEmpty) {
                            functionSearchActivity.getSearchResults().add(functionChildBean);
                        }
                    }
                }
                // Passes the same searchResults list back to the adapter before the full refresh.
                FunctionSearchActivity.this.getFunctionSearchRvAdapter().setList(FunctionSearchActivity.this.getSearchResults());
                FunctionSearchActivity.this.getFunctionSearchRvAdapter().notifyDataSetChanged();
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        getViewBinding().searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // 3 is the IME search action
                if (actionId != 3) {
                    // Returning false lets the system process that action itself.
                    return false;
                }
                FunctionSearchActivity.runFilter(FunctionSearchActivity.this, FunctionSearchActivity.bindingOf(FunctionSearchActivity.this).searchInput.getText());
                // Consumes the search action so the system does no further handling.
                return true;
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setup(this);
        List<FunctionChildBean> list = this.allFunctions;
        // Appends to the existing list, so each call adds another full copy of the entries.
        list.addAll(HomeFunctionManager.INSTANCE.buildFunctionList(this));
        setFunctionSearchRvAdapter(new FunctionChildHighlightAdapter(this.searchResults));
        setFunctionSearchSecondAdapter(new FunctionChildAdapter2(this.historyFunctions));
        // Only the layout manager is set here; the adapter is attached on the first filter.
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
    }

    @Override
    public void initVm() {
        super.initVm();
    }

    public final void setFunctionSearchRvAdapter(FunctionChildHighlightAdapter functionChildHighlightAdapter) {
        this.functionSearchRvAdapter = functionChildHighlightAdapter;
    }

    public final void setFunctionSearchSecondAdapter(FunctionChildAdapter2 functionChildAdapter2) {
        this.functionSearchSecondAdapter = functionChildAdapter2;
    }

    /**
     * Same filtering as afterTextChanged, but without setList. It relies on the adapter already
     * holding searchResults.
     */
    public final void filterFunctions(Editable editable) {
        getViewBinding().recyclerView.setAdapter(getFunctionSearchRvAdapter());
        this.searchResults.clear();
        FunctionChildHighlightAdapter searchAdapter = getFunctionSearchRvAdapter();
        searchAdapter.setHighlightKeyword(editable.toString());
        for (FunctionChildBean functionChildBean : this.allFunctions) {
            // The length test comes first, so empty text skips the contains call entirely.
            if ((editable.toString().length() > 0) && StringsKt.contains(functionChildBean.getName(), editable.toString(), false)) {
                getSearchResults().add(functionChildBean);
            }
        }
        getFunctionSearchRvAdapter().notifyDataSetChanged();
    }
}

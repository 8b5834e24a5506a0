/*
 * Lets the user search cost tasks by ID, page through the results and return one chosen task to
 * the caller. Typing only stores the trimmed text. The keyboard action starts a search from page
 * 1, pull-to-refresh clears and reloads, and the list footer loads the next page, all through
 * getCostTasks. Replies arrive in onCostTasks, which fills the list shared with the adapter.
 * Confirm returns the selected task or a no-result flag.
 */
package com.rendara.superapp.ui.cost

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.qmuiteam.qmui.kotlin.onClick
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.base.view.BaseView
import com.rendara.superapp.databinding.ActivityCost2taskSearchBinding
import com.rendara.superapp.ui.cost.adapter.Task2CostRVAdapter
import com.rendara.superapp.ui.cost.entity.CostTaskItemBean
import com.rendara.superapp.ui.cost.entity.CostTaskListBean
import com.rendara.superapp.ui.cost.v_p.CommonCostContract
import com.rendara.superapp.ui.cost.v_p.CommonCostPresenter
import com.rendara.superapp.widget.LoadMoreView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

class
Cost2TaskSearchActivity : BaseActivity<CommonCostPresenter>(),
    CommonCostContract.ViewCostEditTask, TextWatcher, View.OnFocusChangeListener,
    TextView.OnEditorActionListener {

    lateinit var task2CostRVAdapter: Task2CostRVAdapter
    private lateinit var binding: ActivityCost2taskSearchBinding
    // Backing list handed to the adapter in configRv; each change needs a notify call before the
    // rows update.
    private val taskBeanList = ArrayList<CostTaskItemBean>()
    private val PAGE_START_NUM = 1
    private val PAGE_SIZE = 20
    private var currentPage = PAGE_START_NUM
    // Trimmed search box text, kept current by afterTextChanged and sent as the taskId filter.
    private var strSearch = ""

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cost_2task_search
    }

    override fun initView() {
        super.initView()
        binding = ActivityCost2taskSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Delayed by 100 ms so the view is attached before focus and the soft keyboard are
        // requested.
        mainHandler.postDelayed({
            binding.etSearch.requestFocus()
            val inputManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
        }, 100)
        configRv()
    }

    override fun initAction() {
        super.initAction()
        binding.etSearch.addTextChangedListener(this)
        binding.etSearch.onFocusChangeListener = this
        binding.etSearch.setOnEditorActionListener(this)
        binding.cancel.onClick {
            finish()
        }
        binding.confirm.onClick {

            // Returns the first selected task; item clicks keep at most one task selected.
            for (task in taskBeanList) {
                if (task != null && task.isSelected) {
                    val intent = Intent().apply {
                        putExtra("search_task_result", task)
                    }
                    setResult(Activity.RESULT_OK, intent)

                    finish()
                    return@onClick
                }
            }
            // Finishing without a selection still uses RESULT_OK, so callers must check the
            // search_task_no_result extra rather than the result code.
            val intent = Intent().apply {
                putExtra("search_task_no_result", true)

            }
            setResult(Activity.RESULT_OK, intent)

            finish()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            currentPage = PAGE_START_NUM
            // Clears the rows at once, then reloads page 1 with the current text, which this path
            // does not check for emptiness.
            taskBeanList.clear()
            task2CostRVAdapter.notifyDataSetChanged()
            mPresenter?.getCostTasks(
                pageNum = currentPage.toString(),
                pageSize = PAGE_SIZE.toString(),
                taskId = strSearch
            )
        }


        task2CostRVAdapter.setOnItemClickListener { adapter, view, i ->
            taskBeanList.forEach {
                // Flips the tapped item and clears every other one, so tapping a selected row
                // deselects it.
                if (taskBeanList[i] == it) {
                    it?.isSelected = !it?.isSelected!!
                } else it?.isSelected = false
                task2CostRVAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun getPresenter(): CommonCostPresenter {
        return CommonCostPresenter(this)
    }

    private fun configRv() {
        binding.rvSearchResult.layoutManager = LinearLayoutManager(this)

        val autoLoadMoreView = LoadMoreView(mContext)
        binding.rvSearchResult.addFooterView(autoLoadMoreView)
        binding.rvSearchResult.setLoadMoreView(autoLoadMoreView)
        binding.rvSearchResult.setAutoLoadMore(true)
        task2CostRVAdapter = Task2CostRVAdapter(taskBeanList, false)
        binding.rvSearchResult.adapter = task2CostRVAdapter
        binding.rvSearchResult.setLoadMoreListener(
            SwipeMenuRecyclerView.LoadMoreListener { loadMore() })
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        strSearch = s.toString().trim()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Empty text only shows a toast; otherwise page 1 is requested, and the old rows are
        // replaced when that page arrives.
        if (strSearch.isEmpty()) {
            showToast("搜索内容不能为空")
        } else {
            currentPage = PAGE_START_NUM
            mPresenter?.getCostTasks(
                pageNum = currentPage.toString(),
                pageSize = PAGE_SIZE.toString(),
                taskId = strSearch
            )
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false
    }

    private fun loadMore() {
        // Advances the page before the request: after page 1, the footer asks for page 2 with the
        // same search text.
        currentPage++
        mPresenter?.getCostTasks(
            pageNum = currentPage.toString(),
            pageSize = PAGE_SIZE.toString(),
            taskId = strSearch
        )
    }

    override fun onCostTasks(success: Boolean, callBack: ApiMessage<CostTaskListBean>) {
        binding.swipeRefreshLayout.isRefreshing = false
        if (success) {
            if (callBack.data == null) {
                return
            }
            // A reply for page 1 replaces the list; any later page is appended.
            if (callBack.data.pageNum == PAGE_START_NUM) {
                taskBeanList.clear()
                task2CostRVAdapter.notifyDataSetChanged()
            }
            val list = callBack.data.list
            if (list != null) {
                taskBeanList.addAll(list)
                // Checked after appending, so the toast and empty view appear only when no rows
                // exist at all, not when a later page comes back empty.
                if (taskBeanList.isEmpty()) {
                    showToast("对不起，未找到对应任务！")
                    binding.clEmpty.visibility = View.VISIBLE
                } else {
                    binding.clEmpty.visibility = View.GONE
                    task2CostRVAdapter.notifyDataSetChanged()
                }
                // Tells the footer whether the data is empty and whether the server reports a next
                // page, which decides further auto loading.
                binding.rvSearchResult.loadMoreFinish(taskBeanList.isEmpty(), callBack.data.next)

                binding.searchResult.text =
                    String.format(getString(R.string.search_result_total), callBack.data.total)
                binding.searchResult.visibility = View.VISIBLE
                binding.ivSearchResultFlag.visibility = View.VISIBLE

            }

        } else {
            showToast(callBack.message)
            if (taskBeanList.isEmpty()) binding.clEmpty.visibility = View.VISIBLE
            binding.searchResult.visibility = View.GONE
            binding.ivSearchResultFlag.visibility = View.GONE
        }

    }

    override fun onAllError(t: Throwable?, entity: ServerErrorEntity?) {
        super.onAllError(t, entity)
        // Matches the failure branch of onCostTasks: empty view only when nothing is loaded, and
        // the refresh spinner is stopped.
        if (taskBeanList.isEmpty()) binding.clEmpty.visibility = View.VISIBLE
        binding.swipeRefreshLayout.isRefreshing = false
    }

}

/*
 * Lets the user pick one cost task from a paged list and returns the choice to the calling screen
 * as an activity result. The presenter fetches pages and hands them back through onCostTasks: page
 * 1 replaces the list and later pages append to it. A row whose taskNo equals the incoming
 * "cost_task_id" is preselected. Confirm returns the selected item under "search_task_result", or
 * returns the "search_task_no_result" flag when nothing is selected. Tapping the search field
 * opens Cost2TaskSearchActivity, and a result from it is passed on to this screen's caller.
 * currentPage and strSearch are shared by the first load, refresh, the editor action and
 * load-more.
 */
package com.rendara.superapp.ui.cost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.kotlin.onClick
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.databinding.ActivityCost2taskBinding
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.cost.adapter.Task2CostRVAdapter
import com.rendara.superapp.ui.cost.entity.CostTaskItemBean
import com.rendara.superapp.ui.cost.entity.CostTaskListBean
import com.rendara.superapp.ui.cost.v_p.CommonCostContract
import com.rendara.superapp.ui.cost.v_p.CommonCostPresenter
import com.rendara.superapp.widget.LoadMoreView

class Cost2TaskActivity : BaseActivity<CommonCostPresenter>(), CommonCostContract.ViewCostEditTask, TextWatcher,
    View.OnFocusChangeListener, TextView.OnEditorActionListener {

    private lateinit var binding: ActivityCost2taskBinding

    lateinit var task2CostRVAdapter: Task2CostRVAdapter

    /**
     * The adapter is built over this same list instance, so every change made here must be
     * followed by notifyDataSetChanged to show on screen.
     */
    private val taskBeanList: MutableList<CostTaskItemBean> = mutableListOf()

    private val PAGE_START_NUM: Int = 1 //起始索引

    private val PAGE_SIZE: Int = 20

    /**
     * Page number for the next request, starting at 1, raised by loadMore and reset to 1 by
     * refresh and by the editor action.
     */
    private var currentPage: Int = PAGE_START_NUM //页数

    /**
     * Trimmed text of the search field, kept up to date by afterTextChanged and sent with every
     * page request.
     */
    private var strSearch:String = ""

    /**
     * Task number to preselect, read from the launching intent.
     */
    private var taskNum : String = ""

    private lateinit var startActivity: ActivityResultLauncher<Intent>


    override fun getLayoutId(): Int {
        return R.layout.activity_cost_2task
    }

    override fun getPresenter(): CommonCostPresenter {
        return CommonCostPresenter(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launching intent must carry "cost_task_id"; without it the !! throws and the screen
        // fails to start.
        taskNum = intent.getStringExtra("cost_task_id")!!
        // Registered in onCreate because a launcher has to be registered before the activity is
        // started. On RESULT_OK with data, a chosen task or the no-result flag is copied into this
        // screen's own result before it closes.
        startActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data != null && it.resultCode == RESULT_OK) {
                val searchTaskResult = it.data?.getParcelableExtra<CostTaskItemBean>("search_task_result")

                if(searchTaskResult!=null){
                    val intent = Intent()
                    intent.putExtra("search_task_result", searchTaskResult)
                    setResult(RESULT_OK,intent)
                    finish()
                }
                val searchTaskNoResult =it.data?.getBooleanExtra("search_task_no_result",false)
                if (searchTaskNoResult == true) {
                    var intent = Intent()
                    intent.putExtra("search_task_no_result", searchTaskNoResult)
                    setResult(RESULT_OK,intent)
                    finish()
                }
            }
        }
    }



    override fun initView() {
        super.initView()
        binding = ActivityCost2taskBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Focus and the soft keyboard wait 100 ms, so they run after setContentView has replaced
        // the layout.
        mainHandler.postDelayed({
            binding.etSearch.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
        }, 100)

        // initAction attaches listeners to the adapter created here, so configRv has to run before
        // it.
        configRv()

    }

    override fun initData() {
        // The first load asks for page 1 with an empty search string.
        mPresenter?.getCostTasks(currentPage.toString(), PAGE_SIZE.toString(), strSearch)
    }

    override fun initAction() {
        super.initAction()
        binding.etSearch.addTextChangedListener(this)
        binding.etSearch.setOnEditorActionListener(this)

        binding.cancel.onClick {
            finish()
        }

        binding.confirm.onClick {
            YKAnalysisEvent.onClickEvent("ykcl_yky_cost_task_sub_click_1",
                "ykcl_yky_app_cost_task","ykcl_yky_app_cost_new",
                "ykcl_yky_cost_task_sub","")
            // Item clicks leave at most one row selected, so the first selected row found is the
            // answer.
            for (taskItemBean in taskBeanList) {
                if (taskItemBean?.isSelected == true) {
                    var intent = Intent()
                    intent.putExtra("search_task_result", taskItemBean)
                    setResult(RESULT_OK, intent)
                    finish()
                    return@onClick
                }
            }
            var intent = Intent()
            intent.putExtra("search_task_no_result", true)
            setResult(RESULT_OK, intent)
            finish()
        }

        // Pull-to-refresh empties the list at once and reloads from page 1 with the current search
        // text.
        binding.swipeRefreshLayout.setOnRefreshListener {
            currentPage = PAGE_START_NUM
            taskBeanList.clear()
            task2CostRVAdapter.notifyDataSetChanged()
            mPresenter?.getCostTasks(currentPage.toString(), PAGE_SIZE.toString(), strSearch)
        }

        // The tapped row flips its selection and every other row is cleared. Tapping a selected
        // row again leaves nothing selected, and confirm then returns the no-result flag.
        task2CostRVAdapter.setOnItemClickListener { adapter, view, i ->
            for (taskItemBean in taskBeanList) {
                if(taskBeanList[i]==taskItemBean){
                    taskItemBean?.isSelected = !(taskItemBean?.isSelected!!)
                }else{
                    taskItemBean?.isSelected=false
                }
            }
            task2CostRVAdapter.notifyDataSetChanged()
            }
        binding.etSearch.onClick{
            // The search field opens a separate search screen whose result comes back through the
            // launcher registered in onCreate.
            startActivity.launch(Intent(this,Cost2TaskSearchActivity::class.java))
            YKAnalysisEvent.onClickEvent("ykcl_yky_cost_task_search_click_1",
                "ykcl_yky_app_cost_task","ykcl_yky_app_cost_task",
                "ykcl_yky_cost_task_search","")
        }

    }


    private fun configRv() {
        binding.rvSearchResult.layoutManager = LinearLayoutManager(this)
        val loadMoreView = LoadMoreView(mContext)
        // The footer serves as the load-more indicator, and with auto load-more turned on,
        // reaching it calls loadMore.
        binding.rvSearchResult.addFooterView(loadMoreView)
        binding.rvSearchResult.setLoadMoreView(loadMoreView) //设置加载更多视图
        binding.rvSearchResult.setAutoLoadMore(true)
        task2CostRVAdapter = Task2CostRVAdapter(taskBeanList, false)
        binding.rvSearchResult.adapter = task2CostRVAdapter

        binding.rvSearchResult.setLoadMoreListener {
            loadMore()
        }
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Only stores the text. No request goes out until the editor action fires.
        strSearch=s.toString().trim()

    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
    }

    override fun onEditorAction(textView: TextView?, action: Int, event: KeyEvent?): Boolean {
            // The IME action restarts paging at page 1 with the stored text. Returning false
            // leaves the action unconsumed, so default handling still runs.
            currentPage = PAGE_START_NUM
            mPresenter?.getCostTasks(currentPage.toString(), PAGE_SIZE.toString(), strSearch)
        return false
    }

    /**
     * 加载更多
     */
    private fun loadMore() {
        // The page number is raised before the request, so after page 1 the next call asks for
        // page 2.
        currentPage ++
            mPresenter?.getCostTasks(currentPage.toString(), PAGE_SIZE.toString(), strSearch)

    }


    override fun onCostTasks(success: Boolean, callBack: ApiMessage<CostTaskListBean>) {
        // The refresh indicator stops on every reply, whether it succeeded or failed.
        binding.swipeRefreshLayout.isRefreshing = false
        if (success) {
            if (callBack.data == null) return
            // The pageNum in the response, not currentPage, decides whether the list is replaced
            // or extended.
            if (callBack.data!!.pageNum == PAGE_START_NUM){
                taskBeanList.clear()
            }
            callBack.data!!.list?.let {
                taskBeanList.addAll(it)
                // The list can only be empty here if the reply added no rows to an empty list,
                // which is what triggers the not-found toast and the empty view.
                if (taskBeanList.isEmpty()) {
                    showToast("对不起，未找到对应任务！")
                    binding.clEmpty.visibility = View.VISIBLE
                    task2CostRVAdapter.notifyDataSetChanged()
                }else{
                    binding.clEmpty.visibility = View.GONE
                    for (taskItemBean in it) {
                        // Preselects the task whose number came in as "cost_task_id", among the
                        // rows of this page only and only while no task is selected.
                        if(taskNum==taskItemBean?.taskNo && taskBeanList.none { bean -> bean?.isSelected == true }){
                            taskItemBean.isSelected=true
                        }
                    }
                    task2CostRVAdapter.notifyDataSetChanged()
                }

                // Reports to the list whether it is empty and passes the response's next flag so
                // load-more can continue.
                binding.rvSearchResult.loadMoreFinish(taskBeanList.isEmpty(), callBack.data!!.next)
            }
        } else {
            showToast(callBack.message)
            // On failure, the empty view is shown only when nothing was loaded before, so rows
            // already on screen stay visible.
            if (taskBeanList.isEmpty()) {
                binding.clEmpty.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts the page-stay timer, which onPause ends with this screen's event names.
        YKAnalysisEvent.onPageDurationStart("")
    }


    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_cost_task_stay",
            "ykcl_yky_app_cost_task","","","{}")

    }


    override fun onAllError(t: Throwable?, entity: ServerErrorEntity?) {
        super.onAllError(t, entity)
        // Errors are handled the same way as a failed reply: the empty view appears only with no
        // rows, and the refresh spinner is stopped.
        if(taskBeanList.isEmpty()){
            binding.clEmpty.visibility = View.VISIBLE
        }
        binding.swipeRefreshLayout.isRefreshing = false
    }


}

/*
 * Shows a ranking list of cars for a month, a mode and a fuelType, page by page, with data from
 * DataPresenter.getCarEnergyRank and rows drawn by RankRvAdapter between a header and a load-more
 * footer. newInstance stores fuelType in the arguments, initParam reads it back, and configRv then
 * uses it to choose the adapter variant, so initParam must run before initView. refresh starts
 * again at page 1, while loadMore raises currentPage before it sends the request. Replies land in
 * onCarRank, which replaces rankCarList for page 1 and appends for later pages. Tapping a row
 * whose arrow is visible opens TruckReportActivity for that row's plate, or shows a toast if the
 * row has no plate.
 */
package com.rendara.superapp.ui.data.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendara.superapp.R
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.base.fragment.BaseFragment
import com.rendara.superapp.databinding.FragmentRankCommonBinding
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.data.DataContract
import com.rendara.superapp.ui.data.DataPresenter
import com.rendara.superapp.ui.data.entity.RankCarItem
import com.rendara.superapp.ui.data.entity.RankEntity
import com.rendara.superapp.ui.data.rank.RankRvAdapter
import com.rendara.superapp.ui.data.rank.TruckReportActivity
import com.rendara.superapp.utils.Utils
import com.rendara.superapp.widget.LoadMoreView

class EnergyCostFragment : BaseFragment<DataPresenter>(), DataContract.View {

    private var _binding: FragmentRankCommonBinding? = null
    private val binding get() = _binding!!
    private lateinit var rankRvAdapter: RankRvAdapter
    /**
     * RankRvAdapter receives this same list object, so changes show only after
     * notifyDataSetChanged.
     */
    private val rankCarList: MutableList<RankCarItem> = mutableListOf()
    //油耗或电耗
    private var fuelType: Int = 3

    /**
     * Holds the page of the latest request; loadMore raises it before the reply comes, and a
     * failure lowers it again.
     */
    private var currentPage = PAGE_START_NUM
    private var currentMode: Int = 1
    /**
     * Starts as the current month, formatted with the pattern yyyy-MM, and is replaced through
     * updateDayOrMode.
     */
    private var chooseMonth: String = Utils.formatUTC(System.currentTimeMillis(), "yyyy-MM")
    /**
     * Stays true until initData has sent its first refresh, so earlier filter changes are only
     * stored.
     */
    private var isFirstRequest = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRankCommonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held past the view's
        // lifetime.
        _binding = null
    }

    override fun getPresenter(): DataPresenter = DataPresenter(this)

    override fun initParam() {
        super.initParam()
        // A missing arguments bundle and a missing key both fall back to 3.
        fuelType = arguments?.getInt(FUEL_TYPE, 3) ?: 3
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.requestState.loading()
        configRv()

    }

    private fun configRv() {
        // A fuelType of 3 gives adapter type 1 and any other value gives 2, so newInstance(5)
        // builds a type-2 adapter.
        rankRvAdapter = RankRvAdapter(rankCarList,if(fuelType == 3) 1 else 2,mContext)
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        binding.rvList.adapter = rankRvAdapter

        val headerView = LayoutInflater.from(mContext).inflate(R.layout.header_rank_list, null)
        // The header takes adapter position 0, which the click handler allows for by subtracting
        // one.
        binding.rvList.addHeaderView(headerView)

        val loadMoreView = LoadMoreView(mContext)
        binding.rvList.addFooterView(loadMoreView)
        binding.rvList.setLoadMoreView(loadMoreView)
        binding.rvList.setAutoLoadMore(true)
    }

    override fun initData() {
        super.initData()
        refresh()
        isFirstRequest = false
    }

    fun updateDayOrMode(chooseDate: String, rankMode: Int) {
        // A call with the same month (ignoring case) and the same mode sends no request.
        if (!chooseMonth.equals(chooseDate, ignoreCase = true) || currentMode != rankMode) {
            chooseMonth = chooseDate
            currentMode = rankMode
            if (!isFirstRequest) refresh()
        }
    }


    override fun initAction() {
        super.initAction()
        binding.refresh.setOnRefreshListener { refresh() }
        binding.rvList.setLoadMoreListener { loadMore() }
        binding.requestState.setEmptyActionListener{ refresh() }
        binding.requestState.setErrorActionListener{ refresh() }

        rankRvAdapter.setOnItemClickListener { adapter, view, position ->
            val rightArrow = view.findViewById<View>(R.id.rightArrow)
            if (rightArrow.visibility == View.VISIBLE) {
                // position counts the header view, so the list index is one less
                if (rankCarList[position-1].carNo.isNullOrEmpty()) showToast(getString(R.string.plate_info_not_maintain))
                else startActivity(
                    Intent(mContext, TruckReportActivity::class.java)
                        .putExtra("plate", rankCarList[position - 1].carNo)
                        .putExtra("month", chooseMonth)
                )
            }

            YKAnalysisEvent.onClickEvent(
                "ykcl_yky_data_single_click_1", "ykcl_yky_app_data_list",
                "ykcl_yky_app_data_list", "ykcl_yky_data_single", ""
            )
        }
    }

    private fun refresh() {
        // Asks for page 1, and a reply with that page number makes onCarRank clear the old rows.
        currentPage = PAGE_START_NUM
        mPresenter.getCarEnergyRank(
            currentPage,
            PAGE_SIZE,
            chooseMonth,
            QUERY_TYPE_ENERGY,
            fuelType,
            currentMode
        )
    }

    private fun loadMore() {
        // Raised before the request so that the call asks for the next page; right after a refresh
        // it asks for page 2.
        currentPage++
        mPresenter.getCarEnergyRank(
            currentPage,
            PAGE_SIZE,
            chooseMonth,
            QUERY_TYPE_ENERGY,
            fuelType,
            currentMode
        )
    }

    override fun onAllError(t: Throwable, errorEntity: ServerErrorEntity) {
        super.onAllError(t, errorEntity)
        binding.refresh.isRefreshing = false
        // A failed load-more gives its page back so the next load-more asks for it again.
        if (currentPage > PAGE_START_NUM) currentPage--
        if (rankCarList.isEmpty()) binding.requestState.empty()
        showToast(getString(R.string.net_error))
    }

    override fun onCarRank(success: Boolean, callBack: ApiMessage<RankEntity>) {
        binding.refresh.isRefreshing = false
        if (success) {
            if (callBack.data == null) return
            // Page 1 replaces the list and later pages append to it, so pages 1 and 2 of 20 rows
            // each leave 40 rows.
            if (callBack.data.pageNum == PAGE_START_NUM) rankCarList.clear()
            rankCarList.addAll(callBack.data.list)
            if (rankCarList.isEmpty()) {
                binding.requestState.empty()
            } else {
                binding.requestState.content()
            }
            // The adapter's red mode is on only when currentMode is 1.
            rankRvAdapter.setRedMode(currentMode == 1)
            rankRvAdapter.notifyDataSetChanged()
            // The footer gets whether the list is empty and the reply's next flag for further
            // pages.
            binding.rvList.loadMoreFinish(
                rankCarList.isEmpty(),
                callBack.data.next
            )
        } else {
            // A failed reply gives back the page that loadMore claimed, so a failed page 3 drops
            // currentPage to 2 and the next load-more asks for page 3 again.
            if (currentPage > PAGE_START_NUM) currentPage--
            if (rankCarList.isEmpty()) binding.requestState.empty()
        }
    }

    companion object {
        //分页每页码大小
        private const val PAGE_SIZE = 20

        //分页起始页码
        private const val PAGE_START_NUM = 1
        /**
         * Passed as the query-type argument of every getCarEnergyRank call in this class.
         */
        private const val QUERY_TYPE_ENERGY = 2
        private const val FUEL_TYPE = "FUEL_TYPE"

        @JvmStatic
        fun newInstance(fuelType: Int): EnergyCostFragment {
            val frag = EnergyCostFragment()
            val bundle = Bundle()
            // initParam reads this key back, using 3 if the key is missing.
            bundle.putInt(FUEL_TYPE, fuelType)
            frag.arguments = bundle
            return frag
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_rank_common
}

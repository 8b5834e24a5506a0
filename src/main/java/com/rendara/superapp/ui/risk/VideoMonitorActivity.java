/*
 * Shows truck teams as foldable sticky sections and lets the user open a car's video channels.
 * Team requests go through the presenter, and onTeamList rebuilds every section from the
 * accumulated teams, refreshes the highlighted count line and, when the server reports more teams,
 * requests page one again sized to the total. Tapping a team header either folds a section that
 * already has cars or asks for that team's cars, which onCarList attaches to the section with the
 * matching team code. Tapping a car requests its ADAS status, and onAdasStatus opens
 * VideoListActivity only for an online car that has a channel id.
 */
package com.rendara.superapp.ui.risk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.common.SearchActivity;
import com.rendara.superapp.ui.monitor.carteam.SectionHeader;
import com.rendara.superapp.ui.risk.adapter.VideoSectionAdapter;
import com.rendara.superapp.ui.risk.entity.AdasStatusBean;
import com.rendara.superapp.ui.truck.entity.TruckCarBean;
import com.rendara.superapp.ui.truck.entity.TruckCarList;
import com.rendara.superapp.ui.truck.entity.TruckTeamBean;
import com.rendara.superapp.ui.truck.entity.TruckTeamList;

import app.ui.binding.StickySectionBinding;
import app.home.function.HomeFunctionManager;
import app.truck.monitor.TruckMonitorPresenter;
import app.truck.monitor.TruckMonitorView;
import app.util.SpanUtils;
import app.util.statusbar.StatusBarUtils;
import com.rendara.superapp.ui.monitor.carteam.SectionItem;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.qmuiteam.qmui.widget.section.QMUISection;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@SuppressLint("NotifyDataSetChanged")
public final class VideoMonitorActivity extends BaseActivity<TruckMonitorPresenter> implements TruckMonitorView {

   /**
    * Set in initView; setupList and every listener read it, so no view work may happen before
    * inflation.
    */
   public StickySectionBinding binding;

   /**
    * Cleared and rebuilt on each successful team response; onCarList searches it by team code to
    * find where new cars belong.
    */
   public final List<QMUISection<SectionHeader, SectionItem>> sections = new ArrayList<>();
   public VideoSectionAdapter adapter;
   /**
    * Accumulates teams across pages and is cleared only when a response reports pageNum 1; its
    * emptiness decides whether the empty state is shown on success, failure and error.
    */
   public List<TruckTeamBean> teams = new ArrayList<>();

   @Override
   public TruckMonitorPresenter getPresenter() {
      return new TruckMonitorPresenter(this);
   }

   @Override
   public void initAction() {
      super.initAction();
      // Opens the shared search screen with type 3.
      binding.textView3.setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class).putExtra("type", 3)));
      // Pull-to-refresh and both state-view buttons all restart from the first team page.
      binding.swipeRefresh.setOnRefreshListener(() -> loadTeams());
      binding.stateRefresh.setEmptyActionListener(v -> loadTeams());
      binding.stateRefresh.setErrorActionListener(v -> loadTeams());
      // initAction dereferences adapter here, so it depends on initView (via setupList) having
      // created the adapter first.
      adapter.setCallback(new QMUIStickySectionAdapter.Callback<SectionHeader, SectionItem>() {
         @Override
         public void loadMore(QMUISection<SectionHeader, SectionItem> section, boolean containStickyHeader) {

         }

         @Override
         public boolean onItemLongClick(QMUIStickySectionAdapter.ViewHolder holder, int position) {
            return false;
         }

         @Override
         public void onItemClick(QMUIStickySectionAdapter.ViewHolder holder, int groupPosition) {
            // View type 0 is handled as a team header and type 1 as a car row; other types are
            // ignored.
            int viewType = adapter.getItemViewType(groupPosition);
            if (0 == viewType) {
               // When getItemCount() is positive, the header only flips its selection and no car request is
               // sent.
               if (adapter.getSection(groupPosition).getItemCount() > 0) {
                  // A sticky header's holder does not sit at the tapped position, so groupPosition
                  // is used for it and the holder's own adapter position otherwise.
                  int position = holder.isForStickyHeader ? groupPosition : holder.getAdapterPosition();
                  adapter.toggleFold(position, false);
                  QMUISection<SectionHeader, SectionItem> section = adapter.getSection(groupPosition);
                  if (section != null) {
                     SectionHeader header = section.getHeader();
                     if (header != null)
                        header.setSelected(!section.getHeader().isSelected());
                  }
               } else if (!TextUtils.equals(adapter.getSection(groupPosition) == null || adapter.getSection(groupPosition).getHeader() == null ? null : adapter.getSection(groupPosition).getHeader().getCarNum(), "0")) {
                  // 车辆数为 "0" 的车队不加载车辆
                  if (adapter.getSection(groupPosition) != null && adapter.getSection(groupPosition).getHeader() != null && adapter.getSection(groupPosition).getHeader().getCarNum() != null) {
                     // The header's car count string is parsed and sent as the second argument,
                     // e.g. carNum "15" gives requestCarList(1, 15, teamCode); a null count skips
                     // the request but the selection below still flips.
                     int page = Integer.parseInt(adapter.getSection(groupPosition).getHeader().getCarNum());
                     mPresenter.requestCarList(1, page,adapter.getSection(groupPosition).getHeader()== null ? null : adapter.getSection(groupPosition).getHeader().getTeamCode());
                  }
                  if (adapter.getSection(groupPosition) != null && adapter.getSection(groupPosition).getHeader() != null) {
                     // Selection flips even before cars arrive, so the header's state changes on
                     // the same tap that starts the load.
                     Boolean isSelected = adapter.getSection(groupPosition) == null || adapter.getSection(groupPosition).getHeader() == null ? null : adapter.getSection(groupPosition).getHeader().isSelected();
                     adapter.getSection(groupPosition).getHeader().setSelected(!isSelected);
                  }
               }

               VideoSectionAdapter adapter1 = adapter;
               // Redraws the tapped header row after either branch changed its selection.
               adapter1.notifyItemChanged(groupPosition);
            }
            if (1 == viewType) {
               // Without authority for this function code the tap does nothing and no status
               // request is sent.
               if (!HomeFunctionManager.instance.hasAuthority("70102")) {
                  return;
               }
               // Sends the car's slaveGpsno and car number; the answer comes back through
               // onAdasStatus.
               mPresenter.requestAdasStatus(String.valueOf(adapter.getSectionItem(groupPosition)==null?null:adapter.getSectionItem(groupPosition).getSlaveGpsno()), String.valueOf(adapter.getSectionItem(groupPosition) == null ? null : adapter.getSectionItem(groupPosition).getCarNo()));
            }
         }
      });
   }

   @Override
   public void initData() {
      // First load happens once views and the adapter exist.
      loadTeams();
   }

   @Override
   public void initView() {
      super.initView();
      // Inflation must precede setupList, which attaches the adapter to a view inside this
      // binding.
      binding = StickySectionBinding.inflate(getLayoutInflater());
      setContentView(binding.getRoot());
      StatusBarUtils.setStatusBarMode(this);
      setupList();
      String format = getString(R.string.car_count_with_active_safety);
      // Placeholder counts of 0 and 0 keep the summary line filled until the first team response
      // replaces it.
      String content = String.format(format, 0, 0);
      List<String> targets = CollectionsKt.mutableListOf("0", "0");
      Map<String, Integer> colorMap = MapsKt.mapOf(
         TuplesKt.to("0", ContextCompat.getColor(this, R.color.colorPrimary)),
         TuplesKt.to("0", ContextCompat.getColor(this, R.color.colorPrimary))
      );
      binding.textView1.setText(SpanUtils.highlightAll(content, targets, colorMap));
   }

   @Override
   public void onAllError(Throwable e, ServerErrorEntity errorEntity) {
      // Stops the refresh spinner; the empty state appears only when no teams were loaded, so an
      // existing list stays visible after a failed reload.
      super.onAllError(e, errorEntity);
      binding.swipeRefresh.setRefreshing(false);
      if (teams.isEmpty()) binding.stateRefresh.showEmpty();
   }

   @Override
   public void onPause() {
      super.onPause();
      // Closes the page-duration measurement that onResume starts, so every visible period is
      // paired.
      YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_risk_cctv_stay","ykcl_yky_app_risk_cctv","","","{}");
   }

   @Override
   public void onResume() {
      super.onResume();
      YKAnalysisEvent.onPageDurationStart("");
   }

   @Override
   public int getLayoutId() {
      return R.layout.sticky_section;
   }

   /**
    * Creates the section adapter and attaches it to the sticky list with a vertical linear layout;
    * initAction needs this adapter to exist before it registers the callback.
    */
   public final void setupList() {
      adapter = new VideoSectionAdapter(this);
      binding.stickySection.setLayoutManager(new LinearLayoutManager(this.mContext));
      binding.stickySection.setAdapter(adapter, true);
   }

   /**
    * Asks for the first page of 20 teams; results arrive in onTeamList or onAllError.
    */
   public final void loadTeams() {
      mPresenter.requestTeamList(1, 20);
   }

   @Override
   public void onTeamList(boolean b, ApiMessage<TruckTeamList> truckTeamListApiMessage) {
      binding.swipeRefresh.setRefreshing(false);
      if (b) {
         // Sections are always rebuilt from the whole teams list, so earlier pages stay on screen
         // while later pages append.
         sections.clear();
         if (truckTeamListApiMessage != null && truckTeamListApiMessage.getData() != null && truckTeamListApiMessage.getData().getPageNum() == 1) {
            teams.clear();
         }
         if (truckTeamListApiMessage!=null && truckTeamListApiMessage.getData() != null) {
            TruckTeamList truckTeamList = truckTeamListApiMessage.getData();
            teams.addAll(truckTeamList.getList());

            // 专门封装的数字高亮逻辑
            String format = getString(R.string.car_count_with_active_safety);
            // The string gets the loaded team count and the total, e.g. 20 loaded of 35 gives
            // targets "20" and "35", both coloured with colorPrimary.
            String content = String.format(format, truckTeamList.getList().size(), truckTeamList.getTotalNum());

            List<String> targets = CollectionsKt.mutableListOf(
               String.valueOf(truckTeamList.getList().size()),
               String.valueOf(truckTeamList.getTotalNum())
            );
            Map<String, Integer> colorMap = MapsKt.mapOf(
               TuplesKt.to(String.valueOf(truckTeamList.getList().size()), ContextCompat.getColor(this, R.color.colorPrimary)),
               TuplesKt.to(String.valueOf(truckTeamList.getTotalNum()), ContextCompat.getColor(this, R.color.colorPrimary))
            );
            binding.textView1.setText(SpanUtils.highlightAll(content, targets, colorMap));
         }

         // Empty or content state is chosen from the accumulated teams, not from this page alone.
         if (teams.isEmpty())
            binding.stateRefresh.showEmpty();
         else
            binding.stateRefresh.showContent();
         List<SectionItem> carSectionList = new ArrayList<>();
         for (int i = 0; i < teams.size(); i++) {
            TruckTeamBean truckTeamBean = teams.get(i);
            // Every rebuilt team bean is reset to unselected before its header is created.
            truckTeamBean.setSelect(false);
            QMUISection<SectionHeader, SectionItem> section = toSection(truckTeamBean, carSectionList);
            sections.add(section);
         }

         // A missing response or data counts as no further pages.
         boolean next = truckTeamListApiMessage != null && truckTeamListApiMessage.getData() != null ? Boolean.TRUE.equals(truckTeamListApiMessage.getData().getNext()) : false;

         // 还有更多车队时，按总数重新请求第一页
         if (next) {
            if (b){
               // Instead of paging on, page one is requested again with the total as size; that
               // response has pageNum 1, clears teams and rebuilds everything once more.
               mPresenter.requestTeamList(1, truckTeamListApiMessage.getData().getTotal());
            }
         }

         // The adapter receives the freshly built sections after any follow-up request was sent.
         adapter.setData(sections);
      } else {
         if (teams.isEmpty())
            binding.stateRefresh.showEmpty();
         // On failure existing sections are kept and only the server message is shown.
         showToast(truckTeamListApiMessage == null ? null : truckTeamListApiMessage.getMessage());
      }
   }

   @Override
   public void onAdasStatus(boolean b, ApiMessage<AdasStatusBean> callBack, String carPlate, String slaveGpsno) {
      if (b) {
         AdasStatusBean bean = callBack.getData();
         if (bean == null) {
            return;
         }
         // Only the exact status "ONLINE" counts; any other or empty status shows the offline
         // toast.
         if (!TextUtils.isEmpty(bean.getAdasStatus()) && Objects.equals(bean.getAdasStatus(), "ONLINE")) {
            if (TextUtils.isEmpty(bean.getChannelId())) {
               showToast(getString(R.string.no_video_sources));
            } else {
               // Passes the plate, channel id and slaveGpsno to the video list screen.
               startActivity(new Intent(this, VideoListActivity.class).putExtra("plate", carPlate).putExtra("channelId", bean.getChannelId() != null ? bean.getChannelId() : "").putExtra("slaveGpsno", slaveGpsno));
            }
         } else {
            showToast(getString(R.string.video_monitoring_offline));
         }
      } else {
         showToast(callBack.getMessage());
      }
   }

   @Override
   public void onCarList(boolean b, ApiMessage<TruckCarList> callBack, String teamCode) {
      if (b) {
         // Responses with an empty car list change no section but still refresh the whole list.
         List<TruckCarBean> truckCarBeanList = callBack.getData().getList();
         if (!truckCarBeanList.isEmpty()) {
            for (QMUISection<SectionHeader, SectionItem> cSection : sections) {
               // Every section whose header team code equals the returned one gets the cars;
               // headers without a code match only a null team code.
               if (Objects.equals(cSection.getHeader() == null ? null : cSection.getHeader().getTeamCode(), teamCode)) {
                  adapter.finishLoadMore(cSection, toCarItems(truckCarBeanList), true, false);
               }
            }
         }
         // Full refresh so headers and newly added rows are redrawn together.
         adapter.notifyDataSetChanged();
      } else {
         showToast(callBack.getMessage());
      }
   }

   /**
    * Wraps a team bean in a SectionHeader and builds a section around it with the given item list
    * and the flag false.
    */
   public final QMUISection<SectionHeader, SectionItem> toSection(TruckTeamBean truckTeamBean, List<SectionItem> carInfoList) {
      SectionHeader header = new SectionHeader(truckTeamBean);
      return new QMUISection<>(header, carInfoList, false);
   }

   /**
    * Copies the car fields the list rows and the video request need into a new SectionItem; the
    * bean is not kept.
    */
   public final SectionItem toCarItem(TruckCarBean truckCarBean) {
      SectionItem carItem = new SectionItem();
      carItem.setCarNo(truckCarBean.getCarNo());
      carItem.setTeamCode(truckCarBean.getTeamCode());
      carItem.setLatitude(truckCarBean.getLatitude());
      carItem.setLongitude(truckCarBean.getLongitude());
      carItem.setTeamName(truckCarBean.getTeamName());
      carItem.setSelect(truckCarBean.isSelect());
      carItem.setVinCode(truckCarBean.getVinCode());
      carItem.setAdasStatus(truckCarBean.getAdasStatus());
      carItem.setChannelId(truckCarBean.getChannelId());
      carItem.setSlaveGpsno(truckCarBean.getSlaveGpsno());
      return carItem;
   }

   /**
    * Converts the cars in order into a new list, one SectionItem per bean; an empty input gives an
    * empty list.
    */
   public final List<SectionItem> toCarItems(List<TruckCarBean> truckCarBeanList) {
      List<SectionItem> carInfoList = new ArrayList<>();
      for (TruckCarBean truckCarBean : truckCarBeanList) {
         carInfoList.add(toCarItem(truckCarBean));
      }
      return carInfoList;
   }
}

/*
 * Runs a chat screen where the user speaks or types a request, the iFlytek recognizer turns speech
 * into text, and each message is sent to IatVM together with recent history and an order payload.
 * Replies arrive through the view model's result LiveData and are appended to the list. Voice
 * input starts at the hold-to-talk button and passes the audio permission check before
 * startListening runs. Partial results build up in resultMap and the result field, and the final
 * result goes out through sendMessage. The shared payload holds the waybill being built: AI
 * replies replace it, geocodeWayBill or the map picker fills in coordinates, and it is reset once
 * a waybill is created.
 */
package com.rendara.superapp.ui.function;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPermission;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.SmartDivider;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.ui.common.entity.SearchPlaceBean;
import com.rendara.superapp.ui.common.location.LocationActivity;
import com.rendara.superapp.ui.function.entity.AIChatBean;
import com.rendara.superapp.ui.function.entity.MessageEntity;
import com.rendara.superapp.ui.function.entity.WayBillBean;
import com.rendara.superapp.ui.function.vm.IatVM;
import com.rendara.superapp.ui.oil.OilMonitorActivity;
import com.rendara.superapp.ui.workbench.activity.CarWarnActivity;
import com.rendara.superapp.ui.workbench.activity.FreightDetailActivity;
import com.rendara.superapp.ui.workbench.activity.RiskMonitorActivity;
import com.rendara.superapp.ui.workbench.activity.TruckTaskBoardActivity;
import com.rendara.superapp.utils.ToastUtils;

import app.ui.binding.DialogFormBinding;
import app.function.chat.AIChatAdapter;
import app.util.ResultParser;
import app.util.statusbar.StatusBarUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音听写。
 */
public class IatActivity extends BaseVmActivity<DialogFormBinding, IatVM> implements View.OnClickListener {
    public static String TAG = IatActivity.class.getSimpleName();
    /**
     * Maps each recognition fragment's sn to its text; a LinkedHashMap keeps insertion order, so
     * joining the values rebuilds the sentence in arrival order, and a repeated sn overwrites its
     * text in place without moving it.
     */
    public HashMap<String, String> resultMap = new LinkedHashMap<>();
    /**
     * Created in initView and released in onDestroy; every listening method checks it for null
     * before use.
     */
    public SpeechRecognizer recognizer;   // 语音识别对象
    public String engineType = SpeechConstant.TYPE_CLOUD;  // 引擎类型
    public String language = "zh_cn";  // 识别语言
    public String resultType = "json";  // 结果内容数据格式
    /**
     * Only used when resultType is "plain"; startListening empties it so each session starts with
     * no text.
     */
    public StringBuffer plainBuffer = new StringBuffer();
    /**
     * Holds the same beans that are handed to the adapter; the first entry is the "hint" item
     * added in initView.
     */
    public List<AIChatBean> chatBeans = new ArrayList<>();
    /**
     * Conversation history sent to the view model: user turns are added in sendMessage and
     * assistant turns in the result observer, and a failed reply removes the last entry.
     */
    public List<MessageEntity> messages = new ArrayList<>();
    public AIChatAdapter chatAdapter;
    public int selectedPosition;  //   装车地址或者卸货地址选择
    public String sessionId;
    public InputMethodManager inputMethodManager;
    //AI 解析的订单信息
    public JsonObject payload = new JsonObject();

    /**
     * Holds the return code of the latest startListening call; zero means the session started.
     */
    public int errorCode = 0;
    // 初始化监听。
    public InitListener initCallback = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                showMessage("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };

    /**
     * 设置语音识别参数
     */
    public void configureRecognizer() {
        // 清空参数
        recognizer.setParameter(SpeechConstant.PARAMS, null);
        // 设置识别引擎
        recognizer.setParameter(SpeechConstant.ENGINE_TYPE, engineType);
        // 设置返回结果为json格式
        recognizer.setParameter(SpeechConstant.RESULT_TYPE, resultType);

        // Only Mandarin Chinese also gets an accent; any other language code is passed through as
        // it is, with no accent set.
        if (language.equals("zh_cn")) {
            Log.e(TAG, "language = " + language);
            // 设置返回结果为中文
            recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置中文普通话
            recognizer.setParameter(SpeechConstant.ACCENT, "mandarin");
        } else {
            // 设置识别语言
            recognizer.setParameter(SpeechConstant.LANGUAGE, language);
        }
        Log.e(TAG, "last language:" + recognizer.getParameter(SpeechConstant.LANGUAGE));

        // 设置语音前端点
        recognizer.setParameter(SpeechConstant.VAD_BOS, "10000");
        // 设置语音后端点
        recognizer.setParameter(SpeechConstant.VAD_EOS, "10000");
        // 设置标点符号
        recognizer.setParameter(SpeechConstant.ASR_PTT, "1");

        // 设置音频保存格式与路径
        recognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, getExternalFilesDir("msc").getAbsolutePath() + "/iat.wav");
    }

    @Override
    public DialogFormBinding getBinding() {
        return DialogFormBinding.inflate(getLayoutInflater());
    }

    /**
     * Formats the current local time with millisecond precision, for example "2024-01-05
     * 14:03:27.512" in that pattern; used to stamp each MessageEntity.
     */
    public final String currentTimeString() {
        // 获取当前日期和时间
        Calendar calendar = Calendar.getInstance();
        Date currentDate = calendar.getTime();
// 创建一个 SimpleDateFormat 对象，用于格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
// 格式化时间
        return sdf.format(currentDate);
    }

    /**
     * Entry point for starting dictation. It starts at once if RECORD_AUDIO is already granted;
     * otherwise it shows an explanation dialog whose confirm button leads to the system request,
     * and only a grant there starts listening.
     */
    public final void checkPermissionAndStart() {
        int code = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        if (code == PackageManager.PERMISSION_GRANTED) {
            //已授权，开始听写
            startListening();
        } else {
            showPermissionDialog();//检查录音权限
        }
    }

    public final void showPermissionDialog() {
        // The dialog can only be closed by its buttons, since outside touches and Back are
        // disabled; Cancel does nothing, so listening simply does not start.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm(getString(R.string.permission_request), getString(R.string.permission_message), getString(R.string.cancel), getString(R.string.confirm),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                requestRecordPermissionNow();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, false, R.layout._xpopup_center_impl_confirm)
                .show();
    }

    public final void requestRecordPermissionNow() {
        // Asks for the permission through XPermission; onGranted starts listening, and a denial
        // leaves things as they are with no message.
        XPermission.create(this, "record_audio").callback(new XPermission.SimpleCallback() {
            @Override
            public void onGranted() {
                //授权成功之后，开始听写
                startListening();
            }

            @Override
            public void onDenied() {
            }
        }).request();
    }

    /**
     * Together with the override below, this makes closing the screen happen without an animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Ignores the requested animations and always passes 0, 0, so every transition requested
     * through this activity is disabled.
     */
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel ends any session still in progress before destroy frees the engine; once this
        // runs, the field must not be used again.
        if (null != recognizer) {
            // 退出时释放连接
            recognizer.cancel();
            recognizer.destroy();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void initListener() {
        super.initListener();
        // All these buttons go to onClick below, which decides by view id.
        viewBinding.iatRecognize.setOnClickListener(this);
        viewBinding.iatStop.setOnClickListener(this);
        viewBinding.iatCancel.setOnClickListener(this);
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.btnVoice.setOnClickListener(this);
        viewBinding.btnKeyboard.setOnClickListener(this);
        viewBinding.btnSend.setOnClickListener(this);
        // The send button is shown only while the input holds something other than whitespace, so
        // sending an empty string from the keyboard path is blocked.
        viewBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean complete = s.toString().trim().length() > 0;
                viewBinding.btnSend.setVisibility(complete ? View.VISIBLE : View.GONE);
            }
        });
        // Only the listed child ids are sent to the child click listener; a new clickable view in
        // an item layout must be added here as well.
        chatAdapter.addChildClickViewIds(R.id.tv_shipper_hint_main, R.id.et_shipper_address, R.id.tv_consignee_address_main, R.id.tv_order_address_click, R.id.tv_alarm_order_no, R.id.btn_confirm_order, R.id.tv_alarm_click);
        chatAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Items whose canClick was cleared, because a waybill message arrived after them,
                // ignore address and confirm taps; the detail and alarm links ignore the flag.
                AIChatBean item = chatAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_shipper_hint_main:
                    case R.id.et_shipper_address:
                        //装货地址
                        if (!item.isCanClick()) return;
                        // Remembered so locationLauncher's callback knows which item's payload to
                        // update when the picker returns.
                        selectedPosition = position;
                        // The location type extra tells the picker which address is being chosen,
                        // and the result callback switches on that same extra.
                        locationLauncher.launch(new Intent(mContext, LocationActivity.class).putExtra("key_location_type", "location_shipper_address_type"));
                        break;
                    case R.id.tv_consignee_address_main:
                    case R.id.tv_order_address_click:
                        //卸货地址
                        if (!item.isCanClick()) return;
                        selectedPosition = position;
                        locationLauncher.launch(new Intent(mContext, LocationActivity.class).putExtra("key_location_type", "location_consignee_address_type"));
                        break;
                    case R.id.tv_alarm_order_no:
                        //订单详情
                        Gson gson1 = new Gson();
                        JsonElement data1 = item.getPayload();
                        String jsonStr1 = data1.toString();

                        // Reads the item's JSON payload back into a WayBillBean only to get the
                        // order id for the detail screen.
                        WayBillBean parsedObject1 = gson1.fromJson(jsonStr1, WayBillBean.class);
                        startActivity(new Intent(IatActivity.this, FreightDetailActivity.class).putExtra("freight_order_id", parsedObject1.getId() + ""));
                        break;
                    case R.id.btn_confirm_order:
                        if (!item.isCanClick()) return;
                        //确认发单的时候
                        selectedPosition = position;
                        // Sends the fixed confirmation word as a user message; sendMessage
                        // attaches the current payload, so the order being confirmed is whatever
                        // payload holds at this moment.
                        sendMessage("确认");
                        break;
                    case R.id.tv_alarm_click:
                        //按条目类型跳转到对应详情
                        int itemViewType = chatAdapter.getItemViewType(position);
                        // The adapter's view type for the row chooses which detail screen opens;
                        // see openActivityForType.
                        openActivityForType(itemViewType);
                        break;
                }
            }
        });
        // Returning true for every action keeps the touch stream on this button, so MOVE and UP
        // events still reach it after the DOWN.
        viewBinding.btnRecord.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //按下之后开启录音 显示录音底部动画
                    checkPermissionAndStart();
                    viewBinding.layoutRecording.setVisibility(View.VISIBLE);
                    break;
                case MotionEvent.ACTION_UP:
                    // Y is relative to the button, so a negative value means the finger was
                    // released above its top edge, which cancels the session instead of sending
                    // it.
                    if (event.getY() < 0) {
                        //取消录音
                        cancelListening();
                    } else {
                        //完成录音
                        stopListening();
                    }
                    viewBinding.layoutRecording.setVisibility(View.GONE);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Updates the hint on each move so the user can see whether releasing now will
                    // cancel or send.
                    if (event.getY() < 0) {
                        //移出按钮上方 出现取消录音字样文字 更换底部背景  图标变为左箭头
                        viewBinding.layoutRecordBg.setBackgroundResource(R.drawable.shape_bg_1a5da6ff_r16);
                        viewBinding.tvRecordHint.setText("松开取消");
                        viewBinding.tvRecordHint.setTextColor(Color.parseColor("#ffe5394b"));
                        viewBinding.ivRecordIcon.setImageResource(R.mipmap.icon_white_cricle_arrow_go_left_handle);
                    } else {
                        //在按钮区域内 出现完成字样文字 更换底部背景  图标还原
                        viewBinding.layoutRecordBg.setBackgroundResource(R.drawable.shape_bg_1a5da6ff_r30);
                        viewBinding.tvRecordHint.setText("松开发送，上滑取消");
                        viewBinding.tvRecordHint.setTextColor(Color.parseColor("#ff68819f"));
                        viewBinding.ivRecordIcon.setImageResource(R.mipmap.icon_icon_white_volume);
                    }
                    break;
                default:
                    break;
            }
            return true;
        });

    }

    /**
     * Builds the recognizer, the chat list with its first hint item, the scroll-dependent top line
     * and the keyboard-aware bottom bar; the adapter is created here, so this must run before
     * initListener uses chatAdapter.
     */
    @Override
    public void initView() {
        super.initView();
        sessionId = UUID.randomUUID().toString();
        StatusBarUtils.setStatusBar(this);
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        recognizer = SpeechRecognizer.createRecognizer(this, initCallback);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // A transparent drawable 15dp high used as the divider leaves a 15dp gap between chat
        // items without drawing anything.
        SmartDivider smartDivider = new SmartDivider(this, LinearLayout.VERTICAL);
        //间隔对象
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(getResources().getColor(R.color.transparent));
        gradientDrawable.setSize(10, XPopupUtils.dp2px(this, 15.0F));
        smartDivider.setDrawable(gradientDrawable);
        viewBinding.rvChat.addItemDecoration(smartDivider);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.rvChat.setLayoutManager(linearLayoutManager);
        AIChatBean aiChatBean = new AIChatBean();
        aiChatBean.setType("hint");
        chatBeans.add(aiChatBean);
        // The chat list is set up with the hint item as its only row; later rows come from
        // sendMessage and the result observer.
        chatAdapter = new AIChatAdapter();
        chatAdapter.setList(chatBeans);
        viewBinding.rvChat.setAdapter(chatAdapter);
        // Two listeners drive the same top line: this one for the outer NestedScrollView and the
        // next one for the RecyclerView itself, so the line is hidden only at the very top.
        viewBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == 0) {
                    //滚动到顶部
                    viewBinding.viewTopLine.setVisibility(View.INVISIBLE);
                } else {
                    viewBinding.viewTopLine.setVisibility(View.VISIBLE);

                }
            }
        });
        viewBinding.rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false when the list cannot move further up, meaning
                // it is showing its first row.
                boolean topEnd = recyclerView.canScrollVertically(-1);
                if (!topEnd) {
                    viewBinding.viewTopLine.setVisibility(View.INVISIBLE);
                } else {
                    viewBinding.viewTopLine.setVisibility(View.VISIBLE);
                }
            }
        });
        Glide.with(this).asGif().load(R.mipmap.gif_ai_chat_bg).into(viewBinding.ivChatBg);

        // Detects the soft keyboard by comparing the visible window frame with the root view
        // height, and lifts the bottom input bar by the keyboard height.
        viewBinding.layoutBottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // 布局发生变化时回调
                Rect r = new Rect();
                viewBinding.layoutBottom.getWindowVisibleDisplayFrame(r);
                int screenHeight = viewBinding.layoutBottom.getRootView().getHeight();
                // For example, with a 2000px root and a visible frame ending at 1200px,
                // keypadHeight is 800; that exceeds 300 (15%), so the bar gets an 800px bottom
                // margin.
                int keypadHeight = screenHeight - r.bottom;
                // setLayoutParams lays the screen out again, so margins already in place are kept.
                int margin = keypadHeight > screenHeight * 0.15 ? keypadHeight : 0;
                if (((RelativeLayout.LayoutParams) viewBinding.layoutBottom.getLayoutParams()).bottomMargin == margin) return;
                //软件盘弹起
                if (keypadHeight > screenHeight * 0.15) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.layoutBottom.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, keypadHeight);
                    viewBinding.layoutBottom.setLayoutParams(layoutParams);
                } else {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.layoutBottom.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);
                    viewBinding.layoutBottom.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * Maps an adapter view type to a detail screen; types 15 to 17, 8, 12, 10 and 11 each open one
     * screen, and any other type does nothing.
     */
    public final void openActivityForType(int itemViewType) {
        switch (itemViewType) {
            case 15:
            case 16:
            case 17:
                //运输任务看板-详情
                startActivity(new Intent(IatActivity.this, TruckTaskBoardActivity.class));
                break;
            case 8:
                //油量监控-详情
                startActivity(new Intent(IatActivity.this, OilMonitorActivity.class));
                break;
            case 12:
                //风险预警-详情
                startActivity(new Intent(IatActivity.this, RiskMonitorActivity.class));
                break;
            case 10:
            case 11:
                //车辆预警
                startActivity(new Intent(IatActivity.this, CarWarnActivity.class));
                break;

        }
    }

    @Override
    public void initVm() {
        super.initVm();
        getViewModel().getResult().observe(this, resource -> {

            if (resource instanceof Resource.Success) {
                AIChatBean data = ((Resource.Success<AIChatBean>) resource).getData();
                if (data == null) return;
                // This runs before the new reply is added, so only items already in the list lose
                // clickability.
                if (data.getType().equals("WAYBILL_CREATED") || data.getType().equals("WAYBILL")) {
                    //运单消息出现后，之前的条目不可再点击
                    for (int i = 0; i < chatAdapter.getItemCount(); i++) {
                        chatAdapter.getItem(i).setCanClick(false);
                    }
                }

                // "FAIL" and "UNSUPPORTED" replies leave payload unchanged, so the order built so
                // far survives a failed turn.
                if (!data.getType().equals("FAIL") && !data.getType().equals("UNSUPPORTED")) {
                    //不为这两个情况
                    payload = data.getPayload();
                    if (data.getType().equals("WAYBILL")) {
                        //包含运单信息 去解析坐标
                        geocodeWayBill(data);
                    }
                }
                chatBeans.add(data);
                chatAdapter.addData(data);
                chatAdapter.notifyDataSetChanged();

                // The outer scroll view is moved to the bottom after the list has posted its
                // layout and a further 500 ms, giving the new row time to be measured inside the
                // NestedScrollView.
                viewBinding.rvChat.post(new Runnable() {
                    @Override
                    public void run() {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewBinding.scrollView.fullScroll(View.FOCUS_DOWN);
                            }
                        }, 500);
                    }
                });
                // A successful reply is kept as an assistant turn; a failed one is not kept, and
                // the user turn that led to it is dropped too.
                if (!data.getType().equals("FAIL") && !data.getType().equals("UNSUPPORTED")) {
                    //是否全局content的添加
                    MessageEntity recMessage = new MessageEntity();
                    recMessage.setContent(data.getContent());
                    recMessage.setRole("assistant");
                    recMessage.setTime(currentTimeString());
                    messages.add(recMessage);
                } else {
                    //移除最后一条记录
                    messages.remove(messages.size() - 1);
                }
                // Checked last, so a created waybill first replaces payload in the step above and
                // is then cleared for the next order.
                if (data.getType().equals("WAYBILL_CREATED")) {
                    //重置订单信息
                    payload = new JsonObject();
                }
            }
        });
    }

    /**
     * The first switch handles screen actions: back and send return at once, and the two mode
     * switches break and then reach the recognizer check, where no case matches their ids. The
     * second switch only runs the dictation buttons.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                //关闭
                finish();
                return;
            case R.id.tv_voice_switch:
                viewBinding.layoutVoice.setVisibility(View.GONE);
                viewBinding.layoutText.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_text_switch:
                viewBinding.layoutVoice.setVisibility(View.VISIBLE);
                viewBinding.layoutText.setVisibility(View.GONE);
                // Hides the keyboard when going back to voice mode, so the bottom bar margin set
                // by the layout listener drops back to zero.
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(viewBinding.etInput.getWindowToken(), 0);
                }
                break;
            case R.id.tv_send:
                //发送
                String sendMsg = viewBinding.etInput.getText().toString().trim();
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(viewBinding.etInput.getWindowToken(), 0);
                }
                // The field is cleared after sending, which hides the send button again through
                // the text watcher.
                sendMessage(sendMsg);
                viewBinding.etInput.setText("");
                return;
        }

        // Reached by any click that did not return above; the dictation buttons need a recognizer
        // instance.
        if (null == recognizer) {
            // 创建单例失败
            showMessage("创建对象失败，请确认 libmsc.so 放置正确，且有调用 createUtility 进行初始化");
            return;
        }

        switch (v.getId()) {
            // 开始听写
            case R.id.iat_recognize:
                checkPermissionAndStart();
                break;
            // 停止听写
            case R.id.iat_stop:
                stopListening();
                break;
            // 取消听写
            case R.id.iat_cancel:
                cancelListening();
                break;
            default:
                break;
        }
    }

    /**
     * Asks the engine to stop taking audio and finish recognising what it has; results still
     * arrive in onResult, with the final isLast call sending the text.
     */
    public final void stopListening() {
        if (null == recognizer) {
            return;
        }
        recognizer.stopListening();
        showMessage("停止听写");
    }

    /**
     * Receives the recognizer's callbacks for each session started in startListening.
     */
    public RecognizerListener recognizerListener = new RecognizerListener() {

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onBeginOfSpeech() {
            showMessage("开始说话");
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            showMessage("结束说话");
            Log.d(TAG, "结束");
            // Hides the recording panel when the engine detects the end of speech, even if the
            // finger is still on the button.
            viewBinding.layoutRecording.setVisibility(View.GONE);
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d(TAG, results.getResultString());
            // With the default "json" type, each fragment is merged through handleJsonResult, and
            // the isLast callback sends the full text as a user message if it is not empty.
            if (resultType.equals("json")) {
                handleJsonResult(results);
                if (isLast) {
                    //当识别已经结束
                    Log.d(TAG, "onResult 结束");
                    if (!TextUtils.isEmpty(viewBinding.etResult.getText().toString())) {
                        sendMessage(viewBinding.etResult.getText().toString());
                    }

                }
                Log.d(TAG, "isLast = " + isLast);
            } else if (resultType.equals("plain")) {
                // Plain results are simply concatenated in arrival order, with no sn-based
                // replacement.
                plainBuffer.append(results.getResultString());
                viewBinding.etResult.setText(plainBuffer.toString());
                viewBinding.etResult.setSelection(viewBinding.etResult.length());
            }

        }

        @Override
        public void onError(SpeechError error) {
            Log.d(TAG, "onError " + error.getPlainDescription(true));
            showMessage(error.getPlainDescription(true));
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Extracts the text of one fragment with ResultParser and its sn from the same JSON, stores it
     * in resultMap and rewrites the result field with all fragments joined. For example, sn 1
     * "hello" and sn 2 "world" show "helloworld"; a later sn 2 "word" gives "helloword".
     */
    public final void handleJsonResult(RecognizerResult recognizerResult) {
        String text = ResultParser.parse(recognizerResult.getResultString());
        String sn = null;

        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(recognizerResult.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        resultMap.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : resultMap.keySet()) {
            resultBuffer.append(resultMap.get(key));
        }

        viewBinding.etResult.setText(resultBuffer.toString());
        // Moves the cursor to the end so the newest text stays in view.
        viewBinding.etResult.setSelection(viewBinding.etResult.length());
    }

    /**
     * The body is empty, so every status and error string passed here is dropped and nothing is
     * shown to the user.
     */
    public final void showMessage(String s) {
        //不显示
    }

    /**
     * Resets both result stores and the result field, then applies the parameters again before
     * starting, so a new session never shows text from the previous one.
     */
    public final void startListening() {
        if (recognizer == null) {
            showMessage("初始化失败");
            return;
        }
        plainBuffer.setLength(0);
        viewBinding.etResult.setText(null);// 清空显示内容
        resultMap.clear();
        configureRecognizer();

        // 不显示听写对话框
        errorCode = recognizer.startListening(recognizerListener);
        if (errorCode != 0) {
            showMessage("听写失败,错误码：" + errorCode + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        } else {
            showMessage("请开始说话…");
        }
    }

    /**
     * Unlike stopListening, cancel discards the session, so no final onResult fires and nothing is
     * sent.
     */
    public final void cancelListening() {
        if (null == recognizer) {
            return;
        }
        recognizer.cancel();
        showMessage("取消听写");
    }

    /**
     * Shows the text as a right-side bubble carrying the current payload, adds it as a user turn
     * to the history, and asks the view model for a reply with a fresh request id. The history
     * sent is capped at the 20 most recent entries.
     */
    public final void sendMessage(String content) {
        AIChatBean aiChatBean = new AIChatBean();
        aiChatBean.setType("right");
        aiChatBean.setContent(content);
        aiChatBean.setPayload(payload);
        chatBeans.add(aiChatBean);
        chatAdapter.addData(aiChatBean);
        // Scrolls only after the list has posted its update, so fullScroll sees the new row's
        // height.
        chatAdapter.notifyDataSetChanged();
        viewBinding.rvChat.post(new Runnable() {
            @Override
            public void run() {
                viewBinding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
        MessageEntity sendMessage = new MessageEntity();
        sendMessage.setContent(content);
        sendMessage.setRole("user");
        sendMessage.setTime(currentTimeString());
        messages.add(sendMessage);
        //最佳会话窗口设置   只发送最近20条记录
        int size = messages.size();
        if (size > 20) {
            // subList is a view of messages, not a copy; for example, with 25 entries it covers
            // indexes 5 to 24, the last 20 turns.
            List<MessageEntity> sendMessages = messages.subList(size - 20, size);
            getViewModel().chat(UUID.randomUUID().toString(), sendMessages, payload);
        } else {
            getViewModel().chat(UUID.randomUUID().toString(), messages, payload);
        }
    }

    /**
     * Parses the reply payload into one WayBillBean and starts separate geocoding requests for the
     * sending and receiving addresses. Both callbacks write into that same bean, so the one that
     * finishes second produces a payload holding both points.
     */
    public final void geocodeWayBill(AIChatBean aiChatBean) {
        Gson gson1 = new Gson();
        JsonElement data1 = aiChatBean.getPayload();
        String jsonStr1 = data1.toString();

        WayBillBean parsedObject1 = gson1.fromJson(jsonStr1, WayBillBean.class);

        //发货地址 去解析坐标
        GeoCoder sendGeoCode = GeoCoder.newInstance();
        GeoCodeOption sendaddressGeoCodeOption = new GeoCodeOption();

// 设置结果回调监听
        sendGeoCode.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // 结果回调，之后释放本次的GeoCoder
                sendGeoCode.destroy();
                // If geocoding finds no location, the user is asked to pick the address on the
                // map, and payload keeps the value set by the observer.
                if (geoCodeResult == null || geoCodeResult.getLocation() == null) {
                    ToastUtils.showWarningToast("发货地址有误，请通过地图重新选择");
                    return;
                }
                Map<String, Object> sendInfo = new HashMap<>();
                sendInfo.put("lat", geoCodeResult.getLocation().latitude);
                sendInfo.put("lng", geoCodeResult.getLocation().longitude);
                sendInfo.put("name", geoCodeResult.getAddress());
                Gson gson = new Gson();
                String sendInfoJson = gson.toJson(sendInfo);
                // The point is stored as a JSON string with lat, lng and name, the same keys the
                // map picker writes.
                parsedObject1.setSendGoodsPoint(sendInfoJson);
                Gson gson2 = new Gson();
                JsonObject jsonObject = gson2.toJsonTree(parsedObject1).getAsJsonObject();
                aiChatBean.setPayload(jsonObject);
                // The item and the shared payload get the same object, so the next sendMessage
                // carries the geocoded point.
                payload = jsonObject;

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // 结果回调
            }
        });

        //收货地址 去解析坐标
        GeoCoder geoCoder = GeoCoder.newInstance();
        GeoCodeOption geoCodeOption = new GeoCodeOption();
// 设置结果回调监听
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // 结果回调，之后释放本次的GeoCoder
                geoCoder.destroy();
                if (geoCodeResult == null || geoCodeResult.getLocation() == null) {
                    ToastUtils.showWarningToast("收货地址有误，请通过地图重新选择");
                    return;
                }
                Map<String, Object> receiveInfo = new HashMap<>();
                receiveInfo.put("lat", geoCodeResult.getLocation().latitude);
                receiveInfo.put("lng", geoCodeResult.getLocation().longitude);
                receiveInfo.put("name", geoCodeResult.getAddress());
                Gson gson = new Gson();
                String receiveInfoJson = gson.toJson(receiveInfo);
                // Writes into the bean shared with the other callback, so the sending point is
                // kept if it already arrived.
                parsedObject1.setReceiveGoodsPoint(receiveInfoJson);
                Gson gson2 = new Gson();
                JsonObject jsonObject = gson2.toJsonTree(parsedObject1).getAsJsonObject();
                aiChatBean.setPayload(jsonObject);
                payload = jsonObject;
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // 结果回调
            }
        });
        // 发起地理编码请求
        if (!TextUtils.isEmpty(parsedObject1.getSendAddresss())) {
            sendaddressGeoCodeOption.mAddress = parsedObject1.getSendAddresss();
            sendaddressGeoCodeOption.mCity = parsedObject1.getSendAddresss();
            sendGeoCode.geocode(sendaddressGeoCodeOption);
        }


        if (!TextUtils.isEmpty(parsedObject1.getReceiveAddress())) {
            geoCodeOption.mAddress = parsedObject1.getReceiveAddress();
            geoCodeOption.mCity = parsedObject1.getReceiveAddress();
            geoCoder.geocode(geoCodeOption);
        }
    }

    /**
     * Registered as a field initializer, so it is in place before the activity starts, as
     * registerForActivityResult requires. It applies the picked place to the chat item at
     * selectedPosition.
     */
    public ActivityResultLauncher locationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Returning without data or with a non-OK code leaves the item and payload
                    // unchanged.
                    if (result.getData() == null) return;
                    if (result.getResultCode() != Activity.RESULT_OK) {
                        return;
                    }
                    String stringExtra = result.getData().getStringExtra("key_location_type");

                    SearchPlaceBean searchPlaceBean = result.getData().getParcelableExtra("search_from_result");
                    //获取选择的地址来 设置地址内容与地址的经纬度信息
                    Map<String, Object> addressMap = new HashMap<>();
                    // A missing LatLng is stored as 0 and missing text fields as empty strings, so
                    // the point JSON always has all five keys.
                    addressMap.put("lat", searchPlaceBean.getLatLng() == null ? 0 : searchPlaceBean.getLatLng().latitude);
                    addressMap.put("lng", searchPlaceBean.getLatLng() == null ? 0 : searchPlaceBean.getLatLng().longitude);
                    addressMap.put("name", searchPlaceBean.getName() == null ? "" : searchPlaceBean.getName());
                    addressMap.put("district", searchPlaceBean.getArea() == null ? "" : searchPlaceBean.getArea());
                    addressMap.put("city", searchPlaceBean.getCity() == null ? "" : searchPlaceBean.getCity());
                    Gson gson3 = new Gson();
                    String addressJson = gson3.toJson(addressMap);
                    String locationAddressContent = searchPlaceBean.getName();
                    String addressContent = searchPlaceBean.getCity() + searchPlaceBean.getArea();
                    // Uses the position saved when the picker was opened; the list must not have
                    // moved since then for this to reach the same item.
                    AIChatBean item = chatAdapter.getItem(selectedPosition);

                    Gson gson1 = new Gson();
                    JsonElement data1 = item.getPayload();
                    String jsonStr1 = data1.toString();

                    WayBillBean parsedObject1 = gson1.fromJson(jsonStr1, WayBillBean.class);
                    //赋值好地址信息
                    switch (stringExtra) {
                        case "location_shipper_address_type":
                            //表达发货地址
                            parsedObject1.setSendAddresss(locationAddressContent);
                            parsedObject1.setSendGoodsPoint(addressJson);
                            break;
                        case "location_consignee_address_type":
                            //收货地址
                            parsedObject1.setReceiveAddress(locationAddressContent);
                            parsedObject1.setReceiveGoodsPoint(addressJson);
                            break;
                    }
                    Gson gson2 = new Gson();
                    JsonObject jsonObject = gson2.toJsonTree(parsedObject1).getAsJsonObject();
                    item.setPayload(jsonObject);
                    // Refreshes the list so the item shows the new address, and makes payload
                    // match it so the next message sends the edited order.
                    chatAdapter.notifyDataSetChanged();
                    payload = jsonObject;
                }
            });
}

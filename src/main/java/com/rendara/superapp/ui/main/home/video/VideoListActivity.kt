/*
 * Shows up to four live camera feeds for one vehicle, picked by the comma-separated channel list
 * in the launching Intent. initParam reads the extras. initView builds one muted player per slot,
 * with no on-screen controller. initData then subscribes each listed channel through the presenter
 * and starts a repeating heartbeat. Subscribe results arrive in onVideoSubscribe, which stores the
 * play URL by channel number in urlHashMap and starts that slot's player; tapping a slot reuses
 * the stored URL to open VideoPlayActivity. Leaving through the toolbar back action or the back
 * key unsubscribes every recorded body, and onDestroy releases the players and stops the
 * heartbeat.
 */
package com.rendara.superapp.ui.main.home.video

import com.rendara.superapp.ui.risk.v_p.VideoMonitorContract
import com.rendara.superapp.ui.risk.v_p.VideoMonitorPresenter
import com.rendara.superapp.ui.risk.entity.HeartBeatBody
import com.rendara.superapp.ui.risk.entity.VideoSubscribeBody
import com.rendara.superapp.ui.risk.entity.VideoUrlBean
import com.rendara.superapp.ui.risk.entity.AdasStatusBean
import android.content.Intent
import android.graphics.Outline
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.CompoundButton
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.databinding.ActivityVideoListBinding
import com.rendara.superapp.event.YKAnalysisEvent
import com.rendara.superapp.ui.main.home.risk.VideoPlayActivity
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.rendara.superapp.utils.Utils
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Receives presenter results as a SubscribeView and the camera checkbox changes as its own
 * OnCheckedChangeListener.
 */
class VideoListActivity : BaseActivity<VideoMonitorPresenter>(), VideoMonitorContract.SubscribeView,
    CompoundButton.OnCheckedChangeListener {
    /**
     * One player per video slot, and slot N shows channel N; created in initView and released in
     * onDestroy.
     */
    private var playerFour: SimpleExoPlayer? = null
    private var playerThree: SimpleExoPlayer? = null
    private var playerTwo: SimpleExoPlayer? = null
    private var playerOne: SimpleExoPlayer? = null
    private lateinit var binding: ActivityVideoListBinding
    private var mFuture: ScheduledFuture<*>? = null
    /**
     * Terminal id sent in every subscribe body and in the heartbeat body; set from slaveGpsno in
     * initData.
     */
    private var tidValue: Long = 0L
    private var strCarPlate = "未知"
    private var channelId = ""
    private var slaveGpsno = ""
    /**
     * Play URL keyed by channel number 1 to 4, filled only by successful subscribe responses; a
     * slot with no entry yet opens nothing when tapped.
     */
    private val urlHashMap: HashMap<Int, String> = HashMap()
    /**
     * Every subscribe body sent, so handleUnsubscribe can undo each one; bodies are added whether
     * or not their request later succeeds.
     */
    private var videoSubscribeBodyList = mutableListOf<VideoSubscribeBody>()
    private lateinit var heartBeatBody: HeartBeatBody
    /**
     * Random per screen instance and set in initData; the same value goes into every subscribe
     * body and the heartbeat body.
     */
    private var strClientId = ""
    /**
     * Runs the heartbeat task off the main thread until onDestroy shuts it down.
     */
    private val mExecutor = Executors.newSingleThreadScheduledExecutor()
    override fun initParam() {
        super.initParam()
        // Missing extras fall back to defaults, so later steps never see null: a placeholder plate
        // and empty channel and terminal strings.
        strCarPlate = intent.getStringExtra("carPlate") ?: "未知"
        channelId = intent.getStringExtra("channelId") ?: ""
        slaveGpsno = intent.getStringExtra("slaveGpsno") ?: ""
    }

    override fun getPresenter(): VideoMonitorPresenter {
        return VideoMonitorPresenter(this)
    }

    override fun initView() {
        super.initView()
        binding = ActivityVideoListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = Utils.formatCarPlate(strCarPlate)
        // Each slot's player is bound to its view, and the view is clipped to a 4 dp rounded
        // rectangle; the controller is hidden because taps on the surface are handled in
        // initAction instead.
        playerOne = SimpleExoPlayer.Builder(this).build()
        binding.monitorVideoOne.player=playerOne
        binding.monitorVideoOne.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, QMUIDisplayHelper.dp2px(this@VideoListActivity, 4).toFloat() )
            }
        }
        binding.monitorVideoOne.clipToOutline = true
        binding.monitorVideoOne.useController=false

        playerTwo = SimpleExoPlayer.Builder(this).build()
        binding.monitorVideoTwo.player=playerTwo
        binding.monitorVideoTwo.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, QMUIDisplayHelper.dp2px(this@VideoListActivity, 4).toFloat() )
            }
        }
        binding.monitorVideoTwo.clipToOutline = true
        binding.monitorVideoTwo.useController=false

        playerThree = SimpleExoPlayer.Builder(this).build()
        binding.monitorVideoThree.player=playerThree
        binding.monitorVideoThree.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, QMUIDisplayHelper.dp2px(this@VideoListActivity, 4).toFloat() )
            }
        }
        binding.monitorVideoThree.clipToOutline = true
        binding.monitorVideoThree.useController=false

        playerFour = SimpleExoPlayer.Builder(this).build()
        binding.monitorVideoFour.player=playerFour
        binding.monitorVideoFour.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height,  QMUIDisplayHelper.dp2px(this@VideoListActivity, 4).toFloat() )
            }
        }
        binding.monitorVideoFour.clipToOutline = true
        binding.monitorVideoFour.useController=false
    }

    override fun initData() {
        strClientId = UUID.randomUUID().toString()
        // An empty slaveGpsno gives terminal id 0; otherwise the string is parsed as a Long.
        tidValue = if (TextUtils.isEmpty(slaveGpsno)) 0L else slaveGpsno.toLong()
        // For channelId "1,3" this shows and subscribes slots 1 and 3 and builds [1, 3] for the
        // heartbeat. An entry such as " 2", or an empty channelId (which splits to [""]), matches
        // no slot and fails toInt, so both steps skip it. configVideoChannel uses binding, so
        // initView must already have run.
        val channelLis = channelId.split(",")
        val channelListInt = mutableListOf<Int>()
        for (channel in channelLis) {
            configVideoChannel(channel)
            try {
                channelListInt.add(channel.toInt())
            } catch (nfe: NumberFormatException) {
                nfe.printStackTrace()
            }
        }
        // Built once, so later heartbeats always carry the channel list parsed here.
        heartBeatBody = HeartBeatBody(channelListInt, strClientId, "", "", tidValue, "1")
        // First heartbeat 1 s after scheduling, then 60 s after each previous run finishes (fixed
        // delay, not fixed rate), on mExecutor's thread.
        mFuture = mExecutor.scheduleWithFixedDelay({
            mPresenter.postVideoHeartBeat(heartBeatBody)
        }, 1000, (60 * 1000).toLong(), TimeUnit.MILLISECONDS)
    }

    override fun initAction() {
        super.initAction()
        // The toolbar back action unsubscribes all channels before finishing.
        binding.toolbar.setActionBackListener {
            handleUnsubscribe()
        }
        binding.rdCameraOne.setOnCheckedChangeListener(this)
        binding.rdCameraTwo.setOnCheckedChangeListener(this)
        binding.rdCameraThree.setOnCheckedChangeListener(this)
        binding.rdCameraFour.setOnCheckedChangeListener(this)

        // Tapping a slot's video surface opens its stored URL full screen; if videoSurfaceView is
        // null, no listener is set for that slot.
        binding.monitorVideoOne.videoSurfaceView?.setOnClickListener {
            val strUrl = urlHashMap[1]
            if (null != strUrl) {
                playLiveVideoFullScreen(strUrl)
            }
        }
        binding.monitorVideoTwo.videoSurfaceView?.setOnClickListener {
            val strUrl = urlHashMap[2]
            if (null != strUrl) {
                playLiveVideoFullScreen(strUrl)
            }
        }
        binding.monitorVideoThree.videoSurfaceView?.setOnClickListener {
            val strUrl = urlHashMap[3]
            if (null != strUrl) {
                playLiveVideoFullScreen(strUrl)
            }
        }
        binding.monitorVideoFour.videoSurfaceView?.setOnClickListener {
            val strUrl = urlHashMap[4]
            if (null != strUrl) {
                playLiveVideoFullScreen(strUrl)
            }
        }
        // An error in any one player shows the no-video overlay on all four slots, not only on the
        // failing one.
        playerOne?.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                markAllVideoError()
            }
        })
        playerTwo?.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                markAllVideoError()
            }
        })

        playerThree?.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                markAllVideoError()
            }
        })
        playerFour?.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                markAllVideoError()
            }
        })
    }

    /**
     * Unlike handlePlayError, this sets every slot's overlay in one call; nothing in this class
     * hides an overlay again.
     */
    private fun markAllVideoError() {
        binding.noVideoOne.visibility = View.VISIBLE
        binding.noVideoTwo.visibility = View.VISIBLE
        binding.noVideoThree.visibility = View.VISIBLE
        binding.noVideoFour.visibility = View.VISIBLE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_list
    }

    override fun onResume() {
        super.onResume()
        // Each start call here is matched by the end call in onPause.
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd(
            "ykcl_yky_app_risk_cctv_truck_stay",
            "ykcl_yky_app_risk_cctv_truck",
            "",
            "",
            "{}"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        playerOne?.release()
        playerTwo?.release()
        playerThree?.release()
        playerFour?.release()
        // cancel(true) may interrupt a heartbeat already running, and shutdownNow then stops the
        // executor so no further runs start.
        mFuture?.run {
            if (!isCancelled) {
                cancel(true)
            }
        }
        mExecutor.shutdownNow()
    }

    /**
     * 订阅视频
     */
    private fun subscribeChannel(channelId: Int) {
        // protocol is always 1. channelId goes to the presenter next to the body, and
        // onVideoSubscribe treats its index argument as this channel number.
        val subscribeBody = VideoSubscribeBody()
        subscribeBody.channel = channelId
        subscribeBody.tid = tidValue
        subscribeBody.protocol = 1
        subscribeBody.clientId = strClientId
        mPresenter.postVideoSubscribe(subscribeBody, channelId)
        // Recorded at once, so handleUnsubscribe also covers requests whose response has not
        // arrived or has failed.
        videoSubscribeBodyList.add(subscribeBody)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Checking a camera box shows its zone; unchecking sets GONE, so the zone takes no space
        // in the layout.
        when (buttonView?.id) {
            R.id.rdCameraOne -> {
                binding.cameraOneZone.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            R.id.rdCameraTwo -> {
                binding.cameraTwoZone.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            R.id.rdCameraThree -> {
                binding.cameraThreeZone.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            R.id.rdCameraFour -> {
                binding.cameraFourZone.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * 配置框
     */
    private fun configVideoChannel(channel: String) {
        // Only the exact strings "1" to "4" reveal a checkbox and zone and send a subscription;
        // any other entry is ignored here.
        when (channel) {
            "1" -> {
                binding.rdCameraOne.visibility = View.VISIBLE
                binding.cameraOneZone.visibility = View.VISIBLE
                subscribeChannel(1)
            }
            "2" -> {
                binding.rdCameraTwo.visibility = View.VISIBLE
                binding.cameraTwoZone.visibility = View.VISIBLE
                subscribeChannel(2)
            }
            "3" -> {
                binding.rdCameraThree.visibility = View.VISIBLE
                binding.cameraThreeZone.visibility = View.VISIBLE
                subscribeChannel(3)
            }
            "4" -> {
                binding.rdCameraFour.visibility = View.VISIBLE
                binding.cameraFourZone.visibility = View.VISIBLE
                subscribeChannel(4)
            }
        }
    }

    /**
     * 开始播放直播
     */
    private fun playLiveVideoByIndex(index: Int, urlVideo: String) {
        // Slot index equals channel number. playWhenReady makes the stream start as soon as it is
        // prepared, and volume 0 keeps every slot silent. Indexes outside 1 to 4 do nothing.
        when (index) {
            1 -> {
                val uri = MediaItem.fromUri(urlVideo)
                playerOne?.run {
                    setMediaItem(uri)
                    prepare()
                    playWhenReady = true
                    setVolume(0F)
                }
            }
            2 -> {
                val uri = MediaItem.fromUri(urlVideo)
                playerTwo?.run {
                    setMediaItem(uri)
                    prepare()
                    playWhenReady = true
                    setVolume(0F)
                }
            }
            3 -> {
                val uri = MediaItem.fromUri(urlVideo)
                playerThree?.run {
                    setMediaItem(uri)
                    prepare()
                    playWhenReady = true
                    setVolume(0F)
                }
            }
            4 -> {
                val uri = MediaItem.fromUri(urlVideo)
                playerFour?.run {
                    setMediaItem(uri)
                    prepare()
                    playWhenReady = true
                    setVolume(0F)
                }
            }
        }
    }

    /**
     *  全屏播放
     */
    private fun playLiveVideoFullScreen(videoUrl: String) {
        // An empty URL opens nothing.
        if (TextUtils.isEmpty(videoUrl)) {
            return
        }
        val intent = Intent(mContext, VideoPlayActivity::class.java)
        intent.putExtra("video", videoUrl)
        intent.putExtra("video_source_type", 1)
        startActivity(intent)
    }

    override fun onVideoSubscribe(
        success: Boolean,
        callBack: ApiMessage<VideoUrlBean>?,
        index:Int
    ) {
        val videoUrlBean = callBack?.data
        // On success the URL is stored before playback starts, so taps can reuse it. A failed call
        // or a response with null data shows only that slot's overlay.
        if (success && null != videoUrlBean) {
            urlHashMap[index] = videoUrlBean.playUrl
            urlHashMap[index]?.run {
                playLiveVideoByIndex(index, this)
            }
        } else {
            handlePlayError(index)
        }
    }

    /**
     * The heartbeat result is ignored, and the repeating schedule continues either way.
     */
    override fun onVideoHeartBeat(success: Boolean, callBack: ApiMessage<Any>) {
    }

    /**
     * Unsubscribe results are ignored; the screen has already called finish by then.
     */
    override fun onVideoUnSubscribe(success: Boolean, callBack: ApiMessage<Any>) {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the ACTION_DOWN of the back key unsubscribes; super still handles the key
        // afterwards.
        if (KeyEvent.KEYCODE_BACK == keyCode && null != event && event.action == KeyEvent.ACTION_DOWN) {
            handleUnsubscribe()
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun handleUnsubscribe() {
        // With no recorded subscriptions, this only finishes the screen.
        if (videoSubscribeBodyList.isNotEmpty()) {
            for (v in videoSubscribeBodyList) {
                mPresenter.postVideoUnSubscribe(v)
            }
        }
        finish()
    }

    private fun handlePlayError(index: Int) {
        // Shows the overlay for one slot only; indexes outside 1 to 4 are ignored.
        when (index) {
            1 -> {
                binding.noVideoOne.visibility = View.VISIBLE
            }
            2 -> {
                binding.noVideoTwo.visibility = View.VISIBLE
            }
            3 -> {
                binding.noVideoThree.visibility = View.VISIBLE
            }
            4 -> {
                binding.noVideoFour.visibility = View.VISIBLE
            }
        }
    }
}

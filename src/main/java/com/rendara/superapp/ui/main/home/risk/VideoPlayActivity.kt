/*
 * Plays one video with ExoPlayer from the URL in the "video" extra, starting as soon as it is
 * prepared. The "video_source_type" extra picks the controls: 1 hides the controller, and any
 * other value keeps a trimmed controller that stays up. A back icon and a large play icon sit over
 * the video, and taps on the view and the player's isPlaying callbacks toggle them. The player is
 * built in initView, so the calls on it in initData and initAction only take effect after that,
 * and it is released in onDestroy.
 */
package com.rendara.superapp.ui.main.home.risk

import android.view.View
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.databinding.ActivityVideoPlayBinding

class VideoPlayActivity : BaseActivity<Any>(), Player.Listener {

    private lateinit var binding: ActivityVideoPlayBinding


    private var player: SimpleExoPlayer? = null

    private var videoSourceType: Int = 0

    private var videoUrl: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_video_play
    }

    override fun initParam() {
        super.initParam()
        videoUrl = intent.getStringExtra("video") ?: ""
        videoSourceType = intent.getIntExtra("video_source_type", 0)
    }

    override fun initView() {
        super.initView()
        binding = ActivityVideoPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.run {

            if (videoSourceType == 1) {
                monitorVideo.setUseController(false)
            } else {
                monitorVideo.setShowFastForwardButton(false)
                monitorVideo.setShowRewindButton(false)
                monitorVideo.setShowShuffleButton(false)
                monitorVideo.setShowNextButton(false)
                monitorVideo.setShowPreviousButton(false)
                monitorVideo.setShowShuffleButton(false)
                monitorVideo.showController()
                // With auto-show off and a zero timeout, the controller neither pops up on its own
                // nor hides after a delay, so it stays as taps toggle it.
                monitorVideo.controllerAutoShow = false
                monitorVideo.controllerShowTimeoutMs = 0
            }



        }

        player = SimpleExoPlayer.Builder(this).build()

        binding.monitorVideo.player = player

    }

    override fun initData() {
        val mediaItem: MediaItem = MediaItem.fromUri(videoUrl)
        player?.run {
            setMediaItem(mediaItem)
            prepare()
            playWhenReady = true
        }
    }

    override fun initAction() {
        super.initAction()

        binding.monitorVideo.setOnClickListener {
            if (binding.monitorVideo.isControllerVisible) {
                binding.ivBack.visibility = View.INVISIBLE
                binding.ivBigVideoPlay.visibility = View.INVISIBLE
            } else {
                binding.ivBack.visibility = View.VISIBLE
                // The big play icon is shown only when playback is paused or ended; while playing
                // it stays hidden.
                if (player?.isPlaying == false) {
                    binding.ivBigVideoPlay.visibility = View.VISIBLE
                }
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivBigVideoPlay.setOnClickListener {
            // At the end of playback, play() alone would not restart, so it seeks to the start
            // first in order to replay.
            if (player?.playbackState == Player.STATE_ENDED) {
                player?.seekTo(0)
            }
            player?.play()
        }

        player?.addListener(this)
    }


    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (isPlaying) {
            binding.ivBigVideoPlay.visibility = View.INVISIBLE
        } else {
            // On reaching the end, the controller and back icon are brought back so the user can
            // replay or leave.
            if (player?.playbackState == Player.STATE_ENDED) {
                binding.monitorVideo.showController()
                binding.ivBack.visibility = View.VISIBLE
            }
            binding.ivBigVideoPlay.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }

}

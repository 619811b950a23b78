/*
 * Binds each video card in a list: the title, the counters, the collect and praise state, an
 * embedded JZAGVideo player, and, for items with video_type 1, a horizontal episode strip driven
 * by VideoEpisodeAdapter. convert fills in the text first. setupPlayer then either takes over the
 * global current player for the auto-play row or creates or reuses a player in the row's
 * container. Taps on the strip and next-episode requests from the player both go through one
 * selection listener, which updates the item's select_index, the strip highlight and the player
 * source.
 */
package com.brirevia.app.ui.guidance.articleAndVideo.video.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd

import com.brirevia.app.R
import com.brirevia.app.adapter.AppQuickAdapter
import com.brirevia.app.bean.VideoBean
import com.brirevia.app.bean.VideoListBean
import com.brirevia.app.widget.jzvideo.JZAGVideo
import com.brirevia.app.widget.jzvideo.VideoEpisodeInfoModel
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldarel.app.common.ui.jz.JZMediaIjk
import com.zaldarel.app.common.ui.recyclerview.layoutmanager.CenterLayoutManager

class VideoListAdapter : AppQuickAdapter<VideoListBean>(R.layout.item_video_list) {

    /**
     * Every player gets this listener in setupPlayer; because it is lateinit, binding a row before
     * it is assigned throws.
     */
    lateinit var jzVideoListener: JZAGVideo.JzVideoListener
    //自动播放的视频对应的item position
    var autoPlayIndex = -1

    //第一个自动播放
    private var firstAutoPlay = true


    /**
     * Builds the player source from the bean's URLs, keyed by clarity name; the LinkedHashMap
     * keeps list order, so local_clarity_index selects by that order, and a repeated name replaces
     * the earlier URL but keeps its slot.
     */
    private fun buildDataSource(videoBean: VideoBean): JZDataSource {
        val map = LinkedHashMap<String, String>()
        videoBean.url.forEach {
            map.put(it.clarity_name, it.video_url)
        }
        val dataSource = JZDataSource(map, videoBean.video_name)
        dataSource.currentUrlIndex = videoBean.local_clarity_index
        dataSource.headerMap["key"] = "value"
        return dataSource
    }

    /**
     * Refreshes the title, the counts and the collect and praise labels and left icons; a flag
     * counts as set only when it equals 1. Collect and praise taps go to the item child click
     * listener.
     */
    private fun configVideoInfo(helper: BaseViewHolder, videoBean: VideoBean) {
        helper.setText(R.id.titleText, videoBean.video_name)
                .setText(R.id.collectText, if (videoBean.is_collect == 1) "已收藏" else "收藏")
                .setText(R.id.commentText, "${videoBean.discuss_num}")
                .setText(R.id.praiseText, "${videoBean.praise_num}")
                .addOnClickListener(R.id.collectText)
                .addOnClickListener(R.id.praiseText)

        val collectTextView = helper.getView<TextView>(R.id.collectText)
        collectTextView.setCompoundDrawablesWithIntrinsicBounds(
                mContext.resources.getDrawable(if (videoBean.is_collect == 1) R.drawable.icon_video_collected else R.drawable.icon_video_not_collect),
                null,
                null,
                null
        )

        val praiseTextView = helper.getView<TextView>(R.id.praiseText)
        praiseTextView.setCompoundDrawablesWithIntrinsicBounds(
                mContext.resources.getDrawable(if (videoBean.is_praise == 1) R.drawable.icon_video_praised_big else R.drawable.icon_video_not_praise_big),
                null,
                null,
                null
        )
    }

    /**
     * Switches an already bound row to the item's currently selected episode: text, poster, a new
     * source kept in the player's current screen mode, then playback.
     */
    private fun episodeOnChanged(item: VideoListBean, helper: BaseViewHolder, jzVideo: JZAGVideo) {
        val videoBean = item.currentVideoBean()
        configVideoInfo(helper, videoBean)
        Glide.with(mContext).load(videoBean.pic).into(jzVideo.posterImageView)
        jzVideo.setUp(buildDataSource(videoBean), jzVideo.screen)
        jzVideo.startVideo()
    }

    /**
     *
     * 设置视频播放器
     */
    private fun setupPlayer(helper: BaseViewHolder, videoBean: VideoBean): JZAGVideo {
        var videoContainer = helper.getView<ViewGroup>(R.id.container)

        var jzVideo: JZAGVideo

        // For the auto-play row, the global current player is moved from whatever parent holds it
        // into this container and kept without a new setUp, so its playback carries over.
        if (Jzvd.CURRENT_JZVD != null && autoPlayIndex == helper.adapterPosition) {
            val parent = Jzvd.CURRENT_JZVD.parent
            if (parent != null)
                (parent as ViewGroup).removeView(Jzvd.CURRENT_JZVD)

            videoContainer.removeAllViews()
            videoContainer.addView(
                    Jzvd.CURRENT_JZVD,
                    FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                    )
            )
            jzVideo = (Jzvd.CURRENT_JZVD as JZAGVideo)
        } else {
            // A recycled row keeps its player as the container's only child, so that player is
            // reused instead of a second one being stacked.
            if (videoContainer.childCount == 0) {
                jzVideo = JZAGVideo(mContext)
                videoContainer.addView(
                        jzVideo,
                        FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                        )
                )
            } else {
                jzVideo = videoContainer.getChildAt(0) as JZAGVideo
            }

            jzVideo.setUp(buildDataSource(videoBean), 0)
            jzVideo.setMediaInterface(JZMediaIjk::class.java)

            // PROGRESS_DRAG_RATE is static on Jzvd, so this value applies to every player, not
            // only this one.
            Jzvd.PROGRESS_DRAG_RATE = 2f

            jzVideo.widthRatio = 16
            jzVideo.heightRatio = 9

            Glide.with(mContext).load(videoBean.pic).into(jzVideo.posterImageView)
        }

        jzVideo.setShowTopLayoutInScreenNormal(false)
        jzVideo.setJzVideoStatusListener(object : JZAGVideo.JzVideoStatusListener{
            override fun onResetVideo() {
            }

            override fun onStartVideo() {

            }
        })
        jzVideo.setJzVideoListener(jzVideoListener)

        // Only the first setupPlayer call in this adapter's lifetime starts playback; later binds
        // never start it here.
        if (firstAutoPlay) {
            firstAutoPlay = false
            jzVideo.startVideo()
        }

        return jzVideo
    }

    override fun convert(helper: BaseViewHolder, item: VideoListBean) {

        //初始化
        var videoBean = item.currentVideoBean()


        configVideoInfo(helper, videoBean)

        val jzVideo = setupPlayer(helper, videoBean)

        val episodeRecyclerView = helper.getView<RecyclerView>(R.id.episodeRecyclerView)

        // Only items with video_type 1 get the episode strip and next-episode support; all others
        // hide the strip and disable it.
        if (item.video_type == 1) {

            // This is declared before the click handler so that the lambda can reach the listener
            // assigned further down; strip taps then use the same onChanged as the player.
            var jzVideoSelectedEpisodeListener: JZAGVideo.JzVideoSelectedEpisodeListener? = null

            episodeRecyclerView.visibility = View.VISIBLE
            //选集列表
            val videoEpisodeAdapter = VideoEpisodeAdapter(item.select_index)
            episodeRecyclerView.adapter = videoEpisodeAdapter
            val linearLayoutManager = CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            episodeRecyclerView.layoutManager = linearLayoutManager

            videoEpisodeAdapter.setNewData(item.videoEpisodeList)
            linearLayoutManager.smoothScrollToPosition(episodeRecyclerView, RecyclerView.State(), item.select_index)

            videoEpisodeAdapter.setOnItemClickListener { adapter, view, position ->
                jzVideoSelectedEpisodeListener?.onChanged(position)
            }

            //启用/禁用播放下一个视频开关
            jzVideo.setEpisodeEnable(true)

            val selectedEpisodeListener = object : JZAGVideo.JzVideoSelectedEpisodeListener {
                override fun getVideoEpisodeModel(): VideoEpisodeInfoModel {
                    return item
                }

                override fun hasNext(): Boolean {
                    return item.hasNext()
                }

                override fun onChanged(position: Int) {

                    // Selecting the current episode again is ignored, so the player is not
                    // restarted; for example, with select_index 2, a tap on position 2 returns
                    // here.
                    if (item.select_index == position)
                        return

                    // select_index is stored on the item, so a later rebind of this row restores
                    // the same episode and highlight.
                    item.select_index = position
                    videoEpisodeAdapter.playIndex = item.select_index
                    videoEpisodeAdapter.notifyDataSetChanged()

                    linearLayoutManager.smoothScrollToPosition(episodeRecyclerView, RecyclerView.State(), position)
                    episodeOnChanged(item, helper, jzVideo)
                }

                // Advances by one only while hasNext is true, so select_index 3 moves to 4;
                // otherwise nothing happens.
                override fun playNext() {
                    if (item.hasNext()) {
                        onChanged(item.select_index + 1)
                    }
                }
            }

            jzVideoSelectedEpisodeListener = selectedEpisodeListener
            jzVideo.setJzVideoSelectedEpisodeListener(selectedEpisodeListener)

        } else {
            episodeRecyclerView.visibility = View.GONE
            //启用/禁用播放下一个视频开关
            jzVideo.setEpisodeEnable(false)
        }


        //评论
        var commentTextView = helper.getView<TextView>(R.id.commentText)
        // This uses a plain click listener rather than a child-click registration. It starts this
        // row's player unless that player is already the global current one, then passes the tap
        // to the child click listener with the row's position.
        commentTextView.setOnClickListener {
            if (jzVideo != Jzvd.CURRENT_JZVD) {
                jzVideo.startVideo()
            }
            onItemChildClickListener?.onItemChildClick(this, commentTextView, helper.adapterPosition)
        }

    }
}

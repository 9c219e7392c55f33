/*
 * A bottom dialog that lists a drama's episodes split into pages of the "episodePageSize"
 * preference, which defaults to 30. initData builds one range label and one subList per page. The
 * labels go into a horizontal VideoDecPopDiversityAdapter and the pages into a VideoDecPopAdapter
 * pager. Tapping a label scrolls the pager, and swiping a page moves the label highlight. The
 * dialog acts as its own EpisodeListener: it forwards each event to the callback and then
 * dismisses itself.
 */
package com.lanlevel.ellatia.module.dec.pop

import ui.action.ViewClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.galbeza.ellatia.R
import com.galbeza.ellatia.databinding.ActivityPlaylatVideoDecPopBinding
import com.lanlevel.ellatia.base.dialog.BaseVBDialogFragment
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity
import com.lanlevel.ellatia.module.dec.adapter.VideoDecPopAdapter
import com.lanlevel.ellatia.module.dec.adapter.VideoDecPopDiversityAdapter
import com.lanlevel.ellatia.module.home.video.view.viewpagerlayoutmanager.ViewPagerLayoutManager
import com.lanlevel.ellatia.network.response.Episode
import com.lanlevel.ellatia.network.response.Ellatia
import com.lanlevel.ellatia.util.PrefsHolder
import app.episode.EpisodeListener
import app.episode.ItemSelectListener
import pager.OnViewPagerListener

/**
 * callback is stored as an EpisodeListener, which the assignment in init shows
 * PlaylatVideoDecActivity implements.
 */
class PlaylatDecDialog(context: PlaylatVideoDecActivity? = null, unlockIndex:Int = 0, var episodes: List<Episode> = emptyList(), var ellatia: Ellatia? = null, var selectedEpisodeIndex:Int = 0, callback: PlaylatVideoDecActivity? = null) : BaseVBDialogFragment<ActivityPlaylatVideoDecPopBinding>(), EpisodeListener {
    private var context: Context? = null
    /**
     * Holds subList views backed by episodes, one per page, appended in initData; label i and page
     * i share the same index.
     */
    private var pageRanges = ArrayList<List<Episode>>()
    private var pagerLayoutManager: ViewPagerLayoutManager? = null
    private var unlockIndex=0
    private var callback: EpisodeListener? = null

    init {
        this.unlockIndex=unlockIndex
        this.context = context
        this.callback = callback
    }

    /**
     * Dismisses even when no callback is set.
     */
    override fun onEpisodeSelected(episode: Episode) {
        if (callback != null) {
            callback!!.onEpisodeSelected(episode)
        }
        dismiss()
    }

    override fun onPositionChanged(position: Int) {
        if (callback != null) {
            callback!!.onPositionChanged(position)
        }
        dismiss()
    }

    override fun getDialogTheme(): Int = R.style.BottomDialog

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    @SuppressLint("SetTextI18n")
    override fun initViews() {

    }

    override fun initData() {
        // With the default constructor, context stays null and nothing is built.
        if (context == null) return
        if (ellatia != null) {
            binding.firstTextView.text = ellatia!!.name
            // A null isEnd, or any value other than 1, shows the second label.
            if (ellatia!!.isEnd != null && ellatia!!.isEnd!! == 1) {
                binding.secondTextView.text = "已完结"
            } else {
                binding.secondTextView.text = "连载中"
            }
        }

        var rangeNumber = 0
        // Ceiling division. With 65 episodes and a page size of 30, 65 % 30 = 5 > 0, which gives 2
        // + 1 = 3 pages. With 60 episodes it gives 2 pages, and with 0 episodes no pages or
        // labels.
        if (episodes.size % PrefsHolder.prefs!!.getInt("episodePageSize", 30) > 0) {
            rangeNumber = episodes.size / PrefsHolder.prefs!!.getInt("episodePageSize", 30) + 1
        } else {
            rangeNumber = episodes.size / PrefsHolder.prefs!!.getInt("episodePageSize", 30)
        }
        val episodeRangeLabels: MutableList<String> = ArrayList()
        for (i in 0 until rangeNumber) {
            if (i == rangeNumber - 1) {
                // The last label ends at the real count: for 65 episodes, i=2 gives "61-65". When
                // the size divides evenly, it ends at a full page, as 60 episodes gives "31-60".
                episodeRangeLabels.add((i * PrefsHolder.prefs!!.getInt("episodePageSize", 30) + 1).toString() + "-" + (i * PrefsHolder.prefs!!.getInt("episodePageSize", 30) + if (episodes.size % PrefsHolder.prefs!!.getInt("episodePageSize", 30) == 0) PrefsHolder.prefs!!.getInt("episodePageSize", 30) else episodes.size % PrefsHolder.prefs!!.getInt("episodePageSize", 30)))
            } else {
                episodeRangeLabels.add((i * PrefsHolder.prefs!!.getInt("episodePageSize", 30) + 1).toString() + "-" + (i * PrefsHolder.prefs!!.getInt("episodePageSize", 30) + PrefsHolder.prefs!!.getInt("episodePageSize", 30)))
            }
            // Covers indices from i*size up to min((i+1)*size, episodes.size), so page 2 of 65
            // holds indices 60 to 64.
            pageRanges.add(episodes.subList(i * PrefsHolder.prefs!!.getInt("episodePageSize", 30), if ((i + 1) * PrefsHolder.prefs!!.getInt("episodePageSize", 30) > episodes.size) episodes.size else (i + 1) * PrefsHolder.prefs!!.getInt("episodePageSize", 30)))
        }
        val rangeAdapter = VideoDecPopDiversityAdapter(context!!, ArrayList(episodeRangeLabels))
        // Works because labels and pages share indices: tapping label 1 highlights it and shows
        // page 1.
        rangeAdapter.selectListener = object : ItemSelectListener {
            override fun onItemSelected(position: Int) {
                rangeAdapter.selectedIndex = position
                rangeAdapter.notifyDataSetChanged()
                binding. recyclerView.scrollToPosition(position)
            }
        }
        binding.secondRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.secondRecyclerView.adapter = rangeAdapter
        binding.imageView.setOnClickListener(ViewClickListener(this, 0))
        val adapter = VideoDecPopAdapter(context!!, unlockIndex,ellatia, pageRanges, this)
        binding. recyclerView.adapter = adapter
        pagerLayoutManager = ViewPagerLayoutManager(activity)
        binding. recyclerView.layoutManager = pagerLayoutManager
        binding.recyclerView.scrollToPosition(0)
        pagerLayoutManager!!.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onLayoutComplete() {}
            override fun onPageRelease() {}
            // Keeps the label highlight in step when the user swipes pages instead of tapping
            // labels.
            override fun onPageSelected(position: Int) {
                rangeAdapter.selectedIndex = position
                rangeAdapter.notifyDataSetChanged()
            }
        })
        // selectedEpisodeIndex is 1-based: episode 31 with a page size of 30 gives 30 / 30 = 1,
        // the second page. The default of 0 gives -1 / 30 = 0, because Kotlin integer division
        // truncates toward zero.
        rangeAdapter.selectedIndex = (selectedEpisodeIndex-1) / PrefsHolder.prefs!!.getInt("episodePageSize", 30)
        rangeAdapter.notifyDataSetChanged()
        // Opens the pager on the page that holds the selected episode, overriding the earlier
        // scroll to 0.
        binding. recyclerView.scrollToPosition((selectedEpisodeIndex-1) / PrefsHolder.prefs!!.getInt("episodePageSize", 30))
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}

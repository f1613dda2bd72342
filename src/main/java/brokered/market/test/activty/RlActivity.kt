/*
 * Shows a calendar, a date label and a list of stored records from the start of today onward, and
 * reloads the list on each resume. Taps on views and list items do not act at once. They store the
 * chosen view id or record id and show an interstitial ad. Only when the ad closes does
 * applySelection run the stored action and reset both fields. Views are looked up by id once and
 * kept in a cache map.
 */
package brokered.market.test.activty

import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import brokered.market.test.ViewIds
import brokered.market.test.ad.BaseActivity
import brokered.market.test.adapter.RecordAdapter
import brokered.market.test.entity.BwlModel
import brokered.market.test.util.AppUtils
import brokered.market.test.view.MonthCalendarBackground

import com.necer.calendar.Miui10Calendar
import com.necer.entity.Lunar
import com.necer.enumeration.CheckModel
import com.necer.painter.InnerPainter
import com.necer.painter.WhiteBackground
import com.necer.utils.CalendarUtil
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton

import happy.qeojai.lele.R

import org.jetbrains.anko.startActivity
import org.litepal.LitePal

import java.util.Calendar

class RlActivity : BaseActivity() {

    private val listAdapter = RecordAdapter()

    /**
     * Id of the tapped record. -1 means no record is chosen, which the else branch of
     * applySelection checks before opening it.
     */
    private var selectedId: Long = -1L
    /**
     * Id of the clicked view. -1 means none, so applySelection falls through to the record branch.
     */
    private var pendingViewId: Int = -1

    private var selectedDay: Int = 0
    private var selectedMonth: Int = 0
    private var selectedYear: Int = 0
    private var selectedLunar: Lunar? = null

    override fun getLayoutId(): Int = R.layout.activity_rl

    override fun init() {
        val highlightedDates = listOf(
            "2018-10-01", "2018-11-19", "2018-11-20",
            "2018-05-23", "2019-01-01", "2018-12-23"
        )

        (getCachedView(ViewIds.dateText) as TextView).setOnClickListener {
            val today = Calendar.getInstance()
            // The dialog reports zero-based months, so both the label and jumpDate use month + 1.
            // For example, picking March gives month 2, which shows as 3.
            val picker = DatePickerDialog(mContext,
                DatePickerDialog.OnDateSetListener { _, year, month, day ->
                    val dateStr = "$year/${month + 1}/$day"
                    (getCachedView(ViewIds.dateText) as TextView).setText(dateStr)
                    (getCachedView(ViewIds.calendar) as Miui10Calendar).jumpDate(year, month + 1, day)
                },
                today.get(Calendar.YEAR),
                today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH)
            )
            picker.show()
        }

        (getCachedView(ViewIds.calendar) as Miui10Calendar).apply {
            setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED)
            (calendarPainter as InnerPainter).setPointList(highlightedDates)

            // When the reported day is null, the label and selected fields keep their previous
            // values.
            setOnCalendarChangedListener { _, year, month, day, _ ->
                day?.also { date ->
                    selectedLunar = CalendarUtil.getCalendarDate(date).lunar

                    (getCachedView(ViewIds.dateText) as TextView).setText(date.toString("yyyy/MM/dd"))
                    selectedYear = year
                    selectedMonth = month
                    // The day comes from the formatted date, so "05" becomes 5.
                    selectedDay = date.toString("dd").toInt()
                }
            }

            setMonthCalendarBackground(MonthCalendarBackground())
            setWeekCalendarBackground(WhiteBackground())
        }

        setupRecycler()
        loadRecords()
    }

    private fun loadRecords() {
        // The lower bound is the timestamp of today's date string, so only records at or after
        // today's start are listed. They are sorted earliest first, with the higher id first on
        // equal timestamps.
        val todayStart = AppUtils.toTimestamp(AppUtils.formatNow("yyyy/MM/dd"))
        val records = LitePal.where("timestamp >= ?", todayStart.toString())
            .order("timestamp asc,id desc")
            .find(BwlModel::class.java)
        listAdapter.setList(records)
    }

    private fun setupRecycler() {
        (getCachedView(ViewIds.recycler) as RecyclerView).layoutManager = LinearLayoutManager(mContext)
        (getCachedView(ViewIds.recycler) as RecyclerView).adapter = listAdapter
        listAdapter.setOnItemClickListener { _, _, i ->
            selectedId = listAdapter.getItem(i).id
            // The stored id is acted on only after the ad closes.
            showInterstitialAd()
        }
    }

    // Runs the action chosen by the last view click or list item click
    private fun applySelection() {
        // A stored view id wins over a record id. The time branch does nothing, and any other
        // value, including -1, tries the record.
        when (pendingViewId) {
            R.id.qibback -> finish()
            R.id.qibadd -> {
                // Passes the label's current text to the add screen as "time".
                startActivity<addActivity>(Pair("time", (getCachedView(ViewIds.dateText) as TextView).text.toString()))
            }
            R.id.time -> {
            }
            else -> {
                if (selectedId > -1) {
                    startActivity<addActivity>(Pair("id", selectedId))
                }
            }
        }
        // Both fields are reset so a later ad close does not repeat the same action.
        selectedId = -1
        pendingViewId = -1
    }

    /**
     * Posting to the button's queue runs applySelection after the current callback has returned.
     */
    override fun onInterstitialAdClosed() {
        super.onInterstitialAdClosed()
        (getCachedView(ViewIds.backButton) as QMUIAlphaImageButton).post { applySelection() }
    }


    override fun onResume() {
        super.onResume()
        // Reloads so records changed in the add screen appear when returning.
        loadRecords()
    }

    fun onViewClick(view: View) {
        pendingViewId = view.id
        showInterstitialAd()
    }

    val viewCache = mutableMapOf<Int, View?>()

    /**
     * Only non-null lookups are cached, so an id with no view is searched again on every call.
     */
    fun getCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) viewCache[id] = view
        }
        return view
    }
}

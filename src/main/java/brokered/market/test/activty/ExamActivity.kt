/*
 * Runs a horizontally paged quiz over question rows read with LitePal, where the integer "Type"
 * extra picks the question source, the title and the expected total. init builds the top bar,
 * reads the stored level, computes totalCount, wires the RecyclerView with a PagerSnapHelper and
 * loads the first batch. The currentIndex LiveData is the shared cursor: scroll settling, the prev
 * and next buttons, the answer-sheet grid and favorite removal all set it. Its observer then
 * scrolls, updates the "n/total" text and the favorite icon, and may load more rows. Types 7 and 8
 * load on a worker thread and enable the controls only after the rows arrive, and answer counts
 * reported by the adapter are added to the stored Numcount totals in onDestroy.
 */
package brokered.market.test.activty

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import brokered.market.test.ViewIds
import brokered.market.test.ad.BaseActivity
import brokered.market.test.b.AnswerSheetAdapter
import brokered.market.test.b.QuestionAdapter
import brokered.market.test.c.SpHelper
import brokered.market.test.entity.Jingjirentiku
import brokered.market.test.entity.Numcount
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import happy.qeojai.lele.R
import org.jetbrains.anko.startActivity
import org.litepal.LitePal
import org.litepal.extension.find
import org.litepal.extension.findFirst
import java.util.Random
import kotlin.concurrent.thread

/**
 * The suppression covers the string templates assigned to progressText, such as "${index +
 * 1}/$totalCount", and to emptyText.
 */
@SuppressLint("SetTextI18n")
class ExamActivity : BaseActivity() {


    //当前是第几章
    private var level = 1
    //测试类型
    private var examType = 4

    /**
     * Built by showAnswerSheet on first use and then reused; favorite removal in type 8 sets it to
     * null so the next opening rebuilds the grid with the reduced totalCount.
     */
    private var answerSheetDialog: Dialog? = null

    //当前角标
    private val currentIndex = MutableLiveData<Int>()

    //当前角标
    private var currentPosition = 0

    //总共多少题
    private var totalCount = 0

    /**
     * Incremented at the end of each loadMoreQuestions call.
     */
    private var pageLoads = 0

    /**
     * Horizontal manager shared with the scroll listener, which reads the first visible position
     * from it.
     */
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Holds the rows loaded so far; its itemCount can be lower than totalCount, and it is
     * itemCount, not totalCount, that bounds navigation.
     */
    private lateinit var mAdapter: QuestionAdapter
    private lateinit var mTitle: String
    lateinit var bt: QMUIAlphaImageButton

    /**
     * Latest totals reported by the adapter's answer listener; each report replaces the previous
     * values, and onDestroy adds them once to the stored Numcount.
     */
    private var correctCount = 0
    private var wrongCount = 0
    /**
     * Preferences named "Exam", which supply ExamCurrentLevel in init and receive the level-done
     * index in onStop.
     */
    private lateinit var mSpUtils: SpHelper

    /**
     * Passes the type as the "Type" extra that init reads; with a null context nothing is started.
     */
    companion object launcher {
        fun start(context: Context?, type: Int) {
            context?.startActivity<ExamActivity>("Type" to type)
        }
    }

    /**
     * Maps levels 1 to 10 to their own key; any other level, including 0 or a negative value, uses
     * the level-10 key.
     */
    private fun getLevelDoneKey(): String {
        return when (level) {
            1 -> "ExamLevel1Done"
            2 -> "ExamLevel2Done"
            3 -> "ExamLevel3Done"
            4 -> "ExamLevel4Done"
            5 -> "ExamLevel5Done"
            6 -> "ExamLevel6Done"
            7 -> "ExamLevel7Done"
            8 -> "ExamLevel8Done"
            9 -> "ExamLevel9Done"
            10 -> "ExamLevel10Done"
            else -> "ExamLevel10Done"
        }
    }

    /**
     * Reports the page only once scrolling settles to idle, so currentIndex is not set on every
     * intermediate frame; position -1 means no item is laid out, for example when the list is
     * empty.
     */
    private fun createScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = mLayoutManager.findFirstVisibleItemPosition()
                    if (position == -1) return
                    currentIndex.setValue(position)
                }
            }
        }
    }

    /**
     * Types 2 and 6 share a title; an unknown type gives an empty title, so emptyText then shows
     * only its prefix.
     */
    private fun getTitleForType(): String = when (examType) {
        1 -> "专题训练"
        2, 6 -> "每日一练"
        3 -> "模拟考试练"
        4 -> "章节1"
        5 -> "章节2"
        7 -> "错题"
        8 -> "收藏"
        else -> ""
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Only type 4 marks the result as RESULT_OK for the caller, and it does so on every answer
     * report.
     */
    private fun onAnswerCounts(correct: Int, wrong: Int, position: Int) {
        if (examType == 4) setResult(Activity.RESULT_OK)
        correctCount = correct
        wrongCount = wrong
    }

    /**
     * Every setter of currentIndex ends up here. Example: 20 of 30 rows loaded and index 18 shows
     * "19/30" and loads more, because 18 is one of the last two loaded positions and 20 < 30. An
     * index outside the loaded range, such as -1 after the last favorite is removed, still scrolls
     * but leaves the text and icon unchanged.
     */
    private fun onIndexChanged(index: Int) {
        currentPosition = index
        findViewById<RecyclerView>(ViewIds.questionList).scrollToPosition(currentPosition)
        val itemCount = mAdapter.itemCount
        if (index in 0 until itemCount) {
            findViewById<TextView>(ViewIds.progressText).text = "${index + 1}/$totalCount"
            val favorited = mAdapter.getItem(index).favorite == 1
            setFavoriteIcon(favorited)
            val loadedCount = mAdapter.itemCount
            if ((index == loadedCount - 1 || index == loadedCount - 2) && loadedCount < totalCount) {
                loadMoreQuestions()
            }
        }
    }

    /**
     * Clamped at 0, but the value is set even when unchanged, so the observer resyncs the view.
     */
    private fun onPrevClicked(view: View) {
        if (currentPosition > 0) {
            currentPosition--
        }
        currentIndex.setValue(currentPosition)
    }

    /**
     * Clamped at the last loaded row rather than at totalCount.
     */
    private fun onNextClicked(view: View) {
        if (currentPosition < mAdapter.itemCount - 1) {
            currentPosition++
        }
        currentIndex.setValue(currentPosition)
    }

    /**
     * Must run before loadMoreQuestions and setupControls, which both rely on totalCount; an
     * unknown type leaves totalCount at 0, so the empty text is shown.
     */
    private fun loadTotalCount() {
        when (examType) {
            4 -> totalCount = (LitePal.where("zhangjie = ?", "演出经纪人考试题库舞台艺术基础知识考试").count(Jingjirentiku::class.java).toInt())
            5 -> totalCount = (LitePal.where("zhangjie = ?", "政策法规及经纪实务").count(Jingjirentiku::class.java).toInt())
            // The random sets report the number they load as their total, whatever the query returns.
            3 -> totalCount = 30
            2, 6, 1 -> totalCount = 20
            8 -> totalCount = LitePal.where("favorite = ?", "1").count(Jingjirentiku::class.java).toInt()
            7 -> totalCount = LitePal.where("wrong = ?", "1").count(Jingjirentiku::class.java).toInt()
        }
        findViewById<TextView>(ViewIds.progressText).text = if (totalCount > 0) "1/$totalCount" else "0/0"
    }

    /**
     * Setting index 0 makes the observer draw the first question's counter and icon. The favorite
     * and answer-sheet listeners are attached only when questions exist.
     */
    private fun setupControls() {
        if (totalCount > 0) {
            currentIndex.setValue(0)
            bt.setOnClickListener { onFavoriteClicked(it) }
            findViewById<QMUIAlphaImageButton>(ViewIds.answerSheetButton).setOnClickListener { onAnswerSheetClicked(it) }
        } else {
            findViewById<TextView>(ViewIds.emptyText).visibility = View.VISIBLE
        }
    }

    /**
     * In favorites mode (8), unfavoriting removes the row from the list and lowers totalCount; in
     * every other mode the changed row is written back into the adapter so the page redraws.
     */
    private fun onFavoriteClicked(view: View) {
        val index = currentIndex.getValue() ?: 0
        val question = toggleFavorite(index)
        question.update(question.id.toLong())
        setFavoriteIcon(question.favorite == 1)
        if (examType == 8) {
            mAdapter.removeAt(index)
            answerSheetDialog = null
            totalCount--
            bt.isEnabled = totalCount > 0
            // Once no favorites remain, the counter is frozen at "0/0", the value
            // onAnswerSheetClicked checks before opening the sheet.
            if (!bt.isEnabled) {
                //提示无收藏
                findViewById<TextView>(ViewIds.emptyText).visibility = View.VISIBLE
                // 设置文本为禁用状态
                findViewById<TextView>(ViewIds.progressText).isEnabled = false
                findViewById<TextView>(ViewIds.progressText).text = "0/0"
            }
            // 更新文本
            val afterClick = if (index >= mAdapter.itemCount) index - 1 else index
            currentIndex.setValue(afterClick)
        } else {
            mAdapter.setData(index, question)
        }
    }

    private fun onAnswerSheetClicked(view: View) {
        // Treats the displayed "0/0" text as the marker for an empty set; loadTotalCount and
        // favorite removal both set it.
        if (findViewById<TextView>(ViewIds.progressText).text.toString() == "0/0") return
        showAnswerSheet()
    }

    /**
     * Types 4 and 5 load the whole chapter synchronously in chapter mode; types 1, 2, 3 and 6
     * fetch a fixed-size window at a random offset on the main thread; types 7 and 8 query on a
     * worker thread.
     */
    private fun loadMoreQuestions() {
        when (examType) {
            4 -> {
                mAdapter.setChapterMode(true)
                LitePal.where("zhangjie = ?", "演出经纪人考试题库舞台艺术基础知识考试")
                    .find<Jingjirentiku>()
                    .let { mAdapter.addData(it) }
            }
            5 -> {
                mAdapter.setChapterMode(true)
                LitePal.where("zhangjie = ?", "政策法规及经纪实务")
                    .find<Jingjirentiku>()
                    .let { mAdapter.addData(it) }
            }
            3 -> {
                // nextInt(100) gives an offset of 0..99. Type 3 takes 30 rows, while types 1, 2 and 6
                // take 20.
                LitePal.limit(30).offset(Random().nextInt(100))
                    .find<Jingjirentiku>()
                    .let { mAdapter.addData(it) }
            }
            2, 6 -> {
                LitePal.limit(20).offset(Random().nextInt(100))
                    .find<Jingjirentiku>()
                    .let { mAdapter.addData(it) }
            }
            1 -> {
                LitePal.limit(20).offset(Random().nextInt(100))
                    .find<Jingjirentiku>()
                    .let { mAdapter.addData(it) }
            }
            7 -> {
                showLoading("")
                // The query runs off the main thread, and the adapter and views are touched only
                // inside runOnUiThread.
                thread {
                    LitePal.where("wrong = ?", "1")
                        .find<Jingjirentiku>()
                        .let { data ->
                            runOnUiThread {
                                dismissLoading()
                                mAdapter.addData(data)
                                // setupControls is called here instead of from init because these
                                // rows arrive asynchronously.
                                setupControls()
                            }
                        }
                }
            }
            8 -> {
                showLoading("")
                thread {
                    LitePal.where("favorite = ?", "1")
                        .find<Jingjirentiku>()
                        .let { data ->
                            runOnUiThread {
                                dismissLoading()
                                mAdapter.addData(data)
                                setupControls()
                            }
                        }
                }
            }
        }
        // For types 7 and 8 this runs as soon as the thread starts, not after the rows arrive.
        pageLoads++
    }

    private fun setFavoriteIcon(favorited: Boolean) {
        bt.setImageResource(if (favorited) R.mipmap.ic_collection_sel else R.mipmap.ic_collection_nor)
    }

    /**
     * Builds a six-column grid sized to totalCount rather than to the rows loaded so far.
     */
    private fun showAnswerSheet() {
        if (answerSheetDialog == null) {
            answerSheetDialog = Dialog(mContext, R.style.bottom_dialog_full).apply {
                setContentView(R.layout.dialog_answer_sheet)
                val sheetAdapter = AnswerSheetAdapter().also {
                    it.setOnItemClickListener { adapter, view, position -> onAnswerSheetItemClicked(adapter, view, position) }
                }
                findViewById<RecyclerView>(ViewIds.answerSheetList).run {
                    layoutManager = GridLayoutManager(this@ExamActivity, 6)
                    adapter = sheetAdapter
                }
                sheetAdapter.setQuestionCount(totalCount)
                window?.run {
                    setGravity(Gravity.BOTTOM)
                    setWindowAnimations(R.style.bottom_dialog_animation)
                    setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                }
            }
        }
        if (answerSheetDialog?.isShowing != true) answerSheetDialog?.show()
    }

    /**
     * Tapping the current question only closes the sheet; tapping a position beyond the loaded
     * rows shows a toast instead of moving.
     */
    private fun onAnswerSheetItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (answerSheetDialog?.isShowing == true) answerSheetDialog?.cancel()
        if ((currentIndex.getValue() ?: 0) == position) return
        if (position < mAdapter.itemCount) {
            findViewById<RecyclerView>(ViewIds.questionList).scrollToPosition(position)
            currentIndex.setValue(position)
        } else {
            val toast = Toast.makeText(this, "已经到了最后一题", Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    override fun getLayoutId() = R.layout.activity_exam

    override fun init() {
        findViewById<QMUITopBarLayout>(ViewIds.topBar).addLeftBackImageButton().setOnClickListener { onBackClicked(it) }
        bt = findViewById<QMUITopBarLayout>(ViewIds.topBar).addRightImageButton(R.mipmap.ic_collection_nor, R.id.topbar_right_btn)
        // The intent extra overrides the default type 4.
        examType = intent.getIntExtra("Type", examType)
        mTitle = getTitleForType()
        findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle(mTitle)
        findViewById<TextView>(ViewIds.emptyText).text = "暂无$mTitle"
        mSpUtils = SpHelper(this, "Exam")
        // The stored level selects the key that getLevelDoneKey returns in onStop.
        level = mSpUtils.getInt("ExamCurrentLevel", level)
        loadTotalCount()
        mLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mAdapter = QuestionAdapter().also {
            it.setOnAnswerListener { correct, wrong, position -> onAnswerCounts(correct, wrong, position) }
        }
        findViewById<RecyclerView>(ViewIds.questionList).apply {
            layoutManager = mLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mAdapter
            addOnScrollListener(createScrollListener())
        }
        // Snaps to one question per page, so the first visible position is the current question.
        PagerSnapHelper().attachToRecyclerView(findViewById<RecyclerView>(ViewIds.questionList))
        loadMoreQuestions()

        // The observer is registered before setupControls sets index 0, so that first value
        // reaches onIndexChanged.
        currentIndex.observe(this) { onIndexChanged(it) }

        findViewById<QMUIAlphaTextView>(ViewIds.prevButton).setOnClickListener { onPrevClicked(it) }
        findViewById<QMUIAlphaTextView>(ViewIds.nextButton).setOnClickListener { onNextClicked(it) }

        // Types 7 and 8 call setupControls from their load callback instead.
        if (examType != 7 && examType != 8) setupControls()
    }

    /**
     * Flips favorite between 0 and 1, saves the row by its id and returns it so the caller can
     * update the icon and the list.
     */
    fun toggleFavorite(index: Int): Jingjirentiku {
        val question = mAdapter.getItem(index)
        question.favorite = if (question.favorite == 1) 0 else 1
        question.update(question.id.toLong())
        return question
    }

    /**
     * Adds this session's latest counts to the single Numcount row, creating one if none exists.
     * Example: a stored 10 total, 7 correct, 3 wrong plus a session with 4 correct and 1 wrong
     * becomes 15, 11, 4.
     */
    override fun onDestroy() {
        super.onDestroy()
        val numcount = LitePal.findFirst<Numcount>() ?: Numcount()
        numcount.yznum = correctCount + wrongCount + numcount.yznum
        numcount.zqnum = correctCount + numcount.zqnum
        numcount.cwnum = wrongCount + numcount.cwnum
        numcount.save()
    }

    /**
     * Only type 4 saves its position, and it does so on every stop, not only when the screen
     * closes.
     */
    override fun onStop() {
        super.onStop()
        if (examType == 4) {
            // Stores the currentIndex value under the level key, falling back to 1 when
            // currentIndex.getValue() is null.
            mSpUtils.putInt(getLevelDoneKey(), currentIndex.getValue() ?: 1)
        }
    }
}

/*
 * Lists the DateModel days that have wz set to 1, in the reverse of query order. Tapping a row or
 * the add button first shows an interstitial ad. When the ad closes, AddBwlActivity opens, with
 * the tapped row's id if there is one. selectedId carries the choice from the click to the editor
 * launch and is reset after each launch. A RefshEvent of type 2 received through EventBus reloads
 * the list.
 */
package brokered.market.test.activty;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import brokered.market.test.ViewIds;
import brokered.market.test.ad.BaseActivity;
import brokered.market.test.adapter.ItemClickHelper;
import brokered.market.test.adapter.NoteAdapter;
import brokered.market.test.entity.DateModel;
import brokered.market.test.entity.RefshEvent;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public final class BjActivity extends BaseActivity {
	private NoteAdapter adapter;
	private List<? extends DateModel> notes = new ArrayList();
	/**
	 * -1 means no row is chosen, so the editor opens a new note.
	 */
	private long selectedId = -1L;
	public Map<Integer, View> viewCache = new LinkedHashMap();

	public static final void setSelectedId(BjActivity activity, long id) {
		activity.selectedId = id;
	}

	/**
	 * Despite its name, this only shows the interstitial ad. The editor opens later from
	 * onInterstitialAdClosed.
	 */
	public static final void refreshList(BjActivity activity) {
		activity.showInterstitialAd();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_bj;
	}

	@Override
	protected void init() {
		((QMUITopBarLayout) findViewCached(ViewIds.topBar)).setTitle("文字笔记");
		((QMUITopBarLayout) findViewCached(ViewIds.topBar)).addLeftBackImageButton()
			.setOnClickListener(v -> onBackClick(this, v));
		((QMUITopBarLayout) findViewCached(ViewIds.topBar)).addRightImageButton(R.mipmap.tab_add, R.id.topbar_right_btn)
			.setOnClickListener(v -> onRefreshClick(this, v));
		((RecyclerView) findViewCached(ViewIds.recyclerView)).setLayoutManager(new LinearLayoutManager(this.mContext));
		adapter = new NoteAdapter(new ArrayList());
		((RecyclerView) findViewCached(ViewIds.recyclerView)).setAdapter(adapter);
		adapter.setOnItemClickListener(new ItemClickHelper.OnItemClickListener() {
			@Override
			public void onItemClick(View view, Long id) {
				// Unboxing the Long into select's long parameter throws if the adapter reports a
				// null id.
				this.select(view, id);
			}

			public void select(View view, long id) {
				setSelectedId(BjActivity.this, id);
				refreshList(BjActivity.this);
			}
		});
		// Registration is needed for adRefshEvente to receive list reload events.
		EventBus.getDefault().register(this);
		loadNotes();
		loadInterstitialAd();
		showBanner((FrameLayout) findViewCached(ViewIds.bannerView), (FrameLayout) findViewCached(ViewIds.bannerView2));
	}

	@Override
	protected void onInterstitialAdClosed() {
		// Posting to the top bar defers openEditor to the main thread's message queue.
		findViewCached(ViewIds.topBar).post(() -> openEditor(this));
	}

	private final void loadNotes() {
		notes = LitePal.where("wz = ?", "1").find(DateModel.class);
		// Collections.reverse changes the queried list in place before it is given to the adapter.
		if(notes.size() != 0) {
			Collections.reverse(notes);
			adapter.setList((List) notes);
		}
		else {
			adapter.setList(new ArrayList());
		}
		// The empty layout is shown when the adapter's list has no items.
		adapter.setEmptyView(R.layout.empty);
	}

	private static final void openEditor(BjActivity activity) {
		Intent intent = new Intent();
		intent.setClass(activity.mContext, AddBwlActivity.class);
		// The id extra is added only when a row was tapped, which puts AddBwlActivity into edit
		// mode.
		if(activity.selectedId != -1L) {
			intent.putExtra("id", activity.selectedId);
		}

		activity.startActivity(intent);
		// Reset after each launch so that a later tap on the add button opens a new note, not the
		// last tapped one.
		activity.selectedId = -1L;
	}

	private static final void onBackClick(BjActivity activity, View view) {
		activity.finish();
	}

	private static final void onRefreshClick(BjActivity activity, View view) {
		refreshList(activity);
	}

	public View findViewCached(int id) {
		Map cache = this.viewCache;
		Object result;
		Object cached = cache.get(id);
		if(cached == null) {
			View found = this.findViewById(id);
			if(found != null) {
				cache.put(id, found);
				result = found;
			} else {
				result = null;
			}
		} else {
			result = cached;
		}

		return (View) result;
	}

	/**
	 * MAIN delivery keeps loadNotes and its adapter updates on the UI thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void adRefshEvente(RefshEvent event) {
		if(event.getType() == 2) {
			loadNotes();
		}
	}
}

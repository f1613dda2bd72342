/*
 * Creates, edits or deletes a single text note and keeps the matching per-day DateModel record in
 * step with it. An "id" extra switches the screen to edit mode: the stored note is loaded and a
 * delete button is added. Saving checks that the title and content are not empty, stamps the
 * current date and time, and stores the note. It then sets the day record's wz flag and posts
 * RefshEvent(2) so the open lists reload. Deleting asks for confirmation first and removes or
 * clears the day record when this note was the last one for its date.
 */
package brokered.market.test.activty;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import brokered.market.test.ViewIds;
import brokered.market.test.ad.BaseActivity;
import brokered.market.test.util.AppUtils;
import brokered.market.test.entity.DateModel;
import brokered.market.test.entity.RefshEvent;
import brokered.market.test.entity.WzbjModel;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public final class AddBwlActivity extends BaseActivity {
	/**
	 * Starts as a new, unsaved note. In edit mode it is replaced by the stored row, so the same
	 * save() call inserts in one case and updates in the other.
	 */
	private WzbjModel note = new WzbjModel();
	private long noteId;
	/**
	 * Views keyed by id. Only lookups that found a view are stored, so a missing id is searched
	 * again on every call.
	 */
	public Map<Integer, View> viewCache = new LinkedHashMap();

	@Override
	protected int getLayoutId() {
		return R.layout.activity_add_bwl;
	}

	@Override
	protected void init() {
		((QMUITopBarLayout) findViewCached(ViewIds.topBar)).setTitle("笔记");
		((QMUITopBarLayout) findViewCached(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(v -> onBackClick(this, v));

		if (getIntent().hasExtra("id")) {
			noteId = getIntent().getLongExtra("id", 0);
			note = LitePal.find(WzbjModel.class, noteId);
			// Fails at once if no note has this id, instead of editing an empty one.
			Objects.requireNonNull(note);
			((EditText) findViewCached(ViewIds.etTitle)).setText(note.getTitle());
			((EditText) findViewCached(ViewIds.etContent)).setText(note.getContent());
			((QMUITopBarLayout) findViewCached(ViewIds.topBar)).addRightTextButton("删除", R.id.topbar_right_btn)
				.setOnClickListener(v -> {
					onDeleteClick(this, v);
				});
		}
		((QMUIAlphaTextView) findViewCached(ViewIds.tvSave)).setOnClickListener(v -> {
			onSaveClick(this, v);
		});
		showBanner((FrameLayout) findViewCached(ViewIds.bannerView), (FrameLayout) findViewCached(ViewIds.bannerView2));
	}

	private static final void onBackClick(AddBwlActivity this$0, View view) {
		this$0.finish();
	}

	private static final void onDeleteClick(AddBwlActivity this$0, View view) {
		this$0.showDeleteDialog();
	}

	private static final void onSaveClick(AddBwlActivity this$0, View view) {
		// Only length is checked, so a title made of spaces is accepted.
		if(((EditText) this$0.findViewCached(ViewIds.etTitle)).getText() == null || ((EditText) this$0.findViewCached(ViewIds.etTitle)).getText().length() == 0){
			Toast toast = Toast.makeText(this$0,"标题不能为空",Toast.LENGTH_SHORT);
			toast.show();
			return;

		}
		if(((EditText) this$0.findViewCached(ViewIds.etContent)).getText() == null || ((EditText) this$0.findViewCached(ViewIds.etContent)).getText().length() == 0) {
			Toast toast = Toast.makeText(this$0,"内容不能为空",Toast.LENGTH_SHORT);
			toast.show();
			return;
		}

		// The "yyyy/MM/dd" string is the key that links notes to their DateModel row. Editing an
		// old note stamps today's date on it, which moves it to today's group.
		String date = AppUtils.formatNow("yyyy/MM/dd");
		String date2 = AppUtils.formatNow("HH:mm");
		this$0.note.setTitle(((EditText) this$0.findViewCached(ViewIds.etTitle)).getText()
			.toString());
		this$0.note.setContent(((EditText) this$0.findViewCached(ViewIds.etContent)).getText()
			.toString());
		this$0.note.setDate(date);
		this$0.note.setDateX(date2);
		this$0.note.save();
		DateModel dateModel = LitePal.where("date = ?",date).findFirst(DateModel.class);
		// A day with no record gets a new one. An existing record only has wz set to 1, and its
		// other fields are kept.
		if (dateModel == null){
			dateModel = new DateModel(date,1,0,0);
		}else {
			dateModel.setWz(1);
		}
		dateModel.save();
		// Type 2 is the event BjActivity reloads its list on.
		EventBus.getDefault().post(new RefshEvent(2));
		this$0.finish();
	}

	/**
	 * Returns the cached view for an id, or calls findViewById and caches the result only when it
	 * is not null.
	 */
	public View findViewCached(int id) {
		Map cache = this.viewCache;

		Object cached;
		cached = cache.get(id);
		if(cached == null) {
			View found = this.findViewById(id);
			if(found != null) {
				cache.put(id, found);
				cached = found;
			} else {
				cached = null;
			}
		}

		return (View) cached;
	}

	public void showDeleteDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The negative button has no listener, so it only closes the dialog.
		builder.setTitle("提示").setMessage("是否确定删除？").setNegativeButton("取消", null).setPositiveButton("确定", (dialog, which) -> {
				AddBwlActivity.onDeleteConfirmed(AddBwlActivity.this, dialog, which);
			});
		builder.show();
	}

	private static final void onDeleteConfirmed(AddBwlActivity this$0, DialogInterface dialog, int which) {
		// 0 is the value of Activity.RESULT_CANCELED.
		this$0.setResult(0);
		WzbjModel note = this$0.note;
		DateModel dateModel = LitePal.where("date = ?",note.getDate()).findFirst(DateModel.class);
		// This query runs before the note is deleted, so a size of 1 means this note is the last
		// one for its date.
		List<WzbjModel> wzbjModels= LitePal.where("date = ?",note.getDate()).find(WzbjModel.class);
		if (wzbjModels.size() == 1){
			// If ly or sx is still 1, the day record is kept with only wz cleared. Otherwise the
			// whole day record is removed.
			if (dateModel.getLy() == 1 || dateModel.getSx() == 1 ){
				dateModel.setWz(0);
				dateModel.save();
			}else {
				dateModel.delete();
			}
		}
		this$0.note.delete();
		EventBus.getDefault().post(new RefshEvent(2));
		this$0.finish();
	}
}

/*
 * Demo screen for the media picker. Four buttons each build a MediaPickRequest with a media type,
 * an optional limit and a distinct request code, then launch the shared launcher. One callback,
 * onPickResult, uses that code to choose a message and show it in a tip dialog anchored to the
 * topbar. Views are resolved through findViewCached, which memoises hits in viewCache. That cache
 * is cleared in onDestroyView, so a recreated view is never served views from the old one.
 */
package brokered.market.test.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;

import brokered.market.test.ViewIds;
import brokered.market.test.base.BaseFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaPickContract;
import com.quexin.pickmedialib.MediaPickRequest;
import com.quexin.pickmedialib.MediaPickResult;

import happy.qeojai.lele.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TestFragment extends BaseFragment {
    private ActivityResultLauncher<MediaPickRequest> pickLauncher;
    /**
     * Keyed by view id; only non-null lookups are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initView(){

    }

    @Override
    protected void initData(){
        ((QMUITopBarLayout) findViewCached(ViewIds.topbar)).setTitle(R.string.app_name);
        // The lambdas hand this alias to the static helpers, which read its pickLauncher when a
        // button is clicked.
        TestFragment testFragment = this;
        ((Button) findViewCached(ViewIds.btnPickAll)).setOnClickListener(view -> openPickerAll(testFragment,view));
        ((Button) findViewCached(ViewIds.btnPickImages)).setOnClickListener(view -> openPickerImages(testFragment,view));
        ((Button) findViewCached(ViewIds.btnPickVideos)).setOnClickListener(view -> openPickerVideos(testFragment,view));
        ((Button) findViewCached(ViewIds.btnPickAudios)).setOnClickListener(view -> openPickerAudios(testFragment,view));
    }

    /**
     * Request code 1: images, with no maxCount call, so the library's default limit applies. Each
     * helper does nothing if the launcher is still null.
     */
    private static final void openPickerAll(TestFragment fragment, View view) {
        ActivityResultLauncher<MediaPickRequest> launcher = fragment.pickLauncher;
        if (launcher != null) {
            MediaPickRequest request = new MediaPickRequest();
            request.images();
            request.requestCode(1);
            launcher.launch(request);
        }
    }

    /**
     * Request code 2: up to 9 images.
     */
    private static final void openPickerImages(TestFragment fragment, View view) {
        ActivityResultLauncher<MediaPickRequest> launcher = fragment.pickLauncher;
        if (launcher != null) {
            MediaPickRequest request = new MediaPickRequest();
            request.images();
            request.maxCount(9);
            request.requestCode(2);
            launcher.launch(request);
        }
    }

    /**
     * Request code 3: up to 9 videos.
     */
    private static final void openPickerVideos(TestFragment fragment, View view) {
        ActivityResultLauncher<MediaPickRequest> launcher = fragment.pickLauncher;
        if (launcher != null) {
            MediaPickRequest request = new MediaPickRequest();
            request.videos();
            request.maxCount(9);
            request.requestCode(3);
            launcher.launch(request);
        }
    }

    /**
     * Request code 4: up to 9 audio items.
     */
    private static final void openPickerAudios(TestFragment fragment, View view) {
        ActivityResultLauncher<MediaPickRequest> launcher = fragment.pickLauncher;
        if (launcher != null) {
            MediaPickRequest request = new MediaPickRequest();
            request.audios();
            request.maxCount(9);
            request.requestCode(4);
            launcher.launch(request);
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    // Finds a view under the fragment's root by id and caches hits
    public View findViewCached(int i) {
        View findViewById;
        Map<Integer, View> viewCache = this.viewCache;
        // A cache hit returns without any view lookup.
        View view = viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // Before the view is created or after it is destroyed, getView returns null. Nothing
            // is cached then, so a later call tries again.
            if (view2 == null) {
                findViewById = null;
            } else {
                findViewById = view2.findViewById(i);
            }
            view = findViewById;
            if (view != null) {
                viewCache.put(Integer.valueOf(i), view);
            }
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        TestFragment testFragment = this;
        // Registered in onAttach, before the fragment reaches STARTED, as the Activity Result API
        // requires. The callback receives every result from all four buttons.
        this.pickLauncher = registerForActivityResult(
                new MediaPickContract(),
                result -> onPickResult(testFragment,result)
        );
    }

    // The request code tells which picker button produced the result
    private static final void onPickResult(TestFragment fragment, MediaPickResult result) {
        // A result that is not successful produces no dialog.
        if (result.isSuccess()) {
            int requestCode = result.getRequestCode();
            String str;
            if (requestCode == 1) {
                // Code 1 shows the path of the first picked item, so it expects at least one item.
                str = result.getItems().get(0).getPath();
            } else if (requestCode == 2) {
                str = "选择了" + result.getItems().size() + "张图片";
            } else if (requestCode != 3) {
                if (requestCode == 4) {
                    str = "选择了" + result.getItems().size() + "个音频";
                    // Code 4 shows its dialog here and returns early, which has the same effect as
                    // the shared call further down.
                    fragment.showTipDialog( (QMUITopBarLayout) fragment.findViewCached(ViewIds.topbar), str);
                    return;
                }
                return;
            } else {
                str = "选择了" + result.getItems().size() + "个视频";
            }
            fragment.showTipDialog((QMUITopBarLayout) fragment.findViewCached(ViewIds.topbar), str);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs with every view teardown, so ids are looked up again in the next view rather than
        // returned from the detached one.
        clearViewCache();
    }

}

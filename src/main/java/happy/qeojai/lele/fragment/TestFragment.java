/*
 * Lets the user pick one image, or up to nine images, videos or audio files, through
 * PickMediaContract. Each result is reported as a tip on the top bar. onAttach registers one
 * shared launcher whose callback switches on the request code. The four button listeners in
 * initData each build a PickMediaRequest with their own code from 1 to 4 and launch it. Views are
 * found through findViewByIdCached, whose map is emptied in onDestroyView so a new view hierarchy
 * is looked up afresh.
 */
package happy.qeojai.lele.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import brokered.market.test.ViewIds;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaItem;
import com.quexin.pickmedialib.PickMediaContract;
import com.quexin.pickmedialib.PickMediaRequest;
import com.quexin.pickmedialib.PickMediaResult;

import happy.qeojai.lele.R;
import happy.qeojai.lele.base.BaseFragment;

import java.util.HashMap;

public final class TestFragment extends BaseFragment {
    /**
     * Set in onAttach and shared by all four buttons. It is null before then, which the listeners
     * check before launching.
     */
    private ActivityResultLauncher<PickMediaRequest> pickLauncher;
    /**
     * Maps view ids, as autoboxed Integer keys, to views found under getView.
     */
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initViews() {

    }

    /**
     * Needs the fragment's view to exist: with no view, findViewByIdCached returns null and the
     * calls below throw.
     */
    @Override
    protected void initData() {
        ((QMUITopBarLayout) findViewByIdCached(ViewIds.topBar)).setTitle(R.string.app_name);
        ((Button) findViewByIdCached(ViewIds.pickImage)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ActivityResultLauncher launcher = getPickLauncher(TestFragment.this);
                if (launcher != null) {
                    PickMediaRequest request = new PickMediaRequest();
                    request.setTypeImage();
                    // Code 1 makes the result callback show the path of the first item.
                    request.setRequestCode(1);
                    launcher.launch(request);
                }
            }
        });
        ((Button) findViewByIdCached(ViewIds.pickImages)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ActivityResultLauncher launcher = getPickLauncher(TestFragment.this);
                if (launcher != null) {
                    PickMediaRequest request = new PickMediaRequest();
                    request.setTypeImage();
                    // Up to nine images; code 2 makes the callback report only the count.
                    request.setMaxCount(9);
                    request.setRequestCode(2);
                    launcher.launch(request);
                }
            }
        });
        ((Button) findViewByIdCached(ViewIds.pickVideos)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ActivityResultLauncher launcher = getPickLauncher(TestFragment.this);
                if (launcher != null) {
                    PickMediaRequest request = new PickMediaRequest();
                    request.setTypeVideo();
                    request.setMaxCount(9);
                    request.setRequestCode(3);
                    launcher.launch(request);
                }
            }
        });
        ((Button) findViewByIdCached(ViewIds.pickAudios)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ActivityResultLauncher launcher = getPickLauncher(TestFragment.this);
                if (launcher != null) {
                    PickMediaRequest request = new PickMediaRequest();
                    request.setTypeAudio();
                    request.setMaxCount(9);
                    request.setRequestCode(4);
                    launcher.launch(request);
                }
            }
        });
    }

    /**
     * Static accessor the listeners use to read the launcher field.
     */
    public static final ActivityResultLauncher getPickLauncher(TestFragment fragment) {
        return fragment.pickLauncher;
    }

    /**
     * Forwards the view and message to showErrorTip.
     */
    public static final void showPickResult(TestFragment fragment, View view, String message) {
        fragment.showErrorTip(view, message);
    }

    public void clearViewCache() {
        HashMap map = viewCache;
        if (map != null) {
            map.clear();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered in onAttach because AndroidX requires registerForActivityResult to be called
        // before the fragment is created.
        pickLauncher = registerForActivityResult(new PickMediaContract(), new ActivityResultCallback<PickMediaResult>() {
            public final void onActivityResult(PickMediaResult it) {
                // A result that is not a success is ignored.
                if (it.isSuccess()) {
                    int requestCode = it.getRequestCode();
                    TestFragment fragment;
                    QMUITopBarLayout topBar;
                    String message;
                    switch (requestCode) {
                        case 1:
                            fragment = TestFragment.this;
                            topBar = (QMUITopBarLayout) fragment.findViewByIdCached(ViewIds.topBar);
                            // Assumes a successful result holds at least one item, or get(0)
                            // throws.
                            Object first = it.getResultData().get(0);
                            message = ((MediaItem) first).getPath();
                            TestFragment.showPickResult(fragment, topBar, message);
                            return;
                        case 2:
                            fragment = TestFragment.this;
                            topBar = (QMUITopBarLayout) fragment.findViewByIdCached(ViewIds.topBar);
                            // For three images, the message reads 选择了3张图片.
                            message = "选择了" + it.getResultData().size() + "张图片";
                            TestFragment.showPickResult(fragment, topBar, message);
                            return;
                        case 3:
                            fragment = TestFragment.this;
                            topBar = (QMUITopBarLayout) fragment.findViewByIdCached(ViewIds.topBar);
                            message = "选择了" + it.getResultData().size() + "个视频";
                            TestFragment.showPickResult(fragment, topBar, message);
                            return;
                        case 4:
                            fragment = TestFragment.this;
                            topBar = (QMUITopBarLayout) fragment.findViewByIdCached(ViewIds.topBar);
                            message = "选择了" + it.getResultData().size() + "个音频";
                            TestFragment.showPickResult(fragment, topBar, message);
                            return;
                        // Codes other than 1 to 4 are ignored.
                        default:
                            return;
                    }
                }

            }
        });
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so clearing forces fresh lookups once a
        // new view is created.
        clearViewCache();
    }

    /**
     * Looks the id up in viewCache first and falls back to findViewById on the root view, storing
     * what it finds.
     */
    public View findViewByIdCached(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(viewId);
        // A stored null also lands here, so an id absent from the layout is searched again on
        // every call.
        if (view == null) {
            View root = getView();
            if (root == null) {
                // With no view yet, or one already destroyed, it returns null and caches nothing.
                return null;
            } else {
                view = root.findViewById(viewId);
                viewCache.put(viewId, view);
                return view;
            }
        } else {
            return view;
        }
    }
}

/*
 * Wires HomeFrament's views into the fragment: the constructor looks up each of its sixteen
 * @BindView fields by id and assigns it, and attaches a click listener to each of the eleven ids
 * listed in HomeFrament.onClick. Four of those ids (qibxl, qibkss, qibup and qibdown) are
 * click-only and have no field. Every listener forwards to target.onClick, so all routing by id
 * happens in the fragment.
 */
package brokered.market.test.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import happy.qeojai.lele.R;

public class HomeFrament_ViewBinding implements Unbinder {
    /**
     * Every lookup is required: a missing id makes ButterKnife's Utils throw, and the quoted
     * description names the field or method it was needed for. Every id used here must therefore
     * exist in the source view.
     */
    public HomeFrament_ViewBinding(final HomeFrament target, View source) {
        target.title = Utils.findRequiredViewAsType(source,R.id.title, "field 'title'",TextView.class);
        target.bg1 = Utils.findRequiredViewAsType(source,R.id.bg1, "field 'bg1'",ImageView.class);
        // view is reused for each clickable id, so one variable holds the found view while its
        // field is cast and its listener is set.
        View view;
        // Lookup and cast are separate calls here because the same found view also needs a
        // listener, unlike the plain views bound later with a single call.
        view = Utils.findRequiredView(source,R.id.qib1, "field 'qib1' and method 'onClick'");
        target.qib1 = Utils.castView(view,R.id.qib1, "field 'qib1'",QMUIAlphaImageButton.class);
        // DebouncingOnClickListener ignores a second tap that arrives before it re-enables itself,
        // so a quick double tap reaches onClick, and therefore showAd, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.qib2, "field 'qib2' and method 'onClick'");
        target.qib2 = Utils.castView(view,R.id.qib2, "field 'qib2'",QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.qib3, "field 'qib3' and method 'onClick'");
        target.qib3 = Utils.castView(view,R.id.qib3, "field 'qib3'",QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.qib4, "field 'qib4' and method 'onClick'");
        target.qib4 = Utils.castView(view,R.id.qib4, "field 'qib4'",QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.qib5, "field 'qib5' and method 'onClick'");
        target.qib5 = Utils.castView(view,R.id.qib5, "field 'qib5'",QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.qib6, "field 'qib6' and method 'onClick'");
        target.qib6 = Utils.castView(view,R.id.qib6, "field 'qib6'",QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain views are bound with findRequiredViewAsType, which finds and casts in one call
        // because no listener is attached.
        target.bg2 = Utils.findRequiredViewAsType(source,R.id.bg2, "field 'bg2'",ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source,R.id.tv_name, "field 'tvName'",TextView.class);
        target.tmsum = Utils.findRequiredViewAsType(source,R.id.tmsum, "field 'tmsum'",TextView.class);
        target.tvYznum = Utils.findRequiredViewAsType(source,R.id.tv_yznum, "field 'tvYznum'",TextView.class);
        view = Utils.findRequiredView(source,R.id.qibks, "field 'qibks' and method 'onClick'");
        target.qibks = Utils.castView(view,R.id.qibks, "field 'qibks'",QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvname1 = Utils.findRequiredViewAsType(source,R.id.tvname1, "field 'tvname1'",TextView.class);
        target.bfb = Utils.findRequiredViewAsType(source,R.id.bfb, "field 'bfb'",TextView.class);
        target.bfb1 = Utils.findRequiredViewAsType(source,R.id.bfb1, "field 'bfb1'",TextView.class);
        // For click-only ids, the description names just the method, because HomeFrament holds no
        // field for them.
        view = Utils.findRequiredView(source,R.id.qibxl, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.qibkss, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.qibup, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.qibdown, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}

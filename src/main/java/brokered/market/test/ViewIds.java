/*
 * Gathers the layout view ids that screens pass to findViewById into int constants, so a screen
 * refers to ViewIds rather than R.id directly. Several constants are aliases that resolve to the
 * same id as another constant, so either name finds the same view.
 */
package brokered.market.test;

import happy.qeojai.lele.R;

/**
 * Names of the views that screens look up by id, for both versions of the app.
 */
public final class ViewIds {
    public static final int topBar = R.id.topbar;
    /**
     * Same id as topBar; both spellings find the one top bar view.
     */
    public static final int topbar = R.id.topbar;
    public static final int bannerView = R.id.bannerView;
    public static final int bannerView2 = R.id.bannerView2;
    /**
     * Alias of bannerView, not a separate container; a lookup through either name returns the same
     * view.
     */
    public static final int banner_container = R.id.bannerView;
    // notes
    public static final int etTitle = R.id.etTitle;
    public static final int etContent = R.id.etContent;
    public static final int tvSave = R.id.tvSave;
    public static final int recyclerView = R.id.recyclerView;
    // calendar
    public static final int dateText = R.id.time;
    public static final int calendar = R.id.calendar;
    public static final int recycler = R.id.recycler;
    public static final int backButton = R.id.qibback;
    // practice
    public static final int questionList = R.id.questionList;
    public static final int progressText = R.id.progressText;
    public static final int emptyText = R.id.emptyText;
    public static final int answerSheetButton = R.id.answerSheetButton;
    public static final int answerSheetList = R.id.answerSheetList;
    public static final int prevButton = R.id.prevButton;
    public static final int nextButton = R.id.nextButton;
    // media picker test page
    public static final int btnPickAll = R.id.btnPickAll;
    public static final int btnPickImages = R.id.btnPickImages;
    public static final int btnPickVideos = R.id.btnPickVideos;
    public static final int btnPickAudios = R.id.btnPickAudios;
    /**
     * These four alias the btnPick constants above one for one; pickImage (singular) finds the
     * same button as btnPickAll, not btnPickImages.
     */
    public static final int pickImage = R.id.btnPickAll;
    public static final int pickImages = R.id.btnPickImages;
    public static final int pickVideos = R.id.btnPickVideos;
    public static final int pickAudios = R.id.btnPickAudios;
    // dictionary
    public static final int btn_back = R.id.btn_back;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_dictionary1 = R.id.tv_dictionary1;
    public static final int tv_dictionary2 = R.id.tv_dictionary2;
}

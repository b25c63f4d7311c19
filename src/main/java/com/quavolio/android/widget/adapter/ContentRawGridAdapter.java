/*
 * Shows content items from a cursor as a grid. Each list row is one ContainerItem holding mColumns
 * cells, so getCount reports ceil(mCount / mColumns) rows, and bindView turns a row index into the
 * first item index and walks the cursor across the row. For each cell it sets up an
 * add-to-learning or remove-from-learning button and a progress badge. It then picks the text,
 * text-with-image or video layout; each fills the shared footer and may show a one-time help tip.
 * The chosen tip position and the tip view are kept in fields shared by all binds and by the
 * add-button click handler.
 */
package com.quavolio.android.widget.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.androidquery.AQuery;
import com.quavolio.android.R;
import com.quavolio.android.api.LeoApi;
import com.quavolio.android.app.LeoApp;
import com.quavolio.android.app.activity.PaymentActivity;
import com.quavolio.android.content.model.jungle.ContentModel;
import com.quavolio.android.content.res.Plurals;
import com.quavolio.android.neo.constants.NeoAnalyticsConst;
import com.quavolio.android.widget.ContainerItem;
import com.quavolio.android.utils.FileUtils;
import com.quavolio.android.utils.JungleUtils;
import com.quavolio.android.utils.JungleVideoUtils;
import com.quavolio.android.utils.ShowCaseUtils;
import com.quavolio.modules.utils.StatisticsUtils;

import java.util.HashMap;

public class ContentRawGridAdapter extends BaseRawContentAdapter {
    private final Activity mActivity;
    private boolean mTopPadding;
    private final LayoutInflater mInflater;
    private final Bitmap mBookStub;
    private final Bitmap mVideoStub;
    /**
     * Width of one grid cell in pixels from jungle_guide_item_width, passed with the column count
     * to each ContainerItem built in newView.
     */
    private final float mColumnWidth;
    /**
     * Cells per row, read once in the constructor; getCount divides by it, newView inflates that
     * many cells, and bindView multiplies the row index by it.
     */
    private int mColumns;
    /**
     * Event group name passed to every StatisticsUtils.logEvent call made by this adapter.
     */
    private String statisticTag;

    /**
     * Horizontal and vertical padding handed to setMulticolumnViewPadding; -1 means fall back to
     * padding_medium, so with the constructor defaults horizontal padding is 0 and vertical
     * padding is padding_medium.
     */
    private int hPadding;
    private int vPadding;
    private Animation mAnimation;
    /**
     * Cursor position of the first item found to qualify for the help tip, or -1 until one is
     * found; once set, this class does not change it again.
     */
    private int mHelpPositionIndex;
    /**
     * Help tip view last shown by inflateHelpIfNeeded, kept so that tapping an add button can hide
     * it.
     */
    private View mHelpView;
    private boolean isShowRemove;

    public ContentRawGridAdapter(final FragmentActivity ctx, final LeoApi api, final Uri[] uris,
                                 final String selection, final String sorting,
                                 final int limit, final LoaderManager lm, boolean topPadding, final String statisticTag) {
        super(ctx, api, uris, selection, null, sorting, limit, lm);
        hPadding = 0;
        vPadding = -1;
        mHelpPositionIndex = -1;
        isShowRemove = false;
        this.statisticTag = statisticTag;
        mActivity = ctx;
        mTopPadding = topPadding;
        mInflater = LayoutInflater.from(ctx);
        mColumns = JungleUtils.getGuideColumns(ctx);
        mColumnWidth = getContext().getResources().getDimension(R.dimen.jungle_guide_item_width);
        // Stub bitmaps are decoded once here and reused as the in-progress image for every book
        // and video thumbnail load.
        mBookStub = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ic_guide_book_stub);
        mVideoStub = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.img_jc_no_image);
        mAnimation = new AnimationSet(ctx, null);
        mAnimation = AnimationUtils.loadAnimation(ctx, R.anim.flickering);

        if (mAnimation != null) {
            mAnimation.setRepeatMode(Animation.INFINITE);
            mAnimation.setRepeatCount(Animation.INFINITE);
        }
    }

    public boolean isShowRemove() {
        return isShowRemove;
    }

    public void setShowRemove(boolean showRemove) {
        this.isShowRemove = showRemove;
    }

    public int getColumns() {
        return mColumns;
    }

    /**
     * Fills the footer shared by text and text-with-image cells: hides the video labels, shows the
     * info icon, and writes rating and level. Rating is multiplied by ten and formatted with one
     * decimal in the default locale, so 0.45 shows as 4.5 (4,5 where the locale uses a comma).
     * Level is 1-based, so level 1 selects PROGRESS_ICONS[0].
     */
    private void initFooter(View v, Cursor c, int assetIdImage) {
        AQuery aq = getListAQuery().recycle(v);

        // padding for ListView elements
        int pad = (int) getContext().getResources().getDimension(R.dimen.padding_medium);
        // Grid padding is applied only when the adapter was built with topPadding; it casts to
        // LinearLayout.LayoutParams, so the cell's parent must give it those params.
        if (mTopPadding) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();

            /* sets padding of view in GridView */
            JungleUtils.setMulticolumnViewPadding(params, c.getPosition(), getRowCount(),
                    hPadding == -1 ? pad : hPadding, vPadding == -1 ? pad : vPadding, mColumns);
        }


        aq.id(R.id.ted_label).gone();
        aq.id(R.id.sub_label).gone();

        aq.id(R.id.text_info).visible();

        aq.id(R.id.text_info_bitmap).visible();

        aq.id(R.id.text_favorites).text(String.format("%.1f", getRating(c) * 10.0));
        aq.id(R.id.text_info_bitmap).image(assetIdImage);

        aq.id(R.id.text_progress_bitmap).image(PROGRESS_ICONS[getLevel(c) - 1]);
    }

    /**
     * Video counterpart of initFooter: same padding, rating and level logic, but it shows
     * ted_label, shows sub_label only when getStrUtl returns non-empty text, and hides the
     * page-count info and its icon.
     */
    private void initVideoFooter(View v, Cursor c) {
        AQuery aq = getListAQuery().recycle(v);

        // padding for ListView elements
        int pad = (int) getContext().getResources().getDimension(R.dimen.padding_medium);
        if (mTopPadding) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();

            /* sets padding of view in GridView */
            JungleUtils.setMulticolumnViewPadding(params, c.getPosition(), getRowCount(),
                    hPadding == -1 ? pad : hPadding, vPadding == -1 ? pad : vPadding, mColumns);
        }

        aq.id(R.id.text_favorites).text(String.format("%.1f", getRating(c) * 10.0));
        aq.id(R.id.text_progress_bitmap).image(PROGRESS_ICONS[getLevel(c) - 1]);

        aq.id(R.id.ted_label).visible();
        if (!TextUtils.isEmpty(getStrUtl(c))) aq.id(R.id.sub_label).visible(); else aq.id(R.id.sub_label).gone();
        aq.id(R.id.text_info).gone();
        aq.id(R.id.text_info_bitmap).gone();

    }

    /**
     * Returns the number of grid rows from the overridden getCount, not the number of items.
     */
    public int getRowCount() {
        return getCount();
    }

    @Override
    public View newView(final Context context, final Cursor cursor, final ViewGroup parent) {
        // Builds one grid row: a ContainerItem sized by column width and count, with one item
        // layout appended per column in order, so item.get(i) in bindView is column i.
        final ContainerItem item = new ContainerItem(context, mColumnWidth, mColumns);

        for (int i = 0; i < mColumns; i++) {
            final View v = mInflater.inflate(R.layout.v_li_jungle_content_item, parent, false);
            // With several columns only the inner edges get padding_xsmall; for three columns,
            // left/right padding is (0, xs), (xs, xs), (xs, 0). A single column keeps the layout's
            // own padding.
            if (mColumns > 1) {
                int left = i == 0 ? 0 : context.getResources().getDimensionPixelSize(R.dimen.padding_xsmall);
                int top = 0;
                int right = i == mColumns - 1 ? 0 :
                        context.getResources().getDimensionPixelSize(R.dimen.padding_xsmall);
                int bottom = 0;
                v.setPadding(left, top, right, bottom);
            }
            item.append(v);
        }

        // Outer row padding: padding_medium at left and right, padding_xsmall at top and bottom.
        item.setPadding(context.getResources().getDimensionPixelSize(R.dimen.padding_medium),
                context.getResources().getDimensionPixelSize(R.dimen.padding_xsmall),
                context.getResources().getDimensionPixelSize(R.dimen.padding_medium),
                context.getResources().getDimensionPixelSize(R.dimen.padding_xsmall));
        return item;
    }

    @Override
    public void bindView(final View view, final Context context, final Cursor cursor) {
        // The cursor arrives at the row index; multiplying by mColumns gives the row's first item,
        // so row 2 with 3 columns covers items 6, 7 and 8. The cursor is moved freely below and is
        // left on the last cell visited.
        ContainerItem item = (ContainerItem) view;
        int position = cursor.getPosition() * mColumns;

        cursor.moveToPosition(position);
        // findViewById on the row returns the first text_book_title in it, which is column 0's, so
        // that title gets the first item's id and a click with no extra action.
        view.findViewById(R.id.text_book_title).setTag(getContentId(cursor));
        view.findViewById(R.id.text_book_title).setOnClickListener(getOnThumbnailClick(position, new Runnable() {
            @Override
            public void run() {
            }
        }));

        for (int i = 0; i < mColumns; i++) {
            cursor.moveToPosition(position + i);
            View itemView = item.get(i);
            // Cells past the end of the cursor are blanked; for example, 7 items in 3 columns
            // leave the third cell of row 2 empty.
            if (cursor.isAfterLast()) {
                initItemEmpty(itemView);
                continue;
            }

            AQuery aq = getListAQuery().recycle(itemView);
            int id = getContentId(cursor);
            // Stores the content id and cell view as tags, and clears any listener left from an
            // earlier bind of this recycled view before the new one is set below.
            aq.id(R.id.btn_action).visible().tag(R.id.jungle_guide_model, id).tag(R.id.jungle_guide_view, itemView).clicked(null);
            // Any bookmark, learned page or learn state makes the button offer removal; otherwise
            // it offers adding.
            if (getUserBookmark(cursor) != 0 || getLearnedPage(cursor) != 0 || getUserLearnState(cursor) != 0) {
                aq.id(R.id.btn_action).visible().image(R.drawable.ic_remove_study).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is read back from the button tag, not the cursor, which has moved
                        // on by click time. The logged position is the row's first item index, not
                        // this cell's.
                        final int id = (int) v.getTag(R.id.jungle_guide_model);
                        ContentModel item = JungleUtils.getContentModelById(getContext(), id);
                        JungleUtils.removeFromLearning(getContext(), item);
                        // Rebinds the grid so the button and progress badge reflect the removal.
                        notifyDataSetChanged();
                        StatisticsUtils.logEvent(LeoApp.Companion.getContext(), statisticTag, "remove_click", new HashMap<String, Object>() {
                            {
                                put("contentId", id);
                                put("position", position);
                            }});
                    }
                });
            } else {
                aq.id(R.id.btn_action).visible().image(R.drawable.ic_add_study).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final int id = (int) v.getTag(R.id.jungle_guide_model);
                        ContentModel item = JungleUtils.getContentModelById(getContext(), id);
                        JungleUtils.addToLearning(getContext(), item, getApi());
                        StatisticsUtils.logEvent(LeoApp.Companion.getContext(), statisticTag, "add_click", new HashMap<String, Object>() {
                            {
                                put("contentId", id);
                                put("position", position);
                            }});
                        // Adding counts as having seen the help tip, so it is recorded and any
                        // visible tip is hidden.
                        ShowCaseUtils.saveJungleHelpCaseHappened(getContext());
                        if (mHelpView != null) {
                            mHelpView.setVisibility(View.GONE);
                        }

                        // After adding, an item whose format is not 1 is downloaded, unless its
                        // content is out of limit; in that case the payment screen opens and no
                        // download starts.
                        if (item != null && item.getFormat() != 1) {
                            if (JungleUtils.isContentOutOfLimit(mActivity, item.getContentId())) {
                                mActivity.startActivity(PaymentActivity.createIntentWithSourcePaywallAndPremiumType(mActivity,
                                        NeoAnalyticsConst.PaywallAndPremiumEvent.SourcePaywallAndPremium.READING_TRAINING.getType()));
                                return;
                            }
                            JungleUtils.tryToDownloadContent(mActivity, FileUtils.getDownloadManager(mActivity), item);
                        }
                    }
                });
            }

            // The badge is set before the type-specific layout; for finished items it also hides
            // btn_action, and the layout methods below do not show it again.
            initLearningProgressView(cursor, aq);

            // A view type other than these three leaves the cell's layout and texts as they were
            // from its previous bind.
            switch (getViewType(cursor)) {
                case ITEM_TEXT:
                    initItemText(cursor, itemView);
                    break;
                case ITEM_TEXT_WITH_IMAGE:
                    initItemTextWithImage(cursor, itemView);
                    break;
                case ITEM_VIDEO:
                    initItemVideo(cursor, itemView);
                    break;
            }
        }
    }

    /**
     * Chooses the progress badge from the ratio of learned pages to total pages. Tapping the badge
     * runs the thumbnail click and logs an event with this item's position and id.
     */
    private void initLearningProgressView(final Cursor c, final AQuery aq) {
        final int contentId = getContentId(c);
        final int position = c.getPosition();
        aq.id(R.id.img_progress_info)
                .clicked(getOnThumbnailClick(position, new Runnable() {
                    @Override
                    public void run() {
                        logClickListener(position, String.valueOf(contentId));
                    }
                }))
                .tag(contentId);

        int learnedPage = getLearnedPage(c);
        int page = getPagesCount(c);

        // Equal counts mean finished: the final badge is shown and the add/remove button hidden.
        // This also happens when both counts are 0.
        if (learnedPage == page) {
            aq.id(R.id.img_progress_info).image(R.drawable.ic_training_state_5).visible();
            aq.id(R.id.btn_action).gone();
        } else {
            // The float numerator keeps the division below from truncating, so 3 of 10 pages gives
            // 0.3, not 0.
            float progress = learnedPage;
            // video progress is stored in percent
            if (getViewType(c) == ITEM_VIDEO) {
                // Videos compare stored progress against 100, so 40 gives 0.4.
                progress = JungleVideoUtils.getStoredVideoProgress(getContext(), contentId);
                page = 100;
            }

            double result = (progress / page);

            // A ratio of 0 hides the badge. Ratios up to 0.25, 0.5 and 0.75 select states 0 to 2,
            // and anything below 0.95 selects state 3. Everything else, including 0.95 and above,
            // selects state 4; for example, 0.3 gives state 1 and 0.96 gives state 4.
            if (result == 0) {
                aq.id(R.id.img_progress_info).gone();
            } else if (result > 0 && result <= 0.25) {
                aq.id(R.id.img_progress_info).image(R.drawable.ic_training_state_0).visible();
            } else if (result > 0.25 && result <= 0.5) {
                aq.id(R.id.img_progress_info).image(R.drawable.ic_training_state_1).visible();
            } else if (result > 0.5 && result <= 0.75) {
                aq.id(R.id.img_progress_info).image(R.drawable.ic_training_state_2).visible();
            } else if (result > 0.75 && result < 0.95) {
                aq.id(R.id.img_progress_info).image(R.drawable.ic_training_state_3).visible();
            } else {
                aq.id(R.id.img_progress_info).image(R.drawable.ic_training_state_4).visible();
            }
        }
    }

    @Override
    public boolean isEmpty() {
        // Always reports non-empty, so an AdapterView using it never switches to its empty view,
        // even with no items.
        return false;
    }

    @Override
    public int getCount() {
        // Rows needed for mCount items, rounded up: 7 items in 3 columns give 3 rows, and 0 items
        // give 0.
        return (int) Math.ceil((double) mCount / mColumns);
    }

    /**
     * An item qualifies for the help tip only when the cursor is on a real row, the item is not on
     * learning, and it has no learn state and no learned page.
     */
    private boolean isTipCase(final Cursor item) {

        return !isItemOnLearning(item)
                && !item.isAfterLast()
                && getUserLearnState(item) == 0
                && getLearnedPage(item) == 0;
    }

    /**
     * lay_jungle_card is made invisible rather than gone, so the blank cell still takes its space
     * in the row.
     */
    protected void initItemEmpty(final View convertView) {
        AQuery aq = getListAQuery().recycle(convertView);
        aq.id(R.id.lay_footer).gone();
        aq.id(R.id.lay_image_clickable).gone();
        aq.id(R.id.lay_text_clickable).gone();
        aq.id(R.id.lay_jungle_card).invisible();
        aq.id(R.id.lay_img_video_thumbnail).gone();
    }


    @Override
    protected void initItemVideo(final Cursor cursor, View convertView) {
        // Switches the cell to the video layout and hides the book and text areas. It binds the
        // thumbnail click with the content id as tag, loads the picture, then fills the video
        // footer and checks the help tip.
        final AQuery aq = getListAQuery().recycle(convertView);

        aq.id(R.id.lay_image_clickable).gone();
        aq.id(R.id.lay_text_clickable).gone();
        aq.id(R.id.text_image_book).gone();
        aq.id(R.id.v_jungle_item_video).visible();

        aq.id(R.id.lay_img_video_thumbnail).visible();
        aq.id(R.id.v_jungle_item_image).gone();

        aq.id(R.id.lay_footer).visible();
        aq.id(R.id.lay_jungle_card).visible();
        aq.id(R.id.text_book_title).text(getContentName(cursor));

        aq.id(R.id.lay_img_video_thumbnail)
                .tag(getContentId(cursor))
                .clicked(getOnThumbnailClick(cursor.getPosition(), new Runnable() {
                    @Override
                    public void run() {
                    }
                }))
                .visible();
        int roundedCorners = 0;
        // AQuery loads getPictureUrl with memory and file caching, showing mVideoStub while
        // loading and img_jc_no_image on failure; a target width of 0 asks for no downsampling.
        aq.id(R.id.img_video_thumbnail).progress(R.id.progress).image(getPictureUrl(cursor), true, true, 0, R.drawable.img_jc_no_image,
                mVideoStub, roundedCorners);

        // for GridView
        initVideoFooter(convertView, cursor);

        inflateHelpIfNeeded(cursor, aq);
    }

    /**
     * Logs under the "remove_click" name with contentId and position as strings, whereas the add
     * and remove events in bindView put integer values.
     */
    private void logClickListener(int position, String contentId) {
        StatisticsUtils.logEvent(LeoApp.Companion.getContext(), statisticTag, "remove_click", new HashMap<String, Object>() {
            {
                put("contentId", contentId);
                put("position", String.valueOf(position));
            }});
    }


    @Override
    protected void initItemTextWithImage(final Cursor item, final View convertView) {
        // Shows the image card and hides the text-only and video areas. It then loads the cover,
        // fills the footer with a page count, and shows the first page text beside the image.
        AQuery aq = getListAQuery().recycle(convertView);

        aq.id(R.id.v_jungle_item_image).visible();
        aq.id(R.id.lay_footer).visible();
        aq.id(R.id.lay_jungle_card).visible();

        aq.id(R.id.lay_image_clickable).visible();
        aq.id(R.id.lay_image_clickable)
                .tag(getContentId(item))
                .clicked(getOnThumbnailClick(item.getPosition(), new Runnable() {
                    @Override
                    public void run() {
                    }
                })).visible();

        aq.id(R.id.lay_text_clickable).gone();
        aq.id(R.id.lay_img_video_thumbnail).gone();

        aq.id(R.id.text_book_title).text(getContentName(item));

        // 96 dp converted to pixels as the cover download width, giving 192 px on a density-2
        // screen; mBookStub shows while loading and ic_guide_book_stub on failure.
        int thumbnailPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96,
                getContext().getResources().getDisplayMetrics());
        int roundedCorners = 0;
        aq.id(R.id.img_book_thumbnail).progress(R.id.progress).image(getPictureUrl(item),
                true, true, thumbnailPx, R.drawable.ic_guide_book_stub,
                mBookStub, roundedCorners);

        // for GridView
        initFooter(convertView, item, R.drawable.ic_jungle_book_gray);
        // The page count is both the plural quantity and the formatted number, so 1 page and 5
        // pages can take different word forms.
        aq.id(R.id.text_info).text(
                Plurals.getQuantityString(getContext().getResources(),
                        R.plurals.parts, getPagesCount(item), Integer.toString(getPagesCount(item)))
        ).visible();

        aq.id(R.id.text_image_book).visible();
        aq.id(R.id.text_image_book).text(getFirstPage(item));

        inflateHelpIfNeeded(item, aq);


    }

    /**
     * Text-only card: it shows the text area, then fills the page count, the first page as
     * description, and the title. It binds the click with the content id as tag, and uses the same
     * footer and tip logic as the image card.
     */
    @Override
    protected void initItemText(final Cursor cursor, final View convertView) {
        AQuery aq = getListAQuery().recycle(convertView);

        aq.id(R.id.v_jungle_item_text).visible();
        aq.id(R.id.lay_footer).visible();
        aq.id(R.id.lay_text_clickable).visible();
        aq.id(R.id.lay_jungle_card).visible();

        aq.id(R.id.lay_image_clickable).gone();
        aq.id(R.id.lay_img_video_thumbnail).gone();

        aq.id(R.id.text_info).visible();

        aq.id(R.id.text_info).text(Plurals.getQuantityString(getContext().getResources(),
                R.plurals.parts, getPagesCount(cursor), Integer.toString(getPagesCount(cursor))));
        aq.id(R.id.text_description).text(getFirstPage(cursor));
        aq.id(R.id.text_book_title).text(getContentName(cursor));
        aq.id(R.id.lay_text_clickable)
                .tag(getContentId(cursor))
                .clicked(getOnThumbnailClick(cursor.getPosition(), new Runnable() {
                    @Override
                    public void run() {
                    }
                }))
                .visible();

        // for GridView
        initFooter(convertView, cursor, R.drawable.ic_jungle_book_gray);

        inflateHelpIfNeeded(cursor, aq);
    }

    /**
     * The first bound item that qualifies for the tip claims mHelpPositionIndex. The tip is shown
     * only at that position, and only while ShowCaseUtils reports it as not yet shown.
     */
    private void inflateHelpIfNeeded(final Cursor cursor, final AQuery aq) {

        //  handle tip case
        if (mHelpPositionIndex == -1 && isTipCase(cursor)) {
            mHelpPositionIndex = cursor.getPosition();
        }

        if (isTipCase(cursor)
                && cursor.getPosition() == mHelpPositionIndex
                && !ShowCaseUtils.isJungleHelpCaseShown(getContext())) {

            // The tip view is kept in mHelpView so an add click can hide it. The tip is recorded
            // through ShowCaseUtils when it is shown and again when it is tapped.
            aq.id(R.id.ui_help_item_stub).visible();
            mHelpView = aq.id(R.id.help_item_view).getView();
            ShowCaseUtils.saveJungleHelpCaseHappened(getContext());
            aq.id(R.id.help_item_view).visible();
            aq.id(R.id.help_item_view).clickable(true);
            aq.id(R.id.help_item_view).clicked(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    v.setVisibility(View.INVISIBLE);
                    ShowCaseUtils.saveJungleHelpCaseHappened(getContext());
                }
            });
        } else {
            // Every other cell hides the tip, because a recycled view may still carry it from an
            // earlier bind.
            aq.id(R.id.help_item_view).invisible();
        }
    }


}

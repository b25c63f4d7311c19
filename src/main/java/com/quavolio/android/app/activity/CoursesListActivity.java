/*
 * Lists grammar courses of one level from the local content provider and refreshes that table from
 * the server on each start. The header spinner's position selects the level; it is saved in
 * preferences and restarts the cursor loader, whose query reads the spinner directly. The courses
 * request writes rows through the content resolver, marks each course stale in the DAO manager,
 * then restarts the loader so the list shows the new rows. A tap on a course row opens its page in
 * CourseActivity; the footer, shown unless the user is Gold, opens the payment screen.
 */
package com.quavolio.android.app.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.quavolio.android.Consts;
import com.quavolio.android.R;
import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.callback.JsonResultCallback;
import com.quavolio.android.api.callback.RequestProcessCallback;
import com.quavolio.android.app.manager.DAOManager;
import com.quavolio.android.content.model.CourseModel;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.databinding.FmtCoursesListBinding;
import com.quavolio.android.databinding.UiCourseItemBinding;
import com.quavolio.android.databinding.UiCoursesListFooterBinding;
import com.quavolio.android.databinding.UiCoursesListHeaderBinding;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.utils.JsonUtils;
import com.quavolio.android.utils.ApiUtils;
import com.quavolio.android.view.CourseListItem;
import com.quavolio.android.widget.adapter.CoursesLevelStyledSpinnerAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The grammar courses list, opened by the Learn tab's card, the navigation drawer and the grammar
 * course list link: the courses of the level chosen in the header's spinner, as the courses request
 * stored them; the footer offers Gold to users without it. A tap opens the course's page.
 */
public class CoursesListActivity extends LeoActivity {

    /**
     * The single loader ID, shared by initLoader and each restartLoader so they all address the
     * same loader.
     */
    private static final int LOADER_COURSES = 0;

    private UiCoursesListHeaderBinding mHeader;
    private CursorAdapter mAdapter;

    /**
     * Defined as a field so the same callbacks object serves the first load and every restart.
     */
    private final LoaderManager.LoaderCallbacks<Cursor> mLoaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
        @NonNull
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Levels are 1-based while spinner positions are 0-based: the first spinner entry
            // (position 0) queries "level=1". mHeader must be inflated before the loader is first
            // created.
            return new CursorLoader(getApplicationContext(), CourseModel.BASE, null, "level=?",
                    new String[]{String.valueOf(mHeader.levelSpinner.getSelectedItemPosition() + 1)}, null);
        }

        @Override
        public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
            // The adapter takes the new cursor and the old one is handed back; the loader owns and
            // closes the cursors it delivers.
            mAdapter.swapCursor(data);
        }

        @Override
        public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            // Drops the reference before the loader closes the cursor, so the list never reads a
            // closed cursor.
            mAdapter.swapCursor(null);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FmtCoursesListBinding binding = FmtCoursesListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.premium_with_lite_product_description_grammar_courses);

        mHeader = UiCoursesListHeaderBinding.inflate(getLayoutInflater());
        mHeader.levelSpinner.setAdapter(CoursesLevelStyledSpinnerAdapter.createFromResource(this, R.array.ui_courses_list_header_levels));
        // Restores the last chosen level, defaulting to the first entry (0) when none was saved.
        mHeader.levelSpinner.setSelection(PreferenceManager.getDefaultSharedPreferences(this).getInt(Consts.Preferences.SELECTED_COURSE_LEVEL, 0));
        mHeader.levelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The choice is persisted first so the next opening starts on the same level, then
                // the loader is restarted to query that level.
                PreferenceManager.getDefaultSharedPreferences(CoursesListActivity.this).edit()
                        .putInt(Consts.Preferences.SELECTED_COURSE_LEVEL, position).apply();
                LoaderManager.getInstance(CoursesListActivity.this).restartLoader(LOADER_COURSES, null, mLoaderCallbacks);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The header must be added before setAdapter so it is part of the list.
        binding.list.addHeaderView(mHeader.getRoot());

        final UiCoursesListFooterBinding footer = UiCoursesListFooterBinding.inflate(getLayoutInflater());
        final LoginModel loginModel = getLoginManager().getLoginModel();
        // The Gold offer stays visible when there is no login model as well as for users without
        // Gold.
        footer.getRoot().setVisibility(loginModel != null && loginModel.isGold() ? View.GONE : View.VISIBLE);
        footer.buttonActivate.setOnClickListener(v -> startActivity(new Intent(this, PaymentActivity.class)));
        binding.list.addFooterView(footer.getRoot());

        binding.list.setAdapter(mAdapter = new CoursesAdapter(this, getDAOManager()));
        binding.list.setOnItemClickListener((parent, view, position, id) -> {
            // Header and footer rows are not CourseListItem views, so taps on them fall through
            // and do nothing.
            if (view instanceof CourseListItem) {
                final CourseModel course = ((CourseListItem) view).getCourseModel();
                // The page URL is the server base, the courses endpoint and the course id joined,
                // e.g. base + endpoint + "12" for course 12.
                startActivity(CourseActivity.createIntent(this, course.getId(),
                        ApiUtils.getServerUrl(this) + getString(R.string.config_courses_endpoint) + course.getId(), course.getName()));
            }
        });
        // Shows the stored courses at once, before the request below returns.
        LoaderManager.getInstance(this).initLoader(LOADER_COURSES, null, mLoaderCallbacks);
        doCoursesRequest();
    }

    /**
     * Fetches the course list from the server and stores it; the header's loading bar is hidden
     * once the request finishes.
     */
    private void doCoursesRequest() {
        final LeoApi leoApi = getApi();
        leoApi.execute(leoApi.newCoursesRequest()
                .setRequestCallback(new RequestProcessCallback(this) {
                    @Override
                    public void onAfter(AsyncHttpRequest<String> request) {
                        // onAfter runs after the request ends, so the loading bar is hidden
                        // whatever the outcome.
                        super.onAfter(request);
                        mHeader.loadingBar.setVisibility(View.GONE);
                    }
                })
                .setResultCallback(new JsonResultCallback(getApplicationContext()) {
                    @Override
                    public void onResult(AsyncHttpRequest request, JSONObject result) {
                        // A missing "courses" array counts as zero courses, giving an empty insert
                        // and a reload of the unchanged table.
                        final JSONArray list = result.optJSONArray("courses");
                        final int length = list != null ? list.length() : 0;
                        final ContentValues[] values = new ContentValues[length];
                        try {
                            // All rows are converted before anything is written, so a malformed
                            // entry aborts the whole batch through dispatchError and no rows are
                            // stored.
                            for (int i = 0; i < length; i++) {
                                values[i] = JsonUtils.getContentValues(CourseModel.class, list.getJSONObject(i));
                                // Marks the cached model for this course id as stale so the
                                // adapter's newCourseModel builds it from the fresh row.
                                getDAOManager().invalidateCourseModel(values[i].getAsInteger("id"));
                            }
                        } catch (JSONException e) {
                            dispatchError(request, e);
                            return;
                        }
                        getContentResolver().bulkInsert(CourseModel.BASE, values);
                        // Restarting makes the loader query again and deliver the new rows to the
                        // adapter.
                        LoaderManager.getInstance(CoursesListActivity.this).restartLoader(LOADER_COURSES, null, mLoaderCallbacks);
                    }
                }));
    }

    /**
     * Binds course rows to CourseListItem views, building each row's model through the DAO
     * manager.
     */
    private static class CoursesAdapter extends CursorAdapter {

        private final DAOManager mDAOManager;

        CoursesAdapter(Context context, DAOManager dm) {
            // Starts with no cursor; rows arrive by swapCursor from the loader callbacks.
            super(context, null, FLAG_REGISTER_CONTENT_OBSERVER);
            mDAOManager = dm;
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            return UiCourseItemBinding.inflate(LayoutInflater.from(context), parent, false).getRoot();
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            ((CourseListItem) view).setCourseModel(mDAOManager.newCourseModel(cursor));
        }
    }
}

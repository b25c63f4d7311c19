/*
 * Connects a WebView's JavaScript to a native translation panel. The script-callable
 * showTranslates toggles the panel for a tapped word. Tapping the same word again hides the panel
 * and resumes the video proxy. A new word pauses the proxy, shows a spinner and requests
 * translations through LeoApi, and each returned translation becomes a TextView in the panel. When
 * there is no connection or the request fails, the offline dictionary content provider fills the
 * panel instead. mWords holds the user's dictionary set: it dims translations already added and
 * records the ones tapped.
 */
package com.quavolio.android.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.preference.PreferenceManager;
import androidx.fragment.app.FragmentActivity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.callback.GetTranslatesCallback;
import com.quavolio.android.api.callback.RequestProcessCallback;
import com.quavolio.android.content.model.TranslateModel;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.content.model.jungle.OfflineDictionaryModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.util.KeyValuePair;
import com.quavolio.android.view.VideoViewProxy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import com.quavolio.modules.utils.StatisticsUtils;

public class JsUtils {

	/**
	 * mLastTranslation names the word whose panel is open and is the only state the toggle in
	 * showTranslates reads; mTextColor starts as the highlight color and setTextColor changes the
	 * color of panels built later.
	 */
	public static class JsIfaceShowTranslations {
		private final FragmentActivity mActivity;
		private final LeoApi mLeoApi;
		private final ViewGroup mTargetView;
		private final View.OnClickListener mListener;
		private       String        mLastTranslation;
		private int mTextColor;

        public int getTextColor() {
            return mTextColor;
        }

        public void setTextColor(int val) {
            this.mTextColor = val;
        }

        public String getLastTranslation() {
            return mLastTranslation;
        }

        public void setLastTranslation(String val) {
            this.mLastTranslation = val;
        }

		private final VideoViewProxy      mProxy;
		private HashSet<String> mWords;

		public JsIfaceShowTranslations(final FragmentActivity activity, final LeoApi api, final ViewGroup targetView, final View.OnClickListener listener,
				final VideoViewProxy proxy)
		{
			this.mActivity = activity;
			this.mLeoApi = api;
			this.mTargetView = targetView;
			this.mListener = listener;
			this.mProxy = proxy;
			// The set is loaded once at construction; after that it grows only through
			// mRootListener.
			this.mWords = DictUtils.getUserDictSet(activity);

			this.mTextColor = mActivity.getResources().getColor(R.color.text_jungle_highlight);
		}

		/**
		 * Empty hook called on the UI thread just before the panel is cleared; it can be
		 * overridden.
		 */
		public void preTranslationsShow() { }

		/**
		 * Methods marked JavascriptInterface can be called from page script once this object is
		 * added to a WebView; these three do nothing here.
		 */
		@android.webkit.JavascriptInterface
		public void firstVisibleSubtitleId (String id) { }

		@android.webkit.JavascriptInterface
		public void pagesCountCallback(String count) { }

		@android.webkit.JavascriptInterface
		public void done() { }

		/**
		 * Shared by translation views not yet in mWords. It forwards the click to the caller's
		 * listener first, then adds the tag's translate value to mWords, so every tag must be a
		 * WordModel with a translate value. Views already on screen keep their color until the
		 * panel is rebuilt.
		 */
		private final View.OnClickListener mRootListener = new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				if (mListener != null) {
					mListener.onClick(v);
				}
				WordModel model = (WordModel) v.getTag();
				mWords.add(model.getTranslateValue());
			}
		};

		@android.webkit.JavascriptInterface
		public void showTranslates(final String word) {
			// WebView calls JavaScript interface methods on a background thread, so the state
			// changes and view work are moved to the UI thread.
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Toggle: the same word as the open panel closes it, e.g. tapping "cat" once
					// shows its translations and tapping "cat" again hides them.
					if (word.equals(mLastTranslation)) {
						mLastTranslation = null;
						mActivity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mTargetView.setVisibility(View.GONE);
							}
						});
						if (mProxy != null) {
							mProxy.play();
						}
						return;
					}

					if (mProxy != null) {
						mProxy.pause();
					}

					// The word is recorded before the request, so a second tap on it closes the
					// panel even while results are still loading.
					mLastTranslation = word;
					final LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					mActivity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
                            preTranslationsShow();
							mTargetView.removeAllViews();

							mTargetView.setVisibility(View.VISIBLE);
							// Converts 24dp to pixels for the spinner, e.g. 72 px at a display
							// density of 3.0.
							final float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24F, mActivity.getResources().getDisplayMetrics());

							final ProgressBar view = new ProgressBar(mActivity);
							mTargetView.addView(view, new ViewGroup.LayoutParams((int) px, (int) px));
							mTargetView.invalidate();
						}
					});
					// Both the no-connection and the error callbacks fall back to the offline
					// dictionary; the result callback replaces the spinner with translations.
					mLeoApi.execute(mLeoApi.newGetTranslatesRequest(0, word)
							.setRequestCallback(new RequestProcessCallback(mActivity, word) {
								@Override
								public void onNoConnection(final AsyncHttpRequest request) {
									loadFromOfflineDictionary(mActivity, word);
								}

								@Override
								public void onError(final AsyncHttpRequest request, final Throwable throwable) {
									loadFromOfflineDictionary(mActivity, word);
								}
							})
							.setResultCallback(new GetTranslatesCallback(mActivity, word) {

								@Override
								public void onResult(final AsyncHttpRequest request, final KeyValuePair<WordModel, List<TranslateModel>> result) {
									mTargetView.removeAllViews();
									final WordModel wordModel = result.getKey();
									final List<String> translatesValues = new ArrayList<String>();
									for (final TranslateModel translate : result.getValue()) {
										translatesValues.add(translate.getValue());
										// Each translation gets its own clone of the word model
										// carrying the tapped word, the translation id, value and
										// picture URL. The clone is set as the view's tag and read
										// back by mRootListener and the caller's listener.
										WordModel model = wordModel.clone();
										model.setValue(word)
												.setTranslateId(translate.getId())
												.setTranslateValue(translate.getValue());
                                        model.setPicUrl(translate.getPicUrl());
										final TextView view = (TextView) inflater.inflate(R.layout.v_jungle_translate, null);
										view.setText(translate.getValue());
										view.setTextColor(mTextColor);
										// A translation already in mWords is dimmed and gets no
										// click listener, so it can't be added twice; a user
										// translation (getIsUser 1) is then drawn in the highlight
										// color over either color.
										if (mWords.contains(translate.getValue())) {
											view.setTextColor(mActivity.getResources().getColor(R.color.text_jungle_highlight_transparent));
										} else {
											view.setOnClickListener(mRootListener);
										}

										if (translate.getIsUser() == 1) {
											view.setTextColor(mActivity.getResources().getColor(R.color.text_jungle_highlight));
										}

										view.setTag(model);

										mTargetView.addView(view);
										mTargetView.invalidate();
									}
								}
							}));
				}
			});
		}

		/**
		 * The query matches rows whose lowercased, trimmed word equals the input lowercased with
		 * Locale.ENGLISH and trimmed. Columns are read by index: 0 word id, 1 word, 2 translate
		 * id, 3 translation. Rows whose translation equals the word itself are skipped. If nothing
		 * was added (no dictionary, no match, only such rows, or an exception), the panel shows
		 * the no-connection message and a failure event is logged.
		 */
		private void loadFromOfflineDictionary(Activity activity, String word) {
			final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			int insertedCount = 0;
			Cursor cursor = null;
			try {
				if (DictUtils.isOfflineDictExists(activity.getApplicationContext())) {
					cursor = activity.getContentResolver().query(OfflineDictionaryModel.BASE,
                            null,
                            " LOWER(TRIM(word)) = ? ",
                            new String[] {
                                    word.toLowerCase(Locale.ENGLISH).trim()},
                            null);

					if (cursor != null && cursor.moveToFirst()) {
						mTargetView.removeAllViews();
						WordModel wordModel = new WordModel();
						wordModel.setId(cursor.getInt(0));
						wordModel.setValue(cursor.getString(1));
						String translation;

						do {
							// The shown text and the mWords lookup use the trimmed, lowercased
							// translation, while the tag keeps the raw column value, e.g. "Cat "
							// is shown as "cat" but tagged as "Cat ".
							translation = cursor.getString(3).trim().toLowerCase();
							if (!translation.equals(word.toLowerCase().trim())) {
								WordModel model = wordModel.clone();
								model.setTranslateId(cursor.getInt(2))
										.setTranslateValue(cursor.getString(3));
								final TextView view = (TextView) inflater.inflate(R.layout.v_jungle_translate, null);
								view.setText(translation);
								view.setTag(model);
								view.setTextColor(mTextColor);

								if (mWords.contains(translation)) {
									view.setTextColor(mActivity.getResources().getColor(R.color.text_jungle_highlight_transparent));
								} else {
									view.setOnClickListener(mRootListener);
								}

								mTargetView.addView(view);
								mTargetView.invalidate();

								insertedCount++;
							}
						} while (cursor.moveToNext());
					}
				}
			} catch (Exception e) {
				//Ошибка при работе с БД - сбрасываем версию офлайн-словаря
				PreferenceManager.getDefaultSharedPreferences(mActivity.getApplicationContext()).edit().putInt("com.quavolio.android.preferences.OFFLINE_DICT_VERSION", 0).commit();
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
			if (insertedCount == 0) {
				mTargetView.removeAllViews();
				final TextView view = (TextView) inflater.inflate(R.layout.v_jungle_translate_error_video, null);
				view.setText(R.string.dictionary_no_connection);
				mTargetView.addView(view);
				mTargetView.invalidate();
				StatisticsUtils.logEvent(activity, "Offline Dictionary: Translate Fail");
			} else {
				StatisticsUtils.logEvent(activity, "Offline Dictionary: Translate Success");
			}
		}
	}
}

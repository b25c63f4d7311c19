/*
 * Plays a streamed video on a TextureView with a MediaPlayer and shows the matching subtitle
 * sentence below or over the video. The user can tap a subtitle word, fetch its translations and
 * add one of them to a word set. The surface callback builds the player, its prepared callback
 * loads the subtitles, and prepareMediaControllerAndPlay starts playback. Three single-thread
 * schedulers then poll the player for the current sentence, add up watched time for a one-off
 * metrics call, and time the welcome overlay. Pause paths shut the polling schedulers down and
 * resume paths create fresh ones through startSubtitlesCheck and startTrackingTimer. Orientation
 * changes move the subtitle view, loader and translation list between the portrait layout and the
 * controller's landscape views, while guide steps are requested from the guide interactor at each
 * stage of the word flow.
 */
package com.quavolio.android.app.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.quavolio.android.R;
import com.quavolio.android.app.activity.LeoActivity;
import com.quavolio.android.app.manager.FileManager;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.app.manager.SettingsManager;
import com.quavolio.android.app.manager.SyncManager;
import com.quavolio.android.app.manager.TedVideoMetricsManager;
import com.quavolio.android.app.manager.VideoSRTManager;
import com.quavolio.android.app.manager.srt.SRTSentence;
import com.quavolio.android.app.manager.srt.SRTWord;
import com.quavolio.android.app.manager.translate.AddWordRequestManager;
import com.quavolio.android.app.manager.translate.TranslatesListAdapter;
import com.quavolio.android.app.manager.translate.WordAndTranslatesCallback;
import com.quavolio.android.app.manager.translate.WordAndTranslatesObject;
import com.quavolio.android.clean.di.ComponentManager;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.content.model.jungle.ContentModel;
import com.quavolio.android.content.model.jungle.VideoStreamModel;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.neo.constants.NeoAnalyticsConst;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.view.SRTMovementMethod;
import com.quavolio.android.view.TouchableSpan;
import com.quavolio.android.view.VideoControllerView;
import com.quavolio.android.view.VideoResultsView;
import com.quavolio.android.widget.RichTextView;
import com.quavolio.modules.core.corerepository.IDictionaryWordsSearchAndTranslateRepository;
import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor;
import com.quavolio.modules.features.leo_guide.domain.LeoGuideStep;
import com.quavolio.modules.features.leo_guide.presentation.ImageWithGlobalPosition;
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideFragment;
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideViewSettings;
import com.quavolio.modules.features.wordset.presentation.view.activity.DictionaryUserWordsActivity;
import com.quavolio.android.utils.JungleUtils;
import com.quavolio.android.utils.JungleVideoUtils;
import com.quavolio.modules.utils.LeoGuideUtils;
import com.quavolio.android.utils.NetworkUtils;
import com.quavolio.modules.utils.StatisticsUtils;
import com.quavolio.modules.utils.extensions.ActivityExtensionsKt;
import com.quavolio.modules.utils.extensions.FragmentExtensionsKt;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import kotlin.Pair;

/**
 * Acts as its own TextureView listener, so the player's lifetime follows the surface. It is also
 * the guide's step listener, so finishing the add-to-dictionary step opens the dictionary screen.
 */
public class JungleVideoFragment extends AbsJungleFragment implements TextureView.SurfaceTextureListener, LeoGuideFragment.OnNextGuideStepListener {

    private static final int TRACKING_TICK_DURATION = 500;
    private static final int WELCOME_FINAL_TIME = 10000;
    /**
     * Interval of the subtitle poll, so the sentence on screen can trail the video by up to about
     * half a second.
     */
    private static final int SRT_CHECK_DURATION = 500;
    /**
     * The tracking tick compares its running sum for exact equality, so this must stay a multiple
     * of TRACKING_TICK_DURATION; with 10000 and 500 the metrics call fires on the 20th tick.
     */
    private static final int TRACKING_FINAL_TIME = WELCOME_FINAL_TIME;
    /**
     * Compared with the smallest screen side in dp. Screens at or below 320 dp put translations in
     * the controller's container and always get the low-res stream.
     */
    private static final int SMALL_SCREEN_HEIGHT = 320;
    private static final int TRANSLATION_ITEM_DIVIDER_HEIGHT = 1;
    /**
     * Caps the translation list and sizes its container: with an item height of h pixels the list
     * is 3h + 3 pixels tall, one pixel per divider, so h = 48 gives 147.
     */
    private static final int MAX_NUMBER_OF_TRANSLATION_ITEMS = 3;
    /**
     * Indexes into videoStreamModels; index 1 is picked only on Wi-Fi, with a list size other than
     * one, on a screen that is not small.
     */
    private static final int LOW_RES_VIDEO_INDEX = 0;
    private static final int HI_RES_VIDEO_INDEX = 1;
    private static final int MEDIA_CONTROLLER_TIMEOUT = 5000;
    private static final int FADE_IN_ANIMATION_DURATION = 200;
    /**
     * Marks that no sentence is on screen; curPlayingSubtitleNumber holds it after
     * showEmptySubtitles and after the end-of-video reset.
     */
    private static final int NO_SUB_NUM = -1;

    /**
     * Packs the content and the stream list into the arguments bundle; onCreateView reads them
     * back under the Extra keys.
     */
    public static JungleVideoFragment create(ContentModel contentModel, ArrayList<VideoStreamModel> videoStreamModels) {
        JungleVideoFragment fragment = new JungleVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Extra.CONTENT_MODEL, contentModel);
        bundle.putParcelableArrayList(Extra.VIDEO_STREAMS, videoStreamModels);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A forward skip lands this many milliseconds after the next sentence's start, while a
     * backward skip lands exactly on the sentence's start.
     */
    private static final int SEEKER_FORWARD_DELTA = 5000;
    /**
     * Width-to-height ratio used for the first portrait video height: a screen 1080 px wide gives
     * round(1080 / 1.78) = 607 px.
     */
    private static final float VIDEO_TED_FACTOR = 1.78F;
    private static final LinearLayout.LayoutParams separatorParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, TRANSLATION_ITEM_DIVIDER_HEIGHT);

    private MediaPlayer mediaPlayer;
    private TextureView textureView;
    private ViewGroup videoContainer;
    private VideoControllerView mediaController;
    private LeoPreLoader progress;
    private List<SRTSentence> subtitles;
    private int videoDuration;
    private RichTextView portSubView;
    private RichTextView subView;
    /**
     * Index into subtitles of the sentence the poll compares against. It is volatile because the
     * poll thread advances it while UI handlers and seeks set it.
     */
    private volatile int curSubtitleIndex = 0;
    /**
     * SRT number of the sentence now drawn, so a poll that finds the same sentence again skips
     * rebuilding the text; it is NO_SUB_NUM while the line is blank.
     */
    private volatile int curPlayingSubtitleNumber = NO_SUB_NUM;
    /**
     * Stored position in milliseconds, restored only for content in learning state;
     * prepareMediaControllerAndPlay seeks there when it is above zero.
     */
    private int savedVideoPosition;
    /**
     * Texts of the words added during this viewing. It drives the pre-selected spans and the
     * five-word trainings prompt, and replay clears it.
     */
    private Set<String> addedWords = new HashSet<String>();
    private int videoWidth;
    private int videoHeight;
    /**
     * Portrait height of the video container. It starts as the dimen, becomes the ratio-based
     * value when streams exist, and becomes the measured video height once updateTextureViewSize
     * runs in portrait.
     */
    private int minVideoHeight;
    private int whiteColor;
    private int selectedSubColor;
    private SRTTouchableSpan curSelectedSpan;
    private boolean smallScreen;
    private TranslatesListAdapter translatesListAdapter;
    private boolean hasVideoError;
    private int translationItemHeight;
    /**
     * Guards isDataLoaded and the choice of visible loader, so an orientation change cannot show
     * again a loader that prepareMediaControllerAndPlay has just hidden.
     */
    private final Object dataLoadedLock = new Object();
    private boolean isDataLoaded;
    private boolean triedToShowWelcome;
    private boolean isVideoPrepared;
    private boolean isPausedVideoByUser;

    /**
     * Cleared once the trainings dialog has been shown, so it appears at most once per fragment.
     */
    private boolean shouldShowTrainingsDialog = true;
    /**
     * A shut-down ScheduledExecutorService rejects new tasks, so these fields are replaced with
     * fresh executors each time a timer restarts; stopping always goes through shutdownNow.
     */
    private ScheduledExecutorService subSingleThreadExecutor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledExecutorService trackingSingleThreadExecutor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledExecutorService welcomeSingleThreadExecutor = Executors.newSingleThreadScheduledExecutor();

    private AddWordRequestManager addWordRequestManager;
    private WordAndTranslatesObject wordAndTranslatesObject;
    private LeoPreLoader progressPort;
    private LeoPreLoader progressLand;
    private ViewGroup translatesContainer;
    private ViewGroup translatesContainerPort;
    private View subControls;
    private ArrayList<VideoStreamModel> videoStreamModels;
    /**
     * Set when the surface is torn down; from then on prepareMediaControllerAndPlay does not start
     * playback itself.
     */
    private boolean textureViewWasDestroyed;
    /**
     * True between onPause and the next onResume; onPrepareVideoView reads it together with
     * isDataLoaded to decide whether to fetch the subtitles again.
     */
    private boolean isPausedFragment;
    private int currentOrientation;
    private ViewGroup footerLayout;
    private boolean resultsShown;
    private VideoResultsView resultsView;
    private boolean trackingSent;
    /**
     * Chosen in onActivityCreated and used to pick the stream URL when the surface becomes
     * available.
     */
    private int streamIndex;
    private BroadcastReceiver syncBroadcastReceiver;
    private SyncManager syncManager;
    private SettingsManager settingsManager;

    private ContentModel contentModel;
    /**
     * Milliseconds of tracking added up across every play stretch. It is not reset on pause, so
     * the 10000 ms goal counts total playing time.
     */
    private int trackingTimerTicks;
    private ViewGroup contentView;
    /**
     * True while the sync receiver is registered; onStop checks it before unregistering, so the
     * receiver is removed only once.
     */
    private final AtomicBoolean waitingForSync = new AtomicBoolean(false);
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Lets the tap-to-word guide step log its shown event only the first time it appears.
     */
    private Boolean shouldAddToAnalytics = Boolean.valueOf(true);
    /**
     * Lets prepareUIForConfigChange skip resetting the portrait container height during its first
     * call from onActivityCreated, which has just set that height.
     */
    private boolean activityCreated;

    private final View.OnClickListener onReplayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            replay();
        }
    };
    /**
     * When playback ends, the guide interactor decides whether the dictionary screen opens.
     */
    private final MediaPlayer.OnCompletionListener mediaPlayerCompletionListener = new MediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mp) {
            showDictionaryIfAnyLeoGuideVideoStageNotCompleted();
        }
    };
    /**
     * The first error stops both polls, marks the fragment as failed and shows a message.
     * Dismissing the message may open the dictionary and then finishes the activity.
     * MEDIA_ERROR_IO in extra maps to the connection message. Returning true marks the error as
     * handled, so MediaPlayer does not call the completion listener.
     */
    private final MediaPlayer.OnErrorListener mediaPlayerErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Errors after the first one are swallowed, so only one dialog appears.
            if (hasVideoError) {
                return true;
            }
            subSingleThreadExecutor.shutdownNow();
            trackingSingleThreadExecutor.shutdownNow();
            hasVideoError = true;
            int stringId = extra == MediaPlayer.MEDIA_ERROR_IO ? R.string.TED_ErrorCheckInternet : R.string.TED_ErrorTryAgain;
            showError(stringId, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showDictionaryIfAnyLeoGuideVideoStageNotCompleted();
                    finishActivity();
                }
            });
            return true;
        }
    };
    /**
     * Used by the offline check in onPrepareVideoView; it takes the same exit path as a player
     * error.
     */
    private final DialogInterface.OnDismissListener errorDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            showDictionaryIfAnyLeoGuideVideoStageNotCompleted();
            finishActivity();
        }
    };
    /**
     * Any touch on the video area shows the controller for five seconds and consumes the event.
     */
    private final View.OnTouchListener onControlTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            mediaController.show(MEDIA_CONTROLLER_TIMEOUT);
            return true;
        }
    };
    /**
     * Shared by the no-meatballs and trainings dialogs. Cancelling resumes playback and both
     * timers, but only when a player exists and is not playing.
     */
    private final LeoDialogFragment.OnCancelListener onCancelListener = new LeoDialogFragment.OnCancelListener() {
        @Override
        public void onCancel() {
            if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                startTrackingTimer();
                startSubtitlesCheck();
            }
        }
    };
    /**
     * Runs every 500 ms on the tracking executor. After 20 ticks the sum is 10000: metrics go out
     * once, trackingSent blocks later timers, and the executor stops itself.
     */
    private final Runnable onTrackingTimerTick = new Runnable() {
        @Override
        public void run() {
            trackingTimerTicks += TRACKING_TICK_DURATION;
            if (trackingTimerTicks == TRACKING_FINAL_TIME) {
                TedVideoMetricsManager.from(getApplicationContext()).sendMetrics(contentModel.getContentId());
                trackingSent = true;
                trackingSingleThreadExecutor.shutdownNow();
            }
        }
    };
    /**
     * Fires 10 seconds after the welcome overlay appears unless a touch cancels it first. It
     * pauses playback and stops both polls while the overlay stays up.
     */
    private final Runnable onWelcomeTimer = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
                subSingleThreadExecutor.shutdownNow();
                trackingSingleThreadExecutor.shutdownNow();
            }
        }
    };
    /**
     * Polls every 500 ms off the UI thread. A position inside the current sentence shows that
     * sentence. A position past its end but before the next start blanks the line, and one at or
     * past the next start advances the index. Example: a sentence spans 4000 to 6500 and the next
     * starts at 7000; position 6800 blanks the line and 7100 moves to the next sentence. Before
     * the current start, or past the last sentence, the text is left as it is.
     */
    private final Runnable onSubtitlesChange = new Runnable() {
        @Override
        public void run() {
            try {
                if (mediaPlayer == null) {
                    subSingleThreadExecutor.shutdownNow();
                    return;
                }
                int videoPosition = mediaPlayer.getCurrentPosition();
                // An index out of range throws here and lands in the catch below, which stops the
                // poll.
                SRTSentence curSentence = subtitles.get(curSubtitleIndex);
                SRTSentence forwardSentence = curSubtitleIndex < subtitles.size() - 1 ? subtitles.get(curSubtitleIndex + 1) : null;

                if (videoPosition >= curSentence.getStartMillis() && videoPosition < curSentence.getEndMillis()) {
                    showSubtitles(curSentence);
                } else if (videoPosition >= curSentence.getEndMillis() && forwardSentence != null) {
                    if (videoPosition >= forwardSentence.getStartMillis()) {
                        curSubtitleIndex++;
                        showSubtitles(forwardSentence);
                    } else {
                        showEmptySubtitles();
                    }
                }
                // Stops polling once the position reaches the duration read in onPrepareVideoView.
                if (videoPosition >= videoDuration) {
                    subSingleThreadExecutor.shutdownNow();
                    return;
                }
            } catch (RuntimeException e) {
                subSingleThreadExecutor.shutdownNow();
                Logger.error(e.getMessage());
            }
        }
    };
    /**
     * Bridges the controller's buttons to the player. Every call copes with a released player,
     * reporting 0 for duration and position.
     */
    private final VideoControllerView.MediaPlayerControl mediaControlListener = new VideoControllerView.MediaPlayerControl() {
        @Override
        public void start() {
            // Starting from the controller closes any open translation list and clears the
            // user-pause flag that changeSub checks.
            clearTranslationItems();
            if (mediaPlayer != null) {
                mediaPlayer.start();
                isPausedVideoByUser = false;
                startSubtitlesCheck();
                startTrackingTimer();
            }
        }

        // Stops both timers even when the player was already paused, and marks the pause as made
        // by the user only when the video was actually playing.
        @Override
        public void pause() {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    isPausedVideoByUser = true;
                }
                trackingSingleThreadExecutor.shutdownNow();
                subSingleThreadExecutor.shutdownNow();
            }
        }

        @Override
        public int getDuration() {
            return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
        }

        @Override
        public int getCurrentPosition() {
            return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
        }

        // Pauses while seeking, then finds the sentence for the new position and restarts the poll
        // from it. The default index is 0 when the position comes before the first sentence and
        // the last index otherwise. The loop then picks the sentence that contains the position,
        // or the one whose preceding gap contains it. Example: sentences at 1000 to 3000 and 4000
        // to 6000, seek to 3500; the index becomes 1 and its text shows early.
        @Override
        public void seekTo(int pos) {
            clearTranslationItems();
            if (mediaPlayer != null) {
                boolean isPlaying = mediaPlayer.isPlaying();
                if (isPlaying) {
                    mediaPlayer.pause();
                }
                subSingleThreadExecutor.shutdownNow();
                mediaPlayer.seekTo(pos);
                if (subtitles != null && !subtitles.isEmpty()) {
                    int subtitlesLength = subtitles.size();
                    if (subtitles.get(0).getStartMillis() > pos) {
                        curSubtitleIndex = 0;
                    } else {
                        curSubtitleIndex = subtitlesLength - 1;
                    }

                    for (int i = 0; i < subtitlesLength; i++) {
                        SRTSentence sentence = subtitles.get(i);
                        int startMillis = sentence.getStartMillis();
                        int endMillis = sentence.getEndMillis();
                        if (pos >= startMillis && pos < endMillis) {
                            curSubtitleIndex = i;
                            showSubtitles(sentence);
                            break;
                        }
                        if (i > 0 && pos >= subtitles.get(i - 1).getEndMillis() && pos < startMillis) {
                            curSubtitleIndex = i;
                            showSubtitles(sentence);
                            break;
                        }
                    }
                    // Restarted only when subtitles exist; the tracking timer is left as it was.
                    startSubtitlesCheck();
                }
                if (isPlaying) {
                    mediaPlayer.start();
                }
            }
        }

        @Override
        public boolean isPlaying() {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        }

        @Override
        public int getBufferPercentage() {
            return 0;
        }

        @Override
        public boolean canPause() {
            return true;
        }

        @Override
        public boolean isFullScreen() {
            return currentOrientation == Configuration.ORIENTATION_LANDSCAPE;
        }

        @Override
        public void toggleFullScreen() {

        }
    };
    /**
     * Steps back to the previous sentence and keeps the video paused there, because changeSub
     * marks the pause as made by the user; the controller appears so the user can resume.
     */
    private View.OnClickListener onBackSubClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // While a guide overlay sits in the activity root, both skip buttons do nothing.
            if (LeoGuideUtils.INSTANCE.isGuideContainsInActivityRoot(getActivity())) {
                return;
            }
            clearTranslationItems();
            if (subtitles != null && mediaPlayer != null && curSubtitleIndex > 0 && isVideoPrepared) {
                mediaPlayer.pause();
                trackingSingleThreadExecutor.shutdownNow();
                changeSub(false);
                mediaController.show();
            }
        }
    };
    /**
     * Jumps forward only when a later sentence exists and the video is prepared; changeSub resumes
     * playback unless the user had paused.
     */
    private View.OnClickListener onForwardSubClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (LeoGuideUtils.INSTANCE.isGuideContainsInActivityRoot(getActivity())) {
                return;
            }
            clearTranslationItems();
            if (subtitles != null && mediaPlayer != null && curSubtitleIndex < subtitles.size() - 1 && isVideoPrepared) {
                changeSub(true);
            }
        }
    };
    /**
     * After a subtitle error dialog, playback still starts. On a first load subtitles is still
     * null, so startSubtitlesCheck does nothing and the video plays without subtitles.
     */
    private final DialogInterface.OnDismissListener onSrtDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            prepareMediaControllerAndPlay();
        }
    };
    /**
     * Receives the result of the lookup started by a word tap. The result is kept for later item
     * clicks and orientation redraws, trimmed to three entries, and shown after the current guide
     * step closes. Both error kinds clear the selection and show a no-connection dialog.
     */
    private WordAndTranslatesCallback addWordRequestCallback = new WordAndTranslatesCallback() {
        @Override
        public void onRequestCallback(WordAndTranslatesObject wordAndTranslatesModel) {
            wordAndTranslatesObject = wordAndTranslatesModel;
            wordAndTranslatesObject.setMaximumSizeForTranslateList(MAX_NUMBER_OF_TRANSLATION_ITEMS);
            LeoGuideUtils.INSTANCE.findCurrentGuideAndCloseWithSetNextStepIfExists(getActivity());
            showTranslationItems();
        }

        @Override
        public void onErrorOnlineCallback() {
            handleNoTranslationRequest();
        }

        @Override
        public void onErrorOfflineCallback() {
            handleNoTranslationRequest();
        }

        @Override
        public void onAfterCallback() {

        }
    };
    /**
     * Adds the tapped word with the chosen translation. On success the content may move to
     * learning and the span is marked. Then either the trainings dialog opens, once five or more
     * words are added, or playback resumes. In every case the list and the selection are cleared
     * and the add-to-dictionary guide check runs.
     */
    private AdapterView.OnItemClickListener onTranslateItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Without a selected span there is no word text to save.
            if (curSelectedSpan == null) {
                Logger.error("can't select word");
                return;
            }
            LeoGuideUtils.INSTANCE.findCurrentGuideAndCloseWithSetNextStepIfExists(getActivity());
            // The word text comes from the span, and the translation id and value come from the
            // adapter row at the clicked position.
            WordModel wordModel = wordAndTranslatesObject.getWordModel();
            wordModel.setValue(curSelectedSpan.getSrtWord().getText()).
                    setTranslateId(translatesListAdapter.getItem(position).getId()).
                    setTranslateValue(translatesListAdapter.getItem(position).getValue());
            boolean isAdded = addWordToNetworkDictionaryAndJungle(wordModel);
            if (isAdded) {
                if (contentModel != null && contentModel.isNotLearningState()) {
                    JungleUtils.addToLearning(getActivity(), contentModel, getApi());
                }
                curSelectedSpan.setSelected(true);
                // The size counts words added in this viewing, so the fifth successful add opens
                // the dialog; its cancel listener then resumes playback.
                if (shouldShowTrainingsDialog && (addedWords.size() >= 5)) {
                    shouldShowTrainingsDialog = false;
                    showTrainingsDialog();
                } else if (mediaPlayer != null) {
                    mediaPlayer.start();
                    startTrackingTimer();
                    startSubtitlesCheck();
                }
            }
            clearTranslationItems();
            curSelectedSpan = null;
            checkAndShowLeoGuideForAddedToDictionary();
        }
    };
    @Inject
    IAppPreferencesRepository appPreferencesRepository;
    @Inject
    IDictionaryWordsSearchAndTranslateRepository dictionaryWordsSearchAndTranslateRepository;
    @Inject
    FileManager fileManager;
    @Inject
    ILeoGuideInteractor leoGuideInteractor;

    /**
     * Wires the views and listeners and reads the arguments. The portrait loader is the visible
     * one until prepareUIForConfigChange picks a loader by orientation. The host activity must be
     * a LeoActivity, as the cast for AddWordRequestManager requires.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fmt_jungle_video, null);
        videoContainer = (ViewGroup) v.findViewById(R.id.video_container);
        textureView = (TextureView) v.findViewById(R.id.texture_view);
        textureView.setSurfaceTextureListener(this);
        portSubView = (RichTextView) v.findViewById(R.id.sub_view);
        JungleUtils.setSupportMovementMethod(portSubView, new SRTMovementMethod());
        progressPort = (LeoPreLoader) v.findViewById(R.id.progress);
        progressLand = (LeoPreLoader) v.findViewById(R.id.progress_land);
        progress = progressPort;
        translatesContainerPort = (ViewGroup) v.findViewById(R.id.translates_container);
        subControls = v.findViewById(R.id.sub_controls);
        footerLayout = (ViewGroup) v.findViewById(R.id.footer_layout);
        ImageView subBack = (ImageView) v.findViewById(R.id.sub_back);
        subBack.setOnClickListener(onBackSubClickListener);
        ImageView subForward = (ImageView) v.findViewById(R.id.sub_forward);
        subForward.setOnClickListener(onForwardSubClickListener);
        addWordRequestManager = new AddWordRequestManager(((LeoActivity) getActivity()), addWordRequestCallback);

        Bundle b = getArguments();
        if (b != null) {
            contentModel = (ContentModel) b.getSerializable(Extra.CONTENT_MODEL);
            videoStreamModels = b.getParcelableArrayList(Extra.VIDEO_STREAMS);
        }

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection runs before super, so the injected fields are set before the rest of setup or
        // any guide check uses them.
        ComponentManager.getInstance().getAppComponent().inject(this);
        super.onActivityCreated(savedInstanceState);
        contentView = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        mediaController = new VideoControllerView(getActivity());
        if (contentModel != null) {
            mediaController.setTitle(contentModel.getTitle());
        }
        mediaController.updateVisibilitySubtitleLandscape(true);

        Configuration config = getResources().getConfiguration();
        currentOrientation = config.orientation;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Example: 1080 x 1920 px at density 3.0 gives 1080 / 3 = 360 dp, which is above 320, so
        // the screen is not small.
        int minScreenSize = Math.min(displayMetrics.heightPixels, displayMetrics.widthPixels);
        float smallestSWDP = (float) minScreenSize / displayMetrics.density;
        smallScreen = smallestSWDP <= SMALL_SCREEN_HEIGHT;
        whiteColor = getResources().getColor(R.color.text_white);
        selectedSubColor = getResources().getColor(R.color.jungle_sub_selected_background);
        minVideoHeight = getResources().getDimensionPixelSize(R.dimen.jungle_video_min_height);
        translationItemHeight = getResources().getDimensionPixelSize(R.dimen.jungle_translation_item_height);
        LeoActivity leoActivity = (LeoActivity) getActivity();
        syncManager = leoActivity.getSyncManager();
        settingsManager = leoActivity.getSettingsManager();
        JungleVideoUtils.createJungleWordSet(leoActivity);

        if (videoStreamModels != null) {
            // Hi-res needs Wi-Fi, a stream count other than one and a screen that is not small;
            // otherwise index 0 is used.
            boolean useHiResVideoStream = NetworkUtils.isWiFi(getActivity()) && videoStreamModels.size() != 1 && !smallScreen;
            streamIndex = useHiResVideoStream ? HI_RES_VIDEO_INDEX : LOW_RES_VIDEO_INDEX;
            // Replaces the dimen-based minimum with the ratio-derived height whenever streams were
            // passed in.
            minVideoHeight = Math.round(displayMetrics.widthPixels / VIDEO_TED_FACTOR);
        }
        LinearLayout.LayoutParams textureParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, minVideoHeight);
        videoContainer.setLayoutParams(textureParams);
        prepareUIForConfigChange(config);
        activityCreated = true;
        checkAndShowLeoGuideForTapWord();
    }

    /**
     * Hides the controller, pauses playback and stops the subtitle poll; the tracking executor is
     * stopped only if the player was playing at that moment.
     */
    @Override
    public void onPause() {
        super.onPause();
        mediaController.hide();
        isPausedFragment = true;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                trackingSingleThreadExecutor.shutdownNow();
            }
            subSingleThreadExecutor.shutdownNow();
        }
    }

    /**
     * Acts only after a pause. Playback resumes on its own only while a guide overlay is in the
     * activity root and the stored stage for the jungle menu is tap-to-word. Otherwise the video
     * stays paused and the controller is shown for the user.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isPausedFragment) {
            isPausedFragment = false;
            mediaController.show();
            if (LeoGuideUtils.INSTANCE.isGuideContainsInActivityRoot(getActivity()) &&
                    appPreferencesRepository.getLeoGuideStageForShowOrDefault(LeoGuideStep.JUNGLE_MENU) ==
                            LeoGuideStep.JUNGLE_VIDEO_TAP_TO_WORD) {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    startSubtitlesCheck();
                    startTrackingTimer();
                }
            }
        }
    }

    /**
     * Unregisters a pending sync receiver so it does not outlive the visible fragment.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (waitingForSync.get()) {
            waitingForSync.set(false);
            FragmentExtensionsKt.getActivityLocalBroadcastManager(this).unregisterReceiver(syncBroadcastReceiver);
        }
    }

    /**
     * Acts only on a real orientation change; the texture is resized only after preparation has
     * supplied the video size.
     */
    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        if (config.orientation != currentOrientation) {
            currentOrientation = config.orientation;
            if (isVideoPrepared) {
                updateTextureViewSize();
                mediaController.hide();
            }
            prepareUIForConfigChange(config);
        }
    }

    /**
     * Creates a new player for each new surface, and returns without a player when there are no
     * streams or the chosen URL is empty. For content in learning state, the saved position and
     * subtitle index are read first so playback resumes where it stopped. Preparation is
     * asynchronous and continues in onPrepareVideoView; setup failures are only logged.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (videoStreamModels == null || videoStreamModels.isEmpty()) {
            Logger.error("Empty video models");
            return;
        }
        String streamUrl = videoStreamModels.get(streamIndex).getStreamUrl();
        if (TextUtils.isEmpty(streamUrl)) {
            Logger.error("stream url is empty");
            return;
        }
        try {
            if (contentModel != null && contentModel.isLearningState()) {
                savedVideoPosition = JungleVideoUtils.getStoredVideoPosition(getApplicationContext(), contentModel.getContentId());
                curSubtitleIndex = JungleVideoUtils.getStoredSubtitleIndex(getApplicationContext(), contentModel.getContentId());
            }
            Surface s = new Surface(surface);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(mediaPlayerCompletionListener);
            mediaPlayer.setOnErrorListener(mediaPlayerErrorListener);
            mediaPlayer.setSurface(s);
            mediaPlayer.setDataSource(getApplicationContext(), Uri.parse(streamUrl));
            mediaPlayer.setLooping(false);
            mediaController.setMediaPlayer(mediaControlListener);
            mediaController.setAnchorView(videoContainer);
            mediaController.setEnabled(true);
            mediaController.setPrevNextListeners(onForwardSubClickListener, onBackSubClickListener);
            mediaController.setScreenOrientation(currentOrientation);
            // In landscape the subtitles are drawn in the controller's own view.
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                switchSubView(mediaController.getLandSubView());
            }
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    onPrepareVideoView(mp);
                }
            });
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Logger.error(e.getMessage());
        }
    }

    /**
     * Finishing the add-to-dictionary guide step opens the user's dictionary screen.
     */
    @Override
    public void onNavigateToNextGuideStep(int currentStepNum) {
        if (currentStepNum == LeoGuideStep.JUNGLE_VIDEO_TAP_TO_TRANSLATE_ADD_TO_DICTIONARY.getStepNumber()) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.startActivity(new Intent(activity, DictionaryUserWordsActivity.class));
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * Runs from the prepared callback and returns with an error dialog when offline. Otherwise it
     * either reads the duration and size, resizes the texture and fetches the subtitles, or reuses
     * subtitles already loaded. A fetched non-empty list starts the poll and playback, while an
     * empty list or a fetch error shows a dialog whose dismissal plays anyway. When reusing loaded
     * data, the poll restarts only if its executor is stopped.
     */
    private void onPrepareVideoView(final MediaPlayer mp) {
        isVideoPrepared = true;
        textureView.setScaleX(1.00001f);
        textureView.setScaleY(1.00001f);
        textureView.requestFocus();
        // The controller's translation container is used in landscape or on small screens.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE || smallScreen) {
            translatesContainer = mediaController.getTranslatesContainerLand();
        }
        if (!NetworkUtils.isOnline(getActivity())) {
            showError(R.string.TED_ErrorCheckInternet, errorDismissListener);
            return;
        }
        if (!isPausedFragment || !isDataLoaded) { // data not loaded yet, or the fragment has not been paused since the video started loading
            videoDuration = mp.getDuration();
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            Context context = getApplicationContext();
            if (context == null || contentModel == null) {
                Logger.error("Empty context or contentModel");
                return;
            }
            updateTextureViewSize();
            VideoSRTManager.from(context).getSRT(contentModel.getSubtitlesUrl(),
                    new VideoSRTManager.ResultListener() {
                        @Override
                        public void onResponse(List<SRTSentence> srtSentences) {
                            if (srtSentences.isEmpty()) {
                                showError(R.string.TED_UnableToGetSubs, onSrtDismissListener);
                                return;
                            }
                            subtitles = srtSentences;
                            startSubtitlesCheck();
                            prepareMediaControllerAndPlay();
                        }
                    }, new VideoSRTManager.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            showError(R.string.TED_UnableToGetSubs, onSrtDismissListener);
                        }
                    });
        } else {
            boolean isSubExecutorShutdown = subSingleThreadExecutor.isShutdown();
            if (subtitles != null && isSubExecutorShutdown) {
                startSubtitlesCheck();
            }
            prepareMediaControllerAndPlay();
        }
    }

    /**
     * Marks the data as loaded and hides the loader under the lock shared with switchProgress. It
     * seeks to a stored position and starts playback unless the surface was destroyed earlier. The
     * welcome overlay appears only in portrait, only if JungleVideoUtils reports it not yet shown,
     * once per fragment through triedToShowWelcome, and only when the guide status is not 0.
     * Touches on the video container are handled only from here on.
     */
    private void prepareMediaControllerAndPlay() {
        synchronized (dataLoadedLock) {
            isDataLoaded = true;
            progress.setVisibility(View.GONE);
        }
        if (savedVideoPosition > 0) {
            mediaPlayer.seekTo(savedVideoPosition);
        }
        if (!textureViewWasDestroyed) {
            mediaPlayer.start();
            startTrackingTimer();
        }
        if (!JungleVideoUtils.isTedWelcomeShowed(getApplicationContext()) && currentOrientation == Configuration.ORIENTATION_PORTRAIT
                && !triedToShowWelcome && appPreferencesRepository.getLeoGuideStatus() != 0) {
            showWelcome();
            JungleVideoUtils.setTedWelcomeShowed(getApplicationContext());
        }
        triedToShowWelcome = true;
        mediaController.show(MEDIA_CONTROLLER_TIMEOUT);
        videoContainer.setOnTouchListener(onControlTouch);
    }

    /**
     * Saves progress before releasing, since the position cannot be read afterwards. The player is
     * released and nulled so every other path sees no player. Returning true lets the TextureView
     * release the SurfaceTexture.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mediaPlayer != null) {
            saveCurrentVideoPosition();
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isVideoPrepared = false;
        subSingleThreadExecutor.shutdownNow();
        trackingSingleThreadExecutor.shutdownNow();
        textureViewWasDestroyed = true;
        return true;
    }

    /**
     * Skips learned content. At the end, or after the dictionary step has set resultsShown, the
     * stored position is cleared; otherwise position and subtitle index are stored for resuming.
     * The percentage is rounded, so 45000 of 180000 ms gives 25. It is stored only for learning
     * content and only when higher than the stored value, so this never lowers it. The local
     * progress shadows the loader field of the same name.
     */
    private void saveCurrentVideoPosition() {
        if (contentModel == null || contentModel.isLearned()) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        int position = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();
        if (resultsShown || position >= duration) {
            JungleVideoUtils.clearVideoPositionAndSubtitleIndex(activity, contentModel.getContentId());
        } else {
            JungleVideoUtils.storeVideoPosition(activity, contentModel.getContentId(), position, curSubtitleIndex);
        }
        // Every save writes the content's use date back through the content resolver.
        ContentValues values = new ContentValues();
        values.put("user_use_date", contentModel.getUserUseDate());
        int progress = Math.round((float) position / duration * 100);
        JungleUtils.updateModel(getContentResolver(), contentModel.getContentId(), values);
        if (contentModel.isLearningState() && progress > JungleVideoUtils.getStoredVideoProgress(activity, contentModel.getContentId())) {
            JungleVideoUtils.storeVideoProgress(activity, contentModel.getContentId(), progress);
        }
    }

    /**
     * Fits the video to the screen width while keeping its aspect ratio: 640 x 360 on a screen
     * 1080 px wide gives scale 1.6875 and height 607. In landscape a result taller than the screen
     * is scaled down by height; 640 x 480 on 1920 x 1080 first gives 1440 high, then 1440 x 1080.
     * In portrait the container takes the same size and the height is kept as minVideoHeight.
     */
    private void updateTextureViewSize() {
        if (getActivity() == null) {
            return;
        }
        DisplayMetrics dm = new DisplayMetrics();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        int width = dm.widthPixels;
        float scale = width / (float) videoWidth;
        int height = (int) (videoHeight * scale);
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE && height > dm.heightPixels) {
            width = (int) (dm.heightPixels / (float) height * width);
            height = dm.heightPixels;
        }
        RelativeLayout.LayoutParams textureParams = new RelativeLayout.LayoutParams(width, height);
        textureParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        textureView.setLayoutParams(textureParams);
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            minVideoHeight = height;
            LinearLayout.LayoutParams videoLayotParams = new LinearLayout.LayoutParams(width, height);
            videoContainer.setLayoutParams(videoLayotParams);
        }
    }

    /**
     * Clears the old translation container and picks the new one. It fills the video container in
     * landscape or restores minVideoHeight in portrait, and moves the subtitles and loader to the
     * matching views. A translation list that is still loaded is redrawn in its new container.
     */
    private void prepareUIForConfigChange(Configuration config) {
        if (translatesContainer != null) {
            translatesContainer.removeAllViews();
        }
        translatesContainer = currentOrientation == Configuration.ORIENTATION_LANDSCAPE || smallScreen ? mediaController.getTranslatesContainerLand() : translatesContainerPort;
        mediaController.setScreenOrientation(config.orientation);
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LinearLayout.LayoutParams textureParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            videoContainer.setLayoutParams(textureParams);
            switchSubView(mediaController.getLandSubView());
            switchProgress(progressLand, progressPort);
        } else if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (activityCreated) {
                LinearLayout.LayoutParams textureParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, minVideoHeight);
                videoContainer.setLayoutParams(textureParams);
            }
            switchSubView(portSubView);
            switchProgress(progressPort, progressLand);
        }
        if (wordAndTranslatesObject != null) {
            showTranslationItems();
        }
    }

    /**
     * Double-checked, so the common loaded case skips the lock; inside the lock the loader moves
     * only while loading is still in progress.
     */
    private void switchProgress(LeoPreLoader newProgress, LeoPreLoader oldProgress) {
        if (!isDataLoaded)
            synchronized (dataLoadedLock) {
                if (!isDataLoaded) {
                    progress = newProgress;
                    progress.setVisibility(View.VISIBLE);
                    oldProgress.setVisibility(View.GONE);
                }
            }
    }

    /**
     * Moves subtitle drawing to the given view and redraws it at once with forceChange, because
     * the sentence number has not changed and the redraw would otherwise be skipped.
     */
    private void switchSubView(RichTextView view) {
        if (view == null) {
            return;
        }
        subView = view;
        if (curPlayingSubtitleNumber == NO_SUB_NUM) {
            showEmptySubtitles();
        } else {
            showSubtitles(subtitles.get(curSubtitleIndex), true);
        }
    }

    /**
     * Moves the index by one sentence, stops the poll and seeks. A next sentence starting at 12000
     * ms seeks to 17000 ms, while going back seeks to the exact start and marks the pause as made
     * by the user. Playback resumes only for forward moves without a user pause, and the poll
     * restarts in both cases. Callers check the bounds before calling.
     */
    private void changeSub(boolean next) {
        int newSubIndex = next ? curSubtitleIndex + 1 : curSubtitleIndex - 1;
        subSingleThreadExecutor.shutdownNow();
        curSubtitleIndex = newSubIndex;
        SRTSentence newSentence = subtitles.get(curSubtitleIndex);
        int seekPos = newSentence.getStartMillis();
        if (next) {
            seekPos += SEEKER_FORWARD_DELTA;
        } else {
            isPausedVideoByUser = true;
        }
        mediaPlayer.seekTo(seekPos);
        showSubtitles(newSentence);
        if (next && !isPausedVideoByUser) {
            mediaPlayer.start();
            trackingSingleThreadExecutor.shutdownNow();
            startTrackingTimer();
        }
        startSubtitlesCheck();
    }

    /**
     * Builds the sentence text by joining each word's text and applies it on the UI thread,
     * because the poll calls this from its executor thread. The number is recorded even when no
     * view is set, so switchSubView can draw this sentence later.
     */
    private void showSubtitles(final SRTSentence sentence, boolean forceChange) {
        if (forceChange || curPlayingSubtitleNumber != sentence.getNumber()) {
            curPlayingSubtitleNumber = sentence.getNumber();
            if (subView != null) {
                final StringBuilder sb = new StringBuilder();
                for (SRTWord word : sentence.getWords()) {
                    sb.append(word.getText());
                }
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateSubtitlesTextView(sb.toString(), sentence);
                        }
                    });
                }
            }
        }
    }

    /**
     * Sets the text as spannable and adds a touchable span for each non-punctuation word, using
     * its start and end offsets into the joined text. While a word is selected, the pressed word's
     * new span replaces curSelectedSpan, so item clicks refer to a live span. Each redraw also
     * checks whether the tap-to-word guide is due.
     */
    private void updateSubtitlesTextView(String subText, SRTSentence sentence) {
        subView.setText(subText, TextView.BufferType.SPANNABLE);
        Spannable spannableText = (Spannable) subView.getText();
        for (SRTWord word : sentence.getWords()) {
            if (!word.isPunctuationMark()) {
                SRTTouchableSpan wordSpan = getTouchableSpan(word);
                if (curSelectedSpan != null && word.isPressed()) {
                    curSelectedSpan = wordSpan;
                }
                spannableText.setSpan(wordSpan, word.getStart(), word.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        checkAndShowLeoGuideForTapWord();
    }

    private void showSubtitles(final SRTSentence sentence) {
        showSubtitles(sentence, false);
    }

    /**
     * Records that nothing is shown before posting the blank, so the next poll that finds a
     * sentence draws it.
     */
    private void showEmptySubtitles() {
        curPlayingSubtitleNumber = NO_SUB_NUM;
        if (subView != null && getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    subView.setText("");
                }
            });
    }

    /**
     * Does nothing without subtitles. Callers stop any previous executor first; the fresh one
     * polls at once and then every 500 ms.
     */
    private void startSubtitlesCheck() {
        if (subtitles == null || subtitles.isEmpty())
            return;
        subSingleThreadExecutor = Executors.newSingleThreadScheduledExecutor();
        subSingleThreadExecutor.scheduleWithFixedDelay(onSubtitlesChange, 0, SRT_CHECK_DURATION, TimeUnit.MILLISECONDS);
    }

    /**
     * Skipped once metrics have gone out; the first tick comes after 500 ms, not at once.
     */
    private void startTrackingTimer() {
        if (!trackingSent) {
            trackingSingleThreadExecutor = Executors.newSingleThreadScheduledExecutor();
            trackingSingleThreadExecutor.scheduleWithFixedDelay(onTrackingTimerTick, TRACKING_TICK_DURATION, TRACKING_TICK_DURATION, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Spans start out selected for words already added in this viewing, matched by text, so the
     * same word in another sentence also shows as selected.
     */
    private SRTTouchableSpan getTouchableSpan(SRTWord word) {
        SRTTouchableSpan span = new SRTTouchableSpan(word, subView.getCurrentTextColor(), whiteColor, selectedSubColor);
        if (addedWords.contains(word.getText())) {
            span.setSelected(true);
        }
        return span;
    }

    /**
     * Replaces the translation area with a loader while the lookup runs.
     */
    private void showTranslationsProgressBar() {
        if (translatesContainer != null) {
            translatesContainer.removeAllViews();
            LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            LeoPreLoader progressBar = (LeoPreLoader) vi.inflate(R.layout.v_progress_bar, null);
            translatesContainer.addView(progressBar);
        }
    }

    /**
     * Clears the list and the selection; dismissing the dialog resumes playback and both timers if
     * a player exists.
     */
    private void handleNoTranslationRequest() {
        clearTranslationItems();
        showError(R.string.dictionary_no_connection, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    startTrackingTimer();
                    startSubtitlesCheck();
                }
            }
        });
    }

    /**
     * Rebuilds the translation list in the current container at a fixed height for three rows and
     * their dividers, fades it in and checks the tap-to-translate guide. wordAndTranslatesObject
     * must be set; the lookup callback sets it and prepareUIForConfigChange checks it.
     */
    private void showTranslationItems() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        translatesContainer.removeAllViews();
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                translationItemHeight * MAX_NUMBER_OF_TRANSLATION_ITEMS + (MAX_NUMBER_OF_TRANSLATION_ITEMS * TRANSLATION_ITEM_DIVIDER_HEIGHT));
        translatesListAdapter = new TranslatesListAdapter(activity.getApplicationContext(), R.layout.v_jungle_video_translate_item, wordAndTranslatesObject.getGeneralVotes());
        translatesListAdapter.setTranslateModelList(wordAndTranslatesObject.getTranslatesList());
        ListView translatesList = new ListView(activity.getApplicationContext());
        translatesList.setDivider(getResources().getDrawable(R.color.jungle_translation_separator));
        translatesList.setDividerHeight(TRANSLATION_ITEM_DIVIDER_HEIGHT);
        translatesList.setAdapter(translatesListAdapter);
        translatesList.setOnItemClickListener(onTranslateItemClickListener);
        translatesContainer.addView(translatesList, params);
        translatesContainer.startAnimation(createFadeInAnimation());
        checkAndShowLeoGuideForTapTranslate();
    }

    /**
     * Fades from fully transparent to opaque over 200 ms, slowing toward the end.
     */
    private static Animation createFadeInAnimation() {
        Animation animation = new AlphaAnimation(0, 1);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(FADE_IN_ANIMATION_DURATION);
        return animation;
    }

    /**
     * Resets the selected span's pressed state, redraws, and drops the lookup result so a later
     * orientation change does not redraw the list. curSelectedSpan itself stays set; callers that
     * end the selection null it.
     */
    private void clearTranslationItems() {
        if (translatesContainer != null) {
            translatesContainer.removeAllViews();
        }
        if (curSelectedSpan != null) {
            curSelectedSpan.setPressed(false);
            if (subView != null) {
                subView.invalidate();
            }
        }
        wordAndTranslatesObject = null;
    }

    /**
     * Returns whether the caller may mark the word and resume playback. Without a login model it
     * returns true without saving. Non-gold users spend one meatball, and if none can be spent
     * they get the no-meatballs dialog and false. Otherwise incHungryPoints and incXpPoints run,
     * the login is saved asynchronously, and the word is saved while blockingAwait holds the
     * calling thread. A word id of 0 is sent as null. When this spend used the last meatball, the
     * dialog shows and false is returned although the word is already saved.
     */
    private boolean addWordToNetworkDictionaryAndJungle(WordModel wordModel) {
        final LoginModel loginModel = LoginManager.getInstance().getLoginModel();
        if (loginModel == null) {
            return true;
        }

        if (!loginModel.isGold() && !loginModel.decMeatballs()) {
            showNoMeatballsDialog();
            return false;
        }

        loginModel.incHungryPoints();
        loginModel.incXpPoints();
        LoginManager.getInstance().applyChangesAsync(loginModel);

        Long wordId = wordModel.getWordId() == 0 ? null : Long.valueOf(wordModel.getWordId());
        dictionaryWordsSearchAndTranslateRepository.addWordWithTranslateToJungleWordsetLater(
                wordId,
                wordModel.getValue(),
                new Pair<>((long) wordModel.getTranslateId(), wordModel.getTranslateValue()),
                null,
                null).blockingAwait();

        addedWords.add(wordModel.getValue());
        fileManager.requestFiles(Arrays.asList(wordModel.getSoundUrl()));
        if (!loginModel.hasMeatballs()) {
            showNoMeatballsDialog();
            return false;
        }

        return true;
    }

    /**
     * Adds the dialog without a back-stack entry; cancelling it resumes playback through
     * onCancelListener.
     */
    private void showNoMeatballsDialog() {
        NoMeatballsDialogFragment dialog = (NoMeatballsDialogFragment) Fragment.instantiate(getActivity(), NoMeatballsDialogFragment.class.getName());
        dialog.setOnCancelListener(onCancelListener);
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.add(dialog, NoMeatballsDialogFragment.class.getName());
        ft.commit();

        StatisticsUtils.logEvent((getActivity()), "User: Meatballs Limit Reached");
    }

    /**
     * Follows the no-meatballs dialog pattern and is reached once, after five added words.
     */
    private void showTrainingsDialog() {
        JungleTrainingsDialogFragment dialog = (JungleTrainingsDialogFragment) Fragment.instantiate(getActivity(), JungleTrainingsDialogFragment.class.getName());
        dialog.setOnCancelListener(onCancelListener);
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.add(dialog, NoMeatballsDialogFragment.class.getName());
        ft.commit();
    }

    private void showResults() {
        if (resultsShown) {
            return;
        }
        resultsShown = true;
        trackingSingleThreadExecutor.shutdownNow();
        subSingleThreadExecutor.shutdownNow();
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        JungleVideoUtils.storeVideoProgress(activity, contentModel.getContentId(), 100);
        JungleVideoUtils.clearVideoPositionAndSubtitleIndex(activity, contentModel.getContentId());
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        curSubtitleIndex = 0;
        curPlayingSubtitleNumber = NO_SUB_NUM;
        portSubView.setText("");
        mediaController.getLandSubView().setText("");
        mediaController.showReplayView(onReplayClickListener);
        clearTranslationItems();
        subControls.setVisibility(View.GONE);
        resultsView = new VideoResultsView(getActivity());
        resultsView.showResults(syncManager, addedWords.size(), contentModel);
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
        footerLayout.setLayoutParams(params);
        footerLayout.addView(resultsView);
        registerSyncReceiver();
    }

    /**
     * Ends the video stage, and the guard makes repeated calls do nothing. Timers stop, progress
     * is stored as 100, the saved position is cleared and orientation is locked to sensor
     * portrait. Subtitle state and text are reset, the replay view appears, the skip controls hide
     * and the dictionary screen opens. With resultsShown set, a later saveCurrentVideoPosition
     * clears the position instead of storing it.
     */
    private void showDictionary() {
        if (resultsShown) {
            return;
        }
        resultsShown = true;
        trackingSingleThreadExecutor.shutdownNow();
        subSingleThreadExecutor.shutdownNow();
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        JungleVideoUtils.storeVideoProgress(activity, contentModel.getContentId(), 100);
        JungleVideoUtils.clearVideoPositionAndSubtitleIndex(activity, contentModel.getContentId());
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        curSubtitleIndex = 0;
        curPlayingSubtitleNumber = NO_SUB_NUM;
        portSubView.setText("");
        mediaController.getLandSubView().setText("");
        mediaController.showReplayView(onReplayClickListener);
        clearTranslationItems();
        subControls.setVisibility(View.GONE);
        activity.startActivity(new Intent(activity, DictionaryUserWordsActivity.class));
    }

    /**
     * Undoes the end state and plays again. After completion MediaPlayer.start plays from the
     * beginning, and the end step has already reset the subtitle index to 0. The orientation rule
     * follows the guide status, as in showWelcome.
     */
    private void replay() {
        resultsShown = false;
        addedWords.clear();
        mediaController.hideReplayView();
        footerLayout.removeView(resultsView);
        resultsView = null;
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        footerLayout.setLayoutParams(params);
        subControls.setVisibility(View.VISIBLE);
        clearTranslationItems();
        if (mediaPlayer != null) {
            mediaPlayer.start();
            startTrackingTimer();
            startSubtitlesCheck();
        }
        LeoActivity parentActivity = (LeoActivity) getActivity();
        if (parentActivity != null) {
            ActivityExtensionsKt.setRequestedOrientationForVideo(parentActivity,
                    appPreferencesRepository.getLeoGuideStatus() == 0);
        }
        mediaController.setEnabled(true);
        mediaController.show();
    }

    /**
     * Covers the activity content with an overlay that closes on any touch, sizes its video stub
     * to minVideoHeight, hides the skip controls and arms the 10-second pause timer. A touch
     * removes the overlay, cancels the timer, restarts playback with fresh polls and applies the
     * orientation rule again.
     */
    private void showWelcome() {
        final LeoActivity parentActivity = (LeoActivity) getActivity();
        if (parentActivity == null) {
            Logger.error("null activity");
            return;
        }
        ActivityExtensionsKt.setRequestedOrientationForVideo(parentActivity, appPreferencesRepository.getLeoGuideStatus() == 0);
        LayoutInflater layoutInflater = LayoutInflater.from(parentActivity);
        final View welcomeView = layoutInflater.inflate(R.layout.v_jungle_video_welcome, null);
        LinearLayout.LayoutParams welcomeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, minVideoHeight);
        welcomeView.findViewById(R.id.video_container_welcome_stub).setLayoutParams(welcomeParams);
        subControls.setVisibility(View.INVISIBLE);
        welcomeView.findViewById(R.id.welcome_view_root).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                contentView.removeView(welcomeView);
                subControls.setVisibility(View.VISIBLE);
                welcomeSingleThreadExecutor.shutdownNow();
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    subSingleThreadExecutor.shutdownNow();
                    trackingSingleThreadExecutor.shutdownNow();
                    startSubtitlesCheck();
                    startTrackingTimer();
                }
                LeoActivity parentActivity = (LeoActivity) getActivity();
                if (parentActivity != null) {
                    ActivityExtensionsKt.setRequestedOrientationForVideo(parentActivity,
                            appPreferencesRepository.getLeoGuideStatus() == 0);
                }
                return true;
            }
        });
        contentView.addView(welcomeView);
        // Any earlier welcome timer stops before a new executor replaces it.
        welcomeSingleThreadExecutor.shutdownNow();
        welcomeSingleThreadExecutor = Executors.newSingleThreadScheduledExecutor();
        welcomeSingleThreadExecutor.schedule(onWelcomeTimer, WELCOME_FINAL_TIME, TimeUnit.MILLISECONDS);
    }

    private void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    private void registerSyncReceiver() {
        IntentFilter ifl = new IntentFilter();
        ifl.addAction(SyncFinishedReceiver.SYNC_FINISHED_ACTION);
        syncBroadcastReceiver = new SyncFinishedReceiver();
        FragmentExtensionsKt.getActivityLocalBroadcastManager(this).registerReceiver(syncBroadcastReceiver, ifl);
        waitingForSync.set(true);
    }

    /**
     * Drops the guide subscriptions and the welcome timer; onSurfaceTextureDestroyed stops the
     * other two executors.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
        welcomeSingleThreadExecutor.shutdownNow();
    }

    /**
     * Asks the interactor whether the tap-to-translate step is due. If so it waits for layout
     * through post, measures the translation container and shows the step with no listener. Errors
     * are ignored.
     */
    private void checkAndShowLeoGuideForTapTranslate() {
        compositeDisposable.addAll(leoGuideInteractor.needShowLeoGuideStage(LeoGuideStep.JUNGLE_VIDEO_TAP_TO_TRANSLATE).subscribe(
                b -> {
                    if (b) {
                        translatesContainer.post(() -> {
                            if (getActivity() == null) {
                                return;
                            }
                            ImageWithGlobalPosition imageWithGlobalPosition = ImageWithGlobalPosition.Companion.createFromViewIfVisible(translatesContainer, getActivity(), null);
                            if (imageWithGlobalPosition != null) {
                                LeoGuideViewSettings settings = new LeoGuideViewSettings.JungleVideoTapToTranslate(imageWithGlobalPosition);
                                StatisticsUtils.logEvent(getContext(), NeoAnalyticsConst.LeoGuide.createLeoGuideStepNumShown(settings.getStepNum()));
                                LeoGuideFragment.Companion.createNewWithReplaceInActivityRoot(getActivity(), settings, null);
                            }
                        });
                    }
                },
                e -> {
                }
        ));
    }

    /**
     * Runs at setup and after every subtitle redraw, so the tap-to-word step appears once the
     * subtitle controls are visible and measurable. Its shown event is logged only the first time.
     * Inside the lambda, this is the fragment, which becomes the step listener.
     */
    private void checkAndShowLeoGuideForTapWord() {
        compositeDisposable.addAll(leoGuideInteractor.needShowLeoGuideStage(LeoGuideStep.JUNGLE_VIDEO_TAP_TO_WORD).subscribe(
                b -> {
                    subControls.post(() -> {
                        if (b && getActivity() != null) {
                            ImageWithGlobalPosition imageWithGlobalPosition = ImageWithGlobalPosition.Companion.createFromViewIfVisible(subControls, getActivity(), null);
                            if (imageWithGlobalPosition != null) {
                                LeoGuideViewSettings settings = new LeoGuideViewSettings.JungleVideoTapToWord(
                                        imageWithGlobalPosition, R.color.leo_guide_talk_text);
                                if (shouldAddToAnalytics) {
                                    StatisticsUtils.logEvent(getContext(), NeoAnalyticsConst.LeoGuide.createLeoGuideStepNumShown(settings.getStepNum()));
                                    shouldAddToAnalytics = false;
                                }
                                LeoGuideFragment.Companion.createNewWithReplaceInActivityRoot(getActivity(), settings, this);
                            }
                        }
                    });
                },
                e -> {
                }
        ));
    }

    /**
     * After a word add, if the step is due, this pauses the video and points the step at the
     * subtitle controls. The fragment is the listener, so finishing the step opens the dictionary.
     */
    private void checkAndShowLeoGuideForAddedToDictionary() {
        compositeDisposable.addAll(leoGuideInteractor.needShowLeoGuideStage(LeoGuideStep.JUNGLE_VIDEO_TAP_TO_TRANSLATE_ADD_TO_DICTIONARY).subscribe(
                b -> {
                    if (b) {
                        subControls.post(() -> {
                            mediaPlayer.pause();
                            FragmentManager manager = getFragmentManager();
                            if (manager == null || getActivity() == null) {
                                return;
                            }
                            ImageWithGlobalPosition imageWithGlobalPosition = ImageWithGlobalPosition.Companion.createFromViewIfVisible(subControls, getActivity(), null);
                            if (imageWithGlobalPosition != null) {
                                LeoGuideViewSettings settings = new LeoGuideViewSettings.JungleVideoAddedToDictionary(
                                        imageWithGlobalPosition, R.color.leo_guide_talk_text);
                                StatisticsUtils.logEvent(getContext(), NeoAnalyticsConst.LeoGuide.createLeoGuideStepNumShown(settings.getStepNum()));
                                LeoGuideFragment.Companion.createNewWithReplaceInActivityRoot(getActivity(), settings, this);
                            }
                        });
                    }
                },
                e -> {
                }
        ));
    }

    /**
     * Calls setDictionaryStageIfAnyJungleVideoStageNotCompleted on the interactor and, when it
     * emits true, ends the video stage through showDictionary; errors are ignored.
     */
    private void showDictionaryIfAnyLeoGuideVideoStageNotCompleted() {
        compositeDisposable.addAll(leoGuideInteractor.setDictionaryStageIfAnyJungleVideoStageNotCompleted().subscribe(
                b -> {
                    if (b) {
                        showDictionary();
                    }
                },
                e -> {
                }
        ));
    }


    private class SyncFinishedReceiver extends BroadcastReceiver {

        public static final String SYNC_FINISHED_ACTION = "com.quavolio.android.intent.action.MERGE_FINISHED";

        @Override
        public void onReceive(Context context, Intent intent) {
            LocalBroadcastManager broadcastManager = FragmentExtensionsKt.getActivityLocalBroadcastManager(JungleVideoFragment.this);
            if (intent.getBooleanExtra("com.quavolio.android.intent.extra.MERGE_FORCE", false)) {
                if (waitingForSync.get()) {
                    if (broadcastManager != null) {
                        broadcastManager.unregisterReceiver(syncBroadcastReceiver);
                        waitingForSync.set(false);
                    }
                }
            }
        }
    }

    /**
     * Touchable span tied to one subtitle word. Pressed and selected states are written through to
     * the word, so the spans rebuilt on each redraw start with the same state.
     */
    private class SRTTouchableSpan extends TouchableSpan {

        private SRTWord srtWord;

        public SRTWord getSrtWord() {
            return srtWord;
        }

        public SRTTouchableSpan(SRTWord word, int otherTextColor, int pressedTextColor, int pressedBackgroundColor) {
            super(otherTextColor, pressedTextColor, pressedBackgroundColor, pressedBackgroundColor, word.isPressed(), word.isSelected());
            srtWord = word;
        }

        @Override
        public void setPressed(boolean isPressed) {
            srtWord.setPressed(isPressed);
            super.setPressed(isPressed);
        }

        @Override
        public void setSelected(boolean isSelected) {
            srtWord.setSelected(isSelected);
            super.setSelected(isSelected);
        }

        /**
         * Tapping the selected word again closes its translations and resumes playback. Tapping
         * another word clears the old press and selects this one. It then shows a loader, requests
         * the word's trimmed text, and pauses playback with both timers until the result or an
         * error handler resumes it.
         */
        @Override
        public void onClick(View widget) {
            if (curSelectedSpan != null) {
                curSelectedSpan.setPressed(false);
                subView.invalidate();
                if (curSelectedSpan.getSrtWord().getText().equals(srtWord.getText())) {
                    if (mediaPlayer != null){
                        translatesContainer.removeAllViews();
                        mediaPlayer.start();
                        startTrackingTimer();
                        startSubtitlesCheck();
                    }
                    wordAndTranslatesObject = null;
                    curSelectedSpan = null;
                    return;
                }
            }
            curSelectedSpan = this;
            setPressed(true);
            String word = srtWord.getText().trim();
            showTranslationsProgressBar();
            addWordRequestManager.wordAndTranslatesRequest(word);
            if (mediaPlayer != null) {
                mediaPlayer.pause();
                trackingSingleThreadExecutor.shutdownNow();
                subSingleThreadExecutor.shutdownNow();
            }
        }
    }

    /**
     * Argument keys shared by create and onCreateView.
     */
    private static final class Extra {
        public static final String CONTENT_MODEL = "CONTENT_MODEL";
        public static final String VIDEO_STREAMS = "VIDEO_STREAMS";
    }
}

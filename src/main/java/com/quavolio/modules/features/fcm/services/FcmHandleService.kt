/*
 * Receives Firebase Cloud Messaging pushes and token updates, and turns pushes into system
 * notifications whose tap opens SplashScreenActivity with the deep link and web URL as extras.
 * handleIntent routes each incoming intent by its customNotificationType extra to a handle*
 * method. That method reads the extras, requires a non-blank deep link and calls the matching
 * build* method; intents it does not take go to the base class. Messages that reach
 * onMessageReceived are shown as a plain colored notification on LINGO_PUSH_CHANNEL_ID. Every
 * build* method ends in sendNotification, which creates the channel and posts under a random id;
 * new tokens go to the Yandex Metrica SDK and to the token repository.
 */
package com.quavolio.modules.features.fcm.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.modules.core.corerepository.IFcmTokenRepository
import com.quavolio.modules.features.deeplinks.data.domain.IDeepLinkInteractor
import com.quavolio.modules.utils.ImageLoader
import com.yandex.metrica.push.firebase.MetricaMessagingService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import java.util.Random

class FcmHandleService : FirebaseMessagingService() {

    companion object {
        /**
         * Channel used by all three handle* paths, because none of them passes a chanelId and the
         * build* methods default to this value.
         */
        const val DEFAULT_CHANNEL_ID = "1"
        const val DEFAULT_CHANNEL_NAME = "Notifications"
        /**
         * Exclusive upper bound for notification ids, so ids fall in 0..999999.
         */
        const val NOTIFICATION_ID_RANGE = 1000000
        /**
         * Two characters, a backslash followed by n, as they arrive inside payload text; they are
         * swapped for a real newline before display.
         */
        const val NOTIFICATION_LINE_BREAK_PATTERN = "\\n"
        const val NOTIFICATION_LINE_BREAK_SYSTEM = "\n"
        /**
         * Text color names are compared after trim and lowercase, so " Yellow " also matches.
         */
        const val NOTIFICATION_TEXT_COLOR_YELLOW = "yellow"
        const val NOTIFICATION_TEXT_COLOR_WHITE = "white"
        const val NOTIFICATION_TEXT_COLOR_LIGHT_GREY = "lightgrey"
        const val NOTIFICATION_TEXT_COLOR_DARK_GREY = "darkgrey"
        const val NOTIFICATION_COLOR_YELLOW = "yellow"
        const val NOTIFICATION_COLOR_DARK_GREY = "darkgrey"
        /**
         * The same key is read from the incoming payload and written as an extra on the
         * SplashScreenActivity intent, so the activity reads the link under this name.
         */
        const val EXTRA_DATA_DEEPLINK = "deepLink"
        const val EXTRA_DATA_WEB_URL = "webUrl"
        /**
         * The value is lowercased before matching, so "Banner" and "banner" select the same
         * branch.
         */
        const val EXTRA_DATA_NOTIFICATION_TYPE = "customNotificationType"
        const val EXTRA_DATA_NOTIFICATION_TITLE_TEXT = "notificationTitleText"
        const val EXTRA_DATA_NOTIFICATION_BODY_TEXT = "notificationBodyText"
        const val EXTRA_DATA_NOTIFICATION_BACKGROUND = "customBackgroundImage"
        const val EXTRA_DATA_NOTIFICATION_LARGE_ICON = "customLargeIcon"
        const val EXTRA_DATA_NOTIFICATION_COLOR_ICON_AND_APP_NAME = "colorIconAndAppName"
        const val EXTRA_DATA_NOTIFICATION_CONTENT_TITLE_TEXT_COLOR = "contentTitleTextColor"
        const val EXTRA_DATA_NOTIFICATION_CONTENT_BODY_TEXT_COLOR = "contentBodyTextColor"
        const val NOTIFICATION_TYPE_CUSTOM = "custom"
        const val NOTIFICATION_TYPE_COLORED = "colored"
        const val NOTIFICATION_TYPE_BANNER = "banner"

        /** канал для уведомлений, приходящих в onMessageReceived */
        const val LINGO_PUSH_CHANNEL_ID = "lingo_channel_default"
    }

    /**
     * Assigned in onCreate from the app component; being lateinit, any use before onCreate throws.
     */
    private lateinit var fcmRepository: IFcmTokenRepository

    private lateinit var deepLinksInteractor: IDeepLinkInteractor

    /**
     * Holds the token-save subscriptions so onDestroy can drop the ones still running.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Missing title or body become empty strings, and no icon or color is passed, so the icon tint
     * falls back to the default color; the deep link comes from the data map rather than from
     * intent extras.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
       super.onMessageReceived(remoteMessage)
        val notificationTitle = remoteMessage.notification?.title ?: ""
        val notificationText = remoteMessage.notification?.body ?: ""
        val deepLink = remoteMessage.data[EXTRA_DATA_DEEPLINK] ?: ""
        val channelId = LINGO_PUSH_CHANNEL_ID
        val webUrl = ""
        buildColoredNotification(
            notificationTitle, notificationText, deepLink, null,
            null, channelId, webUrl
        )
    }

    override fun onCreate() {
        super.onCreate()
        fcmRepository = ComponentManager.getInstance().getAppComponent().provideFcmTokenRepository()
        deepLinksInteractor = ComponentManager.getInstance().getAppComponent().provideDeepLinkInteractor()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes pending saves so their log callbacks do not run after the service is
        // gone, and it leaves the container usable.
        disposable.clear()
    }

    override fun onNewToken(pushToken: String) {
        Logger.debug("Receive new push token $pushToken")

        // Отдаем новый пуш токен в Yandex Metrica SDK.
        MetricaMessagingService().processToken(this, pushToken)

        // Runs after Metrica has the token, so a failing repository save does not affect the
        // Metrica hand-off.
        sendPushToken(pushToken)
    }

    /**
     * The repository call is subscribed at once; the Action logs completion and the error lambda
     * only logs, so a failed save is not retried here.
     */
    private fun sendPushToken(token: String) {
        disposable.add(
            fcmRepository
                .savePushToken(token)
                .subscribe(Action { Logger.debug("Push token synchronized!") }) {
                    Logger.error("Error with push token synchronization!")
                }
        )
    }

    override fun handleIntent(intent: Intent?) {
        Log.d(this::class.java.simpleName, "handle intent $intent")

        // With no intent there are no extras to route on, so the base class gets it unchanged.
        if (intent == null) {
            super.handleIntent(intent)
            return
        }

        // A missing type extra is null, matches no branch and reaches the base-class call at the
        // end.
        when (intent.getStringExtra(EXTRA_DATA_NOTIFICATION_TYPE)?.lowercase()) {
            NOTIFICATION_TYPE_CUSTOM -> {
                // From Android 12 (S) on, custom payloads skip this branch without returning and
                // fall through to the base class.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    handleCustomNotification(intent)
                    return
                }
            }
            NOTIFICATION_TYPE_COLORED -> {
                // Colored payloads are taken on every version, and the method returns even when
                // the handler posts nothing.
                handleColoredNotification(intent)
                return
            }
            NOTIFICATION_TYPE_BANNER -> {
                // As with custom payloads, banners are built here only below Android 12 and
                // otherwise fall through to the base class.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    handleBannerNotification(intent)
                    return
                }
            }
        }

        // Reached for unknown or missing types and for custom or banner payloads on Android 12 and
        // later.
        super.handleIntent(intent)
    }


    /** Доступный набор данных
     *  для кастомных сообщений:
     *     customNotificationType: "custom"
     *     notificationTitleText: "Это кастомное сообщение с фоновой картинкой / title text"
     *     notificationBodyText: "Значит всё работает. Теперь надо обрезать все лишние..."
     *     contentTitleTextColor: "yellow / white / lightgrey / darkgrey"
     *     contentBodyTextColor: "yellow / white / lightgrey / darkgrey"
     *     customBackgroundImage: ссылка на фоновую картинку
     *     customLargeIcon: ссылка на иконку
     *     deepLink: диплинк
     **/

    private fun handleCustomNotification(intent: Intent) {
        // Every extra may be null; only the deep link is checked before building, and the rest are
        // checked inside buildCustomNotification.
        val notificationTitle = intent.getStringExtra(EXTRA_DATA_NOTIFICATION_TITLE_TEXT)
        val notificationText = intent.getStringExtra(EXTRA_DATA_NOTIFICATION_BODY_TEXT)
        val deepLink = intent.getStringExtra(EXTRA_DATA_DEEPLINK)
        val imageBackGroundToDownload = intent.getStringExtra(EXTRA_DATA_NOTIFICATION_BACKGROUND)
        val imageLargeIconToDownload = intent.getStringExtra(EXTRA_DATA_NOTIFICATION_LARGE_ICON)
        val textTitleColor = intent.getStringExtra(EXTRA_DATA_NOTIFICATION_CONTENT_TITLE_TEXT_COLOR)
        val textBodyColor = intent.getStringExtra(EXTRA_DATA_NOTIFICATION_CONTENT_BODY_TEXT_COLOR)
        val webUrl = intent.getStringExtra(EXTRA_DATA_WEB_URL) ?: ""
        // A null or blank deep link posts nothing, and the base class is not called either.
        if (!deepLink.isNullOrBlank()) {
            buildCustomNotification(notificationTitle, notificationText
                , deepLink, imageBackGroundToDownload, imageLargeIconToDownload
                , textTitleColor, textBodyColor, webUrl = webUrl
            )
        }
    }

    /** Доступный набор данных
     *  для цветных сообщений:
     *     customNotificationType: "colored"
     *     notificationTitleText: "Это цветное сообщение с большой картинкой / title text"
     *     notificationBodyText: "Значит всё работает. Теперь надо обрезать все лишние..."
     *     colorIconAndAppName: "yellow / darkgrey"  --- цвет иконки и названия приложения
     *     customLargeIcon: ссылка на иконку
     *     deepLink: диплинк
     **/

    private fun handleColoredNotification(intent: Intent) {
        val notificationTitle = intent.getStringExtra(EXTRA_DATA_NOTIFICATION_TITLE_TEXT)
        val notificationText = intent.getStringExtra(EXTRA_DATA_NOTIFICATION_BODY_TEXT)
        val deepLink = intent.getStringExtra(EXTRA_DATA_DEEPLINK)
        val imageLargeIconToDownload = intent.getStringExtra(EXTRA_DATA_NOTIFICATION_LARGE_ICON)
        val colorIconAndAppName = intent.getStringExtra(EXTRA_DATA_NOTIFICATION_COLOR_ICON_AND_APP_NAME)
        val webUrl = intent.getStringExtra(EXTRA_DATA_WEB_URL) ?: ""
        if (!deepLink.isNullOrBlank()) {
            // Both title and body must be non-blank; otherwise the intent is passed to the
            // base-class handling from inside this handler.
            if(!notificationTitle.isNullOrBlank() && !notificationText.isNullOrBlank()) {
                buildColoredNotification(notificationTitle, notificationText
                    , deepLink, imageLargeIconToDownload, colorIconAndAppName, webUrl = webUrl
                )
            } else {
                super.handleIntent(intent)
            }
        }
    }

    /** Доступный набор данных
     *  для баннеров:
     *     customNotificationType: "banner"
     *     customBackgroundImage: ссылка на фоновую картинку
     *     deepLink: диплинк
     **/

    private fun handleBannerNotification(intent: Intent) {
        val deepLink = intent.getStringExtra(EXTRA_DATA_DEEPLINK)
        val imageBackGroundToDownload = intent.getStringExtra(EXTRA_DATA_NOTIFICATION_BACKGROUND)
        val webUrl = intent.getStringExtra(EXTRA_DATA_WEB_URL) ?: ""
        // Only the deep link is required; a missing background image is replaced by a default
        // drawable in buildBannerNotification.
        if (!deepLink.isNullOrBlank()) {
            buildBannerNotification(
                deepLink, imageBackGroundToDownload, webUrl = webUrl
            )
        }
    }

    /** функция "кастомное сообщение": уведомление с собственной разметкой, без кнопок */

    private fun buildCustomNotification(
        contentTitle: String?,
        contentTxt: String?,
        link: String,
        backgroundImage: String?,
        largeIcon: String?,
        contentTitleTextColor: String?,
        contentTxtTextColor: String?,
        chanelId: String = DEFAULT_CHANNEL_ID,
        webUrl: String
    ) {
        // Any exception, including one thrown by a download or by RemoteViews, is logged by
        // message only and no notification is posted.
        try {
            // NEW_TASK is needed to start an activity from a service context; CLEAR_TASK drops the
            // task's existing activities so the splash screen starts fresh and reads the extras.
            val intent = Intent(applicationContext, SplashScreenActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(EXTRA_DATA_DEEPLINK, link.trim())
                putExtra(EXTRA_DATA_WEB_URL, webUrl.trim())
            }

            // The same layout is used by the banner path, which hides the icon view instead of
            // filling it.
            val customView = RemoteViews(
                packageName,
                R.layout.neo_custom_notification_item_new
            )

            // A blank title leaves whatever text the layout defines.
            if (!contentTitle.isNullOrBlank()) {
                customView.setTextViewText(R.id.notificationTitle, contentTitle.trim())
            }

            if (!contentTxt.isNullOrBlank()) {
                // Example: the payload text "Hello\nworld", with a literal backslash-n, becomes
                // two lines, then surrounding spaces are trimmed.
                customView.setTextViewText(R.id.notificationDescription, contentTxt.replace(NOTIFICATION_LINE_BREAK_PATTERN, NOTIFICATION_LINE_BREAK_SYSTEM).trim())
            }

            // Styling is all-or-nothing: both colors must be known names and both image URLs must
            // download to non-null bitmaps before icon, background and both text colors are set.
            // Example: body color "red" makes getColorForTextNotification return null, so none of
            // the four are applied even if both images would load. Downloads run one after the
            // other on the handling thread, and the background is fetched only after the large
            // icon succeeds.
            if (!contentTitleTextColor.isNullOrBlank()) {
                val colorTitleParsed = getColorForTextNotification(contentTitleTextColor)
                if (colorTitleParsed != null) {
                    if (!contentTxtTextColor.isNullOrBlank()) {
                        val colorBodyParsed = getColorForTextNotification(contentTxtTextColor)
                        if (colorBodyParsed != null) {
                            if (!largeIcon.isNullOrBlank()) {
                                val downloadedLargeIcon =
                                    ImageLoader.downloadBitmapFromUrl(largeIcon, this)
                                if (downloadedLargeIcon != null) {
                                    if (!backgroundImage.isNullOrBlank()) {
                                        val downloadedBackGroundImage =
                                            ImageLoader.downloadBitmapFromUrl(backgroundImage, this)
                                        if (downloadedBackGroundImage != null) {
                                            customView.setImageViewBitmap(
                                                R.id.notificationImage,
                                                downloadedLargeIcon
                                            )
                                            customView.setImageViewBitmap(
                                                R.id.notificationBackGround,
                                                downloadedBackGroundImage
                                            )
                                            customView.setTextColor(
                                                R.id.notificationTitle,
                                                colorTitleParsed
                                            )
                                            customView.setTextColor(
                                                R.id.notificationDescription,
                                                colorBodyParsed
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Each notification's tap carries its own link: the request code is the notification id.
            val notificationId = Random().nextInt(NOTIFICATION_ID_RANGE)
            // No content title or text is set on the builder, so all visible text comes from the
            // custom view. On Android 12 and later a PendingIntent must state its mutability,
            // hence FLAG_IMMUTABLE there. FLAG_UPDATE_CURRENT replaces the extras of a matching
            // PendingIntent, which is why the request code differs per notification.
            val notification = NotificationCompat.Builder(applicationContext, chanelId)
                .setSmallIcon(R.drawable.ic_neo_notification)
                .setChannelId(chanelId)
                .setContent(customView)
                .setContentIntent(
                    PendingIntent.getActivity(
                        this, notificationId, intent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        else PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
                .setAutoCancel(true)

            // The notification id is reused here so it matches the request code of the tap intent.
            sendNotification(chanelId, notification, notificationId)
        } catch (e: java.lang.Exception) {
            Logger.error(e.message)
        }
    }

    /** функция "цветноe сообщение": стандартное уведомление с цветом иконки и большой картинкой, без кнопок */

    private fun buildColoredNotification(
        contentTitle: String,
        contentTxt: String,
        link: String,
        largeIcon: String?,
        colorIconAndAppName: String?,
        chanelId: String = DEFAULT_CHANNEL_ID,
        webUrl: String
    ) {
        try {
            // Unlike the custom and banner builders, the link and web URL are stored as given,
            // without trim.
            val intent = Intent(applicationContext, SplashScreenActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(EXTRA_DATA_DEEPLINK, link)
                putExtra(EXTRA_DATA_WEB_URL, webUrl)
            }

            // Each notification's tap carries its own link: the request code is the notification id.
            val notificationId = Random().nextInt(NOTIFICATION_ID_RANGE)
            // Title and body are trimmed; from onMessageReceived they may be empty strings, which
            // gives a notification with empty text.
            val notification = NotificationCompat.Builder(applicationContext, chanelId)
                .setContentTitle(contentTitle.trim())
                .setContentText(contentTxt.trim())
                .setSmallIcon(R.drawable.ic_neo_notification)
                .setChannelId(chanelId)
                .setContentIntent(
                    PendingIntent.getActivity(
                        this, notificationId, intent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        else PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
                .setAutoCancel(true)

                // Tints the small icon and app name; a null or unknown name gets the default color
                // from getColorForIconAndAppName.
                notification.color = getColorForIconAndAppName(colorIconAndAppName)

                if(!largeIcon.isNullOrBlank()) {
                    // The download call is given a default drawable resource, and its result is
                    // used without a null check as both the large icon and the expanded big
                    // picture.
                    val downloadedLargeIcon = ImageLoader.downloadImageBitmap(largeIcon.trim(), R.drawable.ic_custom_push_notification_default_large_icon, this)
                    notification.setLargeIcon(downloadedLargeIcon)
                        .setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(downloadedLargeIcon))
                }

            // Runs whether or not a large icon was set, so a colored notification is posted even
            // without an image.
            sendNotification(chanelId, notification, notificationId)
        }
        catch (e: java.lang.Exception) {
            Logger.error(e.message)
        }
    }

    /** функция "пуш в виде баннера": уведомление с фоновой картинкой на всю разметку, без кнопок */

    private fun buildBannerNotification(
        link: String,
        backgroundImage: String?,
        chanelId: String = DEFAULT_CHANNEL_ID,
        webUrl: String
    ) {
        try {
            val intent = Intent(applicationContext, SplashScreenActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(EXTRA_DATA_DEEPLINK, link.trim())
                putExtra(EXTRA_DATA_WEB_URL, webUrl.trim())
            }

            val customView = RemoteViews(
                packageName,
                R.layout.neo_custom_notification_item_new
            )
            // Hiding the icon view leaves the background image as the whole visible content; no
            // text is set in this path.
            customView.setViewVisibility(
                R.id.notificationImage, View.GONE
            )

            if (!backgroundImage.isNullOrBlank()) {
                val downloadedBackGroundImage =
                    ImageLoader.downloadImageBitmap(backgroundImage.trim(), R.drawable.bg_banner_push_notification_default, this)
                customView.setImageViewBitmap(
                    R.id.notificationBackGround,
                    downloadedBackGroundImage
                )
            }
            else {
                // A blank or missing URL uses the default banner drawable directly, with no
                // download.
                customView.setImageViewResource(R.id.notificationBackGround,
                R.drawable.bg_banner_push_notification_default)
            }

            // Each notification's tap carries its own link: the request code is the notification id.
            val notificationId = Random().nextInt(NOTIFICATION_ID_RANGE)
            // Built like the custom notification: the content comes only from the RemoteViews, and
            // the tap intent's request code is the notification id.
            val notification = NotificationCompat.Builder(applicationContext, chanelId)
                .setSmallIcon(R.drawable.ic_neo_notification)
                .setChannelId(chanelId)
                .setContent(customView)
                .setContentIntent(
                    PendingIntent.getActivity(
                        this, notificationId, intent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        else PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
                .setAutoCancel(true)

            // The same id goes to notify so it matches the request code of the tap intent.
            sendNotification(chanelId, notification, notificationId)
        } catch (e: java.lang.Exception) {
            Logger.error(e.message)
        }
    }

    /**
     * Creates the channel on every post, then posts. Creating a channel id that already exists
     * does not add a second channel, and the existing channel keeps its importance.
     */
    private fun sendNotification(
        chanelId: String,
        notification: NotificationCompat.Builder,
        notificationId: Int
    ) {
        // Uses the platform NotificationManager, not NotificationManagerCompat, for both creating
        // the channel and posting.
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channel = NotificationChannel(
            chanelId,
            DEFAULT_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)
        notificationManager.notify(notificationId, notification.build())
    }

    /**
     * Maps the four known names to color resources after trim and lowercase, for example " White "
     * to text_white. Any other name returns null, which makes buildCustomNotification skip all of
     * its image and color styling.
     */
    private fun getColorForTextNotification (textColor: String) : Int? {
        return when(textColor.trim().lowercase()) {
            NOTIFICATION_TEXT_COLOR_YELLOW -> resources.getColor(R.color.custom_push_notification_title_yellow_color)
            NOTIFICATION_TEXT_COLOR_WHITE -> resources.getColor(R.color.text_white)
            NOTIFICATION_TEXT_COLOR_LIGHT_GREY -> resources.getColor(R.color.survey_time_card_pressed)
            NOTIFICATION_TEXT_COLOR_DARK_GREY -> resources.getColor(R.color.grammar_training_action_block_text_default)
            else -> null
        }
    }

    /**
     * Never returns null: a null, blank or unknown value falls back to the default title-and-icon
     * color, so the colored builder can always assign a tint.
     */
    private fun getColorForIconAndAppName (colorIconAndAppName: String?) : Int {
        return when(colorIconAndAppName?.trim()?.lowercase()) {
            NOTIFICATION_COLOR_DARK_GREY -> resources.getColor(R.color.grammar_training_action_block_text_default)
            NOTIFICATION_COLOR_YELLOW -> resources.getColor(R.color.custom_push_notification_default_back_ground_color)
            else -> resources.getColor(R.color.custom_push_notification_default_title_and_icon_color)
        }
    }
}

/*
 * Handles the alarm broadcast by building a notification and playing the default alarm ringtone.
 * onReceive fills a bare Notification with a timestamp, icon and flags, trims the content text and
 * scales the large icon on older platforms. It then hands these to configureNotify, which copies
 * them into a platform Notification.Builder step by step by API level. configureNotify then posts
 * the notification with id 2 and starts the ringtone. The actions, invisible actions and people
 * lists are created empty here, so the loops over them in configureNotify do no work.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import b.i.e.e_2
import com.meldatro.kotlinforandroidlearnbyexamples.R

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {

        val mainIntent = Intent(context, Alarm::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across alarms and
        // refreshes its extras; tapping the notification opens the Alarm activity.
        val pendingIntent = PendingIntent.getActivity(context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        var actions = ArrayList<NotificationCompat.Action>();
        var invisibleActions = ArrayList<NotificationCompat.Action>();

        // Serves only as a holder of values; fields never set here stay at their defaults (zero or
        // null) and are copied into the builder as such.
        var notification = Notification();
        notification.`when` = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        var people = ArrayList<String>();

        val contentText = "Alarm"

        notification.icon = R.drawable.appicon;


        // Ensure that information is still usable when truncated
        val trimmedContentText =
                if (contentText?.length ?: 0 > 5120) {
                    // "Alarm" is 5 characters, so only text longer than 5120 characters would be
                    // cut to its first 5120.
                    contentText?.subSequence(0, 5120)
                } else {
                    contentText
                }

        // Large icons are scaled down to the maximum large icon dimensions
        var largeIconBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.appicon)

        // Scaling is skipped from O_MR1 onward and when decoding returns null.
        if (largeIconBitmap != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            with(context.resources) {
                val maxIconHeight = getDimensionPixelSize(
                        androidx.core.R.dimen.compat_notification_large_icon_max_height)
                val maxIconWidth = getDimensionPixelSize(
                        androidx.core.R.dimen.compat_notification_large_icon_max_width)

                if (largeIconBitmap.width > maxIconWidth ||
                        largeIconBitmap.height > maxIconHeight) {
                    // The smaller ratio keeps the aspect ratio; with a 256x256 limit, a 512x256
                    // bitmap gives min(0.5, 1.0) = 0.5 and becomes 256x128. max(1, …) keeps the
                    // division from being by zero.
                    val scale = Math.min(
                            maxIconWidth.toDouble() / Math.max(1, largeIconBitmap.width),
                            maxIconHeight.toDouble() / Math.max(1, largeIconBitmap.height))

                    // ceil rounds up, so a fractional size never ends below the scaled value.
                    val width = Math.ceil(largeIconBitmap.width * scale).toInt()
                    val height = Math.ceil(largeIconBitmap.height * scale).toInt()
                    largeIconBitmap = Bitmap.createScaledBitmap(largeIconBitmap, width, height, true)
                }
            }
        }
        // Both flags are set together; configureNotify reads each of them back to call
        // setAutoCancel and setOngoing.
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL;

        notification.flags = notification.flags or Notification.FLAG_ONGOING_EVENT;


        configureNotify(context, actions, invisibleActions, notification, people, pendingIntent, trimmedContentText, largeIconBitmap)
    }

    private fun configureNotify(context: Context, actions: ArrayList<NotificationCompat.Action>,
                                invisibleActions: ArrayList<NotificationCompat.Action>, notification: Notification,
                                people: ArrayList<String>, pendingIntent: PendingIntent,
                                trimmedContentText: CharSequence?, largeIconBitmap: Bitmap?) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId: String?;
        // A channel is needed from O onward; creating it again with the same id on each alarm
        // still leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val alarmChannelId = "NOTIFY_CHANNEL_ID"
            val importance = NotificationManager.IMPORTANCE_DEFAULT // Set the importance level
            val notificationChannel = NotificationChannel(alarmChannelId, "Title", importance)
            notificationManager.createNotificationChannel(notificationChannel);
            channelId = alarmChannelId;
        } else {
            channelId = null
        }

        val wearableActions = ArrayList<Notification.Action>()
        val extras = Bundle()

        val builder: Notification.Builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            builder = Notification.Builder(context, channelId);
        } else {
            builder = Notification.Builder(context);

        }

        // In Kotlin the infix and binds tighter than !=, so each flag test below reads as (flags
        // and FLAG) != 0.
        builder.setWhen(notification.`when`)
                .setSmallIcon(notification.icon, notification.iconLevel)
                .setContent(notification.contentView)
                .setTicker(notification.tickerText, null)
                .setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
                .setOnlyAlertOnce(notification.flags and Notification.FLAG_ONLY_ALERT_ONCE != 0)
                .setAutoCancel(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
                .setDefaults(notification.defaults)
                .setContentTitle(null)
                .setContentText(trimmedContentText)
                .setContentInfo(null)

                .setContentIntent(pendingIntent)
                .setDeleteIntent(notification.deleteIntent)

                .setFullScreenIntent(null, notification.flags and Notification.FLAG_HIGH_PRIORITY != 0)
                .setLargeIcon(largeIconBitmap)
                .setNumber(0)
                .setProgress(0, 0, false)

        // Subtext, chronometer and priority are only applied from JELLY_BEAN onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            builder.setSubText(null)
                    .setUsesChronometer(false)
                    .setPriority(Notification.PRIORITY_DEFAULT)
        }

        // Each compat action is rebuilt as a platform action, with its extra settings also copied
        // into an extras bundle under the support keys.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // add actions
            for (action in actions) {
                val actionBuilder: Notification.Action.Builder
                // From M onward the icon is passed as an Icon; below that only a resource id is
                // passed, and 0 is used when there is none.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    actionBuilder = Notification.Action.Builder(action.iconCompat?.toIcon(),
                            action.title, action.actionIntent)

                } else {
                    actionBuilder = Notification.Action.Builder(
                            action.iconCompat?.resId ?: 0,
                            action.title, action.actionIntent)
                }
                val compatRemoteInputs = action.remoteInputs
                if (compatRemoteInputs != null) {
                    val remoteInputs = arrayOfNulls<RemoteInput>(compatRemoteInputs.size)
                    // Compat remote inputs cannot be converted here
                    if (compatRemoteInputs.size > 0) {
                        throw NullPointerException()
                    }
                    for (remoteInput in remoteInputs) {
                        actionBuilder.addRemoteInput(remoteInput)
                    }
                }
                val extrasBundle: Bundle
                if (action.extras != null) {
                    extrasBundle = Bundle(action.extras)
                } else {
                    extrasBundle = Bundle()
                }
                extrasBundle.putBoolean("android.support.allowGeneratedReplies",
                        action.allowGeneratedReplies)
                // Generated replies, semantic action and contextual flag each reach the builder
                // only on the API level that supports them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    actionBuilder.setAllowGeneratedReplies(action.allowGeneratedReplies)
                }
                extrasBundle.putInt("android.support.action.semanticAction",
                        action.semanticAction)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    actionBuilder.setSemanticAction(action.semanticAction)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    actionBuilder.setContextual(action.isContextual)
                }
                extrasBundle.putBoolean("android.support.action.showsUserInterface",
                        action.showsUserInterface)
                actionBuilder.addExtras(extrasBundle)
                builder.addAction(actionBuilder.build())
            }

            builder.setShowWhen(true)


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setLocalOnly(false)
                        .setGroup(null)
                        .setGroupSummary(false)
                        .setSortKey(null)

            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setCategory(null)
                        .setColor(0)
                        .setVisibility(Notification.VISIBILITY_PRIVATE)

                        .setPublicVersion(null)
                        .setSound(notification.sound, notification.audioAttributes)
                // handle people
                for (person in people) {
                    builder.addPerson(person)
                }
            }
        }

        // Car extras are built only when there are invisible actions; with the empty list passed
        // in, the value is null, and null is what setExtras receives from N onward.
        val carExtrasBundle: Bundle?
        if (invisibleActions.size > 0) {
            carExtrasBundle = Bundle()
            var carExtensionBundle = carExtrasBundle.getBundle("android.car.EXTENSIONS");
            if (carExtensionBundle == null) {
                carExtensionBundle = Bundle()
            }
            val listBundle = Bundle()
            for (i in invisibleActions.indices) {
                // Each invisible action is stored under its index as a string key, so the list
                // keeps its order as "0", "1", and so on.
                listBundle.putBundle(i.toString(), e_2.a(invisibleActions.get(i)))
            }
            carExtensionBundle.putBundle("invisible_actions", listBundle)

            carExtrasBundle.putBundle("android.car.EXTENSIONS", carExtensionBundle);
            extras.putBundle("android.car.EXTENSIONS", carExtensionBundle);
        } else {
            carExtrasBundle = null;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setExtras(carExtrasBundle)
                    .setRemoteInputHistory(null as Array<CharSequence>?)
        }

        // From O onward, once a channel id exists, per-notification sound, defaults, lights and
        // vibration are cleared, since the channel governs them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setBadgeIconType(Notification.BADGE_ICON_NONE)
                    .setShortcutId(null)
                    .setTimeoutAfter(0)
                    .setGroupAlertBehavior(Notification.GROUP_ALERT_ALL)
            if (!TextUtils.isEmpty(channelId)) {
                builder.setSound(null)
                        .setDefaults(0)
                        .setLights(0, 0, 0)
                        .setVibrate(null)
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            builder.setAllowSystemGeneratedContextualActions(true);
            builder.setBubbleMetadata(null);
        }

        val notificationToReturn: Notification
        // Every branch builds the notification; from N onward the car extras set earlier stay in
        // place, while the lower branches first replace them with extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationToReturn = builder.build()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationToReturn = builder.build()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Below N, extras is applied instead of the car extras bundle.
            builder.setExtras(extras)
            notificationToReturn = builder.build()

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            builder.setExtras(extras)
            notificationToReturn = builder.build()
        } else {
            builder.setExtras(extras)
            notificationToReturn = builder.build()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {

            // Posting with the fixed id 2 replaces the previous alarm notification instead of
            // stacking a new one.
            notificationManager.notify(2, notificationToReturn)
        }
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        // getRingtone can return null, hence the safe call before play().
        ringtone = RingtoneManager.getRingtone(context, ringtoneUri)
        ringtone?.play()
    }

    /**
     * Shared across receiver instances, so the ringtone reference outlives the receiver object,
     * which lives only for one onReceive; each alarm overwrites both fields.
     */
    companion object {
        var ringtone: Ringtone? = null
        var ringtoneUri: Uri? = null
    }


}

/*
 * Sets up the game's notification channel and builds the "Take your turn..." notification, whose
 * tap reopens a game screen. It wraps the activity passed as base, so system services, resources
 * and the builder all use that activity's context. Each constructor creates the channel at once
 * and records a mode: 0 for OnlinePlaying and 1 for OnlinePlayingSpades. buildNotification later
 * switches on that mode to pick the target activity and to cast host back to its concrete type.
 * The returned builder is not posted here.
 */
package com.welritia.bidwhistoffline;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;

import androidx.core.app.NotificationCompat;

import com.welritia.spades.OnlinePlayingSpades;

public final class NotificationHelper extends ContextWrapper {
	public final BaseActivity_New host;
	public NotificationManager notificationManager;
	public final int mode;

	public NotificationHelper(OnlinePlaying host, OnlinePlaying base) {
		super(base);
		this.mode = 0;
		this.host = host;
		AudioManager audioManager = (AudioManager)this.getSystemService("audio");
		NotificationChannel notificationChannel = new NotificationChannel("com.welritia.bidwhist.ANDROID", "ANDROID CHANNEL", NotificationManager.IMPORTANCE_DEFAULT);
		// Vibration is enabled only when an AudioManager is available and its ringer mode is
		// neither 0 nor 1, so with no AudioManager the channel has no vibration. The platform
		// keeps the settings of a channel that already exists under this id, so this choice holds
		// from the channel's first creation.
		boolean bl = audioManager != null && audioManager.getRingerMode() != 0 && audioManager.getRingerMode() != 1;
		notificationChannel.enableLights(true);
		notificationChannel.enableVibration(bl);
		notificationChannel.setLightColor(-16711936);
		notificationChannel.setLockscreenVisibility(0);
		// On a new instance the field is still null at this point, so the manager is always
		// fetched before the channel is registered.
		if (this.notificationManager == null) {
			this.notificationManager = (NotificationManager)this.getSystemService("notification");
		}
		this.notificationManager.createNotificationChannel(notificationChannel);
	}

	public NotificationHelper(OnlinePlayingSpades host, OnlinePlayingSpades base) {
		super(base);
		this.mode = 1;
		this.host = host;
		AudioManager audioManager = (AudioManager)this.getSystemService("audio");
		NotificationChannel notificationChannel = new NotificationChannel("com.welritia.bidwhist.ANDROID", "ANDROID CHANNEL", NotificationManager.IMPORTANCE_DEFAULT);
		// The channel id and settings match the OnlinePlaying constructor, so both hosts share one
		// channel.
		boolean bl = audioManager != null && audioManager.getRingerMode() != 0 && audioManager.getRingerMode() != 1;
		notificationChannel.enableLights(true);
		notificationChannel.enableVibration(bl);
		notificationChannel.setLightColor(-16711936);
		notificationChannel.setLockscreenVisibility(0);
		if (this.notificationManager == null) {
			this.notificationManager = (NotificationManager)this.getSystemService("notification");
		}
		this.notificationManager.createNotificationChannel(notificationChannel);
	}

	public final NotificationCompat.Builder buildNotification() {
		// Mode 1, and any value other than 0, uses the default branch. That branch casts host to
		// OnlinePlayingSpades, which holds for instances made by the Spades constructor.
		switch (this.mode) {
			default: {
				Intent intent = new Intent(this, OnlinePlayingSpades.class);
				intent.setFlags(0x400000);
				// The running table is brought to the front of its task (onNewIntent) rather than a
				// second one being created.
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				// Both branches put ReloadData=true on the intent for the opened activity to read,
				// and both use request code 0 for the PendingIntent.
				intent.putExtra("ReloadData", true);
				PendingIntent pendingIntent = PendingIntent.getActivity(((OnlinePlayingSpades)this.host), 0, intent, 67108864);
				Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
				NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.welritia.bidwhist.ANDROID");
				builder.setSmallIcon(R.mipmap.ic_launcher);
				builder.setContentTitle("Spades BidWhist");
				builder.setContentText("Take your turn...");
				builder.setLargeIcon(bitmap);
				builder.setPriority(0);
				builder.setContentIntent(pendingIntent);
				builder.setAutoCancel(true);
				return builder;
			}
			case 0: {
				Class<?> activityClass;
				// Mode 0 comes from the OnlinePlaying constructor, so host is an OnlinePlaying and
				// serves as the PendingIntent's context.
				OnlinePlaying p = (OnlinePlaying)this.host;
				// Even when built from OnlinePlaying, the tap opens OnlinePlayingSpades while
				// GameState2.isSpades is set.
				if (GameState2.isSpades) {
					activityClass = OnlinePlayingSpades.class;
				} else {
					activityClass = OnlinePlaying.class;
				}
				Intent intent = new Intent(this, activityClass);
				intent.setFlags(0x400000);
				intent.putExtra("ReloadData", true);
				PendingIntent pendingIntent = PendingIntent.getActivity(p, 0, intent, 67108864);
				Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
				NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.welritia.bidwhist.ANDROID");
				builder.setSmallIcon(R.mipmap.ic_launcher);
				builder.setContentTitle("Spades BidWhist");
				builder.setContentText("Take your turn...");
				builder.setLargeIcon(bitmap);
				builder.setPriority(0);
				builder.setContentIntent(pendingIntent);
				builder.setAutoCancel(true);
				return builder;
			}
		}
	}
}

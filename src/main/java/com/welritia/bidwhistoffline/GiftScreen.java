/*
 * Activity that shows a gift grid, a category grid and a close button, and asks the game session
 * for the gift list. onCreate builds the views and a new static GiftAdapter2, makes it the session
 * listener and sends a "GSPGD" request. onResume sets that adapter and this activity on the shared
 * session again, so replies come back here when the screen returns. finish and onDestroy clear the
 * static adapter, and close clicks are limited to one per second.
 */
package com.welritia.bidwhistoffline;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;

import com.utils.MagicTextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class GiftScreen extends BaseActivity_New implements View.OnClickListener{
	
	
	public final GameState appContainer;
	public GridView categoryGrid;
	public ArrayList giftList;
	public HashMap giftMap;
	public GridView giftGrid;
	public String userName;
	public String giftData;
	
	public boolean initialized;
	public long lastClickTime;
	public int pendingCount;
	public boolean[] checkedFlags;
	public ImageView closeButton;
	public Animation clickAnimation;
	public SoundPoolManager closeListener;
	/**
	 * Static, so it outlives any one screen instance; each onCreate replaces it, and finish or
	 * onDestroy sets it to null.
	 */
	public static GiftAdapter2 giftAdapter;
	/**
	 * Milliseconds of elapsedRealtime that must pass between two accepted clicks.
	 */
	private static final long MIN_CLICK_INTERVAL = 1000L;
	
	public GiftScreen() {
		this.appContainer = (GameState.getInstance());
		this.userName = "";
		this.giftData = "";
		this.initialized = false;
		this.lastClickTime = 0L;
		this.pendingCount = 0;
	}
	
	@Override
	public final void finish()
	{
		super.finish();
		if (giftAdapter != null)
			giftAdapter = null;
	}
	
	@Override
	public final void onBackPressed()
	{
		super.onBackPressed();
		finish();
	}

	@Override
	public final void onCreate(Bundle paramBundle)
	{

		super.onCreate(paramBundle);
		setContentView(R.layout.new_gift_screen);
		appContainer.getClass();
		closeListener = SoundPoolManager.getInstance();
		MagicTextView titleText = (MagicTextView) findViewById(R.id.title);
		closeButton = (ImageView) findViewById(R.id.close);
		clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);

		giftGrid = (GridView) findViewById(R.id.grid_gift);
		categoryGrid = (GridView) findViewById(R.id.grid_category);

		closeButton.setOnClickListener(this);
		giftAdapter = new GiftAdapter2(GiftScreen.this);
		// If the intent has no extras, the NullPointerException lands in the outer catch, giftData
		// stays empty and no request is sent.
		try {

			// The user name is read but not kept.
			getIntent().getExtras().getString("USERNAME");
			giftData = getIntent().getExtras().getString("DATA");
			try
			{
				JSONObject localJSONObject = new JSONObject();
				localJSONObject.put("en", "GSPGD");
				// A failed send is only logged and does not stop the screen from opening. The list's reply
				// comes to this screen's adapter, set as the listener before the request goes.
				appContainer.session.listeners = giftAdapter;
				GameState.getInstance().session.send("GSPGD", localJSONObject);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {

		// Example: after a click accepted at 5000 ms, one at 5600 ms returns here and one at 6000
		// ms passes; ignored clicks leave lastClickTime unchanged.
		if (SystemClock.elapsedRealtime() - lastClickTime < MIN_CLICK_INTERVAL) {
			return;
		}
		lastClickTime = SystemClock.elapsedRealtime();


		if (v == closeButton) {
			closeButton.startAnimation(clickAnimation);
			if (closeListener != null) {
				closeListener.playButtonClick();
			}
			finish();
		} 
	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		if (giftAdapter != null)
			giftAdapter = null;
	}

	@Override
	public final void onResume()
	{

		super.onResume();
		try
		{
			appContainer.session.listeners = giftAdapter;
			appContainer.session.context = this;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}

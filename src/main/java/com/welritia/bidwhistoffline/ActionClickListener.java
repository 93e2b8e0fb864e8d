/*
 * Handles taps for two kinds of rows, chosen by kind. Kind 0 is a quick-chat button in a
 * ChatScreen: it plays a click, animates the button, refreshes or creates the message list, and
 * sends the chosen phrase to the game server as a "CM" event. Every other kind is a tour city row
 * in UsTourActivity: after a one-second debounce and a claim check, it opens a refer-or-skip
 * dialog for that city. What payload and extra hold depends on kind, and index picks either the
 * phrase or the city. The dialog's touch targets share one DelayedClickTouchListener that gets the
 * city's entry chips and the referral count.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.os.SystemClock;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.database.City;
import com.database.State;
import com.utils.PreferenceManager;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * <p>
 * Click listener shared by the chat quick-message buttons (kind 0) and the
 * tour city rows (any other kind).
 * </p>
 */
public final class ActionClickListener implements View.OnClickListener
{
	/**
	 * For kind 0, the MultiViewAdapter whose String[] items hold the phrases; for other kinds, the
	 * StateViewHolder of the tapped row.
	 */
	public final Object payload;
	/**
	 * For kind 0, the ChatButtonHolder whose button gets the click animation; for other kinds, the
	 * State whose city list is indexed.
	 */
	public final Object extra;
	/**
	 * Position in the phrase array for kind 0; for city rows it counts from 1, so index 1 picks
	 * element 0 of the city list.
	 */
	public final int index;
	public final int kind;

	public ActionClickListener( Object payload, Object extra, int index, int kind )
	{
		this.kind = kind;
		this.payload = payload;
		this.extra = extra;
		this.index = index;
	}

	@Override
	public void onClick( View view )
	{
		switch( kind )
		{
			case 0:
			{
				final MultiViewAdapter adapter = (MultiViewAdapter)payload;
				final ChatButtonHolder holder = (ChatButtonHolder)extra;
				// The adapter's context must be a ChatScreen on this path, or the cast throws
				// ClassCastException.
				final ChatScreen chatScreen = (ChatScreen)adapter.context;

				if( chatScreen.closeListener != null )
					chatScreen.closeListener.playButtonClick();
				holder.button.startAnimation( chatScreen.clickAnimation );
				final String message = ((String[])adapter.items)[ index ];
				// The first tap finds no message adapter, so one is built over receivedMessages as
				// kind 1 (chat text rows). Later taps refresh the list and select its last row,
				// size - 1, e.g. row 4 of 5.
				if( chatScreen.chatAdapter != null )
				{
					chatScreen.chatAdapter.notifyDataSetChanged();
					chatScreen.chatList.setSelection( ((ArrayList)chatScreen.chatAdapter.items).size() - 1 );
				}
				else
				{
					chatScreen.chatAdapter = new MultiViewAdapter( chatScreen, chatScreen.receivedMessages, 1 );
					chatScreen.chatList.setAdapter( chatScreen.chatAdapter );
				}
				final String uid = PreferenceManager.getSelfId();
				final String rid = PreferenceManager.getSelfId();
				try
				{
					// The event name "CM" goes both into the body and in as the send key. A JSON
					// failure is only printed, so the button still animates but nothing is sent.
					final JSONObject object = new JSONObject();
					final JSONObject params = new JSONObject();
					params.put( "uid", uid );
					params.put( "rid", rid );
					params.put( "msg", message );
					params.put( "type", "public" );
					object.put( "en", "CM" );
					object.put( "data", params );
					GameConnection.getInstance().send( "CM", object );
				}
				catch( Exception e )
				{
					e.printStackTrace();
				}
				break;
			}
			default:
			{
				// Taps within 1000 ms of the last accepted tap are dropped. For example, a last
				// tap at 5000 ms and a new one at 5800 ms gives 800 < 1000, so nothing happens.
				// lastClickTime is set only after both guards pass, so ignored taps do not extend
				// the wait.
				final long currentTime = SystemClock.elapsedRealtime();
				final BuyChipsState adapter = ((StateViewHolder)payload).adapter;
				if( currentTime - ((UsTourActivity)adapter.activity).lastClickTime < 1000 )
					break;
				// A row whose claim checkbox is already checked opens no dialog.
				if( ((StateViewHolder)payload).binding.claimCheck.isChecked() )
					break;
				((UsTourActivity)adapter.activity).lastClickTime = SystemClock.elapsedRealtime();
				if( ((UsTourActivity)adapter.activity).soundManager != null )
					((UsTourActivity)adapter.activity).soundManager.playButtonClick();
				final State state = (State)extra;
				final int requiredReferFriend = state.getRequiredReferFriend();
				// Throws IndexOutOfBoundsException when index is 0 or greater than the number of
				// cities.
				final City city = (City)state.getCityList().get( index - 1 );
				final long entryChips = city.getEntryChips();
				final Dialog dialog = new Dialog( ((UsTourActivity)adapter.activity), R.style.Theme_Transparent );
				dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
				final ReferPopupBinding binding = (ReferPopupBinding)BindingInflater.inflate( LayoutInflater.from( ((UsTourActivity)adapter.activity) ), R.layout.refer_earn_skip_dialog, null, false );
				dialog.setContentView( binding.root );
				dialog.setCancelable( true );
				if( dialog.getWindow() != null )
				{
					dialog.getWindow().setDimAmount( 0.4F );
					dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
				}
				// Both referral strings use the State's required referral count as their format
				// argument.
				final String referText = String.format( ((UsTourActivity)adapter.activity).getResources().getString( R.string.refer_1_friend ), requiredReferFriend );
				binding.countText.setText( referText );
				final String badgeText = String.format( ((UsTourActivity)adapter.activity).getResources().getString( R.string.skip_refer_1_friend ), requiredReferFriend );
				binding.badgeText.setText( badgeText );
				// The reward shown is the referral count times the game state's inviteeBonus, e.g.
				// 3 × 500 = 1500. styleText then applies style 4 to the HTML result.
				final Spanned appreciationHtml = Html.fromHtml( String.format( ((UsTourActivity)adapter.activity).getResources().getString( R.string.get_chips ), requiredReferFriend * ((UsTourActivity)adapter.activity).gameState.inviteeBonus ), Html.FROM_HTML_MODE_COMPACT );
				final SpannableStringBuilder finalAppreciationSpannable = ((UsTourActivity)adapter.activity).styleText( appreciationHtml, 4 );
				binding.valueText.setText( finalAppreciationSpannable, TextView.BufferType.SPANNABLE );
				// The skip cost is referSkipMultiplier times the city's entry chips, e.g. 2 × 1000
				// = 2000, styled with mode 5.
				final Spanned contestHtml = Html.fromHtml( String.format( ((UsTourActivity)adapter.activity).getResources().getString( R.string.cost_chips ), ((UsTourActivity)adapter.activity).gameState.referSkipMultiplier * entryChips ), Html.FROM_HTML_MODE_COMPACT );
				final SpannableStringBuilder finalContestSpannable = ((UsTourActivity)adapter.activity).styleText( contestHtml, 5 );
				binding.labelText.setText( finalContestSpannable, TextView.BufferType.SPANNABLE );
				// One listener serves the icon, the title and the subtitle, so all three act on
				// the same dialog with the same chip and referral values.
				final DelayedClickTouchListener dialogContestListener = new DelayedClickTouchListener( ((UsTourActivity)adapter.activity), dialog, binding, entryChips, requiredReferFriend );
				binding.iconImage.setOnTouchListener( dialogContestListener );
				binding.titleText.setOnTouchListener( dialogContestListener );
				binding.subtitleText.setOnTouchListener( dialogContestListener );
				GameState2.showDialog( ((UsTourActivity)adapter.activity), dialog );
				break;
			}
		}
	}
}

/*
 * Drives three different lists from one BaseAdapter, switching on kind. Kind 0 shows a
 * ChatScreen's quick-chat phrases as buttons whose taps go to ActionClickListener. Kind 1 shows
 * received chat messages as HTML lines of sender and text, and any other kind shows score history
 * rows in OnlinePlaying. items is a String[] for kind 0 and an ArrayList of string maps otherwise,
 * and each branch casts context to its activity type. Rows are recycled through a holder kept in
 * the view's tag, and the score branch also pushes totals into the activity's own views on every
 * bind.
 */
package com.welritia.bidwhistoffline;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;

public final class MultiViewAdapter extends BaseAdapter
{
	/**
	 * Typed Object so it can hold a String[] (kind 0) or an ArrayList (other kinds); getCount and
	 * getView cast it by kind.
	 */
	public Object items;
	public final BaseActivity_New context;
	public final int kind;

	/**
	 * Builds a kind 0 adapter over a clone of the phrase array, so later changes to the caller's
	 * array do not show.
	 */
	public MultiViewAdapter( ChatScreen chatScreen, String[] chatButtonsArray )
	{
		super();
		this.kind = 0;
		context = chatScreen;
		items = new String[ chatButtonsArray.length ];
		items = (String[])chatButtonsArray.clone();
	}

	/**
	 * Keeps the caller's list itself, so entries added to it appear after notifyDataSetChanged.
	 */
	public MultiViewAdapter( BaseActivity_New context, ArrayList items, int kind )
	{
		super();
		this.kind = kind;
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount()
	{
		switch( kind )
		{
			case 0:
				return ((String[])items).length;
			case 1:
				return ((ArrayList)items).size();
			default:
				return ((ArrayList)items).size();
		}
	}

	@Override
	public Object getItem( int pos )
	{
		switch( kind )
		{
			case 0:
				return pos;
			case 1:
				return pos;
			default:
				return pos;
		}
	}

	@Override
	public long getItemId( int pos )
	{
		switch( kind )
		{
			case 0:
				return pos;
			case 1:
				return pos;
			default:
				return pos;
		}
	}

	@Override
	public View getView( int pos, View chatButtonLayout, ViewGroup chatListLayout )
	{
		ChatButtonHolder chatButtonHolder = null;
		switch( kind )
		{
			case 0:
				// Only new rows are inflated and tagged with a holder; recycled rows reuse the
				// holder from their tag, so a view must come back to the same kind that made it.
				if( chatButtonLayout == null )
				{
					chatButtonLayout = ((ChatScreen)context).getLayoutInflater().inflate( R.layout.chat_button, chatListLayout, false );
					chatButtonHolder = new ChatButtonHolder();
					chatButtonHolder.button = (MagicTextView)chatButtonLayout.findViewById( R.id.button );
					chatButtonLayout.setTag( chatButtonHolder );
				}
				else
					chatButtonHolder = (ChatButtonHolder)chatButtonLayout.getTag();
				chatButtonHolder.button.setText( ("" + ((String[])items)[ pos ]) );
				// A new listener on each bind keeps pos current when a recycled button shows a
				// different phrase.
				chatButtonHolder.button.setOnClickListener( new ActionClickListener( this, chatButtonHolder, pos, 0 ) );
				return chatButtonLayout;
			case 1:
				final TextItemHolder chatTextItemHolder;
				if( chatButtonLayout == null )
				{
					chatButtonLayout = ((ChatScreen)context).getLayoutInflater().inflate( R.layout.text_list_item, chatListLayout, false );
					chatTextItemHolder = new TextItemHolder();
					chatTextItemHolder.text = (TextView)chatButtonLayout.findViewById( R.id.text );
					chatButtonLayout.setTag( chatTextItemHolder );
				}
				else
					chatTextItemHolder = (TextItemHolder)chatButtonLayout.getTag();
				// Sender and text are looked up with the key names held by GameState2, so the
				// message maps must be filled with those same keys.
				final String user = (String)((ArrayList<HashMap<String,String>>)items).get( pos ).get( GameState2.getInstance().chatNameKey );
				final String message = (String)((ArrayList<HashMap<String,String>>)items).get( pos ).get( GameState2.getInstance().chatMessageKey );
				// The sender appears in yellow, as "Me" when it equals the stored user name and
				// HTML-escaped otherwise. The message is escaped too, so markup typed by a player
				// shows as plain text.
				final String styled = StringUtils.concatStrings( "<font color=#F4C514> ", user.equals( PreferenceManager.getUserName() ) ? "Me" : TextUtils.htmlEncode( user ), ": </font><font color=#FFFFFF>" );
				final String formatted = StringUtils.concatStrings( styled, message == null ? null : TextUtils.htmlEncode( message ), "</font>" );
				chatTextItemHolder.text.setText( Html.fromHtml( formatted ) );
				return chatButtonLayout;
		}
		// Score history row: per-round points with the trump icon, plus the running totals
		PlayerViewHolder finalViewHolder;
		if( chatButtonLayout == null )
		{
			chatButtonLayout = ((OnlinePlaying)context).getLayoutInflater().inflate( R.layout.score_popup_item, chatListLayout, false );
			finalViewHolder = new PlayerViewHolder();
			finalViewHolder.nameView = (TextView)chatButtonLayout.findViewById( R.id.txtMyScoreNumber );
			finalViewHolder.scoreView = (TextView)chatButtonLayout.findViewById( R.id.txtOpponentScoreNumber );
			finalViewHolder.avatarView = (ImageView)chatButtonLayout.findViewById( R.id.imgTrump );
			chatButtonLayout.setTag( finalViewHolder );
		}
		else
			finalViewHolder = (PlayerViewHolder)chatButtonLayout.getTag();
		// The trump name is compared with each entry of hukamNames, and a match shows suitIcons at
		// the same index, so the two arrays must line up.
		String trumpCard = (String)((ArrayList<HashMap<String,String>>)items).get( pos ).get( "trump" );
		int index = 0;
		while( index < ((OnlinePlaying)context).hukamNames.length )
		{
			if( trumpCard.equals( ((OnlinePlaying)context).hukamNames[ index ] ) )
				finalViewHolder.avatarView.setImageResource( OnlinePlaying.suitIcons[ index ] );
			index++;
		}
		// In this layout, nameView and scoreView show this round's points for the player's team
		// and the opponents.
		finalViewHolder.nameView.setText( String.valueOf( ((ArrayList<HashMap<String,String>>)items).get( pos ).get( "my_rp" ) ) );
		finalViewHolder.scoreView.setText( String.valueOf( ((ArrayList<HashMap<String,String>>)items).get( pos ).get( "opp_rp" ) ) );
		((OnlinePlaying)context).totalYourTeam.setText( String.valueOf( ((ArrayList<HashMap<String,String>>)items).get( pos ).get( "my_total" ) ) );
		((OnlinePlaying)context).totalOpponent.setText( String.valueOf( ((ArrayList<HashMap<String,String>>)items).get( pos ).get( "opp_total" ) ) );
		((OnlinePlaying)context).totalYourTeam.setText( String.valueOf( ((HashMap)HelperUtils.getFromEnd( 1, ((OnlinePlaying)context).bidHistory )).get( "my_total" ) ) );
		((OnlinePlaying)context).totalOpponent.setText( String.valueOf( ((HashMap)HelperUtils.getFromEnd( 1, ((OnlinePlaying)context).bidHistory )).get( "opp_total" ) ) );
		((OnlinePlaying)context).bidHintText.setText( String.valueOf( ((HashMap)HelperUtils.getFromEnd( 1, ((OnlinePlaying)context).bidHistory )).get( "my_total" ) ) );
		((OnlinePlaying)context).opponentScore.setText( String.valueOf( ((HashMap)HelperUtils.getFromEnd( 1, ((OnlinePlaying)context).bidHistory )).get( "opp_total" ) ) );
		// The four views written last take their values from the final bidHistory entry, so the
		// running totals reflect the latest round no matter which row was bound.
		return chatButtonLayout;
	}
}

/*
 * Handles key events for dialogs of several game screens, with the kind choosing the screen class:
 * 0 DashBoard, 1 MainActivity, 2 NewPlaying, 3 NewPlayingSpades, and OnlinePlaying for any other
 * kind. Returning true consumes the key. Every branch but kind 1 consumes only the back key,
 * turning it into a back handler call, a click or an exit prompt, and lets other keys through.
 */
package com.welritia.bidwhistoffline;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.welritia.spades.team.MainActivity;
import com.welritia.spades.views.NewPlayingSpades;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;
    public final BaseActivity_New activity;

    public DialogKeyListener(BaseActivity_New activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

@Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

		  switch (kind) {
    case 0: {
        Handler handler = DashBoard.handler;
        DashBoard board = (DashBoard) activity;
		  if(keyCode== KeyEvent.KEYCODE_BACK)
            {
                // Back goes to the DashBoard's own dialog back handling and is consumed.
                board.onDialogBackPressed();
                return true;
            }
		  board.getClass();
        return false;
    }

    case 1:
		  // Kind 1 leaves the whole decision to MainActivity.handleKey.
		  return MainActivity.handleKey((MainActivity) activity, dialog, keyCode, event);
		  case 2: {
        Handler handler = NewPlaying.handler;
        NewPlaying playing = (NewPlaying) activity;
        
		  playing.getClass();
		  // Keys within 1000 ms of the last accepted one are not consumed; any key after that
		  // resets the time, so a non-back key also restarts the window.
		  if (SystemClock.elapsedRealtime() - playing.lastClickTime < 1000L) {
			  return false;
		  } else {
			  playing.lastClickTime = SystemClock.elapsedRealtime();
			  // 4 is KeyEvent.KEYCODE_BACK, which clicks the watch-video label.
			  if (keyCode == 4) {
				  playing.watchVideoBinding.label.performClick();
				  return true;
			  } else {
				  return false;
			  } 
		  } 
    }
	 case 3: {
		  NewPlayingSpades spades = (NewPlayingSpades) activity;

		  if (keyCode == KeyEvent.KEYCODE_BACK) {
			  // Back is turned into a click on the table holder's icon.
			  spades.tableHolder.icon.performClick();
			  return true;
		  }

		  boolean topHandSize = NewPlayingSpades.isActive;
		  spades.getClass();
		  return false;
	 }


    default: {
        DispatchHolder handler = OnlinePlaying.actionHandler;
        OnlinePlaying playing = (OnlinePlaying) activity;
		  if (keyCode == KeyEvent.KEYCODE_BACK) {
			  // Back opens an exit prompt with yes and no labels instead of leaving straight away.
			  playing.showPopupDialog(
					  playing.getString(R.string.exit_title),
					  playing.getString(R.string.exit_game_msg2),
					  playing.getString(R.string.yes),
					  playing.getApplicationContext().getResources().getString(R.string.no)
			  );
			  return true;
		  }
		  playing.getClass();
		  return false;
    }
}
}
}

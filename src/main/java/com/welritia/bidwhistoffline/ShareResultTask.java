package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

/**
 * Shares the result of the game just ended as text (the title, then the scores joined by " - "), through the
 * chooser of sharing apps; the share button of the winner screens, offline and online.
 */
public final class ShareResultTask implements Runnable, View.OnClickListener {
    public final Activity screen;
    public final TextView title;
    public final TextView[] scores;

    public ShareResultTask(Activity screen, TextView title, TextView... scores) {
        this.screen = screen;
        this.title = title;
        this.scores = scores;
    }

    @Override
    public void onClick(View view) {
        run();
    }

    @Override
    public void run() {
        StringBuilder text = new StringBuilder().append(title.getText()).append(" ");
        for (int i = 0; i < scores.length; i++) {
            text.append(i == 0 ? "" : " - ").append(scores[i].getText());
        }
        text.append(". ").append(screen.getString(R.string.app_name));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        screen.startActivity(Intent.createChooser(intent, screen.getString(R.string.share_using)));
    }
}

package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.CircularImageView;
import com.utils.MagicTextView;

/**
 * Binding of layout online_winner_screen (the online winner screens WinnerScreen_online and
 * OnlineWinnerScreen), built by DataBinderMapperImpl from the layout's binding_N tags: four players
 * with avatar, name and score, the result texts and the buttons.
 */
public final class OnlineWinnerScreenBinding extends BaseViewHolder {
    // The layout's views carry binding_N tags, so no view needs an id here.
    public static final SparseIntArray VIEW_IDS = null;

    public long dirtyFlags;
    public final MagicTextView resultTitle;
    public final MagicTextView resultMessage;
    public final ConstraintLayout winnerLayout;
    public final ConstraintLayout playersLayout;
    public final ImageView rewardButton;
    public final ImageView closeButton;
    public final CircularImageView player1Avatar;
    public final CircularImageView player2Avatar;
    public final CircularImageView player3Avatar;
    public final CircularImageView player4Avatar;
    public final ImageView homeButton;
    public final ImageView playAgainButton;
    public final ConstraintLayout rootLayout;
    public final MagicTextView chipsText;
    public final MagicTextView countdownText;
    public final TextView headerText;
    public final MagicTextView player1Score;
    public final MagicTextView player2Score;
    public final MagicTextView player3Score;
    public final MagicTextView player4Score;
    public final MagicTextView teamScoreText;
    public final MagicTextView player1Name;
    public final MagicTextView player2Name;
    public final MagicTextView player3Name;
    public final MagicTextView player4Name;

    public OnlineWinnerScreenBinding(Object bindingComponent, View root, MagicTextView resultTitle,
            MagicTextView resultMessage, ConstraintLayout winnerLayout, ConstraintLayout playersLayout,
            ImageView rewardButton, ImageView closeButton, CircularImageView player1Avatar,
            CircularImageView player2Avatar, CircularImageView player3Avatar, CircularImageView player4Avatar,
            ImageView homeButton, ImageView playAgainButton, ConstraintLayout rootLayout, MagicTextView chipsText,
            MagicTextView countdownText, TextView headerText, MagicTextView player1Score, MagicTextView player2Score,
            MagicTextView player3Score, MagicTextView player4Score, MagicTextView teamScoreText,
            MagicTextView player1Name, MagicTextView player2Name, MagicTextView player3Name, MagicTextView player4Name) {
        super(root, 0, bindingComponent);
        this.resultTitle = resultTitle;
        this.resultMessage = resultMessage;
        this.winnerLayout = winnerLayout;
        this.playersLayout = playersLayout;
        this.rewardButton = rewardButton;
        this.closeButton = closeButton;
        this.player1Avatar = player1Avatar;
        this.player2Avatar = player2Avatar;
        this.player3Avatar = player3Avatar;
        this.player4Avatar = player4Avatar;
        this.homeButton = homeButton;
        this.playAgainButton = playAgainButton;
        this.rootLayout = rootLayout;
        this.chipsText = chipsText;
        this.countdownText = countdownText;
        this.headerText = headerText;
        this.player1Score = player1Score;
        this.player2Score = player2Score;
        this.player3Score = player3Score;
        this.player4Score = player4Score;
        this.teamScoreText = teamScoreText;
        this.player1Name = player1Name;
        this.player2Name = player2Name;
        this.player3Name = player3Name;
        this.player4Name = player4Name;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener object) {
        return false;
    }
}

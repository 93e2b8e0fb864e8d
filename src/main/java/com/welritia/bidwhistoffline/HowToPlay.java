/*
 * Shows the card rules for Bid Whist, Whist and Spades as a list, and can start a Spades game from
 * the rules screen. The rule text lives in fixed string arrays. The mode index gameMode and the
 * tapped section tab together pick which array is copied into the shared currentItems list, and
 * then rulesAdapter is told to refresh. The left and right buttons cycle the mode and go back to
 * the introduction section. When the screen is opened with navigation hidden, the start button or
 * the back key chooses the highest-index table the player's chips can cover from the shared
 * GameState2 data, and loads data if the network is up.
 */
package com.welritia.bidwhistoffline;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.data.TableData;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;

public class HowToPlay extends BaseActivity_New {
    public MagicTextView introTab, dealTab, playTab, biddingTab, scoringTab, modesTab;
    public ImageView closeButton, modeTitleImage, startGameButton;
    public Button leftNavButton, rightNavButton;
    /**
     * Taken from SoundPoolManager.getInstance() in onCreate and not used again in this class.
     */
    public SoundPoolManager bidTable;
    public ListView rulesList;
    public MultiViewAdapter2 rulesAdapter;
    public TextView tutorialLink;
    public MagicTextView whistTab, spadesTab, bidWhistTab;
    public FrameLayout modeLayout;

    // Data Items for various modes.
    public final String[] whistIntro = {
            "Whist is a partnership trick-taking game that is played with a standard deck of 52 cards.",
            "There are 4 players consisting of two teams, each with partners sitting opposite to each other.",
            "The object of the game is to reach a score of 7 or defined winning points, which are scored by winning tricks."
    };
    /**
     * Each rule array holds one string per entry, and addAll copies those entries into
     * currentItems. Several entries mix plain sentences with HTML tags such as font, b, br and
     * img, and the img tags refer to an image by name in their src attribute.
     */
    public final String[] whistDeal = {
            "Each player receives 13 cards, for a total of 52 cards.",
            "The dealer is chosen randomly in the first round, with the starting player to the left of the dealer in a clockwise direction.",
            "In the next round, the previous starting player will become the dealer."
    };
    public final String[] whistPlay = {
            "In each round there is a trump suit, whose cards are considered higher than all the other suits. Every fifth round there is no trump. The orders of trumps are as follows: Hearts (<img src='icn_heart' />), Spades(<img src='icn_spade' />), Diamonds(<img src='icn_diamond' />), Clubs(<img src='icn_club' />), And No Trump(<font color=#000000>NT</font>). (Trump cycle is repeated if there are more than 5 rounds).",
            "The player who sits to the left of the dealer leads the first card. Any card may be led, and other players must play cards of the led suit if they have it in their hand A player who does not have the led suit in their hand has the option to play a trump or a different suit",
            "A trump always beats any non-trump cards played in the trick. If there is more than one trump played, then the highest ranking trump will win the trick.",
            "If no one plays a trump, then the highest ranking card of the led suit wins the trick. The winner of each trick leads to the next one.",
            "The ranking of the cards within the suit are from high to low as follows:<br><br>&nbsp;&nbsp;&nbsp;<img src='green' /><b><font color=#4FD8F4> Trumps: </font><font color=#FECC0C> A, K, Q, J, 10, 9, 8, 7, 6, 5, 4, 3, 2.</font></b><br>&nbsp;&nbsp;&nbsp;<img src='green' /><b><font color=#4FD8F4><b> Non-trump suits:<b></font> <font color=#FECC0C>A, K, Q, J, 10, 9, 8, 7, 6, 5, 4, 3, 2.</font></b>",
            "If the round is no trumps, all the suits are non-trump suits. The highest card played of this suit wins the trick."
    };
    public final String[] whistScoring = {
            "Each team begins with a score of zero. At the end of each round, only one team will win points. The game ends when a team wins by achieving a cumulative score of seven or more.",
            "At the end of the round, the tricks are counted. There are 13 altogether, corresponding to the 13 cards played by each player. Each trick won after obtaining six counts as a point. This means that in order to score, the team must get at least 7 tricks. The opponents neither win nor lose any points."
    };
    /**
     * The Spades arrays are chosen when gameMode is 2. Spades has its own bidding array, which
     * Whist does not.
     */
    public final String[] spadesIntro = {
            "The Spades card game is one of the easiest card games that can be played by all age groups.",
            "Spades is a trick-taking game where players bid the number of tricks each expects to take.",
            "Player earns points by achieving their bid and minimize penalties by doing so as accurately as possible.",
            "Games are played to various table points ranging from 100 to 300 and the player with the highest score wins."
    };
    public final String[] spadesDeal = {
            "The game is generally played between 4 players using a standard deck of 52 cards.",
            "    Ace is high and Spades(<img src='icn_spade' />) is always the trump suit.",
            "    The entire deck is dealt giving each of four players 13 cards.",
            "Rank of cards : Highest to lowest: <br>&nbsp;&nbsp;&nbsp;<img src='green' /><b><font color=#4FD8F4> Trump:(Spades(<img src='icn_spade' />)) </font><font color=#FECC0C> Ace, King, Queen, Jack, 10, 9, 8, 7, 6, 5, 4, 3, 2.</font></b>\n" +
                    "<br>&nbsp;&nbsp;&nbsp;<img src='green' /><b><font color=#4FD8F4> Other suits:(<img src='icn_heart' />, <img src='icn_diamond' />, <img src='icn_club' />) </font><font color=#FECC0C> Ace, King, Queen, Jack, 10, 9, 8, 7, 6, 5, 4, 3, 2.</font></b>"
    };

    /**
     * Shown only when the bidding tab is tapped in Spades mode. Whist uses a single literal line
     * instead, and Bid Whist uses bidWhistBidding.
     */
    public final String[] spadesBidding = {
            "Following the deal, each player bids by declaring the number of tricks they believe they can take. Bidding starts to the dealer’s left and continues clockwise until all players have bid once.",
            "A player may bid Nil if he or she believes they can take zero tricks. Achieving a Nil bid results in a score of 50 points but failing Nil subtracts 50 points from the player’s score."

    };
    public final String[] spadesPlay = {
            "The player to the dealer’s left leads the first trick. Spades may not be led until they’ve been played on a previous hand, unless the player has only Spades.",
            "Players in clockwise fashion can play a card of their choice. They must follow suit, if they can. Otherwise they may play any cards including a trump spade.",
            "A player my not lead spades until a spade has been played to trump another trick.",
            "The act of playing the first spade in a hand is known as “Breaking Spades”.",
            "When all four players have played, the trick is taken by the player who played the highest Spade, if any, or the player who played the highest card of the led suit otherwise.",
            "The player who takes the trick leads the next trick."
    };
    public final String[] spadesScoring = {
            "Scores are computed at the end of each hand and points are awarded to each player as follows:",
            "If a player makes or exceeds his or her bid, they are awarded 10 points per bid.",
            "<font color=#4FD8F4><b>Example:</b></font><br>&nbsp;&nbsp;&nbsp;<img src='green' /><b><font color=#FECC0C> If a player bids 3 tricks, he or she will be awarded 30 points for 3 tricks bid.</font></b>\n" +
                    "<br>&nbsp;&nbsp;&nbsp;<img src='green' /><b><font color=#FECC0C> If players exceeds their bid, 1 point is added for each trick over their bid. For example if a player bid 5 and makes 8 tricks, the player is award 3 additional point for taking 8 tricks. These single points are referred to as “bags.”</font></b>\n" +
                    "<br>&nbsp;&nbsp;&nbsp;<img src='green' /><b><font color=#FECC0C> If a player collects 5 bags across hands, a penalty of 50 points is subtracted from his or her score and bags will be reset.</font></b>\n" +
                    "<br>&nbsp;&nbsp;&nbsp;<img src='green' /><b><font color=#FECC0C> If a player fails to achieve his or her bid, 10 points multiplied by a bid will be subtracted from their score. For example, player bids 4 and fails to get 4 bids or higher, 40 points will be subtracted from his or her score.</font></b>\n",
            "If a player who bid Nil achieves their bid, 50 points is added to the player score.",
            "If a player who bid Nil takes one or more tricks, they fail their Nil bid and 50 points are subtracted from the player score.",
            "The first player to achieve table points wins the game or if any player makes minus  table points, game will be over and a player scores highest will be winner."
    };

    /**
     * The Bid Whist arrays are chosen for gameMode 0 and also for any other value that falls to a
     * switch default branch.
     */
    public final String[] bidWhistIntro = {
            "Bid Whist is a partnership trick-taking game that is played with a standard 52 card deck plus 2 jokers, for a total of 54 cards",
            "The two jokers must be distinct: one is called the big joker and the other is the little joker. There are 4 players consisting of two teams of two; each player sits opposite their partner.",
            "The game starts with each team at zero, and the object of the game is to reach a score 7 or more points, or force the other team to go negative 7 or more points. Points are scored by bidding for and winning tricks, which in this game are called books."
    };
    public final String[] bidWhistDeal = {
            "When the game first starts, the deck is shuffled and dealt around, and the person that draws the first diamond becomes the first dealer. Cards are dealt one at a time in a clockwise order. ",
            "Each player is to receive 12 cards for a total of 48 cards. During the deal, six cards are to be placed face down in the centre of the table to form a kitty.",
            "The first four cards and the last four cards cannot be put in the kitty; apart from this the dealer can deal the kitty cards at any stage during the deal, either singly or several at one time.",
            "After each hand, the turn to deal passes to the left."

    };
    public final String[] bidWhistBidding = {
            "The turn to bid goes around the table only once starting with the player to the left of the dealer. Each bid consists of a number from 3 to 7, and a suffix <font color=#4FD8F4>\"uptown\", \"downtown\", or \"no trump\".</font><br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='green' /> The number indicates the number of books above 6 that the bidder's team will contract to win - for example a bid of 5 is a promise to win at least 11 books (6 + 5). As there are 13 books in all, 7 is the highest possible bid.<br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='green' /> <font color=#4FD8F4><b>Uptown</b></font> (or \"high\") means you intend to name a trump suit, and that high cards will win.<br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='green' /> <font color=#4FD8F4><b>Downtown</b></font> (or \"low\") means that you intend to name a trump suit, and that low cards will win.<br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='green' /> <font color=#4FD8F4><b>No Trump</b></font> means that there will be no trump, and that if you win the bidding you will then determine whether high or low cards will have preference.",
            "Each player in turn must either pass or name a bid which is higher than the previous bid. A bid of a higher number outranks a bid of a lower number, and a bid in no trumps outranks a bid of the same number uptown or downtown.",
            "The possible bids, from lowest to highest, are as follows:<br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='green' /> 3 Uptown<br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='green' /> 3 Downtown<br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='green' /> 3 No Trump<br><br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='green' /> 4 Uptown<br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='green' /> 4 Downtown<br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='green' /> 4 No Trump<br><br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='green' /> 5 Uptown<br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='green' /> 5 Downtown<br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='green' /> 5 No Trump<br><br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='green' /> 6 Uptown<br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='green' /> 6 Downtown<br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='green' /> 6 No Trump<br><br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='green' /> 7 Uptown<br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='green' /> 7 Downtown<br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='green' /> 7 No Trump<br>",
            "Note that when you bid intending to name a trump suit, you indicate the direction you are bidding (Uptown or Downtown), but you do not name which suit you intend to name as trumps until you win the bidding. On the other hand when bidding a no trump, you do not indicate which direction (Uptown or Downtown), until you win the bid.",
            "If the first three players pass, the dealer is forced to bid. Since there is no advantage in bidding more than the minimum 3, the dealer in this case will normally bid 3 uptown, 3 downtown or 3 no trump."
    };
    public final String[] bidWhistPlay = {
            "The highest bidder names the trump suit, or in the case of a no trump bid specifies whether it will be played uptown or downtown.",
            "The bidder then picks up the 6 card kitty and throws away six cards. The cards thrown away can come from the bidder's dealt hand, the original kitty, or any combination of these.",
            "The six cards which are thrown away are placed face down in front of the bidder and count as the first book won by the bidder's side.",
            "The bidder then leads the first card. Any card may be led, and the other players must follow the suit led, if they have it in their hand. A player who does not have the led suit in their hand has the option to play a trump or play a different suit.",
            "A trump always beats any non-trump cards played in the book. If there is more than one trump played, then the highest ranking trump based on the type of bid taken will win the book. If no one plays a trump, then the highest ranking card to the suit led wins the book. The winner of each book leads to the next.",
            "The ranking of the cards within the suits depends on the bid. The rankings from high to low are as follows:<br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='green' /><b><font color=#4FD8F4> Uptown trumps:</font><font color=#FECC0C> Big joker, little joker, A, K, Q, J, 10, 9, 8, 7, 6, 5, 4, 3, 2.</font></b><br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='green' /><b><font color=#4FD8F4> Uptown non-trump suits:</font><font color=#FECC0C> A, K, Q, J, 10, 9, 8, 7, 6, 5, 4, 3, 2.</font></b><br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='green' /><b><font color=#4FD8F4> Downtown trumps:</font><font color=#FECC0C> Big joker, little joker, A, 2, 3, 4, 5, 6, 7, 8, 9, 10, J, Q, K.</font></b><br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<img src='green' /><b><font color=#4FD8F4> Downtown non-trump suits:</font><font color=#FECC0C> A, 2, 3, 4, 5, 6, 7, 8, 9, 10, J, Q, K.</font></b>",
            "If the bid is no trumps, all the suits are non-trump suits. In this case the jokers are of no value, and cannot win a book. They can be played if you have no card of the suit led.",
            "In the unusual case where a player leads a joker, the next player may play any card, and the first card played which is not a joker determines the suit that must be followed in that book. The highest card played of this suit wins the book."

    };
    public final String[] bidWhistScoring = {
            "Each team begins with a score of zero. At the end of each hand, the bidding team either wins or loses some points. The game ends when a team wins by achieving a cumulative score of seven or more, or loses by reaching a cumulative score of minus seven or worse.",
            "At the end of the play, the books are counted. There are 13 altogether, corresponding to the 12 cards played by each player plus the kitty, which counts as a book won by the bidder's team. Each book won above six counts as a point. In order to score, the bidding team must make at least as many points as they bid.",
            "If the bidding team have at least as many points as their bid, they score all the points they made. If they fail to take enough books for their bid, they score nothing for their books, and instead the points that they bid are subtracted from their score. In either case, the opponents of the bidding team neither win nor lose any points.",
            "<font color=#4FD8F4><b>Example:</b></font><br> <b>&nbsp;&nbsp;&nbsp;<img src='green' /><font color=#FECC0C> If my team won the bid with a \"5 high\", and we only made 4 points (the kitty and 9 other books) we would have failed our bid and we would go back 5 points. On the other hand if we make 6 books (the kitty plus 11 other books) on our 5 bid, we will score a total of 6 points for that hand.</font><br><br>&nbsp;&nbsp;&nbsp;&nbsp;<font color=#FECC0C> If the winning bid was a no trump bid, the score for the hand is doubled. For example if you win the bid with 4 no trump and win 11 books you score 10 points (which will win the game unless you began the hand with a negative score); if you win only 8 books you lose 8 points.</font></b>"
    };
    /**
     * Shared row buffer that every section handler refills. It is a raw ArrayList, so any object
     * could be added, but only strings are added here. Because loadRulesForMode only appends, each
     * caller clears this list first, or rows from two sections would stack up.
     */
    public final ArrayList currentItems = new ArrayList();
    /**
     * Copied from GameState2 once in onCreate and used only to work out the first gameMode. Later
     * navigation changes gameMode but leaves this flag as it is.
     */
    public boolean isWhist = false;
    public int gameMode = 0; // 0: BidWhist, 1: Whist, 2: Spades.
    /**
     * Descriptions of the Spades variants. They fill the list only when the modes tab is tapped
     * while gameMode is 2; in any other mode that tab shows an empty list.
     */
    public final String[] gameModes = {
            "<font color=#ffffff><b>SOLO :</b></font><br> <b>\nIn this mode there are no teams, each player has a seprate score and plays for himself. The winner receives the whole prize pool. A successful Nil bid gives 50 points and an unsucessful one -50 points. A blind bid cannot be placed. The bag penalty of 5 bags equals -50 points.",
            "<font color=#ffffff><b>STANDARD :</b></font><br> <b>\nThis is standard normal team mode, each players bid 0 to 13, Blind Nil Bid is allowed in this mode. A sucessful Nil bid gives 100 points and an unsuccessful one -100 points.For Blind Nil Bid its 200 & -200 respectively. The bag penalty of 10 bags equals -100 points.",
            "<font color=#ffffff><b>SUICIDE :</b></font><br> <b>\nIn this mode, the players play in teams but the difference is that one of the team member must bid nil while the other has to bid least 4. There are no Blind nil Bids.",
            "<font color=#ffffff><b>Whiz :</b></font><br> <b>\nThe players must either bid Nil or bid the exact number of spades they possess. Again,no Blind Nil is allowed and the game is played in teams.",
            "<font color=#ffffff><b>MIRROR :</b></font><br> <b>\nIn teams, each player must announce the exact number of Spades they have. if a player doesn't have any spades, they must bid Nil.Again, there are no Blind Nil bids."};

    /**
     * Shared game state captured when the activity is built. startGame and checkInternetAndLoad
     * change its mode, its selected tables and its boot value, so those changes last after this
     * screen closes.
     */
    public final GameState2 gameManager = GameState2.getInstance();
    /**
     * True only when the launch intent carries toShowNavigation set to false. In that case the
     * back key also starts a game.
     */
    public boolean navigationHidden = false;
    public Rect touchBounds;
    public long lastActionTime = 0L;
    public boolean pendingChoice = false;

    /**
     * Sets the title image and appends the introduction rows for the current gameMode. For
     * example, gameMode 2 shows txt_spades and appends the four spadesIntro lines. Any value other
     * than 1 or 2 gives Bid Whist. The caller must clear currentItems beforehand and call
     * notifyDataSetChanged afterwards, because this method does neither.
     */
    public final void loadRulesForMode() {
        switch (gameMode) {
            case 1:
                modeTitleImage.setImageResource(R.drawable.txt_whist);
                currentItems.addAll(Arrays.asList(whistIntro));
                break;
            case 2:
                modeTitleImage.setImageResource(R.drawable.txt_spades);
                currentItems.addAll(Arrays.asList(spadesIntro));
                break;
            default:
                modeTitleImage.setImageResource(R.drawable.txt_bidwhist);
                currentItems.addAll(Arrays.asList(bidWhistIntro));
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls. Without the layout they return null, and the
        // listener setup below would throw.
        setContentView(R.layout.activity_how_to_play);
        isWhist = GameState2.getInstance().whistMode;
        // Spades takes priority over the Whist flag. If GameState2.isSpades and whistMode are both
        // true, gameMode becomes 2. If both are false, it becomes 0, which is Bid Whist.
        gameMode = GameState2.isSpades ? 2 : isWhist ? 1 : 0;
        bidTable = SoundPoolManager.getInstance();
        rulesList = findViewById(R.id.rulesList);
        tutorialLink = findViewById(R.id.tutorial);
        closeButton = findViewById(R.id.close);
        startGameButton = findViewById(R.id.start_game);
        modeLayout = findViewById(R.id.modeLinear);
        bidWhistTab = findViewById(R.id.bidwhist);
        whistTab = findViewById(R.id.whist);
        spadesTab = findViewById(R.id.spade);
        leftNavButton = findViewById(R.id.btnLeftNavigation);
        rightNavButton = findViewById(R.id.btnRightNavigation);
        modeTitleImage = findViewById(R.id.txt_mode);
        introTab = findViewById(R.id.btnIntroduction);
        dealTab = findViewById(R.id.btnDeal);
        playTab = findViewById(R.id.btnPlay);
        biddingTab = findViewById(R.id.btnBidding);
        scoringTab = findViewById(R.id.btnScorring);
        modesTab = findViewById(R.id.btnModes);
        // touchListener is declared below onCreate, but as a field initializer it is built during
        // construction, so it is already non-null here. The same instance is shared by all eleven
        // views registered in this block.
        introTab.setOnTouchListener(touchListener);
        dealTab.setOnTouchListener(touchListener);
        biddingTab.setOnTouchListener(touchListener);
        playTab.setOnTouchListener(touchListener);
        scoringTab.setOnTouchListener(touchListener);
        modesTab.setOnTouchListener(touchListener);
        leftNavButton.setOnTouchListener(touchListener);
        rightNavButton.setOnTouchListener(touchListener);
        tutorialLink.setOnTouchListener(touchListener);
        closeButton.setOnTouchListener(touchListener);
        startGameButton.setOnTouchListener(touchListener);
        // The list is still empty at first creation. Clearing it keeps the append-only
        // precondition of loadRulesForMode in place.
        currentItems.clear();
        // The adapter is attached before any rows are loaded. loadRulesForMode then appends the
        // introduction rows to currentItems.
        rulesAdapter = new MultiViewAdapter2(this, 0);
        rulesList.setAdapter(rulesAdapter);
        loadRulesForMode();
        // Initialize visibility.
        if (gameMode == 1) {
            // Each mode branch marks exactly one game tab as selected and the other two as
            // unselected. Only the Spades branch also makes modesTab visible; in the other modes
            // its visibility stays as the layout sets it.
            whistTab.setBackground(getResources().getDrawable(R.drawable.selected_oprtion_btn));
            spadesTab.setBackground(getResources().getDrawable(R.drawable.unselected_oprtion_btn));
            bidWhistTab.setBackground(getResources().getDrawable(R.drawable.unselected_oprtion_btn));
        }
        else if (gameMode == 2) {
            modesTab.setVisibility(View.VISIBLE);
            spadesTab.setBackground(getResources().getDrawable(R.drawable.selected_oprtion_btn));
            whistTab.setBackground(getResources().getDrawable(R.drawable.unselected_oprtion_btn));
            bidWhistTab.setBackground(getResources().getDrawable(R.drawable.unselected_oprtion_btn));
        }
        else {
            bidWhistTab.setBackground(getResources().getDrawable(R.drawable.selected_oprtion_btn));
            whistTab.setBackground(getResources().getDrawable(R.drawable.unselected_oprtion_btn));
            spadesTab.setBackground(getResources().getDrawable(R.drawable.unselected_oprtion_btn));
        }
        // Register mode tabs click
        whistTab.setOnClickListener(new ModeClickListener(this, 0));
        bidWhistTab.setOnClickListener(new ModeClickListener(this, 1));
        spadesTab.setOnClickListener(new ModeClickListener(this, 2));
        // If the extra is missing, navigationHidden stays false and nothing changes. If the extra
        // is false, the nav buttons become INVISIBLE and keep their layout space, the close button
        // becomes GONE, and the start button appears, so the only way out is to start a game or
        // press back.
        if (getIntent().hasExtra("toShowNavigation")) {
            navigationHidden = !(getIntent().getBooleanExtra("toShowNavigation", true));
            if (navigationHidden) {
                leftNavButton.setVisibility(View.INVISIBLE);
                rightNavButton.setVisibility(View.INVISIBLE);
                closeButton.setVisibility(View.GONE);
                startGameButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Initialized during construction, before onCreate attaches it to the views, so placing it
     * after onCreate in the source has no effect on that order.
     */
    public final ActionTouchListener touchListener = new ActionTouchListener(this, 4);

    @SuppressLint("UseCompatLoadingForDrawables")
    public void onClickEvent(View view) {
        // Every view passes through gameManager.onViewClicked before the identity checks below,
        // including the close and start buttons.
        gameManager.onViewClicked(view);
        if (view == closeButton) {
            finish();
        } else if (view == startGameButton) {
            // finish() runs after startGame returns, whether or not a table was chosen. That
            // includes the case where startGame showed the out-of-chips dialog and returned early.
            startGame();
            finish();
        } else if (view == leftNavButton) {
            // Wraps backwards through the three modes. From 0, gameMode drops to -1 and is reset
            // to 2, which is Spades.
            gameMode--;
            if (gameMode < 0) {
                gameMode = 2;
            }
            // Going back to the introduction tab keeps the highlighted tab in line with the
            // introduction rows that loadRulesForMode loads next.
            highlightTab(introTab);
            // The order is clear, then load, then notify. Clearing comes first because
            // loadRulesForMode appends, and notifying comes last so the list reflects the new
            // contents.
            currentItems.clear();
            loadRulesForMode();
            rulesAdapter.notifyDataSetChanged();
        } else if (view == rightNavButton) {
            // Wraps forwards through the modes. From 2, gameMode rises to 3 and is reset to 0,
            // which is Bid Whist.
            gameMode++;
            if (gameMode > 2) {
                gameMode = 0;
            }
            highlightTab(introTab);
            currentItems.clear();
            loadRulesForMode();
            rulesAdapter.notifyDataSetChanged();
        } else if (view == tutorialLink) {
            // Opens the video tutorial and closes this rules screen, so returning from the
            // tutorial does not land back here.
            startActivity(new Intent(getApplicationContext(), VideoTutorial.class));
            finish();
        } else {
            // Reaching this branch assumes the view is a MagicTextView. That holds for the six
            // section tabs registered with touchListener, because the buttons, the image views and
            // the tutorial link are all handled earlier.
            highlightTab((MagicTextView) view);
            if (view == introTab) {
                currentItems.clear();
                // Every section branch follows the same steps: clear currentItems, append the
                // array for gameMode, then notify the adapter. Values other than 1 and 2 fall to
                // the Bid Whist arrays.
                switch (gameMode) {
                    case 1:
                        currentItems.addAll(Arrays.asList(whistIntro));
                        break;
                    case 2:
                        currentItems.addAll(Arrays.asList(spadesIntro));
                        break;
                    default:
                        currentItems.addAll(Arrays.asList(bidWhistIntro));
                        break;
                }
                rulesAdapter.notifyDataSetChanged();
            } else if (view == dealTab) {
                currentItems.clear();
                switch (gameMode) {
                    case 1:
                        currentItems.addAll(Arrays.asList(whistDeal));
                        break;
                    case 2:
                        currentItems.addAll(Arrays.asList(spadesDeal));
                        break;
                    default:
                        currentItems.addAll(Arrays.asList(bidWhistDeal));
                        break;
                }
                rulesAdapter.notifyDataSetChanged();
            } else if (view == biddingTab) {
                currentItems.clear();
                switch (gameMode) {
                    case 1:
                        // Whist has no bidding array, so one fixed sentence is added as the only
                        // row.
                        currentItems.add("There is no bidding in Whist.");
                        break;
                    case 2:
                        currentItems.addAll(Arrays.asList(spadesBidding));
                        break;
                    default:
                        currentItems.addAll(Arrays.asList(bidWhistBidding));
                        break;
                }
                rulesAdapter.notifyDataSetChanged();
            } else if (view == playTab) {
                currentItems.clear();
                switch (gameMode) {
                    case 1:
                        currentItems.addAll(Arrays.asList(whistPlay));
                        break;
                    case 2:
                        currentItems.addAll(Arrays.asList(spadesPlay));
                        break;
                    default:
                        currentItems.addAll(Arrays.asList(bidWhistPlay));
                        break;
                }
                rulesAdapter.notifyDataSetChanged();
            } else if (view == scoringTab) {
                currentItems.clear();
                switch (gameMode) {
                    case 1:
                        currentItems.addAll(Arrays.asList(whistScoring));
                        break;
                    case 2:
                        currentItems.addAll(Arrays.asList(spadesScoring));
                        break;
                    default:
                        currentItems.addAll(Arrays.asList(bidWhistScoring));
                        break;
                }
                rulesAdapter.notifyDataSetChanged();
            } else if (view == modesTab) {
                currentItems.clear();
                // Outside Spades nothing is added, so the notify call leaves the list empty.
                if (gameMode == 2) {
                    currentItems.addAll(Arrays.asList(gameModes));
                }
                rulesAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Every section tab is first reset to the red background and then the given tab is set to
     * green. Because of this order, the given tab ends up green even though it is one of the six
     * being reset.
     */
    public final void highlightTab(MagicTextView tab) {
        introTab.setBackgroundResource(R.drawable.btn_red);
        dealTab.setBackgroundResource(R.drawable.btn_red);
        biddingTab.setBackgroundResource(R.drawable.btn_red);
        playTab.setBackgroundResource(R.drawable.btn_red);
        scoringTab.setBackgroundResource(R.drawable.btn_red);
        modesTab.setBackgroundResource(R.drawable.btn_red);
        tab.setBackgroundResource(R.drawable.btn_green);
    }

    @Override
    public final void onBackPressed() {
        // With navigation hidden, back tries to start a game first. super.onBackPressed still runs
        // afterwards, even if startGame returned early after showing the out-of-chips dialog.
        if (navigationHidden) {
            startGame();
        }
        super.onBackPressed();
    }

    public final void startGame() {
        // Forces Spades on the shared state whatever mode was being shown, and also clears the
        // Whist flag.
        GameState2.getInstance().whistMode = false;
        GameState2.isSpades = true;
        gameManager.gameMode = "spades_mode";
        try {
            // Pick the highest table the player's chips can cover.
            int tableIndex = -1;
            // Scans from the last index down and stops at the first table whose boot value times
            // stakeMultiplier fits within the player's chips. For example, with boot values 100,
            // 500 and 1000, a multiplier of 2 and 1500 chips: index 2 needs 2000 and fails, index
            // 1 needs 1000 and passes, so tableIndex is 1.
            for (int i = gameManager.tableBetCoins.length() - 1; i >= 0; i--) {
                if ((PreferenceManager.getChips() >= gameManager.bootValues.getLong(i) * gameManager.stakeMultiplier)) {
                    tableIndex = i;
                    break;
                }
            }
            // tableIndex stays at -1 when no table is affordable. The out-of-chips dialog offers
            // cancel and buy-now labels, and no table is selected.
            if (tableIndex < 0) {
                gameManager.showAlertDialog(this, getApplicationContext().getResources().getString(R.string.out_of_chips), getApplicationContext().getResources().getString(R.string.buy_chips_msg), getApplicationContext().getResources().getString(R.string.cancel),
                        getApplicationContext().getResources().getString(R.string.buy_now), false, true, false, null);
                return;
            }
            // Walks the indices looking for tableIndex. selectedTables is cleared on every pass,
            // so when the match is found it holds only that one table.
            for (int tableTypeIndex = 0; tableTypeIndex < gameManager.bootValues.length(); tableTypeIndex++) {
                gameManager.selectedTables.clear();
                TableData table = new TableData();
                if (tableIndex == tableTypeIndex) {
                    // The bet, prize and points values are read from parallel JSON arrays at the
                    // same index, and the bet value also becomes currentBootValue.
                    table.setTableBetCoins(gameManager.tableBetCoins.getLong(tableIndex));
                    table.setTablePrizeCoins(gameManager.tablePrizeCoins.getLong(tableIndex));
                    table.setTablePoints(gameManager.tableModes.getInt(tableIndex));
                    gameManager.currentBootValue = gameManager.tableBetCoins.getLong(tableIndex);
                    gameManager.selectedTables.add(table);
                    // Records the chip count before loading starts, so it reflects the balance
                    // before this game.
                    PreferenceManager.setStartingGameChips(PreferenceManager.getChips());
                    checkInternetAndLoad();
                    // Returns right after the first match, so loading is started only once.
                    return;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void checkInternetAndLoad() {
        // The loading indicator is shown before fetchOfflineData is called. The callback object
        // passed to it handles whatever follows.
        if (GameState2.isNetworkAvailable(this)) {
            gameManager.showLoading();
            AdTracker.getInstance().fetchOfflineData(this, 3, new CallbackDispatcher3(this, 18));
        } else {
            String message = getApplicationContext().getResources().getString(R.string.NoInternetAvailable);
            String description = getApplicationContext().getResources().getString(R.string.NoInternetDetails);
            String ok_button_returnView = getApplicationContext().getResources().getString(R.string.ok);
            // Shows the no-internet dialog with only an OK label; the second button label is an
            // empty string.
            gameManager.showAlertDialog(this, message, description, ok_button_returnView, "", false, false, false, null);
        }
    }
}

package com.welritia.bidwhistoffline;

/**
 * The HTTP client's queue for downloads (getInstance().enqueue), and the listener of two replies:
 * kind 2 the updateData sync, kind 3 a US-tour player count handed on to its ResponseListener.
 * Kind 9 is the top button of the online Spades table's dialog (target its title).
 */
public final class ApiResponseHandler implements BidListener, com.melsatro.OnDialogClick {
    public static ApiResponseHandler instance;
    public final int kind;
    public final Object owner;
    public final Object target;
    /** Hears failed profile syncs (kind 2). */
    public BidListener errorListener;

    public ApiResponseHandler(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    public static ApiResponseHandler getInstance() {
        if (instance == null) {
            instance = new ApiResponseHandler(0, null, null);
        }
        return instance;
    }

    public void register(BidListener listener) {
        errorListener = listener;
    }

    public void enqueue(ApiClient client) {
        client.startDownload();
    }

    /** Kind 9: Yes to either exit question leaves the table; the OK of any other message does nothing. */
    @Override
    public void onClick() {
        com.welritia.spades.OnlinePlayingSpades table = (com.welritia.spades.OnlinePlayingSpades) owner;
        if (target.equals(table.getString(R.string.exit_title)) || target.equals(table.getString(R.string.exit_game_title))) {
            table.removeUserFromGame();
        }
    }

    @Override
    public void onMessage(String message) {
        if (kind == 3) {
            ((ResponseListener) target).onResponse(message);
        }
    }

    @Override
    public void onBid(SdkException error) {
        error.printStackTrace();
        if (kind == 3) {
            AdTracker.reportError((ResponseListener) target);
        } else if (kind == 2 && getInstance().errorListener != null) {
            getInstance().errorListener.onBid(error);
        }
    }
}

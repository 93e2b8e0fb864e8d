package com.welritia.bidwhistoffline;

import com.utils.MagicTextView;

/**
 * Cached button of a kind-0 chat row, kept in the row's tag.
 */
public final class ChatButtonHolder
{
	public MagicTextView button;
}

/*
 * Makes string ids from the current epoch milliseconds written in base 64 over ALPHABET; repeats
 * within one millisecond get a counter suffix.
 */
package com.welritia.bidwhistoffline;

import java.util.Date;
import java.util.HashMap;

public abstract class UniqueIdGenerator
{
	public static final char[] ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
	public static final int ALPHABET_LENGTH = ALPHABET.length;
	public static final HashMap CHAR_VALUES = new HashMap(ALPHABET_LENGTH);
	public static int sequence = 0;
	public static String lastTimeKey;

	static
	{
		for (int i = 0; i < ALPHABET_LENGTH; i++)
			CHAR_VALUES.put(Character.valueOf(ALPHABET[i]), Integer.valueOf(i));

	}

	/**
	 * Input must be non-negative, since a negative remainder is not a valid index; 65 gives digits
	 * 1 then 1, so "11", and the do-while makes 0 encode as "0".
	 */
	public static String encode(long paramLong)
	{
		StringBuilder localStringBuilder = new StringBuilder();
		do
		{
			int j = (int)(paramLong % ALPHABET_LENGTH);
			localStringBuilder.insert(0, ALPHABET[j]);
			paramLong /= ALPHABET_LENGTH;
		}
		while (paramLong > 0L);
		return localStringBuilder.toString();
	}

	public static String nextId()
	{
		String str1 = encode(new Date().getTime());
		String str2;
		// Same millisecond as the last id: the first repeat gets ".0", the next ".1", and so on; a
		// new millisecond resets the counter and becomes the new key.
		if (str1.equals(lastTimeKey))
		{
			StringBuilder localStringBuilder = ChipCalculator.concatBuilder(str1, ".");
			localStringBuilder.append(encode(sequence++));
			str2 = localStringBuilder.toString();
		}
		else
		{
			sequence = 0;
			lastTimeKey = str1;
			str2 = str1;
		}
		return str2;
	}
}

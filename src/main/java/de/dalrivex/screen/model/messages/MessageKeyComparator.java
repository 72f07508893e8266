package de.dalrivex.screen.model.messages;

import java.math.BigInteger;
import java.util.Comparator;

/**
 * Orders keys of the form prefix$number so that keys with the same prefix stand together: by the
 * prefix, then by the part after the "$", as a number where both parts are numbers ("s$2" before
 * "s$10"). Like the keys' users, it takes a key whose "$" is missing or first as a whole prefix.
 */
public class MessageKeyComparator implements Comparator<String> {

	private static final String SEPARATOR = "$";

	@Override
	public int compare(String key1, String key2) {
		// A null key throws a NullPointerException here.
		String[] parts1 = split(key1);
		String[] parts2 = split(key2);
		int result = parts1[0].compareTo(parts2[0]);
		// Comparing as BigInteger lets numbers of any length be compared without overflow.
		if (result == 0 && isNumber(parts1[1]) && isNumber(parts2[1])) {
			result = new BigInteger(parts1[1]).compareTo(new BigInteger(parts2[1]));
		}
		// Numerically equal parts fall back to text order, so "s$07" sorts before "s$7".
		return result != 0 ? result : parts1[1].compareTo(parts2[1]);
	}

	private String[] split(String key) {
		int index = key.indexOf(SEPARATOR);
		// Requiring index above zero keeps a leading "$" from producing an empty prefix.
		if (index > 0) {
			return new String[] { key.substring(0, index), key.substring(index + 1) };
		}
		return new String[] { key, "" };
	}

	private boolean isNumber(String text) {
		return !text.isEmpty() && text.chars().allMatch(Character::isDigit);
	}
}

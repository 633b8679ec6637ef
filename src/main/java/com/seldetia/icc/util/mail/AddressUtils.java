package com.seldetia.icc.util.mail;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

/**
 * Helpers for the e-mail addresses stored in persistent records.
 */
public class AddressUtils {

	/**
	 * Parses a stored, comma separated address list.
	 *
	 * @throws AddressException if an address of the list is malformed
	 */
	public static InternetAddress[] getInternetAddresses(String addresses)
			throws AddressException {
		// Parsing is strict, so one malformed entry fails the whole list with AddressException.
		return InternetAddress.parse(addresses);
	}

	private AddressUtils() {
	}
}

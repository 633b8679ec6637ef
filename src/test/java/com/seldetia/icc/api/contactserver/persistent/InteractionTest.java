/*
 * Checks how interactions keep attribute maps, e-mail address lists and subjects. What is set must
 * come back equal, a malformed address list gives an empty array, and a folded subject reads back
 * unfolded with the thread hash of its plain form.
 */
package com.seldetia.icc.api.contactserver.persistent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.seldetia.icc.api.service.ParameterMap;
import javax.mail.internet.InternetAddress;
import org.junit.Test;

public class InteractionTest {

	@Test
	public void interactionAttributesSurviveTheirEncoding() throws Exception {
		ParameterMap attributes = new ParameterMap();
		attributes.put("Queue", "Inbound");
		attributes.put("Priority", new Integer(3));
		Interaction interaction = new Interaction();
		interaction.setInteractionAttributes(attributes);

		assertEquals(attributes, interaction.getInteractionAttributes());
		// Setting null clears the attributes rather than keeping the previous map.
		interaction.setInteractionAttributes(null);
		assertNull(interaction.getInteractionAttributes());
	}

	@Test
	public void addressListsAreReadBackAndAMalformedOneGivesNone() throws Exception {
		EmailIn email = new EmailIn();
		email.setToAddresses(new InternetAddress[] {new InternetAddress("a@example.org", "Ann"),
				new InternetAddress("b@example.org")});

		InternetAddress[] to = email.getToAddresses();
		assertEquals(2, to.length);
		assertEquals("a@example.org", to[0].getAddress());
		assertEquals("Ann", to[0].getPersonal());
		assertEquals("b@example.org", to[1].getAddress());

		EmailOut out = new EmailOut();
		// One malformed entry makes the whole cc list come back empty, not just the valid address
		// left out.
		out.setValue(EmailOut.CCADDRESSES_ATTRIBUTE_NAME, "a@example.org, <broken");
		assertEquals(0, out.getCcAddresses().length);
	}

	@Test
	public void foldedSubjectGivesTheSameThreadHash() throws Exception {
		Interaction folded = new Interaction();
		// A line break followed by a space reads back as a single space. The leading "Re: " then
		// makes no difference to the thread hash.
		folded.setSubject("Re: Order\r\n 1234");
		Interaction plain = new Interaction();
		plain.setSubject("Order 1234");
		Interaction other = new Interaction();
		other.setSubject("Order 1235");

		assertEquals("Re: Order 1234", folded.getSubject());
		assertEquals(plain.getThreadHash(), folded.getThreadHash());
		assertFalse(plain.getThreadHash().equals(other.getThreadHash()));
	}
}

/*
 * Drives each persistent manager through a ContactServerProxy obtained from BehindLicence, storing
 * objects and reading them back to check the rules the managers keep. The contact tests cover
 * primary attributes and constraint queries limited to one tenant. The interaction tests cover an
 * EmailIn with its content, addresses and attributes, updates inside a Transaction, and subtypes
 * read back through the Interaction manager. The last test covers training email counts per
 * category and updates to a training job. Each test gets a new proxy from the @Before method and
 * builds its contacts through the helpers contact and attribute.
 */
package com.seldetia.icc.contactserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.PersistentManager;
import com.seldetia.icc.api.contactserver.Transaction;
import com.seldetia.icc.api.contactserver.constraint.Constraint;
import com.seldetia.icc.api.contactserver.constraint.Operator;
import com.seldetia.icc.api.contactserver.persistent.Chat;
import com.seldetia.icc.api.contactserver.persistent.Contact;
import com.seldetia.icc.api.contactserver.persistent.ContactAttribute;
import com.seldetia.icc.api.contactserver.persistent.ContactManager;
import com.seldetia.icc.api.contactserver.persistent.Document;
import com.seldetia.icc.api.contactserver.persistent.EmailIn;
import com.seldetia.icc.api.contactserver.persistent.EmailOut;
import com.seldetia.icc.api.contactserver.persistent.Interaction;
import com.seldetia.icc.api.contactserver.persistent.InteractionManager;
import com.seldetia.icc.api.contactserver.persistent.IxnContent;
import com.seldetia.icc.api.contactserver.persistent.PhoneCall;
import com.seldetia.icc.api.contactserver.persistent.TrainingEmail;
import com.seldetia.icc.api.contactserver.persistent.TrainingEmailManager;
import com.seldetia.icc.api.contactserver.persistent.TrainingJob;
import com.seldetia.icc.api.contactserver.persistent.TrainingJobManager;
import com.seldetia.icc.api.contactserver.proxy.ContactManagerProxy;
import com.seldetia.icc.api.contactserver.proxy.ContactServerProxy;
import com.seldetia.icc.api.contactserver.proxy.EmailInManagerProxy;
import com.seldetia.icc.api.service.ParameterMap;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.mail.internet.InternetAddress;
import org.junit.Before;
import org.junit.Test;

public class ManagersTest {

	private ContactServerProxy server_;

	@Before
	public void connect() throws Exception {
		// A new ContactServerImpl and UCSMonitor are made before each test, so no test reuses
		// another test's proxy.
		server_ = BehindLicence.proxy();
	}

	private static ContactAttribute attribute(String name, String value, boolean primary) throws Exception {
		ContactAttribute attribute = new ContactAttribute();
		attribute.setAttributeName(name);
		attribute.setStrValue(value);
		// The primary flag is stored boxed; the tests compare it against Boolean.TRUE.
		attribute.setPrimary(Boolean.valueOf(primary));
		return attribute;
	}

	private Contact contact(ContactManager contacts, int tenant, ContactAttribute... attributes) throws Exception {
		Contact contact = new Contact();
		contact.setTenantId(new Integer(tenant));
		// The id that insert returns is set on the contact before setAttributes is called, because
		// setAttributes is given the contact object rather than an id.
		contact.setId(contacts.insert(contact));
		contacts.setAttributes(contact, Arrays.asList(attributes));
		return contact;
	}

	/**
	 * Matches on the string value, since the attributes come back as new objects from the server.
	 * Returns null when no value matches, which the removal check relies on.
	 */
	private static ContactAttribute find(Collection attributes, String value) throws Exception {
		for (Object o : attributes) {
			if (value.equals(((ContactAttribute) o).getStrValue())) {
				return (ContactAttribute) o;
			}
		}
		return null;
	}

	@Test
	public void contactAttributesKeepOnePrimaryPerAttribute() throws Exception {
		ContactManager contacts = (ContactManager) server_.getPersistentManager(Contact.class);
		assertTrue(contacts instanceof ContactManagerProxy);
		// Two PhoneNumber attributes, one primary and one not, plus one primary EmailAddress:
		// three rows in all.
		Contact contact = contact(contacts, 102, attribute("EmailAddress", "jean@martin.example", true),
				attribute("PhoneNumber", "12345678", true), attribute("PhoneNumber", "45689154", false));
		Collection attributes = contacts.getAttributes(contact.getId());
		assertEquals(3, attributes.size());
		ContactAttribute email = find(attributes, "jean@martin.example");
		assertEquals("EmailAddress", email.getAttributeName());
		assertEquals(Boolean.TRUE, email.isPrimary());
		// The lower-case copy equals the stored value here only because that value has no
		// upper-case letters.
		assertEquals("jean@martin.example", email.getStrValueLowerCase());

		try {
			// The call is refused as a whole: the count stays at 3, so the valid FirstName
			// attribute in the same call is not stored either.
			contacts.setAttributes(contact, Arrays.asList(attribute("EmailAddress", "bad@test.example", true),
					attribute("FirstName", "Jean", false)));
			fail("a second primary EmailAddress is taken");
		} catch (PersistentException e) {
			assertEquals(3, contacts.getAttributes(contact.getId()).size());
		}
		try {
			// 12345678 is the primary PhoneNumber while 45689154 remains, so the removal is
			// refused and all three rows stay.
			contacts.removeAttributes(contact, Collections.singleton(find(attributes, "12345678")));
			fail("a primary PhoneNumber is removed while another remains");
		} catch (PersistentException e) {
			assertEquals(3, contacts.getAttributes(contact.getId()).size());
		}
		// This overload takes the contact id and tenant 102 instead of a Contact; removing the
		// only EmailAddress is accepted.
		contacts.removeAttributes(contact.getId(), 102, Collections.singleton(email));
		assertEquals(null, find(contacts.getAttributes(contact.getId()), "jean@martin.example"));
		contacts.removeAllAttributes(contact);
		assertTrue(contacts.getAttributes(contact.getId()).isEmpty());
	}

	@Test
	public void tenantQueryOnAttributeValues() throws Exception {
		ContactManager contacts = (ContactManager) server_.getPersistentManager(Contact.class);
		// Two contacts in tenant 102 share LastName Martin, and tenant 103 reuses jean's address,
		// so each query tests the tenant limit as well as the attribute filter.
		Contact jean = contact(contacts, 102, attribute("EmailAddress", "jean@martin.example", true),
				attribute("LastName", "Martin", true));
		contact(contacts, 102, attribute("EmailAddress", "paul@martin.example", true), attribute("LastName", "Martin", true));
		contact(contacts, 103, attribute("EmailAddress", "jean@martin.example", true));

		Constraint c = new Constraint(Contact.class);
		// LIKE with "jean@%" matches jean's address in both tenants; the tenant argument below
		// leaves only the one in 102.
		c.addConstraintElement(ContactAttribute.class, "EmailAddress", Operator.LIKE, "jean@%");
		// Asking for LastName is what fills getValue("LastName") on each contact returned.
		c.addAttribute(Contact.class, "LastName");
		List found = contacts.findByConstraint(102, c);
		assertEquals(1, found.size());
		assertEquals("Martin", ((Contact) found.get(0)).getValue("LastName"));

		c = new Constraint(Contact.class);
		c.addConstraintElement(ContactAttribute.class, "LastName", "Martin");
		// Descending on EmailAddress puts "paul@..." before "jean@...", which fixes the order
		// checked below.
		c.addConstraintOrder(Contact.class, "EmailAddress", Operator.DESCENDING);
		found = contacts.findByConstraint(102, c, true);
		assertEquals(2, found.size());
		assertEquals("paul@martin.example", ((Contact) found.get(0)).getValue("EmailAddress"));
		assertEquals(jean.getId(), ((Contact) found.get(1)).getId());

		// An unknown attribute name is rejected both as a filter element and as a requested
		// attribute, and the message names it.
		for (String where : new String[] {"element", "attribute"}) {
			c = new Constraint(Contact.class);
			if (where.equals("element")) {
				c.addConstraintElement(ContactAttribute.class, "bad-attribute-name", "x");
			} else {
				c.addAttribute(Contact.class, "bad-attribute-name", null);
			}
			try {
				contacts.findByConstraint(102, c);
				fail("an unknown contact attribute in an " + where + " is taken");
			} catch (PersistentException e) {
				assertTrue(e.getMessage().contains("bad-attribute-name"));
			}
		}
	}

	@Test
	public void emailInWithContentAddressesAndAttributes() throws Exception {
		InteractionManager emails = (InteractionManager) server_.getPersistentManager(EmailIn.class);
		assertTrue(emails instanceof EmailInManagerProxy);
		EmailIn email = new EmailIn();
		email.setTenantId(new Integer(102));
		email.setSubject("Order 1234");
		email.setToAddresses(new InternetAddress[] {new InternetAddress("support@example.org", "Support")});
		ParameterMap attributes = new ParameterMap();
		attributes.put("Language", "fr");
		attributes.put("Priority", new Integer(1));
		// The map holds a String and an Integer, so the equality check below also covers the value
		// types after a round trip.
		email.setInteractionAttributes(attributes);
		IxnContent content = new IxnContent();
		content.setMimeType("text/plain");
		content.setContent("Hello".getBytes("UTF-8"));

		// The content is stored with the interaction, and IxnContent is looked up later under the
		// same id.
		String id = emails.insert(email, content);
		EmailIn found = (EmailIn) emails.findById(id);
		assertEquals("Order 1234", found.getSubject());
		assertEquals("support@example.org", found.getToAddresses()[0].getAddress());
		assertEquals("Support", found.getToAddresses()[0].getPersonal());
		assertEquals(attributes, found.getInteractionAttributes());
		IxnContent stored = (IxnContent) server_.getPersistentManager(IxnContent.class).findById(id);
		assertArrayEquals("Hello".getBytes("UTF-8"), stored.getContent());
		assertEquals("text/plain", stored.getMimeType());

		// In a transaction, the interaction and its content stay apart under the same id.
		Transaction tx = server_.getTransaction();
		found.setSubject("Re: Order 1234");
		assertEquals(1, emails.update(found, content, false, tx));
		IxnContent bytes = new IxnContent();
		bytes.setContent("Bye".getBytes("UTF-8"));
		// bytes carries no mime type, yet after commit the stored mime type is still text/plain
		// while the bytes become "Bye".
		assertEquals(1, emails.update(found, bytes, tx));
		// Both updates count one row, but the assertions after commit show the changes on reads
		// outside the transaction.
		tx.commit();
		assertEquals("Re: Order 1234", ((EmailIn) emails.findById(id)).getSubject());
		stored = (IxnContent) server_.getPersistentManager(IxnContent.class).findById(id);
		assertArrayEquals("Bye".getBytes("UTF-8"), stored.getContent());
		assertEquals("text/plain", stored.getMimeType());

		Document document = new Document();
		document.setName("order.pdf");
		// The document list overload also reports one updated row for an existing interaction.
		assertEquals(1, emails.update(found, content, Collections.singletonList(document)));
		EmailIn unknown = new EmailIn();
		unknown.setId("999997");
		try {
			emails.update(unknown, content, Collections.emptyList());
			fail("an unknown interaction is updated");
		} catch (PersistentException e) {
			// The failed update leaves exactly one IxnContent row, so it adds no content of its
			// own.
			assertEquals(1, server_.getPersistentManager(IxnContent.class).countByConstraint(new Constraint(IxnContent.class)));
		}
	}

	@Test
	public void interactionsOfEachKindAreFoundAsInteractions() throws Exception {
		Set<String> inserted = new HashSet<String>();
		// One object of each kind for tenant 7, each inserted through the manager of its own
		// class; the Chat for tenant 8 must not appear in the results.
		for (Interaction ixn : new Interaction[] {new EmailOut(), new PhoneCall(), new Chat()}) {
			ixn.setTenantId(new Integer(7));
			inserted.add(ixns(ixn.getClass()).insert(ixn));
		}
		Interaction other = new Chat();
		other.setTenantId(new Integer(8));
		ixns(Chat.class).insert(other);

		Constraint c = new Constraint(Interaction.class);
		// TenantId is set as an Integer but filtered with a Short; the result must still hold
		// exactly the three tenant 7 ids.
		c.addConstraintElement(Interaction.class, "TenantId", new Short((short) 7));
		Set<String> found = new HashSet<String>();
		for (Object o : ixns(Interaction.class).findByConstraint(c)) {
			// Rows read through the Interaction manager come back as the base class, not as the
			// subtype that was inserted.
			assertEquals(Interaction.class, o.getClass());
			found.add(((Interaction) o).getId());
		}
		assertEquals(inserted, found);
	}

	private PersistentManager ixns(Class cls) throws Exception {
		PersistentManager manager = server_.getPersistentManager(cls);
		// Every manager asked for here, Interaction.class included, must be an InteractionManager.
		assertTrue(manager instanceof InteractionManager);
		return manager;
	}

	@Test
	public void trainingEmailCountsAndJobStatus() throws Exception {
		PersistentManager emails = server_.getPersistentManager(TrainingEmail.class);
		// Two emails in category 42 and one in 58 share tdo-1; the fourth email, in 42 under
		// tdo-2, must stay out of the counts.
		for (String category : new String[] {"42", "42", "58"}) {
			TrainingEmail email = new TrainingEmail();
			email.setCategoryId(category);
			email.setTrainingDataObjectId("tdo-1");
			emails.insert(email);
		}
		TrainingEmail elsewhere = new TrainingEmail();
		elsewhere.setCategoryId("42");
		elsewhere.setTrainingDataObjectId("tdo-2");
		emails.insert(elsewhere);
		Map counts = ((TrainingEmailManager) emails).countByCategory("tdo-1");
		assertEquals(2, counts.size());
		// The counts come back as Integer values keyed by the category id string.
		assertEquals(new Integer(2), counts.get("42"));
		assertEquals(new Integer(1), counts.get("58"));

		TrainingJobManager jobs = (TrainingJobManager) server_.getPersistentManager(TrainingJob.class);
		TrainingJob job = new TrainingJob();
		job.setStatus(new Integer(0));
		String id = jobs.insert(job);
		Date done = new Date(1000000L);
		// The id string returned by insert is parsed to an Integer for this overload. The update
		// sets status 2, the start time and person 9, as findById then shows.
		jobs.update(Integer.valueOf(id), new Integer(2), done, new Integer(9));
		job = (TrainingJob) jobs.findById(id);
		assertEquals(new Integer(2), job.getStatus());
		assertEquals(done, job.getStartTime());
		assertEquals(new Integer(9), job.getPersonId());
		// The three-argument overload sets the status together with an error message.
		jobs.update(Integer.valueOf(id), new Integer(3), "failed");
		assertEquals("failed", ((TrainingJob) jobs.findById(id)).getErrorMsg());
	}
}

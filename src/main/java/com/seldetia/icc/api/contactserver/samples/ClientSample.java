/*
 * Connects to a contact server from the command line and runs a fixed sequence of API checks
 * against it. Each check prints its progress to standard output. Nearly every check sits in its
 * own try/catch, so a failing step prints a stack trace and the run moves on to the next check.
 * The checks cover lookups by constraint, transactional insert, update and read of emails,
 * callbacks, documents, contacts and their attributes, interaction attribute metadata, joins and
 * operators in constraints, and the Chat, PhoneCall and Stencil services. The server handle and
 * the Constraint and PersistentManager locals are shared and reassigned from one check to the
 * next. Only after all checks does the monitor disconnect.
 */
package com.seldetia.icc.api.contactserver.samples;

import com.seldetia.icc.api.contactserver.ContactServer;
import com.seldetia.icc.api.contactserver.DataSource;
import com.seldetia.icc.api.contactserver.PersistentManager;
import com.seldetia.icc.api.contactserver.Transaction;
import com.seldetia.icc.api.contactserver.UCSListener;
import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.constraint.ComplexConstraintElement;
import com.seldetia.icc.api.contactserver.constraint.Constraint;
import com.seldetia.icc.api.contactserver.constraint.ConstraintJoin;
import com.seldetia.icc.api.contactserver.constraint.Operator;
import com.seldetia.icc.api.contactserver.constraint.SimpleConstraintElement;
import com.seldetia.icc.api.contactserver.event.PersistentEvent;
import com.seldetia.icc.api.contactserver.event.PersistentListener;
import com.seldetia.icc.api.contactserver.event.PersistentListenerImpl;
import com.seldetia.icc.api.contactserver.persistent.Callback;
import com.seldetia.icc.api.contactserver.persistent.Category;
import com.seldetia.icc.api.contactserver.persistent.CategoryRoot;
import com.seldetia.icc.api.contactserver.persistent.CategoryStructure;
import com.seldetia.icc.api.contactserver.persistent.CategoryStructureData;
import com.seldetia.icc.api.contactserver.persistent.CoBrowseURL;
import com.seldetia.icc.api.contactserver.persistent.Contact;
import com.seldetia.icc.api.contactserver.persistent.ContactAttribute;
import com.seldetia.icc.api.contactserver.persistent.ContactAttributeMetaData;
import com.seldetia.icc.api.contactserver.persistent.ContactManager;
import com.seldetia.icc.api.contactserver.persistent.Document;
import com.seldetia.icc.api.contactserver.persistent.EmailIn;
import com.seldetia.icc.api.contactserver.persistent.EmailOut;
import com.seldetia.icc.api.contactserver.persistent.Interaction;
import com.seldetia.icc.api.contactserver.persistent.IxnAttributeMetaData;
import com.seldetia.icc.api.contactserver.persistent.IxnStatus;
import com.seldetia.icc.api.contactserver.persistent.IxnSubType;
import com.seldetia.icc.api.contactserver.persistent.IxnType;
import com.seldetia.icc.api.contactserver.persistent.PhoneCall;
import com.seldetia.icc.api.contactserver.persistent.StandardResponse;
import com.seldetia.icc.api.contactserver.persistent.StandardResponseUsageType;
import com.seldetia.icc.api.contactserver.service.ChatService;
import com.seldetia.icc.api.contactserver.service.PhoneCallService;
import com.seldetia.icc.api.contactserver.service.StencilService;
import com.seldetia.icc.api.service.AsciiString;
import com.seldetia.icc.api.service.ParameterMap;

import java.text.DateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import javax.mail.internet.InternetAddress;

/**
 * Sample client exercising the contact server API.
 */
public class ClientSample
{

	public ClientSample() {
		super();
	}


	/**
	 * Expects exactly host, port and binding name. Any Throwable that escapes the individual
	 * checks, including a non-numeric port rejected by Integer.parseInt, is caught by the outer
	 * handler, so "END" is still printed. Only the usage path returns early without it.
	 */
	public static void main(String[] args)
	{
		// With any other argument count, the usage text is printed and nothing is contacted.
		if (args.length != 3) {
			System.out.println("usage : java com.seldetia.icc.server.contactserver.samples.ClientSample <contactserver-host> <contactserver-port> <contactserver-bindingName>");
			return;
		}
		try
		{
			// Reports connection state changes from the monitor. It is registered before connect
			// so that the connection events of that call are seen, and it is unregistered only
			// after disconnect.
			UCSListener ucslistener = new UCSListener()
			{
				public void connectionEstablished()
				{
					System.out.println("\tconnection established");
				}

				public void connectionFailed()
				{
					System.out.println("\tconnection failed");
				}

				public void connectionClosed()
				{
					System.out.println("\tconnection closed");
				}
			};
			UCSMonitor ucs = new UCSMonitor();
			ucs.addUCSListener(ucslistener);

			// Chains connect, license lookup and acquire, then casts the acquired object to
			// ContactServer. A failure anywhere in the chain aborts the whole run through the
			// outer catch.
			ContactServer contactServer = (ContactServer)ucs.connect(args[0], Integer.parseInt(args[1])).getLicense("Client Sample").acquire();

			// Stays null when no data source reports the Role "Main". That null is then passed to
			// getTransaction in the API check.
			DataSource mainDataSource = null;
			System.out.println("DataSource :");
			for (Iterator i = contactServer.getDataSources().iterator(); i.hasNext(); )
			{
				DataSource ds = (DataSource)i.next();
				System.out.println("\tdatasource : "+ds.getIdentifier()+" has Role "+ds.getProperties().getProperty("Role"));
				// The Role value is compared by calling equals on it, so a data source whose
				// getProperty returns null for "Role" throws here and ends the run through the
				// outer catch.
				if (ds.getProperties().getProperty("Role").equals("Main")) {
					mainDataSource = ds;
				}
			}


			// TEST API
			PersistentListener listener = new PersistentListener()
			{
				public void check()
				{
					System.out.println("Listener Check");
				}

				public Set getObservedAttributeNames()
				{
					return null;
				}

				// Each of the three callbacks prints the event as received. Which events actually
				// reach it is decided by the event types passed to addListener below.
				public void persistentInserted(PersistentEvent inserted)
				{
					System.out.println("event notification :");
					System.out.println(inserted);
				}

				public void persistentUpdated(PersistentEvent updated)
				{
					System.out.println("event notification :");
					System.out.println(updated);
				}

				public void persistentDeleted(PersistentEvent deleted)
				{
					System.out.println("event notification :");
					System.out.println(deleted);
				}
			};

			System.out.println("Check CoBrowseURL");
			try {
				System.out.println("Load CoBrowseURLs");
				PersistentManager pm = contactServer.getPersistentManager(CoBrowseURL.class);
				Constraint c = new Constraint(CoBrowseURL.class);
				// The constraint matches on the InteractionId column only. The query runs without
				// a transaction, and the check prints every CoBrowseURL found.
				c.addConstraintElement(CoBrowseURL.class, "InteractionId", "00001a0EJ4YD001A");
				List l2 = pm.findByConstraint(c);
				for(Iterator it = l2.iterator(); it.hasNext(); ) {
					CoBrowseURL coburl = (CoBrowseURL) it.next();
					System.out.println("Found CoBrowseURL :");
					System.out.println(coburl);
				}
			} catch (Exception e) {
				System.out.println("Failed Test API :");
				e.printStackTrace();
			}
			System.out.println("");

			System.out.println("Check API");
			// A single try covers the listener, email, callback, document and contact steps. The
			// first exception skips every remaining step in this block, including tx.commit and
			// removeListener.
			try {

				//
				// Listen changes
				//

				PersistentListenerImpl pli = new PersistentListenerImpl(listener);
				PersistentManager pm1 = contactServer.getPersistentManager(EmailIn.class);
				// Subscribes the wrapped listener to insert, update and delete events on EmailIn.
				// The same three types are removed after the transaction commits, so the inserts
				// and updates below can produce notifications.
				pm1.addListener(
					pli,
					new Integer[]{
						PersistentEvent.INSERT_EVENT,
						PersistentEvent.UPDATE_EVENT,
						PersistentEvent.DELETE_EVENT});
				System.out.println("");


				//
				// This is just a start date, not a start/time
				//
				DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);
				// A LONG date instance formats only the calendar date, in GMT, so two runs on the
				// same GMT day build the same subject suffix.
				df.setTimeZone(TimeZone.getTimeZone("GMT"));


				String idContact;
				ConstraintJoin join;
				PersistentManager pm;
				Constraint c;
				Transaction tx;
				List l;
				PersistentManager pm5;
				Date date;
				Date date2;

				System.out.println("Start Transaction");
				// Every EmailIn operation up to the commit passes this transaction, which is bound
				// to the data source selected as "Main".
				tx = contactServer.getTransaction(mainDataSource);

				// insert an email
				System.out.println("Insert new EmailIn");
				pm5 = contactServer.getPersistentManager(EmailIn.class);
				date = new Date(System.currentTimeMillis());
				EmailIn EI = new EmailIn();
				// Tenant 102 is reused by every tenant-scoped call in this sample, including the
				// findByConstraint(102, ...) lookups further down.
				EI.setTenantId(new Integer(102));
				EI.setCreatorAppId(new Integer(10));
				EI.setCanBeParent(Boolean.TRUE);
				EI.setSubject("Test "+df.format(date));
				InternetAddress[] ias = new InternetAddress[1];
				ias[0] = new InternetAddress("jean@martin.example");
				EI.setCcAddresses(ias);
				// ThreadHash is set through the generic setValue(name, value) accessor rather than
				// a typed setter.
				EI.setValue("ThreadHash", new Integer(0));
				EI.setStartDate(date);
				EI.setSentDate(date);
				EI.setMailbox("MailBox x@y.com");
				EI.setContactId("Contact ID");

				// Media type, type, subtype and status classify the interaction. IN_PROCESS
				// matters later, because the constraint search below filters on that status.
				EI.setMediaType(Interaction.EMAIL);
				EI.setTypeId(IxnType.INBOUND);
				EI.setSubTypeId(IxnSubType.INBOUND_NEW);
				EI.setStatus(IxnStatus.IN_PROCESS);

				ParameterMap pam = new ParameterMap();
				pam.put("Language", "fr");
				pam.put("Priority", new Integer(1));
				pam.put("Subject", "test");
				// The interaction attributes are carried as a ParameterMap of name to value.
				EI.setInteractionAttributes(pam);

				// insert returns the new identifier. The code copies it onto the object with setId
				// before the update and uses it for findById.
				String emailId = pm5.insert(EI, tx);
				System.out.println("Inserted emailIn :"+EI);

				EI.setId(emailId);

				// A fresh map with the same entries replaces the one given before the insert, so
				// the update sends it again.
				ParameterMap pm6 = new ParameterMap();
				pm6.put("Language", "fr");
				pm6.put("Priority", new Integer(1));
				pm6.put("Subject", "test");
				EI.setInteractionAttributes(pm6);

				//
				// Tests EmailIn - Update & Read
				//
				EI.setContactId("00002a0246JG000M");
				EI.setSubject("1h58");
				EI.setStatus(IxnStatus.PENDING);
				EI.setThreadId("0000Da02F0WB000M");
				String big = "text";
				EI.setText(big);
				// The update goes through the same transaction as the insert. It changes the
				// contact, subject, thread, text and the status, from IN_PROCESS to PENDING.
				pm5.update(EI, tx);
				System.out.println("Updated emailIn :"+EI+"\ntext length :"+big.length());

				// The email is read back through the still-open transaction, before the commit.
				EI = (EmailIn)pm5.findById(emailId, tx);
				// The stored start date is accepted if it lies within 1000 ms of the original. For
				// example, an original of 1700000000456 ms read back as 1700000000000 differs by
				// 456 and prints nothing, while a difference of 1001 ms prints both values.
				date2 = EI.getStartDate();

				//
				// Check the start date survives the round trip
				//
				if (Math.abs(date.getTime() - date2.getTime()) > 1000) {
					System.out.println("");
					System.out.println("Date not saved/retrieved properly : "+df.format(date2)+" ("+date2.getTime()+") instead of "+df.format(date)+" ("+date.getTime()+")");
					System.out.println("");
				}

				c = new Constraint(EmailIn.class);
				c.addConstraintElement(EmailIn.class, "Mailbox", "MailBox x@y.com");
				// The status is compared as a Byte derived from IxnStatus.getValue(IN_PROCESS).
				// Because the update above set the status to PENDING, the email just inserted is
				// not expected to match unless the status stored for it is unchanged.
				c.addConstraintElement(Interaction.class, "Status", new Byte((byte)IxnStatus.getValue(IxnStatus.IN_PROCESS)));
				// Joins Interaction.Id to EmailIn.Id, so that the Status condition on Interaction
				// and the Mailbox condition on EmailIn apply to the same record.
				join = new ConstraintJoin(Interaction.class, "Id", EmailIn.class, "Id");
				c.addConstraintJoin(join);

				l = pm5.findByConstraint(c, tx);
				for(Iterator it = l.iterator(); it.hasNext(); )
				{
					EI = (EmailIn)it.next();
					System.out.println("Found matching email:"+EI);
				}

				System.out.println("Committing");
				// Commits the insert and update. Until this point the changes were made only
				// through tx.
				tx.commit();

				System.out.println("");
				pm5.removeListener(
					pli,
					new Integer[]{
						PersistentEvent.INSERT_EVENT,
						PersistentEvent.UPDATE_EVENT,
						PersistentEvent.DELETE_EVENT});



				System.out.println("");

				// The callback uses a new transaction taken without naming a data source.
				tx = contactServer.getTransaction();
				System.out.println("Insert new Callback");
				pm = contactServer.getPersistentManager(Callback.class);
				Callback cb = new Callback();
				
				cb.setTenantId(new Integer(102));
				cb.setCreatorAppId(new Integer(10));
				cb.setCanBeParent(Boolean.TRUE);
				cb.setSubject("Test "+new Date().toString());
				cb.setStartDate(new Date());
				cb.setContactId("Contact ID");

				cb.setMediaType(Interaction.CALLBACK);
				cb.setTypeId(IxnType.INBOUND);
				cb.setSubTypeId(IxnSubType.INBOUND_NEW);
				cb.setStatus(IxnStatus.NEW);

				// Callback-specific fields: callback status, response type, custom data, time
				// window, customer number and attempt count.
				cb.setCallBackStatus(new Integer(10));
				cb.setDetailedDescription("setDetailedDescription");
				cb.setDesiredResponseType(new Integer(20));
				cb.setCustomData("setCustomData");
				cb.setStartTime(new Date());
				cb.setEndTime(new Date());
				cb.setCustomerNumber("setCustomerNumber");
				cb.setAttempts(new Integer(3));

				System.out.println("Insert callback No 1:"+cb);
				// idContact is reused as a general identifier holder. Here it holds the callback
				// id, later a document id, then a contact id and finally a phone call id.
				idContact = pm.insert(cb, tx);
				cb.setId(idContact);

				// Raising the attempt count from 3 to 4 and updating in the same transaction
				// changes the record before its first commit.
				cb.setAttempts(new Integer(4));
				pm.update(cb, tx);
				System.out.println("Updated callback No 1:"+cb);

				System.out.println("Committing");
				tx.commit();

				System.out.println("");


				System.out.println("Insert new Document");
				// Document operations pass no transaction argument.
				pm = contactServer.getPersistentManager(Document.class);
				Document doc = new Document();
				doc.setSize(new Integer(0));
				doc.setName("truc.txt");
				idContact = pm.insert(doc);
				
				System.out.println("Remove Document");
				// Removes the first document, then the same Java object is renamed and inserted
				// again, which yields a second identifier.
				pm.remove(idContact);

				System.out.println("Insert new Document");
				doc.setName("truc.java");
				doc.setMimeType("application/jedit");
				idContact = pm.insert(doc);
				
				System.out.println("Lookup Document");
				c = new Constraint(Document.class);
				// Requests the TheSize attribute, with a null value, in the result, next to the Id
				// condition.
				c.addAttribute(Document.class, "TheSize", null);
				c.addConstraintElement(Document.class, "Id", idContact);
				
				List l3 = pm.findByConstraint(c);
				// Takes the first result. An empty list throws here, and the outer catch skips the
				// rest of this block.
				doc = (Document)l3.get(0);
				
				// The id is set again on the loaded object before the three successive updates,
				// which change size, then name, then name and MIME type.
				doc.setId(idContact);
				doc.setSize(new Integer(1));
				System.out.println("Update Document");
				pm.update(doc);
				
				doc.setName("truc.doc");
				System.out.println("Update Document");
				pm.update(doc);

				doc.setName("truc.doc");
				doc.setMimeType("application/word");
				System.out.println("Update Document");
				pm.update(doc);

				System.out.println("Remove Document");
				// Removes the document, so this step leaves no document behind.
				pm.remove(idContact);




				System.out.println("Lookup ContactAttributeMetaData");
				// Looks up the attribute metadata for EmailAddress and for PhoneNumber by TheName.
				// Their ids are needed to build the ContactAttribute values below.
				pm = contactServer.getPersistentManager(ContactAttributeMetaData.class);
				c = new Constraint(ContactAttributeMetaData.class);
				c.addConstraintElement(ContactAttributeMetaData.class, "TheName", "EmailAddress");
				
				l3 = pm.findByConstraint(c);
				// get(0) throws when no metadata row is named EmailAddress. That ends the whole
				// API check block.
				ContactAttributeMetaData email = (ContactAttributeMetaData)l3.get(0);
			
				c = new Constraint(ContactAttributeMetaData.class);
				c.addConstraintElement(ContactAttributeMetaData.class, "TheName", "PhoneNumber");
				
				l3 = pm.findByConstraint(c);
				ContactAttributeMetaData phone = (ContactAttributeMetaData)l3.get(0);

				System.out.println("Insert new Contact");
				// The manager returned for Contact is cast to ContactManager, which adds the
				// attribute operations.
				ContactManager cm = (ContactManager)contactServer.getPersistentManager(Contact.class);
				Contact contact = new Contact();
				contact.setTenantId(new Integer(102));
				// The contact is inserted with only a tenant id. Its attributes are attached
				// afterwards with setAttributes, using the returned id.
				idContact = cm.insert(contact);
				contact.setId(idContact);
				
				// Each ContactAttribute links to the contact through the metadata id of its
				// attribute and carries a string value and a primary flag.
				Collection attributes = new HashSet();

				ContactAttribute ca = new ContactAttribute();
				ca.setAttributeId(email.getId());
				ca.setAttributeName("EmailAddress");
				ca.setStrValue("jean@martin.example");
				ca.setPrimary(Boolean.TRUE);
				attributes.add(ca);

				ca = new ContactAttribute();
				ca.setAttributeId(phone.getId());
				ca.setAttributeName("PhoneNumber");
				ca.setStrValue("12345678");
				ca.setPrimary(Boolean.TRUE);
				attributes.add(ca);

				cm.setAttributes(contact, attributes);

				// Reloads the contact by id after the attributes are set and prints it.
				contact = (Contact)cm.findById(idContact);
				System.out.println("Contact :\n"+contact);
				
				
				
				
				System.out.println("");
				System.out.println("Find all Contacts");
				// A Constraint with no elements is passed, and every contact it returns is
				// printed.
				for(Iterator it = cm.findByConstraint(new Constraint(Contact.class)).iterator(); it.hasNext(); ) {
					Contact newcontact = (Contact)it.next();
					System.out.println("Found Contact :");
					System.out.println(newcontact);
				}
				
			} catch (Exception e) {
				System.out.println("Failed Test API :");
				e.printStackTrace();
			}


			// Redeclared outside the previous try, because its locals are out of scope here. These
			// locals stay shared by the remaining checks.
			String idContact;
			PersistentManager pm;
			Constraint c;
			List l3;
			
			System.out.println("");
			System.out.println("Check ContactAttribute API Lookup");
			try {
				System.out.println("Lookup ContactAttributeMetaData");
				// Repeats the metadata lookup for EmailAddress and PhoneNumber and creates a fresh
				// contact, so this check does not depend on the previous block having succeeded.
				pm = contactServer.getPersistentManager(ContactAttributeMetaData.class);
				c = new Constraint(ContactAttributeMetaData.class);
				c.addConstraintElement(ContactAttributeMetaData.class, "TheName", "EmailAddress");
				
				l3 = pm.findByConstraint(c);
				ContactAttributeMetaData email = (ContactAttributeMetaData)l3.get(0);
				
				c = new Constraint(ContactAttributeMetaData.class);
				c.addConstraintElement(ContactAttributeMetaData.class, "TheName", "PhoneNumber");
				
				l3 = pm.findByConstraint(c);
				ContactAttributeMetaData phone = (ContactAttributeMetaData)l3.get(0);

				System.out.println("Insert new Contact");
				ContactManager cm = (ContactManager)contactServer.getPersistentManager(Contact.class);
				Contact contact = new Contact();
				contact.setTenantId(new Integer(102));
				idContact = cm.insert(contact);
				contact.setId(idContact);
				
				System.out.println("Set ContactAttributes");
				// Gives the new contact one primary email and two phone numbers, exactly one of
				// them primary. The later removal cases rely on this layout.
				try {
					Collection attributes = new HashSet();
	
					ContactAttribute ca = new ContactAttribute();
					ca.setAttributeId(email.getId());
					ca.setAttributeName("EmailAddress");
					ca.setStrValue("jean@martin.example");
					ca.setPrimary(Boolean.TRUE);
					attributes.add(ca);
	
					ca = new ContactAttribute();
					ca.setAttributeId(phone.getId());
					ca.setAttributeName("PhoneNumber");
					ca.setStrValue("12345678");
					ca.setPrimary(Boolean.TRUE);
					attributes.add(ca);
	
					ca = new ContactAttribute();
					ca.setAttributeId(phone.getId());
					ca.setAttributeName("PhoneNumber");
					ca.setStrValue("45689154");
					ca.setPrimary(Boolean.FALSE);
					attributes.add(ca);
	
					cm.setAttributes(contact, attributes);
				} catch (Exception e) {
					System.out.println("Failed Test ContactAttribute :");
					e.printStackTrace();
				}
				
				// The contact already has a primary EmailAddress, so this second primary value is
				// expected to be rejected. If setAttributes returns normally, the failure message
				// is printed.
				System.out.println("Try to set 2 primary for the same attribute");
				try {
					Collection attributes = new HashSet();
	
					ContactAttribute ca = new ContactAttribute();
					ca.setAttributeId(email.getId());
					ca.setAttributeName("EmailAddress");
					ca.setStrValue("bad@test.gom");
					ca.setPrimary(Boolean.TRUE);
					attributes.add(ca);
	
					cm.setAttributes(contact, attributes);
					System.out.println("Failed Test ContactAttribute");
				} catch (Exception e) {
					System.out.println("Error properly detected");
				}
				
				System.out.println("Try to remove the primary value out of 2 values");
				try {
					// Reads the stored attributes back and keeps the last primary PhoneNumber
					// found. Removing it while a second phone value exists is expected to throw.
					Collection attributes = cm.getAttributes(idContact);
					ContactAttribute theAttributeToRemove = null;
					for (Iterator it2 = attributes.iterator(); it2.hasNext();) {
						ContactAttribute ca = (ContactAttribute)it2.next();
						// If nothing matches, theAttributeToRemove stays null and a set holding
						// null is passed to removeAttributes.
						if (ca.getAttributeId().equals(phone.getId()) && ca.isPrimary())
							theAttributeToRemove = ca;
					}
					Collection attributesToRemove = new HashSet();
					attributesToRemove.add(theAttributeToRemove);
					cm.removeAttributes(contact, attributesToRemove);
					System.out.println("Failed Test ContactAttribute");
				} catch (Exception e) {
					System.out.println("Error properly detected");
				}
				
				// Removing the single email value, which is also its primary, is expected to
				// succeed. Any exception counts as a failure here.
				System.out.println("Try to remove the primary value and only value");
				try {
					Collection attributes = cm.getAttributes(idContact);
					ContactAttribute theAttributeToRemove = null;
					for (Iterator it2 = attributes.iterator(); it2.hasNext();) {
						ContactAttribute ca = (ContactAttribute)it2.next();
						// Matches on the metadata id only, not on the primary flag.
						if (ca.getAttributeId().equals(email.getId()))
							theAttributeToRemove = ca;
					}
					Collection attributesToRemove = new HashSet();
					attributesToRemove.add(theAttributeToRemove);
					cm.removeAttributes(contact, attributesToRemove);
				} catch (Exception e) {
					System.out.println("Failed Test ContactAttribute :");
					e.printStackTrace();
				}
				
				System.out.println("");
				
			} catch (Exception e) {
				System.out.println("Failed Test ContactAttribute :");
				e.printStackTrace();
			}

			// TEST Contact Lookup
			System.out.println("Check Contact Lookup");

			try {
				ContactManager cmtg = (ContactManager)contactServer.getPersistentManager(Contact.class);
				System.out.println("No parameter Lookup - ask all attribute");
				// Each lookup below is isolated in its own try, and the results are discarded.
				// Only whether the call throws is reported.
				cmtg.findByConstraint(102, new Constraint(Contact.class));
			} catch (Exception e) {
				System.out.println("Failed Test Contact Lookup :");
				e.printStackTrace();
			}

			try {
				ContactManager cmtg = (ContactManager)contactServer.getPersistentManager(Contact.class);
				System.out.println("Lookup with constraint on email address - ask all attribute");
				c = new Constraint(Contact.class);
				// The condition names the contact attribute EmailAddress on ContactAttribute,
				// while the query still returns Contact.
				c.addConstraintElement(ContactAttribute.class, "EmailAddress", "titi@toto.com");
				cmtg.findByConstraint(102, c);
			} catch (Exception e) {
				System.out.println("Failed Test Contact Lookup :");
				e.printStackTrace();
			}

			try {
				ContactManager cmtg = (ContactManager)contactServer.getPersistentManager(Contact.class);
				System.out.println("Lookup with constraint on email address - ask 1 attribute");
				c = new Constraint(Contact.class);
				// Adding a single requested attribute restricts what the query asks for to
				// EmailAddress, as opposed to the preceding all-attribute lookup.
				c.addAttribute(Contact.class, "EmailAddress", null);
				c.addConstraintElement(ContactAttribute.class, "EmailAddress", "titi@toto.com");
				cmtg.findByConstraint(102, c);
			} catch (Exception e) {
				System.out.println("Failed Test Contact Lookup :");
				e.printStackTrace();
			}

			try {
				ContactManager cmtg = (ContactManager)contactServer.getPersistentManager(Contact.class);
				System.out.println("Lookup with constraint on email address & last name - ask 1 attribute");
				c = new Constraint(Contact.class);
				c.addAttribute(Contact.class, "EmailAddress", null);
				// Combines two simple elements into one compound element without an explicit
				// operator. The printed label describes it as email address and last name.
				ComplexConstraintElement o = new ComplexConstraintElement(
					new SimpleConstraintElement(ContactAttribute.class, "EmailAddress", "titi@toto.com"),
					new SimpleConstraintElement(ContactAttribute.class, "LastName", "doe"));
				c.addConstraintElement(o);
				cmtg.findByConstraint(102, c);
			} catch (Exception e) {
				System.out.println("Failed Test Contact Lookup :");
				e.printStackTrace();
			}

			try {
				ContactManager cmtg = (ContactManager)contactServer.getPersistentManager(Contact.class);
				System.out.println("Lookup with constraint on (email address or phone number) & last name - ask 1 attribute");
				c = new Constraint(Contact.class);
				c.addAttribute(Contact.class, "EmailAddress", null);
				c.addConstraintElement(ContactAttribute.class, "LastName", "martin");
				// Operator.OR combines email and phone, and the LastName element added separately
				// applies beside that compound element.
				ComplexConstraintElement o = new ComplexConstraintElement(
					new SimpleConstraintElement(ContactAttribute.class, "EmailAddress", "jean@martin.example"),
					new SimpleConstraintElement(ContactAttribute.class, "PhoneNumber", "0200000002"),
					Operator.OR);
				c.addConstraintElement(o);
				cmtg.findByConstraint(102, c);
			} catch (Exception e) {
				System.out.println("Failed Test Contact Lookup :");
				e.printStackTrace();
			}

			try {
				ContactManager cmtg = (ContactManager)contactServer.getPersistentManager(Contact.class);
				System.out.println("Lookup with constraint on email address - order by first name - ask 1 attribute");
				c = new Constraint(Contact.class);
				c.addAttribute(Contact.class, "EmailAddress", null);
				// Results are ordered by the contact FirstName.
				c.addConstraintOrder(Contact.class, "FirstName");
				
				c.addConstraintElement(ContactAttribute.class, "EmailAddress", "titi@toto.com");
				cmtg.findByConstraint(102, c);
			} catch (Exception e) {
				System.out.println("Failed Test Contact Lookup :");
				e.printStackTrace();
			}

			try {
				ContactManager cmtg = (ContactManager)contactServer.getPersistentManager(Contact.class);
				System.out.println("Lookup with constraint on invalid attribute");
				c = new Constraint(Contact.class);
				// The unknown attribute name in a condition is expected to throw. Reaching the
				// next print means the lookup was not rejected.
				c.addConstraintElement(ContactAttribute.class, "bad-attribute-name", "titi@toto.com");
				cmtg.findByConstraint(102, c);
				System.out.println("Failed Test Contact Lookup");
			} catch (Exception e) {
				System.out.println("Error properly detected");
			}

			try {
				ContactManager cmtg = (ContactManager)contactServer.getPersistentManager(Contact.class);
				System.out.println("Lookup - ask invalid attribute");
				c = new Constraint(Contact.class);
				// The same expectation, for an unknown attribute named in the result list instead
				// of in a condition.
				c.addAttribute(Contact.class, "bad-attribute-name", null);
				cmtg.findByConstraint(102, c);
				System.out.println("Failed Test Contact Lookup");
			} catch (Exception e) {
				System.out.println("Error properly detected");
			}


			System.out.println("Check Ixn Attributes");
			try {
				EmailIn a = null;
				contactServer.getPersistentManager(EmailIn.class);

				// Selects the interaction attribute metadata of tenant 102 that is both active and
				// sortable.
				PersistentManager sortableMetaDataManager = contactServer.getPersistentManager(IxnAttributeMetaData.class);
				c = new Constraint(IxnAttributeMetaData.class);
				c.addConstraintElement(IxnAttributeMetaData.class, "TenantId", new Integer(102));
				c.addConstraintElement(IxnAttributeMetaData.class, "Active", Boolean.TRUE);
				c.addConstraintElement(IxnAttributeMetaData.class, "IsSortable", Boolean.TRUE);

				List sortablesIM = sortableMetaDataManager.findByConstraint(c);

				System.out.println("Insert new EmailIn");
				PersistentManager pm5 = contactServer.getPersistentManager(EmailIn.class);
				Date date = new Date(System.currentTimeMillis());
				EmailIn EI = new EmailIn();
				EI.setTenantId(new Integer(102));
				EI.setCreatorAppId(new Integer(10));
				EI.setCanBeParent(Boolean.TRUE);
				EI.setSubject("Test");
				InternetAddress[] ias = new InternetAddress[1];
				ias[0] = new InternetAddress("jean@martin.example");
				EI.setCcAddresses(ias);
				EI.setValue("ThreadHash", new Integer(0));
				EI.setStartDate(date);
				EI.setSentDate(date);
				EI.setMailbox("MailBox x@y.com");
				EI.setContactId("Contact ID");

				EI.setMediaType(Interaction.EMAIL);
				EI.setTypeId(IxnType.INBOUND);
				EI.setSubTypeId(IxnSubType.INBOUND_NEW);
				EI.setStatus(IxnStatus.IN_PROCESS);

				ParameterMap pam = new ParameterMap();
				pam.put("Language", "fr");
				pam.put("Priority", new Integer(1));
				pam.put("Subject", "test");
				EI.setInteractionAttributes(pam);

				System.out.println("Insert emailIn :"+EI);
				// Inserted without a transaction, then read back with findById so that the stored
				// values can be printed.
				String emailId = pm5.insert(EI);

				a = (EmailIn)pm5.findById(emailId);
				System.out.println("Inserted emailIn :"+a);

				System.out.println("Sortable Ixn Attributes :");
				for (Iterator it = sortablesIM.iterator(); it.hasNext();) {
					IxnAttributeMetaData am = (IxnAttributeMetaData)it.next();
					String name = am.getName();
					String mapping = am.getMapping();
					// Each metadata mapping is used as an attribute name on the email, and the
					// stored value under that name is printed next to the metadata name.
					System.out.println("\t"+name+"\t="+a.getValue(mapping));
				}

				// Only the first sortable attribute is used. Its mapping is both requested in the
				// result and constrained with a null value.
				if (sortablesIM.size() != 0) {
					IxnAttributeMetaData am = (IxnAttributeMetaData)sortablesIM.get(0);
					c = new Constraint(EmailIn.class);
					c.addAttribute(EmailIn.class, am.getMapping(), null);
					c.addConstraintElement(EmailIn.class, am.getMapping(), null);
					l3 = pm5.findByConstraint(c);
					for(Iterator it = l3.iterator(); it.hasNext(); )
					{
						a = (EmailIn)it.next();
						System.out.println("Matching email:"+a);
					}
				}

				// Deletes the test email. If an earlier step in this try throws, the removal is
				// skipped and the email stays stored.
				pm5.remove(emailId);
				System.out.println("");
			} catch (Exception e) {
				System.out.println("Failed Test Ixn Attributes :");
				e.printStackTrace();
			}


			// Test Constraint
			System.out.println("Check Constraint API");
			// Fetched outside any try, so a failure here ends the run through the outer catch.
			// Each following case reuses pm2 and the shared Constraint variable.
			PersistentManager pm2 = contactServer.getPersistentManager(EmailOut.class);
			
			try {
				System.out.println("Case 1");
				c = new Constraint(EmailOut.class);
				// Case 1: a plain equality on ParentId, with no join.
				c.addConstraintElement(EmailOut.class, "ParentId", "1");
	
				for(Iterator it = pm2.findByConstraint(c).iterator(); it.hasNext(); )
				{
					EmailOut EO = (EmailOut)it.next();
					System.out.println("Found matching email:"+EO);
				}
			} catch (Exception e) {
				System.out.println("Failed Test Case 1 :");
				e.printStackTrace();
			}

			try {
				System.out.println("Case 2");
				c = new Constraint(EmailOut.class);
				c.addConstraintElement(EmailOut.class, "IsCategoryApproved", Boolean.FALSE);
				// Case 2 joins EmailOut.ParentId to EmailIn.Id, while Case 3 below joins in the
				// opposite direction, EmailIn.ParentId to EmailOut.Id.
				c.addConstraintJoin(EmailOut.class, "ParentId", EmailIn.class, "Id");
	
				for(Iterator it = pm2.findByConstraint(c).iterator(); it.hasNext(); )
				{
					EmailOut EO = (EmailOut)it.next();
					System.out.println("Found matching email:"+EO);
				}
			} catch (Exception e) {
				System.out.println("Failed Test Case 2 :");
				e.printStackTrace();
			}

			try {
				System.out.println("Case 3");
				c = new Constraint(EmailOut.class);
				c.addConstraintElement(EmailOut.class, "IsCategoryApproved", Boolean.FALSE);
	
				c.addConstraintJoin(EmailIn.class, "ParentId", EmailOut.class, "Id");
	
				for(Iterator it = pm2.findByConstraint(c).iterator(); it.hasNext(); )
				{
					EmailOut EO = (EmailOut)it.next();
					System.out.println("Found matching email:"+EO);
				}
			} catch (Exception e) {
				System.out.println("Failed Test Case 3 :");
				e.printStackTrace();
			}

			try {
				System.out.println("Case 4");
				c = new Constraint(EmailOut.class);
				c.addConstraintElement(EmailOut.class, "IsCategoryApproved", Boolean.FALSE);
				// Case 4 adds a Status condition, passed as Integer 2, to the join used in Case 3.
				c.addConstraintElement(EmailOut.class, "Status", new Integer(2));
				c.addConstraintJoin(EmailIn.class, "ParentId", EmailOut.class, "Id");

				for(Iterator it = pm2.findByConstraint(c).iterator(); it.hasNext(); )
				{
					EmailOut EO = (EmailOut)it.next();
					System.out.println("Found matching email:"+EO);
				}
			} catch (Exception e) {
				System.out.println("Failed Test Case 4 :");
				e.printStackTrace();
			}

			try {
				System.out.println("Check alias");
				c = new Constraint(EmailOut.class);
				c.addConstraintElement(EmailOut.class, "ParentId", "1");
				// This constructor gives each side of the join an alias, EmailIn1 and EmailOut1,
				// in addition to the class and column.
				ConstraintJoin join = new ConstraintJoin(EmailIn.class, "EmailIn1", "ParentId", EmailOut.class, "EmailOut1", "Id");
				c.addConstraintJoin(join);
	
				for(Iterator it = pm2.findByConstraint(c).iterator(); it.hasNext(); )
				{
					EmailOut EO = (EmailOut)it.next();
					System.out.println("Found matching email:"+EO);
				}
			} catch (Exception e) {
				System.out.println("Failed Test Case alias :");
				e.printStackTrace();
			}

			try {
				System.out.println("Check Constraint");
				c = new Constraint(EmailOut.class);
	
				// The NOT_EQUAL test against null is wrapped in a NOT compound element.
				SimpleConstraintElement ce1 = new SimpleConstraintElement(EmailOut.class, "ParentId", Operator.NOT_EQUAL, null);
				ComplexConstraintElement o2 = new ComplexConstraintElement(ce1, Operator.NOT);
				c.addConstraintElement(o2);
	
				c.addConstraintElement(EmailOut.class, "FromAddress", "toto@titi.com");
				// A LIKE condition whose pattern string is passed exactly as written, including
				// its brackets, asterisks and percent sign.
				SimpleConstraintElement ce3 = new SimpleConstraintElement(EmailOut.class, "ReferenceId", Operator.LIKE, "ref=[2_3_1] ** directory (%) *");
				c.addConstraintElement(ce3);
	
				for(Iterator it = pm2.findByConstraint(c).iterator(); it.hasNext(); )
				{
					EmailOut EO = (EmailOut)it.next();
					System.out.println("Found matching email:"+EO);
				}
			} catch (Exception e) {
				System.out.println("Failed Test Case Constraint :");
				e.printStackTrace();
			}


			// Test Chat Service
			try {
				System.out.println("Check Chat Service");
				// Services are obtained by name and cast to their interface, so an unknown name or
				// a mismatched type fails inside this try.
				ChatService chatservice = (ChatService) contactServer.getService("Chat");
	
				ParameterMap psc = new ParameterMap();
				psc.put("Subject", "test");
				psc.put("TenantId", new Integer(102));
				psc.put("CreatorId", new Integer(20));
				// Dates are passed as ISO 8601 strings in UTC.
				psc.put("StartDate", "2003-06-12T14:26:03Z");
				psc.put("TimeZone", new Integer(120));
				psc.put("ExternalId", "ext-id");
	
				// Create takes the input parameters and an empty second map, and the new record id
				// is read from the result under "Id" as an AsciiString.
				AsciiString chatid = (AsciiString)chatservice.Create(psc, new ParameterMap()).getParameters().get("Id");
				System.out.println("Chat record created : "+chatid);
	
				ParameterMap psi = new ParameterMap();
				// Close identifies the chat by the created id, converted to String, and reports
				// the id it closed.
				psi.put("Id", chatid.toString());
				psi.put("ReleasedDate", "2003-10-13T14:26:03Z");
				AsciiString chatid2 = (AsciiString)chatservice.Close(psi, new ParameterMap()).getParameters().get("Id");
				System.out.println("Chat record closed : "+chatid2);
			} catch (Exception e) {
				System.out.println("Failed Chat Service :");
				e.printStackTrace();
			}


			// Test PhoneCall Service
			try {
				System.out.println("Check PhoneCall Service");
				PhoneCallService callService = (PhoneCallService) contactServer.getService("PhoneCall");
	
				PhoneCall call = new PhoneCall();
				call.setPhoneNumber("0200000001");
				call.setConnectionId("02468ACEG");
				call.setDuration(new Integer(120));
				call.setStartDate(new Date());
				call.setStatus(IxnStatus.NEW);
				call.setTenantId(new Integer(102));
				call.setCanBeParent(Boolean.FALSE);
				call.setTypeId(IxnType.INBOUND);
				call.setCreatorAppId(new Integer(139));
				call.setOwnerId(new Integer(100));
	
				// findOrCreate returns a map with the record id under "PhoneCallId" and an Integer
				// flag under "IsCreated". The value 1 is reported as created, and any other value
				// as found.
				ParameterMap params = callService.findOrCreate(call);
				idContact = (String)params.get("PhoneCallId");
				boolean created = ((Integer)params.get("IsCreated")).intValue() == 1;
				if (created)
					System.out.println("PhoneCall record "+idContact+" created");
				else
					System.out.println("PhoneCall record "+idContact+" found");
			} catch (Exception e) {
				System.out.println("Failed PhoneCall Service :");
				e.printStackTrace();
			}


			// Test Config Synchro Service
			try {
				System.out.println("Check Config Synchro Service");
				// Builds a small configuration tree. Each insert returns the id that a later
				// record refers to, so the order of these inserts is required.
				pm = contactServer.getPersistentManager(Category.class);
				Category main = new Category();
				main.setModifiedDate(new Date());
				main.setName("Main");
				main.setOwnerId(new Integer(0));
				main.setStatus("Approved");
				main.setType(new Byte((byte) 2));
				// cidmain is the parent in the CategoryStructure link and the category of the
				// CategoryRoot.
				String cidmain = pm.insert(main);
	
				Category category = new Category();
				category.setModifiedDate(new Date());
				category.setName("Foo");
				category.setOwnerId(new Integer(0));
				category.setStatus("Approved");
				category.setType(new Byte((byte) 3));
				// cid is the child category, and it becomes the owner in CategoryStructureData.
				String cid = pm.insert(category);
	
				pm = contactServer.getPersistentManager(CategoryStructure.class);
				CategoryStructure cs = new CategoryStructure();
				cs.setCategoryParentId(cidmain);
				cs.setCategoryChildId(cid);
				pm.insert(cs);
	
				pm = contactServer.getPersistentManager(CategoryRoot.class);
				CategoryRoot cr = new CategoryRoot();
				cr.setCategoryId(cidmain);
				cr.setLang("French");
				cr.setName("root");
				cr.setTenantId(new Integer(102));
				pm.insert(cr);
	
				pm = contactServer.getPersistentManager(StandardResponse.class);
				StandardResponse sr = new StandardResponse();
				sr.setAckUsageType(StandardResponseUsageType.NOT_USED);
				sr.setAgentDesktopUsageType(StandardResponseUsageType.MANUAL);
				sr.setAutoRespUsageType(StandardResponseUsageType.AUTOMATIC);
				sr.setEmailOutUsageType(StandardResponseUsageType.NOT_USED);
				sr.setVoiceAutoRespUsageType(StandardResponseUsageType.MANUAL);
				sr.setWSSUsageType(StandardResponseUsageType.AUTOMATIC);
				sr.setActive(Boolean.TRUE);
				sr.setLang("language");
				sr.setModifiedDate(new Date());
				sr.setName("response");
				sr.setOwnerId(new Integer(0));
				sr.setStandardResponseId("std-id");
				sr.setStatus("Approved");
				sr.setTenantId(new Integer(102));
				sr.setVersion(new Short((short) 0));
				// The standard response carries the id "std-id", and CategoryStructureData below
				// refers to it by that same string.
				pm.insert(sr);
	
				pm = contactServer.getPersistentManager(CategoryStructureData.class);
				CategoryStructureData cds = new CategoryStructureData();
				cds.setObjectId("std-id");
				cds.setOwnerId(cid);
				cds.setObjectClassName("std");
				// Links the object "std-id" of class name "std" to the child category.
				pm.insert(cds);
			} catch (Exception e) {
				System.out.println("Failed Test Service :");
				e.printStackTrace();
			}


			// Test Stencil Service
			try {
				System.out.println("Check Stencil Service");
				// The stencil text uses <$Object.Field$> placeholders whose object and field names
				// match the context keys built below: Agent → LastName, Contact → Title,
				// Interaction → DateCreated.
				StencilService ss = (StencilService) contactServer.getService("Stencil");
	
				ParameterMap psk = new ParameterMap();
				StringBuffer stencilText = new StringBuffer();
				stencilText.append("agent: ");
				stencilText.append("<$Agent.LastName$>");
				stencilText.append(" contact: ");
				stencilText.append("<$Contact.Title$>");
				stencilText.append("  cree le: ");
				stencilText.append("<$Interaction.DateCreated$>");
				psk.put("text", stencilText.toString());
	
				ParameterMap context = new ParameterMap();
	
				ParameterMap agentContext = new ParameterMap();
				agentContext.put("LastName", "dupont");
				// Each top-level context entry is itself a ParameterMap of field name to value.
				context.put("Agent", agentContext);
	
				ParameterMap contactContext = new ParameterMap();
				contactContext.put("Title", "VIP");
				context.put("Contact", contactContext);
	
				ParameterMap ixnContext = new ParameterMap();
				ixnContext.put("DateCreated", "02/10/2003 10:15");
				context.put("Interaction", ixnContext);
	
				// The processed text is read from the result parameters under the same "text" key
				// used in the input.
				String parsed = (String)ss.getStencilResult(psk, context).getParameters().get("text");
	
				System.out.println("parsed text : "+parsed);
			} catch (Exception e) {
				// Unlike the other checks, this one prints the stack trace with no failure label.
				e.printStackTrace();
				System.out.println("\n\n");
			}

			// Disconnects before the listener is removed, so the listener can still print the
			// connection closed event.
			ucs.disconnect();

			ucs.removeUCSListener(ucslistener);
		}
		catch (Throwable e)
		{
			// Reached by failures outside the per-check try blocks, such as a connection error, a
			// failing license acquire or an invalid port.
			e.printStackTrace();
		}
		// Printed on every run that passes the argument check, whether the checks succeeded or
		// not.
		System.out.println("--------- END ----------");
	}
}

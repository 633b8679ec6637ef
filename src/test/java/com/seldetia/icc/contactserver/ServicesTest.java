/*
 * Drives each service a ContactServerImpl hosts through a proxy: contact, merge, interaction,
 * email, chat, phone call, stencil, statistics, callback and open media. It then reads the stored
 * records back through persistent managers to check what each call wrote. connect builds a new
 * server and proxy before every test and keeps the server itself, so a test can add a service to
 * it later. Services are looked up by their SERVICE_NAME and cast to their interface; most take a
 * request ParameterMap built with ServiceCalls.map and answer with one. Most tests end with a
 * refused call, checked by error code through assertCode or by the message of a
 * PersistentException.
 */
package com.seldetia.icc.contactserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static com.seldetia.icc.contactserver.ServiceCalls.assertCode;
import static com.seldetia.icc.contactserver.ServiceCalls.map;

import com.seldetia.icc.api.contactserver.ContactServer;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.PersistentManager;
import com.seldetia.icc.api.contactserver.ScrollableList;
import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.constraint.Constraint;
import com.seldetia.icc.api.contactserver.persistent.Attachment;
import com.seldetia.icc.api.contactserver.persistent.CallResult;
import com.seldetia.icc.api.contactserver.persistent.Callback;
import com.seldetia.icc.api.contactserver.persistent.CallbackType;
import com.seldetia.icc.api.contactserver.persistent.Chat;
import com.seldetia.icc.api.contactserver.persistent.Contact;
import com.seldetia.icc.api.contactserver.persistent.ContactManager;
import com.seldetia.icc.api.contactserver.persistent.Document;
import com.seldetia.icc.api.contactserver.persistent.EmailIn;
import com.seldetia.icc.api.contactserver.persistent.EntityType;
import com.seldetia.icc.api.contactserver.persistent.Interaction;
import com.seldetia.icc.api.contactserver.persistent.IxnStatus;
import com.seldetia.icc.api.contactserver.persistent.PhoneCall;
import com.seldetia.icc.api.contactserver.proxy.ContactServerProxy;
import com.seldetia.icc.api.contactserver.service.ChatService;
import com.seldetia.icc.api.contactserver.service.ContactService;
import com.seldetia.icc.api.contactserver.service.IxnService;
import com.seldetia.icc.api.contactserver.service.OpenMediaInteractionService;
import com.seldetia.icc.api.contactserver.service.PhoneCallService;
import com.seldetia.icc.api.contactserver.service.StatService;
import com.seldetia.icc.api.contactserver.service.StencilService;
import com.seldetia.icc.api.contactserver.service.VCBService;
import com.seldetia.icc.api.service.AsciiString;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceConst;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.sample.HelloWorld;
import com.seldetia.icc.api.service.sample.HelloWorldImpl;
import com.seldetia.icc.api.service.sample.HelloWorldImpl_Stub;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

public class ServicesTest {

	/**
	 * Kept alongside the proxy so hostedCustomServiceAnswersThroughItsStub can add a service to
	 * the running server.
	 */
	private ContactServerImpl impl_;
	private ContactServerProxy server_;

	@Before
	public void connect() throws Exception {
		impl_ = new ContactServerImpl();
		// The UCSMonitor is handed to the proxy together with the server; every test gets both
		// fresh.
		server_ = BehindLicence.proxy(impl_, new UCSMonitor());
	}

	/**
	 * Takes the id as an Object and uses its string form, so callers can pass the AsciiString,
	 * String or other id objects the services return; the cast requires cls to be an Interaction
	 * class.
	 */
	private Interaction stored(Class cls, Object id) throws Exception {
		return (Interaction) server_.getPersistentManager(cls).findById(id.toString());
	}

	@Test
	public void contactsAreIdentifiedCreatedAndUpdated() throws Exception {
		ContactService contacts = (ContactService) server_.getService(ContactService.SERVICE_NAME);
		ParameterMap jean = map("TenantId", new Integer(102), "EmailAddress", "jean@martin.example", "LastName", "Martin");
		// When no contact matches, findOrCreate answers a created flag of 1 and the new contact's
		// id.
		ParameterMap created = contacts.findOrCreate(jean, new ParameterMap()).getParameters();
		assertEquals(new Integer(1), created.get(ContactService.CONTACT_CREATED_PARAMETER));
		String id = (String) created.get(ContactService.CONTACT_ID_PARAMETER);

		// Identify matches on tenant and email; the same email under tenant 103 finds nothing, so
		// matching is scoped by tenant.
		ParameterMap found = contacts.Identify(map("TenantId", new Integer(102), "EmailAddress", "jean@martin.example"), null).getParameters();
		assertEquals(new Integer(1), found.get(ContactService.NUMBER_OF_CONTACTS_PARAMETER));
		assertEquals(Collections.singletonList(id), found.get(ContactService.CONTACT_ID_LIST_PARAMETER));
		assertEquals(new Integer(0), contacts.Identify(map("TenantId", new Integer(103), "EmailAddress", "jean@martin.example"), null)
				.getParameters().get(ContactService.NUMBER_OF_CONTACTS_PARAMETER));

		// Update changes the last name and adds a first name; the primary attributes read back
		// then hold the email plus both names, and TenantId is not among them.
		contacts.Update(map("ContactId", id, "LastName", "Dupont", "FirstName", "Jean"), null);
		ParameterMap primary = contacts.getActivePrimaryContactAttributes(id, 102, false);
		assertEquals(map("EmailAddress", "jean@martin.example", "LastName", "Dupont", "FirstName", "Jean"), primary);

		// Without TenantId, findOrCreate refuses with MISSING_PARAMETER_CODE.
		try {
			contacts.findOrCreate(map("EmailAddress", "x@example.org"), null);
			fail("a contact is found without a tenant");
		} catch (ServiceException e) {
			assertCode(ServiceConst.MISSING_PARAMETER_CODE, e);
		}
	}

	@Test
	public void mergesAreListedAndUndone() throws Exception {
		ContactService contacts = (ContactService) server_.getService(ContactService.SERVICE_NAME);
		// The source contact starts with two attributes, email and phone number; the destination
		// starts with one.
		String source = (String) contacts.findOrCreate(map("TenantId", new Integer(7), "EmailAddress", "a@example.org", "PhoneNumber", "1"), null)
				.getParameters().get(ContactService.CONTACT_ID_PARAMETER);
		String destination = (String) contacts.findOrCreate(map("TenantId", new Integer(7), "EmailAddress", "b@example.org"), null)
				.getParameters().get(ContactService.CONTACT_ID_PARAMETER);
		Chat chat = new Chat();
		chat.setContactId(source);
		String chatId = server_.getPersistentManager(Chat.class).insert(chat);

		// Merging moves the source's chat to the destination, which then holds its own email plus
		// the source's two attributes, three in all.
		String merge = (String) contacts.Merge(map("SourceContactId", source, "DestinationContactId", destination, "Reason", "same person"), null)
				.getParameters().get(ContactService.MERGE_ID_PARAMETER);
		assertEquals(destination, stored(Chat.class, chatId).getContactId());
		assertEquals(3, ((ContactManager) server_.getPersistentManager(Contact.class)).getAttributes(destination).size());
		ParameterMap detail = (ParameterMap) contacts.GetMergeDetail(map("MergeId", merge), null).getParameters().get("MergeData");
		assertEquals("same person", detail.get("Reason"));

		// With a page size of 1 and the single merge made in tenant 7, the one page holds it and
		// HasNext is 0.
		ParameterMap page = contacts.GetMergeList(map("TenantId", new Integer(7), "PageMaxSize", new Integer(1)), null).getParameters();
		assertEquals(1, ((List) page.get("MergeData")).size());
		assertEquals(new Integer(0), page.get("HasNext"));
		// Closing ends the list, which is why reading its next page at the end fails with
		// OBJECT_NOT_FOUND_ERROR_CODE.
		contacts.CloseMergeList(map("MergeListId", page.get("MergeListId").toString()), null);

		// Undoing with RestoreDestinationContact set to 1 moves the chat back and returns both
		// contacts to their attributes from before the merge: two on the source, one on the
		// destination.
		contacts.UndoMerge(map("MergeId", merge, "RestoreDestinationContact", new Integer(1)), null);
		assertEquals(source, stored(Chat.class, chatId).getContactId());
		assertEquals(map("EmailAddress", "a@example.org", "PhoneNumber", "1"), contacts.getActivePrimaryContactAttributes(source, 7, false));
		assertEquals(1, ((ContactManager) server_.getPersistentManager(Contact.class)).getAttributes(destination).size());

		try {
			contacts.GetMergeListNextPage(map("MergeListId", page.get("MergeListId").toString()), null);
			fail("a closed merge list is read");
		} catch (ServiceException e) {
			assertCode(ServiceConst.OBJECT_NOT_FOUND_ERROR_CODE, e);
		}
	}

	@Test
	public void interactionsAndDocumentsThroughTheContactService() throws Exception {
		ContactService contacts = (ContactService) server_.getService(ContactService.SERVICE_NAME);
		EmailIn email = new EmailIn();
		email.setSubject("archived");
		String id = server_.getPersistentManager(EmailIn.class).insert(email);
		Document document = new Document();
		document.setName("scan.pdf");
		// insertAttachedDocument stores the document and an Attachment pointing from the email's
		// id to it; the lookups below follow that link back by EntityId and then DocumentId.
		contacts.insertAttachedDocument(EntityType.EMAIL_IN, id, document);
		Constraint attached = new Constraint(Attachment.class);
		attached.addConstraintElement(Attachment.class, "EntityId", id);
		Attachment attachment = (Attachment) server_.getPersistentManager(Attachment.class).findByConstraint(attached).get(0);
		assertEquals("scan.pdf", ((Document) server_.getPersistentManager(Document.class).findById(attachment.getDocumentId())).getName());

		// The email was inserted into the main database, so it is found there and by a search over
		// main and archive together, but a lookup in the archive alone throws a
		// PersistentException naming the id.
		assertEquals("archived", ((Interaction) contacts.findInteractionById(Interaction.class, id, ContactService.MAIN_DATABASE)).getSubject());
		Constraint subject = new Constraint(Interaction.class);
		subject.addConstraintElement(Interaction.class, "Subject", "archived");
		assertEquals(1, contacts.findInteractionsByConstraint(Interaction.class, subject, ContactService.MAIN_AND_ARCHIVE_DATABASE).size());
		try {
			contacts.findInteractionById(Interaction.class, id, ContactService.ARCHIVE_DATABASE);
			fail("an interaction of the Main database is found in the Archive");
		} catch (PersistentException e) {
			assertTrue(e.getMessage().contains(id));
		}
	}

	@Test
	public void ixnServiceStopsFormatsReadsAssignsAndListsEmails() throws Exception {
		IxnService ixns = (IxnService) server_.getService(IxnService.SERVICE_NAME);
		EmailIn email = new EmailIn();
		email.setTenantId(new Integer(5));
		email.setSubject("Invoice");
		email.setMailbox("support");
		email.setStartDate(new Date(2000));
		// Priority is a custom attribute, kept apart from the email's own fields.
		ParameterMap attributes = map("Priority", new Integer(2));
		email.setInteractionAttributes(attributes);
		PersistentManager emails = server_.getPersistentManager(EmailIn.class);
		String id = emails.insert(email);
		// A second email with category "12" and no mailbox, for the categorized queries below.
		EmailIn categorized = new EmailIn();
		categorized.setCategoryId("12");
		categorized.setStartDate(new Date(2000));
		String categorizedId = emails.insert(categorized);

		// The <$Interaction.Subject$> placeholder is replaced with the stored subject of the
		// interaction.
		assertEquals("About Invoice", ixns.FormatExtResourceInvite("About <$Interaction.Subject$>", id, new Integer(5)));
		// With 0 the call answers the email's own fields, Subject among them; with 1 it answers
		// exactly its custom attribute map.
		assertEquals("Invoice", ixns.getInteractionAttributes(id, 0, false).get("Subject"));
		assertEquals(attributes, ixns.getInteractionAttributes(id, 1, false));

		// new Integer(contact) below parses this id, so the contact manager must return numeric
		// ids or that line throws NumberFormatException.
		String contact = server_.getPersistentManager(Contact.class).insert(new Contact());
		ixns.AssignToContact(map("InteractionId", id, "ContactId", contact), null);
		assertEquals(contact, stored(EmailIn.class, id).getContactId());

		// The email starts at 2000 ms, inside the 1000 and 3000 ms bounds, and its mailbox is
		// listed, so it is the first uncategorized result.
		ScrollableList list = ixns.GetUnCategorizedEmails(Collections.singleton("support"), new Integer(contact), new Date(1000), new Date(3000));
		assertEquals(id, ((EmailIn) list.next(10).get(0)).getId());
		// The category is asked as the Integer 12 and matches the stored string "12"; a null and
		// an empty mailbox collection both let the categorized email through.
		assertEquals(1, ixns.GetCategorizedEmails(null, new Integer(12), null, null).next(10).size());
		assertEquals(categorizedId, ((EmailIn) ixns.GetCategorizedEmails(Collections.emptyList(), new Integer(12), null, null).next(1).get(0)).getId());

		// StopProcessing sets the status to STOPPED and stores the reason; without InteractionId
		// it refuses with MISSING_PARAMETER_CODE.
		ixns.StopProcessing(map("InteractionId", id, "Reason", "spam"), null);
		assertEquals(IxnStatus.STOPPED, stored(EmailIn.class, id).getStatus());
		assertEquals("spam", stored(EmailIn.class, id).getStoppedReason());
		try {
			ixns.StopProcessing(map("Reason", "spam"), null);
			fail("an interaction is stopped without its id");
		} catch (ServiceException e) {
			assertCode(ServiceConst.MISSING_PARAMETER_CODE, e);
		}
	}

	@Test
	public void chatIsCreatedUpdatedAndClosed() throws Exception {
		ChatService chats = (ChatService) server_.getService(ChatService.SERVICE_NAME);
		// The new chat's id comes back as an AsciiString under Id; later requests pass its string
		// form.
		AsciiString id = (AsciiString) chats.Create(map("Subject", "test", "TenantId", new Integer(102), "CreatorId", new Integer(20),
				"StartDate", "2003-06-12T14:26:03Z", "TimeZone", new Integer(120), "FirstName", "Ann", "EmailAddress", "ann@example.org",
				"IdentifyCreateContact", new Integer(1)), new ParameterMap()).getParameters().get("Id");
		Chat chat = (Chat) stored(Chat.class, id);
		assertEquals("test", chat.getSubject());
		assertEquals(new Integer(20), chat.getCreatorAppId());
		// The start date string ends in Z and is read as UTC, and the expected value is its time
		// in epoch milliseconds; TimeZone is stored as the chat's Short timeshift and CreatorId as
		// its creator application id.
		assertEquals(new Date(1055427963000L), chat.getStartDate());
		assertEquals(new Short((short) 120), chat.getTimeshift());
		// IdentifyCreateContact set to 1 links the chat to a contact found or created from the
		// name and email.
		assertTrue(chat.getContactId() != null);

		chats.Update(map("Id", id.toString(), "Subject", "renamed"), null);
		// Close both stops the chat and records the released date, and the chat keeps the subject
		// that Update gave it.
		chats.Close(map("Id", id.toString(), "ReleasedDate", "2003-10-13T14:26:03Z"), null);
		chat = (Chat) stored(Chat.class, id);
		assertEquals("renamed", chat.getSubject());
		assertEquals(IxnStatus.STOPPED, chat.getStatus());
		assertEquals(new Date(1066055163000L), chat.getReleasedDate());
		try {
			// Without Id, Close refuses with MISSING_PARAMETER_CODE even though a date is given.
			chats.Close(map("ReleasedDate", "2003-10-13"), null);
			fail("a chat is closed without its id");
		} catch (ServiceException e) {
			assertCode(ServiceConst.MISSING_PARAMETER_CODE, e);
		}
	}

	@Test
	public void phoneCallIsFoundByItsConnectionOrCreated() throws Exception {
		PhoneCallService calls = (PhoneCallService) server_.getService(PhoneCallService.SERVICE_NAME);
		PhoneCall call = new PhoneCall();
		call.setConnectionId("02468ACEG");
		call.setPhoneNumber("0200000001");
		// Calls are matched on connection id: the first call creates the record and flags
		// IS_CREATED as 1, the second finds it, flags 0 and returns the same id.
		ParameterMap created = calls.findOrCreate(call);
		assertEquals(new Integer(1), created.get(PhoneCallService.IS_CREATED));
		ParameterMap found = calls.findOrCreate(call);
		assertEquals(new Integer(0), found.get(PhoneCallService.IS_CREATED));
		assertEquals(created.get(PhoneCallService.PHONE_CALL_ID), found.get(PhoneCallService.PHONE_CALL_ID));
		assertEquals("0200000001", ((PhoneCall) stored(PhoneCall.class, found.get("PhoneCallId"))).getPhoneNumber());

		// The connection id still matches the stored call, yet the lookup fails, so a set id is
		// what findOrCreate looks up; an unknown one throws a PersistentException naming it.
		call.setId("no-such-call");
		try {
			calls.findOrCreate(call);
			fail("an unknown call is found");
		} catch (PersistentException e) {
			assertTrue(e.getMessage().contains("no-such-call"));
		}
	}

	@Test
	public void stencilFillsValidatesAndListsItsFunctions() throws Exception {
		StencilService stencils = (StencilService) server_.getService(StencilService.SERVICE_NAME);
		// Each <$Object.Attribute$> field is looked up in the context map under the object name,
		// then the attribute name; the text around the fields, double space included, is kept as
		// it is.
		ParameterMap request = map("text", "agent: <$Agent.LastName$> contact: <$Contact.Title$>  cree le: <$Interaction.DateCreated$>");
		ParameterMap context = map("Agent", map("LastName", "dupont"), "Contact", map("Title", "VIP"),
				"Interaction", map("DateCreated", "02/10/2003 10:15"));
		assertEquals("agent: dupont contact: VIP  cree le: 02/10/2003 10:15", stencils.getStencilResult(request, context).getParameters().get("text"));

		// Without the Contact entry, validate reports Valid as 0 and lists the unresolved field as
		// Contact.Title.
		context.remove("Contact");
		ParameterMap validation = stencils.validate(request, context).getParameters();
		assertEquals(new Integer(0), validation.get("Valid"));
		assertEquals(Collections.singletonList("Contact.Title"), validation.get("Fields"));
		// One function is listed even with a null request and context.
		assertEquals(1, ((List) stencils.getFunctions(null, null).getParameters().get("Functions")).size());
		try {
			// A request without text refuses with MISSING_PARAMETER_CODE.
			stencils.getStencilResult(new ParameterMap(), context);
			fail("a stencil is filled without its text");
		} catch (ServiceException e) {
			assertCode(ServiceConst.MISSING_PARAMETER_CODE, e);
		}
	}

	@Test
	public void statisticsCountTheStore() throws Exception {
		// Two contacts in tenant 1 and one in tenant 2.
		for (int tenant : new int[] {1, 1, 2}) {
			Contact contact = new Contact();
			contact.setTenantId(new Integer(tenant));
			server_.getPersistentManager(Contact.class).insert(contact);
		}
		StatService stats = (StatService) server_.getService(StatService.SERVICE_NAME);
		// Each key names a record type: a map value filters the count by its attributes and "all"
		// counts every row. That gives 2 for Contact and 0 for Document, since this test stored no
		// documents, and the answer reuses the request's keys.
		ParameterMap counts = stats.getStatistics(map("Contact", map("TenantId", new Integer(1)), "Document", "all"), null).getParameters();
		assertEquals(map("Contact", new Integer(2), "Document", new Integer(0)), counts);
		try {
			// An unknown record type is refused with INVALID_PARAMETER_VALUE_CODE.
			stats.getStatistics(map("NoSuchRecord", "all"), null);
			fail("an unknown record is counted");
		} catch (ServiceException e) {
			assertCode(ServiceConst.INVALID_PARAMETER_VALUE_CODE, e);
		}
	}

	@Test
	public void callbackIsCreatedUpdatedAndClosed() throws Exception {
		VCBService callbacks = (VCBService) server_.getService(VCBService.SERVICE_NAME);
		// The returned Id is kept as an Object and passed on in string form.
		Object id = callbacks.Create(map("Subject", "call me", "CustomerNumber", "555", "Attempt", new Integer(1),
				"Type", new Integer(1), "StartTime", "2020-01-01T10:00:00Z"), null).getParameters().get("Id");
		callbacks.Update(map("Id", id.toString(), "Attempt", new Integer(2)), null);
		// CallResult 7 is stored as CallResult.NO_ANSWER and the Status string "5" as the Integer
		// callback status 5; Close also sets the interaction status to STOPPED.
		callbacks.Close(map("Id", id.toString(), "CallResult", new Integer(7), "Status", "5"), null);
		Callback callback = (Callback) stored(Callback.class, id);
		assertEquals("555", callback.getCustomerNumber());
		// The attempt count is the one Update set, not the 1 given to Create.
		assertEquals(new Integer(2), callback.getAttempts());
		assertEquals(CallbackType.getType((byte) 1), callback.getType());
		assertEquals(CallResult.NO_ANSWER, callback.getCallResult());
		assertEquals(new Integer(5), callback.getCallBackStatus());
		assertEquals(IxnStatus.STOPPED, callback.getStatus());
		try {
			// Updating an id that was never created is refused with OBJECT_NOT_FOUND_ERROR_CODE.
			callbacks.Update(map("Id", "no-such-callback"), null);
			fail("an unknown callback is updated");
		} catch (ServiceException e) {
			assertCode(ServiceConst.OBJECT_NOT_FOUND_ERROR_CODE, e);
		}
	}

	@Test
	public void openMediaInteractionLifecycle() throws Exception {
		OpenMediaInteractionService om = (OpenMediaInteractionService) server_.getService(OpenMediaInteractionService.SERVICE_NAME);
		// MediaType becomes the interaction's media, and the new id is read from InteractionId.
		String id = om.Create(map("MediaType", "sms", "TenantId", new Integer(3), "Subject", "hi", "Status", new Integer(1),
				"ContentBinary", new byte[] {1, 2}, "ContentMimeType", "application/octet-stream"), null).getParameters().get("InteractionId").toString();
		assertEquals("sms", stored(Interaction.class, id).getIxnMedia());
		// Created with Status 1 in tenant 3, the interaction is the only one FindPending lists for
		// that tenant.
		assertEquals(Collections.singletonList(id), om.FindPending(map("TenantId", new Integer(3)), null).getParameters().get("IdList"));

		// Update sets only Text, and GetContent still returns the binary content given at
		// creation.
		om.Update(map("InteractionId", id, "Text", "hello"), null);
		ParameterMap content = om.GetContent(map("InteractionId", id), null).getParameters();
		assertEquals("hello", content.get("Text"));
		assertArrayEquals(new byte[] {1, 2}, (byte[]) content.get("ContentBinary"));

		// SetStatus and GetStatus round-trip the numeric status.
		om.SetStatus(map("InteractionId", id, "Status", new Integer(2)), null);
		assertEquals(new Integer(2), om.GetStatus(map("InteractionId", id), null).getParameters().get("Status"));
		om.StopProcessing(map("InteractionId", id, "Reason", "done"), null);
		assertEquals("done", stored(Interaction.class, id).getStoppedReason());
		// After Delete the interaction is gone, so GetStatus refuses with
		// OBJECT_NOT_FOUND_ERROR_CODE.
		om.Delete(map("InteractionId", id), null);
		try {
			om.GetStatus(map("InteractionId", id), null);
			fail("a deleted interaction has a status");
		} catch (ServiceException e) {
			assertCode(ServiceConst.OBJECT_NOT_FOUND_ERROR_CODE, e);
		}
	}

	@Test
	public void hostedCustomServiceAnswersThroughItsStub() throws Exception {
		// The service is added to the server after the proxy was built and is still reachable
		// through it.
		impl_.addService(new HelloWorldImpl());
		// Looking it up through the proxy's stub rather than the proxy returns a
		// HelloWorldImpl_Stub, so sayHello travels through the stub to the hosted implementation.
		HelloWorld hello = (HelloWorld) ((ContactServer) server_.getStub()).getService(HelloWorld.SERVICE_NAME);
		assertTrue(hello instanceof HelloWorldImpl_Stub);
		assertEquals("hello crazy world !!!", hello.sayHello().getParameters().get("display"));
	}
}

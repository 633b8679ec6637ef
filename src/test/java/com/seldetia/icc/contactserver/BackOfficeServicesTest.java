/*
 * Exercises the contact server's back-office services end to end through a ContactServerProxy.
 * connect fetches this proxy into server_ before every test, and server_ is the only state the
 * tests share. Each test seeds records with insert or with service calls, then runs an archive,
 * synchronisation, integrity, statistics, knowledge-library or OM service. It checks stored rows,
 * returned parameter maps and the error code of a refused request. Background tasks are started
 * and then polled by await until their status reaches an ending value, and library() seeds one
 * category tree that two tests read back through different services.
 */
package com.seldetia.icc.contactserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static com.seldetia.icc.contactserver.ServiceCalls.assertCode;
import static com.seldetia.icc.contactserver.ServiceCalls.map;

import com.seldetia.icc.api.contactserver.DataSource;
import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.Transaction;
import com.seldetia.icc.api.contactserver.constraint.Constraint;
import com.seldetia.icc.api.contactserver.event.KnowledgeLibraryEvent;
import com.seldetia.icc.api.contactserver.event.KnowledgeLibraryListener;
import com.seldetia.icc.api.contactserver.event.KnowledgeLibraryListenerImpl;
import com.seldetia.icc.api.contactserver.persistent.Category;
import com.seldetia.icc.api.contactserver.persistent.CategoryFilter;
import com.seldetia.icc.api.contactserver.persistent.CategoryRoot;
import com.seldetia.icc.api.contactserver.persistent.CategoryStructure;
import com.seldetia.icc.api.contactserver.persistent.CategoryStructureData;
import com.seldetia.icc.api.contactserver.persistent.Chat;
import com.seldetia.icc.api.contactserver.persistent.Contact;
import com.seldetia.icc.api.contactserver.persistent.ContactAttribute;
import com.seldetia.icc.api.contactserver.persistent.ContactAttributeMetaData;
import com.seldetia.icc.api.contactserver.persistent.EmailIn;
import com.seldetia.icc.api.contactserver.persistent.Interaction;
import com.seldetia.icc.api.contactserver.persistent.IntegrityReport;
import com.seldetia.icc.api.contactserver.persistent.InteractionManager;
import com.seldetia.icc.api.contactserver.persistent.IxnContent;
import com.seldetia.icc.api.contactserver.persistent.StandardResponse;
import com.seldetia.icc.api.contactserver.persistent.StandardResponseFilter;
import com.seldetia.icc.api.contactserver.persistent.StandardResponseUsageType;
import com.seldetia.icc.api.contactserver.proxy.ContactServerProxy;
import com.seldetia.icc.api.contactserver.service.ArchiveService;
import com.seldetia.icc.api.contactserver.service.ArchiveSynchroService;
import com.seldetia.icc.api.contactserver.service.ConfigSynchroService;
import com.seldetia.icc.api.contactserver.service.ConfigSynchroServiceConst;
import com.seldetia.icc.api.contactserver.service.ContactService;
import com.seldetia.icc.api.contactserver.service.DataIntegrityCorrectionService;
import com.seldetia.icc.api.contactserver.service.DataStatisticsService;
import com.seldetia.icc.api.contactserver.service.KnowledgeLibraryService;
import com.seldetia.icc.api.contactserver.service.net.InteractionService;
import com.seldetia.icc.api.contactserver.service.net.SRLService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceConst;
import com.seldetia.icc.api.service.ServiceException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import org.junit.Before;
import org.junit.Test;

public class BackOfficeServicesTest {

	private ContactServerProxy server_;

	@Before
	public void connect() throws Exception {
		// Runs before each test, so every test reaches the server through whatever proxy
		// BehindLicence.proxy returns at that moment.
		server_ = BehindLicence.proxy();
	}

	/** The task's state once its status is one of those that end it. */
	private static ParameterMap await(Callable<ParameterMap> state, String statusKey, Integer... ends) throws Exception {
		// Polls state every 20 ms for at most 10 000 ms. The assignment inside the loop condition
		// keeps the latest map, so the one returned is the map whose status matched. Callers pass
		// both the success and the failure status as ends, so the wait stops either way and their
		// own assertion tells which came. A task that reaches neither fails with its last state in
		// the message.
		long deadline = System.currentTimeMillis() + 10000;
		ParameterMap current;
		// Statuses are compared with equals against the Integer values given, so a map lacking
		// statusKey keeps the loop going until the deadline.
		while (!Arrays.asList(ends).contains((current = state.call()).get(statusKey))) {
			assertTrue("task still running: " + current, System.currentTimeMillis() < deadline);
			Thread.sleep(20);
		}
		return current;
	}

	private String insert(Persistent persistent) throws Exception {
		// The manager is chosen by runtime class, so a Chat goes to the Chat manager even when
		// passed as a Persistent. The returned string is the id the server assigned.
		return server_.getPersistentManager(persistent.getClass()).insert(persistent);
	}

	private DataSource archive() throws Exception {
		// Returns the first data source whose ROLE property equals ARCHIVE_ROLE, or null when none
		// has it.
		for (Object o : server_.getDataSources()) {
			if (DataSource.ARCHIVE_ROLE.equals(((DataSource) o).getProperties().getProperty(DataSource.ROLE))) {
				return (DataSource) o;
			}
		}
		return null;
	}

	@Test
	public void archiveMovesEndedInteractionsAndSynchroFollowsMerges() throws Exception {
		final ArchiveService archiving = (ArchiveService) server_.getService(ArchiveService.SERVICE_NAME);
		ContactService contacts = (ContactService) server_.getService(ContactService.SERVICE_NAME);
		// Two contacts of tenant 1, told apart by e-mail address. source owns the chat to be
		// archived, and destination receives it in the merge below.
		String source = (String) contacts.findOrCreate(map("TenantId", new Integer(1), "EmailAddress", "a@example.org"), null)
				.getParameters().get("ContactId");
		String destination = (String) contacts.findOrCreate(map("TenantId", new Integer(1), "EmailAddress", "b@example.org"), null)
				.getParameters().get("ContactId");
		Chat ended = new Chat();
		ended.setContactId(source);
		// An end date 1000 ms after the epoch lies well before the TIMELIMIT given to the archive
		// run, so this chat qualifies.
		ended.setEndDate(new Date(1000));
		// Inserted through InteractionManager together with its content, so the archive later
		// holds both the chat and an IxnContent under the same id.
		String endedId = ((InteractionManager) server_.getPersistentManager(Chat.class))
				.insert(ended, content("log"));
		// A chat with no end date stays behind. That is why one interaction is processed and one
		// remains in the live store.
		insert(new Chat());

		// PROCESSLENGTH ARCHIVEDB with a cut-off in UTC ISO form starts the background archive run
		// that the next line waits on.
		archiving.StartDatabaseProcessing(map(ArchiveService.PROCESSLENGTH, new Integer(ArchiveService.ARCHIVEDB),
				ArchiveService.TIMELIMIT, "2020-01-01T00:00:00Z"));
		ParameterMap state = await(() -> archiving.getCurrentTaskStatus().getParameters(), ArchiveService.PROCESSSTATUS,
				new Integer(ArchiveService.OVER), new Integer(ArchiveService.ERROR));
		assertEquals(new Integer(ArchiveService.OVER), state.get(ArchiveService.PROCESSSTATUS));
		assertEquals(new Integer(1), state.get(ArchiveService.NUMBEROFINTERACTIONSPROCESSED));
		// The count of 1 is the unended chat, which shows that the archived one left the live
		// store.
		assertEquals(1, server_.getPersistentManager(Interaction.class).countByConstraint(new Constraint(Interaction.class)));
		// Reads go through a transaction on the archive data source. The rollback after each round
		// of reads closes it without writing anything.
		Transaction archived = server_.getTransaction(archive());
		assertEquals(source, ((Chat) server_.getPersistentManager(Chat.class).findById(endedId, archived)).getContactId());
		assertArrayEquals("log".getBytes(), ((IxnContent) server_.getPersistentManager(IxnContent.class).findById(endedId, archived)).getContent());
		archived.rollback();

		// The MergeId is kept so the same merge can be undone through the OMContacts service
		// further down.
		Object mergeId = contacts.Merge(map("SourceContactId", source, "DestinationContactId", destination), null).getParameters().get("MergeId");
		ArchiveSynchroService synchro = (ArchiveSynchroService) server_.getService(ArchiveSynchroService.SERVICE_NAME);
		// The merge is the one item the synchronisation picks up, and it moves the archived chat's
		// contact to destination.
		assertEquals(new Integer(1), synchro.synchronize(new ParameterMap(), null).getParameters().get(ArchiveService.NUMBEROFITEMSPROCESSED));
		archived = server_.getTransaction(archive());
		assertEquals(destination, ((Chat) server_.getPersistentManager(Chat.class).findById(endedId, archived)).getContactId());
		archived.rollback();
		((com.seldetia.icc.api.contactserver.service.net.ContactService) server_.getService("OMContacts"))
				.UnMergeContacts(map("MergeId", mergeId.toString()), new ParameterMap());
		// The unmerge just above is the next single item, putting source back on the archived
		// chat. A third run with nothing new then processes 0 items, so each change is applied
		// once.
		assertEquals(new Integer(1), synchro.synchronize(new ParameterMap(), null).getParameters().get(ArchiveService.NUMBEROFITEMSPROCESSED));
		archived = server_.getTransaction(archive());
		assertEquals(source, ((Chat) server_.getPersistentManager(Chat.class).findById(endedId, archived)).getContactId());
		archived.rollback();
		assertEquals(new Integer(0), synchro.synchronize(new ParameterMap(), null).getParameters().get(ArchiveService.NUMBEROFITEMSPROCESSED));

		try {
			// A process length of 5 is refused with INVALID_PARAMETER_VALUE_CODE instead of being
			// started.
			archiving.StartDatabaseProcessing(map(ArchiveService.PROCESSLENGTH, new Integer(5)));
			fail("an unknown process length is started");
		} catch (ServiceException e) {
			assertCode(ServiceConst.INVALID_PARAMETER_VALUE_CODE, e);
		}
	}

	/**
	 * This helper and the assertion on the archived content both use getBytes with the platform's
	 * default charset, so the bytes compare equal.
	 */
	private static IxnContent content(String text) throws Exception {
		IxnContent content = new IxnContent();
		content.setContent(text.getBytes());
		return content;
	}

	@Test
	public void configSynchroWritesTheConfiguration() throws Exception {
		ConfigSynchroService synchro = (ConfigSynchroService) server_.getService(ConfigSynchroService.SERVICE_NAME);
		// One call can write several configuration kinds for tenant 5. The answer maps each kind's
		// name to the id it was stored under, which the CategoryRoot lookup below relies on.
		ParameterMap written = synchro.synchronize(map("TenantId", new Integer(5),
				"CategoryRoot", map("TheName", "Support", "Lang", "English"),
				"ContactAttribute", map("TheName", "Fax", "Active", new Integer(1))), null).getParameters();
		String root = (String) written.get("CategoryRoot");
		// Billing is sent without a ParentId, yet the tree read below finds it as the first child
		// of the root's category.
		String billing = (String) synchro.synchronize(map("TenantId", new Integer(5), "Category", map("TheName", "Billing", "TheType", new Integer(1))), null)
				.getParameters().get("Category");
		synchro.synchronize(map("TenantId", new Integer(5), "StandardResponse", map("StandardResponseId", "std-1", "TheName", "Refund",
				"CategoryId", billing)), null);

		CategoryRoot stored = (CategoryRoot) server_.getPersistentManager(CategoryRoot.class).findById(root);
		KnowledgeLibraryService library = (KnowledgeLibraryService) server_.getService(KnowledgeLibraryService.SERVICE_NAME);
		// The first tree for tenant 5 in English must be the one rooted at the category that the
		// synchronised root points to.
		Category tree = (Category) library.getCategoryTrees(5, "English", CategoryFilter.ALL, StandardResponseFilter.ALL, 10).get(0);
		assertEquals(stored.getCategoryId(), tree.getId());
		Category child = (Category) tree.getChildren().get(0);
		assertEquals(new Byte((byte) 1), child.getType());
		assertEquals("Refund", ((StandardResponse) child.getResponses().get(0)).getName());
		List attributes = server_.getPersistentManager(ContactAttributeMetaData.class).findByConstraint(
				new Constraint(ContactAttributeMetaData.class, 5, 10));
		assertEquals(1, attributes.size());
		assertEquals(new Integer(5), ((ContactAttributeMetaData) attributes.get(0)).getTenantId());

		// Dated to the second, after the writes above: only the rename, a second later, is newer.
		SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		// The pattern writes Z as a literal, so the formatter must run in UTC. Left in the local
		// zone, it would label local time as UTC.
		iso.setTimeZone(TimeZone.getTimeZone("UTC"));
		String before = iso.format(new Date());
		Thread.sleep(1000);
		synchro.synchronize(map("TenantId", new Integer(5), "StandardResponse", map("StandardResponseId", "std-1", "TheName", "Refunds")), null);
		SRLService responses = (SRLService) server_.getService(SRLService.SERVICE_NAME);
		assertEquals(new Integer(1), responses.CheckForUpdates(
				map("TenantId", new Integer(5), "Language", "English", "LastUpdate", before), null).getParameters().get("NeedsUpdate"));
		// Asked again with the LastUpdate it answers, nothing is newer; a date that the request gives is kept.
		Object lastUpdate = responses.CheckForUpdates(map("TenantId", new Integer(5), "Language", "English"), null).getParameters().get("LastUpdate");
		assertEquals(new Integer(0), responses.CheckForUpdates(
				map("TenantId", new Integer(5), "Language", "English", "LastUpdate", lastUpdate), null).getParameters().get("NeedsUpdate"));
		// Only ModifiedDate is sent for std-1, and it is set far later than any other write, so it
		// becomes the latest date for tenant 5 in English.
		synchro.synchronize(map("TenantId", new Integer(5), "StandardResponse", map("StandardResponseId", "std-1", "ModifiedDate", "2030-02-01T00:00:00Z")), null);
		assertEquals("2030-02-01T00:00:00Z", responses.CheckForUpdates(map("TenantId", new Integer(5), "Language", "English"), null)
				.getParameters().get("LastUpdate"));

		try {
			// The ParentId names no stored category, and the write is refused with
			// INVALID_CATEGORY_STRUCTURE_ERROR_CODE.
			synchro.synchronize(map("TenantId", new Integer(5), "Category", map("TheName", "Lost", "ParentId", "no-such-category")), null);
			fail("a category is filed under a missing parent");
		} catch (ServiceException e) {
			assertCode(ConfigSynchroServiceConst.INVALID_CATEGORY_STRUCTURE_ERROR_CODE, e);
		}
	}

	/**
	 * Inserts a category of type 1 with a fixed modified date, then stores the new id on the
	 * object itself so link and the tests can use it.
	 */
	private Category category(String name, String status) throws Exception {
		Category category = new Category();
		category.setName(name);
		category.setStatus(status);
		category.setType(new Byte((byte) 1));
		category.setModifiedDate(new Date(5000));
		category.setId(insert(category));
		return category;
	}

	/**
	 * One CategoryStructure row per pair; the trees read later list child under parent.
	 */
	private void link(Category parent, Category child) throws Exception {
		CategoryStructure structure = new CategoryStructure();
		structure.setCategoryParentId(parent.getId());
		structure.setCategoryChildId(child.getId());
		insert(structure);
	}

	/** The tree of ClientSample's Config Synchro block, for tenant 102 in French. */
	private Category[] library() throws Exception {
		// Main gets two children: Foo, approved, and Draft, in status Draft, which a category
		// filter on Approved leaves out.
		Category main = category("Main", "Approved");
		Category foo = category("Foo", "Approved");
		Category draft = category("Draft", "Draft");
		link(main, foo);
		link(main, draft);
		// The French root for tenant 102 points at Main, so trees asked for that tenant and
		// language start there.
		CategoryRoot root = new CategoryRoot();
		root.setCategoryId(main.getId());
		root.setLang("French");
		root.setName("root");
		root.setTenantId(new Integer(102));
		insert(root);
		// The two responses differ only in being active. std-true is active and named response,
		// std-false is inactive and named inactive, and both are filed under Foo.
		for (boolean active : new boolean[] {true, false}) {
			StandardResponse response = new StandardResponse();
			response.setAgentDesktopUsageType(StandardResponseUsageType.AUTOMATIC);
			response.setActive(Boolean.valueOf(active));
			response.setStatus("Approved");
			response.setName(active ? "response" : "inactive");
			response.setStandardResponseId("std-" + active);
			response.setModifiedDate(new Date(9000));
			insert(response);
			CategoryStructureData data = new CategoryStructureData();
			// The object id must equal the response's StandardResponseId; both are built from the
			// same boolean.
			data.setObjectId("std-" + active);
			data.setOwnerId(foo.getId());
			data.setObjectClassName("std");
			insert(data);
		}
		// Draft is not returned, so callers use index 0 for Main and index 1 for Foo.
		return new Category[] {main, foo};
	}

	@Test
	public void categoryTreesAndTheirListeners() throws Exception {
		final Category[] library = library();
		final KnowledgeLibraryService service = (KnowledgeLibraryService) server_.getService(KnowledgeLibraryService.SERVICE_NAME);
		StandardResponseFilter responses = new StandardResponseFilter();
		responses.setAgentDesktopUsageType(StandardResponseUsageType.AUTOMATIC);
		responses.setActive(Boolean.TRUE);
		responses.setStatus("Approved");
		// The Approved, type 1 category filter drops Draft and the response filter drops the
		// inactive response, which is why one child and one response remain.
		List trees = service.getCategoryTrees(102, "French", new CategoryFilter("Approved", new Byte((byte) 1)), responses, 1000);
		assertEquals(1, trees.size());
		Category tree = (Category) trees.get(0);
		assertEquals("root", tree.getRoot().getName());
		assertEquals(1, tree.getChildren().size());
		Category foo = (Category) tree.getChildren().get(0);
		assertEquals("Foo", foo.getName());
		assertEquals(1, foo.getResponses().size());
		assertEquals("response", ((StandardResponse) foo.getResponses().get(0)).getName());

		final List<Object> heard = Collections.synchronizedList(new ArrayList<Object>());
		// Only updated records anything, as tenant, language and category id joined by spaces, so
		// one update must leave exactly one matching string.
		KnowledgeLibraryListenerImpl listener = new KnowledgeLibraryListenerImpl(new KnowledgeLibraryListener() {
			public void check() {
			}
			public void inserted(KnowledgeLibraryEvent event) {
			}
			public void updated(KnowledgeLibraryEvent event) {
				heard.add(event.getTenantId() + " " + event.getLanguage() + " " + event.getCategoryId());
			}
			public void deleted(KnowledgeLibraryEvent event) {
			}
		});
		// Registered for tenant 102 in French, the tenant and language of the seeded root.
		service.addListener(102, "French", listener);
		foo.setName("Foo renamed");
		// foo here is the tree's copy of the seeded Foo, so the event carries library[1]'s id. The
		// check follows with no wait, so the event must have been heard before update returns.
		server_.getPersistentManager(Category.class).update(foo);
		assertEquals(Collections.singletonList("102 French " + library[1].getId()), heard);

		// With ALL filters, the tree around Foo reaches its root category Main, which now lists
		// both children, Draft included.
		Category updated = service.getCategoryTree(library[1].getId(), CategoryFilter.ALL, StandardResponseFilter.ALL, 1000);
		assertEquals("Foo renamed", updated.getName());
		assertEquals(library[0].getId(), updated.getRoot().getCategory().getId());
		assertEquals(2, updated.getRoot().getCategory().getChildren().size());

		assertTrue(Collections.singletonList(listener).contains(listener));
		service.removeListener(102, "French", listener);
		try {
			// A second removal of the same listener is refused with OBJECT_NOT_FOUND_ERROR_CODE.
			service.removeListener(102, "French", listener);
			fail("a listener is removed twice");
		} catch (ServiceException e) {
			assertCode(ServiceConst.OBJECT_NOT_FOUND_ERROR_CODE, e);
		}
	}

	@Test
	public void dataIntegrityIsDiagnosedThenFixed() throws Exception {
		final DataIntegrityCorrectionService integrity = (DataIntegrityCorrectionService) server_.getService(DataIntegrityCorrectionService.SERVICE_NAME);
		// Both records point at a contact that does not exist: an attribute and an e-mail, the two
		// issues the diagnosis must find.
		ContactAttribute orphan = new ContactAttribute();
		orphan.setContactId("no-such-contact");
		insert(orphan);
		EmailIn email = new EmailIn();
		email.setContactId("no-such-contact");
		String emailId = insert(email);

		integrity.StartTask(map(DataIntegrityCorrectionService.PROCESSMODE, DataIntegrityCorrectionService.DIAGNOSE));
		// The status callable and the pair of ending statuses are reused for all three runs below.
		Callable<ParameterMap> status = () -> integrity.getCurrentTaskStatus().getParameters();
		Integer[] ends = {new Integer(DataIntegrityCorrectionService.DONE), new Integer(DataIntegrityCorrectionService.ERROR)};
		// DIAGNOSE only reports. It finds two issues, writes two IntegrityReport rows, and the
		// contact-attribute group of the initial state counts one of them.
		assertEquals(new Integer(2), await(status, DataIntegrityCorrectionService.PROCESSSTATUS, ends).get(DataIntegrityCorrectionService.ISSUENUMBER));
		ParameterMap initial = integrity.getInitialState(new ParameterMap()).getParameters();
		assertEquals(new Integer(1), ((ParameterMap) initial.get("DataIntegrityCorrectionOrphansInContactAttributes")).get(DataIntegrityCorrectionService.ISSUENUMBER));
		assertEquals(2, server_.getPersistentManager(IntegrityReport.class).countByConstraint(
				new Constraint(IntegrityReport.class)));

		// FIX treats the two orphans differently: the attribute is deleted, while the e-mail is
		// kept with its contact id cleared to null.
		integrity.StartTask(map(DataIntegrityCorrectionService.PROCESSMODE, DataIntegrityCorrectionService.FIX));
		await(status, DataIntegrityCorrectionService.PROCESSSTATUS, ends);
		assertEquals(0, server_.getPersistentManager(ContactAttribute.class).countByConstraint(
				new Constraint(ContactAttribute.class)));
		assertNull(((EmailIn) server_.getPersistentManager(EmailIn.class).findById(emailId)).getContactId());
		assertEquals(new Integer(0), ((ParameterMap) integrity.getInitialState(new ParameterMap()).getParameters()
				.get("DataIntegrityCorrectionOrphansInContactAttributes")).get(DataIntegrityCorrectionService.ISSUENUMBER));

		// A run for one tenant leaves another tenant's contacts alone.
		Contact twice = new Contact();
		twice.setTenantId(new Integer(21));
		String twiceId = insert(twice);
		// Two e-mail attributes on one contact of tenant 21 that differ only in letter case.
		for (String address : new String[] {"a@example.org", "A@example.org"}) {
			ContactAttribute attribute = new ContactAttribute();
			attribute.setContactId(twiceId);
			attribute.setAttributeName("EmailAddress");
			attribute.setStrValue(address);
			insert(attribute);
		}
		// The FIX run is limited to TENANTDBID 22, and the contact belongs to tenant 21, so both
		// of its attributes survive. The count of 2 also shows the orphan stayed deleted.
		integrity.StartTask(map(DataIntegrityCorrectionService.PROCESSMODE, DataIntegrityCorrectionService.FIX,
				DataIntegrityCorrectionService.TENANTDBID, new Integer(22)));
		await(status, DataIntegrityCorrectionService.PROCESSSTATUS, ends);
		assertEquals(2, server_.getPersistentManager(ContactAttribute.class).countByConstraint(
				new Constraint(ContactAttribute.class)));
		try {
			// Repair is not a known PROCESSMODE, and StartTask refuses it with
			// INVALID_PARAMETER_VALUE_CODE.
			integrity.StartTask(map(DataIntegrityCorrectionService.PROCESSMODE, "Repair"));
			fail("an unknown mode is started");
		} catch (ServiceException e) {
			assertCode(ServiceConst.INVALID_PARAMETER_VALUE_CODE, e);
		}
	}

	@Test
	public void dataStatisticsCountTheStore() throws Exception {
		final DataStatisticsService statistics = (DataStatisticsService) server_.getService(DataStatisticsService.SERVICE_NAME);
		ContactService contacts = (ContactService) server_.getService(ContactService.SERVICE_NAME);
		// The first contact is given an address and a last name, the second only an address. The
		// e-mail below belongs to the first contact, and the chat belongs to no contact.
		String contact = (String) contacts.findOrCreate(map("TenantId", new Integer(1), "EmailAddress", "a@example.org", "LastName", "A"), null)
				.getParameters().get("ContactId");
		contacts.findOrCreate(map("TenantId", new Integer(1), "EmailAddress", "b@example.org"), null);
		EmailIn email = new EmailIn();
		email.setContactId(contact);
		insert(email);
		insert(new Chat());

		// Counters are asked for as a list. COUNTERSDISPLAYED answers them in the same order, each
		// as a map of CounterId and Value.
		statistics.getStatistics(map(DataStatisticsService.COUNTERIDENTIFIER,
				Arrays.asList("NumberOfContacts", "MaxNumberOfContactAttributesPerContact", "NumberOfInteractionsWithoutcontactSpecified")));
		ParameterMap state = await(() -> statistics.getCurrentTaskStatus(null).getParameters(), DataStatisticsService.PROCESSSTATUS,
				new Integer(DataStatisticsService.DONE), new Integer(DataStatisticsService.ERROR));
		List values = (List) state.get(DataStatisticsService.COUNTERSDISPLAYED);
		assertEquals(map("CounterId", "NumberOfContacts", "Value", new Integer(2)), values.get(0));
		assertEquals(map("CounterId", "MaxNumberOfContactAttributesPerContact", "Value", new Integer(2)), values.get(1));
		// Only the chat lacks a contact, so this counter is 1.
		assertEquals(map("CounterId", "NumberOfInteractionsWithoutcontactSpecified", "Value", new Integer(1)), values.get(2));
		try {
			// The unknown counter name is refused on the call itself with
			// INVALID_PARAMETER_VALUE_CODE, before any task is polled.
			statistics.getStatistics(map(DataStatisticsService.COUNTERIDENTIFIER, "NoSuchCounter"));
			fail("an unknown counter is computed");
		} catch (ServiceException e) {
			assertCode(ServiceConst.INVALID_PARAMETER_VALUE_CODE, e);
		}
	}

	@Test
	public void omContactsLookUpPageAndChange() throws Exception {
		com.seldetia.icc.api.contactserver.service.net.ContactService contacts =
				(com.seldetia.icc.api.contactserver.service.net.ContactService) server_.getService("OMContacts");
		// Three contacts of tenant 4: two at martin.example with last name Martin, and one at
		// dupont.example with Dupont.
		for (String email : new String[] {"b@martin.example", "a@martin.example", "c@dupont.example"}) {
			contacts.Insert(map("TenantId", new Integer(4), "Attributes", map("EmailAddress", email,
					"LastName", email.contains("martin") ? "Martin" : "Dupont")), null);
		}
		// The % in the criterion matches any local part, so both martin.example contacts count.
		// Sorted by EmailAddress with one per page, a@ comes first.
		ParameterMap page = contacts.ContactListGet(map("TenantId", new Integer(4), "SearchCriteria", map("EmailAddress", "%@martin.example"),
				"SortCriteria", "EmailAddress", "PageSize", new Integer(1)), null).getParameters();
		assertEquals(new Integer(2), page.get("TotalCount"));
		String a = (String) ((ParameterMap) ((List) page.get("ContactData")).get(0)).get("ContactId");
		assertEquals("a@martin.example", ((ParameterMap) ((List) page.get("ContactData")).get(0)).get("EmailAddress"));
		// The ScrollId from the first page fetches the next one; this second and last page holds
		// b@ and HasNext 0.
		ParameterMap next = contacts.LookupNextPage(map("ScrollId", page.get("ScrollId").toString()), null).getParameters();
		assertEquals("b@martin.example", ((ParameterMap) ((List) next.get("ContactData")).get(0)).get("EmailAddress"));
		assertEquals(new Integer(0), next.get("HasNext"));
		// Closing the lookup here is what makes the same ScrollId unknown at the end of the test.
		contacts.CloseLookup(map("ScrollId", page.get("ScrollId").toString()), null);

		// Inserts and updates can go in one call. The returned Attributes hold the whole contact
		// after both, its id included.
		ParameterMap changed = (ParameterMap) contacts.UpdateAttributes(map("ContactId", a, "InsertAttributes", map("PhoneNumber", "123"),
				"UpdateAttributes", map("LastName", "Martin-Durand")), null).getParameters().get("Attributes");
		assertEquals(map("ContactId", a, "EmailAddress", "a@martin.example", "LastName", "Martin-Durand", "PhoneNumber", "123"), changed);
		contacts.Delete(map("ContactId", a), null);
		// After a is deleted, only b carries the last name Martin, so one contact is counted.
		assertEquals(new Integer(1), contacts.Lookup(map("TenantId", new Integer(4), "SearchCriteria", map("LastName", "Martin")), null)
				.getParameters().get("TotalCount"));
		try {
			contacts.LookupNextPage(map("ScrollId", page.get("ScrollId").toString()), null);
			fail("a closed lookup is read");
		} catch (ServiceException e) {
			assertCode(ServiceConst.OBJECT_NOT_FOUND_ERROR_CODE, e);
		}
	}

	@Test
	public void omInteractionsWithContentAndDocuments() throws Exception {
		InteractionService interactions = (InteractionService) server_.getService(InteractionService.SERVICE_NAME);
		// EntityTypeId 0 stores the interaction as an EmailIn, as the second findById shows, with
		// raw content and two attachments. The answer carries the new id.
		Object id = interactions.InsertInteraction(map("EntityTypeId", new Integer(0), "Subject", "Hello", "ContactId", "c1", "Status", new Integer(1),
				"InteractionContent", map("Content", "raw".getBytes(), "MimeType", "message/rfc822"),
				"Attachments", Arrays.asList(map("TheName", "a.txt", "Content", "abc".getBytes()), map("TheName", "b.txt", "Content", "b".getBytes()))), null)
				.getParameters().get("InteractionId");
		assertTrue(server_.getPersistentManager(Interaction.class).findById(id.toString()) != null);
		assertTrue(server_.getPersistentManager(EmailIn.class).findById(id.toString()) instanceof EmailIn);

		// AttributeList limits each returned interaction to the Subject attribute, so the single
		// entry is exactly a Subject map.
		List found = (List) interactions.GetInteractionsForContact(map("ContactId", "c1", "AttributeList", Arrays.asList("Subject")), null)
				.getParameters().get("ContactInteractions");
		assertEquals(Collections.singletonList(map("Subject", "Hello")), found);
		interactions.SetInteractionStatus(map("InteractionId", id.toString(), "Status", new Integer(3), "StoppedReason", "done"), null);
		assertEquals(1, ((List) interactions.GetInteractionsWithStatus(map("Status", new Integer(3)), null).getParameters().get("ContactInteractions")).size());

		// Both flags set to 1 ask for the binary content and the attachments. TheSize 3 is the
		// byte length of "abc".
		ParameterMap content = interactions.GetInteractionContent(map("InteractionId", id.toString(), "IncludeBinaryContent", new Integer(1),
				"IncludeAttachments", new Integer(1)), null).getParameters();
		assertArrayEquals("raw".getBytes(), (byte[]) content.get("Content"));
		ParameterMap attached = (ParameterMap) ((List) content.get("Attachments")).get(0);
		assertEquals(new Integer(3), attached.get("TheSize"));
		String document = attached.get("DocumentId").toString();
		interactions.UpdateDocument(map("DocumentId", document, "Description", "notes"), null);
		assertEquals("notes", interactions.GetDocument(map("DocumentId", document), null).getParameters().get("Description"));
		// The first document is removed on its own, while the second goes only with the
		// interaction. Both must then be unknown.
		interactions.RemoveDocument(map("InteractionId", id.toString(), "DocumentId", document), null);
		interactions.DeleteInteraction(map("InteractionId", id.toString()), null);
		for (String removed : new String[] {document, ((ParameterMap) ((List) content.get("Attachments")).get(1)).get("DocumentId").toString()}) {
			try {
				interactions.GetDocument(map("DocumentId", removed), null);
				fail("a removed document is read");
			} catch (ServiceException e) {
				assertCode(ServiceConst.OBJECT_NOT_FOUND_ERROR_CODE, e);
			}
		}
	}

	@Test
	public void omResponseHandsOutTheCategoriesAndTheirUpdates() throws Exception {
		// Seeds the tree for tenant 102 in French that the OM response service hands out.
		library();
		SRLService responses = (SRLService) server_.getService(SRLService.SERVICE_NAME);
		// Without LastUpdate, the service reports that an update is needed and returns the date to
		// pass next time, which then yields 0.
		ParameterMap check = responses.CheckForUpdates(map("TenantId", new Integer(102), "Language", "French"), null).getParameters();
		assertEquals(new Integer(1), check.get("NeedsUpdate"));
		assertEquals(new Integer(0), responses.CheckForUpdates(map("TenantId", new Integer(102), "Language", "French", "LastUpdate",
				check.get("LastUpdate")), null).getParameters().get("NeedsUpdate"));

		List trees = (List) responses.GetAllCategories(map("TenantId", new Integer(102), "Language", "French"), null).getParameters().get("SRLContent");
		ParameterMap main = (ParameterMap) trees.get(0);
		assertEquals("Main", main.get("TheName"));
		// The first child of Main is Foo, the only category holding responses. It lists both of
		// them, the inactive one too, unlike the filtered tree read in
		// categoryTreesAndTheirListeners.
		assertEquals(2, ((List) ((ParameterMap) ((List) main.get("Children")).get(0)).get("StandardResponses")).size());
		try {
			// Without TenantId, the request is refused with MISSING_PARAMETER_CODE.
			responses.GetAllCategories(map("Language", "French"), null);
			fail("categories are handed out without a tenant");
		} catch (ServiceException e) {
			assertCode(ServiceConst.MISSING_PARAMETER_CODE, e);
		}
	}
}

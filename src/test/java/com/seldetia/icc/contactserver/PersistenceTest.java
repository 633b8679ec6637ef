/*
 * Checks the persistent manager of Document records, reached through a proxy, across several
 * areas: single-row insert, find, update and remove; constraint queries with a join, LIKE, OR,
 * ordering, projection, row ranges and distinct counts; bulk changes by constraint; paged
 * scrolling; transaction visibility; listener events; and the refusal of bad queries. connect runs
 * before every test and sets the two fields that the helpers document and attach write through.
 * Tests build their rows with those helpers and read them back with names, which keeps result
 * order. The exact counts asserted presume the store holds only the rows each test inserts itself.
 */
package com.seldetia.icc.contactserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.PersistentManager;
import com.seldetia.icc.api.contactserver.ScrollableList;
import com.seldetia.icc.api.contactserver.Transaction;
import com.seldetia.icc.api.contactserver.constraint.ComplexConstraintElement;
import com.seldetia.icc.api.contactserver.constraint.Constraint;
import com.seldetia.icc.api.contactserver.constraint.ConstraintOrder;
import com.seldetia.icc.api.contactserver.constraint.Operator;
import com.seldetia.icc.api.contactserver.constraint.SimpleConstraintElement;
import com.seldetia.icc.api.contactserver.event.PersistentEvent;
import com.seldetia.icc.api.contactserver.event.PersistentListener;
import com.seldetia.icc.api.contactserver.event.PersistentListenerImpl;
import com.seldetia.icc.api.contactserver.persistent.Attachment;
import com.seldetia.icc.api.contactserver.persistent.Document;
import com.seldetia.icc.api.contactserver.proxy.ContactServerProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;

public class PersistenceTest {

	private ContactServerProxy server_;
	/**
	 * Manager for Document, shared by every helper and test; Attachment rows go through a separate
	 * manager asked of server_ at each use.
	 */
	private PersistentManager documents_;

	/**
	 * Runs before each test, so no test reuses the proxy or manager of the one before.
	 */
	@Before
	public void connect() throws Exception {
		server_ = BehindLicence.proxy();
		documents_ = server_.getPersistentManager(Document.class);
	}

	/**
	 * Returns the id that insert assigns, which callers pass on to attach, findById or remove; the
	 * size is boxed as an Integer.
	 */
	private String document(String name, int size) throws Exception {
		Document document = new Document();
		document.setName(name);
		document.setSize(new Integer(size));
		return documents_.insert(document);
	}

	/**
	 * Links a document id to an entity id so the join queries have Attachment rows to match; the
	 * new row's id is dropped.
	 */
	private void attach(String documentId, String entityId) throws Exception {
		Attachment attachment = new Attachment();
		attachment.setDocumentId(documentId);
		attachment.setEntityId(entityId);
		server_.getPersistentManager(Attachment.class).insert(attachment);
	}

	/**
	 * Keeps the list order, so comparing against Arrays.asList checks ordering as well as content;
	 * every element must be a Document or the cast throws ClassCastException.
	 */
	private List<String> names(List documents) throws Exception {
		List<String> names = new ArrayList<String>();
		for (Object o : documents) {
			names.add(((Document) o).getName());
		}
		return names;
	}

	@Test
	public void insertFindUpdateAndRemove() throws Exception {
		String id = document("a.txt", 10);
		Document found = (Document) documents_.findById(id);
		assertEquals(id, found.getId());
		assertEquals("a.txt", found.getName());

		found.setName("b.txt");
		// update returns the number of rows it changed, one here.
		assertEquals(1, documents_.update(found));
		found = (Document) documents_.findById(id);
		assertEquals("b.txt", found.getName());
		// The size was never touched after insert, so still reading 10 shows update keeps the
		// attributes it was not asked to change.
		assertEquals(new Integer(10), found.getSize());

		assertEquals(1, documents_.remove(id));
		// A missing id is reported by a PersistentException whose message names the id, not by a
		// null result.
		try {
			documents_.findById(id);
			fail("a removed document is found");
		} catch (PersistentException e) {
			assertTrue(e.getMessage().contains(id));
		}
	}

	@Test
	public void queryWithJoinOrLikeOrderProjectionAndCount() throws Exception {
		attach(document("report.txt", 5), "E1");
		attach(document("notes.txt", 3), "E1");
		attach(document("image.png", 50), "E2");
		attach(document("big.png", 60), "E2");
		document("Report.doc", 1);

		// Trace over the five rows: the join drops Report.doc, which has no attachment; the OR
		// keeps report.txt and notes.txt for entity E1 and both .png names for the LIKE, where _
		// matches one character; the size bound of 50 then drops big.png at 60. Sorting what is
		// left by name descending gives report.txt, notes.txt, image.png.
		Constraint c = new Constraint(Document.class);
		c.addConstraintJoin(Attachment.class, "DocumentId", Document.class, "Id");
		c.addConstraintElement(new ComplexConstraintElement(
				new SimpleConstraintElement(Attachment.class, "EntityId", "E1"),
				new SimpleConstraintElement(Document.class, "TheName", Operator.LIKE, "%.pn_"), Operator.OR));
		c.addConstraintElement(Document.class, "TheSize", Operator.LESSER_OR_EQUAL, new Long(50));
		c.addConstraintOrder(Document.class, "TheName", Operator.DESCENDING);
		// Only TheName is fetched, so the rows come back without an Id attribute, as the
		// assertions below check.
		c.addAttribute(Document.class, "TheName");

		List found = documents_.findByConstraint(c);
		assertEquals(Arrays.asList("report.txt", "notes.txt", "image.png"), names(found));
		assertFalse(((Document) found.get(0)).isAttributeExisting("Id"));
		// countByConstraint applies the same join, filters and projection as the query, giving 3.
		assertEquals(3, documents_.countByConstraint(c));

		// No join or filter here, so all five documents, Report.doc included, are ordered and the
		// two integers select a range of them; the expected two-row lists fix both the range rule
		// and the direction each false flag gives.
		c = new Constraint(Document.class, 1, 2);
		c.addConstraintOrder(new ConstraintOrder(Document.class, "TheName", false));
		assertEquals(Arrays.asList("image.png", "notes.txt"), names(documents_.findByConstraint(c)));

		c = new Constraint(Document.class, 0, 2);
		c.addConstraintOrder(Document.class, "TheName", false);
		assertEquals(Arrays.asList("report.txt", "notes.txt"), names(documents_.findByConstraint(c)));

		// The four attachments hold only two EntityId values, E1 and E2, so expecting 2 shows the
		// true flag folds rows with equal projected values into one, for counting as well as for
		// finding.
		c = new Constraint(Attachment.class, true);
		c.addAttribute(Attachment.class, "EntityId");
		assertEquals(2, server_.getPersistentManager(Attachment.class).findByConstraint(c).size());
		assertEquals(2, server_.getPersistentManager(Attachment.class).countByConstraint(c));
	}

	@Test
	public void updateAndRemoveByConstraint() throws Exception {
		document("a.txt", 1);
		document("b.txt", 2);
		String other = document("c.doc", 3);
		// Matches a.txt and b.txt but not c.doc.
		Constraint texts = new Constraint(Document.class);
		texts.addConstraintElement(Document.class, "TheName", Operator.LIKE, "%.txt");

		// Only Description is set on this template, and the names read back below show the bulk
		// update leaves the other attributes alone.
		Document change = new Document();
		change.setDescription("text");
		Transaction tx = server_.getTransaction();
		// The update runs in a transaction and must be committed before queries outside it can see
		// the new description, as the transaction test shows for inserts.
		assertEquals(2, documents_.update(change, texts, tx));
		tx.commit();
		Constraint described = new Constraint(Document.class);
		described.addConstraintElement(Document.class, "Description", "text");
		assertEquals(Arrays.asList("a.txt", "b.txt"), names(documents_.findByConstraint(described)));

		// Removal by constraint takes no transaction, returns the number of rows removed, and
		// leaves c.doc as the only document.
		assertEquals(2, documents_.remove(texts));
		assertEquals(1, documents_.countByConstraint(new Constraint(Document.class)));
		assertEquals("c.doc", ((Document) documents_.findById(other)).getName());
	}

	@Test
	public void scrollThroughPages() throws Exception {
		for (int i = 0; i < 5; i++) {
			document("d" + i, i);
		}
		// No order is given, so expecting d4 on the last page relies on rows coming back in the
		// order they were inserted.
		ScrollableList list = documents_.scrollByConstraint(new Constraint(Document.class));
		// Five rows in pages of two: 2, 2, then the single remaining row, after which hasNext
		// turns false.
		assertEquals(2, list.next(2).size());
		assertEquals(2, list.next(2).size());
		assertTrue(list.hasNext());
		assertEquals(Collections.singletonList("d4"), names(list.next(2)));
		assertFalse(list.hasNext());
		list.close();
	}

	@Test
	public void transactionsKeepTheirWritesUntilCommit() throws Exception {
		Transaction tx = server_.getTransaction();
		Document document = new Document();
		document.setName("draft");
		// Written in tx, the row is visible to reads that pass tx but not to the count outside it
		// until commit.
		String id = documents_.insert(document, tx);
		assertEquals("draft", ((Document) documents_.findById(id, tx)).getName());
		assertEquals(0, documents_.countByConstraint(new Constraint(Document.class)));
		tx.commit();
		assertEquals("draft", ((Document) documents_.findById(id)).getName());
		// After commit the transaction is closed, and any further write through it fails with a
		// message containing "closed".
		try {
			documents_.insert(document, tx);
			fail("a committed transaction takes writes");
		} catch (PersistentException e) {
			assertTrue(e.getMessage().contains("closed"));
		}

		// A fresh transaction is needed since the first is closed; rolling back its remove leaves
		// the committed row in place.
		tx = server_.getTransaction();
		assertEquals(1, documents_.remove(id, tx));
		tx.rollback();
		assertEquals("draft", ((Document) documents_.findById(id)).getName());
	}

	@Test
	public void listenerHearsInsertUpdateAndDelete() throws Exception {
		// The callbacks and the test's reads go through a synchronized list, so they share one
		// lock.
		final List<PersistentEvent> events = Collections.synchronizedList(new ArrayList<PersistentEvent>());
		PersistentListenerImpl listener = new PersistentListenerImpl(new PersistentListener() {
			public Set getObservedAttributeNames() {
				return null;
			}
			public void check() {
			}
			public void persistentInserted(PersistentEvent event) {
				events.add(event);
			}
			public void persistentUpdated(PersistentEvent event) {
				events.add(event);
			}
			public void persistentDeleted(PersistentEvent event) {
				events.add(event);
			}
		});
		// Registers for all three event kinds at once; the same array is passed again to
		// unregister.
		Integer[] all = {PersistentEvent.INSERT_EVENT, PersistentEvent.UPDATE_EVENT, PersistentEvent.DELETE_EVENT};
		documents_.addListener(listener, all);
		String id = document("x", 1);
		Document document = (Document) documents_.findById(id);
		document.setName("y");
		documents_.update(document);
		documents_.remove(id);

		// Counted right after remove returns, so all three events are expected to have been
		// delivered by then.
		assertEquals(3, events.size());
		// Events must arrive in call order (insert, update, delete), and the loop also requires
		// their type codes to be 0, 1 and 2 in that order.
		for (int i = 0; i < 3; i++) {
			assertEquals(new Integer(i), events.get(i).getType());
			assertEquals(id, events.get(i).getPersistentIdentifier());
			assertEquals(Document.class, events.get(i).getPersistentClass());
		}
		// The update event carries the changed Document, with the new name.
		assertEquals("y", ((Document) events.get(1).getData()).getName());

		PersistentEvent deleted = events.get(2);
		// With the delete event's data cleared, it differs from an event with equal type, class
		// and id but a Document as data, so data takes part in equals.
		deleted.setData(null);
		assertTrue(deleted.equals(deleted));
		assertFalse(deleted.equals(new PersistentEvent(deleted.getType(), Document.class, id, document)));

		assertTrue(Collections.singletonList(listener).contains(listener));
		// After unregistering with the same kinds, inserting z adds no event and the count stays
		// at 3.
		documents_.removeListener(listener, all);
		document("z", 1);
		assertEquals(3, events.size());
	}

	@Test
	public void unknownAttributeAndNullLikeAreRefused() throws Exception {
		Constraint c = new Constraint(Document.class);
		// The attribute name is only checked when the query runs, which fails with a
		// PersistentException naming it.
		c.addConstraintElement(Document.class, "NoSuchAttribute", "x");
		try {
			documents_.findByConstraint(c);
			fail("an unknown attribute is queried");
		} catch (PersistentException e) {
			assertTrue(e.getMessage().contains("NoSuchAttribute"));
		}
		try {
			// A LIKE with a null value is refused as soon as the element is built, before any
			// query, with an IllegalArgumentException.
			new SimpleConstraintElement(Document.class, "TheName", Operator.LIKE, null);
			fail("LIKE takes a null value");
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().startsWith("NULL Value"));
		}
	}
}

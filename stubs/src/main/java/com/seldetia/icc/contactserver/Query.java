/*
 * Stand-in for the contact server's query engine: it is not the server's code. It evaluates a
 * Constraint against the rows of a database or transaction: elements with every Operator, LIKE
 * with % and _, case sensitivity, AND/OR/NOT, joins across classes and aliases, orders, attribute
 * projection, index of first and max count. Numbers compare by value whatever their boxed type.
 */
package com.seldetia.icc.contactserver;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.constraint.Constraint;
import com.seldetia.icc.api.contactserver.constraint.ConstraintAttribute;
import com.seldetia.icc.api.contactserver.constraint.ConstraintElement;
import com.seldetia.icc.api.contactserver.constraint.ConstraintJoin;
import com.seldetia.icc.api.contactserver.constraint.ConstraintOrder;
import com.seldetia.icc.api.contactserver.constraint.Operator;
import com.seldetia.icc.contactserver.Store.Row;
import com.seldetia.icc.contactserver.Store.Tables;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class Query {

	/** The key of the rows of the constraint's own class. */
	protected static final String MAIN = "";

	protected final Tables tables_;
	protected final Constraint constraint_;
	private final Map<String, Class> classes_ = new LinkedHashMap<String, Class>();
	private final Map<String, List<Row>> rows_ = new HashMap<String, List<Row>>();

	public Query(Tables tables, Constraint constraint) {
		tables_ = tables;
		constraint_ = constraint;
		classes_.put(MAIN, constraint.getPersistentClass());
		for (Object o : constraint.getConstraintJoins()) {
			ConstraintJoin join = (ConstraintJoin) o;
			key(join.getPrimaryPersistentClass(), join.getPrimaryAlias());
			key(join.getSecondaryPersistentClass(), join.getSecondaryAlias());
		}
	}

	/**
	 * The key of the rows that a class and alias name: the alias, the constraint's class, a class
	 * that a join names, or the constraint's class again for one of its super or subclasses.
	 */
	protected String key(Class cls, String alias) {
		String key;
		Class main = classes_.get(MAIN);
		if (alias != null) {
			key = alias;
		} else if (cls == main) {
			return MAIN;
		} else if (classes_.containsKey(cls.getName())) {
			return cls.getName();
		} else if (cls.isAssignableFrom(main) || main.isAssignableFrom(cls)) {
			return MAIN;
		} else {
			key = cls.getName();
		}
		if (!classes_.containsKey(key)) {
			classes_.put(key, cls);
		}
		return key;
	}

	/** Refuses an attribute name that its class does not know. */
	protected void check(Class cls, String attribute) throws PersistentException {
		Store.checkAttribute(tables_, cls, attribute);
	}

	private void checkElement(ConstraintElement element) throws PersistentException {
		if (element.getChildren() != null) {
			for (Object child : element.getChildren()) {
				checkElement((ConstraintElement) child);
			}
		} else {
			key(element.getPersistentClass(), element.getAlias());
			check(element.getPersistentClass(), element.getAttributeName());
		}
	}

	/**
	 * The matching rows of the constraint's class, each with the rows of the other classes that it
	 * matched with, ordered, from the index of first and at most max count of them.
	 */
	public List<Map<String, Row>> run() throws PersistentException {
		for (Object o : constraint_.getConstraintElements()) {
			checkElement((ConstraintElement) o);
		}
		for (Object o : constraint_.getConstraintJoins()) {
			ConstraintJoin join = (ConstraintJoin) o;
			check(join.getPrimaryPersistentClass(), join.getPrimaryAttributeName());
			check(join.getSecondaryPersistentClass(), join.getSecondaryAttributeName());
		}
		for (Object o : constraint_.getConstraintOrders()) {
			ConstraintOrder order = (ConstraintOrder) o;
			key(order.getPersistentClass(), order.getAlias());
			check(order.getPersistentClass(), order.getAttributeName());
		}
		for (Object o : constraint_.getConstraintAttributes()) {
			ConstraintAttribute attribute = (ConstraintAttribute) o;
			key(attribute.getPersistentClass(), null);
			check(attribute.getPersistentClass(), attribute.getAttributeName());
		}
		List<String> keys = new ArrayList<String>(classes_.keySet());
		for (String key : keys) {
			rows_.put(key, tables_.rows(classes_.get(key)));
		}
		List<Map<String, Row>> matches = new ArrayList<Map<String, Row>>();
		for (Row row : rows_.get(MAIN)) {
			Map<String, Row> tuple = new HashMap<String, Row>();
			tuple.put(MAIN, row);
			if (search(keys, 1, tuple)) {
				matches.add(tuple);
			}
		}
		sort(matches);
		int first = Math.min(Math.max(constraint_.getIndexOfFirst(), 0), matches.size());
		int last = constraint_.getMaxCount() > 0 ? Math.min(matches.size(), first + constraint_.getMaxCount()) : matches.size();
		return new ArrayList<Map<String, Row>>(matches.subList(first, last));
	}

	/** The matching rows of the constraint's class. */
	public List<Row> rows() throws PersistentException {
		List<Row> rows = new ArrayList<Row>();
		for (Map<String, Row> tuple : run()) {
			rows.add(tuple.get(MAIN));
		}
		return rows;
	}

	/**
	 * The matching rows with only the attributes that the constraint asks for, when it asks for
	 * some; without repeats when it is distinct.
	 */
	public List<Row> results() throws PersistentException {
		List<Map<String, Row>> tuples = run();
		List<Row> rows = new ArrayList<Row>();
		List<Map<String, Object>> seen = new ArrayList<Map<String, Object>>();
		for (Map<String, Row> tuple : tuples) {
			Row main = tuple.get(MAIN);
			Map<String, Object> values = main.values;
			if (!constraint_.getConstraintAttributes().isEmpty()) {
				values = new LinkedHashMap<String, Object>();
				for (Object o : constraint_.getConstraintAttributes()) {
					ConstraintAttribute attribute = (ConstraintAttribute) o;
					values.put(attribute.getAttributeName(), value(tuple, key(attribute.getPersistentClass(), null), attribute.getAttributeName()));
				}
			}
			if (constraint_.isDistinct()) {
				if (seen.contains(values)) {
					continue;
				}
				seen.add(values);
			}
			rows.add(new Row(main.table, main.id, values));
		}
		return rows;
	}

	private boolean search(List<String> keys, int index, Map<String, Row> tuple) throws PersistentException {
		if (index == keys.size()) {
			for (Object o : constraint_.getConstraintElements()) {
				if (!test((ConstraintElement) o, tuple)) {
					return false;
				}
			}
			return true;
		}
		String key = keys.get(index);
		for (Row row : rows_.get(key)) {
			tuple.put(key, row);
			if (joined(tuple) && search(keys, index + 1, tuple)) {
				return true;
			}
		}
		tuple.remove(key);
		return false;
	}

	/** Whether every join whose two sides are chosen holds. */
	private boolean joined(Map<String, Row> tuple) throws PersistentException {
		for (Object o : constraint_.getConstraintJoins()) {
			ConstraintJoin join = (ConstraintJoin) o;
			String key1 = key(join.getPrimaryPersistentClass(), join.getPrimaryAlias());
			String key2 = key(join.getSecondaryPersistentClass(), join.getSecondaryAlias());
			if (tuple.containsKey(key1) && tuple.containsKey(key2)) {
				Object value2 = value(tuple, key2, join.getSecondaryAttributeName());
				if (value2 == null || !compare(value(tuple, key1, join.getPrimaryAttributeName()), join.getOperator(), value2, true)) {
					return false;
				}
			}
		}
		return true;
	}

	/** The value of an attribute of one of the rows of a match. */
	protected Object value(Map<String, Row> tuple, String key, String attribute) throws PersistentException {
		return tuple.get(key).values.get(attribute);
	}

	/** Whether an element holds for a match. */
	protected boolean test(ConstraintElement element, Map<String, Row> tuple) throws PersistentException {
		List children = element.getChildren();
		if (children == null) {
			Object stored = value(tuple, key(element.getPersistentClass(), element.getAlias()), element.getAttributeName());
			return compare(stored, element.getOperator(), element.getValue(), element.isCaseSensitive());
		}
		Operator operator = element.getOperator();
		if (Operator.NOT.equals(operator)) {
			return !test((ConstraintElement) children.get(0), tuple);
		}
		boolean and = Operator.AND.equals(operator);
		for (Object child : children) {
			if (test((ConstraintElement) child, tuple) != and) {
				return !and;
			}
		}
		return and;
	}

	/**
	 * Compares a stored value with the wanted one, by the operator's id. A case-insensitive
	 * element holds its value in lower case, so the stored string is lowered too. A null value
	 * matches only EQUAL (no value) and NOT_EQUAL (any value); a missing stored value matches
	 * nothing else.
	 */
	public static boolean compare(Object stored, Operator operator, Object wanted, boolean caseSensitive) throws PersistentException {
		if (!caseSensitive && stored instanceof String) {
			stored = ((String) stored).toLowerCase();
		}
		String id = operator.toString();
		if (id.equals("LIKE") || id.equals("NOT_LIKE")) {
			return stored != null && wanted != null && like(stored.toString(), wanted.toString()) == id.equals("LIKE");
		}
		if (wanted == null) {
			return id.equals("EQUAL") ? stored == null : id.equals("NOT_EQUAL") && stored != null;
		}
		if (stored == null) {
			return false;
		}
		int c = compareValues(stored, wanted);
		switch (id) {
		case "EQUAL":
			return c == 0;
		case "NOT_EQUAL":
			return c != 0;
		case "GREATER":
			return c > 0;
		case "GREATER_OR_EQUAL":
			return c >= 0;
		case "LESSER":
			return c < 0;
		case "LESSER_OR_EQUAL":
			return c <= 0;
		default:
			throw new PersistentException("Operator " + id + " cannot compare values");
		}
	}

	/** SQL LIKE: % stands for any run of characters, _ for one. */
	static boolean like(String value, String pattern) {
		StringBuilder regex = new StringBuilder();
		StringBuilder literal = new StringBuilder();
		for (char c : pattern.toCharArray()) {
			if (c == '%' || c == '_') {
				if (literal.length() > 0) {
					regex.append(Pattern.quote(literal.toString()));
					literal.setLength(0);
				}
				regex.append(c == '%' ? ".*" : ".");
			} else {
				literal.append(c);
			}
		}
		if (literal.length() > 0) {
			regex.append(Pattern.quote(literal.toString()));
		}
		return Pattern.compile(regex.toString(), Pattern.DOTALL).matcher(value).matches();
	}

	/** Orders two non-null values: numbers by value, dates by time, others by their text. */
	static int compareValues(Object a, Object b) {
		if (a instanceof Number && b instanceof Number) {
			return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString()));
		}
		if (a instanceof Date && b instanceof Date) {
			return ((Date) a).compareTo((Date) b);
		}
		if (a instanceof Boolean && b instanceof Boolean) {
			return ((Boolean) a).compareTo((Boolean) b);
		}
		return a.toString().compareTo(b.toString());
	}

	private void sort(List<Map<String, Row>> matches) throws PersistentException {
		final List orders = constraint_.getConstraintOrders();
		if (orders.isEmpty()) {
			return;
		}
		final Map<Map<String, Row>, Object[]> keys = new IdentityHashMap<Map<String, Row>, Object[]>();
		for (Map<String, Row> tuple : matches) {
			Object[] values = new Object[orders.size()];
			for (int i = 0; i < values.length; i++) {
				ConstraintOrder order = (ConstraintOrder) orders.get(i);
				values[i] = value(tuple, key(order.getPersistentClass(), order.getAlias()), order.getAttributeName());
				if (!order.isCaseSensitive() && values[i] instanceof String) {
					values[i] = ((String) values[i]).toLowerCase();
				}
			}
			keys.put(tuple, values);
		}
		Collections.sort(matches, new Comparator<Map<String, Row>>() {
			public int compare(Map<String, Row> m1, Map<String, Row> m2) {
				Object[] v1 = keys.get(m1);
				Object[] v2 = keys.get(m2);
				for (int i = 0; i < v1.length; i++) {
					int c = v1[i] == null ? (v2[i] == null ? 0 : -1) : v2[i] == null ? 1 : compareValues(v1[i], v2[i]);
					if (Operator.DESCENDING.equals(((ConstraintOrder) orders.get(i)).getOperator())) {
						c = -c;
					}
					if (c != 0) {
						return c;
					}
				}
				return 0;
			}
		});
	}
}

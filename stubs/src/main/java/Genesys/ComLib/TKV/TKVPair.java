/*
 * Stand-in for the TKV pair class of the server platform's own library, which no registry serves:
 * one typed key-value pair of a TKVList, with the type numbers that the project reads.
 */
package Genesys.ComLib.TKV;

import java.nio.charset.StandardCharsets;

public class TKVPair {

	static final int STRING = 0;
	static final int INT = 1;
	static final int BINARY = 2;
	static final int LIST = 3;
	static final int UTF16BE_STRING = 4;

	private final int type_;
	private final String key_;
	private final Object value_;

	TKVPair(int type, String key, Object value) {
		type_ = type;
		key_ = key;
		value_ = value;
	}

	Object value() {
		return value_;
	}

	public int TKVListType() {
		return type_;
	}

	public String TKVListKey() {
		return key_;
	}

	/**
	 * The value of a string pair, decoded as it was added.
	 */
	public String TKVListStringValue() {
		return new String((byte[]) value_, type_ == UTF16BE_STRING ? StandardCharsets.UTF_16BE : StandardCharsets.UTF_8);
	}

	public int TKVListIntValue() {
		return ((Integer) value_).intValue();
	}

	public byte[] TKVListBinaryValue() {
		return (byte[]) value_;
	}

	public TKVList TKVListListValue() {
		return (TKVList) value_;
	}
}

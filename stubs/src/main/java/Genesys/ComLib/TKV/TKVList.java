/*
 * Stand-in for the TKV list class of the server platform's own library, which no registry
 * serves. Only what the project calls: building a list of typed key-value pairs, scanning it,
 * and packing it to bytes and back. The byte layout is this stand-in's own.
 */
package Genesys.ComLib.TKV;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class TKVList {

	private final List<TKVPair> pairs_ = new ArrayList<TKVPair>();
	private int scan_;

	public TKVList() {
	}

	/**
	 * Rebuilds a list from the bytes of {@link #pack_kv_list()}.
	 */
	public TKVList(byte[] packed) throws IOException {
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(packed));
		for (int n = in.readInt(); n > 0; n--) {
			int type = in.readByte();
			String key = in.readUTF();
			Object value;
			if (type == TKVPair.INT) {
				value = in.readInt();
			} else {
				byte[] bytes = new byte[in.readInt()];
				in.readFully(bytes);
				value = type == TKVPair.LIST ? new TKVList(bytes) : bytes;
			}
			pairs_.add(new TKVPair(type, key, value));
		}
	}

	public void TKVListAddString(String key, String value) {
		pairs_.add(new TKVPair(TKVPair.STRING, key, value.getBytes(StandardCharsets.UTF_8)));
	}

	public void TKVListAddUTF16BEString(String key, String value) throws UnsupportedEncodingException {
		pairs_.add(new TKVPair(TKVPair.UTF16BE_STRING, key, value.getBytes("UTF-16BE")));
	}

	public void TKVListAddInt(String key, int value) {
		pairs_.add(new TKVPair(TKVPair.INT, key, value));
	}

	public void TKVListAddBinary(String key, byte[] value) {
		pairs_.add(new TKVPair(TKVPair.BINARY, key, value));
	}

	public void TKVListAddList(String key, TKVList value) {
		pairs_.add(new TKVPair(TKVPair.LIST, key, value));
	}

	public int length() {
		return pairs_.size();
	}

	public void TKVListInitScanLoop() {
		scan_ = 0;
	}

	/**
	 * The next pair of the scan, or null past the end.
	 */
	public TKVPair TKVListNextPair() {
		return scan_ < pairs_.size() ? pairs_.get(scan_++) : null;
	}

	/**
	 * Packs the list: the pair count, then each pair's type, key and value; strings, binaries and
	 * nested lists as a length and their bytes.
	 */
	public byte[] pack_kv_list() {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeInt(pairs_.size());
			for (TKVPair pair : pairs_) {
				out.writeByte(pair.TKVListType());
				out.writeUTF(pair.TKVListKey());
				if (pair.TKVListType() == TKVPair.INT) {
					out.writeInt(pair.TKVListIntValue());
				} else {
					byte[] value = pair.TKVListType() == TKVPair.LIST
							? pair.TKVListListValue().pack_kv_list() : (byte[]) pair.value();
					out.writeInt(value.length);
					out.write(value);
				}
			}
			out.flush();
			return bytes.toByteArray();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}

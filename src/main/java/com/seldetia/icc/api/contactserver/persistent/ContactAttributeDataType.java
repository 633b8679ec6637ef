/*
 * Defines a fixed set of three attribute value kinds, each holding a byte code of 0, 1 or 2.
 * getType maps a code back to its shared constant through an array indexed by that code, while
 * equals and hashCode use the code alone.
 */
package com.seldetia.icc.api.contactserver.persistent;

import java.io.Serializable;

public final class ContactAttributeDataType implements Serializable {
  static final long serialVersionUID = 4412942295198172490L;

  public static final ContactAttributeDataType STRING = new ContactAttributeDataType((byte) 0);

  public static final ContactAttributeDataType DATE = new ContactAttributeDataType((byte) 1);

  public static final ContactAttributeDataType BINARY = new ContactAttributeDataType((byte) 2);

  public boolean equals(Object o) {
    if (o == null || !o.getClass().equals(getClass())) {
      return false;
    } else {
      return type_ == ((ContactAttributeDataType) o).type_;
    }
  }

  public int hashCode() {
    return (int) type_;
  }

  private ContactAttributeDataType(byte type) {
    type_ = type;
  }

  /**
   * A code outside 0 to 2, including any negative byte, fails the array lookup and is rethrown as
   * IllegalArgumentException; for example, getType((byte) 1) returns DATE.
   */
  public static ContactAttributeDataType getType(byte typeCode) {
    try {
      return types_[typeCode];
    } catch (IndexOutOfBoundsException ex) {
      throw new IllegalArgumentException("Invalid type code " + typeCode);
    }
  }

  public byte getValue() {
    return type_;
  }

  public static byte getValue(ContactAttributeDataType type) {
    return type.type_;
  }

  public String toString() {
    if (type_ == 0) {
      return "STRING";
    } else if (type_ == 1) {
      return "DATE";
    } else if (type_ == 2) {
      return "BINARY";
    } else {
      throw new RuntimeException("Invalid type value : " + type_);
    }
  }

  /**
   * Set only by the private constructor.
   */
  private byte type_;

  // Indexed by type code
  private static final ContactAttributeDataType[] types_ = {STRING, DATE, BINARY};
}

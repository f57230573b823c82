/*
 * Holds one school record (code, name, short name, icon URL, campus and department lists, and a
 * timestamp) and converts it to and from a tagged-field binary stream. write emits each non-null
 * member under its _META entry in id order 1 to 7 and ends with a stop marker. read consumes
 * fields until that marker, filling the matching member and skipping unknown ids or mismatched
 * types. The two Java serialization hooks send ObjectOutputStream and ObjectInputStream through
 * the same BinaryProtocol, so Java serialization and the wire format share one encoding.
 */
package com.belnevia.msc.openapi.dict;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TSchool implements TBase {
	private String code;

	private String name;

	private String shortName;

	private String iconUrl;

	/**
	 * Starts as an empty list rather than null, so a fresh instance writes field 5 as a
	 * zero-length list; only setting it to null makes write omit the field.
	 */
	private java.util.List<TItem> campuses = new java.util.ArrayList<TItem>();

	private java.util.List<TDepartment> departments = new java.util.ArrayList<TDepartment>();

	private Long ts;

	private static final long serialVersionUID = 1L;

	// Type codes: 10 = i64, 11 = string, 12 = struct, 15 = list
	public static TField[] _META = new TField[] {
			new TField((byte) 11, 1),
			new TField((byte) 11, 2),
			new TField((byte) 11, 3),
			new TField((byte) 11, 4),
			new TField((byte) 15, 5),
			new TField((byte) 15, 6),
			new TField((byte) 10, 7), };

	/**
	 * Returns the live list, so changes made through it appear in the next write.
	 */
	public java.util.List<TItem> getCampuses() {
		return campuses;
	}

	public String getCode() {
		return code;
	}

	public java.util.List<TDepartment> getDepartments() {
		return departments;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getName() {
		return name;
	}

	public String getShortName() {
		return shortName;
	}

	public Long getTs() {
		return ts;
	}

	/**
	 * Fields may arrive in any order, and a repeated id overwrites the earlier value. Members
	 * whose field never appears keep their current value, so reading into a reused instance can
	 * mix old and new data.
	 */
	public void read(TProtocol iprot) throws TException {

		TField __field;
		while (true) {
			__field = iprot.readFieldBegin();
			if (__field.type == 0) {
				break;
			}
			// The id picks the member and the wire type must match it; for example, id 1 arriving
			// as type 8 is skipped and code stays unchanged.
			switch (__field.id) {
			case 1:
				if (__field.type == 11) {

					this.code = iprot.readString();
				} else {

					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 2:
				if (__field.type == 11) {

					this.name = iprot.readString();
				} else {

					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 3:
				if (__field.type == 11) {

					this.shortName = iprot.readString();
				} else {

					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 4:
				if (__field.type == 11) {

					this.iconUrl = iprot.readString();
				} else {

					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 5:
				if (__field.type == 15) {
					// The header's count sizes a fresh list that replaces campuses, and each
					// TItem.read must consume exactly one element so the next one starts in the
					// right place.
					ListMeta campusList = iprot.readListBegin();
					this.campuses = new java.util.ArrayList<TItem>(campusList.size);
					for (int i = 0; i < campusList.size; ++i) {
						TItem campus;
						campus = new TItem();
						campus.read(iprot);
						this.campuses.add(campus);
					}
					iprot.readListEnd();

				} else {

					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 6:
				if (__field.type == 15) {
					ListMeta departmentList = iprot.readListBegin();
					this.departments = new java.util.ArrayList<TDepartment>(
							departmentList.size);
					for (int i = 0; i < departmentList.size; ++i) {
						TDepartment department;
						department = new TDepartment();
						department.read(iprot);
						this.departments.add(department);
					}
					iprot.readListEnd();

				} else {

					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 7:
				if (__field.type == 10) {

					this.ts = iprot.readI64();
				} else {

					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			default:
				ProtocolUtil.skip(iprot, __field.type);
				break;
			}
			// Runs for skipped and unknown fields too, keeping each readFieldBegin paired with an
			// end.
			iprot.readFieldEnd();
		}

		// validate has an empty body, so any mix of present and absent fields is accepted.
		validate();
	}

	/**
	 * Stores the caller's list itself; passing null makes write drop field 5.
	 */
	public void setCampuses(java.util.List<TItem> campuses) {
		this.campuses = campuses;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDepartments(java.util.List<TDepartment> departments) {
		this.departments = departments;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public void setTs(Long ts) {
		this.ts = ts;
	}

	public void validate() throws TException {

	}

	/**
	 * Example: with only code and name set, the output is field 1, field 2, then fields 5 and 6 as
	 * empty lists, then stop; ts is left out.
	 */
	public void write(TProtocol oprot) throws TException {
		validate();

		if (code != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeString(code);
			oprot.writeFieldEnd();
		}
		if (name != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeString(name);
			oprot.writeFieldEnd();
		}
		if (shortName != null) {
			oprot.writeFieldBegin(_META[2]);
			oprot.writeString(shortName);
			oprot.writeFieldEnd();
		}
		if (iconUrl != null) {
			oprot.writeFieldBegin(_META[3]);
			oprot.writeString(iconUrl);
			oprot.writeFieldEnd();
		}
		if (campuses != null) {
			oprot.writeFieldBegin(_META[4]);
			// The header declares element type 12 (struct) and the current size, and read expects
			// exactly that many elements to follow.
			oprot.writeListBegin(new ListMeta((byte) 12, this.campuses
					.size()));
			for (TItem campuses_element : campuses) {
				campuses_element.write(oprot);
			}
			oprot.writeListEnd();

			oprot.writeFieldEnd();
		}
		if (departments != null) {
			oprot.writeFieldBegin(_META[5]);
			oprot
					.writeListBegin(new ListMeta((byte) 12,
							this.departments.size()));
			for (TDepartment departments_element : departments) {
				departments_element.write(oprot);
			}
			oprot.writeListEnd();

			oprot.writeFieldEnd();
		}
		if (ts != null) {
			oprot.writeFieldBegin(_META[6]);
			oprot.writeI64(ts);
			oprot.writeFieldEnd();
		}

		oprot.writeFieldStop();
	}

	/**
	 * Encodes this object with write over the object stream; a TException becomes an IOException
	 * carrying only its message.
	 */
	private void writeObject(java.io.ObjectOutputStream stream)
			throws java.io.IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(stream)));
		} catch (TException e) {
			throw new java.io.IOException(e.getMessage());
		}
	}

	/**
	 * Decodes with read, so this hook and writeObject must stay in step with the field layout.
	 */
	private void readObject(java.io.ObjectInputStream stream)
			throws java.io.IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(stream)));
		} catch (TException e) {
			throw new java.io.IOException(e.getMessage());
		}
	}

}

/*
 * Describes one app category by id, name, description, status and display index, and encodes it as
 * a Thrift struct. read takes fields until the stop marker and keeps only those whose id and wire
 * type match. write emits the non-null fields by ascending id and ends with a stop marker, so the
 * struct can be nested, as in the category set of TAppAuditInfoQuery.
 */
package com.belnevia.scc.api.internal.application;

import com.belnevia.scc.api.type.TStatus;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TAppCategory implements TBase {
	private static final long serialVersionUID = 1L;

	/**
	 * Entries run from field id 1 to 5 and are used by index in write. Their type codes agree with
	 * read, for example 6 for the short index and 8 for the status number.
	 */
	public static TField[] _META = { new TField((byte) 10, (short) 1),
			new TField((byte) 11, (short) 2),
			new TField((byte) 11, (short) 3),
			new TField((byte) 8, (short) 4),
			new TField((byte) 6, (short) 5) };
	private String description;
	/**
	 * id and index default to 0, so write sends them even when unset; name, description and status
	 * start null and are omitted until set.
	 */
	private Long id = Long.valueOf(0L);
	private String name;
	private Short index = Short.valueOf((short) 0);
	private TStatus status;

	/**
	 * Java serialization goes through read and write over a binary protocol, and a TException
	 * becomes an IOException that keeps only its message.
	 */
	private void readObject(ObjectInputStream stream)
			throws IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(stream)));
		} catch (TException e) {
			throw new IOException(e.getMessage());
		}
	}

	private void writeObject(ObjectOutputStream stream)
			throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(
					stream)));
		} catch (TException e) {
			throw new IOException(e.getMessage());
		}
	}

	public String getDescription() {
		return this.description;
	}

	public Long getId() {
		return this.id;
	}

	public Short getIndex() {
		return this.index;
	}

	public String getName() {
		return this.name;
	}

	public TStatus getStatus() {
		return this.status;
	}

	public void read(TProtocol protocol) throws TException {
		TField field;
		while (true) {
			field = protocol.readFieldBegin();
			if (field.type == 0)
				break;
			switch (field.id) {
			case 1:
				if (field.type == 10) {
					this.id = Long.valueOf(protocol.readI64());
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 2:
				if (field.type == 11) {
					this.name = protocol.readString();
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 3:
				if (field.type == 11) {
					this.description = protocol.readString();
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 4:
				if (field.type == 8) {
					// The status number is turned back into a TStatus by findByValue, the inverse
					// of the getValue call used in write.
					this.status = TStatus.findByValue(protocol.readI32());
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 5:
				if (field.type == 6)
					this.index = Short.valueOf(protocol.readI16());
				else
					ProtocolUtil.skip(protocol, field.type);
				break;
			// Unknown ids are skipped whole, so a struct carrying extra ids still decodes and the
			// stream stays aligned.
			default:
				ProtocolUtil.skip(protocol, field.type);
			}

			protocol.readFieldEnd();
		}

		validate();
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIndex(Short index) {
		this.index = index;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStatus(TStatus status) {
		this.status = status;
	}

	public void validate() throws TException {
	}

	public void write(TProtocol protocol) throws TException {
		validate();
		if (this.id != null) {
			protocol.writeFieldBegin(_META[0]);
			protocol.writeI64(this.id.longValue());
			protocol.writeFieldEnd();
		}
		if (this.name != null) {
			protocol.writeFieldBegin(_META[1]);
			protocol.writeString(this.name);
			protocol.writeFieldEnd();
		}
		if (this.description != null) {
			protocol.writeFieldBegin(_META[2]);
			protocol.writeString(this.description);
			protocol.writeFieldEnd();
		}
		if (this.status != null) {
			protocol.writeFieldBegin(_META[3]);
			protocol.writeI32(this.status.getValue());
			protocol.writeFieldEnd();
		}
		if (this.index != null) {
			protocol.writeFieldBegin(_META[4]);
			protocol.writeI16(this.index.shortValue());
			protocol.writeFieldEnd();
		}
		protocol.writeFieldStop();
	}
}

/*
 * Holds one poster record with its ids, two timestamps and two counters, encoded as a Thrift
 * struct with six fields. `write` emits non-null fields with their ids and a stop marker. `read`
 * assigns matching fields until that marker. The same encoding backs Java serialization and the
 * nested list elements of the record info struct.
 */
package com.belnevia.scc.api.internal.poster;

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

public class TPosterRecord implements TBase {
	private static final long serialVersionUID = 1L;

	/**
	 * Field ids 1 to 4 are i64 (type 10) and ids 5 and 6 are i32 (type 8). On the wire
	 * `timePublish` is id 3 and `timeCancel` is id 4, which is not the order they are declared in.
	 */
	public static TField[] _META = new TField[] { new TField((byte) 10,
					(short) 1), new TField((byte) 10, (short) 2),
					new TField((byte) 10, (short) 3),
					new TField((byte) 10, (short) 4),
					new TField((byte) 8, (short) 5),
					new TField((byte) 8, (short) 6) };

	/**
	 * Every field defaults to zero, so a fresh record writes all six fields. A field is dropped
	 * from the output only when it is set to null explicitly.
	 */
	private Long id = 0l;

	private Long idPoster = 0l;

	private Long timeCancel = 0l;

	private Long timePublish = 0l;

	private Integer numPerson = 0;
	
	private Integer numView = 0;

	/**
	 * This serialization hook routes through the Thrift binary encoding, and a TException is
	 * rethrown as an IOException carrying only its message.
	 */
	private void readObject(ObjectInputStream p) throws IOException,
			ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(p)));
		} catch (TException te) {
			throw new IOException(te.getMessage());
		}
	}

	private void writeObject(ObjectOutputStream p) throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(p)));
		} catch (TException te) {
			throw new IOException(te.getMessage());
		}
	}


	public Long getId() {
		return this.id;
	}

	public Long getIdPoster() {
		return this.idPoster;
	}

	public Integer getNumPerson() {
		return this.numPerson;
	}
	
	public Integer getNumView(){
		return this.numView;
	}

	public Long getTimeCancel() {
		return this.timeCancel;
	}

	public Long getTimePublish() {
		return this.timePublish;
	}

	/**
	 * Loops until type 0. An id whose type does not match, or an unknown id, is skipped rather
	 * than failing, and fields not sent keep their current values.
	 */
	public void read(TProtocol iprot) throws TException {
		while (true) {
			TField field = iprot.readFieldBegin();
			// type 0 marks the end of the struct
			if (field.type == 0) {
				break;
			}
			switch (field.id) {
			case 1:
				if (field.type == 10) {
					this.id = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 10) {
					this.idPoster = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 10) {
					this.timePublish = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 10) {
					this.timeCancel = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5:
				if (field.type == 8) {
					this.numPerson = iprot.readI32();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 6:
				if (field.type == 8) {
					this.numView = iprot.readI32();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				ProtocolUtil.skip(iprot, field.type);
			}
			iprot.readFieldEnd();
		}
		this.validate();
	}

	public void setId(Long data) {
		this.id = data;
	}

	public void setIdPoster(Long data) {
		this.idPoster = data;
	}

	public void setNumPerson(Integer data) {
		this.numPerson = data;
	}
	
	
	public void setNumView(Integer data){
		this.numView = data;
	}

	public void setTimeCancel(Long data) {
		this.timeCancel = data;
	}

	public void setTimePublish(Long data) {
		this.timePublish = data;
	}

	public void validate() throws TException {
	}

	/**
	 * Writes fields in id order 1 to 6 and leaves out null fields. The closing stop marker lets a
	 * caller reading records from a list know where this record ends.
	 */
	public void write(TProtocol oprot) throws TException {
		this.validate();
		if (this.id != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(this.id.longValue());
			oprot.writeFieldEnd();
		}
		if (this.idPoster != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeI64(this.idPoster.longValue());
			oprot.writeFieldEnd();
		}
		if (this.timePublish != null) {
			oprot.writeFieldBegin(_META[2]);
			oprot.writeI64(this.timePublish.longValue());
			oprot.writeFieldEnd();
		}
		if (this.timeCancel != null) {
			oprot.writeFieldBegin(_META[3]);
			oprot.writeI64(this.timeCancel.longValue());
			oprot.writeFieldEnd();
		}
		if (this.numPerson != null) {
			oprot.writeFieldBegin(_META[4]);
			oprot.writeI32(this.numPerson.intValue());
			oprot.writeFieldEnd();
		}
		if(this.numView != null){
			oprot.writeFieldBegin(_META[5]);
			oprot.writeI32(this.numView.intValue());
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}
}

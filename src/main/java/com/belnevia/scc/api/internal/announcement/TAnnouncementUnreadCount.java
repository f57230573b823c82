/*
 * Carries two 64-bit values, ssid and lastTime, as a Thrift struct and converts them to and from a
 * protocol stream. read stores each field by its id until the end of the struct and skips
 * wrong-typed or unknown fields. write emits each non-null value in id order, followed by a stop
 * marker. Java serialization reuses both methods over a binary protocol.
 */
package com.belnevia.scc.api.internal.announcement;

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

public class TAnnouncementUnreadCount implements TBase {
	/**
	 * Both start at 0 rather than null, so a fresh instance writes both fields; setting one to
	 * null omits it from the output.
	 */
	private Long ssid = 0L;	
	private Long lastTime = 0L;
	/**
	 * Index 0 is field id 1 and index 1 is field id 2, both with type code 10 for i64.
	 */
	public static TField[] _META = new TField[] {
		new TField((byte) 10, (short) 1), new TField((byte) 10, (short) 2)};
	private static final long serialVersionUID = 1L;

	public Long getSsid() {
		return this.ssid;
	}

	public void setSsid(Long ssid) {
		this.ssid = ssid;
	}

	public Long getLastTime() {
		return this.lastTime;
	}

	public void setLastTime(Long lastTime) {
		this.lastTime = lastTime;
	}

	public void read(TProtocol _iprot) throws TException {
		TField _curField;
		while (true) {
			_curField = _iprot.readFieldBegin();
			// type 0 marks the end of the struct
			if (_curField.type == 0) {
				break;
			}
			switch (_curField.id) {
			case 1: // SSID
				if (_curField.type == 10) {
					this.ssid = _iprot.readI64();
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			case 2: // LAST_TIME
				if (_curField.type == 10) {
					this.lastTime = _iprot.readI64();
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			default:
				ProtocolUtil.skip(_iprot, _curField.type);
			}
			_iprot.readFieldEnd();
		}

		validate();
	}

	public void write(TProtocol _oprot) throws TException {
		validate();

		if (this.ssid != null) {
			_oprot.writeFieldBegin(_META[0]);
			_oprot.writeI64(this.ssid);
			_oprot.writeFieldEnd();
		}
		if (this.lastTime != null) {
			_oprot.writeFieldBegin(_META[1]);
			_oprot.writeI64(this.lastTime);
			_oprot.writeFieldEnd();
		}
		_oprot.writeFieldStop();
	}

	public void validate() throws TException {
	}

	/**
	 * A TException is rethrown as an IOException with the same message.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(stream)));
		} catch (TException e) {
			throw new IOException(e.getMessage());
		}
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(stream)));
		} catch (TException e) {
			throw new IOException(e.getMessage());
		}
	}

}

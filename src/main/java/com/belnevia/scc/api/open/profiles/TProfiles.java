/*
 * Profile payload of an image list and a text body that reads and writes itself as a protocol
 * struct. write emits each non-null field under its _META header and ends with a stop field. read
 * consumes fields up to the stop marker and fills only those whose id and type match. The private
 * serialization hooks reuse the same encoding through a binary protocol over the object stream.
 */
package com.belnevia.scc.api.open.profiles;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TProfiles implements TBase {
	public List<TProfilesImage> getImages() {
		return this.images;
	}

	public String getContent() {
		return this.content;
	}

	public void setImages(List<TProfilesImage> images) {
		this.images = images;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Has no checks, so write and read accept any mix of null fields.
	 */
	public void validate() throws TException {
	}

	public void write(TProtocol oprot) throws TException {
		validate();
		if (images != null) {
			oprot.writeFieldBegin(_META[0]);
			// The list header records element type 12 and the size. Each element must be non-null,
			// since write is called on it. An empty list is still sent, with size 0.
			oprot.writeListBegin(new ListMeta((byte) 12, images.size()));
			for (TProfilesImage image : images) {
				image.write(oprot);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (content != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeString(content);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}

	public void read(TProtocol iprot) throws TException {
		while (true) {
			TField __field = iprot.readFieldBegin();
			if (__field.type == 0) {
				break;
			}
			switch (__field.id) {
			case 1:
				if (__field.type == 15) {
					ListMeta listMeta = iprot.readListBegin();
					// A fresh list replaces any earlier one; fields absent from the input keep the
					// values they had before read was called.
					images = new ArrayList<TProfilesImage>(listMeta.size);
					for (int i = 0; i < listMeta.size; ++i) {
						TProfilesImage image;
						image = new TProfilesImage();
						image.read(iprot);
						images.add(image);
					}
					iprot.readListEnd();
				} else {
					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 2:
				if (__field.type == 11) {
					content = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, __field.type);
				}
				break;
			default:
				ProtocolUtil.skip(iprot, __field.type);
			}
			iprot.readFieldEnd();
		}
		validate();
	}

	// for java serialization
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(out)));
		} catch (TException te) {
			// Only the TException's message is carried into the IOException.
			throw new java.io.IOException(te.getMessage());
		}
	}

	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(in)));
		} catch (TException te) {
			throw new java.io.IOException(te.getMessage());
		}
	}

	private List<TProfilesImage> images;
	private String content;
	public static TField[] _META = {
		new TField((byte) 15, 1),
		new TField((byte) 11, 2)
	};
	private static final long serialVersionUID = 1L;
}

/*
 * Holds a record with sender details, content, link, images, attachments, read and confirmation
 * state and three counters, encoded as a struct with field ids 1 to 18. read loops over incoming
 * fields, keeping a value only when both id and wire type match and skipping everything else;
 * write emits each non-null field in id order and then the stop marker. The three enum fields
 * travel as i32 codes converted through findByValue and getValue, nested TFile and TLink values
 * use their own read and write, and the two file lists carry struct elements. Java serialization
 * goes through the same two methods in binary form.
 */
package com.belnevia.msc.openapi.gmessage;

import com.belnevia.msc.openapi.type.TFile;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.ListMeta;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;
import unnamed.TField;
import unnamed.TProtocol;

public class TGMessage implements TBase {

	private static final long	serialVersionUID	= 1L;

	// field types: 2 bool, 8 i32, 10 i64, 11 string, 12 struct, 15 list
	public static TField[]	_META	= new TField[]{
		new TField((byte) 10, 1),
		new TField((byte) 8, 2),
		new TField((byte) 8, 3),
		new TField((byte) 11, 4),
		new TField((byte) 11, 5),
		new TField((byte) 12, 6),
		new TField((byte) 10, 7),
		new TField((byte) 11, 8),
		new TField((byte) 12, 9),
		new TField((byte) 15, 10),
		new TField((byte) 15, 11),
		new TField((byte) 2, 12),
		new TField((byte) 8, 13),
		new TField((byte) 2, 14),
		new TField((byte) 8, 15),
		new TField((byte) 8, 16),
		new TField((byte) 8, 17),
		new TField((byte) 11, 18)
	};

	/**
	 * Field 1, i64; boxed fields start null and are written only when set.
	 */
	private Long id;

	/**
	 * Field 2, sent as the i32 code from getValue and rebuilt with findByValue.
	 */
	private TMsgOrigin origin;

	private TMsgType msgType;

	private String senderId;

	private String senderName;

	/**
	 * Field 6, a nested TFile struct.
	 */
	private TFile avatar;

	private Long sendAt;

	private String content;

	/**
	 * Field 9, a nested TLink struct encoded by TLink itself.
	 */
	private TLink link;

	/**
	 * Starts as an empty list, not null, so a fresh object writes field 10 as a zero-length list;
	 * setting it to null leaves the field out instead.
	 */
	private List<TFile> imgs = new ArrayList<TFile>();

	/**
	 * Field 11, initialised the same way as imgs, so by default it is written as an empty list.
	 */
	private List<TFile> attachments = new ArrayList<TFile>();

	/**
	 * Field 12, bool; its getter is isRead rather than getRead.
	 */
	private Boolean read;

	private TConfirmResult confirmResult;

	private Boolean needConfirm;

	private Integer receiverCount;

	private Integer confirmCount;

	private Integer readCount;

	private String url;

	/**
	 * Custom Java deserialization: the object is rebuilt by read from binary-encoded bytes, and a
	 * TException is rethrown as IOException with only its message.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		try {
			this.read(new BinaryProtocol(new StreamTransport(in)));
		} catch (org.apache.thrift.TException te) {
			throw new java.io.IOException(te.getMessage());
		}
	}

	/**
	 * Java serialization writes the struct through write in binary form, so the serialized bytes
	 * follow the wire layout.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		try {
			this.write(new BinaryProtocol(new StreamTransport(out)));
		} catch (org.apache.thrift.TException te) {
			throw new java.io.IOException(te.getMessage());
		}
	}

		public List<TFile> getAttachments() {
			return attachments;
		}

		public TFile getAvatar() {
			return avatar;
		}

		public Integer getConfirmCount() {
			return confirmCount;
		}

		public TConfirmResult getConfirmResult() {
			return confirmResult;
		}

		public String getContent() {
			return content;
		}

		public Long getId() {
			return id;
		}

		public List<TFile> getImgs() {
			return imgs;
		}

		public TLink getLink() {
			return link;
		}

		public TMsgType getMsgType() {
			return msgType;
		}

		/**
		 * Returns the boxed value, which is null when field 14 was never set or read; unboxing it
		 * straight to boolean would then throw NullPointerException.
		 */
		public Boolean isNeedConfirm() {
			return needConfirm;
		}

		public TMsgOrigin getOrigin() {
			return origin;
		}

		public Boolean isRead() {
			return read;
		}

		public Integer getReadCount() {
			return readCount;
		}

		public Integer getReceiverCount() {
			return receiverCount;
		}

		public Long getSendAt() {
			return sendAt;
		}

		public String getSenderId() {
			return senderId;
		}

		public String getSenderName() {
			return senderName;
		}

		public String getUrl() {
			return url;
		}

	/**
	 * Fields may arrive in any order; each one overwrites only its own member, and fields absent
	 * from the input leave current values, including the initial empty lists, untouched.
	 */
	public void read(TProtocol _iprot) throws TException {
		while (true)
		{
			TField _field = _iprot.readFieldBegin();
			// type 0 marks the end of the struct
			if (_field.type == 0) { 
				break;
			}
			switch (_field.id)
			{
				case 1:
					if (_field.type == 10) {
						this.id = _iprot.readI64();
					} else { 
						ProtocolUtil.skip(_iprot, _field.type);
					}
					break;
				case 2:
					if (_field.type == 8) {
						// The i32 code is turned into a TMsgOrigin by findByValue; what an
						// unrecognised code yields is decided there.
						this.origin = TMsgOrigin.findByValue(_iprot.readI32());
					} else { 
						ProtocolUtil.skip(_iprot, _field.type);
					}
					break;
				case 3:
					if (_field.type == 8) {
						this.msgType = TMsgType.findByValue(_iprot.readI32());
					} else { 
						ProtocolUtil.skip(_iprot, _field.type);
					}
					break;
				case 4:
					if (_field.type == 11) {
						this.senderId = _iprot.readString();
					} else { 
						ProtocolUtil.skip(_iprot, _field.type);
					}
					break;
				case 5:
					if (_field.type == 11) {
						this.senderName = _iprot.readString();
					} else { 
						ProtocolUtil.skip(_iprot, _field.type);
					}
					break;
				case 6:
					if (_field.type == 12) {
						// A new TFile is created before reading, so the decoded avatar does not
						// reuse any earlier object.
						this.avatar = new TFile();
						this.avatar.read(_iprot);
					} else { 
						ProtocolUtil.skip(_iprot, _field.type);
					}
					break;
				case 7:
					if (_field.type == 10) {
						this.sendAt = _iprot.readI64();
					} else { 
						ProtocolUtil.skip(_iprot, _field.type);
					}
					break;
				case 8:
					if (_field.type == 11) {
						this.content = _iprot.readString();
					} else { 
						ProtocolUtil.skip(_iprot, _field.type);
					}
					break;
				case 9:
					if (_field.type == 12) {
						this.link = new TLink();
						this.link.read(_iprot);
					} else { 
						ProtocolUtil.skip(_iprot, _field.type);
					}
					break;
				case 10:
					if (_field.type == 15) {
						ListMeta imgsMeta = _iprot.readListBegin();
						// Replaces the initial empty list; the header count sizes the new list and
						// sets how many TFile structs are read, e.g. a count of 3 reads three
						// structs and then the list end.
						this.imgs = new ArrayList<TFile>(imgsMeta.size);
						for (int i = 0; i < imgsMeta.size; i++) {
							TFile file = new TFile();
							file.read(_iprot);
							this.imgs.add(file);
						}
						_iprot.readListEnd();
					} else { 
						ProtocolUtil.skip(_iprot, _field.type);
					}
					break;
				case 11:
					if (_field.type == 15) {
						ListMeta attachmentsMeta = _iprot.readListBegin();
						this.attachments = new ArrayList<TFile>(attachmentsMeta.size);
						for (int i = 0; i < attachmentsMeta.size; i++) {
							TFile file = new TFile();
							file.read(_iprot);
							this.attachments.add(file);
						}
						_iprot.readListEnd();
					} else { 
						ProtocolUtil.skip(_iprot, _field.type);
					}
					break;
				case 12:
					if (_field.type == 2) {
						// Field 12 is kept only when it arrives with bool type 2; the same id with
						// any other type is skipped.
						this.read = _iprot.readBool();
					} else { 
						ProtocolUtil.skip(_iprot, _field.type);
					}
					break;
				case 13:
					if (_field.type == 8) {
						// Same enum handling as origin and msgType, for the confirmation result
						// code.
						this.confirmResult = TConfirmResult.findByValue(_iprot.readI32());
					} else { 
						ProtocolUtil.skip(_iprot, _field.type);
					}
					break;
				case 14:
					if (_field.type == 2) {
						this.needConfirm = _iprot.readBool();
					} else { 
						ProtocolUtil.skip(_iprot, _field.type);
					}
					break;
				case 15:
					if (_field.type == 8) {
						this.receiverCount = _iprot.readI32();
					} else { 
						ProtocolUtil.skip(_iprot, _field.type);
					}
					break;
				case 16:
					if (_field.type == 8) {
						this.confirmCount = _iprot.readI32();
					} else { 
						ProtocolUtil.skip(_iprot, _field.type);
					}
					break;
				case 17:
					if (_field.type == 8) {
						this.readCount = _iprot.readI32();
					} else { 
						ProtocolUtil.skip(_iprot, _field.type);
					}
					break;
				case 18:
					if (_field.type == 11) {
						this.url = _iprot.readString();
					} else { 
						ProtocolUtil.skip(_iprot, _field.type);
					}
					break;
				default:
					ProtocolUtil.skip(_iprot, _field.type);
					break;
			}
			// Closes the current field before the loop reads the next header.
			_iprot.readFieldEnd();
		}
		// validate is empty, so no field is required after reading.
		this.validate();
	}

		public void setAttachments(List<TFile> attachments) {
			this.attachments = attachments;
		}

		public void setAvatar(TFile avatar) {
			this.avatar = avatar;
		}

		public void setConfirmCount(Integer confirmCount) {
			this.confirmCount = confirmCount;
		}

		public void setConfirmResult(TConfirmResult confirmResult) {
			this.confirmResult = confirmResult;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setImgs(List<TFile> imgs) {
			this.imgs = imgs;
		}

		public void setLink(TLink link) {
			this.link = link;
		}

		public void setMsgType(TMsgType msgType) {
			this.msgType = msgType;
		}

		public void setNeedConfirm(Boolean needConfirm) {
			this.needConfirm = needConfirm;
		}

		public void setOrigin(TMsgOrigin origin) {
			this.origin = origin;
		}

		public void setRead(Boolean read) {
			this.read = read;
		}

		public void setReadCount(Integer readCount) {
			this.readCount = readCount;
		}

		public void setReceiverCount(Integer receiverCount) {
			this.receiverCount = receiverCount;
		}

		public void setSendAt(Long sendAt) {
			this.sendAt = sendAt;
		}

		public void setSenderId(String senderId) {
			this.senderId = senderId;
		}

		public void setSenderName(String senderName) {
			this.senderName = senderName;
		}

		public void setUrl(String url) {
			this.url = url;
		}

	public void validate() throws TException {
	}

	public void write(TProtocol oprot) throws TException {
		this.validate();
		// Each block is guarded by a null check, so any unset boxed field is absent from the
		// output rather than written as a default.
		if (this.id != null)
		{
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(this.id);
			oprot.writeFieldEnd();
		}
		if (this.origin != null)
		{
			oprot.writeFieldBegin(_META[1]);
			// Enums are written as their numeric getValue code with type 8, matching the i32 that
			// read expects.
			oprot.writeI32(this.origin.getValue());
			oprot.writeFieldEnd();
		}
		if (this.msgType != null)
		{
			oprot.writeFieldBegin(_META[2]);
			oprot.writeI32(this.msgType.getValue());
			oprot.writeFieldEnd();
		}
		if (this.senderId != null)
		{
			oprot.writeFieldBegin(_META[3]);
			oprot.writeString(this.senderId);
			oprot.writeFieldEnd();
		}
		if (this.senderName != null)
		{
			oprot.writeFieldBegin(_META[4]);
			oprot.writeString(this.senderName);
			oprot.writeFieldEnd();
		}
		if (this.avatar != null)
		{
			oprot.writeFieldBegin(_META[5]);
			this.avatar.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.sendAt != null)
		{
			oprot.writeFieldBegin(_META[6]);
			oprot.writeI64(this.sendAt);
			oprot.writeFieldEnd();
		}
		if (this.content != null)
		{
			oprot.writeFieldBegin(_META[7]);
			oprot.writeString(this.content);
			oprot.writeFieldEnd();
		}
		if (this.link != null)
		{
			oprot.writeFieldBegin(_META[8]);
			this.link.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.imgs != null)
		{
			oprot.writeFieldBegin(_META[9]);
			// Element type 12 means each TFile is written as a struct; with the default empty list
			// this writes a header with count 0 and no elements.
			oprot.writeListBegin(new ListMeta((byte) 12, this.imgs.size()));
			for (TFile file : this.imgs)
			{
				file.write(oprot);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (this.attachments != null)
		{
			oprot.writeFieldBegin(_META[10]);
			oprot.writeListBegin(new ListMeta((byte) 12, this.attachments.size()));
			for (TFile file : this.attachments)
			{
				file.write(oprot);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (this.read != null)
		{
			// _META[11] is id 12 of type bool; throughout, the _META index is one less than the
			// field id.
			oprot.writeFieldBegin(_META[11]);
			oprot.writeBool(this.read);
			oprot.writeFieldEnd();
		}
		if (this.confirmResult != null)
		{
			oprot.writeFieldBegin(_META[12]);
			oprot.writeI32(this.confirmResult.getValue());
			oprot.writeFieldEnd();
		}
		if (this.needConfirm != null)
		{
			oprot.writeFieldBegin(_META[13]);
			oprot.writeBool(this.needConfirm);
			oprot.writeFieldEnd();
		}
		if (this.receiverCount != null)
		{
			oprot.writeFieldBegin(_META[14]);
			oprot.writeI32(this.receiverCount);
			oprot.writeFieldEnd();
		}
		if (this.confirmCount != null)
		{
			oprot.writeFieldBegin(_META[15]);
			oprot.writeI32(this.confirmCount);
			oprot.writeFieldEnd();
		}
		if (this.readCount != null)
		{
			oprot.writeFieldBegin(_META[16]);
			oprot.writeI32(this.readCount);
			oprot.writeFieldEnd();
		}
		if (this.url != null)
		{
			oprot.writeFieldBegin(_META[17]);
			oprot.writeString(this.url);
			oprot.writeFieldEnd();
		}
		// The stop marker closes the struct and is what ends the loop in read on the other side.
		oprot.writeFieldStop();
	}

}

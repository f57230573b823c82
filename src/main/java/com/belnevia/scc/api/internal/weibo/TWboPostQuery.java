/*
 * Holds the filters, paging values and sort keys of a post query, and converts them to and from a
 * field-tagged protocol stream. write sends each non-null field as a header taken from _META, then
 * its value, and ends with a stop marker. read loops over headers until that marker, picks the
 * field by id and checks the type code before reading the value. The private Java serialization
 * hooks pass both directions through these same two methods over a binary protocol.
 */
package com.belnevia.scc.api.internal.weibo;

import com.belnevia.scc.api.internal.identity.TCredentialType;
import com.belnevia.scc.api.type.TQueryNum;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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

/**
 * 微博查询DTO
 * 
 */
@SuppressWarnings({ "unused", "serial", "rawtypes" })
public class TWboPostQuery implements TBase {
	// Sent as its integer value under field id 1. read maps the integer back through findByValue,
	// so a number other than 0 or 1 leaves status null and a later write leaves field 1 out.
	private TWboPostStatus status;
	private TQueryNum timeCreate;
	// offset, limit, idLoginUser and idDomain start at 0 rather than null, so write includes them
	// even when never set; setting one to null is the only way to drop it from the output.
	private Integer offset = 0;
	private Integer limit = 0;
	private Long idLoginUser = 0l;
	private List<TWboPostOrder> wboPostOrder;
	private Long idDomain = 0l;
	private String nameUser;
	private TCredentialType boundSource;

	private static final long serialVersionUID = 1L;
	// Header for each field in write order: index i holds field id i+1 with the type code read
	// expects for it. For example, _META[4] is (10, 5) for idLoginUser, which matches the type-10
	// check and readI64 in read. Reordering this array changes which ids write emits.
	public static TField _META[] = {
			new TField((byte) 8, (short) 1),
			new TField((byte) 12, (short) 2),
			new TField((byte) 8, (short) 3),
			new TField((byte) 8, (short) 4),
			new TField((byte) 10, (short) 5),
			new TField((byte) 15, (short) 6),
			new TField((byte) 10, (short) 7),
			new TField((byte) 11, (short) 8),
			new TField((byte) 8, (short) 9), };

	/**
	 * 微博状态
	 * 
	 */
	public TWboPostStatus getStatus() {
		return this.status;
	}

	/**
	 * 微博状态
	 * 
	 */
	public void setStatus(TWboPostStatus status) {
		this.status = status;
	}

	/**
	 * 时间
	 * 
	 */
	public TQueryNum getTimeCreate() {
		return this.timeCreate;
	}

	/**
	 * 时间
	 * 
	 */
	public void setTimeCreate(TQueryNum timeCreate) {
		this.timeCreate = timeCreate;
	}

	/**
	 * 查询开始
	 * 
	 */
	public Integer getOffset() {
		return this.offset;
	}

	/**
	 * 查询开始
	 * 
	 */
	public void setOffset(Integer offset) {
		this.offset = offset;
	}

	/**
	 * 查询条数
	 * 
	 */
	public Integer getLimit() {
		return this.limit;
	}

	/**
	 * 查询条数
	 * 
	 */
	public void setLimit(Integer limit) {
		this.limit = limit;
	}

	/**
	 * 当前登录人
	 * 
	 */
	public Long getIdLoginUser() {
		return this.idLoginUser;
	}

	/**
	 * 当前登录人
	 * 
	 */
	public void setIdLoginUser(Long idLoginUser) {
		this.idLoginUser = idLoginUser;
	}

	/**
	 * 排序key
	 * 
	 */
	public List<TWboPostOrder> getWboPostOrder() {
		return this.wboPostOrder;
	}

	/**
	 * 排序key
	 * 
	 */
	public void setWboPostOrder(List<TWboPostOrder> wboPostOrder) {
		this.wboPostOrder = wboPostOrder;
	}

	/**
	 * 域ID
	 * 
	 */
	public Long getIdDomain() {
		return this.idDomain;
	}

	/**
	 * 域ID
	 * 
	 */
	public void setIdDomain(Long idDomain) {
		this.idDomain = idDomain;
	}

	/**
	 * 用户名字
	 * 
	 */
	public String getNameUser() {
		return this.nameUser;
	}

	/**
	 * 用户名字
	 * 
	 */
	public void setNameUser(String nameUser) {
		this.nameUser = nameUser;
	}

	/**
	 * 来源
	 * 
	 */
	public TCredentialType getBoundSource() {
		return this.boundSource;
	}

	/**
	 * 来源
	 * 
	 */
	public void setBoundSource(TCredentialType boundSource) {
		this.boundSource = boundSource;
	}

	public void read(TProtocol iprot) throws TException {
		// Fields may arrive in any order. A field absent from the stream keeps the value the
		// object held before read, so a fresh instance keeps 0 for offset and null for nameUser.
		while (true) {
			TField field = iprot.readFieldBegin();
			// Type 0 is the stop marker that write ends with through writeFieldStop.
			if (field.type == 0)
				break;
			switch (field.id) {
			case 1:
				// A known id with an unexpected type code is skipped rather than read, and that
				// field stays unchanged.
				if (field.type == (byte) 8) {
					this.status = TWboPostStatus.findByValue(iprot.readI32());
				} else
					ProtocolUtil.skip(iprot, field.type);
				break;
			case 2:
				if (field.type == (byte) 12) {
					// The nested query is built fresh and reads from the same protocol up to its
					// own stop marker; this loop then resumes at the next header.
					this.timeCreate = new TQueryNum();
					this.timeCreate.read(iprot);
				} else
					ProtocolUtil.skip(iprot, field.type);
				break;
			case 3:
				if (field.type == (byte) 8) {
					this.offset = iprot.readI32();
				} else
					ProtocolUtil.skip(iprot, field.type);
				break;
			case 4:
				if (field.type == (byte) 8) {
					this.limit = iprot.readI32();
				} else
					ProtocolUtil.skip(iprot, field.type);
				break;
			case 5:
				if (field.type == (byte) 10) {
					this.idLoginUser = iprot.readI64();
				} else
					ProtocolUtil.skip(iprot, field.type);
				break;
			case 6:
				if (field.type == (byte) 15) {
					// The header's size presizes the list and bounds the loop. Each element is
					// read as a 32-bit integer and mapped through TWboPostOrder.findByValue,
					// without checking the element type stored in the header.
					ListMeta listMeta = iprot.readListBegin();
					this.wboPostOrder = new ArrayList(listMeta.size);
					for (int i = 0; i < listMeta.size; i++) {
						TWboPostOrder order;
						order = TWboPostOrder.findByValue(iprot.readI32());
						this.wboPostOrder.add(order);
					}
					iprot.readListEnd();
				} else
					ProtocolUtil.skip(iprot, field.type);
				break;
			case 7:
				if (field.type == (byte) 10) {
					this.idDomain = iprot.readI64();
				} else
					ProtocolUtil.skip(iprot, field.type);
				break;
			case 8:
				if (field.type == (byte) 11) {
					this.nameUser = iprot.readString();
				} else
					ProtocolUtil.skip(iprot, field.type);
				break;
			case 9:
				if (field.type == (byte) 8) {
					this.boundSource = TCredentialType.findByValue(iprot
							.readI32());
				} else
					ProtocolUtil.skip(iprot, field.type);
				break;
			// Unknown ids are skipped whole, so a stream with extra fields still reads.
			default:
				ProtocolUtil.skip(iprot, field.type);
				break;
			}
			iprot.readFieldEnd();
		}

		validate();
	}

	public void write(TProtocol oprot) throws TException {
		validate();

		// Null fields are left out entirely rather than written as empty values.
		if (this.status != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI32(this.status.getValue());
			oprot.writeFieldEnd();
		}
		if (this.timeCreate != null) {
			oprot.writeFieldBegin(_META[1]);
			this.timeCreate.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.offset != null) {
			oprot.writeFieldBegin(_META[2]);
			oprot.writeI32(this.offset);
			oprot.writeFieldEnd();
		}
		if (this.limit != null) {
			oprot.writeFieldBegin(_META[3]);
			oprot.writeI32(this.limit);
			oprot.writeFieldEnd();
		}
		if (this.idLoginUser != null) {
			oprot.writeFieldBegin(_META[4]);
			oprot.writeI64(this.idLoginUser);
			oprot.writeFieldEnd();
		}
		if (this.wboPostOrder != null) {
			oprot.writeFieldBegin(_META[5]);
			// The header records element type 8 and the count. For example, two sort keys give (8,
			// 2) followed by two 32-bit integers, which is exactly what read's list branch
			// consumes.
			oprot.writeListBegin(new ListMeta((byte) 8, this.wboPostOrder
					.size()));
			for (TWboPostOrder order : this.wboPostOrder) {
				oprot.writeI32(order.getValue());
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (this.idDomain != null) {
			oprot.writeFieldBegin(_META[6]);
			oprot.writeI64(this.idDomain);
			oprot.writeFieldEnd();
		}
		if (this.nameUser != null) {
			oprot.writeFieldBegin(_META[7]);
			oprot.writeString(this.nameUser);
			oprot.writeFieldEnd();
		}
		if (this.boundSource != null) {
			oprot.writeFieldBegin(_META[8]);
			oprot.writeI32(this.boundSource.getValue());
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}

	// Contains no checks, so read and write accept any mix of present and absent fields.
	public void validate() throws TException {
	}

	// Java serialization writes the binary protocol form instead of the default field layout. A
	// TException becomes an IOException that keeps only its message.
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(out)));
		} catch (org.apache.thrift.TException te) {
			throw new IOException(te.getMessage());
		}
	}

	// Field initializers do not run during Java deserialization. Any field missing from the
	// stream, offset and limit included, is therefore left null rather than 0.
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(in)));
		} catch (org.apache.thrift.TException te) {
			throw new IOException(te.getMessage());
		}
	}
}

/*
 * Describes an announcement search and moves it across a Thrift protocol: category ids,
 * online-time conditions, sort orders, a paging offset and limit, a status and a title. read walks
 * the incoming fields, rebuilds each collection from its size header and maps enum fields from
 * their int codes through findByValue. write emits each non-null field in id order and encodes
 * enums as their getValue codes. Only offset and limit have non-null defaults, so a fresh query
 * writes just fields 4 and 5, both 0.
 */
package com.belnevia.scc.api.internal.announcement;

import com.belnevia.scc.api.type.TQueryNum;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;
import unnamed.StreamTransport;

public class TAnnouncementQuery implements TBase {
	/**
	 * A set, so duplicate category ids collapse on read. For example, a wire set of size 3
	 * carrying 7, 7, 9 yields two entries.
	 */
	private Set<Long> catIds;
	private List<TQueryNum> onlineTimes; 
	private List<TAnnouncementOrder> orders; 
	private Long offset = 0L;
	private Long limit = 0L;
	private TAnnouncementStatus status;
	private String title;
	/**
	 * Index i describes field id i+1. The codes are 14 for set, 15 for list, 10 for i64, 8 for i32
	 * and 11 for string, matching the checks in read.
	 */
	public static TField[] _META = new TField[] {
		new TField((byte) 14, (short) 1), new TField((byte) 15, (short) 2), new TField((byte) 15, (short) 3),
		new TField((byte) 10, (short) 4), new TField((byte) 10, (short) 5), new TField((byte) 8, (short) 6), new TField((byte) 11, (short) 7)};
	private static final long serialVersionUID = 1L;

	public Set<Long> getCatIds() {
		return this.catIds;
	}

	public void setCatIds(Set<Long> catIds) {
		this.catIds = catIds;
	}

	public List<TQueryNum> getOnlineTimes() {
		return this.onlineTimes;
	}

	public void setOnlineTimes(List<TQueryNum> onlineTimes) {
		this.onlineTimes = onlineTimes;
	}

	public List<TAnnouncementOrder> getOrders() {
		return this.orders;
	}

	public void setOrders(List<TAnnouncementOrder> orders) {
		this.orders = orders;
	}

	public Long getOffset() {
		return this.offset;
	}

	public void setOffset(Long offset) {
		this.offset = offset;
	}

	public Long getLimit() {
		return this.limit;
	}

	public void setLimit(Long limit) {
		this.limit = limit;
	}

	public TAnnouncementStatus getStatus() {
		return this.status;
	}

	public void setStatus(TAnnouncementStatus status) {
		this.status = status;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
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
			case 1: // CAT_IDS
				if (_curField.type == 14) {
					SetMeta setMeta = _iprot.readSetBegin();
					// Capacity is twice the declared count, so the default 0.75 load factor is not
					// exceeded while adding. For 3 ids, a capacity of 6 rounds up to 8 buckets,
					// which gives a resize threshold of 6.
					this.catIds = new HashSet<Long>(2 * setMeta.size);
					for (int i = 0; i < setMeta.size; i++) {
						Long catId;
						catId = _iprot.readI64();
						this.catIds.add(catId);
					}
					_iprot.readSetEnd();
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			case 2: // ONLINE_TIMES
				if (_curField.type == 15) {
					ListMeta listMeta = _iprot.readListBegin();
					this.onlineTimes = new ArrayList<TQueryNum>(listMeta.size);
					for (int i = 0; i < listMeta.size; i++) {
						TQueryNum onlineTime;
						// Each condition is a fresh TQueryNum, filled by its own read on the same
						// protocol.
						onlineTime = new TQueryNum();
						onlineTime.read(_iprot);
						this.onlineTimes.add(onlineTime);
					}
					_iprot.readListEnd();
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			case 3: // ORDERS
				if (_curField.type == 15) {
					ListMeta listMeta = _iprot.readListBegin();
					this.orders = new ArrayList<TAnnouncementOrder>(listMeta.size);
					for (int i = 0; i < listMeta.size; i++) {
						TAnnouncementOrder order;
						// An int with no matching constant becomes a null entry in the list rather
						// than failing the read.
						order = TAnnouncementOrder.findByValue(_iprot.readI32());
						this.orders.add(order);
					}
					_iprot.readListEnd();
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			case 4: // OFFSET
				if (_curField.type == 10) {
					this.offset = _iprot.readI64();
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			case 5: // LIMIT
				if (_curField.type == 10) {
					this.limit = _iprot.readI64();
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			case 6: // STATUS
				if (_curField.type == 8) {
					// An unknown status code sets status to null, and write then leaves the field
					// out.
					this.status = TAnnouncementStatus.findByValue(_iprot.readI32());
				} else {
					ProtocolUtil.skip(_iprot, _curField.type);
				}
				break;
			case 7: // TITLE
				if (_curField.type == 11) {
					this.title = _iprot.readString();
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

		if (this.catIds != null) {
			_oprot.writeFieldBegin(_META[0]);
			{
				// Element type 10 declares i64 elements. The size written is the set's size after
				// duplicates have collapsed.
				_oprot.writeSetBegin(new SetMeta((byte) 10, this.catIds.size()));
				for (Long catId : this.catIds) {
					_oprot.writeI64(catId);
				}
				_oprot.writeSetEnd();
			}
			_oprot.writeFieldEnd();
		}
		if (this.onlineTimes != null) {
			_oprot.writeFieldBegin(_META[1]);
			{
				_oprot.writeListBegin(new ListMeta((byte) 12, this.onlineTimes.size()));
				for (TQueryNum onlineTime : this.onlineTimes) {
					onlineTime.write(_oprot);
				}
				_oprot.writeListEnd();
			}
			_oprot.writeFieldEnd();
		}
		if (this.orders != null) {
			_oprot.writeFieldBegin(_META[2]);
			{
				// Orders go out as int codes under element type 8, the reverse of the findByValue
				// mapping in read; for example, ONLINE_TIME_DESC is written as 2.
				_oprot.writeListBegin(new ListMeta((byte) 8, this.orders.size()));
				for (TAnnouncementOrder order : this.orders) {
					_oprot.writeI32(order.getValue());
				}
				_oprot.writeListEnd();
			}
			_oprot.writeFieldEnd();
		}
		if (this.offset != null) {
			_oprot.writeFieldBegin(_META[3]);
			_oprot.writeI64(this.offset);
			_oprot.writeFieldEnd();
		}
		if (this.limit != null) {
			_oprot.writeFieldBegin(_META[4]);
			_oprot.writeI64(this.limit);
			_oprot.writeFieldEnd();
		}
		if (this.status != null) {
			_oprot.writeFieldBegin(_META[5]);
			// Status is encoded by its int code, matching type 8 in _META[5].
			_oprot.writeI32(this.status.getValue());
			_oprot.writeFieldEnd();
		}
		if (this.title != null) {
			_oprot.writeFieldBegin(_META[6]);
			_oprot.writeString(this.title);
			_oprot.writeFieldEnd();
		}
		_oprot.writeFieldStop();
	}

	public void validate() throws TException {
	}

	/**
	 * Java serialization calls this hook; a TException is rethrown as an IOException with only its
	 * message.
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

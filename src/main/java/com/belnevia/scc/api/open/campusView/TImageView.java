/*
 * Holds a twelve-field image record and converts it to and from Thrift's field-tagged encoding.
 * write emits each non-null field in ascending id order, using the descriptors in _META, and ends
 * with a stop marker. read walks the incoming fields until that marker, keeps those whose id and
 * type match, skips the rest, and decodes field 11 as a nested TImageViewType. Java serialization
 * runs through the same read and write over a binary protocol, so both paths share one wire
 * format.
 */
package com.belnevia.scc.api.open.campusView;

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

public class TImageView implements TBase {
	private static final long serialVersionUID = 1L;
	/**
	 * One descriptor per field, with index always id minus one, and each type code matches the
	 * protocol call write makes for that field: index 0 is (10, 1) for id via writeI64, and index
	 * 8 is (6, 9) for hasFavorited via writeI16.
	 */
	public static TField[] _META = new TField[]{new TField((byte)10, 1), new TField((byte)10, 2), new TField((byte)8, 3), new TField((byte)8, 4), new TField((byte)11, 5), new TField((byte)11, 6), new TField((byte)10, 7), new TField((byte)10, 8), new TField((byte)6, 9), new TField((byte)11, 10), new TField((byte)12, 11), new TField((byte)8, 12)};
	/**
	 * The seven numeric fields start at zero rather than null, so a fresh instance writes all of
	 * them; the three strings and the two object fields start null and are left out of the output
	 * until set.
	 */
	private Long id = Long.valueOf(0L);
	private Long imageId = Long.valueOf(0L);
	private Integer imageWidth = Integer.valueOf(0);
	private Integer imageHeigth = Integer.valueOf(0);
	private String description;
	private String locationName;
	private Long favoriteCount = Long.valueOf(0L);
	private Long createTime = Long.valueOf(0L);
	private Short hasFavorited = Short.valueOf((short)0);
	private String uploader;
	private TImageViewType viewType;
	private TImageViewStatus viewStatus;

	/**
	 * Java serialization hook that decodes the object through read with the binary protocol; a
	 * TException is rethrown as an IOException carrying only its message.
	 */
	private void readObject(ObjectInputStream stream)
			throws IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(stream)));
		} catch (TException e) {
			throw new IOException(e.getMessage());
		}
	}

	/**
	 * Counterpart to readObject: encodes through write, so the serialized bytes use the layout the
	 * read loop expects.
	 */
	private void writeObject(ObjectOutputStream stream)
			throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(stream)));
		} catch (TException e) {
			throw new IOException(e.getMessage());
		}
	}

	public Long getCreateTime() {
		return this.createTime;
	}

	public String getDescription() {
		return this.description;
	}

	public Long getFavoriteCount() {
		return this.favoriteCount;
	}

	public Short getHasFavorited() {
		return this.hasFavorited;
	}

	public Long getId() {
		return this.id;
	}

	public Integer getImageHeigth() {
		return this.imageHeigth;
	}

	public Long getImageId() {
		return this.imageId;
	}

	public Integer getImageWidth() {
		return this.imageWidth;
	}

	public String getLocationName() {
		return this.locationName;
	}

	public String getUploader() {
		return this.uploader;
	}

	public TImageViewStatus getViewStatus() {
		return this.viewStatus;
	}

	public TImageViewType getViewType() {
		return this.viewType;
	}

	/**
	 * Fills this instance from the protocol and returns at the stop field. A field that never
	 * arrives keeps its current value, so reading into a used object can mix old and new data,
	 * while a fresh object keeps the zero defaults.
	 */
	public void read(TProtocol protocol)
			throws TException {
		while (true) {
			TField field = protocol.readFieldBegin();
			// a field of type 0 marks the end of the struct
			if (field.type == 0) {
				validate();
				return;
			}
			// fields with an unexpected id or type are skipped
			switch (field.id) {
			case 1:
				// Type 10 is the code paired with readI64; a field 1 that arrives with any other
				// type is skipped, and id keeps its old value.
				if (field.type == 10) {
					this.id = Long.valueOf(protocol.readI64());
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 2:
				if (field.type == 10) {
					this.imageId = Long.valueOf(protocol.readI64());
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 3:
				if (field.type == 8) {
					this.imageWidth = Integer.valueOf(protocol.readI32());
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 4:
				if (field.type == 8) {
					this.imageHeigth = Integer.valueOf(protocol.readI32());
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 5:
				if (field.type == 11) {
					this.description = protocol.readString();
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 6:
				if (field.type == 11) {
					this.locationName = protocol.readString();
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 7:
				if (field.type == 10) {
					this.favoriteCount = Long.valueOf(protocol.readI64());
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 8:
				if (field.type == 10) {
					this.createTime = Long.valueOf(protocol.readI64());
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 9:
				// hasFavorited travels as a 16-bit value, type 6.
				if (field.type == 6) {
					this.hasFavorited = Short.valueOf(protocol.readI16());
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 10:
				if (field.type == 11) {
					this.uploader = protocol.readString();
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 11:
				// Type 12 marks a nested struct. The new TImageViewType is attached before its
				// read runs, so if that read throws, viewType holds a partly filled object.
				if (field.type == 12) {
					TImageViewType viewType = new TImageViewType();
					this.viewType = viewType;
					this.viewType.read(protocol);
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			case 12:
				if (field.type == 8) {
					// The enum travels as its int value (type 8) and is mapped back with
					// findByValue; write does the reverse with getValue.
					this.viewStatus = TImageViewStatus.findByValue(protocol.readI32());
				} else {
					ProtocolUtil.skip(protocol, field.type);
				}
				break;
			default:
				ProtocolUtil.skip(protocol, field.type);
				break;
			}
			// Runs after every field, matched or skipped, to close it before the next
			// readFieldBegin.
			protocol.readFieldEnd();
		}
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFavoriteCount(Long favoriteCount) {
		this.favoriteCount = favoriteCount;
	}

	public void setHasFavorited(Short hasFavorited) {
		this.hasFavorited = hasFavorited;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setImageHeigth(Integer imageHeigth) {
		this.imageHeigth = imageHeigth;
	}

	public void setImageId(Long imageId) {
		this.imageId = imageId;
	}

	public void setImageWidth(Integer imageWidth) {
		this.imageWidth = imageWidth;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public void setUploader(String uploader) {
		this.uploader = uploader;
	}

	public void setViewStatus(TImageViewStatus viewStatus) {
		this.viewStatus = viewStatus;
	}

	public void setViewType(TImageViewType viewType) {
		this.viewType = viewType;
	}

	/**
	 * The body is empty, so read and write accept any mix of set and null fields.
	 */
	public void validate() throws TException {
	}

	/**
	 * Omits each null field entirely, which a reader handles the same as an absent field, and
	 * closes with writeFieldStop, whose type-0 marker ends the read loop.
	 */
	public void write(TProtocol protocol) throws TException {
		validate();
		if (this.id != null) {
			protocol.writeFieldBegin(_META[0]);
			protocol.writeI64(this.id.longValue());
			protocol.writeFieldEnd();
		}
		if (this.imageId != null) {
			protocol.writeFieldBegin(_META[1]);
			protocol.writeI64(this.imageId.longValue());
			protocol.writeFieldEnd();
		}
		if (this.imageWidth != null) {
			protocol.writeFieldBegin(_META[2]);
			protocol.writeI32(this.imageWidth.intValue());
			protocol.writeFieldEnd();
		}
		if (this.imageHeigth != null) {
			protocol.writeFieldBegin(_META[3]);
			protocol.writeI32(this.imageHeigth.intValue());
			protocol.writeFieldEnd();
		}
		if (this.description != null) {
			protocol.writeFieldBegin(_META[4]);
			protocol.writeString(this.description);
			protocol.writeFieldEnd();
		}
		if (this.locationName != null) {
			protocol.writeFieldBegin(_META[5]);
			protocol.writeString(this.locationName);
			protocol.writeFieldEnd();
		}
		if (this.favoriteCount != null) {
			protocol.writeFieldBegin(_META[6]);
			protocol.writeI64(this.favoriteCount.longValue());
			protocol.writeFieldEnd();
		}
		if (this.createTime != null) {
			protocol.writeFieldBegin(_META[7]);
			protocol.writeI64(this.createTime.longValue());
			protocol.writeFieldEnd();
		}
		if (this.hasFavorited != null) {
			protocol.writeFieldBegin(_META[8]);
			protocol.writeI16(this.hasFavorited.shortValue());
			protocol.writeFieldEnd();
		}
		if (this.uploader != null) {
			protocol.writeFieldBegin(_META[9]);
			protocol.writeString(this.uploader);
			protocol.writeFieldEnd();
		}
		if (this.viewType != null) {
			protocol.writeFieldBegin(_META[10]);
			// The nested struct writes its own fields and its own stop marker inside this field's
			// begin and end.
			this.viewType.write(protocol);
			protocol.writeFieldEnd();
		}
		if (this.viewStatus != null) {
			protocol.writeFieldBegin(_META[11]);
			protocol.writeI32(this.viewStatus.getValue());
			protocol.writeFieldEnd();
		}
		protocol.writeFieldStop();
	}
}

/*
 * Holds one home-page record (three strings, a TSchoollibStatus, two lists of nested structs and
 * one more string) and converts it to and from a TProtocol field stream. write emits each non-null
 * field tagged with its _META entry, then a stop marker. read consumes tagged fields until the
 * stop marker, keeping those whose id and type match and skipping the rest, so unknown or mistyped
 * fields are tolerated. Java serialization goes through the same read and write with a
 * BinaryProtocol over the object stream, and protocol errors are rethrown as IOException.
 */
package com.belnevia.scc.api.open.schoollib;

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

public class TSchoollibHomePage
	implements TBase
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Field descriptors in write order: index i holds field id i+1, with type codes matching
	 * read's checks (11 for strings, 8 for the status integer, 15 for the two lists).
	 */
	public static TField[] _META = new TField[] {
		new TField((byte)11, (short)1),
		new TField((byte)11, (short)2),
		new TField((byte)11, (short)3),
		new TField((byte)8, (short)4),
		new TField((byte)15, (short)5),
		new TField((byte)15, (short)6),
		new TField((byte)11, (short)7)
	};
	
	/**
	   [对应_META]
	 */
	private String idsNo;
	
	/**
	   [对应_META]
	 */
	private String cardNo;
	
	/**
	   [对应_META]
	 */
	private String amount;
	
	/**
	   [对应_META]
	 */
	private TSchoollibStatus status;
	
	/**
	   [对应_META]
	 */
	private List<TSchoollibItem> schoollibItems;
	
	/**
	   [对应_META]
	 */
	private List<TSimpleSchoollibMonth> schoollibMonths;
	
	/**
	   [对应_META]
	 */
	private String lossUrl;
	
	public TSchoollibHomePage()
	{
	}
	
	/**
	 * Replaces default Java serialization: the fields travel in protocol form, so the stream
	 * layout follows _META rather than the Java fields.
	 */
	private void writeObject(ObjectOutputStream out)
		throws IOException
	{
		try
		{
			write(new BinaryProtocol(new StreamTransport(out)));
		}
		catch (TException te)
		{
			// Only the message survives; the TException is not chained as the cause.
			throw new IOException(te.getMessage());
		}
	}
	
	private void readObject(ObjectInputStream in)
		throws IOException,
		ClassNotFoundException
	{
		try
		{
			read(new BinaryProtocol(new StreamTransport(in)));
		}
		catch (TException te)
		{
			throw new IOException(te.getMessage());
		}
	}
	
	public String getAmount()
	{
		return amount;
	}
	
	public String getCardNo()
	{
		return cardNo;
	}
	
	public String getIdsNo()
	{
		return idsNo;
	}
	
	public String getLossUrl()
	{
		return lossUrl;
	}
	
	public List<TSchoollibItem> getSchoollibItems()
	{
		return schoollibItems;
	}
	
	public List<TSimpleSchoollibMonth> getSchoollibMonths()
	{
		return schoollibMonths;
	}
	
	public TSchoollibStatus getStatus()
	{
		return status;
	}
	
	public void read(TProtocol __prot)
		throws TException
	{
		while (true)
		{
			TField field = __prot.readFieldBegin();
			// type 0 marks the end of the struct
			if (field.type == 0)
				break;
			switch (field.id)
			{
				case 1 :
					if (field.type == 11)
					{
						this.idsNo = __prot.readString();
					}
					else
					{
						ProtocolUtil.skip(__prot, field.type);
					}
					break;
				case 2 :
					if (field.type == 11)
					{
						this.cardNo = __prot.readString();
					}
					else
					{
						ProtocolUtil.skip(__prot, field.type);
					}
					break;
				case 3 :
					if (field.type == 11)
					{
						this.amount = __prot.readString();
					}
					else
					{
						ProtocolUtil.skip(__prot, field.type);
					}
					break;
				case 4 :
					if (field.type == 8)
					{
						// status gets whatever findByValue returns for the integer read.
						this.status = TSchoollibStatus.findByValue(__prot.readI32());
					}
					else
					{
						ProtocolUtil.skip(__prot, field.type);
					}
					break;
				case 5 :
					if (field.type == 15)
					{
						{
							// The list header gives the element count, which both presizes the
							// ArrayList and bounds the loop, and each element reads itself as a
							// nested struct. The field is assigned only after the whole list is
							// read, so a failure midway leaves the previous list in place.
							ListMeta _list0 = __prot.readListBegin();
							List<TSchoollibItem> _result0 = new ArrayList<TSchoollibItem>(_list0.size);
							for (int _i0 = 0; _i0 < _list0.size; _i0++)
							{
								TSchoollibItem _elem0;
								_elem0 = new TSchoollibItem();
								_elem0.read(__prot);
								_result0.add(_elem0);
							}
							__prot.readListEnd();
							schoollibItems = _result0;
						}
					}
					else
					{
						ProtocolUtil.skip(__prot, field.type);
					}
					break;
				case 6 :
					if (field.type == 15)
					{
						{
							ListMeta _list1 = __prot.readListBegin();
							List<TSimpleSchoollibMonth> _result1 = new ArrayList<TSimpleSchoollibMonth>(_list1.size);
							for (int _i1 = 0; _i1 < _list1.size; _i1++)
							{
								TSimpleSchoollibMonth _elem1;
								_elem1 = new TSimpleSchoollibMonth();
								_elem1.read(__prot);
								_result1.add(_elem1);
							}
							__prot.readListEnd();
							schoollibMonths = _result1;
						}
					}
					else
					{
						ProtocolUtil.skip(__prot, field.type);
					}
					break;
				case 7 :
					if (field.type == 11)
					{
						this.lossUrl = __prot.readString();
					}
					else
					{
						ProtocolUtil.skip(__prot, field.type);
					}
					break;
				default :
					ProtocolUtil.skip(__prot, field.type);
					break;
			}
			__prot.readFieldEnd();
		}
		// validate runs after the stop marker and checks nothing, so any subset of fields may be
		// missing and their getters then return null.
		validate();
	}
	
	public void setAmount(String amount)
	{
		this.amount = amount;
	}
	
	public void setCardNo(String cardNo)
	{
		this.cardNo = cardNo;
	}
	
	public void setIdsNo(String idsNo)
	{
		this.idsNo = idsNo;
	}
	
	public void setLossUrl(String lossUrl)
	{
		this.lossUrl = lossUrl;
	}
	
	public void setSchoollibItems(List<TSchoollibItem> schoollibItems)
	{
		this.schoollibItems = schoollibItems;
	}
	
	public void setSchoollibMonths(List<TSimpleSchoollibMonth> schoollibMonths)
	{
		this.schoollibMonths = schoollibMonths;
	}
	
	public void setStatus(TSchoollibStatus status)
	{
		this.status = status;
	}
	
	public void validate()
		throws TException
	{
		// no required fields to check
	}
	
	public void write(TProtocol __prot)
		throws TException
	{
		validate();
		
		if (idsNo != null)
		{
			__prot.writeFieldBegin(_META[0]);
			{
				__prot.writeString(idsNo);
			}
			__prot.writeFieldEnd();
		}
		if (cardNo != null)
		{
			__prot.writeFieldBegin(_META[1]);
			{
				__prot.writeString(cardNo);
			}
			__prot.writeFieldEnd();
		}
		if (amount != null)
		{
			__prot.writeFieldBegin(_META[2]);
			{
				__prot.writeString(amount);
			}
			__prot.writeFieldEnd();
		}
		if (status != null)
		{
			__prot.writeFieldBegin(_META[3]);
			{
				// Written as the status's integer value, which read turns back into a status
				// through findByValue.
				__prot.writeI32(status.getValue());
			}
			__prot.writeFieldEnd();
		}
		if (schoollibItems != null)
		{
			__prot.writeFieldBegin(_META[4]);
			{
				// Element type 12 marks nested structs. The count comes from size() before
				// iterating, so the list must not change while it is being written.
				__prot.writeListBegin(new ListMeta((byte)12, schoollibItems.size()));
				for (TSchoollibItem _iter0 : schoollibItems)
				{
					_iter0.write(__prot);
				}
				__prot.writeListEnd();
			}
			__prot.writeFieldEnd();
		}
		if (schoollibMonths != null)
		{
			__prot.writeFieldBegin(_META[5]);
			{
				__prot.writeListBegin(new ListMeta((byte)12, schoollibMonths.size()));
				for (TSimpleSchoollibMonth _iter1 : schoollibMonths)
				{
					_iter1.write(__prot);
				}
				__prot.writeListEnd();
			}
			__prot.writeFieldEnd();
		}
		if (lossUrl != null)
		{
			__prot.writeFieldBegin(_META[6]);
			{
				__prot.writeString(lossUrl);
			}
			__prot.writeFieldEnd();
		}
		// The stop marker is what ends read's loop on the receiving side; without it the reader
		// would consume the following bytes as fields.
		__prot.writeFieldStop();
	}
	
}

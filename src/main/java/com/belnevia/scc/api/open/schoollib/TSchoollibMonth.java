/*
 * Holds one page of a month's data: year and month as 16-bit values, incoming and outgoing amount
 * strings, a list of TSchoollibItem entries, and a 32-bit page number, page count and total count.
 * It is the reply of getSchoollibMonth, whose year, month and pageNo arguments use the same types.
 * write emits the non-null fields tagged by _META and then a stop marker. read consumes fields up
 * to that marker, calling TSchoollibItem.read for each list element and skipping unknown or
 * mistyped fields. Java serialization reuses both through a BinaryProtocol over the object stream.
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

public class TSchoollibMonth
	implements TBase
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Eight descriptors, with index i for field id i+1. Type 6 pairs with readI16 and writeI16, 8
	 * with the 32-bit calls, 11 with strings and 15 with the item list.
	 */
	public static TField[] _META = new TField[] {
		new TField((byte)6, (short)1),
		new TField((byte)6, (short)2),
		new TField((byte)11, (short)3),
		new TField((byte)11, (short)4),
		new TField((byte)15, (short)5),
		new TField((byte)8, (short)6),
		new TField((byte)8, (short)7),
		new TField((byte)8, (short)8)
	};
	
	/**
	   [对应_META]
	 */
	private Short year;
	
	/**
	   [对应_META]
	 */
	private Short month;
	
	/**
	   [对应_META]
	 */
	private String amountIn;
	
	/**
	   [对应_META]
	 */
	private String amountOut;
	
	/**
	   [对应_META]
	 */
	private List<TSchoollibItem> items;
	
	/**
	   [对应_META]
	 */
	private Integer pageNo;
	
	/**
	   [对应_META]
	 */
	private Integer totalPage;
	
	/**
	   [对应_META]
	 */
	private Integer totalCount;
	
	public TSchoollibMonth()
	{
	}
	
	/**
	 * The serialized form is the protocol encoding, so read and write must stay symmetric: a field
	 * written here but not handled in read would be skipped when the object is restored.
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
	
	public String getAmountIn()
	{
		return amountIn;
	}
	
	public String getAmountOut()
	{
		return amountOut;
	}
	
	public List<TSchoollibItem> getItems()
	{
		return items;
	}
	
	public Short getMonth()
	{
		return month;
	}
	
	public Integer getPageNo()
	{
		return pageNo;
	}
	
	public Integer getTotalCount()
	{
		return totalCount;
	}
	
	public Integer getTotalPage()
	{
		return totalPage;
	}
	
	public Short getYear()
	{
		return year;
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
					if (field.type == 6)
					{
						// The value read is auto-boxed into a Short; a field never sent leaves
						// year null rather than 0.
						this.year = __prot.readI16();
					}
					else
					{
						ProtocolUtil.skip(__prot, field.type);
					}
					break;
				case 2 :
					if (field.type == 6)
					{
						this.month = __prot.readI16();
					}
					else
					{
						ProtocolUtil.skip(__prot, field.type);
					}
					break;
				case 3 :
					if (field.type == 11)
					{
						this.amountIn = __prot.readString();
					}
					else
					{
						ProtocolUtil.skip(__prot, field.type);
					}
					break;
				case 4 :
					if (field.type == 11)
					{
						this.amountOut = __prot.readString();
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
							// The element count from the list header sizes the ArrayList and
							// bounds the loop, and items is replaced only once every element has
							// been read.
							ListMeta _list2 = __prot.readListBegin();
							List<TSchoollibItem> _result2 = new ArrayList<TSchoollibItem>(_list2.size);
							for (int _i2 = 0; _i2 < _list2.size; _i2++)
							{
								TSchoollibItem _elem2;
								_elem2 = new TSchoollibItem();
								_elem2.read(__prot);
								_result2.add(_elem2);
							}
							__prot.readListEnd();
							items = _result2;
						}
					}
					else
					{
						ProtocolUtil.skip(__prot, field.type);
					}
					break;
				case 6 :
					if (field.type == 8)
					{
						// pageNo, totalPage and totalCount are independent values. read does not
						// check that pageNo lies within totalPage or that items fits totalCount.
						this.pageNo = __prot.readI32();
					}
					else
					{
						ProtocolUtil.skip(__prot, field.type);
					}
					break;
				case 7 :
					if (field.type == 8)
					{
						this.totalPage = __prot.readI32();
					}
					else
					{
						ProtocolUtil.skip(__prot, field.type);
					}
					break;
				case 8 :
					if (field.type == 8)
					{
						this.totalCount = __prot.readI32();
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
		validate();
	}
	
	public void setAmountIn(String amountIn)
	{
		this.amountIn = amountIn;
	}
	
	public void setAmountOut(String amountOut)
	{
		this.amountOut = amountOut;
	}
	
	public void setItems(List<TSchoollibItem> items)
	{
		this.items = items;
	}
	
	public void setMonth(Short month)
	{
		this.month = month;
	}
	
	public void setPageNo(Integer pageNo)
	{
		this.pageNo = pageNo;
	}
	
	public void setTotalCount(Integer totalCount)
	{
		this.totalCount = totalCount;
	}
	
	public void setTotalPage(Integer totalPage)
	{
		this.totalPage = totalPage;
	}
	
	public void setYear(Short year)
	{
		this.year = year;
	}
	
	public void validate()
		throws TException
	{
		// no required fields to check
	}
	
	public void write(TProtocol __prot)
		throws TException
	{
		// validate checks nothing, so an empty object writes only the stop marker.
		validate();
		
		if (year != null)
		{
			__prot.writeFieldBegin(_META[0]);
			{
				// writeI16 receives the unboxed year; the null check above is what keeps the
				// unboxing from throwing.
				__prot.writeI16(year);
			}
			__prot.writeFieldEnd();
		}
		if (month != null)
		{
			__prot.writeFieldBegin(_META[1]);
			{
				__prot.writeI16(month);
			}
			__prot.writeFieldEnd();
		}
		if (amountIn != null)
		{
			__prot.writeFieldBegin(_META[2]);
			{
				__prot.writeString(amountIn);
			}
			__prot.writeFieldEnd();
		}
		if (amountOut != null)
		{
			__prot.writeFieldBegin(_META[3]);
			{
				__prot.writeString(amountOut);
			}
			__prot.writeFieldEnd();
		}
		if (items != null)
		{
			__prot.writeFieldBegin(_META[4]);
			{
				// Items are tagged as structs (type 12), matching read's use of
				// TSchoollibItem.read for each element.
				__prot.writeListBegin(new ListMeta((byte)12, items.size()));
				for (TSchoollibItem _iter3 : items)
				{
					_iter3.write(__prot);
				}
				__prot.writeListEnd();
			}
			__prot.writeFieldEnd();
		}
		if (pageNo != null)
		{
			__prot.writeFieldBegin(_META[5]);
			{
				__prot.writeI32(pageNo);
			}
			__prot.writeFieldEnd();
		}
		if (totalPage != null)
		{
			__prot.writeFieldBegin(_META[6]);
			{
				__prot.writeI32(totalPage);
			}
			__prot.writeFieldEnd();
		}
		if (totalCount != null)
		{
			__prot.writeFieldBegin(_META[7]);
			{
				__prot.writeI32(totalCount);
			}
			__prot.writeFieldEnd();
		}
		// The closing stop marker is what ends the reader's field loop.
		__prot.writeFieldStop();
	}
	
}

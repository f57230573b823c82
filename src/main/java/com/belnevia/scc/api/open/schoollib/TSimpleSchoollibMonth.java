/*
 * Holds a compact month summary (year and month as 16-bit values and a single amount string) used
 * as the element of TSchoollibHomePage's month list. write sends each non-null field under its
 * _META descriptor, then a stop marker. read takes fields until that marker, keeping ids 1 to 3
 * only when their type matches and skipping the rest. Java serialization delegates to the same
 * pair through a BinaryProtocol over the object stream and wraps protocol errors in IOException.
 */
package com.belnevia.scc.api.open.schoollib;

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

public class TSimpleSchoollibMonth
	implements TBase
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Index i describes field id i+1: two 16-bit fields (type 6) and one string (type 11).
	 */
	public static TField[] _META = new TField[] {
		new TField((byte)6, (short)1),
		new TField((byte)6, (short)2),
		new TField((byte)11, (short)3)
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
	private String amount;
	
	public TSimpleSchoollibMonth()
	{
	}
	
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
	
	public String getAmount()
	{
		return amount;
	}
	
	public Short getMonth()
	{
		return month;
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
					// A field with id 1 but another type is skipped, leaving year at its previous
					// value, which is null for a fresh object.
					if (field.type == 6)
					{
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
						this.amount = __prot.readString();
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
	
	public void setAmount(String amount)
	{
		this.amount = amount;
	}
	
	public void setMonth(Short month)
	{
		this.month = month;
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
		validate();
		
		// Unboxing happens only after the null check, so a missing year or month is left out of
		// the stream rather than sent as 0.
		if (year != null)
		{
			__prot.writeFieldBegin(_META[0]);
			{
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
		if (amount != null)
		{
			__prot.writeFieldBegin(_META[2]);
			{
				__prot.writeString(amount);
			}
			__prot.writeFieldEnd();
		}
		__prot.writeFieldStop();
	}
	
}

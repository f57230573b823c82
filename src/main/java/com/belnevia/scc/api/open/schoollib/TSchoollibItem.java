/*
 * Holds one item entry of three strings (type, amount, time) and converts it to and from a
 * TProtocol field stream; it is the element type of the item lists in TSchoollibHomePage and
 * TSchoollibMonth. write sends each non-null string under its _META descriptor, followed by a stop
 * marker. read takes fields until that marker, keeping ids 1 to 3 only when they are typed as
 * strings and skipping anything else. Java serialization reuses read and write through a
 * BinaryProtocol over the object stream.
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

public class TSchoollibItem
	implements TBase
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Index i describes field id i+1; all three are type 11 and are written with writeString.
	 */
	public static TField[] _META = new TField[] {
		new TField((byte)11, (short)1),
		new TField((byte)11, (short)2),
		new TField((byte)11, (short)3)
	};
	
	/**
	   [对应_META]
	 */
	private String type;
	
	/**
	   [对应_META]
	 */
	private String amount;
	
	/**
	   [对应_META]
	 */
	private String time;
	
	public TSchoollibItem()
	{
	}
	
	/**
	 * Routes Java serialization through the protocol form; a TException surfaces as an IOException
	 * that carries only its message.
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
	
	public String getAmount()
	{
		return amount;
	}
	
	public String getTime()
	{
		return time;
	}
	
	public String getType()
	{
		return type;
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
			// A repeated id overwrites the earlier value, so the last occurrence wins.
			switch (field.id)
			{
				case 1 :
					if (field.type == 11)
					{
						this.type = __prot.readString();
					}
					else
					{
						ProtocolUtil.skip(__prot, field.type);
					}
					break;
				case 2 :
					if (field.type == 11)
					{
						this.amount = __prot.readString();
					}
					else
					{
						ProtocolUtil.skip(__prot, field.type);
					}
					break;
				case 3 :
					if (field.type == 11)
					{
						this.time = __prot.readString();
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
	
	public void setTime(String time)
	{
		this.time = time;
	}
	
	public void setType(String type)
	{
		this.type = type;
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
		
		// Null strings are left out entirely, so after a round trip through read they stay null
		// rather than becoming empty.
		if (type != null)
		{
			__prot.writeFieldBegin(_META[0]);
			{
				__prot.writeString(type);
			}
			__prot.writeFieldEnd();
		}
		if (amount != null)
		{
			__prot.writeFieldBegin(_META[1]);
			{
				__prot.writeString(amount);
			}
			__prot.writeFieldEnd();
		}
		if (time != null)
		{
			__prot.writeFieldBegin(_META[2]);
			{
				__prot.writeString(time);
			}
			__prot.writeFieldEnd();
		}
		__prot.writeFieldStop();
	}
	
}

/*
 * Declares a two-method remote service: a blocking interface, a callback-and-Future interface, and
 * a blocking Client that speaks it over a TProtocol. Each Client call opens a message named after
 * the method, writes any non-null arguments as tagged fields described by _META, writes a stop
 * marker and sends. It then reads reply fields until a stop marker, returning the struct in field
 * 0 or throwing the TSccException in field 1. The constructor passes one protocol for both
 * directions, so a call's send must finish before its receive starts.
 */
package com.belnevia.scc.api.open.schoollib;

import com.belnevia.scc.api.type.TSccException;

import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.ServiceClient;

public class OSchoollibService
{
	/**
	 * Argument field descriptors. Row 0 gives getSchoollibMonth's year, month and pageNo as ids 1
	 * to 3, with types matching writeI16, writeI16 and writeI32. Row 1 is empty.
	 */
	public static TField[][] _META = new TField[][] {
		new TField[] {
			new TField((byte)6, (short)1),
			new TField((byte)6, (short)2),
			new TField((byte)8, (short)3)
		},
		new TField[] {
		}
	};
	
	public static interface Iface
	{
		public TSchoollibHomePage getHomePage()
			throws TSccException,
			TException;
		
		
		
		public TSchoollibMonth getSchoollibMonth(Short year, Short month, Integer pageNo)
			throws TSccException,
			TException;
		
		
		
	}
	
	
	public static interface AsyncIface
	{
		public Future<TSchoollibHomePage> getHomePage(ActionCallback<TSchoollibHomePage> callBack)
			throws TException;
		
		
		
		public Future<TSchoollibMonth> getSchoollibMonth(Short year, Short month, Integer pageNo, ActionCallback<TSchoollibMonth> callBack)
			throws TException;
		
		
		
	}
	
	
	public static class Client
		extends ServiceClient
		implements Iface
	{
		public Client(TProtocol prot)
		{
			super(prot, prot);
		}
		
		
		@Override
		public TSchoollibHomePage getHomePage()
			throws TSccException,
			TException
		{
			// No arguments, so only the stop marker follows the message start before sending.
			sendBegin("getHomePage");
			oprot_.writeFieldStop();
			sendEnd();
			
			
			receiveBegin();
			while (true)
			{
				TField __field = iprot_.readFieldBegin();
				// type 0 marks the end of the fields
				if (__field.type == 0)
					break;
				// Reply field 0 carries the result and field 1 the declared exception. A field
				// with either id but the wrong type, or with any other id, is skipped so the loop
				// stays aligned with the stream.
				switch (__field.id)
				{
					case 0 :
					{
						if (__field.type == 12)
						{
							
							TSchoollibHomePage __result = new TSchoollibHomePage();
							__result.read(iprot_);
							return __result;
							
						}
						else
							ProtocolUtil.skip(iprot_, __field.type);
						break;
					}
					case 1 :
					{
						if (__field.type == 12)
						{
							
							TSccException __e = new TSccException();
							__e.read(iprot_);
							throw __e;
							
						}
						else
							ProtocolUtil.skip(iprot_, __field.type);
						break;
					}
					default :
						ProtocolUtil.skip(iprot_, __field.type);
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			
			
			// Reached only when the reply ends without a usable field 0 or 1, so callers must
			// handle a null result.
			return null;
			
		}
		
		@Override
		public TSchoollibMonth getSchoollibMonth(Short year, Short month, Integer pageNo)
			throws TSccException,
			TException
		{
			sendBegin("getSchoollibMonth");
			// Null arguments are left out of the message, so the server sees them as absent rather
			// than as zero.
			if (year != null)
			{
				oprot_.writeFieldBegin(_META[0][0]);
				{
					oprot_.writeI16(year);
				}
				oprot_.writeFieldEnd();
			}
			
			if (month != null)
			{
				oprot_.writeFieldBegin(_META[0][1]);
				{
					oprot_.writeI16(month);
				}
				oprot_.writeFieldEnd();
			}
			
			if (pageNo != null)
			{
				oprot_.writeFieldBegin(_META[0][2]);
				{
					oprot_.writeI32(pageNo);
				}
				oprot_.writeFieldEnd();
			}
			
			oprot_.writeFieldStop();
			sendEnd();
			
			
			receiveBegin();
			while (true)
			{
				TField __field = iprot_.readFieldBegin();
				if (__field.type == 0)
					break;
				switch (__field.id)
				{
					case 0 :
					{
						if (__field.type == 12)
						{
							
							TSchoollibMonth __result = new TSchoollibMonth();
							__result.read(iprot_);
							return __result;
							
						}
						else
							ProtocolUtil.skip(iprot_, __field.type);
						break;
					}
					case 1 :
					{
						if (__field.type == 12)
						{
							
							TSccException __e = new TSccException();
							__e.read(iprot_);
							throw __e;
							
						}
						else
							ProtocolUtil.skip(iprot_, __field.type);
						break;
					}
					default :
						ProtocolUtil.skip(iprot_, __field.type);
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			
			
			return null;
			
		}
		
	}
	
	
}

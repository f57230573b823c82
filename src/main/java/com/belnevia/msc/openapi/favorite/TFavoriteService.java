/*
 * Client-side stub for a remote favorites service that encodes each call as a Thrift-style request
 * struct and decodes the reply struct. Iface declares the blocking calls and AsyncIface the
 * Future-plus-callback forms; Client implements only Iface. Each Client method writes its non-null
 * arguments as numbered fields described by the shared _META table, writes the stop marker and
 * sends. It then reads reply fields until the stop marker, where field 0 carries a return value
 * and field 1 a TAppException that is thrown to the caller.
 */
package com.belnevia.msc.openapi.favorite;

import com.belnevia.msc.openapi.type.TAppException;

import org.apache.thrift.TException;

import unnamed.ActionCallback;
import unnamed.ProtocolUtil;
import unnamed.ServiceClient;
import unnamed.TField;
import unnamed.TProtocol;

/**
 * Holds the two interfaces, the client and the static field table; there is no instance state at
 * this level.
 */
public class TFavoriteService {

	/**
	 * Blocking form of the service: each call returns after its reply has been read, and an error
	 * sent back by the server surfaces as TAppException.
	 */
	public interface Iface {
	
		public void cancelBizInfo(TFavoriteForm cancelRequest) throws TAppException, TException;
	
		public void clearFavorite() throws TAppException, TException;
	
		public void deleteBizInfo(Long id) throws TAppException, TException;
	
		public TFavoritePage queryFavorite(TFavoriteQuery request, Long cursor, Integer limit) throws TAppException, TException;
	
		public void saveBizInfo(TFavoriteForm saveRequest) throws TAppException, TException;
	
	}

	/**
	 * Asynchronous form of the same five calls: results come back through the returned Future and
	 * the ActionCallback, and TAppException is not in any throws clause here.
	 */
	public interface AsyncIface {
	
		public java.util.concurrent.Future<Void> cancelBizInfo(TFavoriteForm cancelRequest, ActionCallback<Void> callback) throws TException;
	
		public java.util.concurrent.Future<Void> clearFavorite(ActionCallback<Void> callback) throws TException;
	
		public java.util.concurrent.Future<Void> deleteBizInfo(Long id, ActionCallback<Void> callback) throws TException;
	
		public java.util.concurrent.Future<TFavoritePage> queryFavorite(TFavoriteQuery request, Long cursor, Integer limit, ActionCallback<TFavoritePage> callback) throws TException;
	
		public java.util.concurrent.Future<Void> saveBizInfo(TFavoriteForm saveRequest, ActionCallback<Void> callback) throws TException;
	
	}

	/**
	 * Synchronous implementation of Iface; oprot_, iprot_, sendBegin, sendEnd, receiveBegin and
	 * receiveEnd come from ServiceClient.
	 */
	public static class Client extends ServiceClient implements Iface {
	
		public Client(TProtocol prot) {
			// The same protocol object is passed as both input and output, so requests and replies
			// go through one channel.
			super(prot, prot);
		}
	
		public void cancelBizInfo(TFavoriteForm cancelRequest) throws TAppException, TException 
		{
			// A null argument is left out of the request entirely rather than written as an empty
			// value, so the server sees that field as absent; row 2 of _META gives this call's one
			// struct field, id 1.
			sendBegin("cancelBizInfo");
			if (cancelRequest != null) {
				oprot_.writeFieldBegin(_META[2][0]);
				cancelRequest.write(oprot_);
				oprot_.writeFieldEnd();
			}
			// The stop marker is written even when no argument was, so the server still receives a
			// complete, if empty, argument struct.
			oprot_.writeFieldStop();
			sendEnd();
	
		
			// Reads the reply field by field: id 1 with struct type becomes a TAppException thrown
			// at once, and any other id or unexpected type is skipped, so extra reply fields do
			// not break decoding.
			receiveBegin();
			while (true)
			{
				TField _field = iprot_.readFieldBegin();
				// type 0 marks the end of the result struct
				if (_field.type == 0) { 
					break;
				}
				switch (_field.id)
				{
					case 1:
						if (_field.type == 12) {
							TAppException _exception = new TAppException();
							_exception.read(iprot_);
							throw _exception;
						} else { 
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
	
		}
	
		public void clearFavorite() throws TAppException, TException 
		{
			sendBegin("clearFavorite");
			// No arguments, so the request consists of the stop marker alone.
			oprot_.writeFieldStop();
			sendEnd();
	
		
			receiveBegin();
			while (true)
			{
				TField _field = iprot_.readFieldBegin();
				if (_field.type == 0) { 
					break;
				}
				switch (_field.id)
				{
					case 1:
						if (_field.type == 12) {
							TAppException _exception = new TAppException();
							_exception.read(iprot_);
							throw _exception;
						} else { 
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
	
		}
	
		public void deleteBizInfo(Long id) throws TAppException, TException 
		{
			sendBegin("deleteBizInfo");
			// Row 3 of _META gives id 1 with type 10 (i64) for the id.
			if (id != null) {
				oprot_.writeFieldBegin(_META[3][0]);
				oprot_.writeI64(id);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
	
		
			receiveBegin();
			while (true)
			{
				TField _field = iprot_.readFieldBegin();
				if (_field.type == 0) { 
					break;
				}
				switch (_field.id)
				{
					case 1:
						if (_field.type == 12) {
							TAppException _exception = new TAppException();
							_exception.read(iprot_);
							throw _exception;
						} else { 
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
	
		}
	
		public TFavoritePage queryFavorite(TFavoriteQuery request, Long cursor, Integer limit) throws TAppException, TException 
		{
			sendBegin("queryFavorite");
			if (request != null) {
				// Arguments go out as ids 1, 2 and 3 from row 0 of _META: a struct, an i64 and an
				// i32. Each null one is omitted, so passing only request writes one field and then
				// the stop marker.
				oprot_.writeFieldBegin(_META[0][0]);
				request.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (cursor != null) {
				oprot_.writeFieldBegin(_META[0][1]);
				oprot_.writeI64(cursor);
				oprot_.writeFieldEnd();
			}
			if (limit != null) {
				oprot_.writeFieldBegin(_META[0][2]);
				oprot_.writeI32(limit);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
	
		
			receiveBegin();
			while (true)
			{
				TField _field = iprot_.readFieldBegin();
				if (_field.type == 0) { 
					break;
				}
				switch (_field.id)
				{
					// Field 0 holds the return value; the method returns as soon as the page
					// struct is decoded.
					case 0:
						if (_field.type == 12) {
							TFavoritePage page = new TFavoritePage();
							page.read(iprot_);
							return page;
						} else { 
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					case 1:
						if (_field.type == 12) {
							TAppException _exception = new TAppException();
							_exception.read(iprot_);
							throw _exception;
						} else { 
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
	
			// Reached only when the reply ends with neither a struct field 0 nor a struct field 1,
			// for example a reply holding just the stop marker; the caller then gets null.
			return null;
		}
	
		public void saveBizInfo(TFavoriteForm saveRequest) throws TAppException, TException 
		{
			sendBegin("saveBizInfo");
			if (saveRequest != null) {
				// Row 1 of _META: the form is sent as struct field id 1.
				oprot_.writeFieldBegin(_META[1][0]);
				saveRequest.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
	
		
			receiveBegin();
			while (true)
			{
				TField _field = iprot_.readFieldBegin();
				if (_field.type == 0) { 
					break;
				}
				switch (_field.id)
				{
					case 1:
						if (_field.type == 12) {
							TAppException _exception = new TAppException();
							_exception.read(iprot_);
							throw _exception;
						} else { 
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
						break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
	
		}
	
	}
	// field types: 12 struct, 10 i64, 8 i32
	public static TField[][] _META = new TField[][]{
		new TField[]{
			new TField((byte) 12, 1),
			new TField((byte) 10, 2),
			new TField((byte) 8, 3)
		},
		new TField[]{
			new TField((byte) 12, 1)
		},
		new TField[]{
			new TField((byte) 12, 1)
		},
		new TField[]{
			new TField((byte) 10, 1)
		},
		new TField[]{}
	};
}

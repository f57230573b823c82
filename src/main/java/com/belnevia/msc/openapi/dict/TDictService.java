/*
 * Defines the dictionary remote service and a blocking client for it over Thrift protocols. Each
 * Client method starts a message with sendBegin, writes its non-null arguments as numbered fields
 * from _META plus a stop marker, and calls sendEnd. After receiveBegin it reads reply fields. It
 * returns field 0 as the result and, for methods declaring TAppException, throws field 1.
 * AsyncIface declares the same six operations, each taking a callback and returning a Future.
 */
package com.belnevia.msc.openapi.dict;

import com.belnevia.msc.openapi.type.TAppException;

import org.apache.thrift.TException;

import unnamed.ActionCallback;
import unnamed.ListMeta;
import unnamed.ProtocolUtil;
import unnamed.ServiceClient;
import unnamed.TField;
import unnamed.TProtocol;

public class TDictService {
	// wire types: 10 = i64, 11 = string, 12 = struct, 15 = list
	public static TField[][] _META = new TField[][] {
		new TField[]{
			new TField((byte) 11, 1), // code 
			new TField((byte) 10, 2), // ts 
		},
		new TField[]{
			new TField((byte) 11, 1), // code 
			new TField((byte) 11, 2), // parentCode 
		},
		new TField[]{
		},
		new TField[]{
		},
		new TField[]{
			new TField((byte) 11, 1), // code 
			new TField((byte) 10, 2), // ts 
		},
		new TField[]{
			new TField((byte) 12, 1), // location 
		},
	};

	
	/**
	 * Each operation mirrors the Iface method of the same name, with the result given to an
	 * ActionCallback and a Future.
	 */
	public interface AsyncIface  {
	
	public java.util.concurrent.Future<TDict> getDict(java.lang.String code, java.lang.Long ts,  ActionCallback<TDict> callback) throws TException;
		
	public java.util.concurrent.Future<java.util.List<TItem>> getItems(java.lang.String code, java.lang.String parentCode,  ActionCallback<java.util.List<TItem>> callback) throws TException;
		
	public java.util.concurrent.Future<java.util.List<TDomain>> getDomains( ActionCallback<java.util.List<TDomain>> callback) throws TException;
		
	public java.util.concurrent.Future<java.util.List<TDomain>> getCityDomains( ActionCallback<java.util.List<TDomain>> callback) throws TException;
		
	public java.util.concurrent.Future<TSchool> getSchool(java.lang.String code, java.lang.Long ts,  ActionCallback<TSchool> callback) throws TException;
		
	public java.util.concurrent.Future<TSchool> getNearestSchool(com.belnevia.msc.openapi.type.TLocation location,  ActionCallback<TSchool> callback) throws TException;
		
	}
	
	
	/**
	 * Blocking form; getDict, getItems and getSchool may also throw a TAppException decoded from
	 * the reply.
	 */
	public interface Iface {
	
	public TDict getDict(java.lang.String code, java.lang.Long ts) throws TAppException, TException;
	
	public java.util.List<TItem> getItems(java.lang.String code, java.lang.String parentCode) throws TAppException, TException;
	
	public java.util.List<TDomain> getDomains() throws TException;
	
	public java.util.List<TDomain> getCityDomains() throws TException;
	
	public TSchool getSchool(java.lang.String code, java.lang.Long ts) throws TAppException, TException;
	
	public TSchool getNearestSchool(com.belnevia.msc.openapi.type.TLocation location) throws TException;

	}
	
	public static class Client  extends ServiceClient implements Iface {
		/**
		 * The same protocol object is passed as both input and output, so requests and replies
		 * share one transport.
		 */
		public Client(TProtocol _iprot) {
			super(_iprot, _iprot);
		}
	
	/**
	 * Sends code and ts, then returns the TDict from reply field 0 or throws the TAppException
	 * from field 1.
	 */
	public TDict getDict(java.lang.String code, java.lang.Long ts) throws TAppException, TException {
		TDict _result = null;
		TAppException _ex = null;
		
		this.sendBegin("getDict");
		
		// A null argument is left out rather than encoded, so the server sees that field as
		// absent.
		if (code != null) {
			this.oprot_.writeFieldBegin(_META[0][0]);
			this.oprot_.writeString(code);
			this.oprot_.writeFieldEnd();
		}

		if (ts != null) {
			this.oprot_.writeFieldBegin(_META[0][1]);
			this.oprot_.writeI64(ts);
			this.oprot_.writeFieldEnd();
		}

		// The stop marker comes last so the receiver knows the argument struct has ended.
		this.oprot_.writeFieldStop();
		
		this.sendEnd();
		
		this.receiveBegin();
		
		// Reads reply fields until the stop marker; ids or types other than the expected ones are
		// skipped.
		while (true) {
			TField _field = this.iprot_.readFieldBegin();
			if (_field.type == 0) break;
			switch (_field.id) {
  			case 0:
	  			if (_field.type == 12) {
	  				_result = new TDict();
	  				_result.read(this.iprot_);
	  				// Returns as soon as the result is decoded, without reaching the readFieldEnd
	  				// and receiveEnd calls below.
	  				return _result;
	  			} else {
	  				ProtocolUtil.skip(this.iprot_, _field.type);
	  			}
	  			break;
	  			
  			case 1:
	  			if (_field.type == 12) {
	  				_ex = new TAppException();
	  				_ex.read(this.iprot_);
	  				// The decoded server exception is thrown to the caller.
	  				throw _ex;
	  			} else {
	  				ProtocolUtil.skip(this.iprot_, _field.type);
	  			}
	  			break;
	  			
			default:
	  			ProtocolUtil.skip(this.iprot_, _field.type);
	  			break;
			}
			this.iprot_.readFieldEnd();
		}
		
		// Reached only when the reply ends without a usable field 0 or 1, for example when field 0
		// came with a non-struct type and was skipped; the method then returns null.
		this.receiveEnd();
		
		return null;
	}
	
	/**
	 * Same exchange as getDict, using code and parentCode as string arguments from _META row 1 and
	 * returning a list of TItem.
	 */
	public java.util.List<TItem> getItems(java.lang.String code, java.lang.String parentCode) throws TAppException, TException {
		java.util.List<TItem> _result = null;
		TAppException _ex = null;
		
		this.sendBegin("getItems");
		
		if (code != null) {
			this.oprot_.writeFieldBegin(_META[1][0]);
			this.oprot_.writeString(code);
			this.oprot_.writeFieldEnd();
		}

		if (parentCode != null) {
			this.oprot_.writeFieldBegin(_META[1][1]);
			this.oprot_.writeString(parentCode);
			this.oprot_.writeFieldEnd();
		}

		this.oprot_.writeFieldStop();
		
		this.sendEnd();
		
		this.receiveBegin();
		
		while (true) {
			TField _field = this.iprot_.readFieldBegin();
			if (_field.type == 0) break;
			switch (_field.id) {
  			case 0:
	  			if (_field.type == 15) {
					ListMeta _list5 = this.iprot_.readListBegin();
					// Capacity comes from the list header. Each element is decoded by TItem.read,
					// which stops at that item's own stop marker so the next element can begin.
					_result = new java.util.ArrayList<TItem>(_list5.size);
					for (int _i6 = 0; _i6 < _list5.size; ++_i6) {
						TItem _elem7;
						_elem7	= new TItem();
						_elem7.read(this.iprot_);
						_result.add(_elem7);
					}
					this.iprot_.readListEnd();
					return _result;
	  			} else {
	  				ProtocolUtil.skip(this.iprot_, _field.type);
	  			}
	  			break;
	  			
  			case 1:
	  			if (_field.type == 12) {
	  				_ex = new TAppException();
	  				_ex.read(this.iprot_);
	  				throw _ex;
	  			} else {
	  				ProtocolUtil.skip(this.iprot_, _field.type);
	  			}
	  			break;
	  			
			default:
	  			ProtocolUtil.skip(this.iprot_, _field.type);
	  			break;
			}
			this.iprot_.readFieldEnd();
		}
		
		this.receiveEnd();
		
		return null;
	}
	
	/**
	 * Takes no arguments, so only the stop marker is sent. No exception field is expected here, so
	 * a field 1 in the reply falls to default and is skipped.
	 */
	public java.util.List<TDomain> getDomains() throws TException {
		java.util.List<TDomain> _result = null;
		
		this.sendBegin("getDomains");
		this.oprot_.writeFieldStop();
		
		this.sendEnd();
		
		this.receiveBegin();
		
		while (true) {
			TField _field = this.iprot_.readFieldBegin();
			if (_field.type == 0) break;
			switch (_field.id) {
  			case 0:
	  			if (_field.type == 15) {
					ListMeta _list8 = this.iprot_.readListBegin();
					_result = new java.util.ArrayList<TDomain>(_list8.size);
					for (int _i9 = 0; _i9 < _list8.size; ++_i9) {
						TDomain _elem10;
						_elem10	= new TDomain();
						_elem10.read(this.iprot_);
						_result.add(_elem10);
					}
					this.iprot_.readListEnd();
					return _result;
	  			} else {
	  				ProtocolUtil.skip(this.iprot_, _field.type);
	  			}
	  			break;
	  			
			default:
	  			ProtocolUtil.skip(this.iprot_, _field.type);
	  			break;
			}
			this.iprot_.readFieldEnd();
		}
		
		this.receiveEnd();
		
		return null;
	}
	
	/**
	 * Same exchange as getDomains, sent under the method name getCityDomains.
	 */
	public java.util.List<TDomain> getCityDomains() throws TException {
		java.util.List<TDomain> _result = null;
		
		this.sendBegin("getCityDomains");
		this.oprot_.writeFieldStop();
		
		this.sendEnd();
		
		this.receiveBegin();
		
		while (true) {
			TField _field = this.iprot_.readFieldBegin();
			if (_field.type == 0) break;
			switch (_field.id) {
  			case 0:
	  			if (_field.type == 15) {
					ListMeta _list11 = this.iprot_.readListBegin();
					_result = new java.util.ArrayList<TDomain>(_list11.size);
					for (int _i12 = 0; _i12 < _list11.size; ++_i12) {
						TDomain _elem13;
						_elem13	= new TDomain();
						_elem13.read(this.iprot_);
						_result.add(_elem13);
					}
					this.iprot_.readListEnd();
					return _result;
	  			} else {
	  				ProtocolUtil.skip(this.iprot_, _field.type);
	  			}
	  			break;
	  			
			default:
	  			ProtocolUtil.skip(this.iprot_, _field.type);
	  			break;
			}
			this.iprot_.readFieldEnd();
		}
		
		this.receiveEnd();
		
		return null;
	}
	
	/**
	 * Uses _META row 4; the arguments and reply handling match getDict, with a TSchool as the
	 * result.
	 */
	public TSchool getSchool(java.lang.String code, java.lang.Long ts) throws TAppException, TException {
		TSchool _result = null;
		TAppException _ex = null;
		
		this.sendBegin("getSchool");
		
		if (code != null) {
			this.oprot_.writeFieldBegin(_META[4][0]);
			this.oprot_.writeString(code);
			this.oprot_.writeFieldEnd();
		}

		if (ts != null) {
			this.oprot_.writeFieldBegin(_META[4][1]);
			this.oprot_.writeI64(ts);
			this.oprot_.writeFieldEnd();
		}

		this.oprot_.writeFieldStop();
		
		this.sendEnd();
		
		this.receiveBegin();
		
		while (true) {
			TField _field = this.iprot_.readFieldBegin();
			if (_field.type == 0) break;
			switch (_field.id) {
  			case 0:
	  			if (_field.type == 12) {
	  				_result = new TSchool();
	  				_result.read(this.iprot_);
	  				return _result;
	  			} else {
	  				ProtocolUtil.skip(this.iprot_, _field.type);
	  			}
	  			break;
	  			
  			case 1:
	  			if (_field.type == 12) {
	  				_ex = new TAppException();
	  				_ex.read(this.iprot_);
	  				throw _ex;
	  			} else {
	  				ProtocolUtil.skip(this.iprot_, _field.type);
	  			}
	  			break;
	  			
			default:
	  			ProtocolUtil.skip(this.iprot_, _field.type);
	  			break;
			}
			this.iprot_.readFieldEnd();
		}
		
		this.receiveEnd();
		
		return null;
	}
	
	/**
	 * Sends location as struct field 1, written by its own write method. A null location sends
	 * only the stop marker, and no exception field is expected in the reply.
	 */
	public TSchool getNearestSchool(com.belnevia.msc.openapi.type.TLocation location) throws TException {
		TSchool _result = null;
		
		this.sendBegin("getNearestSchool");
		
		if (location != null) {
			this.oprot_.writeFieldBegin(_META[5][0]);
			location.write(this.oprot_);
			this.oprot_.writeFieldEnd();
		}

		this.oprot_.writeFieldStop();
		
		this.sendEnd();
		
		this.receiveBegin();
		
		while (true) {
			TField _field = this.iprot_.readFieldBegin();
			if (_field.type == 0) break;
			switch (_field.id) {
  			case 0:
	  			if (_field.type == 12) {
	  				_result = new TSchool();
	  				_result.read(this.iprot_);
	  				return _result;
	  			} else {
	  				ProtocolUtil.skip(this.iprot_, _field.type);
	  			}
	  			break;
	  			
			default:
	  			ProtocolUtil.skip(this.iprot_, _field.type);
	  			break;
			}
			this.iprot_.readFieldEnd();
		}
		
		this.receiveEnd();
		
		return null;
	}
	
	
	}
	
}

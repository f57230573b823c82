/*
 * Blocking client for four profile and department calls, each built the same way. Non-null
 * arguments are written as numbered fields after sendBegin, then the reply is read field by field
 * until a type-0 stop field. Reply field 0 holds the result, which is returned at once; field 1
 * holds a TSccException, which is read and thrown; other ids and mismatched types are skipped.
 * When neither appears, the call returns null. _META gives the argument headers.
 */
package com.belnevia.scc.api.open.profiles;

import com.belnevia.scc.api.internal.standard.TDepartment;
import com.belnevia.scc.api.type.TSccException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

public class OProfilesService {
	public static class Client extends ServiceClient implements Iface {
		public Client(TProtocol prot) {
			super(prot, prot);
		}

		@Override
		public String getDepartmentInfo(Long deptId) throws TSccException, TException {
			sendBegin("getDepartmentInfo");
			// A null deptId is left out of the request, so no argument field is sent.
			if (deptId != null) {
				oprot_.writeFieldBegin(_META[3][0]);
				oprot_.writeI64(deptId);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				TField __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0:
					// The result is accepted only as type 11, read with readString; any other type
					// for field 0 is skipped and the loop goes on.
					if (__field.type == 11) {
						return iprot_.readString();
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				case 1:
					if (__field.type == 12) {
						TSccException ex = new TSccException();
						ex.read(iprot_);
						throw ex;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, __field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		@Override
		public TProfiles getProfiles(TProfilesType type) throws TSccException, TException {
			sendBegin("getProfiles");
			if (type != null) {
				oprot_.writeFieldBegin(_META[1][0]);
				// The enum goes on the wire as its numeric getValue(), in a 32-bit field with id 1
				// taken from _META row 1.
				oprot_.writeI32(type.getValue());
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				TField __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0:
					if (__field.type == 12) {
						TProfiles rsp = new TProfiles();
						rsp.read(iprot_);
						return rsp;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				case 1:
					if (__field.type == 12) {
						TSccException ex = new TSccException();
						ex.read(iprot_);
						throw ex;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, __field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		@Override
		public TProfilesIndex index() throws TSccException, TException {
			sendBegin("index");
			// index and queryDepartments take no arguments, so only the stop field is written
			// between sendBegin and sendEnd.
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				TField __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0:
					if (__field.type == 12) {
						TProfilesIndex rsp = new TProfilesIndex();
						rsp.read(iprot_);
						return rsp;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				case 1:
					if (__field.type == 12) {
						TSccException ex = new TSccException();
						ex.read(iprot_);
						throw ex;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, __field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		@Override
		public List<TDepartment> queryDepartments() throws TSccException, TException {
			sendBegin("queryDepartments");
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				TField __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0:
					// Field 0 must be a list, type 15. Its elements are read as TDepartment
					// structs in the order sent, and a size of zero yields an empty list rather
					// than null.
					if (__field.type == 15) {
						ListMeta listMeta = iprot_.readListBegin();
						// The declared size sets the initial capacity; a negative size makes the
						// ArrayList constructor throw IllegalArgumentException.
						List<TDepartment> rsp = new ArrayList<TDepartment>(listMeta.size);
						for (int i = 0; i < listMeta.size; ++i) {
							TDepartment department;
							department = new TDepartment();
							department.read(iprot_);
							rsp.add(department);
						}
						iprot_.readListEnd();
						return rsp;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				case 1:
					if (__field.type == 12) {
						TSccException ex = new TSccException();
						ex.read(iprot_);
						throw ex;
					} else {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				default:
					ProtocolUtil.skip(iprot_, __field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			// Null here means the reply had no field 0, which callers must tell apart from an
			// empty department list.
			return null;
		}
	}

	public interface Iface {
		String getDepartmentInfo(Long deptId) throws TSccException, TException;
		TProfiles getProfiles(TProfilesType type) throws TSccException, TException;
		TProfilesIndex index() throws TSccException, TException;
		List<TDepartment> queryDepartments() throws TSccException, TException;
	}

	/**
	 * Callback form of Iface: each call takes an ActionCallback of the result type, returns a
	 * Future of that type, and declares no TSccException.
	 */
	public interface AsyncIface {
		Future<String> getDepartmentInfo(Long deptId, ActionCallback<String> callback) throws TException;
		Future<TProfiles> getProfiles(TProfilesType type, ActionCallback<TProfiles> callback) throws TException;
		Future<TProfilesIndex> index(ActionCallback<TProfilesIndex> callback) throws TException;
		Future<List<TDepartment>> queryDepartments(ActionCallback<List<TDepartment>> callback) throws TException;
	}

	/**
	 * Row 1 holds getProfiles' 32-bit type argument and row 3 holds getDepartmentInfo's 64-bit id,
	 * both with id 1. Rows 0 and 2 are empty and are not read by any call here.
	 */
	public static TField[][] _META = {
		{
			
		},
		{
			new TField((byte) 8, 1)
		},
		{
			
		},
		{
			new TField((byte) 10, 1)
		}
	};
}

/*
 * Client-side stub that calls a remote service for roles, privileges and authorization entries
 * over a Thrift-style protocol. Each Client method starts a call under its own name and writes
 * each non-null argument as a field, taking the field's header from its own row of _META. It then
 * writes a stop marker and reads the reply fields in a loop until the stop field arrives. Reply
 * field 0 carries the result, and field 1 carries a TSccException, which is thrown. Any other id,
 * or a known id with an unexpected wire type, is skipped. Iface lists the blocking operations that
 * Client implements, and AsyncIface lists the same operations with a callback and a Future.
 */
package com.belnevia.scc.api.internal.identity;

import com.belnevia.scc.api.type.TSccException;
import com.belnevia.scc.api.type.TStatus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.SetMeta;

/**
 * Holds the shared argument headers and the nested client and interface types; it keeps no
 * instance state of its own.
 */
public class TAuthorizationService {

	// Argument field headers (wire type, field id) of each call.
	public static TField[][] _META = new TField[][]
	{
		{new TField((byte) 12, 1)},
		{new TField((byte) 15, 1)},
		{new TField((byte) 10, 1)},
		{new TField((byte) 11, 1)},
		{new TField((byte) 14, 1)},
		{new TField((byte) 14, 1), new TField((byte) 14, 2)},
		{new TField((byte) 14, 1), new TField((byte) 14, 2)},
		{new TField((byte) 12, 1)},
		{new TField((byte) 10, 1), new TField((byte) 8, 2)},
		{new TField((byte) 13, 1)},
		{new TField((byte) 12, 1)},
		{new TField((byte) 10, 1)},
		{new TField((byte) 12, 1)},
		{new TField((byte) 10, 1)},
		{new TField((byte) 14, 1)},
		{new TField((byte) 12, 1)},
		{new TField((byte) 15, 1)},
		{new TField((byte) 15, 1)},
		{new TField((byte) 11, 1)},
		{new TField((byte) 8, 1), new TField((byte) 14, 2)},
		{new TField((byte) 8, 1), new TField((byte) 14, 2)},
		{new TField((byte) 11, 1), new TField((byte) 10, 10), new TField((byte) 10, 11)},
		{new TField((byte) 8, 1), new TField((byte) 14, 2), new TField((byte) 10, 10), new TField((byte) 10, 11)},
		{new TField((byte) 10, 1), new TField((byte) 14, 2)},
		{new TField((byte) 10, 1), new TField((byte) 14, 2)},
		{new TField((byte) 14, 1), new TField((byte) 14, 2)},
		{new TField((byte) 8, 1), new TField((byte) 14, 2), new TField((byte) 10, 10), new TField((byte) 10, 11)},
		{new TField((byte) 8, 1), new TField((byte) 14, 2), new TField((byte) 8, 3), new TField((byte) 10, 10), new TField((byte) 10, 11)},
		{new TField((byte) 10, 1), new TField((byte) 8, 2), new TField((byte) 10, 3), new TField((byte) 8, 4)},
	};

	// Wire types: 0 stop, 2 bool, 6 i16, 8 i32, 10 i64, 11 string, 12 struct, 13 map, 14 set, 15 list.
    public static class Client extends ServiceClient implements Iface {
		/**
		 * Passes the one protocol as both the output it writes requests to and the input it reads
		 * replies from. Each call writes its whole request before reading the reply, so one Client
		 * carries one call at a time.
		 */
		public Client(TProtocol prot)
		{
            super(prot, prot);
		}
		
		/**
		 * Sends the entries as a list of structs in argument field 1, taken from row 16, and
		 * returns the string in reply field 0. It returns null when the reply ends without that
		 * field.
		 */
		@Override
		public String addAuthEntries(List<TAuthEntry> entries) throws TSccException,TException
		{
			// The name string selects the remote operation, so it must match what the server
			// expects even if the Java method is renamed.
			sendBegin("addAuthEntries");
			// A null list writes no field, so the server sees argument 1 as unset rather than
			// empty. An empty list still writes a list header with a count of 0.
			if (entries != null)
			{
				oprot_.writeFieldBegin(_META[16][0]);
				// Element type 12 marks each element as a struct. The count comes from size()
				// before the loop, so the list must not change while it is written, or the header
				// and the elements sent would disagree.
				oprot_.writeListBegin(new ListMeta((byte) 12, entries.size()));
				for (TAuthEntry entry : entries)
				{
					// Each entry writes its own fields. A null element throws NullPointerException
					// here, after part of the request has already been written.
					entry.write(oprot_);
				}
				oprot_.writeListEnd();
				oprot_.writeFieldEnd();
			}
			// The stop marker closes the argument struct; without it the server would read the
			// following bytes as further arguments.
			oprot_.writeFieldStop();
			sendEnd();
			// From here the reply is read field by field: wire type 0 ends the loop, id 0 is the
			// result and id 1 is the service exception.
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 0:
						// The result is used only when it arrives as a string, wire type 11. Any
						// other type under id 0 is skipped and the loop continues, which can end
						// in a null return.
						if (_field.type == 11)
						{
							return iprot_.readString();
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					case 1:
						// Id 1 is decoded as TSccException only when it is a struct. The decoded
						// exception is thrown, so the caller gets it as a checked error rather
						// than as a return value.
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					// Unknown ids are skipped whole, so replies carrying fields this client does
					// not know about still decode.
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				// Closes every field that was skipped rather than returned from, keeping the
				// reader in step for the next header.
				iprot_.readFieldEnd();
			}
			receiveEnd();
			// Reached only when the reply held neither a result nor an exception, for example a
			// reply that is just the stop marker; callers then get null.
			return null;
		}
    
		/**
		 * Sends one entry as a struct in field 1, taken from row 15. The reply is decoded as in
		 * addAuthEntries: a string result or a thrown TSccException.
		 */
		@Override
		public String addAuthEntry(TAuthEntry entry) throws TSccException,TException
		{
			sendBegin("addAuthEntry");
			// A null entry leaves the argument field out entirely instead of sending an empty
			// struct.
			if (entry != null)
			{
				oprot_.writeFieldBegin(_META[15][0]);
				entry.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 0:
						if (_field.type == 11)
						{
							return iprot_.readString();
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
    
		/**
		 * Sends the privilege struct in field 1, taken from row 12, and returns the i64 from reply
		 * field 0 boxed as a Long.
		 */
		@Override
		public Long createPrivilege(TPrivilege privilege) throws TSccException,TException
		{
			sendBegin("createPrivilege");
			if (privilege != null)
			{
				oprot_.writeFieldBegin(_META[12][0]);
				privilege.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 0:
						// Only wire type 10 (i64) is accepted here; the primitive long from
						// readI64 is autoboxed to the Long return type.
						if (_field.type == 10)
						{
							return iprot_.readI64();
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			// Null is how this method reports that no result field came back, so a caller that
			// unboxes the Long directly gets a NullPointerException.
			return null;
		}
    
		/**
		 * Same exchange as createPrivilege but with a role struct, using row 0, whose single
		 * header is a struct at field id 1. It returns the i64 from reply field 0 as a Long.
		 */
		@Override
		public Long createRole(TRole role) throws TSccException,TException
		{
			sendBegin("createRole");
			if (role != null)
			{
				oprot_.writeFieldBegin(_META[0][0]);
				role.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 0:
						if (_field.type == 10)
						{
							return iprot_.readI64();
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
    
		/**
		 * Writes the id as i64 field 1 from row 11 and returns normally once the reply's stop
		 * marker is read; success carries no value.
		 */
		@Override
		public void deleteRole(Long roleId) throws TSccException,TException
		{
			sendBegin("deleteRole");
			if (roleId != null)
			{
				oprot_.writeFieldBegin(_META[11][0]);
				// roleId is unboxed here; the null check above is what stops this line from
				// throwing.
				oprot_.writeI64(roleId);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				// There is no case 0 because a void call expects no result, so any field 0 that
				// arrives falls to default and is skipped.
				switch (_field.id)
				{
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}
    
		/**
		 * Sends the id as an i64 using row 13 and decodes a TPrivilege struct from reply field 0.
		 * A reply with neither a result nor an exception yields null.
		 */
		@Override
		public TPrivilege getPrivilege(Long privilegeId) throws TSccException,TException
		{
			sendBegin("getPrivilege");
			if (privilegeId != null)
			{
				oprot_.writeFieldBegin(_META[13][0]);
				oprot_.writeI64(privilegeId);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 0:
						if (_field.type == 12)
						{
							// A new object is created for each reply and filled by read, so the
							// returned instance is never shared with an earlier call.
							TPrivilege privilege = new TPrivilege();
							privilege.read(iprot_);
							return privilege;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
    
		/**
		 * Mirrors getPrivilege, using row 2 for the i64 id and decoding a TRole struct as the
		 * result.
		 */
		@Override
		public TRole getRole(Long roleId) throws TSccException,TException
		{
			sendBegin("getRole");
			if (roleId != null)
			{
				oprot_.writeFieldBegin(_META[2][0]);
				oprot_.writeI64(roleId);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 0:
						if (_field.type == 12)
						{
							TRole role = new TRole();
							role.read(iprot_);
							return role;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
    
		/**
		 * Sends the code as a string field from row 3 and reads a TRole struct back from reply
		 * field 0.
		 */
		@Override
		public TRole getRoleByCode(String code) throws TSccException,TException
		{
			sendBegin("getRoleByCode");
			if (code != null)
			{
				oprot_.writeFieldBegin(_META[3][0]);
				oprot_.writeString(code);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 0:
						if (_field.type == 12)
						{
							TRole role = new TRole();
							role.read(iprot_);
							return role;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
    
		/**
		 * Writes up to four fields from row 28, each only when non-null: principal id (i64, id 1),
		 * principal type (i32, id 2), privilege id (i64, id 3) and privilege type (i32, id 4). For
		 * example, hasAuth(7L, t, null, p) writes ids 1, 2 and 4 and leaves id 3 unset. The reply
		 * is a bool in field 0.
		 */
		@Override
		public Boolean hasAuth(Long principalId, TPrincipalType principalType, Long privilegeId, TPrivilegeType privilegeType) throws TSccException,TException
		{
			sendBegin("hasAuth");
			if (principalId != null)
			{
				oprot_.writeFieldBegin(_META[28][0]);
				oprot_.writeI64(principalId);
				oprot_.writeFieldEnd();
			}
			if (principalType != null)
			{
				oprot_.writeFieldBegin(_META[28][1]);
				// The enum goes on the wire as its getValue integer, so that number, not the
				// constant's name or ordinal, is what the server receives.
				oprot_.writeI32(principalType.getValue());
				oprot_.writeFieldEnd();
			}
			if (privilegeId != null)
			{
				oprot_.writeFieldBegin(_META[28][2]);
				oprot_.writeI64(privilegeId);
				oprot_.writeFieldEnd();
			}
			if (privilegeType != null)
			{
				oprot_.writeFieldBegin(_META[28][3]);
				oprot_.writeI32(privilegeType.getValue());
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 0:
						// Wire type 2 is bool; the primitive from readBool is autoboxed to
						// Boolean.
						if (_field.type == 2)
						{
							return iprot_.readBool();
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			// Null is distinct from false here: it means no answer field arrived, so unboxing the
			// result without a check can throw.
			return null;
		}
    
		/**
		 * Row 21 puts batch at field id 1 and offset and limit at ids 10 and 11, leaving ids 2 to
		 * 9 unused. For example, listAuthEntriesByBatch("b", null, 20L) writes only ids 1 and 11.
		 * The reply is a TAuthEntryPage struct.
		 */
		@Override
		public TAuthEntryPage listAuthEntriesByBatch(String batch, Long offset, Long limit) throws TSccException,TException
		{
			sendBegin("listAuthEntriesByBatch");
			if (batch != null)
			{
				oprot_.writeFieldBegin(_META[21][0]);
				oprot_.writeString(batch);
				oprot_.writeFieldEnd();
			}
			// Offset and limit are optional on the wire: a null value omits its field rather than
			// sending zero.
			if (offset != null)
			{
				oprot_.writeFieldBegin(_META[21][1]);
				oprot_.writeI64(offset);
				oprot_.writeFieldEnd();
			}
			if (limit != null)
			{
				oprot_.writeFieldBegin(_META[21][2]);
				oprot_.writeI64(limit);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 0:
						if (_field.type == 12)
						{
							TAuthEntryPage page = new TAuthEntryPage();
							page.read(iprot_);
							return page;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
    
		/**
		 * Uses row 22: the principal type as i32 id 1, the id set as id 2, and offset and limit as
		 * i64 ids 10 and 11. The result is a TAuthEntryPage.
		 */
		@Override
		public TAuthEntryPage listAuthEntriesByPrincipals(TPrincipalType principalType, Set<Long> principalIds, Long offset, Long limit) throws TSccException,TException
		{
			sendBegin("listAuthEntriesByPrincipals");
			if (principalType != null)
			{
				oprot_.writeFieldBegin(_META[22][0]);
				oprot_.writeI32(principalType.getValue());
				oprot_.writeFieldEnd();
			}
			if (principalIds != null)
			{
				oprot_.writeFieldBegin(_META[22][1]);
				// Set element type 10 is i64. The count is written before the elements, so the set
				// must not change during the loop.
				oprot_.writeSetBegin(new SetMeta((byte) 10, principalIds.size()));
				for (Long principalId : principalIds)
				{
					// Each Long is unboxed, so a null element throws NullPointerException with the
					// request only partly written.
					oprot_.writeI64(principalId);
				}
				oprot_.writeSetEnd();
				oprot_.writeFieldEnd();
			}
			if (offset != null)
			{
				oprot_.writeFieldBegin(_META[22][2]);
				oprot_.writeI64(offset);
				oprot_.writeFieldEnd();
			}
			if (limit != null)
			{
				oprot_.writeFieldBegin(_META[22][3]);
				oprot_.writeI64(limit);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 0:
						if (_field.type == 12)
						{
							TAuthEntryPage page = new TAuthEntryPage();
							page.read(iprot_);
							return page;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
    
		/**
		 * Same layout as listAuthEntriesByPrincipals but from row 26, with the privilege type in
		 * id 1 and the privilege ids in id 2.
		 */
		@Override
		public TAuthEntryPage listAuthEntriesByPrivileges(TPrivilegeType privilegeType, Set<Long> privilegeIds, Long offset, Long limit) throws TSccException,TException
		{
			sendBegin("listAuthEntriesByPrivileges");
			if (privilegeType != null)
			{
				oprot_.writeFieldBegin(_META[26][0]);
				oprot_.writeI32(privilegeType.getValue());
				oprot_.writeFieldEnd();
			}
			if (privilegeIds != null)
			{
				oprot_.writeFieldBegin(_META[26][1]);
				oprot_.writeSetBegin(new SetMeta((byte) 10, privilegeIds.size()));
				for (Long privilegeId : privilegeIds)
				{
					oprot_.writeI64(privilegeId);
				}
				oprot_.writeSetEnd();
				oprot_.writeFieldEnd();
			}
			if (offset != null)
			{
				oprot_.writeFieldBegin(_META[26][2]);
				oprot_.writeI64(offset);
				oprot_.writeFieldEnd();
			}
			if (limit != null)
			{
				oprot_.writeFieldBegin(_META[26][3]);
				oprot_.writeI64(limit);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 0:
						if (_field.type == 12)
						{
							TAuthEntryPage page = new TAuthEntryPage();
							page.read(iprot_);
							return page;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
    
		/**
		 * Uses row 27: privilege type as id 1, the privilege id set as id 2, principal type as id
		 * 3, offset as id 10 and limit as id 11. The result is a list of i64 principal ids, kept
		 * in the order they arrive.
		 */
		@Override
		public List<Long> listPrincipalsByPrivileges(TPrivilegeType privilegeType, Set<Long> privilegeIds, TPrincipalType principalType, Long offset, Long limit) throws TSccException,TException
		{
			sendBegin("listPrincipalsByPrivileges");
			if (privilegeType != null)
			{
				oprot_.writeFieldBegin(_META[27][0]);
				oprot_.writeI32(privilegeType.getValue());
				oprot_.writeFieldEnd();
			}
			if (privilegeIds != null)
			{
				oprot_.writeFieldBegin(_META[27][1]);
				oprot_.writeSetBegin(new SetMeta((byte) 10, privilegeIds.size()));
				for (Long privilegeId : privilegeIds)
				{
					oprot_.writeI64(privilegeId);
				}
				oprot_.writeSetEnd();
				oprot_.writeFieldEnd();
			}
			if (principalType != null)
			{
				oprot_.writeFieldBegin(_META[27][2]);
				oprot_.writeI32(principalType.getValue());
				oprot_.writeFieldEnd();
			}
			if (offset != null)
			{
				oprot_.writeFieldBegin(_META[27][3]);
				oprot_.writeI64(offset);
				oprot_.writeFieldEnd();
			}
			if (limit != null)
			{
				oprot_.writeFieldBegin(_META[27][4]);
				oprot_.writeI64(limit);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 0:
						// Wire type 15 is list; a set or map arriving under id 0 is skipped rather
						// than read.
						if (_field.type == 15)
						{
							ListMeta listMeta = iprot_.readListBegin();
							// The list is pre-sized to the announced count. A negative count from
							// the wire would make the ArrayList constructor throw
							// IllegalArgumentException.
							List<Long> principalIds = new ArrayList<Long>(listMeta.size);
							// Exactly listMeta.size values are read; the count, not an end marker,
							// decides where the list stops.
							for (int i = 0; i < listMeta.size; ++i)
							{
								long principalId = iprot_.readI64();
								principalIds.add(principalId);
							}
							iprot_.readListEnd();
							return principalIds;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
    
		/**
		 * Uses row 24: the user id as i64 id 1 and the statuses as a set of i32 in id 2. The role
		 * ids come back in a HashSet, so their wire order is not kept.
		 */
		@Override
		public Set<Long> listUserRoleIds(Long userId, Set<TStatus> statuses) throws TSccException,TException
		{
			sendBegin("listUserRoleIds");
			if (userId != null)
			{
				oprot_.writeFieldBegin(_META[24][0]);
				oprot_.writeI64(userId);
				oprot_.writeFieldEnd();
			}
			if (statuses != null)
			{
				oprot_.writeFieldBegin(_META[24][1]);
				// Set element type 8 is i32, carrying one enum value per status.
				oprot_.writeSetBegin(new SetMeta((byte) 8, statuses.size()));
				for (TStatus status : statuses)
				{
					// A null status in the set throws NullPointerException when getValue is called
					// on it.
					oprot_.writeI32(status.getValue());
				}
				oprot_.writeSetEnd();
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 0:
						if (_field.type == 14)
						{
							SetMeta setMeta = iprot_.readSetBegin();
							// The capacity is twice the count so the set fills without resizing:
							// for 3 ids it asks for 6, which HashSet rounds up to 8 buckets with a
							// threshold of 6. A count above Integer.MAX_VALUE / 2 overflows to a
							// negative capacity and throws IllegalArgumentException.
							Set<Long> roleIds = new HashSet<Long>(2*setMeta.size);
							for (int i = 0; i < setMeta.size; ++i)
							{
								long roleId = iprot_.readI64();
								// Duplicate ids on the wire collapse, so the returned set can hold
								// fewer than setMeta.size entries.
								roleIds.add(roleId);
							}
							iprot_.readSetEnd();
							return roleIds;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
    
		/**
		 * Sends the same request shape as listUserRoleIds but from row 23, and decodes each set
		 * element as a full TRole struct.
		 */
		@Override
		public Set<TRole> listUserRoles(Long userId, Set<TStatus> statuses) throws TSccException,TException
		{
			sendBegin("listUserRoles");
			if (userId != null)
			{
				oprot_.writeFieldBegin(_META[23][0]);
				oprot_.writeI64(userId);
				oprot_.writeFieldEnd();
			}
			if (statuses != null)
			{
				oprot_.writeFieldBegin(_META[23][1]);
				oprot_.writeSetBegin(new SetMeta((byte) 8, statuses.size()));
				for (TStatus status : statuses)
				{
					oprot_.writeI32(status.getValue());
				}
				oprot_.writeSetEnd();
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 0:
						if (_field.type == 14)
						{
							SetMeta setMeta = iprot_.readSetBegin();
							Set<TRole> roles = new HashSet<TRole>(2*setMeta.size);
							for (int i = 0; i < setMeta.size; ++i)
							{
								TRole role = new TRole();
								role.read(iprot_);
								// Whether two decoded roles count as duplicates is decided by
								// TRole's equals and hashCode, which the HashSet uses for
								// membership.
								roles.add(role);
							}
							iprot_.readSetEnd();
							return roles;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
    
		/**
		 * Sends all roles as one list of structs from row 1 and returns the list of i64 ids from
		 * reply field 0.
		 */
		@Override
		public List<Long> mcreateRoles(List<TRole> roles) throws TSccException,TException
		{
			sendBegin("mcreateRoles");
			if (roles != null)
			{
				oprot_.writeFieldBegin(_META[1][0]);
				// The header count is taken from roles.size() before the loop, so the list must
				// stay unchanged while it is written.
				oprot_.writeListBegin(new ListMeta((byte) 12, roles.size()));
				for (TRole role : roles)
				{
					role.write(oprot_);
				}
				oprot_.writeListEnd();
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 0:
						if (_field.type == 15)
						{
							ListMeta listMeta = iprot_.readListBegin();
							List<Long> roleIds = new ArrayList<Long>(listMeta.size);
							for (int i = 0; i < listMeta.size; ++i)
							{
								long roleId = iprot_.readI64();
								roleIds.add(roleId);
							}
							iprot_.readListEnd();
							return roleIds;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
    
		/**
		 * Sends the ids as a set of i64 from row 14 and reads back a map from an i64 key to a
		 * TPrivilege struct.
		 */
		@Override
		public Map<Long,TPrivilege> mgetPrivileges(Set<Long> privilegeIds) throws TSccException,TException
		{
			sendBegin("mgetPrivileges");
			if (privilegeIds != null)
			{
				oprot_.writeFieldBegin(_META[14][0]);
				oprot_.writeSetBegin(new SetMeta((byte) 10, privilegeIds.size()));
				for (Long privilegeId : privilegeIds)
				{
					oprot_.writeI64(privilegeId);
				}
				oprot_.writeSetEnd();
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 0:
						// Wire type 13 is map; its header gives the key type, the value type and
						// the entry count.
						if (_field.type == 13)
						{
							MapMeta mapMeta = iprot_.readMapBegin();
							// LinkedHashMap keeps the entries in the order they arrived, and the
							// doubled capacity keeps it from resizing while it fills.
							Map<Long,TPrivilege> privileges = new LinkedHashMap<Long,TPrivilege>(2*mapMeta.size);
							for (int i = 0; i < mapMeta.size; ++i)
							{
								// Each entry is a key followed directly by its value, so the key
								// and value reads must alternate in exactly this order.
								long key = iprot_.readI64();
								TPrivilege privilege = new TPrivilege();
								privilege.read(iprot_);
								// A repeated key on the wire replaces the earlier value, so the
								// map can end up smaller than mapMeta.size.
								privileges.put(key, privilege);
							}
							iprot_.readMapEnd();
							return privileges;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
    
		/**
		 * Mirrors mgetPrivileges, using row 4 for the i64 id set and decoding TRole values.
		 */
		@Override
		public Map<Long,TRole> mgetRoles(Set<Long> roleIds) throws TSccException,TException
		{
			sendBegin("mgetRoles");
			if (roleIds != null)
			{
				oprot_.writeFieldBegin(_META[4][0]);
				oprot_.writeSetBegin(new SetMeta((byte) 10, roleIds.size()));
				for (Long roleId : roleIds)
				{
					oprot_.writeI64(roleId);
				}
				oprot_.writeSetEnd();
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 0:
						if (_field.type == 13)
						{
							MapMeta mapMeta = iprot_.readMapBegin();
							Map<Long,TRole> roles = new LinkedHashMap<Long,TRole>(2*mapMeta.size);
							for (int i = 0; i < mapMeta.size; ++i)
							{
								long key = iprot_.readI64();
								TRole role = new TRole();
								role.read(iprot_);
								roles.put(key, role);
							}
							iprot_.readMapEnd();
							return roles;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
    
		/**
		 * Uses row 5: the codes as a set of strings in id 1 and the statuses as a set of i32 in id
		 * 2. The reply maps each code string to a TRole.
		 */
		@Override
		public Map<String,TRole> mgetRolesByCode(Set<String> codes, Set<TStatus> statuses) throws TSccException,TException
		{
			sendBegin("mgetRolesByCode");
			if (codes != null)
			{
				oprot_.writeFieldBegin(_META[5][0]);
				// Element type 11 is string; the codes are written in the iteration order of the
				// set passed in.
				oprot_.writeSetBegin(new SetMeta((byte) 11, codes.size()));
				for (String code : codes)
				{
					oprot_.writeString(code);
				}
				oprot_.writeSetEnd();
				oprot_.writeFieldEnd();
			}
			if (statuses != null)
			{
				oprot_.writeFieldBegin(_META[5][1]);
				oprot_.writeSetBegin(new SetMeta((byte) 8, statuses.size()));
				for (TStatus status : statuses)
				{
					oprot_.writeI32(status.getValue());
				}
				oprot_.writeSetEnd();
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 0:
						if (_field.type == 13)
						{
							MapMeta mapMeta = iprot_.readMapBegin();
							Map<String,TRole> roles = new LinkedHashMap<String,TRole>(2*mapMeta.size);
							for (int i = 0; i < mapMeta.size; ++i)
							{
								// Keys are read as strings here, unlike the i64 keys in mgetRoles.
								String key = iprot_.readString();
								TRole role = new TRole();
								role.read(iprot_);
								roles.put(key, role);
							}
							iprot_.readMapEnd();
							return roles;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
    
		/**
		 * Uses row 6: the role ids as an i64 set in id 1 and the statuses as an i32 set in id 2.
		 * The reply maps each role id to a TRole.
		 */
		@Override
		public Map<Long,TRole> mgetRolesWithStatus(Set<Long> roleIds, Set<TStatus> statuses) throws TSccException,TException
		{
			sendBegin("mgetRolesWithStatus");
			if (roleIds != null)
			{
				oprot_.writeFieldBegin(_META[6][0]);
				oprot_.writeSetBegin(new SetMeta((byte) 10, roleIds.size()));
				for (Long roleId : roleIds)
				{
					oprot_.writeI64(roleId);
				}
				oprot_.writeSetEnd();
				oprot_.writeFieldEnd();
			}
			if (statuses != null)
			{
				oprot_.writeFieldBegin(_META[6][1]);
				oprot_.writeSetBegin(new SetMeta((byte) 8, statuses.size()));
				for (TStatus status : statuses)
				{
					oprot_.writeI32(status.getValue());
				}
				oprot_.writeSetEnd();
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 0:
						if (_field.type == 13)
						{
							MapMeta mapMeta = iprot_.readMapBegin();
							Map<Long,TRole> roles = new LinkedHashMap<Long,TRole>(2*mapMeta.size);
							for (int i = 0; i < mapMeta.size; ++i)
							{
								long key = iprot_.readI64();
								TRole role = new TRole();
								role.read(iprot_);
								roles.put(key, role);
							}
							iprot_.readMapEnd();
							return roles;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
    
		/**
		 * Uses row 25: the user ids as an i64 set in id 1 and the statuses as an i32 set in id 2.
		 * The reply is a map from user id to a set of TRole structs, decoded as a map whose values
		 * are sets.
		 */
		@Override
		public Map<Long,Set<TRole>> mlistUserRoles(Set<Long> userIds, Set<TStatus> statuses) throws TSccException,TException
		{
			sendBegin("mlistUserRoles");
			if (userIds != null)
			{
				oprot_.writeFieldBegin(_META[25][0]);
				oprot_.writeSetBegin(new SetMeta((byte) 10, userIds.size()));
				for (Long userId : userIds)
				{
					oprot_.writeI64(userId);
				}
				oprot_.writeSetEnd();
				oprot_.writeFieldEnd();
			}
			if (statuses != null)
			{
				oprot_.writeFieldBegin(_META[25][1]);
				oprot_.writeSetBegin(new SetMeta((byte) 8, statuses.size()));
				for (TStatus status : statuses)
				{
					oprot_.writeI32(status.getValue());
				}
				oprot_.writeSetEnd();
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 0:
						if (_field.type == 13)
						{
							MapMeta mapMeta = iprot_.readMapBegin();
							Map<Long,Set<TRole>> userRoles = new LinkedHashMap<Long,Set<TRole>>(2*mapMeta.size);
							for (int i = 0; i < mapMeta.size; ++i)
							{
								long key = iprot_.readI64();
								// Each map value is itself a set with its own header, and it is
								// read in full before the next key.
								Set<TRole> roles;
								{
									SetMeta setMeta = iprot_.readSetBegin();
									roles = new HashSet<TRole>(2*setMeta.size);
									// The inner loop counts with j so the outer entry counter i is
									// left untouched.
									for (int j = 0; j < setMeta.size; ++j)
									{
										TRole role = new TRole();
										role.read(iprot_);
										roles.add(role);
									}
									iprot_.readSetEnd();
								}
								// A user whose set arrives with a count of zero still gets an
								// entry, holding an empty HashSet.
								userRoles.put(key, roles);
							}
							iprot_.readMapEnd();
							return userRoles;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
    
		/**
		 * Sends the query struct from row 10 and returns one TRolePage struct from reply field 0.
		 */
		@Override
		public TRolePage queryRole(TRoleQuery roleQuery) throws TSccException,TException
		{
			sendBegin("queryRole");
			if (roleQuery != null)
			{
				oprot_.writeFieldBegin(_META[10][0]);
				roleQuery.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 0:
						if (_field.type == 12)
						{
							TRolePage page = new TRolePage();
							page.read(iprot_);
							return page;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
    
		/**
		 * Sends the batch string from row 18. Like the other void calls, it returns once the
		 * reply's stop marker is read and throws only when field 1 holds a TSccException.
		 */
		@Override
		public void removeAuthEntriesByBatch(String batch) throws TSccException,TException
		{
			sendBegin("removeAuthEntriesByBatch");
			if (batch != null)
			{
				oprot_.writeFieldBegin(_META[18][0]);
				oprot_.writeString(batch);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}
    
		/**
		 * Uses row 19: the principal type as i32 id 1 and the principal ids as an i64 set in id 2.
		 */
		@Override
		public void removeAuthEntriesByPrincipals(TPrincipalType principalType, Set<Long> principalIds) throws TSccException,TException
		{
			sendBegin("removeAuthEntriesByPrincipals");
			if (principalType != null)
			{
				oprot_.writeFieldBegin(_META[19][0]);
				oprot_.writeI32(principalType.getValue());
				oprot_.writeFieldEnd();
			}
			// A null set omits field 2, while an empty set sends a header with a count of 0, so
			// the server receives the two differently.
			if (principalIds != null)
			{
				oprot_.writeFieldBegin(_META[19][1]);
				oprot_.writeSetBegin(new SetMeta((byte) 10, principalIds.size()));
				for (Long principalId : principalIds)
				{
					oprot_.writeI64(principalId);
				}
				oprot_.writeSetEnd();
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}
    
		/**
		 * Uses row 20: the privilege type as i32 id 1 and the privilege ids as an i64 set in id 2.
		 */
		@Override
		public void removeAuthEntriesByPrivileges(TPrivilegeType privilegeType, Set<Long> privilegeIds) throws TSccException,TException
		{
			sendBegin("removeAuthEntriesByPrivileges");
			if (privilegeType != null)
			{
				oprot_.writeFieldBegin(_META[20][0]);
				oprot_.writeI32(privilegeType.getValue());
				oprot_.writeFieldEnd();
			}
			if (privilegeIds != null)
			{
				oprot_.writeFieldBegin(_META[20][1]);
				oprot_.writeSetBegin(new SetMeta((byte) 10, privilegeIds.size()));
				for (Long privilegeId : privilegeIds)
				{
					oprot_.writeI64(privilegeId);
				}
				oprot_.writeSetEnd();
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}
    
		/**
		 * Writes the entries exactly as addAuthEntries does, but from row 17 and under its own
		 * call name, and returns the string in reply field 0.
		 */
		@Override
		public String resetAuthEntriesByPrincipals(List<TAuthEntry> entries) throws TSccException,TException
		{
			sendBegin("resetAuthEntriesByPrincipals");
			if (entries != null)
			{
				oprot_.writeFieldBegin(_META[17][0]);
				oprot_.writeListBegin(new ListMeta((byte) 12, entries.size()));
				for (TAuthEntry entry : entries)
				{
					entry.write(oprot_);
				}
				oprot_.writeListEnd();
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 0:
						if (_field.type == 11)
						{
							// As in addAuthEntries, the string result is accepted only under wire
							// type 11.
							return iprot_.readString();
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
    
		/**
		 * Sends the role struct in field 1 from row 7; success carries no value.
		 */
		@Override
		public void updateRole(TRole role) throws TSccException,TException
		{
			sendBegin("updateRole");
			if (role != null)
			{
				oprot_.writeFieldBegin(_META[7][0]);
				role.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}
    
		/**
		 * Sends a map from an i64 role id to an i16 index in field 1, taken from row 9.
		 */
		@Override
		public void updateRoleIndex(Map<Long,Short> indexes) throws TSccException,TException
		{
			sendBegin("updateRoleIndex");
			if (indexes != null)
			{
				oprot_.writeFieldBegin(_META[9][0]);
				// The map header gives key type 10 (i64), value type 6 (i16) and then the entry
				// count.
				oprot_.writeMapBegin(new MapMeta((byte) 10, (byte) 6, indexes.size()));
				for (Map.Entry<Long, Short> index : indexes.entrySet())
				{
					oprot_.writeI64(index.getKey());
					// A null Short value throws NullPointerException on unboxing, and the key two
					// lines up is unboxed the same way.
					oprot_.writeI16(index.getValue());
				}
				oprot_.writeMapEnd();
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}
    
		/**
		 * Uses row 8: the role id as i64 id 1 and the status as i32 id 2. Either can be left out
		 * by passing null.
		 */
		@Override
		public void updateRoleStatus(Long roleId, TStatus status) throws TSccException,TException
		{
			sendBegin("updateRoleStatus");
			if (roleId != null)
			{
				oprot_.writeFieldBegin(_META[8][0]);
				oprot_.writeI64(roleId);
				oprot_.writeFieldEnd();
			}
			if (status != null)
			{
				oprot_.writeFieldBegin(_META[8][1]);
				// The status is sent as its getValue integer, as the status sets are in the other
				// calls.
				oprot_.writeI32(status.getValue());
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField _field;
			while (true)
			{
				_field = iprot_.readFieldBegin();
				if (_field.type == 0)
				{ 
					break;
				}
				switch (_field.id)
				{
					case 1:
						if (_field.type == 12)
						{
							TSccException ex = new TSccException();
							ex.read(iprot_);
							throw ex;
						} 
						else
						{
							ProtocolUtil.skip(iprot_, _field.type);
						}
						break;
					default:
						ProtocolUtil.skip(iprot_, _field.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}
    
	}
    
    /**
     * Blocking contract that Client implements. Each method returns only after the reply is read,
     * and declares TSccException for errors the server reports and TException for failures in the
     * protocol layer.
     */
    public static interface Iface {
		public void updateRole(TRole role) throws TSccException,TException;
    
		public void updateRoleStatus(Long roleId, TStatus status) throws TSccException,TException;
    
		public void updateRoleIndex(Map<Long,Short> indexes) throws TSccException,TException;
    
		public Long createRole(TRole role) throws TSccException,TException;
    
		public List<Long> mcreateRoles(List<TRole> roles) throws TSccException,TException;
    
		public TRole getRole(Long roleId) throws TSccException,TException;
    
		public Map<Long,TRole> mgetRoles(Set<Long> roleIds) throws TSccException,TException;
    
		public TRole getRoleByCode(String code) throws TSccException,TException;
    
		public Map<String,TRole> mgetRolesByCode(Set<String> codes, Set<TStatus> statuses) throws TSccException,TException;
    
		public Map<Long,TRole> mgetRolesWithStatus(Set<Long> roleIds, Set<TStatus> statuses) throws TSccException,TException;
    
		public Long createPrivilege(TPrivilege privilege) throws TSccException,TException;
    
		public TPrivilege getPrivilege(Long privilegeId) throws TSccException,TException;
    
		public Map<Long,TPrivilege> mgetPrivileges(Set<Long> privilegeIds) throws TSccException,TException;
    
		public void deleteRole(Long roleId) throws TSccException,TException;
    
		public TRolePage queryRole(TRoleQuery roleQuery) throws TSccException,TException;
    
		public Set<Long> listUserRoleIds(Long userId, Set<TStatus> statuses) throws TSccException,TException;
    
		public Set<TRole> listUserRoles(Long userId, Set<TStatus> statuses) throws TSccException,TException;
    
		public Map<Long,Set<TRole>> mlistUserRoles(Set<Long> userIds, Set<TStatus> statuses) throws TSccException,TException;
    
		public String addAuthEntry(TAuthEntry entry) throws TSccException,TException;
    
		public String addAuthEntries(List<TAuthEntry> entries) throws TSccException,TException;
    
		public String resetAuthEntriesByPrincipals(List<TAuthEntry> entries) throws TSccException,TException;
    
		public void removeAuthEntriesByBatch(String batch) throws TSccException,TException;
    
		public void removeAuthEntriesByPrincipals(TPrincipalType principalType, Set<Long> principalIds) throws TSccException,TException;
    
		public void removeAuthEntriesByPrivileges(TPrivilegeType privilegeType, Set<Long> privilegeIds) throws TSccException,TException;
    
		public TAuthEntryPage listAuthEntriesByBatch(String batch, Long offset, Long limit) throws TSccException,TException;
    
		public TAuthEntryPage listAuthEntriesByPrincipals(TPrincipalType principalType, Set<Long> principalIds, Long offset, Long limit) throws TSccException,TException;
    
		public TAuthEntryPage listAuthEntriesByPrivileges(TPrivilegeType privilegeType, Set<Long> privilegeIds, Long offset, Long limit) throws TSccException,TException;
    
		public List<Long> listPrincipalsByPrivileges(TPrivilegeType privilegeType, Set<Long> privilegeIds, TPrincipalType principalType, Long offset, Long limit) throws TSccException,TException;
    
		/**
		 * The Boolean wrapper lets Client return null when the reply carries no answer, so callers
		 * must allow for null as well as true and false.
		 */
		public Boolean hasAuth(Long principalId, TPrincipalType principalType, Long privilegeId, TPrivilegeType privilegeType) throws TSccException,TException;
    
	}
    
    /**
     * Callback form of the same operations. Each method takes an ActionCallback typed to the
     * blocking return type, with Void for the void calls, and returns a Future of that type. Only
     * TException is declared, so TSccException is not part of these signatures.
     */
    public static interface AsyncIface {
		public Future<Void> updateRole(TRole role, ActionCallback<Void> callback) throws TException;
    
		public Future<Void> updateRoleStatus(Long roleId, TStatus status, ActionCallback<Void> callback) throws TException;
    
		public Future<Void> updateRoleIndex(Map<Long,Short> indexes, ActionCallback<Void> callback) throws TException;
    
		public Future<Long> createRole(TRole role, ActionCallback<Long> callback) throws TException;
    
		public Future<List<Long>> mcreateRoles(List<TRole> roles, ActionCallback<List<Long>> callback) throws TException;
    
		public Future<TRole> getRole(Long roleId, ActionCallback<TRole> callback) throws TException;
    
		public Future<Map<Long,TRole>> mgetRoles(Set<Long> roleIds, ActionCallback<Map<Long,TRole>> callback) throws TException;
    
		public Future<TRole> getRoleByCode(String code, ActionCallback<TRole> callback) throws TException;
    
		public Future<Map<String,TRole>> mgetRolesByCode(Set<String> codes, Set<TStatus> statuses, ActionCallback<Map<String,TRole>> callback) throws TException;
    
		public Future<Map<Long,TRole>> mgetRolesWithStatus(Set<Long> roleIds, Set<TStatus> statuses, ActionCallback<Map<Long,TRole>> callback) throws TException;
    
		public Future<Long> createPrivilege(TPrivilege privilege, ActionCallback<Long> callback) throws TException;
    
		public Future<TPrivilege> getPrivilege(Long privilegeId, ActionCallback<TPrivilege> callback) throws TException;
    
		public Future<Map<Long,TPrivilege>> mgetPrivileges(Set<Long> privilegeIds, ActionCallback<Map<Long,TPrivilege>> callback) throws TException;
    
		public Future<Void> deleteRole(Long roleId, ActionCallback<Void> callback) throws TException;
    
		public Future<TRolePage> queryRole(TRoleQuery roleQuery, ActionCallback<TRolePage> callback) throws TException;
    
		public Future<Set<Long>> listUserRoleIds(Long userId, Set<TStatus> statuses, ActionCallback<Set<Long>> callback) throws TException;
    
		public Future<Set<TRole>> listUserRoles(Long userId, Set<TStatus> statuses, ActionCallback<Set<TRole>> callback) throws TException;
    
		public Future<Map<Long,Set<TRole>>> mlistUserRoles(Set<Long> userIds, Set<TStatus> statuses, ActionCallback<Map<Long,Set<TRole>>> callback) throws TException;
    
		public Future<String> addAuthEntry(TAuthEntry entry, ActionCallback<String> callback) throws TException;
    
		public Future<String> addAuthEntries(List<TAuthEntry> entries, ActionCallback<String> callback) throws TException;
    
		public Future<String> resetAuthEntriesByPrincipals(List<TAuthEntry> entries, ActionCallback<String> callback) throws TException;
    
		public Future<Void> removeAuthEntriesByBatch(String batch, ActionCallback<Void> callback) throws TException;
    
		public Future<Void> removeAuthEntriesByPrincipals(TPrincipalType principalType, Set<Long> principalIds, ActionCallback<Void> callback) throws TException;
    
		public Future<Void> removeAuthEntriesByPrivileges(TPrivilegeType privilegeType, Set<Long> privilegeIds, ActionCallback<Void> callback) throws TException;
    
		public Future<TAuthEntryPage> listAuthEntriesByBatch(String batch, Long offset, Long limit, ActionCallback<TAuthEntryPage> callback) throws TException;
    
		public Future<TAuthEntryPage> listAuthEntriesByPrincipals(TPrincipalType principalType, Set<Long> principalIds, Long offset, Long limit, ActionCallback<TAuthEntryPage> callback) throws TException;
    
		public Future<TAuthEntryPage> listAuthEntriesByPrivileges(TPrivilegeType privilegeType, Set<Long> privilegeIds, Long offset, Long limit, ActionCallback<TAuthEntryPage> callback) throws TException;
    
		public Future<List<Long>> listPrincipalsByPrivileges(TPrivilegeType privilegeType, Set<Long> privilegeIds, TPrincipalType principalType, Long offset, Long limit, ActionCallback<List<Long>> callback) throws TException;
    
		public Future<Boolean> hasAuth(Long principalId, TPrincipalType principalType, Long privilegeId, TPrivilegeType privilegeType, ActionCallback<Boolean> callback) throws TException;
    
	}
    
}

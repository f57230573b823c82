/*
 * Implements a blocking remote-call client for looking up regions, schools, departments,
 * specialties and campuses by id, code, id set or query object, and for saving schools and
 * campuses. Each Client method writes the method name and at most one argument field, whose header
 * comes from a row of _META, onto the output protocol. It then reads reply fields from the input
 * protocol until a stop field. Reply field 0 carries the result and field 1 carries a
 * TSccException, which is thrown to the caller; other ids, or the right id with the wrong wire
 * type, are skipped. Every method uses the same oprot_ and iprot_ from start to finish, so
 * concurrent calls on one Client would interleave their bytes.
 */
package com.belnevia.scc.api.internal.standard;

import com.belnevia.scc.api.type.TSccException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.ServiceClient;
import unnamed.SetMeta;

/**
 * Holds only static members: the argument metadata table, the blocking and asynchronous service
 * contracts, and the blocking Client that implements the first.
 */
public class TStandardService {

	/**
	 * Each row holds one TField for a method's single argument. The first value is the Thrift
	 * wire type: 10 is i64, 11 is string, 12 is struct and 14 is set. The second value is field id
	 * 1. Methods look up their row by index, not by where the method is declared. For example,
	 * getCampus reads row 15 while queryCampus reads row 14, so a row must not be reordered or
	 * retyped without checking every index that refers to it.
	 */
	public static TField[][] _META = new TField[][] {
			/* 0 */{ new TField((byte) 10, 1) },
			/* 1 */{ new TField((byte) 11, 1) },
			/* 2 */{ new TField((byte) 14, 1) },
			/* 3 */{ new TField((byte) 10, 1) },
			/* 4 */{ new TField((byte) 10, 1) },
			/* 5 */{ new TField((byte) 11, 1) },
			/* 6 */{ new TField((byte) 14, 1) },
			/* 7 */{ new TField((byte) 10, 1) },
			/* 8 */{ new TField((byte) 14, 1) },
			/* 9 */{ new TField((byte) 10, 1) },
			/* 10 */{ new TField((byte) 10, 1) },
			/* 11 */{ new TField((byte) 14, 1) },
			/* 12 */{ new TField((byte) 10, 1) },
			/* 13 */{ new TField((byte) 12, 1) },
			/* 14 */{ new TField((byte) 12, 1) },
			/* 15 */{ new TField((byte) 10, 1) },
			/* 16 */{ new TField((byte) 12, 1) },
			/* 17 */{ new TField((byte) 12, 1) }, };

	/**
	 * Blocking contract for the service. Every method declares TSccException for an error the
	 * service reports in reply field 1, and TException for protocol or transport failures. In
	 * Client, a null return from a lookup means the reply ended without an accepted result field.
	 */
	public static interface Iface {
		public TRegion getRegion(Long regionId) throws TSccException,
				TException;

		public TRegion getRegionByCode(String code) throws TSccException,
				TException;

		public Map<Long, TRegion> mgetRegions(Set<Long> regionIds)
				throws TSccException, TException;

		public List<TRegion> getChildRegions(Long regionId)
				throws TSccException, TException;

		public TSchool getSchool(Long schoolId) throws TSccException,
				TException;

		public TSchool getSchoolByCode(String code) throws TSccException,
				TException;

		public Map<Long, TSchool> mgetSchools(Set<Long> schoolIds)
				throws TSccException, TException;

		public TDepartment getDepartment(Long departmentId)
				throws TSccException, TException;

		public Map<Long, TDepartment> mgetDepartments(Set<Long> departmentId)
				throws TSccException, TException;

		public List<TDepartment> getChildDepartments(Long parentId)
				throws TSccException, TException;

		public TSpecialty getSpecialty(Long specialtyId) throws TSccException,
				TException;

		public Map<Long, TSpecialty> mgetSpecialties(Set<Long> specialtyId)
				throws TSccException, TException;

		public List<TCampus> getSchoolCampus(Long schoolId)
				throws TSccException, TException;

		public TCampus getCampus(Long campusId) throws TSccException,
				TException;

		public TCampusPage queryCampus(TCampusQuery query)
				throws TSccException, TException;

		public TSchoolPage querySchool(TSchoolQuery query)
				throws TSccException, TException;

		public void saveSchool(TSchool school) throws TSccException,
				TException;

		public void saveCampus(TCampus campus) throws TSccException,
				TException;

	}

	/**
	 * Asynchronous form of the same eighteen operations. Each returns a Future and also takes an
	 * ActionCallback for the same value type, and the two save operations use Void. Client does
	 * not implement this interface.
	 */
	public static interface AsyncIface {
		public Future<TRegion> getRegion( Long regionId, ActionCallback<TRegion> callback )
				throws TException;
		public Future<TRegion> getRegionByCode( String code, ActionCallback<TRegion> callback )
				throws TException;
		public Future<Map<Long, TRegion>> mgetRegions( Set<Long> regionIds, ActionCallback<Map<Long, TRegion>> callback )
				throws TException;
		public Future<List<TRegion>> getChildRegions( Long regionId, ActionCallback<List<TRegion>> callback )
				throws TException;
		public Future<TSchool> getSchool( Long schoolId, ActionCallback<TSchool> callback )
				throws TException;
		public Future<TSchool> getSchoolByCode( String code, ActionCallback<TSchool> callback )
				throws TException;
		public Future<Map<Long, TSchool>> mgetSchools( Set<Long> schoolIds, ActionCallback<Map<Long, TSchool>> callback )
				throws TException;
		public Future<TDepartment> getDepartment( Long departmentId, ActionCallback<TDepartment> callback )
				throws TException;
		public Future<Map<Long, TDepartment>> mgetDepartments( Set<Long> departmentId, ActionCallback<Map<Long, TDepartment>> callback )
				throws TException;
		public Future<List<TDepartment>> getChildDepartments( Long parentId, ActionCallback<List<TDepartment>> callback )
				throws TException;
		public Future<TSpecialty> getSpecialty( Long specialtyId, ActionCallback<TSpecialty> callback )
				throws TException;
		public Future<Map<Long, TSpecialty>> mgetSpecialties( Set<Long> specialtyId, ActionCallback<Map<Long, TSpecialty>> callback )
				throws TException;
		public Future<List<TCampus>> getSchoolCampus( Long schoolId, ActionCallback<List<TCampus>> callback )
				throws TException;
		public Future<TCampus> getCampus( Long campusId, ActionCallback<TCampus> callback )
				throws TException;
		public Future<TCampusPage> queryCampus( TCampusQuery query, ActionCallback<TCampusPage> callback )
				throws TException;
		public Future<TSchoolPage> querySchool( TSchoolQuery query, ActionCallback<TSchoolPage> callback )
				throws TException;
		public Future<Void> saveSchool( TSchool school, ActionCallback<Void> callback )
				throws TException;
		public Future<Void> saveCampus( TCampus campus, ActionCallback<Void> callback )
				throws TException;
	}

	public static class Client extends ServiceClient implements Iface {

		/**
		 * The single protocol is passed as both the input and the output protocol, so requests and
		 * replies travel through the same object.
		 */
		public Client(TProtocol prot) {
			super(prot, prot);
		}

		/**
		 * Shows the pattern every lookup here follows: sendBegin with the method name, an optional
		 * argument field, a stop marker, sendEnd, then a read loop after receiveBegin. The loop
		 * returns the result, throws the service exception, or returns null when the reply stops
		 * without either.
		 */
		public TRegion getRegion(Long regionId) throws TSccException,
				TException {
			sendBegin("getRegion");
			// A null id writes no field at all, so the request carries only the stop marker that
			// follows.
			if (regionId != null) {
				oprot_.writeFieldBegin(_META[0][0]);
				oprot_.writeI64(regionId);
				oprot_.writeFieldEnd();
			}
			// The stop marker ends the argument struct. It is written even when no field was,
			// because it is the only end signal the receiving side gets.
			oprot_.writeFieldStop();
			sendEnd();
			// The reply is read only after sendEnd has completed the request.
			receiveBegin();
			TField __field__;
			// Reply fields may come in any order. The loop keeps reading until it sees a field of
			// type 0, the stop marker.
			while (true) {
				__field__ = iprot_.readFieldBegin();
				if (__field__.type == 0) {
					break;
				}
				switch (__field__.id) {
				case 0:
					// Only a struct (type 12) is accepted as the result. For example, a field 0
					// sent as a string (type 11) is skipped, and the loop continues to the stop
					// marker and returns null.
					if (__field__.type == 12) {
						TRegion _result = new TRegion();
						_result.read(iprot_);
						// Returns as soon as the struct is decoded. The readFieldEnd and
						// receiveEnd steps below are reached only on paths that neither return nor
						// throw.
						return _result;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				case 1:
					if (__field__.type == 12) {
						TSccException sccException = new TSccException();
						sccException.read(iprot_);
						// A decoded TSccException is thrown directly, so an error reported by the
						// service reaches the caller as this checked exception rather than as a
						// return value.
						throw sccException;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				// Unknown field ids are skipped according to their wire type, so a reply with
				// extra fields still parses.
				default:
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				}
				// Closes each skipped field before the next readFieldBegin, which keeps the reader
				// aligned with the field framing.
				iprot_.readFieldEnd();
			}
			receiveEnd();
			// Reached when the reply holds only the stop marker, or only fields that were skipped.
			// Callers must treat null as "no result".
			return null;
		}

		/**
		 * Same flow as getRegion, but the argument is a string written with row 1's string header.
		 * A null code sends no argument field.
		 */
		public TRegion getRegionByCode(String code) throws TSccException,
				TException {
			sendBegin("getRegionByCode");
			if (code != null) {
				oprot_.writeFieldBegin(_META[1][0]);
				oprot_.writeString(code);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField __field__;
			while (true) {
				__field__ = iprot_.readFieldBegin();
				if (__field__.type == 0) {
					break;
				}
				switch (__field__.id) {
				case 0:
					if (__field__.type == 12) {
						TRegion _result = new TRegion();
						_result.read(iprot_);
						return _result;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				case 1:
					if (__field__.type == 12) {
						TSccException sccException = new TSccException();
						sccException.read(iprot_);
						throw sccException;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				default:
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Sends a set of ids in one request and expects a map from id to TRegion in return, with
		 * the same exception and null rules as getRegion.
		 */
		public Map<Long, TRegion> mgetRegions(Set<Long> regionIds)
				throws TSccException, TException {
			sendBegin("mgetRegions");
			if (regionIds != null) {
				oprot_.writeFieldBegin(_META[2][0]);
				// The set header declares element type 10 (i64) and the element count before any
				// element is written. The loop must write exactly that many values, so the set
				// must not change while it is being sent. An empty set writes a header with size 0
				// and no elements.
				oprot_.writeSetBegin(new SetMeta((byte) 10, regionIds.size()));
				// Each element is unboxed to long. A null element throws NullPointerException
				// partway through, after the header and some elements have already been written.
				for (long id : regionIds) {
					oprot_.writeI64(id);
				}
				oprot_.writeSetEnd();
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField __field__;
			while (true) {
				__field__ = iprot_.readFieldBegin();
				if (__field__.type == 0) {
					break;
				}
				switch (__field__.id) {
				case 0:
					// Type 13 is a map. Each entry is read as an i64 key followed by a TRegion
					// struct, in that order.
					if (__field__.type == 13) {
						MapMeta mapMeta = iprot_.readMapBegin();
						// The capacity is twice the entry count, so a map of 6 entries starts at
						// capacity 12. With the default load factor of 0.75, its resize threshold
						// is 9, so no rehash occurs while filling. LinkedHashMap keeps the entries
						// in wire order.
						Map<Long, TRegion> _result = new LinkedHashMap<Long, TRegion>(
								mapMeta.size * 2);
						// A key repeated on the wire is overwritten by the later put, so the
						// result can hold fewer entries than mapMeta.size.
						for (int i = 0; i < mapMeta.size; i++) {
							Long key;
							TRegion value;
							key = iprot_.readI64();
							value = new TRegion();
							value.read(iprot_);
							_result.put(key, value);
						}
						// Closes the map before returning, pairing with readMapBegin above.
						iprot_.readMapEnd();
						return _result;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				case 1:
					if (__field__.type == 12) {
						TSccException sccException = new TSccException();
						sccException.read(iprot_);
						throw sccException;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				default:
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Sends one id and expects a list of TRegion. Null, exception and skip handling match
		 * getRegion.
		 */
		public List<TRegion> getChildRegions(Long regionId)
				throws TSccException, TException {
			sendBegin("getChildRegions");
			if (regionId != null) {
				oprot_.writeFieldBegin(_META[3][0]);
				oprot_.writeI64(regionId);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField __field__;
			while (true) {
				__field__ = iprot_.readFieldBegin();
				if (__field__.type == 0) {
					break;
				}
				switch (__field__.id) {
				case 0:
					// Type 15 is a list. Its elements are read as consecutive TRegion structs.
					if (__field__.type == 15) {
						ListMeta listMeta = iprot_.readListBegin();
						// The list is sized to the announced count and filled in wire order, so
						// callers see the server's ordering. A count of 0 yields an empty list
						// rather than null.
						List<TRegion> _result = new ArrayList<TRegion>(
								listMeta.size);
						for (int i = 0; i < listMeta.size; i++) {
							TRegion element;
							element = new TRegion();
							element.read(iprot_);
							_result.add(element);
						}
						iprot_.readListEnd();
						return _result;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				case 1:
					if (__field__.type == 12) {
						TSccException sccException = new TSccException();
						sccException.read(iprot_);
						throw sccException;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				default:
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Fetches one TSchool by id using row 4. It follows getRegion's null, exception and skip
		 * rules.
		 */
		public TSchool getSchool(Long schoolId) throws TSccException,
				TException {
			sendBegin("getSchool");
			if (schoolId != null) {
				oprot_.writeFieldBegin(_META[4][0]);
				oprot_.writeI64(schoolId);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField __field__;
			while (true) {
				__field__ = iprot_.readFieldBegin();
				if (__field__.type == 0) {
					break;
				}
				switch (__field__.id) {
				case 0:
					if (__field__.type == 12) {
						TSchool _result = new TSchool();
						_result.read(iprot_);
						return _result;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				case 1:
					if (__field__.type == 12) {
						TSccException sccException = new TSccException();
						sccException.read(iprot_);
						throw sccException;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				default:
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Fetches one TSchool by code using row 5's string header. A null code sends no argument
		 * field.
		 */
		public TSchool getSchoolByCode(String code) throws TSccException,
				TException {
			sendBegin("getSchoolByCode");
			if (code != null) {
				oprot_.writeFieldBegin(_META[5][0]);
				oprot_.writeString(code);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField __field__;
			while (true) {
				__field__ = iprot_.readFieldBegin();
				if (__field__.type == 0) {
					break;
				}
				switch (__field__.id) {
				case 0:
					if (__field__.type == 12) {
						TSchool _result = new TSchool();
						_result.read(iprot_);
						return _result;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				case 1:
					if (__field__.type == 12) {
						TSccException sccException = new TSccException();
						sccException.read(iprot_);
						throw sccException;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				default:
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Batch form of getSchool. It sends an i64 set using row 6 and reads an ordered map from
		 * id to TSchool, with the same set-writing and map-sizing rules as mgetRegions.
		 */
		public Map<Long, TSchool> mgetSchools(Set<Long> schoolIds)
				throws TSccException, TException {
			sendBegin("mgetSchools");
			if (schoolIds != null) {
				oprot_.writeFieldBegin(_META[6][0]);
				oprot_.writeSetBegin(new SetMeta((byte) 10, schoolIds.size()));
				for (long id : schoolIds) {
					oprot_.writeI64(id);
				}
				oprot_.writeSetEnd();
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField __field__;
			while (true) {
				__field__ = iprot_.readFieldBegin();
				if (__field__.type == 0) {
					break;
				}
				switch (__field__.id) {
				case 0:
					if (__field__.type == 13) {
						MapMeta mapMeta = iprot_.readMapBegin();
						Map<Long, TSchool> _result = new LinkedHashMap<Long, TSchool>(
								mapMeta.size * 2);
						for (int i = 0; i < mapMeta.size; i++) {
							Long key;
							TSchool value;
							key = iprot_.readI64();
							value = new TSchool();
							value.read(iprot_);
							_result.put(key, value);
						}
						iprot_.readMapEnd();
						return _result;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				case 1:
					if (__field__.type == 12) {
						TSccException sccException = new TSccException();
						sccException.read(iprot_);
						throw sccException;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				default:
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Fetches one TDepartment by id using row 7, following the getRegion pattern.
		 */
		public TDepartment getDepartment(Long departmentId)
				throws TSccException, TException {
			sendBegin("getDepartment");
			if (departmentId != null) {
				oprot_.writeFieldBegin(_META[7][0]);
				oprot_.writeI64(departmentId);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField __field__;
			while (true) {
				__field__ = iprot_.readFieldBegin();
				if (__field__.type == 0) {
					break;
				}
				switch (__field__.id) {
				case 0:
					if (__field__.type == 12) {
						TDepartment _result = new TDepartment();
						_result.read(iprot_);
						return _result;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				case 1:
					if (__field__.type == 12) {
						TSccException sccException = new TSccException();
						sccException.read(iprot_);
						throw sccException;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				default:
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Batch lookup for departments. It sends an i64 set using row 8 and reads an ordered map
		 * from id to TDepartment.
		 */
		public Map<Long, TDepartment> mgetDepartments(Set<Long> departmentIds)
				throws TSccException, TException {
			sendBegin("mgetDepartments");
			if (departmentIds != null) {
				oprot_.writeFieldBegin(_META[8][0]);
				oprot_.writeSetBegin(new SetMeta((byte) 10,
						departmentIds.size()));
				// A null element in the set throws while unboxing, after the set header has
				// already been written.
				for (long id : departmentIds) {
					oprot_.writeI64(id);
				}
				oprot_.writeSetEnd();
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField __field__;
			while (true) {
				__field__ = iprot_.readFieldBegin();
				if (__field__.type == 0) {
					break;
				}
				switch (__field__.id) {
				case 0:
					// Entries are read key first, then the TDepartment struct, matching the order
					// the map header announces.
					if (__field__.type == 13) {
						MapMeta mapMeta = iprot_.readMapBegin();
						Map<Long, TDepartment> _result = new LinkedHashMap<Long, TDepartment>(
								mapMeta.size * 2);
						for (int i = 0; i < mapMeta.size; i++) {
							Long key;
							TDepartment value;
							key = iprot_.readI64();
							value = new TDepartment();
							value.read(iprot_);
							_result.put(key, value);
						}
						iprot_.readMapEnd();
						return _result;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				case 1:
					if (__field__.type == 12) {
						TSccException sccException = new TSccException();
						sccException.read(iprot_);
						throw sccException;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				default:
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Lists the departments under parentId, using row 9 for the argument. The result list
		 * keeps the reply's order.
		 */
		public List<TDepartment> getChildDepartments(Long parentId)
				throws TSccException, TException {
			sendBegin("getChildDepartments");
			if (parentId != null) {
				oprot_.writeFieldBegin(_META[9][0]);
				oprot_.writeI64(parentId);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField __field__;
			while (true) {
				__field__ = iprot_.readFieldBegin();
				if (__field__.type == 0) {
					break;
				}
				switch (__field__.id) {
				case 0:
					// Only a list-typed field 0 is accepted. Any other type for field 0 is
					// skipped, and the call can end with null.
					if (__field__.type == 15) {
						ListMeta listMeta = iprot_.readListBegin();
						List<TDepartment> _result = new ArrayList<TDepartment>(
								listMeta.size);
						for (int i = 0; i < listMeta.size; i++) {
							TDepartment element;
							element = new TDepartment();
							element.read(iprot_);
							_result.add(element);
						}
						iprot_.readListEnd();
						return _result;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				case 1:
					if (__field__.type == 12) {
						TSccException sccException = new TSccException();
						sccException.read(iprot_);
						throw sccException;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				default:
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Fetches one TSpecialty by id using row 10, with the same reply handling as getRegion.
		 */
		public TSpecialty getSpecialty(Long specialtyId) throws TSccException,
				TException {
			sendBegin("getSpecialty");
			if (specialtyId != null) {
				oprot_.writeFieldBegin(_META[10][0]);
				oprot_.writeI64(specialtyId);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField __field__;
			while (true) {
				__field__ = iprot_.readFieldBegin();
				if (__field__.type == 0) {
					break;
				}
				switch (__field__.id) {
				case 0:
					if (__field__.type == 12) {
						TSpecialty _result = new TSpecialty();
						_result.read(iprot_);
						return _result;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				case 1:
					if (__field__.type == 12) {
						TSccException sccException = new TSccException();
						sccException.read(iprot_);
						throw sccException;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				default:
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Batch lookup for specialties. It sends an i64 set using row 11 and returns an ordered
		 * map from id to TSpecialty.
		 */
		public Map<Long, TSpecialty> mgetSpecialties(Set<Long> specialtyIds)
				throws TSccException, TException {
			sendBegin("mgetSpecialties");
			if (specialtyIds != null) {
				oprot_.writeFieldBegin(_META[11][0]);
				// The size given here must equal the number of writeI64 calls in the loop below.
				oprot_.writeSetBegin(new SetMeta((byte) 10, specialtyIds
						.size()));
				for (long id : specialtyIds) {
					oprot_.writeI64(id);
				}
				oprot_.writeSetEnd();
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField __field__;
			while (true) {
				__field__ = iprot_.readFieldBegin();
				if (__field__.type == 0) {
					break;
				}
				switch (__field__.id) {
				case 0:
					if (__field__.type == 13) {
						MapMeta mapMeta = iprot_.readMapBegin();
						// Presized to twice the entry count so that filling the map does not
						// trigger a rehash. The map keeps the wire order.
						Map<Long, TSpecialty> _result = new LinkedHashMap<Long, TSpecialty>(
								mapMeta.size * 2);
						for (int i = 0; i < mapMeta.size; i++) {
							Long key;
							TSpecialty value;
							key = iprot_.readI64();
							value = new TSpecialty();
							value.read(iprot_);
							_result.put(key, value);
						}
						iprot_.readMapEnd();
						return _result;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				case 1:
					if (__field__.type == 12) {
						TSccException sccException = new TSccException();
						sccException.read(iprot_);
						throw sccException;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				default:
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Lists the campuses of a school, sending the school id with row 12. It returns null if
		 * the reply carries no list field.
		 */
		public List<TCampus> getSchoolCampus(Long schoolId)
				throws TSccException, TException {
			sendBegin("getSchoolCampus");
			if (schoolId != null) {
				oprot_.writeFieldBegin(_META[12][0]);
				oprot_.writeI64(schoolId);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField __field__;
			while (true) {
				__field__ = iprot_.readFieldBegin();
				if (__field__.type == 0) {
					break;
				}
				switch (__field__.id) {
				case 0:
					// Type 15 marks a list of TCampus structs, read one after another.
					if (__field__.type == 15) {
						ListMeta listMeta = iprot_.readListBegin();
						List<TCampus> _result = new ArrayList<TCampus>(
								listMeta.size);
						for (int i = 0; i < listMeta.size; i++) {
							TCampus element;
							element = new TCampus();
							element.read(iprot_);
							_result.add(element);
						}
						iprot_.readListEnd();
						return _result;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				case 1:
					if (__field__.type == 12) {
						TSccException sccException = new TSccException();
						sccException.read(iprot_);
						throw sccException;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				default:
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Fetches one TCampus by id with the same null, exception and skip rules as getRegion.
		 */
		public TCampus getCampus(Long campusId) throws TSccException,
				TException {
			sendBegin("getCampus");
			if (campusId != null) {
				oprot_.writeFieldBegin(_META[15][0]);
				oprot_.writeI64(campusId);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField __field__;
			while (true) {
				__field__ = iprot_.readFieldBegin();
				if (__field__.type == 0) {
					break;
				}
				switch (__field__.id) {
				case 0:
					if (__field__.type == 12) {
						TCampus _result = new TCampus();
						_result.read(iprot_);
						return _result;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				case 1:
					if (__field__.type == 12) {
						TSccException sccException = new TSccException();
						sccException.read(iprot_);
						throw sccException;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				default:
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Sends a whole TCampusQuery as a nested struct argument and reads back a TCampusPage.
		 */
		public TCampusPage queryCampus(TCampusQuery query)
				throws TSccException, TException {
			sendBegin("queryCampus");
			// A null query omits the argument field entirely, as with the id-based calls.
			if (query != null) {
				oprot_.writeFieldBegin(_META[14][0]);
				// The query writes its own fields inside the field header from row 14. That row
				// must stay a struct (type 12) for the nested data to be read as one.
				query.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField __field__;
			while (true) {
				__field__ = iprot_.readFieldBegin();
				if (__field__.type == 0) {
					break;
				}
				switch (__field__.id) {
				case 0:
					// The page comes back as a struct in field 0. It is decoded by
					// TCampusPage.read and returned at once.
					if (__field__.type == 12) {
						TCampusPage _result = new TCampusPage();
						_result.read(iprot_);
						return _result;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				case 1:
					if (__field__.type == 12) {
						TSccException sccException = new TSccException();
						sccException.read(iprot_);
						throw sccException;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				default:
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Same flow as queryCampus, but it sends a TSchoolQuery using row 13's struct header and
		 * returns a TSchoolPage.
		 */
		public TSchoolPage querySchool(TSchoolQuery query)
				throws TSccException, TException {
			sendBegin("querySchool");
			if (query != null) {
				oprot_.writeFieldBegin(_META[13][0]);
				// The query serialises itself between writeFieldBegin and writeFieldEnd, so it
				// must write a complete struct, including its own stop marker.
				query.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField __field__;
			while (true) {
				__field__ = iprot_.readFieldBegin();
				if (__field__.type == 0) {
					break;
				}
				switch (__field__.id) {
				case 0:
					if (__field__.type == 12) {
						TSchoolPage _result = new TSchoolPage();
						_result.read(iprot_);
						return _result;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				case 1:
					if (__field__.type == 12) {
						TSccException sccException = new TSccException();
						sccException.read(iprot_);
						throw sccException;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				default:
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Sends a TSchool as a struct argument using row 16. There is no result value: the method
		 * completes normally unless the reply carries a TSccException in field 1.
		 */
		public void saveSchool(TSchool school) throws TSccException, TException {
			sendBegin("saveSchool");
			// A null school sends a request with no argument field. The reply is still read in
			// full.
			if (school != null) {
				oprot_.writeFieldBegin(_META[16][0]);
				school.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField __field__;
			while (true) {
				__field__ = iprot_.readFieldBegin();
				if (__field__.type == 0) {
					break;
				}
				// This switch has no case for field 0, so any result field in the reply falls to
				// the default branch and is skipped.
				switch (__field__.id) {
				case 1:
					if (__field__.type == 12) {
						TSccException sccException = new TSccException();
						sccException.read(iprot_);
						throw sccException;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				default:
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			// Unlike the lookups, which return from inside the loop, this method always reaches
			// receiveEnd unless an exception is thrown.
			receiveEnd();
		}

		/**
		 * Saves a TCampus using row 17 as the struct argument. It reads the reply the same way as
		 * saveSchool.
		 */
		public void saveCampus(TCampus campus) throws TSccException,
				TException {
			sendBegin("saveCampus");
			if (campus != null) {
				oprot_.writeFieldBegin(_META[17][0]);
				campus.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			TField __field__;
			while (true) {
				__field__ = iprot_.readFieldBegin();
				if (__field__.type == 0) {
					break;
				}
				// Only field 1 is interpreted. It is thrown as a TSccException when it is a
				// struct, and every other field is skipped.
				switch (__field__.id) {
				case 1:
					if (__field__.type == 12) {
						TSccException sccException = new TSccException();
						sccException.read(iprot_);
						throw sccException;
					}
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				default:
					ProtocolUtil.skip(iprot_, __field__.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			// Ends the reply after the stop marker. A normal return from this method means the
			// reply contained no service exception.
			receiveEnd();
		}

	}

}

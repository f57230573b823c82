/*
 * Client side of a remote classroom query service built on Thrift-style calls. Iface declares five
 * blocking queries, and AsyncIface declares the same five returning a Future and taking a
 * callback; Client implements Iface. Each Client method names its call with sendBegin, writes its
 * non-null arguments using the per-method descriptors in _META, then closes the request with a
 * stop marker and sendEnd. After receiveBegin it reads the reply: a list in field 0 becomes the
 * return value, a struct in field 1 is thrown as TSccException, and a reply with neither ends in
 * receiveEnd and a null return.
 */
package com.belnevia.scc.api.open.classroom;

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

public class OClassroomService {

	/**
	 * Blocking form: each call returns the decoded list, returns null if the reply has no result,
	 * or throws the TSccException the reply carried.
	 */
	public interface Iface {

		public List<TClassroom> queryClassroomByBid(String bid, String time) throws TSccException, TException;

		public List<String> queryClassroom(Integer start, Integer end, String searchText, String time) throws TSccException, TException;

		public List<TBuilding> queryBuildings(String time) throws TSccException, TException;
		
		public List<TBuilding> queryBuildingDatas(Integer longitude, Integer latitude, String searchText, String time) throws TSccException, TException;

		public List<TCampus> queryCampus() throws TSccException, TException;

	}

	/**
	 * Non-blocking form of Iface: each call also takes an ActionCallback, returns a Future of the
	 * same result type, and declares only TException.
	 */
	public interface AsyncIface {

		public Future<List<TClassroom>> queryClassroomByBid(String bid, String time, ActionCallback<List<TClassroom>> actionCallback) throws TException;

		public Future<List<String>> queryClassroom(Integer start, Integer end, String searchText, String time, ActionCallback<List<String>> actionCallback) throws TException;

		public Future<List<TBuilding>> queryBuildings(String time, ActionCallback<List<TBuilding>> actionCallback) throws TException;
		
		public Future<List<TBuilding>> queryBuildingDatas(Integer longitude, Integer latitude, String searchText, String time, ActionCallback<List<TBuilding>> actionCallback) throws TException;

		public Future<List<TCampus>> queryCampus(ActionCallback<List<TCampus>> actionCallback) throws TException;

	}

	public static class Client extends ServiceClient implements Iface {

		/**
		 * Passes the same protocol as both of ServiceClient's protocol arguments, so one protocol
		 * carries both the request and the reply.
		 */
		public Client(TProtocol prot) {
			super(prot, prot);
		}

		/**
		 * Sends bid as string field 1 and time as string field 3, as given by _META[4], and
		 * decodes the reply list element by element as TClassroom structs.
		 */
		@Override
		public List<TClassroom> queryClassroomByBid(String bid, String time) throws TSccException, TException {
			sendBegin("queryClassroomByBid");

			// A null argument is left out of the request, not sent as an empty value.
			if (bid != null) {
				oprot_.writeFieldBegin(_META[4][0]);
				oprot_.writeString(bid);
				oprot_.writeFieldEnd();
			}

			if (time != null) {
				oprot_.writeFieldBegin(_META[4][1]);
				oprot_.writeString(time);
				oprot_.writeFieldEnd();
			}

			// The stop marker closes the argument struct, and it is written even when no argument
			// was.
			oprot_.writeFieldStop();

			sendEnd();

			receiveBegin();

			TField field;
			while (true) {
				// Reply loop: reads result fields until the type-0 stop field.
				field = iprot_.readFieldBegin();
				if (field.type == 0) {
					break;
				}
				// field 0 carries the result, field 1 a declared TSccException
				switch (field.id) {
				case 0: {
					// Type 15 is a list whose header gives the element count. That count is both
					// the ArrayList capacity and the loop bound, so a count of 0 yields an empty
					// list, not null.
					if (field.type == 15) {
						ListMeta listMeta = iprot_.readListBegin();
						List<TClassroom> result = new ArrayList<TClassroom>(listMeta.size);
						for (int i = 0; i < listMeta.size; ++i) {
							TClassroom classroom = new TClassroom();
							classroom.read(iprot_);
							result.add(classroom);
						}
						iprot_.readListEnd();

						return result;
					} else {
						ProtocolUtil.skip(iprot_, field.type);
					}
				}
					break;

				case 1: {
					// A struct in field 1 is decoded into a TSccException and thrown to the caller
					// in place of a result.
					if (field.type == 12) {
						TSccException e = new TSccException();
						e.read(iprot_);
						throw e;
					} else {
						ProtocolUtil.skip(iprot_, field.type);
					}
				}
					break;

				default:
					ProtocolUtil.skip(iprot_, field.type);
				}
				iprot_.readFieldEnd();
			}

			receiveEnd();

			// Reached only when the reply held neither a list in field 0 nor an exception in field
			// 1, for example a bare stop field, so callers must handle null.
			return null;
		}

		/**
		 * Uses _META[3]: the two ints go as ids 1 and 2, then searchText and time as string ids 3
		 * and 4; the reply is a list of strings.
		 */
		@Override
		public List<String> queryClassroom(Integer longitude, Integer latitude, String searchText, String time) throws TSccException, TException {
			sendBegin("queryClassroom");

			if (longitude != null) {
				oprot_.writeFieldBegin(_META[3][0]);
				oprot_.writeI32(longitude);
				oprot_.writeFieldEnd();
			}

			if (latitude != null) {
				oprot_.writeFieldBegin(_META[3][1]);
				oprot_.writeI32(latitude);
				oprot_.writeFieldEnd();
			}

			if (searchText != null) {
				oprot_.writeFieldBegin(_META[3][2]);
				oprot_.writeString(searchText);
				oprot_.writeFieldEnd();
			}

			if (time != null) {
				oprot_.writeFieldBegin(_META[3][3]);
				oprot_.writeString(time);
				oprot_.writeFieldEnd();
			}

			oprot_.writeFieldStop();

			sendEnd();

			receiveBegin();

			TField field;
			while (true) {
				field = iprot_.readFieldBegin();
				if (field.type == 0) {
					break;
				}
				// field 0 carries the result, field 1 a declared TSccException
				switch (field.id) {
				case 0: {
					if (field.type == 15) {
						ListMeta listMeta = iprot_.readListBegin();
						List<String> result = new ArrayList<String>(listMeta.size);
						for (int i = 0; i < listMeta.size; ++i) {
							String element;
							// Every element is read with readString, so the reply list must hold
							// strings.
							element = iprot_.readString();
							result.add(element);
						}
						iprot_.readListEnd();

						return result;
					} else {
						ProtocolUtil.skip(iprot_, field.type);
					}
				}
					break;

				case 1: {
					if (field.type == 12) {
						TSccException e = new TSccException();
						e.read(iprot_);
						throw e;
					} else {
						ProtocolUtil.skip(iprot_, field.type);
					}
				}
					break;

				default:
					ProtocolUtil.skip(iprot_, field.type);
				}
				iprot_.readFieldEnd();
			}

			receiveEnd();

			return null;
		}

		/**
		 * Sends only time, as string field 1 from _META[1], and decodes the reply list as
		 * TBuilding structs.
		 */
		@Override
		public List<TBuilding> queryBuildings(String time) throws TSccException, TException {
			sendBegin("queryBuildings");

			if (time != null) {
				oprot_.writeFieldBegin(_META[1][0]);
				oprot_.writeString(time);
				oprot_.writeFieldEnd();
			}

			oprot_.writeFieldStop();

			sendEnd();

			receiveBegin();

			TField field;
			while (true) {
				field = iprot_.readFieldBegin();
				if (field.type == 0) {
					break;
				}
				// field 0 carries the result, field 1 a declared TSccException
				switch (field.id) {
				case 0: {
					if (field.type == 15) {
						ListMeta listMeta = iprot_.readListBegin();
						List<TBuilding> result = new ArrayList<TBuilding>(listMeta.size);
						for (int i = 0; i < listMeta.size; ++i) {
							TBuilding building = new TBuilding();
							building.read(iprot_);
							result.add(building);
						}
						iprot_.readListEnd();

						return result;
					} else {
						ProtocolUtil.skip(iprot_, field.type);
					}
				}
					break;

				case 1: {
					if (field.type == 12) {
						TSccException e = new TSccException();
						e.read(iprot_);
						throw e;
					} else {
						ProtocolUtil.skip(iprot_, field.type);
					}
				}
					break;

				default:
					ProtocolUtil.skip(iprot_, field.type);
				}
				iprot_.readFieldEnd();
			}

			receiveEnd();

			return null;
		}

		@Override
		public List<TCampus> queryCampus() throws TSccException, TException {
			// Takes no arguments, so the request body is only the stop marker.
			sendBegin("queryCampus");

			oprot_.writeFieldStop();

			sendEnd();

			receiveBegin();

			TField field;
			while (true) {
				field = iprot_.readFieldBegin();
				if (field.type == 0) {
					break;
				}
				// field 0 carries the result, field 1 a declared TSccException
				switch (field.id) {
				case 0: {
					if (field.type == 15) {
						ListMeta listMeta = iprot_.readListBegin();
						List<TCampus> result = new ArrayList<TCampus>(listMeta.size);
						for (int i = 0; i < listMeta.size; ++i) {
							TCampus campus = new TCampus();
							campus.read(iprot_);
							result.add(campus);
						}
						iprot_.readListEnd();

						return result;
					} else {
						ProtocolUtil.skip(iprot_, field.type);
					}
				}
					break;

				case 1: {
					if (field.type == 12) {
						TSccException e = new TSccException();
						e.read(iprot_);
						throw e;
					} else {
						ProtocolUtil.skip(iprot_, field.type);
					}
				}
					break;

				default:
					ProtocolUtil.skip(iprot_, field.type);
				}
				iprot_.readFieldEnd();
			}

			receiveEnd();

			return null;
		}

		/**
		 * Same argument layout as queryClassroom, but taken from _META[2], whose four entries are
		 * identical to _META[3]; the reply list is decoded as TBuilding structs.
		 */
		@Override
		public List<TBuilding> queryBuildingDatas(Integer longitude, Integer latitude, String searchText, String time) throws TSccException,
				TException {
			sendBegin("queryBuildingDatas");

			if (longitude != null) {
				oprot_.writeFieldBegin(_META[2][0]);
				oprot_.writeI32(longitude);
				oprot_.writeFieldEnd();
			}

			if (latitude != null) {
				oprot_.writeFieldBegin(_META[2][1]);
				oprot_.writeI32(latitude);
				oprot_.writeFieldEnd();
			}

			if (searchText != null) {
				oprot_.writeFieldBegin(_META[2][2]);
				oprot_.writeString(searchText);
				oprot_.writeFieldEnd();
			}

			if (time != null) {
				oprot_.writeFieldBegin(_META[2][3]);
				oprot_.writeString(time);
				oprot_.writeFieldEnd();
			}

			oprot_.writeFieldStop();

			sendEnd();

			receiveBegin();

			TField field;
			while (true) {
				field = iprot_.readFieldBegin();
				if (field.type == 0) {
					break;
				}
				// field 0 carries the result, field 1 a declared TSccException
				switch (field.id) {
				case 0: {
					if (field.type == 15) {
						ListMeta listMeta = iprot_.readListBegin();
						List<TBuilding> result = new ArrayList<TBuilding>(listMeta.size);
						for (int i = 0; i < listMeta.size; ++i) {
							TBuilding building = new TBuilding();
							building.read(iprot_);
							result.add(building);
						}
						iprot_.readListEnd();

						return result;
					} else {
						ProtocolUtil.skip(iprot_, field.type);
					}
				}
					break;

				case 1: {
					if (field.type == 12) {
						TSccException e = new TSccException();
						e.read(iprot_);
						throw e;
					} else {
						ProtocolUtil.skip(iprot_, field.type);
					}
				}
					break;

				default:
					ProtocolUtil.skip(iprot_, field.type);
				}
				iprot_.readFieldEnd();
			}

			receiveEnd();

			// As in the other calls, null means the reply carried neither a building list nor an
			// exception.
			return null;
		}

	}

	// argument field descriptors per service method
	public static TField[][] _META = new TField[][] { new TField[] {},
			new TField[] { new TField((byte) 11, 1) },
			new TField[] { new TField((byte) 8, 1),
					new TField((byte) 8, 2), new TField((byte) 11, 3),
					new TField((byte) 11, 4) },
			new TField[] { new TField((byte) 8, 1),
					new TField((byte) 8, 2), new TField((byte) 11, 3),
					new TField((byte) 11, 4) },
			new TField[] { new TField((byte) 11, 1),
					new TField((byte) 11, 3) }, };

}

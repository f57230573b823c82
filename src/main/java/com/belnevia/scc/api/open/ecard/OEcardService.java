/*
 * Client stub for five remote calls: month records, a home page, and three card actions that take
 * a pass string, one of which also takes a double amount. Each Client method writes its non-null
 * arguments as a struct between sendBegin and sendEnd, then reads the reply after receiveBegin. It
 * returns the struct found in field 0 or throws the TSccException found in field 1. _META has one
 * row of argument descriptors per call, in the order getEcardMonth, getHomePage, lossCard,
 * unlossCard, rechargeCard, which differs from the order in Iface. AsyncIface declares callback
 * forms that Client does not implement.
 */
package com.belnevia.scc.api.open.ecard;

import com.belnevia.scc.api.type.TSccException;

import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ActionCallback;
import unnamed.ProtocolUtil;
import unnamed.ServiceClient;
import unnamed.TField;
import unnamed.TProtocol;

public class OEcardService {
	/* ------------- Interface -------------*/
	public interface Iface {
		public TEcardMonth getEcardMonth(Short beginMonth, Short endMonth, Integer count) throws TSccException, TException;

		public TEcardHomePage getHomePage() throws TSccException, TException;

		public TEcardBasic lossCard(String pass) throws TSccException, TException;

		public TEcardBasic rechargeCard(Double amount, String pass) throws TSccException, TException;

		public TEcardBasic unlossCard(String pass) throws TSccException, TException;

	}

	public interface AsyncIface {
		public Future<TEcardMonth> getEcardMonth(Short beginMonth, Short endMonth, Integer count, ActionCallback<TEcardMonth> callback) throws TException;

		public Future<TEcardHomePage> getHomePage(ActionCallback<TEcardHomePage> callback) throws TException;

		public Future<TEcardBasic> lossCard(String pass, ActionCallback<TEcardBasic> callback) throws TException;

		public Future<TEcardBasic> rechargeCard(Double amount, String pass, ActionCallback<TEcardBasic> callback) throws TException;

		public Future<TEcardBasic> unlossCard(String pass, ActionCallback<TEcardBasic> callback) throws TException;

	}

	/* ------------- Client -------------*/
	public static class Client extends ServiceClient implements Iface {
		/**
		 * Passes the same protocol object as both constructor arguments of ServiceClient, so the
		 * caller supplies a single protocol for the request and the reply.
		 */
		public Client(TProtocol prot) {
			super(prot, prot);
		}

		/**
		 * Each argument is optional, and a null one is left out of the request. For example,
		 * getEcardMonth(3, null, 10) writes field 1 as i16 3 and field 3 as i32 10, then stop,
		 * with no field 2. The descriptors come from _META[0].
		 */
		public TEcardMonth getEcardMonth(Short beginMonth, Short endMonth, Integer count) throws TSccException, TException {
			sendBegin("getEcardMonth");
			if (null != beginMonth) {
				oprot_.writeFieldBegin(_META[0][0]);
				oprot_.writeI16(beginMonth);
				oprot_.writeFieldEnd();
			}
			if (null != endMonth) {
				oprot_.writeFieldBegin(_META[0][1]);
				oprot_.writeI16(endMonth);
				oprot_.writeFieldEnd();
			}
			if (null != count) {
				oprot_.writeFieldBegin(_META[0][2]);
				oprot_.writeI32(count);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				TField __field = iprot_.readFieldBegin();
				// 0 = stop
				if (__field.type == 0) {
					break;
				}
				// Field 0 holds the result and field 1 the service error; any other id, or either
				// of these ids with a non-struct type, is skipped and the loop continues.
				switch (__field.id) {
					case 0: {
						// 12 = struct
						if (__field.type == 12) {
							TEcardMonth result = new TEcardMonth();
							result.read(iprot_);
							// Returning here leaves the loop before readFieldEnd and receiveEnd.
							return result;
						} else {
							ProtocolUtil.skip(iprot_, __field.type);
						}
					}
					break;
					case 1: {
						if (__field.type == 12) {
							TSccException sccEx = new TSccException();
							sccEx.read(iprot_);
							throw sccEx;
						} else {
							ProtocolUtil.skip(iprot_, __field.type);
						}
					}
					break;
					default: {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			// Reached when the reply ends with neither a result nor an error struct.
			return null;
		}

		/**
		 * Takes no arguments, so the request is just the stop field; _META[1] is the matching
		 * empty row.
		 */
		public TEcardHomePage getHomePage() throws TSccException, TException {
			sendBegin("getHomePage");
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				TField __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				// Reply handling is the same as in getEcardMonth, with TEcardHomePage as the
				// result type.
				switch (__field.id) {
					case 0: {
						if (__field.type == 12) {
							TEcardHomePage result = new TEcardHomePage();
							result.read(iprot_);
							return result;
						} else {
							ProtocolUtil.skip(iprot_, __field.type);
						}
					}
					break;
					case 1: {
						if (__field.type == 12) {
							TSccException sccEx = new TSccException();
							sccEx.read(iprot_);
							throw sccEx;
						} else {
							ProtocolUtil.skip(iprot_, __field.type);
						}
					}
					break;
					default: {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Sends pass as a string in field 1, using _META[2]; a null pass sends an empty argument
		 * struct.
		 */
		public TEcardBasic lossCard(String pass) throws TSccException, TException {
			sendBegin("lossCard");
			if (null != pass) {
				oprot_.writeFieldBegin(_META[2][0]);
				oprot_.writeString(pass);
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
					case 0: {
						if (__field.type == 12) {
							TEcardBasic result = new TEcardBasic();
							result.read(iprot_);
							return result;
						} else {
							ProtocolUtil.skip(iprot_, __field.type);
						}
					}
					break;
					case 1: {
						if (__field.type == 12) {
							TSccException sccEx = new TSccException();
							sccEx.read(iprot_);
							throw sccEx;
						} else {
							ProtocolUtil.skip(iprot_, __field.type);
						}
					}
					break;
					default: {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Sends amount as a double in field 1 and pass as a string in field 2, both described by
		 * _META[4]; either one may be null and is then left out.
		 */
		public TEcardBasic rechargeCard(Double amount, String pass) throws TSccException, TException {
			sendBegin("rechargeCard");
			if (null != amount) {
				oprot_.writeFieldBegin(_META[4][0]);
				oprot_.writeDouble(amount);
				oprot_.writeFieldEnd();
			}
			if (null != pass) {
				oprot_.writeFieldBegin(_META[4][1]);
				oprot_.writeString(pass);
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
					case 0: {
						if (__field.type == 12) {
							TEcardBasic result = new TEcardBasic();
							result.read(iprot_);
							return result;
						} else {
							ProtocolUtil.skip(iprot_, __field.type);
						}
					}
					break;
					case 1: {
						if (__field.type == 12) {
							TSccException sccEx = new TSccException();
							sccEx.read(iprot_);
							throw sccEx;
						} else {
							ProtocolUtil.skip(iprot_, __field.type);
						}
					}
					break;
					default: {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Uses _META[3], whose single string field has the same id and type as lossCard's, so the
		 * two requests differ only in the method name given to sendBegin.
		 */
		public TEcardBasic unlossCard(String pass) throws TSccException, TException {
			sendBegin("unlossCard");
			if (null != pass) {
				oprot_.writeFieldBegin(_META[3][0]);
				oprot_.writeString(pass);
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
					case 0: {
						if (__field.type == 12) {
							TEcardBasic result = new TEcardBasic();
							result.read(iprot_);
							return result;
						} else {
							ProtocolUtil.skip(iprot_, __field.type);
						}
					}
					break;
					case 1: {
						if (__field.type == 12) {
							TSccException sccEx = new TSccException();
							sccEx.read(iprot_);
							throw sccEx;
						} else {
							ProtocolUtil.skip(iprot_, __field.type);
						}
					}
					break;
					default: {
						ProtocolUtil.skip(iprot_, __field.type);
					}
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

	}

	/* ------------- META -------------*/
	// field types: 4 = double, 6 = i16, 8 = i32, 11 = string
	public static TField[][] _META = new TField[][] {
			new TField[] { new TField((byte) 6, (short) 1), new TField((byte) 6, (short) 2), new TField((byte) 8, (short) 3) },
			new TField[] {},
			new TField[] { new TField((byte) 11, (short) 1) },
			new TField[] { new TField((byte) 11, (short) 1) },
			new TField[] { new TField((byte) 4, (short) 1), new TField((byte) 11, (short) 2) },
	};

}

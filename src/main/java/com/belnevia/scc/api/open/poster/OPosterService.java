/*
 * Blocking client for the two poster calls. Each Client method writes its non-null arguments as
 * numbered fields between sendBegin and sendEnd, then reads reply fields until a type-0 stop
 * field. Reply field 0 carries the result and field 1 a TSccException, which is thrown. Other ids
 * and mismatched types are skipped. _META supplies the argument headers, one row per call.
 */
package com.belnevia.scc.api.open.poster;

import com.belnevia.scc.api.internal.poster.TPosterDataOptions;
import com.belnevia.scc.api.internal.poster.TPosterPage;
import com.belnevia.scc.api.internal.poster.TPosterQuery;
import com.belnevia.scc.api.type.TSccException;

import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

public class OPosterService {
	public static class Client extends ServiceClient implements Iface {
		/**
		 * The same protocol serves as output and input, so a call writes its request and then
		 * reads its reply through that one object.
		 */
		public Client(TProtocol prot) {
			super(prot, prot);
		}

		@Override
		public void addPosterView(Long posterId) throws TSccException, TException {
			sendBegin("addPosterView");
			// A null posterId writes no field at all, so the request holds only the stop marker.
			if (posterId != null) {
				oprot_.writeFieldBegin(_META[1][0]);
				oprot_.writeI64(posterId);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			// addPosterView has no result field: it returns normally at the stop field unless
			// field 1 holds a struct-typed error.
			while (true) {
				TField __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 1:
					if (__field.type == 12) {
						TSccException rsp = new TSccException();
						rsp.read(iprot_);
						throw rsp;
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
			return;
		}

		@Override
		public TPosterPage query(TPosterQuery query, TPosterDataOptions options) throws TSccException, TException {
			sendBegin("query");
			if (query != null) {
				oprot_.writeFieldBegin(_META[0][0]);
				query.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (options != null) {
				oprot_.writeFieldBegin(_META[0][1]);
				options.write(oprot_);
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
						TPosterPage rsp = new TPosterPage();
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
			// Reached when the reply has neither field 0 nor an exception, so callers must allow a
			// null page.
			return null;
		}
	}

	public interface Iface {
		void addPosterView(Long posterId) throws TSccException, TException;
		TPosterPage query(TPosterQuery query, TPosterDataOptions options) throws TSccException, TException;
	}

	public interface AsyncIface {
		Future<Void> addPosterView(Long posterId, ActionCallback<Void> callback) throws TException;
		Future<TPosterPage> query(TPosterQuery query, TPosterDataOptions options, ActionCallback<TPosterPage> callback) throws TException;
	}

	/**
	 * Rows follow the calls' use, not declaration order: row 0 is query's two struct arguments
	 * with ids 1 and 2, and row 1 is addPosterView's single 64-bit id with id 1.
	 */
	public static TField[][] _META = {
		{
			new TField((byte) 12, 1),
			new TField((byte) 12, 2)
		},
		{
			new TField((byte) 10, 1)
		}
	};
}
